/*
 * Stores, replaces and looks up OrderResponse rows in the order_table SQLite table through Room.
 * Each operation is a Kotlin suspend function, which Java sees as a method that takes a
 * Continuation and returns Object. The constructor builds reusable statement helpers once and
 * keeps them in fields: an INSERT OR REPLACE adapter, an UPDATE adapter keyed on consignment_id,
 * and a shared statement that deletes every row. The write methods pass a callable to
 * CoroutinesRoom.execute with the transaction flag set, while the lookup reads at most one row
 * into a new OrderResponse. Column lists in the SQL strings, bind positions in the adapters and
 * constructor argument order in the lookup must stay aligned across all 39 columns.
 */
package app.order.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvezo.customerapp.model.OrderResponse;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OrderDaoImpl implements OrderDao {
    /**
     * Database handle set once in the constructor; both the lookup's cursor query and every
     * adapter below are tied to this instance.
     */
    public final RoomDatabase __db;
    /**
     * Compiled INSERT OR REPLACE statement for a full OrderResponse, built in the constructor and
     * reused for each insert that goes through it.
     */
    public final EntityInsertionAdapter<OrderResponse> __insertionAdapterOfOrderResponse;
    /**
     * Compiled UPDATE statement that rewrites all 39 columns of the row whose consignment_id
     * matches the entity's own consignment_id.
     */
    public final EntityDeletionOrUpdateAdapter<OrderResponse> __updateAdapterOfOrderResponse;
    /**
     * Compiled statement with no WHERE clause, so executing it empties order_table entirely.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Suspends until the insert callable finishes; the second argument true makes CoroutinesRoom
     * run the callable inside a database transaction. The Long result comes from the callable, and
     * the Object return may be the coroutine suspension marker rather than a value.
     */
    @Override
    public Object insert(OrderResponse order, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new InsertOrderCallable(this, order), continuation);
    }

    /**
     * Follows the same pattern as insert, but with a different callable and a Unit result, so
     * callers get no row id back.
     */
    @Override
    public Object upsert(OrderResponse order, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new UpsertOrderCallable(this, order), continuation);
    }

    /**
     * Passes only this DAO to the callable because clearing the table needs no entity; it also
     * runs with the transaction flag set.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new ClearOrdersCallable(this), continuation);
    }

    /**
     * Resolves to the order whose consignment_id equals the argument, or to null when no row
     * matches; if several rows share the id, only the first one the cursor returns is used.
     */
    @Override
    public Object findByConsignmentId(String consignmentId, Continuation<? super OrderResponse> continuation) {
        // The query is acquired here from Room's shared pool of query objects and released only in
        // the callable's finally block, so the callable is its sole owner after this method
        // returns.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *  FROM order_table WHERE consignment_id = ?", 1);
        // A null id is bound as SQL NULL, and in SQL "consignment_id = NULL" is never true, so a
        // null argument always yields a null result.
        if (consignmentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, consignmentId);
        }
        // The false flag runs the read outside a transaction, because one SELECT needs no atomic
        // grouping.
        return CoroutinesRoom.execute(this.__db, false, new Callable<OrderResponse>() {

            public OrderResponse call() throws Exception {
                OrderResponse orderResponse;
                boolean canCancel;
                // Runs the bound query on the shared database without copying the cursor and with
                // no cancellation signal, so the cursor must be closed by this callable.
                Cursor cursor = DBUtil.query(OrderDaoImpl.this.__db, query, false, null);
                try {
                    // Each column index is looked up by name before any row is read; a missing
                    // column makes getColumnIndexOrThrow throw even when the table is empty, which
                    // keeps a schema mismatch from passing unnoticed.
                    int transIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trans_id");
                    int consignmentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "consignment_id");
                    int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
                    int cityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city_id");
                    int orderDetailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_detail");
                    int merchantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int riderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rider_id");
                    int orderLatlongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_latlong");
                    int collectedDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collected_datetime");
                    int deliveryAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_address");
                    int bookingDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_date");
                    int deliveryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_date");
                    int deliveryDateWrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_date_wr");
                    int deliveryTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_type_id");
                    int paymentTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payment_type_id");
                    int amountToCollectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount_to_collect");
                    int orderStatusIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_status_id");
                    // The column name differs from the local variable here: the database column is
                    // ostatus_customer, and it feeds the orderStatus constructor argument.
                    int orderStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ostatus_customer");
                    int cssClassIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cssClass");
                    int reasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reason");
                    int receivedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "received_by");
                    int podLatlongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pod_latlong");
                    int canCancelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "can_cancel");
                    int thirdPartyPaymentDetailIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thirdPartyPaymentDetailId");
                    int thirdPartyPaymentModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thirdPartyPaymentMode");
                    int thirdPartyPaymentStatusCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thirdPartyPayment_statusCode");
                    int thirdPartyPaymentTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thirdPartyPaymentTitle");
                    int riderNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riderName");
                    int riderEmployeeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riderEmployeeId");
                    int riderPersonalNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riderPersonalNumber");
                    int riderOfficialNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riderOfficialNumber");
                    int vaccineStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vaccine_status");
                    int paymentMadeStatusIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentMadeStatusId");
                    int paymentMadeStatusTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentMadeStatusTitle");
                    int originCityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "origin_city_id");
                    int destinationWarehouseLatlongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "d_warehouse_latlong");
                    int originWarehouseLatlongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "o_warehouse_latlong");
                    int deliveryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryCode");
                    // moveToFirst returns false for an empty result, which routes to the null
                    // branch; when it succeeds, only that first row is read and any further rows
                    // are ignored.
                    if (cursor.moveToFirst()) {
                        int transId = cursor.getInt(transIdIndex);
                        String orderConsignmentId = cursor.getString(consignmentIdIndex);
                        String orderId = cursor.getString(orderIdIndex);
                        int cityId = cursor.getInt(cityIdIndex);
                        String orderDetail = cursor.getString(orderDetailIndex);
                        int merchantId = cursor.getInt(merchantIdIndex);
                        String name = cursor.getString(nameIndex);
                        int riderId = cursor.getInt(riderIdIndex);
                        String orderLatlong = cursor.getString(orderLatlongIndex);
                        String collectedDatetime = cursor.getString(collectedDatetimeIndex);
                        String deliveryAddress = cursor.getString(deliveryAddressIndex);
                        String bookingDate = cursor.getString(bookingDateIndex);
                        String deliveryDate = cursor.getString(deliveryDateIndex);
                        String deliveryDateWr = cursor.getString(deliveryDateWrIndex);
                        int deliveryTypeId = cursor.getInt(deliveryTypeIdIndex);
                        int paymentTypeId = cursor.getInt(paymentTypeIdIndex);
                        double amountToCollect = cursor.getDouble(amountToCollectIndex);
                        int orderStatusId = cursor.getInt(orderStatusIdIndex);
                        String orderStatus = cursor.getString(orderStatusIndex);
                        String cssClass = cursor.getString(cssClassIndex);
                        String reason = cursor.getString(reasonIndex);
                        String receivedBy = cursor.getString(receivedByIndex);
                        String podLatlong = cursor.getString(podLatlongIndex);
                        // SQLite has no boolean type, so can_cancel is stored as an integer and
                        // any nonzero value reads as true; a stored 1 or 2 both give true, and
                        // only 0 gives false.
                        if (cursor.getInt(canCancelIndex) != 0) {
                            canCancel = true;
                        } else {
                            canCancel = false;
                        }
                        int thirdPartyPaymentDetailId = cursor.getInt(thirdPartyPaymentDetailIdIndex);
                        int thirdPartyPaymentMode = cursor.getInt(thirdPartyPaymentModeIndex);
                        int thirdPartyPaymentStatusCode = cursor.getInt(thirdPartyPaymentStatusCodeIndex);
                        String thirdPartyPaymentTitle = cursor.getString(thirdPartyPaymentTitleIndex);
                        String riderName = cursor.getString(riderNameIndex);
                        String riderEmployeeId = cursor.getString(riderEmployeeIdIndex);
                        String riderPersonalNumber = cursor.getString(riderPersonalNumberIndex);
                        String riderOfficialNumber = cursor.getString(riderOfficialNumberIndex);
                        int vaccineStatus = cursor.getInt(vaccineStatusIndex);
                        int paymentMadeStatusId = cursor.getInt(paymentMadeStatusIdIndex);
                        String paymentMadeStatusTitle = cursor.getString(paymentMadeStatusTitleIndex);
                        int originCityId = cursor.getInt(originCityIdIndex);
                        String destinationWarehouseLatlong = cursor.getString(destinationWarehouseLatlongIndex);
                        String originWarehouseLatlong = cursor.getString(originWarehouseLatlongIndex);
                        String deliveryCode = cursor.getString(deliveryCodeIndex);
                        // Arguments are positional, so their order must match the OrderResponse
                        // constructor exactly. Reordering two neighbouring String columns would
                        // compile but silently swap their values.
                        orderResponse = new OrderResponse(transId, orderConsignmentId, orderId, cityId, orderDetail, merchantId, name, riderId, orderLatlong, collectedDatetime, deliveryAddress, bookingDate, deliveryDate, deliveryDateWr, deliveryTypeId, paymentTypeId, amountToCollect, orderStatusId, orderStatus, cssClass, reason, receivedBy, podLatlong, canCancel, thirdPartyPaymentDetailId, thirdPartyPaymentMode, thirdPartyPaymentStatusCode, thirdPartyPaymentTitle, riderName, riderEmployeeId, riderPersonalNumber, riderOfficialNumber, vaccineStatus, paymentMadeStatusId, paymentMadeStatusTitle, originCityId, destinationWarehouseLatlong, originWarehouseLatlong, deliveryCode);
                    } else {
                        // An empty result becomes null rather than an exception, and the
                        // continuation receives that null.
                        orderResponse = null;
                    }
                    return orderResponse;
                } finally {
                    // Closing the cursor and then returning the query to the pool happens on
                    // success and on any exception thrown while reading columns, so a failed read
                    // leaks neither.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Creates every statement helper up front from the one database, so later calls only bind
     * values and execute; none of the helpers compiles SQL here.
     */
    public OrderDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfOrderResponse = new EntityInsertionAdapter<OrderResponse>(database) {

            @Override
            public String createQuery() {
                // The 39 column names and the 39 placeholders are matched by position; bind below
                // fills placeholder n with the nth column's value. With OR REPLACE, a row that
                // conflicts on a unique constraint is deleted and the new row is written in its
                // place instead of the insert failing.
                return "INSERT OR REPLACE INTO `order_table` (`trans_id`,`consignment_id`,`order_id`,`city_id`,`order_detail`,`merchant_id`,`name`,`rider_id`,`order_latlong`,`collected_datetime`,`delivery_address`,`booking_date`,`delivery_date`,`delivery_date_wr`,`delivery_type_id`,`payment_type_id`,`amount_to_collect`,`order_status_id`,`ostatus_customer`,`cssClass`,`reason`,`received_by`,`pod_latlong`,`can_cancel`,`thirdPartyPaymentDetailId`,`thirdPartyPaymentMode`,`thirdPartyPayment_statusCode`,`thirdPartyPaymentTitle`,`riderName`,`riderEmployeeId`,`riderPersonalNumber`,`riderOfficialNumber`,`vaccine_status`,`paymentMadeStatusId`,`paymentMadeStatusTitle`,`origin_city_id`,`d_warehouse_latlong`,`o_warehouse_latlong`,`deliveryCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OrderResponse orderResponse) {
                // Integer getters are widened to long because SupportSQLiteStatement binds
                // integers only as long; for example, a trans_id of 42 is bound as 42L.
                statement.bindLong(1, (long) orderResponse.getTrans_id());
                // Each nullable String field binds NULL when absent, because bindString does not
                // accept a null value; the same pattern repeats for every text column.
                if (orderResponse.getConsignment_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, orderResponse.getConsignment_id());
                }
                if (orderResponse.getOrder_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, orderResponse.getOrder_id());
                }
                // The city_id column is filled from getDestination_city_id, and the lookup reads
                // city_id back into the fourth constructor argument.
                statement.bindLong(4, (long) orderResponse.getDestination_city_id());
                if (orderResponse.getOrder_detail() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, orderResponse.getOrder_detail());
                }
                statement.bindLong(6, (long) orderResponse.getMerchant_id());
                if (orderResponse.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, orderResponse.getName());
                }
                statement.bindLong(8, (long) orderResponse.getRider_id());
                if (orderResponse.getOrder_latlong() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, orderResponse.getOrder_latlong());
                }
                if (orderResponse.getCollected_datetime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, orderResponse.getCollected_datetime());
                }
                if (orderResponse.getDelivery_address() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, orderResponse.getDelivery_address());
                }
                if (orderResponse.getBooking_date() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, orderResponse.getBooking_date());
                }
                if (orderResponse.getDelivery_date() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, orderResponse.getDelivery_date());
                }
                if (orderResponse.getDelivery_date_wr() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, orderResponse.getDelivery_date_wr());
                }
                statement.bindLong(15, (long) orderResponse.getDelivery_type_id());
                statement.bindLong(16, (long) orderResponse.getPayment_type_id());
                // The amount is bound as a REAL, so fractional values such as 12.5 round-trip
                // through getDouble in the lookup.
                statement.bindDouble(17, orderResponse.getAmount_to_collect());
                statement.bindLong(18, (long) orderResponse.getOrder_status_id());
                if (orderResponse.getOrder_status() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, orderResponse.getOrder_status());
                }
                if (orderResponse.getCssClass() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, orderResponse.getCssClass());
                }
                if (orderResponse.getReason() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, orderResponse.getReason());
                }
                if (orderResponse.getReceived_by() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, orderResponse.getReceived_by());
                }
                if (orderResponse.getPod_latlong() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, orderResponse.getPod_latlong());
                }
                // Encodes the boolean as 1 for true and 0 for false, the form that the lookup's
                // nonzero test decodes.
                long j = 1;
                if (!orderResponse.getCan_cancel()) {
                    j = 0;
                }
                statement.bindLong(24, j);
                statement.bindLong(25, (long) orderResponse.getThirdPartyPaymentDetailId());
                statement.bindLong(26, (long) orderResponse.getThirdPartyPaymentMode());
                statement.bindLong(27, (long) orderResponse.getThirdPartyPaymentStatusCode());
                if (orderResponse.getThirdPartyPaymentTitle() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, orderResponse.getThirdPartyPaymentTitle());
                }
                if (orderResponse.getRiderName() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, orderResponse.getRiderName());
                }
                if (orderResponse.getRiderEmployeeId() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, orderResponse.getRiderEmployeeId());
                }
                if (orderResponse.getRiderPersonalNumber() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, orderResponse.getRiderPersonalNumber());
                }
                if (orderResponse.getRiderOfficialNumber() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, orderResponse.getRiderOfficialNumber());
                }
                statement.bindLong(33, (long) orderResponse.getVaccineStatus());
                statement.bindLong(34, (long) orderResponse.getPaymentMadeStatusId());
                if (orderResponse.getPaymentMadeStatusTitle() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, orderResponse.getPaymentMadeStatusTitle());
                }
                // Position 36 is origin_city_id, which is distinct from the city_id column at
                // position 4.
                statement.bindLong(36, (long) orderResponse.getOriginCityId());
                if (orderResponse.getDestinationWarehouseLatlong() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, orderResponse.getDestinationWarehouseLatlong());
                }
                if (orderResponse.getOriginWarehouseLatlong() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, orderResponse.getOriginWarehouseLatlong());
                }
                if (orderResponse.getDeliveryCode() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, orderResponse.getDeliveryCode());
                }
            }
        };
        // The deletion adapter is built but never kept
        new EntityDeletionOrUpdateAdapter<OrderResponse>(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM `order_table` WHERE `consignment_id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, OrderResponse orderResponse) {
                if (orderResponse.getConsignment_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, orderResponse.getConsignment_id());
                }
            }
        };
        // Unlike the insert adapter, this statement needs a 40th parameter for the WHERE clause,
        // and it is bound from the same entity as the SET values.
        this.__updateAdapterOfOrderResponse = new EntityDeletionOrUpdateAdapter<OrderResponse>(database) {

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation cancel this statement and undo its changes
                // while keeping any earlier work in the surrounding transaction. The row to update
                // is chosen by consignment_id, and that column is also set to the same value, so
                // the key itself never changes.
                return "UPDATE OR ABORT `order_table` SET `trans_id` = ?,`consignment_id` = ?,`order_id` = ?,`city_id` = ?,`order_detail` = ?,`merchant_id` = ?,`name` = ?,`rider_id` = ?,`order_latlong` = ?,`collected_datetime` = ?,`delivery_address` = ?,`booking_date` = ?,`delivery_date` = ?,`delivery_date_wr` = ?,`delivery_type_id` = ?,`payment_type_id` = ?,`amount_to_collect` = ?,`order_status_id` = ?,`ostatus_customer` = ?,`cssClass` = ?,`reason` = ?,`received_by` = ?,`pod_latlong` = ?,`can_cancel` = ?,`thirdPartyPaymentDetailId` = ?,`thirdPartyPaymentMode` = ?,`thirdPartyPayment_statusCode` = ?,`thirdPartyPaymentTitle` = ?,`riderName` = ?,`riderEmployeeId` = ?,`riderPersonalNumber` = ?,`riderOfficialNumber` = ?,`vaccine_status` = ?,`paymentMadeStatusId` = ?,`paymentMadeStatusTitle` = ?,`origin_city_id` = ?,`d_warehouse_latlong` = ?,`o_warehouse_latlong` = ?,`deliveryCode` = ? WHERE `consignment_id` = ?";
            }

            public void bind(SupportSQLiteStatement statement, OrderResponse orderResponse) {
                // Positions 1 to 39 are bound exactly as in the insert adapter, so a column added
                // to the entity must be added in both bind methods at the same position.
                statement.bindLong(1, (long) orderResponse.getTrans_id());
                if (orderResponse.getConsignment_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, orderResponse.getConsignment_id());
                }
                if (orderResponse.getOrder_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, orderResponse.getOrder_id());
                }
                // As in the insert adapter, city_id takes the destination city value here.
                statement.bindLong(4, (long) orderResponse.getDestination_city_id());
                if (orderResponse.getOrder_detail() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, orderResponse.getOrder_detail());
                }
                statement.bindLong(6, (long) orderResponse.getMerchant_id());
                if (orderResponse.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, orderResponse.getName());
                }
                statement.bindLong(8, (long) orderResponse.getRider_id());
                if (orderResponse.getOrder_latlong() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, orderResponse.getOrder_latlong());
                }
                if (orderResponse.getCollected_datetime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, orderResponse.getCollected_datetime());
                }
                if (orderResponse.getDelivery_address() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, orderResponse.getDelivery_address());
                }
                if (orderResponse.getBooking_date() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, orderResponse.getBooking_date());
                }
                if (orderResponse.getDelivery_date() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, orderResponse.getDelivery_date());
                }
                if (orderResponse.getDelivery_date_wr() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, orderResponse.getDelivery_date_wr());
                }
                statement.bindLong(15, (long) orderResponse.getDelivery_type_id());
                statement.bindLong(16, (long) orderResponse.getPayment_type_id());
                statement.bindDouble(17, orderResponse.getAmount_to_collect());
                statement.bindLong(18, (long) orderResponse.getOrder_status_id());
                if (orderResponse.getOrder_status() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, orderResponse.getOrder_status());
                }
                if (orderResponse.getCssClass() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, orderResponse.getCssClass());
                }
                if (orderResponse.getReason() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, orderResponse.getReason());
                }
                if (orderResponse.getReceived_by() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, orderResponse.getReceived_by());
                }
                if (orderResponse.getPod_latlong() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, orderResponse.getPod_latlong());
                }
                // Uses the same 1/0 encoding as the insert adapter so that updated rows decode the
                // same way in the lookup.
                long j = 1;
                if (!orderResponse.getCan_cancel()) {
                    j = 0;
                }
                statement.bindLong(24, j);
                statement.bindLong(25, (long) orderResponse.getThirdPartyPaymentDetailId());
                statement.bindLong(26, (long) orderResponse.getThirdPartyPaymentMode());
                statement.bindLong(27, (long) orderResponse.getThirdPartyPaymentStatusCode());
                if (orderResponse.getThirdPartyPaymentTitle() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, orderResponse.getThirdPartyPaymentTitle());
                }
                if (orderResponse.getRiderName() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, orderResponse.getRiderName());
                }
                if (orderResponse.getRiderEmployeeId() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, orderResponse.getRiderEmployeeId());
                }
                if (orderResponse.getRiderPersonalNumber() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, orderResponse.getRiderPersonalNumber());
                }
                if (orderResponse.getRiderOfficialNumber() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, orderResponse.getRiderOfficialNumber());
                }
                statement.bindLong(33, (long) orderResponse.getVaccineStatus());
                statement.bindLong(34, (long) orderResponse.getPaymentMadeStatusId());
                if (orderResponse.getPaymentMadeStatusTitle() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, orderResponse.getPaymentMadeStatusTitle());
                }
                statement.bindLong(36, (long) orderResponse.getOriginCityId());
                if (orderResponse.getDestinationWarehouseLatlong() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, orderResponse.getDestinationWarehouseLatlong());
                }
                if (orderResponse.getOriginWarehouseLatlong() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, orderResponse.getOriginWarehouseLatlong());
                }
                if (orderResponse.getDeliveryCode() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, orderResponse.getDeliveryCode());
                }
                // Binds the WHERE value; for an entity whose consignment_id is "C1", the row with
                // consignment_id "C1" is rewritten. A null id binds NULL, which matches no row, so
                // nothing is updated.
                if (orderResponse.getConsignment_id() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, orderResponse.getConsignment_id());
                }
            }
        };
        // SharedSQLiteStatement compiles this SQL once and hands the same statement to later
        // callers, so repeated clears avoid re-parsing it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM order_table";
            }
        };
    }
}
