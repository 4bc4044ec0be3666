package pl.jaldevo.terms.presenter.viewmodel;

/**
 * The terms text (HTML) on success, or an error message.
 */
public class TermsViewModel {

    /**
     * Null when showError is true; errorMessage is set instead.
     */
    public String terms;
    public boolean showError;
    public String errorMessage;
    /**
     * Holds a View visibility constant.
     */
    public int progressVisibility;
}
