/*
 * Wraps the module's get-messages controller method as a provider. On every call, get pulls a use
 * case and a presenter from their providers and passes them to the static method. The component
 * can also call that static method directly with ready instances.
 */
package pl.jaldevo.messages.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.messages.controller.GetMessagesController;
import pl.jaldevo.messages.presenter.MessagesPresenter;
import pl.jaldevo.messages.uc.GetMessagesUseCase;

public final class MessagesModule_ProvideGetMessagesControllerFactory implements Factory<GetMessagesController> {
  private final MessagesModule module;

  private final Provider<GetMessagesUseCase> useCaseProvider;

  private final Provider<MessagesPresenter> presenterProvider;

  public MessagesModule_ProvideGetMessagesControllerFactory(MessagesModule module,
      Provider<GetMessagesUseCase> useCaseProvider,
      Provider<MessagesPresenter> presenterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GetMessagesController get() {
    // No caching: each get asks both providers again and yields a new controller.
    return provideGetMessagesController(module, useCaseProvider.get(), presenterProvider.get());
  }

  public static MessagesModule_ProvideGetMessagesControllerFactory create(MessagesModule module,
      Provider<GetMessagesUseCase> useCaseProvider, Provider<MessagesPresenter> presenterProvider) {
    return new MessagesModule_ProvideGetMessagesControllerFactory(module, useCaseProvider, presenterProvider);
  }

  public static GetMessagesController provideGetMessagesController(MessagesModule instance,
      GetMessagesUseCase useCase, MessagesPresenter presenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMessagesController(useCase, presenter));
  }
}
