package app.cart.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;

import app.cart.convert.OrderTypeConverters;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.cart.model.CartItemResponse;
import com.tt.order.order.cart.data.model.CartAddon;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
        _tmp_3 = __orderTypeConverters.cartItemResponseListToJson(value.getComboProducts());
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
        _tmp_4 = __orderTypeConverters.productPriceToJson(value.getComboDetails());
        if (_tmp_4 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __orderTypeConverters.comboSelectionListToJson(value.getCombo());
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
        _tmp_10 = __orderTypeConverters.variantGroupToJson(value.getProductVarientsModel());
        if (_tmp_10 == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __orderTypeConverters.productAddonsToJson(value.getAddon());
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
        _tmp_3 = __orderTypeConverters.cartItemResponseListToJson(value.getComboProducts());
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
        _tmp_4 = __orderTypeConverters.productPriceToJson(value.getComboDetails());
        if (_tmp_4 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __orderTypeConverters.comboSelectionListToJson(value.getCombo());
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
        _tmp_10 = __orderTypeConverters.variantGroupToJson(value.getProductVarientsModel());
        if (_tmp_10 == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __orderTypeConverters.productAddonsToJson(value.getAddon());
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

  /**
   * Despite its name this runs a write statement and returns the number of rows it changed, not a
   * count from a SELECT.
   */
  @Override
  public int countByIds(String userId, String locale, String sku) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired here and must be handed back through release in the finally
    // block, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddNote.acquire();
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
      __preparedStmtOfUpdateAddNote.release(_stmt);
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
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCakeDetails.acquire();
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
      __preparedStmtOfUpdateCakeDetails.release(_stmt);
    }
  }

  /**
   * Runs a write through the statement held in __preparedStmtOfUpdateProductModel; the result is the changed
   * row count, not selected data.
   */
  @Override
  public int updateTimestamp(String userId, String couponCode, int timestamp, String deliveryType,
      long orderedQty) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProductModel.acquire();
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
      __preparedStmtOfUpdateProductModel.release(_stmt);
    }
  }

  /**
   * Executes a write with locale, storeId and orderedDate at positions 1 to 3 and returns how many
   * rows it changed.
   */
  @Override
  public int deleteByProductAndAddons(String locale, int storeId, String orderedDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProductIdAndAddonsId.acquire();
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
      __preparedStmtOfDeleteByProductIdAndAddonsId.release(_stmt);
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
  public int countItems(String locale, String userId) {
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
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSource.acquire();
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
      __preparedStmtOfUpdateSource.release(_stmt);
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
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCouponInfo.acquire();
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
      __preparedStmtOfUpdateCouponInfo.release(_stmt);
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
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCouponApplied.acquire();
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
      __preparedStmtOfUpdateCouponApplied.release(_stmt);
    }
  }

  /**
   * Executes the write for one userId and returns how many rows were affected; with a null userId
   * the equality test matches nothing, so the result is 0.
   */
  @Override
  public int deleteByUser(String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAddonsId.acquire();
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
      __preparedStmtOfDeleteByAddonsId.release(_stmt);
    }
  }

  /**
   * No type converters are needed, since every bound value is a String, an integer or a Boolean
   * mapped to an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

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
    __db.assertNotSuspendingTransaction();
    // The cursor and statement are released in the finally block below. This happens on every
    // path: a found row, an empty result or an exception.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name, so the column order of SELECT * does not matter. A
      // renamed column must be renamed in the string here too.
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
      // The column is named couponDisplayPercentage, but its value goes into
      // setCouponDiscountPercentage.
      final int _cursorIndexOfCouponDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDisplayPercentage");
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
      // The column is named isSpecificProduct, but it is stored via setSpecificProduct.
      final int _cursorIndexOfSpecificProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecificProduct");
      final int _cursorIndexOfSelectedForBOGO = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedForBOGO");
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
      // The productModel column is read as a plain string and stored unconverted via setProduct.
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
      final int _cursorIndexOfProductVarientsModel = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariant");
      final int _cursorIndexOfAddon = CursorUtil.getColumnIndexOrThrow(_cursor, "addon");
      final int _cursorIndexOfAddonsIndentifiedID = CursorUtil.getColumnIndexOrThrow(_cursor, "addonsIndentifiedID");
      // The column is named isFrom, and its value is kept as a string.
      final int _cursorIndexOfIsFromApp = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrom");
      final int _cursorIndexOfSkuType = CursorUtil.getColumnIndexOrThrow(_cursor, "skuType");
      // isCouponApplied is read as a string here, unlike the Couponapplied column, which becomes a
      // Boolean.
      final int _cursorIndexOfIsCouponApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isCouponApplied");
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
        _result.setShoppingCartItemAddons(__orderTypeConverters.jsonToCartAddonList(_tmpShoppingCartItemAddons));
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
        _result.setComboProducts(__orderTypeConverters.jsonToCartItemResponseList(_tmpComboProducts));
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
        _result.setComboDetails(__orderTypeConverters.jsonToProductPrice(_tmpComboDetails));
        final String _tmpCombo;
        if (_cursor.isNull(_cursorIndexOfCombo)) {
          _tmpCombo = null;
        } else {
          _tmpCombo = _cursor.getString(_cursorIndexOfCombo);
        }
        _result.setCombo(__orderTypeConverters.jsonToComboSelectionList(_tmpCombo));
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
        _result.setProductVarientsModel(__orderTypeConverters.jsonToVariantGroup(_tmpProductVarientsModel));
        final String _tmpAddon;
        if (_cursor.isNull(_cursorIndexOfAddon)) {
          _tmpAddon = null;
        } else {
          _tmpAddon = _cursor.getString(_cursorIndexOfAddon);
        }
        _result.setAddon(__orderTypeConverters.jsonToProductAddons(_tmpAddon));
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
      _statement.release();
    }
  }

  /**
   * Deletes the rows matching all three keys and returns how many were removed. A null argument
   * matches nothing, because "= NULL" is never true, so the result is then 0.
   */
  @Override
  public int deleteItem(String locale, String addonsIndentifiedID, String userId) {
    __db.assertNotSuspendingTransaction();
    // This shared statement is bound again on every call, so values from an earlier call never
    // leak into this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserAndProductSku.acquire();
    // The bind order (locale, userId, addonsIndentifiedID) must match the placeholder order in the
    // shared delete statement's SQL.
    int _argIndex = 1;
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    _argIndex = 3;
    if (addonsIndentifiedID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, addonsIndentifiedID);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // The returned count is the number of rows the DELETE affected, and 0 is a normal result
      // when nothing matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The count is returned only after the preceding call completes. If executeUpdateDelete
      // throws, the exception propagates and no count is returned.
      return _result;
    } finally {
      // This always runs, so the statement is handed back even after a failed delete and can be
      // reused by the next call.
      __db.endTransaction();
      __preparedStmtOfDeleteByUserAndProductSku.release(_stmt);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  /**
   * Deletes every row in the table, regardless of locale or user, and returns the number removed.
   * On an empty table it returns 0.
   */
  @Override
  public int count2() {
    __db.assertNotSuspendingTransaction();
    // The shared statement takes no arguments, so nothing needs binding before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // This runs whether or not the delete succeeded, so the shared statement is always handed
      // back for reuse.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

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
        _result.setShoppingCartItemAddons(__orderTypeConverters.jsonToCartAddonList(_tmp_1));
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
        _result.setComboProducts(__orderTypeConverters.jsonToCartItemResponseList(_tmp_3));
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
        _result.setComboDetails(__orderTypeConverters.jsonToProductPrice(_tmp_4));
        final String _tmp_5;
        if (_cursorIndexHelper.isNull(_cursorIndexOfCombo)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursorIndexHelper.getString(_cursorIndexOfCombo);
        }
        _result.setCombo(__orderTypeConverters.jsonToComboSelectionList(_tmp_5));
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
        _result.setProductVarientsModel(__orderTypeConverters.jsonToVariantGroup(_tmp_10));
        final String _tmp_11;
        if (_cursorIndexHelper.isNull(_cursorIndexOfAddon)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursorIndexHelper.getString(_cursorIndexOfAddon);
        }
        _result.setAddon(__orderTypeConverters.jsonToProductAddons(_tmp_11));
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
        _item.setShoppingCartItemAddons(__orderTypeConverters.jsonToCartAddonList(_tmp_1));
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
        _item.setComboProducts(__orderTypeConverters.jsonToCartItemResponseList(_tmp_4));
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
        _item.setComboDetails(__orderTypeConverters.jsonToProductPrice(_tmp_6));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCombo)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCombo);
        }
        _item.setCombo(__orderTypeConverters.jsonToComboSelectionList(_tmp_8));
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
        _item.setProductVarientsModel(__orderTypeConverters.jsonToVariantGroup(_tmp_14));
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfAddon)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfAddon);
        }
        // addon is parsed by toAddon and is kept separate from shoppingCartItemAddons, which goes
        // through toShoppingCartItemAddons.
        _item.setAddon(__orderTypeConverters.jsonToProductAddons(_tmp_16));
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
    __db.assertNotSuspendingTransaction();
    // Pass no cancellation signal; the false flag is the same one used by every query in this
    // class.
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    // The finally block closes the cursor and then calls statement.release(). This happens on every
    // path, including when a column lookup below throws.
    try {
      // Columns are located by name, so their order in the table does not matter. A column missing
      // from the table makes getColumnIndexOrThrow throw before any row is read.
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
      // The couponDiscountPercentage field is filled from the column named
      // couponDisplayPercentage.
      final int _cursorIndexOfCouponDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDisplayPercentage");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
      final int _cursorIndexOfDiscountEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligible");
      final int _cursorIndexOfCouponDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountAmount");
      final int _cursorIndexOfPayableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payableAmount");
      final int _cursorIndexOfFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "freeCount");
      // The couponDisplayAmount field is filled from the column named couponDisplayAmount and is
      // read as an int.
      final int _cursorIndexOfCouponDiscountAmount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDisplayAmount");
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
      // The product field is read from the productModel column as raw text, not passed through a
      // converter.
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
      // The productVarientsModel field comes from the productVariant column and is converted from
      // JSON below.
      final int _cursorIndexOfProductVarientsModel = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariant");
      final int _cursorIndexOfAddon = CursorUtil.getColumnIndexOrThrow(_cursor, "addon");
      final int _cursorIndexOfAddonsIndentifiedID = CursorUtil.getColumnIndexOrThrow(_cursor, "addonsIndentifiedID");
      final int _cursorIndexOfIsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrom");
      final int _cursorIndexOfSkuType = CursorUtil.getColumnIndexOrThrow(_cursor, "skuType");
      final int _cursorIndexOfIsCouponApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isCouponApplied");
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
        _result.setShoppingCartItemAddons(__orderTypeConverters.jsonToCartAddonList(_tmp_1));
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
        _result.setComboProducts(__orderTypeConverters.jsonToCartItemResponseList(_tmp_3));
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
        _result.setComboDetails(__orderTypeConverters.jsonToProductPrice(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCombo)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCombo);
        }
        _result.setCombo(__orderTypeConverters.jsonToComboSelectionList(_tmp_5));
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
        _result.setProductVarientsModel(__orderTypeConverters.jsonToVariantGroup(_tmp_10));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAddon)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfAddon);
        }
        _result.setAddon(__orderTypeConverters.jsonToProductAddons(_tmp_11));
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
      statement.release();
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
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
      statement.release();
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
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
      statement.release();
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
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
      statement.release();
    }
  }

  @Override
  public int deleteByProduct(final String locale, final int productId) {
    __db.assertNotMainThread();
    // The acquired statement is shared and reused between calls, so it must always go back through
    // release in the finally block. Otherwise the next caller would get a fresh statement on each
    // call, or a statement that still holds old bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProductId.acquire();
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
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // Returns the number of rows removed. This is 0 when nothing matched.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByProductId.release(_stmt);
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
    __db.assertNotMainThread();
    // The false argument means the cursor is not copied into memory first. It is read in place and
    // closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
        _result.setShoppingCartItemAddons(__orderTypeConverters.jsonToCartAddonList(_tmp_1));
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
        _result.setComboProducts(__orderTypeConverters.jsonToCartItemResponseList(_tmp_3));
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
        _result.setComboDetails(__orderTypeConverters.jsonToProductPrice(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCombo)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCombo);
        }
        _result.setCombo(__orderTypeConverters.jsonToComboSelectionList(_tmp_5));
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
        // productVariant and addon are JSON text decoded through the __orderTypeConverters, and null is
        // passed on when the column is NULL.
        _result.setProductVarientsModel(__orderTypeConverters.jsonToVariantGroup(_tmp_10));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAddon)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfAddon);
        }
        _result.setAddon(__orderTypeConverters.jsonToProductAddons(_tmp_11));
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
  public int updateOrderQty(final String locale, final String addonsIndentifiedId,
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
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantityByProductId.acquire();
    int _argIndex = 1;
    // The bind order, from 1 to 7, must match the order of the placeholders in __preparedStmtOfUpdateQuantityByProductId's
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
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuantityByProductId.release(_stmt);
    }
  }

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
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCouponDetailsByProductSku.acquire();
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
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (getLocale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, getLocale);
    }
    _argIndex = 3;
    final Integer _tmp_1;
    if (isLoggedIn == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isLoggedIn ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    if (UserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, UserId);
    }
    _argIndex = 5;
    if (getProductId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, getProductId);
    }
    _argIndex = 6;
    if (getShoppingCartItemOid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, getShoppingCartItemOid);
    }
    _argIndex = 7;
    if (getProductName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, getProductName);
    }
    _argIndex = 8;
    if (getVariantName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, getVariantName);
    }
    _argIndex = 9;
    if (getCategoryOid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, getCategoryOid);
    }
    _argIndex = 10;
    if (getQuantity == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, getQuantity);
    }
    _argIndex = 11;
    // The addon list is stored as a single text column, turned into JSON by the shared converter;
    // findByProduct reads the same column back through jsonToCartAddonList, so both directions
    // must use the same converter format.
    final String _tmp_2 =  __orderTypeConverters.cartAddonListToJson(cartAddons);
    // The converter's result, not the incoming list, decides which branch runs, so whatever it
    // returns for a null or empty list is what ends up in the column.
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 12;
    if (getTotalPrice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, getTotalPrice);
    }
    // Placeholder 13 takes the image path even though getImgPath is the eighth parameter, so the
    // binding order follows the placeholders in the prepared update statement, not the method
    // signature; adding or reordering parameters must keep each index matched to its placeholder.
    _argIndex = 13;
    if (getImgPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, getImgPath);
    }
    // All parameters are bound before this call, so a converter failure above throws before the
    // try block is entered and before the finally block that releases the statement and runs the
    // matching call on __db.
    __db.beginTransaction();
    try {
      // The returned count is the value of the update; zero means no row matched the WHERE part of
      // the prepared statement, and the caller gets that zero rather than an exception.
      final int _result = _stmt.executeUpdateDelete();
      // This sits after the statement runs and before the return, so it is skipped when the update
      // throws; the finally block still runs in both cases.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCouponDetailsByProductSku.release(_stmt);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading the row; each name must match
      // the table column exactly, including the spellings "Couponapplied", "longtitude",
      // "addonsIndentifiedID" and "productVariant".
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
      // The field is named for a discount percentage but reads the column
      // "couponDisplayPercentage"; the column name, not the variable name, is what ties it to the
      // table.
      final int _cursorIndexOfCouponDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDisplayPercentage");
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
      // The "productModel" column is read as plain text and set through setProduct without
      // conversion, unlike the JSON columns that pass through the converter.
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
      final int _cursorIndexOfProductVarientsModel = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariant");
      final int _cursorIndexOfAddon = CursorUtil.getColumnIndexOrThrow(_cursor, "addon");
      final int _cursorIndexOfAddonsIndentifiedID = CursorUtil.getColumnIndexOrThrow(_cursor, "addonsIndentifiedID");
      final int _cursorIndexOfIsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrom");
      final int _cursorIndexOfSkuType = CursorUtil.getColumnIndexOrThrow(_cursor, "skuType");
      final int _cursorIndexOfIsCouponApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isCouponApplied");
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
        final List<CartAddon> _tmpShoppingCartItemAddons =  __orderTypeConverters.jsonToCartAddonList(_tmp_1);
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
        _result.setComboProducts(__orderTypeConverters.jsonToCartItemResponseList(_tmp_3));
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
        _result.setComboDetails(__orderTypeConverters.jsonToProductPrice(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCombo)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCombo);
        }
        _result.setCombo(__orderTypeConverters.jsonToComboSelectionList(_tmp_5));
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
        _result.setProductVarientsModel(__orderTypeConverters.jsonToVariantGroup(_tmp_10));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAddon)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfAddon);
        }
        _result.setAddon(__orderTypeConverters.jsonToProductAddons(_tmp_11));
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
      _statement.release();
    }
  }

  @Override
  public int deleteCartItem(final String localeName, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocaleAndAddonsId.acquire();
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
    __db.beginTransaction();
    try {
      // The returned count is the number of rows the statement changed, so 0 means no row matched
      // the locale/userId pair.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released in finally so that it goes back to the shared pool even when
      // execution throws. Keep acquire and release paired on every path.
      __preparedStmtOfDeleteByLocaleAndAddonsId.release(_stmt);
    }
  }

  @Override
  public int deleteByStore(final String locale, final String userId,
      final String storeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserAndProductSku.acquire();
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
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserAndProductSku.release(_stmt);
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
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCouponDetailsByAddonsId.acquire();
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
    final String _tmp_2 = __orderTypeConverters.cartAddonListToJson(itemAddOnList);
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
    final String _tmp_3 = __orderTypeConverters.cartItemResponseListToJson(sp);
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
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCouponDetailsByAddonsId.release(_stmt);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public int updateQuantity(final int exceedQuantity, final String locale,
      final Boolean stringDeliveryType, final String itemQuantity, final String addMessage,
      final int orderQuantity, final String userId, final String eventId, final Long couponCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantityAndTimeStamp.acquire();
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
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuantityAndTimeStamp.release(_stmt);
    }
  }

  @Override
  public int updateModel(final ShoppingCartItemModel obj) {
    // The adapter's handle result is the count of rows affected, 0 or 1 for a single object. It is
    // accumulated into _total and returned after the work inside the try completes.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfShoppingCartItemModel.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePrice(final String region, final String lmInstanceId,
      final String isAddOnAvailable, final String currency, final int price) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddress.acquire();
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
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAddress.release(_stmt);
    }
  }

  @Override
  public void clearCart(final String cartToken) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAddress.acquire();
    // With a null cartToken the bound NULL matches nothing, so the cart is left unchanged. The
    // affected-row count is discarded.
    if (cartToken == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, cartToken);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAddress.release(_stmt);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public String getCartToken() {
    // There is no WHERE clause, so the value comes from whichever row the table returns first. The
    // result is null when the table is empty.
    final String _sql = "SELECT userAddress FROM shopping_Cart_Item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public int updateStatus(final String cartToken, final String userId, final String status) {
    __db.assertNotSuspendingTransaction();
    // Three placeholders are bound in the order cartToken, userId, status, and the statement's SQL
    // must expect that same order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeliveryPickupStatus.acquire();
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
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeliveryPickupStatus.release(_stmt);
    }
  }

  @Override
  public int updateScheduleDate(final String scheduleDate, final String locale, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleDate.acquire();
    if (scheduleDate == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, scheduleDate);
    }
    if (locale == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, locale);
    }
    if (userId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, userId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateScheduleDate.release(_stmt);
    }
  }

  @Override
  public int updateScheduleTime(final String scheduletime, final String locale, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleTime.acquire();
    if (scheduletime == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, scheduletime);
    }
    if (locale == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, locale);
    }
    if (userId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, userId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateScheduleTime.release(_stmt);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }
}
