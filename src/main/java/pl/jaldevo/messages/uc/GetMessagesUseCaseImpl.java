/*
 * Loads every stored message from the repository and hands them, wrapped in a response model,
 * straight to the given presenter. It runs on the calling thread and returns nothing, so the
 * result is available only through the presenter afterwards.
 */
package pl.jaldevo.messages.uc;

import java.util.List;

import pl.jaldevo.messages.entity.MessageEntity;
import pl.jaldevo.messages.presenter.MessagesPresenter;
import pl.jaldevo.messages.presenter.response.MessagesResponseModel;
import pl.jaldevo.messages.repository.MessagesRepository;

public class GetMessagesUseCaseImpl implements GetMessagesUseCase {
    private MessagesRepository messagesRepository;

    public GetMessagesUseCaseImpl(MessagesRepository messagesRepository) {
        this.messagesRepository = messagesRepository;
    }

    @Override
    public void execute(MessagesPresenter presenter) {
        List<MessageEntity> messages = messagesRepository.getMessages();
        presenter.present(new MessagesResponseModel(messages));
    }
}
