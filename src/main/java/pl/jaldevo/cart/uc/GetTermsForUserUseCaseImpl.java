/*
 * Requests terms for the logged-in user's id from the terms repository; nothing is returned here,
 * so the result reaches callers however that repository delivers it.
 */
package pl.jaldevo.cart.uc;

import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.terms.repository.TermsRepository;

public class GetTermsForUserUseCaseImpl implements GetTermsForUserUseCase {

	private PersistentUserRepository persistentUserRepository;
	private TermsRepository termsRepository;

	public GetTermsForUserUseCaseImpl(PersistentUserRepository persistentUserRepository, TermsRepository termsRepository) {

		this.persistentUserRepository = persistentUserRepository;
		this.termsRepository = termsRepository;
	}

	@Override
	public void execute() {
		termsRepository.getTerms(persistentUserRepository.getLoggedUser().id);
	}
}
