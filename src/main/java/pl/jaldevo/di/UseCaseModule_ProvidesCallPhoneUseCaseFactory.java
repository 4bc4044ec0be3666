/*
 * Builds a CallPhoneUseCase on request from the held UseCaseModule, which needs no other
 * dependencies; get() calls the module method again each time.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.allelin.contact.uc.CallPhoneUseCase;

public final class UseCaseModule_ProvidesCallPhoneUseCaseFactory implements Factory<CallPhoneUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvidesCallPhoneUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public CallPhoneUseCase get() {
    return providesCallPhoneUseCase(module);
  }

  public static UseCaseModule_ProvidesCallPhoneUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvidesCallPhoneUseCaseFactory(module);
  }

  public static CallPhoneUseCase providesCallPhoneUseCase(UseCaseModule instance) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCallPhoneUseCase());
  }
}
