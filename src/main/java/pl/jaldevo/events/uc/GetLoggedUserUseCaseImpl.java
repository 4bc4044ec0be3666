/*
 * Reads the logged-in user from the persistent user repository and hands it to the caller's
 * presenter wrapped in a LoggedUserResponseModel. The repository comes from the constructor, and
 * each execute call reads it again.
 */
package pl.jaldevo.events.uc;

import pl.jaldevo.events.presenter.LoggedUserPresenter;
import pl.jaldevo.events.presenter.response.LoggedUserResponseModel;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.login.entity.LoggedUserEntity;

public class GetLoggedUserUseCaseImpl implements GetLoggedUserUseCase<LoggedUserPresenter> {

    private PersistentUserRepository persistentUserRepository;

    public GetLoggedUserUseCaseImpl(final PersistentUserRepository persistentUserRepository) {
        this.persistentUserRepository = persistentUserRepository;
    }

    @Override
    public void execute(final LoggedUserPresenter presenter) {
        final LoggedUserEntity loggedUser = persistentUserRepository.getLoggedUser();
        // The entity is passed on as it is read, with no null check.
        presenter.present(new LoggedUserResponseModel(loggedUser));
    }
}
