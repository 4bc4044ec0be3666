/*
 * Builds the list screen's view model from stored message entities: each entity becomes a row
 * holding its title, its text and a date string from the injected formatter, and an empty flag is
 * set when there are no messages. Rows keep the order of the response list. Each call to present
 * replaces the inherited viewModel field with a fresh object.
 */
package pl.jaldevo.messages.presenter;

import java.util.ArrayList;
import java.util.List;

import pl.jaldevo.messages.entity.MessageEntity;
import pl.jaldevo.messages.presenter.formatter.MessageDateFormatter;
import pl.jaldevo.messages.presenter.response.MessagesResponseModel;
import pl.jaldevo.messages.presenter.viewmodel.MessageViewModel;
import pl.jaldevo.messages.presenter.viewmodel.MessagesViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class MessagesPresenterImpl extends CleanPresenterTemplate<MessagesResponseModel, MessagesViewModel> implements MessagesPresenter {
    private MessageDateFormatter messageDateFormatter;

    public MessagesPresenterImpl(MessageDateFormatter messageDateFormatter) {
        this.messageDateFormatter = messageDateFormatter;
    }

    @Override
    public void present(MessagesResponseModel responseModel) {
        // A new object on each call, so a view model handed out earlier is left untouched by a
        // later presentation.
        viewModel = new MessagesViewModel();
        viewModel.messages = createMessagesViewModels(responseModel.messages);
        // The flag is read from the response list rather than from the built rows; an empty list
        // gives no rows and showEmpty true.
        viewModel.showEmpty = responseModel.messages.isEmpty();
    }

    private List<MessageViewModel> createMessagesViewModels(List<MessageEntity> messages) {
        List<MessageViewModel> messageViewModels = new ArrayList<>();
        for (MessageEntity message : messages) {
            MessageViewModel messageViewModel = createMessageViewModel(message);
            messageViewModels.add(messageViewModel);
        }
        return messageViewModels;
    }

    private MessageViewModel createMessageViewModel(MessageEntity message) {
        MessageViewModel messageViewModel = new MessageViewModel();
        messageViewModel.title = message.title;
        messageViewModel.message = message.message;
        // The long is passed as stored, so its unit has to match what the injected formatter
        // expects.
        messageViewModel.date = messageDateFormatter.format(message.time);
        return messageViewModel;
    }
}
