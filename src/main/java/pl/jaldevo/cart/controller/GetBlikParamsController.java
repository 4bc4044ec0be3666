/*
 * Connects the BLIK-parameter use case, its presenter and its view through the no-request
 * controller template. Unlike the event-bus controllers, it passes no event bus or name string,
 * and its constructor only forwards its three arguments.
 */
package pl.jaldevo.cart.controller;

import pl.jaldevo.cart.presenter.GetBlikParamsPresenter;
import pl.jaldevo.cart.presenter.response.BlikParamsResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.BlikParamsViewModel;
import pl.jaldevo.cart.uc.GetBlikParamsUseCase;
import pl.jaldevo.cart.ui.GetBlikParamsView;
import pl.allelin.clean.controller.CleanControllerNoRequestTemplate;

public class GetBlikParamsController extends CleanControllerNoRequestTemplate<GetBlikParamsUseCase,
        GetBlikParamsPresenter, BlikParamsResponseModel, BlikParamsViewModel> {
    public GetBlikParamsController(GetBlikParamsUseCase uc, GetBlikParamsPresenter presenter,
                                   GetBlikParamsView view) {
        super(uc, presenter, view);
    }
}
