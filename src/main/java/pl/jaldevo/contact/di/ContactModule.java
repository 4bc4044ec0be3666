/*
 * Dagger module that keeps an Android Context given to its constructor. It uses that Context to
 * build the contact presenter, and builds the call controller from an injected CallContactUseCase.
 */
package pl.jaldevo.contact.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import pl.jaldevo.contact.presenter.ContactPresenter;
import pl.jaldevo.contact.presenter.ContactPresenterImpl;
import pl.allelin.contact.controller.CallContactController;
import pl.allelin.contact.uc.CallContactUseCase;

@Module
public class ContactModule {

    /**
     * Supplied once at construction; every ContactPresenterImpl this module creates receives this
     * same Context.
     */
    private Context context;

    public ContactModule(Context context) {
        this.context = context;
    }

    @Provides
    public ContactPresenter provideContactPresenter() {
        return new ContactPresenterImpl(context);
    }

    @Provides
    public CallContactController provideCallContactController(CallContactUseCase ccuc) {
        return new CallContactController(ccuc);
    }

}
