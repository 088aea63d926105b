/*
 * Room DAO that stores one Contact and reads one back by contact id.
 */
package com.evvotro.tellotalksdk_rider.entities.dao;

import androidx.room.Dao;

import com.evvotro.tellotalksdk_rider.entities.Contact;

@Dao
public interface ContactDao {
    void insertContact(Contact contact);

    Contact getContact(String contactId);
}
