/*
 * Supplies a RevertRemovedTicketUseCase straight from
 * UseCaseModule.provideRevertRemovedTicketUseCase, which takes no dependencies, so the module is
 * the only state held.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.cart.uc.RevertRemovedTicketUseCase;

public final class UseCaseModule_ProvideRevertRemovedTicketUseCaseFactory
    implements
        Factory<RevertRemovedTicketUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideRevertRemovedTicketUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public RevertRemovedTicketUseCase get() {
    // Each call goes back to the module, so whether callers share an instance is decided by that
    // module method alone.
    return provideRevertRemovedTicketUseCase(module);
  }

  public static UseCaseModule_ProvideRevertRemovedTicketUseCaseFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideRevertRemovedTicketUseCaseFactory(module);
  }

  public static RevertRemovedTicketUseCase provideRevertRemovedTicketUseCase(UseCaseModule instance) {
    // Rejects a null return with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRevertRemovedTicketUseCase());
  }
}
