/*
 * Supplies the favorites controllers and their presenters, holding the one FavoritesView given at
 * construction and passing it into each controller it creates. Presenters take nothing from the
 * graph: each provide method constructs a new one, the list presenter with a date filter, an event
 * type helper and a short card formatter. Controllers receive their use case and presenter as
 * parameters, which the component builds from other modules.
 */
package pl.jaldevo.favorites.di;

import dagger.Provides;

import pl.jaldevo.EventTypeHelper;
import pl.jaldevo.favorites.controller.GetFavoritesController;
import pl.jaldevo.favorites.controller.RemoveFavoriteEventController;
import pl.jaldevo.favorites.controller.SelectFavoriteEventController;
import pl.jaldevo.favorites.presenter.FavoritesPresenter;
import pl.jaldevo.favorites.presenter.FavoritesPresenterImpl;
import pl.jaldevo.favorites.presenter.RemoveFavoriteEventPresenter;
import pl.jaldevo.favorites.presenter.RemoveFavoriteEventPresenterImpl;
import pl.jaldevo.favorites.presenter.SelectFavoriteEventPresenter;
import pl.jaldevo.favorites.presenter.SelectFavoriteEventPresenterImpl;
import pl.jaldevo.favorites.uc.GetFavoritesUseCase;
import pl.jaldevo.favorites.uc.RemoveFavoriteEventUseCase;
import pl.jaldevo.favorites.uc.SelectFavoriteEventUseCase;
import pl.jaldevo.favorites.ui.FavoritesView;
import pl.jaldevo.tickets.presenter.helper.EventShortCardInfoFormatter;
import pl.jaldevo.tickets.presenter.helper.LastWeekDateFilter;

@dagger.Module
public class FavoritesModule {
    /**
     * Set once in the constructor and handed to all three controllers, so they all report to the
     * same view object.
     */
    private FavoritesView view;

    public FavoritesModule(FavoritesView view) {
	this.view = view;
    }


    @Provides
    public GetFavoritesController provideGetFavoritesController(GetFavoritesUseCase gfuc,
								FavoritesPresenter presenter) {
	return new GetFavoritesController(gfuc, presenter, view);
    }

    @Provides
    public FavoritesPresenter provideFavoritesPresenter() {
	// Each call builds new helper objects, so helper instances are never shared between
	// presenters.
	return new FavoritesPresenterImpl(new LastWeekDateFilter(), new EventTypeHelper(),
		new EventShortCardInfoFormatter());
    }

    @Provides
    public SelectFavoriteEventController provideSelectFavoriteEventController(
	    SelectFavoriteEventUseCase sfeuc, SelectFavoriteEventPresenter presenter) {
	// The FavoritesView field must be assignable to SelectFavoriteEventView for this call to
	// compile, and likewise to RemoveFavoriteEventView below.
	return new SelectFavoriteEventController(sfeuc, presenter, view);
    }

    @Provides
    public SelectFavoriteEventPresenter provideSelectFavoriteEventPresenter() {
	return new SelectFavoriteEventPresenterImpl();
    }

    @Provides
    public RemoveFavoriteEventController provideRemoveFavoriteEventController(
	    RemoveFavoriteEventUseCase rfeuc, RemoveFavoriteEventPresenter presenter) {
	return new RemoveFavoriteEventController(rfeuc, presenter, view);
    }

    @Provides
    public RemoveFavoriteEventPresenter provideRemoveFavoriteEventPresenter() {
	return new RemoveFavoriteEventPresenterImpl();
    }
}
