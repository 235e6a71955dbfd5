/*
 * Stores, updates, deletes and reads store records in the store_masters table through Room.
 * Inserts and updates go through two entity adapters that bind the 29 StoreInfo values in one
 * fixed column order. Bulk deletes and a timeStamp update go through four shared statements, and
 * each write runs in its own transaction that commits only when the statement finishes without
 * throwing. Each read takes a pooled RoomSQLiteQuery, binds its arguments, reads a cursor, and
 * closes the cursor and releases the query in a finally block. Five object-valued properties pass
 * through one shared OrderTypeConverters instance as JSON text, and several properties live in
 * columns with other names, mapped the same way on write and read.
 */
package store.data.impl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cart.convert.OrderTypeConverters;
import app.store.StoreInfo;

import com.tt.order.order.stores.data.datasource.database.StoreModelDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Every field is final and set once in the constructor. The insertion and update adapters, like
 * the shared statements, compile their SQL on first use and reuse it on later calls, so most calls
 * do not recompile a statement.
 */
public final class StoreMasterDaoImpl implements StoreModelDao {
  /**
   * The one database that every adapter, shared statement and query below is bound to; it supplies
   * transactions, the suspending-transaction check and cursor queries.
   */
  private final RoomDatabase database;

  /**
   * Binds a StoreInfo into the 29-placeholder INSERT; insertStore is its caller in this class.
   */
  private final EntityInsertionAdapter<StoreInfo> insertionAdapter;

  /**
   * One converter instance shared by both adapters and the three row readers (findStores,
   * findStoreById, findStoreByIdAndName). On write, a null returned by a ...ToJson call is stored
   * as SQL NULL; on read, a NULL column is passed to the matching json... method as null, and
   * whatever that method returns is set on the entity.
   */
  private final OrderTypeConverters converters = new OrderTypeConverters();

  /**
   * Rewrites every column of the row whose id equals the entity's id; used by updateStore, which
   * returns the number of rows it changed.
   */
  private final EntityDeletionOrUpdateAdapter<StoreInfo> updateAdapter;

  /**
   * Parameterised DELETE on storeId and locale; countStoresById runs it and returns the number of
   * deleted rows.
   */
  private final SharedSQLiteStatement deleteByStoreAndLocaleStatement;

  /**
   * Parameterised UPDATE of the timeStamp column for one locale and isFrom pair; updateStoreField
   * runs it.
   */
  private final SharedSQLiteStatement updateTimeStampStatement;

  /**
   * Unfiltered DELETE used by deleteAllStores; it has no arguments to bind.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Parameterised DELETE on isFrom alone; deleteStoresByCity runs it.
   */
  private final SharedSQLiteStatement deleteByIsFromStatement;

  /**
   * Only builds the adapters and statements; no SQL runs here, because Room calls each createQuery
   * later, when that statement is first acquired and compiled.
   */
  public StoreMasterDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<StoreInfo>(database) {
      @Override
      public String createQuery() {
        // The column list and the placeholders are positional: placeholder n receives bind index n
        // in bind below, so adding or reordering a column needs the same change here, in bind, in
        // the update adapter and in all three readers. nullif(?, 0) turns an id of 0 into NULL, so
        // an entity whose id is still 0 is inserted without an explicit id value. OR ABORT makes a
        // constraint violation throw, and insertStore's transaction then ends without being marked
        // successful.
        return "INSERT OR ABORT INTO `store_masters` (`id`,`storeId`,`storeCode`,`storeName`,`status`,`brandOid`,`brandName`,`brandType`,`latitude`,`longitude`,`storeAddress`,`countryName`,`cityName`,`mallName`,`storeImagePath`,`contactPerson`,`businessHours`,`deliveryHours`,`amenities`,`timeStamp`,`locale`,`region`,`deliveryAvailable`,`pickupAvailable`,`deliveryRadius`,`storeService`,`isFrom`,`radius`,`deliveryPickupStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final StoreInfo entity) {
        // id is a primitive long, so it is always bound, 0 included; the nullif in the SQL is what
        // treats 0 specially.
        statement.bindLong(1, entity.getId());
        // Nullable Integer pattern repeated for every optional value below: null binds SQL NULL,
        // anything else is bound directly, with Integer values widened to long for bindLong.
        if (entity.getStoreId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getStoreId());
        }
        if (entity.getStoreCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStoreCode());
        }
        if (entity.getStoreName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStoreName());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatus());
        }
        if (entity.getBrandOid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getBrandOid());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBrandName());
        }
        if (entity.getBrandType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBrandType());
        }
        // Latitude and longitude are bound as text, as are the other String getters, so whatever
        // string the entity holds is what the column receives.
        if (entity.getLatitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLongitude());
        }
        if (entity.getStoreAddress() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStoreAddress());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCountryName());
        }
        if (entity.getCityName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCityName());
        }
        if (entity.getMallName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMallName());
        }
        if (entity.getStoreImagePath() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStoreImagePath());
        }
        // JSON-valued slot: the contact person object is turned into a string first, and only a
        // non-null string is bound as text. The same shape follows for business hours, delivery
        // hours, amenities and the store service.
        final String _tmp = converters.contactInfoToJson(entity.getContactPerson());
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp);
        }
        final String _tmp_1 = converters.storeDayScheduleListToJson(entity.getBusinessHours());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_1);
        }
        // Delivery hours use the parcelable schedule converter, not the one used for business
        // hours two lines above; the readers decode this column with
        // jsonToParcelableStoreDayScheduleList, so each column's write and read converters must
        // stay paired.
        final String _tmp_2 = converters.parcelableStoreDayScheduleListToJson(entity.getDeliveryHours());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_2);
        }
        final String _tmp_3 = converters.amenityListToJson(entity.getAmenities());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_3);
        }
        // Slot 20 is the timeStamp column, but it receives getTimeZone(). The readers copy the
        // timeStamp column back through setTimeZone, so an entity round-trips to the same
        // property, and updateStoreField's new timeStamp shows up as the timeZone of the rows it
        // touches.
        if (entity.getTimeZone() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTimeZone());
        }
        // Slot 21 is the locale column and receives getPostalCode(); every locale=? filter in this
        // class therefore compares against the value that came from postalCode, and readers put it
        // back with setPostalCode.
        if (entity.getPostalCode() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPostalCode());
        }
        // Slot 22 is the region column and receives getDistrictName(); readers restore it with
        // setDistrictName.
        if (entity.getDistrictName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getDistrictName());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. Readers treat any
        // non-zero integer as true, so a stored 1 reads back as true and 0 as false.
        final int _tmp_4 = entity.isDeliveryAvailable() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        final int _tmp_5 = entity.isPickupAvailable() ? 1 : 0;
        statement.bindLong(24, _tmp_5);
        // deliveryRadius is a nullable Integer stored as an integer column, separate from the text
        // radius column in slot 28.
        if (entity.getDeliveryRadius() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getDeliveryRadius());
        }
        // The store service object is the fifth JSON value; note the column is named storeService
        // while the entity property is storeServiceModel.
        final String _tmp_6 = converters.storeServiceToJson(entity.getStoreServiceModel());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_6);
        }
        // isFrom is the text column that updateStoreField, deleteStoresByCity, findStores and
        // several counts filter on, so a null here leaves the row unreachable by those equality
        // filters.
        if (entity.getIsFrom() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getIsFrom());
        }
        // radius is bound as text; getStoreAddress later reads this column back for a locale and
        // isFrom pair.
        if (entity.getRadius() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getRadius());
        }
        // The last slot is the deliveryPickupStatus column, and it receives getRegion(); the
        // readers copy deliveryPickupStatus back through setRegion.
        if (entity.getRegion() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getRegion());
        }
      }
    };
    // Rebinds all 29 columns the same way the insertion adapter does, then binds the id once more
    // for the WHERE clause, so the row to change is chosen by id alone.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<StoreInfo>(database) {
      @Override
      public String createQuery() {
        // SET id = ? writes back the same id the WHERE clause matches on, so the key stays
        // unchanged. An entity whose id matches no row changes nothing and handle() yields 0. OR
        // ABORT throws on a constraint violation, and updateStore then ends its transaction
        // without committing.
        return "UPDATE OR ABORT `store_masters` SET `id` = ?,`storeId` = ?,`storeCode` = ?,`storeName` = ?,`status` = ?,`brandOid` = ?,`brandName` = ?,`brandType` = ?,`latitude` = ?,`longitude` = ?,`storeAddress` = ?,`countryName` = ?,`cityName` = ?,`mallName` = ?,`storeImagePath` = ?,`contactPerson` = ?,`businessHours` = ?,`deliveryHours` = ?,`amenities` = ?,`timeStamp` = ?,`locale` = ?,`region` = ?,`deliveryAvailable` = ?,`pickupAvailable` = ?,`deliveryRadius` = ?,`storeService` = ?,`isFrom` = ?,`radius` = ?,`deliveryPickupStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final StoreInfo entity) {
        // Slots 1 to 29 mirror the insert binding one for one; when a column changes, both blocks
        // need the same edit or the two paths will write different columns.
        statement.bindLong(1, entity.getId());
        if (entity.getStoreId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getStoreId());
        }
        if (entity.getStoreCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStoreCode());
        }
        if (entity.getStoreName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStoreName());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatus());
        }
        if (entity.getBrandOid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getBrandOid());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBrandName());
        }
        if (entity.getBrandType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBrandType());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLongitude());
        }
        if (entity.getStoreAddress() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStoreAddress());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCountryName());
        }
        if (entity.getCityName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCityName());
        }
        if (entity.getMallName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMallName());
        }
        if (entity.getStoreImagePath() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStoreImagePath());
        }
        final String _tmp = converters.contactInfoToJson(entity.getContactPerson());
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp);
        }
        final String _tmp_1 = converters.storeDayScheduleListToJson(entity.getBusinessHours());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_1);
        }
        final String _tmp_2 = converters.parcelableStoreDayScheduleListToJson(entity.getDeliveryHours());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_2);
        }
        final String _tmp_3 = converters.amenityListToJson(entity.getAmenities());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_3);
        }
        // Same cross-mapping as the insert: slot 20 (timeStamp) takes timeZone, slot 21 (locale)
        // takes postalCode, slot 22 (region) takes districtName, and slot 29
        // (deliveryPickupStatus) takes region.
        if (entity.getTimeZone() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTimeZone());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPostalCode());
        }
        if (entity.getDistrictName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getDistrictName());
        }
        // Booleans again become 1 or 0, matching the insert so that a row written by either path
        // reads back the same way.
        final int _tmp_4 = entity.isDeliveryAvailable() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        final int _tmp_5 = entity.isPickupAvailable() ? 1 : 0;
        statement.bindLong(24, _tmp_5);
        if (entity.getDeliveryRadius() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getDeliveryRadius());
        }
        final String _tmp_6 = converters.storeServiceToJson(entity.getStoreServiceModel());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_6);
        }
        if (entity.getIsFrom() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getIsFrom());
        }
        if (entity.getRadius() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getRadius());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getRegion());
        }
        // Slot 30 is the WHERE id = ? placeholder and takes the same id as slot 1; unlike the
        // insert, no nullif applies, so an entity with id 0 only updates a row whose id really is
        // 0.
        statement.bindLong(30, entity.getId());
      }
    };
    this.deleteByStoreAndLocaleStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // A NULL locale never matches locale=? in SQL, because comparisons with NULL are never
        // true, so countStoresById with a null locale deletes nothing and returns 0.
        final String _query = "DELETE FROM store_masters WHERE storeId = ? AND locale=?";
        return _query;
      }
    };
    this.updateTimeStampStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The timeStamp column is the one readers load into timeZone, so this statement changes
        // that property on every row matching both locale and isFrom.
        final String _query = "UPDATE store_masters SET timeStamp =? WHERE  locale=? AND isFrom=?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in store_masters is removed, whatever its locale or isFrom.
        final String _query = "DELETE FROM store_masters";
        return _query;
      }
    };
    this.deleteByIsFromStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // With a null isFrom the filter matches no rows, so deleteStoresByCity(null) removes
        // nothing.
        final String _query = "DELETE FROM store_masters WHERE isFrom=?";
        return _query;
      }
    };
  }

  /**
   * Returns the shared immutable empty list from Collections; adding to it throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  @Override
  public void insertStore(final StoreInfo store) {
    // Room check made before any work: it throws if the call happens inside a suspending
    // (coroutine) transaction, so this blocking method must be called from ordinary blocking code.
    database.assertNotSuspendingTransaction();
    // The insert is committed only if insert() returns normally; if it throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back. If the caller
    // already holds a transaction, this one is nested inside it and commits with the outer one.
    database.beginTransaction();
    try {
      insertionAdapter.insert(store);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int updateStore(final StoreInfo store) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle() binds the entity into the UPDATE and returns the number of rows changed: 1 when a
      // row with that id exists, 0 when none does.
      final int _total = updateAdapter.handle(store);
      database.setTransactionSuccessful();
      // The count is returned from inside try, and the finally still runs endTransaction after the
      // success mark, so the update is committed before the caller sees the count.
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  // Sets timeStamp to the first argument on the rows matching locale and isFrom.
  @Override
  public void updateStoreField(final String timeStamp, final String locale, final String isFrom) {
    // Arguments are bound before the transaction starts. Null for any argument binds SQL NULL; a
    // NULL locale or isFrom matches no rows, so the update then changes nothing, while a null
    // timeStamp clears that column on the matching rows.
    database.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the finally block below releases it exactly
    // once, on success and on failure.
    final SupportSQLiteStatement _stmt = updateTimeStampStatement.acquire();
    if (timeStamp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, timeStamp);
    }
    if (locale == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, locale);
    }
    if (isFrom == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, isFrom);
    }
    database.beginTransaction();
    try {
      // The affected-row count from executeUpdateDelete is dropped, so callers cannot tell whether
      // any row matched.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release is needed in both paths: a statement left locked forces every later acquire to
      // compile a fresh statement instead of reusing this one.
      updateTimeStampStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAllStores() {
    database.assertNotSuspendingTransaction();
    // Same acquire and release pattern as updateStoreField, with nothing to bind because the
    // DELETE has no placeholders.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // Removes every row in one statement; if it throws, the transaction ends unsuccessful and
      // the rows stay.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Releasing after endTransaction, inside finally, returns the shared statement for reuse
      // whether or not the delete succeeded.
      deleteAllStatement.release(_stmt);
    }
  }

  // Deletes every row whose isFrom matches.
  @Override
  public void deleteStoresByCity(final String isFrom) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIsFromStatement.acquire();
    // A null isFrom binds NULL, which matches nothing, so the call deletes no rows.
    if (isFrom == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, isFrom);
    }
    database.beginTransaction();
    try {
      // The number of deleted rows is not returned here; countStoresById is the delete in this
      // class that reports it.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIsFromStatement.release(_stmt);
    }
  }

  // Counts the rows with the given locale.
  @Override
  public int countByCity(final String locale) {
    // count(storeId) skips rows whose storeId is NULL, unlike the count(*) in countByNameAndCity.
    // This filter ignores isFrom, so rows from every isFrom value with that locale are counted; a
    // null locale binds NULL and counts 0.
    final String _sql = "SELECT count(storeId) FROM store_masters WHERE locale=?";
    // acquire takes a pooled query object sized for one argument; release in finally returns it to
    // the pool, so the object must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    database.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory and null means no cancellation signal,
    // so the cursor stays open on the database until it is closed in finally.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row even when nothing matches, so the count is normally
      // read here; the else branch only covers an empty cursor and also yields 0.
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

  // Returns the timeStamp of the first row matching locale and isFrom, or null.
  @Override
  public String getStoreName(final String locale, final String isFrom) {
    // Reads the timeStamp column, which holds the value entities expose as timeZone. There is no
    // ORDER BY, so when several rows match, the row returned is whichever SQLite yields first.
    final String _sql = "SELECT timeStamp FROM store_masters WHERE locale=? AND isFrom=?";
    // Two arguments: locale goes to index 1 and isFrom to index 2, in the order the placeholders
    // appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (isFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isFrom);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // A matching row whose timeStamp is NULL and no matching row at all both give null, so a
        // null result does not tell these cases apart.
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
  public int countStoresByFilter(final int storeId, final String locale, final String isFrom) {
    // All three conditions must hold. Example: storeId 12, locale "en" and isFrom "home" counts
    // only rows holding all three values; a null locale or isFrom binds NULL and the result is 0.
    final String _sql = "SELECT count(storeId) FROM store_masters WHERE storeId =? AND locale=? AND isFrom=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The int storeId is widened to long for bindLong; unlike the String arguments it can never be
    // NULL.
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 3;
    if (isFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isFrom);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // As in countByCity, the count row is always present for an aggregate, so 0 comes from the
      // count itself in the normal case.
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

  // Deletes the rows with the given storeId and locale and returns how many were removed.
  @Override
  public int countStoresById(final int storeId, final String locale) {
    // Runs a DELETE inside a transaction instead of a read: the check and bindings come first,
    // then the statement removes matching rows and reports how many.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByStoreAndLocaleStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, storeId);
    _argIndex = 2;
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, for example 2 when two rows share
      // that storeId and locale, and 0 when none match, including any call with a null locale.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // The shared delete statement is released after endTransaction in every path, so later calls
      // can reuse it.
      deleteByStoreAndLocaleStatement.release(_stmt);
    }
  }

  // Counts the stores with the given storeId and locale.
  @Override
  public int countStoresByCode(final int storeId, final String locale) {
    // Counts on storeId and locale only, without isFrom; the SQL is passed inline but still goes
    // through a pooled RoomSQLiteQuery, so the release in finally is still required.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(storeId) FROM store_masters WHERE storeId=? AND locale=?", 2);
    _statement.bindLong(1, storeId);
    if (locale == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, locale);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Returns the count from the single aggregate row; 0 comes from an empty cursor only if no
      // row is produced at all.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row id of the first store matching storeId and locale, or 0.
  @Override
  public int countActiveStores(final int storeId, final String locale) {
    // Selects the id column, not a count; without ORDER BY, with several matches the first row
    // SQLite yields decides the result.
    final String _sql = "SELECT id FROM store_masters WHERE storeId=? AND locale=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The id column is read with getInt, so the stored long key is handed back as an int.
        _result = _cursor.getInt(0);
      } else {
        // No matching row gives 0, so 0 stands for not found in this method's result.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row matching both locale and isFrom as new StoreInfo objects; no match gives an
   * empty list, not null.
   */
  @Override
  public List<StoreInfo> findStores(final String locale, final String isFrom) {
    final String _sql = "SELECT * FROM store_masters WHERE locale=? AND isFrom=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (isFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isFrom);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the result lacks any of these columns, so a schema change without a matching change
      // here fails on the first read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "storeCode");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBrandOid = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOid");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfBrandType = CursorUtil.getColumnIndexOrThrow(_cursor, "brandType");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "storeAddress");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfMallName = CursorUtil.getColumnIndexOrThrow(_cursor, "mallName");
      final int _cursorIndexOfStoreImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "storeImagePath");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
      final int _cursorIndexOfBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "businessHours");
      final int _cursorIndexOfDeliveryHours = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryHours");
      final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(_cursor, "amenities");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAvailable");
      final int _cursorIndexOfPickupAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAvailable");
      final int _cursorIndexOfDeliveryRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryRadius");
      final int _cursorIndexOfStoreServiceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "storeService");
      final int _cursorIndexOfIsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrom");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfDeliveryPickupStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryPickupStatus");
      // The list is presized to the cursor's row count, so adding one item per row never grows the
      // backing array.
      final List<StoreInfo> _result = new ArrayList<StoreInfo>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext reads exactly one row and the
      // loop stops after the last; an empty cursor never enters the body.
      while (_cursor.moveToNext()) {
        final StoreInfo _item;
        _item = new StoreInfo();
        final long _tmpId;
        // id is read without a null check because the entity stores it in a primitive long.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpStoreId;
        // Nullable columns are tested with isNull first, because getInt on a NULL column returns 0
        // and would hide that the value is missing.
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpStoreCode;
        if (_cursor.isNull(_cursorIndexOfStoreCode)) {
          _tmpStoreCode = null;
        } else {
          _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
        }
        _item.setStoreCode(_tmpStoreCode);
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        _item.setStoreName(_tmpStoreName);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpBrandOid;
        if (_cursor.isNull(_cursorIndexOfBrandOid)) {
          _tmpBrandOid = null;
        } else {
          _tmpBrandOid = _cursor.getInt(_cursorIndexOfBrandOid);
        }
        _item.setBrandOid(_tmpBrandOid);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final String _tmpBrandType;
        if (_cursor.isNull(_cursorIndexOfBrandType)) {
          _tmpBrandType = null;
        } else {
          _tmpBrandType = _cursor.getString(_cursorIndexOfBrandType);
        }
        _item.setBrandType(_tmpBrandType);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpStoreAddress;
        if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
          _tmpStoreAddress = null;
        } else {
          _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
        }
        _item.setStoreAddress(_tmpStoreAddress);
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        _item.setCountryName(_tmpCountryName);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _item.setCityName(_tmpCityName);
        final String _tmpMallName;
        if (_cursor.isNull(_cursorIndexOfMallName)) {
          _tmpMallName = null;
        } else {
          _tmpMallName = _cursor.getString(_cursorIndexOfMallName);
        }
        _item.setMallName(_tmpMallName);
        final String _tmpStoreImagePath;
        if (_cursor.isNull(_cursorIndexOfStoreImagePath)) {
          _tmpStoreImagePath = null;
        } else {
          _tmpStoreImagePath = _cursor.getString(_cursorIndexOfStoreImagePath);
        }
        _item.setStoreImagePath(_tmpStoreImagePath);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContactPerson)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContactPerson);
        }
        // Each JSON column is decoded with the converter paired with its write-side encoder; a
        // NULL column passes null to the converter.
        _item.setContactPerson(converters.jsonToContactInfo(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBusinessHours)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBusinessHours);
        }
        _item.setBusinessHours(converters.jsonToStoreDayScheduleList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeliveryHours)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeliveryHours);
        }
        _item.setDeliveryHours(converters.jsonToParcelableStoreDayScheduleList(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAmenities)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAmenities);
        }
        _item.setAmenities(converters.jsonToAmenityList(_tmp_3));
        // Column-to-property mapping mirrors the write bindings: timeStamp fills timeZone, locale
        // fills postalCode, region fills districtName and deliveryPickupStatus fills region, so a
        // stored entity comes back with the same values in the same properties.
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimeZone(_tmpTimeZone);
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfLocale);
        }
        _item.setPostalCode(_tmpPostalCode);
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setDistrictName(_tmpDistrictName);
        final boolean _tmpDeliveryAvailable;
        final int _tmp_4;
        // Booleans have no null check: the integer is compared with 0, so a stored 1 gives true
        // and a NULL or 0 gives false.
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeliveryAvailable);
        _tmpDeliveryAvailable = _tmp_4 != 0;
        _item.setDeliveryAvailable(_tmpDeliveryAvailable);
        final boolean _tmpPickupAvailable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPickupAvailable);
        _tmpPickupAvailable = _tmp_5 != 0;
        _item.setPickupAvailable(_tmpPickupAvailable);
        final Integer _tmpDeliveryRadius;
        if (_cursor.isNull(_cursorIndexOfDeliveryRadius)) {
          _tmpDeliveryRadius = null;
        } else {
          _tmpDeliveryRadius = _cursor.getInt(_cursorIndexOfDeliveryRadius);
        }
        _item.setDeliveryRadius(_tmpDeliveryRadius);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStoreServiceModel)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStoreServiceModel);
        }
        // The storeService column is decoded into the entity's storeServiceModel property.
        _item.setStoreServiceModel(converters.jsonToStoreService(_tmp_6));
        final String _tmpIsFrom;
        if (_cursor.isNull(_cursorIndexOfIsFrom)) {
          _tmpIsFrom = null;
        } else {
          _tmpIsFrom = _cursor.getString(_cursorIndexOfIsFrom);
        }
        _item.setIsFrom(_tmpIsFrom);
        final String _tmpRadius;
        if (_cursor.isNull(_cursorIndexOfRadius)) {
          _tmpRadius = null;
        } else {
          _tmpRadius = _cursor.getString(_cursorIndexOfRadius);
        }
        _item.setRadius(_tmpRadius);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfDeliveryPickupStatus)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfDeliveryPickupStatus);
        }
        _item.setRegion(_tmpRegion);
        // Each row becomes a separate StoreInfo, so changing one list item does not touch the
        // database or other items.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StoreInfo findStoreById(final int storeId) {
    // Filters on storeId alone, across every locale and isFrom value; with several matches only
    // the first row the cursor yields is returned.
    final String _sql = "SELECT * FROM store_masters WHERE storeId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Same name-based column lookup as findStores; the three readers duplicate this mapping, so
      // a column change needs the same edit in each.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "storeCode");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBrandOid = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOid");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfBrandType = CursorUtil.getColumnIndexOrThrow(_cursor, "brandType");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "storeAddress");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfMallName = CursorUtil.getColumnIndexOrThrow(_cursor, "mallName");
      final int _cursorIndexOfStoreImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "storeImagePath");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
      final int _cursorIndexOfBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "businessHours");
      final int _cursorIndexOfDeliveryHours = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryHours");
      final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(_cursor, "amenities");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAvailable");
      final int _cursorIndexOfPickupAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAvailable");
      final int _cursorIndexOfDeliveryRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryRadius");
      final int _cursorIndexOfStoreServiceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "storeService");
      final int _cursorIndexOfIsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrom");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfDeliveryPickupStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryPickupStatus");
      final StoreInfo _result;
      // Only the first row is read; no row gives null instead of an empty StoreInfo.
      if (_cursor.moveToFirst()) {
        _result = new StoreInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        }
        _result.setStoreId(_tmpStoreId);
        final String _tmpStoreCode;
        if (_cursor.isNull(_cursorIndexOfStoreCode)) {
          _tmpStoreCode = null;
        } else {
          _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
        }
        _result.setStoreCode(_tmpStoreCode);
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        _result.setStoreName(_tmpStoreName);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Integer _tmpBrandOid;
        if (_cursor.isNull(_cursorIndexOfBrandOid)) {
          _tmpBrandOid = null;
        } else {
          _tmpBrandOid = _cursor.getInt(_cursorIndexOfBrandOid);
        }
        _result.setBrandOid(_tmpBrandOid);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _result.setBrandName(_tmpBrandName);
        final String _tmpBrandType;
        if (_cursor.isNull(_cursorIndexOfBrandType)) {
          _tmpBrandType = null;
        } else {
          _tmpBrandType = _cursor.getString(_cursorIndexOfBrandType);
        }
        _result.setBrandType(_tmpBrandType);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpStoreAddress;
        if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
          _tmpStoreAddress = null;
        } else {
          _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
        }
        _result.setStoreAddress(_tmpStoreAddress);
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        _result.setCountryName(_tmpCountryName);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _result.setCityName(_tmpCityName);
        final String _tmpMallName;
        if (_cursor.isNull(_cursorIndexOfMallName)) {
          _tmpMallName = null;
        } else {
          _tmpMallName = _cursor.getString(_cursorIndexOfMallName);
        }
        _result.setMallName(_tmpMallName);
        final String _tmpStoreImagePath;
        if (_cursor.isNull(_cursorIndexOfStoreImagePath)) {
          _tmpStoreImagePath = null;
        } else {
          _tmpStoreImagePath = _cursor.getString(_cursorIndexOfStoreImagePath);
        }
        _result.setStoreImagePath(_tmpStoreImagePath);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContactPerson)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContactPerson);
        }
        _result.setContactPerson(converters.jsonToContactInfo(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBusinessHours)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBusinessHours);
        }
        _result.setBusinessHours(converters.jsonToStoreDayScheduleList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeliveryHours)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeliveryHours);
        }
        _result.setDeliveryHours(converters.jsonToParcelableStoreDayScheduleList(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAmenities)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAmenities);
        }
        _result.setAmenities(converters.jsonToAmenityList(_tmp_3));
        // Same cross-mapping as findStores: the timeStamp column goes to timeZone, and the next
        // three columns go to postalCode, districtName and region.
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.setTimeZone(_tmpTimeZone);
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.setPostalCode(_tmpPostalCode);
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfRegion);
        }
        _result.setDistrictName(_tmpDistrictName);
        // Boolean flags are rebuilt by comparing the stored integer with 0.
        final boolean _tmpDeliveryAvailable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeliveryAvailable);
        _tmpDeliveryAvailable = _tmp_4 != 0;
        _result.setDeliveryAvailable(_tmpDeliveryAvailable);
        final boolean _tmpPickupAvailable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPickupAvailable);
        _tmpPickupAvailable = _tmp_5 != 0;
        _result.setPickupAvailable(_tmpPickupAvailable);
        final Integer _tmpDeliveryRadius;
        if (_cursor.isNull(_cursorIndexOfDeliveryRadius)) {
          _tmpDeliveryRadius = null;
        } else {
          _tmpDeliveryRadius = _cursor.getInt(_cursorIndexOfDeliveryRadius);
        }
        _result.setDeliveryRadius(_tmpDeliveryRadius);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStoreServiceModel)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStoreServiceModel);
        }
        _result.setStoreServiceModel(converters.jsonToStoreService(_tmp_6));
        final String _tmpIsFrom;
        if (_cursor.isNull(_cursorIndexOfIsFrom)) {
          _tmpIsFrom = null;
        } else {
          _tmpIsFrom = _cursor.getString(_cursorIndexOfIsFrom);
        }
        _result.setIsFrom(_tmpIsFrom);
        final String _tmpRadius;
        if (_cursor.isNull(_cursorIndexOfRadius)) {
          _tmpRadius = null;
        } else {
          _tmpRadius = _cursor.getString(_cursorIndexOfRadius);
        }
        _result.setRadius(_tmpRadius);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfDeliveryPickupStatus)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfDeliveryPickupStatus);
        }
        _result.setRegion(_tmpRegion);
      } else {
        // A null return means no row has that storeId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StoreInfo findStoreByIdAndName(final int storeId, final String locale) {
    // Narrows the storeId lookup by locale; a null locale binds NULL, matches nothing, and the
    // method returns null.
    final String _sql = "SELECT * FROM store_masters WHERE storeId=? AND locale=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "storeCode");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBrandOid = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOid");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfBrandType = CursorUtil.getColumnIndexOrThrow(_cursor, "brandType");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "storeAddress");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfMallName = CursorUtil.getColumnIndexOrThrow(_cursor, "mallName");
      final int _cursorIndexOfStoreImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "storeImagePath");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
      final int _cursorIndexOfBusinessHours = CursorUtil.getColumnIndexOrThrow(_cursor, "businessHours");
      final int _cursorIndexOfDeliveryHours = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryHours");
      final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(_cursor, "amenities");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfDeliveryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAvailable");
      final int _cursorIndexOfPickupAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAvailable");
      final int _cursorIndexOfDeliveryRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryRadius");
      final int _cursorIndexOfStoreServiceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "storeService");
      final int _cursorIndexOfIsFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrom");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfDeliveryPickupStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryPickupStatus");
      final StoreInfo _result;
      // Reads only the first matching row; without ORDER BY, duplicate storeId and locale pairs
      // yield whichever row SQLite returns first.
      if (_cursor.moveToFirst()) {
        _result = new StoreInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        }
        _result.setStoreId(_tmpStoreId);
        final String _tmpStoreCode;
        if (_cursor.isNull(_cursorIndexOfStoreCode)) {
          _tmpStoreCode = null;
        } else {
          _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
        }
        _result.setStoreCode(_tmpStoreCode);
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        _result.setStoreName(_tmpStoreName);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Integer _tmpBrandOid;
        if (_cursor.isNull(_cursorIndexOfBrandOid)) {
          _tmpBrandOid = null;
        } else {
          _tmpBrandOid = _cursor.getInt(_cursorIndexOfBrandOid);
        }
        _result.setBrandOid(_tmpBrandOid);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _result.setBrandName(_tmpBrandName);
        final String _tmpBrandType;
        if (_cursor.isNull(_cursorIndexOfBrandType)) {
          _tmpBrandType = null;
        } else {
          _tmpBrandType = _cursor.getString(_cursorIndexOfBrandType);
        }
        _result.setBrandType(_tmpBrandType);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpStoreAddress;
        if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
          _tmpStoreAddress = null;
        } else {
          _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
        }
        _result.setStoreAddress(_tmpStoreAddress);
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        _result.setCountryName(_tmpCountryName);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _result.setCityName(_tmpCityName);
        final String _tmpMallName;
        if (_cursor.isNull(_cursorIndexOfMallName)) {
          _tmpMallName = null;
        } else {
          _tmpMallName = _cursor.getString(_cursorIndexOfMallName);
        }
        _result.setMallName(_tmpMallName);
        final String _tmpStoreImagePath;
        if (_cursor.isNull(_cursorIndexOfStoreImagePath)) {
          _tmpStoreImagePath = null;
        } else {
          _tmpStoreImagePath = _cursor.getString(_cursorIndexOfStoreImagePath);
        }
        _result.setStoreImagePath(_tmpStoreImagePath);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContactPerson)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContactPerson);
        }
        _result.setContactPerson(converters.jsonToContactInfo(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBusinessHours)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBusinessHours);
        }
        _result.setBusinessHours(converters.jsonToStoreDayScheduleList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeliveryHours)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeliveryHours);
        }
        _result.setDeliveryHours(converters.jsonToParcelableStoreDayScheduleList(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAmenities)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAmenities);
        }
        _result.setAmenities(converters.jsonToAmenityList(_tmp_3));
        // The timeStamp column is loaded into timeZone here as well, keeping all three readers
        // consistent with the write side.
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.setTimeZone(_tmpTimeZone);
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfLocale);
        }
        _result.setPostalCode(_tmpPostalCode);
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfRegion);
        }
        _result.setDistrictName(_tmpDistrictName);
        final boolean _tmpDeliveryAvailable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeliveryAvailable);
        _tmpDeliveryAvailable = _tmp_4 != 0;
        _result.setDeliveryAvailable(_tmpDeliveryAvailable);
        final boolean _tmpPickupAvailable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPickupAvailable);
        _tmpPickupAvailable = _tmp_5 != 0;
        _result.setPickupAvailable(_tmpPickupAvailable);
        final Integer _tmpDeliveryRadius;
        if (_cursor.isNull(_cursorIndexOfDeliveryRadius)) {
          _tmpDeliveryRadius = null;
        } else {
          _tmpDeliveryRadius = _cursor.getInt(_cursorIndexOfDeliveryRadius);
        }
        _result.setDeliveryRadius(_tmpDeliveryRadius);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStoreServiceModel)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStoreServiceModel);
        }
        _result.setStoreServiceModel(converters.jsonToStoreService(_tmp_6));
        final String _tmpIsFrom;
        if (_cursor.isNull(_cursorIndexOfIsFrom)) {
          _tmpIsFrom = null;
        } else {
          _tmpIsFrom = _cursor.getString(_cursorIndexOfIsFrom);
        }
        _result.setIsFrom(_tmpIsFrom);
        final String _tmpRadius;
        if (_cursor.isNull(_cursorIndexOfRadius)) {
          _tmpRadius = null;
        } else {
          _tmpRadius = _cursor.getString(_cursorIndexOfRadius);
        }
        _result.setRadius(_tmpRadius);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfDeliveryPickupStatus)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfDeliveryPickupStatus);
        }
        _result.setRegion(_tmpRegion);
      } else {
        // No row for this storeId and locale pair gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByNameAndCity(final String locale, final String isFrom) {
    // count(*) counts every matching row, including rows with a NULL storeId, so it can exceed a
    // count(storeId) on the same filter. Example: three rows match and one has a NULL storeId;
    // this returns 3, where count(storeId) would give 2.
    final String _sql = "SELECT count(*) FROM store_masters WHERE locale=? AND isFrom=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (isFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isFrom);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // The aggregate always yields one row in the normal case, so the else branch is only a guard
      // for an empty cursor.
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

  // Returns the radius of the first row matching locale and isFrom, or null.
  @Override
  public String getStoreAddress(final String locale, final String isFrom) {
    // Reads the text radius column written from getRadius(), not the integer deliveryRadius
    // column; with several matching rows, the first row SQLite yields decides the result.
    final String _sql = "SELECT radius FROM store_masters WHERE locale=? AND isFrom=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (isFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isFrom);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // A NULL radius on a matching row and no matching row both return null.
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
}
