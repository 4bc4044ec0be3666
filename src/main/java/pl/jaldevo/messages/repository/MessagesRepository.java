/*
 * Store of message entities addressed by list position: read all, append one, remove one by index.
 */
package pl.jaldevo.messages.repository;

import java.util.List;

import pl.jaldevo.messages.entity.MessageEntity;

public interface MessagesRepository {
    List<MessageEntity> getMessages();
    void addMessage(MessageEntity message);
    boolean removeMessage(int position);
}
