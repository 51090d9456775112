/**
 * Prints a study's data then its statistics JSON, using the address and identifier arguments.
 */
public class Example {
    public static void main(String[] args) throws Exception {
    	DataFetcher fetcher = new DataFetcher(new ParametreConnexionHttp(args[0]), args[1]);
    	System.out.println(fetcher.extractDataGetJson());
    	System.out.println(fetcher.extractStatsGetJson());
    }
}
