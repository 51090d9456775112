/*
 * Fetches a study's record and its statistics by sending GET requests through the shared HTTP
 * connection helper, on paths built from the stored id, and parses each response body into a JSON
 * object. Both public methods read through fetchData and rethrow parser failures as IOException.
 */
import java.io.IOException;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class DataFetcher {
    private String id;
	private ParametreConnexionHttp connexionHttp;


    public DataFetcher(ParametreConnexionHttp connexionHttp, String id) {
        this.connexionHttp = connexionHttp;
        this.id = id;
    }

    /**
     * Passes the path unchanged to the connection helper and returns the text it accumulated.
     */
    private String fetchData(String url) throws IOException {
    	StringBuilder sb = connexionHttp.makeGetConnectionAndStringBuilder(url);
    	
    	return sb.toString();
    }



    public JSONObject extractDataGetJson() throws IOException {
    	JSONParser parser=new JSONParser();
    	// Throws IOException when the body is not valid JSON; valid JSON whose top
    	// level is not an object throws ClassCastException instead.
    	JSONObject reponse = null;
		try {
			reponse =  (JSONObject) parser.parse(fetchData(new StringBuilder("/studies/").append(this.id).toString()));
		} catch (ParseException e) {
			throw new IOException(e);
		}
		
    	return reponse;

    }
    /**
     * For id "42" the path is "/studies/42/statistics"; the id is appended verbatim.
     */
    public JSONObject extractStatsGetJson() throws IOException {
    	JSONParser parser=new JSONParser();
    	JSONObject reponse = null;
		try {
			reponse =  (JSONObject) parser.parse(fetchData(new StringBuilder("/studies/").append(this.id).append("/statistics").toString()));
		} catch (ParseException e) {
			throw new IOException(e);
		}
		
    	return reponse;

    }
}
