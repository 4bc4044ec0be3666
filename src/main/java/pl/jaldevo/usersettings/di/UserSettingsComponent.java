/*
 * Declares the user-settings graph. Four modules supply its bindings, and callers either inject
 * the settings activity or pull one of three controllers from it.
 */
package pl.jaldevo.usersettings.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.usersettings.UserSettingsActivity;
import pl.jaldevo.usersettings.controller.GetUserDataController;
import pl.jaldevo.usersettings.controller.LogoutController;
import pl.jaldevo.usersettings.controller.SaveUserDataController;

/**
 * Instances that the implementation caches with DoubleCheck live as long as the component instance
 * that holds them.
 */
@Singleton
@Component(modules = {
		LibsModule.class,
		UseCaseModule.class,
		RepositoryModule.class,
		UserSettingsModule.class
})
public interface UserSettingsComponent {

	// Fills the activity's injectable members, which in the implementation means its flow
	// controller.
	void inject(UserSettingsActivity activity);

	// Each of the three controller getters returns a new controller on every call.
	GetUserDataController getUserDataController();

	LogoutController getLogoutController();

	SaveUserDataController getSaveUserDataController();

}
