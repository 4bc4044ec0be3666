/*
 * Builds a GetBlikParamsUseCase from four inputs: a SessionIdRepository, a
 * SelectedEventRepository, a PreparePaymentParamsUseCase and a PreparePaymentParamsPresenter. Each
 * is held as a provider and resolved in that order when get runs. The results go, with the module,
 * to the static provideGetBlikParamsUseCase, which delegates to UseCaseModule and rejects null.
 * The four parameter types are all distinct, so the compiler enforces the same order across the
 * constructor, create, get and the static method.
 */
package pl.jaldevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.cart.presenter.PreparePaymentParamsPresenter;
import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.cart.uc.GetBlikParamsUseCase;
import pl.jaldevo.cart.uc.PreparePaymentParamsUseCase;
import pl.jaldevo.events.repository.SelectedEventRepository;

public final class UseCaseModule_ProvideGetBlikParamsUseCaseFactory
    implements Factory<GetBlikParamsUseCase> {
  private final UseCaseModule module;

  private final Provider<SessionIdRepository> sessionIdRepositoryProvider;

  private final Provider<SelectedEventRepository> selectedEventRepositoryProvider;

  private final Provider<PreparePaymentParamsUseCase> preparePaymentParamsUseCaseProvider;

  /**
   * A presenter is injected into a use case here, so the presenter binding must be resolvable
   * wherever this use case is requested.
   */
  private final Provider<PreparePaymentParamsPresenter> preparePaymentParamsPresenterProvider;

  public UseCaseModule_ProvideGetBlikParamsUseCaseFactory(
      UseCaseModule module,
      Provider<SessionIdRepository> sessionIdRepositoryProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider,
      Provider<PreparePaymentParamsUseCase> preparePaymentParamsUseCaseProvider,
      Provider<PreparePaymentParamsPresenter> preparePaymentParamsPresenterProvider) {
    this.module = module;
    this.sessionIdRepositoryProvider = sessionIdRepositoryProvider;
    this.selectedEventRepositoryProvider = selectedEventRepositoryProvider;
    this.preparePaymentParamsUseCaseProvider = preparePaymentParamsUseCaseProvider;
    this.preparePaymentParamsPresenterProvider = preparePaymentParamsPresenterProvider;
  }

  @Override
  public GetBlikParamsUseCase get() {
    // All four providers are called on every get, before the module method runs, and this factory
    // caches nothing.
    return provideGetBlikParamsUseCase(
        module,
        sessionIdRepositoryProvider.get(),
        selectedEventRepositoryProvider.get(),
        preparePaymentParamsUseCaseProvider.get(),
        preparePaymentParamsPresenterProvider.get());
  }

  public static UseCaseModule_ProvideGetBlikParamsUseCaseFactory create(
      UseCaseModule module,
      Provider<SessionIdRepository> sessionIdRepositoryProvider,
      Provider<SelectedEventRepository> selectedEventRepositoryProvider,
      Provider<PreparePaymentParamsUseCase> preparePaymentParamsUseCaseProvider,
      Provider<PreparePaymentParamsPresenter> preparePaymentParamsPresenterProvider) {
    return new UseCaseModule_ProvideGetBlikParamsUseCaseFactory(
        module,
        sessionIdRepositoryProvider,
        selectedEventRepositoryProvider,
        preparePaymentParamsUseCaseProvider,
        preparePaymentParamsPresenterProvider);
  }

  public static GetBlikParamsUseCase provideGetBlikParamsUseCase(
      UseCaseModule instance,
      SessionIdRepository sessionIdRepository,
      SelectedEventRepository selectedEventRepository,
      PreparePaymentParamsUseCase pppuc,
      PreparePaymentParamsPresenter presenter) {
    // pppuc and presenter are passed on unchanged; a null return from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBlikParamsUseCase(
        sessionIdRepository, selectedEventRepository, pppuc, presenter));
  }
}
