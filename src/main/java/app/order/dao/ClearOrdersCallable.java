/*
 * Runs the DAO's shared prepared delete statement inside a transaction and returns Unit for Kotlin
 * callers; the statement is acquired first and released last, and if the delete throws it is
 * rolled back.
 */
package app.order.dao;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public class ClearOrdersCallable implements Callable {
  public final OrderDaoImpl dao;

  public ClearOrdersCallable(OrderDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Object call() {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteAll.acquire();
    dao.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
      dao.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
