package com.evvotro.tellotalksdk_rider.entities.repository;

import android.content.Context;

import androidx.room.Room;

import com.evvotro.tellotalksdk_rider.entities.dao.ContactDao;
import com.evvotro.tellotalksdk_rider.entities.dao.MessageReceiptDao;
import com.evvotro.tellotalksdk_rider.entities.dao.PreferenceDao;
import com.evvotro.tellotalksdk_rider.entities.dao.TTAccountDao;
import com.evvotro.tellotalksdk_rider.entities.dao.TTMessageDao;
import com.evvotro.tellotalksdk_rider.entities.manager.AppDatabase;
import com.jalvezo.customerapp.utils.RiderApplication;

/**
 * Opens the SDK's database once, in the host application's context, and hands out its DAOs.
 * The SDK's callers read and write it directly, so queries are allowed on the main thread.
 */
public class DaoManager {
    public static final String DATABASE_NAME = "tellotalk_sdk.db";

    private static DaoManager instance;
    private final AppDatabase database;
    private final Context context;

    public static DaoManager getInstance() {
        // A new application (as each Robolectric test makes) gets its own database.
        if (instance == null || instance.context != RiderApplication.getInstance())
            instance = new DaoManager(RiderApplication.getInstance());
        return instance;
    }

    private DaoManager(Context context) {
        this.context = context;
        database = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public PreferenceDao getPreferenceDao() {
        return database.preferenceDao();
    }

    public ContactDao getContactDao() {
        return database.contactDao();
    }

    public TTMessageDao getMessageDao() {
        return database.ttMessageDao();
    }

    public MessageReceiptDao getMessageReceiptDao() {
        return database.messageReceiptDao();
    }

    public TTAccountDao getAccountDao() {
        return database.accountDao();
    }
}
