/*
 * Exposes the module's removal-presenter method both as a provider and as a static call; both
 * paths build a new presenter each time.
 */
package pl.jaldevo.messages.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.messages.presenter.RemoveMessagePresenter;

public final class MessagesModule_ProvideRemoveMessagePresenterFactory implements Factory<RemoveMessagePresenter> {
  private final MessagesModule module;

  public MessagesModule_ProvideRemoveMessagePresenterFactory(MessagesModule module) {
    this.module = module;
  }

  @Override
  public RemoveMessagePresenter get() {
    return provideRemoveMessagePresenter(module);
  }

  public static MessagesModule_ProvideRemoveMessagePresenterFactory create(MessagesModule module) {
    return new MessagesModule_ProvideRemoveMessagePresenterFactory(module);
  }

  public static RemoveMessagePresenter provideRemoveMessagePresenter(MessagesModule instance) {
    // Null-checks the result, so a module returning null fails with NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveMessagePresenter());
  }
}
