/*
 * Assembles the cart screen's object graph. A builder collects four modules, and the constructor
 * wires one memoizing provider for each shared dependency. Each public getter then builds a
 * controller from a use case and a presenter obtained through the module factory methods.
 * Repositories, the event bus, the application object and the cart flow controller are cached per
 * component instance, while use cases, presenters and controllers are requested again on every
 * call. The fragment receives only its flow controller through member injection, and callers must
 * go through builder(), since the constructor is private and build() checks the required modules.
 */
package pl.jaldevo.cart.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.cart.controller.ClearRemovedTicketsStackController;
import pl.jaldevo.cart.controller.ConfirmTransactionController;
import pl.jaldevo.cart.controller.GetBlikParamsController;
import pl.jaldevo.cart.controller.GetCartAfterBuyController;
import pl.jaldevo.cart.controller.GetCartController;
import pl.jaldevo.cart.controller.GetTicketAfterBuyController;
import pl.jaldevo.cart.controller.PreparePaymentParamsController;
import pl.jaldevo.cart.controller.SetPromoCodeController;
import pl.jaldevo.cart.presenter.CartConnectionPresenter;
import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.cart.repository.PaymentConfigRepository;
import pl.jaldevo.cart.repository.PaymentRepository;
import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.cart.uc.ClearRemovedTicketsFromStackUseCase;
import pl.jaldevo.cart.uc.ConfirmTransactionUseCase;
import pl.jaldevo.cart.uc.GetBlikParamsUseCase;
import pl.jaldevo.cart.uc.GetCartUseCase;
import pl.jaldevo.cart.uc.GetTicketAfterBuyUseCase;
import pl.jaldevo.cart.uc.GetTicketUseCase;
import pl.jaldevo.cart.uc.InitPaymentUseCase;
import pl.jaldevo.cart.uc.PreparePaymentParamsUseCase;
import pl.jaldevo.cart.uc.RemoveTicketFromCartUseCase;
import pl.jaldevo.cart.uc.SetPromoCodeUseCase;
import pl.jaldevo.cart.ui.CartActivity;
import pl.jaldevo.cart.ui.CartFragment;
import pl.jaldevo.cart.ui.CartFragment_MembersInjector;
import pl.jaldevo.cart.ui.RemoveTicketFromCartController;
import pl.jaldevo.cart.ui.RevertRemovedTicketController;
import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.RepositoryModule_ProvideBilety24ApplicationFactory;
import pl.jaldevo.di.RepositoryModule_ProvideCartRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvideCrashlyticsHelperFactory;
import pl.jaldevo.di.RepositoryModule_ProvidePaymentConfigRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvidePaymentRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvidePersistentUserRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvideSelectedEventRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvideSessionIdRepositoryFactory;
import pl.jaldevo.di.RepositoryModule_ProvideTicketsRepositoryFactory;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.di.UseCaseModule_ProvideClearRemovedTicketsFromStackUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideConfirmTransactionUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideGetBlikParamsUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideGetCartUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideGetTicketAfterBuyUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideGetTicketUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideInitPaymentUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvidePreparePaymentParamsUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideRemoveTicketFromCartUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideRevertRemovedTicketUseCaseFactory;
import pl.jaldevo.di.UseCaseModule_ProvideSetPromoCodeUseCaseFactory;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.flowcontrollers.CartFlowController;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.libs.di.LibsModule_ProvideEventBusFactory;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.tickets.repository.TicketsRepository;
import pl.jaldevo.utils.CrashlyticsHelper;

/**
 * Each instance keeps its own cached providers, so objects are shared only within one component
 * unless the module methods themselves return common instances.
 */
public final class DaggerCartComponent implements CartComponent {
  /**
   * Kept as a field because the uncached bindings below call into this module on every request
   * instead of going through a stored provider.
   */
  private final CartModule cartModule;

  /**
   * Same reason as cartModule: every use-case helper passes this module to its factory at call
   * time.
   */
  private final UseCaseModule useCaseModule;

  private final DaggerCartComponent cartComponent = this;

  /**
   * Provider fields are assigned once in initialize() and wrapped in DoubleCheck, so the first
   * get() creates the object and every later get() returns that same instance.
   */
  private Provider<Bilety24Application> provideBilety24ApplicationProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<SelectedEventRepository> provideSelectedEventRepositoryProvider;

  private Provider<PersistentUserRepository> providePersistentUserRepositoryProvider;

  private Provider<CrashlyticsHelper> provideCrashlyticsHelperProvider;

  private Provider<SessionIdRepository> provideSessionIdRepositoryProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<PaymentConfigRepository> providePaymentConfigRepositoryProvider;

  private Provider<CartFlowController> provideCartFlowControllerProvider;

  private Provider<TicketsRepository> provideTicketsRepositoryProvider;

  /**
   * Stores the two modules needed at call time, then builds the providers; the libs and repository
   * modules are only read inside initialize().
   */
  private DaggerCartComponent(CartModule cartModuleParam, LibsModule libsModuleParam,
      RepositoryModule repositoryModuleParam, UseCaseModule useCaseModuleParam) {
    this.cartModule = cartModuleParam;
    this.useCaseModule = useCaseModuleParam;
    initialize(cartModuleParam, libsModuleParam, repositoryModuleParam, useCaseModuleParam);
  }

  /**
   * cartModule and repositoryModule must be set on the returned builder before build(), otherwise
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a new use case, but the cart and selected-event repositories passed in come
   * from cached providers, so every GetCartUseCase works on the same repository objects.
   */
  private GetCartUseCase getCartUseCase() {
    return UseCaseModule_ProvideGetCartUseCaseFactory.provideGetCartUseCase(useCaseModule, provideCartRepositoryProvider.get(), provideSelectedEventRepositoryProvider.get());
  }

  private RemoveTicketFromCartUseCase removeTicketFromCartUseCase() {
    return UseCaseModule_ProvideRemoveTicketFromCartUseCaseFactory.provideRemoveTicketFromCartUseCase(useCaseModule, provideCartRepositoryProvider.get(), provideSelectedEventRepositoryProvider.get());
  }

  private ClearRemovedTicketsFromStackUseCase clearRemovedTicketsFromStackUseCase() {
    return UseCaseModule_ProvideClearRemovedTicketsFromStackUseCaseFactory.provideClearRemovedTicketsFromStackUseCase(useCaseModule, provideCartRepositoryProvider.get());
  }

  /**
   * Wraps a cart presenter requested from the module on this call; it is a separate request from
   * the ones made for the cart controllers.
   */
  private CartConnectionPresenter cartConnectionPresenter() {
    return CartModule_ProvideCartConnectionPresenterFactory.provideCartConnectionPresenter(cartModule, CartModule_ProvideCartPresenterFactory.provideCartPresenter(cartModule));
  }

  private SetPromoCodeUseCase setPromoCodeUseCase() {
    return UseCaseModule_ProvideSetPromoCodeUseCaseFactory.provideSetPromoCodeUseCase(useCaseModule, provideCartRepositoryProvider.get(), providePersistentUserRepositoryProvider.get(), provideEventBusProvider.get(), provideSelectedEventRepositoryProvider.get());
  }

  private InitPaymentUseCase initPaymentUseCase() {
    return UseCaseModule_ProvideInitPaymentUseCaseFactory.provideInitPaymentUseCase(useCaseModule, provideCartRepositoryProvider.get(), providePaymentRepositoryProvider.get(), provideEventBusProvider.get(), providePersistentUserRepositoryProvider.get());
  }

  private PreparePaymentParamsUseCase preparePaymentParamsUseCase() {
    return UseCaseModule_ProvidePreparePaymentParamsUseCaseFactory.providePreparePaymentParamsUseCase(useCaseModule, providePaymentConfigRepositoryProvider.get(), provideCartRepositoryProvider.get(), providePersistentUserRepositoryProvider.get(), provideSelectedEventRepositoryProvider.get(), provideSessionIdRepositoryProvider.get());
  }

  /**
   * Needs the tickets, selected-event, user and session-id repositories plus the event bus, and is
   * only used as an input to getTicketAfterBuyUseCase().
   */
  private GetTicketUseCase getTicketUseCase() {
    return UseCaseModule_ProvideGetTicketUseCaseFactory.provideGetTicketUseCase(useCaseModule, provideTicketsRepositoryProvider.get(), provideSelectedEventRepositoryProvider.get(), providePersistentUserRepositoryProvider.get(), provideSessionIdRepositoryProvider.get(), provideEventBusProvider.get());
  }

  /**
   * Builds its own GetTicketUseCase each time, so the instance made for
   * confirmTransactionUseCase() and the one made for getTicketAfterBuyController() are distinct
   * objects that share only the cached repositories and event bus.
   */
  private GetTicketAfterBuyUseCase getTicketAfterBuyUseCase() {
    return UseCaseModule_ProvideGetTicketAfterBuyUseCaseFactory.provideGetTicketAfterBuyUseCase(useCaseModule, provideEventBusProvider.get(), getTicketUseCase());
  }

  /**
   * The widest graph here, with seven inputs: the ticket-after-buy use case, including its nested
   * ticket use case, is built fresh, and the rest come from cached providers.
   */
  private ConfirmTransactionUseCase confirmTransactionUseCase() {
    return UseCaseModule_ProvideConfirmTransactionUseCaseFactory.provideConfirmTransactionUseCase(useCaseModule, providePaymentRepositoryProvider.get(), providePersistentUserRepositoryProvider.get(), provideSessionIdRepositoryProvider.get(), provideCartRepositoryProvider.get(), provideEventBusProvider.get(), getTicketAfterBuyUseCase(), provideSelectedEventRepositoryProvider.get());
  }

  /**
   * Chains a newly built PreparePaymentParamsUseCase and a prepare-params presenter into the BLIK
   * use case, so asking for the BLIK controller also constructs the whole payment-params path.
   */
  private GetBlikParamsUseCase getBlikParamsUseCase() {
    return UseCaseModule_ProvideGetBlikParamsUseCaseFactory.provideGetBlikParamsUseCase(useCaseModule, provideSessionIdRepositoryProvider.get(), provideSelectedEventRepositoryProvider.get(), preparePaymentParamsUseCase(), CartModule_ProvidePreparePaymentParamsPresenterFactory.providePreparePaymentParamsPresenter(cartModule));
  }

  /**
   * Order matters here: each provider is handed to later factories as a Provider object, so it
   * must be assigned before any line that reads it; moving the cart repository line above the
   * event bus line, for example, would pass a null provider to its factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CartModule cartModuleParam, final LibsModule libsModuleParam,
      final RepositoryModule repositoryModuleParam, final UseCaseModule useCaseModuleParam) {
    this.provideBilety24ApplicationProvider = DoubleCheck.provider(RepositoryModule_ProvideBilety24ApplicationFactory.create(repositoryModuleParam));
    this.provideEventBusProvider = DoubleCheck.provider(LibsModule_ProvideEventBusFactory.create(libsModuleParam));
    // Depends on the application and event bus providers assigned on the two lines above.
    this.provideCartRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCartRepositoryFactory.create(repositoryModuleParam, provideBilety24ApplicationProvider, provideEventBusProvider));
    this.provideSelectedEventRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSelectedEventRepositoryFactory.create(repositoryModuleParam));
    this.provideCrashlyticsHelperProvider = DoubleCheck.provider(RepositoryModule_ProvideCrashlyticsHelperFactory.create(repositoryModuleParam));
    // The Crashlytics helper provider assigned just above is passed in as a Provider, not as an
    // instance.
    this.providePersistentUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePersistentUserRepositoryFactory.create(repositoryModuleParam, provideCrashlyticsHelperProvider));
    this.provideSessionIdRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSessionIdRepositoryFactory.create(repositoryModuleParam));
    // Takes four earlier providers, so the cart, user, event bus and session-id lines must all
    // stay above it.
    this.providePaymentRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentRepositoryFactory.create(repositoryModuleParam, provideCartRepositoryProvider, providePersistentUserRepositoryProvider, provideEventBusProvider, provideSessionIdRepositoryProvider));
    this.providePaymentConfigRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentConfigRepositoryFactory.create(repositoryModuleParam));
    // Cached so that injectCartFragment() hands the same flow controller to every fragment
    // injected by this component.
    this.provideCartFlowControllerProvider = DoubleCheck.provider(CartModule_ProvideCartFlowControllerFactory.create(cartModuleParam));
    this.provideTicketsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTicketsRepositoryFactory.create(repositoryModuleParam, provideEventBusProvider));
  }

  @Override
  public void inject(CartActivity cartActivity) {
  }

  @Override
  public GetCartController getCartController() {
    // Every getter follows this pattern: the controller and its presenter come from the module on
    // each call, and the use case comes from the private helpers above.
    return CartModule_ProvideGetCartControllerFactory.provideGetCartController(cartModule, getCartUseCase(), CartModule_ProvideCartPresenterFactory.provideCartPresenter(cartModule));
  }

  @Override
  public GetCartAfterBuyController getCartAfterBuyController() {
    return CartModule_ProvideGetCartAfterBuyControllerFactory.provideGetCartAfterBuyController(cartModule, getCartUseCase(), CartModule_ProvideCartAfterBuyPresenterFactory.provideCartAfterBuyPresenter(cartModule));
  }

  @Override
  public RemoveTicketFromCartController getRemoveTicketFromCartController() {
    return CartModule_ProvideRemoveTicketFromCartControllerFactory.provideRemoveTicketFromCartController(cartModule, removeTicketFromCartUseCase(), CartModule_ProvideCartPresenterFactory.provideCartPresenter(cartModule));
  }

  @Override
  public RevertRemovedTicketController getRevertRemovedTicketController() {
    // The revert use case receives only the module and none of the cached repositories, unlike the
    // other cart use cases.
    return CartModule_ProvideRevertRemovedTicketControllerFactory.provideRevertRemovedTicketController(cartModule, UseCaseModule_ProvideRevertRemovedTicketUseCaseFactory.provideRevertRemovedTicketUseCase(useCaseModule), CartModule_ProvideRevertRemovedPresenterFactory.provideRevertRemovedPresenter(cartModule));
  }

  @Override
  public ClearRemovedTicketsStackController getClearRemovedTicketsStackController() {
    return CartModule_ProvideClearRemovedTicketsStackControllerFactory.provideClearRemovedTicketsStackController(cartModule, clearRemovedTicketsFromStackUseCase());
  }

  @Override
  public SetPromoCodeController getSetPromoCodeController() {
    // The cached event bus reaches this controller directly and also through SetPromoCodeUseCase,
    // so both hold the same bus instance.
    return CartModule_ProvideSetPromoCodeControllerFactory.provideSetPromoCodeController(cartModule, provideEventBusProvider.get(), cartConnectionPresenter(), setPromoCodeUseCase());
  }

  @Override
  public InitPaymentController getInitPaymentController() {
    // As with the promo code controller, the controller and InitPaymentUseCase receive one shared
    // event bus instance.
    return CartModule_ProvideInitPaymentControllerFactory.provideInitPaymentController(cartModule, provideEventBusProvider.get(), initPaymentUseCase(), CartModule_ProvideInitPaymentPresenterFactory.provideInitPaymentPresenter(cartModule));
  }

  @Override
  public PreparePaymentParamsController getPaymentParamsController() {
    return CartModule_ProvidePreparePaymentParamsControllerFactory.providePreparePaymentParamsController(cartModule, preparePaymentParamsUseCase(), CartModule_ProvidePreparePaymentParamsPresenterFactory.providePreparePaymentParamsPresenter(cartModule));
  }

  @Override
  public void inject(CartFragment cartFragment) {
    // Delegates to injectCartFragment(), which sets only the flow controller.
    injectCartFragment(cartFragment);
  }

  @Override
  public ConfirmTransactionController getConfirmTicketController() {
    return CartModule_ProvideConfirmTransactionControllerFactory.provideConfirmTransactionController(cartModule, provideEventBusProvider.get(), confirmTransactionUseCase(), CartModule_ProvideConfirmTransactionPresenterFactory.provideConfirmTransactionPresenter(cartModule));
  }

  @Override
  public GetTicketAfterBuyController getTicketAfterBuyController() {
    // Reuses the confirm-transaction presenter factory, so this controller reports through a
    // presenter of that type instead of a dedicated one.
    return CartModule_ProvideGetTicketAfterBuyControllerFactory.provideGetTicketAfterBuyController(cartModule, provideEventBusProvider.get(), getTicketAfterBuyUseCase(), CartModule_ProvideConfirmTransactionPresenterFactory.provideConfirmTransactionPresenter(cartModule));
  }

  @Override
  public GetBlikParamsController getBlikParamsController() {
    return CartModule_ProvideGetBlikParamsControllerFactory.provideGetBlikParamsController(cartModule, getBlikParamsUseCase(), CartModule_ProvideGetBlikParamsPresenterFactory.provideGetBlikParamsPresenter(cartModule));
  }

  /**
   * Returns the same instance it was given, after setting its flow controller from the cached
   * provider.
   */
  private CartFragment injectCartFragment(CartFragment instance) {
    CartFragment_MembersInjector.injectFlowController(instance, provideCartFlowControllerProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once through checkNotNull, so a null module fails at the setter,
   * while a module that was never set is caught in build().
   */
  public static final class Builder {
    private CartModule cartModule;

    private LibsModule libsModule;

    private RepositoryModule repositoryModule;

    private UseCaseModule useCaseModule;

    private Builder() {
    }

    public Builder cartModule(CartModule cartModuleParam) {
      this.cartModule = Preconditions.checkNotNull(cartModuleParam);
      return this;
    }

    public Builder libsModule(LibsModule libsModuleParam) {
      this.libsModule = Preconditions.checkNotNull(libsModuleParam);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModuleParam) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModuleParam);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModuleParam) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModuleParam);
      return this;
    }

    /**
     * cartModule and repositoryModule are mandatory, and checkBuilderRequirement throws
     * IllegalStateException when either is unset.
     */
    public CartComponent build() {
      Preconditions.checkBuilderRequirement(cartModule, CartModule.class);
      // Defaulted rather than required: builder().cartModule(c).repositoryModule(r).build()
      // succeeds with a new LibsModule and a new UseCaseModule.
      if (libsModule == null) {
        this.libsModule = new LibsModule();
      }
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // Every build() call produces a separate component, so building twice yields two independent
      // sets of cached providers.
      return new DaggerCartComponent(cartModule, libsModule, repositoryModule, useCaseModule);
    }
  }
}
