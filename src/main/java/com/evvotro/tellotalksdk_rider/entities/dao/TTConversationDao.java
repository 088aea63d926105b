/*
 * Room DAO for TTConversation rows: an insert returning a long, delete, update and clear;
 * observable lists chosen by a filter string or a boolean flag, a one-shot list, one conversation
 * by id, and an unread count.
 */
package com.evvotro.tellotalksdk_rider.entities.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.evvotro.tellotalksdk_rider.entities.TTConversation;

import java.util.List;

@Dao
public interface TTConversationDao {
    long insertConversation(TTConversation conversation);

    void deleteConversation(TTConversation conversation);

    void updateConversation(TTConversation conversation);

    void clearTable();

    LiveData<List<TTConversation>> getFilteredConversationList(String filter);

    LiveData<List<TTConversation>> getAllConversationList(boolean isCe);

    List<TTConversation> getAllConversations();

    TTConversation getConversation(String cJid);

    int getConversationUnreadCount();
}
