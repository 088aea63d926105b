/*
 * Room entity keyed by userName. All of its fields are set through the constructor and never
 * change, because there are no setters. Room also reads rows back through that constructor,
 * matching parameters to fields by name.
 */
package com.evvotro.tellotalksdk_rider.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The signed-up chat user (profile id, name, avatar, token), a row of the `account` table. */
@Entity(tableName = "account")
public class TTAccount {
    @PrimaryKey
    @NonNull
    private String userName;
    private String displayName;
    private String avatar;
    private String tokenId;

    public TTAccount(@NonNull String userName, String displayName, String avatar, String tokenId) {
        this.userName = userName;
        this.displayName = displayName;
        this.avatar = avatar;
        this.tokenId = tokenId;
    }

    @NonNull
    public String getUserName() {
        return userName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTokenId() {
        return tokenId;
    }
}
