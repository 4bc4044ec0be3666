package pl.jaldevo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.jaldevo.networking.exception.InvalidCredentialsException;
import pl.jaldevo.networking.exception.NoRoomException;
import pl.jaldevo.networking.login.LoggedUser;
import pl.jaldevo.networking.trnregister.RegisteredTransaction;
import pl.jaldevo.testing.StandIn;

/**
 * The client against the running stand-in server: a success, and each error code reaching the
 * caller as its exception. The bodies are those the app's params build (the params classes need the
 * Application class, which does not build yet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebServiceClientTest {

    private static final String SALT = "xX_T6!VjgNvUd0duWDkC)SCv)eKuwMh_";
    private static final String SEAT_A1 = "{\"sm_id\":\"1001001\",\"ocw_id\":\"11\",\"count\":1,\"seat_type\":1}";

    @Before
    public void setUp() {
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    private static String account(String email, String password) {
        return "{\"mobile_id\":\"m\",\"checksum\":\"c\",\"email\":\"" + email + "\",\"password\":\""
                + HashUtil.SHA256(password + SALT) + "\"";
    }

    private static String register(int userId, String tickets) throws Exception {
        return WebServiceClient.doPost("{\"mobile_id\":\"m\",\"checksum\":\"c\",\"uzm_id\":" + userId
                + ",\"re_id\":1001,\"ss_id\":[\"101\"],\"tickets\":[" + tickets + "],\"code\":null,\"channel\":1}",
                "trnRegisterManual");
    }

    @Test
    public void signUpThenLogin() throws Exception {
        int id = LoggedUser.createFromJsonString(WebServiceClient.doPost(
                account("ala@example.com", "secret1") + ",\"phone_no\":\"0\"}", "registerUser")).id;
        LoggedUser user = LoggedUser.createFromJsonString(WebServiceClient.doPost(
                account("ala@example.com", "secret1") + "}", "login"));
        assertEquals(id, user.id);
        assertTrue(user.isLogged());
    }

    @Test(expected = InvalidCredentialsException.class)
    public void wrongPassword() throws Exception {
        WebServiceClient.doPost(account("demo@example.com", "wrong") + "}", "login");
    }

    @Test(expected = SessionExpiredException.class)
    public void unknownUserSessionExpired() throws Exception {
        register(999, SEAT_A1);
    }

    @Test(expected = NoRoomException.class)
    public void notNumberedEventHasNoRoomPlan() throws Exception {
        WebServiceClient.doPost("{\"mobile_id\":\"m\",\"checksum\":\"c\",\"re_id\":1003,\"seat_type\":1,\"ks_id\":3}",
                "getRoomView");
    }

    @Test
    public void otherErrorIsWebServiceException() throws Exception {
        try {
            WebServiceClient.doPost("{\"mobile_id\":\"m\",\"checksum\":\"c\",\"id\":\"nope\"}", "getCms");
            fail();
        } catch (WebServiceException e) {
            assertEquals(WebServiceClient.ErrorCodes.GENERAL_ERROR, e.mErrorInfo.errorCode);
        }
    }

    @Test(expected = ReservationErrorException.class)
    public void takenSeatIsReservationError() throws Exception {
        register(0, "{\"sm_id\":\"1001003\",\"ocw_id\":\"11\",\"count\":1,\"seat_type\":1}");
    }

    @Test
    public void wrongBlikCodeIsBlikError() throws Exception {
        String session = RegisteredTransaction.createFromJsonString(register(0, SEAT_A1)).getSessionId();
        try {
            WebServiceClient.doPost("{\"mobile_id\":\"m\",\"checksum\":\"c\",\"session_id\":\"" + session
                    + "\",\"token\":\"t\",\"blikCode\":\"12\"}", "blikExecutePaymentAndCreateUid");
            fail();
        } catch (BlikErrorException e) {
            assertEquals(WebServiceClient.ErrorCodes.BLIK_WRONG_CODE, e.errorInfo.errorCode);
        }
    }
}
