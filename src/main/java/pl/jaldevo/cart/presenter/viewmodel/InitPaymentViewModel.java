/*
 * Payment-start screen state: the init-payment data plus visibility fields and flags to log in
 * again, open payment methods, close the cart or report that no payment methods exist. Because it
 * is Serializable, the blikAliases list must be a serializable implementation at runtime.
 */
package pl.jaldevo.cart.presenter.viewmodel;

import java.io.Serializable;
import java.util.List;

public class InitPaymentViewModel implements Serializable {
    public int progressVisibility;
    public int errorVisibility;
    public String errorMessage;
    public String sessionId;
    public String urlStatus;
    public List<String> blikAliases;
    public boolean p24PaymentEnabled;
    public boolean blikPaymentEnabled;
    public boolean sessionExpiredDoLogin;
    public boolean openPaymentMethods;
    public boolean reservationExceptionCloseCart;
    public boolean commisionToBuyer;
    public String commisionToBuyerText;
    public boolean showNoPaymentMethods;
}
