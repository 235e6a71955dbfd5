package app.cart.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;

import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;

import dbutil.CursorIndexHelper;
import androidx.room.util.CursorUtil;

import app.cart.convert.OrderTypeConverters;

/**
 * Room data access object for the shopping_Cart_Item table. Every query here filters on locale and
 * userId, so rows of different locales or users never mix in one result.
 */
public final class ShoppingCartItemDaoImpl implements ShoppingCartItemDao {
  /**
   * One converter instance per DAO. It turns the JSON text columns back into model objects when a
   * row is read.
   */
  private final OrderTypeConverters converters = new OrderTypeConverters();

  private final EntityDeletionOrUpdateAdapter<ShoppingCartItemModel> insertionAdapter2;

  private final RoomDatabase database;

  private final SharedSQLiteStatement deleteStatement;

  private final SharedSQLiteStatement updateCouponByAddon;

  private final SharedSQLiteStatement clearStatement;

  @Override
  public ShoppingCartItemModel findByStoreSku(String locale, int productId, String userId) {
    final String sql = "SELECT * FROM shopping_Cart_Item WHERE locale=? AND productId=? AND userId=?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 3);
    int _argIndex = 1;
    // In SQL, "col = NULL" is never true, so a null locale or userId binds NULL and matches no
    // row. The result is then null, not a match on empty columns.
    if (locale == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    statement.bindLong(_argIndex, productId);
    _argIndex = 3;
    if (userId == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, userId);
    }
    database.d();
    // Pass no cancellation signal; the false flag is the same one used by every query in this
    // class.
    final Cursor _cursor = CursorUtil.query(database, statement, false, null);
    // The finally block closes the cursor and then calls statement.h(). This happens on every
    // path, including when a column lookup below throws.
    try {
      // Columns are located by name, so their order in the table does not matter. A column missing
      // from the table makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfImgPath = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "imgPath");
      final int _cursorIndexOfProductSku = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "productSku");
      final int _cursorIndexOfShoppingCartItemOid = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "shoppingCartItemOid");
      final int _cursorIndexOfProductName = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductType = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfLanguageDirection = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "languageDirection");
      final int _cursorIndexOfQuantity = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfDisplayPrice = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "displayPrice");
      final int _cursorIndexOfProductUnitPrice = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "productUnitPrice");
      final int _cursorIndexOfCouponapplied = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "Couponapplied");
      final int _cursorIndexOfCouponCode = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "couponCode");
      final int _cursorIndexOfShoppingCartItemAddons = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "shoppingCartItemAddons");
      final int _cursorIndexOfDiscount = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotalPrice = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfFreeProductCount = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "freeProductCount");
      final int _cursorIndexOfType = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsFreeProduct = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "isFreeProduct");
      final int _cursorIndexOfFreeProductAvailed = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "freeProductAvailed");
      final int _cursorIndexOfFreeProductType = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "freeProductType");
      final int _cursorIndexOfVariantName = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "variantName");
      final int _cursorIndexOfCategoryOid = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "categoryOid");
      final int _cursorIndexOfStatus = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDeliveryType = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "deliveryType");
      final int _cursorIndexOfCouponOid = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "couponOid");
      final int _cursorIndexOfCouponName = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "couponName");
      final int _cursorIndexOfBogoCouponCode = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "bogoCouponCode");
      final int _cursorIndexOfCouponBuyQuantity = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "couponBuyQuantity");
      final int _cursorIndexOfCouponMaxLimit = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "couponMaxLimit");
      final int _cursorIndexOfCouponGetQuantity = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "couponGetQuantity");
      final int _cursorIndexOfCouponDiscountType = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "couponDiscountType");
      final int _cursorIndexOfCouponDiscount = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "couponDiscount");
      // The couponDiscountPercentage field is filled from the column named
      // couponDisplayPercentage.
      final int _cursorIndexOfCouponDiscountPercentage = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "couponDisplayPercentage");
      final int _cursorIndexOfViewType = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfDiscountEligible = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfCouponDiscountAmount = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "couponDiscountAmount");
      final int _cursorIndexOfPayableAmount = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "payableAmount");
      final int _cursorIndexOfFreeCount = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "freeCount");
      // The couponDisplayAmount field is filled from the column named couponDisplayAmount and is
      // read as an int.
      final int _cursorIndexOfCouponDiscountAmount2 = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "couponDisplayAmount");
      final int _cursorIndexOfComboProducts = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "comboProducts");
      final int _cursorIndexOfCategoryName = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfComboDetails = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "comboDetails");
      final int _cursorIndexOfCombo = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "combo");
      final int _cursorIndexOfFixedCouponOfferMessage = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "fixedCouponOfferMessage");
      final int _cursorIndexOfIsSpecificProduct = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "isSpecificProduct");
      final int _cursorIndexOfIsSelectedForBOGO = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "isSelectedForBOGO");
      final int _cursorIndexOfIsBuyProduct = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "isBuyProduct");
      final int _cursorIndexOfDefaultSize = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "defaultSize");
      final int _cursorIndexOfDefaultDeliveryTime = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "defaultDeliveryTime");
      final int _cursorIndexOfCakeCategory = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "cakeCategory");
      final int _cursorIndexOfScheduleOrdering = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "scheduleOrdering");
      final int _cursorIndexOfCakeSize = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "cakeSize");
      final int _cursorIndexOfCakeMessage = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "cakeMessage");
      final int _cursorIndexOfGiftCardMessage = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "giftCardMessage");
      final int _cursorIndexOfAdditionalInformation = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "additionalInformation");
      final int _cursorIndexOfTimeStamp = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfStoreId = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfBrandName = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfLocale = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "locale");
      // The product field is read from the productModel column as raw text, not passed through a
      // converter.
      final int _cursorIndexOfProduct = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "productModel");
      final int _cursorIndexOfShoppingCartModel = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "shoppingCartModel");
      final int _cursorIndexOfComboProductList = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "comboProductList");
      final int _cursorIndexOfUserAddress = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "userAddress");
      final int _cursorIndexOfLatitude = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongtitude = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "longtitude");
      final int _cursorIndexOfScheduletime = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "scheduletime");
      final int _cursorIndexOfScheduleDate = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "scheduleDate");
      final int _cursorIndexOfAddNote = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "addNote");
      final int _cursorIndexOfCurrencyCode = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfAddressCode = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "addressCode");
      final int _cursorIndexOfDeliveryPickupStatus = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "deliveryPickupStatus");
      final int _cursorIndexOfTotalPackageCost = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "totalPackageCost");
      final int _cursorIndexOfNetPrice = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "netPrice");
      final int _cursorIndexOfSkuPrice = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "skuPrice");
      final int _cursorIndexOfSource = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfStoreDeliveryPickup = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "storeDeliveryPickup");
      final int _cursorIndexOfUserId = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "userId");
      // The productVarientsModel field comes from the productVariant column and is converted from
      // JSON below.
      final int _cursorIndexOfProductVarientsModel = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "productVariant");
      final int _cursorIndexOfAddon = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "addon");
      final int _cursorIndexOfAddonsIndentifiedID = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "addonsIndentifiedID");
      final int _cursorIndexOfIsFrom = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "isFrom");
      final int _cursorIndexOfSkuType = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "skuType");
      final int _cursorIndexOfIsCouponApplied = CursorIndexHelper.getColumnIndexOrThrow(_cursor, "isCouponApplied");
      final ShoppingCartItemModel _result;
      // An empty cursor leaves _result null, which the caller receives as "not found".
      if (_cursor.moveToFirst()) {
        _result = new ShoppingCartItemModel();
        final long _tmpId;
        // id is read as a primitive long. A NULL id would read as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpProductId;
        // Nullable columns are checked with isNull first, so NULL stays null in the boxed field
        // instead of becoming 0 or an empty value.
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
        // displayPrice is read as a primitive double with no isNull check, so a NULL column yields
        // 0.0.
        _tmpDisplayPrice = _cursor.getDouble(_cursorIndexOfDisplayPrice);
        _result.setDisplayPrice(_tmpDisplayPrice);
        final Double _tmpProductUnitPrice;
        if (_cursor.isNull(_cursorIndexOfProductUnitPrice)) {
          _tmpProductUnitPrice = null;
        } else {
          _tmpProductUnitPrice = _cursor.getDouble(_cursorIndexOfProductUnitPrice);
        }
        _result.setProductUnitPrice(_tmpProductUnitPrice);
        // Boolean columns are stored as nullable 0/1 integers
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCouponapplied)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCouponapplied);
        }
        final Boolean _tmpCouponapplied;
        if (_tmp == null) {
          _tmpCouponapplied = null;
        } else {
          // Any non-zero stored value reads as true. For example, 1 and 2 both give true, and 0
          // gives false.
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
        // The raw text, possibly null, is handed to the converter. What a null or malformed string
        // turns into is decided by jsonToCartItemAddons.
        _result.setShoppingCartItemAddons(converters.jsonToCartItemAddons(_tmp_1));
        final double _tmpDiscount;
        // discount is a primitive double like displayPrice, so NULL reads as 0.0.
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
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsFreeProduct)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeProduct);
        }
        final Boolean _tmpIsFreeProduct;
        if (_tmp_2 == null) {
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
        final Integer _tmpCouponDiscountAmount2;
        if (_cursor.isNull(_cursorIndexOfCouponDiscountAmount2)) {
          _tmpCouponDiscountAmount2 = null;
        } else {
          _tmpCouponDiscountAmount2 = _cursor.getInt(_cursorIndexOfCouponDiscountAmount2);
        }
        _result.setCouponDisplayAmount(_tmpCouponDiscountAmount2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfComboProducts)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfComboProducts);
        }
        // comboProducts, comboDetails and combo are each stored as JSON text and rebuilt by their
        // own converter method.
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
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsSpecificProduct)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsSpecificProduct);
        }
        final Boolean _tmpIsSpecificProduct;
        if (_tmp_6 == null) {
          _tmpIsSpecificProduct = null;
        } else {
          _tmpIsSpecificProduct = _tmp_6 != 0;
        }
        _result.setSpecificProduct(_tmpIsSpecificProduct);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsSelectedForBOGO)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSelectedForBOGO);
        }
        final Boolean _tmpIsSelectedForBOGO;
        if (_tmp_7 == null) {
          _tmpIsSelectedForBOGO = null;
        } else {
          _tmpIsSelectedForBOGO = _tmp_7 != 0;
        }
        _result.setSelectedForBOGO(_tmpIsSelectedForBOGO);
        final Integer _tmpIsBuyProduct;
        if (_cursor.isNull(_cursorIndexOfIsBuyProduct)) {
          _tmpIsBuyProduct = null;
        } else {
          // isBuyProduct is kept as a nullable Integer and is not turned into a Boolean like the
          // other is* flags.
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
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCakeCategory)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfCakeCategory);
        }
        final Boolean _tmpCakeCategory;
        if (_tmp_8 == null) {
          _tmpCakeCategory = null;
        } else {
          _tmpCakeCategory = _tmp_8 != 0;
        }
        _result.setCakeCategory(_tmpCakeCategory);
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfScheduleOrdering)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfScheduleOrdering);
        }
        final Boolean _tmpScheduleOrdering;
        if (_tmp_9 == null) {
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
          // timeStamp is a nullable Long. getTimestamp below takes the MAX of this column.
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
          // Latitude and longtitude are stored and returned as text, not as numbers.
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
        final String _tmpIsCouponApplied;
        if (_cursor.isNull(_cursorIndexOfIsCouponApplied)) {
          _tmpIsCouponApplied = null;
        } else {
          // isCouponApplied is a text column, separate from the Boolean Couponapplied column read
          // earlier. The two are not kept in sync here.
          _tmpIsCouponApplied = _cursor.getString(_cursorIndexOfIsCouponApplied);
        }
        _result.setIsCouponApplied(_tmpIsCouponApplied);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.h();
    }
  }

  @Override
  public long getTimestamp(String locale, int productId, String userId) {
    final String sql = "SELECT MAX(timeStamp)  FROM shopping_Cart_Item WHERE locale=? AND productId=? AND userId=?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 3);
    int _argIndex = 1;
    if (locale == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    statement.bindLong(_argIndex, productId);
    _argIndex = 3;
    if (userId == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, userId);
    }
    database.d();
    final Cursor _cursor = CursorUtil.query(database, statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // MAX over zero rows still returns one row holding NULL, and getLong reads NULL as 0. So
        // "no matching row" and "no timestamp stored" both return 0L.
        _result = _cursor.getLong(0);
      } else {
        // Only reached if the cursor has no row at all; the caller sees the same 0L as when
        // nothing matches.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.h();
    }
  }

  @Override
  public int countOf(String locale, String userId) {
    final String sql = "SELECT storeId FROM shopping_Cart_Item WHERE locale=? AND userId=?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
    int _argIndex = 1;
    if (locale == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (userId == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, userId);
    }
    database.d();
    final Cursor _cursor = CursorUtil.query(database, statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // When storeId is NULL in the first row, getInt returns 0, the same value as when no row
        // matches.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.h();
    }
  }

  @Override
  public int countByStoreVariant(String locale, int productId, String userId) {
    // count() ignores rows whose productId is NULL. Since productId is bound to a non-null int,
    // such rows never match anyway.
    final String sql = "SELECT count(productId) FROM shopping_Cart_Item WHERE locale =? AND productID=? AND userId=?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 3);
    int _argIndex = 1;
    if (locale == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    statement.bindLong(_argIndex, productId);
    _argIndex = 3;
    if (userId == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, userId);
    }
    database.d();
    final Cursor _cursor = CursorUtil.query(database, statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // An aggregate query without GROUP BY always returns exactly one row, so this branch
        // yields the count, and 0 when nothing matches.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.h();
    }
  }
}
