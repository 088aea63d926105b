/*
 * Room entity holding one contact per contactId, with its name, avatar, blocked flag and status.
 * setBlock is the only setter, so every other field is fixed once the constructor has run.
 */
package com.evvotro.tellotalksdk_rider.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A chat contact, a row of the `contact` table; block is whether the user blocked it. */
@Entity(tableName = "contact")
public class Contact {
    @PrimaryKey
    @NonNull
    private String contactId;
    private String name;
    private String avatar;
    /**
     * Boxed, so it can be null. Using getBlock() directly in a condition then throws
     * NullPointerException.
     */
    private Boolean block;
    private int status;

    public Contact(@NonNull String contactId, String name, String avatar, Boolean block, int status) {
        this.contactId = contactId;
        this.name = name;
        this.avatar = avatar;
        this.block = block;
        this.status = status;
    }

    @NonNull
    public String getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public Boolean getBlock() {
        return block;
    }

    public void setBlock(Boolean block) {
        this.block = block;
    }

    public int getStatus() {
        return status;
    }
}
