/*
 * Supplies MessagesRepository by resolving the Gson provider on each get() and handing that Gson
 * to the module, which adds its stored Context.
 */
package pl.jaldevo.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.messages.repository.MessagesRepository;

public final class RepositoryModule_ProvideMessagesRepositoryFactory implements Factory<MessagesRepository> {
  private final RepositoryModule module;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideMessagesRepositoryFactory(RepositoryModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MessagesRepository get() {
    // When the Gson provider is the scoped binding from RepositoryModule, repeated get() calls
    // pass the same Gson; with an unscoped provider each call would build a fresh one.
    return provideMessagesRepository(module, gsonProvider.get());
  }

  public static RepositoryModule_ProvideMessagesRepositoryFactory create(RepositoryModule module,
      Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideMessagesRepositoryFactory(module, gsonProvider);
  }

  public static MessagesRepository provideMessagesRepository(RepositoryModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesRepository(gson));
  }
}
