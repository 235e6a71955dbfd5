package app.cart.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cart.convert.OrderTypeConverters;
import app.cart.model.CartItemResponse;

import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.CartAddon;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import java.util.List;

import androidx.room.util.DBUtil;

// Room data access for rows of the shopping_Cart_Item table.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingCartItemDaoImpl implements ShoppingCartItemDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<ShoppingCartItemModel> __insertionAdapterOfShoppingCartItemModel;

  private final OrderTypeConverters __orderTypeConverters = new OrderTypeConverters();

  private final SharedSQLiteStatement selectPickupStatusStatement;

  private final SharedSQLiteStatement selectAddressStatement;

  private final SharedSQLiteStatement selectStatement;

  private final SharedSQLiteStatement selectTotalQuantityStatement;

  private final SharedSQLiteStatement selectAddNoteStatement;

  private final SharedSQLiteStatement deleteByProductStatement;

  private final SharedSQLiteStatement deleteByLocaleAddon;

  private final SharedSQLiteStatement deleteAllStatement2;

  private final SharedSQLiteStatement clearCartStatement;

  private final SharedSQLiteStatement deleteByLocaleStatement;

  private final SharedSQLiteStatement deleteByLocaleUserAndItemStatement;

  private final SharedSQLiteStatement updateCouponFieldsByAddon;

  private final SharedSQLiteStatement twelfthStatement;

  private final SharedSQLiteStatement thirteenthStatement;

  private final SharedSQLiteStatement fourteenthStatement;

  private final SharedSQLiteStatement fifteenthStatement;

  private final SharedSQLiteStatement sixteenthStatement;

  @Override
  public int deleteCartItem(final String localeName, final String userId) {
    __db.d();
    final SupportSQLiteStatement _stmt = deleteByLocaleAddon.acquire();
    // A null argument is bound as SQL NULL. In a "column = ?" comparison, NULL never equals
    // anything, so a null localeName or userId matches no rows and the call returns 0.
    if (localeName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, localeName);
    }
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    __db.e();
    try {
      // The returned count is the number of rows the statement changed, so 0 means no row matched
      // the locale/userId pair.
      final int _result = _stmt.J();
      __db.E();
      return _result;
    } finally {
      __db.j();
      // The statement is released in finally so that it goes back to the shared pool even when
      // execution throws. Keep acquire and release paired on every path.
      deleteByLocaleAddon.release(_stmt);
    }
  }

  @Override
  public int deleteByStore(final String locale, final String userId,
      final String storeId) {
    __db.d();
    final SupportSQLiteStatement _stmt = deleteByLocaleUserAndItemStatement.acquire();
    if (locale == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, locale);
    }
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    if (storeId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, storeId);
    }
    __db.e();
    try {
      final int _result = _stmt.J();
      __db.E();
      return _result;
    } finally {
      __db.j();
      deleteByLocaleUserAndItemStatement.release(_stmt);
    }
  }

  @Override
  public int updateItemDetails(final Boolean stringDeliveryType,
      final String billingAddress, final Boolean exceedQuantity, final String userAddress,
      final Integer region, final Integer itemAvailableQuantity, final String status,
      final String addNote, final String cartToken, final Integer tax,
      final List<CartAddon> itemAddOnList, final String addOn, final Integer addTaxes,
      final String imageUrl, final Double basePrice, final Double qty, final Double score,
      final Integer userAddressId, final Double total_price,
      final List<CartItemResponse> sp, final int orderQuantity) {
    __db.d();
    final SupportSQLiteStatement _stmt = updateCouponFieldsByAddon.acquire();
    final Integer _tmp;
    // Nullable Booleans are stored as integers: true becomes 1, false becomes 0, and null stays
    // NULL rather than defaulting to 0.
    if (stringDeliveryType == null) {
      _tmp = null;
    } else {
      _tmp = stringDeliveryType ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, _tmp);
    }
    if (billingAddress == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, billingAddress);
    }
    final Integer _tmp_1;
    if (exceedQuantity == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = exceedQuantity ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindLong(3, _tmp_1);
    }
    if (userAddress == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, userAddress);
    }
    if (region == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindLong(5, region);
    }
    if (itemAvailableQuantity == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindLong(6, itemAvailableQuantity);
    }
    if (addNote == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindString(7, addNote);
    }
    if (cartToken == null) {
      _stmt.bindNull(8);
    } else {
      _stmt.bindString(8, cartToken);
    }
    if (tax == null) {
      _stmt.bindNull(9);
    } else {
      _stmt.bindLong(9, tax);
    }
    // Lists are flattened to a single string column by the converter. If the converter returns
    // null, the column is set to NULL.
    final String _tmp_2 = __orderTypeConverters.cartAddonListToString(itemAddOnList);
    if (_tmp_2 == null) {
      _stmt.bindNull(10);
    } else {
      _stmt.bindString(10, _tmp_2);
    }
    if (addOn == null) {
      _stmt.bindNull(11);
    } else {
      _stmt.bindString(11, addOn);
    }
    if (addTaxes == null) {
      _stmt.bindNull(12);
    } else {
      _stmt.bindLong(12, addTaxes);
    }
    if (imageUrl == null) {
      _stmt.bindNull(13);
    } else {
      _stmt.bindString(13, imageUrl);
    }
    if (basePrice == null) {
      _stmt.bindNull(14);
    } else {
      _stmt.bindDouble(14, basePrice);
    }
    if (qty == null) {
      _stmt.bindNull(15);
    } else {
      _stmt.bindDouble(15, qty);
    }
    if (score == null) {
      _stmt.bindNull(16);
    } else {
      _stmt.bindDouble(16, score);
    }
    if (userAddressId == null) {
      _stmt.bindNull(17);
    } else {
      _stmt.bindLong(17, userAddressId);
    }
    if (total_price == null) {
      _stmt.bindNull(18);
    } else {
      _stmt.bindDouble(18, total_price);
    }
    final String _tmp_3 = __orderTypeConverters.cartItemResponseListToString(sp);
    if (_tmp_3 == null) {
      _stmt.bindNull(19);
    } else {
      _stmt.bindString(19, _tmp_3);
    }
    // Bind positions follow the statement's placeholder order, not the parameter list, so
    // orderQuantity goes to 20 and status, though declared earlier, goes last at 21. Reordering
    // either side without the other writes values into the wrong columns.
    _stmt.bindLong(20, orderQuantity);
    if (status == null) {
      _stmt.bindNull(21);
    } else {
      _stmt.bindString(21, status);
    }
    __db.e();
    try {
      final int _result = _stmt.J();
      __db.E();
      return _result;
    } finally {
      __db.j();
      updateCouponFieldsByAddon.release(_stmt);
    }
  }

  @Override
  public String getItemName(final String addOn, final String userId) {
    // Only the first matching row is read, and the query has no ORDER BY. When several rows share
    // the locale and userId, which row's addNote is returned is not fixed.
    final String _sql = "SELECT addNote FROM shopping_Cart_Item WHERE locale=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (addOn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addOn);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.d();
    final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
    try {
      final String _result;
      // This returns null both when no row matches and when the column itself is NULL, so callers
      // cannot tell those two cases apart.
      if(_cursor.moveToFirst()) {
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
      // The cursor is closed before the query object is handed back, and both happen in finally,
      // so a read failure cannot leak either one.
      _cursor.close();
      _statement.h();
    }
  }

  @Override
  public int updateQuantity(final int exceedQuantity, final String locale,
      final Boolean stringDeliveryType, final String itemQuantity, final String addMessage,
      final int orderQuantity, final String userId, final String eventId, final Long couponCode) {
    __db.d();
    final SupportSQLiteStatement _stmt = deleteByLocaleStatement.acquire();
    // exceedQuantity is a primitive int and is always bound. It cannot become NULL the way the
    // boxed parameters can.
    _stmt.bindLong(1, exceedQuantity);
    if (locale == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, locale);
    }
    final Integer _tmp;
    if (stringDeliveryType == null) {
      _tmp = null;
    } else {
      _tmp = stringDeliveryType ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindLong(3, _tmp);
    }
    if (itemQuantity == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, itemQuantity);
    }
    // couponCode sits at position 5, between itemQuantity and addMessage, even though it is the
    // last parameter. The index must track the placeholder order of the shared statement.
    if (couponCode == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindLong(5, couponCode);
    }
    if (addMessage == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, addMessage);
    }
    _stmt.bindLong(7, orderQuantity);
    if (userId == null) {
      _stmt.bindNull(8);
    } else {
      _stmt.bindString(8, userId);
    }
    if (eventId == null) {
      _stmt.bindNull(9);
    } else {
      _stmt.bindString(9, eventId);
    }
    __db.e();
    try {
      final int _result = _stmt.J();
      __db.E();
      return _result;
    } finally {
      __db.j();
      deleteByLocaleStatement.release(_stmt);
    }
  }

  @Override
  public int updateModel(final ShoppingCartItemModel obj) {
    // The adapter's handle result is the count of rows affected, 0 or 1 for a single object. It is
    // accumulated into _total and returned after the work inside the try completes.
    int _total = 0;
    __db.d();
    __db.e();
    try {
      _total +=__insertionAdapterOfShoppingCartItemModel.handle(obj);
      __db.E();
      return _total;
    } finally {
      __db.j();
    }
  }

  @Override
  public int updatePrice(final String region, final String lmInstanceId,
      final String isAddOnAvailable, final String currency, final int price) {
    __db.d();
    final SupportSQLiteStatement _stmt = selectAddNoteStatement.acquire();
    if (region == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, region);
    }
    if (isAddOnAvailable == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, isAddOnAvailable);
    }
    if (currency == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, currency);
    }
    _stmt.bindLong(4, price);
    // lmInstanceId is the second parameter but is bound last, at position 5, after price at 4.
    if (lmInstanceId == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, lmInstanceId);
    }
    __db.e();
    try {
      final int _result = _stmt.J();
      __db.E();
      return _result;
    } finally {
      __db.j();
      selectAddNoteStatement.release(_stmt);
    }
  }

  @Override
  public void clearCart(final String cartToken) {
    __db.d();
    final SupportSQLiteStatement _stmt = clearCartStatement.acquire();
    // With a null cartToken the bound NULL matches nothing, so the cart is left unchanged. The
    // affected-row count is discarded.
    if (cartToken == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, cartToken);
    }
    __db.e();
    try {
      _stmt.J();
      __db.E();
    } finally {
      __db.j();
      clearCartStatement.release(_stmt);
    }
  }

  @Override
  public String getImageUrl(final String cartToken, final String userId) {
    // The LIMIT 1 and the missing ORDER BY mean the value comes from an arbitrary matching row.
    // The column read is brandName, whatever the method name suggests.
    final String _sql = "SELECT brandName FROM shopping_Cart_Item WHERE locale=?  AND userId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cartToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cartToken);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.d();
    final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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
      _statement.h();
    }
  }

  @Override
  public String getCartToken() {
    // There is no WHERE clause, so the value comes from whichever row the table returns first. The
    // result is null when the table is empty.
    final String _sql = "SELECT userAddress FROM shopping_Cart_Item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.d();
    final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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
      _statement.h();
    }
  }

  @Override
  public String getCurrency(final String cartToken, final String userId) {
    // Like the other single-column reads, this returns the first row's deliveryPickupStatus, or
    // null when nothing matches.
    final String _sql = "SELECT deliveryPickupStatus FROM shopping_Cart_Item WHERE locale=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cartToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cartToken);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.d();
    final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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
      _statement.h();
    }
  }

  @Override
  public int updateStatus(final String cartToken, final String userId, final String status) {
    __db.d();
    // Three placeholders are bound in the order cartToken, userId, status, and the statement's SQL
    // must expect that same order.
    final SupportSQLiteStatement _stmt = deleteByProductStatement.acquire();
    if (cartToken == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, cartToken);
    }
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    if (status == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, status);
    }
    __db.e();
    try {
      final int _result = _stmt.J();
      __db.E();
      return _result;
    } finally {
      __db.j();
      deleteByProductStatement.release(_stmt);
    }
  }

  @Override
  public int updateStoreStatus(final String userId, final int code, final String lmInstanceId) {
    // The second argument of acquire must equal the number of '?' placeholders, here 3. The int
    // code is bound as a long at position 2.
    final String _sql = "SELECT SUM(quantity) FROM shopping_Cart_Item WHERE locale=? AND productId=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, code);
    _argIndex = 3;
    if (lmInstanceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lmInstanceId);
    }
    __db.d();
    final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always yields exactly one row. When nothing matches, SUM gives SQL
      // NULL, so this result depends on how the cursor reads NULL as an int. The else branch only
      // runs if the cursor somehow has no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.h();
    }
  }
}
