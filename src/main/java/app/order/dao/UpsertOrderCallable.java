package app.order.dao;

import com.jalvezo.customerapp.model.OrderResponse;

import i.s_2;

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
    // If updateAdapter.handle throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the transaction back.
    dao.database.beginTransaction();
    try {
      dao.updateAdapter.handle(order);
      dao.database.setTransactionSuccessful();
      return s_2.a;
    } finally {
      dao.database.endTransaction();
    }
  }
}
