/*
 * Dagger factory that supplies the tickets presenter: get delegates to the static
 * provideTicketsPresenter, which calls the module's provider method on every request and throws if
 * it returns null, so nothing is cached here.
 */
package pl.jaldevo.tickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.tickets.presenter.TicketsPresenter;

public final class TicketsModule_ProvideTicketsPresenterFactory implements Factory<TicketsPresenter> {
  private final TicketsModule module;

  public TicketsModule_ProvideTicketsPresenterFactory(TicketsModule module) {
    this.module = module;
  }

  @Override
  public TicketsPresenter get() {
    return provideTicketsPresenter(module);
  }

  public static TicketsModule_ProvideTicketsPresenterFactory create(TicketsModule module) {
    return new TicketsModule_ProvideTicketsPresenterFactory(module);
  }

  public static TicketsPresenter provideTicketsPresenter(TicketsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsPresenter());
  }
}
