/*
 * Receives taps on either a conversation or a contact, one method for each kind of item.
 */
package com.evvotro.tellotalksdk_rider.listeners;

import com.evvotro.tellotalksdk_rider.entities.Contact;
import com.evvotro.tellotalksdk_rider.entities.TTConversation;

public interface ConversationClickListener {
    void onConversationClicked(TTConversation conversation);
    void onContactClicked(Contact contact);
}
