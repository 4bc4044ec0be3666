/*
 * Starts the three server steps of a BLIK payment; each returns the Disposable of its running
 * request, and results reach the caller through callbacks rather than return values.
 */
package pl.jaldevo.blik.repository;

import io.reactivex.disposables.Disposable;

import pl.jaldevo.blik.AlternativeKey;

public interface BlikPaymentRepository {
    Disposable executePaymentAndCreateUid(String token, String blikCode, String sessionId);

    Disposable checkPaymentConfirmation(int sellerId, int repId, String sessionId);

    Disposable executePaymentByUid(String sessionId, String aliasValue, AlternativeKey alternativeKey, String paymentDescription);
}
