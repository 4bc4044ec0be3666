/*
 * Fetches the logged user's data and reacts to the reply once. execute registers this object on
 * the event bus, then asks the repository for data by the logged user's id. onUserData, the
 * subscriber for UserDataEvent, unregisters and logs out when the response reports an expired
 * session.
 */
package pl.jaldevo.usersettings.uc;

import org.greenrobot.eventbus.Subscribe;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.usersettings.event.UserDataEvent;
import pl.jaldevo.usersettings.repository.UserDataRepository;

public class GetUserDataUseCaseImpl implements GetUserDataUseCase {

	private EventBus eventBus;
	private UserDataRepository userDataRepository;
	private PersistentUserRepository persistentUserRepository;

	public GetUserDataUseCaseImpl(EventBus eventBus, UserDataRepository userDataRepository, PersistentUserRepository persistentUserRepository) {
		this.eventBus = eventBus;
		this.userDataRepository = userDataRepository;
		this.persistentUserRepository = persistentUserRepository;
	}

	@Override
	public void execute() {
		// Registering before the request means a reply posted during getUserData still reaches
		// onUserData.
		eventBus.register(this);

		userDataRepository.getUserData(persistentUserRepository.getLoggedUser().id);
	}

	@Subscribe
	public void onUserData(UserDataEvent event) {
		eventBus.unregister(this);

		if (event.responseModel.isSessionExpired()) {
			persistentUserRepository.logout();
		}
	}
}
