/*
 * Lazily builds one process-wide Room database named customer_rider_database and hands it out
 * through Companion.getDatabase, using a volatile INSTANCE checked once without a lock and again
 * inside a block synchronized on the provider. The builder takes the application context, allows
 * destructive migration and registers a CreateCallback that overrides nothing; dao() is left
 * abstract for a subclass to supply.
 */
package com.jalvezo.customerapp.utils;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.order.dao.OrderDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CustomerRiderDatabase extends RoomDatabase {

    public abstract OrderDao dao();

    public static volatile CustomerRiderDatabase INSTANCE;

    public static final CustomerRiderDatabase.DatabaseProvider Companion = new CustomerRiderDatabase.DatabaseProvider(null);

    public static final class DatabaseProvider {

        public final CustomerRiderDatabase getDatabase(Context context) {
            CustomerRiderDatabase instance = CustomerRiderDatabase.INSTANCE;
            if (instance == null) {
                synchronized (this) {
                    // Re-read under the lock so a thread that waited here reuses the database
                    // another thread just built.
                    instance = CustomerRiderDatabase.INSTANCE;
                    if (instance != null) return instance;
                    RoomDatabase.Builder<CustomerRiderDatabase> builder = Room.databaseBuilder(
                            context.getApplicationContext(), CustomerRiderDatabase.class, "customer_rider_database");
                    // With no migration path for a version change, Room drops and recreates the
                    // tables, losing stored rows.
                    builder.fallbackToDestructiveMigration();
                    // register the callback in the builder's callback list
                    CreateCallback callback = new CreateCallback();
                    builder.addCallback(callback);
                    instance = builder.build();
                    CustomerRiderDatabase.INSTANCE = instance;
                }
            }

            return instance;
        }

        public DatabaseProvider(DefaultConstructorMarker marker) {
        }

        public static final class CreateCallback extends RoomDatabase.Callback {
        }

    }
}
