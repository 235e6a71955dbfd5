package app.cart.database;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;

import java.util.ArrayList;
import java.util.List;

import app.cart.convert.OrderTypeConverters;

/**
 * Maps rows of shopping_Cart_Item to ShoppingCartItemModel objects, always by column name and
 * never by position. Every column named below must exist in the table, or the read fails before
 * any row is built.
 */
public final class ShoppingCartItemDaoImpl implements ShoppingCartItemDao {
  private final RoomDatabase __db;


  /**
   * One converter instance is shared by every call. It turns the text stored in the addon, combo
   * and variant columns back into objects.
   */
  private final OrderTypeConverters __converters = new OrderTypeConverters();

  /**
   * Returns every cart row that matches both locale and userId. The list is never null; when no
   * row matches, it is empty. The query has no ORDER BY, so callers must not rely on the order of
   * rows.
   */
  @Override
  public List<ShoppingCartItemModel> getAllItems(String locale, String userId) {
    // SELECT * is why every column index is looked up by name below. Adding a column to the table
    // does not break this read, but removing or renaming any column listed below makes
    // getColumnIndexOrThrow throw.
    final String _sql = "SELECT * FROM shopping_Cart_Item WHERE locale=? AND userId=?";
    // The 2 is the number of ? placeholders in _sql, and it must change if a placeholder is added.
    // The statement comes from a shared pool, so it has to be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes start at 1, matching the first ? (locale).
    int _argIndex = 1;
    // A null locale is bound as SQL NULL. In SQL, locale=NULL is never true, so a null argument
    // matches no rows and the result is an empty list. It does not mean "any locale".
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    // The second ? is userId. The same null rule applies: a null userId yields no rows.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Fails fast if this blocking read is called from inside a suspending transaction, where it
    // could run outside that transaction.
    this.__db.assertNotSuspendingTransaction();
    // The false means the result is not copied into a separate cursor, and the null means the
    // query has no cancellation signal. The cursor must be closed in the finally block.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // All indexes are resolved once, before the loop, so each row is read by index and not by a
      // name lookup per row.
      final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfImgPath = getColumnIndexOrThrow(_cursor, "imgPath");
      final int _cursorIndexOfProductSku = getColumnIndexOrThrow(_cursor, "productSku");
      final int _cursorIndexOfShoppingCartItemOid = getColumnIndexOrThrow(_cursor, "shoppingCartItemOid");
      final int _cursorIndexOfProductName = getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductType = getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfLanguageDirection = getColumnIndexOrThrow(_cursor, "languageDirection");
      final int _cursorIndexOfQuantity = getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfDisplayPrice = getColumnIndexOrThrow(_cursor, "displayPrice");
      final int _cursorIndexOfProductUnitPrice = getColumnIndexOrThrow(_cursor, "productUnitPrice");
      // "Couponapplied" and "isCouponApplied" (below) are separate columns. This one is read as a
      // Boolean, the other as a String.
      final int _cursorIndexOfCouponapplied = getColumnIndexOrThrow(_cursor, "Couponapplied");
      final int _cursorIndexOfCouponCode = getColumnIndexOrThrow(_cursor, "couponCode");
      final int _cursorIndexOfShoppingCartItemAddons = getColumnIndexOrThrow(_cursor, "shoppingCartItemAddons");
      final int _cursorIndexOfDiscount = getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTotalPrice = getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfFreeProductCount = getColumnIndexOrThrow(_cursor, "freeProductCount");
      final int _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsFreeProduct = getColumnIndexOrThrow(_cursor, "isFreeProduct");
      final int _cursorIndexOfFreeProductAvailed = getColumnIndexOrThrow(_cursor, "freeProductAvailed");
      final int _cursorIndexOfFreeProductType = getColumnIndexOrThrow(_cursor, "freeProductType");
      final int _cursorIndexOfVariantName = getColumnIndexOrThrow(_cursor, "variantName");
      final int _cursorIndexOfCategoryOid = getColumnIndexOrThrow(_cursor, "categoryOid");
      final int _cursorIndexOfStatus = getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDeliveryType = getColumnIndexOrThrow(_cursor, "deliveryType");
      final int _cursorIndexOfCouponOid = getColumnIndexOrThrow(_cursor, "couponOid");
      final int _cursorIndexOfCouponName = getColumnIndexOrThrow(_cursor, "couponName");
      final int _cursorIndexOfBogoCouponCode = getColumnIndexOrThrow(_cursor, "bogoCouponCode");
      final int _cursorIndexOfCouponBuyQuantity = getColumnIndexOrThrow(_cursor, "couponBuyQuantity");
      final int _cursorIndexOfCouponMaxLimit = getColumnIndexOrThrow(_cursor, "couponMaxLimit");
      final int _cursorIndexOfCouponGetQuantity = getColumnIndexOrThrow(_cursor, "couponGetQuantity");
      final int _cursorIndexOfCouponDiscountType = getColumnIndexOrThrow(_cursor, "couponDiscountType");
      final int _cursorIndexOfCouponDiscount = getColumnIndexOrThrow(_cursor, "couponDiscount");
      // The column is couponDisplayPercentage, but its value is stored through
      // setCouponDiscountPercentage. Keep the two names paired if either one is renamed.
      final int _cursorIndexOfCouponDiscountPercentage = getColumnIndexOrThrow(_cursor, "couponDisplayPercentage");
      final int _cursorIndexOfViewType = getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfDiscountEligible = getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfCouponDiscountAmount = getColumnIndexOrThrow(_cursor, "couponDiscountAmount");
      final int _cursorIndexOfPayableAmount = getColumnIndexOrThrow(_cursor, "payableAmount");
      final int _cursorIndexOfFreeCount = getColumnIndexOrThrow(_cursor, "freeCount");
      final int _cursorIndexOfCouponDisplayAmount = getColumnIndexOrThrow(_cursor, "couponDisplayAmount");
      final int _cursorIndexOfComboProducts = getColumnIndexOrThrow(_cursor, "comboProducts");
      final int _cursorIndexOfCategoryName = getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfComboDetails = getColumnIndexOrThrow(_cursor, "comboDetails");
      final int _cursorIndexOfCombo = getColumnIndexOrThrow(_cursor, "combo");
      final int _cursorIndexOfFixedCouponOfferMessage = getColumnIndexOrThrow(_cursor, "fixedCouponOfferMessage");
      final int _cursorIndexOfIsSpecificProduct = getColumnIndexOrThrow(_cursor, "isSpecificProduct");
      final int _cursorIndexOfSelectedForBOGO = getColumnIndexOrThrow(_cursor, "isSelectedForBOGO");
      final int _cursorIndexOfIsBuyProduct = getColumnIndexOrThrow(_cursor, "isBuyProduct");
      final int _cursorIndexOfDefaultSize = getColumnIndexOrThrow(_cursor, "defaultSize");
      final int _cursorIndexOfDefaultDeliveryTime = getColumnIndexOrThrow(_cursor, "defaultDeliveryTime");
      final int _cursorIndexOfCakeCategory = getColumnIndexOrThrow(_cursor, "cakeCategory");
      final int _cursorIndexOfScheduleOrdering = getColumnIndexOrThrow(_cursor, "scheduleOrdering");
      final int _cursorIndexOfCakeSize = getColumnIndexOrThrow(_cursor, "cakeSize");
      final int _cursorIndexOfCakeMessage = getColumnIndexOrThrow(_cursor, "cakeMessage");
      final int _cursorIndexOfGiftCardMessage = getColumnIndexOrThrow(_cursor, "giftCardMessage");
      final int _cursorIndexOfAdditionalInformation = getColumnIndexOrThrow(_cursor, "additionalInformation");
      final int _cursorIndexOfTimeStamp = getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfStoreId = getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfBrandName = getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfLocale = getColumnIndexOrThrow(_cursor, "locale");
      // Column productModel feeds setProduct as a raw String, not a parsed object.
      final int _cursorIndexOfProduct = getColumnIndexOrThrow(_cursor, "productModel");
      final int _cursorIndexOfShoppingCartModel = getColumnIndexOrThrow(_cursor, "shoppingCartModel");
      final int _cursorIndexOfComboProductList = getColumnIndexOrThrow(_cursor, "comboProductList");
      final int _cursorIndexOfUserAddress = getColumnIndexOrThrow(_cursor, "userAddress");
      final int _cursorIndexOfLatitude = getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongtitude = getColumnIndexOrThrow(_cursor, "longtitude");
      final int _cursorIndexOfScheduletime = getColumnIndexOrThrow(_cursor, "scheduletime");
      final int _cursorIndexOfScheduleDate = getColumnIndexOrThrow(_cursor, "scheduleDate");
      final int _cursorIndexOfAddNote = getColumnIndexOrThrow(_cursor, "addNote");
      final int _cursorIndexOfCurrencyCode = getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfAddressCode = getColumnIndexOrThrow(_cursor, "addressCode");
      final int _cursorIndexOfDeliveryPickupStatus = getColumnIndexOrThrow(_cursor, "deliveryPickupStatus");
      final int _cursorIndexOfTotalPackageCost = getColumnIndexOrThrow(_cursor, "totalPackageCost");
      final int _cursorIndexOfNetPrice = getColumnIndexOrThrow(_cursor, "netPrice");
      final int _cursorIndexOfSkuPrice = getColumnIndexOrThrow(_cursor, "skuPrice");
      final int _cursorIndexOfSource = getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfStoreDeliveryPickup = getColumnIndexOrThrow(_cursor, "storeDeliveryPickup");
      final int _cursorIndexOfUserId = getColumnIndexOrThrow(_cursor, "userId");
      // Column productVariant feeds setProductVarientsModel through the converter. The field name
      // and the column name differ on purpose, so do not rename only one side.
      final int _cursorIndexOfProductVarientsModel = getColumnIndexOrThrow(_cursor, "productVariant");
      final int _cursorIndexOfAddon = getColumnIndexOrThrow(_cursor, "addon");
      final int _cursorIndexOfAddonsIndentifiedID = getColumnIndexOrThrow(_cursor, "addonsIndentifiedID");
      final int _cursorIndexOfIsFrom = getColumnIndexOrThrow(_cursor, "isFrom");
      final int _cursorIndexOfSkuType = getColumnIndexOrThrow(_cursor, "skuType");
      final int _cursorIndexOfIsCouponApplied = getColumnIndexOrThrow(_cursor, "isCouponApplied");
      // The list is presized to the row count, so adding rows never grows the backing array.
      final List<ShoppingCartItemModel> _result = new ArrayList<ShoppingCartItemModel>(_cursor.getCount());
      // moveToNext starts before the first row, so with zero rows the loop body never runs.
      while(_cursor.moveToNext()) {
        final ShoppingCartItemModel _item;
        _item = new ShoppingCartItemModel();
        // id is read with no null check. A NULL id would come back as 0 from a SQLite cursor
        // rather than null.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        // Integer columns use the boxed type so that SQL NULL stays null. getInt would turn NULL
        // into 0, which could not be told apart from a real zero.
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          // getInt narrows the stored 64-bit integer to 32 bits. A stored value above
          // Integer.MAX_VALUE would therefore not come back unchanged.
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpImgPath;
        if (_cursor.isNull(_cursorIndexOfImgPath)) {
          _tmpImgPath = null;
        } else {
          _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        }
        _item.setImgPath(_tmpImgPath);
        final String _tmpProductSku;
        if (_cursor.isNull(_cursorIndexOfProductSku)) {
          _tmpProductSku = null;
        } else {
          _tmpProductSku = _cursor.getString(_cursorIndexOfProductSku);
        }
        _item.setProductSku(_tmpProductSku);
        final Integer _tmpShoppingCartItemOid;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemOid)) {
          _tmpShoppingCartItemOid = null;
        } else {
          _tmpShoppingCartItemOid = _cursor.getInt(_cursorIndexOfShoppingCartItemOid);
        }
        _item.setShoppingCartItemOid(_tmpShoppingCartItemOid);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _item.setProductType(_tmpProductType);
        final String _tmpLanguageDirection;
        if (_cursor.isNull(_cursorIndexOfLanguageDirection)) {
          _tmpLanguageDirection = null;
        } else {
          _tmpLanguageDirection = _cursor.getString(_cursorIndexOfLanguageDirection);
        }
        _item.setLanguageDirection(_tmpLanguageDirection);
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        // displayPrice is a primitive double with no null check, so a NULL in this column reads as
        // 0.0.
        final double _tmpDisplayPrice;
        _tmpDisplayPrice = _cursor.getDouble(_cursorIndexOfDisplayPrice);
        _item.setDisplayPrice(_tmpDisplayPrice);
        // productUnitPrice, unlike displayPrice, keeps NULL as null.
        final Double _tmpProductUnitPrice;
        if (_cursor.isNull(_cursorIndexOfProductUnitPrice)) {
          _tmpProductUnitPrice = null;
        } else {
          _tmpProductUnitPrice = _cursor.getDouble(_cursorIndexOfProductUnitPrice);
        }
        _item.setProductUnitPrice(_tmpProductUnitPrice);
        // SQLite has no boolean type, so flags are stored as integers. The value is first read as
        // a nullable Integer.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCouponapplied)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCouponapplied);
        }
        final Boolean _tmpCouponapplied;
        // This keeps three states: NULL becomes null, 0 becomes false, and any other value becomes
        // true. For example, 1 or 2 both read as true.
        if (_tmp == null) {
          _tmpCouponapplied = null;
        } else {
          _tmpCouponapplied = _tmp != 0;
        }
        _item.setCouponapplied(_tmpCouponapplied);
        final String _tmpCouponCode;
        if (_cursor.isNull(_cursorIndexOfCouponCode)) {
          _tmpCouponCode = null;
        } else {
          _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
        }
        _item.setCouponCode(_tmpCouponCode);
        // The addons column holds text. A NULL column passes null into the converter, and what the
        // converter returns for null is up to the converter.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemAddons)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfShoppingCartItemAddons);
        }
        // Conversion happens per row. A converter that throws aborts the whole read, but the
        // finally block still closes the cursor.
        _item.setShoppingCartItemAddons(__converters.toShoppingCartItemAddons(_tmp_1));
        // discount is a primitive double, so a NULL here reads as 0.0, the same as displayPrice.
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final Double _tmpTotalPrice;
        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
          _tmpTotalPrice = null;
        } else {
          _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        }
        _item.setTotalPrice(_tmpTotalPrice);
        final Integer _tmpFreeProductCount;
        if (_cursor.isNull(_cursorIndexOfFreeProductCount)) {
          _tmpFreeProductCount = null;
        } else {
          _tmpFreeProductCount = _cursor.getInt(_cursorIndexOfFreeProductCount);
        }
        _item.setFreeProductCount(_tmpFreeProductCount);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        // isFreeProduct uses the same integer-to-Boolean rule as Couponapplied: NULL gives null, 0
        // gives false, anything else gives true.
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
        _item.setFreeProduct(_tmpIsFreeProduct);
        // freeProductAvailed is kept as an Integer count, not a Boolean, even though its name
        // suggests a flag.
        final Integer _tmpFreeProductAvailed;
        if (_cursor.isNull(_cursorIndexOfFreeProductAvailed)) {
          _tmpFreeProductAvailed = null;
        } else {
          _tmpFreeProductAvailed = _cursor.getInt(_cursorIndexOfFreeProductAvailed);
        }
        _item.setFreeProductAvailed(_tmpFreeProductAvailed);
        final String _tmpFreeProductType;
        if (_cursor.isNull(_cursorIndexOfFreeProductType)) {
          _tmpFreeProductType = null;
        } else {
          _tmpFreeProductType = _cursor.getString(_cursorIndexOfFreeProductType);
        }
        _item.setFreeProductType(_tmpFreeProductType);
        final String _tmpVariantName;
        if (_cursor.isNull(_cursorIndexOfVariantName)) {
          _tmpVariantName = null;
        } else {
          _tmpVariantName = _cursor.getString(_cursorIndexOfVariantName);
        }
        _item.setVariantName(_tmpVariantName);
        final String _tmpCategoryOid;
        if (_cursor.isNull(_cursorIndexOfCategoryOid)) {
          _tmpCategoryOid = null;
        } else {
          _tmpCategoryOid = _cursor.getString(_cursorIndexOfCategoryOid);
        }
        _item.setCategoryOid(_tmpCategoryOid);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpDeliveryType;
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _tmpDeliveryType = null;
        } else {
          _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        _item.setDeliveryType(_tmpDeliveryType);
        final String _tmpCouponOid;
        if (_cursor.isNull(_cursorIndexOfCouponOid)) {
          _tmpCouponOid = null;
        } else {
          _tmpCouponOid = _cursor.getString(_cursorIndexOfCouponOid);
        }
        _item.setCouponOid(_tmpCouponOid);
        final String _tmpCouponName;
        if (_cursor.isNull(_cursorIndexOfCouponName)) {
          _tmpCouponName = null;
        } else {
          _tmpCouponName = _cursor.getString(_cursorIndexOfCouponName);
        }
        _item.setCouponName(_tmpCouponName);
        final String _tmpBogoCouponCode;
        if (_cursor.isNull(_cursorIndexOfBogoCouponCode)) {
          _tmpBogoCouponCode = null;
        } else {
          _tmpBogoCouponCode = _cursor.getString(_cursorIndexOfBogoCouponCode);
        }
        _item.setBogoCouponCode(_tmpBogoCouponCode);
        final Integer _tmpCouponBuyQuantity;
        if (_cursor.isNull(_cursorIndexOfCouponBuyQuantity)) {
          _tmpCouponBuyQuantity = null;
        } else {
          _tmpCouponBuyQuantity = _cursor.getInt(_cursorIndexOfCouponBuyQuantity);
        }
        _item.setCouponBuyQuantity(_tmpCouponBuyQuantity);
        final Integer _tmpCouponMaxLimit;
        if (_cursor.isNull(_cursorIndexOfCouponMaxLimit)) {
          _tmpCouponMaxLimit = null;
        } else {
          _tmpCouponMaxLimit = _cursor.getInt(_cursorIndexOfCouponMaxLimit);
        }
        _item.setCouponMaxLimit(_tmpCouponMaxLimit);
        final Integer _tmpCouponGetQuantity;
        if (_cursor.isNull(_cursorIndexOfCouponGetQuantity)) {
          _tmpCouponGetQuantity = null;
        } else {
          _tmpCouponGetQuantity = _cursor.getInt(_cursorIndexOfCouponGetQuantity);
        }
        _item.setCouponGetQuantity(_tmpCouponGetQuantity);
        final String _tmpCouponDiscountType;
        if (_cursor.isNull(_cursorIndexOfCouponDiscountType)) {
          _tmpCouponDiscountType = null;
        } else {
          _tmpCouponDiscountType = _cursor.getString(_cursorIndexOfCouponDiscountType);
        }
        _item.setCouponDiscountType(_tmpCouponDiscountType);
        final Integer _tmpCouponDiscount;
        if (_cursor.isNull(_cursorIndexOfCouponDiscount)) {
          _tmpCouponDiscount = null;
        } else {
          _tmpCouponDiscount = _cursor.getInt(_cursorIndexOfCouponDiscount);
        }
        _item.setCouponDiscount(_tmpCouponDiscount);
        final Integer _tmpCouponDiscountPercentage;
        if (_cursor.isNull(_cursorIndexOfCouponDiscountPercentage)) {
          _tmpCouponDiscountPercentage = null;
        } else {
          _tmpCouponDiscountPercentage = _cursor.getInt(_cursorIndexOfCouponDiscountPercentage);
        }
        _item.setCouponDiscountPercentage(_tmpCouponDiscountPercentage);
        final Integer _tmpViewType;
        if (_cursor.isNull(_cursorIndexOfViewType)) {
          _tmpViewType = null;
        } else {
          _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        }
        _item.setViewType(_tmpViewType);
        final String _tmpDiscountEligible;
        if (_cursor.isNull(_cursorIndexOfDiscountEligible)) {
          _tmpDiscountEligible = null;
        } else {
          _tmpDiscountEligible = _cursor.getString(_cursorIndexOfDiscountEligible);
        }
        _item.setDiscountEligible(_tmpDiscountEligible);
        final Double _tmpCouponDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfCouponDiscountAmount)) {
          _tmpCouponDiscountAmount = null;
        } else {
          _tmpCouponDiscountAmount = _cursor.getDouble(_cursorIndexOfCouponDiscountAmount);
        }
        _item.setCouponDiscountAmount(_tmpCouponDiscountAmount);
        final Double _tmpPayableAmount;
        if (_cursor.isNull(_cursorIndexOfPayableAmount)) {
          _tmpPayableAmount = null;
        } else {
          _tmpPayableAmount = _cursor.getDouble(_cursorIndexOfPayableAmount);
        }
        _item.setPayableAmount(_tmpPayableAmount);
        final Integer _tmpFreeCount;
        if (_cursor.isNull(_cursorIndexOfFreeCount)) {
          _tmpFreeCount = null;
        } else {
          _tmpFreeCount = _cursor.getInt(_cursorIndexOfFreeCount);
        }
        _item.setFreeCount(_tmpFreeCount);
        final Integer _tmpCouponDisplayAmount;
        if (_cursor.isNull(_cursorIndexOfCouponDisplayAmount)) {
          _tmpCouponDisplayAmount = null;
        } else {
          _tmpCouponDisplayAmount = _cursor.getInt(_cursorIndexOfCouponDisplayAmount);
        }
        _item.setCouponDisplayAmount(_tmpCouponDisplayAmount);
        // The combo columns (comboProducts, comboDetails, combo) are each stored as text and
        // rebuilt by their own converter method.
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfComboProducts)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfComboProducts);
        }
        _item.setComboProducts(__converters.toComboProducts(_tmp_4));
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfComboDetails)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfComboDetails);
        }
        _item.setComboDetails(__converters.toComboDetails(_tmp_6));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCombo)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCombo);
        }
        _item.setCombo(__converters.toCombo(_tmp_8));
        final String _tmpFixedCouponOfferMessage;
        if (_cursor.isNull(_cursorIndexOfFixedCouponOfferMessage)) {
          _tmpFixedCouponOfferMessage = null;
        } else {
          _tmpFixedCouponOfferMessage = _cursor.getString(_cursorIndexOfFixedCouponOfferMessage);
        }
        _item.setFixedCouponOfferMessage(_tmpFixedCouponOfferMessage);
        // isSpecificProduct follows the integer-to-Boolean rule, with NULL kept as null.
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsSpecificProduct)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsSpecificProduct);
        }
        final Boolean _tmpIsSpecificProduct;
        if (_tmp_9 == null) {
          _tmpIsSpecificProduct = null;
        } else {
          _tmpIsSpecificProduct = _tmp_9 != 0;
        }
        _item.setSpecificProduct(_tmpIsSpecificProduct);
        // The column is isSelectedForBOGO, read into setSelectedForBOGO with the same three-state
        // Boolean rule.
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSelectedForBOGO)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfSelectedForBOGO);
        }
        final Boolean _tmpSelectedForBOGO;
        if (_tmp_10 == null) {
          _tmpSelectedForBOGO = null;
        } else {
          _tmpSelectedForBOGO = _tmp_10 != 0;
        }
        _item.setSelectedForBOGO(_tmpSelectedForBOGO);
        // isBuyProduct stays an Integer, unlike the other is-prefixed flags, so any stored number
        // passes through unchanged.
        final Integer _tmpIsBuyProduct;
        if (_cursor.isNull(_cursorIndexOfIsBuyProduct)) {
          _tmpIsBuyProduct = null;
        } else {
          _tmpIsBuyProduct = _cursor.getInt(_cursorIndexOfIsBuyProduct);
        }
        _item.setIsBuyProduct(_tmpIsBuyProduct);
        final Double _tmpDefaultSize;
        if (_cursor.isNull(_cursorIndexOfDefaultSize)) {
          _tmpDefaultSize = null;
        } else {
          _tmpDefaultSize = _cursor.getDouble(_cursorIndexOfDefaultSize);
        }
        _item.setDefaultSize(_tmpDefaultSize);
        final Double _tmpDefaultDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfDefaultDeliveryTime)) {
          _tmpDefaultDeliveryTime = null;
        } else {
          _tmpDefaultDeliveryTime = _cursor.getDouble(_cursorIndexOfDefaultDeliveryTime);
        }
        _item.setDefaultDeliveryTime(_tmpDefaultDeliveryTime);
        // cakeCategory is stored as an integer flag and exposed as a Boolean.
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCakeCategory)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfCakeCategory);
        }
        final Boolean _tmpCakeCategory;
        if (_tmp_11 == null) {
          _tmpCakeCategory = null;
        } else {
          _tmpCakeCategory = _tmp_11 != 0;
        }
        _item.setCakeCategory(_tmpCakeCategory);
        // scheduleOrdering uses the same three-state integer-to-Boolean rule.
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfScheduleOrdering)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfScheduleOrdering);
        }
        final Boolean _tmpScheduleOrdering;
        if (_tmp_12 == null) {
          _tmpScheduleOrdering = null;
        } else {
          _tmpScheduleOrdering = _tmp_12 != 0;
        }
        _item.setScheduleOrdering(_tmpScheduleOrdering);
        final Double _tmpCakeSize;
        if (_cursor.isNull(_cursorIndexOfCakeSize)) {
          _tmpCakeSize = null;
        } else {
          _tmpCakeSize = _cursor.getDouble(_cursorIndexOfCakeSize);
        }
        _item.setCakeSize(_tmpCakeSize);
        final String _tmpCakeMessage;
        if (_cursor.isNull(_cursorIndexOfCakeMessage)) {
          _tmpCakeMessage = null;
        } else {
          _tmpCakeMessage = _cursor.getString(_cursorIndexOfCakeMessage);
        }
        _item.setCakeMessage(_tmpCakeMessage);
        final String _tmpGiftCardMessage;
        if (_cursor.isNull(_cursorIndexOfGiftCardMessage)) {
          _tmpGiftCardMessage = null;
        } else {
          _tmpGiftCardMessage = _cursor.getString(_cursorIndexOfGiftCardMessage);
        }
        _item.setGiftCardMessage(_tmpGiftCardMessage);
        final String _tmpAdditionalInformation;
        if (_cursor.isNull(_cursorIndexOfAdditionalInformation)) {
          _tmpAdditionalInformation = null;
        } else {
          _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
        }
        _item.setAdditionalInformation(_tmpAdditionalInformation);
        // timeStamp uses getLong, so the full 64-bit value is kept, and NULL stays null.
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _item.setLocale(_tmpLocale);
        // productModel, shoppingCartModel and comboProductList are passed on as raw text. Unlike
        // the converter-backed columns, they are not parsed here.
        final String _tmpProduct;
        if (_cursor.isNull(_cursorIndexOfProduct)) {
          _tmpProduct = null;
        } else {
          _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
        }
        _item.setProduct(_tmpProduct);
        final String _tmpShoppingCartModel;
        if (_cursor.isNull(_cursorIndexOfShoppingCartModel)) {
          _tmpShoppingCartModel = null;
        } else {
          _tmpShoppingCartModel = _cursor.getString(_cursorIndexOfShoppingCartModel);
        }
        _item.setShoppingCartModel(_tmpShoppingCartModel);
        final String _tmpComboProductList;
        if (_cursor.isNull(_cursorIndexOfComboProductList)) {
          _tmpComboProductList = null;
        } else {
          _tmpComboProductList = _cursor.getString(_cursorIndexOfComboProductList);
        }
        _item.setComboProductList(_tmpComboProductList);
        final String _tmpUserAddress;
        if (_cursor.isNull(_cursorIndexOfUserAddress)) {
          _tmpUserAddress = null;
        } else {
          _tmpUserAddress = _cursor.getString(_cursorIndexOfUserAddress);
        }
        _item.setUserAddress(_tmpUserAddress);
        // latitude and longtitude are stored and returned as Strings, so any numeric parsing is
        // left to the caller.
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongtitude;
        if (_cursor.isNull(_cursorIndexOfLongtitude)) {
          _tmpLongtitude = null;
        } else {
          _tmpLongtitude = _cursor.getString(_cursorIndexOfLongtitude);
        }
        _item.setLongtitude(_tmpLongtitude);
        final String _tmpScheduletime;
        if (_cursor.isNull(_cursorIndexOfScheduletime)) {
          _tmpScheduletime = null;
        } else {
          _tmpScheduletime = _cursor.getString(_cursorIndexOfScheduletime);
        }
        _item.setScheduletime(_tmpScheduletime);
        final String _tmpScheduleDate;
        if (_cursor.isNull(_cursorIndexOfScheduleDate)) {
          _tmpScheduleDate = null;
        } else {
          _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
        }
        _item.setScheduleDate(_tmpScheduleDate);
        final String _tmpAddNote;
        if (_cursor.isNull(_cursorIndexOfAddNote)) {
          _tmpAddNote = null;
        } else {
          _tmpAddNote = _cursor.getString(_cursorIndexOfAddNote);
        }
        _item.setAddNote(_tmpAddNote);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        _item.setCurrencyCode(_tmpCurrencyCode);
        final String _tmpAddressCode;
        if (_cursor.isNull(_cursorIndexOfAddressCode)) {
          _tmpAddressCode = null;
        } else {
          _tmpAddressCode = _cursor.getString(_cursorIndexOfAddressCode);
        }
        _item.setAddressCode(_tmpAddressCode);
        final String _tmpDeliveryPickupStatus;
        if (_cursor.isNull(_cursorIndexOfDeliveryPickupStatus)) {
          _tmpDeliveryPickupStatus = null;
        } else {
          _tmpDeliveryPickupStatus = _cursor.getString(_cursorIndexOfDeliveryPickupStatus);
        }
        _item.setDeliveryPickupStatus(_tmpDeliveryPickupStatus);
        final Double _tmpTotalPackageCost;
        if (_cursor.isNull(_cursorIndexOfTotalPackageCost)) {
          _tmpTotalPackageCost = null;
        } else {
          _tmpTotalPackageCost = _cursor.getDouble(_cursorIndexOfTotalPackageCost);
        }
        _item.setTotalPackageCost(_tmpTotalPackageCost);
        final Double _tmpNetPrice;
        if (_cursor.isNull(_cursorIndexOfNetPrice)) {
          _tmpNetPrice = null;
        } else {
          _tmpNetPrice = _cursor.getDouble(_cursorIndexOfNetPrice);
        }
        _item.setNetPrice(_tmpNetPrice);
        final Double _tmpSkuPrice;
        if (_cursor.isNull(_cursorIndexOfSkuPrice)) {
          _tmpSkuPrice = null;
        } else {
          _tmpSkuPrice = _cursor.getDouble(_cursorIndexOfSkuPrice);
        }
        _item.setSkuPrice(_tmpSkuPrice);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpStoreDeliveryPickup;
        if (_cursor.isNull(_cursorIndexOfStoreDeliveryPickup)) {
          _tmpStoreDeliveryPickup = null;
        } else {
          _tmpStoreDeliveryPickup = _cursor.getString(_cursorIndexOfStoreDeliveryPickup);
        }
        _item.setStoreDeliveryPickup(_tmpStoreDeliveryPickup);
        // userId is read back from the row. Because of the WHERE clause, for every returned row it
        // equals the userId argument.
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfProductVarientsModel)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfProductVarientsModel);
        }
        // productVariant is parsed by toProductVariants. A NULL column hands null to the
        // converter.
        _item.setProductVarientsModel(__converters.toProductVariants(_tmp_14));
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfAddon)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfAddon);
        }
        // addon is parsed by toAddon and is kept separate from shoppingCartItemAddons, which goes
        // through toShoppingCartItemAddons.
        _item.setAddon(__converters.toAddon(_tmp_16));
        final String _tmpAddonsIndentifiedID;
        if (_cursor.isNull(_cursorIndexOfAddonsIndentifiedID)) {
          _tmpAddonsIndentifiedID = null;
        } else {
          _tmpAddonsIndentifiedID = _cursor.getString(_cursorIndexOfAddonsIndentifiedID);
        }
        _item.setAddonsIndentifiedID(_tmpAddonsIndentifiedID);
        final String _tmpIsFrom;
        if (_cursor.isNull(_cursorIndexOfIsFrom)) {
          _tmpIsFrom = null;
        } else {
          _tmpIsFrom = _cursor.getString(_cursorIndexOfIsFrom);
        }
        _item.setIsFrom(_tmpIsFrom);
        final String _tmpSkuType;
        if (_cursor.isNull(_cursorIndexOfSkuType)) {
          _tmpSkuType = null;
        } else {
          _tmpSkuType = _cursor.getString(_cursorIndexOfSkuType);
        }
        _item.setSkuType(_tmpSkuType);
        // isCouponApplied is read as text, so whatever string was stored comes back as is, with no
        // Boolean conversion.
        final String _tmpIsCouponApplied;
        if (_cursor.isNull(_cursorIndexOfIsCouponApplied)) {
          _tmpIsCouponApplied = null;
        } else {
          _tmpIsCouponApplied = _cursor.getString(_cursorIndexOfIsCouponApplied);
        }
        _item.setIsCouponApplied(_tmpIsCouponApplied);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the statement goes back to the
      // pool only after nothing still reads from it.
      _cursor.close();
      _statement.release();
    }
  }

}
