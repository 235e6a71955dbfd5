/*
 * Stores cart items in the SQLite table combo_Cart_Item through Room and reads them back, mapping
 * each CartItem2 to 47 columns. Whole items are written by an insertion adapter and by an update
 * adapter keyed on id. Targeted updates and deletes reuse shared compiled statements; each write
 * method binds its arguments, runs in its own transaction and returns the number of rows changed.
 * Reads bind into pooled RoomSQLiteQuery objects and either take a single value from column 0 or
 * build items through readItems or readFirstItem, which share one OrderTypeConverters instance
 * with the binders for the JSON columns. Several columns are filled from, and read back into,
 * properties with other names, so the two binders and the two readers must keep the same
 * column-to-property pairs.
 */
package app.cart.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tt.order.order.combo.data.datasource.database.ComboCartItemDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cart.convert.OrderTypeConverters;
import app.cart.model.CartItem2;

/**
 * The constructor builds every adapter and statement wrapper once, and methods may then be called
 * any number of times. Each shared statement is acquired for a single call and released in a
 * finally block, so one wrapper can serve repeated calls.
 */
@SuppressWarnings({"all", "unchecked"})
public final class ComboCartItemDaoImpl implements ComboCartItemDao {
  // Database that every adapter and statement is bound to; it also provides the transactions and
  // the coroutine-transaction guard used by each method.
  private final RoomDatabase __db;

  // Writes a whole CartItem2 as a new row. Its SQL and its bind order are defined in the
  // constructor.
  private final EntityInsertionAdapter<CartItem2> __insertionAdapterOfCartItem;

  // One converter serves both directions: when binding it turns lists into JSON text for the
  // shoppingCartItemAddons, productVariant and addon columns, and when reading it turns that text
  // back into objects.
  private final OrderTypeConverters __orderTypeConverters = new OrderTypeConverters();

  // Rewrites every column of the row whose id equals the item's id. Used only by updateItem.
  private final EntityDeletionOrUpdateAdapter<CartItem2> __updateAdapterOfCartItem;

  // Shared UPDATE of quantity, categoryOid and coupon columns matched by locale, productId and
  // userId. Used by countWithInsert.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityAndCoupon;

  // Same UPDATE as the quantity-and-coupon statement, but it also sets addonsIndentifiedID. Used
  // by countByOptions.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAddonsAndCoupon;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponByAddon;

  // Shared DELETE by locale and productId. Used by countCombo.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;

  // Shared DELETE with no WHERE clause. Used by countAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNote;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAddress;

  private final SharedSQLiteStatement __preparedStmtOfClearUserAddress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSource;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSchedule;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeliveryPickupStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductAndAddon;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAddon;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductUserSku;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityBySku;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAddonOnly;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponAndFreeProductByAddon;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponAndFreeProductBySku;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProductModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAddon;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponByUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStoreId;

  // Shared DELETE matched by locale, timeStamp and productId. Used by updateFirst.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTimeStamp;

  // Shared UPDATE of quantity matched by locale, timeStamp and productId. Used by
  // updateQuantityAt.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityByTimeStamp;

  // Only the SQL text is supplied here through createQuery. A SharedSQLiteStatement compiles that
  // text when it is first acquired and reuses the compiled statement while it is not in use, so
  // building the wrappers does no database work.
  public ComboCartItemDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter for CartItem2. Its insert call binds one item with bind() and executes the
    // statement once.
    this.__insertionAdapterOfCartItem = new EntityInsertionAdapter<CartItem2>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and the 47 placeholders must stay in the same order as the bind indexes
        // below. nullif(?, 0) sends an id of 0 as NULL instead of 0. OR ABORT makes a constraint
        // conflict abort the statement and throw, which leaves insertItem's transaction unmarked
        // so it rolls back.
        return "INSERT OR ABORT INTO `combo_Cart_Item` (`id`,`productId`,`imgPath`,`productSku`,`shoppingCartItemOid`,`productName`,`productType`,`languageDirection`,`quantity`,`displayPrice`,`isCouponApplied`,`couponCode`,`shoppingCartItemAddons`,`discount`,`totalPrice`,`freeProductCount`,`type`,`isFreeProduct`,`freeProductAvailed`,`freeProductType`,`variantName`,`categoryOid`,`status`,`deliveryType`,`categoryName`,`timeStamp`,`storeId`,`brandName`,`locale`,`productModel`,`userAddress`,`latitude`,`longtitude`,`scheduletime`,`addNote`,`currencyCode`,`addressCode`,`deliveryPickupStatus`,`totalPackageCost`,`source`,`storeDeliveryPickup`,`userId`,`productVariant`,`addon`,`addonsIndentifiedID`,`isFrom`,`skuType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 47 in column order. Every nullable property binds SQL NULL when it
      // is null and a typed value otherwise, so a row never holds a default in place of a missing
      // value.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
                       @NonNull final CartItem2 value) {
        // The id is bound with no null check. Combined with nullif in the SQL, an item whose id is
        // still 0 gets NULL in the id column.
        statement.bindLong(1, value.getCartItemId());
        // productId is an Integer widened to long by bindLong; a null productId leaves the column
        // NULL, and such a row then never matches the productId = ? filters used by the queries.
        if (value.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getProductId());
        }
        if (value.getImgPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImgPath());
        }
        if (value.getProductSku() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getProductSku());
        }
        if (value.getShoppingCartItemOid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getShoppingCartItemOid());
        }
        if (value.getProductName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getProductName());
        }
        if (value.getProductType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getProductType());
        }
        if (value.getLanguageDirection() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLanguageDirection());
        }
        // Quantity is nullable here, although the shared UPDATE statements always bind an int for
        // this column.
        if (value.getQuantity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getQuantity());
        }
        // displayPrice is bound without a null check, so it is always written as a double; readers
        // take it back with getDouble and no null check either.
        statement.bindDouble(10, value.getDisplayPrice());
        // Boolean columns hold a three-state value: null becomes SQL NULL, true becomes 1 and
        // false becomes 0. For example, getAvailable() returning false stores 0 in
        // isCouponApplied.
        final Integer _tmp;
        if (value.getAvailable() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAvailable() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        // The couponCode column is filled from the productCode property, and both readers pass it
        // back to setProductCode.
        if (value.getProductCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getProductCode());
        }
        // The addon list is stored as JSON text. When the converter returns null, the column is
        // NULL; when it is read back, jsonToCartAddonList receives null.
        final String _tmp_1 = __orderTypeConverters.cartAddonListToJson(value.getShoppingCartItemAddons());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        // discount is bound without a null check, in the same way as displayPrice.
        statement.bindDouble(14, value.getDiscount());
        if (value.getTotalPrice() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, value.getTotalPrice());
        }
        if (value.getFreeProductCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getFreeProductCount());
        }
        if (value.getType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getType());
        }
        // isFreeProduct uses the same null/1/0 encoding as isCouponApplied, taken from
        // getFreeProduct().
        final Integer _tmp_2;
        if (value.getFreeProduct() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFreeProduct() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        if (value.getFreeProductAvailed() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getFreeProductAvailed());
        }
        if (value.getFreeProductType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getFreeProductType());
        }
        if (value.getVariantName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getVariantName());
        }
        if (value.getCategoryOid() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getCategoryOid());
        }
        if (value.getStatus() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getStatus());
        }
        if (value.getDeliveryType() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getDeliveryType());
        }
        if (value.getCategoryName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getCategoryName());
        }
        // timeStamp is the value matched by findItemId's MAX, by updateFirst, by updateQuantityAt
        // and by findByRowId. A null timestamp is stored as NULL and can never be matched by
        // timeStamp = ?.
        if (value.getTimestamp() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, value.getTimestamp());
        }
        // The storeId column is filled from the position property, and the readers pass it back to
        // setPosition. countByKey returns this column.
        if (value.getPosition() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, value.getPosition());
        }
        // The brandName column is filled from productDescription.
        if (value.getProductDescription() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getProductDescription());
        }
        // The locale column is filled from variantCode. Every query and statement that filters on
        // locale therefore matches on the value an item held in variantCode when it was written.
        if (value.getVariantCode() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getVariantCode());
        }
        // The productModel column is filled from description.
        if (value.getDescription() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getDescription());
        }
        // The userAddress column is filled from note.
        if (value.getNote() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getNote());
        }
        // Latitude is stored as text and is filled from unitName. It is read back with getString,
        // not as a number.
        if (value.getUnitName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getUnitName());
        }
        // The longtitude column is stored as text and is filled from tag.
        if (value.getTag() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getTag());
        }
        // The scheduletime column is filled from barcode.
        if (value.getBarcode() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getBarcode());
        }
        // The addNote column is filled from thumbnailUrl.
        if (value.getThumbnailUrl() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, value.getThumbnailUrl());
        }
        // The currencyCode column is filled from notes.
        if (value.getNotes() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getNotes());
        }
        // The addressCode column is filled from comboCode.
        if (value.getComboCode() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.getComboCode());
        }
        // The deliveryPickupStatus column is filled from sizeLabel.
        if (value.getSizeLabel() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, value.getSizeLabel());
        }
        // totalPackageCost is a nullable double, unlike displayPrice and discount.
        if (value.getTotalPackageCost() == null) {
          statement.bindNull(39);
        } else {
          statement.bindDouble(39, value.getTotalPackageCost());
        }
        // The source column is filled from modifiers.
        if (value.getModifiers() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getModifiers());
        }
        // The storeDeliveryPickup column is filled from remarks.
        if (value.getRemarks() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, value.getRemarks());
        }
        // The userId column is filled from customerNote. Every userId = ? filter in this class
        // matches against that value, so an item saved with a null customerNote is invisible to
        // those queries.
        if (value.getCustomerNote() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, value.getCustomerNote());
        }
        // The productVariant column holds the JSON form of menuItem, made by variantGroupToJson.
        final String _tmp_3 = __orderTypeConverters.variantGroupToJson(value.getMenuItem());
        if (_tmp_3 == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, _tmp_3);
        }
        // The addon column holds the JSON form of the productVariant property, made by
        // productAddonsToJson. Both readers reverse this pairing.
        final String _tmp_4 = __orderTypeConverters.productAddonsToJson(value.getProductVariant());
        if (_tmp_4 == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, _tmp_4);
        }
        // addonsIndentifiedID is filled from addonsIdentifier. It is matched by countByName and
        // findItem, and it is overwritten by countByOptions.
        if (value.getAddonsIdentifier() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, value.getAddonsIdentifier());
        }
        // The isFrom column is filled from orderType.
        if (value.getOrderType() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, value.getOrderType());
        }
        // The skuType column is filled from productImage and closes the 47 bindings that the
        // INSERT column list expects.
        if (value.getProductImage() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, value.getProductImage());
        }
      }
    };
    // Update adapter. handle() binds one item and returns the number of rows its UPDATE changed.
    this.__updateAdapterOfCartItem = new EntityDeletionOrUpdateAdapter<CartItem2>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET lists the same 47 columns in the same order as the INSERT, followed by a 48th
        // placeholder for the WHERE id. There is no nullif here, so an id of 0 is matched
        // literally. OR ABORT turns a constraint conflict into an exception.
        return "UPDATE OR ABORT `combo_Cart_Item` SET `id` = ?,`productId` = ?,`imgPath` = ?,`productSku` = ?,`shoppingCartItemOid` = ?,`productName` = ?,`productType` = ?,`languageDirection` = ?,`quantity` = ?,`displayPrice` = ?,`isCouponApplied` = ?,`couponCode` = ?,`shoppingCartItemAddons` = ?,`discount` = ?,`totalPrice` = ?,`freeProductCount` = ?,`type` = ?,`isFreeProduct` = ?,`freeProductAvailed` = ?,`freeProductType` = ?,`variantName` = ?,`categoryOid` = ?,`status` = ?,`deliveryType` = ?,`categoryName` = ?,`timeStamp` = ?,`storeId` = ?,`brandName` = ?,`locale` = ?,`productModel` = ?,`userAddress` = ?,`latitude` = ?,`longtitude` = ?,`scheduletime` = ?,`addNote` = ?,`currencyCode` = ?,`addressCode` = ?,`deliveryPickupStatus` = ?,`totalPackageCost` = ?,`source` = ?,`storeDeliveryPickup` = ?,`userId` = ?,`productVariant` = ?,`addon` = ?,`addonsIndentifiedID` = ?,`isFrom` = ?,`skuType` = ? WHERE `id` = ?";
      }

      // Placeholders 1 to 47 are bound exactly as in the insertion binder. A column added to or
      // moved in one binder must be changed in the other, and in both readers, in the same way.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
                       @NonNull final CartItem2 value) {
        // The id is written back into the id column and is also used to find the row, so an update
        // never changes the key.
        statement.bindLong(1, value.getCartItemId());
        if (value.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getProductId());
        }
        if (value.getImgPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImgPath());
        }
        if (value.getProductSku() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getProductSku());
        }
        if (value.getShoppingCartItemOid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getShoppingCartItemOid());
        }
        if (value.getProductName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getProductName());
        }
        if (value.getProductType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getProductType());
        }
        if (value.getLanguageDirection() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLanguageDirection());
        }
        if (value.getQuantity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getQuantity());
        }
        statement.bindDouble(10, value.getDisplayPrice());
        final Integer _tmp;
        if (value.getAvailable() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAvailable() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (value.getProductCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getProductCode());
        }
        final String _tmp_1 = __orderTypeConverters.cartAddonListToJson(value.getShoppingCartItemAddons());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        statement.bindDouble(14, value.getDiscount());
        if (value.getTotalPrice() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, value.getTotalPrice());
        }
        if (value.getFreeProductCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getFreeProductCount());
        }
        if (value.getType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getType());
        }
        final Integer _tmp_2;
        if (value.getFreeProduct() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFreeProduct() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        if (value.getFreeProductAvailed() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getFreeProductAvailed());
        }
        if (value.getFreeProductType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getFreeProductType());
        }
        if (value.getVariantName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getVariantName());
        }
        if (value.getCategoryOid() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getCategoryOid());
        }
        if (value.getStatus() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getStatus());
        }
        if (value.getDeliveryType() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getDeliveryType());
        }
        if (value.getCategoryName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getCategoryName());
        }
        if (value.getTimestamp() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, value.getTimestamp());
        }
        if (value.getPosition() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, value.getPosition());
        }
        if (value.getProductDescription() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getProductDescription());
        }
        if (value.getVariantCode() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getVariantCode());
        }
        if (value.getDescription() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getDescription());
        }
        if (value.getNote() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getNote());
        }
        if (value.getUnitName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getUnitName());
        }
        if (value.getTag() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getTag());
        }
        if (value.getBarcode() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getBarcode());
        }
        if (value.getThumbnailUrl() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, value.getThumbnailUrl());
        }
        if (value.getNotes() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getNotes());
        }
        if (value.getComboCode() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.getComboCode());
        }
        if (value.getSizeLabel() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, value.getSizeLabel());
        }
        if (value.getTotalPackageCost() == null) {
          statement.bindNull(39);
        } else {
          statement.bindDouble(39, value.getTotalPackageCost());
        }
        if (value.getModifiers() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getModifiers());
        }
        if (value.getRemarks() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, value.getRemarks());
        }
        if (value.getCustomerNote() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, value.getCustomerNote());
        }
        final String _tmp_3 = __orderTypeConverters.variantGroupToJson(value.getMenuItem());
        if (_tmp_3 == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, _tmp_3);
        }
        final String _tmp_4 = __orderTypeConverters.productAddonsToJson(value.getProductVariant());
        if (_tmp_4 == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, _tmp_4);
        }
        if (value.getAddonsIdentifier() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, value.getAddonsIdentifier());
        }
        if (value.getOrderType() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, value.getOrderType());
        }
        if (value.getProductImage() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, value.getProductImage());
        }
        // id for the WHERE clause
        statement.bindLong(48, value.getCartItemId());
      }
    };
    // The statement text is built once and used by countWithInsert.
    this.__preparedStmtOfUpdateQuantityAndCoupon = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        // The placeholder order is quantity, categoryOid, isCouponApplied, couponCode, locale,
        // productId, userId, and countWithInsert binds indexes 1 to 7 in exactly that order. Every
        // matching row is changed, not just one.
        __query.append("UPDATE combo_Cart_Item SET quantity =? ,categoryOid=?, isCouponApplied =? , couponCode =? WHERE  locale=? AND productId=? AND userId =?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfUpdateAddonsAndCoupon = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        // There are eight placeholders here. addonsIndentifiedID is the fifth, placed before the
        // WHERE values, which is why countByOptions binds addonId at index 5 even though it is its
        // last parameter.
        __query.append("UPDATE combo_Cart_Item SET quantity =? ,categoryOid=?, isCouponApplied =? , couponCode =? , addonsIndentifiedID=? WHERE  locale=? AND productId=? AND userId =?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfUpdateCouponByAddon = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("UPDATE combo_Cart_Item SET quantity =? , isCouponApplied =? , couponCode =? WHERE  locale=? AND addonsIndentifiedID=? AND userId =?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        // There is no userId condition, so every row with that locale and productId is removed,
        // whichever user it belongs to.
        __query.append("DELETE FROM combo_Cart_Item WHERE locale = ? AND productId=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        // Removes every row in the table, whatever its locale or user.
        __query.append("DELETE FROM combo_Cart_Item");
        return __query.toString();
      }
    };
    this.__preparedStmtOfUpdateNote = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("UPDATE combo_Cart_Item SET addNote =? WHERE   locale=? AND userId=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfUpdateAddress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("UPDATE combo_Cart_Item SET userAddress =?, latitude =?, longtitude =?, addressCode =? WHERE locale=? AND userId=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfClearUserAddress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("UPDATE combo_Cart_Item SET userAddress=null WHERE userId=? AND locale=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfUpdateSource = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("UPDATE combo_Cart_Item SET source =? WHERE   locale=?  AND userId=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfUpdateSchedule = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("UPDATE combo_Cart_Item SET scheduletime =? WHERE locale=? AND userId=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfUpdateDeliveryPickupStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("UPDATE combo_Cart_Item SET deliveryPickupStatus =? WHERE locale=? AND userId=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfDeleteByProductAndAddon = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("DELETE FROM combo_Cart_Item WHERE locale = ? AND productId=? AND addonsIndentifiedID=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfDeleteByAddon = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("DELETE FROM combo_Cart_Item WHERE locale = ? AND addonsIndentifiedID=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfDeleteByProductUserSku = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("DELETE FROM combo_Cart_Item WHERE locale = ? AND productId=? AND  userId=? AND productSku=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfUpdateQuantityBySku = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("UPDATE combo_Cart_Item SET quantity =? WHERE    locale = ? AND productId=? AND  userId=? AND productSku=? AND currencyCode=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfDeleteByAddonOnly = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("DELETE FROM combo_Cart_Item WHERE addonsIndentifiedID=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfUpdateCouponAndFreeProductByAddon = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("UPDATE combo_Cart_Item SET isCouponApplied =? , couponCode =? , isFreeProduct =?,freeProductType =?  , freeProductCount =? , freeProductAvailed =?, brandName=? ,status=?,shoppingCartItemOid=?,shoppingCartItemAddons=?  WHERE  addonsIndentifiedID=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfUpdateCouponAndFreeProductBySku = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("UPDATE combo_Cart_Item SET isCouponApplied =? , couponCode =? , isFreeProduct =?,freeProductType =?  , freeProductCount =? , freeProductAvailed =?, brandName=? , productType=? ,status=?,shoppingCartItemOid=?,shoppingCartItemAddons=? WHERE  productSku=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfUpdateProductModel = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("UPDATE combo_Cart_Item SET productModel =?  WHERE locale=? AND productId=? AND userId =? AND id=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfUpdateAddon = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("UPDATE combo_Cart_Item SET addon =?  WHERE locale=? AND productId=? AND userId =? AND id=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfUpdateCouponByUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("UPDATE combo_Cart_Item SET isCouponApplied =? , couponCode =?  WHERE  locale=? AND userId=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfUpdateStoreId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        __query.append("UPDATE combo_Cart_Item SET storeId=? WHERE locale=? AND userId=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfDeleteByTimeStamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        // There is no userId condition here either. A row is removed only when its locale,
        // timeStamp and productId all match.
        __query.append("DELETE FROM combo_Cart_Item WHERE locale = ? AND timeStamp=? AND productId=?");
        return __query.toString();
      }
    };
    this.__preparedStmtOfUpdateQuantityByTimeStamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder __query = new StringBuilder();
        // Sets the same quantity on every row that matches the locale, timeStamp and productId.
        __query.append("UPDATE combo_Cart_Item SET quantity =?  WHERE locale = ? AND timeStamp=? AND productId=?");
        return __query.toString();
      }
    };
  }

  // Inserts one item inside its own transaction. If insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the insert back; the exception still reaches the caller.
  @Override
  public void insertItem(final CartItem2 item) {
    // Room's guard, run before any blocking database work, against calling this method from inside
    // a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 0 when no row has the item's id. With one item, _total is
  // simply the value returned by handle.
  @Override
  public int updateItem(final CartItem2 item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCartItem.handle(item);
      __db.setTransactionSuccessful();
      // The return value is computed before the finally block runs, so endTransaction commits
      // after the count is known.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the rows for a locale and productId, for all users, and returns how many were removed.
  // For example, locale "en" and productId 5 with three stored rows belonging to two users returns
  // 3 and leaves no row for that product.
  @Override
  public int countCombo(final String locale, final int productId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and is always released in finally, even when the
    // delete throws, so the shared compiled statement can be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProduct.acquire();
    int _argIndex = 1;
    // A null locale binds SQL NULL. Because locale = NULL is never true in SQL, nothing is deleted
    // and 0 is returned; the same holds for every nullable filter argument in this class.
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByProduct.release(_stmt);
    }
  }

  // Sets quantity, categoryOid and the coupon fields on all rows matching the locale, productId
  // and userId, and returns how many rows changed (0 when none match). No row is inserted.
  @Override
  public int countWithInsert(final int quantity, final String categoryOid,
      final Boolean isCouponApplied, final String couponCode, final String locale,
      final int productId, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantityAndCoupon.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    if (categoryOid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryOid);
    }
    _argIndex = 3;
    final Integer _tmp;
    // A null isCouponApplied stores NULL, which is different from storing false (0).
    if (isCouponApplied == null) {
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
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 7;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // The arguments are bound before the transaction starts, so only the executeUpdateDelete call
    // runs inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuantityAndCoupon.release(_stmt);
    }
  }

  // Does the same as countWithInsert and also sets addonsIndentifiedID to addonId on the matched
  // rows. The return value is the number of rows updated.
  @Override
  public int countByOptions(final int quantity, final String categoryOid,
      final Boolean isCouponApplied, final String couponCode, final String locale,
      final int productId, final String userId, final String addonId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddonsAndCoupon.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    if (categoryOid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryOid);
    }
    _argIndex = 3;
    final Integer _tmp;
    if (isCouponApplied == null) {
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
    // Index 5 is the SET value for addonsIndentifiedID, not a filter value, so a null addonId
    // clears that column on the matching rows.
    _argIndex = 5;
    if (addonId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, addonId);
    }
    _argIndex = 6;
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    _argIndex = 7;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 8;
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
      __preparedStmtOfUpdateAddonsAndCoupon.release(_stmt);
    }
  }

  // Deletes the rows matching the locale, timeRow (compared with timeStamp) and productId, for any
  // user, and returns the number deleted.
  @Override
  public int updateFirst(final String locale, final Long timeRow, final int productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTimeStamp.acquire();
    int _argIndex = 1;
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    // A null timeRow binds NULL, so nothing matches and the method returns 0.
    if (timeRow == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, timeRow);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTimeStamp.release(_stmt);
    }
  }

  // Sets the quantity on the rows whose locale, timeStamp and productId match, and returns the
  // number of rows changed. The argument order differs from the SQL: quantity is bound first even
  // though locale is the first parameter.
  @Override
  public int updateQuantityAt(final String locale, final int quantity, final Long timeRow,
      final int productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantityByTimeStamp.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    _argIndex = 3;
    if (timeRow == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, timeRow);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuantityByTimeStamp.release(_stmt);
    }
  }

  // Empties the table and returns the number of rows that were in it.
  @Override
  public int countAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the largest timeStamp among rows matching the locale, productId and userId. For
  // example, matching rows stamped 100 and 250 give 250.
  @Override
  public long findItemId(final String locale, final int productId, final String userId) {
    final String _sql = "SELECT MAX(timeStamp)  FROM combo_Cart_Item WHERE locale=? AND productId=? AND userId=?";
    // The query object comes from Room's pool, sized for 3 arguments, and is returned to the pool
    // by release() in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // For reads the guard runs after binding but before the query is sent.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal. The cursor must therefore be closed here, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate without GROUP BY always yields one row, so the 0L branch is taken only if the
      // cursor has no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows matching the locale, addonsIndentifiedID, productId and userId. SQLite
  // identifiers are case-insensitive, so productID in the SQL refers to the productId column.
  @Override
  public int countByName(final String locale, final String addonsId, final int productId,
      final String userId) {
    // count(column) counts only non-null values; the equality test in the WHERE clause already
    // excludes NULLs, so this equals the number of matching rows.
    final String _sql = "SELECT count(addonsIndentifiedID) FROM combo_Cart_Item WHERE locale =? AND addonsIndentifiedID=? AND productID=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (addonsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addonsId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 4;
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

  // Despite its name, this returns the storeId value of the first row for the locale and user, not
  // a count. Without ORDER BY, which row comes first is up to SQLite when several rows match, and
  // 0 is returned when none match.
  @Override
  public int countByKey(final String locale, final String userId) {
    final String _sql = "SELECT storeId FROM combo_Cart_Item WHERE locale=? AND userId=?";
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

  // Adds up quantity over the rows matching the locale, userId and categoryName. For example,
  // quantities 2 and 3 return 5.
  @Override
  public int countByKeys(final String locale, final String userId, final String categoryName) {
    final String _sql = "SELECT SUM(quantity) FROM combo_Cart_Item WHERE locale=? AND userId=? AND categoryName=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // SUM without GROUP BY still returns one row when nothing matches, so the cursor always has
      // a first row here.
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

  // Counts the rows for a product within the locale and user; 0 when there are none.
  @Override
  public int countByQuantity(final String locale, final int productId, final String userId) {
    final String _sql = "SELECT count(productId) FROM combo_Cart_Item WHERE locale =? AND productID=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 3;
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

  // Returns every row for the product, locale and user as items, or an empty list when none match;
  // it never returns null.
  @Override
  public List<CartItem2> findItemsByProductId(final String locale, final int productId,
      final String userId) {
    final String _sql = "SELECT * FROM combo_Cart_Item WHERE locale=? AND productId=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // readItems runs inside the try block so that the cursor and the pooled query are released
      // even if reading a row throws.
      return readItems(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row for the locale and user, or an empty list.
  @Override
  public List<CartItem2> findItems(final String locale, final String userId) {
    final String _sql = "SELECT * FROM combo_Cart_Item WHERE locale=? AND userId=?";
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
      return readItems(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row of a "SELECT *" cursor into cart items.
  private List<CartItem2> readItems(final Cursor _cursor) {
    // Column positions are looked up by name once, before the loop, so the column order of SELECT
    // * does not matter. A missing column makes getColumnIndexOrThrow throw before any row is
    // read.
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
    final int _cursorIndexOfIsCouponApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isCouponApplied");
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
    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
    final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
    final int _cursorIndexOfProductModel = CursorUtil.getColumnIndexOrThrow(_cursor, "productModel");
    final int _cursorIndexOfUserAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongtitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longtitude");
    final int _cursorIndexOfScheduletime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduletime");
    final int _cursorIndexOfAddNote = CursorUtil.getColumnIndexOrThrow(_cursor, "addNote");
    final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
    final int _cursorIndexOfAddressCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCode");
    final int _cursorIndexOfDeliveryPickupStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryPickupStatus");
    final int _cursorIndexOfTotalPackageCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPackageCost");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
    final int _cursorIndexOfStoreDeliveryPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "storeDeliveryPickup");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfProductVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariant");
    final int _cursorIndexOfAddon = CursorUtil.getColumnIndexOrThrow(_cursor, "addon");
    final int _cursorIndexOfAddonsIndentifiedID = CursorUtil.getColumnIndexOrThrow(_cursor, "addonsIndentifiedID");
    final int _cursorIndexOfIsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrom");
    final int _cursorIndexOfSkuType = CursorUtil.getColumnIndexOrThrow(_cursor, "skuType");
    // The list is sized from the cursor's row count, so it does not grow while rows are added.
    final List<CartItem2> _result = new ArrayList<CartItem2>(_cursor.getCount());
    // The loop relies on the cursor starting before the first row, which is the case for the fresh
    // cursor from DBUtil.query; a cursor that had already been moved would skip rows.
    while (_cursor.moveToNext()) {
      final CartItem2 _item;
      _item = new CartItem2();
      // The id is read as a long with no null check, matching the binders, which always bind it.
      _item.setCartItemId(_cursor.getLong(_cursorIndexOfId));
      final Integer _tmpProductId;
      // Each nullable column is checked with isNull before it is read, so SQL NULL comes back as a
      // Java null rather than 0 or an empty string.
      if (_cursor.isNull(_cursorIndexOfProductId)) {
        _tmpProductId = null;
      } else {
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
      // displayPrice is read as a primitive double, matching its non-null binding.
      final double _tmpDisplayPrice;
      _tmpDisplayPrice = _cursor.getDouble(_cursorIndexOfDisplayPrice);
      _item.setDisplayPrice(_tmpDisplayPrice);
      // This reverses the boolean encoding: NULL gives null, 0 gives false, and any other value
      // gives true. For example, a stored 1 or 2 both give true.
      final Boolean _tmpIsCouponApplied;
      final Integer _tmp;
      if (_cursor.isNull(_cursorIndexOfIsCouponApplied)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfIsCouponApplied);
      }
      if (_tmp == null) {
        _tmpIsCouponApplied = null;
      } else {
        _tmpIsCouponApplied = _tmp != 0;
      }
      // isCouponApplied goes back into available, mirroring getAvailable in the binders.
      _item.setAvailable(_tmpIsCouponApplied);
      final String _tmpCouponCode;
      if (_cursor.isNull(_cursorIndexOfCouponCode)) {
        _tmpCouponCode = null;
      } else {
        _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
      }
      // couponCode is restored into productCode.
      _item.setProductCode(_tmpCouponCode);
      final String _tmp_1;
      if (_cursor.isNull(_cursorIndexOfShoppingCartItemAddons)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getString(_cursorIndexOfShoppingCartItemAddons);
      }
      // The JSON text, or null, is passed to jsonToCartAddonList, and whatever the converter
      // returns is set on the item.
      _item.setShoppingCartItemAddons(__orderTypeConverters.jsonToCartAddonList(_tmp_1));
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
      final Boolean _tmpIsFreeProduct;
      final Integer _tmp_2;
      if (_cursor.isNull(_cursorIndexOfIsFreeProduct)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeProduct);
      }
      if (_tmp_2 == null) {
        _tmpIsFreeProduct = null;
      } else {
        _tmpIsFreeProduct = _tmp_2 != 0;
      }
      _item.setFreeProduct(_tmpIsFreeProduct);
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
      final String _tmpCategoryName;
      if (_cursor.isNull(_cursorIndexOfCategoryName)) {
        _tmpCategoryName = null;
      } else {
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
      }
      _item.setCategoryName(_tmpCategoryName);
      final Long _tmpTimeStamp;
      if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
        _tmpTimeStamp = null;
      } else {
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
      }
      // timeStamp is read as a Long, so rows stored with a NULL timestamp come back with a null
      // timestamp.
      _item.setTimestamp(_tmpTimeStamp);
      final Integer _tmpStoreId;
      if (_cursor.isNull(_cursorIndexOfStoreId)) {
        _tmpStoreId = null;
      } else {
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
      }
      // storeId is restored into position.
      _item.setPosition(_tmpStoreId);
      final String _tmpBrandName;
      if (_cursor.isNull(_cursorIndexOfBrandName)) {
        _tmpBrandName = null;
      } else {
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
      }
      // brandName is restored into productDescription.
      _item.setProductDescription(_tmpBrandName);
      final String _tmpLocale;
      if (_cursor.isNull(_cursorIndexOfLocale)) {
        _tmpLocale = null;
      } else {
        _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
      }
      // locale is restored into variantCode.
      _item.setVariantCode(_tmpLocale);
      final String _tmpProductModel;
      if (_cursor.isNull(_cursorIndexOfProductModel)) {
        _tmpProductModel = null;
      } else {
        _tmpProductModel = _cursor.getString(_cursorIndexOfProductModel);
      }
      // productModel is restored into description.
      _item.setDescription(_tmpProductModel);
      final String _tmpUserAddress;
      if (_cursor.isNull(_cursorIndexOfUserAddress)) {
        _tmpUserAddress = null;
      } else {
        _tmpUserAddress = _cursor.getString(_cursorIndexOfUserAddress);
      }
      // userAddress is restored into note.
      _item.setNote(_tmpUserAddress);
      final String _tmpLatitude;
      if (_cursor.isNull(_cursorIndexOfLatitude)) {
        _tmpLatitude = null;
      } else {
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
      }
      // latitude is restored, as text, into unitName.
      _item.setUnitName(_tmpLatitude);
      final String _tmpLongtitude;
      if (_cursor.isNull(_cursorIndexOfLongtitude)) {
        _tmpLongtitude = null;
      } else {
        _tmpLongtitude = _cursor.getString(_cursorIndexOfLongtitude);
      }
      // longtitude is restored into tag.
      _item.setTag(_tmpLongtitude);
      final String _tmpScheduletime;
      if (_cursor.isNull(_cursorIndexOfScheduletime)) {
        _tmpScheduletime = null;
      } else {
        _tmpScheduletime = _cursor.getString(_cursorIndexOfScheduletime);
      }
      // scheduletime is restored into barcode.
      _item.setBarcode(_tmpScheduletime);
      final String _tmpAddNote;
      if (_cursor.isNull(_cursorIndexOfAddNote)) {
        _tmpAddNote = null;
      } else {
        _tmpAddNote = _cursor.getString(_cursorIndexOfAddNote);
      }
      // addNote is restored into thumbnailUrl.
      _item.setThumbnailUrl(_tmpAddNote);
      final String _tmpCurrencyCode;
      if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
        _tmpCurrencyCode = null;
      } else {
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
      }
      // currencyCode is restored into notes.
      _item.setNotes(_tmpCurrencyCode);
      final String _tmpAddressCode;
      if (_cursor.isNull(_cursorIndexOfAddressCode)) {
        _tmpAddressCode = null;
      } else {
        _tmpAddressCode = _cursor.getString(_cursorIndexOfAddressCode);
      }
      // addressCode is restored into comboCode.
      _item.setComboCode(_tmpAddressCode);
      final String _tmpDeliveryPickupStatus;
      if (_cursor.isNull(_cursorIndexOfDeliveryPickupStatus)) {
        _tmpDeliveryPickupStatus = null;
      } else {
        _tmpDeliveryPickupStatus = _cursor.getString(_cursorIndexOfDeliveryPickupStatus);
      }
      // deliveryPickupStatus is restored into sizeLabel.
      _item.setSizeLabel(_tmpDeliveryPickupStatus);
      final Double _tmpTotalPackageCost;
      if (_cursor.isNull(_cursorIndexOfTotalPackageCost)) {
        _tmpTotalPackageCost = null;
      } else {
        _tmpTotalPackageCost = _cursor.getDouble(_cursorIndexOfTotalPackageCost);
      }
      _item.setTotalPackageCost(_tmpTotalPackageCost);
      final String _tmpSource;
      if (_cursor.isNull(_cursorIndexOfSource)) {
        _tmpSource = null;
      } else {
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
      }
      // source is restored into modifiers.
      _item.setModifiers(_tmpSource);
      final String _tmpStoreDeliveryPickup;
      if (_cursor.isNull(_cursorIndexOfStoreDeliveryPickup)) {
        _tmpStoreDeliveryPickup = null;
      } else {
        _tmpStoreDeliveryPickup = _cursor.getString(_cursorIndexOfStoreDeliveryPickup);
      }
      // storeDeliveryPickup is restored into remarks.
      _item.setRemarks(_tmpStoreDeliveryPickup);
      final String _tmpUserId;
      if (_cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
      }
      // userId is restored into customerNote.
      _item.setCustomerNote(_tmpUserId);
      final String _tmp_3;
      if (_cursor.isNull(_cursorIndexOfProductVariant)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _cursor.getString(_cursorIndexOfProductVariant);
      }
      // The productVariant column is parsed back into menuItem.
      _item.setMenuItem(__orderTypeConverters.jsonToVariantGroup(_tmp_3));
      final String _tmp_4;
      if (_cursor.isNull(_cursorIndexOfAddon)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _cursor.getString(_cursorIndexOfAddon);
      }
      // The addon column is parsed back into the productVariant property.
      _item.setProductVariant(__orderTypeConverters.jsonToProductAddons(_tmp_4));
      final String _tmpAddonsIndentifiedID;
      if (_cursor.isNull(_cursorIndexOfAddonsIndentifiedID)) {
        _tmpAddonsIndentifiedID = null;
      } else {
        _tmpAddonsIndentifiedID = _cursor.getString(_cursorIndexOfAddonsIndentifiedID);
      }
      // addonsIndentifiedID is restored into addonsIdentifier.
      _item.setAddonsIdentifier(_tmpAddonsIndentifiedID);
      final String _tmpIsFrom;
      if (_cursor.isNull(_cursorIndexOfIsFrom)) {
        _tmpIsFrom = null;
      } else {
        _tmpIsFrom = _cursor.getString(_cursorIndexOfIsFrom);
      }
      // isFrom is restored into orderType.
      _item.setOrderType(_tmpIsFrom);
      final String _tmpSkuType;
      if (_cursor.isNull(_cursorIndexOfSkuType)) {
        _tmpSkuType = null;
      } else {
        _tmpSkuType = _cursor.getString(_cursorIndexOfSkuType);
      }
      // skuType is restored into productImage, completing the same 47 pairs the binders write.
      _item.setProductImage(_tmpSkuType);
      _result.add(_item);
    }
    return _result;
  }

  // Returns the item matching the locale, userId, addonsIndentifiedID and productId, or null when
  // none matches. If several rows match, only the first one SQLite returns is used.
  @Override
  public CartItem2 findItem(final String locale, final String userId, final String addonsId,
      final int productId) {
    final String _sql = "SELECT * FROM combo_Cart_Item WHERE locale=? AND userId=? AND addonsIndentifiedID=? AND productId=?";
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
    if (addonsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addonsId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Reading happens inside try so that the cursor is closed and the query is returned to the
      // pool on every path.
      return readFirstItem(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one item by the locale, userId, timeStamp and productId, and returns null when none
  // matches. A null timestamp binds NULL and so always gives null.
  @Override
  public CartItem2 findByRowId(final String locale, final String userId, final Long timestamp,
      final int productId) {
    final String _sql = "SELECT * FROM combo_Cart_Item WHERE locale=? AND userId=? AND timeStamp=? AND productId=?";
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
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, timestamp);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readFirstItem(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the first row of a "SELECT *" cursor, or returns null when there is none.
  private CartItem2 readFirstItem(final Cursor _cursor) {
    // This uses the same column lookups and the same column-to-property pairs as readItems. A
    // change to the mapping must be made here, in readItems and in both binders.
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
    final int _cursorIndexOfIsCouponApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isCouponApplied");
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
    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
    final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
    final int _cursorIndexOfProductModel = CursorUtil.getColumnIndexOrThrow(_cursor, "productModel");
    final int _cursorIndexOfUserAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongtitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longtitude");
    final int _cursorIndexOfScheduletime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduletime");
    final int _cursorIndexOfAddNote = CursorUtil.getColumnIndexOrThrow(_cursor, "addNote");
    final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
    final int _cursorIndexOfAddressCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCode");
    final int _cursorIndexOfDeliveryPickupStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryPickupStatus");
    final int _cursorIndexOfTotalPackageCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPackageCost");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
    final int _cursorIndexOfStoreDeliveryPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "storeDeliveryPickup");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfProductVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariant");
    final int _cursorIndexOfAddon = CursorUtil.getColumnIndexOrThrow(_cursor, "addon");
    final int _cursorIndexOfAddonsIndentifiedID = CursorUtil.getColumnIndexOrThrow(_cursor, "addonsIndentifiedID");
    final int _cursorIndexOfIsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrom");
    final int _cursorIndexOfSkuType = CursorUtil.getColumnIndexOrThrow(_cursor, "skuType");
    final CartItem2 _result;
    // Only the first row is read; any further matching rows are ignored.
    if (_cursor.moveToFirst()) {
      _result = new CartItem2();
      _result.setCartItemId(_cursor.getLong(_cursorIndexOfId));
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
      _tmpDisplayPrice = _cursor.getDouble(_cursorIndexOfDisplayPrice);
      _result.setDisplayPrice(_tmpDisplayPrice);
      final Boolean _tmpIsCouponApplied;
      final Integer _tmp;
      if (_cursor.isNull(_cursorIndexOfIsCouponApplied)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfIsCouponApplied);
      }
      if (_tmp == null) {
        _tmpIsCouponApplied = null;
      } else {
        _tmpIsCouponApplied = _tmp != 0;
      }
      _result.setAvailable(_tmpIsCouponApplied);
      final String _tmpCouponCode;
      if (_cursor.isNull(_cursorIndexOfCouponCode)) {
        _tmpCouponCode = null;
      } else {
        _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
      }
      _result.setProductCode(_tmpCouponCode);
      final String _tmp_1;
      if (_cursor.isNull(_cursorIndexOfShoppingCartItemAddons)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getString(_cursorIndexOfShoppingCartItemAddons);
      }
      _result.setShoppingCartItemAddons(__orderTypeConverters.jsonToCartAddonList(_tmp_1));
      final double _tmpDiscount;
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
      final String _tmpCategoryName;
      if (_cursor.isNull(_cursorIndexOfCategoryName)) {
        _tmpCategoryName = null;
      } else {
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
      }
      _result.setCategoryName(_tmpCategoryName);
      final Long _tmpTimeStamp;
      if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
        _tmpTimeStamp = null;
      } else {
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
      }
      _result.setTimestamp(_tmpTimeStamp);
      final Integer _tmpStoreId;
      if (_cursor.isNull(_cursorIndexOfStoreId)) {
        _tmpStoreId = null;
      } else {
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
      }
      _result.setPosition(_tmpStoreId);
      final String _tmpBrandName;
      if (_cursor.isNull(_cursorIndexOfBrandName)) {
        _tmpBrandName = null;
      } else {
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
      }
      _result.setProductDescription(_tmpBrandName);
      final String _tmpLocale;
      if (_cursor.isNull(_cursorIndexOfLocale)) {
        _tmpLocale = null;
      } else {
        _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
      }
      _result.setVariantCode(_tmpLocale);
      final String _tmpProductModel;
      if (_cursor.isNull(_cursorIndexOfProductModel)) {
        _tmpProductModel = null;
      } else {
        _tmpProductModel = _cursor.getString(_cursorIndexOfProductModel);
      }
      _result.setDescription(_tmpProductModel);
      final String _tmpUserAddress;
      if (_cursor.isNull(_cursorIndexOfUserAddress)) {
        _tmpUserAddress = null;
      } else {
        _tmpUserAddress = _cursor.getString(_cursorIndexOfUserAddress);
      }
      _result.setNote(_tmpUserAddress);
      final String _tmpLatitude;
      if (_cursor.isNull(_cursorIndexOfLatitude)) {
        _tmpLatitude = null;
      } else {
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
      }
      _result.setUnitName(_tmpLatitude);
      final String _tmpLongtitude;
      if (_cursor.isNull(_cursorIndexOfLongtitude)) {
        _tmpLongtitude = null;
      } else {
        _tmpLongtitude = _cursor.getString(_cursorIndexOfLongtitude);
      }
      _result.setTag(_tmpLongtitude);
      final String _tmpScheduletime;
      if (_cursor.isNull(_cursorIndexOfScheduletime)) {
        _tmpScheduletime = null;
      } else {
        _tmpScheduletime = _cursor.getString(_cursorIndexOfScheduletime);
      }
      _result.setBarcode(_tmpScheduletime);
      final String _tmpAddNote;
      if (_cursor.isNull(_cursorIndexOfAddNote)) {
        _tmpAddNote = null;
      } else {
        _tmpAddNote = _cursor.getString(_cursorIndexOfAddNote);
      }
      _result.setThumbnailUrl(_tmpAddNote);
      final String _tmpCurrencyCode;
      if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
        _tmpCurrencyCode = null;
      } else {
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
      }
      _result.setNotes(_tmpCurrencyCode);
      final String _tmpAddressCode;
      if (_cursor.isNull(_cursorIndexOfAddressCode)) {
        _tmpAddressCode = null;
      } else {
        _tmpAddressCode = _cursor.getString(_cursorIndexOfAddressCode);
      }
      _result.setComboCode(_tmpAddressCode);
      final String _tmpDeliveryPickupStatus;
      if (_cursor.isNull(_cursorIndexOfDeliveryPickupStatus)) {
        _tmpDeliveryPickupStatus = null;
      } else {
        _tmpDeliveryPickupStatus = _cursor.getString(_cursorIndexOfDeliveryPickupStatus);
      }
      _result.setSizeLabel(_tmpDeliveryPickupStatus);
      final Double _tmpTotalPackageCost;
      if (_cursor.isNull(_cursorIndexOfTotalPackageCost)) {
        _tmpTotalPackageCost = null;
      } else {
        _tmpTotalPackageCost = _cursor.getDouble(_cursorIndexOfTotalPackageCost);
      }
      _result.setTotalPackageCost(_tmpTotalPackageCost);
      final String _tmpSource;
      if (_cursor.isNull(_cursorIndexOfSource)) {
        _tmpSource = null;
      } else {
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
      }
      _result.setModifiers(_tmpSource);
      final String _tmpStoreDeliveryPickup;
      if (_cursor.isNull(_cursorIndexOfStoreDeliveryPickup)) {
        _tmpStoreDeliveryPickup = null;
      } else {
        _tmpStoreDeliveryPickup = _cursor.getString(_cursorIndexOfStoreDeliveryPickup);
      }
      _result.setRemarks(_tmpStoreDeliveryPickup);
      final String _tmpUserId;
      if (_cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
      }
      _result.setCustomerNote(_tmpUserId);
      final String _tmp_3;
      if (_cursor.isNull(_cursorIndexOfProductVariant)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _cursor.getString(_cursorIndexOfProductVariant);
      }
      _result.setMenuItem(__orderTypeConverters.jsonToVariantGroup(_tmp_3));
      final String _tmp_4;
      if (_cursor.isNull(_cursorIndexOfAddon)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _cursor.getString(_cursorIndexOfAddon);
      }
      _result.setProductVariant(__orderTypeConverters.jsonToProductAddons(_tmp_4));
      final String _tmpAddonsIndentifiedID;
      if (_cursor.isNull(_cursorIndexOfAddonsIndentifiedID)) {
        _tmpAddonsIndentifiedID = null;
      } else {
        _tmpAddonsIndentifiedID = _cursor.getString(_cursorIndexOfAddonsIndentifiedID);
      }
      _result.setAddonsIdentifier(_tmpAddonsIndentifiedID);
      final String _tmpIsFrom;
      if (_cursor.isNull(_cursorIndexOfIsFrom)) {
        _tmpIsFrom = null;
      } else {
        _tmpIsFrom = _cursor.getString(_cursorIndexOfIsFrom);
      }
      _result.setOrderType(_tmpIsFrom);
      final String _tmpSkuType;
      if (_cursor.isNull(_cursorIndexOfSkuType)) {
        _tmpSkuType = null;
      } else {
        _tmpSkuType = _cursor.getString(_cursorIndexOfSkuType);
      }
      _result.setProductImage(_tmpSkuType);
    } else {
      // null, not an empty item, signals that no row matched, so callers must check for it.
      _result = null;
    }
    return _result;
  }

  // Returns no classes, meaning no type converter has to be supplied when the database is built;
  // the converter this DAO needs is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
