/*
 * Gives the injector a CallContactUseCase by taking a SendEmailUseCase and a CallPhoneUseCase from
 * their providers and handing both to UseCaseModule.provideCallContactUseCase. The injector builds
 * the factory through create, then calls get whenever the binding is needed.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.allelin.contact.uc.CallContactUseCase;
import pl.allelin.contact.uc.CallPhoneUseCase;
import pl.allelin.contact.uc.SendEmailUseCase;

public final class UseCaseModule_ProvideCallContactUseCaseFactory
    implements Factory<CallContactUseCase> {
  private final UseCaseModule module;

  private final Provider<SendEmailUseCase> sendEmailUseCaseProvider;

  private final Provider<CallPhoneUseCase> callPhoneUseCaseProvider;

  public UseCaseModule_ProvideCallContactUseCaseFactory(
      UseCaseModule module,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<CallPhoneUseCase> callPhoneUseCaseProvider) {
    this.module = module;
    this.sendEmailUseCaseProvider = sendEmailUseCaseProvider;
    this.callPhoneUseCaseProvider = callPhoneUseCaseProvider;
  }

  @Override
  public CallContactUseCase get() {
    // Nothing is cached here. Each call asks both providers again, email first and then phone
    // (Java evaluates arguments left to right), and runs the module method anew.
    return provideCallContactUseCase(
        module, sendEmailUseCaseProvider.get(), callPhoneUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideCallContactUseCaseFactory create(
      UseCaseModule module,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<CallPhoneUseCase> callPhoneUseCaseProvider) {
    return new UseCaseModule_ProvideCallContactUseCaseFactory(
        module, sendEmailUseCaseProvider, callPhoneUseCaseProvider);
  }

  public static CallContactUseCase provideCallContactUseCase(
      UseCaseModule instance,
      SendEmailUseCase seuc,
      CallPhoneUseCase cpuc) {
    // A null from the module method is rejected with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCallContactUseCase(seuc, cpuc));
  }
}
