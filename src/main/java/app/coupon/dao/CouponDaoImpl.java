/*
 * Keeps coupon records in the SQLite table tt_coupons through Room and turns each CouponTab object
 * into 36 columns and back again. Writes use an insertion adapter, an update adapter keyed on
 * `_id`, and reusable shared statements. One shared statement stamps modifiedTime on a user's rows
 * for one locale and store, one deletes a single coupon for a user and locale, and one clears the
 * table. Every write method below opens its own transaction and commits it only after its
 * statement has run. Reads bind their arguments into pooled queries and walk the cursor to rebuild
 * CouponTab objects, turning 0/1 integers into Booleans and JSON text into lists through one
 * shared OrderTypeConverters instance. The column order in the INSERT and UPDATE text must match
 * the numeric bind indexes in each adapter, because values are matched by position and not by
 * name.
 */
package app.coupon.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cart.convert.OrderTypeConverters;

import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.coupon.data.datasource.database.dao.CouponDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implements the CouponDao interface with fixed SQL over tt_coupons. Every method runs its SQL
 * synchronously on the calling thread. It returns only after its cursor is closed or its
 * transaction has ended, so no open cursor or transaction escapes to the caller. All adapters and
 * shared statements are created once in the constructor against the same database instance and are
 * then reused by each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponDaoImpl implements CouponDao {
  // The database every query runs against and whose beginTransaction/endTransaction pairs wrap the
  // writes. The adapters and shared statements below are all built on this same instance, so their
  // statements and the explicit transactions use the same database.
  private final RoomDatabase __db;

  // Binds a CouponTab into the INSERT text below and executes it. insertCoupon is the only method
  // here that uses it, and it always does so inside a transaction so that a failing insert is
  // rolled back.
  private final EntityInsertionAdapter<CouponTab> __insertionAdapterOfCouponTab;

  // A single converter instance shared by the insertion adapter, the update adapter and every read
  // method. It turns eligibleProductOids and the two product-variant lists into JSON text on write
  // and parses that text back on read. Both directions must agree on the format, or rows written
  // here will not read back.
  private final OrderTypeConverters __orderTypeConverters = new OrderTypeConverters();

  // Binds a whole CouponTab into the UPDATE text below, using its `_id` both as a new column value
  // and as the WHERE key. updateCoupon uses it and returns the number of rows it changed.
  private final EntityDeletionOrUpdateAdapter<CouponTab> __updateAdapterOfCouponTab;

  // A reusable UPDATE that sets modifiedTime on every row matching a user, locale and store.
  // countByIdAndCode acquires it, binds four arguments and releases it after each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateModifiedTimeForStore;

  private final SharedSQLiteStatement __preparedStmtOfUpdateModifiedTimeForCouponType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateModifiedTimeForLocale;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRedeemStatus;

  // A reusable DELETE keyed on couponId, userId and locale together. countByStatus acquires it,
  // binds three arguments and releases it after each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCouponUserLocale;

  // A reusable DELETE with no WHERE clause. deleteAll runs it to empty the whole table in one
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCoupons;

  // Only builds the adapters and shared statements; no SQL runs here. Each anonymous subclass only
  // supplies its SQL text through createQuery, which the Room base classes call when a statement
  // is first needed. Because the fields are final and set here, every later call reuses these
  // objects rather than building new ones.
  public CouponDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCouponTab = new EntityInsertionAdapter<CouponTab>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a second row with an existing `_id`, throw
        // instead of silently replacing or skipping the row. The 36 names are matched by position
        // to placeholders 1 through 36, so adding or reordering a column means updating both this
        // list and every bindX index in bind below.
        return "INSERT OR ABORT INTO `tt_coupons` (`_id`,`couponId`,`couponTitle`,`couponDescription`,`startDate`,`endDate`,`expiryDate`,`imagePath`,`termsAndCondition`,`couponCode`,`couponRedeemDate`,`expiryType`,`expiryValue`,`status`,`modifiedTime`,`startLongDate`,`endLongDate`,`redeemExpDateTime`,`userId`,`locale`,`redeemStatus`,`storeId`,`couponType`,`expiryLongDate`,`imgDrawable`,`isBogoCoupon`,`couponDiscount`,`couponDiscountType`,`couponBuyQuantity`,`couponGetQuantity`,`eligibleProductOids`,`isSpecificProduct`,`fixedCouponOfferMessage`,`buyEligibleProducts`,`getEligibleProducts`,`progress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CouponTab value) {
        // A null id is written as NULL into `_id`, and a non-null one is written as given. What
        // SQLite then stores for a NULL key depends on how the table declares `_id`, which the
        // text here does not show.
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.get_id());
        }
        if (value.getCouponId() == null) {
          statement.bindNull(2);
        } else {
          // The coupon id is widened to long for binding, while the read methods take it back with
          // getInt. A value that fits an int therefore returns unchanged, for example 4217 is
          // written as 4217L and read as 4217.
          statement.bindLong(2, value.getCouponId());
        }
        if (value.getCouponTitle() == null) {
          statement.bindNull(3);
        } else {
          // Text fields such as the title, description, dates, image path and terms are bound as
          // plain strings. The date columns at indexes 5 to 7 hold whatever string the entity
          // carries; no parsing or formatting happens here.
          statement.bindString(3, value.getCouponTitle());
        }
        if (value.getCouponDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCouponDescription());
        }
        if (value.getStartDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getEndDate());
        }
        if (value.getExpiryDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getExpiryDate());
        }
        if (value.getImagePath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getImagePath());
        }
        if (value.getTermsAndCondition() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTermsAndCondition());
        }
        if (value.getCouponCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getCouponCode());
        }
        if (value.getCouponRedeemDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getCouponRedeemDate());
        }
        if (value.getExpiryType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getExpiryType());
        }
        if (value.getExpiryValue() == null) {
          statement.bindNull(13);
        } else {
          // expiryValue is bound as a long and read back with getInt elsewhere in this class, so
          // only values in int range return unchanged.
          statement.bindLong(13, value.getExpiryValue());
        }
        if (value.getStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getStatus());
        }
        if (value.getModifiedTime() == null) {
          statement.bindNull(15);
        } else {
          // modifiedTime is stored as a long; countByCode later returns this raw number, and
          // countByIdAndCode overwrites it in bulk for one user, locale and store.
          statement.bindLong(15, value.getModifiedTime());
        }
        if (value.getStartLongDate() == null) {
          statement.bindNull(16);
        } else {
          // startLongDate and, further down, expiryLongDate are the numeric bounds that
          // getCouponsFiltered compares against its longDate argument. A null here is stored as
          // NULL, and such a row can never pass those comparisons.
          statement.bindLong(16, value.getStartLongDate());
        }
        if (value.getEndLongDate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getEndLongDate());
        }
        if (value.getRedeemExpDateTime() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getRedeemExpDateTime());
        }
        if (value.getUserId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getUserId());
        }
        if (value.getLocale() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getLocale());
        }
        // SQLite has no boolean column type, so the Boolean is mapped to an integer first: true
        // becomes 1, false becomes 0, and null stays null so that NULL is bound below. The reads
        // reverse this with a non-zero test.
        final Integer _tmp;
        if (value.getRedeemStatus() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRedeemStatus() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp);
        }
        if (value.getStoreId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getStoreId());
        }
        if (value.getCouponType() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getCouponType());
        }
        if (value.getExpiryLongDate() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, value.getExpiryLongDate());
        }
        if (value.getImgDrawable() == null) {
          statement.bindNull(25);
        } else {
          // imgDrawable is written as a long and read back with getInt, the same widening pattern
          // used for the other integer fields.
          statement.bindLong(25, value.getImgDrawable());
        }
        // isBogoCoupon follows the same three-way mapping as redeemStatus: TRUE to 1, FALSE to 0,
        // null to NULL.
        final Integer _tmp_1;
        if (value.getIsBogoCoupon() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsBogoCoupon() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_1);
        }
        if (value.getCouponDiscount() == null) {
          statement.bindNull(27);
        } else {
          // couponDiscount is the only floating-point column and is bound with bindDouble, so a
          // value such as 12.5 is stored and read back as a double rather than rounded to an
          // integer.
          statement.bindDouble(27, value.getCouponDiscount());
        }
        if (value.getCouponDiscountType() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getCouponDiscountType());
        }
        if (value.getCouponBuyQuantity() == null) {
          statement.bindNull(29);
        } else {
          // Buy and get quantities are stored as integers; both are null-checked separately, so a
          // coupon may carry one without the other.
          statement.bindLong(29, value.getCouponBuyQuantity());
        }
        if (value.getCouponGetQuantity() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, value.getCouponGetQuantity());
        }
        final String _tmp_2;
        // The list of eligible product ids is stored as a single JSON text column. If the
        // converter returns null, NULL is bound; otherwise the JSON string goes into index 31.
        _tmp_2 = __orderTypeConverters.stringListToJson(value.getEligibleProductOids());
        if (_tmp_2 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getSpecificProduct() == null) {
          _tmp_3 = null;
        } else {
          // The getter named getSpecificProduct feeds column `isSpecificProduct` at index 32,
          // using the usual 1/0/NULL mapping.
          _tmp_3 = value.getSpecificProduct() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_3);
        }
        if (value.getFixedCouponOfferMessage() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getFixedCouponOfferMessage());
        }
        final String _tmp_4;
        // The buy-side product list is serialised with productVariantsListToJson. The get-side
        // list at index 35 uses the same converter method, so both columns share one JSON shape.
        _tmp_4 = __orderTypeConverters.productVariantsListToJson(value.getBuyEligibleProducts());
        if (_tmp_4 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __orderTypeConverters.productVariantsListToJson(value.getGetEligibleProducts());
        if (_tmp_5 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_5);
        }
        // The last column, progress, is another Boolean mapped to 1, 0 or NULL. Index 36 must
        // remain the final placeholder, because the VALUES list has exactly 36 question marks.
        final Integer _tmp_6;
        if (value.getProgress() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getProgress() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_6);
        }
      }
    };
    // Like the insertion adapter, it is compiled once and bound per entity. It rewrites every
    // column of the row whose `_id` equals the entity's id.
    this.__updateAdapterOfCouponTab = new EntityDeletionOrUpdateAdapter<CouponTab>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats all 36 columns in the same order as the INSERT, including `_id`
        // itself, and the 37th placeholder is the WHERE key. OR ABORT turns a constraint conflict
        // during the update into an exception.
        return "UPDATE OR ABORT `tt_coupons` SET `_id` = ?,`couponId` = ?,`couponTitle` = ?,`couponDescription` = ?,`startDate` = ?,`endDate` = ?,`expiryDate` = ?,`imagePath` = ?,`termsAndCondition` = ?,`couponCode` = ?,`couponRedeemDate` = ?,`expiryType` = ?,`expiryValue` = ?,`status` = ?,`modifiedTime` = ?,`startLongDate` = ?,`endLongDate` = ?,`redeemExpDateTime` = ?,`userId` = ?,`locale` = ?,`redeemStatus` = ?,`storeId` = ?,`couponType` = ?,`expiryLongDate` = ?,`imgDrawable` = ?,`isBogoCoupon` = ?,`couponDiscount` = ?,`couponDiscountType` = ?,`couponBuyQuantity` = ?,`couponGetQuantity` = ?,`eligibleProductOids` = ?,`isSpecificProduct` = ?,`fixedCouponOfferMessage` = ?,`buyEligibleProducts` = ?,`getEligibleProducts` = ?,`progress` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CouponTab value) {
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          // The id written into the SET clause is the same value later used to find the row, so
          // for a stored row this step leaves `_id` unchanged.
          statement.bindLong(1, value.get_id());
        }
        if (value.getCouponId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getCouponId());
        }
        if (value.getCouponTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCouponTitle());
        }
        if (value.getCouponDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCouponDescription());
        }
        if (value.getStartDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getEndDate());
        }
        if (value.getExpiryDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getExpiryDate());
        }
        if (value.getImagePath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getImagePath());
        }
        if (value.getTermsAndCondition() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTermsAndCondition());
        }
        if (value.getCouponCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getCouponCode());
        }
        if (value.getCouponRedeemDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getCouponRedeemDate());
        }
        if (value.getExpiryType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getExpiryType());
        }
        if (value.getExpiryValue() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getExpiryValue());
        }
        if (value.getStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getStatus());
        }
        if (value.getModifiedTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getModifiedTime());
        }
        if (value.getStartLongDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getStartLongDate());
        }
        if (value.getEndLongDate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, value.getEndLongDate());
        }
        if (value.getRedeemExpDateTime() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getRedeemExpDateTime());
        }
        if (value.getUserId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getUserId());
        }
        if (value.getLocale() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getLocale());
        }
        final Integer _tmp;
        if (value.getRedeemStatus() == null) {
          _tmp = null;
        } else {
          // redeemStatus is converted with the same rule as on insert, so an update cannot store a
          // different encoding from an insert: TRUE becomes 1, FALSE becomes 0.
          _tmp = value.getRedeemStatus() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp);
        }
        if (value.getStoreId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getStoreId());
        }
        if (value.getCouponType() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getCouponType());
        }
        if (value.getExpiryLongDate() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, value.getExpiryLongDate());
        }
        if (value.getImgDrawable() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, value.getImgDrawable());
        }
        final Integer _tmp_1;
        if (value.getIsBogoCoupon() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsBogoCoupon() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_1);
        }
        if (value.getCouponDiscount() == null) {
          statement.bindNull(27);
        } else {
          // The discount keeps its double binding on update too; a NULL discount clears any stored
          // value.
          statement.bindDouble(27, value.getCouponDiscount());
        }
        if (value.getCouponDiscountType() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getCouponDiscountType());
        }
        if (value.getCouponBuyQuantity() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, value.getCouponBuyQuantity());
        }
        if (value.getCouponGetQuantity() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, value.getCouponGetQuantity());
        }
        final String _tmp_2;
        // The id list is re-serialised on every update, so a changed list fully replaces the
        // stored JSON text rather than being merged with it.
        _tmp_2 = __orderTypeConverters.stringListToJson(value.getEligibleProductOids());
        if (_tmp_2 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getSpecificProduct() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getSpecificProduct() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_3);
        }
        if (value.getFixedCouponOfferMessage() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getFixedCouponOfferMessage());
        }
        final String _tmp_4;
        // Both product-variant lists are re-serialised and overwrite their columns whole, just as
        // on insert.
        _tmp_4 = __orderTypeConverters.productVariantsListToJson(value.getBuyEligibleProducts());
        if (_tmp_4 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __orderTypeConverters.productVariantsListToJson(value.getGetEligibleProducts());
        if (_tmp_5 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getProgress() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getProgress() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_6);
        }
        // WHERE `_id` = ? is bound from the same getter. When the entity's id is null, NULL is
        // bound, `_id` = NULL is never true in SQL, no row matches, and updateCoupon returns 0.
        if (value.get_id() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, value.get_id());
        }
      }
    };
    // Placeholder order is modifiedTime, userId, locale, storeId. countByIdAndCode binds them at
    // indexes 1 to 4 in that order.
    this.__preparedStmtOfUpdateModifiedTimeForStore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tt_coupons  SET modifiedTime =? WHERE userId =? AND locale =? AND storeId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateModifiedTimeForCouponType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tt_coupons  SET modifiedTime =? WHERE userId =? AND locale =? AND couponType =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateModifiedTimeForLocale = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tt_coupons  SET modifiedTime =? WHERE locale =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRedeemStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tt_coupons SET couponCode =?, redeemStatus =?, redeemExpDateTime =? where couponId = ?";
        return _query;
      }
    };
    // Only rows matching all three of couponId, userId and locale are removed. countByStatus binds
    // them at indexes 1, 2 and 3.
    this.__preparedStmtOfDeleteByCouponUserLocale = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM tt_coupons WHERE couponId = ?  AND userId =? AND locale =?";
        return _query;
      }
    };
    // The statement has no placeholders, so nothing is bound before it runs. Every row in the
    // table is removed, whatever its user or locale.
    this.__preparedStmtOfDeleteAllCoupons = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tt_coupons";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertCoupon(final CouponTab couponTab) {
    // The check comes before beginTransaction, so a call from inside a suspending transaction
    // fails before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCouponTab.insert(couponTab);
      // Marking success before endTransaction is what makes the insert commit. Without this call,
      // endTransaction would discard the new row even though insert returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed on both success and failure
      // and no transaction is left open on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public int updateCoupon(final CouponTab couponTab) {
    // _total starts at 0 and gets a single handle result added to it, so its value equals that one
    // call's row count.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the update adapter, executes the UPDATE and returns the
      // number of changed rows. An exception here skips the success flag, so the transaction is
      // rolled back.
      _total +=__updateAdapterOfCouponTab.handle(couponTab);
      __db.setTransactionSuccessful();
      // The return sits inside try, so finally still runs endTransaction before the value reaches
      // the caller. The commit therefore happens before updateCoupon returns.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countByStoreAndStatus(final int couponId, final String userId, final String locale) {
    // count(couponId) counts non-null couponId values, and the WHERE clause already requires
    // couponId to equal the argument, so the result is simply the number of matching rows. For
    // example, two rows with couponId 7, user "u1" and locale "en" give 2.
    final String _sql = "SELECT count(couponId) FROM tt_coupons WHERE couponId =? AND userId =? AND locale =? ";
    // The pooled query object holds exactly three arguments, matching the three placeholders. It
    // is handed back by release in finally so that the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The int argument is widened to long for binding and is always non-null, so unlike the string
    // arguments it needs no null check.
    _statement.bindLong(_argIndex, couponId);
    _argIndex = 2;
    // A null userId is bound as NULL. Because `userId = NULL` is never true in SQL, a null here
    // makes the count 0 rather than matching rows whose userId is NULL; the same holds for a null
    // locale below.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. The cursor must
    // be closed in finally, which happens whether or not reading it throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate count returns one row, which this branch reads from column 0. The fallback to
      // 0 covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, so the pooled statement is not
      // reused while the cursor is still reading from it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in finally after
    // endTransaction. Every acquire is therefore matched by a release, even when the DELETE
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCoupons.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete also returns the number of removed rows, but this method discards it
      // and returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCoupons.release(_stmt);
    }
  }

  @Override
  public int countByIdAndCode(final long modifiedTime, final String userId,
      final String locale, final String storeId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement keeps its compiled SQL between calls. Each call rebinds all four
    // placeholders, so no value from an earlier call carries over.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateModifiedTimeForStore.acquire();
    int _argIndex = 1;
    // modifiedTime goes first because the SET placeholder comes before the three WHERE
    // placeholders in the SQL text.
    _stmt.bindLong(_argIndex, modifiedTime);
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
    _argIndex = 4;
    // A null storeId is bound as NULL and matches no row, because `storeId = NULL` is never true.
    // The update then changes nothing and returns 0; the same holds for a null userId or locale.
    if (storeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, storeId);
    }
    // Binding happens before the transaction opens. Only the execution itself sits inside
    // beginTransaction and endTransaction.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows whose modifiedTime was set, and that number
      // is returned to the caller after the commit in finally.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement only once the transaction is
      // finished, whether it committed or rolled back.
      __preparedStmtOfUpdateModifiedTimeForStore.release(_stmt);
    }
  }

  @Override
  public int countByStatus(final int couponId, final String userId, final String locale) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCouponUserLocale.acquire();
    int _argIndex = 1;
    // The int couponId is widened to long. Its placeholder comes first in the DELETE text, so it
    // takes index 1.
    _stmt.bindLong(_argIndex, couponId);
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
      // The deleted-row count is captured before the success flag is set. It is returned only
      // after finally has committed and released the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCouponUserLocale.release(_stmt);
    }
  }

  @Override
  public long countByCode(final String locale) {
    // LIMIT 1 has no ORDER BY, so when several rows share the locale, which row's modifiedTime
    // comes back is not fixed. The result stands for the whole locale only when those rows share
    // one modifiedTime.
    final String _sql = "SELECT modifiedTime FROM tt_coupons WHERE locale =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null locale is bound as NULL, matches nothing, and therefore yields the 0 fallback below.
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // getLong reads column 0, the only selected column, from the single row allowed by LIMIT
        // 1.
        _result = _cursor.getLong(0);
      } else {
        // With no matching row, 0 is returned rather than null, because the return type is a
        // primitive long.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CouponTab> getCoupons(final String status, final String userId, final String locale) {
    final String _sql = "SELECT * FROM tt_coupons WHERE status=? AND userId =? AND locale =?";
    // Three placeholders are bound in order: status, userId, locale. Each string is null-checked
    // so that null becomes NULL instead of throwing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    __db.assertNotSuspendingTransaction();
    // SELECT * returns every table column. The indexes below are looked up by name, so the code
    // does not depend on the column order in the table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved once by name before the loop. getColumnIndexOrThrow throws if a
      // column is missing, so a table without one of these 36 columns fails here instead of
      // reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
      final int _cursorIndexOfCouponTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "couponTitle");
      final int _cursorIndexOfCouponDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDescription");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfTermsAndCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndCondition");
      final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
      final int _cursorIndexOfCouponRedeemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "couponRedeemDate");
      final int _cursorIndexOfExpiryType = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryType");
      final int _cursorIndexOfExpiryValue = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryValue");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfStartLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongDate");
      final int _cursorIndexOfEndLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongDate");
      final int _cursorIndexOfRedeemExpDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemExpDateTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfRedeemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemStatus");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfCouponType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponType");
      final int _cursorIndexOfExpiryLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryLongDate");
      final int _cursorIndexOfImgDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "imgDrawable");
      final int _cursorIndexOfIsBogoCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "isBogoCoupon");
      final int _cursorIndexOfCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscount");
      final int _cursorIndexOfCouponDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountType");
      final int _cursorIndexOfCouponBuyQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "couponBuyQuantity");
      final int _cursorIndexOfCouponGetQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "couponGetQuantity");
      final int _cursorIndexOfEligibleProductOids = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleProductOids");
      final int _cursorIndexOfSpecificProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecificProduct");
      final int _cursorIndexOfFixedCouponOfferMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedCouponOfferMessage");
      final int _cursorIndexOfBuyEligibleProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "buyEligibleProducts");
      final int _cursorIndexOfGetEligibleProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "getEligibleProducts");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      // The list is sized from getCount, so it never has to grow while the loop adds one item per
      // row.
      final List<CouponTab> _result = new ArrayList<CouponTab>(_cursor.getCount());
      // The cursor starts before the first row. moveToNext advances once per iteration and returns
      // false after the last row, so each row is read exactly once.
      while(_cursor.moveToNext()) {
        final CouponTab _item;
        // A new CouponTab is filled through its setters for each row; no object is shared between
        // rows.
        _item = new CouponTab();
        final Long _tmp;
        // isNull is checked before getLong because getLong returns a primitive. Testing first
        // keeps a NULL `_id` as null instead of confusing it with a stored 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCouponId)) {
          _tmp_1 = null;
        } else {
          // The coupon id is read with getInt, which matches the int argument type used by the
          // queries that filter on couponId.
          _tmp_1 = _cursor.getInt(_cursorIndexOfCouponId);
        }
        _item.setCouponId(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCouponTitle)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCouponTitle);
        }
        _item.setCouponTitle(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCouponDescription)) {
          _tmp_3 = null;
        } else {
          // Every text column follows the same isNull-then-getString pattern, so a NULL column
          // reaches the setter as null and not as an empty string.
          _tmp_3 = _cursor.getString(_cursorIndexOfCouponDescription);
        }
        _item.setCouponDescription(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEndDate(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _item.setExpiryDate(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfImagePath);
        }
        _item.setImagePath(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfTermsAndCondition)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfTermsAndCondition);
        }
        _item.setTermsAndCondition(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCouponCode)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCouponCode);
        }
        _item.setCouponCode(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCouponRedeemDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCouponRedeemDate);
        }
        _item.setCouponRedeemDate(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfExpiryType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfExpiryType);
        }
        _item.setExpiryType(_tmp_11);
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfExpiryValue)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfExpiryValue);
        }
        _item.setExpiryValue(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmp_13);
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmp_14 = null;
        } else {
          // modifiedTime and the three long date columns are read with getLong into Long, so null
          // and 0 stay distinct on the object.
          _tmp_14 = _cursor.getLong(_cursorIndexOfModifiedTime);
        }
        _item.setModifiedTime(_tmp_14);
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfStartLongDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfStartLongDate);
        }
        _item.setStartLongDate(_tmp_15);
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfEndLongDate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfEndLongDate);
        }
        _item.setEndLongDate(_tmp_16);
        final Long _tmp_17;
        if (_cursor.isNull(_cursorIndexOfRedeemExpDateTime)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getLong(_cursorIndexOfRedeemExpDateTime);
        }
        _item.setRedeemExpDateTime(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfLocale);
        }
        _item.setLocale(_tmp_19);
        final Integer _tmp_20;
        // redeemStatus is read in two steps. The raw integer is taken first, or null for NULL, and
        // then turned into a Boolean below.
        if (_cursor.isNull(_cursorIndexOfRedeemStatus)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfRedeemStatus);
        }
        final Boolean _tmp_21;
        if (_tmp_20 == null) {
          _tmp_21 = null;
        } else {
          // Any non-zero value counts as true, not only 1. For example, 1 or 2 gives TRUE, 0 gives
          // FALSE, and NULL gives null.
          _tmp_21 = _tmp_20 != 0;
        }
        _item.setRedeemStatus(_tmp_21);
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmp_22);
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfCouponType)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfCouponType);
        }
        _item.setCouponType(_tmp_23);
        final Long _tmp_24;
        if (_cursor.isNull(_cursorIndexOfExpiryLongDate)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getLong(_cursorIndexOfExpiryLongDate);
        }
        _item.setExpiryLongDate(_tmp_24);
        final Integer _tmp_25;
        if (_cursor.isNull(_cursorIndexOfImgDrawable)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getInt(_cursorIndexOfImgDrawable);
        }
        _item.setImgDrawable(_tmp_25);
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfIsBogoCoupon)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfIsBogoCoupon);
        }
        final Boolean _tmp_27;
        if (_tmp_26 == null) {
          _tmp_27 = null;
        } else {
          // isBogoCoupon uses the same non-zero rule, which reverses the 1/0 written by both
          // adapters.
          _tmp_27 = _tmp_26 != 0;
        }
        _item.setIsBogoCoupon(_tmp_27);
        final Double _tmp_28;
        if (_cursor.isNull(_cursorIndexOfCouponDiscount)) {
          _tmp_28 = null;
        } else {
          // The discount is read as a double into a Double, so 12.5 stays 12.5 and a NULL stays
          // null.
          _tmp_28 = _cursor.getDouble(_cursorIndexOfCouponDiscount);
        }
        _item.setCouponDiscount(_tmp_28);
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfCouponDiscountType)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfCouponDiscountType);
        }
        _item.setCouponDiscountType(_tmp_29);
        final Integer _tmp_30;
        if (_cursor.isNull(_cursorIndexOfCouponBuyQuantity)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getInt(_cursorIndexOfCouponBuyQuantity);
        }
        _item.setCouponBuyQuantity(_tmp_30);
        final Integer _tmp_31;
        if (_cursor.isNull(_cursorIndexOfCouponGetQuantity)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getInt(_cursorIndexOfCouponGetQuantity);
        }
        _item.setCouponGetQuantity(_tmp_31);
        final String _tmp_32;
        if (_cursor.isNull(_cursorIndexOfEligibleProductOids)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getString(_cursorIndexOfEligibleProductOids);
        }
        // The stored JSON text is handed to jsonToStringList, including when the column is NULL.
        // The converter alone decides what list, if any, a null string becomes.
        _item.setEligibleProductOids(__orderTypeConverters.jsonToStringList(_tmp_32));
        final Integer _tmp_33;
        if (_cursor.isNull(_cursorIndexOfSpecificProduct)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getInt(_cursorIndexOfSpecificProduct);
        }
        final Boolean _tmp_34;
        if (_tmp_33 == null) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _tmp_33 != 0;
        }
        // The value read from column `isSpecificProduct` goes to setSpecificProduct, which pairs
        // with getSpecificProduct in the adapters.
        _item.setSpecificProduct(_tmp_34);
        final String _tmp_35;
        if (_cursor.isNull(_cursorIndexOfFixedCouponOfferMessage)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getString(_cursorIndexOfFixedCouponOfferMessage);
        }
        _item.setFixedCouponOfferMessage(_tmp_35);
        final String _tmp_36;
        if (_cursor.isNull(_cursorIndexOfBuyEligibleProducts)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getString(_cursorIndexOfBuyEligibleProducts);
        }
        // Both product-variant columns are parsed with jsonToProductVariantsList, the reverse of
        // the productVariantsListToJson call used when writing.
        _item.setBuyEligibleProducts(__orderTypeConverters.jsonToProductVariantsList(_tmp_36));
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfGetEligibleProducts)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfGetEligibleProducts);
        }
        _item.setGetEligibleProducts(__orderTypeConverters.jsonToProductVariantsList(_tmp_37));
        final Integer _tmp_38;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getInt(_cursorIndexOfProgress);
        }
        final Boolean _tmp_39;
        if (_tmp_38 == null) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _tmp_38 != 0;
        }
        // progress is the last of the four Boolean columns and uses the same non-zero test.
        _item.setProgress(_tmp_39);
        // The item is appended only after all 36 columns are set, so every list element is fully
        // populated.
        _result.add(_item);
      }
      // The list is returned from inside try; finally still closes the cursor and releases the
      // query before the caller receives it.
      return _result;
    } finally {
      _cursor.close();
      // release hands the RoomSQLiteQuery back to its pool, so the object must not be touched
      // after this point.
      _statement.release();
    }
  }

  @Override
  public List<CouponTab> getCoupons(final int couponId, final String userId,
      final String locale) {
    final String _sql = "SELECT * FROM tt_coupons WHERE couponId=? AND userId =? AND locale =?";
    // Three arguments are bound: the couponId first, then userId and locale. A null userId or
    // locale gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The int couponId needs no null check and is widened to long for binding.
    _statement.bindLong(_argIndex, couponId);
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor comes from the same kind of call as the other reads: no cursor copy and no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per call, before any row is read, and missing
      // columns throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
      final int _cursorIndexOfCouponTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "couponTitle");
      final int _cursorIndexOfCouponDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDescription");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfTermsAndCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndCondition");
      final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
      final int _cursorIndexOfCouponRedeemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "couponRedeemDate");
      final int _cursorIndexOfExpiryType = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryType");
      final int _cursorIndexOfExpiryValue = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryValue");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfStartLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongDate");
      final int _cursorIndexOfEndLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongDate");
      final int _cursorIndexOfRedeemExpDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemExpDateTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfRedeemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemStatus");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfCouponType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponType");
      final int _cursorIndexOfExpiryLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryLongDate");
      final int _cursorIndexOfImgDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "imgDrawable");
      final int _cursorIndexOfIsBogoCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "isBogoCoupon");
      final int _cursorIndexOfCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscount");
      final int _cursorIndexOfCouponDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountType");
      final int _cursorIndexOfCouponBuyQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "couponBuyQuantity");
      final int _cursorIndexOfCouponGetQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "couponGetQuantity");
      final int _cursorIndexOfEligibleProductOids = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleProductOids");
      final int _cursorIndexOfSpecificProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecificProduct");
      final int _cursorIndexOfFixedCouponOfferMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedCouponOfferMessage");
      final int _cursorIndexOfBuyEligibleProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "buyEligibleProducts");
      final int _cursorIndexOfGetEligibleProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "getEligibleProducts");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      // Pre-sized from the row count; more than one row can match, so a list is returned and no
      // single row is picked.
      final List<CouponTab> _result = new ArrayList<CouponTab>(_cursor.getCount());
      // One CouponTab is built and added per cursor row, in the order SQLite returns the rows.
      while(_cursor.moveToNext()) {
        final CouponTab _item;
        _item = new CouponTab();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        // `_id` is kept as a nullable Long, the same field updateCoupon later uses as its WHERE
        // key.
        _item.set_id(_tmp);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCouponId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCouponId);
        }
        _item.setCouponId(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCouponTitle)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCouponTitle);
        }
        _item.setCouponTitle(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCouponDescription)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCouponDescription);
        }
        _item.setCouponDescription(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEndDate(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _item.setExpiryDate(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfImagePath);
        }
        _item.setImagePath(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfTermsAndCondition)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfTermsAndCondition);
        }
        _item.setTermsAndCondition(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCouponCode)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCouponCode);
        }
        _item.setCouponCode(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCouponRedeemDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCouponRedeemDate);
        }
        _item.setCouponRedeemDate(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfExpiryType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfExpiryType);
        }
        _item.setExpiryType(_tmp_11);
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfExpiryValue)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfExpiryValue);
        }
        _item.setExpiryValue(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmp_13);
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfModifiedTime);
        }
        _item.setModifiedTime(_tmp_14);
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfStartLongDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfStartLongDate);
        }
        _item.setStartLongDate(_tmp_15);
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfEndLongDate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfEndLongDate);
        }
        _item.setEndLongDate(_tmp_16);
        final Long _tmp_17;
        if (_cursor.isNull(_cursorIndexOfRedeemExpDateTime)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getLong(_cursorIndexOfRedeemExpDateTime);
        }
        _item.setRedeemExpDateTime(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfLocale);
        }
        _item.setLocale(_tmp_19);
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfRedeemStatus)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfRedeemStatus);
        }
        final Boolean _tmp_21;
        if (_tmp_20 == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _tmp_20 != 0;
        }
        // The stored 1/0 redeemStatus is turned back into TRUE or FALSE; a NULL column gives a
        // null Boolean.
        _item.setRedeemStatus(_tmp_21);
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmp_22);
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfCouponType)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfCouponType);
        }
        _item.setCouponType(_tmp_23);
        final Long _tmp_24;
        if (_cursor.isNull(_cursorIndexOfExpiryLongDate)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getLong(_cursorIndexOfExpiryLongDate);
        }
        _item.setExpiryLongDate(_tmp_24);
        final Integer _tmp_25;
        if (_cursor.isNull(_cursorIndexOfImgDrawable)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getInt(_cursorIndexOfImgDrawable);
        }
        _item.setImgDrawable(_tmp_25);
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfIsBogoCoupon)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfIsBogoCoupon);
        }
        final Boolean _tmp_27;
        if (_tmp_26 == null) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _tmp_26 != 0;
        }
        _item.setIsBogoCoupon(_tmp_27);
        final Double _tmp_28;
        if (_cursor.isNull(_cursorIndexOfCouponDiscount)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getDouble(_cursorIndexOfCouponDiscount);
        }
        _item.setCouponDiscount(_tmp_28);
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfCouponDiscountType)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfCouponDiscountType);
        }
        _item.setCouponDiscountType(_tmp_29);
        final Integer _tmp_30;
        if (_cursor.isNull(_cursorIndexOfCouponBuyQuantity)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getInt(_cursorIndexOfCouponBuyQuantity);
        }
        _item.setCouponBuyQuantity(_tmp_30);
        final Integer _tmp_31;
        if (_cursor.isNull(_cursorIndexOfCouponGetQuantity)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getInt(_cursorIndexOfCouponGetQuantity);
        }
        _item.setCouponGetQuantity(_tmp_31);
        final String _tmp_32;
        if (_cursor.isNull(_cursorIndexOfEligibleProductOids)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getString(_cursorIndexOfEligibleProductOids);
        }
        // The product id list is rebuilt from its JSON column through the shared converter
        // instance.
        _item.setEligibleProductOids(__orderTypeConverters.jsonToStringList(_tmp_32));
        final Integer _tmp_33;
        if (_cursor.isNull(_cursorIndexOfSpecificProduct)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getInt(_cursorIndexOfSpecificProduct);
        }
        final Boolean _tmp_34;
        if (_tmp_33 == null) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _tmp_33 != 0;
        }
        _item.setSpecificProduct(_tmp_34);
        final String _tmp_35;
        if (_cursor.isNull(_cursorIndexOfFixedCouponOfferMessage)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getString(_cursorIndexOfFixedCouponOfferMessage);
        }
        _item.setFixedCouponOfferMessage(_tmp_35);
        final String _tmp_36;
        if (_cursor.isNull(_cursorIndexOfBuyEligibleProducts)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getString(_cursorIndexOfBuyEligibleProducts);
        }
        // Both buy and get lists come from their own JSON columns through the same converter
        // method.
        _item.setBuyEligibleProducts(__orderTypeConverters.jsonToProductVariantsList(_tmp_36));
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfGetEligibleProducts)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfGetEligibleProducts);
        }
        _item.setGetEligibleProducts(__orderTypeConverters.jsonToProductVariantsList(_tmp_37));
        final Integer _tmp_38;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getInt(_cursorIndexOfProgress);
        }
        final Boolean _tmp_39;
        if (_tmp_38 == null) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _tmp_38 != 0;
        }
        _item.setProgress(_tmp_39);
        // Each fully mapped row is added before moving on to the next.
        _result.add(_item);
      }
      // An empty list comes back when no row matched; null is never returned here.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CouponTab getCouponForStore(final String userId, final String locale, final String storeId,
      final int couponId) {
    final String _sql = "SELECT * FROM tt_coupons WHERE userId =? AND locale =? AND storeId =? AND couponId =?";
    // Four placeholders are bound in text order: userId, locale, storeId, couponId. The numeric
    // couponId comes last here, unlike in countByStatus, where it comes first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 3;
    // A null storeId is bound as NULL, so no row matches and the method returns null.
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    _argIndex = 4;
    // The coupon id is bound last at index 4, widened from int to long.
    _statement.bindLong(_argIndex, couponId);
    __db.assertNotSuspendingTransaction();
    // Only the first row is needed, but the query has no LIMIT. The cursor may hold more rows, and
    // these are ignored.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved before moveToFirst, so a missing column throws even when no
      // row matched.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
      final int _cursorIndexOfCouponTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "couponTitle");
      final int _cursorIndexOfCouponDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDescription");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfTermsAndCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndCondition");
      final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
      final int _cursorIndexOfCouponRedeemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "couponRedeemDate");
      final int _cursorIndexOfExpiryType = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryType");
      final int _cursorIndexOfExpiryValue = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryValue");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfStartLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongDate");
      final int _cursorIndexOfEndLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongDate");
      final int _cursorIndexOfRedeemExpDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemExpDateTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfRedeemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemStatus");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfCouponType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponType");
      final int _cursorIndexOfExpiryLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryLongDate");
      final int _cursorIndexOfImgDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "imgDrawable");
      final int _cursorIndexOfIsBogoCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "isBogoCoupon");
      final int _cursorIndexOfCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscount");
      final int _cursorIndexOfCouponDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountType");
      final int _cursorIndexOfCouponBuyQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "couponBuyQuantity");
      final int _cursorIndexOfCouponGetQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "couponGetQuantity");
      final int _cursorIndexOfEligibleProductOids = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleProductOids");
      final int _cursorIndexOfSpecificProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecificProduct");
      final int _cursorIndexOfFixedCouponOfferMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedCouponOfferMessage");
      final int _cursorIndexOfBuyEligibleProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "buyEligibleProducts");
      final int _cursorIndexOfGetEligibleProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "getEligibleProducts");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final CouponTab _result;
      // moveToFirst returns false on an empty cursor, which leads to the null result below.
      // Otherwise one CouponTab is built from the first row.
      if(_cursor.moveToFirst()) {
        _result = new CouponTab();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        // The mapping on this single row follows the same null-aware pattern as the list methods,
        // field by field.
        _result.set_id(_tmp);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCouponId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCouponId);
        }
        _result.setCouponId(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCouponTitle)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCouponTitle);
        }
        _result.setCouponTitle(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCouponDescription)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCouponDescription);
        }
        _result.setCouponDescription(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfEndDate);
        }
        _result.setEndDate(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _result.setExpiryDate(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfImagePath);
        }
        _result.setImagePath(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfTermsAndCondition)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfTermsAndCondition);
        }
        _result.setTermsAndCondition(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCouponCode)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCouponCode);
        }
        _result.setCouponCode(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCouponRedeemDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCouponRedeemDate);
        }
        _result.setCouponRedeemDate(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfExpiryType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfExpiryType);
        }
        _result.setExpiryType(_tmp_11);
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfExpiryValue)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfExpiryValue);
        }
        _result.setExpiryValue(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmp_13);
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfModifiedTime);
        }
        _result.setModifiedTime(_tmp_14);
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfStartLongDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfStartLongDate);
        }
        _result.setStartLongDate(_tmp_15);
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfEndLongDate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfEndLongDate);
        }
        _result.setEndLongDate(_tmp_16);
        final Long _tmp_17;
        if (_cursor.isNull(_cursorIndexOfRedeemExpDateTime)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getLong(_cursorIndexOfRedeemExpDateTime);
        }
        _result.setRedeemExpDateTime(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.setLocale(_tmp_19);
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfRedeemStatus)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfRedeemStatus);
        }
        final Boolean _tmp_21;
        if (_tmp_20 == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _tmp_20 != 0;
        }
        // Non-zero becomes true here too, so a row written with TRUE reads back as TRUE.
        _result.setRedeemStatus(_tmp_21);
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfStoreId);
        }
        _result.setStoreId(_tmp_22);
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfCouponType)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfCouponType);
        }
        _result.setCouponType(_tmp_23);
        final Long _tmp_24;
        if (_cursor.isNull(_cursorIndexOfExpiryLongDate)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getLong(_cursorIndexOfExpiryLongDate);
        }
        _result.setExpiryLongDate(_tmp_24);
        final Integer _tmp_25;
        if (_cursor.isNull(_cursorIndexOfImgDrawable)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getInt(_cursorIndexOfImgDrawable);
        }
        _result.setImgDrawable(_tmp_25);
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfIsBogoCoupon)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfIsBogoCoupon);
        }
        final Boolean _tmp_27;
        if (_tmp_26 == null) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _tmp_26 != 0;
        }
        _result.setIsBogoCoupon(_tmp_27);
        final Double _tmp_28;
        if (_cursor.isNull(_cursorIndexOfCouponDiscount)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getDouble(_cursorIndexOfCouponDiscount);
        }
        _result.setCouponDiscount(_tmp_28);
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfCouponDiscountType)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfCouponDiscountType);
        }
        _result.setCouponDiscountType(_tmp_29);
        final Integer _tmp_30;
        if (_cursor.isNull(_cursorIndexOfCouponBuyQuantity)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getInt(_cursorIndexOfCouponBuyQuantity);
        }
        _result.setCouponBuyQuantity(_tmp_30);
        final Integer _tmp_31;
        if (_cursor.isNull(_cursorIndexOfCouponGetQuantity)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getInt(_cursorIndexOfCouponGetQuantity);
        }
        _result.setCouponGetQuantity(_tmp_31);
        final String _tmp_32;
        if (_cursor.isNull(_cursorIndexOfEligibleProductOids)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getString(_cursorIndexOfEligibleProductOids);
        }
        // The JSON-to-list conversion runs for the single row exactly as it does per row in the
        // list methods.
        _result.setEligibleProductOids(__orderTypeConverters.jsonToStringList(_tmp_32));
        final Integer _tmp_33;
        if (_cursor.isNull(_cursorIndexOfSpecificProduct)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getInt(_cursorIndexOfSpecificProduct);
        }
        final Boolean _tmp_34;
        if (_tmp_33 == null) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _tmp_33 != 0;
        }
        _result.setSpecificProduct(_tmp_34);
        final String _tmp_35;
        if (_cursor.isNull(_cursorIndexOfFixedCouponOfferMessage)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getString(_cursorIndexOfFixedCouponOfferMessage);
        }
        _result.setFixedCouponOfferMessage(_tmp_35);
        final String _tmp_36;
        if (_cursor.isNull(_cursorIndexOfBuyEligibleProducts)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getString(_cursorIndexOfBuyEligibleProducts);
        }
        _result.setBuyEligibleProducts(__orderTypeConverters.jsonToProductVariantsList(_tmp_36));
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfGetEligibleProducts)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfGetEligibleProducts);
        }
        _result.setGetEligibleProducts(__orderTypeConverters.jsonToProductVariantsList(_tmp_37));
        final Integer _tmp_38;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getInt(_cursorIndexOfProgress);
        }
        final Boolean _tmp_39;
        if (_tmp_38 == null) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _tmp_38 != 0;
        }
        _result.setProgress(_tmp_39);
      } else {
        // A missing row is reported as null, so callers must check for null before using the
        // result.
        _result = null;
      }
      // Returned after the mapping ends; finally closes the cursor and releases the pooled query
      // afterwards.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CouponTab getCoupon(final String userId, final String locale,
      final int couponId) {
    final String _sql = "SELECT * FROM tt_coupons WHERE userId =? AND locale =? AND couponId =?";
    // Three arguments are bound: userId, locale and then couponId, in the order their placeholders
    // appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 3;
    // The couponId goes to index 3, matching its position after the two string filters.
    _statement.bindLong(_argIndex, couponId);
    __db.assertNotSuspendingTransaction();
    // The query runs immediately. Like the other reads, it was preceded by the check that the call
    // is not inside a suspending transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookup happens once, before the optional single row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
      final int _cursorIndexOfCouponTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "couponTitle");
      final int _cursorIndexOfCouponDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDescription");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfTermsAndCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndCondition");
      final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
      final int _cursorIndexOfCouponRedeemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "couponRedeemDate");
      final int _cursorIndexOfExpiryType = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryType");
      final int _cursorIndexOfExpiryValue = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryValue");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfStartLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongDate");
      final int _cursorIndexOfEndLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongDate");
      final int _cursorIndexOfRedeemExpDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemExpDateTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfRedeemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemStatus");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfCouponType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponType");
      final int _cursorIndexOfExpiryLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryLongDate");
      final int _cursorIndexOfImgDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "imgDrawable");
      final int _cursorIndexOfIsBogoCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "isBogoCoupon");
      final int _cursorIndexOfCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscount");
      final int _cursorIndexOfCouponDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountType");
      final int _cursorIndexOfCouponBuyQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "couponBuyQuantity");
      final int _cursorIndexOfCouponGetQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "couponGetQuantity");
      final int _cursorIndexOfEligibleProductOids = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleProductOids");
      final int _cursorIndexOfSpecificProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecificProduct");
      final int _cursorIndexOfFixedCouponOfferMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedCouponOfferMessage");
      final int _cursorIndexOfBuyEligibleProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "buyEligibleProducts");
      final int _cursorIndexOfGetEligibleProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "getEligibleProducts");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final CouponTab _result;
      // Only the first row is read. An empty result skips the whole mapping block and returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new CouponTab();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        // The id restored here is what updateCoupon needs later, since its WHERE clause matches on
        // `_id`.
        _result.set_id(_tmp);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCouponId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCouponId);
        }
        _result.setCouponId(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCouponTitle)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCouponTitle);
        }
        _result.setCouponTitle(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCouponDescription)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCouponDescription);
        }
        _result.setCouponDescription(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfEndDate);
        }
        _result.setEndDate(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _result.setExpiryDate(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfImagePath);
        }
        _result.setImagePath(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfTermsAndCondition)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfTermsAndCondition);
        }
        _result.setTermsAndCondition(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCouponCode)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCouponCode);
        }
        _result.setCouponCode(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCouponRedeemDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCouponRedeemDate);
        }
        _result.setCouponRedeemDate(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfExpiryType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfExpiryType);
        }
        _result.setExpiryType(_tmp_11);
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfExpiryValue)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfExpiryValue);
        }
        _result.setExpiryValue(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmp_13);
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfModifiedTime);
        }
        _result.setModifiedTime(_tmp_14);
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfStartLongDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfStartLongDate);
        }
        _result.setStartLongDate(_tmp_15);
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfEndLongDate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfEndLongDate);
        }
        _result.setEndLongDate(_tmp_16);
        final Long _tmp_17;
        if (_cursor.isNull(_cursorIndexOfRedeemExpDateTime)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getLong(_cursorIndexOfRedeemExpDateTime);
        }
        _result.setRedeemExpDateTime(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.setLocale(_tmp_19);
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfRedeemStatus)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfRedeemStatus);
        }
        final Boolean _tmp_21;
        if (_tmp_20 == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _tmp_20 != 0;
        }
        // redeemStatus is rebuilt as a nullable Boolean from the stored integer.
        _result.setRedeemStatus(_tmp_21);
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfStoreId);
        }
        _result.setStoreId(_tmp_22);
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfCouponType)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfCouponType);
        }
        _result.setCouponType(_tmp_23);
        final Long _tmp_24;
        if (_cursor.isNull(_cursorIndexOfExpiryLongDate)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getLong(_cursorIndexOfExpiryLongDate);
        }
        _result.setExpiryLongDate(_tmp_24);
        final Integer _tmp_25;
        if (_cursor.isNull(_cursorIndexOfImgDrawable)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getInt(_cursorIndexOfImgDrawable);
        }
        _result.setImgDrawable(_tmp_25);
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfIsBogoCoupon)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfIsBogoCoupon);
        }
        final Boolean _tmp_27;
        if (_tmp_26 == null) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _tmp_26 != 0;
        }
        _result.setIsBogoCoupon(_tmp_27);
        final Double _tmp_28;
        if (_cursor.isNull(_cursorIndexOfCouponDiscount)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getDouble(_cursorIndexOfCouponDiscount);
        }
        _result.setCouponDiscount(_tmp_28);
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfCouponDiscountType)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfCouponDiscountType);
        }
        _result.setCouponDiscountType(_tmp_29);
        final Integer _tmp_30;
        if (_cursor.isNull(_cursorIndexOfCouponBuyQuantity)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getInt(_cursorIndexOfCouponBuyQuantity);
        }
        _result.setCouponBuyQuantity(_tmp_30);
        final Integer _tmp_31;
        if (_cursor.isNull(_cursorIndexOfCouponGetQuantity)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getInt(_cursorIndexOfCouponGetQuantity);
        }
        _result.setCouponGetQuantity(_tmp_31);
        final String _tmp_32;
        if (_cursor.isNull(_cursorIndexOfEligibleProductOids)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getString(_cursorIndexOfEligibleProductOids);
        }
        // eligibleProductOids is parsed from JSON for this one row.
        _result.setEligibleProductOids(__orderTypeConverters.jsonToStringList(_tmp_32));
        final Integer _tmp_33;
        if (_cursor.isNull(_cursorIndexOfSpecificProduct)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getInt(_cursorIndexOfSpecificProduct);
        }
        final Boolean _tmp_34;
        if (_tmp_33 == null) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _tmp_33 != 0;
        }
        _result.setSpecificProduct(_tmp_34);
        final String _tmp_35;
        if (_cursor.isNull(_cursorIndexOfFixedCouponOfferMessage)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getString(_cursorIndexOfFixedCouponOfferMessage);
        }
        _result.setFixedCouponOfferMessage(_tmp_35);
        final String _tmp_36;
        if (_cursor.isNull(_cursorIndexOfBuyEligibleProducts)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getString(_cursorIndexOfBuyEligibleProducts);
        }
        _result.setBuyEligibleProducts(__orderTypeConverters.jsonToProductVariantsList(_tmp_36));
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfGetEligibleProducts)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfGetEligibleProducts);
        }
        _result.setGetEligibleProducts(__orderTypeConverters.jsonToProductVariantsList(_tmp_37));
        final Integer _tmp_38;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getInt(_cursorIndexOfProgress);
        }
        final Boolean _tmp_39;
        if (_tmp_38 == null) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _tmp_38 != 0;
        }
        _result.setProgress(_tmp_39);
      } else {
        // When no row matches the user, locale and coupon id, null is returned rather than an
        // empty object.
        _result = null;
      }
      // The result is returned from inside try; finally still closes the cursor and releases the
      // query first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CouponTab> getCouponsFiltered(final String status, final String userId,
      final String locale, final Long longDate, final String storeId) {
    // expiryLongDate bounds the window from above, not endLongDate. A row whose startLongDate or
    // expiryLongDate is NULL fails the comparison and is never returned.
    final String _sql = "SELECT * FROM tt_coupons WHERE status=? AND userId =? AND locale =? AND storeId =? AND startLongDate <= ? AND expiryLongDate >= ?";
    // Six placeholders are bound. The first four are the equality filters, and the last two both
    // receive longDate.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // status comes first, as in the other status-based getCoupons; a null status yields an empty
    // list.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 4;
    // storeId is the fourth placeholder here. A null storeId matches no row, since `storeId =
    // NULL` is never true.
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    // the same date bounds both the start and the expiry column
    _argIndex = 5;
    // A null longDate is bound as NULL at both places. Any comparison with NULL is not true, so
    // the method then returns an empty list whatever the other arguments are.
    if (longDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The boxed Long is unboxed for binding only after the null check above, so a null never
      // reaches bindLong.
      _statement.bindLong(_argIndex, longDate);
    }
    _argIndex = 6;
    if (longDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, longDate);
    }
    __db.assertNotSuspendingTransaction();
    // The filtered query runs now, with all six arguments in place.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name and throw if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
      final int _cursorIndexOfCouponTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "couponTitle");
      final int _cursorIndexOfCouponDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDescription");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfTermsAndCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndCondition");
      final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
      final int _cursorIndexOfCouponRedeemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "couponRedeemDate");
      final int _cursorIndexOfExpiryType = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryType");
      final int _cursorIndexOfExpiryValue = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryValue");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfStartLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongDate");
      final int _cursorIndexOfEndLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongDate");
      final int _cursorIndexOfRedeemExpDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemExpDateTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfRedeemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemStatus");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfCouponType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponType");
      final int _cursorIndexOfExpiryLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryLongDate");
      final int _cursorIndexOfImgDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "imgDrawable");
      final int _cursorIndexOfIsBogoCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "isBogoCoupon");
      final int _cursorIndexOfCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscount");
      final int _cursorIndexOfCouponDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountType");
      final int _cursorIndexOfCouponBuyQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "couponBuyQuantity");
      final int _cursorIndexOfCouponGetQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "couponGetQuantity");
      final int _cursorIndexOfEligibleProductOids = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleProductOids");
      final int _cursorIndexOfSpecificProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecificProduct");
      final int _cursorIndexOfFixedCouponOfferMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedCouponOfferMessage");
      final int _cursorIndexOfBuyEligibleProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "buyEligibleProducts");
      final int _cursorIndexOfGetEligibleProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "getEligibleProducts");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      // The list is pre-sized from the number of rows that passed all six conditions.
      final List<CouponTab> _result = new ArrayList<CouponTab>(_cursor.getCount());
      // Each row inside the date window becomes one CouponTab in the returned list.
      while(_cursor.moveToNext()) {
        final CouponTab _item;
        _item = new CouponTab();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCouponId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCouponId);
        }
        _item.setCouponId(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCouponTitle)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCouponTitle);
        }
        _item.setCouponTitle(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCouponDescription)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCouponDescription);
        }
        _item.setCouponDescription(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEndDate(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _item.setExpiryDate(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfImagePath);
        }
        _item.setImagePath(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfTermsAndCondition)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfTermsAndCondition);
        }
        _item.setTermsAndCondition(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCouponCode)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCouponCode);
        }
        _item.setCouponCode(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCouponRedeemDate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCouponRedeemDate);
        }
        _item.setCouponRedeemDate(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfExpiryType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfExpiryType);
        }
        _item.setExpiryType(_tmp_11);
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfExpiryValue)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfExpiryValue);
        }
        _item.setExpiryValue(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmp_13);
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfModifiedTime);
        }
        _item.setModifiedTime(_tmp_14);
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfStartLongDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfStartLongDate);
        }
        // startLongDate is restored as read; the window test has already been applied by SQL, and
        // no further date check happens in this loop.
        _item.setStartLongDate(_tmp_15);
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfEndLongDate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfEndLongDate);
        }
        _item.setEndLongDate(_tmp_16);
        final Long _tmp_17;
        if (_cursor.isNull(_cursorIndexOfRedeemExpDateTime)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getLong(_cursorIndexOfRedeemExpDateTime);
        }
        _item.setRedeemExpDateTime(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfLocale);
        }
        _item.setLocale(_tmp_19);
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfRedeemStatus)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfRedeemStatus);
        }
        final Boolean _tmp_21;
        if (_tmp_20 == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _tmp_20 != 0;
        }
        _item.setRedeemStatus(_tmp_21);
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmp_22);
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfCouponType)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfCouponType);
        }
        _item.setCouponType(_tmp_23);
        final Long _tmp_24;
        if (_cursor.isNull(_cursorIndexOfExpiryLongDate)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getLong(_cursorIndexOfExpiryLongDate);
        }
        // expiryLongDate, the upper bound used by the filter, is restored as a nullable Long for
        // the caller.
        _item.setExpiryLongDate(_tmp_24);
        final Integer _tmp_25;
        if (_cursor.isNull(_cursorIndexOfImgDrawable)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getInt(_cursorIndexOfImgDrawable);
        }
        _item.setImgDrawable(_tmp_25);
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfIsBogoCoupon)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfIsBogoCoupon);
        }
        final Boolean _tmp_27;
        if (_tmp_26 == null) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _tmp_26 != 0;
        }
        _item.setIsBogoCoupon(_tmp_27);
        final Double _tmp_28;
        if (_cursor.isNull(_cursorIndexOfCouponDiscount)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getDouble(_cursorIndexOfCouponDiscount);
        }
        _item.setCouponDiscount(_tmp_28);
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfCouponDiscountType)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfCouponDiscountType);
        }
        _item.setCouponDiscountType(_tmp_29);
        final Integer _tmp_30;
        if (_cursor.isNull(_cursorIndexOfCouponBuyQuantity)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getInt(_cursorIndexOfCouponBuyQuantity);
        }
        _item.setCouponBuyQuantity(_tmp_30);
        final Integer _tmp_31;
        if (_cursor.isNull(_cursorIndexOfCouponGetQuantity)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getInt(_cursorIndexOfCouponGetQuantity);
        }
        _item.setCouponGetQuantity(_tmp_31);
        final String _tmp_32;
        if (_cursor.isNull(_cursorIndexOfEligibleProductOids)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getString(_cursorIndexOfEligibleProductOids);
        }
        // The id list is parsed from JSON, the same as in every other read.
        _item.setEligibleProductOids(__orderTypeConverters.jsonToStringList(_tmp_32));
        final Integer _tmp_33;
        if (_cursor.isNull(_cursorIndexOfSpecificProduct)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getInt(_cursorIndexOfSpecificProduct);
        }
        final Boolean _tmp_34;
        if (_tmp_33 == null) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _tmp_33 != 0;
        }
        _item.setSpecificProduct(_tmp_34);
        final String _tmp_35;
        if (_cursor.isNull(_cursorIndexOfFixedCouponOfferMessage)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getString(_cursorIndexOfFixedCouponOfferMessage);
        }
        _item.setFixedCouponOfferMessage(_tmp_35);
        final String _tmp_36;
        if (_cursor.isNull(_cursorIndexOfBuyEligibleProducts)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getString(_cursorIndexOfBuyEligibleProducts);
        }
        _item.setBuyEligibleProducts(__orderTypeConverters.jsonToProductVariantsList(_tmp_36));
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfGetEligibleProducts)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfGetEligibleProducts);
        }
        _item.setGetEligibleProducts(__orderTypeConverters.jsonToProductVariantsList(_tmp_37));
        final Integer _tmp_38;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getInt(_cursorIndexOfProgress);
        }
        final Boolean _tmp_39;
        if (_tmp_38 == null) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _tmp_38 != 0;
        }
        _item.setProgress(_tmp_39);
        // The mapped row is appended only after its last column, progress, has been set.
        _result.add(_item);
      }
      // An empty list comes back when no row falls in the window; the cursor and pooled query are
      // freed in finally.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
