package app.cart.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cart.convert.OrderTypeConverters;

import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.cart.data.model.CartAddon;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

// Room DAO implementation for shopping cart items: updates the details of a cart item and
// looks up a cart item by its locale and user, mapping the stored row back into a
// ShoppingCartItemModel.
public final class ShoppingCartItemDaoImpl implements ShoppingCartItemDao {
  private final OrderTypeConverters __cartTypeConverter = new OrderTypeConverters();

  private final RoomDatabase __db;

  private final SharedSQLiteStatement __deletePreviousEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCartProducts;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCartDetails;

  /**
   * Writes one set of cart item details, binding thirteen values in placeholder order; every
   * nullable argument may be null and takes its own branch instead of being unboxed. Returns the
   * number of rows changed.
   */
  @Override
  public int updateCartDetails(final Boolean fromDeliverPage, final String getLocale,
      final Boolean isLoggedIn, final String UserId, final Integer getProductId,
      final Integer getShoppingCartItemOid, final String getProductName, final String getImgPath,
      final String getVariantName, final String getCategoryOid, final Integer getQuantity,
      final List<CartAddon> cartAddons, final Double getTotalPrice) {
    __db.d();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCartDetails.a();
    int _argIndex = 1;
    final Integer _tmp;
    // Boolean parameters are nullable objects, so a null is kept apart from false instead of being
    // unboxed, which would throw NullPointerException; a non-null value becomes 1 for true and 0
    // for false, the same encoding findByProduct decodes with "value != 0".
    if (fromDeliverPage == null) {
      _tmp = null;
    } else {
      _tmp = fromDeliverPage ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.P0(_argIndex);
    } else {
      _stmt.g0(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (getLocale == null) {
      _stmt.P0(_argIndex);
    } else {
      _stmt.F(_argIndex, getLocale);
    }
    _argIndex = 3;
    final Integer _tmp_1;
    if (isLoggedIn == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isLoggedIn ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _stmt.P0(_argIndex);
    } else {
      _stmt.g0(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    if (UserId == null) {
      _stmt.P0(_argIndex);
    } else {
      _stmt.F(_argIndex, UserId);
    }
    _argIndex = 5;
    if (getProductId == null) {
      _stmt.P0(_argIndex);
    } else {
      _stmt.g0(_argIndex, getProductId);
    }
    _argIndex = 6;
    if (getShoppingCartItemOid == null) {
      _stmt.P0(_argIndex);
    } else {
      _stmt.g0(_argIndex, getShoppingCartItemOid);
    }
    _argIndex = 7;
    if (getProductName == null) {
      _stmt.P0(_argIndex);
    } else {
      _stmt.F(_argIndex, getProductName);
    }
    _argIndex = 8;
    if (getVariantName == null) {
      _stmt.P0(_argIndex);
    } else {
      _stmt.F(_argIndex, getVariantName);
    }
    _argIndex = 9;
    if (getCategoryOid == null) {
      _stmt.P0(_argIndex);
    } else {
      _stmt.F(_argIndex, getCategoryOid);
    }
    _argIndex = 10;
    if (getQuantity == null) {
      _stmt.P0(_argIndex);
    } else {
      _stmt.g0(_argIndex, getQuantity);
    }
    _argIndex = 11;
    // The addon list is stored as a single text column, turned into JSON by the shared converter;
    // findByProduct reads the same column back through jsonToCartAddonList, so both directions
    // must use the same converter format.
    final String _tmp_2 =  __cartTypeConverter.cartAddonListToJson(cartAddons);
    // The converter's result, not the incoming list, decides which branch runs, so whatever it
    // returns for a null or empty list is what ends up in the column.
    if (_tmp_2 == null) {
      _stmt.P0(_argIndex);
    } else {
      _stmt.F(_argIndex, _tmp_2);
    }
    _argIndex = 12;
    if (getTotalPrice == null) {
      _stmt.P0(_argIndex);
    } else {
      _stmt.S(_argIndex, getTotalPrice);
    }
    // Placeholder 13 takes the image path even though getImgPath is the eighth parameter, so the
    // binding order follows the placeholders in the prepared update statement, not the method
    // signature; adding or reordering parameters must keep each index matched to its placeholder.
    _argIndex = 13;
    if (getImgPath == null) {
      _stmt.P0(_argIndex);
    } else {
      _stmt.F(_argIndex, getImgPath);
    }
    // All parameters are bound before this call, so a converter failure above throws before the
    // try block is entered and before the finally block that releases the statement and runs the
    // matching call on __db.
    __db.e();
    try {
      // The returned count is the value of the update; zero means no row matched the WHERE part of
      // the prepared statement, and the caller gets that zero rather than an exception.
      final int _result = _stmt.J();
      // This sits after the statement runs and before the return, so it is skipped when the update
      // throws; the finally block still runs in both cases.
      __db.E();
      return _result;
    } finally {
      __db.j();
      __preparedStmtOfUpdateCartDetails.f(_stmt);
    }
  }

  /**
   * Despite its name, this lookup filters only by locale and user id, not by product, and returns
   * the first matching row mapped into a ShoppingCartItemModel, or null when no row matches.
   */
  @Override
  public ShoppingCartItemModel findByProduct(final String locale, final String uid) {
    // The WHERE clause uses "=" so a null locale or uid never matches any row in SQL, and the
    // method then returns null.
    final String _sql = "SELECT * FROM shopping_Cart_Item WHERE locale=? AND userId=? ";
    // The 2 is the number of placeholders in _sql; it must change together with the query if a
    // filter is added or removed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(_sql, 2);
    int _argIndex = 1;
    if (locale == null) {
      _statement.P0(_argIndex);
    } else {
      _statement.F(_argIndex, locale);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.P0(_argIndex);
    } else {
      _statement.F(_argIndex, uid);
    }
    __db.d();
    final Cursor _cursor = DBUtil.c(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading the row; each name must match
      // the table column exactly, including the spellings "Couponapplied", "longtitude",
      // "addonsIndentifiedID" and "productVariant".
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
      // The field is named for a discount percentage but reads the column
      // "couponDisplayPercentage"; the column name, not the variable name, is what ties it to the
      // table.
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
      final int _cursorIndexOfIsSpecificProduct = CursorUtil.e(_cursor, "isSpecificProduct");
      final int _cursorIndexOfIsSelectedForBOGO = CursorUtil.e(_cursor, "isSelectedForBOGO");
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
      // The "productModel" column is read as plain text and set through setProduct without
      // conversion, unlike the JSON columns that pass through the converter.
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
      final int _cursorIndexOfIsFrom = CursorUtil.e(_cursor, "isFrom");
      final int _cursorIndexOfSkuType = CursorUtil.e(_cursor, "skuType");
      final int _cursorIndexOfIsCouponApplied = CursorUtil.e(_cursor, "isCouponApplied");
      final ShoppingCartItemModel _result;
      // Only the first row is used; if several rows share the same locale and user id, the rest
      // are ignored, and an empty result gives null.
      if (_cursor.moveToFirst()) {
        _result = new ShoppingCartItemModel();
        final long _tmpId;
        // The id is read without a null check, so it relies on the column never being null; a null
        // would read as 0.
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
        // displayPrice is read as a primitive double with no null check, so a stored null comes
        // back as 0.0 rather than null.
        _tmpDisplayPrice = _cursor.getDouble(_cursorIndexOfDisplayPrice);
        _result.setDisplayPrice(_tmpDisplayPrice);
        final Double _tmpProductUnitPrice;
        if (_cursor.isNull(_cursorIndexOfProductUnitPrice)) {
          _tmpProductUnitPrice = null;
        } else {
          _tmpProductUnitPrice = _cursor.getDouble(_cursorIndexOfProductUnitPrice);
        }
        _result.setProductUnitPrice(_tmpProductUnitPrice);
        final Boolean _tmpCouponapplied;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCouponapplied)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCouponapplied);
        }
        // A stored integer becomes a Boolean: null stays null, 0 becomes false, and any other
        // value, for example 2, becomes true.
        _tmpCouponapplied = _tmp == null ? null : _tmp != 0;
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
        // The stored JSON text, or null, goes through the same converter that updateCartDetails
        // uses to write this column, so the two must stay in step.
        final List<CartAddon> _tmpShoppingCartItemAddons =  __cartTypeConverter.jsonToCartAddonList(_tmp_1);
        _result.setShoppingCartItemAddons(_tmpShoppingCartItemAddons);
        final double _tmpDiscount;
        // discount is a primitive double like displayPrice, so a null column yields 0.0.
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
        _tmpIsFreeProduct = _tmp_2 == null ? null : _tmp_2 != 0;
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
        // Combo products are kept as JSON text and turned back into objects through the converter;
        // the converter decides what a null column becomes.
        _result.setComboProducts(__cartTypeConverter.jsonToComboProducts(_tmp_3));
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
        _result.setComboDetails(__cartTypeConverter.jsonToComboDetails(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCombo)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCombo);
        }
        _result.setCombo(__cartTypeConverter.jsonToCombo(_tmp_5));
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
        _tmpIsSpecificProduct = _tmp_6 == null ? null : _tmp_6 != 0;
        _result.setSpecificProduct(_tmpIsSpecificProduct);
        final Boolean _tmpIsSelectedForBOGO;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsSelectedForBOGO)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSelectedForBOGO);
        }
        _tmpIsSelectedForBOGO = _tmp_7 == null ? null : _tmp_7 != 0;
        _result.setSelectedForBOGO(_tmpIsSelectedForBOGO);
        // isBuyProduct is kept as a nullable Integer, not decoded to a Boolean like the other flag
        // columns, so callers see the raw stored number.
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
        _tmpCakeCategory = _tmp_8 == null ? null : _tmp_8 != 0;
        _result.setCakeCategory(_tmpCakeCategory);
        final Boolean _tmpScheduleOrdering;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfScheduleOrdering)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfScheduleOrdering);
        }
        _tmpScheduleOrdering = _tmp_9 == null ? null : _tmp_9 != 0;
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
        // The timestamp is read as a long so values past the int range, for example
        // 1,700,000,000,000, are not cut short.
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
        // Latitude and longitude are stored and returned as text, not numbers, so no numeric
        // parsing or rounding happens here.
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
        // The product variant column holds JSON and goes through jsonToProductVariant before being
        // set on the model.
        _result.setProductVarientsModel(__cartTypeConverter.jsonToProductVariant(_tmp_10));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAddon)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfAddon);
        }
        _result.setAddon(__cartTypeConverter.jsonToAddon(_tmp_11));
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
        // isCouponApplied is a text column, separate from the integer "Couponapplied" flag decoded
        // above; the two are read independently and may disagree.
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
      _cursor.close();
      _statement.h();
    }
  }

}
