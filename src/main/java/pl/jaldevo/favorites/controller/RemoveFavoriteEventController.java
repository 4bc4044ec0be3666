/*
 * Joins the use case that removes an event from favorites with its presenter and a
 * RemoveFavoriteEventView, typing the parent template with the matching request, response and view
 * model classes.
 */
package pl.jaldevo.favorites.controller;

import pl.jaldevo.favorites.presenter.RemoveFavoriteEventPresenter;
import pl.jaldevo.favorites.presenter.response.RemoveFavoriteEventResponseModel;
import pl.jaldevo.favorites.presenter.viewmodel.RemoveFavoriteEventViewModel;
import pl.jaldevo.favorites.uc.RemoveFavoriteEventUseCase;
import pl.jaldevo.favorites.uc.request.RemoveFavoriteEventRequestModel;
import pl.jaldevo.favorites.ui.RemoveFavoriteEventView;
import pl.allelin.clean.controller.CleanControllerTemplate;

public class RemoveFavoriteEventController extends CleanControllerTemplate<RemoveFavoriteEventUseCase,
	RemoveFavoriteEventPresenter, RemoveFavoriteEventRequestModel, RemoveFavoriteEventResponseModel,
	RemoveFavoriteEventViewModel> {
    public RemoveFavoriteEventController(RemoveFavoriteEventUseCase rfeuc,
					 RemoveFavoriteEventPresenter presenter,
					 RemoveFavoriteEventView view) {
	// FavoritesModule passes its own FavoritesView for this parameter, so FavoritesView must also
	// be assignable to RemoveFavoriteEventView for that module to compile.
	super(rfeuc, presenter, view);
    }
}
