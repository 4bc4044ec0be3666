/*
 * Binds the cart screen's controllers and presenters. The module holds one Activity and one
 * CartView; every controller it builds receives that same view. Presenters that need a context
 * receive the activity. Use cases and the EventBus arrive as provider arguments from other
 * modules. Only the two flow-controller bindings are scoped, and they resolve to one shared
 * object. Every other binding builds a new instance each time it is requested.
 */
package pl.jaldevo.cart.di;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Singleton;

import pl.jaldevo.cart.controller.ClearRemovedTicketsStackController;
import pl.jaldevo.cart.controller.ConfirmTransactionController;
import pl.jaldevo.cart.controller.GetBlikParamsController;
import pl.jaldevo.cart.controller.GetCartAfterBuyController;
import pl.jaldevo.cart.controller.GetCartController;
import pl.jaldevo.cart.controller.GetTicketAfterBuyController;
import pl.jaldevo.cart.controller.PreparePaymentParamsController;
import pl.jaldevo.cart.controller.SetPromoCodeController;
import pl.jaldevo.cart.presenter.CartAfterBuyPresenterImpl;
import pl.jaldevo.cart.presenter.CartConnectionPresenter;
import pl.jaldevo.cart.presenter.CartConnectionPresenterImpl;
import pl.jaldevo.cart.presenter.CartPresenter;
import pl.jaldevo.cart.presenter.CartPresenterImpl;
import pl.jaldevo.cart.presenter.ConfirmTransactionPresenter;
import pl.jaldevo.cart.presenter.ConfirmTransactionPresenterImpl;
import pl.jaldevo.cart.presenter.GetBlikParamsPresenter;
import pl.jaldevo.cart.presenter.GetBlikParamsPresenterImpl;
import pl.jaldevo.cart.presenter.InitPaymentPresenter;
import pl.jaldevo.cart.presenter.InitPaymentPresenterImpl;
import pl.jaldevo.cart.presenter.PreparePaymentParamsPresenter;
import pl.jaldevo.cart.presenter.PreparePaymentParamsPresenterImpl;
import pl.jaldevo.cart.presenter.RevertRemovedPresenter;
import pl.jaldevo.cart.presenter.RevertRemovedPresenterImpl;
import pl.jaldevo.cart.presenter.TermsForUserPresenter;
import pl.jaldevo.cart.presenter.TermsForUserPresenterImpl;
import pl.jaldevo.cart.uc.ClearRemovedTicketsFromStackUseCase;
import pl.jaldevo.cart.uc.ConfirmTransactionUseCase;
import pl.jaldevo.cart.uc.GetBlikParamsUseCase;
import pl.jaldevo.cart.uc.GetCartUseCase;
import pl.jaldevo.cart.uc.GetTicketAfterBuyUseCase;
import pl.jaldevo.cart.uc.InitPaymentUseCase;
import pl.jaldevo.cart.uc.PreparePaymentParamsUseCase;
import pl.jaldevo.cart.uc.RemoveTicketFromCartUseCase;
import pl.jaldevo.cart.uc.RevertRemovedTicketUseCase;
import pl.jaldevo.cart.uc.SetPromoCodeUseCase;
import pl.jaldevo.cart.ui.CartView;
import pl.jaldevo.cart.ui.RemoveTicketFromCartController;
import pl.jaldevo.cart.ui.RevertRemovedTicketController;
import pl.jaldevo.flowcontrollers.CartFlowController;
import pl.jaldevo.flowcontrollers.payment.PaymentFlowController;
import pl.jaldevo.libs.EventBus;

/**
 * Each provider method below is reached through a matching Factory class that wraps its result in
 * a null check.
 */
@dagger.Module
public class CartModule {

    /**
     * The host activity is passed to the flow controller and to the presenters whose constructors
     * take one.
     */
    private final Activity activity;

    /**
     * This one view is passed to every controller this module builds, rather than being obtained
     * from the graph.
     */
    private final CartView view;

    /**
     * Both arguments are stored as given and are the only state the module keeps.
     */
    public CartModule(Activity activity, CartView view) {
        this.activity = activity;
        this.view = view;
    }

    @Provides
    @Singleton
    public CartFlowController provideCartFlowController() {
        return new CartFlowController(activity);
    }

    /**
     * Unscoped, so each consumer gets its own CartPresenterImpl. For example, GetCartController,
     * RemoveTicketFromCartController and the connection presenter each receive a separate
     * instance.
     */
    @Provides
    public CartPresenter provideCartPresenter() {
        return new CartPresenterImpl(activity);
    }

    /**
     * Binds the concrete CartAfterBuyPresenterImpl type, not an interface, so consumers must ask
     * for the implementation class by name.
     */
    @Provides
    public CartAfterBuyPresenterImpl provideCartAfterBuyPresenter() {
        return new CartAfterBuyPresenterImpl(activity);
    }

    @Provides
    public GetCartController provideGetCartController(GetCartUseCase gcuc, CartPresenter presenter) {
        return new GetCartController(gcuc, presenter, view);
    }

    @Provides
    public GetCartAfterBuyController provideGetCartAfterBuyController(GetCartUseCase gcuc, CartAfterBuyPresenterImpl impl) {
        return new GetCartAfterBuyController(gcuc, impl, view);
    }

    /**
     * This uses the same unscoped CartPresenter binding as GetCartController, so the two
     * controllers hold different presenter objects.
     */
    @Provides
    public RemoveTicketFromCartController provideRemoveTicketFromCartController(RemoveTicketFromCartUseCase rtfcuc, CartPresenter presenter) {
        return new RemoveTicketFromCartController(rtfcuc, presenter, view);
    }

    @Provides
    public RevertRemovedTicketController provideRevertRemovedTicketController(RevertRemovedTicketUseCase rrtuc, RevertRemovedPresenter presenter) {
        return new RevertRemovedTicketController(rrtuc, presenter, view);
    }

    @Provides
    public RevertRemovedPresenter provideRevertRemovedPresenter() {
        return new RevertRemovedPresenterImpl(activity);
    }

    @Provides
    public ClearRemovedTicketsStackController provideClearRemovedTicketsStackController(ClearRemovedTicketsFromStackUseCase crtfsuc) {
        return new ClearRemovedTicketsStackController(crtfsuc);
    }

    /**
     * The argument order passed to the constructor differs from the parameter order here: the use
     * case goes second and the connection presenter third.
     */
    @Provides
    public SetPromoCodeController provideSetPromoCodeController(EventBus eventBus, CartConnectionPresenter cartConnectionPresenter, SetPromoCodeUseCase spcuc) {
        return new SetPromoCodeController(eventBus, spcuc, cartConnectionPresenter, view);
    }

    /**
     * The CartPresenter wrapped here comes from provideCartPresenter, so it is a new instance and
     * not one held by any controller.
     */
    @Provides
    public CartConnectionPresenter provideCartConnectionPresenter(CartPresenter cartPresenter) {
        return new CartConnectionPresenterImpl(cartPresenter);
    }

    @Provides
    public InitPaymentController provideInitPaymentController(EventBus eventBus, InitPaymentUseCase ipuc, InitPaymentPresenter presenter) {
        // The last argument is a fixed string literal, passed unchanged to the controller.
        return new InitPaymentController(eventBus, ipuc, presenter, view, "InitPaymentResponseModel");
    }

    @Provides
    public InitPaymentPresenter provideInitPaymentPresenter() {
        return new InitPaymentPresenterImpl();
    }

    @Provides
    public PreparePaymentParamsController providePreparePaymentParamsController(PreparePaymentParamsUseCase pppuc, PreparePaymentParamsPresenter presenter) {
        return new PreparePaymentParamsController(pppuc, presenter, view);
    }

    @Provides
    public PreparePaymentParamsPresenter providePreparePaymentParamsPresenter() {
        return new PreparePaymentParamsPresenterImpl();
    }

    @Provides
    public ConfirmTransactionController provideConfirmTransactionController(EventBus eventBus, ConfirmTransactionUseCase ctuc, ConfirmTransactionPresenter presenter) {
        return new ConfirmTransactionController(eventBus, ctuc, presenter, view);
    }

    @Provides
    public ConfirmTransactionPresenter provideConfirmTransactionPresenter() {
        return new ConfirmTransactionPresenterImpl(activity);
    }

    /**
     * This reuses the ConfirmTransactionPresenter binding, so it receives its own new
     * ConfirmTransactionPresenterImpl, not the one held by ConfirmTransactionController.
     */
    @Provides
    public GetTicketAfterBuyController provideGetTicketAfterBuyController(EventBus eventBus, GetTicketAfterBuyUseCase gtabuc, ConfirmTransactionPresenter presenter) {
        return new GetTicketAfterBuyController(eventBus, gtabuc, presenter, view);
    }

    @Provides
    public TermsForUserPresenter provideTermsForUserPresenter() {
        return new TermsForUserPresenterImpl();
    }

    /**
     * This method is package-private, which still works because the factory that calls it sits in
     * this same package.
     */
    @Provides
    GetBlikParamsController provideGetBlikParamsController(GetBlikParamsUseCase gbpuc, GetBlikParamsPresenter presenter) {
        return new GetBlikParamsController(gbpuc, presenter, view);
    }

    @Provides
    GetBlikParamsPresenter provideGetBlikParamsPresenter() {
        return new GetBlikParamsPresenterImpl();
    }

    // The cart flow controller also serves as the payment flow controller
    @Provides
    @Singleton
    public PaymentFlowController providePaymentFlowController(CartFlowController controller) {
        // Returns the scoped CartFlowController itself. Within one component, asking for either
        // type therefore yields the same object.
        return controller;
    }

}
