/*
 * Concrete ContactComponent, created through its nested Builder, which requires a ContactModule
 * and falls back to a default UseCaseModule. Each getter calls the static provider helpers
 * directly rather than holding Provider objects, so nothing is cached. Every call to
 * getContactPresenter or getCallContactController builds new objects. The controller path first
 * assembles a CallContactUseCase from UseCaseModule's email and phone use cases.
 */
package pl.jaldevo.contact.di;

import dagger.internal.Preconditions;

import pl.jaldevo.contact.presenter.ContactPresenter;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.di.UseCaseModule_ProvideCallContactUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideSendEmailUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvidesCallPhoneUseCaseFactory;
import pl.allelin.contact.controller.CallContactController;
import pl.allelin.contact.uc.CallContactUseCase;

public final class DaggerContactComponent implements ContactComponent {
	private final UseCaseModule useCaseModule;

	private final ContactModule contactModule;

	private final DaggerContactComponent contactComponent = this;

	private DaggerContactComponent(ContactModule contactModuleParam, UseCaseModule useCaseModuleParam) {

		this.contactModule = contactModuleParam;
		this.useCaseModule = useCaseModuleParam;

	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Builds the use case from the bottom up. A send-email use case and a call-phone use case come
	 * from useCaseModule and are passed as the two dependencies of provideCallContactUseCase. This
	 * runs again for each controller request.
	 */
	private CallContactUseCase callContactUseCase() {
		return UseCaseModule_ProvideCallContactUseCaseFactory.provideCallContactUseCase(
				useCaseModule, UseCaseModule_ProvideSendEmailUseCaseFactory
                        .provideSendEmailUseCase(useCaseModule)
                , UseCaseModule_ProvidesCallPhoneUseCaseFactory
                        .providesCallPhoneUseCase(useCaseModule));
	}

	@Override
	public ContactPresenter getContactPresenter() {
		return ContactModule_ProvideContactPresenterFactory.provideContactPresenter(contactModule);
	}

	@Override
	public CallContactController getCallContactController() {
		return ContactModule_ProvideCallContactControllerFactory.provideCallContactController(
				contactModule, callContactUseCase());
	}

	public static final class Builder {
		private ContactModule contactModule;

		private UseCaseModule useCaseModule;

		private Builder() {
		}

		/**
		 * checkNotNull rejects null at once, so a missing module fails at this setter rather than
		 * later.
		 */
		public Builder contactModule(ContactModule contactModuleParam) {
			this.contactModule = Preconditions.checkNotNull(contactModuleParam);
			return this;
		}

		public Builder useCaseModule(UseCaseModule useCaseModuleParam) {
			this.useCaseModule = Preconditions.checkNotNull(useCaseModuleParam);
			return this;
		}

		public ContactComponent build() {
			// ContactModule has only a constructor that takes a Context, so no default can be
			// made, and build() throws if contactModule(...) was never called.
			Preconditions.checkBuilderRequirement(contactModule, ContactModule.class);
			// UseCaseModule may be left out; a new one is then made with its no-argument
			// constructor.
			if (useCaseModule == null) {
				this.useCaseModule = new UseCaseModule();
			}
			return new DaggerContactComponent(contactModule, useCaseModule);
		}
	}
}
