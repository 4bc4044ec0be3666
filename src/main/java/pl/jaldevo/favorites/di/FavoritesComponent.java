/*
 * Declares the three favorites controllers callers can request and the four modules Dagger
 * combines to build them; DaggerFavoritesComponent implements it.
 */
package pl.jaldevo.favorites.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.favorites.controller.GetFavoritesController;
import pl.jaldevo.favorites.controller.RemoveFavoriteEventController;
import pl.jaldevo.favorites.controller.SelectFavoriteEventController;
import pl.jaldevo.libs.di.LibsModule;

/**
 * Marks the component's scope; its implementation caches the two repositories once per component
 * instance.
 */
@Singleton
@Component(
  modules = {
    LibsModule.class,
    UseCaseModule.class,
    RepositoryModule.class,
    FavoritesModule.class
  }
)
public interface FavoritesComponent {
    GetFavoritesController getFavoritesController();

    SelectFavoriteEventController getSelectEventController();

    RemoveFavoriteEventController getRemoveFavoriteEventController();
}
