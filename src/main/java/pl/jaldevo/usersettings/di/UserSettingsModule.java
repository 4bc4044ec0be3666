/*
 * Supplies the settings screen's controllers, presenters and flow controller from the activity and
 * view given at construction. Every provide method returns a new object, so the component hands
 * out fresh instances on each request. The event bus and use cases arrive as parameters from the
 * other modules.
 */
package pl.jaldevo.usersettings.di;

import android.app.Activity;

import dagger.Provides;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.usersettings.controller.GetUserDataController;
import pl.jaldevo.usersettings.controller.LogoutController;
import pl.jaldevo.usersettings.controller.SaveUserDataController;
import pl.jaldevo.usersettings.flowcontroller.UserSettingsFlowController;
import pl.jaldevo.usersettings.presenter.GetUserDataPresenter;
import pl.jaldevo.usersettings.presenter.GetUserDataPresenterImpl;
import pl.jaldevo.usersettings.presenter.LogoutPresenter;
import pl.jaldevo.usersettings.presenter.LogoutPresenterImpl;
import pl.jaldevo.usersettings.presenter.SaveUserDataPresenter;
import pl.jaldevo.usersettings.presenter.SaveUserDataPresenterImpl;
import pl.jaldevo.usersettings.uc.GetUserDataUseCase;
import pl.jaldevo.usersettings.uc.LogoutUseCase;
import pl.jaldevo.usersettings.uc.SaveUserDataUseCase;
import pl.jaldevo.usersettings.ui.UserDataView;

@dagger.Module
public class UserSettingsModule {

	/**
	 * Handed to the flow controller and to the save presenter.
	 */
	private Activity activity;
	/**
	 * One view object is passed to all three controllers, so it must satisfy each controller's
	 * view parameter type.
	 */
	private UserDataView view;

	/**
	 * Neither argument is null-checked; both are stored as given.
	 */
	public UserSettingsModule(Activity activity, UserDataView view) {
		this.activity = activity;
		this.view = view;
	}

	@Provides
	public UserSettingsFlowController provideUserSettingsFlowController() {
		return new UserSettingsFlowController(activity);
	}

	// Get User Data feature
	@Provides
	public GetUserDataController provideGetUserDataController(EventBus eventBus, GetUserDataUseCase guduc, GetUserDataPresenter presenter) {
		// A new controller per call; the view is the one stored at construction.
		return new GetUserDataController(eventBus, guduc, presenter, view);
	}

	@Provides
	public GetUserDataPresenter provideGetUserDataPresenter() {
		return new GetUserDataPresenterImpl();
	}

	// Logout feature
	@Provides
	public LogoutController provideLogoutController(LogoutUseCase luc, LogoutPresenter presenter) {
		// The user-data view is passed where a logout view is expected, so its type must also be a
		// logout view.
		return new LogoutController(luc, presenter, view);
	}

	@Provides
	public LogoutPresenter provideLogoutPresenter() {
		return new LogoutPresenterImpl();
	}

	// Save User Data feature
	@Provides
	public SaveUserDataController provideSaveUserDataController(EventBus eventBus, SaveUserDataUseCase suduc, SaveUserDataPresenter presenter) {
		// The user-data view is passed where a save-user-data view is expected, so its type must
		// satisfy that parameter too.
		return new SaveUserDataController(eventBus, suduc, presenter, view);
	}

	@Provides
	public SaveUserDataPresenter provideSaveUserDataPresenter() {
		// Of the three presenters, this is the one built with the activity.
		return new SaveUserDataPresenterImpl(activity);
	}
}
