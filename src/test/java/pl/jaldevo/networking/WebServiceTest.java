/*
 * Calls WebService methods and WebServiceClient directly against the server StandIn.start returns,
 * collecting every listener callback in one shared list. Each call is followed by await, which
 * runs the main looper until a result arrives, checks there is exactly one and removes it, so
 * calls and results pair one to one in order. Tests cover sign-up then login, error codes mapped
 * to their exception types, a plain server message, a stopped server, a room plan request that
 * throws, and a wrong BLIK code reported to a presenter.
 */
package pl.jaldevo.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.blik.presenter.BlikPaymentPresenterOut;
import pl.jaldevo.blik.repository.BlikPaymentRepositoryImpl;
import pl.jaldevo.model.apiinput.GetRoomViewInput;
import pl.jaldevo.model.room.NotNumberedPriceVariant;
import pl.jaldevo.model.room.SelectedTicket;
import pl.jaldevo.model.room.SelectedTickets;
import pl.jaldevo.networking.exception.InvalidCredentialsException;
import pl.jaldevo.networking.exception.NoRoomException;
import pl.jaldevo.networking.login.LoggedUser;
import pl.jaldevo.networking.login.SignUpParams;
import pl.jaldevo.networking.trnregister.RegisteredTransaction;
import pl.jaldevo.networking.trnregister.TrnRegisterParams;
import pl.jaldevo.networking.usersettings.GetUserDataParams;
import pl.jaldevo.standin.StandInServer;
import pl.jaldevo.testing.StandIn;
import pl.jaldevo.utils.ReservationErrorException;
import pl.jaldevo.utils.SessionExpiredException;
import pl.jaldevo.utils.WebServiceClient;

/**
 * WebService (NetworkTask on the AsyncTask pool, results on the main looper) and the other
 * callers of WebServiceClient against the running stand-in: a success, and each error code
 * reaching its caller as the app handles it.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class WebServiceTest {

    private StandInServer server;
    private WebService webService;
    /**
     * Successes and exceptions both go here as plain objects; await takes them out one at a time.
     */
    private final List<Object> results = Collections.synchronizedList(new ArrayList<>());

    /** Raw, so one listener serves every WebService method. */
    @SuppressWarnings("rawtypes")
    private final NetworkTaskListener listener = new NetworkTaskListener<Object>() {
        @Override
        public void onSuccess(Object result) {
            results.add(result);
        }

        @Override
        public void onError(WebServiceParams webServiceParams, Exception e) {
            results.add(e);
        }
    };

    @Before
    public void setUp() {
        server = StandIn.start();
        webService = Bilety24Application.getInstance().getWebService();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /** Runs the main looper until a result arrives (at most 10 s) and returns it. */
    private Object await() throws InterruptedException {
        // Up to 1000 rounds of a looper run plus a 10 ms sleep give the ten-second bound; the loop
        // stops as soon as anything arrives.
        for (int i = 0; i < 1000 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Exactly one result must be present: none, or a second callback already queued, fails
        // here.
        assertEquals(1, results.size());
        // Removing the result leaves the list empty for the next call.
        return results.remove(0);
    }

    /**
     * An order of one ticket of the given price variant, grouped under that variant's section id,
     * for the given event on channel 1.
     */
    private static TrnRegisterParams guestOrder(int eventId, NotNumberedPriceVariant variant) {
        SelectedTickets tickets = new SelectedTickets();
        tickets.add(SelectedTicket.createTicket(variant));
        return new TrnRegisterParams.Builder().repertoireId(eventId)
                .sections(Collections.singletonMap(variant.getSectionId(), tickets)).channel(1).create();
    }

    @Test
    public void signUpThenLoginWithTheSamePassword() throws Exception {
        webService.signUp(new SignUpParams("ala@example.com", "secret1", ""), listener);
        // The id from sign-up is kept to compare with the one login returns.
        int id = ((LoggedUser) await()).id;
        webService.login("ala@example.com", "secret1", listener);
        assertEquals(id, ((LoggedUser) await()).id);
    }

    @Test
    public void errorCodesReachTheListenerAsTheirExceptions() throws Exception {
        // Three calls in a row, each awaited before the next, each expected to arrive as a
        // different exception type.
        webService.login("demo@example.com", "wrong", listener);
        assertTrue(await() instanceof InvalidCredentialsException);
        webService.getUserData(new GetUserDataParams(1, 999), listener);
        assertTrue(await() instanceof SessionExpiredException);
        webService.registerTransaction(guestOrder(1004,
                new NotNumberedPriceVariant(51, 7000, "Normalny", 0, "Sala", "401", 100401)), listener);
        assertTrue(await() instanceof ReservationErrorException);
    }

    @Test
    public void otherErrorReachesTheListenerAsTheServerMessage() throws Exception {
        // The address is already registered; the exception's message is the server's text
        // unchanged.
        webService.signUp(new SignUpParams("demo@example.com", "x", ""), listener);
        assertEquals("Konto z tym adresem już istnieje", ((Exception) await()).getMessage());
    }

    @Test
    public void serverDownIsConnectionError() throws Exception {
        // The base URL is saved before stopping and set on the client again, so the login goes to
        // an address where nothing answers anymore.
        String url = server.baseUrl();
        StandIn.stop();
        WebServiceClient.setBaseUrl(url);
        webService.login("demo@example.com", "demo1234", listener);
        // The failure carries the app's connection_error string instead of a server message.
        assertEquals(Bilety24Application.getInstance().getString(R.string.connection_error),
                ((Exception) await()).getMessage());
    }

    /**
     * doPost is called directly on the test thread, so the exception reaches the test itself
     * rather than a listener.
     */
    @Test(expected = NoRoomException.class)
    public void notNumberedEventHasNoRoomPlan() throws Exception {
        GetRoomViewInput input = new GetRoomViewInput(1003);
        WebServiceClient.doPost(input.toJson(), input.getWebMethodName());
    }

    @Test
    public void wrongBlikCodeAsksForTheCodeAgain() throws Exception {
        webService.registerTransaction(guestOrder(1003,
                new NotNumberedPriceVariant(41, 9000, "Normalny", 100, "Płyta", "301", 100301)), listener);
        // A registered transaction comes first; its session id is passed to the BLIK payment.
        String sessionId = ((RegisteredTransaction) await()).getSessionId();
        // A dynamic proxy acts as the presenter and adds the name of whichever method the
        // repository calls to results, so await can return it.
        BlikPaymentPresenterOut presenter = (BlikPaymentPresenterOut) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {BlikPaymentPresenterOut.class},
                (proxy, method, args) -> results.add(method.getName()));
        // With t and 12 and the real session id, the only callback expected is the incorrect-token
        // error.
        new BlikPaymentRepositoryImpl(presenter).executePaymentAndCreateUid("t", "12", sessionId);
        assertEquals("onExecutePaymentAndCreateUidIncorrectTokenError", await());
    }
}
