/*
 * Runs DataFetcher against an in-process HTTP server that echoes each request path back as JSON.
 * The tests check which paths the fetcher requests and that a non-JSON body makes it throw.
 */
import static org.junit.Assert.*;

import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;
import org.junit.*;

public class DataFetcherTest {
    private HttpServer server;
    private ParametreConnexionHttp connexionHttp;

    @Before
    public void start() throws Exception {
    	// Port 0 lets the system pick a free port, which is read back below to build the base
    	// address.
    	server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    	server.createContext("/", e -> {
    		String path = e.getRequestURI().getPath();
    		// Any path containing bad, such as one built from the identifier bad, gets a body that
    		// is not JSON.
    		byte[] body = (path.contains("bad") ? "not json" : "{\"path\":\"" + path + "\"}").getBytes();
    		e.sendResponseHeaders(200, body.length);
    		e.getResponseBody().write(body);
    		e.close();
    	});
    	server.start();
    	connexionHttp = new ParametreConnexionHttp("http://localhost:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
    	// A delay of 0 stops the server at once, so each test gets a fresh one.
    	server.stop(0);
    }

    @Test
    public void study() throws Exception {
    	assertEquals("/studies/ID", new DataFetcher(connexionHttp, "ID").extractDataGetJson().get("path"));
    }

    @Test
    public void statistics() throws Exception {
    	assertEquals("/studies/ID/statistics", new DataFetcher(connexionHttp, "ID").extractStatsGetJson().get("path"));
    }

    @Test
    public void notJsonThrows() {
    	assertThrows(Exception.class, new DataFetcher(connexionHttp, "bad")::extractDataGetJson);
    	assertThrows(Exception.class, new DataFetcher(connexionHttp, "bad")::extractStatsGetJson);
    }
}
