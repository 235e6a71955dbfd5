/*
 * Stores and loads MenuProduct rows in the SQLite table menu_exclusive_product_master through
 * Room, using the RoomDatabase passed to the constructor. The constructor builds three reusable
 * statements: an INSERT OR ABORT adapter, an UPDATE OR ABORT adapter keyed by exclusive_PId, and
 * an unconditional DELETE. On the way in, nested objects and lists go through one
 * OrderTypeConverters instance as JSON strings, and Booleans become 1 or 0. On the way out,
 * findExclusiveProducts reverses both conversions. Each query and write method first asserts it is
 * off the main thread. Writes commit only if their statement returns normally, and reads close the
 * cursor and release the pooled query in finally.
 */
package app.cart.convert;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tt.order.order.menu.data.datasource.database.ExclusiveProductDao;
import com.tt.order.order.menu.data.model.MenuProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the exclusive-product table. All 43 columns are paired with MenuProduct properties
 * in three places: the insert binder, the update binder and the reader in findExclusiveProducts. A
 * column added or moved in one place must be changed identically in the other two, or values land
 * in the wrong column.
 */
public final class ExclusiveProductDaoImpl implements ExclusiveProductDao {
  /**
   * Owning database. Every method opens transactions and runs queries on it, and the thread
   * assertions are checked against it.
   */
  private final RoomDatabase db;

  /**
   * Writes one MenuProduct as a new row. Its placeholders are filled by position, in the column
   * order of its createQuery string.
   */
  private final EntityInsertionAdapter<MenuProduct> insertionAdapter;

  /**
   * Rewrites an existing row, matched by exclusive_PId. It reuses the same 43 bindings as the
   * insert adapter and adds the key a second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<MenuProduct> updateAdapter;

  /**
   * One converter instance is shared by both binders and by the reader. JSON written by a *ToJson
   * method is read back by the matching jsonTo* method on this same object.
   */
  private final OrderTypeConverters converters = new OrderTypeConverters();

  /**
   * Shared DELETE statement used only by clearAll. clearAll acquires it and releases it around
   * each run.
   */
  private final SharedSQLiteStatement deleteStatement;

  /**
   * Only wires the database and builds the adapter objects; no SQL runs here.
   */
  public ExclusiveProductDaoImpl(RoomDatabase __db) {
    this.db = __db;
    // Anonymous insertion adapter. createQuery supplies the SQL and bind fills one statement per
    // MenuProduct passed to insert.
    this.insertionAdapter = new EntityInsertionAdapter<MenuProduct>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict, such as a duplicate exclusive_PId, makes the
        // statement throw. insertExclusiveProduct then skips setTransactionSuccessful. The 43
        // question marks match the 43 listed columns one to one.
        return "INSERT OR ABORT INTO `menu_exclusive_product_master` (`exclusive_PId`,`productId`,`status`,`sortOrder`,`isExclusive`,`isLimitedTimeCategory`,`isHealthy`,`isHotSeller`,`quantityThreshold`,`availableFrom`,`availableTo`,`productType`,`productName`,`metaTag`,`productDesc`,`productIngredients`,`productImages`,`productDieatry`,`productAlergion`,`productVarientsModel`,`productVariants`,`addon`,`nutritionalBean`,`comboDetails`,`combo`,`selectionTitle`,`isFrom`,`storeId`,`locale`,`couponOid`,`bogoCouponCode`,`couponName`,`couponBuyQuantity`,`couponGetQuantity`,`couponMaxLimit`,`couponDiscountType`,`couponDiscount`,`couponDiscountPercentage`,`isSpecificProduct`,`fixedCouponOfferMessage`,`isBuyProduct`,`isSelectedForBOGO`,`defaultSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each value is bound at the index of its column in the INSERT list. A null getter result is
      // bound as SQL NULL rather than being skipped, so every placeholder is always filled.
      @Override
      public void bind(SupportSQLiteStatement statement, MenuProduct value) {
        // The primary key is boxed Long, so a MenuProduct without an assigned key still binds, as
        // NULL, in slot 1.
        if (value.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getPrimaryKey());
        }
        if (value.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getProductId());
        }
        if (value.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getStatus());
        }
        if (value.getSortOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSortOrder());
        }
        // Nullable Boolean is stored as an integer in three states: TRUE becomes 1, FALSE becomes
        // 0, null becomes NULL. The reader maps these back with != 0, so the round trip keeps all
        // three.
        final Integer _tmp;
        if (value.getIsExclusive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsExclusive() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.getIsLimitedTimeCategory() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsLimitedTimeCategory() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIsHealthy() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsHealthy() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        final Integer _tmp_3;
        // Same Boolean-to-integer handling. The only difference is that this getter is named
        // isHotSeller rather than getIsHotSeller.
        if (value.isHotSeller() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isHotSeller() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        // Integer-valued properties go through bindLong. The Integer is widened to long, so no
        // value overflows here.
        if (value.getQuantityThreshold() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getQuantityThreshold());
        }
        if (value.getAvailableFrom() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getAvailableFrom());
        }
        if (value.getAvailableTo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getAvailableTo());
        }
        if (value.getProductType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getProductType());
        }
        if (value.getProductName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getProductName());
        }
        if (value.getMetaTag() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getMetaTag());
        }
        if (value.getProductDesc() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getProductDesc());
        }
        if (value.getProductIngredients() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getProductIngredients());
        }
        // Composite fields are serialized to text before binding. Whatever string the converter
        // returns is stored as is, and a null return becomes SQL NULL.
        final String _tmp_4 = converters.productImageInfoListToJson(value.getProductImages());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        final String _tmp_5 = converters.menuPhotoListToJson(value.getProductDieatry());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_5);
        }
        final String _tmp_6 = converters.menuImageListToJson(value.getProductAlergion());
        if (_tmp_6 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_6);
        }
        // productVariantsModel is written to the column spelled productVarientsModel. The reader
        // looks up that same spelling.
        final String _tmp_7 = converters.variantGroupToJson(value.getProductVariantsModel());
        if (_tmp_7 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_7);
        }
        final String _tmp_8 = converters.productVariant2ListToJson(value.getProductVariants());
        if (_tmp_8 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_8);
        }
        final String _tmp_9 = converters.productAddonsToJson(value.getAddon());
        if (_tmp_9 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_9);
        }
        final String _tmp_10 = converters.productNutritionToJson(value.getNutritionalBean());
        if (_tmp_10 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_10);
        }
        // comboDetails is converted with productPriceToJson. The reader must use
        // jsonToProductPrice on this column so the two formats agree.
        final String _tmp_11 = converters.productPriceToJson(value.getComboDetails());
        if (_tmp_11 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_11);
        }
        final String _tmp_12 = converters.comboSelectionListToJson(value.getCombo());
        if (_tmp_12 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_12);
        }
        if (value.getSelectionTitle() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getSelectionTitle());
        }
        if (value.getIsFrom() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getIsFrom());
        }
        // The storeId column (slot 28) takes getParentId. Because countProducts, findProductOid
        // and findExclusiveProducts all filter on storeId, the parentId value decides which store
        // queries find this row.
        if (value.getParentId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, value.getParentId());
        }
        // The locale column (slot 29) takes getParentKey. This is the value the locale filters in
        // every query compare against.
        if (value.getParentKey() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getParentKey());
        }
        if (value.getCouponOid() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getCouponOid());
        }
        if (value.getBogoCouponCode() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getBogoCouponCode());
        }
        if (value.getCouponName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getCouponName());
        }
        if (value.getCouponBuyQuantity() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, value.getCouponBuyQuantity());
        }
        if (value.getCouponGetQuantity() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, value.getCouponGetQuantity());
        }
        if (value.getCouponMaxLimit() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, value.getCouponMaxLimit());
        }
        if (value.getCouponDiscountType() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getCouponDiscountType());
        }
        if (value.getCouponDiscount() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, value.getCouponDiscount());
        }
        if (value.getCouponDiscountPercentage() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, value.getCouponDiscountPercentage());
        }
        final Integer _tmp_13;
        if (value.getIsSpecificProduct() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getIsSpecificProduct() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, _tmp_13);
        }
        if (value.getFixedCouponOfferMessage() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getFixedCouponOfferMessage());
        }
        // The isBuyProduct column (slot 41) receives getMaxOrder as an integer. The reader fills
        // setMaxOrder from that same column.
        if (value.getMaxOrder() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, value.getMaxOrder());
        }
        // The isSelectedForBOGO column (slot 42) receives isRequired as 1, 0 or NULL. The reader
        // restores setIsRequired from it.
        final Integer _tmp_14;
        if (value.getIsRequired() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getIsRequired() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_14);
        }
        // defaultSize is the only floating-point property and is bound with bindDouble. A null
        // size is stored as NULL.
        if (value.getDefaultSize() == null) {
          statement.bindNull(43);
        } else {
          statement.bindDouble(43, value.getDefaultSize());
        }
      }
    };
    // Anonymous update adapter. Its handle call both binds and executes the statement, and returns
    // how many rows changed.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<MenuProduct>(__db) {
      @Override
      public String createQuery() {
        // exclusive_PId is both set and matched, so the key value is unchanged by the update. When
        // no row has that key, nothing is written and no error is raised. OR ABORT makes a
        // constraint conflict on another column throw.
        return "UPDATE OR ABORT `menu_exclusive_product_master` SET `exclusive_PId` = ?,`productId` = ?,`status` = ?,`sortOrder` = ?,`isExclusive` = ?,`isLimitedTimeCategory` = ?,`isHealthy` = ?,`isHotSeller` = ?,`quantityThreshold` = ?,`availableFrom` = ?,`availableTo` = ?,`productType` = ?,`productName` = ?,`metaTag` = ?,`productDesc` = ?,`productIngredients` = ?,`productImages` = ?,`productDieatry` = ?,`productAlergion` = ?,`productVarientsModel` = ?,`productVariants` = ?,`addon` = ?,`nutritionalBean` = ?,`comboDetails` = ?,`combo` = ?,`selectionTitle` = ?,`isFrom` = ?,`storeId` = ?,`locale` = ?,`couponOid` = ?,`bogoCouponCode` = ?,`couponName` = ?,`couponBuyQuantity` = ?,`couponGetQuantity` = ?,`couponMaxLimit` = ?,`couponDiscountType` = ?,`couponDiscount` = ?,`couponDiscountPercentage` = ?,`isSpecificProduct` = ?,`fixedCouponOfferMessage` = ?,`isBuyProduct` = ?,`isSelectedForBOGO` = ?,`defaultSize` = ? WHERE `exclusive_PId` = ?";
      }

      // Slots 1 to 43 must follow the SET list exactly as the insert binder follows its column
      // list. Slot 44 feeds the WHERE.
      @Override
      public void bind(SupportSQLiteStatement statement, MenuProduct value) {
        if (value.getPrimaryKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getPrimaryKey());
        }
        if (value.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getProductId());
        }
        if (value.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getStatus());
        }
        if (value.getSortOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSortOrder());
        }
        final Integer _tmp;
        if (value.getIsExclusive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsExclusive() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.getIsLimitedTimeCategory() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsLimitedTimeCategory() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIsHealthy() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsHealthy() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isHotSeller() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isHotSeller() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
        if (value.getQuantityThreshold() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getQuantityThreshold());
        }
        if (value.getAvailableFrom() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getAvailableFrom());
        }
        if (value.getAvailableTo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getAvailableTo());
        }
        if (value.getProductType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getProductType());
        }
        if (value.getProductName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getProductName());
        }
        if (value.getMetaTag() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getMetaTag());
        }
        if (value.getProductDesc() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getProductDesc());
        }
        if (value.getProductIngredients() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getProductIngredients());
        }
        final String _tmp_4 = converters.productImageInfoListToJson(value.getProductImages());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        final String _tmp_5 = converters.menuPhotoListToJson(value.getProductDieatry());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_5);
        }
        final String _tmp_6 = converters.menuImageListToJson(value.getProductAlergion());
        if (_tmp_6 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_6);
        }
        final String _tmp_7 = converters.variantGroupToJson(value.getProductVariantsModel());
        if (_tmp_7 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_7);
        }
        final String _tmp_8 = converters.productVariant2ListToJson(value.getProductVariants());
        if (_tmp_8 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_8);
        }
        final String _tmp_9 = converters.productAddonsToJson(value.getAddon());
        if (_tmp_9 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_9);
        }
        final String _tmp_10 = converters.productNutritionToJson(value.getNutritionalBean());
        if (_tmp_10 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_10);
        }
        final String _tmp_11 = converters.productPriceToJson(value.getComboDetails());
        if (_tmp_11 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_11);
        }
        final String _tmp_12 = converters.comboSelectionListToJson(value.getCombo());
        if (_tmp_12 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_12);
        }
        if (value.getSelectionTitle() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getSelectionTitle());
        }
        if (value.getIsFrom() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getIsFrom());
        }
        if (value.getParentId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, value.getParentId());
        }
        if (value.getParentKey() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getParentKey());
        }
        if (value.getCouponOid() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getCouponOid());
        }
        if (value.getBogoCouponCode() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getBogoCouponCode());
        }
        if (value.getCouponName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getCouponName());
        }
        if (value.getCouponBuyQuantity() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, value.getCouponBuyQuantity());
        }
        if (value.getCouponGetQuantity() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, value.getCouponGetQuantity());
        }
        if (value.getCouponMaxLimit() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, value.getCouponMaxLimit());
        }
        if (value.getCouponDiscountType() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getCouponDiscountType());
        }
        if (value.getCouponDiscount() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, value.getCouponDiscount());
        }
        if (value.getCouponDiscountPercentage() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, value.getCouponDiscountPercentage());
        }
        final Integer _tmp_13;
        if (value.getIsSpecificProduct() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getIsSpecificProduct() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, _tmp_13);
        }
        if (value.getFixedCouponOfferMessage() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getFixedCouponOfferMessage());
        }
        if (value.getMaxOrder() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, value.getMaxOrder());
        }
        final Integer _tmp_14;
        if (value.getIsRequired() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getIsRequired() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_14);
        }
        if (value.getDefaultSize() == null) {
          statement.bindNull(43);
        } else {
          statement.bindDouble(43, value.getDefaultSize());
        }
        // primary key for the WHERE clause
        if (value.getPrimaryKey() == null) {
          // A null key binds WHERE exclusive_PId = NULL. In SQL that comparison is never true, so
          // such an update changes 0 rows and updateExclusiveProduct returns 0.
          statement.bindNull(44);
        } else {
          statement.bindLong(44, value.getPrimaryKey());
        }
      }
    };
    // No WHERE clause, so one execution empties the whole table regardless of store or locale.
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_exclusive_product_master";
        return _query;
      }
    };
  }

  /**
   * Reports no converter classes to be supplied from outside. The converters field above is
   * created directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts one product inside its own transaction. If insert throws, for example on an ABORT
   * conflict, setTransactionSuccessful is skipped and endTransaction rolls the insert back before
   * the exception propagates.
   */
  @Override
  public void insertExclusiveProduct(final MenuProduct product) {
    // The check runs before beginTransaction, so a main-thread call fails without opening a
    // transaction.
    db.assertNotMainThread();
    db.beginTransaction();
    try {
      insertionAdapter.insert(product);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Updates the row whose exclusive_PId equals the product's key. Returns 1 when a row matched and
   * 0 when none did, or when the key is null.
   */
  @Override
  public int updateExclusiveProduct(final MenuProduct product) {
    db.assertNotMainThread();
    int _total = 0;
    db.beginTransaction();
    try {
      // handle returns the row count from executeUpdateDelete. _total only ever holds this single
      // product's count.
      _total +=updateAdapter.handle(product);
      db.setTransactionSuccessful();
      // The count is returned from inside try. finally still ends, and so commits, the transaction
      // before the caller receives the value.
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Counts rows matching all three filters. Because productId is compared to a bound int, only
   * rows with a non-null productId match, so count(productId) equals the number of matched rows. A
   * null locale binds locale=NULL, which matches nothing, and the result is 0.
   */
  @Override
  public int countProducts(final int  productId, final long storeId, final String locale) {
    final String _sql = "SELECT count(productId) FROM menu_exclusive_product_master WHERE productId =? AND storeId =? AND locale=? ";
    final int _argCount = 3;
    // Borrows a pooled query object sized for three arguments. It must be released exactly once,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 3;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    db.assertNotMainThread();
    // Runs the query synchronously on the calling thread, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // An aggregate always yields one row, so this normally reads the count. The 0 fallback
      // covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Close first, then return the query object to the pool. Both run even if reading the cursor
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the exclusive_PId of a row with this product, store and locale. Without ORDER BY,
   * when several rows match, which one comes first is left to SQLite. Returns null when nothing
   * matches or the stored key is NULL.
   */
  @Override
  public Long findProductOid(final int  productId, final long storeId, final String locale) {
    final String _sql = "SELECT exclusive_PId FROM menu_exclusive_product_master WHERE  productId =? AND storeId =? AND locale=?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 3;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // Reading a NULL through getLong would yield 0. The isNull check keeps it as null, so a
        // caller can tell it apart from a real key of 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
   * Deletes every row in one transaction. The shared statement is acquired before the transaction
   * begins.
   */
  @Override
  public void clearAll() {
    db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release happens after endTransaction and inside finally, so the shared statement returns
      // to its pool even when the delete throws.
      deleteStatement.release(_stmt);
    }
  }

  /**
   * Loads every row for a store, locale and status as fully built MenuProduct objects. A null
   * locale or status is bound as NULL, and since column = NULL is never true, the result is then
   * an empty list, not null.
   */
  @Override
  public List<MenuProduct> findExclusiveProducts(final long storeId, final String locale,
                                                 final String status) {
    final String _sql = "SELECT * FROM menu_exclusive_product_master WHERE  storeId =? AND locale=? AND status=?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 3;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks one of these columns, so a schema mismatch
      // fails before any row is read.
      final int _cursorIndexOfExclusivePId = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusive_PId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfIsExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "isExclusive");
      final int _cursorIndexOfIsLimitedTimeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimitedTimeCategory");
      final int _cursorIndexOfIsHealthy = CursorUtil.getColumnIndexOrThrow(_cursor, "isHealthy");
      final int _cursorIndexOfIsHotSeller = CursorUtil.getColumnIndexOrThrow(_cursor, "isHotSeller");
      final int _cursorIndexOfQuantityThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityThreshold");
      final int _cursorIndexOfAvailableFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "availableFrom");
      final int _cursorIndexOfAvailableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTo");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfMetaTag = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTag");
      final int _cursorIndexOfProductDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "productDesc");
      final int _cursorIndexOfProductIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "productIngredients");
      final int _cursorIndexOfProductImages = CursorUtil.getColumnIndexOrThrow(_cursor, "productImages");
      final int _cursorIndexOfProductDieatry = CursorUtil.getColumnIndexOrThrow(_cursor, "productDieatry");
      final int _cursorIndexOfProductAlergion = CursorUtil.getColumnIndexOrThrow(_cursor, "productAlergion");
      final int _cursorIndexOfProductVariantsModel = CursorUtil.getColumnIndexOrThrow(_cursor, "productVarientsModel");
      final int _cursorIndexOfProductVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariants");
      final int _cursorIndexOfAddon = CursorUtil.getColumnIndexOrThrow(_cursor, "addon");
      final int _cursorIndexOfNutritionalBean = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionalBean");
      final int _cursorIndexOfComboDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "comboDetails");
      final int _cursorIndexOfCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "combo");
      final int _cursorIndexOfSelectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionTitle");
      final int _cursorIndexOfIsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrom");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfCouponOid = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOid");
      final int _cursorIndexOfBogoCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bogoCouponCode");
      final int _cursorIndexOfCouponName = CursorUtil.getColumnIndexOrThrow(_cursor, "couponName");
      final int _cursorIndexOfCouponBuyQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "couponBuyQuantity");
      final int _cursorIndexOfCouponGetQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "couponGetQuantity");
      final int _cursorIndexOfCouponMaxLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "couponMaxLimit");
      final int _cursorIndexOfCouponDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountType");
      final int _cursorIndexOfCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscount");
      final int _cursorIndexOfCouponDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountPercentage");
      final int _cursorIndexOfIsSpecificProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecificProduct");
      final int _cursorIndexOfFixedCouponOfferMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedCouponOfferMessage");
      // These two indices are named after properties but point at the isBuyProduct and
      // isSelectedForBOGO columns. This mirrors bind slots 41 and 42, where maxOrder and
      // isRequired were written.
      final int _cursorIndexOfMaxOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isBuyProduct");
      final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedForBOGO");
      final int _cursorIndexOfDefaultSize = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSize");
      // Capacity comes from the row count. With zero rows the loop never runs and an empty list is
      // returned.
      final List<MenuProduct> _result = new ArrayList<MenuProduct>(_cursor.getCount());
      // moveToNext starts from before the first row, so the first call lands on row one and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final MenuProduct _item;
        _item = new MenuProduct();
        // Each column is checked with isNull before it is read. The primitive getters would turn
        // NULL into 0 or 0.0, and this keeps it as null on the boxed property.
        final Long _tmpPrimaryKey;
        if (_cursor.isNull(_cursorIndexOfExclusivePId)) {
          _tmpPrimaryKey = null;
        } else {
          _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfExclusivePId);
        }
        _item.setPrimaryKey(_tmpPrimaryKey);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
        }
        _item.setSortOrder(_tmpSortOrder);
        // Reverses the 1/0 encoding: any nonzero integer, say 1 or 5, becomes true, 0 becomes
        // false, and NULL stays null.
        final Boolean _tmpIsExclusive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsExclusive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsExclusive);
        }
        if (_tmp == null) {
          _tmpIsExclusive = null;
        } else {
          _tmpIsExclusive = _tmp != 0;
        }
        _item.setIsExclusive(_tmpIsExclusive);
        final Boolean _tmpIsLimitedTimeCategory;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsLimitedTimeCategory)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLimitedTimeCategory);
        }
        if (_tmp_1 == null) {
          _tmpIsLimitedTimeCategory = null;
        } else {
          _tmpIsLimitedTimeCategory = _tmp_1 != 0;
        }
        _item.setIsLimitedTimeCategory(_tmpIsLimitedTimeCategory);
        final Boolean _tmpIsHealthy;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsHealthy)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsHealthy);
        }
        if (_tmp_2 == null) {
          _tmpIsHealthy = null;
        } else {
          _tmpIsHealthy = _tmp_2 != 0;
        }
        _item.setIsHealthy(_tmpIsHealthy);
        final Boolean _tmpIsHotSeller;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsHotSeller)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsHotSeller);
        }
        if (_tmp_3 == null) {
          _tmpIsHotSeller = null;
        } else {
          _tmpIsHotSeller = _tmp_3 != 0;
        }
        _item.setIsHotSeller(_tmpIsHotSeller);
        final Integer _tmpQuantityThreshold;
        if (_cursor.isNull(_cursorIndexOfQuantityThreshold)) {
          _tmpQuantityThreshold = null;
        } else {
          _tmpQuantityThreshold = _cursor.getInt(_cursorIndexOfQuantityThreshold);
        }
        _item.setQuantityThreshold(_tmpQuantityThreshold);
        final String _tmpAvailableFrom;
        if (_cursor.isNull(_cursorIndexOfAvailableFrom)) {
          _tmpAvailableFrom = null;
        } else {
          _tmpAvailableFrom = _cursor.getString(_cursorIndexOfAvailableFrom);
        }
        _item.setAvailableFrom(_tmpAvailableFrom);
        final String _tmpAvailableTo;
        if (_cursor.isNull(_cursorIndexOfAvailableTo)) {
          _tmpAvailableTo = null;
        } else {
          _tmpAvailableTo = _cursor.getString(_cursorIndexOfAvailableTo);
        }
        _item.setAvailableTo(_tmpAvailableTo);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _item.setProductType(_tmpProductType);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpMetaTag;
        if (_cursor.isNull(_cursorIndexOfMetaTag)) {
          _tmpMetaTag = null;
        } else {
          _tmpMetaTag = _cursor.getString(_cursorIndexOfMetaTag);
        }
        _item.setMetaTag(_tmpMetaTag);
        final String _tmpProductDesc;
        if (_cursor.isNull(_cursorIndexOfProductDesc)) {
          _tmpProductDesc = null;
        } else {
          _tmpProductDesc = _cursor.getString(_cursorIndexOfProductDesc);
        }
        _item.setProductDesc(_tmpProductDesc);
        final String _tmpProductIngredients;
        if (_cursor.isNull(_cursorIndexOfProductIngredients)) {
          _tmpProductIngredients = null;
        } else {
          _tmpProductIngredients = _cursor.getString(_cursorIndexOfProductIngredients);
        }
        _item.setProductIngredients(_tmpProductIngredients);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProductImages)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProductImages);
        }
        // JSON text is decoded by the same converter family that encoded it. A NULL column hands
        // null to the converter, and the converter decides what the property then holds.
        _item.setProductImages(converters.jsonToProductImageInfoList(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfProductDieatry)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfProductDieatry);
        }
        _item.setProductDieatry(converters.jsonToMenuPhotoList(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductAlergion)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProductAlergion);
        }
        _item.setProductAlergion(converters.jsonToMenuImageList(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProductVariantsModel)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfProductVariantsModel);
        }
        // Reads the productVarientsModel spelling, matching the write side, and decodes it with
        // jsonToVariantGroup.
        _item.setProductVariantsModel(converters.jsonToVariantGroup(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProductVariants)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProductVariants);
        }
        _item.setProductVariants(converters.jsonToProductVariant2List(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAddon)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAddon);
        }
        _item.setAddon(converters.jsonToProductAddons(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfNutritionalBean)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfNutritionalBean);
        }
        _item.setNutritionalBean(converters.jsonToProductNutrition(_tmp_10));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfComboDetails)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfComboDetails);
        }
        // comboDetails is decoded with jsonToProductPrice, the counterpart of productPriceToJson
        // used when binding slot 24.
        _item.setComboDetails(converters.jsonToProductPrice(_tmp_11));
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCombo)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfCombo);
        }
        _item.setCombo(converters.jsonToComboSelectionList(_tmp_12));
        final String _tmpSelectionTitle;
        if (_cursor.isNull(_cursorIndexOfSelectionTitle)) {
          _tmpSelectionTitle = null;
        } else {
          _tmpSelectionTitle = _cursor.getString(_cursorIndexOfSelectionTitle);
        }
        _item.setSelectionTitle(_tmpSelectionTitle);
        final String _tmpIsFrom;
        if (_cursor.isNull(_cursorIndexOfIsFrom)) {
          _tmpIsFrom = null;
        } else {
          _tmpIsFrom = _cursor.getString(_cursorIndexOfIsFrom);
        }
        _item.setIsFrom(_tmpIsFrom);
        // The storeId column fills parentId, completing the round trip that began with getParentId
        // in slot 28.
        final Long _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getLong(_cursorIndexOfStoreId);
        }
        _item.setParentId(_tmpParentId);
        // The locale column fills parentKey, mirroring getParentKey in slot 29.
        final String _tmpParentKey;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpParentKey = null;
        } else {
          _tmpParentKey = _cursor.getString(_cursorIndexOfLocale);
        }
        _item.setParentKey(_tmpParentKey);
        final String _tmpCouponOid;
        if (_cursor.isNull(_cursorIndexOfCouponOid)) {
          _tmpCouponOid = null;
        } else {
          _tmpCouponOid = _cursor.getString(_cursorIndexOfCouponOid);
        }
        _item.setCouponOid(_tmpCouponOid);
        final String _tmpBogoCouponCode;
        if (_cursor.isNull(_cursorIndexOfBogoCouponCode)) {
          _tmpBogoCouponCode = null;
        } else {
          _tmpBogoCouponCode = _cursor.getString(_cursorIndexOfBogoCouponCode);
        }
        _item.setBogoCouponCode(_tmpBogoCouponCode);
        final String _tmpCouponName;
        if (_cursor.isNull(_cursorIndexOfCouponName)) {
          _tmpCouponName = null;
        } else {
          _tmpCouponName = _cursor.getString(_cursorIndexOfCouponName);
        }
        _item.setCouponName(_tmpCouponName);
        final Integer _tmpCouponBuyQuantity;
        if (_cursor.isNull(_cursorIndexOfCouponBuyQuantity)) {
          _tmpCouponBuyQuantity = null;
        } else {
          _tmpCouponBuyQuantity = _cursor.getInt(_cursorIndexOfCouponBuyQuantity);
        }
        _item.setCouponBuyQuantity(_tmpCouponBuyQuantity);
        final Integer _tmpCouponGetQuantity;
        if (_cursor.isNull(_cursorIndexOfCouponGetQuantity)) {
          _tmpCouponGetQuantity = null;
        } else {
          _tmpCouponGetQuantity = _cursor.getInt(_cursorIndexOfCouponGetQuantity);
        }
        _item.setCouponGetQuantity(_tmpCouponGetQuantity);
        final Integer _tmpCouponMaxLimit;
        if (_cursor.isNull(_cursorIndexOfCouponMaxLimit)) {
          _tmpCouponMaxLimit = null;
        } else {
          _tmpCouponMaxLimit = _cursor.getInt(_cursorIndexOfCouponMaxLimit);
        }
        _item.setCouponMaxLimit(_tmpCouponMaxLimit);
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
        final Boolean _tmpIsSpecificProduct;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfIsSpecificProduct)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsSpecificProduct);
        }
        if (_tmp_13 == null) {
          _tmpIsSpecificProduct = null;
        } else {
          _tmpIsSpecificProduct = _tmp_13 != 0;
        }
        _item.setIsSpecificProduct(_tmpIsSpecificProduct);
        final String _tmpFixedCouponOfferMessage;
        if (_cursor.isNull(_cursorIndexOfFixedCouponOfferMessage)) {
          _tmpFixedCouponOfferMessage = null;
        } else {
          _tmpFixedCouponOfferMessage = _cursor.getString(_cursorIndexOfFixedCouponOfferMessage);
        }
        _item.setFixedCouponOfferMessage(_tmpFixedCouponOfferMessage);
        // The integer in isBuyProduct becomes maxOrder, mirroring bind slot 41.
        final Integer _tmpMaxOrder;
        if (_cursor.isNull(_cursorIndexOfMaxOrder)) {
          _tmpMaxOrder = null;
        } else {
          _tmpMaxOrder = _cursor.getInt(_cursorIndexOfMaxOrder);
        }
        _item.setMaxOrder(_tmpMaxOrder);
        // The 1/0/NULL value in isSelectedForBOGO becomes isRequired, mirroring bind slot 42.
        final Boolean _tmpIsRequired;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfIsRequired)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsRequired);
        }
        if (_tmp_14 == null) {
          _tmpIsRequired = null;
        } else {
          _tmpIsRequired = _tmp_14 != 0;
        }
        _item.setIsRequired(_tmpIsRequired);
        // Read as double to match bindDouble in slot 43. NULL stays null instead of 0.0.
        final Double _tmpDefaultSize;
        if (_cursor.isNull(_cursorIndexOfDefaultSize)) {
          _tmpDefaultSize = null;
        } else {
          _tmpDefaultSize = _cursor.getDouble(_cursorIndexOfDefaultSize);
        }
        _item.setDefaultSize(_tmpDefaultSize);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
      return _result;
    } finally {
      // Cursor close and query release run even when a converter or a column lookup throws partway
      // through the loop.
      _cursor.close();
      _statement.release();
    }
  }
}
