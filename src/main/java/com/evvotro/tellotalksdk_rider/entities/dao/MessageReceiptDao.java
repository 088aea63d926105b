/*
 * Room DAO for MessageReceipt rows: insert, update and delete single receipts, delete them by
 * conversation or message id, and read them by message id. Reads come three ways: LiveData lists
 * and a LiveData receipt that a lifecycle owner observes, plain lists and counts read at once, and
 * a single receipt for a message and contact.
 */
package com.evvotro.tellotalksdk_rider.entities.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.evvotro.tellotalksdk_rider.entities.MessageReceipt;

import java.util.List;

@Dao
public interface MessageReceiptDao {
    void insertMessageReceipt(MessageReceipt receipt);

    void updateMessageReceipt(MessageReceipt receipt);

    void deleteMessageReceipt(MessageReceipt receipt);

    void deleteReceiptsForConversation(String conversationId);

    void deleteMessageReceiptForMessage(String messageId);

    LiveData<List<MessageReceipt>> getAllDeliveredMessageReceiptForConversation(String messageId);

    List<MessageReceipt> getAllMessageReceiptForConversation(String messageId);

    LiveData<List<MessageReceipt>> getAllReadMessageReceiptForConversation(String messageId);

    LiveData<List<MessageReceipt>> getAllSentMessageReceiptForConversation(String messageId);

    int getDeliveredReceiptCount(String messageId);

    int getReadReceiptCount(String messageId);

    int getTotalUserCount(String messageId);

    MessageReceipt getMessageReceiptForSingleMessage(String messageId, String contactJid);

    LiveData<MessageReceipt> getReceiptForP2(String messageId);
}
