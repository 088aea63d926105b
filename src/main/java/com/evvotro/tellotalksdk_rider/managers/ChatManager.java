package com.evvotro.tellotalksdk_rider.managers;

import android.content.Context;

import com.evvotro.tellotalksdk_rider.entities.Contact;
import com.evvotro.tellotalksdk_rider.listeners.OnSuccessListener;
import com.evvotro.tellotalksdk_rider.network.TelloApiClient;
import com.google.gson.JsonObject;

/**
 * The chat actions that go to the chat server: rating a chat, blocking a contact.
 */
public class ChatManager {
    private static ChatManager instance;

    public final TelloApiClient apiClient = new TelloApiClient();

    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    /** Sends the rating (1 to 3, 0 for none) and feedback of a chat; the listener hears whether the server took it. */
    public void sendRating(Context context, String chatId, int rating, String feedback, OnSuccessListener<Boolean> listener) {
        JsonObject body = new JsonObject();
        body.addProperty("chatId", chatId);
        body.addProperty("rating", rating);
        body.addProperty("feedback", feedback);
        apiClient.post("chat/rating", body, reply -> listener.onSuccess(isDone(reply)));
    }

    /** Asks to block or unblock a contact; the listener hears the contact's block state afterwards. */
    public void blockContact(Contact contact, boolean block, OnSuccessListener<Boolean> listener) {
        JsonObject body = new JsonObject();
        body.addProperty("contactId", contact.getContactId());
        body.addProperty("block", block);
        apiClient.post("chat/block", body, reply -> listener.onSuccess(isDone(reply) ? reply.get("block").getAsBoolean() : Boolean.TRUE.equals(contact.getBlock())));
    }

    private static boolean isDone(JsonObject reply) {
        return reply != null && reply.get("statuscode").getAsInt() == 200;
    }
}
