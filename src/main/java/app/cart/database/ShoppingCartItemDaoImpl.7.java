package app.cart.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;

import app.cart.convert.OrderTypeConverters;

/**
 * Room DAO over the shopping_Cart_Item table. Every method here checks that it is not on the main
 * thread and throws there, so callers must run it on a background thread.
 */
public final class ShoppingCartItemDaoImpl implements ShoppingCartItemDao {
  private final RoomDatabase database;

  private final SharedSQLiteStatement clearStatement;

  private final SharedSQLiteStatement updateStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteAll;

  private final SharedSQLiteStatement clearStatement2;

  private final SharedSQLiteStatement countStatement;

  private final OrderTypeConverters converters = new OrderTypeConverters();

  @Override
  public int deleteByProduct(final String locale, final int productId) {
    database.assertNotMainThread();
    // The acquired statement is shared and reused between calls, so it must always go back through
    // release in the finally block. Otherwise the next caller would get a fresh statement on each
    // call, or a statement that still holds old bindings.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    int _argIndex = 1;
    // A null locale is bound as SQL NULL. An equality test against NULL is never true, so a null
    // locale deletes no rows and the method returns 0.
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    // The delete runs in its own transaction. setTransactionSuccessful is only reached if
    // executeUpdateDelete does not throw, so a failed delete is rolled back when endTransaction
    // runs.
    database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      // Returns the number of rows removed. This is 0 when nothing matched.
      return _result;
    } finally {
      database.endTransaction();
      clearStatement.release(_stmt);
    }
  }

  @Override
  public ShoppingCartItemModel findByUniqueKey(final String locale, final String userId,
      final Long timeStamp, final int productId) {
    // Every predicate uses '=', so passing null for locale, userId or timeStamp matches nothing
    // and the method returns null. A caller cannot use null to mean "any value".
    final String _sql = "SELECT * FROM shopping_Cart_Item WHERE locale=? AND userId=? AND timeStamp=? AND productId=?";
    // The 4 is the number of '?' placeholders in the SQL above. It must be changed together with
    // the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 3;
    if (timeStamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, timeStamp);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, productId);
    database.assertNotMainThread();
    // The false argument means the cursor is not copied into memory first. It is read in place and
    // closed in the finally block.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read. getColumnIndexOrThrow
      // fails at once if the table lacks a column the model expects, so every name here must match
      // the table schema.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
      final int _cursorIndexOfProductSku = CursorUtil.getColumnIndexOrThrow(_cursor, "productSku");
      final int _cursorIndexOfShoppingCartItemOid = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppingCartItemOid");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfLanguageDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "languageDirection");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
      final int _cursorIndexOfProductUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productUnitPrice");
      final int _cursorIndexOfCouponapplied = CursorUtil.getColumnIndexOrThrow(_cursor, "Couponapplied");
      final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
      final int _cursorIndexOfShoppingCartItemAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppingCartItemAddons");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfFreeProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProductCount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsFreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeProduct");
      final int _cursorIndexOfFreeProductAvailed = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProductAvailed");
      final int _cursorIndexOfFreeProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProductType");
      final int _cursorIndexOfVariantName = CursorUtil.getColumnIndexOrThrow(_cursor, "variantName");
      final int _cursorIndexOfCategoryOid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryOid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
      final int _cursorIndexOfCouponOid = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOid");
      final int _cursorIndexOfCouponName = CursorUtil.getColumnIndexOrThrow(_cursor, "couponName");
      final int _cursorIndexOfBogoCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bogoCouponCode");
      final int _cursorIndexOfCouponBuyQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "couponBuyQuantity");
      final int _cursorIndexOfCouponMaxLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "couponMaxLimit");
      final int _cursorIndexOfCouponGetQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "couponGetQuantity");
      final int _cursorIndexOfCouponDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountType");
      final int _cursorIndexOfCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscount");
      final int _cursorIndexOfCouponDisplayPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDisplayPercentage");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfCouponDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountAmount");
      final int _cursorIndexOfPayableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payableAmount");
      final int _cursorIndexOfFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "freeCount");
      final int _cursorIndexOfCouponDisplayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDisplayAmount");
      final int _cursorIndexOfComboProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "comboProducts");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfComboDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "comboDetails");
      final int _cursorIndexOfCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "combo");
      final int _cursorIndexOfFixedCouponOfferMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedCouponOfferMessage");
      final int _cursorIndexOfIsSpecificProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecificProduct");
      final int _cursorIndexOfIsSelectedForBOGO = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedForBOGO");
      final int _cursorIndexOfIsBuyProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isBuyProduct");
      final int _cursorIndexOfDefaultSize = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSize");
      final int _cursorIndexOfDefaultDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDeliveryTime");
      final int _cursorIndexOfCakeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "cakeCategory");
      final int _cursorIndexOfScheduleOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleOrdering");
      final int _cursorIndexOfCakeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cakeSize");
      final int _cursorIndexOfCakeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "cakeMessage");
      final int _cursorIndexOfGiftCardMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCardMessage");
      final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInformation");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      // The column is named productModel, but its value goes to setProduct as a raw string.
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "productModel");
      final int _cursorIndexOfShoppingCartModel = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppingCartModel");
      final int _cursorIndexOfComboProductList = CursorUtil.getColumnIndexOrThrow(_cursor, "comboProductList");
      final int _cursorIndexOfUserAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongtitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longtitude");
      final int _cursorIndexOfScheduletime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduletime");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
      final int _cursorIndexOfAddNote = CursorUtil.getColumnIndexOrThrow(_cursor, "addNote");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfAddressCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCode");
      final int _cursorIndexOfDeliveryPickupStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryPickupStatus");
      final int _cursorIndexOfTotalPackageCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPackageCost");
      final int _cursorIndexOfNetPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "netPrice");
      final int _cursorIndexOfSkuPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "skuPrice");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfStoreDeliveryPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "storeDeliveryPickup");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The column is named productVariant. It is mapped to setProductVarientsModel through the
      // JSON converter.
      final int _cursorIndexOfProductVarientsModel = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariant");
      final int _cursorIndexOfAddon = CursorUtil.getColumnIndexOrThrow(_cursor, "addon");
      final int _cursorIndexOfAddonsIndentifiedID = CursorUtil.getColumnIndexOrThrow(_cursor, "addonsIndentifiedID");
      final int _cursorIndexOfIsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrom");
      final int _cursorIndexOfSkuType = CursorUtil.getColumnIndexOrThrow(_cursor, "skuType");
      final int _cursorIndexOfIsCouponApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isCouponApplied");
      final ShoppingCartItemModel _result;
      // Only the first row is read. If several rows share this key, all but the first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ShoppingCartItemModel();
        final long _tmpId;
        // id is read as a primitive long with no null check. A NULL id would come back as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        final String _tmpImgPath;
        if (_cursor.isNull(_cursorIndexOfImgPath)) {
          _tmpImgPath = null;
        } else {
          _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        }
        _result.setImgPath(_tmpImgPath);
        final String _tmpProductSku;
        if (_cursor.isNull(_cursorIndexOfProductSku)) {
          _tmpProductSku = null;
        } else {
          _tmpProductSku = _cursor.getString(_cursorIndexOfProductSku);
        }
        _result.setProductSku(_tmpProductSku);
        final Integer _tmpShoppingCartItemOid;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemOid)) {
          _tmpShoppingCartItemOid = null;
        } else {
          _tmpShoppingCartItemOid = _cursor.getInt(_cursorIndexOfShoppingCartItemOid);
        }
        _result.setShoppingCartItemOid(_tmpShoppingCartItemOid);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _result.setProductName(_tmpProductName);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _result.setProductType(_tmpProductType);
        final String _tmpLanguageDirection;
        if (_cursor.isNull(_cursorIndexOfLanguageDirection)) {
          _tmpLanguageDirection = null;
        } else {
          _tmpLanguageDirection = _cursor.getString(_cursorIndexOfLanguageDirection);
        }
        _result.setLanguageDirection(_tmpLanguageDirection);
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        _result.setQuantity(_tmpQuantity);
        final double _tmpDisplayPrice;
        // displayPrice is a primitive double with no null check, so a NULL in the column reads as
        // 0.0 and not as null.
        _tmpDisplayPrice = _cursor.getDouble(_cursorIndexOfDisplayPrice);
        _result.setDisplayPrice(_tmpDisplayPrice);
        final Double _tmpProductUnitPrice;
        if (_cursor.isNull(_cursorIndexOfProductUnitPrice)) {
          _tmpProductUnitPrice = null;
        } else {
          _tmpProductUnitPrice = _cursor.getDouble(_cursorIndexOfProductUnitPrice);
        }
        _result.setProductUnitPrice(_tmpProductUnitPrice);
        // Flag columns are stored as integers. NULL stays null, 0 becomes false, and any other
        // value becomes true.
        final Boolean _tmpCouponapplied;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCouponapplied)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCouponapplied);
        }
        if(_tmp == null) {
          _tmpCouponapplied = null;
        } else {
          _tmpCouponapplied = _tmp != 0;
        }
        _result.setCouponapplied(_tmpCouponapplied);
        final String _tmpCouponCode;
        if (_cursor.isNull(_cursorIndexOfCouponCode)) {
          _tmpCouponCode = null;
        } else {
          _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
        }
        _result.setCouponCode(_tmpCouponCode);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemAddons)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfShoppingCartItemAddons);
        }
        // The addons column holds JSON text. The converter turns it into the model type and
        // receives null when the column is NULL.
        _result.setShoppingCartItemAddons(converters.jsonToShoppingCartItemAddons(_tmp_1));
        final double _tmpDiscount;
        // discount is a primitive double, so NULL reads as 0.0, the same as displayPrice.
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _result.setDiscount(_tmpDiscount);
        final Double _tmpTotalPrice;
        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
          _tmpTotalPrice = null;
        } else {
          _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        }
        _result.setTotalPrice(_tmpTotalPrice);
        final Integer _tmpFreeProductCount;
        if (_cursor.isNull(_cursorIndexOfFreeProductCount)) {
          _tmpFreeProductCount = null;
        } else {
          _tmpFreeProductCount = _cursor.getInt(_cursorIndexOfFreeProductCount);
        }
        _result.setFreeProductCount(_tmpFreeProductCount);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Boolean _tmpIsFreeProduct;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsFreeProduct)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeProduct);
        }
        if(_tmp_2 == null) {
          _tmpIsFreeProduct = null;
        } else {
          _tmpIsFreeProduct = _tmp_2 != 0;
        }
        _result.setFreeProduct(_tmpIsFreeProduct);
        final Integer _tmpFreeProductAvailed;
        if (_cursor.isNull(_cursorIndexOfFreeProductAvailed)) {
          _tmpFreeProductAvailed = null;
        } else {
          _tmpFreeProductAvailed = _cursor.getInt(_cursorIndexOfFreeProductAvailed);
        }
        _result.setFreeProductAvailed(_tmpFreeProductAvailed);
        final String _tmpFreeProductType;
        if (_cursor.isNull(_cursorIndexOfFreeProductType)) {
          _tmpFreeProductType = null;
        } else {
          _tmpFreeProductType = _cursor.getString(_cursorIndexOfFreeProductType);
        }
        _result.setFreeProductType(_tmpFreeProductType);
        final String _tmpVariantName;
        if (_cursor.isNull(_cursorIndexOfVariantName)) {
          _tmpVariantName = null;
        } else {
          _tmpVariantName = _cursor.getString(_cursorIndexOfVariantName);
        }
        _result.setVariantName(_tmpVariantName);
        final String _tmpCategoryOid;
        if (_cursor.isNull(_cursorIndexOfCategoryOid)) {
          _tmpCategoryOid = null;
        } else {
          _tmpCategoryOid = _cursor.getString(_cursorIndexOfCategoryOid);
        }
        _result.setCategoryOid(_tmpCategoryOid);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpDeliveryType;
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _tmpDeliveryType = null;
        } else {
          _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        _result.setDeliveryType(_tmpDeliveryType);
        final String _tmpCouponOid;
        if (_cursor.isNull(_cursorIndexOfCouponOid)) {
          _tmpCouponOid = null;
        } else {
          _tmpCouponOid = _cursor.getString(_cursorIndexOfCouponOid);
        }
        _result.setCouponOid(_tmpCouponOid);
        final String _tmpCouponName;
        if (_cursor.isNull(_cursorIndexOfCouponName)) {
          _tmpCouponName = null;
        } else {
          _tmpCouponName = _cursor.getString(_cursorIndexOfCouponName);
        }
        _result.setCouponName(_tmpCouponName);
        final String _tmpBogoCouponCode;
        if (_cursor.isNull(_cursorIndexOfBogoCouponCode)) {
          _tmpBogoCouponCode = null;
        } else {
          _tmpBogoCouponCode = _cursor.getString(_cursorIndexOfBogoCouponCode);
        }
        _result.setBogoCouponCode(_tmpBogoCouponCode);
        final Integer _tmpCouponBuyQuantity;
        if (_cursor.isNull(_cursorIndexOfCouponBuyQuantity)) {
          _tmpCouponBuyQuantity = null;
        } else {
          _tmpCouponBuyQuantity = _cursor.getInt(_cursorIndexOfCouponBuyQuantity);
        }
        _result.setCouponBuyQuantity(_tmpCouponBuyQuantity);
        final Integer _tmpCouponMaxLimit;
        if (_cursor.isNull(_cursorIndexOfCouponMaxLimit)) {
          _tmpCouponMaxLimit = null;
        } else {
          _tmpCouponMaxLimit = _cursor.getInt(_cursorIndexOfCouponMaxLimit);
        }
        _result.setCouponMaxLimit(_tmpCouponMaxLimit);
        final Integer _tmpCouponGetQuantity;
        if (_cursor.isNull(_cursorIndexOfCouponGetQuantity)) {
          _tmpCouponGetQuantity = null;
        } else {
          _tmpCouponGetQuantity = _cursor.getInt(_cursorIndexOfCouponGetQuantity);
        }
        _result.setCouponGetQuantity(_tmpCouponGetQuantity);
        final String _tmpCouponDiscountType;
        if (_cursor.isNull(_cursorIndexOfCouponDiscountType)) {
          _tmpCouponDiscountType = null;
        } else {
          _tmpCouponDiscountType = _cursor.getString(_cursorIndexOfCouponDiscountType);
        }
        _result.setCouponDiscountType(_tmpCouponDiscountType);
        final Integer _tmpCouponDiscount;
        if (_cursor.isNull(_cursorIndexOfCouponDiscount)) {
          _tmpCouponDiscount = null;
        } else {
          _tmpCouponDiscount = _cursor.getInt(_cursorIndexOfCouponDiscount);
        }
        _result.setCouponDiscount(_tmpCouponDiscount);
        final Integer _tmpCouponDiscountPercentage;
        // The column is named couponDisplayPercentage, but its value goes to
        // setCouponDiscountPercentage.
        if (_cursor.isNull(_cursorIndexOfCouponDisplayPercentage)) {
          _tmpCouponDiscountPercentage = null;
        } else {
          _tmpCouponDiscountPercentage = _cursor.getInt(_cursorIndexOfCouponDisplayPercentage);
        }
        _result.setCouponDiscountPercentage(_tmpCouponDiscountPercentage);
        final Integer _tmpViewType;
        if (_cursor.isNull(_cursorIndexOfViewType)) {
          _tmpViewType = null;
        } else {
          _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        }
        _result.setViewType(_tmpViewType);
        final String _tmpDiscountEligible;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmpDiscountEligible = null;
        } else {
          _tmpDiscountEligible = _cursor.getString(_cursorIndexOfDiscountEligible);
        }
        _result.setDiscountEligible(_tmpDiscountEligible);
        final Double _tmpCouponDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfCouponDiscountAmount)) {
          _tmpCouponDiscountAmount = null;
        } else {
          _tmpCouponDiscountAmount = _cursor.getDouble(_cursorIndexOfCouponDiscountAmount);
        }
        _result.setCouponDiscountAmount(_tmpCouponDiscountAmount);
        final Double _tmpPayableAmount;
        if (_cursor.isNull(_cursorIndexOfPayableAmount)) {
          _tmpPayableAmount = null;
        } else {
          _tmpPayableAmount = _cursor.getDouble(_cursorIndexOfPayableAmount);
        }
        _result.setPayableAmount(_tmpPayableAmount);
        final Integer _tmpFreeCount;
        if (_cursor.isNull(_cursorIndexOfFreeCount)) {
          _tmpFreeCount = null;
        } else {
          _tmpFreeCount = _cursor.getInt(_cursorIndexOfFreeCount);
        }
        _result.setFreeCount(_tmpFreeCount);
        final Integer _tmpCouponDisplayAmount;
        if (_cursor.isNull(_cursorIndexOfCouponDisplayAmount)) {
          _tmpCouponDisplayAmount = null;
        } else {
          _tmpCouponDisplayAmount = _cursor.getInt(_cursorIndexOfCouponDisplayAmount);
        }
        _result.setCouponDisplayAmount(_tmpCouponDisplayAmount);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfComboProducts)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfComboProducts);
        }
        // comboProducts, comboDetails and combo are JSON text columns. Each is decoded by its own
        // converter and receives null when the column is NULL.
        _result.setComboProducts(converters.jsonToComboProducts(_tmp_3));
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfComboDetails)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfComboDetails);
        }
        _result.setComboDetails(converters.jsonToComboDetails(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCombo)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCombo);
        }
        _result.setCombo(converters.jsonToCombo(_tmp_5));
        final String _tmpFixedCouponOfferMessage;
        if (_cursor.isNull(_cursorIndexOfFixedCouponOfferMessage)) {
          _tmpFixedCouponOfferMessage = null;
        } else {
          _tmpFixedCouponOfferMessage = _cursor.getString(_cursorIndexOfFixedCouponOfferMessage);
        }
        _result.setFixedCouponOfferMessage(_tmpFixedCouponOfferMessage);
        final Boolean _tmpIsSpecificProduct;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsSpecificProduct)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsSpecificProduct);
        }
        if(_tmp_6 == null) {
          _tmpIsSpecificProduct = null;
        } else {
          _tmpIsSpecificProduct = _tmp_6 != 0;
        }
        _result.setSpecificProduct(_tmpIsSpecificProduct);
        final Boolean _tmpIsSelectedForBOGO;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsSelectedForBOGO)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSelectedForBOGO);
        }
        if(_tmp_7 == null) {
          _tmpIsSelectedForBOGO = null;
        } else {
          _tmpIsSelectedForBOGO = _tmp_7 != 0;
        }
        _result.setSelectedForBOGO(_tmpIsSelectedForBOGO);
        // isBuyProduct is kept as a raw Integer and not turned into a Boolean like the other
        // flags.
        final Integer _tmpIsBuyProduct;
        if (_cursor.isNull(_cursorIndexOfIsBuyProduct)) {
          _tmpIsBuyProduct = null;
        } else {
          _tmpIsBuyProduct = _cursor.getInt(_cursorIndexOfIsBuyProduct);
        }
        _result.setIsBuyProduct(_tmpIsBuyProduct);
        final Double _tmpDefaultSize;
        if (_cursor.isNull(_cursorIndexOfDefaultSize)) {
          _tmpDefaultSize = null;
        } else {
          _tmpDefaultSize = _cursor.getDouble(_cursorIndexOfDefaultSize);
        }
        _result.setDefaultSize(_tmpDefaultSize);
        final Double _tmpDefaultDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfDefaultDeliveryTime)) {
          _tmpDefaultDeliveryTime = null;
        } else {
          _tmpDefaultDeliveryTime = _cursor.getDouble(_cursorIndexOfDefaultDeliveryTime);
        }
        _result.setDefaultDeliveryTime(_tmpDefaultDeliveryTime);
        final Boolean _tmpCakeCategory;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCakeCategory)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfCakeCategory);
        }
        if(_tmp_8 == null) {
          _tmpCakeCategory = null;
        } else {
          _tmpCakeCategory = _tmp_8 != 0;
        }
        _result.setCakeCategory(_tmpCakeCategory);
        final Boolean _tmpScheduleOrdering;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfScheduleOrdering)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfScheduleOrdering);
        }
        if(_tmp_9 == null) {
          _tmpScheduleOrdering = null;
        } else {
          _tmpScheduleOrdering = _tmp_9 != 0;
        }
        _result.setScheduleOrdering(_tmpScheduleOrdering);
        final Double _tmpCakeSize;
        if (_cursor.isNull(_cursorIndexOfCakeSize)) {
          _tmpCakeSize = null;
        } else {
          _tmpCakeSize = _cursor.getDouble(_cursorIndexOfCakeSize);
        }
        _result.setCakeSize(_tmpCakeSize);
        final String _tmpCakeMessage;
        if (_cursor.isNull(_cursorIndexOfCakeMessage)) {
          _tmpCakeMessage = null;
        } else {
          _tmpCakeMessage = _cursor.getString(_cursorIndexOfCakeMessage);
        }
        _result.setCakeMessage(_tmpCakeMessage);
        final String _tmpGiftCardMessage;
        if (_cursor.isNull(_cursorIndexOfGiftCardMessage)) {
          _tmpGiftCardMessage = null;
        } else {
          _tmpGiftCardMessage = _cursor.getString(_cursorIndexOfGiftCardMessage);
        }
        _result.setGiftCardMessage(_tmpGiftCardMessage);
        final String _tmpAdditionalInformation;
        if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
          _tmpAdditionalInformation = null;
        } else {
          _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
        }
        _result.setAdditionalInformation(_tmpAdditionalInformation);
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _result.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        }
        _result.setStoreId(_tmpStoreId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _result.setBrandName(_tmpBrandName);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.setLocale(_tmpLocale);
        final String _tmpProduct;
        if (_cursor.isNull(_cursorIndexOfProduct)) {
          _tmpProduct = null;
        } else {
          _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
        }
        _result.setProduct(_tmpProduct);
        final String _tmpShoppingCartModel;
        if (_cursor.isNull(_cursorIndexOfShoppingCartModel)) {
          _tmpShoppingCartModel = null;
        } else {
          _tmpShoppingCartModel = _cursor.getString(_cursorIndexOfShoppingCartModel);
        }
        _result.setShoppingCartModel(_tmpShoppingCartModel);
        final String _tmpComboProductList;
        if (_cursor.isNull(_cursorIndexOfComboProductList)) {
          _tmpComboProductList = null;
        } else {
          _tmpComboProductList = _cursor.getString(_cursorIndexOfComboProductList);
        }
        _result.setComboProductList(_tmpComboProductList);
        final String _tmpUserAddress;
        if (_cursor.isNull(_cursorIndexOfUserAddress)) {
          _tmpUserAddress = null;
        } else {
          _tmpUserAddress = _cursor.getString(_cursorIndexOfUserAddress);
        }
        _result.setUserAddress(_tmpUserAddress);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongtitude;
        if (_cursor.isNull(_cursorIndexOfLongtitude)) {
          _tmpLongtitude = null;
        } else {
          _tmpLongtitude = _cursor.getString(_cursorIndexOfLongtitude);
        }
        _result.setLongtitude(_tmpLongtitude);
        final String _tmpScheduletime;
        if (_cursor.isNull(_cursorIndexOfScheduletime)) {
          _tmpScheduletime = null;
        } else {
          _tmpScheduletime = _cursor.getString(_cursorIndexOfScheduletime);
        }
        _result.setScheduletime(_tmpScheduletime);
        final String _tmpScheduleDate;
        if (_cursor.isNull(_cursorIndexOfScheduleDate)) {
          _tmpScheduleDate = null;
        } else {
          _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
        }
        _result.setScheduleDate(_tmpScheduleDate);
        final String _tmpAddNote;
        if (_cursor.isNull(_cursorIndexOfAddNote)) {
          _tmpAddNote = null;
        } else {
          _tmpAddNote = _cursor.getString(_cursorIndexOfAddNote);
        }
        _result.setAddNote(_tmpAddNote);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        _result.setCurrencyCode(_tmpCurrencyCode);
        final String _tmpAddressCode;
        if (_cursor.isNull(_cursorIndexOfAddressCode)) {
          _tmpAddressCode = null;
        } else {
          _tmpAddressCode = _cursor.getString(_cursorIndexOfAddressCode);
        }
        _result.setAddressCode(_tmpAddressCode);
        final String _tmpDeliveryPickupStatus;
        if (_cursor.isNull(_cursorIndexOfDeliveryPickupStatus)) {
          _tmpDeliveryPickupStatus = null;
        } else {
          _tmpDeliveryPickupStatus = _cursor.getString(_cursorIndexOfDeliveryPickupStatus);
        }
        _result.setDeliveryPickupStatus(_tmpDeliveryPickupStatus);
        final Double _tmpTotalPackageCost;
        if (_cursor.isNull(_cursorIndexOfTotalPackageCost)) {
          _tmpTotalPackageCost = null;
        } else {
          _tmpTotalPackageCost = _cursor.getDouble(_cursorIndexOfTotalPackageCost);
        }
        _result.setTotalPackageCost(_tmpTotalPackageCost);
        final Double _tmpNetPrice;
        if (_cursor.isNull(_cursorIndexOfNetPrice)) {
          _tmpNetPrice = null;
        } else {
          _tmpNetPrice = _cursor.getDouble(_cursorIndexOfNetPrice);
        }
        _result.setNetPrice(_tmpNetPrice);
        final Double _tmpSkuPrice;
        if (_cursor.isNull(_cursorIndexOfSkuPrice)) {
          _tmpSkuPrice = null;
        } else {
          _tmpSkuPrice = _cursor.getDouble(_cursorIndexOfSkuPrice);
        }
        _result.setSkuPrice(_tmpSkuPrice);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _result.setSource(_tmpSource);
        final String _tmpStoreDeliveryPickup;
        if (_cursor.isNull(_cursorIndexOfStoreDeliveryPickup)) {
          _tmpStoreDeliveryPickup = null;
        } else {
          _tmpStoreDeliveryPickup = _cursor.getString(_cursorIndexOfStoreDeliveryPickup);
        }
        _result.setStoreDeliveryPickup(_tmpStoreDeliveryPickup);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfProductVarientsModel)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfProductVarientsModel);
        }
        // productVariant and addon are JSON text decoded through the converters, and null is
        // passed on when the column is NULL.
        _result.setProductVarientsModel(converters.jsonToProductVariants(_tmp_10));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAddon)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfAddon);
        }
        _result.setAddon(converters.jsonToAddons(_tmp_11));
        final String _tmpAddonsIndentifiedID;
        if (_cursor.isNull(_cursorIndexOfAddonsIndentifiedID)) {
          _tmpAddonsIndentifiedID = null;
        } else {
          _tmpAddonsIndentifiedID = _cursor.getString(_cursorIndexOfAddonsIndentifiedID);
        }
        _result.setAddonsIndentifiedID(_tmpAddonsIndentifiedID);
        final String _tmpIsFrom;
        if (_cursor.isNull(_cursorIndexOfIsFrom)) {
          _tmpIsFrom = null;
        } else {
          _tmpIsFrom = _cursor.getString(_cursorIndexOfIsFrom);
        }
        _result.setIsFrom(_tmpIsFrom);
        final String _tmpSkuType;
        if (_cursor.isNull(_cursorIndexOfSkuType)) {
          _tmpSkuType = null;
        } else {
          _tmpSkuType = _cursor.getString(_cursorIndexOfSkuType);
        }
        _result.setSkuType(_tmpSkuType);
        // isCouponApplied is read as a string. The integer column Couponapplied above is a
        // separate field mapped to a Boolean.
        final String _tmpIsCouponApplied;
        if (_cursor.isNull(_cursorIndexOfIsCouponApplied)) {
          _tmpIsCouponApplied = null;
        } else {
          _tmpIsCouponApplied = _cursor.getString(_cursorIndexOfIsCouponApplied);
        }
        _result.setIsCouponApplied(_tmpIsCouponApplied);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even when mapping throws. Release
      // lets RoomSQLiteQuery reuse the query object, so it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByAddonsIdentifiedId(final String locale, final String addonsIndentifiedId,
      final int productId, final String userId) {
    // count() of a column skips rows where that column is NULL. Also, binding null for any
    // parameter makes the '=' test never true, so the result is 0.
    final String _sql = "SELECT count(addonsIndentifiedID) FROM shopping_Cart_Item WHERE locale =? AND addonsIndentifiedID=? AND productID=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (addonsIndentifiedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addonsIndentifiedId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 4;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // A count query always returns exactly one row. The fallback to 0 only matters if the cursor
      // is empty.
      if(_cursor.moveToFirst()) {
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

  @Override
  public int updateFlags(int quantity, String cartToken, Boolean isCouponApplied, String couponCode,
      String couponOid, int productId, String locale) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateStatement.acquire();
    int _argIndex = 1;
    // The bind order, from 1 to 7, must match the order of the placeholders in updateStatement's
    // SQL. Reordering the parameters without changing the SQL would write values into the wrong
    // columns.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    if (cartToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cartToken);
    }
    _argIndex = 3;
    // the flag is stored as 1/0, or NULL when unset
    final Integer _tmp;
    // Uses the same encoding that findByUniqueKey reads back: true is 1, false is 0, null is NULL.
    if(isCouponApplied == null) {
      _tmp = null;
    } else {
      _tmp = isCouponApplied ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    if (couponCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponCode);
    }
    _argIndex = 5;
    if (couponOid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponOid);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 7;
    // A null locale matches no rows, so the update changes nothing and returns 0.
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    // The update runs in its own transaction and is rolled back if executeUpdateDelete throws. The
    // shared statement is always released afterwards.
    database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      updateStatement.release(_stmt);
    }
  }

}
