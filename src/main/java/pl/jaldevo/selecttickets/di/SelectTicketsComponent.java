/*
 * Dagger component declaration over four modules that exposes an activity injector and a
 * create-empty-cart controller getter. Its Singleton scope ties scoped bindings to one component
 * instance.
 */
package pl.jaldevo.selecttickets.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.selecttickets.controller.CreateEmptyCartController;
import pl.jaldevo.selecttickets.ui.SelectTicketsActivity;

@Singleton
@Component(modules = {LibsModule.class, SelectTicketsModule.class, RepositoryModule.class, UseCaseModule.class})
public interface SelectTicketsComponent {

    void inject(SelectTicketsActivity selectTicketsActivity);

    CreateEmptyCartController getCreateEmptyCartController();
}
