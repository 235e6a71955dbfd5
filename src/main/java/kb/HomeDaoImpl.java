/*
 * Stores the home screen's cached data in four SQLite tables through Room's support classes and
 * reads it back for one user id at a time. The constructor prepares one insertion adapter per
 * entity and one shared DELETE statement per table. insert and delete wrap each write in its own
 * transaction. queryByUser builds the SELECT for every getter, and each getter maps the cursor
 * rows back into objects by column name. Reward and coupon lists go through RewardsListConverters
 * in both directions, so an entity written by one insert method reads back through the matching
 * getter.
 */
package kb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converters.RewardsListConverters;

import com.rp.home.data.model.response.news.PressReleaseList;
import com.rp.home.data.model.response.rewards.HomeRewardsModel;
import com.rp.home.data.model.response.socialmedia.SocialMediaLink;
import com.rp.home.data.source.database.HomeDao;

import dashboard.CacheRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO of the Home_database: the cached rewards, press releases, social links and the
 * coupon row of each user (Reward_Table, News_Table, Social_Table, Coupon_Table). Lists are stored
 * as JSON text through RewardsListConverters.
 */
public final class HomeDaoImpl implements HomeDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves both the write side (…ToJson) and the read side (…FromJson), so
   * the JSON format stays the same in both directions.
   */
  private final RewardsListConverters __rewardsListConverters = new RewardsListConverters();

  private final EntityInsertionAdapter<PressReleaseList> __insertionAdapterOfPressReleaseList;

  private final EntityInsertionAdapter<HomeRewardsModel> __insertionAdapterOfHomeRewardsModel;

  private final EntityInsertionAdapter<CacheRecord> __insertionAdapterOfCacheRecord;

  private final EntityInsertionAdapter<SocialMediaLink> __insertionAdapterOfSocialMediaLink;

  private final SharedSQLiteStatement __preparedStmtOfDeletePressReleases;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRewards;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCoupons;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSocialMediaLinks;

  public HomeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL before the insert. An entity with pressReleaseId 0
    // is therefore inserted with a NULL first column, while pressReleaseId 7 is inserted as 7.
    this.__insertionAdapterOfPressReleaseList = new EntityInsertionAdapter<PressReleaseList>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint conflict and raises an error. insert() then
        // ends the transaction without marking it successful, so that entity is not written.
        return "INSERT OR ABORT INTO `News_Table` (`pressReleaseId`,`pressReleaseOid`,`brandOid`,`title`,`content`,`imagePath`,`publishFromDate`,`publishToDate`,`status`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PressReleaseList value) {
        stmt.bindLong(1, value.getPressReleaseId());
        stmt.bindLong(2, value.getPressReleaseOid());
        stmt.bindLong(3, value.getBrandOid());
        // Text columns go through bindText, so a null getter stores SQL NULL rather than failing
        // in bindString.
        bindText(stmt, 4, value.getTitle());
        bindText(stmt, 5, value.getContent());
        bindText(stmt, 6, value.getImagePath());
        bindText(stmt, 7, value.getPublishFromDate());
        bindText(stmt, 8, value.getPublishToDate());
        bindText(stmt, 9, value.getStatus());
        bindText(stmt, 10, value.getUserId());
      }
    };
    this.__insertionAdapterOfHomeRewardsModel = new EntityInsertionAdapter<HomeRewardsModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Reward_Table` (`id`,`timeStamp`,`profileCompleted`,`profileImage`,`firstName`,`lastName`,`ewalletBalance`,`customerTier`,`currencyCode`,`pointSummary`,`freeProductSummary`,`brandLogo`,`userId`,`walletNotCreated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeRewardsModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimeStamp());
        bindText(stmt, 3, value.getProfileCompleted());
        bindText(stmt, 4, value.getProfileImage());
        bindText(stmt, 5, value.getFirstName());
        bindText(stmt, 6, value.getLastName());
        stmt.bindLong(7, value.getEwalletBalance());
        bindText(stmt, 8, value.getCustomerTier());
        bindText(stmt, 9, value.getCurrencyCode());
        // The point summary list is stored as JSON text and read back with
        // pointSummaryListFromJson in getRewards.
        bindText(stmt, 10, __rewardsListConverters.pointSummaryListToJson(value.getPointSummary()));
        bindText(stmt, 11, __rewardsListConverters.freeProductListToJson(value.getFreeProductSummary()));
        bindText(stmt, 12, value.getBrandLogo());
        bindText(stmt, 13, value.getUserId());
        // A three-state value: null is stored as NULL, true as 1 and false as 0, and getRewards
        // reverses this mapping.
        final Boolean _walletNotCreated = value.getWalletNotCreated();
        if (_walletNotCreated == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _walletNotCreated ? 1 : 0);
        }
      }
    };
    // CacheRecord holds the coupon row: synced, deleted, dirty and hidden carry the delivery
    // (coming soon), pickup, curbside and offers flags, position the id column, entries the
    // coupon list, title the user id and id the row key.
    this.__insertionAdapterOfCacheRecord = new EntityInsertionAdapter<CacheRecord>(__db) {
      @Override
      public String createQuery() {
        // This table has no nullif, so the id column takes position exactly as given, 0 included.
        return "INSERT OR ABORT INTO `Coupon_Table` (`isDeliveryComingsoon`,`pickupFlag`,`curbsideFlag`,`offersFlag`,`id`,`listofCoupons`,`userId`,`feedBackPrimaryId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheRecord value) {
        stmt.bindLong(1, value.synced ? 1 : 0);
        stmt.bindLong(2, value.deleted ? 1 : 0);
        stmt.bindLong(3, value.dirty ? 1 : 0);
        stmt.bindLong(4, value.hidden ? 1 : 0);
        stmt.bindLong(5, value.getPosition());
        bindText(stmt, 6, __rewardsListConverters.objectListToJson(value.getEntries()));
        bindText(stmt, 7, value.getTitle());
        // feedBackPrimaryId is a nullable Long; a null one is written as SQL NULL, never as 0.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__insertionAdapterOfSocialMediaLink = new EntityInsertionAdapter<SocialMediaLink>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Social_Table` (`id`,`link`,`imagePath`,`userId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocialMediaLink value) {
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getLink());
        bindText(stmt, 3, value.getImagePath());
        bindText(stmt, 4, value.getUserId());
      }
    };
    // Each statement is compiled once and reused through acquire/release in delete().
    this.__preparedStmtOfDeletePressReleases = deleteAll(__db, "DELETE FROM News_Table");
    this.__preparedStmtOfDeleteRewards = deleteAll(__db, "DELETE FROM Reward_Table");
    this.__preparedStmtOfDeleteCoupons = deleteAll(__db, "DELETE FROM Coupon_Table");
    this.__preparedStmtOfDeleteSocialMediaLinks = deleteAll(__db, "DELETE FROM Social_Table");
  }

  /**
   * Returns a statement whose SQL is fixed; the DELETE strings take no arguments.
   */
  private static SharedSQLiteStatement deleteAll(RoomDatabase __db, final String sql) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return sql;
      }
    };
  }

  /**
   * Gives every text column the same null handling, so a null field becomes SQL NULL.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private <T> void insert(EntityInsertionAdapter<T> adapter, T entity) {
    // Fails fast when called from inside a suspending transaction; it is checked before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      adapter.insert(entity);
      // Marked successful only after the insert returns; if adapter.insert throws, endTransaction
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private void delete(SharedSQLiteStatement statement) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in finally, so later
    // deletes can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = statement.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table whatever its userId, so a delete clears the cache for all
      // users.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  private Cursor queryByUser(String table, String id) {
    // Only the fixed table names from the getters are joined into the SQL; the id is bound as a
    // parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM " + table + " WHERE userId = ?", 1);
    if (id == null) {
      // A null id binds NULL, and userId = NULL is never true in SQL. A getter called with null
      // therefore returns an empty list.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    try {
      // The query object is released once the cursor exists; the cursor is returned open, and each
      // getter closes it in finally.
      return DBUtil.query(__db, _statement, false, null);
    } finally {
      _statement.release();
    }
  }

  @Override
  public void insertPressReleases(PressReleaseList pressReleaseList) {
    insert(__insertionAdapterOfPressReleaseList, pressReleaseList);
  }

  @Override
  public void insertRewards(HomeRewardsModel rewardsModel) {
    insert(__insertionAdapterOfHomeRewardsModel, rewardsModel);
  }

  @Override
  public void insertCoupon(CacheRecord coupon) {
    insert(__insertionAdapterOfCacheRecord, coupon);
  }

  @Override
  public void insertSocialMediaLink(SocialMediaLink socialMediaLink) {
    insert(__insertionAdapterOfSocialMediaLink, socialMediaLink);
  }

  @Override
  public void deletePressReleases() {
    delete(__preparedStmtOfDeletePressReleases);
  }

  @Override
  public void deleteRewards() {
    delete(__preparedStmtOfDeleteRewards);
  }

  @Override
  public void deleteCoupons() {
    delete(__preparedStmtOfDeleteCoupons);
  }

  @Override
  public void deleteSocialMediaLinks() {
    delete(__preparedStmtOfDeleteSocialMediaLinks);
  }

  @Override
  public List<PressReleaseList> getPressReleases(String id) {
    final Cursor _cursor = queryByUser("News_Table", id);
    try {
      // Capacity is set from the row count; the loop adds one object per row, in cursor order.
      final List<PressReleaseList> _result = new ArrayList<PressReleaseList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PressReleaseList _item = new PressReleaseList();
        // Columns are found by name, so changing the column order does not matter, but a missing
        // column makes getColumnIndexOrThrow throw.
        _item.setPressReleaseId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "pressReleaseId")));
        _item.setPressReleaseOid(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "pressReleaseOid")));
        _item.setBrandOid(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "brandOid")));
        _item.setTitle(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")));
        _item.setContent(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "content")));
        _item.setImagePath(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath")));
        _item.setPublishFromDate(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "publishFromDate")));
        _item.setPublishToDate(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "publishToDate")));
        _item.setStatus(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "status")));
        _item.setUserId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<HomeRewardsModel> getRewards(String id) {
    final Cursor _cursor = queryByUser("Reward_Table", id);
    try {
      final List<HomeRewardsModel> _result = new ArrayList<HomeRewardsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeRewardsModel _item = new HomeRewardsModel();
        _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _item.setTimeStamp(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp")));
        _item.setProfileCompleted(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompleted")));
        _item.setProfileImage(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage")));
        _item.setFirstName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "firstName")));
        _item.setLastName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "lastName")));
        _item.setEwalletBalance(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "ewalletBalance")));
        _item.setCustomerTier(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "customerTier")));
        _item.setCurrencyCode(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode")));
        // JSON text written by the insert adapter is turned back into lists by the matching
        // FromJson converter.
        _item.setPointSummary(__rewardsListConverters.pointSummaryListFromJson(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "pointSummary"))));
        _item.setFreeProductSummary(__rewardsListConverters.freeProductListFromJson(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "freeProductSummary"))));
        _item.setBrandLogo(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo")));
        _item.setUserId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")));
        final int _walletIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "walletNotCreated");
        // NULL reads back as null, and any other value as true when it is non-zero, so 1 gives
        // true and 0 gives false.
        _item.setWalletNotCreated(_cursor.isNull(_walletIndex) ? null : _cursor.getInt(_walletIndex) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CacheRecord> getCoupons(String id) {
    final Cursor _cursor = queryByUser("Coupon_Table", id);
    try {
      final List<CacheRecord> _result = new ArrayList<CacheRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CacheRecord _item = new CacheRecord();
        // These reads mirror the insert adapter: isDeliveryComingsoon fills synced, pickupFlag
        // fills deleted, curbsideFlag fills dirty and offersFlag fills hidden.
        _item.synced = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliveryComingsoon")) != 0;
        _item.deleted = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "pickupFlag")) != 0;
        _item.dirty = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "curbsideFlag")) != 0;
        _item.hidden = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "offersFlag")) != 0;
        _item.setPosition(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _item.setEntries(__rewardsListConverters.objectListFromJson(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "listofCoupons"))));
        // The userId column goes back into title, which is the field the insert adapter read it
        // from.
        _item.setTitle(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")));
        final int _keyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "feedBackPrimaryId");
        // A NULL key reads back as null rather than 0, matching the bindNull on insert.
        _item.setId(_cursor.isNull(_keyIndex) ? null : _cursor.getLong(_keyIndex));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<SocialMediaLink> getSocialMediaLinks(String id) {
    final Cursor _cursor = queryByUser("Social_Table", id);
    try {
      final List<SocialMediaLink> _result = new ArrayList<SocialMediaLink>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SocialMediaLink _item = new SocialMediaLink();
        _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _item.setLink(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "link")));
        _item.setImagePath(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath")));
        _item.setUserId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Empty because RewardsListConverters is created directly in a field rather than supplied to the
   * DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
