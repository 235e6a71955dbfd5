package app.cart.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;

/**
 * Room-style DAO for the shopping_Cart_Item table; each method binds arguments by 1-based
 * position, so the binding order must match the placeholder order of the SQL held in the statement
 * it uses.
 */
public final class ShoppingCartItemDaoImpl implements ShoppingCartItemDao {
  private final RoomDatabase __db;

  /**
   * Insertion adapter used by insertItem; it writes a whole ShoppingCartItemModel row inside the
   * transaction that insertItem opens.
   */
  private final EntityInsertionAdapter<ShoppingCartItemModel> __insertionAdapterOfShoppingCartItemModel;

  private final SharedSQLiteStatement updateCakeMessage;

  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteByAddon;

  private final SharedSQLiteStatement selectTotalQuantityStatement;

  private final SharedSQLiteStatement deleteItemsByLocaleStatement;

  private final SharedSQLiteStatement deleteByLocaleStatement;

  private final SharedSQLiteStatement deleteAllStatement2;

  private final SharedSQLiteStatement selectAddressStatement;

  private final SharedSQLiteStatement selectAddNoteStatement;

  private final SharedSQLiteStatement deleteByLocaleUserSku;


  /**
   * Despite its name this runs a write statement and returns the number of rows it changed, not a
   * count from a SELECT.
   */
  @Override
  public int countByIds(String userId, String locale, String sku) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired here and must be handed back through release in the finally
    // block, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = deleteByLocaleUserSku.acquire();
    int _argIndex = 1;
    // A null argument is bound as SQL NULL; in a "column = ?" comparison NULL never matches, so a
    // null key affects no rows.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    _argIndex = 3;
    if (sku == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sku);
    }
    // Binding happens before the transaction opens; only the execute and the success mark sit
    // inside the try.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // The transaction is marked successful only after the statement returns; if it throws, the
      // finally block ends the transaction without this mark.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction comes before releasing the statement, and both run on success and
      // on failure.
      __db.endTransaction();
      deleteByLocaleUserSku.release(_stmt);
    }
  }

  /**
   * Returns the deliveryType of the first matching row; both a missing row and a stored NULL give
   * null, so callers cannot tell them apart.
   */
  @Override
  public String getItemId(String locale, String userId) {
    final String _sql = "SELECT deliveryType from shopping_Cart_Item where locale=? AND userId=?";
    // The second argument to acquire is the number of placeholders, 2 here, and must stay in step
    // with the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the pooled query handed back in finally, so a read error does not
    // keep either open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Seven arguments bound in signature order at positions 1 to 7; reordering parameters or
   * placeholders silently writes values into the wrong columns.
   */
  @Override
  public int updateItem(String sKU, String userId, String couponCode, String locale,
      int cartMinQty, String itemId, String addMessage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateCakeMessage.acquire();
    int _argIndex = 1;
    if (sKU == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sKU);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (couponCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponCode);
    }
    _argIndex = 4;
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    _argIndex = 5;
    // cartMinQty is a primitive int, so it is never bound as NULL.
    _stmt.bindLong(_argIndex, cartMinQty);
    _argIndex = 6;
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    _argIndex = 7;
    if (addMessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, addMessage);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      updateCakeMessage.release(_stmt);
    }
  }

  /**
   * Runs a write through the statement held in selectAddressStatement; the result is the changed
   * row count, not selected data.
   */
  @Override
  public int updateTimestamp(String userId, String couponCode, int timestamp, String deliveryType,
      long orderedQty) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = selectAddressStatement.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (couponCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponCode);
    }
    _argIndex = 3;
    // The int timestamp is widened to long for binding, so its value is kept exactly.
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    if (deliveryType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deliveryType);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, orderedQty);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      selectAddressStatement.release(_stmt);
    }
  }

  /**
   * Executes a write with locale, storeId and orderedDate at positions 1 to 3 and returns how many
   * rows it changed.
   */
  @Override
  public int countByStore(String locale, int storeId, String orderedDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement2.acquire();
    int _argIndex = 1;
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, storeId);
    _argIndex = 3;
    if (orderedDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderedDate);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      deleteAllStatement2.release(_stmt);
    }
  }

  /**
   * Inserts one item in its own transaction; the insert is kept only if the adapter call returns
   * without throwing.
   */
  @Override
  public void insertItem(ShoppingCartItemModel shoppingCartItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingCartItemModel.insert(shoppingCartItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * COUNT(*) always yields one row, so the 0 fallback below is only a guard against an empty
   * cursor.
   */
  @Override
  public int countByCart(String locale, String userId) {
    final String _sql = "SELECT count(*) from shopping_Cart_Item where locale=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
   * isCouponApplied is read as text; a missing row and a stored NULL both come back as null.
   */
  @Override
  public String getValue(String locale, String userId) {
    final String _sql = "SELECT isCouponApplied FROM shopping_Cart_Item WHERE locale =? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite its name this executes a write statement and returns the number of rows changed.
   */
  @Override
  public int countMatching(String activeItem, String userId, String locale) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    int _argIndex = 1;
    if (activeItem == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activeItem);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Eleven positional bindings; the boxed Integer arguments may be null and are then bound as SQL
   * NULL, while cartMaxQty is a primitive and always bound as a number.
   */
  @Override
  public int updateDetails(String sKU, String locale, String orderedTypeService, Integer addQty,
      String addNoteMessage, Integer isCouponApplied, Integer cartMinQty, Integer itemId,
      String userId, int cartMaxQty, String timeSlotDisplay) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = selectAddNoteStatement.acquire();
    int _argIndex = 1;
    if (sKU == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sKU);
    }
    _argIndex = 2;
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    _argIndex = 3;
    if (orderedTypeService == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderedTypeService);
    }
    _argIndex = 4;
    if (addQty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, addQty);
    }
    _argIndex = 5;
    if (addNoteMessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, addNoteMessage);
    }
    _argIndex = 6;
    if (isCouponApplied == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, isCouponApplied);
    }
    _argIndex = 7;
    if (cartMinQty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, cartMinQty);
    }
    _argIndex = 8;
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // An Integer is unboxed and widened to long, so a value of 5 is bound as 5L.
      _stmt.bindLong(_argIndex, itemId);
    }
    _argIndex = 9;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 10;
    _stmt.bindLong(_argIndex, cartMaxQty);
    _argIndex = 11;
    if (timeSlotDisplay == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timeSlotDisplay);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      selectAddNoteStatement.release(_stmt);
    }
  }

  /**
   * Despite its name this only reads: it returns the row count for locale and userId and changes
   * nothing.
   */
  @Override
  public int deleteByCart(String locale, String userId) {
    final String _sql = "SELECT count(*) FROM shopping_Cart_Item WHERE locale =? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
   * Executes a write with four positional arguments and returns the changed row count.
   */
  @Override
  public int updateSelection(Boolean activeItem, String timeSlotDisplayPrice, String locale,
      String weeks) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = selectTotalQuantityStatement.acquire();
    int _argIndex = 1;
    // The flag is stored as 1/0, or NULL when absent
    final Integer _tmp;
    // Boolean true binds as 1, false as 0, null as NULL; a row whose stored value is NULL never
    // matches an equality comparison.
    if (activeItem == null) {
      _tmp = null;
    } else {
      _tmp = activeItem ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (timeSlotDisplayPrice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timeSlotDisplayPrice);
    }
    _argIndex = 3;
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    _argIndex = 4;
    if (weeks == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, weeks);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      selectTotalQuantityStatement.release(_stmt);
    }
  }

  /**
   * Executes the write for one userId and returns how many rows were affected; with a null userId
   * the equality test matches nothing, so the result is 0.
   */
  @Override
  public int deleteByUser(String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByAddon.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      deleteByAddon.release(_stmt);
    }
  }

  /**
   * No type converters are needed, since every bound value is a String, an integer or a Boolean
   * mapped to an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
