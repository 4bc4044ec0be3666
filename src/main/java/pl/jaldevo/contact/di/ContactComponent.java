/*
 * Dagger component that combines ContactModule and UseCaseModule and hands callers a contact
 * presenter and a call controller, each built through those modules' provider methods.
 */
package pl.jaldevo.contact.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.contact.presenter.ContactPresenter;
import pl.jaldevo.di.UseCaseModule;
import pl.allelin.contact.controller.CallContactController;

@Singleton
@Component(modules = {ContactModule.class, UseCaseModule.class})
public interface ContactComponent {

    ContactPresenter getContactPresenter();

    CallContactController getCallContactController();
}
