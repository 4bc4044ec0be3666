package pl.jaldevo.terms.repository;

/**
 * Requests are asynchronous; results come back as TermsEvent on the event bus.
 */
public interface TermsRepository {

    void getTerms();

    /**
     * The same request as getTerms(), but tied to the given user id.
     */
    void getTerms(int userId);
}
