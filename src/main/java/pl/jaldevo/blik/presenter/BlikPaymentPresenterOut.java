/*
 * Callbacks the repository uses to report each step of a BLIK payment to the presenter: execute
 * success or failure, offered alternative keys, a renewed session id and the ticket check's
 * outcome. Methods taking an Action also hand over a retry.
 */
package pl.jaldevo.blik.presenter;

import io.reactivex.functions.Action;

import java.util.List;

import pl.jaldevo.blik.AlternativeKey;
import pl.jaldevo.model.Ticket;

public interface BlikPaymentPresenterOut {

    void onExecutePaymentSuccess();

    void onExecutePaymentAndCreateUidError(String message, Action retryAction);

    void onAlternativeKeys(List<AlternativeKey> alternativeKeys);

    void onExecutePaymentByUidError(boolean connectionError, Action retryAction);

    void updateP24SessionId(String sessionId);

    void onSomeError(Action action);

    void onConnectionError(Action action);

    void onExecutePaymentAndCreateUidIncorrectTokenError();

    void onGetTicketError();

    void onGetTicketSuccess(List<Ticket> tickets);
}
