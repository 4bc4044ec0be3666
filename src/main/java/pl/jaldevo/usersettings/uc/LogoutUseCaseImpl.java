/*
 * Logs the user out through the persistent user repository, then reports a LogoutResponseModel
 * built with true to the given presenter.
 */
package pl.jaldevo.usersettings.uc;

import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.usersettings.presenter.LogoutPresenter;
import pl.jaldevo.usersettings.presenter.response.LogoutResponseModel;

public class LogoutUseCaseImpl implements LogoutUseCase {

	private PersistentUserRepository persistentUserRepository;

	public LogoutUseCaseImpl(PersistentUserRepository persistentUserRepository) {
		this.persistentUserRepository = persistentUserRepository;
	}

	@Override
	public void execute(LogoutPresenter presenter) {
		persistentUserRepository.logout();

		// Reached only after logout returns without throwing.
		presenter.present(new LogoutResponseModel(true));
	}
}
