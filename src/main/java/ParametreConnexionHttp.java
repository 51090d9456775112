import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ParametreConnexionHttp {
    private String adresse;

    public ParametreConnexionHttp(String adresse) {
        this.adresse = adresse;
    }

    public StringBuilder makeGetConnectionAndStringBuilder(String url) throws IOException {
    	try (var in = new URL(adresse + url).openStream()) {
    		return new StringBuilder(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    	}
    }
}
