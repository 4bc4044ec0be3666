/*
 * Supplies a SendEmailUseCase directly from UseCaseModule.provideSendEmailUseCase, which needs no
 * dependencies, so the module reference is the only state held.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.allelin.contact.uc.SendEmailUseCase;

public final class UseCaseModule_ProvideSendEmailUseCaseFactory implements Factory<SendEmailUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideSendEmailUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public SendEmailUseCase get() {
    return provideSendEmailUseCase(module);
  }

  public static UseCaseModule_ProvideSendEmailUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideSendEmailUseCaseFactory(module);
  }

  public static SendEmailUseCase provideSendEmailUseCase(UseCaseModule instance) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSendEmailUseCase());
  }
}
