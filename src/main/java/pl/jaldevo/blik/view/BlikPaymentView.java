/*
 * Declares the display operations for a payment screen: showing, updating and hiding progress,
 * reporting confirmed tickets or an unconfirmed transaction, listing alternative keys, and several
 * error states, three of which carry an RxJava Action for the view to invoke.
 */
package pl.jaldevo.blik.view;

import io.reactivex.functions.Action;

import java.util.List;

import pl.jaldevo.blik.AlternativeKey;
import pl.jaldevo.model.Ticket;

public interface BlikPaymentView {
    void transactionConfirmed(List<Ticket> tickets);

    void showTransactionUnconfirmed();

    void showProgress(String mesage);

    void updateProgress(String message);

    void hideProgress();

    void showConnectionError(Action action);

    void showTransactionRegistrationError();

    void showSomeError(Action action);

    void showExecutePaymentAndCreateUidError(Action action);

    void showError(String message);

    void showAlternativeKeys(List<AlternativeKey> alternativeKeys);
}
