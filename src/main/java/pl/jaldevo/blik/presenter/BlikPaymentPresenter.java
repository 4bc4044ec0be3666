/*
 * Drives a BLIK payment for the screen in two ways. With a typed code, it first registers a P24
 * transaction on a background task and, when that succeeds, sends the token and code through the
 * repository. With a saved alias, it goes straight to the repository, which may answer with
 * alternative keys to choose from. After a successful execute, both paths move on to polling for
 * tickets. The repository reports back through the Out callbacks and the task through onSuccess
 * and onError. All subscriptions collect in one composite, which onDestroy disposes along with the
 * task.
 */
package pl.jaldevo.blik.presenter;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.List;

import pl.jaldevo.R;
import pl.jaldevo.blik.AlternativeKey;
import pl.jaldevo.blik.entity.BlikPaymentParams;
import pl.jaldevo.blik.repository.BlikPaymentRepository;
import pl.jaldevo.blik.repository.BlikPaymentRepositoryImpl;
import pl.jaldevo.blik.repository.RegisterTransactionTask;
import pl.jaldevo.blik.view.BlikPaymentView;
import pl.jaldevo.model.Ticket;
import pl.jaldevo.mvp.NoOpProxy;
import pl.jaldevo.p24.P24PaymentFactory;
import pl.jaldevo.payment.util.PaymentDescriptionPresenter;
import pl.allelin.rxutils.DisposableComposite;
import pl.welrilin.p24lib.transfer.register.TrnRegisterParams;
import pl.welrilin.p24lib.transfer.register.TrnRegisterResult;

public class BlikPaymentPresenter implements BlikPaymentPresenterIn, BlikPaymentPresenterOut,
        RegisterTransactionTask.TrnRegisterCallback {

    private Context context;
    private BlikPaymentView view;
    private BlikPaymentRepository blikPaymentRepository;
    private BlikPaymentParams blikPaymentParams;
    private PaymentDescriptionPresenter paymentDescriptionPresenter;
    private DisposableComposite disposables = new DisposableComposite();
    private TrnRegisterParams trnRegisterParams;
    private RegisterTransactionTask registerTransactionTask;
    private String blikCode;

    public BlikPaymentPresenter(Context context, BlikPaymentView view, BlikPaymentParams blikPaymentParams) {
        this.context = context;
        // Every view call goes through a dynamic proxy built with NoOpProxy around the given view,
        // so the presenter only ever talks to that proxy.
        this.view = (BlikPaymentView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{BlikPaymentView.class},
                new NoOpProxy(view));
        // Passing this lets the repository call back into the Out methods below.
        blikPaymentRepository = new BlikPaymentRepositoryImpl(this);
        this.blikPaymentParams = blikPaymentParams;
        paymentDescriptionPresenter = new PaymentDescriptionPresenter();
    }

    /**
     * Keeps the code and params for onSuccess, which runs later when the registration task
     * finishes; progress stays shown until a callback hides it.
     */
    @Override
    public void payWithT6(String blikCode, BlikPaymentParams blikPaymentParams) {
        this.blikCode = blikCode;
        this.blikPaymentParams = blikPaymentParams;
        view.showProgress(context.getString(R.string.loading_transaction));
        registerP24Transaction();
    }

    /**
     * Builds the P24 registration from the payment params and config, with sandbox mode following
     * the config's testMode, and runs it off the main thread. An exception while building or
     * starting it is reported at once as a registration error. This method is also the retry
     * action for a registration connection error.
     */
    private void registerP24Transaction() {
        try {
            this.trnRegisterParams = TrnRegisterParams.create(P24PaymentFactory.createPayment(
                    blikPaymentParams.paymentParams, blikPaymentParams.paymentConfig))
                    .setSandbox(blikPaymentParams.paymentConfig.testMode);
            // A new task is made on each call because an AsyncTask instance can be executed only
            // once; the field lets onDestroy cancel the latest one.
            registerTransactionTask = new RegisterTransactionTask(this);
            registerTransactionTask.execute(trnRegisterParams);
        } catch (Exception e) {
            e.printStackTrace();
            view.hideProgress();
            view.showError(context.getString(R.string.p24_transaction_registration_error));
        }
    }

    /**
     * Alias payment is the alternative-key path with no key chosen; the repository then sends an
     * empty key.
     */
    @Override
    public void payWithAlias(BlikPaymentParams blikPaymentParams) {
        this.blikPaymentParams = blikPaymentParams;

        payWithAlternativeKey(null);
    }

    /**
     * Uses the params stored by the last payWithAlias or payWithT6 call; the description is built
     * from repTitle, repDate and repId.
     */
    @Override
    public void payWithAlternativeKey(AlternativeKey alternativeKey) {
        view.showProgress(context.getString(R.string.loading_transaction));

        String paymentDescription = paymentDescriptionPresenter.createDescription(
                blikPaymentParams.repTitle,
                blikPaymentParams.repDate,
                blikPaymentParams.repId);

        Disposable alternativeKeyDisposable = blikPaymentRepository.executePaymentByUid(
                blikPaymentParams.paymentParams.getSessionId(),
                blikPaymentParams.blikAlias,
                alternativeKey,
                paymentDescription
        );

        // Kept so that onDestroy also stops this request and any retry chain still waiting on it.
        disposables.add(alternativeKeyDisposable);
    }

    @Override
    public void onDestroy() {
        // Disposing stops repository requests and retry chains waiting for the user; cancelling
        // the task keeps its onPostExecute from calling back into this presenter.
        disposables.dispose();

        if(registerTransactionTask != null)
            registerTransactionTask.cancel(true);
    }

    /**
     * The execute step succeeded, so the progress text changes and the repository starts polling
     * for tickets with the seller id, repId and current session id.
     */
    @Override
    public void onExecutePaymentSuccess() {
        view.updateProgress((context.getString(R.string.blik_waiting_for_confirmation)));
        Disposable confirmationDisposable = blikPaymentRepository.checkPaymentConfirmation(
                blikPaymentParams.sellerId,
                blikPaymentParams.repId,
                blikPaymentParams.paymentParams.getSessionId());

        disposables.add(confirmationDisposable);
    }

    @Override
    public void onExecutePaymentAndCreateUidError(String message, Action retryAction) {
        view.hideProgress();
        view.showExecutePaymentAndCreateUidError(retryAction);
    }

    @Override
    public void onConnectionError(Action retryAction) {
        view.hideProgress();
        view.showConnectionError(retryAction);
    }

    @Override
    public void onGetTicketError() {
        view.hideProgress();
        view.showTransactionUnconfirmed();
    }

    @Override
    public void onGetTicketSuccess(List<Ticket> tickets) {
        // An empty list does nothing here, so the progress stays shown.
        if (tickets.size() > 0) {
            view.hideProgress();
            view.transactionConfirmed(tickets);
        }
    }

    @Override
    public void onExecutePaymentAndCreateUidIncorrectTokenError() {
        view.hideProgress();
        view.showError(context.getString(R.string.incorrect_blik_code));
    }

    @Override
    public void onAlternativeKeys(List<AlternativeKey> alternativeKeys) {
        view.hideProgress();
        view.showAlternativeKeys(alternativeKeys);
    }

    /**
     * connectionError is true when the failure was an IOException; only in that case is the retry
     * action handed to the view.
     */
    @Override
    public void onExecutePaymentByUidError(boolean connectionError, Action retryAction) {
        view.hideProgress();

        if (connectionError) {
            view.showConnectionError(retryAction);
        } else {
            view.showError(context.getString(R.string.blik_transaction_error));
        }
    }

    /**
     * The repository calls this after regenerating the session id, so later execute and
     * confirmation calls read the new id from paymentParams.
     */
    @Override
    public void updateP24SessionId(String sessionId) {
        blikPaymentParams.paymentParams.updateSessionId(sessionId);
    }

    @Override
    public void onSomeError(Action retryAction) {
        view.hideProgress();
        view.showSomeError(retryAction);
    }

    //P24 Transaction creation callback
    @Override
    public void onSuccess(TrnRegisterResult trnRegisterResult) {
        // Runs on the main thread after the registration task; the registered token and the stored
        // BLIK code go to the repository under the current session id.
        String token = trnRegisterResult.getToken();

        Disposable executePaymentAndCreateUidDisposable = blikPaymentRepository.executePaymentAndCreateUid(
                token,
                blikCode,
                blikPaymentParams.paymentParams.getSessionId()
        );
        disposables.add(executePaymentAndCreateUidDisposable);
    }

    /**
     * An IOException offers a retry that repeats the whole registration; any other throwable,
     * including a null one, shows the registration error.
     */
    @Override
    public void onError(Throwable throwable) {
        view.hideProgress();
        Consumer<Object> action;

        if (throwable instanceof IOException) {
            action = o -> view.showConnectionError(this::registerP24Transaction);
        } else {
            action = o -> view.showTransactionRegistrationError();
        }

        // Runs the chosen action by subscribing on the main thread; the trampoline observeOn keeps
        // the action on that same thread.
        Observable.just(1)
                .observeOn(Schedulers.trampoline())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }
}
