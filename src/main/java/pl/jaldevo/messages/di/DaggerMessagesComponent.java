/*
 * Builds the two message controllers from three modules. A Builder collects the modules, supplying
 * a default use-case module and requiring the repository and messages modules. The constructor
 * then wraps the Gson and repository factories in caching providers once. Each controller request
 * creates a fresh use case around the shared repository, a fresh presenter, and a fresh controller
 * bound to the messages module's view.
 */
package pl.jaldevo.messages.di;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideGsonFactory;
import pl.jaldevo.di.RepositoryModule_ProvideMessagesRepositoryFactory;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.di.UseCaseModule_ProvideGetMessagesUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideRemoveMessageUseCaseFactory;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.messages.controller.GetMessagesController;
import pl.jaldevo.messages.controller.RemoveMessageController;
import pl.jaldevo.messages.repository.MessagesRepository;
import pl.jaldevo.messages.uc.GetMessagesUseCase;
import pl.jaldevo.messages.uc.RemoveMessageUseCase;

public final class DaggerMessagesComponent implements MessagesComponent {
  private final DaggerMessagesComponent messagesComponent = this;

  private final MessagesModule messagesModule;

  private final UseCaseModule useCaseModule;

  /**
   * Cached, so the repository provider below always reuses one Gson instance.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Also cached, so every use case this component creates shares one MessagesRepository.
   */
  private Provider<MessagesRepository> provideMessagesRepositoryProvider;

  private DaggerMessagesComponent(UseCaseModule useCaseModuleParam,
      RepositoryModule repositoryModuleParam, MessagesModule messagesModuleParam) {

    this.messagesModule = messagesModuleParam;
    this.useCaseModule = useCaseModuleParam;
    // The providers are filled during construction, so they are ready before any accessor can be
    // called.
    initialize(useCaseModuleParam, repositoryModuleParam, messagesModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private GetMessagesUseCase getMessagesUseCase() {
    // Not cached: each call builds a new use case, though provideMessagesRepositoryProvider hands
    // back the same repository every time.
    return UseCaseModule_ProvideGetMessagesUseCaseFactory.provideGetMessagesUseCase(useCaseModule, provideMessagesRepositoryProvider.get());
  }

  private RemoveMessageUseCase removeMessageUseCase() {
    return UseCaseModule_ProvideRemoveMessageUseCaseFactory.provideRemoveMessageUseCase(useCaseModule, provideMessagesRepositoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UseCaseModule useCaseModuleParam,
      final RepositoryModule repositoryModuleParam, final MessagesModule messagesModuleParam) {
    // DoubleCheck wraps the factory so its provider method runs at most once per component, and
    // the first result is reused.
    this.provideGsonProvider = DoubleCheck.provider(RepositoryModule_ProvideGsonFactory.create(repositoryModuleParam));
    // The repository factory receives the cached Gson provider, so order matters:
    // provideGsonProvider must be set first, or a null provider would be passed.
    this.provideMessagesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMessagesRepositoryFactory.create(repositoryModuleParam, provideGsonProvider));
  }

  @Override
  public GetMessagesController getMessagesController() {
    // The presenter comes straight from the module method, so two calls give two controllers with
    // separate presenters but the same view.
    return MessagesModule_ProvideGetMessagesControllerFactory.provideGetMessagesController(messagesModule, getMessagesUseCase(), MessagesModule_ProvideMessagesPresenterFactory.provideMessagesPresenter(messagesModule));
  }

  @Override
  public RemoveMessageController getRemoveMessageController() {
    return MessagesModule_ProvideRemoveMessageControllerFactory.provideRemoveMessageController(messagesModule, removeMessageUseCase(), MessagesModule_ProvideRemoveMessagePresenterFactory.provideRemoveMessagePresenter(messagesModule));
  }

  public static final class Builder {
    private UseCaseModule useCaseModule;

    private RepositoryModule repositoryModule;

    private MessagesModule messagesModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder libsModule(LibsModule libsModule) {
      // Only rejects null.
      Preconditions.checkNotNull(libsModule);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder messagesModule(MessagesModule messagesModule) {
      this.messagesModule = Preconditions.checkNotNull(messagesModule);
      return this;
    }

    public MessagesComponent build() {
      // UseCaseModule is built with its no-argument constructor when the caller gave none; the
      // other two modules have no default.
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // Throws IllegalStateException naming the module class if repositoryModule or messagesModule
      // was never set.
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      Preconditions.checkBuilderRequirement(messagesModule, MessagesModule.class);
      return new DaggerMessagesComponent(useCaseModule, repositoryModule, messagesModule);
    }
  }
}
