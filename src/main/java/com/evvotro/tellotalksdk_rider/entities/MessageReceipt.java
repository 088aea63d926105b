/*
 * Room entity with one row per member per message, keyed by the pair of contactJid and messageId.
 * Each row records when that message was delivered to and read by that member. It is created
 * through the empty constructor and filled by setters.
 */
package com.evvotro.tellotalksdk_rider.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.util.Date;

/** When one member received and read one message: a row of the `receipt` table. */
@Entity(tableName = "receipt", primaryKeys = {"contactJid", "messageId"})
public class MessageReceipt {
    // A second receipt for the same member and message has the same key, so it refers to the same
    // row rather than adding one. Both key fields must be set before insert.
    @NonNull
    private String contactJid;
    private String conversationId;
    // Room can store these Date fields only through a type converter. Each can be null, since
    // nothing here sets a default.
    private Date timeRead;
    private Date timeDelivered;
    @NonNull
    private String messageId;

    public MessageReceipt() {
    }

    @NonNull
    public String getContactJid() {
        return contactJid;
    }

    public void setContactJid(@NonNull String contactJid) {
        this.contactJid = contactJid;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public Date getTimeRead() {
        return timeRead;
    }

    public void setTimeRead(Date timeRead) {
        this.timeRead = timeRead;
    }

    public Date getTimeDelivered() {
        return timeDelivered;
    }

    public void setTimeDelivered(Date timeDelivered) {
        this.timeDelivered = timeDelivered;
    }

    @NonNull
    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(@NonNull String messageId) {
        this.messageId = messageId;
    }
}
