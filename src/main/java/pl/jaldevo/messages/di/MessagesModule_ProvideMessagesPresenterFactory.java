/*
 * Exposes the module's messages-presenter method in two ways: as a provider whose get builds a new
 * presenter each time, and as a static method the component calls directly.
 */
package pl.jaldevo.messages.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.messages.presenter.MessagesPresenter;

public final class MessagesModule_ProvideMessagesPresenterFactory implements Factory<MessagesPresenter> {
  private final MessagesModule module;

  public MessagesModule_ProvideMessagesPresenterFactory(MessagesModule module) {
    this.module = module;
  }

  @Override
  public MessagesPresenter get() {
    return provideMessagesPresenter(module);
  }

  public static MessagesModule_ProvideMessagesPresenterFactory create(MessagesModule module) {
    return new MessagesModule_ProvideMessagesPresenterFactory(module);
  }

  public static MessagesPresenter provideMessagesPresenter(MessagesModule instance) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesPresenter());
  }
}
