package com.evvotro.tellotalksdk_rider.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One setting of the SDK, a key and its value as text: a row of the `preference` table. */
@Entity(tableName = "preference")
public class Preference {
    @PrimaryKey
    @NonNull
    private String key;
    private String value;

    public Preference(@NonNull String key, String value) {
        this.key = key;
        this.value = value;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
