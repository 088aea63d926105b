/*
 * Writes one OrderResponse through the DAO's update adapter inside a transaction and returns Unit,
 * committing only if handle completes; the affected-row count is discarded, so a caller cannot
 * tell whether any row matched.
 */
package app.order.dao;

import com.jalvezo.customerapp.model.OrderResponse;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class UpsertOrderCallable implements Callable {
  public final OrderDaoImpl dao;
  public final OrderResponse order;

  public UpsertOrderCallable(OrderDaoImpl dao, OrderResponse order) {
    this.dao = dao;
    this.order = order;
  }

  @Override
  public Object call() {
    dao.__db.beginTransaction();
    try {
      dao.__updateAdapterOfOrderResponse.handle(order);
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
