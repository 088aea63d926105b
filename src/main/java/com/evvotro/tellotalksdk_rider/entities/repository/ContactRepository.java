/*
 * Lazily created singleton that writes contacts through DaoManager's ContactDao.
 */
package com.evvotro.tellotalksdk_rider.entities.repository;

import com.evvotro.tellotalksdk_rider.entities.Contact;

/** The chat contacts kept in the SDK's database. */
public class ContactRepository {
    private static ContactRepository instance;

    public static ContactRepository getInstance() {
        if (instance == null)
            instance = new ContactRepository();
        return instance;
    }

    /**
     * DaoManager is looked up on each call, so the write goes to the current application's
     * database.
     */
    public void insertContact(Contact contact) {
        DaoManager.getInstance().getContactDao().insertContact(contact);
    }
}
