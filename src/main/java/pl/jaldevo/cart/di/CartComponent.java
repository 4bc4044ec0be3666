/*
 * Declares the object graph for the cart screen. CartActivity and CartFragment receive field
 * injection through the two inject methods, and each getter returns a controller built from
 * providers in the four listed modules. Because the component is @Singleton, the scoped providers
 * in CartModule create one instance per component instance.
 */
package pl.jaldevo.cart.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.cart.controller.ClearRemovedTicketsStackController;
import pl.jaldevo.cart.controller.ConfirmTransactionController;
import pl.jaldevo.cart.controller.GetBlikParamsController;
import pl.jaldevo.cart.controller.GetCartAfterBuyController;
import pl.jaldevo.cart.controller.GetCartController;
import pl.jaldevo.cart.controller.GetTicketAfterBuyController;
import pl.jaldevo.cart.controller.PreparePaymentParamsController;
import pl.jaldevo.cart.controller.SetPromoCodeController;
import pl.jaldevo.cart.ui.CartActivity;
import pl.jaldevo.cart.ui.CartFragment;
import pl.jaldevo.cart.ui.RemoveTicketFromCartController;
import pl.jaldevo.cart.ui.RevertRemovedTicketController;
import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.libs.di.LibsModule;

/**
 * CartModule has no no-argument constructor, so the component cannot create it on its own, and a
 * CartModule instance must be supplied when the component is built.
 */
@Component(modules = {CartModule.class, LibsModule.class, RepositoryModule.class, UseCaseModule.class})
@Singleton
public interface CartComponent {

    // Members injection fills the @Inject fields of the given object from this graph; it must run
    // before those fields are read.
    void inject(CartActivity cartActivity);

    void inject(CartFragment cartFragment);

    // The matching providers are unscoped, so each call builds a new controller.
    GetCartController getCartController();

    GetCartAfterBuyController getCartAfterBuyController();

    RemoveTicketFromCartController getRemoveTicketFromCartController();

    RevertRemovedTicketController getRevertRemovedTicketController();

    ClearRemovedTicketsStackController getClearRemovedTicketsStackController();

    SetPromoCodeController getSetPromoCodeController();

    PreparePaymentParamsController getPaymentParamsController();

    InitPaymentController getInitPaymentController();

    ConfirmTransactionController getConfirmTicketController();

    GetTicketAfterBuyController getTicketAfterBuyController();

    GetBlikParamsController getBlikParamsController();
}
