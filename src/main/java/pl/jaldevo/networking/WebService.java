/*
 * Starts each remote call as its own NetworkTask, pairing the request params with the parser for
 * the expected result type. One ErrorMessagePresenter is shared for error text. Every task runs on
 * AsyncTask.THREAD_POOL_EXECUTOR, so several requests can be in flight at once instead of queuing
 * on the serial default executor, and each listener is called back on the main thread. Methods
 * return at once, and each call creates a new task because an AsyncTask can be executed only once.
 */
package pl.jaldevo.networking;

import android.os.AsyncTask;

import java.util.List;

import pl.jaldevo.model.CartDiscount;
import pl.jaldevo.model.MobileDealer;
import pl.jaldevo.model.TermsResult;
import pl.jaldevo.model.Ticket;
import pl.jaldevo.model.UserData;
import pl.jaldevo.networking.cart.CartDiscountParser;
import pl.jaldevo.networking.cart.GetDiscountCartParams;
import pl.jaldevo.networking.cart.GetTicketParams;
import pl.jaldevo.networking.cart.SendTicketParams;
import pl.jaldevo.networking.cart.SendTicketParser;
import pl.jaldevo.networking.cart.TicketParser;
import pl.jaldevo.networking.institutions.GetInstitutionsParams;
import pl.jaldevo.networking.institutions.MobileDealersParser;
import pl.jaldevo.networking.login.LoggedUser;
import pl.jaldevo.networking.login.LoggedUserParser;
import pl.jaldevo.networking.login.LoginParams;
import pl.jaldevo.networking.login.SignUpParams;
import pl.jaldevo.networking.resetpassword.ResetPasswordParams;
import pl.jaldevo.networking.resetpassword.ResetPasswordParser;
import pl.jaldevo.networking.saveuserdata.SaveUserDataParams;
import pl.jaldevo.networking.saveuserdata.UpdateUserDataParser;
import pl.jaldevo.networking.terms.AgreementsParams;
import pl.jaldevo.networking.terms.AgreementsParser;
import pl.jaldevo.networking.terms.GetPolicyParams;
import pl.jaldevo.networking.terms.GetTermsParams;
import pl.jaldevo.networking.terms.PolicyParser;
import pl.jaldevo.networking.terms.TermsResultParser;
import pl.jaldevo.networking.trnconfirm.TransactionConfirmed;
import pl.jaldevo.networking.trnconfirm.TransactionConfirmedParser;
import pl.jaldevo.networking.trnconfirm.TrnConfirmParams;
import pl.jaldevo.networking.trnregister.RegisteredTransaction;
import pl.jaldevo.networking.trnregister.RegisteredTransactionParser;
import pl.jaldevo.networking.trnregister.TrnRegisterParams;
import pl.jaldevo.networking.usersettings.GetUserDataParams;
import pl.jaldevo.networking.usersettings.UserDataParser;
import pl.jaldevo.terms.repository.PolicyService;
import pl.jaldevo.utils.HashUtil;

public class WebService {

    private ErrorMessagePresenter errorMessagePresenter;

    public WebService(ErrorMessagePresenter errorMessagePresenter) {
        this.errorMessagePresenter = errorMessagePresenter;
    }

    public void login(String email, String password, NetworkTaskListener<LoggedUser> listener) {
        // Same salt as SignUpParams and SaveUserDataParams, so the server gets the hash it stored.
        password += "xX_T6!VjgNvUd0duWDkC)SCv)eKuwMh_";
        // Only the SHA-256 hash of the salted password goes into LoginParams; the plain text stays
        // inside this method.
        password = HashUtil.SHA256(password);

        // Uses the same LoggedUserParser as signUp, so both calls give the listener a LoggedUser.
        NetworkTask<LoggedUser> networkTask = new NetworkTask<>(listener, new LoggedUserParser(),
                errorMessagePresenter);
        WebServiceParams params = new LoginParams(email, password);

        networkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Sends the registration params and gives the listener the RegisteredTransaction parsed from
     * the response.
     */
    public void registerTransaction(TrnRegisterParams params, NetworkTaskListener<RegisteredTransaction> listener) {
        NetworkTask<RegisteredTransaction> networkTask = new NetworkTask<>(listener,
                new RegisteredTransactionParser(), errorMessagePresenter);
        networkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Sends the confirmation params and gives the listener a TransactionConfirmed.
     */
    public void confirmTransaction(TrnConfirmParams params, NetworkTaskListener<TransactionConfirmed> listener) {
        NetworkTask<TransactionConfirmed> networkTask = new NetworkTask<>(listener,
                new TransactionConfirmedParser(), errorMessagePresenter);
        networkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Sends the discount request params and gives the listener a CartDiscount.
     */
    public void recalculateCart(GetDiscountCartParams params, NetworkTaskListener<CartDiscount> listener) {
        NetworkTask<CartDiscount> networkTask = new NetworkTask<>(listener,
                new CartDiscountParser(), errorMessagePresenter);
        networkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Unlike login, no hashing happens here; the params are sent exactly as given.
     */
    public void signUp(SignUpParams params, NetworkTaskListener<LoggedUser> listener) {
        NetworkTask<LoggedUser> networkTask = new NetworkTask<>(listener,
                new LoggedUserParser(), errorMessagePresenter);
        networkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Gives the listener the terms as a TermsResult.
     */
    public void getTerms(GetTermsParams params, NetworkTaskListener<TermsResult> listener) {
        NetworkTask<TermsResult> networkTask = new NetworkTask<>(listener,
                new TermsResultParser(), errorMessagePresenter);
        networkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * An empty ticket list is still non-null, so it reaches onSuccess.
     */
    public void getTicket(GetTicketParams params, NetworkTaskListener<List<Ticket>> listener) {
        NetworkTask<List<Ticket>> networkTask = new NetworkTask<>(listener, new TicketParser(),
                errorMessagePresenter);
        networkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * The result type is Object, so any non-null parser output counts as success.
     */
    public void sendTicket(SendTicketParams params, NetworkTaskListener<Object> listener) {
        NetworkTask<Object> networkTask = new NetworkTask<>(listener, new SendTicketParser(),
                errorMessagePresenter);
        networkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Fetches user data with the given params and parses it into UserData.
     */
    public void getUserData(GetUserDataParams params, NetworkTaskListener<UserData> listener) {
        NetworkTask<UserData> networkTask = new NetworkTask<>(listener, new UserDataParser(),
                errorMessagePresenter);
        networkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * A Boolean false is non-null, so it reaches onSuccess rather than onError; callers have to
     * check the value.
     */
    public void saveUserData(SaveUserDataParams params, NetworkTaskListener<Boolean> listener) {
        NetworkTask<Boolean> networkTask = new NetworkTask<>(listener, new UpdateUserDataParser(),
                errorMessagePresenter);
        networkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Loads the institutions as a MobileDealer list; an empty list still counts as success.
     */
    public void getInstitutions(GetInstitutionsParams params, NetworkTaskListener<List<MobileDealer>> listener) {
        NetworkTask<List<MobileDealer>> networkTask = new NetworkTask<>(listener, new MobileDealersParser(),
                errorMessagePresenter);
        networkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Any String result, even an empty one, goes to onSuccess; only a null result or an exception
     * leads to onError.
     */
    public void resetPassword(ResetPasswordParams params, NetworkTaskListener<String> listener) {
        NetworkTask<String> networkTask = new NetworkTask<>(listener, new ResetPasswordParser(),
                errorMessagePresenter);
        networkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Handles the String result the same way as resetPassword, using AgreementsParser.
     */
    public void setUserAgreement(AgreementsParams params, NetworkTaskListener<String> listener) {
        NetworkTask<String> networkTask = new NetworkTask<>(listener, new AgreementsParser(),
                errorMessagePresenter);
        networkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Gives the listener the policy as a PolicyService.Policy parsed by PolicyParser.
     */
    public void getPolicy(GetPolicyParams params, NetworkTaskListener<PolicyService.Policy> listener) {
        NetworkTask<PolicyService.Policy> networkTask = new NetworkTask<>(listener, new PolicyParser(),
                errorMessagePresenter);
        networkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
