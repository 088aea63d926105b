/*
 * Implements PreferenceDao with three adapters built once in the constructor, for insert, delete
 * and update, each run by its method inside a transaction, and one query for reading. Rows are
 * found by their key column: delete and update match on it, and getValue returns the first row
 * with that key or null.
 */
package com.evvotro.tellotalksdk_rider.entities.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotro.tellotalksdk_rider.entities.Preference;

@SuppressWarnings("unchecked")
public final class PreferenceDao_Impl implements PreferenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPreference;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPreference;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPreference;

  public PreferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreference = new EntityInsertionAdapter<Preference>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict the old row is replaced instead of the insert failing, so
        // insertValue can overwrite an existing entry.
        return "INSERT OR REPLACE INTO `preference`(`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Preference value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfPreference = new EntityDeletionOrUpdateAdapter<Preference>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound; the value plays no part, and a key with no row deletes nothing
        // without error.
        return "DELETE FROM `preference` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Preference value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfPreference = new EntityDeletionOrUpdateAdapter<Preference>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception; an absent
        // key updates nothing and inserts nothing.
        return "UPDATE OR ABORT `preference` SET `key` = ?,`value` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Preference value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        // The WHERE key repeats placeholder 1, so the key is rewritten to itself and only value
        // changes: Preference("k", "v") binds "k", "v", "k".
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
      }
    };
  }

  @Override
  public void insertValue(Preference preference) {
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // rolls the write back; the delete and update methods follow the same pattern.
      __insertionAdapterOfPreference.insert(preference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteValue(Preference preference) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPreference.handle(preference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateValue(Preference preference) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPreference.handle(preference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Preference getValue(String key) {
    final String _sql = "SELECT * FROM preference WHERE `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which `key` = ? never matches, so the result is null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up before moveToFirst, so a table missing either column throws
      // even when no row matches.
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final Preference _result;
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result = new Preference(_tmpKey,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
