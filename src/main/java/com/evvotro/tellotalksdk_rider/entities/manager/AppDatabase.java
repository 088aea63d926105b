/*
 * Declares the Room database over seven entity tables at schema version 16, with three converter
 * classes applying to all of them: Date to epoch milliseconds, MsgStatus to its ordinal, button
 * lists to JSON text. Each abstract method returns the DAO for one table; Room supplies the
 * implementations, and DaoManager builds the single database and hands out its DAOs.
 */
package com.evvotro.tellotalksdk_rider.entities.manager;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.evvotro.tellotalksdk_rider.entities.Contact;
import com.evvotro.tellotalksdk_rider.entities.Department;
import com.evvotro.tellotalksdk_rider.entities.MessageReceipt;
import com.evvotro.tellotalksdk_rider.entities.Preference;
import com.evvotro.tellotalksdk_rider.entities.TTAccount;
import com.evvotro.tellotalksdk_rider.entities.TTConversation;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.entities.converters.DateConverter;
import com.evvotro.tellotalksdk_rider.entities.converters.ListConverter;
import com.evvotro.tellotalksdk_rider.entities.converters.MsgStatusConverter;
import com.evvotro.tellotalksdk_rider.entities.dao.ContactDao;
import com.evvotro.tellotalksdk_rider.entities.dao.DepartmentDao;
import com.evvotro.tellotalksdk_rider.entities.dao.MessageReceiptDao;
import com.evvotro.tellotalksdk_rider.entities.dao.PreferenceDao;
import com.evvotro.tellotalksdk_rider.entities.dao.TTAccountDao;
import com.evvotro.tellotalksdk_rider.entities.dao.TTConversationDao;
import com.evvotro.tellotalksdk_rider.entities.dao.TTMessageDao;

/** The chat SDK's local store; Room builds it as AppDatabase_Impl. */
@Database(version = 16, entities = {TTAccount.class, TTMessage.class, Preference.class, TTConversation.class, Contact.class, MessageReceipt.class, Department.class})
@TypeConverters({DateConverter.class, MsgStatusConverter.class, ListConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    // DaoManager builds this with no migrations, so changing any entity's columns needs version 16
    // raised and a migration added, or an existing install fails to open the database.
    public abstract TTAccountDao accountDao();

    public abstract ContactDao contactDao();

    public abstract DepartmentDao departmentDao();

    public abstract MessageReceiptDao messageReceiptDao();

    public abstract PreferenceDao preferenceDao();

    public abstract TTConversationDao ttConversationDao();

    public abstract TTMessageDao ttMessageDao();
}
