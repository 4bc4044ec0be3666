/*
 * Factory wrapping TicketModule.provideGetSavedTicketPresenter. It needs no other providers
 * because the module builds the presenter and its formatters from its own stored activity, and
 * each get() call yields a new presenter.
 */
package pl.jaldevo.tickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.tickets.presenter.GetSavedTicketPresenter;

public final class TicketModule_ProvideGetSavedTicketPresenterFactory implements Factory<GetSavedTicketPresenter> {
  private final TicketModule module;

  public TicketModule_ProvideGetSavedTicketPresenterFactory(TicketModule module) {
    this.module = module;
  }

  @Override
  public GetSavedTicketPresenter get() {
    return provideGetSavedTicketPresenter(module);
  }

  public static TicketModule_ProvideGetSavedTicketPresenterFactory create(TicketModule module) {
    return new TicketModule_ProvideGetSavedTicketPresenterFactory(module);
  }

  public static GetSavedTicketPresenter provideGetSavedTicketPresenter(TicketModule instance) {
    // A null result fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSavedTicketPresenter());
  }
}
