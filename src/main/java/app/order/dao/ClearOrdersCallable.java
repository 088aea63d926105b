package app.order.dao;

import i.s_2;

import java.util.concurrent.Callable;

import n.x.a.f_2;

public class ClearOrdersCallable implements Callable {
  public final OrderDaoImpl dao;

  public ClearOrdersCallable(OrderDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Object call() {
    // Acquired before the transaction and released in the finally after endTransaction, so it is
    // returned even when execution throws.
    final f_2 _stmt = dao.deleteAllStatement.acquire();
    dao.database.beginTransaction();
    try {
      _stmt.d();
      dao.database.setTransactionSuccessful();
      return s_2.a;
    } finally {
      dao.database.endTransaction();
      dao.deleteAllStatement.release(_stmt);
    }
  }
}
