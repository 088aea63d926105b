/*
 * Stores and reads message receipts in the `receipt` SQLite table through Room, where each row
 * links a messageId and a contactJid to a conversationId and to read and delivered times. Writes
 * go through adapters and shared statements that are built once in the constructor and bound from
 * a MessageReceipt or a string argument, each inside its own transaction. Plain reads run a pooled
 * query at once on the caller's thread and map each cursor row to a new MessageReceipt. LiveData
 * reads keep their query and rerun it on the database's query executor whenever the `receipt`
 * table changes. All five adapters and statements, and every read, go through the same
 * DateConverter, so a Date becomes a Long column value on the way in and turns back into a Date on
 * the way out.
 */
package com.evvotro.tellotalksdk_rider.entities.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotro.tellotalksdk_rider.entities.MessageReceipt;
import com.evvotro.tellotalksdk_rider.entities.converters.DateConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements MessageReceiptDao on one RoomDatabase; the adapter fields use raw types, which is why
 * unchecked warnings are suppressed.
 */
@SuppressWarnings("unchecked")
public final class MessageReceiptDao_Impl implements MessageReceiptDao {
  /**
   * Every transaction, query, statement, query executor and invalidation tracker used below comes
   * from this one database.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole receipt row with INSERT OR REPLACE; used only by insertMessageReceipt.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMessageReceipt;

  /**
   * Deletes the row that matches a receipt's contactJid and messageId pair; used only by
   * deleteMessageReceipt.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMessageReceipt;

  /**
   * Rewrites every column of the row that matches a receipt's contactJid and messageId pair; used
   * only by updateMessageReceipt.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMessageReceipt;

  /**
   * Compiled once and shared across calls, so callers must acquire it and then release it after
   * each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteReceiptsForConversation;

  /**
   * Same acquire and release rule as the conversation delete statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageReceiptForMessage;

  /**
   * Turns Dates into Long column values in the bind methods and turns Longs back into Dates in
   * every read mapping.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Only builds the adapters and statements here; no SQL runs until a DAO method is called.
   */
  public MessageReceiptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageReceipt = new EntityInsertionAdapter<MessageReceipt>(__db) {
      @Override
      public String createQuery() {
        // If the new row conflicts with an existing row on the table's keys, the old row is
        // replaced instead of the insert failing, so inserting the same receipt twice leaves a
        // single row.
        return "INSERT OR REPLACE INTO `receipt`(`contactJid`,`conversationId`,`timeRead`,`timeDelivered`,`messageId`) VALUES (?,?,?,?,?)";
      }

      // The bind positions 1 to 5 follow the column order in the INSERT text, so reordering either
      // side means changing both.
      @Override
      public void bind(SupportSQLiteStatement stmt, MessageReceipt value) {
        if (value.getContactJid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContactJid());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationId());
        }
        // The converter's Long result is bound as NULL when it is null, so a receipt with no read
        // time stores NULL rather than 0.
        final Long _tmp = __dateConverter.dateToTimeStamp(value.getTimeRead());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __dateConverter.dateToTimeStamp(value.getTimeDelivered());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessageId());
        }
      }
    };
    this.__deletionAdapterOfMessageReceipt = new EntityDeletionOrUpdateAdapter<MessageReceipt>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by the pair of contactJid and messageId only; the other fields of the
        // receipt passed in are ignored.
        return "DELETE FROM `receipt` WHERE `contactJid` = ? AND `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageReceipt value) {
        if (value.getContactJid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContactJid());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageId());
        }
      }
    };
    this.__updateAdapterOfMessageReceipt = new EntityDeletionOrUpdateAdapter<MessageReceipt>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: five for the new column values and two for the WHERE pair, all taken
        // from the same receipt object.
        return "UPDATE OR ABORT `receipt` SET `contactJid` = ?,`conversationId` = ?,`timeRead` = ?,`timeDelivered` = ?,`messageId` = ? WHERE `contactJid` = ? AND `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageReceipt value) {
        if (value.getContactJid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContactJid());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationId());
        }
        final Long _tmp = __dateConverter.dateToTimeStamp(value.getTimeRead());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __dateConverter.dateToTimeStamp(value.getTimeDelivered());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessageId());
        }
        // Positions 6 and 7 bind the receipt's current contactJid and messageId, which are the
        // same values SET writes, so this update can change the conversation and the times but
        // never move a row to a new key pair.
        if (value.getContactJid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactJid());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageId());
        }
      }
    };
    this.__preparedStmtOfDeleteReceiptsForConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every receipt whose conversationId equals the bound value, across all messages
        // and contacts.
        String _query = "DELETE  FROM receipt WHERE conversationId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageReceiptForMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every receipt for one message, across all contacts.
        String _query = "DELETE  FROM receipt WHERE messageId= ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteMessageReceipt(final MessageReceipt receipt) {
    // If the delete throws, endTransaction runs without setTransactionSuccessful and the
    // transaction rolls back.
    __db.beginTransaction();
    try {
      // Binds the receipt's key pair and runs the delete; when no row matches, nothing changes and
      // no error is raised.
      __deletionAdapterOfMessageReceipt.handle(receipt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReceiptsForConversation(final String conversationId) {
    // The statement is taken before the transaction begins and handed back in the finally block,
    // so it returns to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReceiptsForConversation.acquire();
    __db.beginTransaction();
    try {
      // A null id binds NULL, and `conversationId = NULL` is never true in SQL, so a null argument
      // deletes nothing.
      if (conversationId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, conversationId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not reused while this transaction
      // is still open.
      __preparedStmtOfDeleteReceiptsForConversation.release(_stmt);
    }
  }

  @Override
  public void deleteMessageReceiptForMessage(final String messageId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageReceiptForMessage.acquire();
    __db.beginTransaction();
    try {
      // As with the conversation delete, a null messageId matches no rows.
      if (messageId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, messageId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageReceiptForMessage.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MessageReceipt>> getAllDeliveredMessageReceiptForConversation(
      String messageId) {
    // Despite the method name, this filters on one messageId. It keeps rows that are delivered but
    // not yet read: delivered 1000 and read 0 is kept, while delivered 1000 and read 2000 is
    // dropped. Rows whose time is NULL are dropped too, because `!=0` and `== 0` are not true for
    // NULL.
    final String _sql = "SELECT * FROM receipt WHERE messageId = ? AND timeDelivered!=0 AND timeRead == 0 ";
    // Takes a pooled query that has room for one bound argument; the argument is bound once here
    // and is reused by every later recomputation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // The LiveData returned does no work on the caller's thread; compute runs on the database's
    // query executor each time the value needs to be computed or recomputed.
    return new ComputableLiveData<List<MessageReceipt>>(__db.getQueryExecutor()) {
      // Kept as a field so the observer stays strongly reachable for as long as this LiveData
      // lives, because the tracker holds it only weakly.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MessageReceipt> compute() {
        // The observer is registered on the first compute and never again, so repeated
        // recomputations do not stack up observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("receipt") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to `receipt` marks the data stale, and ComputableLiveData then runs
              // compute again to publish a fresh list.
              invalidate();
            }
          };
          // A weak observer lets the LiveData be garbage-collected without removing the observer
          // explicitly.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reruns the same bound query; the cursor is closed in the finally block, but the query
        // itself stays held for the next recomputation.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up once before the loop; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
          final int _cursorIndexOfTimeRead = _cursor.getColumnIndexOrThrow("timeRead");
          final int _cursorIndexOfTimeDelivered = _cursor.getColumnIndexOrThrow("timeDelivered");
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          // The list is sized from the row count up front, and it comes back empty rather than
          // null when nothing matches.
          final List<MessageReceipt> _result = new ArrayList<MessageReceipt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageReceipt _item;
            _item = new MessageReceipt();
            final String _tmpContactJid;
            _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
            _item.setContactJid(_tmpContactJid);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _item.setConversationId(_tmpConversationId);
            final Long _tmpTimeRead;
            // Checking isNull first makes a NULL column reach the converter as null rather than
            // being read by getLong as a number.
            if (_cursor.isNull(_cursorIndexOfTimeRead)) {
              _tmpTimeRead = null;
            } else {
              _tmpTimeRead = _cursor.getLong(_cursorIndexOfTimeRead);
            }
            _item.setTimeRead(__dateConverter.fromTimeStamp(_tmpTimeRead));
            final Long _tmpTimeDelivered;
            if (_cursor.isNull(_cursorIndexOfTimeDelivered)) {
              _tmpTimeDelivered = null;
            } else {
              _tmpTimeDelivered = _cursor.getLong(_cursorIndexOfTimeDelivered);
            }
            _item.setTimeDelivered(__dateConverter.fromTimeStamp(_tmpTimeDelivered));
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.setMessageId(_tmpMessageId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query must stay bound for every future compute, so it goes back to the pool only
        // when this object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<MessageReceipt> getAllMessageReceiptForConversation(String messageId) {
    // Returns every receipt for the message, whatever its read or delivered state.
    final String _sql = "SELECT * FROM receipt WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Runs at once on the caller's thread, unlike the LiveData variants.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfTimeRead = _cursor.getColumnIndexOrThrow("timeRead");
      final int _cursorIndexOfTimeDelivered = _cursor.getColumnIndexOrThrow("timeDelivered");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final List<MessageReceipt> _result = new ArrayList<MessageReceipt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageReceipt _item;
        _item = new MessageReceipt();
        final String _tmpContactJid;
        _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
        _item.setContactJid(_tmpContactJid);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        final Long _tmpTimeRead;
        if (_cursor.isNull(_cursorIndexOfTimeRead)) {
          _tmpTimeRead = null;
        } else {
          _tmpTimeRead = _cursor.getLong(_cursorIndexOfTimeRead);
        }
        _item.setTimeRead(__dateConverter.fromTimeStamp(_tmpTimeRead));
        final Long _tmpTimeDelivered;
        if (_cursor.isNull(_cursorIndexOfTimeDelivered)) {
          _tmpTimeDelivered = null;
        } else {
          _tmpTimeDelivered = _cursor.getLong(_cursorIndexOfTimeDelivered);
        }
        _item.setTimeDelivered(__dateConverter.fromTimeStamp(_tmpTimeDelivered));
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // A one-shot read, so the pooled query is released as soon as the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MessageReceipt>> getAllReadMessageReceiptForConversation(String messageId) {
    // Keeps rows with a non-zero read time, whatever the delivered time; a row with read 500 and
    // delivered 0 is included.
    final String _sql = "SELECT * FROM receipt WHERE messageId = ? AND timeRead!=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Invalidation and recomputation work the same way as in the delivered-receipt LiveData.
    return new ComputableLiveData<List<MessageReceipt>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MessageReceipt> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("receipt") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
          final int _cursorIndexOfTimeRead = _cursor.getColumnIndexOrThrow("timeRead");
          final int _cursorIndexOfTimeDelivered = _cursor.getColumnIndexOrThrow("timeDelivered");
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final List<MessageReceipt> _result = new ArrayList<MessageReceipt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageReceipt _item;
            _item = new MessageReceipt();
            final String _tmpContactJid;
            _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
            _item.setContactJid(_tmpContactJid);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _item.setConversationId(_tmpConversationId);
            final Long _tmpTimeRead;
            if (_cursor.isNull(_cursorIndexOfTimeRead)) {
              _tmpTimeRead = null;
            } else {
              _tmpTimeRead = _cursor.getLong(_cursorIndexOfTimeRead);
            }
            _item.setTimeRead(__dateConverter.fromTimeStamp(_tmpTimeRead));
            final Long _tmpTimeDelivered;
            if (_cursor.isNull(_cursorIndexOfTimeDelivered)) {
              _tmpTimeDelivered = null;
            } else {
              _tmpTimeDelivered = _cursor.getLong(_cursorIndexOfTimeDelivered);
            }
            _item.setTimeDelivered(__dateConverter.fromTimeStamp(_tmpTimeDelivered));
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.setMessageId(_tmpMessageId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<MessageReceipt>> getAllSentMessageReceiptForConversation(String messageId) {
    // Keeps only rows where both times are exactly 0; a row with either time NULL matches neither
    // test and is left out.
    final String _sql = "SELECT * FROM receipt WHERE messageId = ? AND timeRead == 0 AND timeDelivered == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Held open like the other LiveData queries and released only on finalize.
    return new ComputableLiveData<List<MessageReceipt>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MessageReceipt> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("receipt") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
          final int _cursorIndexOfTimeRead = _cursor.getColumnIndexOrThrow("timeRead");
          final int _cursorIndexOfTimeDelivered = _cursor.getColumnIndexOrThrow("timeDelivered");
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final List<MessageReceipt> _result = new ArrayList<MessageReceipt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageReceipt _item;
            _item = new MessageReceipt();
            final String _tmpContactJid;
            _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
            _item.setContactJid(_tmpContactJid);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _item.setConversationId(_tmpConversationId);
            final Long _tmpTimeRead;
            if (_cursor.isNull(_cursorIndexOfTimeRead)) {
              _tmpTimeRead = null;
            } else {
              _tmpTimeRead = _cursor.getLong(_cursorIndexOfTimeRead);
            }
            _item.setTimeRead(__dateConverter.fromTimeStamp(_tmpTimeRead));
            final Long _tmpTimeDelivered;
            if (_cursor.isNull(_cursorIndexOfTimeDelivered)) {
              _tmpTimeDelivered = null;
            } else {
              _tmpTimeDelivered = _cursor.getLong(_cursorIndexOfTimeDelivered);
            }
            _item.setTimeDelivered(__dateConverter.fromTimeStamp(_tmpTimeDelivered));
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.setMessageId(_tmpMessageId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public int getDeliveredReceiptCount(final String messageId) {
    // Example: three rows for a message with delivered values 0, 1000 and NULL give a count of 1,
    // since 0 fails the test and NULL compares as unknown.
    final String _sql = "SELECT COUNT(*) FROM receipt WHERE messageId = ? AND timeDelivered!=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields one row even when no rows match, so this returns 0 in that case; the else
      // branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageReceipt getMessageReceiptForSingleMessage(String messageId, String contactJid) {
    // Looks up one receipt by its message and contact pair; LIMIT 1 caps the result at one row.
    final String _sql = "SELECT * FROM receipt WHERE messageId = ? AND contactJid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex = 2;
    if (contactJid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactJid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfTimeRead = _cursor.getColumnIndexOrThrow("timeRead");
      final int _cursorIndexOfTimeDelivered = _cursor.getColumnIndexOrThrow("timeDelivered");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final MessageReceipt _result;
      // Fills a receipt only when a row exists; otherwise the method returns null, so callers must
      // check for null.
      if(_cursor.moveToFirst()) {
        _result = new MessageReceipt();
        final String _tmpContactJid;
        _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
        _result.setContactJid(_tmpContactJid);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationId(_tmpConversationId);
        final Long _tmpTimeRead;
        if (_cursor.isNull(_cursorIndexOfTimeRead)) {
          _tmpTimeRead = null;
        } else {
          _tmpTimeRead = _cursor.getLong(_cursorIndexOfTimeRead);
        }
        _result.setTimeRead(__dateConverter.fromTimeStamp(_tmpTimeRead));
        final Long _tmpTimeDelivered;
        if (_cursor.isNull(_cursorIndexOfTimeDelivered)) {
          _tmpTimeDelivered = null;
        } else {
          _tmpTimeDelivered = _cursor.getLong(_cursorIndexOfTimeDelivered);
        }
        _result.setTimeDelivered(__dateConverter.fromTimeStamp(_tmpTimeDelivered));
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _result.setMessageId(_tmpMessageId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away because this query is not held by any LiveData.
      _statement.release();
    }
  }

  @Override
  public int getReadReceiptCount(final String messageId) {
    // Counts rows with a non-zero read time; a NULL read time is not counted, for the same reason
    // as in the delivered count.
    final String _sql = "SELECT COUNT(*) FROM receipt WHERE messageId = ? AND timeRead!=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<MessageReceipt> getReceiptForP2(String messageId) {
    // Takes the first receipt for the message from any contact; there is no ORDER BY, so which of
    // several rows comes back is left to SQLite.
    final String _sql = "SELECT * FROM receipt WHERE messageId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Emits a single receipt, or null when the message has no receipts, and recomputes on any
    // change to `receipt`.
    return new ComputableLiveData<MessageReceipt>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected MessageReceipt compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("receipt") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
          final int _cursorIndexOfTimeRead = _cursor.getColumnIndexOrThrow("timeRead");
          final int _cursorIndexOfTimeDelivered = _cursor.getColumnIndexOrThrow("timeDelivered");
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final MessageReceipt _result;
          if(_cursor.moveToFirst()) {
            _result = new MessageReceipt();
            final String _tmpContactJid;
            _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
            _result.setContactJid(_tmpContactJid);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _result.setConversationId(_tmpConversationId);
            final Long _tmpTimeRead;
            if (_cursor.isNull(_cursorIndexOfTimeRead)) {
              _tmpTimeRead = null;
            } else {
              _tmpTimeRead = _cursor.getLong(_cursorIndexOfTimeRead);
            }
            _result.setTimeRead(__dateConverter.fromTimeStamp(_tmpTimeRead));
            final Long _tmpTimeDelivered;
            if (_cursor.isNull(_cursorIndexOfTimeDelivered)) {
              _tmpTimeDelivered = null;
            } else {
              _tmpTimeDelivered = _cursor.getLong(_cursorIndexOfTimeDelivered);
            }
            _result.setTimeDelivered(__dateConverter.fromTimeStamp(_tmpTimeDelivered));
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            _result.setMessageId(_tmpMessageId);
          } else {
            // A null value is published to observers when there are no rows, not an empty receipt.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public int getTotalUserCount(final String messageId) {
    // Counts every receipt row for the message, whatever its read or delivered values; a null
    // messageId gives 0.
    final String _sql = "SELECT COUNT(*) FROM receipt WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertMessageReceipt(final MessageReceipt receipt) {
    // One transaction per call, so inserting many receipts this way commits once for each receipt.
    __db.beginTransaction();
    try {
      // Binds all five columns and runs INSERT OR REPLACE, so an existing row with the same keys
      // is overwritten.
      __insertionAdapterOfMessageReceipt.insert(receipt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessageReceipt(final MessageReceipt receipt) {
    __db.beginTransaction();
    try {
      // Runs UPDATE OR ABORT for the receipt's key pair; if no row matches, nothing is written,
      // and a constraint violation aborts the statement and rolls back this transaction.
      __updateAdapterOfMessageReceipt.handle(receipt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
