/*
 * Supplies a RemoveMessageUseCase by resolving a MessagesRepository from its provider and handing
 * it to UseCaseModule.provideRemoveMessageUseCase. Construction only stores references; resolution
 * and the module call both happen anew inside each get().
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.messages.repository.MessagesRepository;
import pl.jaldevo.messages.uc.RemoveMessageUseCase;

public final class UseCaseModule_ProvideRemoveMessageUseCaseFactory implements Factory<RemoveMessageUseCase> {
  private final UseCaseModule module;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public UseCaseModule_ProvideRemoveMessageUseCaseFactory(UseCaseModule module,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.module = module;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public RemoveMessageUseCase get() {
    // Delegates to the static helper so the instance path and direct static callers share the same
    // null check.
    return provideRemoveMessageUseCase(module, messagesRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideRemoveMessageUseCaseFactory create(UseCaseModule module,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new UseCaseModule_ProvideRemoveMessageUseCaseFactory(module, messagesRepositoryProvider);
  }

  public static RemoveMessageUseCase provideRemoveMessageUseCase(UseCaseModule instance,
      MessagesRepository messagesRepository) {
    // checkNotNullFromProvides throws NullPointerException if provideRemoveMessageUseCase returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveMessageUseCase(messagesRepository));
  }
}
