/*
 * Supplies the concrete Room database behind CustomerRiderDatabase, covering two tables:
 * login_table keyed by phone and order_table keyed by consignment_id. Room calls createOpenHelper
 * during initialization; the returned helper drives the delegate, which creates the tables and
 * stamps room_master_table on first creation, drops triggers before a migration, and on open
 * records the database, starts invalidation tracking and checks that each table's real columns
 * match the expected ones. The invalidation tracker watches both table names, clearAllTables
 * empties both in one transaction before reclaiming space, and dao() lazily builds one shared
 * OrderDaoImpl.
 */
package com.jalvezo.customerapp.utils;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.order.dao.OrderDao;
import app.order.dao.OrderDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Each table-level operation here names both login_table and order_table, so adding or renaming a
 * table means changing the create, drop, validate, tracker and clear steps together.
 */
public final class CustomerRiderDatabase_Impl extends CustomerRiderDatabase {
    /**
     * Volatile so a DAO published by one thread in dao() is seen fully built by threads that skip
     * the lock.
     */
    public volatile OrderDao _orderDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is built for schema version 15; when the stored version differs,
        // RoomOpenHelper migrates, or with the destructive fallback drops and recreates the
        // tables.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(15) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // All five columns are NOT NULL and phone is the primary key, so a second row with
                // the same phone conflicts with the first.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `login_table` (`email` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`phone`))");
                // Only the TEXT columns without NOT NULL accept nulls; these must line up with the
                // notNull=false entries checked in onValidateSchema or validation fails on open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `order_table` (`trans_id` INTEGER NOT NULL, `consignment_id` TEXT NOT NULL, `order_id` TEXT, `city_id` INTEGER NOT NULL, `order_detail` TEXT, `merchant_id` INTEGER NOT NULL, `name` TEXT, `rider_id` INTEGER NOT NULL, `order_latlong` TEXT, `collected_datetime` TEXT, `delivery_address` TEXT, `booking_date` TEXT, `delivery_date` TEXT, `delivery_date_wr` TEXT, `delivery_type_id` INTEGER NOT NULL, `payment_type_id` INTEGER NOT NULL, `amount_to_collect` REAL NOT NULL, `order_status_id` INTEGER NOT NULL, `ostatus_customer` TEXT, `cssClass` TEXT, `reason` TEXT, `received_by` TEXT, `pod_latlong` TEXT, `can_cancel` INTEGER NOT NULL, `thirdPartyPaymentDetailId` INTEGER NOT NULL, `thirdPartyPaymentMode` INTEGER NOT NULL, `thirdPartyPayment_statusCode` INTEGER NOT NULL, `thirdPartyPaymentTitle` TEXT, `riderName` TEXT, `riderEmployeeId` TEXT, `riderPersonalNumber` TEXT, `riderOfficialNumber` TEXT, `vaccine_status` INTEGER NOT NULL, `paymentMadeStatusId` INTEGER NOT NULL, `paymentMadeStatusTitle` TEXT NOT NULL, `origin_city_id` INTEGER NOT NULL, `d_warehouse_latlong` TEXT, `o_warehouse_latlong` TEXT, `deliveryCode` TEXT, PRIMARY KEY(`consignment_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row holding the identity
                // hash, which RoomOpenHelper later compares against the hash passed to its
                // constructor.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f691d2db9e2afb496aa63eb60a9ece8')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped; room_master_table stays, and
                // createAllTables overwrites its row afterwards.
                _db.execSQL("DROP TABLE IF EXISTS `login_table`");
                _db.execSQL("DROP TABLE IF EXISTS `order_table`");
                if (mCallbacks != null) {
                    // Each registered callback, such as the CreateCallback added by the builder,
                    // is only checked for null here, which throws NullPointerException on a null
                    // entry; no callback method is called.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database must be stored before the invalidation tracker is initialized with
                // it, since both are used by later queries through this instance.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // drop the FTS content sync triggers before migrating
                ArrayList<String> _triggers = new ArrayList<>();
                // The cast requires the framework SQLite implementation; any other
                // SupportSQLiteDatabase would throw ClassCastException here.
                FrameworkSQLiteDatabase _frameworkDb = (FrameworkSQLiteDatabase) _db;
                Cursor _cursor = _frameworkDb.query(new SimpleSQLiteQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'"));
                try {
                    // Names are collected and the cursor closed before any DROP runs, so the
                    // schema is not changed while sqlite_master is still being read.
                    while (_cursor.moveToNext()) {
                        _triggers.add(_cursor.getString(0));
                    }
                } finally {
                    _cursor.close();
                }
                for (String _trigger : _triggers) {
                    // Only triggers with this prefix are dropped: a trigger named
                    // room_fts_content_sync_x_BEFORE_UPDATE would go, while one named my_trigger
                    // would remain.
                    if (_trigger.startsWith("room_fts_content_sync_")) {
                        _frameworkDb.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
                    }
                }
            }

            // Nothing is rebuilt after migrating, so triggers dropped in onPreMigrate stay
            // dropped.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column takes name, type affinity, notNull, primary-key position (0 when not
                // part of the key), default value and origin; the expected table is compared with
                // what TableInfo.read finds in the database.
                final HashMap<String, TableInfo.Column> _columnsLoginTable = new HashMap<String, TableInfo.Column>(5);
                _columnsLoginTable.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoginTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoginTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Position 1 marks phone as the first and only primary-key column, matching
                // PRIMARY KEY(`phone`) in the create statement.
                _columnsLoginTable.put("phone", new TableInfo.Column("phone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLoginTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLoginTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLoginTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLoginTable = new TableInfo("login_table", _columnsLoginTable, _foreignKeysLoginTable, _indicesLoginTable);
                final TableInfo _existingLoginTable = TableInfo.read(_db, "login_table");
                // login_table is checked first, so if both tables differ only its mismatch is
                // reported and order_table is not examined.
                if (! _infoLoginTable.equals(_existingLoginTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "login_table(com.jalvezo.customerapp.model.LoginPayload).\n"
                            + " Expected:\n" + _infoLoginTable + "\n"
                            + " Found:\n" + _existingLoginTable);
                }
                // Capacity 39 matches the 39 columns put below and in the create statement.
                final HashMap<String, TableInfo.Column> _columnsOrderTable = new HashMap<String, TableInfo.Column>(39);
                _columnsOrderTable.put("trans_id", new TableInfo.Column("trans_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // consignment_id is the single primary-key column, at position 1.
                _columnsOrderTable.put("consignment_id", new TableInfo.Column("consignment_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("order_detail", new TableInfo.Column("order_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("merchant_id", new TableInfo.Column("merchant_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("rider_id", new TableInfo.Column("rider_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("order_latlong", new TableInfo.Column("order_latlong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("collected_datetime", new TableInfo.Column("collected_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("delivery_address", new TableInfo.Column("delivery_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("booking_date", new TableInfo.Column("booking_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("delivery_date", new TableInfo.Column("delivery_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("delivery_date_wr", new TableInfo.Column("delivery_date_wr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("delivery_type_id", new TableInfo.Column("delivery_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("payment_type_id", new TableInfo.Column("payment_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("amount_to_collect", new TableInfo.Column("amount_to_collect", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("order_status_id", new TableInfo.Column("order_status_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("ostatus_customer", new TableInfo.Column("ostatus_customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("cssClass", new TableInfo.Column("cssClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("received_by", new TableInfo.Column("received_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("pod_latlong", new TableInfo.Column("pod_latlong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("can_cancel", new TableInfo.Column("can_cancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("thirdPartyPaymentDetailId", new TableInfo.Column("thirdPartyPaymentDetailId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("thirdPartyPaymentMode", new TableInfo.Column("thirdPartyPaymentMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("thirdPartyPayment_statusCode", new TableInfo.Column("thirdPartyPayment_statusCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("thirdPartyPaymentTitle", new TableInfo.Column("thirdPartyPaymentTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("riderName", new TableInfo.Column("riderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("riderEmployeeId", new TableInfo.Column("riderEmployeeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("riderPersonalNumber", new TableInfo.Column("riderPersonalNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("riderOfficialNumber", new TableInfo.Column("riderOfficialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("vaccine_status", new TableInfo.Column("vaccine_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("paymentMadeStatusId", new TableInfo.Column("paymentMadeStatusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Unlike the other title columns, paymentMadeStatusTitle is NOT NULL, as in the
                // create statement, so a null here would break both the insert and this check.
                _columnsOrderTable.put("paymentMadeStatusTitle", new TableInfo.Column("paymentMadeStatusTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("origin_city_id", new TableInfo.Column("origin_city_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("d_warehouse_latlong", new TableInfo.Column("d_warehouse_latlong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("o_warehouse_latlong", new TableInfo.Column("o_warehouse_latlong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOrderTable.put("deliveryCode", new TableInfo.Column("deliveryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOrderTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOrderTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOrderTable = new TableInfo("order_table", _columnsOrderTable, _foreignKeysOrderTable, _indicesOrderTable);
                final TableInfo _existingOrderTable = TableInfo.read(_db, "order_table");
                // A mismatch returns the expected and found descriptions so the open failure
                // message shows which columns differ.
                if (! _infoOrderTable.equals(_existingOrderTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "order_table(com.jalvezo.customerapp.model.OrderResponse).\n"
                            + " Expected:\n" + _infoOrderTable + "\n"
                            + " Found:\n" + _existingOrderTable);
                }
                // Reached only when both tables match their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9f691d2db9e2afb496aa63eb60a9ece8", "03f0464a281de76632fcab365c47a56c");
        final Context _context = config.context;
        final String _name = config.name;
        // A null context is rejected before any helper is created, since the open helper needs it
        // to locate the database file.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // the configured factory has to be the framework one
        final FrameworkSQLiteOpenHelperFactory _factory = (FrameworkSQLiteOpenHelperFactory) config.sqliteOpenHelperFactory;
        // The file name comes from the configuration; a null name gives an in-memory database.
        return _factory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views, so only the two
        // listed tables are observed for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "login_table","order_table");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed, because
        // the deletes and VACUUM can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Running both deletes in one transaction means either both tables are emptied or, if
            // one fails, neither change is committed.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `login_table`");
            _db.execSQL("DELETE FROM `order_table`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after a failure, rolling back when setTransactionSuccessful
            // was not reached.
            super.endTransaction();
            ((FrameworkSQLiteDatabase) _db).query(new SimpleSQLiteQuery("PRAGMA wal_checkpoint(FULL)")).close();
            // SQLite refuses VACUUM inside a transaction, so space is reclaimed only when this
            // call was not nested in an outer one.
            if (!((FrameworkSQLiteDatabase) _db).inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public OrderDao dao() {
        // Fast path without locking once the DAO exists; later calls return the same instance.
        if (_orderDao != null) {
            return _orderDao;
        } else {
            synchronized(this) {
                // Checked again under the database's lock so two first callers create only one
                // OrderDaoImpl.
                if(_orderDao == null) {
                    _orderDao = new OrderDaoImpl(this);
                }
                return _orderDao;
            }
        }
    }
}
