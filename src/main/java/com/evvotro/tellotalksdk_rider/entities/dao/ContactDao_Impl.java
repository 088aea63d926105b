/*
 * Implements ContactDao on a RoomDatabase: insertContact runs a prepared INSERT OR REPLACE in a
 * transaction, and getContact turns the first row matching an id into a Contact, or returns null
 * when no row matches.
 */
package com.evvotro.tellotalksdk_rider.entities.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotro.tellotalksdk_rider.entities.Contact;

@SuppressWarnings("unchecked")
public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfContact;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contact`(`contactId`,`name`,`avatar`,`block`,`status`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Each nullable string goes through bindNull when null, because bindString takes no null;
        // placeholders 1 to 5 follow the column order in createQuery.
        if (value.getContactId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContactId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        final Integer _tmp;
        // block is a nullable Boolean stored as true 1, false 0, null NULL; getContact maps it
        // back the same three ways.
        _tmp = value.getBlock() == null ? null : (value.getBlock() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.getStatus());
      }
    };
  }

  @Override
  public void insertContact(Contact contact) {
    // endTransaction in the finally commits only if setTransactionSuccessful was reached, so an
    // exception from insert leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Contact getContact(String contactId) {
    final String _sql = "SELECT * FROM contact WHERE contactId = ? LIMIT 1";
    // The pooled statement has one argument slot; the finally releases it and closes the cursor on
    // every path, the early null return included.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and contactId = NULL is never true in SQL, so the result is null.
    if (contactId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contactId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final int _block = _cursor.getColumnIndexOrThrow("block");
      return new Contact(_cursor.getString(_cursor.getColumnIndexOrThrow("contactId")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("name")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("avatar")),
          _cursor.isNull(_block) ? null : _cursor.getInt(_block) != 0,
          _cursor.getInt(_cursor.getColumnIndexOrThrow("status")));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
