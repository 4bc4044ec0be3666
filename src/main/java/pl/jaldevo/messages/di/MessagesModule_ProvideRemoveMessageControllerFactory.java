/*
 * Wraps the module's removal controller method as a provider. Each get draws a use case and a
 * presenter from the supplied providers and forwards them, with the module, to the static method,
 * which the component also calls directly.
 */
package pl.jaldevo.messages.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.messages.controller.RemoveMessageController;
import pl.jaldevo.messages.presenter.RemoveMessagePresenter;
import pl.jaldevo.messages.uc.RemoveMessageUseCase;

public final class MessagesModule_ProvideRemoveMessageControllerFactory implements Factory<RemoveMessageController> {
  private final MessagesModule module;

  private final Provider<RemoveMessageUseCase> useCaseProvider;

  private final Provider<RemoveMessagePresenter> presenterProvider;

  public MessagesModule_ProvideRemoveMessageControllerFactory(MessagesModule module,
      Provider<RemoveMessageUseCase> useCaseProvider,
      Provider<RemoveMessagePresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RemoveMessageController get() {
    // The providers are asked in argument order, use case first, and nothing is cached between
    // calls.
    return provideRemoveMessageController(module, useCaseProvider.get(), presenterProvider.get());
  }

  public static MessagesModule_ProvideRemoveMessageControllerFactory create(
      MessagesModule module, Provider<RemoveMessageUseCase> useCaseProvider,
      Provider<RemoveMessagePresenter> presenterProvider) {
    return new MessagesModule_ProvideRemoveMessageControllerFactory(module, useCaseProvider, presenterProvider);
  }

  public static RemoveMessageController provideRemoveMessageController(MessagesModule instance,
      RemoveMessageUseCase useCase, RemoveMessagePresenter presenter) {
    // Rejects a null controller from the module with a NullPointerException rather than returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveMessageController(useCase, presenter));
  }
}
