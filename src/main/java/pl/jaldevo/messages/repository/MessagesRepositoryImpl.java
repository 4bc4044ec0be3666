/*
 * Keeps all messages as a single encoded JSON array under one shared-preferences key, converting
 * with the injected Gson through JsonTreeHelper. Each change reads the whole list, edits it in
 * memory and writes it all back, so a position is the entry's place in insertion order with
 * removed entries closed up. Reads and writes share the MESSAGES key, which must stay the same for
 * stored data to be found again.
 */
package pl.jaldevo.messages.repository;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.jaldevo.messages.entity.MessageEntity;
import pl.allelin.clean.repository.PreferencesRepository;
import pl.allelin.utils.JsonTreeHelper;

public class MessagesRepositoryImpl extends PreferencesRepository implements MessagesRepository {
    public static final String MESSAGES = "messages2";
    private Gson gson;

    public MessagesRepositoryImpl(Context context, Gson gson) {
        super(context);
        this.gson = gson;
    }

    @Override
    public List<MessageEntity> getMessages() {
        String messagesFromPreferences = sharedPreferences.getString(MESSAGES, "");
        MessageEntity[] messages = JsonTreeHelper.getObjectFromBase64Json(gson, messagesFromPreferences, MessageEntity[].class);
        if (messages != null) {
            List<MessageEntity> list = Arrays.asList(messages);
            // Arrays.asList is fixed-size; copying into an ArrayList lets addMessage and
            // removeMessage change the returned list.
            return new ArrayList<>(list);
        }
        // Used when nothing could be read as an array, so callers still get an empty, changeable
        // list.
        return new ArrayList<>();
    }

    @Override
    public void addMessage(MessageEntity message) {
        List<MessageEntity> messages = getMessages();
        messages.add(message);
        saveMessages(messages);
    }

    @Override
    public boolean removeMessage(int position) {
        List<MessageEntity> messages = getMessages();
        // Only an index below the current size is removed and saved; one at or past the end
        // returns false and leaves storage as it was.
        if (messages.size() > position) {
            messages.remove(position);
            saveMessages(messages);
            return true;
        }
        return false;
    }

    private void saveMessages(List<MessageEntity> messages) {
        String messagesJsonTree = JsonTreeHelper.getBase64JsonTree(gson, messages);
        // commit persists before returning, so a following getMessages reads the updated list.
        sharedPreferences.edit().putString(MESSAGES, messagesJsonTree).commit();
    }
}
