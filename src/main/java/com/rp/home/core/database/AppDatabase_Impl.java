/*
 * Opens the app's SQLite database through Room at schema version 33. On first creation it builds
 * four tables, and on each open it checks that their columns still match the layouts the model
 * classes expect. The open helper's delegate carries the create, drop, lifecycle and validation
 * steps. The class itself hands out one shared HomeDao, lists the type converters that DAO needs,
 * empties every table on request and registers the tables with the invalidation tracker. Schema
 * mismatches are reported one table at a time in a fixed order, and destructive drops notify the
 * registered callbacks.
 */
package com.rp.home.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.rp.home.data.source.database.HomeDao;
import kb.HomeDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of {@link AppDatabase}: creates, drops, clears and validates
 * the reward, news, social and coupon tables.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Lazily built DAO, set once in homeDao(); volatile so a thread that reads it as non-null also
   * sees the fully constructed instance.
   */
  private volatile HomeDao homeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate receives version 33. The two strings passed after it are the identity hash
    // written into room_master_table and a legacy hash, which RoomOpenHelper compares with the
    // stored value to detect a schema change.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(33) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here must agree with onValidateSchema: walletNotCreated is the only column
        // in this table without NOT NULL, so its Column entry uses notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Reward_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `profileCompleted` TEXT NOT NULL, `profileImage` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `ewalletBalance` INTEGER NOT NULL, `customerTier` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `pointSummary` TEXT NOT NULL, `freeProductSummary` TEXT NOT NULL, `brandLogo` TEXT NOT NULL, `userId` TEXT NOT NULL, `walletNotCreated` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `News_Table` (`pressReleaseId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pressReleaseOid` INTEGER NOT NULL, `brandOid` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `publishFromDate` TEXT NOT NULL, `publishToDate` TEXT NOT NULL, `status` TEXT NOT NULL, `userId` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Social_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `link` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `userId` TEXT NOT NULL)");
        // Unlike the other tables, the key feedBackPrimaryId has no NOT NULL, and listofCoupons
        // and userId are nullable; the validation map mirrors this with notNull false for those
        // three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Coupon_Table` (`isDeliveryComingsoon` INTEGER NOT NULL, `pickupFlag` INTEGER NOT NULL, `curbsideFlag` INTEGER NOT NULL, `offersFlag` INTEGER NOT NULL, `id` INTEGER NOT NULL, `listofCoupons` TEXT, `userId` TEXT, `feedBackPrimaryId` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row, so running this again overwrites
        // the hash instead of adding rows; the value matches the identity hash passed to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dbae2476d0fb290326184c4a617fd628')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: the four tables are dropped first, then every registered
        // callback receives onDestructiveMigration with the same handle.
        _db.execSQL("DROP TABLE IF EXISTS `Reward_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `News_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Social_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Coupon_Table`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before tracker setup and before the callbacks run, so code reached
        // from either can use mDatabase.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before any migration changes the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each expected TableInfo with the one read from the file and returns at the first
      // mismatch, in the order Reward, News, Social, Coupon. A broken later table is therefore
      // reported only once the earlier ones pass. The failure text names the table and its model
      // class, then shows the expected and found layouts.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRewardTable = new HashMap<String, TableInfo.Column>(14);
        // The arguments after the type are the not-null flag and the primary key position: id gets
        // 1 as the only key column and every other column gets 0. The map capacity of 14 equals
        // the column count.
        _columnsRewardTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRewardTable.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsRewardTable.put("profileCompleted", new TableInfo.Column("profileCompleted", "TEXT", true, 0, null, 1));
        _columnsRewardTable.put("profileImage", new TableInfo.Column("profileImage", "TEXT", true, 0, null, 1));
        _columnsRewardTable.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsRewardTable.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsRewardTable.put("ewalletBalance", new TableInfo.Column("ewalletBalance", "INTEGER", true, 0, null, 1));
        _columnsRewardTable.put("customerTier", new TableInfo.Column("customerTier", "TEXT", true, 0, null, 1));
        _columnsRewardTable.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, 1));
        _columnsRewardTable.put("pointSummary", new TableInfo.Column("pointSummary", "TEXT", true, 0, null, 1));
        _columnsRewardTable.put("freeProductSummary", new TableInfo.Column("freeProductSummary", "TEXT", true, 0, null, 1));
        _columnsRewardTable.put("brandLogo", new TableInfo.Column("brandLogo", "TEXT", true, 0, null, 1));
        _columnsRewardTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsRewardTable.put("walletNotCreated", new TableInfo.Column("walletNotCreated", "INTEGER", false, 0, null, 1));
        // Empty sets mean the table in the file must carry no foreign keys for equals to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardTable = new TableInfo("Reward_Table", _columnsRewardTable, _foreignKeysRewardTable, _indicesRewardTable);
        final TableInfo _existingRewardTable = TableInfo.read(_db, "Reward_Table");
        if (!_infoRewardTable.equals(_existingRewardTable)) {
          return new RoomOpenHelper.ValidationResult(false, "Reward_Table(com.rp.home.data.model.response.rewards.HomeRewardsModel).\n"
                  + " Expected:\n" + _infoRewardTable + "\n"
                  + " Found:\n" + _existingRewardTable);
        }
        final HashMap<String, TableInfo.Column> _columnsNewsTable = new HashMap<String, TableInfo.Column>(10);
        _columnsNewsTable.put("pressReleaseId", new TableInfo.Column("pressReleaseId", "INTEGER", true, 1, null, 1));
        _columnsNewsTable.put("pressReleaseOid", new TableInfo.Column("pressReleaseOid", "INTEGER", true, 0, null, 1));
        _columnsNewsTable.put("brandOid", new TableInfo.Column("brandOid", "INTEGER", true, 0, null, 1));
        _columnsNewsTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNewsTable.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsNewsTable.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, 1));
        _columnsNewsTable.put("publishFromDate", new TableInfo.Column("publishFromDate", "TEXT", true, 0, null, 1));
        _columnsNewsTable.put("publishToDate", new TableInfo.Column("publishToDate", "TEXT", true, 0, null, 1));
        _columnsNewsTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsNewsTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsTable = new TableInfo("News_Table", _columnsNewsTable, _foreignKeysNewsTable, _indicesNewsTable);
        final TableInfo _existingNewsTable = TableInfo.read(_db, "News_Table");
        if (!_infoNewsTable.equals(_existingNewsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "News_Table(com.rp.home.data.model.response.news.PressReleaseList).\n"
                  + " Expected:\n" + _infoNewsTable + "\n"
                  + " Found:\n" + _existingNewsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSocialTable = new HashMap<String, TableInfo.Column>(4);
        _columnsSocialTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSocialTable.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
        _columnsSocialTable.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, 1));
        _columnsSocialTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocialTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocialTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSocialTable = new TableInfo("Social_Table", _columnsSocialTable, _foreignKeysSocialTable, _indicesSocialTable);
        final TableInfo _existingSocialTable = TableInfo.read(_db, "Social_Table");
        if (!_infoSocialTable.equals(_existingSocialTable)) {
          return new RoomOpenHelper.ValidationResult(false, "Social_Table(com.rp.home.data.model.response.socialmedia.SocialMediaLink).\n"
                  + " Expected:\n" + _infoSocialTable + "\n"
                  + " Found:\n" + _existingSocialTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCouponTable = new HashMap<String, TableInfo.Column>(8);
        _columnsCouponTable.put("isDeliveryComingsoon", new TableInfo.Column("isDeliveryComingsoon", "INTEGER", true, 0, null, 1));
        _columnsCouponTable.put("pickupFlag", new TableInfo.Column("pickupFlag", "INTEGER", true, 0, null, 1));
        _columnsCouponTable.put("curbsideFlag", new TableInfo.Column("curbsideFlag", "INTEGER", true, 0, null, 1));
        _columnsCouponTable.put("offersFlag", new TableInfo.Column("offersFlag", "INTEGER", true, 0, null, 1));
        _columnsCouponTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsCouponTable.put("listofCoupons", new TableInfo.Column("listofCoupons", "TEXT", false, 0, null, 1));
        _columnsCouponTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        // feedBackPrimaryId is the key (position 1) but has notNull false, matching its CREATE
        // statement; id in this table is a plain non-null column with position 0.
        _columnsCouponTable.put("feedBackPrimaryId", new TableInfo.Column("feedBackPrimaryId", "INTEGER", false, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCouponTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCouponTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCouponTable = new TableInfo("Coupon_Table", _columnsCouponTable, _foreignKeysCouponTable, _indicesCouponTable);
        final TableInfo _existingCouponTable = TableInfo.read(_db, "Coupon_Table");
        if (!_infoCouponTable.equals(_existingCouponTable)) {
          return new RoomOpenHelper.ValidationResult(false, "Coupon_Table(com.rp.home.data.model.response.coupons.MainCouponModelJava).\n"
                  + " Expected:\n" + _infoCouponTable + "\n"
                  + " Found:\n" + _existingCouponTable);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dbae2476d0fb290326184c4a617fd628", "851fd9dec7ff4bbad77e9c7664cc0503");
    // The delegate becomes the SQLite callback, so the helper's create, upgrade and open events
    // flow into the methods above; the factory taken from the configuration builds the actual
    // helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }



  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // HomeDaoImpl reports which converter classes it needs, and Room checks these against the
    // converters supplied when the database is built.
    _typeConvertersMap.put(HomeDao.class, HomeDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public HomeDao homeDao() {
    // Double-checked locking: the unsynchronized read serves the common case, and the second null
    // check inside the lock stops two threads that both saw null from creating two DAOs.
    if (homeDao != null) {
      return homeDao;
    } else {
      synchronized (this) {
        if(homeDao == null) {
          homeDao = new HomeDaoImpl(this);
        }
        return homeDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes run in one transaction, so either every table is emptied or, if a
      // statement fails, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Reward_Table`");
      _db.execSQL("DELETE FROM `News_Table`");
      _db.execSQL("DELETE FROM `Social_Table`");
      _db.execSQL("DELETE FROM `Coupon_Table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws. The checkpoint then flushes the write-ahead
      // log, and its cursor is closed at once because its rows are not used.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Changes to these four tables are what the tracker reports to observers; the empty maps mean
    // there are no FTS shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Reward_Table","News_Table","Social_Table","Coupon_Table");
  }
}
