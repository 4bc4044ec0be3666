/*
 * Hands the toggle-favorite use case, presenter and view to the library's controller template,
 * typed with ToggleFavoriteResponseModel and ToggleFavoriteViewModel, and adds no behaviour of its
 * own.
 */
package pl.jaldevo.eventdetails.controller;

import pl.jaldevo.eventdetails.presenter.ToggleFavoritePresenter;
import pl.jaldevo.eventdetails.presenter.response.ToggleFavoriteResponseModel;
import pl.jaldevo.eventdetails.presenter.viewmodel.ToggleFavoriteViewModel;
import pl.jaldevo.eventdetails.uc.ToggleFavoriteUseCase;
import pl.jaldevo.eventdetails.ui.ToggleFavoriteView;
import pl.allelin.clean.controller.CleanControllerNoRequestTemplate;

public class ToggleFavoriteController extends CleanControllerNoRequestTemplate<ToggleFavoriteUseCase, ToggleFavoritePresenter, ToggleFavoriteResponseModel, ToggleFavoriteViewModel> {
    /**
     * Receives the module's EventDetailsView, which must therefore also be a ToggleFavoriteView.
     */
    public ToggleFavoriteController(ToggleFavoriteUseCase useCase, ToggleFavoritePresenter presenter, ToggleFavoriteView view) {
        super(useCase, presenter, view);
    }
}
