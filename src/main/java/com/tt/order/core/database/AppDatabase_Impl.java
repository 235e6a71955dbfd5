/*
 * Supplies the concrete database object that the rest of the app uses to reach twenty local SQLite
 * tables, built on the androidx Room runtime. createOpenHelper() hands an anonymous
 * RoomOpenHelper.Delegate to the SQLite open helper, and every create, migration and open event
 * for the file runs through that delegate. The delegate creates the tables and the one bookkeeping
 * row on a fresh file and drops them on destructive migration. It also compares each live table
 * against hard-coded column expectations, and on open it records the handle and starts change
 * tracking. Eleven getters each build one DAO on first use and cache it in a volatile field, with
 * a lock on the database object as the guard. createInvalidationTracker() registers the same table
 * names for observers, clearAllTables() empties them in one transaction, and
 * getRequiredTypeConverters() reports the converter classes each DAO type needs.
 */
package com.tt.order.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.address.db.AddressDaoImpl;
import app.cart.database.ShoppingCartItemDaoImpl;
import app.cart.room.ComboCartItemDaoImpl;
import app.coupon.dao.BrandsDaoImpl;
import app.coupon.dao.CouponDaoImpl;
import app.coupon.dao.EarnRuleDaoImpl;
import app.coupon.dao.GetThisDaoImpl;
import app.coupon.dao.RewardsDaoImpl;
import faq.EmptyFaqDao;
import faq.EmptyQuestionDao;
import home.dao.BarcodeDaoImpl;
import home.dao.ProgramDaoImpl;
import home.dao.WalletDaoImpl;
import app.cart.convert.ExclusiveProductDaoImpl;
import app.cart.convert.MenuCategoryDaoImpl;
import app.cart.convert.MenuItemDaoImpl;
import app.cart.convert.RecentLocationDaoImpl;
import pastorder.PastOrderDaoImpl;
import store.data.impl.StoreMasterDaoImpl;

import com.tt.order.address.dao.AddressDao;
import com.tt.order.coupon.data.datasource.database.dao.BrandsDao;
import com.tt.order.coupon.data.datasource.database.dao.CouponDao;
import com.tt.order.coupon.data.datasource.database.dao.EarnRuleDao;
import com.tt.order.coupon.data.datasource.database.dao.GetThisDao;
import com.tt.order.coupon.data.datasource.database.dao.RewardsDao;
import com.tt.order.faq.dao.FaqDao;
import com.tt.order.faq.dao.QuestionDao;
import com.tt.order.home.dao.BarcodeDao;
import com.tt.order.home.dao.ProgramDao;
import com.tt.order.home.dao.WalletDao;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.combo.data.datasource.database.ComboCartItemDao;
import com.tt.order.order.menu.data.datasource.database.ExclusiveProductDao;
import com.tt.order.order.menu.data.datasource.database.MenuCategoryDao;
import com.tt.order.order.menu.data.datasource.database.MenuItemDao;
import com.tt.order.order.menu.data.datasource.database.RecentLocationDao;
import com.tt.order.order.past_order.data.datasource.database.PastOrderDao;
import com.tt.order.order.stores.data.datasource.database.StoreModelDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.TableInfo;

/**
 * Room database implementation for AppDatabase. It hands out lazily created DAOs, creates, drops
 * and validates the twenty tables, and clears them all in clearAllTables(). Every table name appears in four
 * places: the CREATE list, the DROP list, the validation in onValidateSchema(), the tracker list in createInvalidationTracker() and the
 * DELETE list in clearAllTables(). Adding or renaming a table means editing all of them together.
 */
@SuppressWarnings("deprecation")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Caches the single RecentLocationDao that recentLocationDao() returns. It is volatile so the
   * unlocked null check in the getter sees a fully built instance written by another thread;
   * without it, that fast path could observe the reference before the object's construction is
   * visible. It is null until the first call and is never reset by this class.
   */
  private volatile RecentLocationDao _recentLocationDao;

  /**
   * Holds the object built on the first call to storeModelDao(). The stored instance is a
   * StoreMasterDaoImpl, but the field is typed by the interface, so callers only see
   * StoreModelDao.
   */
  private volatile StoreModelDao _storeModelDao;

  /**
   * Filled lazily by couponDao() and null until then, so code inside this class should go through
   * the getter rather than read the field.
   */
  private volatile CouponDao _couponDao;

  /**
   * Filled lazily by brandsDao(). Every caller after the first shares it, because the getter
   * assigns it only while it is still null.
   */
  private volatile BrandsDao _brandsDao;

  /**
   * Filled lazily by addressDao(), with the same write-once, volatile pattern as the other DAO
   * fields.
   */
  private volatile AddressDao _addressDao;

  /**
   * Filled lazily by shoppingCartItemDao(). Once set, the same instance serves every thread for
   * the life of this database object.
   */
  private volatile ShoppingCartItemDao _shoppingCartItemDao;

  /**
   * Filled lazily by menuCategoryDao() and written at most once, under the database monitor.
   */
  private volatile MenuCategoryDao _menuCategoryDao;

  /**
   * Filled lazily by exclusiveProductDao() and written at most once, under the database monitor.
   */
  private volatile ExclusiveProductDao _exclusiveProductDao;

  /**
   * Filled lazily by comboCartItemDao(). It stays null on a database object whose combo getter is
   * never called.
   */
  private volatile ComboCartItemDao _comboCartItemDao;

  /**
   * Filled lazily by menuItemDao() and written at most once, under the database monitor.
   */
  private volatile MenuItemDao _menuItemDao;

  /**
   * Filled lazily by pastOrderDao() and written at most once, under the database monitor.
   */
  private volatile PastOrderDao _pastOrderDao;

  /**
   * Double-checked lazy creation. Once the field is set, the first read skips the lock, so a
   * steady-state call costs one volatile read. On first use, two racing threads may both see null.
   * Only one can hold the monitor at a time, and the later one finds the field assigned at the
   * re-check and returns the same instance. The new DAO receives this database object as its
   * constructor argument.
   */
  @Override
  public BrandsDao brandsDao() {
    // Fast path with no locking. It is correct only because the field is volatile.
    if (_brandsDao != null) {
      return _brandsDao;
    }
    // Locks on the database object itself. Every DAO getter in this class uses this same monitor,
    // so first-time creation of different DAOs is serialised as well.
    synchronized (this) {
      // Re-check inside the lock. Another thread may have created the DAO between the unlocked
      // read and getting the monitor. Dropping this test would build a second instance and
      // overwrite the first, and callers already holding the first would then work with a
      // different object.
      if (_brandsDao == null) {
        _brandsDao = new BrandsDaoImpl(this);
      }
      // Returning from inside the block makes the value read the one stored by this thread or by
      // the earlier winner, and never a null.
      return _brandsDao;
    }
  }

  /**
   * Same lazy pattern as brandsDao(). Trace on a fresh database: threads A and B call at once, and
   * both read null at the first check. A takes the monitor and stores a new ComboCartItemDaoImpl.
   * B then takes the monitor, sees a non-null field, skips construction and returns A's object.
   */
  @Override
  public ComboCartItemDao comboCartItemDao() {
    if (_comboCartItemDao != null) {
      return _comboCartItemDao;
    }
    synchronized (this) {
      if (_comboCartItemDao == null) {
        _comboCartItemDao = new ComboCartItemDaoImpl(this);
      }
      return _comboCartItemDao;
    }
  }

  /**
   * Hands out one CouponDaoImpl per database object. After the first call, this getter never takes
   * the lock again.
   */
  @Override
  public CouponDao couponDao() {
    if (_couponDao != null) {
      return _couponDao;
    }
    synchronized (this) {
      // Construction happens while the shared monitor is held. A slow DAO constructor therefore
      // delays first-time creation in every other getter here, though not calls that hit an
      // already set field.
      if (_couponDao == null) {
        _couponDao = new CouponDaoImpl(this);
      }
      return _couponDao;
    }
  }

  /**
   * Lazily creates the single ExclusiveProductDaoImpl. Callers receive it through the
   * ExclusiveProductDao interface type.
   */
  @Override
  public ExclusiveProductDao exclusiveProductDao() {
    if (_exclusiveProductDao != null) {
      return _exclusiveProductDao;
    }
    synchronized (this) {
      if (_exclusiveProductDao == null) {
        _exclusiveProductDao = new ExclusiveProductDaoImpl(this);
      }
      return _exclusiveProductDao;
    }
  }

  /**
   * Lazily creates a single AddressDaoImpl built with this database. Repeated calls return the
   * identical object, so a caller may keep the reference or call again with the same effect.
   */
  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    }
    synchronized (this) {
      if (_addressDao == null) {
        _addressDao = new AddressDaoImpl(this);
      }
      return _addressDao;
    }
  }

  /**
   * Lazily creates the single MenuCategoryDaoImpl, using the same check, lock and re-check steps
   * as the getters above.
   */
  @Override
  public MenuCategoryDao menuCategoryDao() {
    if (_menuCategoryDao != null) {
      return _menuCategoryDao;
    }
    synchronized (this) {
      if (_menuCategoryDao == null) {
        _menuCategoryDao = new MenuCategoryDaoImpl(this);
      }
      return _menuCategoryDao;
    }
  }

  /**
   * Lazily creates the single RecentLocationDaoImpl. The first call on any thread decides the
   * instance that every later call returns.
   */
  @Override
  public RecentLocationDao recentLocationDao() {
    if (_recentLocationDao != null) {
      return _recentLocationDao;
    }
    synchronized (this) {
      if (_recentLocationDao == null) {
        _recentLocationDao = new RecentLocationDaoImpl(this);
      }
      return _recentLocationDao;
    }
  }

  /**
   * Lazily creates the single ShoppingCartItemDaoImpl, with the same locking as the other getters.
   */
  @Override
  public ShoppingCartItemDao shoppingCartItemDao() {
    if (_shoppingCartItemDao != null) {
      return _shoppingCartItemDao;
    }
    synchronized (this) {
      if (_shoppingCartItemDao == null) {
        _shoppingCartItemDao = new ShoppingCartItemDaoImpl(this);
      }
      return _shoppingCartItemDao;
    }
  }

  /**
   * The StoreModelDao interface is served by StoreMasterDaoImpl. The implementation class name
   * does not follow the interface name, so search for StoreMasterDaoImpl when tracing this DAO's
   * queries.
   */
  @Override
  public StoreModelDao storeModelDao() {
    if (_storeModelDao != null) {
      return _storeModelDao;
    }
    synchronized (this) {
      if (_storeModelDao == null) {
        // This is the only place this class creates a StoreMasterDaoImpl, and it passes this
        // database as the argument, as the other getters do.
        _storeModelDao = new StoreMasterDaoImpl(this);
      }
      return _storeModelDao;
    }
  }

  /**
   * Same lazy single-instance pattern as the other getters.
   */
  @Override
  public MenuItemDao menuItemDao() {
    if (_menuItemDao != null) {
      return _menuItemDao;
    }
    synchronized (this) {
      if (_menuItemDao == null) {
        // Unlike every other getter in this class, this constructor call passes no argument.
        _menuItemDao = new MenuItemDaoImpl();
      }
      return _menuItemDao;
    }
  }

  /**
   * Lazily creates the single PastOrderDaoImpl, with the same locking as the other getters.
   */
  @Override
  public PastOrderDao pastOrderDao() {
    if (_pastOrderDao != null) {
      return _pastOrderDao;
    }
    synchronized (this) {
      if (_pastOrderDao == null) {
        _pastOrderDao = new PastOrderDaoImpl(this);
      }
      return _pastOrderDao;
    }
  }

  /**
   * Builds the SQLite open helper for this database. The RoomOpenHelper created first wraps the
   * anonymous delegate below and two hash strings, and it serves as the SQLite callback. Every
   * create, migration and open event on the file therefore reaches the delegate. The helper itself
   * comes from the factory held in config, so the SQLite binding is whatever the builder supplied.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 33 is the schema version given to the delegate. RoomOpenHelper hands it to the SQLite
    // callback, so a file stored with a different version takes the migration path before it is
    // used.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(33) {
      // Runs when the file has no schema yet, and again after dropAllTables() when a destructive
      // migration rebuilds the file. Every statement uses IF NOT EXISTS, so a table already
      // present is left as it is instead of causing a failure. Each table's column list must agree
      // with its expectation map in onValidateSchema().
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // `_id` here is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so its validation
        // entry at line 287 carries false. Tables whose key is declared NOT NULL carry true
        // instead. The DDL and the expected columns in onValidateSchema() must change together, or validation
        // fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tt_delivery_address` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `deliveryAddressId` INTEGER NOT NULL, `addressType` TEXT, `houseNo` TEXT, `landMark` TEXT, `location` TEXT, `deliveryNote` TEXT, `latitude` TEXT, `longitude` TEXT, `userId` TEXT, `isCartAddress` INTEGER, `pinCode` TEXT, `expectedDeliveryTime` TEXT, `address` TEXT, `deliveryAreaName` TEXT, `cityOid` INTEGER, `countryName` TEXT, `cityName` TEXT, `otherAddressDetails` TEXT, `mobileNumber` TEXT, `firstName` TEXT, `lastName` TEXT, `orderingFor` TEXT, `countryCode` TEXT, `name` TEXT, `isSaveContact` INTEGER NOT NULL)");
        // Its key, rewardsDetailPrimaryKey, is declared NOT NULL, and every other column accepts
        // NULL. With AUTOINCREMENT, an automatically assigned key is always larger than any key
        // this table has ever used. Example: rows 1 to 5 exist and row 5 is deleted; the next
        // automatic key is 6, not 5.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `get_this_master` (`rewardsDetailPrimaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `burnRuleId` INTEGER, `brandName` TEXT, `ruleName` TEXT, `ruleDesc` TEXT, `bgColor` TEXT, `rewardImage` TEXT, `rewardType` TEXT, `termsAndConditions` TEXT, `totalNumber` INTEGER, `totalCount` INTEGER, `accruedNumber` INTEGER, `rewardQty` INTEGER, `rewardQtyName` TEXT, `pastRewards` TEXT, `isDisplayHomeScreen` INTEGER, `locale` TEXT, `region` TEXT, `userId` TEXT)");
        // burnRuleId is NOT NULL here but nullable in get_this_master. isDisplayHomeScreen is TEXT
        // here but INTEGER there. Each table's validation map follows its own DDL, so the two
        // reward tables cannot be edited as one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rewards_master` (`rewardsPrimaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `burnRuleId` INTEGER NOT NULL, `isDisplayHomeScreen` TEXT, `brandName` TEXT, `ruleName` TEXT, `ruleDesc` TEXT, `bgColor` TEXT, `rewardImage` TEXT, `brandLogo` TEXT, `programImage` TEXT, `rewardType` TEXT, `termsAndConditions` TEXT, `rewardQty` INTEGER, `rewardQtyName` TEXT, `totalNumber` INTEGER, `accruedNumber` INTEGER, `region` TEXT, `locale` TEXT, `userId` TEXT, `totalCount` INTEGER, `brandOid` INTEGER, `freeProductType` TEXT, `pastRewards` TEXT)");
        // Four columns, with the same nullable _id key form as tt_delivery_address. No column is
        // NOT NULL, so a row may hold nothing but its id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tt_barcode` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `locale` TEXT, `barcode` TEXT)");
        // rewardWorth is the only REAL column; the other numeric columns are INTEGER. Every
        // column, the key included, accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tt_wallet` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `programId` INTEGER, `rewardType` TEXT, `programImagePath` TEXT, `rewardWorth` REAL, `programAccruedValue` INTEGER, `programWorth` INTEGER, `currencyCode` TEXT, `currentTotalAccruedPoints` INTEGER, `currentTotalRewardWorth` INTEGER, `totalPointsEarnValue` INTEGER, `totalPointsBurnValue` INTEGER, `totalStampsEarnValue` INTEGER, `totalStampsBurnValue` INTEGER, `fullName` TEXT, `tierName` TEXT, `tierImagePath` TEXT, `userId` TEXT, `locale` TEXT, `region` TEXT, `modifiedTime` INTEGER)");
        // program_map_id is written in snake_case while its neighbours are camelCase. The
        // validation map must use the exact spelling, because the check compares column names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `programs` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `programId` INTEGER, `rewardType` TEXT, `programName` TEXT, `imagePath` TEXT, `programWorth` INTEGER, `value` TEXT, `currencyCode` TEXT, `program_map_id` INTEGER, `userId` TEXT, `locale` TEXT, `region` TEXT)");
        // Dates appear twice: as TEXT in startDate, endDate and expiryDate, and as INTEGER in
        // startLongDate, endLongDate and expiryLongDate. couponDiscount is REAL in this table,
        // while the cart and exclusive-product tables declare a column of the same name as
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tt_coupons` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `couponId` INTEGER, `couponTitle` TEXT, `couponDescription` TEXT, `startDate` TEXT, `endDate` TEXT, `expiryDate` TEXT, `imagePath` TEXT, `termsAndCondition` TEXT, `couponCode` TEXT, `couponRedeemDate` TEXT, `expiryType` TEXT, `expiryValue` INTEGER, `status` TEXT, `modifiedTime` INTEGER, `startLongDate` INTEGER, `endLongDate` INTEGER, `redeemExpDateTime` INTEGER, `userId` TEXT, `locale` TEXT, `redeemStatus` INTEGER, `storeId` TEXT, `couponType` TEXT, `expiryLongDate` INTEGER, `imgDrawable` INTEGER, `isBogoCoupon` INTEGER, `couponDiscount` REAL, `couponDiscountType` TEXT, `couponBuyQuantity` INTEGER, `couponGetQuantity` INTEGER, `eligibleProductOids` TEXT, `isSpecificProduct` INTEGER, `fixedCouponOfferMessage` TEXT, `buyEligibleProducts` TEXT, `getEligibleProducts` TEXT, `progress` INTEGER)");
        // Keyed by a nullable sl_index rather than _id. faq_question reuses the same key name, but
        // no foreign key links the two tables in SQL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `faq_category` (`sl_index` INTEGER PRIMARY KEY AUTOINCREMENT, `faqCategoryId` INTEGER, `status` TEXT, `faqCategoryTitle` TEXT, `imagePath` TEXT, `modifiedTime` INTEGER, `locale` TEXT)");
        // ques_cat_id is the one NOT NULL column, so every inserted question must supply it. SQL
        // does not check that the value matches any faq_category row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `faq_question` (`sl_index` INTEGER PRIMARY KEY AUTOINCREMENT, `quesId` INTEGER, `question` TEXT, `answer` TEXT, `status` TEXT, `ques_cat_id` INTEGER NOT NULL, `modifiedTime` INTEGER, `locale` TEXT)");
        // latitude and longitude are REAL here, whereas tt_delivery_address and store_masters
        // store columns of those names as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_location` (`loc_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `place_id` TEXT, `place_name` TEXT, `place_address` TEXT, `latitude` REAL, `longitude` REAL, `source` TEXT)");
        // Four columns. store_id is nullable TEXT with no index or uniqueness constraint, so
        // several rows may share a single store_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_master` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `store_id` TEXT, `menu_data` TEXT, `last_modified_time` TEXT)");
        // Besides the key, deliveryAvailable and pickupAvailable are the only NOT NULL columns, so
        // every insert must supply them. The other 26 of the 29 columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_masters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storeId` INTEGER, `storeCode` TEXT, `storeName` TEXT, `status` TEXT, `brandOid` INTEGER, `brandName` TEXT, `brandType` TEXT, `latitude` TEXT, `longitude` TEXT, `storeAddress` TEXT, `countryName` TEXT, `cityName` TEXT, `mallName` TEXT, `storeImagePath` TEXT, `contactPerson` TEXT, `businessHours` TEXT, `deliveryHours` TEXT, `amenities` TEXT, `timeStamp` TEXT, `locale` TEXT, `region` TEXT, `deliveryAvailable` INTEGER NOT NULL, `pickupAvailable` INTEGER NOT NULL, `deliveryRadius` INTEGER, `storeService` TEXT, `isFrom` TEXT, `radius` TEXT, `deliveryPickupStatus` TEXT)");
        // pageSize and page are NOT NULL, so every stored rule row carries both values. past_order
        // declares the same pair with the same constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `earn_rule_masters` (`earnRulePId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `earnRuleId` INTEGER, `status` TEXT, `programId` INTEGER, `pointType` TEXT, `noOfRewards` INTEGER, `ruleName` TEXT, `termsAndCondition` TEXT, `startDate` TEXT, `endDate` TEXT, `isPerpectual` INTEGER, `startTime` TEXT, `endTime` TEXT, `ruleDesc` TEXT, `ruleImgPath` TEXT, `actionType` TEXT, `action` TEXT, `showButton` INTEGER, `buttonLabel` TEXT, `buttonLinkTo` TEXT, `buttonLinkToRefer` TEXT, `rewardType` TEXT, `timeStamp` TEXT, `locale` TEXT, `userId` TEXT, `pageSize` INTEGER NOT NULL, `page` INTEGER NOT NULL)");
        // The widest table, at 84 columns, which is also the capacity of its expectation map.
        // displayPrice and discount are its only non-key NOT NULL columns. Couponapplied (INTEGER)
        // and isCouponApplied (TEXT) are separate columns, and both must stay in the validation
        // map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_Cart_Item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER, `imgPath` TEXT, `productSku` TEXT, `shoppingCartItemOid` INTEGER, `productName` TEXT, `productType` TEXT, `languageDirection` TEXT, `quantity` INTEGER, `displayPrice` REAL NOT NULL, `productUnitPrice` REAL, `Couponapplied` INTEGER, `couponCode` TEXT, `shoppingCartItemAddons` TEXT, `discount` REAL NOT NULL, `totalPrice` REAL, `freeProductCount` INTEGER, `type` TEXT, `isFreeProduct` INTEGER, `freeProductAvailed` INTEGER, `freeProductType` TEXT, `variantName` TEXT, `categoryOid` TEXT, `status` TEXT, `deliveryType` TEXT, `couponOid` TEXT, `couponName` TEXT, `bogoCouponCode` TEXT, `couponBuyQuantity` INTEGER, `couponMaxLimit` INTEGER, `couponGetQuantity` INTEGER, `couponDiscountType` TEXT, `couponDiscount` INTEGER, `couponDisplayPercentage` INTEGER, `viewType` INTEGER, `discountEligible` TEXT, `couponDiscountAmount` REAL, `payableAmount` REAL, `freeCount` INTEGER, `couponDisplayAmount` INTEGER, `comboProducts` TEXT, `categoryName` TEXT, `comboDetails` TEXT, `combo` TEXT, `fixedCouponOfferMessage` TEXT, `isSpecificProduct` INTEGER, `isSelectedForBOGO` INTEGER, `isBuyProduct` INTEGER, `defaultSize` REAL, `defaultDeliveryTime` REAL, `cakeCategory` INTEGER, `scheduleOrdering` INTEGER, `cakeSize` REAL, `cakeMessage` TEXT, `giftCardMessage` TEXT, `additionalInformation` TEXT, `timeStamp` INTEGER, `storeId` INTEGER, `brandName` TEXT, `locale` TEXT, `productModel` TEXT, `shoppingCartModel` TEXT, `comboProductList` TEXT, `userAddress` TEXT, `latitude` TEXT, `longtitude` TEXT, `scheduletime` TEXT, `scheduleDate` TEXT, `addNote` TEXT, `currencyCode` TEXT, `addressCode` TEXT, `deliveryPickupStatus` TEXT, `totalPackageCost` REAL, `netPrice` REAL, `skuPrice` REAL, `source` TEXT, `storeDeliveryPickup` TEXT, `userId` TEXT, `productVariant` TEXT, `addon` TEXT, `addonsIndentifiedID` TEXT, `isFrom` TEXT, `skuType` TEXT, `isCouponApplied` TEXT)");
        // txnOid, pageSize, page, isComplete, favoritesFlag and isIsScheduled are NOT NULL. txnOid
        // has no uniqueness constraint, so at the SQL level the same transaction value may appear
        // in more than one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `past_order` (`pastOrderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `txnOid` INTEGER NOT NULL, `txnDate` TEXT, `totalBurnPoints` INTEGER, `totalEarnPoints` INTEGER, `totalFreeProducts` INTEGER, `totalEarnStamps` INTEGER, `billAmount` REAL, `store` TEXT, `transactionRatings` TEXT, `txnId` TEXT, `orderStatus` TEXT, `locale` TEXT, `timeStamp` TEXT, `userId` TEXT, `pageSize` INTEGER NOT NULL, `page` INTEGER NOT NULL, `currencyCode` TEXT, `brandImage` TEXT, `channelType` TEXT, `feedbackUrl` TEXT, `feedbackRating` TEXT, `currentAppStatus` TEXT, `brandOid` INTEGER, `brandName` TEXT, `isComplete` INTEGER NOT NULL, `favoritesFlag` INTEGER NOT NULL, `deliveryType` TEXT, `totalCount` INTEGER, `scheduledTime` TEXT, `isIsScheduled` INTEGER NOT NULL)");
        // categoryId is TEXT while storeOId is INTEGER. modifiedTime is TEXT here, but INTEGER in
        // faq_category, tt_wallet, tt_coupons and tt_brands.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_category_master` (`categoryPId` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryName` TEXT, `categoryId` TEXT, `status` TEXT, `categoryDiscription` TEXT, `categoryImage` TEXT, `sortOrder` INTEGER, `categoryMetaTag` TEXT, `products` TEXT, `subCategories` TEXT, `availableFrom` TEXT, `availableTo` TEXT, `storeOId` INTEGER, `modifiedTime` TEXT, `locale` TEXT, `exclusiveProduct` TEXT, `userId` TEXT, `scheduleOrdering` INTEGER, `disclaimerText` TEXT, `defaultDeliveryTime` REAL, `cakeCategory` INTEGER)");
        // 43 columns with a nullable exclusive_PId key and no NOT NULL column at all. sortOrder is
        // TEXT here but INTEGER in menu_category_master.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_exclusive_product_master` (`exclusive_PId` INTEGER PRIMARY KEY AUTOINCREMENT, `productId` INTEGER, `status` TEXT, `sortOrder` TEXT, `isExclusive` INTEGER, `isLimitedTimeCategory` INTEGER, `isHealthy` INTEGER, `isHotSeller` INTEGER, `quantityThreshold` INTEGER, `availableFrom` TEXT, `availableTo` TEXT, `productType` TEXT, `productName` TEXT, `metaTag` TEXT, `productDesc` TEXT, `productIngredients` TEXT, `productImages` TEXT, `productDieatry` TEXT, `productAlergion` TEXT, `productVarientsModel` TEXT, `productVariants` TEXT, `addon` TEXT, `nutritionalBean` TEXT, `comboDetails` TEXT, `combo` TEXT, `selectionTitle` TEXT, `isFrom` TEXT, `storeId` INTEGER, `locale` TEXT, `couponOid` TEXT, `bogoCouponCode` TEXT, `couponName` TEXT, `couponBuyQuantity` INTEGER, `couponGetQuantity` INTEGER, `couponMaxLimit` INTEGER, `couponDiscountType` TEXT, `couponDiscount` INTEGER, `couponDiscountPercentage` INTEGER, `isSpecificProduct` INTEGER, `fixedCouponOfferMessage` TEXT, `isBuyProduct` INTEGER, `isSelectedForBOGO` INTEGER, `defaultSize` REAL)");
        // Seven columns, with the nullable _id key form and no NOT NULL constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tt_brands` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `brandOid` INTEGER, `brandName` TEXT, `userId` TEXT, `locale` TEXT, `modifiedTime` INTEGER, `brandImageUrl` TEXT)");
        // 47 columns, most sharing names with shopping_Cart_Item. displayPrice and discount are
        // NOT NULL here as well, but isCouponApplied is INTEGER in this table and TEXT in the cart
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `combo_Cart_Item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER, `imgPath` TEXT, `productSku` TEXT, `shoppingCartItemOid` INTEGER, `productName` TEXT, `productType` TEXT, `languageDirection` TEXT, `quantity` INTEGER, `displayPrice` REAL NOT NULL, `isCouponApplied` INTEGER, `couponCode` TEXT, `shoppingCartItemAddons` TEXT, `discount` REAL NOT NULL, `totalPrice` REAL, `freeProductCount` INTEGER, `type` TEXT, `isFreeProduct` INTEGER, `freeProductAvailed` INTEGER, `freeProductType` TEXT, `variantName` TEXT, `categoryOid` TEXT, `status` TEXT, `deliveryType` TEXT, `categoryName` TEXT, `timeStamp` INTEGER, `storeId` INTEGER, `brandName` TEXT, `locale` TEXT, `productModel` TEXT, `userAddress` TEXT, `latitude` TEXT, `longtitude` TEXT, `scheduletime` TEXT, `addNote` TEXT, `currencyCode` TEXT, `addressCode` TEXT, `deliveryPickupStatus` TEXT, `totalPackageCost` REAL, `source` TEXT, `storeDeliveryPickup` TEXT, `userId` TEXT, `productVariant` TEXT, `addon` TEXT, `addonsIndentifiedID` TEXT, `isFrom` TEXT, `skuType` TEXT)");
        // Every column is NOT NULL, and the key is timeStamp itself. Two rows with the same
        // timeStamp value cannot coexist, and stores plus all five flags must be supplied on every
        // insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shippingpincode_table` (`timeStamp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stores` TEXT NOT NULL, `isDineEnabled` INTEGER NOT NULL, `isDeliveryEnabled` INTEGER NOT NULL, `isPickupEnabled` INTEGER NOT NULL, `isCurbsideEnabled` INTEGER NOT NULL, `isCodEnabled` INTEGER NOT NULL)");
        // Bookkeeping table with a single row that holds the schema identity string.
        // RoomOpenHelper reads it on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row, however often this runs.
        // The string must equal the first hash passed along with the delegate. RoomOpenHelper
        // compares the two on open and refuses a file whose stored value differs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e0960c164712ac7e97c6714d03ef58fb')");
      }

      // Drops all twenty tables, then forwards the database to each entry of mCallbacks when that list is
      // non-null. The tables are independent with no foreign keys (every foreign-key set in onValidateSchema() is
      // empty), so the drop order does not matter.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this when no migration path covers the version change and the
        // builder allows destructive fallback, and createAllTables() rebuilds the schema
        // afterwards. IF EXISTS keeps a partly built file from failing here. room_master_table is
        // not dropped; createAllTables() overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `tt_delivery_address`");
        _db.execSQL("DROP TABLE IF EXISTS `get_this_master`");
        _db.execSQL("DROP TABLE IF EXISTS `rewards_master`");
        _db.execSQL("DROP TABLE IF EXISTS `tt_barcode`");
        _db.execSQL("DROP TABLE IF EXISTS `tt_wallet`");
        _db.execSQL("DROP TABLE IF EXISTS `programs`");
        _db.execSQL("DROP TABLE IF EXISTS `tt_coupons`");
        _db.execSQL("DROP TABLE IF EXISTS `faq_category`");
        _db.execSQL("DROP TABLE IF EXISTS `faq_question`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_location`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_master`");
        _db.execSQL("DROP TABLE IF EXISTS `store_masters`");
        _db.execSQL("DROP TABLE IF EXISTS `earn_rule_masters`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_Cart_Item`");
        _db.execSQL("DROP TABLE IF EXISTS `past_order`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_category_master`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_exclusive_product_master`");
        _db.execSQL("DROP TABLE IF EXISTS `tt_brands`");
        _db.execSQL("DROP TABLE IF EXISTS `combo_Cart_Item`");
        _db.execSQL("DROP TABLE IF EXISTS `shippingpincode_table`");
        // mCallbacks may be null, so it is checked before iterating. The size is read once, so entries
        // added during the loop are not visited.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // If one callback throws, the exception leaves the loop, and later callbacks are not
            // told about the destructive migration.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards the database to each mCallbacks entry. It does nothing when mCallbacks is null.
      @Override
      protected void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // RoomOpenHelper runs createAllTables() before this, so the callbacks already see all
            // twenty tables.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the opened database in this.a and passes it to x before notifying the mCallbacks entries.
      // Entries therefore see the field already set.
      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is the base class's handle to the open file. Setting it first means the
        // tracker setup and the callbacks below already see an open database.
        AppDatabase_Impl.this.mDatabase = _db;
        // Gives the tracker the open database so it can prepare change tracking for the tables
        // listed in createInvalidationTracker(). It must follow the assignment above and come
        // before the callbacks, so a callback that queries and observes does not find tracking
        // missing.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Each callback receives the same handle. They run last, so a callback may already
            // query through this database.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps are applied. DBUtil.dropFtsSyncTriggers removes the runtime's
      // FTS content-sync triggers so that migrations can alter tables without those triggers
      // getting in the way. None of the tables created above is an FTS table.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // For each of the twenty tables, in creation order, builds the expected TableInfo, reads the
      // live definition with TableInfo.read and returns a failed result at the first difference.
      // Tables after a failure are not checked. Only when all twenty match does control reach the
      // success result at the end. RoomOpenHelper calls this after running migrations, and a
      // failed result stops the open with the message built here.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // The Column arguments are: name, declared type, not-null flag, position in the primary
        // key (1 for the single key column, 0 otherwise), default value (none here) and an origin
        // tag. Capacity 26 equals the column count. HashMap rounds it up to a 32-slot table with a
        // 24-entry threshold, so the 25th put causes one resize; that affects only speed.
        final HashMap<String, TableInfo.Column> _columnsTtDeliveryAddress = new HashMap<String, TableInfo.Column>(26);
        _columnsTtDeliveryAddress.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        // deliveryAddressId and isSaveContact are the two non-key entries flagged true, matching
        // their NOT NULL in the DDL.
        _columnsTtDeliveryAddress.put("deliveryAddressId", new TableInfo.Column("deliveryAddressId", "INTEGER", true, 0, null, 1));
        _columnsTtDeliveryAddress.put("addressType", new TableInfo.Column("addressType", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("houseNo", new TableInfo.Column("houseNo", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("landMark", new TableInfo.Column("landMark", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("deliveryNote", new TableInfo.Column("deliveryNote", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("isCartAddress", new TableInfo.Column("isCartAddress", "INTEGER", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("pinCode", new TableInfo.Column("pinCode", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("expectedDeliveryTime", new TableInfo.Column("expectedDeliveryTime", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("deliveryAreaName", new TableInfo.Column("deliveryAreaName", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("cityOid", new TableInfo.Column("cityOid", "INTEGER", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("otherAddressDetails", new TableInfo.Column("otherAddressDetails", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("orderingFor", new TableInfo.Column("orderingFor", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("isSaveContact", new TableInfo.Column("isSaveContact", "INTEGER", true, 0, null, 1));
        // Empty sets, because the DDL declares no foreign keys or indices. An index or foreign key
        // added to the live table by other means would make the comparison below differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTtDeliveryAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTtDeliveryAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTtDeliveryAddress = new TableInfo("tt_delivery_address", _columnsTtDeliveryAddress, _foreignKeysTtDeliveryAddress, _indicesTtDeliveryAddress);
        // TableInfo.read inspects the table as it exists in the file, so the check compares the
        // real schema with the expectation, not with the CREATE statement's text.
        final TableInfo _existingTtDeliveryAddress = TableInfo.read(_db, "tt_delivery_address");
        // Any difference in columns, types, not-null flags, key positions, foreign keys or indices
        // makes this branch return.
        if (!_infoTtDeliveryAddress.equals(_existingTtDeliveryAddress)) {
          // The message names the table and, in parentheses, the entity class, then prints the
          // expected and found descriptions, so a failed open shows which columns differ.
          return new RoomOpenHelper.ValidationResult(false, "tt_delivery_address(com.tt.order.address.datamodel.DeliveryAddressModel).\n"
                  + " Expected:\n" + _infoTtDeliveryAddress + "\n"
                  + " Found:\n" + _existingTtDeliveryAddress);
        }
        // 19 entries. Only the key is flagged not-null, matching the DDL, where every other column
        // accepts NULL.
        final HashMap<String, TableInfo.Column> _columnsGetThisMaster = new HashMap<String, TableInfo.Column>(19);
        _columnsGetThisMaster.put("rewardsDetailPrimaryKey", new TableInfo.Column("rewardsDetailPrimaryKey", "INTEGER", true, 1, null, 1));
        _columnsGetThisMaster.put("burnRuleId", new TableInfo.Column("burnRuleId", "INTEGER", false, 0, null, 1));
        _columnsGetThisMaster.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("ruleName", new TableInfo.Column("ruleName", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("ruleDesc", new TableInfo.Column("ruleDesc", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("rewardImage", new TableInfo.Column("rewardImage", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("rewardType", new TableInfo.Column("rewardType", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("termsAndConditions", new TableInfo.Column("termsAndConditions", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("totalNumber", new TableInfo.Column("totalNumber", "INTEGER", false, 0, null, 1));
        _columnsGetThisMaster.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", false, 0, null, 1));
        _columnsGetThisMaster.put("accruedNumber", new TableInfo.Column("accruedNumber", "INTEGER", false, 0, null, 1));
        _columnsGetThisMaster.put("rewardQty", new TableInfo.Column("rewardQty", "INTEGER", false, 0, null, 1));
        _columnsGetThisMaster.put("rewardQtyName", new TableInfo.Column("rewardQtyName", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("pastRewards", new TableInfo.Column("pastRewards", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("isDisplayHomeScreen", new TableInfo.Column("isDisplayHomeScreen", "INTEGER", false, 0, null, 1));
        _columnsGetThisMaster.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGetThisMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGetThisMaster = new HashSet<TableInfo.Index>(0);
        // The same build, read and compare sequence repeats for each table below. Only the names,
        // the column maps and the entity class in the message change.
        final TableInfo _infoGetThisMaster = new TableInfo("get_this_master", _columnsGetThisMaster, _foreignKeysGetThisMaster, _indicesGetThisMaster);
        final TableInfo _existingGetThisMaster = TableInfo.read(_db, "get_this_master");
        if (!_infoGetThisMaster.equals(_existingGetThisMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "get_this_master(com.tt.order.coupon.data.datamodel.GetThisModel).\n"
                  + " Expected:\n" + _infoGetThisMaster + "\n"
                  + " Found:\n" + _existingGetThisMaster);
        }
        // Capacity 23 matches this table's column count. burnRuleId, the next entry after the key,
        // is the only non-key column flagged not-null.
        final HashMap<String, TableInfo.Column> _columnsRewardsMaster = new HashMap<String, TableInfo.Column>(23);
        _columnsRewardsMaster.put("rewardsPrimaryKey", new TableInfo.Column("rewardsPrimaryKey", "INTEGER", true, 1, null, 1));
        _columnsRewardsMaster.put("burnRuleId", new TableInfo.Column("burnRuleId", "INTEGER", true, 0, null, 1));
        // isDisplayHomeScreen is expected as TEXT here and as INTEGER in get_this_master. Copying
        // either entry into the other map would fail validation on the next open.
        _columnsRewardsMaster.put("isDisplayHomeScreen", new TableInfo.Column("isDisplayHomeScreen", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("ruleName", new TableInfo.Column("ruleName", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("ruleDesc", new TableInfo.Column("ruleDesc", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("rewardImage", new TableInfo.Column("rewardImage", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("brandLogo", new TableInfo.Column("brandLogo", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("programImage", new TableInfo.Column("programImage", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("rewardType", new TableInfo.Column("rewardType", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("termsAndConditions", new TableInfo.Column("termsAndConditions", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("rewardQty", new TableInfo.Column("rewardQty", "INTEGER", false, 0, null, 1));
        _columnsRewardsMaster.put("rewardQtyName", new TableInfo.Column("rewardQtyName", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("totalNumber", new TableInfo.Column("totalNumber", "INTEGER", false, 0, null, 1));
        _columnsRewardsMaster.put("accruedNumber", new TableInfo.Column("accruedNumber", "INTEGER", false, 0, null, 1));
        _columnsRewardsMaster.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", false, 0, null, 1));
        _columnsRewardsMaster.put("brandOid", new TableInfo.Column("brandOid", "INTEGER", false, 0, null, 1));
        _columnsRewardsMaster.put("freeProductType", new TableInfo.Column("freeProductType", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("pastRewards", new TableInfo.Column("pastRewards", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardsMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardsMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardsMaster = new TableInfo("rewards_master", _columnsRewardsMaster, _foreignKeysRewardsMaster, _indicesRewardsMaster);
        final TableInfo _existingRewardsMaster = TableInfo.read(_db, "rewards_master");
        if (!_infoRewardsMaster.equals(_existingRewardsMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "rewards_master(com.tt.order.coupon.data.datamodel.RewardsModelList).\n"
                  + " Expected:\n" + _infoRewardsMaster + "\n"
                  + " Found:\n" + _existingRewardsMaster);
        }
        // The smallest check, with four columns. _id is not flagged not-null yet still holds
        // primary key position 1, as in the other nullable-key tables.
        final HashMap<String, TableInfo.Column> _columnsTtBarcode = new HashMap<String, TableInfo.Column>(4);
        _columnsTtBarcode.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsTtBarcode.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsTtBarcode.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsTtBarcode.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTtBarcode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTtBarcode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTtBarcode = new TableInfo("tt_barcode", _columnsTtBarcode, _foreignKeysTtBarcode, _indicesTtBarcode);
        final TableInfo _existingTtBarcode = TableInfo.read(_db, "tt_barcode");
        if (!_infoTtBarcode.equals(_existingTtBarcode)) {
          return new RoomOpenHelper.ValidationResult(false, "tt_barcode(com.tt.order.home.data_model.Barcode).\n"
                  + " Expected:\n" + _infoTtBarcode + "\n"
                  + " Found:\n" + _existingTtBarcode);
        }
        // 21 entries. rewardWorth is the one REAL expectation; the other numeric columns are
        // INTEGER, as in the DDL.
        final HashMap<String, TableInfo.Column> _columnsTtWallet = new HashMap<String, TableInfo.Column>(21);
        _columnsTtWallet.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsTtWallet.put("programId", new TableInfo.Column("programId", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("rewardType", new TableInfo.Column("rewardType", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("programImagePath", new TableInfo.Column("programImagePath", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("rewardWorth", new TableInfo.Column("rewardWorth", "REAL", false, 0, null, 1));
        _columnsTtWallet.put("programAccruedValue", new TableInfo.Column("programAccruedValue", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("programWorth", new TableInfo.Column("programWorth", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("currentTotalAccruedPoints", new TableInfo.Column("currentTotalAccruedPoints", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("currentTotalRewardWorth", new TableInfo.Column("currentTotalRewardWorth", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("totalPointsEarnValue", new TableInfo.Column("totalPointsEarnValue", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("totalPointsBurnValue", new TableInfo.Column("totalPointsBurnValue", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("totalStampsEarnValue", new TableInfo.Column("totalStampsEarnValue", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("totalStampsBurnValue", new TableInfo.Column("totalStampsBurnValue", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("tierName", new TableInfo.Column("tierName", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("tierImagePath", new TableInfo.Column("tierImagePath", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("modifiedTime", new TableInfo.Column("modifiedTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTtWallet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTtWallet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTtWallet = new TableInfo("tt_wallet", _columnsTtWallet, _foreignKeysTtWallet, _indicesTtWallet);
        final TableInfo _existingTtWallet = TableInfo.read(_db, "tt_wallet");
        if (!_infoTtWallet.equals(_existingTtWallet)) {
          return new RoomOpenHelper.ValidationResult(false, "tt_wallet(com.tt.order.home.data_model.SummaryResModel).\n"
                  + " Expected:\n" + _infoTtWallet + "\n"
                  + " Found:\n" + _existingTtWallet);
        }
        // Twelve entries. program_map_id is keyed and named with its exact snake_case spelling.
        final HashMap<String, TableInfo.Column> _columnsPrograms = new HashMap<String, TableInfo.Column>(12);
        _columnsPrograms.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsPrograms.put("programId", new TableInfo.Column("programId", "INTEGER", false, 0, null, 1));
        _columnsPrograms.put("rewardType", new TableInfo.Column("rewardType", "TEXT", false, 0, null, 1));
        _columnsPrograms.put("programName", new TableInfo.Column("programName", "TEXT", false, 0, null, 1));
        _columnsPrograms.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
        _columnsPrograms.put("programWorth", new TableInfo.Column("programWorth", "INTEGER", false, 0, null, 1));
        _columnsPrograms.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsPrograms.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1));
        _columnsPrograms.put("program_map_id", new TableInfo.Column("program_map_id", "INTEGER", false, 0, null, 1));
        _columnsPrograms.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsPrograms.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsPrograms.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrograms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrograms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrograms = new TableInfo("programs", _columnsPrograms, _foreignKeysPrograms, _indicesPrograms);
        final TableInfo _existingPrograms = TableInfo.read(_db, "programs");
        if (!_infoPrograms.equals(_existingPrograms)) {
          return new RoomOpenHelper.ValidationResult(false, "programs(com.tt.order.home.data_model.Program).\n"
                  + " Expected:\n" + _infoPrograms + "\n"
                  + " Found:\n" + _existingPrograms);
        }
        // 36 entries, all nullable, the key included. couponDiscount is expected as REAL, matching
        // this table's DDL rather than the INTEGER used for that name in the cart tables.
        final HashMap<String, TableInfo.Column> _columnsTtCoupons = new HashMap<String, TableInfo.Column>(36);
        _columnsTtCoupons.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsTtCoupons.put("couponId", new TableInfo.Column("couponId", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("couponTitle", new TableInfo.Column("couponTitle", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("couponDescription", new TableInfo.Column("couponDescription", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("termsAndCondition", new TableInfo.Column("termsAndCondition", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("couponCode", new TableInfo.Column("couponCode", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("couponRedeemDate", new TableInfo.Column("couponRedeemDate", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("expiryType", new TableInfo.Column("expiryType", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("expiryValue", new TableInfo.Column("expiryValue", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("modifiedTime", new TableInfo.Column("modifiedTime", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("startLongDate", new TableInfo.Column("startLongDate", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("endLongDate", new TableInfo.Column("endLongDate", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("redeemExpDateTime", new TableInfo.Column("redeemExpDateTime", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("redeemStatus", new TableInfo.Column("redeemStatus", "INTEGER", false, 0, null, 1));
        // storeId is TEXT in this table but INTEGER in shopping_Cart_Item, combo_Cart_Item and
        // menu_exclusive_product_master.
        _columnsTtCoupons.put("storeId", new TableInfo.Column("storeId", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("couponType", new TableInfo.Column("couponType", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("expiryLongDate", new TableInfo.Column("expiryLongDate", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("imgDrawable", new TableInfo.Column("imgDrawable", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("isBogoCoupon", new TableInfo.Column("isBogoCoupon", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("couponDiscount", new TableInfo.Column("couponDiscount", "REAL", false, 0, null, 1));
        _columnsTtCoupons.put("couponDiscountType", new TableInfo.Column("couponDiscountType", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("couponBuyQuantity", new TableInfo.Column("couponBuyQuantity", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("couponGetQuantity", new TableInfo.Column("couponGetQuantity", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("eligibleProductOids", new TableInfo.Column("eligibleProductOids", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("isSpecificProduct", new TableInfo.Column("isSpecificProduct", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("fixedCouponOfferMessage", new TableInfo.Column("fixedCouponOfferMessage", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("buyEligibleProducts", new TableInfo.Column("buyEligibleProducts", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("getEligibleProducts", new TableInfo.Column("getEligibleProducts", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTtCoupons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTtCoupons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTtCoupons = new TableInfo("tt_coupons", _columnsTtCoupons, _foreignKeysTtCoupons, _indicesTtCoupons);
        final TableInfo _existingTtCoupons = TableInfo.read(_db, "tt_coupons");
        if (!_infoTtCoupons.equals(_existingTtCoupons)) {
          return new RoomOpenHelper.ValidationResult(false, "tt_coupons(com.tt.order.coupon.data.datamodel.CouponTab).\n"
                  + " Expected:\n" + _infoTtCoupons + "\n"
                  + " Found:\n" + _existingTtCoupons);
        }
        // Seven entries, with sl_index as the key column and no not-null flag anywhere.
        final HashMap<String, TableInfo.Column> _columnsFaqCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsFaqCategory.put("sl_index", new TableInfo.Column("sl_index", "INTEGER", false, 1, null, 1));
        _columnsFaqCategory.put("faqCategoryId", new TableInfo.Column("faqCategoryId", "INTEGER", false, 0, null, 1));
        _columnsFaqCategory.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsFaqCategory.put("faqCategoryTitle", new TableInfo.Column("faqCategoryTitle", "TEXT", false, 0, null, 1));
        _columnsFaqCategory.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
        _columnsFaqCategory.put("modifiedTime", new TableInfo.Column("modifiedTime", "INTEGER", false, 0, null, 1));
        _columnsFaqCategory.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqCategory = new TableInfo("faq_category", _columnsFaqCategory, _foreignKeysFaqCategory, _indicesFaqCategory);
        final TableInfo _existingFaqCategory = TableInfo.read(_db, "faq_category");
        if (!_infoFaqCategory.equals(_existingFaqCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "faq_category(com.tt.order.faq.datamodel.Faq).\n"
                  + " Expected:\n" + _infoFaqCategory + "\n"
                  + " Found:\n" + _existingFaqCategory);
        }
        // Eight entries. ques_cat_id is the only one flagged not-null, matching the single NOT
        // NULL in the DDL.
        final HashMap<String, TableInfo.Column> _columnsFaqQuestion = new HashMap<String, TableInfo.Column>(8);
        _columnsFaqQuestion.put("sl_index", new TableInfo.Column("sl_index", "INTEGER", false, 1, null, 1));
        _columnsFaqQuestion.put("quesId", new TableInfo.Column("quesId", "INTEGER", false, 0, null, 1));
        _columnsFaqQuestion.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, 1));
        _columnsFaqQuestion.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, 1));
        _columnsFaqQuestion.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        // If ques_cat_id loses NOT NULL in the DDL, this flag must change to false at the same
        // time, or every open after migration fails here.
        _columnsFaqQuestion.put("ques_cat_id", new TableInfo.Column("ques_cat_id", "INTEGER", true, 0, null, 1));
        _columnsFaqQuestion.put("modifiedTime", new TableInfo.Column("modifiedTime", "INTEGER", false, 0, null, 1));
        _columnsFaqQuestion.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqQuestion = new TableInfo("faq_question", _columnsFaqQuestion, _foreignKeysFaqQuestion, _indicesFaqQuestion);
        final TableInfo _existingFaqQuestion = TableInfo.read(_db, "faq_question");
        if (!_infoFaqQuestion.equals(_existingFaqQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "faq_question(com.tt.order.faq.datamodel.Question).\n"
                  + " Expected:\n" + _infoFaqQuestion + "\n"
                  + " Found:\n" + _existingFaqQuestion);
        }
        // loc_id is flagged not-null because its DDL says NOT NULL, unlike the nullable keys of
        // the _id tables.
        final HashMap<String, TableInfo.Column> _columnsRecentLocation = new HashMap<String, TableInfo.Column>(7);
        _columnsRecentLocation.put("loc_id", new TableInfo.Column("loc_id", "INTEGER", true, 1, null, 1));
        _columnsRecentLocation.put("place_id", new TableInfo.Column("place_id", "TEXT", false, 0, null, 1));
        _columnsRecentLocation.put("place_name", new TableInfo.Column("place_name", "TEXT", false, 0, null, 1));
        _columnsRecentLocation.put("place_address", new TableInfo.Column("place_address", "TEXT", false, 0, null, 1));
        // latitude and longitude are expected as REAL. Entering TEXT here, the type other tables
        // use for those names, would fail the match.
        _columnsRecentLocation.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsRecentLocation.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsRecentLocation.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentLocation = new TableInfo("recent_location", _columnsRecentLocation, _foreignKeysRecentLocation, _indicesRecentLocation);
        final TableInfo _existingRecentLocation = TableInfo.read(_db, "recent_location");
        if (!_infoRecentLocation.equals(_existingRecentLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_location(com.tt.order.order.menu.data.model.RecentLocation).\n"
                  + " Expected:\n" + _infoRecentLocation + "\n"
                  + " Found:\n" + _existingRecentLocation);
        }
        // Four entries. id is the not-null key, and the three data columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsMenuMaster = new HashMap<String, TableInfo.Column>(4);
        _columnsMenuMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMenuMaster.put("store_id", new TableInfo.Column("store_id", "TEXT", false, 0, null, 1));
        _columnsMenuMaster.put("menu_data", new TableInfo.Column("menu_data", "TEXT", false, 0, null, 1));
        _columnsMenuMaster.put("last_modified_time", new TableInfo.Column("last_modified_time", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuMaster = new TableInfo("menu_master", _columnsMenuMaster, _foreignKeysMenuMaster, _indicesMenuMaster);
        final TableInfo _existingMenuMaster = TableInfo.read(_db, "menu_master");
        if (!_infoMenuMaster.equals(_existingMenuMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_master(com.tt.order.order.menu.data.model.MenuMaster).\n"
                  + " Expected:\n" + _infoMenuMaster + "\n"
                  + " Found:\n" + _existingMenuMaster);
        }
        // 29 entries. Besides the id key, deliveryAvailable and pickupAvailable are the only
        // entries flagged not-null.
        final HashMap<String, TableInfo.Column> _columnsStoreMasters = new HashMap<String, TableInfo.Column>(29);
        _columnsStoreMasters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoreMasters.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, 1));
        _columnsStoreMasters.put("storeCode", new TableInfo.Column("storeCode", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("brandOid", new TableInfo.Column("brandOid", "INTEGER", false, 0, null, 1));
        _columnsStoreMasters.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("brandType", new TableInfo.Column("brandType", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("storeAddress", new TableInfo.Column("storeAddress", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("mallName", new TableInfo.Column("mallName", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("storeImagePath", new TableInfo.Column("storeImagePath", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("businessHours", new TableInfo.Column("businessHours", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("deliveryHours", new TableInfo.Column("deliveryHours", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("amenities", new TableInfo.Column("amenities", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        // These two flags mirror the NOT NULL on deliveryAvailable and pickupAvailable in the DDL.
        // Loosening either constraint requires a migration and a change here.
        _columnsStoreMasters.put("deliveryAvailable", new TableInfo.Column("deliveryAvailable", "INTEGER", true, 0, null, 1));
        _columnsStoreMasters.put("pickupAvailable", new TableInfo.Column("pickupAvailable", "INTEGER", true, 0, null, 1));
        _columnsStoreMasters.put("deliveryRadius", new TableInfo.Column("deliveryRadius", "INTEGER", false, 0, null, 1));
        _columnsStoreMasters.put("storeService", new TableInfo.Column("storeService", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("isFrom", new TableInfo.Column("isFrom", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("radius", new TableInfo.Column("radius", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("deliveryPickupStatus", new TableInfo.Column("deliveryPickupStatus", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreMasters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreMasters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreMasters = new TableInfo("store_masters", _columnsStoreMasters, _foreignKeysStoreMasters, _indicesStoreMasters);
        final TableInfo _existingStoreMasters = TableInfo.read(_db, "store_masters");
        if (!_infoStoreMasters.equals(_existingStoreMasters)) {
          return new RoomOpenHelper.ValidationResult(false, "store_masters(com.tt.order.order.stores.data.model.Store).\n"
                  + " Expected:\n" + _infoStoreMasters + "\n"
                  + " Found:\n" + _existingStoreMasters);
        }
        // 27 entries. pageSize and page, the last two, are flagged not-null.
        final HashMap<String, TableInfo.Column> _columnsEarnRuleMasters = new HashMap<String, TableInfo.Column>(27);
        _columnsEarnRuleMasters.put("earnRulePId", new TableInfo.Column("earnRulePId", "INTEGER", true, 1, null, 1));
        _columnsEarnRuleMasters.put("earnRuleId", new TableInfo.Column("earnRuleId", "INTEGER", false, 0, null, 1));
        _columnsEarnRuleMasters.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("programId", new TableInfo.Column("programId", "INTEGER", false, 0, null, 1));
        _columnsEarnRuleMasters.put("pointType", new TableInfo.Column("pointType", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("noOfRewards", new TableInfo.Column("noOfRewards", "INTEGER", false, 0, null, 1));
        _columnsEarnRuleMasters.put("ruleName", new TableInfo.Column("ruleName", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("termsAndCondition", new TableInfo.Column("termsAndCondition", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("isPerpectual", new TableInfo.Column("isPerpectual", "INTEGER", false, 0, null, 1));
        _columnsEarnRuleMasters.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("ruleDesc", new TableInfo.Column("ruleDesc", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("ruleImgPath", new TableInfo.Column("ruleImgPath", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("showButton", new TableInfo.Column("showButton", "INTEGER", false, 0, null, 1));
        _columnsEarnRuleMasters.put("buttonLabel", new TableInfo.Column("buttonLabel", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("buttonLinkTo", new TableInfo.Column("buttonLinkTo", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("buttonLinkToRefer", new TableInfo.Column("buttonLinkToRefer", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("rewardType", new TableInfo.Column("rewardType", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("pageSize", new TableInfo.Column("pageSize", "INTEGER", true, 0, null, 1));
        _columnsEarnRuleMasters.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEarnRuleMasters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEarnRuleMasters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEarnRuleMasters = new TableInfo("earn_rule_masters", _columnsEarnRuleMasters, _foreignKeysEarnRuleMasters, _indicesEarnRuleMasters);
        final TableInfo _existingEarnRuleMasters = TableInfo.read(_db, "earn_rule_masters");
        if (!_infoEarnRuleMasters.equals(_existingEarnRuleMasters)) {
          return new RoomOpenHelper.ValidationResult(false, "earn_rule_masters(com.tt.order.coupon.data.datamodel.EarnRule).\n"
                  + " Expected:\n" + _infoEarnRuleMasters + "\n"
                  + " Found:\n" + _existingEarnRuleMasters);
        }
        // 84 entries, one per DDL column. A HashMap with capacity 84 starts with 128 slots and a
        // threshold of 96, so it never resizes while this map is filled.
        final HashMap<String, TableInfo.Column> _columnsShoppingCartItem = new HashMap<String, TableInfo.Column>(84);
        _columnsShoppingCartItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsShoppingCartItem.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("imgPath", new TableInfo.Column("imgPath", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("productSku", new TableInfo.Column("productSku", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("shoppingCartItemOid", new TableInfo.Column("shoppingCartItemOid", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("languageDirection", new TableInfo.Column("languageDirection", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
        // displayPrice and, further down, discount are the only non-key not-null entries here.
        // They are both REAL.
        _columnsShoppingCartItem.put("displayPrice", new TableInfo.Column("displayPrice", "REAL", true, 0, null, 1));
        _columnsShoppingCartItem.put("productUnitPrice", new TableInfo.Column("productUnitPrice", "REAL", false, 0, null, 1));
        // Couponapplied is INTEGER, while isCouponApplied, the last entry, is TEXT. Both names
        // exist in the DDL, so both must stay in this map.
        _columnsShoppingCartItem.put("Couponapplied", new TableInfo.Column("Couponapplied", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponCode", new TableInfo.Column("couponCode", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("shoppingCartItemAddons", new TableInfo.Column("shoppingCartItemAddons", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, 1));
        _columnsShoppingCartItem.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("freeProductCount", new TableInfo.Column("freeProductCount", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("isFreeProduct", new TableInfo.Column("isFreeProduct", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("freeProductAvailed", new TableInfo.Column("freeProductAvailed", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("freeProductType", new TableInfo.Column("freeProductType", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("variantName", new TableInfo.Column("variantName", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("categoryOid", new TableInfo.Column("categoryOid", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("deliveryType", new TableInfo.Column("deliveryType", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponOid", new TableInfo.Column("couponOid", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponName", new TableInfo.Column("couponName", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("bogoCouponCode", new TableInfo.Column("bogoCouponCode", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponBuyQuantity", new TableInfo.Column("couponBuyQuantity", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponMaxLimit", new TableInfo.Column("couponMaxLimit", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponGetQuantity", new TableInfo.Column("couponGetQuantity", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponDiscountType", new TableInfo.Column("couponDiscountType", "TEXT", false, 0, null, 1));
        // couponDiscount is INTEGER in this table, unlike the REAL column of the same name in
        // tt_coupons.
        _columnsShoppingCartItem.put("couponDiscount", new TableInfo.Column("couponDiscount", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponDisplayPercentage", new TableInfo.Column("couponDisplayPercentage", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("viewType", new TableInfo.Column("viewType", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("discountEligible", new TableInfo.Column("discountEligible", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponDiscountAmount", new TableInfo.Column("couponDiscountAmount", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("payableAmount", new TableInfo.Column("payableAmount", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("freeCount", new TableInfo.Column("freeCount", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponDisplayAmount", new TableInfo.Column("couponDisplayAmount", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("comboProducts", new TableInfo.Column("comboProducts", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("comboDetails", new TableInfo.Column("comboDetails", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("combo", new TableInfo.Column("combo", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("fixedCouponOfferMessage", new TableInfo.Column("fixedCouponOfferMessage", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("isSpecificProduct", new TableInfo.Column("isSpecificProduct", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("isSelectedForBOGO", new TableInfo.Column("isSelectedForBOGO", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("isBuyProduct", new TableInfo.Column("isBuyProduct", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("defaultSize", new TableInfo.Column("defaultSize", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("defaultDeliveryTime", new TableInfo.Column("defaultDeliveryTime", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("cakeCategory", new TableInfo.Column("cakeCategory", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("scheduleOrdering", new TableInfo.Column("scheduleOrdering", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("cakeSize", new TableInfo.Column("cakeSize", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("cakeMessage", new TableInfo.Column("cakeMessage", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("giftCardMessage", new TableInfo.Column("giftCardMessage", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("additionalInformation", new TableInfo.Column("additionalInformation", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("productModel", new TableInfo.Column("productModel", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("shoppingCartModel", new TableInfo.Column("shoppingCartModel", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("comboProductList", new TableInfo.Column("comboProductList", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("userAddress", new TableInfo.Column("userAddress", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("longtitude", new TableInfo.Column("longtitude", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("scheduletime", new TableInfo.Column("scheduletime", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("scheduleDate", new TableInfo.Column("scheduleDate", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("addNote", new TableInfo.Column("addNote", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("addressCode", new TableInfo.Column("addressCode", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("deliveryPickupStatus", new TableInfo.Column("deliveryPickupStatus", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("totalPackageCost", new TableInfo.Column("totalPackageCost", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("netPrice", new TableInfo.Column("netPrice", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("skuPrice", new TableInfo.Column("skuPrice", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("storeDeliveryPickup", new TableInfo.Column("storeDeliveryPickup", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("productVariant", new TableInfo.Column("productVariant", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("addon", new TableInfo.Column("addon", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("addonsIndentifiedID", new TableInfo.Column("addonsIndentifiedID", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("isFrom", new TableInfo.Column("isFrom", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("skuType", new TableInfo.Column("skuType", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("isCouponApplied", new TableInfo.Column("isCouponApplied", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingCartItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingCartItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingCartItem = new TableInfo("shopping_Cart_Item", _columnsShoppingCartItem, _foreignKeysShoppingCartItem, _indicesShoppingCartItem);
        final TableInfo _existingShoppingCartItem = TableInfo.read(_db, "shopping_Cart_Item");
        if (!_infoShoppingCartItem.equals(_existingShoppingCartItem)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_Cart_Item(com.tt.order.order.cart.data.model.ShoppingCartItemModel).\n"
                  + " Expected:\n" + _infoShoppingCartItem + "\n"
                  + " Found:\n" + _existingShoppingCartItem);
        }
        // 31 entries. The not-null flags on txnOid, pageSize, page, isComplete, favoritesFlag and
        // isIsScheduled mirror the six non-key NOT NULL columns in the DDL.
        final HashMap<String, TableInfo.Column> _columnsPastOrder = new HashMap<String, TableInfo.Column>(31);
        _columnsPastOrder.put("pastOrderId", new TableInfo.Column("pastOrderId", "INTEGER", true, 1, null, 1));
        _columnsPastOrder.put("txnOid", new TableInfo.Column("txnOid", "INTEGER", true, 0, null, 1));
        _columnsPastOrder.put("txnDate", new TableInfo.Column("txnDate", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("totalBurnPoints", new TableInfo.Column("totalBurnPoints", "INTEGER", false, 0, null, 1));
        _columnsPastOrder.put("totalEarnPoints", new TableInfo.Column("totalEarnPoints", "INTEGER", false, 0, null, 1));
        _columnsPastOrder.put("totalFreeProducts", new TableInfo.Column("totalFreeProducts", "INTEGER", false, 0, null, 1));
        _columnsPastOrder.put("totalEarnStamps", new TableInfo.Column("totalEarnStamps", "INTEGER", false, 0, null, 1));
        _columnsPastOrder.put("billAmount", new TableInfo.Column("billAmount", "REAL", false, 0, null, 1));
        _columnsPastOrder.put("store", new TableInfo.Column("store", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("transactionRatings", new TableInfo.Column("transactionRatings", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("txnId", new TableInfo.Column("txnId", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("orderStatus", new TableInfo.Column("orderStatus", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("pageSize", new TableInfo.Column("pageSize", "INTEGER", true, 0, null, 1));
        _columnsPastOrder.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
        _columnsPastOrder.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("brandImage", new TableInfo.Column("brandImage", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("channelType", new TableInfo.Column("channelType", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("feedbackUrl", new TableInfo.Column("feedbackUrl", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("feedbackRating", new TableInfo.Column("feedbackRating", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("currentAppStatus", new TableInfo.Column("currentAppStatus", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("brandOid", new TableInfo.Column("brandOid", "INTEGER", false, 0, null, 1));
        _columnsPastOrder.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, 1));
        _columnsPastOrder.put("favoritesFlag", new TableInfo.Column("favoritesFlag", "INTEGER", true, 0, null, 1));
        _columnsPastOrder.put("deliveryType", new TableInfo.Column("deliveryType", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", false, 0, null, 1));
        _columnsPastOrder.put("scheduledTime", new TableInfo.Column("scheduledTime", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("isIsScheduled", new TableInfo.Column("isIsScheduled", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPastOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPastOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPastOrder = new TableInfo("past_order", _columnsPastOrder, _foreignKeysPastOrder, _indicesPastOrder);
        final TableInfo _existingPastOrder = TableInfo.read(_db, "past_order");
        if (!_infoPastOrder.equals(_existingPastOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "past_order(com.tt.order.order.past_order.data.model.PastOrderModel).\n"
                  + " Expected:\n" + _infoPastOrder + "\n"
                  + " Found:\n" + _existingPastOrder);
        }
        // categoryPId is the key, with no not-null flag, which is the same nullable-key form as
        // the _id tables.
        final HashMap<String, TableInfo.Column> _columnsMenuCategoryMaster = new HashMap<String, TableInfo.Column>(21);
        _columnsMenuCategoryMaster.put("categoryPId", new TableInfo.Column("categoryPId", "INTEGER", false, 1, null, 1));
        _columnsMenuCategoryMaster.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("categoryDiscription", new TableInfo.Column("categoryDiscription", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("categoryMetaTag", new TableInfo.Column("categoryMetaTag", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("subCategories", new TableInfo.Column("subCategories", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("availableFrom", new TableInfo.Column("availableFrom", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("availableTo", new TableInfo.Column("availableTo", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("storeOId", new TableInfo.Column("storeOId", "INTEGER", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("modifiedTime", new TableInfo.Column("modifiedTime", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("exclusiveProduct", new TableInfo.Column("exclusiveProduct", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("scheduleOrdering", new TableInfo.Column("scheduleOrdering", "INTEGER", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("disclaimerText", new TableInfo.Column("disclaimerText", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("defaultDeliveryTime", new TableInfo.Column("defaultDeliveryTime", "REAL", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("cakeCategory", new TableInfo.Column("cakeCategory", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuCategoryMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuCategoryMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuCategoryMaster = new TableInfo("menu_category_master", _columnsMenuCategoryMaster, _foreignKeysMenuCategoryMaster, _indicesMenuCategoryMaster);
        final TableInfo _existingMenuCategoryMaster = TableInfo.read(_db, "menu_category_master");
        if (!_infoMenuCategoryMaster.equals(_existingMenuCategoryMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_category_master(com.tt.order.order.menu.data.model.Category).\n"
                  + " Expected:\n" + _infoMenuCategoryMaster + "\n"
                  + " Found:\n" + _existingMenuCategoryMaster);
        }
        // 43 entries, every one flagged nullable, the key included.
        final HashMap<String, TableInfo.Column> _columnsMenuExclusiveProductMaster = new HashMap<String, TableInfo.Column>(43);
        _columnsMenuExclusiveProductMaster.put("exclusive_PId", new TableInfo.Column("exclusive_PId", "INTEGER", false, 1, null, 1));
        _columnsMenuExclusiveProductMaster.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        // sortOrder is expected as TEXT here but as INTEGER in menu_category_master.
        _columnsMenuExclusiveProductMaster.put("sortOrder", new TableInfo.Column("sortOrder", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("isExclusive", new TableInfo.Column("isExclusive", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("isLimitedTimeCategory", new TableInfo.Column("isLimitedTimeCategory", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("isHealthy", new TableInfo.Column("isHealthy", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("isHotSeller", new TableInfo.Column("isHotSeller", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("quantityThreshold", new TableInfo.Column("quantityThreshold", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("availableFrom", new TableInfo.Column("availableFrom", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("availableTo", new TableInfo.Column("availableTo", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("metaTag", new TableInfo.Column("metaTag", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productDesc", new TableInfo.Column("productDesc", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productIngredients", new TableInfo.Column("productIngredients", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productImages", new TableInfo.Column("productImages", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productDieatry", new TableInfo.Column("productDieatry", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productAlergion", new TableInfo.Column("productAlergion", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productVarientsModel", new TableInfo.Column("productVarientsModel", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productVariants", new TableInfo.Column("productVariants", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("addon", new TableInfo.Column("addon", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("nutritionalBean", new TableInfo.Column("nutritionalBean", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("comboDetails", new TableInfo.Column("comboDetails", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("combo", new TableInfo.Column("combo", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("selectionTitle", new TableInfo.Column("selectionTitle", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("isFrom", new TableInfo.Column("isFrom", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("couponOid", new TableInfo.Column("couponOid", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("bogoCouponCode", new TableInfo.Column("bogoCouponCode", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("couponName", new TableInfo.Column("couponName", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("couponBuyQuantity", new TableInfo.Column("couponBuyQuantity", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("couponGetQuantity", new TableInfo.Column("couponGetQuantity", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("couponMaxLimit", new TableInfo.Column("couponMaxLimit", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("couponDiscountType", new TableInfo.Column("couponDiscountType", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("couponDiscount", new TableInfo.Column("couponDiscount", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("couponDiscountPercentage", new TableInfo.Column("couponDiscountPercentage", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("isSpecificProduct", new TableInfo.Column("isSpecificProduct", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("fixedCouponOfferMessage", new TableInfo.Column("fixedCouponOfferMessage", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("isBuyProduct", new TableInfo.Column("isBuyProduct", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("isSelectedForBOGO", new TableInfo.Column("isSelectedForBOGO", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("defaultSize", new TableInfo.Column("defaultSize", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuExclusiveProductMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuExclusiveProductMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuExclusiveProductMaster = new TableInfo("menu_exclusive_product_master", _columnsMenuExclusiveProductMaster, _foreignKeysMenuExclusiveProductMaster, _indicesMenuExclusiveProductMaster);
        final TableInfo _existingMenuExclusiveProductMaster = TableInfo.read(_db, "menu_exclusive_product_master");
        if (!_infoMenuExclusiveProductMaster.equals(_existingMenuExclusiveProductMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_exclusive_product_master(com.tt.order.order.menu.data.model.Product).\n"
                  + " Expected:\n" + _infoMenuExclusiveProductMaster + "\n"
                  + " Found:\n" + _existingMenuExclusiveProductMaster);
        }
        // Seven entries, all nullable, with _id holding key position 1.
        final HashMap<String, TableInfo.Column> _columnsTtBrands = new HashMap<String, TableInfo.Column>(7);
        _columnsTtBrands.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsTtBrands.put("brandOid", new TableInfo.Column("brandOid", "INTEGER", false, 0, null, 1));
        _columnsTtBrands.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
        _columnsTtBrands.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsTtBrands.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsTtBrands.put("modifiedTime", new TableInfo.Column("modifiedTime", "INTEGER", false, 0, null, 1));
        _columnsTtBrands.put("brandImageUrl", new TableInfo.Column("brandImageUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTtBrands = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTtBrands = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTtBrands = new TableInfo("tt_brands", _columnsTtBrands, _foreignKeysTtBrands, _indicesTtBrands);
        final TableInfo _existingTtBrands = TableInfo.read(_db, "tt_brands");
        if (!_infoTtBrands.equals(_existingTtBrands)) {
          return new RoomOpenHelper.ValidationResult(false, "tt_brands(com.tt.order.coupon.data.datamodel.BrandsModel).\n"
                  + " Expected:\n" + _infoTtBrands + "\n"
                  + " Found:\n" + _existingTtBrands);
        }
        // 47 entries, whose names are mostly also found in the cart table's map. displayPrice and
        // discount are again the only non-key not-null entries.
        final HashMap<String, TableInfo.Column> _columnsComboCartItem = new HashMap<String, TableInfo.Column>(47);
        _columnsComboCartItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsComboCartItem.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("imgPath", new TableInfo.Column("imgPath", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("productSku", new TableInfo.Column("productSku", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("shoppingCartItemOid", new TableInfo.Column("shoppingCartItemOid", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("languageDirection", new TableInfo.Column("languageDirection", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("displayPrice", new TableInfo.Column("displayPrice", "REAL", true, 0, null, 1));
        // isCouponApplied is INTEGER in this table, while the cart table's entry for the same name
        // is TEXT.
        _columnsComboCartItem.put("isCouponApplied", new TableInfo.Column("isCouponApplied", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("couponCode", new TableInfo.Column("couponCode", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("shoppingCartItemAddons", new TableInfo.Column("shoppingCartItemAddons", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, 1));
        _columnsComboCartItem.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", false, 0, null, 1));
        _columnsComboCartItem.put("freeProductCount", new TableInfo.Column("freeProductCount", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("isFreeProduct", new TableInfo.Column("isFreeProduct", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("freeProductAvailed", new TableInfo.Column("freeProductAvailed", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("freeProductType", new TableInfo.Column("freeProductType", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("variantName", new TableInfo.Column("variantName", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("categoryOid", new TableInfo.Column("categoryOid", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("deliveryType", new TableInfo.Column("deliveryType", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("productModel", new TableInfo.Column("productModel", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("userAddress", new TableInfo.Column("userAddress", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("longtitude", new TableInfo.Column("longtitude", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("scheduletime", new TableInfo.Column("scheduletime", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("addNote", new TableInfo.Column("addNote", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("addressCode", new TableInfo.Column("addressCode", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("deliveryPickupStatus", new TableInfo.Column("deliveryPickupStatus", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("totalPackageCost", new TableInfo.Column("totalPackageCost", "REAL", false, 0, null, 1));
        _columnsComboCartItem.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("storeDeliveryPickup", new TableInfo.Column("storeDeliveryPickup", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("productVariant", new TableInfo.Column("productVariant", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("addon", new TableInfo.Column("addon", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("addonsIndentifiedID", new TableInfo.Column("addonsIndentifiedID", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("isFrom", new TableInfo.Column("isFrom", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("skuType", new TableInfo.Column("skuType", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComboCartItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComboCartItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComboCartItem = new TableInfo("combo_Cart_Item", _columnsComboCartItem, _foreignKeysComboCartItem, _indicesComboCartItem);
        final TableInfo _existingComboCartItem = TableInfo.read(_db, "combo_Cart_Item");
        if (!_infoComboCartItem.equals(_existingComboCartItem)) {
          return new RoomOpenHelper.ValidationResult(false, "combo_Cart_Item(com.tt.order.order.combo.data.model.ComboCartItemModel).\n"
                  + " Expected:\n" + _infoComboCartItem + "\n"
                  + " Found:\n" + _existingComboCartItem);
        }
        // Every entry is flagged not-null, and timeStamp holds primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsShippingpincodeTable = new HashMap<String, TableInfo.Column>(7);
        _columnsShippingpincodeTable.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsShippingpincodeTable.put("stores", new TableInfo.Column("stores", "TEXT", true, 0, null, 1));
        _columnsShippingpincodeTable.put("isDineEnabled", new TableInfo.Column("isDineEnabled", "INTEGER", true, 0, null, 1));
        _columnsShippingpincodeTable.put("isDeliveryEnabled", new TableInfo.Column("isDeliveryEnabled", "INTEGER", true, 0, null, 1));
        _columnsShippingpincodeTable.put("isPickupEnabled", new TableInfo.Column("isPickupEnabled", "INTEGER", true, 0, null, 1));
        _columnsShippingpincodeTable.put("isCurbsideEnabled", new TableInfo.Column("isCurbsideEnabled", "INTEGER", true, 0, null, 1));
        _columnsShippingpincodeTable.put("isCodEnabled", new TableInfo.Column("isCodEnabled", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShippingpincodeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShippingpincodeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShippingpincodeTable = new TableInfo("shippingpincode_table", _columnsShippingpincodeTable, _foreignKeysShippingpincodeTable, _indicesShippingpincodeTable);
        final TableInfo _existingShippingpincodeTable = TableInfo.read(_db, "shippingpincode_table");
        if (!_infoShippingpincodeTable.equals(_existingShippingpincodeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "shippingpincode_table(com.tt.order.order.menu.data.model.ShippingPinCode).\n"
                  + " Expected:\n" + _infoShippingpincodeTable + "\n"
                  + " Found:\n" + _existingShippingpincodeTable);
        }
        // Reached only when all twenty comparisons matched. No message is needed on success, so it
        // is null.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Empty. This schema has no FTS tables and no views, so nothing needs restoring after
      // migrations.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }
    }, "e0960c164712ac7e97c6714d03ef58fb", "e9f07fb4820b844192c07cce56df400f");
    // Carries the context, the database name and RoomOpenHelper as the callback. A null name asks
    // the helper for an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder creates the helper. The file is not opened here but later, on
    // the first request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers which tables observers may watch. The two empty maps say that no table has an FTS
   * shadow table and no view depends on any table. The names must match the tables created above,
   * because change notifications exist only for names registered here.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Twenty names in the same order as the CREATE, DROP and DELETE lists. A table left out of
    // this list can still be written, but its observers would get no notification.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tt_delivery_address","get_this_master","rewards_master","tt_barcode","tt_wallet","programs","tt_coupons","faq_category","faq_question","recent_location","menu_master","store_masters","earn_rule_masters","shopping_Cart_Item","past_order","menu_category_master","menu_exclusive_product_master","tt_brands","combo_Cart_Item","shippingpincode_table");
  }

  /**
   * Empties every table but keeps the schema. The DELETEs run between super.beginTransaction() and super.setTransactionSuccessful()
   * inside try. The finally block always runs super.endTransaction(), then the WAL checkpoint, and VACUUM only
   * when inTransaction() returns false. The checkpoint cursor is closed right away so it is not left open.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because twenty DELETEs plus a checkpoint and VACUUM can block for a long time.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, which may run the
    // create, migration and validation paths above before any DELETE.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all twenty DELETEs. If any of them throws,
      // setTransactionSuccessful() is skipped and endTransaction() rolls every table back, so a
      // failure here never leaves the tables half cleared. The base class methods are used so the
      // database's own transaction bookkeeping is involved.
      super.beginTransaction();
      // A DELETE without WHERE removes rows but leaves the AUTOINCREMENT counters alone. Example:
      // if a table's last assigned key was 57, the first row inserted after clearing gets 58, not
      // 1.
      _db.execSQL("DELETE FROM `tt_delivery_address`");
      _db.execSQL("DELETE FROM `get_this_master`");
      _db.execSQL("DELETE FROM `rewards_master`");
      _db.execSQL("DELETE FROM `tt_barcode`");
      _db.execSQL("DELETE FROM `tt_wallet`");
      _db.execSQL("DELETE FROM `programs`");
      _db.execSQL("DELETE FROM `tt_coupons`");
      _db.execSQL("DELETE FROM `faq_category`");
      _db.execSQL("DELETE FROM `faq_question`");
      _db.execSQL("DELETE FROM `recent_location`");
      _db.execSQL("DELETE FROM `menu_master`");
      _db.execSQL("DELETE FROM `store_masters`");
      _db.execSQL("DELETE FROM `earn_rule_masters`");
      _db.execSQL("DELETE FROM `shopping_Cart_Item`");
      _db.execSQL("DELETE FROM `past_order`");
      _db.execSQL("DELETE FROM `menu_category_master`");
      _db.execSQL("DELETE FROM `menu_exclusive_product_master`");
      _db.execSQL("DELETE FROM `tt_brands`");
      _db.execSQL("DELETE FROM `combo_Cart_Item`");
      _db.execSQL("DELETE FROM `shippingpincode_table`");
      // Success is marked only after the last DELETE, so an exception anywhere above leads to a
      // rollback.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the DELETEs succeeded. When this was the outermost transaction, the
      // base method also lets the invalidation tracker pick up the change, so observers of these
      // tables are notified.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller wrapped clearAllTables() in its own
      // transaction, endTransaction() above only closed the inner level, so VACUUM is skipped: the
      // rows are still gone, but the file is not shrunk.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to give back the space freed by the DELETEs.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface class to the list of converter classes that a static method on its
   * implementation reports. The database uses this map when it is initialised to pair DAOs with
   * converters supplied through the builder. The map holds 19 distinct keys, and a repeated key
   * would silently replace the earlier entry.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No capacity hint is given, so the default 16-slot map with a threshold of 12 resizes once,
    // to 32 slots, on the 13th of the 19 puts.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentLocationDao.class, RecentLocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MenuItemDao.class, MenuItemDaoImpl.getRequiredConverters());
    // FaqDao and QuestionDao take their lists from EmptyFaqDao.getClasses() and
    // EmptyQuestionDao.getClasses(), and whatever those return is stored unchanged.
    _typeConvertersMap.put(FaqDao.class, EmptyFaqDao.getClasses());
    _typeConvertersMap.put(QuestionDao.class, EmptyQuestionDao.getClasses());
    // StoreModelDao's list comes from StoreMasterDaoImpl, the same class that storeModelDao()
    // instantiates, through a method named differently from most entries.
    _typeConvertersMap.put(StoreModelDao.class, StoreMasterDaoImpl.emptyClassList());
    _typeConvertersMap.put(CouponDao.class, CouponDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BrandsDao.class, BrandsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EarnRuleDao.class, EarnRuleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WalletDao.class, WalletDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ProgramDao.class, ProgramDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BarcodeDao.class, BarcodeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RewardsDao.class, RewardsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GetThisDao.class, GetThisDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingCartItemDao.class, ShoppingCartItemDaoImpl.getRequiredConverters());
    // PastOrderDao's list also comes from an emptyClassList() method, this one on
    // PastOrderDaoImpl.
    _typeConvertersMap.put(PastOrderDao.class, PastOrderDaoImpl.emptyClassList());
    _typeConvertersMap.put(MenuCategoryDao.class, MenuCategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ExclusiveProductDao.class, ExclusiveProductDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ComboCartItemDao.class, ComboCartItemDaoImpl.getRequiredConverters());
    // Returns the mutable HashMap itself, so whatever receives it sees the entries exactly as they
    // were put here.
    return _typeConvertersMap;
  }


}
