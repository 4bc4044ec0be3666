package pl.jaldevo.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import pl.jaldevo.messages.entity.MessageEntity;
import pl.jaldevo.messages.repository.MessagesRepositoryImpl;

/**
 * Receives a push message from the push service and stores it in the messages list, stamped with
 * the time it arrived.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // getStringExtra returns null for a missing extra, so the title or message may be null;
        // the time is when it was received, not when it was sent.
        MessageEntity message = new MessageEntity(intent.getStringExtra("title"), intent.getStringExtra("message"),
                System.currentTimeMillis());
        new MessagesRepositoryImpl(context, new Gson()).addMessage(message);
    }
}
