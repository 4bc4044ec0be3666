/*
 * Carries the entities read from the repository to the presenter; the list reference is stored as
 * given.
 */
package pl.jaldevo.messages.presenter.response;

import java.util.List;

import pl.jaldevo.messages.entity.MessageEntity;

public class MessagesResponseModel {
    public List<MessageEntity> messages;

    public MessagesResponseModel(List<MessageEntity> messages) {
        this.messages = messages;
    }
}
