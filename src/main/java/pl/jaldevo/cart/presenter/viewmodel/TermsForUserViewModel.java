/*
 * Terms screen state, where the presenter sets initPayment and acceptTerms as opposites when terms
 * arrive.
 */
package pl.jaldevo.cart.presenter.viewmodel;

public class TermsForUserViewModel {

    public int progressVisibility;
    public boolean showError;
    public String terms;
    public String errorMessage;
    public boolean initPayment;
    public boolean acceptTerms;
}
