/*
 * Dagger component implementation that wires the select-tickets screen. The Builder gathers four
 * modules, creates default library and use-case modules when none are given, and requires the
 * screen and repository modules. The constructor keeps two modules, and initialize builds five
 * DoubleCheck providers, so each of those objects is made once per component and then shared. The
 * interactor, presenter, controllers and use case are built new on each request from the kept
 * modules and the shared providers. inject fills three fields on the activity, and
 * getCreateEmptyCartController hands out a new controller on every call.
 */
package pl.jaldevo.selecttickets.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideBilety24ApplicationFactory;
import pl.jaldevo.di.RepositoryModule_ProvideCartRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvideCrashlyticsHelperFactory;
import pl.jaldevo.di.RepositoryModule_ProvideSelectedEventRepositoryFactory;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.di.UseCaseModule_ProvideCreateEmptyCartUseCaseFactory;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.libs.di.LibsModule_ProvideEventBusFactory;
import pl.jaldevo.selecttickets.SelectTicketsController;
import pl.jaldevo.selecttickets.SelectTicketsInteractor;
import pl.jaldevo.selecttickets.SelectTicketsPresenter;
import pl.jaldevo.selecttickets.controller.CreateEmptyCartController;
import pl.jaldevo.selecttickets.uc.CreateEmptyCartUseCase;
import pl.jaldevo.selecttickets.ui.SelectTicketsActivity;
import pl.jaldevo.selecttickets.ui.SelectTicketsActivity_MembersInjector;
import pl.jaldevo.utils.CrashlyticsHelper;

public final class DaggerSelectTicketsComponent implements SelectTicketsComponent {

    private Provider<SelectedEventRepository> provideSelectedEventRepositoryProvider;
    private Provider<EventBus> provideEventBusProvider;
    private Provider<CrashlyticsHelper> provideCrashlyticsHelperProvider;
    private Provider<Bilety24Application> provideBilety24ApplicationProvider;
    private Provider<CartRepository> provideCartRepositoryProvider;
    /**
     * These modules are kept because the unscoped objects are rebuilt from them on each request,
     * not cached through providers.
     */
    private final SelectTicketsModule selectTicketsModule;
    private final UseCaseModule useCaseModule;
    private final DaggerSelectTicketsComponent selectTicketsComponent = this;

    private DaggerSelectTicketsComponent(LibsModule libsModuleParam, SelectTicketsModule selectTicketsModuleParam,
                                         RepositoryModule repositoryModuleParam, UseCaseModule useCaseModuleParam) {

        this.selectTicketsModule = selectTicketsModuleParam;
        this.useCaseModule = useCaseModuleParam;
        initialize(libsModuleParam, selectTicketsModuleParam, repositoryModuleParam, useCaseModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each call builds a new interactor, but the repository and event bus come from cached
     * providers, so every interactor shares the same two instances.
     */
    private SelectTicketsInteractor selectTicketsInteractor() {
        return SelectTicketsModule_ProvideSelectTicketsInteractorFactory.provideSelectTicketsInteractor(
                selectTicketsModule, provideSelectedEventRepositoryProvider.get(), provideEventBusProvider.get());
    }

    /**
     * The presenter receives the same event bus instance that the interactor posts to.
     */
    private SelectTicketsPresenter selectTicketsPresenter() {
        return SelectTicketsModule_ProvideSelectTicketsPresenterFactory.provideSelectTicketsPresenter(
                selectTicketsModule, provideEventBusProvider.get());
    }

    /**
     * Each call builds a new interactor and presenter pair for the new controller.
     */
    private SelectTicketsController selectTicketsController() {
        return SelectTicketsModule_ProvideSelectTicketsControllerFactory.provideSelectTicketsController(
                selectTicketsModule, selectTicketsInteractor(), selectTicketsPresenter());

    }

    /**
     * Each call makes a new use case over the single shared cart repository.
     */
    private CreateEmptyCartUseCase createEmptyCartUseCase() {
        return UseCaseModule_ProvideCreateEmptyCartUseCaseFactory.provideCreateEmptyCartUseCase(
                useCaseModule, provideCartRepositoryProvider.get());
    }

    /**
     * Order matters here. The cart repository provider captures the application and event-bus
     * provider fields when it is built, so those must be assigned first; if that statement were
     * moved above them, it would capture nulls.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LibsModule libsModuleParam, final SelectTicketsModule selectTicketsModuleParam,
                            final RepositoryModule repositoryModuleParam, final UseCaseModule useCaseModuleParam) {
        this.provideSelectedEventRepositoryProvider = DoubleCheck.provider(
                RepositoryModule_ProvideSelectedEventRepositoryFactory.create(repositoryModuleParam));
        this.provideEventBusProvider = DoubleCheck.provider(
                LibsModule_ProvideEventBusFactory.create(libsModuleParam));
        this.provideCrashlyticsHelperProvider = DoubleCheck.provider(
                RepositoryModule_ProvideCrashlyticsHelperFactory.create(repositoryModuleParam));
        this.provideBilety24ApplicationProvider = DoubleCheck.provider(
                RepositoryModule_ProvideBilety24ApplicationFactory.create(repositoryModuleParam));
        this.provideCartRepositoryProvider = DoubleCheck.provider(
                RepositoryModule_ProvideCartRepositoryFactory.create(
                        repositoryModuleParam, provideBilety24ApplicationProvider, provideEventBusProvider));
    }

    @Override
    public void inject(SelectTicketsActivity selectTicketsActivity) {
        injectSelectTicketsActivity(selectTicketsActivity);
    }

    @Override
    public CreateEmptyCartController getCreateEmptyCartController() {
        // Each call returns a new controller with a new use case and presenter; the view comes
        // from the module.
        return SelectTicketsModule_ProvideCreateEmptyCartControllerFactory.provideCreateEmptyCartController(
                selectTicketsModule, createEmptyCartUseCase(),
                SelectTicketsModule_ProvideCreateEmptyCartPresenterFactory.provideCreateEmptyCartPresenter(
                        selectTicketsModule));
    }

    /**
     * Sets a new flow controller, a new controller and the shared helper instance; injecting the
     * same activity twice gives it a second controller.
     */
    private SelectTicketsActivity injectSelectTicketsActivity(SelectTicketsActivity selectTicketsActivity) {
        SelectTicketsActivity_MembersInjector.injectFlowController(selectTicketsActivity, SelectTicketsModule_ProvideSelectTicketsFlowControllerFactory.provideSelectTicketsFlowController(selectTicketsModule));
        SelectTicketsActivity_MembersInjector.injectController(selectTicketsActivity, selectTicketsController());
        SelectTicketsActivity_MembersInjector.injectCrashlyticsHelper(selectTicketsActivity, provideCrashlyticsHelperProvider.get());
        return selectTicketsActivity;
    }

    /**
     * Each setter rejects null at once, and if a module is set twice the later call wins.
     */
    public static final class Builder {

        private LibsModule libsModule;
        private SelectTicketsModule selectTicketsModule;
        private RepositoryModule repositoryModule;
        private UseCaseModule useCaseModule;

        private Builder() {
        }

        public Builder libsModule(LibsModule libsModule) {
            this.libsModule = Preconditions.checkNotNull(libsModule);
            return this;
        }

        public Builder selectTicketsModule(SelectTicketsModule selectTicketsModule) {
            this.selectTicketsModule = Preconditions.checkNotNull(selectTicketsModule);
            return this;
        }

        public Builder repositoryModule(RepositoryModule repositoryModule) {
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
            return this;
        }

        public Builder useCaseModule(UseCaseModule useCaseModule) {
            this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
            return this;
        }

        public SelectTicketsComponent build() {
            // The library and use-case modules fall back to default instances. The screen and
            // repository modules must have been set, or build throws; the screen module needs an
            // activity and view, so it cannot be defaulted.
            if (libsModule == null) {
                this.libsModule = new LibsModule();
            }
            Preconditions.checkBuilderRequirement(selectTicketsModule, SelectTicketsModule.class);
            Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
            if (useCaseModule == null) {
                this.useCaseModule = new UseCaseModule();
            }
            return new DaggerSelectTicketsComponent(libsModule, selectTicketsModule, repositoryModule, useCaseModule);
        }
    }
}
