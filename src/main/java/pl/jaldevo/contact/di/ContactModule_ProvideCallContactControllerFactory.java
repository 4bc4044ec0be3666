/*
 * Factory that yields a CallContactController by taking a CallContactUseCase from its provider and
 * passing it to ContactModule.provideCallContactController. The static
 * provideCallContactController can also be called on its own, as DaggerContactComponent does,
 * which skips the Provider object.
 */
package pl.jaldevo.contact.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.allelin.contact.controller.CallContactController;
import pl.allelin.contact.uc.CallContactUseCase;

public final class ContactModule_ProvideCallContactControllerFactory 
		implements Factory<CallContactController> {
	private final ContactModule module;

	private final Provider<CallContactUseCase> useCaseProvider;

	public ContactModule_ProvideCallContactControllerFactory(
			ContactModule module, Provider<CallContactUseCase> useCaseProvider) {
		this.module = module;
		this.useCaseProvider = useCaseProvider;
	}

	@Override
	public CallContactController get() {
		// The provider is asked for a use case on every call, so each get() builds a new
		// controller unless the provider itself reuses instances.
		return provideCallContactController(module, useCaseProvider.get());
	}

	public static ContactModule_ProvideCallContactControllerFactory create(
			ContactModule module, Provider<CallContactUseCase> useCaseProvider) {
		return new ContactModule_ProvideCallContactControllerFactory(
				module, useCaseProvider);
	}

	public static CallContactController provideCallContactController(
			ContactModule instance, CallContactUseCase ccuc) {
		// checkNotNullFromProvides throws if the module method returns null, so a null controller
		// never reaches the caller.
		return Preconditions.checkNotNullFromProvides(instance.provideCallContactController(ccuc));
	}
}
