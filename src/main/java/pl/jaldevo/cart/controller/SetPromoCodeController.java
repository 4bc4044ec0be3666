/*
 * Connects the promo-code use case to the cart connection presenter and the cart view through the
 * event-bus template. It is the only controller here whose template also takes a request type,
 * SetPromoCodeRequestModel.
 */
package pl.jaldevo.cart.controller;

import pl.jaldevo.cart.presenter.CartConnectionPresenter;
import pl.jaldevo.cart.presenter.response.CartConnectionResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.CartViewModel;
import pl.jaldevo.cart.uc.SetPromoCodeUseCase;
import pl.jaldevo.cart.uc.request.SetPromoCodeRequestModel;
import pl.jaldevo.cart.ui.CartView;
import pl.jaldevo.libs.EventBus;
import pl.allelin.clean.controller.CleanControllerEventBusTemplate;

public class SetPromoCodeController extends CleanControllerEventBusTemplate<SetPromoCodeUseCase, CartConnectionPresenter,
        SetPromoCodeRequestModel, CartConnectionResponseModel, CartViewModel> {
    public SetPromoCodeController(EventBus eventBus, SetPromoCodeUseCase uc,
                                  CartConnectionPresenter presenter, CartView view) {
        // The string passed is "CartConnectionResponseModel", the simple name of the response
        // type.
        super(eventBus, uc, presenter, view, CartConnectionResponseModel.class.getSimpleName());
    }
}
