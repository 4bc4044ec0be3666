/*
 * Supplies the message controllers and presenters, attaching every controller to the single view
 * passed in at construction.
 */
package pl.jaldevo.messages.di;

import dagger.Provides;

import pl.jaldevo.messages.controller.GetMessagesController;
import pl.jaldevo.messages.controller.RemoveMessageController;
import pl.jaldevo.messages.presenter.MessagesPresenter;
import pl.jaldevo.messages.presenter.MessagesPresenterImpl;
import pl.jaldevo.messages.presenter.RemoveMessagePresenter;
import pl.jaldevo.messages.presenter.RemoveMessagePresenterImpl;
import pl.jaldevo.messages.presenter.formatter.SimpleMessageDateFormatter;
import pl.jaldevo.messages.uc.GetMessagesUseCase;
import pl.jaldevo.messages.uc.RemoveMessageUseCase;
import pl.jaldevo.messages.ui.MessagesView;

@dagger.Module
public class MessagesModule {

    /**
     * Passed to both controllers, so a MessagesView must also be usable where a RemoveMessageView
     * is expected.
     */
    private MessagesView view;

    public MessagesModule(MessagesView view) {
        this.view = view;
    }

    @Provides
    public GetMessagesController provideGetMessagesController(GetMessagesUseCase useCase, MessagesPresenter presenter) {
        // The use case and presenter come from the graph; only the view is taken from this module.
        return new GetMessagesController(useCase, presenter, view);
    }

    @Provides
    public MessagesPresenter provideMessagesPresenter() {
        // Each call makes a new presenter with its own date formatter; nothing here is shared
        // between calls.
        return new MessagesPresenterImpl(new SimpleMessageDateFormatter());
    }

    @Provides
    public RemoveMessageController provideRemoveMessageController(RemoveMessageUseCase useCase, RemoveMessagePresenter presenter) {
        return new RemoveMessageController(useCase, presenter, view);
    }

    @Provides
    public RemoveMessagePresenter provideRemoveMessagePresenter() {
        return new RemoveMessagePresenterImpl();
    }
}
