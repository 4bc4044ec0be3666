/*
 * Declares the dependency graph that hands out the two message controllers, built from the
 * library, use-case, repository and messages modules under singleton scope.
 */
package pl.jaldevo.messages.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.messages.controller.GetMessagesController;
import pl.jaldevo.messages.controller.RemoveMessageController;

@Singleton
@Component(modules = {
        LibsModule.class,
        UseCaseModule.class,
        RepositoryModule.class,
        MessagesModule.class})
public interface MessagesComponent {

    GetMessagesController getMessagesController();

    RemoveMessageController getRemoveMessageController();
}
