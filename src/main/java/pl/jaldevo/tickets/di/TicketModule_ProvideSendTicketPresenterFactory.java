/*
 * Factory for SendTicketPresenter. The module method takes no arguments and reads neither the
 * stored fragment nor the activity, so this factory needs only the module instance, and each get()
 * returns a new presenter.
 */
package pl.jaldevo.tickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.tickets.presenter.SendTicketPresenter;

public final class TicketModule_ProvideSendTicketPresenterFactory implements Factory<SendTicketPresenter> {
  private final TicketModule module;

  public TicketModule_ProvideSendTicketPresenterFactory(TicketModule module) {
    this.module = module;
  }

  @Override
  public SendTicketPresenter get() {
    return provideSendTicketPresenter(module);
  }

  public static TicketModule_ProvideSendTicketPresenterFactory create(TicketModule module) {
    return new TicketModule_ProvideSendTicketPresenterFactory(module);
  }

  public static SendTicketPresenter provideSendTicketPresenter(TicketModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSendTicketPresenter());
  }
}
