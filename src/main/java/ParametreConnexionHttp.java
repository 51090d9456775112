/*
 * Fetches text over HTTP by appending a path to a stored base address.
 */
import java.io.IOException;
import java.net.URL;

public class ParametreConnexionHttp {
    private String adresse;

    public ParametreConnexionHttp(String adresse) {
        this.adresse = adresse;
    }

    public StringBuilder makeGetConnectionAndStringBuilder(String url) throws IOException {
    	try (var in = new URL(adresse + url).openStream()) {
    		// Reads the whole body as UTF-8, and try-with-resources closes the stream on failure
    		// too.
    		return new StringBuilder(new String(in.readAllBytes(), "UTF-8"));
    	}
    }
}
