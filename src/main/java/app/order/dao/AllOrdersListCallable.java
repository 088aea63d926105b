/*
 * Reads every row that a bound SQLite query returns from the database held by an OrderDaoImpl and
 * maps each one to an OrderResponse, step for step as AllOrdersCallable does. call() first
 * resolves the index of each of the 39 expected columns, then loops over the cursor, copying each
 * column into a local and building one OrderResponse per row into a list. The finally block always
 * closes the cursor, whereas the query is released only in finalize(), so the same bound query can
 * serve any number of call() invocations until this object is garbage collected.
 */
package app.order.dao;

import android.database.Cursor;

import com.jalvezo.customerapp.model.OrderResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implements raw Callable, so call() hands back a plain Object that callers must cast to
 * List<OrderResponse>; the compiler cannot check that cast.
 */
public class AllOrdersListCallable implements Callable {
  /**
   * Gives access to the DAO's __db field, which is the only database this callable reads from.
   */
  public final OrderDaoImpl dao;
  /**
   * Query whose arguments were bound before construction; its result columns must include every
   * name requested in call().
   */
  public final RoomSQLiteQuery query;

  public AllOrdersListCallable(OrderDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * Deferred release: the query goes back to Room's pool only when this callable is finalized, so
   * it is never released between calls; calling release inside call() would leave later calls
   * running a query the pool may already have handed out.
   */
  @Override
  public void finalize() {
    query.release();
  }

  @Override
  public Object call() {
    // Opens a cursor for the bound query on the DAO's database, passing null for the cancellation
    // signal so the read cannot be cancelled from here.
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    // The try covers every column lookup and row read, so any exception among them still leads to
    // the cursor being closed.
    try {
      // Each index is looked up once, outside the loop, so reading a row needs only positional
      // access; a column the query does not return makes getColumnIndexOrThrow throw
      // IllegalArgumentException and aborts the whole call with no partial list.
      final int _cursorIndexOfTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_id");
      final int _cursorIndexOfConsignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "consignment_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfOrderDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "order_detail");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRiderId = CursorUtil.getColumnIndexOrThrow(_cursor, "rider_id");
      final int _cursorIndexOfOrderLatlong = CursorUtil.getColumnIndexOrThrow(_cursor, "order_latlong");
      final int _cursorIndexOfCollectedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "collected_datetime");
      final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_address");
      final int _cursorIndexOfBookingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_date");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfDeliveryDateWr = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date_wr");
      final int _cursorIndexOfDeliveryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type_id");
      final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type_id");
      final int _cursorIndexOfAmountToCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_to_collect");
      final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status_id");
      final int _cursorIndexOfOstatusCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "ostatus_customer");
      // These names do not share one style, some camelCase and some snake_case, so each string
      // must match the table's column name as declared and change together with it.
      final int _cursorIndexOfCssClass = CursorUtil.getColumnIndexOrThrow(_cursor, "cssClass");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfReceivedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "received_by");
      final int _cursorIndexOfPodLatlong = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_latlong");
      final int _cursorIndexOfCanCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "can_cancel");
      final int _cursorIndexOfThirdPartyPaymentDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyPaymentDetailId");
      final int _cursorIndexOfThirdPartyPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyPaymentMode");
      final int _cursorIndexOfThirdPartyPaymentStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyPayment_statusCode");
      final int _cursorIndexOfThirdPartyPaymentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyPaymentTitle");
      final int _cursorIndexOfRiderName = CursorUtil.getColumnIndexOrThrow(_cursor, "riderName");
      final int _cursorIndexOfRiderEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "riderEmployeeId");
      final int _cursorIndexOfRiderPersonalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "riderPersonalNumber");
      final int _cursorIndexOfRiderOfficialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "riderOfficialNumber");
      final int _cursorIndexOfVaccineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccine_status");
      final int _cursorIndexOfPaymentMadeStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMadeStatusId");
      final int _cursorIndexOfPaymentMadeStatusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMadeStatusTitle");
      final int _cursorIndexOfOriginCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_city_id");
      final int _cursorIndexOfDWarehouseLatlong = CursorUtil.getColumnIndexOrThrow(_cursor, "d_warehouse_latlong");
      final int _cursorIndexOfOWarehouseLatlong = CursorUtil.getColumnIndexOrThrow(_cursor, "o_warehouse_latlong");
      final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
      // Capacity comes from the cursor's row count so the list is not resized while filling; zero
      // rows give an empty list, not null.
      final List<OrderResponse> _result = new ArrayList<OrderResponse>(_cursor.getCount());
      // moveToNext returns false once past the last row, so a three-row result makes the body run
      // exactly three times, for rows 0, 1 and 2.
      while(_cursor.moveToNext()) {
        final OrderResponse _item;
        final int _tmpTransId;
        // Numeric columns go through getInt or getDouble with no isNull test, so a NULL cell and
        // the value those getters return for it look the same to OrderResponse; text columns carry
        // getString's result, which may be null.
        _tmpTransId = _cursor.getInt(_cursorIndexOfTransId);
        final String _tmpConsignmentId;
        _tmpConsignmentId = _cursor.getString(_cursorIndexOfConsignmentId);
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        final int _tmpCityId;
        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        final String _tmpOrderDetail;
        _tmpOrderDetail = _cursor.getString(_cursorIndexOfOrderDetail);
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpRiderId;
        _tmpRiderId = _cursor.getInt(_cursorIndexOfRiderId);
        final String _tmpOrderLatlong;
        _tmpOrderLatlong = _cursor.getString(_cursorIndexOfOrderLatlong);
        final String _tmpCollectedDatetime;
        _tmpCollectedDatetime = _cursor.getString(_cursorIndexOfCollectedDatetime);
        final String _tmpDeliveryAddress;
        _tmpDeliveryAddress = _cursor.getString(_cursorIndexOfDeliveryAddress);
        final String _tmpBookingDate;
        _tmpBookingDate = _cursor.getString(_cursorIndexOfBookingDate);
        final String _tmpDeliveryDate;
        _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
        final String _tmpDeliveryDateWr;
        _tmpDeliveryDateWr = _cursor.getString(_cursorIndexOfDeliveryDateWr);
        final int _tmpDeliveryTypeId;
        _tmpDeliveryTypeId = _cursor.getInt(_cursorIndexOfDeliveryTypeId);
        final int _tmpPaymentTypeId;
        _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
        final double _tmpAmountToCollect;
        // Only amount_to_collect is read with getDouble, keeping the fraction of a value like
        // 7.25; any other getter here would lose it.
        _tmpAmountToCollect = _cursor.getDouble(_cursorIndexOfAmountToCollect);
        final int _tmpOrderStatusId;
        _tmpOrderStatusId = _cursor.getInt(_cursorIndexOfOrderStatusId);
        final String _tmpOstatusCustomer;
        _tmpOstatusCustomer = _cursor.getString(_cursorIndexOfOstatusCustomer);
        final String _tmpCssClass;
        _tmpCssClass = _cursor.getString(_cursorIndexOfCssClass);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        final String _tmpReceivedBy;
        _tmpReceivedBy = _cursor.getString(_cursorIndexOfReceivedBy);
        final String _tmpPodLatlong;
        _tmpPodLatlong = _cursor.getString(_cursorIndexOfPodLatlong);
        final boolean _tmpCanCancel;
        final int _tmp;
        // The stored integer becomes a boolean by comparison with zero: 0 gives false and every
        // nonzero value, such as 1 or -1, gives true.
        _tmp = _cursor.getInt(_cursorIndexOfCanCancel);
        _tmpCanCancel = _tmp != 0;
        final int _tmpThirdPartyPaymentDetailId;
        _tmpThirdPartyPaymentDetailId = _cursor.getInt(_cursorIndexOfThirdPartyPaymentDetailId);
        final int _tmpThirdPartyPaymentMode;
        _tmpThirdPartyPaymentMode = _cursor.getInt(_cursorIndexOfThirdPartyPaymentMode);
        final int _tmpThirdPartyPaymentStatusCode;
        _tmpThirdPartyPaymentStatusCode = _cursor.getInt(_cursorIndexOfThirdPartyPaymentStatusCode);
        final String _tmpThirdPartyPaymentTitle;
        _tmpThirdPartyPaymentTitle = _cursor.getString(_cursorIndexOfThirdPartyPaymentTitle);
        final String _tmpRiderName;
        _tmpRiderName = _cursor.getString(_cursorIndexOfRiderName);
        final String _tmpRiderEmployeeId;
        _tmpRiderEmployeeId = _cursor.getString(_cursorIndexOfRiderEmployeeId);
        final String _tmpRiderPersonalNumber;
        _tmpRiderPersonalNumber = _cursor.getString(_cursorIndexOfRiderPersonalNumber);
        final String _tmpRiderOfficialNumber;
        _tmpRiderOfficialNumber = _cursor.getString(_cursorIndexOfRiderOfficialNumber);
        final int _tmpVaccineStatus;
        _tmpVaccineStatus = _cursor.getInt(_cursorIndexOfVaccineStatus);
        final int _tmpPaymentMadeStatusId;
        _tmpPaymentMadeStatusId = _cursor.getInt(_cursorIndexOfPaymentMadeStatusId);
        final String _tmpPaymentMadeStatusTitle;
        _tmpPaymentMadeStatusTitle = _cursor.getString(_cursorIndexOfPaymentMadeStatusTitle);
        final int _tmpOriginCityId;
        _tmpOriginCityId = _cursor.getInt(_cursorIndexOfOriginCityId);
        final String _tmpDWarehouseLatlong;
        _tmpDWarehouseLatlong = _cursor.getString(_cursorIndexOfDWarehouseLatlong);
        final String _tmpOWarehouseLatlong;
        _tmpOWarehouseLatlong = _cursor.getString(_cursorIndexOfOWarehouseLatlong);
        final String _tmpDeliveryCode;
        _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
        // The 39 arguments are matched to OrderResponse's constructor by position alone, and
        // adjacent ones often share a type, so a swapped pair compiles and silently misfills two
        // fields; keep this order identical to the constructor's.
        _item = new OrderResponse(_tmpTransId,_tmpConsignmentId,_tmpOrderId,_tmpCityId,_tmpOrderDetail,_tmpMerchantId,_tmpName,_tmpRiderId,_tmpOrderLatlong,_tmpCollectedDatetime,_tmpDeliveryAddress,_tmpBookingDate,_tmpDeliveryDate,_tmpDeliveryDateWr,_tmpDeliveryTypeId,_tmpPaymentTypeId,_tmpAmountToCollect,_tmpOrderStatusId,_tmpOstatusCustomer,_tmpCssClass,_tmpReason,_tmpReceivedBy,_tmpPodLatlong,_tmpCanCancel,_tmpThirdPartyPaymentDetailId,_tmpThirdPartyPaymentMode,_tmpThirdPartyPaymentStatusCode,_tmpThirdPartyPaymentTitle,_tmpRiderName,_tmpRiderEmployeeId,_tmpRiderPersonalNumber,_tmpRiderOfficialNumber,_tmpVaccineStatus,_tmpPaymentMadeStatusId,_tmpPaymentMadeStatusTitle,_tmpOriginCityId,_tmpDWarehouseLatlong,_tmpOWarehouseLatlong,_tmpDeliveryCode);
        _result.add(_item);
      }
      // Each invocation returns its own new list, so results from earlier calls are not affected
      // by later ones.
      return _result;
    } finally {
      // Always runs, after a normal return or after an exception, so the cursor is closed on every
      // path out of call().
      _cursor.close();
    }
  }
}
