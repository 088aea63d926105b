/*
 * Room DAO for TTMessage rows: single, list and varargs inserts, updates and deletes, clearing the
 * table or one contact's messages, patching one message's file tag or status by id, unread counts,
 * and reads of messages by id, contact or state, some as observable LiveData lists.
 */
package com.evvotro.tellotalksdk_rider.entities.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.evvotro.tellotalksdk_rider.entities.TTMessage;

import java.util.List;

@Dao
public interface TTMessageDao {
    void insertMessageForDate(TTMessage message);

    void insertMessages(List<TTMessage> messages);

    void insertMessages(TTMessage... messages);

    void insertMessage(TTMessage... messages);

    void updateMessage(TTMessage... messages);

    void updateMEssage(TTMessage message);

    void deleteMessage(TTMessage... messages);

    void deleteMessages(TTMessage... messages);

    void clearTable();

    void deleteMessageForConversation(String contactId);

    void updateMessageFileTag(String messageId, String fileTag);

    /**
     * status is an int rather than a MsgStatus, so callers pass the number MsgStatusConverter
     * would store, the enum's ordinal.
     */
    void updateMessageStatus(String messageId, int status);

    int getPerticularConversationUnreadCount(String conversationId);

    int getConversationUnreadCount();

    int getUnreadMessageCount(String contactId);

    TTMessage getMessageForDate(String message, String contactId, String msgType);

    TTMessage getMessage(String messageId);

    LiveData<List<TTMessage>> getMessageFromObserver(String messageId);

    LiveData<List<TTMessage>> getAllConversationMessages(String contactId);

    List<TTMessage> getAllConversationMessagess(String contactId);

    List<TTMessage> getAllUnSentMessagesForP2P();

    List<TTMessage> getAllUnreadMessage();

    List<TTMessage> getAllMarkableMessages(String contactId);

    List<TTMessage> getMessages();

    TTMessage getLastMessageOfConversation(String contactId);

    TTMessage getLatestMessageOfConversation(String contactId);

    TTMessage getFirstUnreadMessage(String contactId);
}
