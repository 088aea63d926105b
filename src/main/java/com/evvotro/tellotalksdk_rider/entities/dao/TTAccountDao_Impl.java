/*
 * Writes one TTAccount into the account table with INSERT OR REPLACE inside a transaction; the
 * adapter built in the constructor holds the SQL and binds the four string columns, null fields as
 * NULL.
 */
package com.evvotro.tellotalksdk_rider.entities.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotro.tellotalksdk_rider.entities.TTAccount;

@SuppressWarnings("unchecked")
public final class TTAccountDao_Impl implements TTAccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTTAccount;

  public TTAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTTAccount = new EntityInsertionAdapter<TTAccount>(__db) {
      @Override
      public String createQuery() {
        // An insert that breaks a uniqueness constraint replaces the existing row instead of
        // failing.
        return "INSERT OR REPLACE INTO `account`(`userName`,`displayName`,`avatar`,`tokenId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TTAccount value) {
        // Placeholders 1 to 4 follow the column list above; reordering one side alone stores
        // values under the wrong columns.
        if (value.getUserName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserName());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getTokenId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTokenId());
        }
      }
    };
  }

  @Override
  public void insertAccount(TTAccount account) {
    // The row commits only if setTransactionSuccessful runs; an exception from insert rolls it
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTTAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
