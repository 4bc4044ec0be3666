/*
 * Adapts InstitutionSpinnerModule.provideGetInstitutionsController to the Factory interface. An
 * instance holds the module and three providers, and on each get() it pulls a bus, a use case and
 * a presenter from them and builds a new controller. The static provideGetInstitutionsController
 * does the same from ready instances, and it is the path DaggerInstitutionSpinnerComponent calls.
 * Both paths pass the module's result through checkNotNullFromProvides.
 */
package pl.jaldevo.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.search.controller.GetInstitutionsController;
import pl.jaldevo.search.presenter.InstitutionsPresenter;
import pl.jaldevo.search.uc.GetInstitutionsUseCase;

public final class InstitutionSpinnerModule_ProvideGetInstitutionsControllerFactory
    implements Factory<GetInstitutionsController> {
  private final InstitutionSpinnerModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetInstitutionsUseCase> useCaseProvider;

  private final Provider<InstitutionsPresenter> presenterProvider;

  public InstitutionSpinnerModule_ProvideGetInstitutionsControllerFactory(
      InstitutionSpinnerModule module,
      Provider<EventBus> eventBusProvider,
      Provider<GetInstitutionsUseCase> useCaseProvider,
      Provider<InstitutionsPresenter> presenterProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseProvider = useCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The providers are queried on every call, so sharing depends on them; for example, a
   * DoubleCheck bus provider returns the same bus on each get().
   */
  @Override
  public GetInstitutionsController get() {
    return provideGetInstitutionsController(
        module, eventBusProvider.get(), useCaseProvider.get(), presenterProvider.get());
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static InstitutionSpinnerModule_ProvideGetInstitutionsControllerFactory create(
      InstitutionSpinnerModule module,
      Provider<EventBus> eventBusProvider,
      Provider<GetInstitutionsUseCase> useCaseProvider,
      Provider<InstitutionsPresenter> presenterProvider) {
    return new InstitutionSpinnerModule_ProvideGetInstitutionsControllerFactory(
        module, eventBusProvider, useCaseProvider, presenterProvider);
  }

  public static GetInstitutionsController provideGetInstitutionsController(
      InstitutionSpinnerModule module,
      EventBus bus,
      GetInstitutionsUseCase giuc,
      InstitutionsPresenter presenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null controller never reaches a caller.
    return Preconditions.checkNotNullFromProvides(
        module.provideGetInstitutionsController(bus, giuc, presenter));
  }
}
