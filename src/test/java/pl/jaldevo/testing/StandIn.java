package pl.jaldevo.testing;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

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

    /**
     * Stops a running one, starts a fresh server (new seed data) and sets WebServiceClient's base URL.
     * A device creates the manifest's content providers before the app runs; Robolectric only
     * does so when one is asked for, so Picasso's provider is created here, as the device would.
     */
    public static StandInServer start() {
        // Stops any running server first, so a second start in one test gives fresh seed data and
        // leaves no old server running.
        stop();
        Robolectric.setupContentProvider(PicassoProvider.class, "pl.jaldevo.com.squareup.picasso");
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
        // Reset even with no server, so a base URL a test set by hand never carries into the next
        // test.
        WebServiceClient.setBaseUrl(null);
    }
}
