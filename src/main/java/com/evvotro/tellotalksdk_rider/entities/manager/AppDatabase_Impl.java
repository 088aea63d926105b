/*
 * Implements the app's Room database over seven SQLite tables: account, messages, preference,
 * conversation, contact, receipt and departments. createOpenHelper supplies a RoomOpenHelper
 * delegate that creates or drops those tables, forwards create and open events to registered
 * callbacks, and, after a migration, checks each live table against the expected column set.
 * createInvalidationTracker names the same seven tables so that writes to them can be observed,
 * and clearAllTables empties them all in one transaction. Each DAO getter builds its DAO on first
 * request and returns that same instance afterwards. Table names, column definitions and the
 * strings handed to RoomOpenHelper must be kept consistent across these methods.
 */
package com.evvotro.tellotalksdk_rider.entities.manager;

import com.evvotro.tellotalksdk_rider.entities.dao.ContactDao;
import com.evvotro.tellotalksdk_rider.entities.dao.ContactDao_Impl;
import com.evvotro.tellotalksdk_rider.entities.dao.DepartmentDao;
import com.evvotro.tellotalksdk_rider.entities.dao.DepartmentDao_Impl;
import com.evvotro.tellotalksdk_rider.entities.dao.MessageReceiptDao;
import com.evvotro.tellotalksdk_rider.entities.dao.MessageReceiptDao_Impl;
import com.evvotro.tellotalksdk_rider.entities.dao.PreferenceDao;
import com.evvotro.tellotalksdk_rider.entities.dao.PreferenceDao_Impl;
import com.evvotro.tellotalksdk_rider.entities.dao.TTAccountDao;
import com.evvotro.tellotalksdk_rider.entities.dao.TTAccountDao_Impl;
import com.evvotro.tellotalksdk_rider.entities.dao.TTConversationDao;
import com.evvotro.tellotalksdk_rider.entities.dao.TTConversationDao_Impl;
import com.evvotro.tellotalksdk_rider.entities.dao.TTMessageDao;
import com.evvotro.tellotalksdk_rider.entities.dao.TTMessageDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Overrides AppDatabase's DAO accessors and the Room setup hooks. The DAO fields below start as
 * null and are filled only on first request.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile, so a thread that reads a non-null value on a getter's unlocked
   * fast path also sees a fully constructed DAO. Writes happen only inside synchronized(this).
   */
  private volatile PreferenceDao _preferenceDao;

  private volatile TTMessageDao _tTMessageDao;

  private volatile TTAccountDao _tTAccountDao;

  private volatile ContactDao _contactDao;

  private volatile TTConversationDao _tTConversationDao;

  private volatile DepartmentDao _departmentDao;

  private volatile MessageReceiptDao _messageReceiptDao;

  /**
   * Removes every row from all seven data tables while keeping the tables themselves and
   * room_master_table. The stored schema record is therefore unchanged, and the database opens
   * normally afterwards.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, before any work starts, because the deletes, checkpoint
    // and VACUUM below block the caller.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // A single transaction wraps all seven deletes. If any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back, so no table is left
      // cleared while another still holds rows.
      super.beginTransaction();
      // No table declares foreign keys (validateMigration expects empty sets), so the order of
      // these deletes cannot trip a constraint.
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `preference`");
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `receipt`");
      _db.execSQL("DELETE FROM `departments`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction is closed on both success and failure
      // and is committed only when setTransactionSuccessful was reached. An exception from the try
      // block still propagates after these cleanup steps.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages back into the main database file before VACUUM.
      // The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If clearAllTables was called inside an outer
      // transaction, that transaction is still open after the inner endTransaction, so VACUUM is
      // skipped rather than failing. Otherwise VACUUM rebuilds the file and reclaims the space
      // freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that records writes to the seven tables so that queries observing them can
   * be re-run. No shadow tables or views are declared, so both maps are empty.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    Map<String, Set<String>> _viewTables = Collections.emptyMap();
    // These names must match the tables created below. A table missing from this list would change
    // without any observer being notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account","messages","preference","conversation","contact","receipt","departments");
  }

  /**
   * Builds the SQLite open helper from Room's configuration. The callback decides whether to
   * create, migrate or validate the schema when the file is opened.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 16. The first string after the delegate is the same
    // value that createAllTables writes into room_master_table. RoomOpenHelper reads the stored
    // value back when opening an existing file and checks it against these strings. Any schema
    // change here therefore has to update the version, the CREATE statements, validateMigration
    // and these strings together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      // Runs on a new, empty file. Because of IF NOT EXISTS, a table that is already present is
      // left untouched instead of raising an error. Each NOT NULL column here must appear with
      // notNull true in validateMigration, and each key column with its key position.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`userName` TEXT NOT NULL, `displayName` TEXT, `avatar` TEXT, `tokenId` TEXT, PRIMARY KEY(`userName`))");
        // messages has 37 columns and a single-column key on messageId. Flags and counters such as
        // isDeleted, read_count and isRead are NOT NULL INTEGER, while msgStatus, msgDate and
        // systemDate may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`messageId` TEXT NOT NULL, `contactId` TEXT, `conversationId` TEXT, `message` TEXT, `msgType` TEXT, `msgStatus` INTEGER, `isDeleted` INTEGER NOT NULL, `isEdited` INTEGER NOT NULL, `replyMsgId` TEXT, `msgDate` INTEGER, `systemDate` INTEGER, `caption` TEXT, `customData` TEXT, `receiverId` TEXT, `profileId` TEXT, `chatId` TEXT, `departmentid` TEXT, `departmentName` TEXT, `viewId` TEXT, `viewDet` TEXT, `viewOptionId` TEXT, `originalFileName` TEXT, `msgHeading` TEXT, `msgURL` TEXT, `thumbnail` TEXT, `dptType` TEXT, `button_det` TEXT, `isFeedback` INTEGER NOT NULL, `departmentName_u` TEXT, `dptImage` TEXT, `audio_Length` TEXT, `read_count` INTEGER NOT NULL, `displayStatus` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `relativeFilePath` TEXT, `transmissionCancelled` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preference` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`contactJid` TEXT NOT NULL, `conversationName` TEXT, `status` INTEGER NOT NULL, `created` INTEGER, `mode` INTEGER NOT NULL, `isCe` INTEGER NOT NULL, `attributes` TEXT, `lastMessageId` TEXT, `unreadCount` INTEGER NOT NULL, `orderFlag` INTEGER NOT NULL, `role` INTEGER NOT NULL, `hasMessage` INTEGER NOT NULL, PRIMARY KEY(`contactJid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`contactId` TEXT NOT NULL, `name` TEXT, `avatar` TEXT, `block` INTEGER, `status` INTEGER NOT NULL, PRIMARY KEY(`contactId`))");
        // receipt has a composite key, (contactJid, messageId) in that order, so it keeps at most
        // one row per contact per message. For example, ("a","m1") and ("a","m2") are two rows,
        // but a second ("a","m1") collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `receipt` (`contactJid` TEXT NOT NULL, `conversationId` TEXT, `timeRead` INTEGER, `timeDelivered` INTEGER, `messageId` TEXT NOT NULL, PRIMARY KEY(`contactJid`, `messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `departments` (`dptId` TEXT NOT NULL, `dptName` TEXT, `dptType` TEXT, `dptImage` TEXT, `deptTag` TEXT, `name_u` TEXT, PRIMARY KEY(`dptId`))");
        // The fixed id 42 is the primary key of room_master_table. With INSERT OR REPLACE,
        // repeated runs overwrite the same row rather than adding another, so the table holds
        // exactly one stored string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a84eb7439ce41592e42172ea7e7f946b\")");
      }

      // Drops only the seven data tables, leaving room_master_table in place, so that
      // createAllTables can rebuild the data tables afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `preference`");
        _db.execSQL("DROP TABLE IF EXISTS `conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `contact`");
        _db.execSQL("DROP TABLE IF EXISTS `receipt`");
        _db.execSQL("DROP TABLE IF EXISTS `departments`");
      }

      // Forwards the create event to each callback registered for this database, in list order. A
      // null list means no callbacks were registered, and the loop is skipped.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before the tracker is initialised and before any callback runs, so
      // both already see the open connection. internalInitInvalidationTracker prepares tracking,
      // on this connection, for the tables listed in createInvalidationTracker.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // For each table, in the order account, messages, preference, conversation, contact,
      // receipt, departments, this builds the expected TableInfo and compares it with what
      // TableInfo.read finds in the file. The first mismatch throws IllegalStateException carrying
      // both descriptions, and any tables after it are not checked.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, declared type, not-null flag and primary-key position, where
        // 0 means the column is not part of the key. userName is the only key column, so its
        // position is 1.
        _columnsAccount.put("userName", new TableInfo.Column("userName", "TEXT", true, 1));
        _columnsAccount.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0));
        _columnsAccount.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsAccount.put("tokenId", new TableInfo.Column("tokenId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        // A mismatch in any column's type, not-null flag or key position fails this check. For
        // example, a migration that left read_count in messages nullable would find notNull false
        // where true is expected below, and the open would fail with this exception.
        if (! _infoAccount.equals(_existingAccount)) {
          throw new IllegalStateException("Migration didn't properly handle account(com.evvotro.tellotalksdk_rider.entities.TTAccount).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(37);
        _columnsMessages.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1));
        _columnsMessages.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0));
        _columnsMessages.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0));
        _columnsMessages.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsMessages.put("msgType", new TableInfo.Column("msgType", "TEXT", false, 0));
        _columnsMessages.put("msgStatus", new TableInfo.Column("msgStatus", "INTEGER", false, 0));
        // isDeleted, isEdited and the other NOT NULL INTEGER columns in messages carry notNull
        // true here, mirroring their CREATE definition.
        _columnsMessages.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        _columnsMessages.put("isEdited", new TableInfo.Column("isEdited", "INTEGER", true, 0));
        _columnsMessages.put("replyMsgId", new TableInfo.Column("replyMsgId", "TEXT", false, 0));
        _columnsMessages.put("msgDate", new TableInfo.Column("msgDate", "INTEGER", false, 0));
        _columnsMessages.put("systemDate", new TableInfo.Column("systemDate", "INTEGER", false, 0));
        _columnsMessages.put("caption", new TableInfo.Column("caption", "TEXT", false, 0));
        _columnsMessages.put("customData", new TableInfo.Column("customData", "TEXT", false, 0));
        _columnsMessages.put("receiverId", new TableInfo.Column("receiverId", "TEXT", false, 0));
        _columnsMessages.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0));
        _columnsMessages.put("chatId", new TableInfo.Column("chatId", "TEXT", false, 0));
        _columnsMessages.put("departmentid", new TableInfo.Column("departmentid", "TEXT", false, 0));
        _columnsMessages.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0));
        _columnsMessages.put("viewId", new TableInfo.Column("viewId", "TEXT", false, 0));
        _columnsMessages.put("viewDet", new TableInfo.Column("viewDet", "TEXT", false, 0));
        _columnsMessages.put("viewOptionId", new TableInfo.Column("viewOptionId", "TEXT", false, 0));
        _columnsMessages.put("originalFileName", new TableInfo.Column("originalFileName", "TEXT", false, 0));
        _columnsMessages.put("msgHeading", new TableInfo.Column("msgHeading", "TEXT", false, 0));
        _columnsMessages.put("msgURL", new TableInfo.Column("msgURL", "TEXT", false, 0));
        _columnsMessages.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
        _columnsMessages.put("dptType", new TableInfo.Column("dptType", "TEXT", false, 0));
        _columnsMessages.put("button_det", new TableInfo.Column("button_det", "TEXT", false, 0));
        _columnsMessages.put("isFeedback", new TableInfo.Column("isFeedback", "INTEGER", true, 0));
        _columnsMessages.put("departmentName_u", new TableInfo.Column("departmentName_u", "TEXT", false, 0));
        _columnsMessages.put("dptImage", new TableInfo.Column("dptImage", "TEXT", false, 0));
        _columnsMessages.put("audio_Length", new TableInfo.Column("audio_Length", "TEXT", false, 0));
        _columnsMessages.put("read_count", new TableInfo.Column("read_count", "INTEGER", true, 0));
        _columnsMessages.put("displayStatus", new TableInfo.Column("displayStatus", "INTEGER", true, 0));
        _columnsMessages.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0));
        _columnsMessages.put("relativeFilePath", new TableInfo.Column("relativeFilePath", "TEXT", false, 0));
        _columnsMessages.put("transmissionCancelled", new TableInfo.Column("transmissionCancelled", "INTEGER", true, 0));
        _columnsMessages.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0));
        // Empty foreign-key and index sets mean the live table must also have none. A migration
        // that added an index to messages would therefore fail this check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          throw new IllegalStateException("Migration didn't properly handle messages(com.evvotro.tellotalksdk_rider.entities.TTMessage).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, TableInfo.Column> _columnsPreference = new HashMap<String, TableInfo.Column>(2);
        _columnsPreference.put("key", new TableInfo.Column("key", "TEXT", true, 1));
        _columnsPreference.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreference = new TableInfo("preference", _columnsPreference, _foreignKeysPreference, _indicesPreference);
        final TableInfo _existingPreference = TableInfo.read(_db, "preference");
        if (! _infoPreference.equals(_existingPreference)) {
          throw new IllegalStateException("Migration didn't properly handle preference(com.evvotro.tellotalksdk_rider.entities.Preference).\n"
                  + " Expected:\n" + _infoPreference + "\n"
                  + " Found:\n" + _existingPreference);
        }
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(12);
        _columnsConversation.put("contactJid", new TableInfo.Column("contactJid", "TEXT", true, 1));
        _columnsConversation.put("conversationName", new TableInfo.Column("conversationName", "TEXT", false, 0));
        _columnsConversation.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsConversation.put("created", new TableInfo.Column("created", "INTEGER", false, 0));
        _columnsConversation.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0));
        _columnsConversation.put("isCe", new TableInfo.Column("isCe", "INTEGER", true, 0));
        _columnsConversation.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0));
        _columnsConversation.put("lastMessageId", new TableInfo.Column("lastMessageId", "TEXT", false, 0));
        _columnsConversation.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0));
        _columnsConversation.put("orderFlag", new TableInfo.Column("orderFlag", "INTEGER", true, 0));
        _columnsConversation.put("role", new TableInfo.Column("role", "INTEGER", true, 0));
        _columnsConversation.put("hasMessage", new TableInfo.Column("hasMessage", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(_db, "conversation");
        if (! _infoConversation.equals(_existingConversation)) {
          throw new IllegalStateException("Migration didn't properly handle conversation(com.evvotro.tellotalksdk_rider.entities.TTConversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(5);
        _columnsContact.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 1));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsContact.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsContact.put("block", new TableInfo.Column("block", "INTEGER", false, 0));
        _columnsContact.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "contact");
        if (! _infoContact.equals(_existingContact)) {
          throw new IllegalStateException("Migration didn't properly handle contact(com.evvotro.tellotalksdk_rider.entities.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        final HashMap<String, TableInfo.Column> _columnsReceipt = new HashMap<String, TableInfo.Column>(5);
        _columnsReceipt.put("contactJid", new TableInfo.Column("contactJid", "TEXT", true, 1));
        _columnsReceipt.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0));
        _columnsReceipt.put("timeRead", new TableInfo.Column("timeRead", "INTEGER", false, 0));
        _columnsReceipt.put("timeDelivered", new TableInfo.Column("timeDelivered", "INTEGER", false, 0));
        // contactJid has key position 1 and messageId position 2, matching PRIMARY
        // KEY(`contactJid`, `messageId`). Swapping the key order in the CREATE statement without
        // changing these positions would make the check fail.
        _columnsReceipt.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceipt = new TableInfo("receipt", _columnsReceipt, _foreignKeysReceipt, _indicesReceipt);
        final TableInfo _existingReceipt = TableInfo.read(_db, "receipt");
        if (! _infoReceipt.equals(_existingReceipt)) {
          throw new IllegalStateException("Migration didn't properly handle receipt(com.evvotro.tellotalksdk_rider.entities.MessageReceipt).\n"
                  + " Expected:\n" + _infoReceipt + "\n"
                  + " Found:\n" + _existingReceipt);
        }
        final HashMap<String, TableInfo.Column> _columnsDepartments = new HashMap<String, TableInfo.Column>(6);
        _columnsDepartments.put("dptId", new TableInfo.Column("dptId", "TEXT", true, 1));
        _columnsDepartments.put("dptName", new TableInfo.Column("dptName", "TEXT", false, 0));
        _columnsDepartments.put("dptType", new TableInfo.Column("dptType", "TEXT", false, 0));
        _columnsDepartments.put("dptImage", new TableInfo.Column("dptImage", "TEXT", false, 0));
        _columnsDepartments.put("deptTag", new TableInfo.Column("deptTag", "TEXT", false, 0));
        _columnsDepartments.put("name_u", new TableInfo.Column("name_u", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartments = new TableInfo("departments", _columnsDepartments, _foreignKeysDepartments, _indicesDepartments);
        final TableInfo _existingDepartments = TableInfo.read(_db, "departments");
        // departments is checked last. Passing this check means every table matched its expected
        // layout.
        if (! _infoDepartments.equals(_existingDepartments)) {
          throw new IllegalStateException("Migration didn't properly handle departments(com.evvotro.tellotalksdk_rider.entities.Department).\n"
                  + " Expected:\n" + _infoDepartments + "\n"
                  + " Found:\n" + _existingDepartments);
        }
      }
    }, "a84eb7439ce41592e42172ea7e7f946b", "becdf772bbb6c4e9345c466af96cab8c");
    // The helper configuration takes the context and file name from Room's configuration and
    // attaches the RoomOpenHelper callback built above, which drives create, upgrade and open
    // handling.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration builds the concrete helper. No connection is
    // opened here; opening happens on the first request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns the single TTAccountDao for this database instance and constructs it, bound to this
   * database, on the first call.
   */
  @Override
  public TTAccountDao accountDao() {
    // Fast path with no locking once the DAO exists.
    if (_tTAccountDao != null) {
      return _tTAccountDao;
    } else {
      // The second null check under the lock stops two threads that both saw null from each
      // building a DAO. For example, threads A and B both read null; A takes the lock and builds
      // the DAO; B then takes the lock, sees a non-null field and returns A's instance.
      synchronized(this) {
        if(_tTAccountDao == null) {
          _tTAccountDao = new TTAccountDao_Impl(this);
        }
        return _tTAccountDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for ContactDao. All getters lock on this database object, so the
   * first creation of one DAO briefly holds back the first creation of another.
   */
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  /**
   * Builds DepartmentDao once, passing this database to its constructor, and returns that same
   * instance on every later call.
   */
  @Override
  public DepartmentDao departmentDao() {
    if (_departmentDao != null) {
      return _departmentDao;
    } else {
      synchronized(this) {
        if(_departmentDao == null) {
          _departmentDao = new DepartmentDao_Impl(this);
        }
        return _departmentDao;
      }
    }
  }

  /**
   * Builds MessageReceiptDao once. Later calls return the cached instance from the volatile field
   * without taking the lock.
   */
  @Override
  public MessageReceiptDao messageReceiptDao() {
    if (_messageReceiptDao != null) {
      return _messageReceiptDao;
    } else {
      synchronized(this) {
        if(_messageReceiptDao == null) {
          _messageReceiptDao = new MessageReceiptDao_Impl(this);
        }
        return _messageReceiptDao;
      }
    }
  }

  /**
   * Builds PreferenceDao once, under the same lock and with the same two null checks as the other
   * getters.
   */
  @Override
  public PreferenceDao preferenceDao() {
    if (_preferenceDao != null) {
      return _preferenceDao;
    } else {
      synchronized(this) {
        if(_preferenceDao == null) {
          _preferenceDao = new PreferenceDao_Impl(this);
        }
        return _preferenceDao;
      }
    }
  }

  /**
   * Builds TTConversationDao once and caches it in _tTConversationDao for the lifetime of this
   * database object.
   */
  @Override
  public TTConversationDao ttConversationDao() {
    if (_tTConversationDao != null) {
      return _tTConversationDao;
    } else {
      synchronized(this) {
        if(_tTConversationDao == null) {
          _tTConversationDao = new TTConversationDao_Impl(this);
        }
        return _tTConversationDao;
      }
    }
  }

  /**
   * Builds TTMessageDao once. Like every getter here, it never replaces a DAO after the first one
   * has been stored.
   */
  @Override
  public TTMessageDao ttMessageDao() {
    if (_tTMessageDao != null) {
      return _tTMessageDao;
    } else {
      synchronized(this) {
        if(_tTMessageDao == null) {
          _tTMessageDao = new TTMessageDao_Impl(this);
        }
        return _tTMessageDao;
      }
    }
  }
}
