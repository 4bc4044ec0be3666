/*
 * Runs the BLIK server calls on the io scheduler and reports every outcome to the presenter on the
 * main thread. Code payment is one request whose errors are sorted into wrong code, connection
 * failure or other failure. Alias payment first regenerates the P24 session id, storing it in the
 * session repository and the presenter, and then executes by alias. On failure, both of those
 * steps pause inside retryWhen until the presenter runs the retry action it was given.
 * Confirmation is left to a ticket checker.
 */
package pl.jaldevo.blik.repository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.blik.AlternativeKey;
import pl.jaldevo.blik.presenter.BlikPaymentPresenterOut;
import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.utils.BlikErrorException;
import pl.jaldevo.utils.WebServiceClient;

public class BlikPaymentRepositoryImpl implements BlikPaymentRepository{

    /**
     * Set by the injection done in the constructor, so it is ready before getSessionIdObservable
     * stores a new id.
     */
    @Inject
    SessionIdRepository sessionIdRepository;

    private BlikPaymentPresenterOut presenter;

    public BlikPaymentRepositoryImpl(BlikPaymentPresenterOut presenter) {
        this.presenter = presenter;
        Bilety24Application.getInstance().getBlikRepositoryComponent().inject(this);
    }

    @Override
    public Disposable executePaymentAndCreateUid(String token, String blikCode, String sessionId) {
        
        // Retrying calls this method again, building a fresh request with the same token, code and
        // session id.
        Action retryAction = () -> executePaymentAndCreateUid(token, blikCode, sessionId);
        return Observable
                .fromCallable(getBlikExecutePaymentAndCreateUidCallable(
                        new BlikExecutePaymentAndCreateUidParams(token, blikCode, sessionId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(blikPaymentResponse -> presenter.onExecutePaymentSuccess(), throwable -> {
                    // A BLIK error whose code matches either wrong-code constant is reported as an
                    // incorrect code with no retry. Any other BLIK error, or a failure that is not
                    // an IOException, gets the generic error with retry. An IOException gets the
                    // connection error.
                    if (throwable instanceof BlikErrorException){
                        Integer errorCode = ((BlikErrorException) throwable).errorInfo.errorCode;
                        if (errorCode == WebServiceClient.ErrorCodes.BLIK_WRONG_CODE || errorCode == WebServiceClient.ErrorCodes.BLIK_WRONG_CODE_2)
                            presenter.onExecutePaymentAndCreateUidIncorrectTokenError();
                        else
                            presenter.onExecutePaymentAndCreateUidError(throwable.getMessage(), retryAction);
                    } else if (throwable instanceof IOException)
                        presenter.onConnectionError(retryAction);
                    else
                        presenter.onExecutePaymentAndCreateUidError(throwable.getMessage(), retryAction);
                } );
    }

    /**
     * The POST and the parse both run inside the Callable, so their exceptions become Rx errors
     * that the subscriber above receives.
     */
    private Callable<BlikPaymentResponse> getBlikExecutePaymentAndCreateUidCallable(BlikExecutePaymentAndCreateUidParams params) {
        return () -> {
            String json = WebServiceClient.doPost(params.toJson(), "blikExecutePaymentAndCreateUid");
            return BlikPaymentResponse.parse(json);
        };

    }

    @Override
    public Disposable checkPaymentConfirmation(int sellerId, int repId, String sessionId) {
        // Polling is left to TicketsChecker, which reports to the same presenter.
        return new TicketsChecker(sessionId, sellerId, repId, presenter).check();
    }

    @Override
    public Disposable executePaymentByUid(String sessionId, String blikAlias, AlternativeKey alternativeKey, String description) {
        // The session id is regenerated first and the payment runs with the new id. The error
        // consumer is empty because failures are already reported to the presenter inside the
        // retry logic before any error reaches it.
        return getSessionIdObservable(sessionId)
                .flatMap(newSessionId -> doExecutePaymentByUid(newSessionId, blikAlias, alternativeKey, description))
                .subscribe(blikPaymentResponse -> presenter.onExecutePaymentSuccess(),
                        throwable -> { /* do nothing - errors handled in flow */ }
                );
    }

    /**
     * doOnNext comes before retryWhen, so a retry re-runs the regeneration request, and the new id
     * is stored and passed on only after a success.
     */
    private Observable<String> getSessionIdObservable(String sessionId) {
        return Observable
                .fromCallable(getRegenerateSessionIdCallable(sessionId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(newSessionId -> {
                    sessionIdRepository.setSessionId(newSessionId);
                    presenter.updateP24SessionId(newSessionId);
                })
                .retryWhen(throwableObservable ->
                        throwableObservable.flatMap(throwable ->
                                Observable.create(e -> {
                                    // Each failure creates an Observable that emits only when this
                                    // action runs; that emission makes retryWhen resubscribe to
                                    // the regeneration, and until then the chain waits.
                                    Action retryAction = () -> e.onNext(1);
                                    presenter.onExecutePaymentByUidError(throwable instanceof IOException, retryAction);
                                })
                        )
                );
    }

    /**
     * Sends the current session id and returns the one the server gives back; parse throws if it
     * is absent, which enters the retry logic above.
     */
    private Callable<String> getRegenerateSessionIdCallable(String sessionId) {
        return () -> {
            RegenerateSessionIdParam params = new RegenerateSessionIdParam(sessionId);
            String json = WebServiceClient.doPost(params.toJson(), "regenerateSessionId");
            RegeneratedSessionId result = RegeneratedSessionId.parse(json);

            return result.sessionId;
        };
    }

    /**
     * The retryWhen sits after subscribeOn, so each retry repeats the whole POST on the io
     * scheduler.
     */
    private Observable<BlikPaymentResponse> doExecutePaymentByUid(String sessionId, String blikAlias, AlternativeKey alternativeKey, String description) {
        return Observable
                .fromCallable(() -> {
                    // A null key, as from payWithAlias, is sent as an empty key.
                    String key = (alternativeKey != null) ? alternativeKey.key : "";

                    BlikExecutePaymentByUidParams params = new BlikExecutePaymentByUidParams(blikAlias, sessionId, description, key);
                    String json = WebServiceClient.doPost(params.toJson(), "blikExecutePaymentByUid");

                    return BlikPaymentResponse.parse(json);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(throwableObservable -> getExecutePaymentByUidRetryObservable(throwableObservable));
    }

    private Observable<Object> getExecutePaymentByUidRetryObservable(Observable<Throwable> throwableObservable) {
        return throwableObservable
                        .flatMap(throwable -> {

                if (throwable instanceof BlikErrorException) {
                    BlikErrorException blikError = (BlikErrorException) throwable;
                    // For error code 51, the presenter gets the exception's alternative keys and
                    // the error ends the chain with no retry, so the next attempt comes through
                    // payWithAlternativeKey with a chosen key.
                    if (blikError.errorInfo.errorCode == 51) {
                        presenter.onAlternativeKeys(blikError.alternativeKeys);
                        return Observable.error(throwable);
                    }
                }

                // Every other failure waits for the retry action; the flag tells the presenter
                // whether the failure was an IOException.
                return Observable.create(e -> {
                    Action retryAction = () -> e.onNext(1);
                    presenter.onExecutePaymentByUidError(throwable instanceof IOException, retryAction);
                });
            }
        );
    }
}
