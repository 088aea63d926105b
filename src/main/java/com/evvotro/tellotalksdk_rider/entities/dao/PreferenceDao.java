/*
 * Room DAO for key and value Preference rows: insert, delete, update one, or read one by key.
 */
package com.evvotro.tellotalksdk_rider.entities.dao;

import androidx.room.Dao;

import com.evvotro.tellotalksdk_rider.entities.Preference;

@Dao
public interface PreferenceDao {
    void insertValue(Preference preference);

    void deleteValue(Preference preference);

    void updateValue(Preference preference);

    Preference getValue(String key);
}
