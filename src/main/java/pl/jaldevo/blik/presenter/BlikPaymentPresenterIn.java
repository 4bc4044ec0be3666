/*
 * Commands the screen sends to the presenter: pay by code, by alias or by a chosen alternative
 * key, and stop work on destroy.
 */
package pl.jaldevo.blik.presenter;

import pl.jaldevo.blik.AlternativeKey;
import pl.jaldevo.blik.entity.BlikPaymentParams;

public interface BlikPaymentPresenterIn {

    void payWithT6(String blikCode, BlikPaymentParams blikPaymentParams);

    void payWithAlias(BlikPaymentParams blikPaymentParams);

    void payWithAlternativeKey(AlternativeKey alternativeKey);

    void onDestroy();
}
