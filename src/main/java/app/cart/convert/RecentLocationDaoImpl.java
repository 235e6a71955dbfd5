/*
 * Implements RecentLocationDao on a RoomDatabase for the recent_location table, storing
 * MenuItemEntity rows. The constructor builds one insertion adapter and one shared delete
 * statement bound to that database, and later calls reuse both. Writes run in a transaction that
 * commits only once setTransactionSuccessful is reached. Reads acquire a pooled RoomSQLiteQuery,
 * copy cursor rows into entities, and close the cursor and release the query in finally.
 */
package app.cart.convert;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tt.order.order.menu.data.datasource.database.RecentLocationDao;
import com.tt.order.order.menu.data.model.MenuItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecentLocationDaoImpl implements RecentLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MenuItemEntity> __insertionAdapterOfMenuItemEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearRecentLocations;

  public RecentLocationDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuItemEntity = new EntityInsertionAdapter<MenuItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an entity id of 0 into NULL for loc_id. OR ABORT makes a constraint
        // conflict fail the statement with an exception, which leaves the surrounding transaction
        // uncommitted.
        return "INSERT OR ABORT INTO `recent_location` (`loc_id`,`place_id`,`place_name`,`place_address`,`latitude`,`longitude`,`source`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MenuItemEntity entity) {
        // Fields map by position: id to loc_id, title to place_id, subtitle to place_name, code to
        // place_address, low price to latitude, high price to longitude and image path to source.
        // Each null field binds SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSubtitle());
        }
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCode());
        }
        if (entity.getLowPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLowPrice());
        }
        if (entity.getHighPrice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getHighPrice());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImagePath());
        }
      }
    };
    this.__preparedStmtOfClearRecentLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM recent_location";
      }
    };
  }

  @Override
  public void insertRecentLocation(final MenuItemEntity location) {
    // Room's check that this blocking call is not made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuItemEntity.insert(location);
      // Marked successful only after insert returns; if insert throws, endTransaction in finally
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearRecentLocations() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRecentLocations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearRecentLocations.release(_stmt);
    }
  }

  @Override
  public List<MenuItemEntity> findRecentLocations() {
    // Newest first by loc_id, capped at 10 rows. Fewer rows, including none, give a shorter or
    // empty list, never null.
    final String _sql = "SELECT * FROM recent_location ORDER BY loc_id DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws at once if the result lacks an expected column, before any row is read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "loc_id");
      final int _cursorIndexOfPlaceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "place_name");
      final int _cursorIndexOfSubtitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "place_address");
      final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLowPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfImagePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<MenuItemEntity> _result = new ArrayList<MenuItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenuItemEntity _item;
        final String _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final Double _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getDouble(_cursorIndexOfCode);
        }
        final Double _tmpLowPrice;
        if (_cursor.isNull(_cursorIndexOfLowPrice)) {
          _tmpLowPrice = null;
        } else {
          _tmpLowPrice = _cursor.getDouble(_cursorIndexOfLowPrice);
        }
        // The constructor takes place_id, place_name, place_address, latitude and longitude in
        // that order; loc_id and source are applied afterwards through setters.
        _item = new MenuItemEntity(_tmpPlaceId,_tmpTitle,_tmpSubtitle,_tmpCode,_tmpLowPrice);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        _item.setImagePath(_tmpImagePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run in finally, so the cursor is closed and the pooled query returned even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countLocationsByAddress(final String address) {
    final String _sql = "SELECT count(loc_id) FROM recent_location WHERE place_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null address binds NULL, and place_id = NULL is never true in SQL, so the count comes back
    // 0.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A count query yields one row; the 0 fallback only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room asks this for the type converters the DAO depends on; this DAO needs none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
