/*
 * Stores TTMessage objects in the SQLite table messages through Room and turns its rows back into
 * TTMessage objects. Each write runs inside a database transaction, using one of the insert,
 * update or delete adapters or one of the shared statements built once in the constructor. If any
 * step throws, the whole call is rolled back. Each read acquires a pooled RoomSQLiteQuery, binds
 * its arguments, walks a Cursor, builds TTMessage objects field by field, and closes the cursor
 * and releases the query in a finally block. Two of the readers return LiveData that runs its
 * query again whenever Room reports a change to messages.
 */
package com.evvotro.tellotalksdk_rider.entities.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.entities.converters.DateConverter;
import com.evvotro.tellotalksdk_rider.entities.converters.ListConverter;
import com.evvotro.tellotalksdk_rider.entities.converters.MsgStatusConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The adapter fields are declared with raw types but hold parameterized anonymous subclasses, so
 * calls such as insert(messages) on them would otherwise raise unchecked warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TTMessageDao_Impl implements TTMessageDao {
  // The database that every method goes through: transactions, raw queries, the invalidation
  // tracker used by the LiveData readers, and the query executor those readers compute on.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses INSERT OR REPLACE. insertMessages and insertMessage use it, so a
  // row that conflicts on a key is removed and written again from the passed object.
  private final EntityInsertionAdapter __insertionAdapterOfTTMessage;

  // Insert adapter whose SQL uses INSERT OR IGNORE. Only insertMessageForDate uses it, so a row
  // that conflicts on a key keeps its stored values and the new object is dropped without an
  // error.
  private final EntityInsertionAdapter __insertionAdapterOfTTMessage_1;

  // Delete adapter keyed on messageId. deleteMessage and deleteMessages both run it once for each
  // element they receive.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTTMessage;

  // Update adapter that rewrites all 37 columns of the row whose messageId matches the passed
  // object. updateMessage and updateMEssage use it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTTMessage;

  // Shared statement with no arguments that empties the table. clearTable acquires and releases
  // it.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Shared statement that deletes by contactId. deleteMessageForConversation binds its single
  // argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageForConversation;

  // Shared statement that sets the caption column of one messageId. updateMessageFileTag binds its
  // two arguments.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageFileTag;

  // Shared statement that sets msgStatus by messageId. updateMessageStatus binds the same id into
  // both of its id placeholders.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageStatus;

  // DateConverter is called through instance methods (dateToTimeStamp and fromTimeStamp), so one
  // instance is kept here and shared by every bind and every read. MsgStatusConverter and
  // ListConverter are called statically and need no field.
  private final DateConverter __dateConverter = new DateConverter();

  // Only builds the adapter and statement objects and stores the database. Each createQuery
  // override supplies the SQL text that its adapter or shared statement compiles when it needs a
  // statement.
  public TTMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With the REPLACE conflict rule, SQLite deletes the row that conflicts on a key and inserts
    // the new one. Every column of that row then holds what the passed object carries. A field the
    // caller left null overwrites an earlier stored value with NULL.
    this.__insertionAdapterOfTTMessage = new EntityInsertionAdapter<TTMessage>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 37 placeholders define the positions that bind uses. Column 1 is
        // messageId and column 37 is isRead. Adding or moving a column means changing this string,
        // the IGNORE and UPDATE SQL, all three bind methods and every reader in the same way.
        return "INSERT OR REPLACE INTO `messages`(`messageId`,`contactId`,`conversationId`,`message`,`msgType`,`msgStatus`,`isDeleted`,`isEdited`,`replyMsgId`,`msgDate`,`systemDate`,`caption`,`customData`,`receiverId`,`profileId`,`chatId`,`departmentid`,`departmentName`,`viewId`,`viewDet`,`viewOptionId`,`originalFileName`,`msgHeading`,`msgURL`,`thumbnail`,`dptType`,`button_det`,`isFeedback`,`departmentName_u`,`dptImage`,`audio_Length`,`read_count`,`displayStatus`,`isDownloaded`,`relativeFilePath`,`transmissionCancelled`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TTMessage value) {
        // Binding goes through the statement itself, as a SupportSQLiteProgram.
        final SupportSQLiteProgram program = stmt;
        // Each nullable String is checked first because the Android binding call rejects a null
        // string argument. A null field therefore becomes SQL NULL at its position, and a non-null
        // field is bound as text.
        if (value.getMessageId() == null) {
          program.bindNull(1);
        } else {
          program.bindString(1, value.getMessageId());
        }
        // Position 2 is contactId. Most readers filter on this column, so a message stored with a
        // null contactId is not found by any lookup that binds a contact id.
        if (value.getContactId() == null) {
          program.bindNull(2);
        } else {
          program.bindString(2, value.getContactId());
        }
        // Position 3 is conversationId. Only getPerticularConversationUnreadCount filters on this
        // column. Everything else keys on contactId or messageId.
        if (value.getConversationId() == null) {
          program.bindNull(3);
        } else {
          program.bindString(3, value.getConversationId());
        }
        if (value.getMessage() == null) {
          program.bindNull(4);
        } else {
          program.bindString(4, value.getMessage());
        }
        if (value.getMsgType() == null) {
          program.bindNull(5);
        } else {
          program.bindString(5, value.getMsgType());
        }
        final int _tmp;
        // msgStatus is stored as the integer that MsgStatusConverter.toInteger returns and is
        // bound without a null branch. The readers' numeric filters (msgStatus = 0 and msgStatus =
        // 4) compare against this stored integer, not against the enum.
        _tmp = MsgStatusConverter.toInteger(value.getMsgStatus());
        program.bindLong(6, _tmp);
        final int _tmp_1;
        // Booleans are stored as 1 or 0. The readers decode them as nonzero meaning true, so a
        // stored 1 comes back as true and 0 as false.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        program.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isEdited() ? 1 : 0;
        program.bindLong(8, _tmp_2);
        if (value.getReplyMsgId() == null) {
          program.bindNull(9);
        } else {
          program.bindString(9, value.getReplyMsgId());
        }
        // DateConverter returns a boxed Long, which may be null. A null Long is bound as NULL, and
        // any other value is unboxed into bindLong at position 10.
        final Long _tmp_3;
        _tmp_3 = __dateConverter.dateToTimeStamp(value.getMsgDate());
        if (_tmp_3 == null) {
          program.bindNull(10);
        } else {
          program.bindLong(10, _tmp_3);
        }
        // systemDate at position 11 is the column that the ordered readers sort on. A message
        // stored with a null date here sorts first under ascending order and last under descending
        // order in SQLite.
        final Long _tmp_4;
        _tmp_4 = __dateConverter.dateToTimeStamp(value.getSystemDate());
        if (_tmp_4 == null) {
          program.bindNull(11);
        } else {
          program.bindLong(11, _tmp_4);
        }
        if (value.getCaption() == null) {
          program.bindNull(12);
        } else {
          program.bindString(12, value.getCaption());
        }
        if (value.getCustomData() == null) {
          program.bindNull(13);
        } else {
          program.bindString(13, value.getCustomData());
        }
        if (value.getReceiverId() == null) {
          program.bindNull(14);
        } else {
          program.bindString(14, value.getReceiverId());
        }
        if (value.getProfileId() == null) {
          program.bindNull(15);
        } else {
          program.bindString(15, value.getProfileId());
        }
        if (value.getChatId() == null) {
          program.bindNull(16);
        } else {
          program.bindString(16, value.getChatId());
        }
        if (value.getDepartmentid() == null) {
          program.bindNull(17);
        } else {
          program.bindString(17, value.getDepartmentid());
        }
        if (value.getDepartmentName() == null) {
          program.bindNull(18);
        } else {
          program.bindString(18, value.getDepartmentName());
        }
        if (value.getViewId() == null) {
          program.bindNull(19);
        } else {
          program.bindString(19, value.getViewId());
        }
        if (value.getViewDet() == null) {
          program.bindNull(20);
        } else {
          program.bindString(20, value.getViewDet());
        }
        if (value.getViewOptionId() == null) {
          program.bindNull(21);
        } else {
          program.bindString(21, value.getViewOptionId());
        }
        if (value.getOriginalFileName() == null) {
          program.bindNull(22);
        } else {
          program.bindString(22, value.getOriginalFileName());
        }
        if (value.getMsgHeading() == null) {
          program.bindNull(23);
        } else {
          program.bindString(23, value.getMsgHeading());
        }
        if (value.getMsgURL() == null) {
          program.bindNull(24);
        } else {
          program.bindString(24, value.getMsgURL());
        }
        if (value.getThumbnail() == null) {
          program.bindNull(25);
        } else {
          program.bindString(25, value.getThumbnail());
        }
        if (value.getDptType() == null) {
          program.bindNull(26);
        } else {
          program.bindString(26, value.getDptType());
        }
        // The button_det list is flattened into one string by ListConverter.fromArrayList. A null
        // result is bound as NULL, and the readers rebuild the list with ListConverter.fromString.
        final String _tmp_5;
        _tmp_5 = ListConverter.fromArrayList(value.getButton_det());
        if (_tmp_5 == null) {
          program.bindNull(27);
        } else {
          program.bindString(27, _tmp_5);
        }
        final int _tmp_6;
        // isFeedback sits at position 28 in the column list, but TTMessage exposes it through
        // isFeedback(). The readers restore it with setFeedback.
        _tmp_6 = value.isFeedback() ? 1 : 0;
        program.bindLong(28, _tmp_6);
        if (value.getDepartmentName_u() == null) {
          program.bindNull(29);
        } else {
          program.bindString(29, value.getDepartmentName_u());
        }
        if (value.getDptImage() == null) {
          program.bindNull(30);
        } else {
          program.bindString(30, value.getDptImage());
        }
        if (value.getAudio_Length() == null) {
          program.bindNull(31);
        } else {
          program.bindString(31, value.getAudio_Length());
        }
        // read_count is a boolean on the object but is stored as 1 or 0. The unread-count queries
        // add these values with SUM, so rows flagged 1, 0 and 1 give a sum of 2.
        final int _tmp_7;
        _tmp_7 = value.isRead_count() ? 1 : 0;
        program.bindLong(32, _tmp_7);
        // displayStatus is a primitive int, so it has no null case. bindLong widens it to long at
        // position 33.
        program.bindLong(33, value.getDisplayStatus());
        final int _tmp_8;
        _tmp_8 = value.isDownloaded() ? 1 : 0;
        program.bindLong(34, _tmp_8);
        if (value.getRelativeFilePath() == null) {
          program.bindNull(35);
        } else {
          program.bindString(35, value.getRelativeFilePath());
        }
        final int _tmp_9;
        _tmp_9 = value.isTransmissionCancelled() ? 1 : 0;
        // transmissionCancelled and isRead at positions 36 and 37 close the parameter list. The
        // count of bound positions must equal the 37 question marks in createQuery, or the
        // statement reports a binding error.
        program.bindLong(36, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isRead() ? 1 : 0;
        program.bindLong(37, _tmp_10);
      }
    };
    // Same columns and binding as the REPLACE adapter. Under IGNORE, a key conflict leaves the
    // stored row untouched and no exception reaches the caller.
    this.__insertionAdapterOfTTMessage_1 = new EntityInsertionAdapter<TTMessage>(__db) {
      @Override
      public String createQuery() {
        // Apart from the conflict keyword, this SQL must stay identical to the REPLACE statement,
        // because both adapters bind through the same positional layout.
        return "INSERT OR IGNORE INTO `messages`(`messageId`,`contactId`,`conversationId`,`message`,`msgType`,`msgStatus`,`isDeleted`,`isEdited`,`replyMsgId`,`msgDate`,`systemDate`,`caption`,`customData`,`receiverId`,`profileId`,`chatId`,`departmentid`,`departmentName`,`viewId`,`viewDet`,`viewOptionId`,`originalFileName`,`msgHeading`,`msgURL`,`thumbnail`,`dptType`,`button_det`,`isFeedback`,`departmentName_u`,`dptImage`,`audio_Length`,`read_count`,`displayStatus`,`isDownloaded`,`relativeFilePath`,`transmissionCancelled`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TTMessage value) {
        // This bind duplicates the REPLACE adapter's bind position for position. A change to one
        // column's conversion has to be mirrored here and in the update adapter.
        final SupportSQLiteProgram program = stmt;
        if (value.getMessageId() == null) {
          program.bindNull(1);
        } else {
          program.bindString(1, value.getMessageId());
        }
        if (value.getContactId() == null) {
          program.bindNull(2);
        } else {
          program.bindString(2, value.getContactId());
        }
        if (value.getConversationId() == null) {
          program.bindNull(3);
        } else {
          program.bindString(3, value.getConversationId());
        }
        if (value.getMessage() == null) {
          program.bindNull(4);
        } else {
          program.bindString(4, value.getMessage());
        }
        if (value.getMsgType() == null) {
          program.bindNull(5);
        } else {
          program.bindString(5, value.getMsgType());
        }
        final int _tmp;
        // The status goes through the same MsgStatusConverter.toInteger call as in the REPLACE
        // adapter, so a row written by either adapter matches the same numeric filters.
        _tmp = MsgStatusConverter.toInteger(value.getMsgStatus());
        program.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        program.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isEdited() ? 1 : 0;
        program.bindLong(8, _tmp_2);
        if (value.getReplyMsgId() == null) {
          program.bindNull(9);
        } else {
          program.bindString(9, value.getReplyMsgId());
        }
        final Long _tmp_3;
        // The date conversion matches the other adapters, so ordering by systemDate behaves the
        // same for rows from either insert path.
        _tmp_3 = __dateConverter.dateToTimeStamp(value.getMsgDate());
        if (_tmp_3 == null) {
          program.bindNull(10);
        } else {
          program.bindLong(10, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __dateConverter.dateToTimeStamp(value.getSystemDate());
        if (_tmp_4 == null) {
          program.bindNull(11);
        } else {
          program.bindLong(11, _tmp_4);
        }
        if (value.getCaption() == null) {
          program.bindNull(12);
        } else {
          program.bindString(12, value.getCaption());
        }
        if (value.getCustomData() == null) {
          program.bindNull(13);
        } else {
          program.bindString(13, value.getCustomData());
        }
        if (value.getReceiverId() == null) {
          program.bindNull(14);
        } else {
          program.bindString(14, value.getReceiverId());
        }
        if (value.getProfileId() == null) {
          program.bindNull(15);
        } else {
          program.bindString(15, value.getProfileId());
        }
        if (value.getChatId() == null) {
          program.bindNull(16);
        } else {
          program.bindString(16, value.getChatId());
        }
        if (value.getDepartmentid() == null) {
          program.bindNull(17);
        } else {
          program.bindString(17, value.getDepartmentid());
        }
        if (value.getDepartmentName() == null) {
          program.bindNull(18);
        } else {
          program.bindString(18, value.getDepartmentName());
        }
        if (value.getViewId() == null) {
          program.bindNull(19);
        } else {
          program.bindString(19, value.getViewId());
        }
        if (value.getViewDet() == null) {
          program.bindNull(20);
        } else {
          program.bindString(20, value.getViewDet());
        }
        if (value.getViewOptionId() == null) {
          program.bindNull(21);
        } else {
          program.bindString(21, value.getViewOptionId());
        }
        if (value.getOriginalFileName() == null) {
          program.bindNull(22);
        } else {
          program.bindString(22, value.getOriginalFileName());
        }
        if (value.getMsgHeading() == null) {
          program.bindNull(23);
        } else {
          program.bindString(23, value.getMsgHeading());
        }
        if (value.getMsgURL() == null) {
          program.bindNull(24);
        } else {
          program.bindString(24, value.getMsgURL());
        }
        if (value.getThumbnail() == null) {
          program.bindNull(25);
        } else {
          program.bindString(25, value.getThumbnail());
        }
        if (value.getDptType() == null) {
          program.bindNull(26);
        } else {
          program.bindString(26, value.getDptType());
        }
        final String _tmp_5;
        // The list column is serialized exactly as in the REPLACE adapter, keeping both insert
        // paths readable by the same fromString call.
        _tmp_5 = ListConverter.fromArrayList(value.getButton_det());
        if (_tmp_5 == null) {
          program.bindNull(27);
        } else {
          program.bindString(27, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.isFeedback() ? 1 : 0;
        program.bindLong(28, _tmp_6);
        if (value.getDepartmentName_u() == null) {
          program.bindNull(29);
        } else {
          program.bindString(29, value.getDepartmentName_u());
        }
        if (value.getDptImage() == null) {
          program.bindNull(30);
        } else {
          program.bindString(30, value.getDptImage());
        }
        if (value.getAudio_Length() == null) {
          program.bindNull(31);
        } else {
          program.bindString(31, value.getAudio_Length());
        }
        final int _tmp_7;
        // The read_count flag is stored as 1 or 0 here too, so rows from this adapter count in the
        // SUM queries the same way.
        _tmp_7 = value.isRead_count() ? 1 : 0;
        program.bindLong(32, _tmp_7);
        program.bindLong(33, value.getDisplayStatus());
        final int _tmp_8;
        _tmp_8 = value.isDownloaded() ? 1 : 0;
        program.bindLong(34, _tmp_8);
        if (value.getRelativeFilePath() == null) {
          program.bindNull(35);
        } else {
          program.bindString(35, value.getRelativeFilePath());
        }
        final int _tmp_9;
        _tmp_9 = value.isTransmissionCancelled() ? 1 : 0;
        program.bindLong(36, _tmp_9);
        final int _tmp_10;
        // Position 37 is the last insert parameter. Unlike the update adapter, no key position
        // follows it.
        _tmp_10 = value.isRead() ? 1 : 0;
        program.bindLong(37, _tmp_10);
      }
    };
    // Deletes by messageId only; the other fields of the passed object play no part. A null
    // messageId is bound as NULL, and in SQL "messageId = NULL" is never true, so that element
    // deletes nothing.
    this.__deletionAdapterOfTTMessage = new EntityDeletionOrUpdateAdapter<TTMessage>(__db) {
      @Override
      public String createQuery() {
        // One execution of this statement per element removes at most the rows with that exact
        // messageId. An id that is not present removes nothing and raises no error.
        return "DELETE FROM `messages` WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TTMessage value) {
        final SupportSQLiteProgram program = stmt;
        if (value.getMessageId() == null) {
          program.bindNull(1);
        } else {
          program.bindString(1, value.getMessageId());
        }
      }
    };
    // UPDATE OR ABORT: if a constraint fails, SQLite undoes this statement's changes and throws.
    // The enclosing method then skips setTransactionSuccessful, so the whole call is rolled back.
    this.__updateAdapterOfTTMessage = new EntityDeletionOrUpdateAdapter<TTMessage>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes messageId itself. Position 1 and the WHERE key at position 38 are
        // bound from the same getter, so the key is written back unchanged.
        return "UPDATE OR ABORT `messages` SET `messageId` = ?,`contactId` = ?,`conversationId` = ?,`message` = ?,`msgType` = ?,`msgStatus` = ?,`isDeleted` = ?,`isEdited` = ?,`replyMsgId` = ?,`msgDate` = ?,`systemDate` = ?,`caption` = ?,`customData` = ?,`receiverId` = ?,`profileId` = ?,`chatId` = ?,`departmentid` = ?,`departmentName` = ?,`viewId` = ?,`viewDet` = ?,`viewOptionId` = ?,`originalFileName` = ?,`msgHeading` = ?,`msgURL` = ?,`thumbnail` = ?,`dptType` = ?,`button_det` = ?,`isFeedback` = ?,`departmentName_u` = ?,`dptImage` = ?,`audio_Length` = ?,`read_count` = ?,`displayStatus` = ?,`isDownloaded` = ?,`relativeFilePath` = ?,`transmissionCancelled` = ?,`isRead` = ? WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TTMessage value) {
        // Positions 1 to 37 follow the insert layout exactly. Only position 38 is extra.
        final SupportSQLiteProgram program = stmt;
        if (value.getMessageId() == null) {
          program.bindNull(1);
        } else {
          program.bindString(1, value.getMessageId());
        }
        if (value.getContactId() == null) {
          program.bindNull(2);
        } else {
          program.bindString(2, value.getContactId());
        }
        if (value.getConversationId() == null) {
          program.bindNull(3);
        } else {
          program.bindString(3, value.getConversationId());
        }
        if (value.getMessage() == null) {
          program.bindNull(4);
        } else {
          program.bindString(4, value.getMessage());
        }
        if (value.getMsgType() == null) {
          program.bindNull(5);
        } else {
          program.bindString(5, value.getMsgType());
        }
        final int _tmp;
        // Writing through this adapter replaces msgStatus with the object's current status. A
        // stale object passed in can therefore move a row's status backwards.
        _tmp = MsgStatusConverter.toInteger(value.getMsgStatus());
        program.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        program.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isEdited() ? 1 : 0;
        program.bindLong(8, _tmp_2);
        if (value.getReplyMsgId() == null) {
          program.bindNull(9);
        } else {
          program.bindString(9, value.getReplyMsgId());
        }
        final Long _tmp_3;
        _tmp_3 = __dateConverter.dateToTimeStamp(value.getMsgDate());
        if (_tmp_3 == null) {
          program.bindNull(10);
        } else {
          program.bindLong(10, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __dateConverter.dateToTimeStamp(value.getSystemDate());
        if (_tmp_4 == null) {
          program.bindNull(11);
        } else {
          program.bindLong(11, _tmp_4);
        }
        if (value.getCaption() == null) {
          program.bindNull(12);
        } else {
          program.bindString(12, value.getCaption());
        }
        if (value.getCustomData() == null) {
          program.bindNull(13);
        } else {
          program.bindString(13, value.getCustomData());
        }
        if (value.getReceiverId() == null) {
          program.bindNull(14);
        } else {
          program.bindString(14, value.getReceiverId());
        }
        if (value.getProfileId() == null) {
          program.bindNull(15);
        } else {
          program.bindString(15, value.getProfileId());
        }
        if (value.getChatId() == null) {
          program.bindNull(16);
        } else {
          program.bindString(16, value.getChatId());
        }
        if (value.getDepartmentid() == null) {
          program.bindNull(17);
        } else {
          program.bindString(17, value.getDepartmentid());
        }
        if (value.getDepartmentName() == null) {
          program.bindNull(18);
        } else {
          program.bindString(18, value.getDepartmentName());
        }
        if (value.getViewId() == null) {
          program.bindNull(19);
        } else {
          program.bindString(19, value.getViewId());
        }
        if (value.getViewDet() == null) {
          program.bindNull(20);
        } else {
          program.bindString(20, value.getViewDet());
        }
        if (value.getViewOptionId() == null) {
          program.bindNull(21);
        } else {
          program.bindString(21, value.getViewOptionId());
        }
        if (value.getOriginalFileName() == null) {
          program.bindNull(22);
        } else {
          program.bindString(22, value.getOriginalFileName());
        }
        if (value.getMsgHeading() == null) {
          program.bindNull(23);
        } else {
          program.bindString(23, value.getMsgHeading());
        }
        if (value.getMsgURL() == null) {
          program.bindNull(24);
        } else {
          program.bindString(24, value.getMsgURL());
        }
        if (value.getThumbnail() == null) {
          program.bindNull(25);
        } else {
          program.bindString(25, value.getThumbnail());
        }
        if (value.getDptType() == null) {
          program.bindNull(26);
        } else {
          program.bindString(26, value.getDptType());
        }
        final String _tmp_5;
        _tmp_5 = ListConverter.fromArrayList(value.getButton_det());
        if (_tmp_5 == null) {
          program.bindNull(27);
        } else {
          program.bindString(27, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.isFeedback() ? 1 : 0;
        program.bindLong(28, _tmp_6);
        if (value.getDepartmentName_u() == null) {
          program.bindNull(29);
        } else {
          program.bindString(29, value.getDepartmentName_u());
        }
        if (value.getDptImage() == null) {
          program.bindNull(30);
        } else {
          program.bindString(30, value.getDptImage());
        }
        if (value.getAudio_Length() == null) {
          program.bindNull(31);
        } else {
          program.bindString(31, value.getAudio_Length());
        }
        final int _tmp_7;
        _tmp_7 = value.isRead_count() ? 1 : 0;
        program.bindLong(32, _tmp_7);
        program.bindLong(33, value.getDisplayStatus());
        final int _tmp_8;
        _tmp_8 = value.isDownloaded() ? 1 : 0;
        program.bindLong(34, _tmp_8);
        if (value.getRelativeFilePath() == null) {
          program.bindNull(35);
        } else {
          program.bindString(35, value.getRelativeFilePath());
        }
        final int _tmp_9;
        _tmp_9 = value.isTransmissionCancelled() ? 1 : 0;
        program.bindLong(36, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isRead() ? 1 : 0;
        program.bindLong(37, _tmp_10);
        // Position 38 feeds the WHERE clause. If no row has this messageId, the update changes
        // zero rows and reports no error.
        if (value.getMessageId() == null) {
          program.bindNull(38);
        } else {
          program.bindString(38, value.getMessageId());
        }
      }
    };
    // Removes every row of messages in one statement. Readers backed by LiveData are notified
    // through Room's invalidation tracker after the change.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messages";
        return _query;
      }
    };
    // Filters on contactId, which is the column that getAllConversationMessages and the other
    // per-contact readers use.
    this.__preparedStmtOfDeleteMessageForConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messages WHERE contactId = ?";
        return _query;
      }
    };
    // Writes the method's fileTag argument into the caption column; no other column changes.
    this.__preparedStmtOfUpdateMessageFileTag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // caption is the first placeholder and messageId the second. updateMessageFileTag binds
        // them in that order even though its parameters are declared the other way round.
        final String _query = "UPDATE messages SET caption = ? WHERE messageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders receive the same id, so the condition acts as a single messageId = id
        // test.
        final String _query = "UPDATE messages SET msgStatus = ? WHERE messageId = ? OR messageId = ?";
        return _query;
      }
    };
  }

  // Inserts with the IGNORE adapter, so an existing row that conflicts on a key keeps all its
  // stored values and the call returns normally.
  @Override
  public void insertMessageForDate(final TTMessage message) {
    // The transaction is opened before the insert. Any exception from insert skips
    // setTransactionSuccessful, and endTransaction then rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTTMessage_1.insert(message);
      // Reached only when insert returned without throwing. This marks the work to be committed by
      // endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths. It commits if the transaction was marked successful and rolls back
      // otherwise, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  // Inserts every list element with the REPLACE adapter inside one transaction. If the third
  // element fails, the first two are rolled back as well. An empty list runs no statements and
  // commits an empty transaction.
  @Override
  public void insertMessages(final List<TTMessage> messages) {
    __db.beginTransaction();
    try {
      // The adapter binds each element into one compiled statement and executes it once per
      // element, in list order. A later duplicate key in the same list therefore replaces the row
      // written by an earlier one.
      __insertionAdapterOfTTMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the list insert, with the same REPLACE rule and the same all-or-nothing
  // transaction.
  @Override
  public void insertMessages(final TTMessage... messages) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTTMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Does the same work as insertMessages(TTMessage...): REPLACE inserts for every argument in one
  // transaction.
  @Override
  public void insertMessage(final TTMessage... messages) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTTMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the UPDATE once per argument, in one transaction. handleMultiple returns the total number
  // of changed rows, but that count is discarded here.
  @Override
  public void updateMessage(final TTMessage... messages) {
    __db.beginTransaction();
    try {
      // Arguments whose messageId matches no row change nothing. An OR ABORT failure on any
      // argument rolls back the updates made for the earlier ones.
      __updateAdapterOfTTMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-object form of updateMessage. It updates the row keyed by message.getMessageId() and
  // rolls back if the update throws.
  @Override
  public void updateMEssage(final TTMessage message) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTTMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each argument's row by messageId within one transaction. Passing no arguments commits
  // an empty transaction.
  @Override
  public void deleteMessage(final TTMessage... messages) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTTMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same body as deleteMessage: one delete per argument, all inside one transaction.
  @Override
  public void deleteMessages(final TTMessage... messages) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTTMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction begins and released in finally after
  // endTransaction. It is therefore handed back even if the delete throws.
  @Override
  public void clearTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method discards. An
      // empty table simply removes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release returns the statement to the shared slot so the next call can reuse it. Skipping
      // it would make later acquires create a new statement each time.
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  // Deletes every row with the given contactId in one transaction. A null contactId binds NULL,
  // matches no row and deletes nothing.
  @Override
  public void deleteMessageForConversation(final String contactId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageForConversation.acquire();
    __db.beginTransaction();
    try {
      // A shared statement keeps earlier bindings, so the argument is bound afresh on every call,
      // including the null case.
      if (contactId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, contactId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageForConversation.release(_stmt);
    }
  }

  // Sets caption to fileTag on the row with messageId. A null fileTag stores NULL in caption. A
  // null or unknown messageId changes no row.
  @Override
  public void updateMessageFileTag(final String messageId, final String fileTag) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageFileTag.acquire();
    __db.beginTransaction();
    try {
      // Placeholder 1 is caption, so fileTag is bound first. With messageId "m1" and fileTag "t",
      // the statement becomes SET caption = 't' WHERE messageId = 'm1'.
      if (fileTag == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, fileTag);
      }
      // Placeholder 2 is the WHERE key. It is bound after the caption value to match the SQL
      // order, not the parameter order.
      if (messageId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, messageId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageFileTag.release(_stmt);
    }
  }

  // Writes status straight into msgStatus without passing through MsgStatusConverter. Callers must
  // pass the same integer form that toInteger produces, or the numeric filters in the readers will
  // not match it.
  @Override
  public void updateMessageStatus(final String messageId, final int status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Position 1 is the new msgStatus value. The int is widened to long by bindLong.
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      // The id is bound at positions 2 and 3 with the same null handling. A null id makes both
      // comparisons false, so no row is updated.
      if (messageId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, messageId);
      }
      _argIndex = 3;
      if (messageId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, messageId);
      }
      // Changes zero or more rows. The affected count is not returned, so callers cannot tell
      // whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageStatus.release(_stmt);
    }
  }

  // Adds up the read_count flags of all rows with this conversationId. Since each flag is 1 or 0,
  // the sum equals the number of flagged rows, e.g. flags 1, 1 and 0 give 2.
  @Override
  public int getPerticularConversationUnreadCount(final String conversationId) {
    // An aggregate without GROUP BY returns exactly one row. When no row matches, SUM yields NULL
    // rather than zero.
    final String _sql = "SELECT SUM(read_count) FROM messages where conversationId = ?";
    // acquire takes a pooled query object sized for one argument. It must be released, as the
    // finally block does, or the pool loses that object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null conversationId binds NULL, which equals no row. The sum is then taken over nothing.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // RoomDatabase.query runs on the calling thread. Room rejects it on the main thread unless the
    // database was built to allow main-thread queries.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // With an aggregate the first row exists, so the else branch runs only if the cursor returns
      // no row at all.
      if(_cursor.moveToFirst()) {
        // Column 0 is the single SUM value. A sum larger than int range would not fit in getInt.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same SUM of read_count flags as the per-conversation count, but over the whole table with no
  // argument to bind.
  @Override
  public int getConversationUnreadCount() {
    final String _sql = "SELECT SUM(read_count) FROM messages";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // As with any aggregate, one row comes back. An empty table yields a NULL sum in column 0.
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

  // Counts rows for this contact whose isRead is 0. COUNT(*) returns one row holding 0 when
  // nothing matches, so the result is never negative.
  @Override
  public int getUnreadMessageCount(final String contactId) {
    // This count uses isRead, unlike the two unread counts above, which add up read_count. The two
    // kinds of count can therefore differ for the same rows.
    final String _sql = "SELECT COUNT(*) FROM messages WHERE contactId = ? AND isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contactId binds NULL, and the count comes back 0.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // COUNT(*) is never NULL, so column 0 holds the exact number of matching rows.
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

  // Looks up a row by equality on message text, contactId and msgType, and returns the first match
  // or null. A null in any argument binds NULL, which equals nothing, so the result is then null.
  @Override
  public TTMessage getMessageForDate(final String message, final String contactId,
      final String msgType) {
    // No ORDER BY is given, so when several rows match all three values, which one comes back
    // first is up to SQLite.
    final String _sql = "SELECT * FROM messages WHERE message = ? AND contactId = ? AND msgType = ?";
    // Three arguments, bound in the order message, contactId, msgType to match the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (message == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, message);
    }
    _argIndex = 2;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 3;
    if (msgType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgType);
    }
    // Executes synchronously on the calling thread and returns every column because of SELECT *.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once per query. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks one of these names, so renaming a column
      // breaks every reader until these lines change too.
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msgType");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsEdited = _cursor.getColumnIndexOrThrow("isEdited");
      final int _cursorIndexOfReplyMsgId = _cursor.getColumnIndexOrThrow("replyMsgId");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfSystemDate = _cursor.getColumnIndexOrThrow("systemDate");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfCustomData = _cursor.getColumnIndexOrThrow("customData");
      final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
      final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chatId");
      final int _cursorIndexOfDepartmentid = _cursor.getColumnIndexOrThrow("departmentid");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfViewId = _cursor.getColumnIndexOrThrow("viewId");
      final int _cursorIndexOfViewDet = _cursor.getColumnIndexOrThrow("viewDet");
      final int _cursorIndexOfViewOptionId = _cursor.getColumnIndexOrThrow("viewOptionId");
      final int _cursorIndexOfOriginalFileName = _cursor.getColumnIndexOrThrow("originalFileName");
      final int _cursorIndexOfMsgHeading = _cursor.getColumnIndexOrThrow("msgHeading");
      final int _cursorIndexOfMsgURL = _cursor.getColumnIndexOrThrow("msgURL");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
      final int _cursorIndexOfButtonDet = _cursor.getColumnIndexOrThrow("button_det");
      final int _cursorIndexOfFeedback = _cursor.getColumnIndexOrThrow("isFeedback");
      final int _cursorIndexOfDepartmentNameU = _cursor.getColumnIndexOrThrow("departmentName_u");
      final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
      final int _cursorIndexOfAudioLength = _cursor.getColumnIndexOrThrow("audio_Length");
      final int _cursorIndexOfReadCount = _cursor.getColumnIndexOrThrow("read_count");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("displayStatus");
      final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
      final int _cursorIndexOfRelativeFilePath = _cursor.getColumnIndexOrThrow("relativeFilePath");
      final int _cursorIndexOfTransmissionCancelled = _cursor.getColumnIndexOrThrow("transmissionCancelled");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      // Stays null when the cursor has no first row. That is how a missing match reaches the
      // caller.
      final TTMessage _result;
      // Only the first row is read. Any further matches are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpMessageId;
        // getString returns null for an SQL NULL, so nullable text columns pass straight through
        // without a check.
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final TTMessage.MsgStatus _tmpMsgStatus;
        final int _tmp;
        // msgStatus is read as an int and turned back into the enum by
        // MsgStatusConverter.toStatus, the inverse of the toInteger call used when binding.
        _tmp = _cursor.getInt(_cursorIndexOfMsgStatus);
        _tmpMsgStatus = MsgStatusConverter.toStatus(_tmp);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero value counts as true. A stored 1 becomes true, 0 becomes false, and a stray
        // 2 would also read as true.
        _tmpIsDeleted = _tmp_1 != 0;
        final boolean _tmpIsEdited;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = _tmp_2 != 0;
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        final Date _tmpMsgDate;
        final Long _tmp_3;
        // NULL is tested first so a missing date stays a null Long and fromTimeStamp receives null
        // instead of a number.
        if (_cursor.isNull(_cursorIndexOfMsgDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfMsgDate);
        }
        // fromTimeStamp turns the stored Long back into a Date. The bind side produced that Long
        // with dateToTimeStamp.
        _tmpMsgDate = __dateConverter.fromTimeStamp(_tmp_3);
        final Date _tmpSystemDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSystemDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSystemDate);
        }
        _tmpSystemDate = __dateConverter.fromTimeStamp(_tmp_4);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final boolean _tmpIsDownloaded;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_5 != 0;
        final String _tmpRelativeFilePath;
        _tmpRelativeFilePath = _cursor.getString(_cursorIndexOfRelativeFilePath);
        final boolean _tmpTransmissionCancelled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTransmissionCancelled);
        _tmpTransmissionCancelled = _tmp_6 != 0;
        final boolean _tmpIsRead;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_7 != 0;
        // The constructor takes 16 values in its own order, which is not the column order. For
        // example, thumbnail is column 25 but the 16th argument. Every field not in this call is
        // filled by a setter below.
        _result = new TTMessage(_tmpMessageId,_tmpContactId,_tmpMessage,_tmpMsgType,_tmpMsgStatus,_tmpIsDeleted,_tmpIsEdited,_tmpReplyMsgId,_tmpMsgDate,_tmpSystemDate,_tmpCaption,_tmpIsDownloaded,_tmpRelativeFilePath,_tmpTransmissionCancelled,_tmpIsRead,_tmpThumbnail);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        // From here on, fields outside the constructor are assigned through setters. A column read
        // here but missing its setter call would leave that field at whatever the constructor
        // gives it.
        _result.setConversationId(_tmpConversationId);
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _result.setCustomData(_tmpCustomData);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _result.setReceiverId(_tmpReceiverId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _result.setProfileId(_tmpProfileId);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        _result.setChatId(_tmpChatId);
        final String _tmpDepartmentid;
        _tmpDepartmentid = _cursor.getString(_cursorIndexOfDepartmentid);
        _result.setDepartmentid(_tmpDepartmentid);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _result.setDepartmentName(_tmpDepartmentName);
        final String _tmpViewId;
        _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
        _result.setViewId(_tmpViewId);
        final String _tmpViewDet;
        _tmpViewDet = _cursor.getString(_cursorIndexOfViewDet);
        _result.setViewDet(_tmpViewDet);
        final String _tmpViewOptionId;
        _tmpViewOptionId = _cursor.getString(_cursorIndexOfViewOptionId);
        _result.setViewOptionId(_tmpViewOptionId);
        final String _tmpOriginalFileName;
        _tmpOriginalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
        _result.setOriginalFileName(_tmpOriginalFileName);
        final String _tmpMsgHeading;
        _tmpMsgHeading = _cursor.getString(_cursorIndexOfMsgHeading);
        _result.setMsgHeading(_tmpMsgHeading);
        final String _tmpMsgURL;
        _tmpMsgURL = _cursor.getString(_cursorIndexOfMsgURL);
        _result.setMsgURL(_tmpMsgURL);
        final String _tmpDptType;
        _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
        _result.setDptType(_tmpDptType);
        // button_det is rebuilt from its stored string by ListConverter.fromString, the reverse of
        // the fromArrayList call used when binding.
        _result.setButton_det(ListConverter.fromString(_cursor.getString(_cursorIndexOfButtonDet)));
        final boolean _tmpFeedback;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFeedback);
        _tmpFeedback = _tmp_8 != 0;
        // isFeedback is decoded as nonzero meaning true and stored through setFeedback.
        _result.setFeedback(_tmpFeedback);
        final String _tmpDepartmentName_u;
        _tmpDepartmentName_u = _cursor.getString(_cursorIndexOfDepartmentNameU);
        _result.setDepartmentName_u(_tmpDepartmentName_u);
        final String _tmpDptImage;
        _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
        _result.setDptImage(_tmpDptImage);
        final String _tmpAudio_Length;
        _tmpAudio_Length = _cursor.getString(_cursorIndexOfAudioLength);
        _result.setAudio_Length(_tmpAudio_Length);
        final boolean _tmpRead_count;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfReadCount);
        // read_count comes back as a boolean flag per row. The integer totals exist only in the
        // SUM queries.
        _tmpRead_count = _tmp_9 != 0;
        _result.setRead_count(_tmpRead_count);
        final int _tmpDisplayStatus;
        _tmpDisplayStatus = _cursor.getInt(_cursorIndexOfDisplayStatus);
        // displayStatus is read as a plain int. A NULL stored here would be read as whatever
        // getInt returns for NULL.
        _result.setDisplayStatus(_tmpDisplayStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose messageId equals the argument, or null if there is none. The same
  // id is bound to both placeholders, so the OR adds no second match.
  @Override
  public TTMessage getMessage(final String messageId) {
    final String _sql = "SELECT * FROM messages WHERE messageId = ? OR messageId = ?";
    // Two argument slots, both filled from messageId below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL at both positions, which matches no row, so the method returns null.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex = 2;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msgType");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsEdited = _cursor.getColumnIndexOrThrow("isEdited");
      final int _cursorIndexOfReplyMsgId = _cursor.getColumnIndexOrThrow("replyMsgId");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfSystemDate = _cursor.getColumnIndexOrThrow("systemDate");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfCustomData = _cursor.getColumnIndexOrThrow("customData");
      final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
      final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chatId");
      final int _cursorIndexOfDepartmentid = _cursor.getColumnIndexOrThrow("departmentid");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfViewId = _cursor.getColumnIndexOrThrow("viewId");
      final int _cursorIndexOfViewDet = _cursor.getColumnIndexOrThrow("viewDet");
      final int _cursorIndexOfViewOptionId = _cursor.getColumnIndexOrThrow("viewOptionId");
      final int _cursorIndexOfOriginalFileName = _cursor.getColumnIndexOrThrow("originalFileName");
      final int _cursorIndexOfMsgHeading = _cursor.getColumnIndexOrThrow("msgHeading");
      final int _cursorIndexOfMsgURL = _cursor.getColumnIndexOrThrow("msgURL");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
      final int _cursorIndexOfButtonDet = _cursor.getColumnIndexOrThrow("button_det");
      final int _cursorIndexOfFeedback = _cursor.getColumnIndexOrThrow("isFeedback");
      final int _cursorIndexOfDepartmentNameU = _cursor.getColumnIndexOrThrow("departmentName_u");
      final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
      final int _cursorIndexOfAudioLength = _cursor.getColumnIndexOrThrow("audio_Length");
      final int _cursorIndexOfReadCount = _cursor.getColumnIndexOrThrow("read_count");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("displayStatus");
      final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
      final int _cursorIndexOfRelativeFilePath = _cursor.getColumnIndexOrThrow("relativeFilePath");
      final int _cursorIndexOfTransmissionCancelled = _cursor.getColumnIndexOrThrow("transmissionCancelled");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final TTMessage _result;
      // Reads at most one row. If more than one row carried this messageId, the first one returned
      // by SQLite is used.
      if (_cursor.moveToFirst()) {
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final TTMessage.MsgStatus _tmpMsgStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMsgStatus);
        _tmpMsgStatus = MsgStatusConverter.toStatus(_tmp);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final boolean _tmpIsEdited;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = _tmp_2 != 0;
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        final Date _tmpMsgDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMsgDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfMsgDate);
        }
        _tmpMsgDate = __dateConverter.fromTimeStamp(_tmp_3);
        final Date _tmpSystemDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSystemDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSystemDate);
        }
        _tmpSystemDate = __dateConverter.fromTimeStamp(_tmp_4);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final boolean _tmpIsDownloaded;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_5 != 0;
        final String _tmpRelativeFilePath;
        _tmpRelativeFilePath = _cursor.getString(_cursorIndexOfRelativeFilePath);
        final boolean _tmpTransmissionCancelled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTransmissionCancelled);
        _tmpTransmissionCancelled = _tmp_6 != 0;
        final boolean _tmpIsRead;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_7 != 0;
        // Same 16-argument constructor call as the other single-row readers, followed by the same
        // setter sequence.
        _result = new TTMessage(_tmpMessageId,_tmpContactId,_tmpMessage,_tmpMsgType,_tmpMsgStatus,_tmpIsDeleted,_tmpIsEdited,_tmpReplyMsgId,_tmpMsgDate,_tmpSystemDate,_tmpCaption,_tmpIsDownloaded,_tmpRelativeFilePath,_tmpTransmissionCancelled,_tmpIsRead,_tmpThumbnail);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationId(_tmpConversationId);
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _result.setCustomData(_tmpCustomData);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _result.setReceiverId(_tmpReceiverId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _result.setProfileId(_tmpProfileId);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        _result.setChatId(_tmpChatId);
        final String _tmpDepartmentid;
        _tmpDepartmentid = _cursor.getString(_cursorIndexOfDepartmentid);
        _result.setDepartmentid(_tmpDepartmentid);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _result.setDepartmentName(_tmpDepartmentName);
        final String _tmpViewId;
        _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
        _result.setViewId(_tmpViewId);
        final String _tmpViewDet;
        _tmpViewDet = _cursor.getString(_cursorIndexOfViewDet);
        _result.setViewDet(_tmpViewDet);
        final String _tmpViewOptionId;
        _tmpViewOptionId = _cursor.getString(_cursorIndexOfViewOptionId);
        _result.setViewOptionId(_tmpViewOptionId);
        final String _tmpOriginalFileName;
        _tmpOriginalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
        _result.setOriginalFileName(_tmpOriginalFileName);
        final String _tmpMsgHeading;
        _tmpMsgHeading = _cursor.getString(_cursorIndexOfMsgHeading);
        _result.setMsgHeading(_tmpMsgHeading);
        final String _tmpMsgURL;
        _tmpMsgURL = _cursor.getString(_cursorIndexOfMsgURL);
        _result.setMsgURL(_tmpMsgURL);
        final String _tmpDptType;
        _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
        _result.setDptType(_tmpDptType);
        // The reply-button list is restored here as in every other reader, so a TTMessage from
        // getMessage carries the same fields as one from getMessageForDate.
        _result.setButton_det(ListConverter.fromString(_cursor.getString(_cursorIndexOfButtonDet)));
        final boolean _tmpFeedback;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFeedback);
        _tmpFeedback = _tmp_8 != 0;
        _result.setFeedback(_tmpFeedback);
        final String _tmpDepartmentName_u;
        _tmpDepartmentName_u = _cursor.getString(_cursorIndexOfDepartmentNameU);
        _result.setDepartmentName_u(_tmpDepartmentName_u);
        final String _tmpDptImage;
        _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
        _result.setDptImage(_tmpDptImage);
        final String _tmpAudio_Length;
        _tmpAudio_Length = _cursor.getString(_cursorIndexOfAudioLength);
        _result.setAudio_Length(_tmpAudio_Length);
        final boolean _tmpRead_count;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfReadCount);
        _tmpRead_count = _tmp_9 != 0;
        _result.setRead_count(_tmpRead_count);
        final int _tmpDisplayStatus;
        _tmpDisplayStatus = _cursor.getInt(_cursorIndexOfDisplayStatus);
        _result.setDisplayStatus(_tmpDisplayStatus);
      } else {
        // No matching row gives null, and callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData holding the list of rows with this messageId, recomputed whenever the
  // messages table changes. The query object is acquired and bound once here and reused by every
  // recomputation.
  @Override
  public LiveData<List<TTMessage>> getMessageFromObserver(final String messageId) {
    final String _sql = "SELECT * FROM messages WHERE messageId = ?";
    // The argument is bound once at creation. Later recomputations keep querying the same
    // messageId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // compute runs on Room's query executor, not on the caller's thread. getLiveData at the end
    // hands out the LiveData that this object feeds.
    return new ComputableLiveData<List<TTMessage>>(__db.getQueryExecutor()) {
      // Created lazily on the first compute, so no observer is registered until the LiveData is
      // actually computed.
      private InvalidationTracker.Observer _observer;

      @Override
      public List<TTMessage> compute() {
        // The null check makes registration happen once. Later recomputations reuse the same
        // observer.
        if (_observer == null) {
          // Watches the messages table, so any write Room reports on it, from this DAO or
          // elsewhere, triggers onInvalidated.
          _observer = new InvalidationTracker.Observer("messages") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate marks the data stale and schedules compute again, so observers get a
              // fresh list after each change.
              invalidate();
            }
          };
          // A weak registration: the tracker does not keep the observer alive by itself, and the
          // strong reference is the _observer field of this ComputableLiveData.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the same bound query object each time; only the cursor is new per computation.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msgType");
          final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
          final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
          final int _cursorIndexOfIsEdited = _cursor.getColumnIndexOrThrow("isEdited");
          final int _cursorIndexOfReplyMsgId = _cursor.getColumnIndexOrThrow("replyMsgId");
          final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
          final int _cursorIndexOfSystemDate = _cursor.getColumnIndexOrThrow("systemDate");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfCustomData = _cursor.getColumnIndexOrThrow("customData");
          final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
          final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
          final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chatId");
          final int _cursorIndexOfDepartmentid = _cursor.getColumnIndexOrThrow("departmentid");
          final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
          final int _cursorIndexOfViewId = _cursor.getColumnIndexOrThrow("viewId");
          final int _cursorIndexOfViewDet = _cursor.getColumnIndexOrThrow("viewDet");
          final int _cursorIndexOfViewOptionId = _cursor.getColumnIndexOrThrow("viewOptionId");
          final int _cursorIndexOfOriginalFileName = _cursor.getColumnIndexOrThrow("originalFileName");
          final int _cursorIndexOfMsgHeading = _cursor.getColumnIndexOrThrow("msgHeading");
          final int _cursorIndexOfMsgURL = _cursor.getColumnIndexOrThrow("msgURL");
          final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
          final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
          final int _cursorIndexOfButtonDet = _cursor.getColumnIndexOrThrow("button_det");
          final int _cursorIndexOfFeedback = _cursor.getColumnIndexOrThrow("isFeedback");
          final int _cursorIndexOfDepartmentNameU = _cursor.getColumnIndexOrThrow("departmentName_u");
          final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
          final int _cursorIndexOfAudioLength = _cursor.getColumnIndexOrThrow("audio_Length");
          final int _cursorIndexOfReadCount = _cursor.getColumnIndexOrThrow("read_count");
          final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("displayStatus");
          final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
          final int _cursorIndexOfRelativeFilePath = _cursor.getColumnIndexOrThrow("relativeFilePath");
          final int _cursorIndexOfTransmissionCancelled = _cursor.getColumnIndexOrThrow("transmissionCancelled");
          final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
          // The list is pre-sized to the cursor's row count. An empty result yields an empty list,
          // not null.
          final List<TTMessage> _result = new ArrayList<TTMessage>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, in the
          // order SQLite returns them.
          while(_cursor.moveToNext()) {
            final TTMessage _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpContactId;
            _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpMsgType;
            _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            final TTMessage.MsgStatus _tmpMsgStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMsgStatus);
            _tmpMsgStatus = MsgStatusConverter.toStatus(_tmp);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final boolean _tmpIsEdited;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdited);
            _tmpIsEdited = _tmp_2 != 0;
            final String _tmpReplyMsgId;
            _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
            final Date _tmpMsgDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMsgDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfMsgDate);
            }
            _tmpMsgDate = __dateConverter.fromTimeStamp(_tmp_3);
            final Date _tmpSystemDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSystemDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfSystemDate);
            }
            _tmpSystemDate = __dateConverter.fromTimeStamp(_tmp_4);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final boolean _tmpIsDownloaded;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_5 != 0;
            final String _tmpRelativeFilePath;
            _tmpRelativeFilePath = _cursor.getString(_cursorIndexOfRelativeFilePath);
            final boolean _tmpTransmissionCancelled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTransmissionCancelled);
            _tmpTransmissionCancelled = _tmp_6 != 0;
            final boolean _tmpIsRead;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_7 != 0;
            // Each row becomes a new TTMessage built by the constructor and then completed by
            // setters, exactly as in the single-row readers.
            _item = new TTMessage(_tmpMessageId,_tmpContactId,_tmpMessage,_tmpMsgType,_tmpMsgStatus,_tmpIsDeleted,_tmpIsEdited,_tmpReplyMsgId,_tmpMsgDate,_tmpSystemDate,_tmpCaption,_tmpIsDownloaded,_tmpRelativeFilePath,_tmpTransmissionCancelled,_tmpIsRead,_tmpThumbnail);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _item.setConversationId(_tmpConversationId);
            final String _tmpCustomData;
            _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
            _item.setCustomData(_tmpCustomData);
            final String _tmpReceiverId;
            _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
            _item.setReceiverId(_tmpReceiverId);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _item.setProfileId(_tmpProfileId);
            final String _tmpChatId;
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            _item.setChatId(_tmpChatId);
            final String _tmpDepartmentid;
            _tmpDepartmentid = _cursor.getString(_cursorIndexOfDepartmentid);
            _item.setDepartmentid(_tmpDepartmentid);
            final String _tmpDepartmentName;
            _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
            _item.setDepartmentName(_tmpDepartmentName);
            final String _tmpViewId;
            _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
            _item.setViewId(_tmpViewId);
            final String _tmpViewDet;
            _tmpViewDet = _cursor.getString(_cursorIndexOfViewDet);
            _item.setViewDet(_tmpViewDet);
            final String _tmpViewOptionId;
            _tmpViewOptionId = _cursor.getString(_cursorIndexOfViewOptionId);
            _item.setViewOptionId(_tmpViewOptionId);
            final String _tmpOriginalFileName;
            _tmpOriginalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
            _item.setOriginalFileName(_tmpOriginalFileName);
            final String _tmpMsgHeading;
            _tmpMsgHeading = _cursor.getString(_cursorIndexOfMsgHeading);
            _item.setMsgHeading(_tmpMsgHeading);
            final String _tmpMsgURL;
            _tmpMsgURL = _cursor.getString(_cursorIndexOfMsgURL);
            _item.setMsgURL(_tmpMsgURL);
            final String _tmpDptType;
            _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
            _item.setDptType(_tmpDptType);
            // Each list item gets its own list rebuilt from the stored string.
            _item.setButton_det(ListConverter.fromString(_cursor.getString(_cursorIndexOfButtonDet)));
            final boolean _tmpFeedback;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfFeedback);
            _tmpFeedback = _tmp_8 != 0;
            _item.setFeedback(_tmpFeedback);
            final String _tmpDepartmentName_u;
            _tmpDepartmentName_u = _cursor.getString(_cursorIndexOfDepartmentNameU);
            _item.setDepartmentName_u(_tmpDepartmentName_u);
            final String _tmpDptImage;
            _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
            _item.setDptImage(_tmpDptImage);
            final String _tmpAudio_Length;
            _tmpAudio_Length = _cursor.getString(_cursorIndexOfAudioLength);
            _item.setAudio_Length(_tmpAudio_Length);
            final boolean _tmpRead_count;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfReadCount);
            _tmpRead_count = _tmp_9 != 0;
            _item.setRead_count(_tmpRead_count);
            final int _tmpDisplayStatus;
            _tmpDisplayStatus = _cursor.getInt(_cursorIndexOfDisplayStatus);
            _item.setDisplayStatus(_tmpDisplayStatus);
            // Items are appended in cursor order. This query has no ORDER BY, so that order is
            // whatever SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. The query object must survive for the next recomputation.
          _cursor.close();
        }
      }

      // Releases the shared query object when this ComputableLiveData is garbage-collected. This
      // is the only release point, because compute may run any number of times before that.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // LiveData of every row for a contact, ordered by systemDate ascending and recomputed on each
  // change to messages. A null contactId yields an always-empty list.
  @Override
  public LiveData<List<TTMessage>> getAllConversationMessages(final String contactId) {
    // In SQLite ascending order, NULL sorts before any value, so messages with no systemDate head
    // the list. Rows with equal systemDate have no defined order between them.
    final String _sql = "SELECT * FROM messages WHERE contactId = ? ORDER BY systemDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    // Same ComputableLiveData arrangement as getMessageFromObserver: lazy observer registration,
    // recompute on invalidation, and release in finalize.
    return new ComputableLiveData<List<TTMessage>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      public List<TTMessage> compute() {
        // Registered once, on the first computation, against the messages table.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("messages") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any insert, update or delete on messages re-runs this query, including changes
              // that belong to other contacts.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The contactId bound at creation is reused on every run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
          final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msgType");
          final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
          final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
          final int _cursorIndexOfIsEdited = _cursor.getColumnIndexOrThrow("isEdited");
          final int _cursorIndexOfReplyMsgId = _cursor.getColumnIndexOrThrow("replyMsgId");
          final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
          final int _cursorIndexOfSystemDate = _cursor.getColumnIndexOrThrow("systemDate");
          final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
          final int _cursorIndexOfCustomData = _cursor.getColumnIndexOrThrow("customData");
          final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
          final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
          final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chatId");
          final int _cursorIndexOfDepartmentid = _cursor.getColumnIndexOrThrow("departmentid");
          final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
          final int _cursorIndexOfViewId = _cursor.getColumnIndexOrThrow("viewId");
          final int _cursorIndexOfViewDet = _cursor.getColumnIndexOrThrow("viewDet");
          final int _cursorIndexOfViewOptionId = _cursor.getColumnIndexOrThrow("viewOptionId");
          final int _cursorIndexOfOriginalFileName = _cursor.getColumnIndexOrThrow("originalFileName");
          final int _cursorIndexOfMsgHeading = _cursor.getColumnIndexOrThrow("msgHeading");
          final int _cursorIndexOfMsgURL = _cursor.getColumnIndexOrThrow("msgURL");
          final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
          final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
          final int _cursorIndexOfButtonDet = _cursor.getColumnIndexOrThrow("button_det");
          final int _cursorIndexOfFeedback = _cursor.getColumnIndexOrThrow("isFeedback");
          final int _cursorIndexOfDepartmentNameU = _cursor.getColumnIndexOrThrow("departmentName_u");
          final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
          final int _cursorIndexOfAudioLength = _cursor.getColumnIndexOrThrow("audio_Length");
          final int _cursorIndexOfReadCount = _cursor.getColumnIndexOrThrow("read_count");
          final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("displayStatus");
          final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
          final int _cursorIndexOfRelativeFilePath = _cursor.getColumnIndexOrThrow("relativeFilePath");
          final int _cursorIndexOfTransmissionCancelled = _cursor.getColumnIndexOrThrow("transmissionCancelled");
          final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
          // Pre-sized to the number of rows in this conversation.
          final List<TTMessage> _result = new ArrayList<TTMessage>(_cursor.getCount());
          // Rows arrive already sorted by the ORDER BY, so the list keeps systemDate order.
          while(_cursor.moveToNext()) {
            final TTMessage _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpContactId;
            _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpMsgType;
            _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            final TTMessage.MsgStatus _tmpMsgStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMsgStatus);
            _tmpMsgStatus = MsgStatusConverter.toStatus(_tmp);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final boolean _tmpIsEdited;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdited);
            _tmpIsEdited = _tmp_2 != 0;
            final String _tmpReplyMsgId;
            _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
            final Date _tmpMsgDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMsgDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfMsgDate);
            }
            _tmpMsgDate = __dateConverter.fromTimeStamp(_tmp_3);
            final Date _tmpSystemDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSystemDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfSystemDate);
            }
            _tmpSystemDate = __dateConverter.fromTimeStamp(_tmp_4);
            final String _tmpCaption;
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final boolean _tmpIsDownloaded;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_5 != 0;
            final String _tmpRelativeFilePath;
            _tmpRelativeFilePath = _cursor.getString(_cursorIndexOfRelativeFilePath);
            final boolean _tmpTransmissionCancelled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfTransmissionCancelled);
            _tmpTransmissionCancelled = _tmp_6 != 0;
            final boolean _tmpIsRead;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_7 != 0;
            // The 16 constructor values come first, then the remaining fields through setters.
            _item = new TTMessage(_tmpMessageId,_tmpContactId,_tmpMessage,_tmpMsgType,_tmpMsgStatus,_tmpIsDeleted,_tmpIsEdited,_tmpReplyMsgId,_tmpMsgDate,_tmpSystemDate,_tmpCaption,_tmpIsDownloaded,_tmpRelativeFilePath,_tmpTransmissionCancelled,_tmpIsRead,_tmpThumbnail);
            final String _tmpConversationId;
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            _item.setConversationId(_tmpConversationId);
            final String _tmpCustomData;
            _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
            _item.setCustomData(_tmpCustomData);
            final String _tmpReceiverId;
            _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
            _item.setReceiverId(_tmpReceiverId);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _item.setProfileId(_tmpProfileId);
            final String _tmpChatId;
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            _item.setChatId(_tmpChatId);
            final String _tmpDepartmentid;
            _tmpDepartmentid = _cursor.getString(_cursorIndexOfDepartmentid);
            _item.setDepartmentid(_tmpDepartmentid);
            final String _tmpDepartmentName;
            _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
            _item.setDepartmentName(_tmpDepartmentName);
            final String _tmpViewId;
            _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
            _item.setViewId(_tmpViewId);
            final String _tmpViewDet;
            _tmpViewDet = _cursor.getString(_cursorIndexOfViewDet);
            _item.setViewDet(_tmpViewDet);
            final String _tmpViewOptionId;
            _tmpViewOptionId = _cursor.getString(_cursorIndexOfViewOptionId);
            _item.setViewOptionId(_tmpViewOptionId);
            final String _tmpOriginalFileName;
            _tmpOriginalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
            _item.setOriginalFileName(_tmpOriginalFileName);
            final String _tmpMsgHeading;
            _tmpMsgHeading = _cursor.getString(_cursorIndexOfMsgHeading);
            _item.setMsgHeading(_tmpMsgHeading);
            final String _tmpMsgURL;
            _tmpMsgURL = _cursor.getString(_cursorIndexOfMsgURL);
            _item.setMsgURL(_tmpMsgURL);
            final String _tmpDptType;
            _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
            _item.setDptType(_tmpDptType);
            // Restores the button list for each message in the conversation.
            _item.setButton_det(ListConverter.fromString(_cursor.getString(_cursorIndexOfButtonDet)));
            final boolean _tmpFeedback;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfFeedback);
            _tmpFeedback = _tmp_8 != 0;
            _item.setFeedback(_tmpFeedback);
            final String _tmpDepartmentName_u;
            _tmpDepartmentName_u = _cursor.getString(_cursorIndexOfDepartmentNameU);
            _item.setDepartmentName_u(_tmpDepartmentName_u);
            final String _tmpDptImage;
            _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
            _item.setDptImage(_tmpDptImage);
            final String _tmpAudio_Length;
            _tmpAudio_Length = _cursor.getString(_cursorIndexOfAudioLength);
            _item.setAudio_Length(_tmpAudio_Length);
            final boolean _tmpRead_count;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfReadCount);
            _tmpRead_count = _tmp_9 != 0;
            _item.setRead_count(_tmpRead_count);
            final int _tmpDisplayStatus;
            _tmpDisplayStatus = _cursor.getInt(_cursorIndexOfDisplayStatus);
            _item.setDisplayStatus(_tmpDisplayStatus);
            // The append order preserves the ascending systemDate order of the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing each run's cursor here keeps recomputations from leaking cursors while the
          // query object stays bound.
          _cursor.close();
        }
      }

      // The single release of the query object, run when this LiveData source is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // One-shot list of all rows for a contact, read synchronously on the calling thread. Unlike
  // getAllConversationMessages, it has no ORDER BY and no change notification.
  @Override
  public List<TTMessage> getAllConversationMessagess(final String contactId) {
    // Without ORDER BY, callers that need time order must sort the returned list themselves.
    final String _sql = "SELECT * FROM messages WHERE contactId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contactId matches nothing, and the method returns an empty list.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msgType");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsEdited = _cursor.getColumnIndexOrThrow("isEdited");
      final int _cursorIndexOfReplyMsgId = _cursor.getColumnIndexOrThrow("replyMsgId");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfSystemDate = _cursor.getColumnIndexOrThrow("systemDate");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfCustomData = _cursor.getColumnIndexOrThrow("customData");
      final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
      final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chatId");
      final int _cursorIndexOfDepartmentid = _cursor.getColumnIndexOrThrow("departmentid");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfViewId = _cursor.getColumnIndexOrThrow("viewId");
      final int _cursorIndexOfViewDet = _cursor.getColumnIndexOrThrow("viewDet");
      final int _cursorIndexOfViewOptionId = _cursor.getColumnIndexOrThrow("viewOptionId");
      final int _cursorIndexOfOriginalFileName = _cursor.getColumnIndexOrThrow("originalFileName");
      final int _cursorIndexOfMsgHeading = _cursor.getColumnIndexOrThrow("msgHeading");
      final int _cursorIndexOfMsgURL = _cursor.getColumnIndexOrThrow("msgURL");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
      final int _cursorIndexOfButtonDet = _cursor.getColumnIndexOrThrow("button_det");
      final int _cursorIndexOfFeedback = _cursor.getColumnIndexOrThrow("isFeedback");
      final int _cursorIndexOfDepartmentNameU = _cursor.getColumnIndexOrThrow("departmentName_u");
      final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
      final int _cursorIndexOfAudioLength = _cursor.getColumnIndexOrThrow("audio_Length");
      final int _cursorIndexOfReadCount = _cursor.getColumnIndexOrThrow("read_count");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("displayStatus");
      final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
      final int _cursorIndexOfRelativeFilePath = _cursor.getColumnIndexOrThrow("relativeFilePath");
      final int _cursorIndexOfTransmissionCancelled = _cursor.getColumnIndexOrThrow("transmissionCancelled");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      // The cursor count sizes the list, so a contact with 50 rows yields a list of exactly 50
      // messages.
      final List<TTMessage> _result = new ArrayList<TTMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TTMessage _item;
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final TTMessage.MsgStatus _tmpMsgStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMsgStatus);
        _tmpMsgStatus = MsgStatusConverter.toStatus(_tmp);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final boolean _tmpIsEdited;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = _tmp_2 != 0;
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        final Date _tmpMsgDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMsgDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfMsgDate);
        }
        _tmpMsgDate = __dateConverter.fromTimeStamp(_tmp_3);
        final Date _tmpSystemDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSystemDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSystemDate);
        }
        _tmpSystemDate = __dateConverter.fromTimeStamp(_tmp_4);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final boolean _tmpIsDownloaded;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_5 != 0;
        final String _tmpRelativeFilePath;
        _tmpRelativeFilePath = _cursor.getString(_cursorIndexOfRelativeFilePath);
        final boolean _tmpTransmissionCancelled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTransmissionCancelled);
        _tmpTransmissionCancelled = _tmp_6 != 0;
        final boolean _tmpIsRead;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_7 != 0;
        // Builds each message with the shared 16-argument constructor before applying the setters.
        _item = new TTMessage(_tmpMessageId,_tmpContactId,_tmpMessage,_tmpMsgType,_tmpMsgStatus,_tmpIsDeleted,_tmpIsEdited,_tmpReplyMsgId,_tmpMsgDate,_tmpSystemDate,_tmpCaption,_tmpIsDownloaded,_tmpRelativeFilePath,_tmpTransmissionCancelled,_tmpIsRead,_tmpThumbnail);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _item.setCustomData(_tmpCustomData);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _item.setProfileId(_tmpProfileId);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final String _tmpDepartmentid;
        _tmpDepartmentid = _cursor.getString(_cursorIndexOfDepartmentid);
        _item.setDepartmentid(_tmpDepartmentid);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpViewId;
        _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
        _item.setViewId(_tmpViewId);
        final String _tmpViewDet;
        _tmpViewDet = _cursor.getString(_cursorIndexOfViewDet);
        _item.setViewDet(_tmpViewDet);
        final String _tmpViewOptionId;
        _tmpViewOptionId = _cursor.getString(_cursorIndexOfViewOptionId);
        _item.setViewOptionId(_tmpViewOptionId);
        final String _tmpOriginalFileName;
        _tmpOriginalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
        _item.setOriginalFileName(_tmpOriginalFileName);
        final String _tmpMsgHeading;
        _tmpMsgHeading = _cursor.getString(_cursorIndexOfMsgHeading);
        _item.setMsgHeading(_tmpMsgHeading);
        final String _tmpMsgURL;
        _tmpMsgURL = _cursor.getString(_cursorIndexOfMsgURL);
        _item.setMsgURL(_tmpMsgURL);
        final String _tmpDptType;
        _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
        _item.setDptType(_tmpDptType);
        // Restores each row's button list from its stored string.
        _item.setButton_det(ListConverter.fromString(_cursor.getString(_cursorIndexOfButtonDet)));
        final boolean _tmpFeedback;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFeedback);
        _tmpFeedback = _tmp_8 != 0;
        _item.setFeedback(_tmpFeedback);
        final String _tmpDepartmentName_u;
        _tmpDepartmentName_u = _cursor.getString(_cursorIndexOfDepartmentNameU);
        _item.setDepartmentName_u(_tmpDepartmentName_u);
        final String _tmpDptImage;
        _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
        _item.setDptImage(_tmpDptImage);
        final String _tmpAudio_Length;
        _tmpAudio_Length = _cursor.getString(_cursorIndexOfAudioLength);
        _item.setAudio_Length(_tmpAudio_Length);
        final boolean _tmpRead_count;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfReadCount);
        _tmpRead_count = _tmp_9 != 0;
        _item.setRead_count(_tmpRead_count);
        final int _tmpDisplayStatus;
        _tmpDisplayStatus = _cursor.getInt(_cursorIndexOfDisplayStatus);
        _item.setDisplayStatus(_tmpDisplayStatus);
        // Appended in whatever order SQLite scanned the rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists rows whose stored msgStatus integer is 0 and whose contactId does not contain the text
  // "@c". It takes no arguments and returns an empty list when nothing matches.
  @Override
  public List<TTMessage> getAllUnSentMessagesForP2P() {
    // LIKE in SQLite ignores ASCII case, so contactIds containing "@C" are excluded as well. A
    // NULL contactId makes NOT LIKE yield NULL, so such rows are left out too. Example: "a@c1" is
    // excluded and "a1" is included.
    final String _sql = "SELECT * FROM messages WHERE msgStatus = 0 AND contactId NOT LIKE '%@c%'";
    // The pattern is written into the SQL text, so the query has zero arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msgType");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsEdited = _cursor.getColumnIndexOrThrow("isEdited");
      final int _cursorIndexOfReplyMsgId = _cursor.getColumnIndexOrThrow("replyMsgId");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfSystemDate = _cursor.getColumnIndexOrThrow("systemDate");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfCustomData = _cursor.getColumnIndexOrThrow("customData");
      final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
      final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chatId");
      final int _cursorIndexOfDepartmentid = _cursor.getColumnIndexOrThrow("departmentid");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfViewId = _cursor.getColumnIndexOrThrow("viewId");
      final int _cursorIndexOfViewDet = _cursor.getColumnIndexOrThrow("viewDet");
      final int _cursorIndexOfViewOptionId = _cursor.getColumnIndexOrThrow("viewOptionId");
      final int _cursorIndexOfOriginalFileName = _cursor.getColumnIndexOrThrow("originalFileName");
      final int _cursorIndexOfMsgHeading = _cursor.getColumnIndexOrThrow("msgHeading");
      final int _cursorIndexOfMsgURL = _cursor.getColumnIndexOrThrow("msgURL");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
      final int _cursorIndexOfButtonDet = _cursor.getColumnIndexOrThrow("button_det");
      final int _cursorIndexOfFeedback = _cursor.getColumnIndexOrThrow("isFeedback");
      final int _cursorIndexOfDepartmentNameU = _cursor.getColumnIndexOrThrow("departmentName_u");
      final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
      final int _cursorIndexOfAudioLength = _cursor.getColumnIndexOrThrow("audio_Length");
      final int _cursorIndexOfReadCount = _cursor.getColumnIndexOrThrow("read_count");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("displayStatus");
      final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
      final int _cursorIndexOfRelativeFilePath = _cursor.getColumnIndexOrThrow("relativeFilePath");
      final int _cursorIndexOfTransmissionCancelled = _cursor.getColumnIndexOrThrow("transmissionCancelled");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      // Sized to the number of matching rows, in no defined order.
      final List<TTMessage> _result = new ArrayList<TTMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TTMessage _item;
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final TTMessage.MsgStatus _tmpMsgStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMsgStatus);
        // Rows were selected by the raw integer 0, then decoded through toStatus like every other
        // row.
        _tmpMsgStatus = MsgStatusConverter.toStatus(_tmp);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final boolean _tmpIsEdited;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = _tmp_2 != 0;
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        final Date _tmpMsgDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMsgDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfMsgDate);
        }
        _tmpMsgDate = __dateConverter.fromTimeStamp(_tmp_3);
        final Date _tmpSystemDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSystemDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSystemDate);
        }
        _tmpSystemDate = __dateConverter.fromTimeStamp(_tmp_4);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final boolean _tmpIsDownloaded;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_5 != 0;
        final String _tmpRelativeFilePath;
        _tmpRelativeFilePath = _cursor.getString(_cursorIndexOfRelativeFilePath);
        final boolean _tmpTransmissionCancelled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTransmissionCancelled);
        _tmpTransmissionCancelled = _tmp_6 != 0;
        final boolean _tmpIsRead;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_7 != 0;
        // Each matching row becomes a complete TTMessage: constructor values first, then setters.
        _item = new TTMessage(_tmpMessageId,_tmpContactId,_tmpMessage,_tmpMsgType,_tmpMsgStatus,_tmpIsDeleted,_tmpIsEdited,_tmpReplyMsgId,_tmpMsgDate,_tmpSystemDate,_tmpCaption,_tmpIsDownloaded,_tmpRelativeFilePath,_tmpTransmissionCancelled,_tmpIsRead,_tmpThumbnail);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _item.setCustomData(_tmpCustomData);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _item.setProfileId(_tmpProfileId);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final String _tmpDepartmentid;
        _tmpDepartmentid = _cursor.getString(_cursorIndexOfDepartmentid);
        _item.setDepartmentid(_tmpDepartmentid);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpViewId;
        _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
        _item.setViewId(_tmpViewId);
        final String _tmpViewDet;
        _tmpViewDet = _cursor.getString(_cursorIndexOfViewDet);
        _item.setViewDet(_tmpViewDet);
        final String _tmpViewOptionId;
        _tmpViewOptionId = _cursor.getString(_cursorIndexOfViewOptionId);
        _item.setViewOptionId(_tmpViewOptionId);
        final String _tmpOriginalFileName;
        _tmpOriginalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
        _item.setOriginalFileName(_tmpOriginalFileName);
        final String _tmpMsgHeading;
        _tmpMsgHeading = _cursor.getString(_cursorIndexOfMsgHeading);
        _item.setMsgHeading(_tmpMsgHeading);
        final String _tmpMsgURL;
        _tmpMsgURL = _cursor.getString(_cursorIndexOfMsgURL);
        _item.setMsgURL(_tmpMsgURL);
        final String _tmpDptType;
        _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
        _item.setDptType(_tmpDptType);
        // Restores the button list exactly as in the other readers.
        _item.setButton_det(ListConverter.fromString(_cursor.getString(_cursorIndexOfButtonDet)));
        final boolean _tmpFeedback;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFeedback);
        _tmpFeedback = _tmp_8 != 0;
        _item.setFeedback(_tmpFeedback);
        final String _tmpDepartmentName_u;
        _tmpDepartmentName_u = _cursor.getString(_cursorIndexOfDepartmentNameU);
        _item.setDepartmentName_u(_tmpDepartmentName_u);
        final String _tmpDptImage;
        _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
        _item.setDptImage(_tmpDptImage);
        final String _tmpAudio_Length;
        _tmpAudio_Length = _cursor.getString(_cursorIndexOfAudioLength);
        _item.setAudio_Length(_tmpAudio_Length);
        final boolean _tmpRead_count;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfReadCount);
        _tmpRead_count = _tmp_9 != 0;
        _item.setRead_count(_tmpRead_count);
        final int _tmpDisplayStatus;
        _tmpDisplayStatus = _cursor.getInt(_cursorIndexOfDisplayStatus);
        _item.setDisplayStatus(_tmpDisplayStatus);
        // The list holds every matching row across all contacts.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists rows across all contacts whose isRead is 0 and whose stored msgStatus integer is 4.
  // There is no ordering, and an empty list comes back when none match.
  @Override
  public List<TTMessage> getAllUnreadMessage() {
    // The 4 is compared with the integer written by MsgStatusConverter.toInteger, so this filter
    // depends on that converter's numbering.
    final String _sql = "SELECT * FROM messages WHERE isRead = 0 AND msgStatus = 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msgType");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsEdited = _cursor.getColumnIndexOrThrow("isEdited");
      final int _cursorIndexOfReplyMsgId = _cursor.getColumnIndexOrThrow("replyMsgId");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfSystemDate = _cursor.getColumnIndexOrThrow("systemDate");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfCustomData = _cursor.getColumnIndexOrThrow("customData");
      final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
      final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chatId");
      final int _cursorIndexOfDepartmentid = _cursor.getColumnIndexOrThrow("departmentid");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfViewId = _cursor.getColumnIndexOrThrow("viewId");
      final int _cursorIndexOfViewDet = _cursor.getColumnIndexOrThrow("viewDet");
      final int _cursorIndexOfViewOptionId = _cursor.getColumnIndexOrThrow("viewOptionId");
      final int _cursorIndexOfOriginalFileName = _cursor.getColumnIndexOrThrow("originalFileName");
      final int _cursorIndexOfMsgHeading = _cursor.getColumnIndexOrThrow("msgHeading");
      final int _cursorIndexOfMsgURL = _cursor.getColumnIndexOrThrow("msgURL");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
      final int _cursorIndexOfButtonDet = _cursor.getColumnIndexOrThrow("button_det");
      final int _cursorIndexOfFeedback = _cursor.getColumnIndexOrThrow("isFeedback");
      final int _cursorIndexOfDepartmentNameU = _cursor.getColumnIndexOrThrow("departmentName_u");
      final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
      final int _cursorIndexOfAudioLength = _cursor.getColumnIndexOrThrow("audio_Length");
      final int _cursorIndexOfReadCount = _cursor.getColumnIndexOrThrow("read_count");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("displayStatus");
      final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
      final int _cursorIndexOfRelativeFilePath = _cursor.getColumnIndexOrThrow("relativeFilePath");
      final int _cursorIndexOfTransmissionCancelled = _cursor.getColumnIndexOrThrow("transmissionCancelled");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      // Pre-sized by the cursor count of matching rows.
      final List<TTMessage> _result = new ArrayList<TTMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TTMessage _item;
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final TTMessage.MsgStatus _tmpMsgStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMsgStatus);
        // The status is decoded from the stored integer, so each returned message carries the enum
        // value for 4.
        _tmpMsgStatus = MsgStatusConverter.toStatus(_tmp);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final boolean _tmpIsEdited;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = _tmp_2 != 0;
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        final Date _tmpMsgDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMsgDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfMsgDate);
        }
        _tmpMsgDate = __dateConverter.fromTimeStamp(_tmp_3);
        final Date _tmpSystemDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSystemDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSystemDate);
        }
        _tmpSystemDate = __dateConverter.fromTimeStamp(_tmp_4);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final boolean _tmpIsDownloaded;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_5 != 0;
        final String _tmpRelativeFilePath;
        _tmpRelativeFilePath = _cursor.getString(_cursorIndexOfRelativeFilePath);
        final boolean _tmpTransmissionCancelled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTransmissionCancelled);
        _tmpTransmissionCancelled = _tmp_6 != 0;
        final boolean _tmpIsRead;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_7 != 0;
        // Same constructor and setter mapping as every multi-row reader here.
        _item = new TTMessage(_tmpMessageId,_tmpContactId,_tmpMessage,_tmpMsgType,_tmpMsgStatus,_tmpIsDeleted,_tmpIsEdited,_tmpReplyMsgId,_tmpMsgDate,_tmpSystemDate,_tmpCaption,_tmpIsDownloaded,_tmpRelativeFilePath,_tmpTransmissionCancelled,_tmpIsRead,_tmpThumbnail);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _item.setCustomData(_tmpCustomData);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _item.setProfileId(_tmpProfileId);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final String _tmpDepartmentid;
        _tmpDepartmentid = _cursor.getString(_cursorIndexOfDepartmentid);
        _item.setDepartmentid(_tmpDepartmentid);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpViewId;
        _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
        _item.setViewId(_tmpViewId);
        final String _tmpViewDet;
        _tmpViewDet = _cursor.getString(_cursorIndexOfViewDet);
        _item.setViewDet(_tmpViewDet);
        final String _tmpViewOptionId;
        _tmpViewOptionId = _cursor.getString(_cursorIndexOfViewOptionId);
        _item.setViewOptionId(_tmpViewOptionId);
        final String _tmpOriginalFileName;
        _tmpOriginalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
        _item.setOriginalFileName(_tmpOriginalFileName);
        final String _tmpMsgHeading;
        _tmpMsgHeading = _cursor.getString(_cursorIndexOfMsgHeading);
        _item.setMsgHeading(_tmpMsgHeading);
        final String _tmpMsgURL;
        _tmpMsgURL = _cursor.getString(_cursorIndexOfMsgURL);
        _item.setMsgURL(_tmpMsgURL);
        final String _tmpDptType;
        _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
        _item.setDptType(_tmpDptType);
        _item.setButton_det(ListConverter.fromString(_cursor.getString(_cursorIndexOfButtonDet)));
        final boolean _tmpFeedback;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFeedback);
        _tmpFeedback = _tmp_8 != 0;
        _item.setFeedback(_tmpFeedback);
        final String _tmpDepartmentName_u;
        _tmpDepartmentName_u = _cursor.getString(_cursorIndexOfDepartmentNameU);
        _item.setDepartmentName_u(_tmpDepartmentName_u);
        final String _tmpDptImage;
        _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
        _item.setDptImage(_tmpDptImage);
        final String _tmpAudio_Length;
        _tmpAudio_Length = _cursor.getString(_cursorIndexOfAudioLength);
        _item.setAudio_Length(_tmpAudio_Length);
        final boolean _tmpRead_count;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfReadCount);
        _tmpRead_count = _tmp_9 != 0;
        _item.setRead_count(_tmpRead_count);
        final int _tmpDisplayStatus;
        _tmpDisplayStatus = _cursor.getInt(_cursorIndexOfDisplayStatus);
        _item.setDisplayStatus(_tmpDisplayStatus);
        // Items are added in the unspecified order SQLite returns them.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same isRead = 0 and msgStatus = 4 filter as getAllUnreadMessage, limited to one contact and
  // ordered by systemDate descending.
  @Override
  public List<TTMessage> getAllMarkableMessages(final String contactId) {
    // With DESC, the newest systemDate comes first and rows with a NULL systemDate sort last.
    final String _sql = "SELECT * FROM messages where contactId = ? AND isRead = 0 AND msgStatus = 4 ORDER BY systemDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contactId binds NULL, matches no row, and the method returns an empty list.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msgType");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsEdited = _cursor.getColumnIndexOrThrow("isEdited");
      final int _cursorIndexOfReplyMsgId = _cursor.getColumnIndexOrThrow("replyMsgId");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfSystemDate = _cursor.getColumnIndexOrThrow("systemDate");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfCustomData = _cursor.getColumnIndexOrThrow("customData");
      final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
      final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chatId");
      final int _cursorIndexOfDepartmentid = _cursor.getColumnIndexOrThrow("departmentid");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfViewId = _cursor.getColumnIndexOrThrow("viewId");
      final int _cursorIndexOfViewDet = _cursor.getColumnIndexOrThrow("viewDet");
      final int _cursorIndexOfViewOptionId = _cursor.getColumnIndexOrThrow("viewOptionId");
      final int _cursorIndexOfOriginalFileName = _cursor.getColumnIndexOrThrow("originalFileName");
      final int _cursorIndexOfMsgHeading = _cursor.getColumnIndexOrThrow("msgHeading");
      final int _cursorIndexOfMsgURL = _cursor.getColumnIndexOrThrow("msgURL");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
      final int _cursorIndexOfButtonDet = _cursor.getColumnIndexOrThrow("button_det");
      final int _cursorIndexOfFeedback = _cursor.getColumnIndexOrThrow("isFeedback");
      final int _cursorIndexOfDepartmentNameU = _cursor.getColumnIndexOrThrow("departmentName_u");
      final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
      final int _cursorIndexOfAudioLength = _cursor.getColumnIndexOrThrow("audio_Length");
      final int _cursorIndexOfReadCount = _cursor.getColumnIndexOrThrow("read_count");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("displayStatus");
      final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
      final int _cursorIndexOfRelativeFilePath = _cursor.getColumnIndexOrThrow("relativeFilePath");
      final int _cursorIndexOfTransmissionCancelled = _cursor.getColumnIndexOrThrow("transmissionCancelled");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      // The list keeps the newest-first order that the query produced.
      final List<TTMessage> _result = new ArrayList<TTMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TTMessage _item;
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final TTMessage.MsgStatus _tmpMsgStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMsgStatus);
        _tmpMsgStatus = MsgStatusConverter.toStatus(_tmp);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final boolean _tmpIsEdited;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = _tmp_2 != 0;
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        final Date _tmpMsgDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMsgDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfMsgDate);
        }
        _tmpMsgDate = __dateConverter.fromTimeStamp(_tmp_3);
        final Date _tmpSystemDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSystemDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSystemDate);
        }
        _tmpSystemDate = __dateConverter.fromTimeStamp(_tmp_4);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final boolean _tmpIsDownloaded;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_5 != 0;
        final String _tmpRelativeFilePath;
        _tmpRelativeFilePath = _cursor.getString(_cursorIndexOfRelativeFilePath);
        final boolean _tmpTransmissionCancelled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTransmissionCancelled);
        _tmpTransmissionCancelled = _tmp_6 != 0;
        final boolean _tmpIsRead;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_7 != 0;
        // Builds each unread message with the constructor, then fills the remaining fields through
        // setters.
        _item = new TTMessage(_tmpMessageId,_tmpContactId,_tmpMessage,_tmpMsgType,_tmpMsgStatus,_tmpIsDeleted,_tmpIsEdited,_tmpReplyMsgId,_tmpMsgDate,_tmpSystemDate,_tmpCaption,_tmpIsDownloaded,_tmpRelativeFilePath,_tmpTransmissionCancelled,_tmpIsRead,_tmpThumbnail);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _item.setCustomData(_tmpCustomData);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _item.setProfileId(_tmpProfileId);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final String _tmpDepartmentid;
        _tmpDepartmentid = _cursor.getString(_cursorIndexOfDepartmentid);
        _item.setDepartmentid(_tmpDepartmentid);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpViewId;
        _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
        _item.setViewId(_tmpViewId);
        final String _tmpViewDet;
        _tmpViewDet = _cursor.getString(_cursorIndexOfViewDet);
        _item.setViewDet(_tmpViewDet);
        final String _tmpViewOptionId;
        _tmpViewOptionId = _cursor.getString(_cursorIndexOfViewOptionId);
        _item.setViewOptionId(_tmpViewOptionId);
        final String _tmpOriginalFileName;
        _tmpOriginalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
        _item.setOriginalFileName(_tmpOriginalFileName);
        final String _tmpMsgHeading;
        _tmpMsgHeading = _cursor.getString(_cursorIndexOfMsgHeading);
        _item.setMsgHeading(_tmpMsgHeading);
        final String _tmpMsgURL;
        _tmpMsgURL = _cursor.getString(_cursorIndexOfMsgURL);
        _item.setMsgURL(_tmpMsgURL);
        final String _tmpDptType;
        _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
        _item.setDptType(_tmpDptType);
        _item.setButton_det(ListConverter.fromString(_cursor.getString(_cursorIndexOfButtonDet)));
        final boolean _tmpFeedback;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFeedback);
        _tmpFeedback = _tmp_8 != 0;
        _item.setFeedback(_tmpFeedback);
        final String _tmpDepartmentName_u;
        _tmpDepartmentName_u = _cursor.getString(_cursorIndexOfDepartmentNameU);
        _item.setDepartmentName_u(_tmpDepartmentName_u);
        final String _tmpDptImage;
        _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
        _item.setDptImage(_tmpDptImage);
        final String _tmpAudio_Length;
        _tmpAudio_Length = _cursor.getString(_cursorIndexOfAudioLength);
        _item.setAudio_Length(_tmpAudio_Length);
        final boolean _tmpRead_count;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfReadCount);
        _tmpRead_count = _tmp_9 != 0;
        _item.setRead_count(_tmpRead_count);
        final int _tmpDisplayStatus;
        _tmpDisplayStatus = _cursor.getInt(_cursorIndexOfDisplayStatus);
        _item.setDisplayStatus(_tmpDisplayStatus);
        // Appending in cursor order keeps the descending systemDate order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Resources are freed in finally so a mapping error does not leave the cursor open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a list of at most one row from anywhere in the table. With no ORDER BY, which row that
  // is is up to SQLite. An empty table gives an empty list.
  @Override
  public List<TTMessage> getMessages() {
    // LIMIT 1 caps the cursor at a single row, so the loop below runs zero or one time.
    final String _sql = "SELECT * FROM messages LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msgType");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsEdited = _cursor.getColumnIndexOrThrow("isEdited");
      final int _cursorIndexOfReplyMsgId = _cursor.getColumnIndexOrThrow("replyMsgId");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfSystemDate = _cursor.getColumnIndexOrThrow("systemDate");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfCustomData = _cursor.getColumnIndexOrThrow("customData");
      final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
      final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chatId");
      final int _cursorIndexOfDepartmentid = _cursor.getColumnIndexOrThrow("departmentid");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfViewId = _cursor.getColumnIndexOrThrow("viewId");
      final int _cursorIndexOfViewDet = _cursor.getColumnIndexOrThrow("viewDet");
      final int _cursorIndexOfViewOptionId = _cursor.getColumnIndexOrThrow("viewOptionId");
      final int _cursorIndexOfOriginalFileName = _cursor.getColumnIndexOrThrow("originalFileName");
      final int _cursorIndexOfMsgHeading = _cursor.getColumnIndexOrThrow("msgHeading");
      final int _cursorIndexOfMsgURL = _cursor.getColumnIndexOrThrow("msgURL");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
      final int _cursorIndexOfButtonDet = _cursor.getColumnIndexOrThrow("button_det");
      final int _cursorIndexOfFeedback = _cursor.getColumnIndexOrThrow("isFeedback");
      final int _cursorIndexOfDepartmentNameU = _cursor.getColumnIndexOrThrow("departmentName_u");
      final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
      final int _cursorIndexOfAudioLength = _cursor.getColumnIndexOrThrow("audio_Length");
      final int _cursorIndexOfReadCount = _cursor.getColumnIndexOrThrow("read_count");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("displayStatus");
      final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
      final int _cursorIndexOfRelativeFilePath = _cursor.getColumnIndexOrThrow("relativeFilePath");
      final int _cursorIndexOfTransmissionCancelled = _cursor.getColumnIndexOrThrow("transmissionCancelled");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      // Capacity is 0 or 1 because of the LIMIT.
      final List<TTMessage> _result = new ArrayList<TTMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TTMessage _item;
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final TTMessage.MsgStatus _tmpMsgStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMsgStatus);
        _tmpMsgStatus = MsgStatusConverter.toStatus(_tmp);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final boolean _tmpIsEdited;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = _tmp_2 != 0;
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        final Date _tmpMsgDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMsgDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfMsgDate);
        }
        _tmpMsgDate = __dateConverter.fromTimeStamp(_tmp_3);
        final Date _tmpSystemDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSystemDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSystemDate);
        }
        _tmpSystemDate = __dateConverter.fromTimeStamp(_tmp_4);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final boolean _tmpIsDownloaded;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_5 != 0;
        final String _tmpRelativeFilePath;
        _tmpRelativeFilePath = _cursor.getString(_cursorIndexOfRelativeFilePath);
        final boolean _tmpTransmissionCancelled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTransmissionCancelled);
        _tmpTransmissionCancelled = _tmp_6 != 0;
        final boolean _tmpIsRead;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_7 != 0;
        // Maps the single row, if any, with the same constructor and setters as the other readers.
        _item = new TTMessage(_tmpMessageId,_tmpContactId,_tmpMessage,_tmpMsgType,_tmpMsgStatus,_tmpIsDeleted,_tmpIsEdited,_tmpReplyMsgId,_tmpMsgDate,_tmpSystemDate,_tmpCaption,_tmpIsDownloaded,_tmpRelativeFilePath,_tmpTransmissionCancelled,_tmpIsRead,_tmpThumbnail);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _item.setCustomData(_tmpCustomData);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmpReceiverId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _item.setProfileId(_tmpProfileId);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final String _tmpDepartmentid;
        _tmpDepartmentid = _cursor.getString(_cursorIndexOfDepartmentid);
        _item.setDepartmentid(_tmpDepartmentid);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpViewId;
        _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
        _item.setViewId(_tmpViewId);
        final String _tmpViewDet;
        _tmpViewDet = _cursor.getString(_cursorIndexOfViewDet);
        _item.setViewDet(_tmpViewDet);
        final String _tmpViewOptionId;
        _tmpViewOptionId = _cursor.getString(_cursorIndexOfViewOptionId);
        _item.setViewOptionId(_tmpViewOptionId);
        final String _tmpOriginalFileName;
        _tmpOriginalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
        _item.setOriginalFileName(_tmpOriginalFileName);
        final String _tmpMsgHeading;
        _tmpMsgHeading = _cursor.getString(_cursorIndexOfMsgHeading);
        _item.setMsgHeading(_tmpMsgHeading);
        final String _tmpMsgURL;
        _tmpMsgURL = _cursor.getString(_cursorIndexOfMsgURL);
        _item.setMsgURL(_tmpMsgURL);
        final String _tmpDptType;
        _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
        _item.setDptType(_tmpDptType);
        _item.setButton_det(ListConverter.fromString(_cursor.getString(_cursorIndexOfButtonDet)));
        final boolean _tmpFeedback;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFeedback);
        _tmpFeedback = _tmp_8 != 0;
        _item.setFeedback(_tmpFeedback);
        final String _tmpDepartmentName_u;
        _tmpDepartmentName_u = _cursor.getString(_cursorIndexOfDepartmentNameU);
        _item.setDepartmentName_u(_tmpDepartmentName_u);
        final String _tmpDptImage;
        _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
        _item.setDptImage(_tmpDptImage);
        final String _tmpAudio_Length;
        _tmpAudio_Length = _cursor.getString(_cursorIndexOfAudioLength);
        _item.setAudio_Length(_tmpAudio_Length);
        final boolean _tmpRead_count;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfReadCount);
        _tmpRead_count = _tmp_9 != 0;
        _item.setRead_count(_tmpRead_count);
        final int _tmpDisplayStatus;
        _tmpDisplayStatus = _cursor.getInt(_cursorIndexOfDisplayStatus);
        _item.setDisplayStatus(_tmpDisplayStatus);
        // Adds the one mapped message. The list never grows past one element.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row of a contact with the greatest systemDate, or null if the contact has no rows.
  @Override
  public TTMessage getLastMessageOfConversation(final String contactId) {
    // DESC with LIMIT 1 picks the largest systemDate. A NULL systemDate sorts last, so it is
    // chosen only if every row of the contact lacks a date.
    final String _sql = "SELECT * FROM messages WHERE contactId = ? ORDER BY systemDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contactId matches nothing, and the method returns null.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msgType");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsEdited = _cursor.getColumnIndexOrThrow("isEdited");
      final int _cursorIndexOfReplyMsgId = _cursor.getColumnIndexOrThrow("replyMsgId");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfSystemDate = _cursor.getColumnIndexOrThrow("systemDate");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfCustomData = _cursor.getColumnIndexOrThrow("customData");
      final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
      final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chatId");
      final int _cursorIndexOfDepartmentid = _cursor.getColumnIndexOrThrow("departmentid");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfViewId = _cursor.getColumnIndexOrThrow("viewId");
      final int _cursorIndexOfViewDet = _cursor.getColumnIndexOrThrow("viewDet");
      final int _cursorIndexOfViewOptionId = _cursor.getColumnIndexOrThrow("viewOptionId");
      final int _cursorIndexOfOriginalFileName = _cursor.getColumnIndexOrThrow("originalFileName");
      final int _cursorIndexOfMsgHeading = _cursor.getColumnIndexOrThrow("msgHeading");
      final int _cursorIndexOfMsgURL = _cursor.getColumnIndexOrThrow("msgURL");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
      final int _cursorIndexOfButtonDet = _cursor.getColumnIndexOrThrow("button_det");
      final int _cursorIndexOfFeedback = _cursor.getColumnIndexOrThrow("isFeedback");
      final int _cursorIndexOfDepartmentNameU = _cursor.getColumnIndexOrThrow("departmentName_u");
      final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
      final int _cursorIndexOfAudioLength = _cursor.getColumnIndexOrThrow("audio_Length");
      final int _cursorIndexOfReadCount = _cursor.getColumnIndexOrThrow("read_count");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("displayStatus");
      final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
      final int _cursorIndexOfRelativeFilePath = _cursor.getColumnIndexOrThrow("relativeFilePath");
      final int _cursorIndexOfTransmissionCancelled = _cursor.getColumnIndexOrThrow("transmissionCancelled");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final TTMessage _result;
      // With LIMIT 1 there is at most one row to read.
      if (_cursor.moveToFirst()) {
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final TTMessage.MsgStatus _tmpMsgStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMsgStatus);
        _tmpMsgStatus = MsgStatusConverter.toStatus(_tmp);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final boolean _tmpIsEdited;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = _tmp_2 != 0;
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        final Date _tmpMsgDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMsgDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfMsgDate);
        }
        _tmpMsgDate = __dateConverter.fromTimeStamp(_tmp_3);
        final Date _tmpSystemDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSystemDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSystemDate);
        }
        _tmpSystemDate = __dateConverter.fromTimeStamp(_tmp_4);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final boolean _tmpIsDownloaded;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_5 != 0;
        final String _tmpRelativeFilePath;
        _tmpRelativeFilePath = _cursor.getString(_cursorIndexOfRelativeFilePath);
        final boolean _tmpTransmissionCancelled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTransmissionCancelled);
        _tmpTransmissionCancelled = _tmp_6 != 0;
        final boolean _tmpIsRead;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_7 != 0;
        // The top row is built by the constructor, then the setters fill the other fields.
        _result = new TTMessage(_tmpMessageId,_tmpContactId,_tmpMessage,_tmpMsgType,_tmpMsgStatus,_tmpIsDeleted,_tmpIsEdited,_tmpReplyMsgId,_tmpMsgDate,_tmpSystemDate,_tmpCaption,_tmpIsDownloaded,_tmpRelativeFilePath,_tmpTransmissionCancelled,_tmpIsRead,_tmpThumbnail);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationId(_tmpConversationId);
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _result.setCustomData(_tmpCustomData);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _result.setReceiverId(_tmpReceiverId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _result.setProfileId(_tmpProfileId);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        _result.setChatId(_tmpChatId);
        final String _tmpDepartmentid;
        _tmpDepartmentid = _cursor.getString(_cursorIndexOfDepartmentid);
        _result.setDepartmentid(_tmpDepartmentid);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _result.setDepartmentName(_tmpDepartmentName);
        final String _tmpViewId;
        _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
        _result.setViewId(_tmpViewId);
        final String _tmpViewDet;
        _tmpViewDet = _cursor.getString(_cursorIndexOfViewDet);
        _result.setViewDet(_tmpViewDet);
        final String _tmpViewOptionId;
        _tmpViewOptionId = _cursor.getString(_cursorIndexOfViewOptionId);
        _result.setViewOptionId(_tmpViewOptionId);
        final String _tmpOriginalFileName;
        _tmpOriginalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
        _result.setOriginalFileName(_tmpOriginalFileName);
        final String _tmpMsgHeading;
        _tmpMsgHeading = _cursor.getString(_cursorIndexOfMsgHeading);
        _result.setMsgHeading(_tmpMsgHeading);
        final String _tmpMsgURL;
        _tmpMsgURL = _cursor.getString(_cursorIndexOfMsgURL);
        _result.setMsgURL(_tmpMsgURL);
        final String _tmpDptType;
        _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
        _result.setDptType(_tmpDptType);
        _result.setButton_det(ListConverter.fromString(_cursor.getString(_cursorIndexOfButtonDet)));
        final boolean _tmpFeedback;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFeedback);
        _tmpFeedback = _tmp_8 != 0;
        _result.setFeedback(_tmpFeedback);
        final String _tmpDepartmentName_u;
        _tmpDepartmentName_u = _cursor.getString(_cursorIndexOfDepartmentNameU);
        _result.setDepartmentName_u(_tmpDepartmentName_u);
        final String _tmpDptImage;
        _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
        _result.setDptImage(_tmpDptImage);
        final String _tmpAudio_Length;
        _tmpAudio_Length = _cursor.getString(_cursorIndexOfAudioLength);
        _result.setAudio_Length(_tmpAudio_Length);
        final boolean _tmpRead_count;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfReadCount);
        _tmpRead_count = _tmp_9 != 0;
        _result.setRead_count(_tmpRead_count);
        final int _tmpDisplayStatus;
        _tmpDisplayStatus = _cursor.getInt(_cursorIndexOfDisplayStatus);
        _result.setDisplayStatus(_tmpDisplayStatus);
      } else {
        // null when the contact has no messages.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the identical query with the identical mapping as getLastMessageOfConversation. For the
  // same data it returns the same newest message, or null.
  @Override
  public TTMessage getLatestMessageOfConversation(final String contactId) {
    // Same SQL text as getLastMessageOfConversation, with the newest systemDate first and only one
    // row kept.
    final String _sql = "SELECT * FROM messages WHERE contactId = ? ORDER BY systemDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null handling matches the other per-contact readers: a null id finds no row.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msgType");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsEdited = _cursor.getColumnIndexOrThrow("isEdited");
      final int _cursorIndexOfReplyMsgId = _cursor.getColumnIndexOrThrow("replyMsgId");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfSystemDate = _cursor.getColumnIndexOrThrow("systemDate");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfCustomData = _cursor.getColumnIndexOrThrow("customData");
      final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
      final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chatId");
      final int _cursorIndexOfDepartmentid = _cursor.getColumnIndexOrThrow("departmentid");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfViewId = _cursor.getColumnIndexOrThrow("viewId");
      final int _cursorIndexOfViewDet = _cursor.getColumnIndexOrThrow("viewDet");
      final int _cursorIndexOfViewOptionId = _cursor.getColumnIndexOrThrow("viewOptionId");
      final int _cursorIndexOfOriginalFileName = _cursor.getColumnIndexOrThrow("originalFileName");
      final int _cursorIndexOfMsgHeading = _cursor.getColumnIndexOrThrow("msgHeading");
      final int _cursorIndexOfMsgURL = _cursor.getColumnIndexOrThrow("msgURL");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
      final int _cursorIndexOfButtonDet = _cursor.getColumnIndexOrThrow("button_det");
      final int _cursorIndexOfFeedback = _cursor.getColumnIndexOrThrow("isFeedback");
      final int _cursorIndexOfDepartmentNameU = _cursor.getColumnIndexOrThrow("departmentName_u");
      final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
      final int _cursorIndexOfAudioLength = _cursor.getColumnIndexOrThrow("audio_Length");
      final int _cursorIndexOfReadCount = _cursor.getColumnIndexOrThrow("read_count");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("displayStatus");
      final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
      final int _cursorIndexOfRelativeFilePath = _cursor.getColumnIndexOrThrow("relativeFilePath");
      final int _cursorIndexOfTransmissionCancelled = _cursor.getColumnIndexOrThrow("transmissionCancelled");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final TTMessage _result;
      // Reads only the single row that LIMIT 1 leaves.
      if (_cursor.moveToFirst()) {
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final TTMessage.MsgStatus _tmpMsgStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMsgStatus);
        _tmpMsgStatus = MsgStatusConverter.toStatus(_tmp);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final boolean _tmpIsEdited;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = _tmp_2 != 0;
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        final Date _tmpMsgDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMsgDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfMsgDate);
        }
        _tmpMsgDate = __dateConverter.fromTimeStamp(_tmp_3);
        final Date _tmpSystemDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSystemDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSystemDate);
        }
        _tmpSystemDate = __dateConverter.fromTimeStamp(_tmp_4);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final boolean _tmpIsDownloaded;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_5 != 0;
        final String _tmpRelativeFilePath;
        _tmpRelativeFilePath = _cursor.getString(_cursorIndexOfRelativeFilePath);
        final boolean _tmpTransmissionCancelled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTransmissionCancelled);
        _tmpTransmissionCancelled = _tmp_6 != 0;
        final boolean _tmpIsRead;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_7 != 0;
        // Mapping is shared with the other single-row readers, so the returned fields are the
        // same.
        _result = new TTMessage(_tmpMessageId,_tmpContactId,_tmpMessage,_tmpMsgType,_tmpMsgStatus,_tmpIsDeleted,_tmpIsEdited,_tmpReplyMsgId,_tmpMsgDate,_tmpSystemDate,_tmpCaption,_tmpIsDownloaded,_tmpRelativeFilePath,_tmpTransmissionCancelled,_tmpIsRead,_tmpThumbnail);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationId(_tmpConversationId);
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _result.setCustomData(_tmpCustomData);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _result.setReceiverId(_tmpReceiverId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _result.setProfileId(_tmpProfileId);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        _result.setChatId(_tmpChatId);
        final String _tmpDepartmentid;
        _tmpDepartmentid = _cursor.getString(_cursorIndexOfDepartmentid);
        _result.setDepartmentid(_tmpDepartmentid);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _result.setDepartmentName(_tmpDepartmentName);
        final String _tmpViewId;
        _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
        _result.setViewId(_tmpViewId);
        final String _tmpViewDet;
        _tmpViewDet = _cursor.getString(_cursorIndexOfViewDet);
        _result.setViewDet(_tmpViewDet);
        final String _tmpViewOptionId;
        _tmpViewOptionId = _cursor.getString(_cursorIndexOfViewOptionId);
        _result.setViewOptionId(_tmpViewOptionId);
        final String _tmpOriginalFileName;
        _tmpOriginalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
        _result.setOriginalFileName(_tmpOriginalFileName);
        final String _tmpMsgHeading;
        _tmpMsgHeading = _cursor.getString(_cursorIndexOfMsgHeading);
        _result.setMsgHeading(_tmpMsgHeading);
        final String _tmpMsgURL;
        _tmpMsgURL = _cursor.getString(_cursorIndexOfMsgURL);
        _result.setMsgURL(_tmpMsgURL);
        final String _tmpDptType;
        _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
        _result.setDptType(_tmpDptType);
        _result.setButton_det(ListConverter.fromString(_cursor.getString(_cursorIndexOfButtonDet)));
        final boolean _tmpFeedback;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFeedback);
        _tmpFeedback = _tmp_8 != 0;
        _result.setFeedback(_tmpFeedback);
        final String _tmpDepartmentName_u;
        _tmpDepartmentName_u = _cursor.getString(_cursorIndexOfDepartmentNameU);
        _result.setDepartmentName_u(_tmpDepartmentName_u);
        final String _tmpDptImage;
        _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
        _result.setDptImage(_tmpDptImage);
        final String _tmpAudio_Length;
        _tmpAudio_Length = _cursor.getString(_cursorIndexOfAudioLength);
        _result.setAudio_Length(_tmpAudio_Length);
        final boolean _tmpRead_count;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfReadCount);
        _tmpRead_count = _tmp_9 != 0;
        _result.setRead_count(_tmpRead_count);
        final int _tmpDisplayStatus;
        _tmpDisplayStatus = _cursor.getInt(_cursorIndexOfDisplayStatus);
        _result.setDisplayStatus(_tmpDisplayStatus);
      } else {
        // Returned when no row exists for this contact.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the oldest row of a contact with isRead 0, stored msgStatus 4 and msgType not equal to
  // 10, or null if there is none.
  @Override
  public TTMessage getFirstUnreadMessage(final String contactId) {
    // The != test yields NULL for a NULL msgType, so such rows are excluded. ASC with LIMIT 1
    // picks the smallest systemDate, and a NULL systemDate sorts first among the remaining rows.
    final String _sql = "SELECT * FROM messages where contactId = ? AND isRead = 0 AND msgStatus = 4 AND msgType != 10  ORDER BY systemDate ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contactId binds NULL, and the result is null.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfContactId = _cursor.getColumnIndexOrThrow("contactId");
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversationId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("msgType");
      final int _cursorIndexOfMsgStatus = _cursor.getColumnIndexOrThrow("msgStatus");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsEdited = _cursor.getColumnIndexOrThrow("isEdited");
      final int _cursorIndexOfReplyMsgId = _cursor.getColumnIndexOrThrow("replyMsgId");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfSystemDate = _cursor.getColumnIndexOrThrow("systemDate");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfCustomData = _cursor.getColumnIndexOrThrow("customData");
      final int _cursorIndexOfReceiverId = _cursor.getColumnIndexOrThrow("receiverId");
      final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
      final int _cursorIndexOfChatId = _cursor.getColumnIndexOrThrow("chatId");
      final int _cursorIndexOfDepartmentid = _cursor.getColumnIndexOrThrow("departmentid");
      final int _cursorIndexOfDepartmentName = _cursor.getColumnIndexOrThrow("departmentName");
      final int _cursorIndexOfViewId = _cursor.getColumnIndexOrThrow("viewId");
      final int _cursorIndexOfViewDet = _cursor.getColumnIndexOrThrow("viewDet");
      final int _cursorIndexOfViewOptionId = _cursor.getColumnIndexOrThrow("viewOptionId");
      final int _cursorIndexOfOriginalFileName = _cursor.getColumnIndexOrThrow("originalFileName");
      final int _cursorIndexOfMsgHeading = _cursor.getColumnIndexOrThrow("msgHeading");
      final int _cursorIndexOfMsgURL = _cursor.getColumnIndexOrThrow("msgURL");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
      final int _cursorIndexOfButtonDet = _cursor.getColumnIndexOrThrow("button_det");
      final int _cursorIndexOfFeedback = _cursor.getColumnIndexOrThrow("isFeedback");
      final int _cursorIndexOfDepartmentNameU = _cursor.getColumnIndexOrThrow("departmentName_u");
      final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
      final int _cursorIndexOfAudioLength = _cursor.getColumnIndexOrThrow("audio_Length");
      final int _cursorIndexOfReadCount = _cursor.getColumnIndexOrThrow("read_count");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("displayStatus");
      final int _cursorIndexOfIsDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
      final int _cursorIndexOfRelativeFilePath = _cursor.getColumnIndexOrThrow("relativeFilePath");
      final int _cursorIndexOfTransmissionCancelled = _cursor.getColumnIndexOrThrow("transmissionCancelled");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final TTMessage _result;
      // At most one row comes back, the earliest one that passed every filter.
      if (_cursor.moveToFirst()) {
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        final TTMessage.MsgStatus _tmpMsgStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMsgStatus);
        _tmpMsgStatus = MsgStatusConverter.toStatus(_tmp);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final boolean _tmpIsEdited;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = _tmp_2 != 0;
        final String _tmpReplyMsgId;
        _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        final Date _tmpMsgDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMsgDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfMsgDate);
        }
        _tmpMsgDate = __dateConverter.fromTimeStamp(_tmp_3);
        final Date _tmpSystemDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSystemDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfSystemDate);
        }
        _tmpSystemDate = __dateConverter.fromTimeStamp(_tmp_4);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final boolean _tmpIsDownloaded;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_5 != 0;
        final String _tmpRelativeFilePath;
        _tmpRelativeFilePath = _cursor.getString(_cursorIndexOfRelativeFilePath);
        final boolean _tmpTransmissionCancelled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTransmissionCancelled);
        _tmpTransmissionCancelled = _tmp_6 != 0;
        final boolean _tmpIsRead;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_7 != 0;
        // Built with the same 16-argument constructor, then completed by setters like every other
        // reader.
        _result = new TTMessage(_tmpMessageId,_tmpContactId,_tmpMessage,_tmpMsgType,_tmpMsgStatus,_tmpIsDeleted,_tmpIsEdited,_tmpReplyMsgId,_tmpMsgDate,_tmpSystemDate,_tmpCaption,_tmpIsDownloaded,_tmpRelativeFilePath,_tmpTransmissionCancelled,_tmpIsRead,_tmpThumbnail);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationId(_tmpConversationId);
        final String _tmpCustomData;
        _tmpCustomData = _cursor.getString(_cursorIndexOfCustomData);
        _result.setCustomData(_tmpCustomData);
        final String _tmpReceiverId;
        _tmpReceiverId = _cursor.getString(_cursorIndexOfReceiverId);
        _result.setReceiverId(_tmpReceiverId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _result.setProfileId(_tmpProfileId);
        final String _tmpChatId;
        _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        _result.setChatId(_tmpChatId);
        final String _tmpDepartmentid;
        _tmpDepartmentid = _cursor.getString(_cursorIndexOfDepartmentid);
        _result.setDepartmentid(_tmpDepartmentid);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _result.setDepartmentName(_tmpDepartmentName);
        final String _tmpViewId;
        _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
        _result.setViewId(_tmpViewId);
        final String _tmpViewDet;
        _tmpViewDet = _cursor.getString(_cursorIndexOfViewDet);
        _result.setViewDet(_tmpViewDet);
        final String _tmpViewOptionId;
        _tmpViewOptionId = _cursor.getString(_cursorIndexOfViewOptionId);
        _result.setViewOptionId(_tmpViewOptionId);
        final String _tmpOriginalFileName;
        _tmpOriginalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
        _result.setOriginalFileName(_tmpOriginalFileName);
        final String _tmpMsgHeading;
        _tmpMsgHeading = _cursor.getString(_cursorIndexOfMsgHeading);
        _result.setMsgHeading(_tmpMsgHeading);
        final String _tmpMsgURL;
        _tmpMsgURL = _cursor.getString(_cursorIndexOfMsgURL);
        _result.setMsgURL(_tmpMsgURL);
        final String _tmpDptType;
        _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
        _result.setDptType(_tmpDptType);
        // The button list is restored for the returned unread message as well.
        _result.setButton_det(ListConverter.fromString(_cursor.getString(_cursorIndexOfButtonDet)));
        final boolean _tmpFeedback;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFeedback);
        _tmpFeedback = _tmp_8 != 0;
        _result.setFeedback(_tmpFeedback);
        final String _tmpDepartmentName_u;
        _tmpDepartmentName_u = _cursor.getString(_cursorIndexOfDepartmentNameU);
        _result.setDepartmentName_u(_tmpDepartmentName_u);
        final String _tmpDptImage;
        _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
        _result.setDptImage(_tmpDptImage);
        final String _tmpAudio_Length;
        _tmpAudio_Length = _cursor.getString(_cursorIndexOfAudioLength);
        _result.setAudio_Length(_tmpAudio_Length);
        final boolean _tmpRead_count;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfReadCount);
        _tmpRead_count = _tmp_9 != 0;
        _result.setRead_count(_tmpRead_count);
        final int _tmpDisplayStatus;
        _tmpDisplayStatus = _cursor.getInt(_cursorIndexOfDisplayStatus);
        _result.setDisplayStatus(_tmpDisplayStatus);
      } else {
        // null when no row of this contact passes the unread filters.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and query object returned to the pool on every path, including exceptions
      // during mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
