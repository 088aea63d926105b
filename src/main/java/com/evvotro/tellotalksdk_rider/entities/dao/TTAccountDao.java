/*
 * Room DAO that stores one TTAccount row in the account table.
 */
package com.evvotro.tellotalksdk_rider.entities.dao;

import androidx.room.Dao;

import com.evvotro.tellotalksdk_rider.entities.TTAccount;

@Dao
public interface TTAccountDao {
    void insertAccount(TTAccount account);
}
