/*
 * Stores and reads TTConversation objects in the SQLite table conversation through Room. Each
 * write method runs its prepared statement inside a transaction, and each read method maps cursor
 * rows back into TTConversation objects. Insert, update and delete statements are built once in
 * the constructor as adapters whose bind methods copy entity fields into positional parameters.
 * The two list queries return LiveData that re-runs its query on Room's query executor whenever
 * the conversation table is invalidated. A single DateConverter is shared by every bind and read,
 * so the created column is always written and read through the same Long timestamp mapping.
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

import com.evvotro.tellotalksdk_rider.entities.TTConversation;
import com.evvotro.tellotalksdk_rider.entities.converters.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Implements TTConversationDao against one RoomDatabase; the adapters and the shared clear
 * statement belong to that database and are reused for every call.
 */
@SuppressWarnings("unchecked")
public final class TTConversationDao_Impl implements TTConversationDao {
  /**
   * Database whose transactions wrap every write and whose query method runs every read; it also
   * supplies the query executor and invalidation tracker used by the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so an inserted conversation that clashes with an existing row on a
   * unique or primary key constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<TTConversation> __insertionAdapterOfTTConversation;

  /**
   * Deletes by contactJid alone; the other fields of the passed object play no part.
   */
  private final EntityDeletionOrUpdateAdapter<TTConversation> __deletionAdapterOfTTConversation;

  /**
   * Rewrites all twelve columns of the row whose contactJid matches the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<TTConversation> __updateAdapterOfTTConversation;

  /**
   * Shared statement for clearTable; acquire must always be paired with release so the one
   * compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * One converter instance serves both the bind methods and the cursor reads, keeping the created
   * mapping identical in both directions.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public TTConversationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Adapters hold only SQL text and binding logic; Room compiles each statement and reuses it on
    // later calls.
    this.__insertionAdapterOfTTConversation = new EntityInsertionAdapter<TTConversation>(__db) {
      @Override
      public String createQuery() {
        // The twelve column names fix the parameter positions used in bind: position 1 is
        // contactJid and position 12 is hasMessage, so adding a column means extending both lists
        // in the same order.
        return "INSERT OR REPLACE INTO `conversation`(`contactJid`,`conversationName`,`status`,`created`,`mode`,`isCe`,`attributes`,`lastMessageId`,`unreadCount`,`orderFlag`,`role`,`hasMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TTConversation value) {
        // Nullable strings are bound as SQL NULL instead of being passed to bindString, which
        // rejects null.
        if (value.getContactJid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContactJid());
        }
        if (value.getConversationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationName());
        }
        // Primitive int fields cannot be null and go straight to bindLong.
        stmt.bindLong(3, value.getStatus());
        final Long _tmp;
        // created is turned into a Long timestamp; a null result is stored as NULL, which the
        // created != 0 filter in getAllConversationList later excludes because NULL != 0 is not
        // true in SQL.
        _tmp = __dateConverter.dateToTimeStamp(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.getMode());
        final int _tmp_1;
        // Booleans are stored as 1 or 0; reads turn any non-zero value back into true, and
        // getFilteredConversationList matches the 0 value with isCe = 0.
        _tmp_1 = value.isCe() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getAttributes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAttributes());
        }
        if (value.getLastMessageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastMessageId());
        }
        stmt.bindLong(9, value.getUnreadCount());
        stmt.bindLong(10, value.getOrderFlag());
        stmt.bindLong(11, value.getRole());
        final int _tmp_2;
        // true becomes 1, which is the value getAllConversationList requires with hasMessage = 1.
        _tmp_2 = value.isHasMessage() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
      }
    };
    this.__deletionAdapterOfTTConversation = new EntityDeletionOrUpdateAdapter<TTConversation>(__db) {
      @Override
      public String createQuery() {
        // A null contactJid binds NULL, and since NULL = NULL is not true in SQL, such a delete
        // removes nothing.
        return "DELETE FROM `conversation` WHERE `contactJid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TTConversation value) {
        if (value.getContactJid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContactJid());
        }
      }
    };
    this.__updateAdapterOfTTConversation = new EntityDeletionOrUpdateAdapter<TTConversation>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and raises an error if a constraint is broken, so
        // the transaction in updateConversation is rolled back. The row is located by the object's
        // own contactJid, so an object whose jid differs from every stored row updates nothing.
        return "UPDATE OR ABORT `conversation` SET `contactJid` = ?,`conversationName` = ?,`status` = ?,`created` = ?,`mode` = ?,`isCe` = ?,`attributes` = ?,`lastMessageId` = ?,`unreadCount` = ?,`orderFlag` = ?,`role` = ?,`hasMessage` = ? WHERE `contactJid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TTConversation value) {
        // Positions 1 to 12 mirror the insert binding exactly, so both bind methods must change
        // together with their column lists.
        if (value.getContactJid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContactJid());
        }
        if (value.getConversationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationName());
        }
        stmt.bindLong(3, value.getStatus());
        final Long _tmp;
        _tmp = __dateConverter.dateToTimeStamp(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.getMode());
        final int _tmp_1;
        _tmp_1 = value.isCe() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getAttributes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAttributes());
        }
        if (value.getLastMessageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastMessageId());
        }
        stmt.bindLong(9, value.getUnreadCount());
        stmt.bindLong(10, value.getOrderFlag());
        stmt.bindLong(11, value.getRole());
        final int _tmp_2;
        _tmp_2 = value.isHasMessage() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        // Parameter 13 is the WHERE key and repeats the value bound at position 1, so the SET
        // writes contactJid back to the value it already had.
        if (value.getContactJid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContactJid());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every conversation row is removed in one statement.
        final String _query = "DELETE FROM conversation";
        return _query;
      }
    };
  }

  @Override
  public long insertConversation(final TTConversation conversation) {
    // The insert runs in its own transaction; if insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row, or -1 when the insert did not succeed.
      long _result = __insertionAdapterOfTTConversation.insertAndReturnId(conversation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteConversation(final TTConversation conversation) {
    __db.beginTransaction();
    try {
      // handle binds contactJid and runs the DELETE; the affected-row count it reports is not
      // passed back to the caller.
      __deletionAdapterOfTTConversation.handle(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConversation(final TTConversation conversation) {
    __db.beginTransaction();
    try {
      // When no row has this contactJid, zero rows change and the method still completes normally.
      __updateAdapterOfTTConversation.handle(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it is never handed back while still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits last in finally so the statement is freed even when execute throws; otherwise
      // later calls could not reuse it.
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TTConversation>> getFilteredConversationList(String filter) {
    // The filter is bound verbatim to LIKE, so callers wanting a substring match must add
    // wildcards themselves; for example "%ann%" matches a conversationName of "Joanna", and
    // SQLite's LIKE ignores case for ASCII letters by default. Only rows with isCe = 0 are
    // returned, sorted by orderFlag descending and then by created descending.
    final String _sql = "SELECT * FROM conversation WHERE isCe = 0 AND conversationName LIKE ? ORDER BY orderFlag DESC , created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null filter binds NULL, and conversationName LIKE NULL is never true, so the list is then
    // empty.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    // ComputableLiveData runs compute on the query executor when the LiveData first becomes active
    // and again after each invalidate; the bound statement is kept for the LiveData's lifetime and
    // reused on every run.
    return new ComputableLiveData<List<TTConversation>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TTConversation> compute() {
        // The observer is created and registered on the first compute only, so each LiveData
        // registers a single observer however often it recomputes.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("conversation") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to the conversation table marks the result stale and schedules a new
              // compute, which re-reads the whole list.
              invalidate();
            }
          };
          // Registered as a weak observer, so the tracker alone does not keep this LiveData alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run, so the mapping does not depend on
          // the column order in the table; a missing column makes getColumnIndexOrThrow throw and
          // that run fails.
          final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
          final int _cursorIndexOfConversationName = _cursor.getColumnIndexOrThrow("conversationName");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
          final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
          final int _cursorIndexOfIsCe = _cursor.getColumnIndexOrThrow("isCe");
          final int _cursorIndexOfAttributes = _cursor.getColumnIndexOrThrow("attributes");
          final int _cursorIndexOfLastMessageId = _cursor.getColumnIndexOrThrow("lastMessageId");
          final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
          final int _cursorIndexOfOrderFlag = _cursor.getColumnIndexOrThrow("orderFlag");
          final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
          final int _cursorIndexOfHasMessage = _cursor.getColumnIndexOrThrow("hasMessage");
          // Sized to the row count up front; an empty result gives an empty list, never null.
          final List<TTConversation> _result = new ArrayList<TTConversation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TTConversation _item;
            final String _tmpContactJid;
            // Each text column is checked with isNull first so that a stored NULL stays null in
            // the entity.
            if (_cursor.isNull(_cursorIndexOfContactJid)) {
              _tmpContactJid = null;
            } else {
              _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
            }
            final String _tmpConversationName;
            if (_cursor.isNull(_cursorIndexOfConversationName)) {
              _tmpConversationName = null;
            } else {
              _tmpConversationName = _cursor.getString(_cursorIndexOfConversationName);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated_1;
            // The nullable Long goes to the converter as is, so a NULL created column reaches
            // TTConversation as whatever the converter returns for null.
            _tmpCreated_1 = __dateConverter.fromTimeStamp(_tmpCreated);
            final int _tmpMode;
            _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            final boolean _tmpIsCe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCe);
            // Any non-zero stored value reads as true, e.g. 1 gives true and 0 gives false.
            _tmpIsCe = _tmp != 0;
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            // The constructor takes the name before the jid, the reverse of the table order; the
            // other five columns are not constructor arguments and are filled in by the setters
            // below.
            _item = new TTConversation(_tmpConversationName,_tmpContactJid,_tmpStatus,_tmpCreated_1,_tmpMode,_tmpIsCe,_tmpAttributes);
            final String _tmpLastMessageId;
            if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
              _tmpLastMessageId = null;
            } else {
              _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
            }
            _item.setLastMessageId(_tmpLastMessageId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            final int _tmpOrderFlag;
            _tmpOrderFlag = _cursor.getInt(_cursorIndexOfOrderFlag);
            _item.setOrderFlag(_tmpOrderFlag);
            final int _tmpRole;
            _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            _item.setRole(_tmpRole);
            final boolean _tmpHasMessage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasMessage);
            _tmpHasMessage = _tmp_1 != 0;
            _item.setHasMessage(_tmpHasMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including when mapping throws, while the
          // statement stays open for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query statement is released only when this computable object is finalized,
        // because compute may run again at any time until then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<TTConversation>> getAllConversationList(boolean isCe) {
    // Returns only conversations of the requested isCe kind that have a non-zero created value and
    // hasMessage = 1. Sorting example: rows with (orderFlag 1, created 10), (0, 50) and (1, 30)
    // come back as (1, 30), (1, 10), (0, 50).
    final String _sql = "SELECT * FROM conversation WHERE isCe = ? AND created != 0 AND hasMessage = 1 ORDER BY orderFlag DESC , created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The boolean is bound as 1 or 0 to match how the adapters store isCe.
    _tmp = isCe ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return new ComputableLiveData<List<TTConversation>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TTConversation> compute() {
        // Same one-time lazy observer registration as in getFilteredConversationList, so this list
        // also refreshes on any change to the conversation table.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("conversation") {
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
          final int _cursorIndexOfConversationName = _cursor.getColumnIndexOrThrow("conversationName");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
          final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
          final int _cursorIndexOfIsCe = _cursor.getColumnIndexOrThrow("isCe");
          final int _cursorIndexOfAttributes = _cursor.getColumnIndexOrThrow("attributes");
          final int _cursorIndexOfLastMessageId = _cursor.getColumnIndexOrThrow("lastMessageId");
          final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
          final int _cursorIndexOfOrderFlag = _cursor.getColumnIndexOrThrow("orderFlag");
          final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
          final int _cursorIndexOfHasMessage = _cursor.getColumnIndexOrThrow("hasMessage");
          final List<TTConversation> _result = new ArrayList<TTConversation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TTConversation _item;
            final String _tmpContactJid;
            if (_cursor.isNull(_cursorIndexOfContactJid)) {
              _tmpContactJid = null;
            } else {
              _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
            }
            final String _tmpConversationName;
            if (_cursor.isNull(_cursorIndexOfConversationName)) {
              _tmpConversationName = null;
            } else {
              _tmpConversationName = _cursor.getString(_cursorIndexOfConversationName);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated_1;
            _tmpCreated_1 = __dateConverter.fromTimeStamp(_tmpCreated);
            final int _tmpMode;
            _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            final boolean _tmpIsCe;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCe);
            _tmpIsCe = _tmp_1 != 0;
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            _item = new TTConversation(_tmpConversationName,_tmpContactJid,_tmpStatus,_tmpCreated_1,_tmpMode,_tmpIsCe,_tmpAttributes);
            final String _tmpLastMessageId;
            if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
              _tmpLastMessageId = null;
            } else {
              _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
            }
            _item.setLastMessageId(_tmpLastMessageId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            final int _tmpOrderFlag;
            _tmpOrderFlag = _cursor.getInt(_cursorIndexOfOrderFlag);
            _item.setOrderFlag(_tmpOrderFlag);
            final int _tmpRole;
            _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            _item.setRole(_tmpRole);
            final boolean _tmpHasMessage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasMessage);
            _tmpHasMessage = _tmp_2 != 0;
            _item.setHasMessage(_tmpHasMessage);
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

  /**
   * Reads every row at once on the calling thread, with no filter and no ORDER BY, so row order is
   * whatever SQLite returns; the list does not update later.
   */
  @Override
  public List<TTConversation> getAllConversations() {
    final String _sql = "SELECT * FROM conversation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
      final int _cursorIndexOfConversationName = _cursor.getColumnIndexOrThrow("conversationName");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
      final int _cursorIndexOfIsCe = _cursor.getColumnIndexOrThrow("isCe");
      final int _cursorIndexOfAttributes = _cursor.getColumnIndexOrThrow("attributes");
      final int _cursorIndexOfLastMessageId = _cursor.getColumnIndexOrThrow("lastMessageId");
      final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
      final int _cursorIndexOfOrderFlag = _cursor.getColumnIndexOrThrow("orderFlag");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfHasMessage = _cursor.getColumnIndexOrThrow("hasMessage");
      final List<TTConversation> _result = new ArrayList<TTConversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TTConversation _item;
        final String _tmpContactJid;
        if (_cursor.isNull(_cursorIndexOfContactJid)) {
          _tmpContactJid = null;
        } else {
          _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
        }
        final String _tmpConversationName;
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _tmpConversationName = null;
        } else {
          _tmpConversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final Long _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        }
        final Date _tmpCreated_1;
        _tmpCreated_1 = __dateConverter.fromTimeStamp(_tmpCreated);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final boolean _tmpIsCe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCe);
        _tmpIsCe = _tmp != 0;
        final String _tmpAttributes;
        if (_cursor.isNull(_cursorIndexOfAttributes)) {
          _tmpAttributes = null;
        } else {
          _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
        }
        _item = new TTConversation(_tmpConversationName,_tmpContactJid,_tmpStatus,_tmpCreated_1,_tmpMode,_tmpIsCe,_tmpAttributes);
        final String _tmpLastMessageId;
        if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
          _tmpLastMessageId = null;
        } else {
          _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
        }
        _item.setLastMessageId(_tmpLastMessageId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final int _tmpOrderFlag;
        _tmpOrderFlag = _cursor.getInt(_cursorIndexOfOrderFlag);
        _item.setOrderFlag(_tmpOrderFlag);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        _item.setRole(_tmpRole);
        final boolean _tmpHasMessage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasMessage);
        _tmpHasMessage = _tmp_1 != 0;
        _item.setHasMessage(_tmpHasMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, the statement is released as soon as the cursor closes, since
      // it is used only once.
      _statement.release();
    }
  }

  @Override
  public TTConversation getConversation(String cJid) {
    // LIMIT 1 stops after the first match; a null cJid binds NULL, which equals no row, so the
    // method then returns null.
    final String _sql = "SELECT * FROM conversation WHERE contactJid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cJid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cJid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
      final int _cursorIndexOfConversationName = _cursor.getColumnIndexOrThrow("conversationName");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
      final int _cursorIndexOfIsCe = _cursor.getColumnIndexOrThrow("isCe");
      final int _cursorIndexOfAttributes = _cursor.getColumnIndexOrThrow("attributes");
      final int _cursorIndexOfLastMessageId = _cursor.getColumnIndexOrThrow("lastMessageId");
      final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
      final int _cursorIndexOfOrderFlag = _cursor.getColumnIndexOrThrow("orderFlag");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfHasMessage = _cursor.getColumnIndexOrThrow("hasMessage");
      final TTConversation _result;
      // With no matching row the cursor is empty and null is returned, so callers must check for
      // it.
      if(_cursor.moveToFirst()) {
        final String _tmpContactJid;
        if (_cursor.isNull(_cursorIndexOfContactJid)) {
          _tmpContactJid = null;
        } else {
          _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
        }
        final String _tmpConversationName;
        if (_cursor.isNull(_cursorIndexOfConversationName)) {
          _tmpConversationName = null;
        } else {
          _tmpConversationName = _cursor.getString(_cursorIndexOfConversationName);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final Long _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        }
        final Date _tmpCreated_1;
        _tmpCreated_1 = __dateConverter.fromTimeStamp(_tmpCreated);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final boolean _tmpIsCe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCe);
        _tmpIsCe = _tmp != 0;
        final String _tmpAttributes;
        if (_cursor.isNull(_cursorIndexOfAttributes)) {
          _tmpAttributes = null;
        } else {
          _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
        }
        _result = new TTConversation(_tmpConversationName,_tmpContactJid,_tmpStatus,_tmpCreated_1,_tmpMode,_tmpIsCe,_tmpAttributes);
        final String _tmpLastMessageId;
        if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
          _tmpLastMessageId = null;
        } else {
          _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
        }
        _result.setLastMessageId(_tmpLastMessageId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final int _tmpOrderFlag;
        _tmpOrderFlag = _cursor.getInt(_cursorIndexOfOrderFlag);
        _result.setOrderFlag(_tmpOrderFlag);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        _result.setRole(_tmpRole);
        final boolean _tmpHasMessage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasMessage);
        _tmpHasMessage = _tmp_1 != 0;
        _result.setHasMessage(_tmpHasMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getConversationUnreadCount() {
    // Adds unreadCount over all rows, e.g. rows holding 3, 0 and 5 give 8; unlike the list
    // queries, no isCe or hasMessage filter applies.
    final String _sql = "SELECT SUM(unreadCount) FROM conversation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // SUM yields one row even for an empty table, holding NULL, so the else branch covers only a
      // cursor that has no row at all.
      if (_cursor.moveToFirst()) {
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
}
