/*
 * Binds the create-empty-cart use case, its presenter and a view into the shared controller
 * template. The template is typed by the request, response and view models that pass between them.
 */
package pl.jaldevo.selecttickets.controller;

import pl.jaldevo.selecttickets.presenter.CreateEmptyCartPresenter;
import pl.jaldevo.selecttickets.presenter.response.CreateEmptyCartResponseModel;
import pl.jaldevo.selecttickets.presenter.viewmodel.CreateEmptyCartViewModel;
import pl.jaldevo.selecttickets.uc.CreateEmptyCartUseCase;
import pl.jaldevo.selecttickets.uc.request.CreateEmptyCartRequestModel;
import pl.jaldevo.selecttickets.ui.CreateEmptyCartView;
import pl.allelin.clean.controller.CleanControllerTemplate;

public class CreateEmptyCartController extends CleanControllerTemplate<CreateEmptyCartUseCase, CreateEmptyCartPresenter,
        CreateEmptyCartRequestModel, CreateEmptyCartResponseModel, CreateEmptyCartViewModel> {

    public CreateEmptyCartController(CreateEmptyCartUseCase createEmptyCartUseCase, CreateEmptyCartPresenter createEmptyCartPresenter, CreateEmptyCartView createEmptyCartView) {
        // All behavior comes from the template; this class only fixes the five type arguments and
        // passes its three collaborators up to it.
        super(createEmptyCartUseCase, createEmptyCartPresenter, createEmptyCartView);
    }
}
