/*
 * Supplies a GetMessagesUseCase: get resolves a MessagesRepository from its provider and passes it
 * to UseCaseModule.provideGetMessagesUseCase through the static helper.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.messages.repository.MessagesRepository;
import pl.jaldevo.messages.uc.GetMessagesUseCase;

public final class UseCaseModule_ProvideGetMessagesUseCaseFactory
    implements Factory<GetMessagesUseCase> {
  private final UseCaseModule module;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public UseCaseModule_ProvideGetMessagesUseCaseFactory(
      UseCaseModule module, Provider<MessagesRepository> messagesRepositoryProvider) {
    this.module = module;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetMessagesUseCase get() {
    // The repository lookup happens on each call, not once in the constructor.
    return provideGetMessagesUseCase(module, messagesRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetMessagesUseCaseFactory create(
      UseCaseModule module, Provider<MessagesRepository> messagesRepositoryProvider) {
    // Stores the provider without calling it, so building the factory resolves nothing yet.
    return new UseCaseModule_ProvideGetMessagesUseCaseFactory(module, messagesRepositoryProvider);
  }

  public static GetMessagesUseCase provideGetMessagesUseCase(
      UseCaseModule instance, MessagesRepository repository) {
    // A null use case from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMessagesUseCase(repository));
  }
}
