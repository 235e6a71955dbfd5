package app.cart.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.cart.convert.OrderTypeConverters;

// Room data access for shopping cart items: reads single items, reads the coupon code and deletes items.
public final class ShoppingCartItemDaoImpl implements ShoppingCartItemDao {
  /**
   * Database that all queries and delete statements here run against.
   */
  private final RoomDatabase __db;

  /**
   * Reusable statement that empties the whole table. It is taken before each use and handed back
   * in a finally block, so it stays reusable after a failed delete.
   */
  private final SharedSQLiteStatement __deleteAll;

  /**
   * Reusable statement for deleting by locale, addonsIndentifiedID and userId. Its three
   * placeholders are bound in that order in deleteItem, so the order must match its SQL.
   */
  private final SharedSQLiteStatement __deleteByLocaleUserSku;

  /**
   * One converter instance is shared by every read. The JSON-like text columns (addons, combos,
   * variants) pass through it, and so do NULL values, which reach it as null strings.
   */
  private final OrderTypeConverters __orderTypeConverters = new OrderTypeConverters();

  /**
   * Returns the first row matching all three keys, or null when none match. Any further matching
   * rows are silently ignored, so duplicates in the table leave it undefined which one is
   * returned.
   */
  @Override
  public ShoppingCartItemModel findItem(String locale, String addonsIndentifiedID, String userId) {
    // In SQL, "column = NULL" is never true. So if any argument is null, no row can match and the
    // method returns null, even for rows whose column is also NULL.
    final String _sql = "SELECT * FROM shopping_Cart_Item WHERE locale =? AND addonsIndentifiedID=? AND userId=?";
    // The 3 here must equal the number of placeholders in the SQL above. Binding index 4 or
    // leaving one unbound would fail or match nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind indices are 1-based, in the order the placeholders appear: locale, then
    // addonsIndentifiedID, then userId.
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (addonsIndentifiedID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addonsIndentifiedID);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.d();
    // The cursor and statement are released in the finally block below. This happens on every
    // path: a found row, an empty result or an exception.
    final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
    try {
      // Column indices are looked up by name, so the column order of SELECT * does not matter. A
      // renamed column must be renamed in the string here too.
      final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.e(_cursor, "productId");
      final int _cursorIndexOfImgPath = CursorUtil.e(_cursor, "imgPath");
      final int _cursorIndexOfProductSku = CursorUtil.e(_cursor, "productSku");
      final int _cursorIndexOfShoppingCartItemOid = CursorUtil.e(_cursor, "shoppingCartItemOid");
      final int _cursorIndexOfProductName = CursorUtil.e(_cursor, "productName");
      final int _cursorIndexOfProductType = CursorUtil.e(_cursor, "productType");
      final int _cursorIndexOfLanguageDirection = CursorUtil.e(_cursor, "languageDirection");
      final int _cursorIndexOfQuantity = CursorUtil.e(_cursor, "quantity");
      final int _cursorIndexOfDisplayPrice = CursorUtil.e(_cursor, "displayPrice");
      final int _cursorIndexOfProductUnitPrice = CursorUtil.e(_cursor, "productUnitPrice");
      final int _cursorIndexOfCouponapplied = CursorUtil.e(_cursor, "Couponapplied");
      final int _cursorIndexOfCouponCode = CursorUtil.e(_cursor, "couponCode");
      final int _cursorIndexOfShoppingCartItemAddons = CursorUtil.e(_cursor, "shoppingCartItemAddons");
      final int _cursorIndexOfDiscount = CursorUtil.e(_cursor, "discount");
      final int _cursorIndexOfTotalPrice = CursorUtil.e(_cursor, "totalPrice");
      final int _cursorIndexOfFreeProductCount = CursorUtil.e(_cursor, "freeProductCount");
      final int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
      final int _cursorIndexOfIsFreeProduct = CursorUtil.e(_cursor, "isFreeProduct");
      final int _cursorIndexOfFreeProductAvailed = CursorUtil.e(_cursor, "freeProductAvailed");
      final int _cursorIndexOfFreeProductType = CursorUtil.e(_cursor, "freeProductType");
      final int _cursorIndexOfVariantName = CursorUtil.e(_cursor, "variantName");
      final int _cursorIndexOfCategoryOid = CursorUtil.e(_cursor, "categoryOid");
      final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
      final int _cursorIndexOfDeliveryType = CursorUtil.e(_cursor, "deliveryType");
      final int _cursorIndexOfCouponOid = CursorUtil.e(_cursor, "couponOid");
      final int _cursorIndexOfCouponName = CursorUtil.e(_cursor, "couponName");
      final int _cursorIndexOfBogoCouponCode = CursorUtil.e(_cursor, "bogoCouponCode");
      final int _cursorIndexOfCouponBuyQuantity = CursorUtil.e(_cursor, "couponBuyQuantity");
      final int _cursorIndexOfCouponMaxLimit = CursorUtil.e(_cursor, "couponMaxLimit");
      final int _cursorIndexOfCouponGetQuantity = CursorUtil.e(_cursor, "couponGetQuantity");
      final int _cursorIndexOfCouponDiscountType = CursorUtil.e(_cursor, "couponDiscountType");
      final int _cursorIndexOfCouponDiscount = CursorUtil.e(_cursor, "couponDiscount");
      // The column is named couponDisplayPercentage, but its value goes into
      // setCouponDiscountPercentage.
      final int _cursorIndexOfCouponDiscountPercentage = CursorUtil.e(_cursor, "couponDisplayPercentage");
      final int _cursorIndexOfViewType = CursorUtil.e(_cursor, "viewType");
      final int _cursorIndexOfDiscountEligible = CursorUtil.e(_cursor, "discountEligible");
      final int _cursorIndexOfCouponDiscountAmount = CursorUtil.e(_cursor, "couponDiscountAmount");
      final int _cursorIndexOfPayableAmount = CursorUtil.e(_cursor, "payableAmount");
      final int _cursorIndexOfFreeCount = CursorUtil.e(_cursor, "freeCount");
      final int _cursorIndexOfCouponDisplayAmount = CursorUtil.e(_cursor, "couponDisplayAmount");
      final int _cursorIndexOfComboProducts = CursorUtil.e(_cursor, "comboProducts");
      final int _cursorIndexOfCategoryName = CursorUtil.e(_cursor, "categoryName");
      final int _cursorIndexOfComboDetails = CursorUtil.e(_cursor, "comboDetails");
      final int _cursorIndexOfCombo = CursorUtil.e(_cursor, "combo");
      final int _cursorIndexOfFixedCouponOfferMessage = CursorUtil.e(_cursor, "fixedCouponOfferMessage");
      // The column is named isSpecificProduct, but it is stored via setSpecificProduct.
      final int _cursorIndexOfSpecificProduct = CursorUtil.e(_cursor, "isSpecificProduct");
      final int _cursorIndexOfSelectedForBOGO = CursorUtil.e(_cursor, "isSelectedForBOGO");
      final int _cursorIndexOfIsBuyProduct = CursorUtil.e(_cursor, "isBuyProduct");
      final int _cursorIndexOfDefaultSize = CursorUtil.e(_cursor, "defaultSize");
      final int _cursorIndexOfDefaultDeliveryTime = CursorUtil.e(_cursor, "defaultDeliveryTime");
      final int _cursorIndexOfCakeCategory = CursorUtil.e(_cursor, "cakeCategory");
      final int _cursorIndexOfScheduleOrdering = CursorUtil.e(_cursor, "scheduleOrdering");
      final int _cursorIndexOfCakeSize = CursorUtil.e(_cursor, "cakeSize");
      final int _cursorIndexOfCakeMessage = CursorUtil.e(_cursor, "cakeMessage");
      final int _cursorIndexOfGiftCardMessage = CursorUtil.e(_cursor, "giftCardMessage");
      final int _cursorIndexOfAdditionalInformation = CursorUtil.e(_cursor, "additionalInformation");
      final int _cursorIndexOfTimeStamp = CursorUtil.e(_cursor, "timeStamp");
      final int _cursorIndexOfStoreId = CursorUtil.e(_cursor, "storeId");
      final int _cursorIndexOfBrandName = CursorUtil.e(_cursor, "brandName");
      final int _cursorIndexOfLocale = CursorUtil.e(_cursor, "locale");
      // The productModel column is read as a plain string and stored unconverted via setProduct.
      final int _cursorIndexOfProduct = CursorUtil.e(_cursor, "productModel");
      final int _cursorIndexOfShoppingCartModel = CursorUtil.e(_cursor, "shoppingCartModel");
      final int _cursorIndexOfComboProductList = CursorUtil.e(_cursor, "comboProductList");
      final int _cursorIndexOfUserAddress = CursorUtil.e(_cursor, "userAddress");
      final int _cursorIndexOfLatitude = CursorUtil.e(_cursor, "latitude");
      final int _cursorIndexOfLongtitude = CursorUtil.e(_cursor, "longtitude");
      final int _cursorIndexOfScheduletime = CursorUtil.e(_cursor, "scheduletime");
      final int _cursorIndexOfScheduleDate = CursorUtil.e(_cursor, "scheduleDate");
      final int _cursorIndexOfAddNote = CursorUtil.e(_cursor, "addNote");
      final int _cursorIndexOfCurrencyCode = CursorUtil.e(_cursor, "currencyCode");
      final int _cursorIndexOfAddressCode = CursorUtil.e(_cursor, "addressCode");
      final int _cursorIndexOfDeliveryPickupStatus = CursorUtil.e(_cursor, "deliveryPickupStatus");
      final int _cursorIndexOfTotalPackageCost = CursorUtil.e(_cursor, "totalPackageCost");
      final int _cursorIndexOfNetPrice = CursorUtil.e(_cursor, "netPrice");
      final int _cursorIndexOfSkuPrice = CursorUtil.e(_cursor, "skuPrice");
      final int _cursorIndexOfSource = CursorUtil.e(_cursor, "source");
      final int _cursorIndexOfStoreDeliveryPickup = CursorUtil.e(_cursor, "storeDeliveryPickup");
      final int _cursorIndexOfUserId = CursorUtil.e(_cursor, "userId");
      final int _cursorIndexOfProductVarientsModel = CursorUtil.e(_cursor, "productVariant");
      final int _cursorIndexOfAddon = CursorUtil.e(_cursor, "addon");
      final int _cursorIndexOfAddonsIndentifiedID = CursorUtil.e(_cursor, "addonsIndentifiedID");
      // The column is named isFrom, and its value is kept as a string.
      final int _cursorIndexOfIsFromApp = CursorUtil.e(_cursor, "isFrom");
      final int _cursorIndexOfSkuType = CursorUtil.e(_cursor, "skuType");
      // isCouponApplied is read as a string here, unlike the Couponapplied column, which becomes a
      // Boolean.
      final int _cursorIndexOfIsCouponApplied = CursorUtil.e(_cursor, "isCouponApplied");
      final ShoppingCartItemModel _result;
      // An empty cursor leaves the result null. Only the first row is mapped.
      if (_cursor.moveToFirst()) {
        _result = new ShoppingCartItemModel();
        final long _tmpId;
        // id is read as a primitive long with no null check.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpProductId;
        // Nullable numeric columns are checked with isNull first, because getInt on NULL would
        // yield 0 and hide the missing value.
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
        // displayPrice is read as a primitive double without a null check. SQLite converts a NULL
        // there to 0.0, so a missing price shows as 0.0.
        _tmpDisplayPrice = _cursor.getDouble(_cursorIndexOfDisplayPrice);
        _result.setDisplayPrice(_tmpDisplayPrice);
        final Double _tmpProductUnitPrice;
        if (_cursor.isNull(_cursorIndexOfProductUnitPrice)) {
          _tmpProductUnitPrice = null;
        } else {
          _tmpProductUnitPrice = _cursor.getDouble(_cursorIndexOfProductUnitPrice);
        }
        _result.setProductUnitPrice(_tmpProductUnitPrice);
        final Integer _tmpCouponapplied;
        // Couponapplied is stored as an integer. It is read as Integer first so that NULL can stay
        // distinct from false.
        if (_cursor.isNull(_cursorIndexOfCouponapplied)) {
          _tmpCouponapplied = null;
        } else {
          _tmpCouponapplied = _cursor.getInt(_cursorIndexOfCouponapplied);
        }
        final Boolean _tmpCouponapplied_1;
        // NULL stays null, 0 becomes false, and any other value becomes true. For example, 2 maps
        // to true.
        _tmpCouponapplied_1 = _tmpCouponapplied == null ? null : _tmpCouponapplied != 0;
        _result.setCouponapplied(_tmpCouponapplied_1);
        final String _tmpCouponCode;
        if (_cursor.isNull(_cursorIndexOfCouponCode)) {
          _tmpCouponCode = null;
        } else {
          _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
        }
        _result.setCouponCode(_tmpCouponCode);
        final String _tmpShoppingCartItemAddons;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemAddons)) {
          _tmpShoppingCartItemAddons = null;
        } else {
          _tmpShoppingCartItemAddons = _cursor.getString(_cursorIndexOfShoppingCartItemAddons);
        }
        // A NULL addons column is passed to the converter as null, so the model gets whatever the
        // converter returns for null.
        _result.setShoppingCartItemAddons(__orderTypeConverters.toShoppingCartItemAddons(_tmpShoppingCartItemAddons));
        final double _tmpDiscount;
        // discount is read as a primitive double with no null check. A NULL becomes 0.0, just as
        // displayPrice does.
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
        final Integer _tmpIsFreeProduct;
        if (_cursor.isNull(_cursorIndexOfIsFreeProduct)) {
          _tmpIsFreeProduct = null;
        } else {
          _tmpIsFreeProduct = _cursor.getInt(_cursorIndexOfIsFreeProduct);
        }
        final Boolean _tmpIsFreeProduct_1;
        // Same null-preserving rule: NULL gives null, 0 gives false, and any nonzero value gives
        // true.
        _tmpIsFreeProduct_1 = _tmpIsFreeProduct == null ? null : _tmpIsFreeProduct != 0;
        _result.setFreeProduct(_tmpIsFreeProduct_1);
        final Integer _tmpFreeProductAvailed;
        if (_cursor.isNull(_cursorIndexOfFreeProductAvailed)) {
          _tmpFreeProductAvailed = null;
        } else {
          _tmpFreeProductAvailed = _cursor.getInt(_cursorIndexOfFreeProductAvailed);
        }
        // freeProductAvailed stays an Integer count or flag and is not turned into a Boolean.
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
        if (_cursor.isNull(_cursorIndexOfCouponDiscountPercentage)) {
          _tmpCouponDiscountPercentage = null;
        } else {
          _tmpCouponDiscountPercentage = _cursor.getInt(_cursorIndexOfCouponDiscountPercentage);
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
        // couponDisplayAmount is read as an int, so any fractional part stored in the column is
        // dropped. For example, 12.5 would be read as 12.
        final Integer _tmpCouponDisplayAmount;
        if (_cursor.isNull(_cursorIndexOfCouponDisplayAmount)) {
          _tmpCouponDisplayAmount = null;
        } else {
          _tmpCouponDisplayAmount = _cursor.getInt(_cursorIndexOfCouponDisplayAmount);
        }
        _result.setCouponDisplayAmount(_tmpCouponDisplayAmount);
        final String _tmpComboProducts;
        if (_cursor.isNull(_cursorIndexOfComboProducts)) {
          _tmpComboProducts = null;
        } else {
          _tmpComboProducts = _cursor.getString(_cursorIndexOfComboProducts);
        }
        // Like the other converter calls, this relies on the converter to turn a null string into
        // a usable value or null.
        _result.setComboProducts(__orderTypeConverters.toComboProducts(_tmpComboProducts));
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
        final String _tmpComboDetails;
        if (_cursor.isNull(_cursorIndexOfComboDetails)) {
          _tmpComboDetails = null;
        } else {
          _tmpComboDetails = _cursor.getString(_cursorIndexOfComboDetails);
        }
        _result.setComboDetails(__orderTypeConverters.toComboDetails(_tmpComboDetails));
        final String _tmpCombo;
        if (_cursor.isNull(_cursorIndexOfCombo)) {
          _tmpCombo = null;
        } else {
          _tmpCombo = _cursor.getString(_cursorIndexOfCombo);
        }
        _result.setCombo(__orderTypeConverters.toCombo(_tmpCombo));
        final String _tmpFixedCouponOfferMessage;
        if (_cursor.isNull(_cursorIndexOfFixedCouponOfferMessage)) {
          _tmpFixedCouponOfferMessage = null;
        } else {
          _tmpFixedCouponOfferMessage = _cursor.getString(_cursorIndexOfFixedCouponOfferMessage);
        }
        _result.setFixedCouponOfferMessage(_tmpFixedCouponOfferMessage);
        final Integer _tmpSpecificProduct;
        if (_cursor.isNull(_cursorIndexOfSpecificProduct)) {
          _tmpSpecificProduct = null;
        } else {
          _tmpSpecificProduct = _cursor.getInt(_cursorIndexOfSpecificProduct);
        }
        final Boolean _tmpIsSpecificProduct;
        // Null-preserving flag conversion: NULL gives null, otherwise any nonzero value gives
        // true.
        _tmpIsSpecificProduct = _tmpSpecificProduct == null ? null : _tmpSpecificProduct != 0;
        _result.setSpecificProduct(_tmpIsSpecificProduct);
        final Integer _tmpSelectedForBOGO;
        if (_cursor.isNull(_cursorIndexOfSelectedForBOGO)) {
          _tmpSelectedForBOGO = null;
        } else {
          _tmpSelectedForBOGO = _cursor.getInt(_cursorIndexOfSelectedForBOGO);
        }
        final Boolean _tmpIsSelectedForBOGO;
        // Null-preserving flag conversion: NULL gives null, otherwise any nonzero value gives
        // true.
        _tmpIsSelectedForBOGO = _tmpSelectedForBOGO == null ? null : _tmpSelectedForBOGO != 0;
        _result.setSelectedForBOGO(_tmpIsSelectedForBOGO);
        final Integer _tmpIsBuyProduct;
        if (_cursor.isNull(_cursorIndexOfIsBuyProduct)) {
          _tmpIsBuyProduct = null;
        } else {
          _tmpIsBuyProduct = _cursor.getInt(_cursorIndexOfIsBuyProduct);
        }
        // isBuyProduct stays an Integer and is not mapped to a Boolean, unlike the other
        // is-prefixed flags.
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
        final Integer _tmpCakeCategory;
        if (_cursor.isNull(_cursorIndexOfCakeCategory)) {
          _tmpCakeCategory = null;
        } else {
          _tmpCakeCategory = _cursor.getInt(_cursorIndexOfCakeCategory);
        }
        final Boolean _tmpCakeCategory_1;
        // Null-preserving flag conversion: NULL gives null, 0 gives false, and any other value
        // gives true.
        _tmpCakeCategory_1 = _tmpCakeCategory == null ? null : _tmpCakeCategory != 0;
        _result.setCakeCategory(_tmpCakeCategory_1);
        final Integer _tmpScheduleOrdering;
        if (_cursor.isNull(_cursorIndexOfScheduleOrdering)) {
          _tmpScheduleOrdering = null;
        } else {
          _tmpScheduleOrdering = _cursor.getInt(_cursorIndexOfScheduleOrdering);
        }
        final Boolean _tmpScheduleOrdering_1;
        // Null-preserving flag conversion: NULL gives null, 0 gives false, and any other value
        // gives true.
        _tmpScheduleOrdering_1 = _tmpScheduleOrdering == null ? null : _tmpScheduleOrdering != 0;
        _result.setScheduleOrdering(_tmpScheduleOrdering_1);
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
          // timeStamp is read as a Long, so values beyond int range keep their full width.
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
        // Latitude and longitude are stored and returned as strings, and no numeric parsing
        // happens here.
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
        final String _tmpProductVarientsModel;
        if (_cursor.isNull(_cursorIndexOfProductVarientsModel)) {
          _tmpProductVarientsModel = null;
        } else {
          _tmpProductVarientsModel = _cursor.getString(_cursorIndexOfProductVarientsModel);
        }
        // The productVariant column feeds setProductVarientsModel through the converter.
        _result.setProductVarientsModel(__orderTypeConverters.toProductVariants(_tmpProductVarientsModel));
        final String _tmpAddon;
        if (_cursor.isNull(_cursorIndexOfAddon)) {
          _tmpAddon = null;
        } else {
          _tmpAddon = _cursor.getString(_cursorIndexOfAddon);
        }
        _result.setAddon(__orderTypeConverters.toAddons(_tmpAddon));
        final String _tmpAddonsIndentifiedID;
        if (_cursor.isNull(_cursorIndexOfAddonsIndentifiedID)) {
          _tmpAddonsIndentifiedID = null;
        } else {
          _tmpAddonsIndentifiedID = _cursor.getString(_cursorIndexOfAddonsIndentifiedID);
        }
        _result.setAddonsIndentifiedID(_tmpAddonsIndentifiedID);
        final String _tmpIsFromApp;
        if (_cursor.isNull(_cursorIndexOfIsFromApp)) {
          _tmpIsFromApp = null;
        } else {
          _tmpIsFromApp = _cursor.getString(_cursorIndexOfIsFromApp);
        }
        _result.setIsFrom(_tmpIsFromApp);
        final String _tmpSkuType;
        if (_cursor.isNull(_cursorIndexOfSkuType)) {
          _tmpSkuType = null;
        } else {
          _tmpSkuType = _cursor.getString(_cursorIndexOfSkuType);
        }
        _result.setSkuType(_tmpSkuType);
        final String _tmpIsCouponApplied;
        if (_cursor.isNull(_cursorIndexOfIsCouponApplied)) {
          _tmpIsCouponApplied = null;
        } else {
          _tmpIsCouponApplied = _cursor.getString(_cursorIndexOfIsCouponApplied);
        }
        _result.setIsCouponApplied(_tmpIsCouponApplied);
      } else {
        // No matching row, or a null key argument, ends here.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen even when mapping
      // throws partway through, and a partly filled model is then discarded.
      _cursor.close();
      _statement.h();
    }
  }

  /**
   * Deletes the rows matching all three keys and returns how many were removed. A null argument
   * matches nothing, because "= NULL" is never true, so the result is then 0.
   */
  @Override
  public int deleteItem(String locale, String addonsIndentifiedID, String userId) {
    __db.d();
    // This shared statement is bound again on every call, so values from an earlier call never
    // leak into this one.
    final SupportSQLiteStatement _stmt = __deleteByLocaleUserSku.a();
    // The bind order (locale, addonsIndentifiedID, userId) must match the placeholder order in the
    // shared delete statement's SQL.
    int _argIndex = 1;
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (addonsIndentifiedID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, addonsIndentifiedID);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.e();
    try {
      // The returned count is the number of rows the DELETE affected, and 0 is a normal result
      // when nothing matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.E();
      // The count is returned only after the preceding call completes. If executeUpdateDelete
      // throws, the exception propagates and no count is returned.
      return _result;
    } finally {
      // This always runs, so the statement is handed back even after a failed delete and can be
      // reused by the next call.
      __db.j();
      __deleteByLocaleUserSku.release(_stmt);
    }
  }

  /**
   * Despite the name, this returns the couponCode column of the first row for this locale and
   * user. A missing row and a row whose couponCode is NULL both give null, so callers cannot tell
   * them apart.
   */
  @Override
  public String getNote(String locale, String userId) {
    // Only locale and userId filter the rows, so with several items in the cart, which item's
    // couponCode comes back is not fixed by the query.
    final String _sql = "SELECT couponCode FROM shopping_Cart_Item WHERE locale =? AND userId=?";
    // The 2 must equal the number of placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null locale or userId binds NULL, which never matches with "=", so the result is then
    // null.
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
    __db.d();
    final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
    try {
      final String _result;
      // Index 0 is safe here because the query selects exactly one column.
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
      // The cursor is closed and the statement released on every path, including when the cursor
      // is empty.
      _cursor.close();
      _statement.h();
    }
  }

  /**
   * Deletes every row in the table, regardless of locale or user, and returns the number removed.
   * On an empty table it returns 0.
   */
  @Override
  public int deleteAll() {
    __db.d();
    // The shared statement takes no arguments, so nothing needs binding before it runs.
    final SupportSQLiteStatement _stmt = __deleteAll.a();
    __db.e();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.E();
      return _result;
    } finally {
      // This runs whether or not the delete succeeded, so the shared statement is always handed
      // back for reuse.
      __db.j();
      __deleteAll.release(_stmt);
    }
  }
}
