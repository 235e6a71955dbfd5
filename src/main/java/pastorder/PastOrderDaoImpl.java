package pastorder;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.store.StoreInfo;

import com.tt.order.order.past_order.data.datasource.database.PastOrderDao;

import store.data.impl.StoreMasterDaoImpl;

/**
 * Room data-access object for the past orders' stores. Rows are written through the store_masters
 * adapters of StoreMasterDaoImpl, so both DAOs bind a StoreInfo the same way.
 */
public final class PastOrderDaoImpl implements PastOrderDao {
  private final RoomDatabase database;

  private final StoreMasterDaoImpl storeMasterDao;

  private final SharedSQLiteStatement deleteByOrderIdStatement;

  public PastOrderDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.storeMasterDao = new StoreMasterDaoImpl(database);
    this.deleteByOrderIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM store_masters WHERE storeId = ? AND locale = ?";
      }
    };
  }

  public static java.util.List<Class<?>> emptyClassList() { return StoreMasterDaoImpl.emptyClassList(); }

  @Override
  public void deleteByOrderId(final int orderId, final String locale) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByOrderIdStatement.acquire();
    _stmt.bindLong(1, orderId);
    if (locale == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, locale);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByOrderIdStatement.release(_stmt);
    }
  }

  @Override
  public int getCountByOrderId(final int orderId, final String locale) {
    return queryInt("SELECT COUNT(*) FROM store_masters WHERE storeId = ? AND locale = ?", orderId, locale);
  }

  @Override
  public int getStatusByOrderId(final int orderId, final String locale) {
    return queryInt("SELECT id FROM store_masters WHERE storeId = ? AND locale = ?", orderId, locale);
  }

  @Override
  public void insert(final StoreInfo storeInfo) {
    storeMasterDao.insertStore(storeInfo);
  }

  @Override
  public void update(final StoreInfo storeInfo) {
    storeMasterDao.updateStore(storeInfo);
  }

  private int queryInt(final String _sql, final int orderId, final String locale) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, orderId);
    if (locale == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, locale);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
