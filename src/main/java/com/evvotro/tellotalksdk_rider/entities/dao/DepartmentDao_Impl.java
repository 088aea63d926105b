/*
 * Stores and reads Department records in the SQLite `departments` table through Room, and pairs
 * each department with a matching conversation row. The constructor builds one insert, delete and
 * update adapter and one shared clear statement over the same database, and the write methods run
 * them inside their own transaction. The read methods run a fresh SQL query, map each cursor row
 * onto a Department (and, for the join, a TTConversation) by column name, and close the cursor and
 * release the query object in a finally block. Queries are blocking, so results reflect the table
 * at the moment of the call.
 */
package com.evvotro.tellotalksdk_rider.entities.dao;

import android.database.Cursor;

import com.evvotro.tellotalksdk_rider.entities.Department;
import com.evvotro.tellotalksdk_rider.entities.DepartmentConversations;
import com.evvotro.tellotalksdk_rider.entities.TTConversation;
import com.evvotro.tellotalksdk_rider.entities.converters.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class DepartmentDao_Impl implements DepartmentDao {
  /**
   * Database that every adapter and query in this class is bound to; it supplies transactions and
   * runs the read queries.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter used by both the single-entity and the list insert methods, so both share the
   * same conflict rule.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDepartment;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDepartment;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDepartment;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Converts the stored `created` long into a Date; only the join query reads that column, so only
   * that method uses this converter.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public DepartmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The statement uses INSERT OR REPLACE, so a new row that conflicts with an existing row on a
    // unique key replaces that row instead of failing.
    this.__insertionAdapterOfDepartment = new EntityInsertionAdapter<Department>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `departments`(`dptId`,`dptName`,`dptType`,`dptImage`,`deptTag`,`name_u`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Department value) {
        // Each nullable getter is bound as SQL NULL rather than a string, because bindString
        // rejects null; the six parameter positions must stay in the same order as the column list
        // in the query.
        if (value.getDptId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDptId());
        }
        if (value.getDptName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDptName());
        }
        if (value.getDptType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDptType());
        }
        if (value.getDptImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDptImage());
        }
        if (value.getDeptTag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeptTag());
        }
        if (value.getName_u() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName_u());
        }
      }
    };
    // Deletes by dptId alone; the other fields of the passed Department are ignored.
    this.__deletionAdapterOfDepartment = new EntityDeletionOrUpdateAdapter<Department>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `departments` WHERE `dptId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Department value) {
        // A null dptId binds NULL, and `dptId = NULL` is never true in SQL, so deleting a
        // department without an id removes nothing.
        if (value.getDptId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDptId());
        }
      }
    };
    // UPDATE OR ABORT rewrites every column of the row whose dptId matches, and on a constraint
    // conflict the statement is aborted instead of replacing other rows.
    this.__updateAdapterOfDepartment = new EntityDeletionOrUpdateAdapter<Department>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `departments` SET `dptId` = ?,`dptName` = ?,`dptType` = ?,`dptImage` = ?,`deptTag` = ?,`name_u` = ? WHERE `dptId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Department value) {
        if (value.getDptId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDptId());
        }
        if (value.getDptName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDptName());
        }
        if (value.getDptType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDptType());
        }
        if (value.getDptImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDptImage());
        }
        if (value.getDeptTag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeptTag());
        }
        if (value.getName_u() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName_u());
        }
        // Parameter 7 is the WHERE key and comes from the same getter as parameter 1, so this
        // update can change every field except the id itself; to move a department to a new id,
        // delete and insert instead.
        if (value.getDptId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDptId());
        }
      }
    };
    // Shared statement with no parameters that empties the whole table; Room reuses one compiled
    // statement for it between calls.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM departments";
        return _query;
      }
    };
  }

  @Override
  public void insertDepartment(Department department) {
    // Every write follows the same order: begin, run the adapter, mark success, then end in
    // finally. If the adapter throws, success is never marked and endTransaction rolls the change
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDepartment.insert(department);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDepartments(Department department) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDepartment.handle(department);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDepartment(Department department) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDepartment.handle(department);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it is returned for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public Department[] getAllDepartment() {
    // Reads every row sorted by dptId, so the array order follows the stored id values, not
    // insertion order.
    final String _sql = "SELECT * FROM departments ORDER BY  dptId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; if the table lacks any of
      // these columns getColumnIndexOrThrow fails before any row is read.
      final int _cursorIndexOfDptId = _cursor.getColumnIndexOrThrow("dptId");
      final int _cursorIndexOfDptName = _cursor.getColumnIndexOrThrow("dptName");
      final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
      final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
      final int _cursorIndexOfDeptTag = _cursor.getColumnIndexOrThrow("deptTag");
      final int _cursorIndexOfNameU = _cursor.getColumnIndexOrThrow("name_u");
      // The array is sized from the row count up front and filled in cursor order, so an empty
      // table returns a zero-length array rather than null.
      final Department[] _result = new Department[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Department _item;
        _item = new Department();
        final String _tmpDptId;
        _tmpDptId = _cursor.getString(_cursorIndexOfDptId);
        _item.setDptId(_tmpDptId);
        final String _tmpDptName;
        _tmpDptName = _cursor.getString(_cursorIndexOfDptName);
        _item.setDptName(_tmpDptName);
        final String _tmpDptType;
        _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
        _item.setDptType(_tmpDptType);
        final String _tmpDptImage;
        _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
        _item.setDptImage(_tmpDptImage);
        final String _tmpDeptTag;
        _tmpDeptTag = _cursor.getString(_cursorIndexOfDeptTag);
        _item.setDeptTag(_tmpDeptTag);
        final String _tmpName_u;
        _tmpName_u = _cursor.getString(_cursorIndexOfNameU);
        _item.setName_u(_tmpName_u);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DepartmentConversations> getDepartmentConversation() {
    // LEFT JOIN keeps every department: one with no conversation whose contactJid equals its dptId
    // still yields a row with all conversation columns NULL, and one matched by two conversations
    // yields two rows.
    final String _sql = "SELECT departments.*, conversation.* FROM departments LEFT JOIN conversation ON departments.dptId = conversation.contactJid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same indices serve both tables' columns, found by name in the combined result set.
      final int _cursorIndexOfDptId = _cursor.getColumnIndexOrThrow("dptId");
      final int _cursorIndexOfDptName = _cursor.getColumnIndexOrThrow("dptName");
      final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
      final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
      final int _cursorIndexOfDeptTag = _cursor.getColumnIndexOrThrow("deptTag");
      final int _cursorIndexOfNameU = _cursor.getColumnIndexOrThrow("name_u");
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
      // The list holds one entry per joined row, not per department, because of the join's
      // duplication rule.
      final List<DepartmentConversations> _result = new ArrayList<DepartmentConversations>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Department _tmpDepartment;
        // A Department is built only if at least one of its six columns is non-null; with all six
        // NULL the entry keeps a null department.
        if (! (_cursor.isNull(_cursorIndexOfDptId) && _cursor.isNull(_cursorIndexOfDptName) && _cursor.isNull(_cursorIndexOfDptType) && _cursor.isNull(_cursorIndexOfDptImage) && _cursor.isNull(_cursorIndexOfDeptTag) && _cursor.isNull(_cursorIndexOfNameU))) {
          _tmpDepartment = new Department();
          final String _tmpDptId;
          _tmpDptId = _cursor.getString(_cursorIndexOfDptId);
          _tmpDepartment.setDptId(_tmpDptId);
          final String _tmpDptName;
          _tmpDptName = _cursor.getString(_cursorIndexOfDptName);
          _tmpDepartment.setDptName(_tmpDptName);
          final String _tmpDptType;
          _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
          _tmpDepartment.setDptType(_tmpDptType);
          final String _tmpDptImage;
          _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
          _tmpDepartment.setDptImage(_tmpDptImage);
          final String _tmpDeptTag;
          _tmpDeptTag = _cursor.getString(_cursorIndexOfDeptTag);
          _tmpDepartment.setDeptTag(_tmpDeptTag);
          final String _tmpName_u;
          _tmpName_u = _cursor.getString(_cursorIndexOfNameU);
          _tmpDepartment.setName_u(_tmpName_u);
        }  else  {
          _tmpDepartment = null;
        }
        final TTConversation _tmpConversation;
        // When every conversation column is NULL, the department had no matching conversation, and
        // the entry's conversation is null instead of an object full of defaults. For example, a
        // department with no matching conversation gives an entry whose conversation is null.
        if (! (_cursor.isNull(_cursorIndexOfContactJid) && _cursor.isNull(_cursorIndexOfConversationName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfIsCe) && _cursor.isNull(_cursorIndexOfAttributes) && _cursor.isNull(_cursorIndexOfLastMessageId) && _cursor.isNull(_cursorIndexOfUnreadCount) && _cursor.isNull(_cursorIndexOfOrderFlag) && _cursor.isNull(_cursorIndexOfRole) && _cursor.isNull(_cursorIndexOfHasMessage))) {
          final String _tmpContactJid;
          _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
          final String _tmpConversationName;
          _tmpConversationName = _cursor.getString(_cursorIndexOfConversationName);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final Date _tmpCreated;
          final Long _tmp;
          // A NULL `created` is passed on to the converter as a null Long rather than read with
          // getLong.
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreated);
          }
          _tmpCreated = __dateConverter.fromTimeStamp(_tmp);
          final int _tmpMode;
          _tmpMode = _cursor.getInt(_cursorIndexOfMode);
          final boolean _tmpIsCe;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCe);
          // The boolean is stored as an integer, so any non-zero value reads as true: 1 gives true
          // and 0 gives false.
          _tmpIsCe = _tmp_1 != 0;
          final String _tmpAttributes;
          _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
          // Seven fields go through the constructor, with name before contactJid even though the
          // columns were read the other way round; the remaining four are set afterwards through
          // setters.
          _tmpConversation = new TTConversation(_tmpConversationName,_tmpContactJid,_tmpStatus,_tmpCreated,_tmpMode,_tmpIsCe,_tmpAttributes);
          final String _tmpLastMessageId;
          _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
          _tmpConversation.setLastMessageId(_tmpLastMessageId);
          final int _tmpUnreadCount;
          _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
          _tmpConversation.setUnreadCount(_tmpUnreadCount);
          final int _tmpOrderFlag;
          _tmpOrderFlag = _cursor.getInt(_cursorIndexOfOrderFlag);
          _tmpConversation.setOrderFlag(_tmpOrderFlag);
          final int _tmpRole;
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
          _tmpConversation.setRole(_tmpRole);
          final boolean _tmpHasMessage;
          final int _tmp_2;
          // hasMessage uses the same non-zero-is-true rule as isCe.
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasMessage);
          _tmpHasMessage = _tmp_2 != 0;
          _tmpConversation.setHasMessage(_tmpHasMessage);
        }  else  {
          _tmpConversation = null;
        }
        final DepartmentConversations _item;
        _item = new DepartmentConversations();
        _item.setDepartment(_tmpDepartment);
        _item.setConversation(_tmpConversation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Department getDepartment() {
    // LIMIT 1 without ORDER BY returns some row of the table, but SQL does not fix which one when
    // there are several.
    final String _sql = "SELECT * FROM departments LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDptId = _cursor.getColumnIndexOrThrow("dptId");
      final int _cursorIndexOfDptName = _cursor.getColumnIndexOrThrow("dptName");
      final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
      final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
      final int _cursorIndexOfDeptTag = _cursor.getColumnIndexOrThrow("deptTag");
      final int _cursorIndexOfNameU = _cursor.getColumnIndexOrThrow("name_u");
      final Department _result;
      // moveToFirst is false on an empty table, so the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new Department();
        final String _tmpDptId;
        _tmpDptId = _cursor.getString(_cursorIndexOfDptId);
        _result.setDptId(_tmpDptId);
        final String _tmpDptName;
        _tmpDptName = _cursor.getString(_cursorIndexOfDptName);
        _result.setDptName(_tmpDptName);
        final String _tmpDptType;
        _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
        _result.setDptType(_tmpDptType);
        final String _tmpDptImage;
        _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
        _result.setDptImage(_tmpDptImage);
        final String _tmpDeptTag;
        _tmpDeptTag = _cursor.getString(_cursorIndexOfDeptTag);
        _result.setDeptTag(_tmpDeptTag);
        final String _tmpName_u;
        _tmpName_u = _cursor.getString(_cursorIndexOfNameU);
        _result.setName_u(_tmpName_u);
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
  public Department getdepartByID(String deptID) {
    final String _sql = "SELECT * FROM departments WHERE dptId = ?  LIMIT 1";
    // The query object is acquired with room for one bound argument, which matches the single `?`
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `dptId = NULL` matches no row, so getdepartByID(null) always
    // returns null.
    if (deptID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deptID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDptId = _cursor.getColumnIndexOrThrow("dptId");
      final int _cursorIndexOfDptName = _cursor.getColumnIndexOrThrow("dptName");
      final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
      final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
      final int _cursorIndexOfDeptTag = _cursor.getColumnIndexOrThrow("deptTag");
      final int _cursorIndexOfNameU = _cursor.getColumnIndexOrThrow("name_u");
      final Department _result;
      // At most one row comes back because of LIMIT 1; no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new Department();
        final String _tmpDptId;
        _tmpDptId = _cursor.getString(_cursorIndexOfDptId);
        _result.setDptId(_tmpDptId);
        final String _tmpDptName;
        _tmpDptName = _cursor.getString(_cursorIndexOfDptName);
        _result.setDptName(_tmpDptName);
        final String _tmpDptType;
        _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
        _result.setDptType(_tmpDptType);
        final String _tmpDptImage;
        _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
        _result.setDptImage(_tmpDptImage);
        final String _tmpDeptTag;
        _tmpDeptTag = _cursor.getString(_cursorIndexOfDeptTag);
        _result.setDeptTag(_tmpDeptTag);
        final String _tmpName_u;
        _tmpName_u = _cursor.getString(_cursorIndexOfNameU);
        _result.setName_u(_tmpName_u);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled statement even if
      // column lookup or mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertDepartments(List<Department> departments) {
    // The whole list is inserted in one transaction: if any row fails, endTransaction rolls back
    // the rows already written, so the batch is stored fully or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDepartment.insert(departments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
