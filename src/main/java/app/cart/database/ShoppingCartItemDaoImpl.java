package app.cart.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;

import app.cart.convert.OrderTypeConverters;

// Room implementation of the cart item DAO: insert and update adapters for whole rows
// and shared statements for the partial updates and deletes on shopping_Cart_Item.
public final class ShoppingCartItemDaoImpl implements ShoppingCartItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShoppingCartItemModel> __insertionAdapterOfShoppingCartItemModel;

  private final OrderTypeConverters __orderTypeConverters = new OrderTypeConverters();

  private final EntityDeletionOrUpdateAdapter<ShoppingCartItemModel> __updateAdapterOfShoppingCartItemModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityByProductId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityByAddonsId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAddNote;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAddress;

  private final SharedSQLiteStatement __preparedStmtOfClearAddress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSource;

  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeliveryPickupStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductIdAndAddonsId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocaleAndAddonsId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductSku;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityByProductSku;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAddonsId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponDetailsByAddonsId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponDetailsByProductSku;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProductModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAddon;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponApplied;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityAndTimeStamp;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCakeDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserAndProductSku;

  public ShoppingCartItemDaoImpl(RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfShoppingCartItemModel = new EntityInsertionAdapter<ShoppingCartItemModel>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind positions below must stay in the same order: position N in
        // bind() fills the Nth column named here. Adding or moving a column means changing this
        // string and every bind index after it. The id slot is wrapped in nullif(?, 0), so an id
        // of 0 reaches the table as NULL rather than as the literal 0. OR ABORT makes a constraint
        // conflict, such as a duplicate id, fail this statement with an exception instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `shopping_Cart_Item` (`id`,`productId`,`imgPath`,`productSku`,`shoppingCartItemOid`,`productName`,`productType`,`languageDirection`,`quantity`,`displayPrice`,`productUnitPrice`,`Couponapplied`,`couponCode`,`shoppingCartItemAddons`,`discount`,`totalPrice`,`freeProductCount`,`type`,`isFreeProduct`,`freeProductAvailed`,`freeProductType`,`variantName`,`categoryOid`,`status`,`deliveryType`,`couponOid`,`couponName`,`bogoCouponCode`,`couponBuyQuantity`,`couponMaxLimit`,`couponGetQuantity`,`couponDiscountType`,`couponDiscount`,`couponDisplayPercentage`,`viewType`,`discountEligible`,`couponDiscountAmount`,`payableAmount`,`freeCount`,`couponDisplayAmount`,`comboProducts`,`categoryName`,`comboDetails`,`combo`,`fixedCouponOfferMessage`,`isSpecificProduct`,`isSelectedForBOGO`,`isBuyProduct`,`defaultSize`,`defaultDeliveryTime`,`cakeCategory`,`scheduleOrdering`,`cakeSize`,`cakeMessage`,`giftCardMessage`,`additionalInformation`,`timeStamp`,`storeId`,`brandName`,`locale`,`productModel`,`shoppingCartModel`,`comboProductList`,`userAddress`,`latitude`,`longtitude`,`scheduletime`,`scheduleDate`,`addNote`,`currencyCode`,`addressCode`,`deliveryPickupStatus`,`totalPackageCost`,`netPrice`,`skuPrice`,`source`,`storeDeliveryPickup`,`userId`,`productVariant`,`addon`,`addonsIndentifiedID`,`isFrom`,`skuType`,`isCouponApplied`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingCartItemModel value) {
        // The id is bound as a plain long with no null branch. The nullif in the query then turns
        // an id of 0 into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductId());
        }
        if (value.getImgPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImgPath());
        }
        if (value.getProductSku() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductSku());
        }
        if (value.getShoppingCartItemOid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getShoppingCartItemOid());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductName());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductType());
        }
        if (value.getLanguageDirection() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguageDirection());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getQuantity());
        }
        // Unlike most columns, displayPrice is always bound as a double and has no NULL path.
        stmt.bindDouble(10, value.getDisplayPrice());
        if (value.getProductUnitPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getProductUnitPrice());
        }
        // Nullable booleans are stored as integers: true becomes 1, false becomes 0, and null
        // stays NULL. A missing flag is therefore never read back as false.
        final Integer _tmp;
        if (value.getCouponapplied() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCouponapplied() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getCouponCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCouponCode());
        }
        final String _tmp_1;
        // The addon list is stored as a JSON string produced by the shared converter. When the
        // converter returns null, the column is set to NULL instead of an empty string.
        _tmp_1 = __orderTypeConverters.cartAddonListToJson(value.getShoppingCartItemAddons());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        // discount, like displayPrice, is always bound as a double with no NULL path.
        stmt.bindDouble(15, value.getDiscount());
        if (value.getTotalPrice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getTotalPrice());
        }
        if (value.getFreeProductCount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getFreeProductCount());
        }
        if (value.getType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getType());
        }
        final Integer _tmp_2;
        if (value.getFreeProduct() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFreeProduct() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        if (value.getFreeProductAvailed() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getFreeProductAvailed());
        }
        if (value.getFreeProductType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFreeProductType());
        }
        if (value.getVariantName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVariantName());
        }
        if (value.getCategoryOid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCategoryOid());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStatus());
        }
        if (value.getDeliveryType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDeliveryType());
        }
        if (value.getCouponOid() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCouponOid());
        }
        if (value.getCouponName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCouponName());
        }
        if (value.getBogoCouponCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBogoCouponCode());
        }
        if (value.getCouponBuyQuantity() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getCouponBuyQuantity());
        }
        if (value.getCouponMaxLimit() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getCouponMaxLimit());
        }
        if (value.getCouponGetQuantity() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getCouponGetQuantity());
        }
        if (value.getCouponDiscountType() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCouponDiscountType());
        }
        if (value.getCouponDiscount() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getCouponDiscount());
        }
        // The getter here is named ...Percentage, but it fills the couponDisplayPercentage column.
        // Renaming either side must keep this pairing.
        if (value.getCouponDiscountPercentage() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getCouponDiscountPercentage());
        }
        if (value.getViewType() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getViewType());
        }
        // discountEligible is bound as text, not as a 0/1 integer like the other boolean-looking
        // flags.
        if (value.getDiscountEligible() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDiscountEligible());
        }
        if (value.getCouponDiscountAmount() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindDouble(37, value.getCouponDiscountAmount());
        }
        if (value.getPayableAmount() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindDouble(38, value.getPayableAmount());
        }
        if (value.getFreeCount() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getFreeCount());
        }
        if (value.getCouponDisplayAmount() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getCouponDisplayAmount());
        }
        final String _tmp_3;
        _tmp_3 = __orderTypeConverters.comboProductListToJson(value.getComboProducts());
        if (_tmp_3 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_3);
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCategoryName());
        }
        final String _tmp_4;
        _tmp_4 = __orderTypeConverters.comboDetailsToJson(value.getComboDetails());
        if (_tmp_4 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __orderTypeConverters.comboListToJson(value.getCombo());
        if (_tmp_5 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_5);
        }
        if (value.getFixedCouponOfferMessage() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getFixedCouponOfferMessage());
        }
        final Integer _tmp_6;
        if (value.getSpecificProduct() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getSpecificProduct() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getSelectedForBOGO() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getSelectedForBOGO() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, _tmp_7);
        }
        // isBuyProduct is bound straight from an integer getter rather than through the
        // boolean-to-0/1 step used for isSelectedForBOGO just above.
        if (value.getIsBuyProduct() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getIsBuyProduct());
        }
        if (value.getDefaultSize() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindDouble(49, value.getDefaultSize());
        }
        if (value.getDefaultDeliveryTime() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindDouble(50, value.getDefaultDeliveryTime());
        }
        final Integer _tmp_8;
        if (value.getCakeCategory() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getCakeCategory() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getScheduleOrdering() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getScheduleOrdering() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_9);
        }
        if (value.getCakeSize() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindDouble(53, value.getCakeSize());
        }
        if (value.getCakeMessage() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getCakeMessage());
        }
        if (value.getGiftCardMessage() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getGiftCardMessage());
        }
        if (value.getAdditionalInformation() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getAdditionalInformation());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, value.getTimeStamp());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindLong(58, value.getStoreId());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getBrandName());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getLocale());
        }
        // getProduct() fills the productModel column, and that column is stored as text as-is.
        if (value.getProduct() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getProduct());
        }
        if (value.getShoppingCartModel() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getShoppingCartModel());
        }
        if (value.getComboProductList() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getComboProductList());
        }
        if (value.getUserAddress() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getUserAddress());
        }
        // Latitude and the column spelled longtitude are both stored as text, not as doubles.
        // Filters or sorting on them compare strings.
        if (value.getLatitude() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getLatitude());
        }
        if (value.getLongtitude() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getLongtitude());
        }
        if (value.getScheduletime() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getScheduletime());
        }
        if (value.getScheduleDate() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getScheduleDate());
        }
        if (value.getAddNote() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getAddNote());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getCurrencyCode());
        }
        if (value.getAddressCode() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getAddressCode());
        }
        if (value.getDeliveryPickupStatus() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getDeliveryPickupStatus());
        }
        if (value.getTotalPackageCost() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindDouble(73, value.getTotalPackageCost());
        }
        if (value.getNetPrice() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindDouble(74, value.getNetPrice());
        }
        if (value.getSkuPrice() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindDouble(75, value.getSkuPrice());
        }
        if (value.getSource() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getSource());
        }
        if (value.getStoreDeliveryPickup() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getStoreDeliveryPickup());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getUserId());
        }
        final String _tmp_10;
        // The getter spelled ProductVarientsModel feeds the productVariant column through JSON
        // conversion.
        _tmp_10 = __orderTypeConverters.productVariantsToJson(value.getProductVarientsModel());
        if (_tmp_10 == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __orderTypeConverters.addonToJson(value.getAddon());
        if (_tmp_11 == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, _tmp_11);
        }
        if (value.getAddonsIndentifiedID() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getAddonsIndentifiedID());
        }
        if (value.getIsFrom() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, value.getIsFrom());
        }
        if (value.getSkuType() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getSkuType());
        }
        // isCouponApplied is a text column that is separate from the integer Couponapplied column
        // at position 12. The partial updates below write to one or the other, not both.
        if (value.getIsCouponApplied() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getIsCouponApplied());
        }
      }
    };
    this.__updateAdapterOfShoppingCartItemModel = new EntityDeletionOrUpdateAdapter<ShoppingCartItemModel>(__db) {
      @Override
      public String createQuery() {
        // The SET list uses the same 84 columns in the same order as the insert, so bind positions
        // 1 to 84 line up with the insertion adapter. Position 85 is the WHERE id, which makes 85
        // placeholders in all. The id is also rewritten with its own value. If no row has that id,
        // nothing changes and no error is raised.
        return "UPDATE OR ABORT `shopping_Cart_Item` SET `id` = ?,`productId` = ?,`imgPath` = ?,`productSku` = ?,`shoppingCartItemOid` = ?,`productName` = ?,`productType` = ?,`languageDirection` = ?,`quantity` = ?,`displayPrice` = ?,`productUnitPrice` = ?,`Couponapplied` = ?,`couponCode` = ?,`shoppingCartItemAddons` = ?,`discount` = ?,`totalPrice` = ?,`freeProductCount` = ?,`type` = ?,`isFreeProduct` = ?,`freeProductAvailed` = ?,`freeProductType` = ?,`variantName` = ?,`categoryOid` = ?,`status` = ?,`deliveryType` = ?,`couponOid` = ?,`couponName` = ?,`bogoCouponCode` = ?,`couponBuyQuantity` = ?,`couponMaxLimit` = ?,`couponGetQuantity` = ?,`couponDiscountType` = ?,`couponDiscount` = ?,`couponDisplayPercentage` = ?,`viewType` = ?,`discountEligible` = ?,`couponDiscountAmount` = ?,`payableAmount` = ?,`freeCount` = ?,`couponDisplayAmount` = ?,`comboProducts` = ?,`categoryName` = ?,`comboDetails` = ?,`combo` = ?,`fixedCouponOfferMessage` = ?,`isSpecificProduct` = ?,`isSelectedForBOGO` = ?,`isBuyProduct` = ?,`defaultSize` = ?,`defaultDeliveryTime` = ?,`cakeCategory` = ?,`scheduleOrdering` = ?,`cakeSize` = ?,`cakeMessage` = ?,`giftCardMessage` = ?,`additionalInformation` = ?,`timeStamp` = ?,`storeId` = ?,`brandName` = ?,`locale` = ?,`productModel` = ?,`shoppingCartModel` = ?,`comboProductList` = ?,`userAddress` = ?,`latitude` = ?,`longtitude` = ?,`scheduletime` = ?,`scheduleDate` = ?,`addNote` = ?,`currencyCode` = ?,`addressCode` = ?,`deliveryPickupStatus` = ?,`totalPackageCost` = ?,`netPrice` = ?,`skuPrice` = ?,`source` = ?,`storeDeliveryPickup` = ?,`userId` = ?,`productVariant` = ?,`addon` = ?,`addonsIndentifiedID` = ?,`isFrom` = ?,`skuType` = ?,`isCouponApplied` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingCartItemModel value) {
        // This bind body mirrors the insertion adapter position for position, so any column change
        // has to be made in both places.
        stmt.bindLong(1, value.getId());
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductId());
        }
        if (value.getImgPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImgPath());
        }
        if (value.getProductSku() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductSku());
        }
        if (value.getShoppingCartItemOid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getShoppingCartItemOid());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductName());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductType());
        }
        if (value.getLanguageDirection() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguageDirection());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getQuantity());
        }
        stmt.bindDouble(10, value.getDisplayPrice());
        if (value.getProductUnitPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getProductUnitPrice());
        }
        final Integer _tmp;
        if (value.getCouponapplied() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCouponapplied() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getCouponCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCouponCode());
        }
        final String _tmp_1;
        _tmp_1 = __orderTypeConverters.cartAddonListToJson(value.getShoppingCartItemAddons());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        stmt.bindDouble(15, value.getDiscount());
        if (value.getTotalPrice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getTotalPrice());
        }
        if (value.getFreeProductCount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getFreeProductCount());
        }
        if (value.getType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getType());
        }
        final Integer _tmp_2;
        if (value.getFreeProduct() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFreeProduct() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        if (value.getFreeProductAvailed() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getFreeProductAvailed());
        }
        if (value.getFreeProductType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFreeProductType());
        }
        if (value.getVariantName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVariantName());
        }
        if (value.getCategoryOid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCategoryOid());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStatus());
        }
        if (value.getDeliveryType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDeliveryType());
        }
        if (value.getCouponOid() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCouponOid());
        }
        if (value.getCouponName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCouponName());
        }
        if (value.getBogoCouponCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBogoCouponCode());
        }
        if (value.getCouponBuyQuantity() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getCouponBuyQuantity());
        }
        if (value.getCouponMaxLimit() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getCouponMaxLimit());
        }
        if (value.getCouponGetQuantity() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getCouponGetQuantity());
        }
        if (value.getCouponDiscountType() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCouponDiscountType());
        }
        if (value.getCouponDiscount() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getCouponDiscount());
        }
        if (value.getCouponDiscountPercentage() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getCouponDiscountPercentage());
        }
        if (value.getViewType() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getViewType());
        }
        if (value.getDiscountEligible() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDiscountEligible());
        }
        if (value.getCouponDiscountAmount() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindDouble(37, value.getCouponDiscountAmount());
        }
        if (value.getPayableAmount() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindDouble(38, value.getPayableAmount());
        }
        if (value.getFreeCount() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getFreeCount());
        }
        if (value.getCouponDisplayAmount() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getCouponDisplayAmount());
        }
        final String _tmp_3;
        _tmp_3 = __orderTypeConverters.comboProductListToJson(value.getComboProducts());
        if (_tmp_3 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_3);
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCategoryName());
        }
        final String _tmp_4;
        _tmp_4 = __orderTypeConverters.comboDetailsToJson(value.getComboDetails());
        if (_tmp_4 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __orderTypeConverters.comboListToJson(value.getCombo());
        if (_tmp_5 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_5);
        }
        if (value.getFixedCouponOfferMessage() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getFixedCouponOfferMessage());
        }
        final Integer _tmp_6;
        if (value.getSpecificProduct() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getSpecificProduct() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getSelectedForBOGO() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getSelectedForBOGO() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, _tmp_7);
        }
        if (value.getIsBuyProduct() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getIsBuyProduct());
        }
        if (value.getDefaultSize() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindDouble(49, value.getDefaultSize());
        }
        if (value.getDefaultDeliveryTime() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindDouble(50, value.getDefaultDeliveryTime());
        }
        final Integer _tmp_8;
        if (value.getCakeCategory() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getCakeCategory() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getScheduleOrdering() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getScheduleOrdering() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_9);
        }
        if (value.getCakeSize() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindDouble(53, value.getCakeSize());
        }
        if (value.getCakeMessage() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getCakeMessage());
        }
        if (value.getGiftCardMessage() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getGiftCardMessage());
        }
        if (value.getAdditionalInformation() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getAdditionalInformation());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, value.getTimeStamp());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindLong(58, value.getStoreId());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getBrandName());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getLocale());
        }
        if (value.getProduct() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getProduct());
        }
        if (value.getShoppingCartModel() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getShoppingCartModel());
        }
        if (value.getComboProductList() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getComboProductList());
        }
        if (value.getUserAddress() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getUserAddress());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getLatitude());
        }
        if (value.getLongtitude() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getLongtitude());
        }
        if (value.getScheduletime() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getScheduletime());
        }
        if (value.getScheduleDate() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getScheduleDate());
        }
        if (value.getAddNote() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getAddNote());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getCurrencyCode());
        }
        if (value.getAddressCode() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getAddressCode());
        }
        if (value.getDeliveryPickupStatus() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getDeliveryPickupStatus());
        }
        if (value.getTotalPackageCost() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindDouble(73, value.getTotalPackageCost());
        }
        if (value.getNetPrice() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindDouble(74, value.getNetPrice());
        }
        if (value.getSkuPrice() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindDouble(75, value.getSkuPrice());
        }
        if (value.getSource() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getSource());
        }
        if (value.getStoreDeliveryPickup() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getStoreDeliveryPickup());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getUserId());
        }
        final String _tmp_10;
        _tmp_10 = __orderTypeConverters.productVariantsToJson(value.getProductVarientsModel());
        if (_tmp_10 == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __orderTypeConverters.addonToJson(value.getAddon());
        if (_tmp_11 == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, _tmp_11);
        }
        if (value.getAddonsIndentifiedID() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getAddonsIndentifiedID());
        }
        if (value.getIsFrom() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, value.getIsFrom());
        }
        if (value.getSkuType() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getSkuType());
        }
        if (value.getIsCouponApplied() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getIsCouponApplied());
        }
        // Position 85 supplies the WHERE clause. It is the same id bound at position 1, so the
        // update targets the row the model was loaded from. Dropping this bind would leave the key
        // unbound and match no row.
        stmt.bindLong(85, value.getId());
      }
    };
    // Shared statements are compiled once and reused across calls, so only one caller can hold a
    // given statement at a time. Placeholders are filled in the order they appear in the SQL text:
    // SET values first, then WHERE values.
    this.__preparedStmtOfUpdateQuantityByProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows matching all three of locale, productId and userId change. Every addon variant
        // of the product for that user is updated together, because addonsIndentifiedID is not in
        // the filter.
        final String _query = "UPDATE shopping_Cart_Item SET quantity =? ,categoryOid=?, Couponapplied =? , couponCode =? WHERE  locale=? AND productId=? AND userId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuantityByAddonsId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This narrows the update to a single addon combination, identified by
        // addonsIndentifiedID, instead of updating every row of the product.
        final String _query = "UPDATE shopping_Cart_Item SET quantity =? , Couponapplied =? , couponCode =? WHERE  locale=? AND addonsIndentifiedID=? AND userId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This delete ignores userId, so it removes the product's rows for every user stored under
        // that locale.
        final String _query = "DELETE FROM shopping_Cart_Item WHERE locale = ? AND productId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This delete has no WHERE clause and empties the whole table for all users and locales.
        final String _query = "DELETE FROM shopping_Cart_Item";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAddNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The note is written on every cart row for the user in that locale, not on a single item.
        final String _query = "UPDATE shopping_Cart_Item SET addNote =? WHERE   locale=? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This update filters on locale only, so the address is replaced on every user's rows in
        // that locale.
        final String _query = "UPDATE shopping_Cart_Item SET userAddress =?, latitude =?, longtitude =?, addressCode =? WHERE locale=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only userAddress is set to NULL. Latitude, longtitude and addressCode keep their
        // previous values. Like the address update, this applies to all users in the locale.
        final String _query = "UPDATE shopping_Cart_Item SET userAddress=null WHERE locale=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shopping_Cart_Item SET source =? WHERE   locale=?  AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScheduleTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shopping_Cart_Item SET scheduletime =? WHERE locale=? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateScheduleDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shopping_Cart_Item SET scheduleDate =? WHERE locale=? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeliveryPickupStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shopping_Cart_Item SET deliveryPickupStatus =? WHERE locale=? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProductIdAndAddonsId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This delete matches both productId and addonsIndentifiedID, so other addon variants of
        // the same product stay in the cart. It does not filter on user.
        final String _query = "DELETE FROM shopping_Cart_Item WHERE locale = ? AND productId=? AND addonsIndentifiedID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByLocaleAndAddonsId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without productId in the filter, every row carrying this addon identifier in the locale
        // is removed, whatever the product.
        final String _query = "DELETE FROM shopping_Cart_Item WHERE locale = ? AND addonsIndentifiedID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProductSku = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This delete requires all four of locale, productId, userId and productSku. A null bound
        // to any of them matches no row, because "= NULL" is never true in SQL.
        final String _query = "DELETE FROM shopping_Cart_Item WHERE locale = ? AND productId=? AND  userId=? AND productSku=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuantityByProductSku = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // currencyCode is part of the match here. A row stored under a different or NULL currency
        // keeps its old quantity.
        final String _query = "UPDATE shopping_Cart_Item SET quantity =? WHERE    locale = ? AND productId=? AND  userId=? AND productSku=? AND currencyCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAddonsId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The only filter is addonsIndentifiedID, with no locale or user, so matching rows for
        // every user and locale are deleted.
        final String _query = "DELETE FROM shopping_Cart_Item WHERE addonsIndentifiedID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCouponDetailsByAddonsId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There are 21 placeholders: 20 SET values followed by the WHERE addonsIndentifiedID as
        // the last one. Both Couponapplied and isCouponApplied are written in this one statement.
        // The rows are matched across all users and locales.
        final String _query = "UPDATE shopping_Cart_Item SET Couponapplied =? , couponCode =? , isFreeProduct =?,freeProductType =?  , freeProductCount =? , freeProductAvailed =?, brandName=? ,status=?,shoppingCartItemOid=?,shoppingCartItemAddons=?,isCouponApplied =?,freeCount=?,discountEligible=?,payableAmount=?,couponDiscountAmount=? ,totalPrice=? ,couponDisplayAmount=?, productUnitPrice=?,comboProducts=? , couponDisplayPercentage=? WHERE  addonsIndentifiedID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCouponDetailsByProductSku = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There are 13 placeholders, and the productSku filter is the last. This is the only
        // coupon update that also rewrites productType. It matches by SKU alone, across all users
        // and locales.
        final String _query = "UPDATE shopping_Cart_Item SET Couponapplied =? , couponCode =? , isFreeProduct =?,freeProductType =?  , freeProductCount =? , freeProductAvailed =?, brandName=? , productType=? ,status=?,shoppingCartItemOid=?,shoppingCartItemAddons=?, productUnitPrice=? WHERE  productSku=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProductModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Including id limits this update to at most one row. The other filters make it match
        // nothing if that id belongs to another user, locale or product.
        final String _query = "UPDATE shopping_Cart_Item SET productModel =?  WHERE locale=? AND productId=? AND userId =? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAddon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This uses the same single-row targeting as the productModel update above, adding the id
        // to locale, productId and userId.
        final String _query = "UPDATE shopping_Cart_Item SET addon =?  WHERE locale=? AND productId=? AND userId =? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCouponApplied = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Coupon flag and code are written on every row for the user in the locale, so the cart is
        // updated as a whole.
        final String _query = "UPDATE shopping_Cart_Item SET Couponapplied =? , couponCode =?  WHERE  locale=? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCouponInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There are 11 placeholders, made up of 8 coupon fields followed by locale, productId and
        // userId. All addon variants of the product receive the same coupon info.
        final String _query = "UPDATE shopping_Cart_Item SET couponOid =? ,bogoCouponCode=?,couponName=?,couponDiscount=?,couponDiscountType=?,couponDisplayPercentage=?,couponBuyQuantity=?,couponGetQuantity=? WHERE  locale=? AND productId=? AND userId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuantityAndTimeStamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the quantity updates above, this writes the text column isCouponApplied and
        // leaves the integer Couponapplied unchanged. The timestamp is refreshed along with the
        // quantity.
        final String _query = "UPDATE shopping_Cart_Item SET quantity =? ,categoryOid=?, isCouponApplied =? , couponCode =? , timeStamp=? WHERE  locale=? AND productId=? AND userId =? AND addonsIndentifiedID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCakeDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cake message, gift card message and additional information are set on one addon
        // variant only, since addonsIndentifiedID is part of the filter.
        final String _query = "UPDATE shopping_Cart_Item SET cakeMessage =? ,giftCardMessage=?, additionalInformation =?  WHERE  locale=? AND productId=? AND userId =? AND addonsIndentifiedID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserAndProductSku = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes the user's rows for a SKU in the locale across all productIds, because
        // productId is not part of the filter.
        final String _query = "Delete FROM shopping_Cart_Item WHERE locale=? AND userId=? AND productSku=?";
        return _query;
      }
    };
  }
}
