package pl.jaldevo.terms.uc;

import pl.jaldevo.terms.repository.TermsRepository;

/**
 * Fires the request and returns; the result comes later as a TermsEvent.
 */
public class GetTermsUseCaseImpl implements GetTermsUseCase {

    private TermsRepository termsRepository;

    public GetTermsUseCaseImpl(TermsRepository termsRepository) {
        this.termsRepository = termsRepository;
    }

    @Override
    public void execute() {
        // Shown before sign-up too, so no user is needed.
        termsRepository.getTerms();
    }
}
