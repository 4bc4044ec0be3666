/*
 * Joins the use case that selects a favorite event with its presenter and a
 * SelectFavoriteEventView, typing the parent template with the matching request, response and view
 * model classes.
 */
package pl.jaldevo.favorites.controller;

import pl.jaldevo.favorites.presenter.SelectFavoriteEventPresenter;
import pl.jaldevo.favorites.presenter.response.SelectFavoriteEventResponseModel;
import pl.jaldevo.favorites.presenter.viewmodel.SelectFavoriteViewModel;
import pl.jaldevo.favorites.uc.SelectFavoriteEventUseCase;
import pl.jaldevo.favorites.uc.request.SelectFavoriteRequestModel;
import pl.jaldevo.favorites.ui.SelectFavoriteEventView;
import pl.allelin.clean.controller.CleanControllerTemplate;

public class SelectFavoriteEventController extends CleanControllerTemplate<SelectFavoriteEventUseCase,
	SelectFavoriteEventPresenter, SelectFavoriteRequestModel, SelectFavoriteEventResponseModel,
	SelectFavoriteViewModel> {
    public SelectFavoriteEventController(SelectFavoriteEventUseCase sfeuc,
					 SelectFavoriteEventPresenter presenter,
					 SelectFavoriteEventView view) {
	// FavoritesModule supplies its single FavoritesView here, so that type has to be usable as a
	// SelectFavoriteEventView as well.
	super(sfeuc, presenter, view);
    }
}
