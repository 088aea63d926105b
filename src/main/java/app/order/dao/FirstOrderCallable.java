/*
 * Fetches at most one OrderResponse through a bound SQLite query on the database held by an
 * OrderDaoImpl. call() opens a cursor, resolves the index of each of the 39 expected columns, and
 * if the cursor has a first row it reads that row into an OrderResponse; otherwise it returns
 * null. Any rows after the first are never read. The cursor closes in the finally block on every
 * path, while the query is returned to its pool only from finalize(), so the same bound query
 * stays valid for each call() until this object is garbage collected.
 */
package app.order.dao;

import android.database.Cursor;

import com.jalvezo.customerapp.model.OrderResponse;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Raw Callable, so call() returns Object: either an OrderResponse or null, which the caller must
 * cast and null-check itself.
 */
public class FirstOrderCallable implements Callable {
  /**
   * Provides the database handle __db that the query runs against.
   */
  public final OrderDaoImpl dao;
  /**
   * Bound query whose result set must expose every column named in call(); the ORDER BY or LIMIT
   * it carries decides which row counts as first, since this class only takes the cursor's first
   * row.
   */
  public final RoomSQLiteQuery query;

  public FirstOrderCallable(OrderDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * The query is released to Room's pool only when this callable is finalized, never at the end of
   * call(), so repeated calls can run it again without rebinding.
   */
  @Override
  public void finalize() {
    query.release();
  }

  @Override
  public Object call() {
    // Runs the query with null for the cancellation signal, so nothing in this call can cancel it
    // once it starts.
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    // All lookups and reads sit inside try so that any exception still lets the finally block
    // close the cursor.
    try {
      // Indexes are resolved even when the result turns out to be empty, so a missing column
      // throws IllegalArgumentException here before moveToFirst is ever tried; an empty result
      // with correct columns reaches the null branch instead.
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
      // Column names alternate between snake_case and camelCase; each string has to equal the
      // table's declared column name, so a renamed column must be renamed here as well.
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
      // Declared final without a value so that each branch below must assign it exactly once,
      // which the compiler checks.
      final OrderResponse _result;
      // moveToFirst returns false only when the cursor has no rows; with five rows it positions on
      // row 0 and the other four are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpTransId;
        // Integer and double columns are read with no isNull check, so OrderResponse cannot tell a
        // NULL cell from the value getInt or getDouble gives for it; string columns pass on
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
        // The only double read; a stored amount like 30.75 keeps its fraction, which an integer
        // getter would drop.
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
        // The integer flag is converted by comparison with zero, so 0 yields false and any other
        // stored value yields true.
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
        // Constructor arguments are positional and 39 long, with many neighbours sharing the
        // String or int type, so a swapped pair would compile yet fill the wrong fields; the order
        // must track OrderResponse's parameter list.
        _result = new OrderResponse(_tmpTransId,_tmpConsignmentId,_tmpOrderId,_tmpCityId,_tmpOrderDetail,_tmpMerchantId,_tmpName,_tmpRiderId,_tmpOrderLatlong,_tmpCollectedDatetime,_tmpDeliveryAddress,_tmpBookingDate,_tmpDeliveryDate,_tmpDeliveryDateWr,_tmpDeliveryTypeId,_tmpPaymentTypeId,_tmpAmountToCollect,_tmpOrderStatusId,_tmpOstatusCustomer,_tmpCssClass,_tmpReason,_tmpReceivedBy,_tmpPodLatlong,_tmpCanCancel,_tmpThirdPartyPaymentDetailId,_tmpThirdPartyPaymentMode,_tmpThirdPartyPaymentStatusCode,_tmpThirdPartyPaymentTitle,_tmpRiderName,_tmpRiderEmployeeId,_tmpRiderPersonalNumber,_tmpRiderOfficialNumber,_tmpVaccineStatus,_tmpPaymentMadeStatusId,_tmpPaymentMadeStatusTitle,_tmpOriginCityId,_tmpDWarehouseLatlong,_tmpOWarehouseLatlong,_tmpDeliveryCode);
      } else {
        // An empty result is reported as null rather than an exception, so callers must expect
        // null whenever no row matches.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor after the return value is fixed and also when any read throws, so no
      // cursor is left open.
      _cursor.close();
    }
  }
}
