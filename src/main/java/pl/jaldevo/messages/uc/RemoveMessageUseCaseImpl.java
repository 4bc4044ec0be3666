/*
 * Deletes the entry at the requested list position through the repository and reports the result
 * to the given presenter on the calling thread.
 */
package pl.jaldevo.messages.uc;

import pl.jaldevo.messages.presenter.RemoveMessagePresenter;
import pl.jaldevo.messages.presenter.response.RemoveMessageResponseModel;
import pl.jaldevo.messages.repository.MessagesRepository;
import pl.jaldevo.messages.uc.request.RemoveMessageRequestModel;

public class RemoveMessageUseCaseImpl implements RemoveMessageUseCase {
    private MessagesRepository messagesRepository;

    public RemoveMessageUseCaseImpl(MessagesRepository messagesRepository) {
        this.messagesRepository = messagesRepository;
    }

    @Override
    public void execute(RemoveMessageRequestModel requestModel, RemoveMessagePresenter presenter) {
        // False when the position was past the end of the list; that false is still passed to the
        // presenter rather than dropped.
        boolean removed = messagesRepository.removeMessage(requestModel.position);
        presenter.present(new RemoveMessageResponseModel(removed));
    }
}
