package app.cart.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;

import app.cart.convert.OrderTypeConverters;

/**
 * Suppresses unchecked and deprecation warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingCartItemDaoImpl implements ShoppingCartItemDao {
  // One converter instance serves every conversion made by this DAO.
  private final OrderTypeConverters __orderTypeConverters = new OrderTypeConverters();

  // The database that every query in this DAO runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShoppingCartItemModel> __insertionAdapterOfShoppingCartItemModel;

  
  // Looks up one cart row by locale, user, add-on identifier and product. Returns null when no row
  // matches. When several rows match, only the first one the cursor yields is mapped and the rest
  // are ignored.
  @Override
  public ShoppingCartItemModel findByKey(final String locale, final String userId,
      final String addonsIndentifiedID, final int productId) {
    // Each of the four keys is compared with "=". In SQL, a NULL compared with "=" is never true.
    // So a null locale, userId or addonsIndentifiedID matches no row and the method returns null,
    // even if rows with NULL in that column exist.
    final String _sql = "SELECT * FROM shopping_Cart_Item WHERE locale=? AND userId=? AND addonsIndentifiedID=? AND productId=?";
    // The second argument must equal the number of "?" placeholders, which is 4. The statement is
    // taken from a shared pool and must be released exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bind indexes start at 1 and follow the placeholder order in the SQL. Reordering the WHERE
    // clause without renumbering these binds would compare values against the wrong columns.
    if (locale == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, locale);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    if (addonsIndentifiedID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, addonsIndentifiedID);
    }
    // productId is a primitive int, so this key can never be bound as NULL.
    _statement.bindLong(4, productId);
    // Room rejects this blocking query when it runs inside a transaction opened from a suspending
    // context. The check runs before the query is opened, so nothing needs closing if it throws.
    __db.assertNotSuspendingTransaction();
    // The false flag returns the live cursor instead of a copied one, and null means the query
    // cannot be cancelled. The cursor must be closed in every path, which is why everything after
    // this runs inside try/finally.
    final Cursor _cursorIndexHelper = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once, before any row is read. getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is missing from the result. Renaming a table column
      // without changing the matching string here makes every call fail, even when no row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "productId");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "imgPath");
      final int _cursorIndexOfProductSku = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "productSku");
      final int _cursorIndexOfShoppingCartItemOid = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "shoppingCartItemOid");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "productName");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "productType");
      final int _cursorIndexOfLanguageDirection = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "languageDirection");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "quantity");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "displayPrice");
      final int _cursorIndexOfProductUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "productUnitPrice");
      // "Couponapplied" and "isCouponApplied" below are two separate columns. The first is read as
      // a nullable Boolean, the second as a String, and each goes to its own setter.
      final int _cursorIndexOfCouponapplied = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "Couponapplied");
      final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "couponCode");
      final int _cursorIndexOfShoppingCartItemAddons = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "shoppingCartItemAddons");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "discount");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "totalPrice");
      final int _cursorIndexOfFreeProductCount = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "freeProductCount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "type");
      // Column "isFreeProduct" feeds setFreeProduct, whose name has no "is" prefix.
      final int _cursorIndexOfFreeProduct = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "isFreeProduct");
      final int _cursorIndexOfFreeProductAvailed = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "freeProductAvailed");
      final int _cursorIndexOfFreeProductType = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "freeProductType");
      final int _cursorIndexOfVariantName = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "variantName");
      final int _cursorIndexOfCategoryOid = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "categoryOid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "status");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "deliveryType");
      final int _cursorIndexOfCouponOid = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "couponOid");
      final int _cursorIndexOfCouponName = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "couponName");
      final int _cursorIndexOfBogoCouponCode = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "bogoCouponCode");
      final int _cursorIndexOfCouponBuyQuantity = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "couponBuyQuantity");
      final int _cursorIndexOfCouponMaxLimit = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "couponMaxLimit");
      final int _cursorIndexOfCouponGetQuantity = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "couponGetQuantity");
      final int _cursorIndexOfCouponDiscountType = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "couponDiscountType");
      final int _cursorIndexOfCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "couponDiscount");
      // Column "couponDisplayPercentage" is stored through setCouponDiscountPercentage. The column
      // name and the setter name differ, so search by both when tracing this value.
      final int _cursorIndexOfCouponDisplayPercentage = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "couponDisplayPercentage");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "viewType");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "discountEligible");
      final int _cursorIndexOfCouponDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "couponDiscountAmount");
      final int _cursorIndexOfPayableAmount = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "payableAmount");
      final int _cursorIndexOfFreeCount = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "freeCount");
      final int _cursorIndexOfCouponDisplayAmount = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "couponDisplayAmount");
      final int _cursorIndexOfComboProducts = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "comboProducts");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "categoryName");
      final int _cursorIndexOfComboDetails = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "comboDetails");
      final int _cursorIndexOfCombo = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "combo");
      final int _cursorIndexOfFixedCouponOfferMessage = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "fixedCouponOfferMessage");
      final int _cursorIndexOfSpecificProduct = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "isSpecificProduct");
      final int _cursorIndexOfSelectedForBOGO = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "isSelectedForBOGO");
      final int _cursorIndexOfIsBuyProduct = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "isBuyProduct");
      final int _cursorIndexOfDefaultSize = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "defaultSize");
      final int _cursorIndexOfDefaultDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "defaultDeliveryTime");
      final int _cursorIndexOfCakeCategory = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "cakeCategory");
      final int _cursorIndexOfScheduleOrdering = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "scheduleOrdering");
      final int _cursorIndexOfCakeSize = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "cakeSize");
      final int _cursorIndexOfCakeMessage = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "cakeMessage");
      final int _cursorIndexOfGiftCardMessage = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "giftCardMessage");
      final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "additionalInformation");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "timeStamp");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "storeId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "brandName");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "locale");
      // Column "productModel" is read as a plain String and passed to setProduct without going
      // through a converter.
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "productModel");
      final int _cursorIndexOfShoppingCartModel = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "shoppingCartModel");
      final int _cursorIndexOfComboProductList = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "comboProductList");
      final int _cursorIndexOfUserAddress = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "userAddress");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "latitude");
      final int _cursorIndexOfLongtitude = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "longtitude");
      final int _cursorIndexOfScheduletime = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "scheduletime");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "scheduleDate");
      final int _cursorIndexOfAddNote = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "addNote");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "currencyCode");
      final int _cursorIndexOfAddressCode = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "addressCode");
      final int _cursorIndexOfDeliveryPickupStatus = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "deliveryPickupStatus");
      final int _cursorIndexOfTotalPackageCost = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "totalPackageCost");
      final int _cursorIndexOfNetPrice = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "netPrice");
      final int _cursorIndexOfSkuPrice = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "skuPrice");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "source");
      final int _cursorIndexOfStoreDeliveryPickup = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "storeDeliveryPickup");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "userId");
      // Column "productVariant" is decoded by jsonToProductVariants and stored through
      // setProductVarientsModel.
      final int _cursorIndexOfProductVarientsModel = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "productVariant");
      final int _cursorIndexOfAddon = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "addon");
      final int _cursorIndexOfAddonsIndentifiedID = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "addonsIndentifiedID");
      final int _cursorIndexOfIsFrom = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "isFrom");
      final int _cursorIndexOfSkuType = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "skuType");
      final int _cursorIndexOfIsCouponApplied = CursorUtil.getColumnIndexOrThrow(_cursorIndexHelper, "isCouponApplied");
      // _result is final and assigned exactly once, in one of the two branches below.
      final ShoppingCartItemModel _result;
      // moveToFirst returns false on an empty result, and that branch yields null.
      if(_cursorIndexHelper.moveToFirst()) {
        _result = new ShoppingCartItemModel();
        final long _tmpId;
        // The id is read as a primitive long with no null check, so a NULL id would become 0.
        _tmpId = _cursorIndexHelper.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpProductId;
        // Nullable numeric columns are checked with isNull first, because getInt returns 0 for
        // NULL. Without the check, a missing value could not be told apart from a real 0.
        if (_cursorIndexHelper.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursorIndexHelper.getInt(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        final String _tmpImgPath;
        if (_cursorIndexHelper.isNull(_cursorIndexOfImgPath)) {
          _tmpImgPath = null;
        } else {
          _tmpImgPath = _cursorIndexHelper.getString(_cursorIndexOfImgPath);
        }
        _result.setImgPath(_tmpImgPath);
        final String _tmpProductSku;
        if (_cursorIndexHelper.isNull(_cursorIndexOfProductSku)) {
          _tmpProductSku = null;
        } else {
          _tmpProductSku = _cursorIndexHelper.getString(_cursorIndexOfProductSku);
        }
        _result.setProductSku(_tmpProductSku);
        final Integer _tmpShoppingCartItemOid;
        if (_cursorIndexHelper.isNull(_cursorIndexOfShoppingCartItemOid)) {
          _tmpShoppingCartItemOid = null;
        } else {
          _tmpShoppingCartItemOid = _cursorIndexHelper.getInt(_cursorIndexOfShoppingCartItemOid);
        }
        _result.setShoppingCartItemOid(_tmpShoppingCartItemOid);
        final String _tmpProductName;
        if (_cursorIndexHelper.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursorIndexHelper.getString(_cursorIndexOfProductName);
        }
        _result.setProductName(_tmpProductName);
        final String _tmpProductType;
        if (_cursorIndexHelper.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursorIndexHelper.getString(_cursorIndexOfProductType);
        }
        _result.setProductType(_tmpProductType);
        final String _tmpLanguageDirection;
        if (_cursorIndexHelper.isNull(_cursorIndexOfLanguageDirection)) {
          _tmpLanguageDirection = null;
        } else {
          _tmpLanguageDirection = _cursorIndexHelper.getString(_cursorIndexOfLanguageDirection);
        }
        _result.setLanguageDirection(_tmpLanguageDirection);
        final Integer _tmpQuantity;
        if (_cursorIndexHelper.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursorIndexHelper.getInt(_cursorIndexOfQuantity);
        }
        _result.setQuantity(_tmpQuantity);
        final double _tmpDisplayPrice;
        // displayPrice is read as a primitive double with no null check, so a NULL here becomes
        // 0.0 rather than null.
        _tmpDisplayPrice = _cursorIndexHelper.getDouble(_cursorIndexOfDisplayPrice);
        _result.setDisplayPrice(_tmpDisplayPrice);
        final Double _tmpProductUnitPrice;
        if (_cursorIndexHelper.isNull(_cursorIndexOfProductUnitPrice)) {
          _tmpProductUnitPrice = null;
        } else {
          _tmpProductUnitPrice = _cursorIndexHelper.getDouble(_cursorIndexOfProductUnitPrice);
        }
        _result.setProductUnitPrice(_tmpProductUnitPrice);
        final Boolean _tmpCouponapplied;
        // Booleans are stored as integers. NULL maps to null, 0 maps to false, and any other value
        // maps to true. For example, 1 and 2 both give true.
        final Integer _tmp;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCouponapplied)) {
          _tmp = null;
        } else {
          _tmp = _cursorIndexHelper.getInt(_cursorIndexOfCouponapplied);
        }
        // The explicit null test keeps a NULL column as null. Unboxing _tmp directly would throw
        // NullPointerException.
        _tmpCouponapplied = _tmp == null ? null : _tmp != 0;
        _result.setCouponapplied(_tmpCouponapplied);
        final String _tmpCouponCode;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCouponCode)) {
          _tmpCouponCode = null;
        } else {
          _tmpCouponCode = _cursorIndexHelper.getString(_cursorIndexOfCouponCode);
        }
        _result.setCouponCode(_tmpCouponCode);
        // The add-ons column holds text that the converter decodes. A NULL column passes null to
        // jsonToShoppingCartItemAddons, so the result for a missing value depends on that
        // converter.
        final String _tmp_1;
        if (_cursorIndexHelper.isNull(_cursorIndexOfShoppingCartItemAddons)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursorIndexHelper.getString(_cursorIndexOfShoppingCartItemAddons);
        }
        _result.setShoppingCartItemAddons(__orderTypeConverters.jsonToShoppingCartItemAddons(_tmp_1));
        final double _tmpDiscount;
        // discount, like displayPrice, is a primitive double, so NULL reads as 0.0.
        _tmpDiscount = _cursorIndexHelper.getDouble(_cursorIndexOfDiscount);
        _result.setDiscount(_tmpDiscount);
        final Double _tmpTotalPrice;
        if (_cursorIndexHelper.isNull(_cursorIndexOfTotalPrice)) {
          _tmpTotalPrice = null;
        } else {
          _tmpTotalPrice = _cursorIndexHelper.getDouble(_cursorIndexOfTotalPrice);
        }
        _result.setTotalPrice(_tmpTotalPrice);
        final Integer _tmpFreeProductCount;
        if (_cursorIndexHelper.isNull(_cursorIndexOfFreeProductCount)) {
          _tmpFreeProductCount = null;
        } else {
          _tmpFreeProductCount = _cursorIndexHelper.getInt(_cursorIndexOfFreeProductCount);
        }
        _result.setFreeProductCount(_tmpFreeProductCount);
        final String _tmpType;
        if (_cursorIndexHelper.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursorIndexHelper.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Boolean _tmpFreeProduct;
        final Integer _tmp_2;
        if (_cursorIndexHelper.isNull(_cursorIndexOfFreeProduct)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursorIndexHelper.getInt(_cursorIndexOfFreeProduct);
        }
        // This uses the same integer-to-Boolean rule as Couponapplied: NULL gives null, 0 gives
        // false, and anything else gives true.
        _tmpFreeProduct = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setFreeProduct(_tmpFreeProduct);
        final Integer _tmpFreeProductAvailed;
        if (_cursorIndexHelper.isNull(_cursorIndexOfFreeProductAvailed)) {
          _tmpFreeProductAvailed = null;
        } else {
          _tmpFreeProductAvailed = _cursorIndexHelper.getInt(_cursorIndexOfFreeProductAvailed);
        }
        _result.setFreeProductAvailed(_tmpFreeProductAvailed);
        final String _tmpFreeProductType;
        if (_cursorIndexHelper.isNull(_cursorIndexOfFreeProductType)) {
          _tmpFreeProductType = null;
        } else {
          _tmpFreeProductType = _cursorIndexHelper.getString(_cursorIndexOfFreeProductType);
        }
        _result.setFreeProductType(_tmpFreeProductType);
        final String _tmpVariantName;
        if (_cursorIndexHelper.isNull(_cursorIndexOfVariantName)) {
          _tmpVariantName = null;
        } else {
          _tmpVariantName = _cursorIndexHelper.getString(_cursorIndexOfVariantName);
        }
        _result.setVariantName(_tmpVariantName);
        final String _tmpCategoryOid;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCategoryOid)) {
          _tmpCategoryOid = null;
        } else {
          _tmpCategoryOid = _cursorIndexHelper.getString(_cursorIndexOfCategoryOid);
        }
        _result.setCategoryOid(_tmpCategoryOid);
        final String _tmpStatus;
        if (_cursorIndexHelper.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursorIndexHelper.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpDeliveryType;
        if (_cursorIndexHelper.isNull(_cursorIndexOfDeliveryType)) {
          _tmpDeliveryType = null;
        } else {
          _tmpDeliveryType = _cursorIndexHelper.getString(_cursorIndexOfDeliveryType);
        }
        _result.setDeliveryType(_tmpDeliveryType);
        final String _tmpCouponOid;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCouponOid)) {
          _tmpCouponOid = null;
        } else {
          _tmpCouponOid = _cursorIndexHelper.getString(_cursorIndexOfCouponOid);
        }
        _result.setCouponOid(_tmpCouponOid);
        final String _tmpCouponName;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCouponName)) {
          _tmpCouponName = null;
        } else {
          _tmpCouponName = _cursorIndexHelper.getString(_cursorIndexOfCouponName);
        }
        _result.setCouponName(_tmpCouponName);
        final String _tmpBogoCouponCode;
        if (_cursorIndexHelper.isNull(_cursorIndexOfBogoCouponCode)) {
          _tmpBogoCouponCode = null;
        } else {
          _tmpBogoCouponCode = _cursorIndexHelper.getString(_cursorIndexOfBogoCouponCode);
        }
        _result.setBogoCouponCode(_tmpBogoCouponCode);
        final Integer _tmpCouponBuyQuantity;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCouponBuyQuantity)) {
          _tmpCouponBuyQuantity = null;
        } else {
          _tmpCouponBuyQuantity = _cursorIndexHelper.getInt(_cursorIndexOfCouponBuyQuantity);
        }
        _result.setCouponBuyQuantity(_tmpCouponBuyQuantity);
        final Integer _tmpCouponMaxLimit;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCouponMaxLimit)) {
          _tmpCouponMaxLimit = null;
        } else {
          _tmpCouponMaxLimit = _cursorIndexHelper.getInt(_cursorIndexOfCouponMaxLimit);
        }
        _result.setCouponMaxLimit(_tmpCouponMaxLimit);
        final Integer _tmpCouponGetQuantity;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCouponGetQuantity)) {
          _tmpCouponGetQuantity = null;
        } else {
          _tmpCouponGetQuantity = _cursorIndexHelper.getInt(_cursorIndexOfCouponGetQuantity);
        }
        _result.setCouponGetQuantity(_tmpCouponGetQuantity);
        final String _tmpCouponDiscountType;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCouponDiscountType)) {
          _tmpCouponDiscountType = null;
        } else {
          _tmpCouponDiscountType = _cursorIndexHelper.getString(_cursorIndexOfCouponDiscountType);
        }
        _result.setCouponDiscountType(_tmpCouponDiscountType);
        // couponDiscount is read as an Integer, so any fractional part stored in the column is
        // dropped by getInt. A stored 12.5 would come back as 12.
        final Integer _tmpCouponDiscount;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCouponDiscount)) {
          _tmpCouponDiscount = null;
        } else {
          _tmpCouponDiscount = _cursorIndexHelper.getInt(_cursorIndexOfCouponDiscount);
        }
        _result.setCouponDiscount(_tmpCouponDiscount);
        final Integer _tmpCouponDiscountPercentage;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCouponDisplayPercentage)) {
          _tmpCouponDiscountPercentage = null;
        } else {
          _tmpCouponDiscountPercentage = _cursorIndexHelper.getInt(_cursorIndexOfCouponDisplayPercentage);
        }
        _result.setCouponDiscountPercentage(_tmpCouponDiscountPercentage);
        final Integer _tmpViewType;
        if (_cursorIndexHelper.isNull(_cursorIndexOfViewType)) {
          _tmpViewType = null;
        } else {
          _tmpViewType = _cursorIndexHelper.getInt(_cursorIndexOfViewType);
        }
        _result.setViewType(_tmpViewType);
        final String _tmpDiscountEligible;
        if (_cursorIndexHelper.isNull(_cursorIndexOfDiscountEligible)) {
          _tmpDiscountEligible = null;
        } else {
          _tmpDiscountEligible = _cursorIndexHelper.getString(_cursorIndexOfDiscountEligible);
        }
        _result.setDiscountEligible(_tmpDiscountEligible);
        final Double _tmpCouponDiscountAmount;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCouponDiscountAmount)) {
          _tmpCouponDiscountAmount = null;
        } else {
          _tmpCouponDiscountAmount = _cursorIndexHelper.getDouble(_cursorIndexOfCouponDiscountAmount);
        }
        _result.setCouponDiscountAmount(_tmpCouponDiscountAmount);
        final Double _tmpPayableAmount;
        if (_cursorIndexHelper.isNull(_cursorIndexOfPayableAmount)) {
          _tmpPayableAmount = null;
        } else {
          _tmpPayableAmount = _cursorIndexHelper.getDouble(_cursorIndexOfPayableAmount);
        }
        _result.setPayableAmount(_tmpPayableAmount);
        final Integer _tmpFreeCount;
        if (_cursorIndexHelper.isNull(_cursorIndexOfFreeCount)) {
          _tmpFreeCount = null;
        } else {
          _tmpFreeCount = _cursorIndexHelper.getInt(_cursorIndexOfFreeCount);
        }
        _result.setFreeCount(_tmpFreeCount);
        // couponDisplayAmount is also read as an Integer, unlike couponDiscountAmount, which is
        // read as a Double.
        final Integer _tmpCouponDisplayAmount;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCouponDisplayAmount)) {
          _tmpCouponDisplayAmount = null;
        } else {
          _tmpCouponDisplayAmount = _cursorIndexHelper.getInt(_cursorIndexOfCouponDisplayAmount);
        }
        _result.setCouponDisplayAmount(_tmpCouponDisplayAmount);
        // Combo products, combo details and combo are three columns, each decoded by its own
        // converter method. Each converter receives null when its column is NULL.
        final String _tmp_3;
        if (_cursorIndexHelper.isNull(_cursorIndexOfComboProducts)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursorIndexHelper.getString(_cursorIndexOfComboProducts);
        }
        _result.setComboProducts(__orderTypeConverters.jsonToComboProducts(_tmp_3));
        final String _tmpCategoryName;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursorIndexHelper.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
        final String _tmp_4;
        if (_cursorIndexHelper.isNull(_cursorIndexOfComboDetails)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursorIndexHelper.getString(_cursorIndexOfComboDetails);
        }
        _result.setComboDetails(__orderTypeConverters.jsonToComboDetails(_tmp_4));
        final String _tmp_5;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCombo)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursorIndexHelper.getString(_cursorIndexOfCombo);
        }
        _result.setCombo(__orderTypeConverters.jsonToCombo(_tmp_5));
        final String _tmpFixedCouponOfferMessage;
        if (_cursorIndexHelper.isNull(_cursorIndexOfFixedCouponOfferMessage)) {
          _tmpFixedCouponOfferMessage = null;
        } else {
          _tmpFixedCouponOfferMessage = _cursorIndexHelper.getString(_cursorIndexOfFixedCouponOfferMessage);
        }
        _result.setFixedCouponOfferMessage(_tmpFixedCouponOfferMessage);
        final Boolean _tmpSpecificProduct;
        final Integer _tmp_6;
        if (_cursorIndexHelper.isNull(_cursorIndexOfSpecificProduct)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursorIndexHelper.getInt(_cursorIndexOfSpecificProduct);
        }
        _tmpSpecificProduct = _tmp_6 == null ? null : _tmp_6 != 0;
        _result.setSpecificProduct(_tmpSpecificProduct);
        final Boolean _tmpSelectedForBOGO;
        final Integer _tmp_7;
        if (_cursorIndexHelper.isNull(_cursorIndexOfSelectedForBOGO)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursorIndexHelper.getInt(_cursorIndexOfSelectedForBOGO);
        }
        _tmpSelectedForBOGO = _tmp_7 == null ? null : _tmp_7 != 0;
        _result.setSelectedForBOGO(_tmpSelectedForBOGO);
        // isBuyProduct is kept as a raw Integer. Unlike the other "is" flags, it is not converted
        // to a Boolean.
        final Integer _tmpIsBuyProduct;
        if (_cursorIndexHelper.isNull(_cursorIndexOfIsBuyProduct)) {
          _tmpIsBuyProduct = null;
        } else {
          _tmpIsBuyProduct = _cursorIndexHelper.getInt(_cursorIndexOfIsBuyProduct);
        }
        _result.setIsBuyProduct(_tmpIsBuyProduct);
        // Size and delivery time are read as nullable Doubles.
        final Double _tmpDefaultSize;
        if (_cursorIndexHelper.isNull(_cursorIndexOfDefaultSize)) {
          _tmpDefaultSize = null;
        } else {
          _tmpDefaultSize = _cursorIndexHelper.getDouble(_cursorIndexOfDefaultSize);
        }
        _result.setDefaultSize(_tmpDefaultSize);
        final Double _tmpDefaultDeliveryTime;
        if (_cursorIndexHelper.isNull(_cursorIndexOfDefaultDeliveryTime)) {
          _tmpDefaultDeliveryTime = null;
        } else {
          _tmpDefaultDeliveryTime = _cursorIndexHelper.getDouble(_cursorIndexOfDefaultDeliveryTime);
        }
        _result.setDefaultDeliveryTime(_tmpDefaultDeliveryTime);
        final Boolean _tmpCakeCategory;
        final Integer _tmp_8;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCakeCategory)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursorIndexHelper.getInt(_cursorIndexOfCakeCategory);
        }
        _tmpCakeCategory = _tmp_8 == null ? null : _tmp_8 != 0;
        _result.setCakeCategory(_tmpCakeCategory);
        final Boolean _tmpScheduleOrdering;
        final Integer _tmp_9;
        if (_cursorIndexHelper.isNull(_cursorIndexOfScheduleOrdering)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursorIndexHelper.getInt(_cursorIndexOfScheduleOrdering);
        }
        _tmpScheduleOrdering = _tmp_9 == null ? null : _tmp_9 != 0;
        _result.setScheduleOrdering(_tmpScheduleOrdering);
        final Double _tmpCakeSize;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCakeSize)) {
          _tmpCakeSize = null;
        } else {
          _tmpCakeSize = _cursorIndexHelper.getDouble(_cursorIndexOfCakeSize);
        }
        _result.setCakeSize(_tmpCakeSize);
        final String _tmpCakeMessage;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCakeMessage)) {
          _tmpCakeMessage = null;
        } else {
          _tmpCakeMessage = _cursorIndexHelper.getString(_cursorIndexOfCakeMessage);
        }
        _result.setCakeMessage(_tmpCakeMessage);
        final String _tmpGiftCardMessage;
        if (_cursorIndexHelper.isNull(_cursorIndexOfGiftCardMessage)) {
          _tmpGiftCardMessage = null;
        } else {
          _tmpGiftCardMessage = _cursorIndexHelper.getString(_cursorIndexOfGiftCardMessage);
        }
        _result.setGiftCardMessage(_tmpGiftCardMessage);
        final String _tmpAdditionalInformation;
        if (_cursorIndexHelper.isNull(_cursorIndexOfAdditionalInformation)) {
          _tmpAdditionalInformation = null;
        } else {
          _tmpAdditionalInformation = _cursorIndexHelper.getString(_cursorIndexOfAdditionalInformation);
        }
        _result.setAdditionalInformation(_tmpAdditionalInformation);
        // timeStamp is read with getLong so that values beyond the int range are kept whole.
        final Long _tmpTimeStamp;
        if (_cursorIndexHelper.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursorIndexHelper.getLong(_cursorIndexOfTimeStamp);
        }
        _result.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpStoreId;
        if (_cursorIndexHelper.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursorIndexHelper.getInt(_cursorIndexOfStoreId);
        }
        _result.setStoreId(_tmpStoreId);
        final String _tmpBrandName;
        if (_cursorIndexHelper.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursorIndexHelper.getString(_cursorIndexOfBrandName);
        }
        _result.setBrandName(_tmpBrandName);
        final String _tmpLocale;
        if (_cursorIndexHelper.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursorIndexHelper.getString(_cursorIndexOfLocale);
        }
        _result.setLocale(_tmpLocale);
        // productModel, shoppingCartModel and comboProductList are passed on as raw strings with
        // no decoding, unlike the combo columns above.
        final String _tmpProduct;
        if (_cursorIndexHelper.isNull(_cursorIndexOfProduct)) {
          _tmpProduct = null;
        } else {
          _tmpProduct = _cursorIndexHelper.getString(_cursorIndexOfProduct);
        }
        _result.setProduct(_tmpProduct);
        final String _tmpShoppingCartModel;
        if (_cursorIndexHelper.isNull(_cursorIndexOfShoppingCartModel)) {
          _tmpShoppingCartModel = null;
        } else {
          _tmpShoppingCartModel = _cursorIndexHelper.getString(_cursorIndexOfShoppingCartModel);
        }
        _result.setShoppingCartModel(_tmpShoppingCartModel);
        final String _tmpComboProductList;
        if (_cursorIndexHelper.isNull(_cursorIndexOfComboProductList)) {
          _tmpComboProductList = null;
        } else {
          _tmpComboProductList = _cursorIndexHelper.getString(_cursorIndexOfComboProductList);
        }
        _result.setComboProductList(_tmpComboProductList);
        final String _tmpUserAddress;
        if (_cursorIndexHelper.isNull(_cursorIndexOfUserAddress)) {
          _tmpUserAddress = null;
        } else {
          _tmpUserAddress = _cursorIndexHelper.getString(_cursorIndexOfUserAddress);
        }
        _result.setUserAddress(_tmpUserAddress);
        // Latitude and longitude are stored and returned as strings. No numeric parsing happens
        // here.
        final String _tmpLatitude;
        if (_cursorIndexHelper.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursorIndexHelper.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongtitude;
        if (_cursorIndexHelper.isNull(_cursorIndexOfLongtitude)) {
          _tmpLongtitude = null;
        } else {
          _tmpLongtitude = _cursorIndexHelper.getString(_cursorIndexOfLongtitude);
        }
        _result.setLongtitude(_tmpLongtitude);
        final String _tmpScheduletime;
        if (_cursorIndexHelper.isNull(_cursorIndexOfScheduletime)) {
          _tmpScheduletime = null;
        } else {
          _tmpScheduletime = _cursorIndexHelper.getString(_cursorIndexOfScheduletime);
        }
        _result.setScheduletime(_tmpScheduletime);
        final String _tmpScheduleDate;
        if (_cursorIndexHelper.isNull(_cursorIndexOfScheduleDate)) {
          _tmpScheduleDate = null;
        } else {
          _tmpScheduleDate = _cursorIndexHelper.getString(_cursorIndexOfScheduleDate);
        }
        _result.setScheduleDate(_tmpScheduleDate);
        final String _tmpAddNote;
        if (_cursorIndexHelper.isNull(_cursorIndexOfAddNote)) {
          _tmpAddNote = null;
        } else {
          _tmpAddNote = _cursorIndexHelper.getString(_cursorIndexOfAddNote);
        }
        _result.setAddNote(_tmpAddNote);
        final String _tmpCurrencyCode;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursorIndexHelper.getString(_cursorIndexOfCurrencyCode);
        }
        _result.setCurrencyCode(_tmpCurrencyCode);
        final String _tmpAddressCode;
        if (_cursorIndexHelper.isNull(_cursorIndexOfAddressCode)) {
          _tmpAddressCode = null;
        } else {
          _tmpAddressCode = _cursorIndexHelper.getString(_cursorIndexOfAddressCode);
        }
        _result.setAddressCode(_tmpAddressCode);
        final String _tmpDeliveryPickupStatus;
        if (_cursorIndexHelper.isNull(_cursorIndexOfDeliveryPickupStatus)) {
          _tmpDeliveryPickupStatus = null;
        } else {
          _tmpDeliveryPickupStatus = _cursorIndexHelper.getString(_cursorIndexOfDeliveryPickupStatus);
        }
        _result.setDeliveryPickupStatus(_tmpDeliveryPickupStatus);
        final Double _tmpTotalPackageCost;
        if (_cursorIndexHelper.isNull(_cursorIndexOfTotalPackageCost)) {
          _tmpTotalPackageCost = null;
        } else {
          _tmpTotalPackageCost = _cursorIndexHelper.getDouble(_cursorIndexOfTotalPackageCost);
        }
        _result.setTotalPackageCost(_tmpTotalPackageCost);
        final Double _tmpNetPrice;
        if (_cursorIndexHelper.isNull(_cursorIndexOfNetPrice)) {
          _tmpNetPrice = null;
        } else {
          _tmpNetPrice = _cursorIndexHelper.getDouble(_cursorIndexOfNetPrice);
        }
        _result.setNetPrice(_tmpNetPrice);
        final Double _tmpSkuPrice;
        if (_cursorIndexHelper.isNull(_cursorIndexOfSkuPrice)) {
          _tmpSkuPrice = null;
        } else {
          _tmpSkuPrice = _cursorIndexHelper.getDouble(_cursorIndexOfSkuPrice);
        }
        _result.setSkuPrice(_tmpSkuPrice);
        final String _tmpSource;
        if (_cursorIndexHelper.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursorIndexHelper.getString(_cursorIndexOfSource);
        }
        _result.setSource(_tmpSource);
        final String _tmpStoreDeliveryPickup;
        if (_cursorIndexHelper.isNull(_cursorIndexOfStoreDeliveryPickup)) {
          _tmpStoreDeliveryPickup = null;
        } else {
          _tmpStoreDeliveryPickup = _cursorIndexHelper.getString(_cursorIndexOfStoreDeliveryPickup);
        }
        _result.setStoreDeliveryPickup(_tmpStoreDeliveryPickup);
        final String _tmpUserId;
        if (_cursorIndexHelper.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursorIndexHelper.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        // The variant and add-on columns are decoded through the shared converter instance held in
        // __orderTypeConverters.
        final String _tmp_10;
        if (_cursorIndexHelper.isNull(_cursorIndexOfProductVarientsModel)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursorIndexHelper.getString(_cursorIndexOfProductVarientsModel);
        }
        _result.setProductVarientsModel(__orderTypeConverters.jsonToProductVariants(_tmp_10));
        final String _tmp_11;
        if (_cursorIndexHelper.isNull(_cursorIndexOfAddon)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursorIndexHelper.getString(_cursorIndexOfAddon);
        }
        _result.setAddon(__orderTypeConverters.jsonToAddons(_tmp_11));
        // The returned addonsIndentifiedID equals the bound key for any row matched by the WHERE
        // clause, because only non-null keys can match.
        final String _tmpAddonsIndentifiedID;
        if (_cursorIndexHelper.isNull(_cursorIndexOfAddonsIndentifiedID)) {
          _tmpAddonsIndentifiedID = null;
        } else {
          _tmpAddonsIndentifiedID = _cursorIndexHelper.getString(_cursorIndexOfAddonsIndentifiedID);
        }
        _result.setAddonsIndentifiedID(_tmpAddonsIndentifiedID);
        final String _tmpIsFrom;
        if (_cursorIndexHelper.isNull(_cursorIndexOfIsFrom)) {
          _tmpIsFrom = null;
        } else {
          _tmpIsFrom = _cursorIndexHelper.getString(_cursorIndexOfIsFrom);
        }
        _result.setIsFrom(_tmpIsFrom);
        final String _tmpSkuType;
        if (_cursorIndexHelper.isNull(_cursorIndexOfSkuType)) {
          _tmpSkuType = null;
        } else {
          _tmpSkuType = _cursorIndexHelper.getString(_cursorIndexOfSkuType);
        }
        _result.setSkuType(_tmpSkuType);
        // isCouponApplied is a String column, separate from the Boolean Couponapplied read
        // earlier.
        final String _tmpIsCouponApplied;
        if (_cursorIndexHelper.isNull(_cursorIndexOfIsCouponApplied)) {
          _tmpIsCouponApplied = null;
        } else {
          _tmpIsCouponApplied = _cursorIndexHelper.getString(_cursorIndexOfIsCouponApplied);
        }
        _result.setIsCouponApplied(_tmpIsCouponApplied);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both steps run even when a
      // column lookup or a converter throws. After release the statement may be reused by another
      // query, so it must not be touched again.
      _cursorIndexHelper.close();
      _statement.release();
    }
  }

  
}
