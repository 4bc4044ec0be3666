package pl.jaldevo.testing;

import pl.jaldevo.standin.StandInServer;
import pl.jaldevo.utils.WebServiceClient;

/**
 * Starts the stand-in web service in this JVM and points the app's base URL at it. Use
 * {@code @Before server = StandIn.start();} and {@code @After StandIn.stop();}; mark a payment
 * paid with {@code server.markPaid(sessionId)}.
 */
public final class StandIn {

    private static StandInServer server;

    private StandIn() {
    }

    /** Stops a running one, starts a fresh server (new seed data) and sets WebServiceClient's base URL. */
    public static StandInServer start() {
        stop();
        server = StandInServer.start();
        WebServiceClient.setBaseUrl(server.baseUrl());
        return server;
    }

    /** Stops the server and gives the base URL back to the config asset. */
    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
        WebServiceClient.setBaseUrl(null);
    }
}
