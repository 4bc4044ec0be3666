/*
 * Wires the use case that loads favorites, its presenter and a FavoritesView into one controller;
 * unlike the other favorites controllers, its parent template's generic parameters carry no
 * request model type.
 */
package pl.jaldevo.favorites.controller;

import pl.jaldevo.favorites.presenter.FavoritesPresenter;
import pl.jaldevo.favorites.presenter.response.FavoritesResponseModel;
import pl.jaldevo.favorites.presenter.viewmodel.FavoritesViewModel;
import pl.jaldevo.favorites.uc.GetFavoritesUseCase;
import pl.jaldevo.favorites.ui.FavoritesView;
import pl.allelin.clean.controller.CleanControllerNoRequestTemplate;

public class GetFavoritesController extends CleanControllerNoRequestTemplate<GetFavoritesUseCase,
	FavoritesPresenter, FavoritesResponseModel, FavoritesViewModel> {
    public GetFavoritesController(GetFavoritesUseCase gfuc, FavoritesPresenter presenter,
				  FavoritesView view) {
	super(gfuc, presenter, view);
    }
}
