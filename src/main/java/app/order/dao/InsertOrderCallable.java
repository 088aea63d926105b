/*
 * Inserts one OrderResponse through the DAO's insertion adapter inside a transaction and returns
 * the new row id as a boxed Long; if the insert throws, endTransaction runs without success and
 * rolls it back.
 */
package app.order.dao;

import com.jalvezo.customerapp.model.OrderResponse;

import java.util.concurrent.Callable;

public class InsertOrderCallable implements Callable {
  public final OrderDaoImpl dao;
  public final OrderResponse order;

  public InsertOrderCallable(OrderDaoImpl dao, OrderResponse order) {
    this.dao = dao;
    this.order = order;
  }

  @Override
  public Object call() {
    dao.__db.beginTransaction();
    try {
      final long _result = dao.__insertionAdapterOfOrderResponse.insertAndReturnId(order);
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
