/*
 * Room entity keyed by contactJid, one row per chat. The constructor fixes the name, status,
 * creation date, mode, isCe flag and attributes. The last message id, unread count, order flag,
 * role and hasMessage flag start at null, 0 or false and change only through their setters, which
 * Room also uses when it loads a row. DepartmentConversations embeds this class beside Department.
 */
package com.evvotro.tellotalksdk_rider.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/** One chat conversation (with a contact or a department), a row of the `conversation` table. */
@Entity(tableName = "conversation")
public class TTConversation {
    @PrimaryKey
    @NonNull
    private String contactJid;
    private String conversationName;
    private int status;
    /**
     * Room needs a type converter to store this Date.
     */
    private Date created;
    private int mode;
    private boolean isCe;
    private String attributes;
    private String lastMessageId;
    private int unreadCount;
    private int orderFlag;
    private int role;
    private boolean hasMessage;

    /**
     * Takes conversationName before contactJid, the reverse of the field order. Both are String,
     * so swapping the arguments still compiles and silently stores the name as the key.
     */
    public TTConversation(String conversationName, @NonNull String contactJid, int status, Date created, int mode, boolean isCe, String attributes) {
        this.conversationName = conversationName;
        this.contactJid = contactJid;
        this.status = status;
        this.created = created;
        this.mode = mode;
        this.isCe = isCe;
        this.attributes = attributes;
    }

    @NonNull
    public String getContactJid() {
        return contactJid;
    }

    public String getConversationName() {
        return conversationName;
    }

    public int getStatus() {
        return status;
    }

    public Date getCreated() {
        return created;
    }

    public int getMode() {
        return mode;
    }

    public boolean isCe() {
        return isCe;
    }

    public String getAttributes() {
        return attributes;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getOrderFlag() {
        return orderFlag;
    }

    public void setOrderFlag(int orderFlag) {
        this.orderFlag = orderFlag;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean isHasMessage() {
        return hasMessage;
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }
}
