package com.tt.order.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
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

import m0.f_2;

/**
 * Room database implementation for AppDatabase. It hands out lazily created DAOs, creates, drops
 * and validates the twenty tables, and clears them all in f(). Every table name appears in four
 * places: the CREATE list, the DROP list, the validation in g(), the tracker list in h() and the
 * DELETE list in f(). Adding or renaming a table means editing all of them together.
 */
@SuppressWarnings("deprecation")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so the unsynchronized null check in its accessor sees a fully
   * constructed instance published by another thread.
   */
  private volatile RecentLocationDao _recentLocationDao;

  private volatile StoreModelDao _storeModelDao;

  private volatile CouponDao _couponDao;

  private volatile BrandsDao _brandsDao;

  private volatile AddressDao _addressDao;

  private volatile ShoppingCartItemDao _shoppingCartItemDao;

  private volatile MenuCategoryDao _menuCategoryDao;

  private volatile ExclusiveProductDao _exclusiveProductDao;

  private volatile ComboCartItemDao _comboCartItemDao;

  private volatile MenuItemDao _menuItemDao;

  private volatile PastOrderDao _pastOrderDao;

  /**
   * Double-checked lazy creation: the first read skips locking once the DAO exists. The second
   * check inside the lock stops two racing threads from each building their own BrandsDaoImpl. All
   * accessors lock on this, so creating one DAO briefly blocks creating any other.
   */
  @Override
  public BrandsDao brandsDao() {
    if (_brandsDao != null) {
      return _brandsDao;
    }
    // Without the re-check below, a thread that lost the race would overwrite the instance the
    // winner already returned.
    synchronized (this) {
      if (_brandsDao == null) {
        _brandsDao = new BrandsDaoImpl(this);
      }
      return _brandsDao;
    }
  }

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

  @Override
  public CouponDao couponDao() {
    if (_couponDao != null) {
      return _couponDao;
    }
    synchronized (this) {
      if (_couponDao == null) {
        _couponDao = new CouponDaoImpl(this);
      }
      return _couponDao;
    }
  }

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
   * The StoreModelDao interface is backed by StoreMasterDaoImpl, whose name differs from the
   * interface. Line 1014 must keep using the same implementation class.
   */
  @Override
  public StoreModelDao storeModelDao() {
    if (_storeModelDao != null) {
      return _storeModelDao;
    }
    synchronized (this) {
      if (_storeModelDao == null) {
        _storeModelDao = new StoreMasterDaoImpl(this);
      }
      return _storeModelDao;
    }
  }

  @Override
  public MenuItemDao menuItemDao() {
    if (_menuItemDao != null) {
      return _menuItemDao;
    }
    synchronized (this) {
      if (_menuItemDao == null) {
        _menuItemDao = new MenuItemDaoImpl();
      }
      return _menuItemDao;
    }
  }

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

  @Override
  protected SupportSQLiteOpenHelper i(DatabaseConfiguration config) {
    // The delegate takes the schema version 33 and two hash strings. The first hash must stay
    // identical to the one written into room_master_table at line 224. If only one of them is
    // edited, the stored identity no longer matches what the open helper checks.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(33) {
      // Creates every table on a fresh database. IF NOT EXISTS lets this run over a file where
      // some tables are already present without failing on them.
      @Override
      public void a(final SupportSQLiteDatabase _db) {
        // `_id` here is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so its validation
        // entry at line 287 carries false. Tables whose key is declared NOT NULL carry true
        // instead. The DDL and the expected columns in g() must change together, or validation
        // fails on the next open.
        _db.E("CREATE TABLE IF NOT EXISTS `tt_delivery_address` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `deliveryAddressId` INTEGER NOT NULL, `addressType` TEXT, `houseNo` TEXT, `landMark` TEXT, `location` TEXT, `deliveryNote` TEXT, `latitude` TEXT, `longitude` TEXT, `userId` TEXT, `isCartAddress` INTEGER, `pinCode` TEXT, `expectedDeliveryTime` TEXT, `address` TEXT, `deliveryAreaName` TEXT, `cityOid` INTEGER, `countryName` TEXT, `cityName` TEXT, `otherAddressDetails` TEXT, `mobileNumber` TEXT, `firstName` TEXT, `lastName` TEXT, `orderingFor` TEXT, `countryCode` TEXT, `name` TEXT, `isSaveContact` INTEGER NOT NULL)");
        _db.E("CREATE TABLE IF NOT EXISTS `get_this_master` (`rewardsDetailPrimaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `burnRuleId` INTEGER, `brandName` TEXT, `ruleName` TEXT, `ruleDesc` TEXT, `bgColor` TEXT, `rewardImage` TEXT, `rewardType` TEXT, `termsAndConditions` TEXT, `totalNumber` INTEGER, `totalCount` INTEGER, `accruedNumber` INTEGER, `rewardQty` INTEGER, `rewardQtyName` TEXT, `pastRewards` TEXT, `isDisplayHomeScreen` INTEGER, `locale` TEXT, `region` TEXT, `userId` TEXT)");
        _db.E("CREATE TABLE IF NOT EXISTS `rewards_master` (`rewardsPrimaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `burnRuleId` INTEGER NOT NULL, `isDisplayHomeScreen` TEXT, `brandName` TEXT, `ruleName` TEXT, `ruleDesc` TEXT, `bgColor` TEXT, `rewardImage` TEXT, `brandLogo` TEXT, `programImage` TEXT, `rewardType` TEXT, `termsAndConditions` TEXT, `rewardQty` INTEGER, `rewardQtyName` TEXT, `totalNumber` INTEGER, `accruedNumber` INTEGER, `region` TEXT, `locale` TEXT, `userId` TEXT, `totalCount` INTEGER, `brandOid` INTEGER, `freeProductType` TEXT, `pastRewards` TEXT)");
        _db.E("CREATE TABLE IF NOT EXISTS `tt_barcode` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `locale` TEXT, `barcode` TEXT)");
        _db.E("CREATE TABLE IF NOT EXISTS `tt_wallet` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `programId` INTEGER, `rewardType` TEXT, `programImagePath` TEXT, `rewardWorth` REAL, `programAccruedValue` INTEGER, `programWorth` INTEGER, `currencyCode` TEXT, `currentTotalAccruedPoints` INTEGER, `currentTotalRewardWorth` INTEGER, `totalPointsEarnValue` INTEGER, `totalPointsBurnValue` INTEGER, `totalStampsEarnValue` INTEGER, `totalStampsBurnValue` INTEGER, `fullName` TEXT, `tierName` TEXT, `tierImagePath` TEXT, `userId` TEXT, `locale` TEXT, `region` TEXT, `modifiedTime` INTEGER)");
        _db.E("CREATE TABLE IF NOT EXISTS `programs` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `programId` INTEGER, `rewardType` TEXT, `programName` TEXT, `imagePath` TEXT, `programWorth` INTEGER, `value` TEXT, `currencyCode` TEXT, `program_map_id` INTEGER, `userId` TEXT, `locale` TEXT, `region` TEXT)");
        _db.E("CREATE TABLE IF NOT EXISTS `tt_coupons` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `couponId` INTEGER, `couponTitle` TEXT, `couponDescription` TEXT, `startDate` TEXT, `endDate` TEXT, `expiryDate` TEXT, `imagePath` TEXT, `termsAndCondition` TEXT, `couponCode` TEXT, `couponRedeemDate` TEXT, `expiryType` TEXT, `expiryValue` INTEGER, `status` TEXT, `modifiedTime` INTEGER, `startLongDate` INTEGER, `endLongDate` INTEGER, `redeemExpDateTime` INTEGER, `userId` TEXT, `locale` TEXT, `redeemStatus` INTEGER, `storeId` TEXT, `couponType` TEXT, `expiryLongDate` INTEGER, `imgDrawable` INTEGER, `isBogoCoupon` INTEGER, `couponDiscount` REAL, `couponDiscountType` TEXT, `couponBuyQuantity` INTEGER, `couponGetQuantity` INTEGER, `eligibleProductOids` TEXT, `isSpecificProduct` INTEGER, `fixedCouponOfferMessage` TEXT, `buyEligibleProducts` TEXT, `getEligibleProducts` TEXT, `progress` INTEGER)");
        _db.E("CREATE TABLE IF NOT EXISTS `faq_category` (`sl_index` INTEGER PRIMARY KEY AUTOINCREMENT, `faqCategoryId` INTEGER, `status` TEXT, `faqCategoryTitle` TEXT, `imagePath` TEXT, `modifiedTime` INTEGER, `locale` TEXT)");
        _db.E("CREATE TABLE IF NOT EXISTS `faq_question` (`sl_index` INTEGER PRIMARY KEY AUTOINCREMENT, `quesId` INTEGER, `question` TEXT, `answer` TEXT, `status` TEXT, `ques_cat_id` INTEGER NOT NULL, `modifiedTime` INTEGER, `locale` TEXT)");
        _db.E("CREATE TABLE IF NOT EXISTS `recent_location` (`loc_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `place_id` TEXT, `place_name` TEXT, `place_address` TEXT, `latitude` REAL, `longitude` REAL, `source` TEXT)");
        _db.E("CREATE TABLE IF NOT EXISTS `menu_master` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `store_id` TEXT, `menu_data` TEXT, `last_modified_time` TEXT)");
        _db.E("CREATE TABLE IF NOT EXISTS `store_masters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storeId` INTEGER, `storeCode` TEXT, `storeName` TEXT, `status` TEXT, `brandOid` INTEGER, `brandName` TEXT, `brandType` TEXT, `latitude` TEXT, `longitude` TEXT, `storeAddress` TEXT, `countryName` TEXT, `cityName` TEXT, `mallName` TEXT, `storeImagePath` TEXT, `contactPerson` TEXT, `businessHours` TEXT, `deliveryHours` TEXT, `amenities` TEXT, `timeStamp` TEXT, `locale` TEXT, `region` TEXT, `deliveryAvailable` INTEGER NOT NULL, `pickupAvailable` INTEGER NOT NULL, `deliveryRadius` INTEGER, `storeService` TEXT, `isFrom` TEXT, `radius` TEXT, `deliveryPickupStatus` TEXT)");
        _db.E("CREATE TABLE IF NOT EXISTS `earn_rule_masters` (`earnRulePId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `earnRuleId` INTEGER, `status` TEXT, `programId` INTEGER, `pointType` TEXT, `noOfRewards` INTEGER, `ruleName` TEXT, `termsAndCondition` TEXT, `startDate` TEXT, `endDate` TEXT, `isPerpectual` INTEGER, `startTime` TEXT, `endTime` TEXT, `ruleDesc` TEXT, `ruleImgPath` TEXT, `actionType` TEXT, `action` TEXT, `showButton` INTEGER, `buttonLabel` TEXT, `buttonLinkTo` TEXT, `buttonLinkToRefer` TEXT, `rewardType` TEXT, `timeStamp` TEXT, `locale` TEXT, `userId` TEXT, `pageSize` INTEGER NOT NULL, `page` INTEGER NOT NULL)");
        // This table has 84 columns, matching the capacity given at line 639. It contains both
        // `Couponapplied` INTEGER and `isCouponApplied` TEXT as separate columns. `longtitude` is
        // spelled as the column name, and readers must use exactly that spelling.
        _db.E("CREATE TABLE IF NOT EXISTS `shopping_Cart_Item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER, `imgPath` TEXT, `productSku` TEXT, `shoppingCartItemOid` INTEGER, `productName` TEXT, `productType` TEXT, `languageDirection` TEXT, `quantity` INTEGER, `displayPrice` REAL NOT NULL, `productUnitPrice` REAL, `Couponapplied` INTEGER, `couponCode` TEXT, `shoppingCartItemAddons` TEXT, `discount` REAL NOT NULL, `totalPrice` REAL, `freeProductCount` INTEGER, `type` TEXT, `isFreeProduct` INTEGER, `freeProductAvailed` INTEGER, `freeProductType` TEXT, `variantName` TEXT, `categoryOid` TEXT, `status` TEXT, `deliveryType` TEXT, `couponOid` TEXT, `couponName` TEXT, `bogoCouponCode` TEXT, `couponBuyQuantity` INTEGER, `couponMaxLimit` INTEGER, `couponGetQuantity` INTEGER, `couponDiscountType` TEXT, `couponDiscount` INTEGER, `couponDisplayPercentage` INTEGER, `viewType` INTEGER, `discountEligible` TEXT, `couponDiscountAmount` REAL, `payableAmount` REAL, `freeCount` INTEGER, `couponDisplayAmount` INTEGER, `comboProducts` TEXT, `categoryName` TEXT, `comboDetails` TEXT, `combo` TEXT, `fixedCouponOfferMessage` TEXT, `isSpecificProduct` INTEGER, `isSelectedForBOGO` INTEGER, `isBuyProduct` INTEGER, `defaultSize` REAL, `defaultDeliveryTime` REAL, `cakeCategory` INTEGER, `scheduleOrdering` INTEGER, `cakeSize` REAL, `cakeMessage` TEXT, `giftCardMessage` TEXT, `additionalInformation` TEXT, `timeStamp` INTEGER, `storeId` INTEGER, `brandName` TEXT, `locale` TEXT, `productModel` TEXT, `shoppingCartModel` TEXT, `comboProductList` TEXT, `userAddress` TEXT, `latitude` TEXT, `longtitude` TEXT, `scheduletime` TEXT, `scheduleDate` TEXT, `addNote` TEXT, `currencyCode` TEXT, `addressCode` TEXT, `deliveryPickupStatus` TEXT, `totalPackageCost` REAL, `netPrice` REAL, `skuPrice` REAL, `source` TEXT, `storeDeliveryPickup` TEXT, `userId` TEXT, `productVariant` TEXT, `addon` TEXT, `addonsIndentifiedID` TEXT, `isFrom` TEXT, `skuType` TEXT, `isCouponApplied` TEXT)");
        _db.E("CREATE TABLE IF NOT EXISTS `past_order` (`pastOrderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `txnOid` INTEGER NOT NULL, `txnDate` TEXT, `totalBurnPoints` INTEGER, `totalEarnPoints` INTEGER, `totalFreeProducts` INTEGER, `totalEarnStamps` INTEGER, `billAmount` REAL, `store` TEXT, `transactionRatings` TEXT, `txnId` TEXT, `orderStatus` TEXT, `locale` TEXT, `timeStamp` TEXT, `userId` TEXT, `pageSize` INTEGER NOT NULL, `page` INTEGER NOT NULL, `currencyCode` TEXT, `brandImage` TEXT, `channelType` TEXT, `feedbackUrl` TEXT, `feedbackRating` TEXT, `currentAppStatus` TEXT, `brandOid` INTEGER, `brandName` TEXT, `isComplete` INTEGER NOT NULL, `favoritesFlag` INTEGER NOT NULL, `deliveryType` TEXT, `totalCount` INTEGER, `scheduledTime` TEXT, `isIsScheduled` INTEGER NOT NULL)");
        _db.E("CREATE TABLE IF NOT EXISTS `menu_category_master` (`categoryPId` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryName` TEXT, `categoryId` TEXT, `status` TEXT, `categoryDiscription` TEXT, `categoryImage` TEXT, `sortOrder` INTEGER, `categoryMetaTag` TEXT, `products` TEXT, `subCategories` TEXT, `availableFrom` TEXT, `availableTo` TEXT, `storeOId` INTEGER, `modifiedTime` TEXT, `locale` TEXT, `exclusiveProduct` TEXT, `userId` TEXT, `scheduleOrdering` INTEGER, `disclaimerText` TEXT, `defaultDeliveryTime` REAL, `cakeCategory` INTEGER)");
        _db.E("CREATE TABLE IF NOT EXISTS `menu_exclusive_product_master` (`exclusive_PId` INTEGER PRIMARY KEY AUTOINCREMENT, `productId` INTEGER, `status` TEXT, `sortOrder` TEXT, `isExclusive` INTEGER, `isLimitedTimeCategory` INTEGER, `isHealthy` INTEGER, `isHotSeller` INTEGER, `quantityThreshold` INTEGER, `availableFrom` TEXT, `availableTo` TEXT, `productType` TEXT, `productName` TEXT, `metaTag` TEXT, `productDesc` TEXT, `productIngredients` TEXT, `productImages` TEXT, `productDieatry` TEXT, `productAlergion` TEXT, `productVarientsModel` TEXT, `productVariants` TEXT, `addon` TEXT, `nutritionalBean` TEXT, `comboDetails` TEXT, `combo` TEXT, `selectionTitle` TEXT, `isFrom` TEXT, `storeId` INTEGER, `locale` TEXT, `couponOid` TEXT, `bogoCouponCode` TEXT, `couponName` TEXT, `couponBuyQuantity` INTEGER, `couponGetQuantity` INTEGER, `couponMaxLimit` INTEGER, `couponDiscountType` TEXT, `couponDiscount` INTEGER, `couponDiscountPercentage` INTEGER, `isSpecificProduct` INTEGER, `fixedCouponOfferMessage` TEXT, `isBuyProduct` INTEGER, `isSelectedForBOGO` INTEGER, `defaultSize` REAL)");
        _db.E("CREATE TABLE IF NOT EXISTS `tt_brands` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `brandOid` INTEGER, `brandName` TEXT, `userId` TEXT, `locale` TEXT, `modifiedTime` INTEGER, `brandImageUrl` TEXT)");
        // Unlike shopping_Cart_Item, here `isCouponApplied` is INTEGER. It has 47 columns,
        // matching line 875.
        _db.E("CREATE TABLE IF NOT EXISTS `combo_Cart_Item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER, `imgPath` TEXT, `productSku` TEXT, `shoppingCartItemOid` INTEGER, `productName` TEXT, `productType` TEXT, `languageDirection` TEXT, `quantity` INTEGER, `displayPrice` REAL NOT NULL, `isCouponApplied` INTEGER, `couponCode` TEXT, `shoppingCartItemAddons` TEXT, `discount` REAL NOT NULL, `totalPrice` REAL, `freeProductCount` INTEGER, `type` TEXT, `isFreeProduct` INTEGER, `freeProductAvailed` INTEGER, `freeProductType` TEXT, `variantName` TEXT, `categoryOid` TEXT, `status` TEXT, `deliveryType` TEXT, `categoryName` TEXT, `timeStamp` INTEGER, `storeId` INTEGER, `brandName` TEXT, `locale` TEXT, `productModel` TEXT, `userAddress` TEXT, `latitude` TEXT, `longtitude` TEXT, `scheduletime` TEXT, `addNote` TEXT, `currencyCode` TEXT, `addressCode` TEXT, `deliveryPickupStatus` TEXT, `totalPackageCost` REAL, `source` TEXT, `storeDeliveryPickup` TEXT, `userId` TEXT, `productVariant` TEXT, `addon` TEXT, `addonsIndentifiedID` TEXT, `isFrom` TEXT, `skuType` TEXT)");
        // The primary key of this table is `timeStamp`, declared AUTOINCREMENT NOT NULL. Every
        // other column is NOT NULL, so inserts must supply all of them.
        _db.E("CREATE TABLE IF NOT EXISTS `shippingpincode_table` (`timeStamp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stores` TEXT NOT NULL, `isDineEnabled` INTEGER NOT NULL, `isDeliveryEnabled` INTEGER NOT NULL, `isPickupEnabled` INTEGER NOT NULL, `isCurbsideEnabled` INTEGER NOT NULL, `isCodEnabled` INTEGER NOT NULL)");
        // Room's own bookkeeping table. Row id 42 holds the identity hash that is compared on
        // later opens.
        _db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42, even if this creation step runs
        // again.
        _db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e0960c164712ac7e97c6714d03ef58fb')");
      }

      // Drops all twenty tables, then forwards the database to each entry of h_4 when that list is
      // non-null. The tables are independent with no foreign keys (every foreign-key set in g() is
      // empty), so the drop order does not matter.
      @Override
      public void b(final SupportSQLiteDatabase _db) {
        _db.E("DROP TABLE IF EXISTS `tt_delivery_address`");
        _db.E("DROP TABLE IF EXISTS `get_this_master`");
        _db.E("DROP TABLE IF EXISTS `rewards_master`");
        _db.E("DROP TABLE IF EXISTS `tt_barcode`");
        _db.E("DROP TABLE IF EXISTS `tt_wallet`");
        _db.E("DROP TABLE IF EXISTS `programs`");
        _db.E("DROP TABLE IF EXISTS `tt_coupons`");
        _db.E("DROP TABLE IF EXISTS `faq_category`");
        _db.E("DROP TABLE IF EXISTS `faq_question`");
        _db.E("DROP TABLE IF EXISTS `recent_location`");
        _db.E("DROP TABLE IF EXISTS `menu_master`");
        _db.E("DROP TABLE IF EXISTS `store_masters`");
        _db.E("DROP TABLE IF EXISTS `earn_rule_masters`");
        _db.E("DROP TABLE IF EXISTS `shopping_Cart_Item`");
        _db.E("DROP TABLE IF EXISTS `past_order`");
        _db.E("DROP TABLE IF EXISTS `menu_category_master`");
        _db.E("DROP TABLE IF EXISTS `menu_exclusive_product_master`");
        _db.E("DROP TABLE IF EXISTS `tt_brands`");
        _db.E("DROP TABLE IF EXISTS `combo_Cart_Item`");
        _db.E("DROP TABLE IF EXISTS `shippingpincode_table`");
        // h_4 may be null, so it is checked before iterating. The size is read once, so entries
        // added during the loop are not visited.
        if (h_4 != null) {
          final int _size = h_4.size();
          for (int _i = 0; _i < _size; _i++) {
            h_4.get(_i).b(_db);
          }
        }
      }

      // Only forwards the database to each h_4 entry. It does nothing when h_4 is null.
      @Override
      protected void c(final SupportSQLiteDatabase _db) {
        if (h_4 != null) {
          final int _size = h_4.size();
          for (int _i = 0; _i < _size; _i++) {
            h_4.get(_i).a(_db);
          }
        }
      }

      // Stores the opened database in this.a and passes it to x before notifying the h_4 entries.
      // Entries therefore see the field already set.
      @Override
      public void d(final SupportSQLiteDatabase _db) {
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.x(_db);
        if (h_4 != null) {
          final int _size = h_4.size();
          for (int _i = 0; _i < _size; _i++) {
            h_4.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(final SupportSQLiteDatabase _db) {
        m0.c_2.b(_db);
      }

      // Checks that every table on disk matches the expected columns, and returns at the first
      // mismatch. The failure message names the table and its model class and prints the expected
      // and found descriptions. Each column entry repeats the CREATE statement above: the third
      // argument is true exactly for NOT NULL columns, and the fourth is 1 only for the primary
      // key. The map capacity equals the column count, e.g. 26 for tt_delivery_address.
      @Override
      protected RoomOpenHelper.ValidationResult g(final SupportSQLiteDatabase _db) {
        // The 26 entries below must match, in name and type, the 26 columns created at line 203.
        final HashMap<String, f_2.a_2> _columnsTtDeliveryAddress = new HashMap<String, f_2.a_2>(26);
        _columnsTtDeliveryAddress.put("_id", new f_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsTtDeliveryAddress.put("deliveryAddressId", new f_2.a_2("deliveryAddressId", "INTEGER", true, 0, null, 1));
        _columnsTtDeliveryAddress.put("addressType", new f_2.a_2("addressType", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("houseNo", new f_2.a_2("houseNo", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("landMark", new f_2.a_2("landMark", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("location", new f_2.a_2("location", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("deliveryNote", new f_2.a_2("deliveryNote", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("latitude", new f_2.a_2("latitude", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("longitude", new f_2.a_2("longitude", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("userId", new f_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("isCartAddress", new f_2.a_2("isCartAddress", "INTEGER", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("pinCode", new f_2.a_2("pinCode", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("expectedDeliveryTime", new f_2.a_2("expectedDeliveryTime", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("address", new f_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("deliveryAreaName", new f_2.a_2("deliveryAreaName", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("cityOid", new f_2.a_2("cityOid", "INTEGER", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("countryName", new f_2.a_2("countryName", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("cityName", new f_2.a_2("cityName", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("otherAddressDetails", new f_2.a_2("otherAddressDetails", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("mobileNumber", new f_2.a_2("mobileNumber", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("firstName", new f_2.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("lastName", new f_2.a_2("lastName", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("orderingFor", new f_2.a_2("orderingFor", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("countryCode", new f_2.a_2("countryCode", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("name", new f_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsTtDeliveryAddress.put("isSaveContact", new f_2.a_2("isSaveContact", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysTtDeliveryAddress = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesTtDeliveryAddress = new HashSet<f_2.d_2>(0);
        final f_2 _infoTtDeliveryAddress = new f_2("tt_delivery_address", _columnsTtDeliveryAddress, _foreignKeysTtDeliveryAddress, _indicesTtDeliveryAddress);
        final f_2 _existingTtDeliveryAddress = f_2.a(_db, "tt_delivery_address");
        if (!_infoTtDeliveryAddress.equals(_existingTtDeliveryAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "tt_delivery_address(com.tt.order.address.datamodel.DeliveryAddressModel).\n"
                  + " Expected:\n" + _infoTtDeliveryAddress + "\n"
                  + " Found:\n" + _existingTtDeliveryAddress);
        }
        // rewardsDetailPrimaryKey is declared NOT NULL in the DDL, so it carries true here.
        // Compare `_id` tables, which carry false.
        final HashMap<String, f_2.a_2> _columnsGetThisMaster = new HashMap<String, f_2.a_2>(19);
        _columnsGetThisMaster.put("rewardsDetailPrimaryKey", new f_2.a_2("rewardsDetailPrimaryKey", "INTEGER", true, 1, null, 1));
        _columnsGetThisMaster.put("burnRuleId", new f_2.a_2("burnRuleId", "INTEGER", false, 0, null, 1));
        _columnsGetThisMaster.put("brandName", new f_2.a_2("brandName", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("ruleName", new f_2.a_2("ruleName", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("ruleDesc", new f_2.a_2("ruleDesc", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("bgColor", new f_2.a_2("bgColor", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("rewardImage", new f_2.a_2("rewardImage", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("rewardType", new f_2.a_2("rewardType", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("termsAndConditions", new f_2.a_2("termsAndConditions", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("totalNumber", new f_2.a_2("totalNumber", "INTEGER", false, 0, null, 1));
        _columnsGetThisMaster.put("totalCount", new f_2.a_2("totalCount", "INTEGER", false, 0, null, 1));
        _columnsGetThisMaster.put("accruedNumber", new f_2.a_2("accruedNumber", "INTEGER", false, 0, null, 1));
        _columnsGetThisMaster.put("rewardQty", new f_2.a_2("rewardQty", "INTEGER", false, 0, null, 1));
        _columnsGetThisMaster.put("rewardQtyName", new f_2.a_2("rewardQtyName", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("pastRewards", new f_2.a_2("pastRewards", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("isDisplayHomeScreen", new f_2.a_2("isDisplayHomeScreen", "INTEGER", false, 0, null, 1));
        _columnsGetThisMaster.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("region", new f_2.a_2("region", "TEXT", false, 0, null, 1));
        _columnsGetThisMaster.put("userId", new f_2.a_2("userId", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysGetThisMaster = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesGetThisMaster = new HashSet<f_2.d_2>(0);
        final f_2 _infoGetThisMaster = new f_2("get_this_master", _columnsGetThisMaster, _foreignKeysGetThisMaster, _indicesGetThisMaster);
        final f_2 _existingGetThisMaster = f_2.a(_db, "get_this_master");
        if (!_infoGetThisMaster.equals(_existingGetThisMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "get_this_master(com.tt.order.coupon.data.datamodel.GetThisModel).\n"
                  + " Expected:\n" + _infoGetThisMaster + "\n"
                  + " Found:\n" + _existingGetThisMaster);
        }
        final HashMap<String, f_2.a_2> _columnsRewardsMaster = new HashMap<String, f_2.a_2>(23);
        _columnsRewardsMaster.put("rewardsPrimaryKey", new f_2.a_2("rewardsPrimaryKey", "INTEGER", true, 1, null, 1));
        // burnRuleId is NOT NULL in rewards_master but nullable in get_this_master (line 324),
        // even though both tables share the name.
        _columnsRewardsMaster.put("burnRuleId", new f_2.a_2("burnRuleId", "INTEGER", true, 0, null, 1));
        // isDisplayHomeScreen is TEXT in this table but INTEGER in get_this_master. Each table
        // must keep its own type.
        _columnsRewardsMaster.put("isDisplayHomeScreen", new f_2.a_2("isDisplayHomeScreen", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("brandName", new f_2.a_2("brandName", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("ruleName", new f_2.a_2("ruleName", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("ruleDesc", new f_2.a_2("ruleDesc", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("bgColor", new f_2.a_2("bgColor", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("rewardImage", new f_2.a_2("rewardImage", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("brandLogo", new f_2.a_2("brandLogo", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("programImage", new f_2.a_2("programImage", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("rewardType", new f_2.a_2("rewardType", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("termsAndConditions", new f_2.a_2("termsAndConditions", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("rewardQty", new f_2.a_2("rewardQty", "INTEGER", false, 0, null, 1));
        _columnsRewardsMaster.put("rewardQtyName", new f_2.a_2("rewardQtyName", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("totalNumber", new f_2.a_2("totalNumber", "INTEGER", false, 0, null, 1));
        _columnsRewardsMaster.put("accruedNumber", new f_2.a_2("accruedNumber", "INTEGER", false, 0, null, 1));
        _columnsRewardsMaster.put("region", new f_2.a_2("region", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("userId", new f_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("totalCount", new f_2.a_2("totalCount", "INTEGER", false, 0, null, 1));
        _columnsRewardsMaster.put("brandOid", new f_2.a_2("brandOid", "INTEGER", false, 0, null, 1));
        _columnsRewardsMaster.put("freeProductType", new f_2.a_2("freeProductType", "TEXT", false, 0, null, 1));
        _columnsRewardsMaster.put("pastRewards", new f_2.a_2("pastRewards", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysRewardsMaster = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesRewardsMaster = new HashSet<f_2.d_2>(0);
        final f_2 _infoRewardsMaster = new f_2("rewards_master", _columnsRewardsMaster, _foreignKeysRewardsMaster, _indicesRewardsMaster);
        final f_2 _existingRewardsMaster = f_2.a(_db, "rewards_master");
        if (!_infoRewardsMaster.equals(_existingRewardsMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "rewards_master(com.tt.order.coupon.data.datamodel.RewardsModelList).\n"
                  + " Expected:\n" + _infoRewardsMaster + "\n"
                  + " Found:\n" + _existingRewardsMaster);
        }
        final HashMap<String, f_2.a_2> _columnsTtBarcode = new HashMap<String, f_2.a_2>(4);
        _columnsTtBarcode.put("_id", new f_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsTtBarcode.put("userId", new f_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsTtBarcode.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
        _columnsTtBarcode.put("barcode", new f_2.a_2("barcode", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysTtBarcode = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesTtBarcode = new HashSet<f_2.d_2>(0);
        final f_2 _infoTtBarcode = new f_2("tt_barcode", _columnsTtBarcode, _foreignKeysTtBarcode, _indicesTtBarcode);
        final f_2 _existingTtBarcode = f_2.a(_db, "tt_barcode");
        if (!_infoTtBarcode.equals(_existingTtBarcode)) {
          return new RoomOpenHelper.ValidationResult(false, "tt_barcode(com.tt.order.home.data_model.Barcode).\n"
                  + " Expected:\n" + _infoTtBarcode + "\n"
                  + " Found:\n" + _existingTtBarcode);
        }
        final HashMap<String, f_2.a_2> _columnsTtWallet = new HashMap<String, f_2.a_2>(21);
        _columnsTtWallet.put("_id", new f_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsTtWallet.put("programId", new f_2.a_2("programId", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("rewardType", new f_2.a_2("rewardType", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("programImagePath", new f_2.a_2("programImagePath", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("rewardWorth", new f_2.a_2("rewardWorth", "REAL", false, 0, null, 1));
        _columnsTtWallet.put("programAccruedValue", new f_2.a_2("programAccruedValue", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("programWorth", new f_2.a_2("programWorth", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("currencyCode", new f_2.a_2("currencyCode", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("currentTotalAccruedPoints", new f_2.a_2("currentTotalAccruedPoints", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("currentTotalRewardWorth", new f_2.a_2("currentTotalRewardWorth", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("totalPointsEarnValue", new f_2.a_2("totalPointsEarnValue", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("totalPointsBurnValue", new f_2.a_2("totalPointsBurnValue", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("totalStampsEarnValue", new f_2.a_2("totalStampsEarnValue", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("totalStampsBurnValue", new f_2.a_2("totalStampsBurnValue", "INTEGER", false, 0, null, 1));
        _columnsTtWallet.put("fullName", new f_2.a_2("fullName", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("tierName", new f_2.a_2("tierName", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("tierImagePath", new f_2.a_2("tierImagePath", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("userId", new f_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("region", new f_2.a_2("region", "TEXT", false, 0, null, 1));
        _columnsTtWallet.put("modifiedTime", new f_2.a_2("modifiedTime", "INTEGER", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysTtWallet = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesTtWallet = new HashSet<f_2.d_2>(0);
        final f_2 _infoTtWallet = new f_2("tt_wallet", _columnsTtWallet, _foreignKeysTtWallet, _indicesTtWallet);
        final f_2 _existingTtWallet = f_2.a(_db, "tt_wallet");
        if (!_infoTtWallet.equals(_existingTtWallet)) {
          return new RoomOpenHelper.ValidationResult(false, "tt_wallet(com.tt.order.home.data_model.SummaryResModel).\n"
                  + " Expected:\n" + _infoTtWallet + "\n"
                  + " Found:\n" + _existingTtWallet);
        }
        final HashMap<String, f_2.a_2> _columnsPrograms = new HashMap<String, f_2.a_2>(12);
        _columnsPrograms.put("_id", new f_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsPrograms.put("programId", new f_2.a_2("programId", "INTEGER", false, 0, null, 1));
        _columnsPrograms.put("rewardType", new f_2.a_2("rewardType", "TEXT", false, 0, null, 1));
        _columnsPrograms.put("programName", new f_2.a_2("programName", "TEXT", false, 0, null, 1));
        _columnsPrograms.put("imagePath", new f_2.a_2("imagePath", "TEXT", false, 0, null, 1));
        _columnsPrograms.put("programWorth", new f_2.a_2("programWorth", "INTEGER", false, 0, null, 1));
        _columnsPrograms.put("value", new f_2.a_2("value", "TEXT", false, 0, null, 1));
        _columnsPrograms.put("currencyCode", new f_2.a_2("currencyCode", "TEXT", false, 0, null, 1));
        _columnsPrograms.put("program_map_id", new f_2.a_2("program_map_id", "INTEGER", false, 0, null, 1));
        _columnsPrograms.put("userId", new f_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsPrograms.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
        _columnsPrograms.put("region", new f_2.a_2("region", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysPrograms = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesPrograms = new HashSet<f_2.d_2>(0);
        final f_2 _infoPrograms = new f_2("programs", _columnsPrograms, _foreignKeysPrograms, _indicesPrograms);
        final f_2 _existingPrograms = f_2.a(_db, "programs");
        if (!_infoPrograms.equals(_existingPrograms)) {
          return new RoomOpenHelper.ValidationResult(false, "programs(com.tt.order.home.data_model.Program).\n"
                  + " Expected:\n" + _infoPrograms + "\n"
                  + " Found:\n" + _existingPrograms);
        }
        final HashMap<String, f_2.a_2> _columnsTtCoupons = new HashMap<String, f_2.a_2>(36);
        _columnsTtCoupons.put("_id", new f_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsTtCoupons.put("couponId", new f_2.a_2("couponId", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("couponTitle", new f_2.a_2("couponTitle", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("couponDescription", new f_2.a_2("couponDescription", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("startDate", new f_2.a_2("startDate", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("endDate", new f_2.a_2("endDate", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("expiryDate", new f_2.a_2("expiryDate", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("imagePath", new f_2.a_2("imagePath", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("termsAndCondition", new f_2.a_2("termsAndCondition", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("couponCode", new f_2.a_2("couponCode", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("couponRedeemDate", new f_2.a_2("couponRedeemDate", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("expiryType", new f_2.a_2("expiryType", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("expiryValue", new f_2.a_2("expiryValue", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("status", new f_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("modifiedTime", new f_2.a_2("modifiedTime", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("startLongDate", new f_2.a_2("startLongDate", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("endLongDate", new f_2.a_2("endLongDate", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("redeemExpDateTime", new f_2.a_2("redeemExpDateTime", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("userId", new f_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("redeemStatus", new f_2.a_2("redeemStatus", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("storeId", new f_2.a_2("storeId", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("couponType", new f_2.a_2("couponType", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("expiryLongDate", new f_2.a_2("expiryLongDate", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("imgDrawable", new f_2.a_2("imgDrawable", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("isBogoCoupon", new f_2.a_2("isBogoCoupon", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("couponDiscount", new f_2.a_2("couponDiscount", "REAL", false, 0, null, 1));
        _columnsTtCoupons.put("couponDiscountType", new f_2.a_2("couponDiscountType", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("couponBuyQuantity", new f_2.a_2("couponBuyQuantity", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("couponGetQuantity", new f_2.a_2("couponGetQuantity", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("eligibleProductOids", new f_2.a_2("eligibleProductOids", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("isSpecificProduct", new f_2.a_2("isSpecificProduct", "INTEGER", false, 0, null, 1));
        _columnsTtCoupons.put("fixedCouponOfferMessage", new f_2.a_2("fixedCouponOfferMessage", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("buyEligibleProducts", new f_2.a_2("buyEligibleProducts", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("getEligibleProducts", new f_2.a_2("getEligibleProducts", "TEXT", false, 0, null, 1));
        _columnsTtCoupons.put("progress", new f_2.a_2("progress", "INTEGER", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysTtCoupons = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesTtCoupons = new HashSet<f_2.d_2>(0);
        final f_2 _infoTtCoupons = new f_2("tt_coupons", _columnsTtCoupons, _foreignKeysTtCoupons, _indicesTtCoupons);
        final f_2 _existingTtCoupons = f_2.a(_db, "tt_coupons");
        if (!_infoTtCoupons.equals(_existingTtCoupons)) {
          return new RoomOpenHelper.ValidationResult(false, "tt_coupons(com.tt.order.coupon.data.datamodel.CouponTab).\n"
                  + " Expected:\n" + _infoTtCoupons + "\n"
                  + " Found:\n" + _existingTtCoupons);
        }
        final HashMap<String, f_2.a_2> _columnsFaqCategory = new HashMap<String, f_2.a_2>(7);
        _columnsFaqCategory.put("sl_index", new f_2.a_2("sl_index", "INTEGER", false, 1, null, 1));
        _columnsFaqCategory.put("faqCategoryId", new f_2.a_2("faqCategoryId", "INTEGER", false, 0, null, 1));
        _columnsFaqCategory.put("status", new f_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsFaqCategory.put("faqCategoryTitle", new f_2.a_2("faqCategoryTitle", "TEXT", false, 0, null, 1));
        _columnsFaqCategory.put("imagePath", new f_2.a_2("imagePath", "TEXT", false, 0, null, 1));
        _columnsFaqCategory.put("modifiedTime", new f_2.a_2("modifiedTime", "INTEGER", false, 0, null, 1));
        _columnsFaqCategory.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysFaqCategory = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesFaqCategory = new HashSet<f_2.d_2>(0);
        final f_2 _infoFaqCategory = new f_2("faq_category", _columnsFaqCategory, _foreignKeysFaqCategory, _indicesFaqCategory);
        final f_2 _existingFaqCategory = f_2.a(_db, "faq_category");
        if (!_infoFaqCategory.equals(_existingFaqCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "faq_category(com.tt.order.faq.datamodel.Faq).\n"
                  + " Expected:\n" + _infoFaqCategory + "\n"
                  + " Found:\n" + _existingFaqCategory);
        }
        final HashMap<String, f_2.a_2> _columnsFaqQuestion = new HashMap<String, f_2.a_2>(8);
        _columnsFaqQuestion.put("sl_index", new f_2.a_2("sl_index", "INTEGER", false, 1, null, 1));
        _columnsFaqQuestion.put("quesId", new f_2.a_2("quesId", "INTEGER", false, 0, null, 1));
        _columnsFaqQuestion.put("question", new f_2.a_2("question", "TEXT", false, 0, null, 1));
        _columnsFaqQuestion.put("answer", new f_2.a_2("answer", "TEXT", false, 0, null, 1));
        _columnsFaqQuestion.put("status", new f_2.a_2("status", "TEXT", false, 0, null, 1));
        // ques_cat_id is the only NOT NULL non-key column in faq_question.
        _columnsFaqQuestion.put("ques_cat_id", new f_2.a_2("ques_cat_id", "INTEGER", true, 0, null, 1));
        _columnsFaqQuestion.put("modifiedTime", new f_2.a_2("modifiedTime", "INTEGER", false, 0, null, 1));
        _columnsFaqQuestion.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysFaqQuestion = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesFaqQuestion = new HashSet<f_2.d_2>(0);
        final f_2 _infoFaqQuestion = new f_2("faq_question", _columnsFaqQuestion, _foreignKeysFaqQuestion, _indicesFaqQuestion);
        final f_2 _existingFaqQuestion = f_2.a(_db, "faq_question");
        if (!_infoFaqQuestion.equals(_existingFaqQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "faq_question(com.tt.order.faq.datamodel.Question).\n"
                  + " Expected:\n" + _infoFaqQuestion + "\n"
                  + " Found:\n" + _existingFaqQuestion);
        }
        final HashMap<String, f_2.a_2> _columnsRecentLocation = new HashMap<String, f_2.a_2>(7);
        _columnsRecentLocation.put("loc_id", new f_2.a_2("loc_id", "INTEGER", true, 1, null, 1));
        _columnsRecentLocation.put("place_id", new f_2.a_2("place_id", "TEXT", false, 0, null, 1));
        _columnsRecentLocation.put("place_name", new f_2.a_2("place_name", "TEXT", false, 0, null, 1));
        _columnsRecentLocation.put("place_address", new f_2.a_2("place_address", "TEXT", false, 0, null, 1));
        _columnsRecentLocation.put("latitude", new f_2.a_2("latitude", "REAL", false, 0, null, 1));
        _columnsRecentLocation.put("longitude", new f_2.a_2("longitude", "REAL", false, 0, null, 1));
        _columnsRecentLocation.put("source", new f_2.a_2("source", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysRecentLocation = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesRecentLocation = new HashSet<f_2.d_2>(0);
        final f_2 _infoRecentLocation = new f_2("recent_location", _columnsRecentLocation, _foreignKeysRecentLocation, _indicesRecentLocation);
        final f_2 _existingRecentLocation = f_2.a(_db, "recent_location");
        if (!_infoRecentLocation.equals(_existingRecentLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_location(com.tt.order.order.menu.data.model.RecentLocation).\n"
                  + " Expected:\n" + _infoRecentLocation + "\n"
                  + " Found:\n" + _existingRecentLocation);
        }
        final HashMap<String, f_2.a_2> _columnsMenuMaster = new HashMap<String, f_2.a_2>(4);
        _columnsMenuMaster.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMenuMaster.put("store_id", new f_2.a_2("store_id", "TEXT", false, 0, null, 1));
        _columnsMenuMaster.put("menu_data", new f_2.a_2("menu_data", "TEXT", false, 0, null, 1));
        _columnsMenuMaster.put("last_modified_time", new f_2.a_2("last_modified_time", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysMenuMaster = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesMenuMaster = new HashSet<f_2.d_2>(0);
        final f_2 _infoMenuMaster = new f_2("menu_master", _columnsMenuMaster, _foreignKeysMenuMaster, _indicesMenuMaster);
        final f_2 _existingMenuMaster = f_2.a(_db, "menu_master");
        if (!_infoMenuMaster.equals(_existingMenuMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_master(com.tt.order.order.menu.data.model.MenuMaster).\n"
                  + " Expected:\n" + _infoMenuMaster + "\n"
                  + " Found:\n" + _existingMenuMaster);
        }
        final HashMap<String, f_2.a_2> _columnsStoreMasters = new HashMap<String, f_2.a_2>(29);
        _columnsStoreMasters.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsStoreMasters.put("storeId", new f_2.a_2("storeId", "INTEGER", false, 0, null, 1));
        _columnsStoreMasters.put("storeCode", new f_2.a_2("storeCode", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("storeName", new f_2.a_2("storeName", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("status", new f_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("brandOid", new f_2.a_2("brandOid", "INTEGER", false, 0, null, 1));
        _columnsStoreMasters.put("brandName", new f_2.a_2("brandName", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("brandType", new f_2.a_2("brandType", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("latitude", new f_2.a_2("latitude", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("longitude", new f_2.a_2("longitude", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("storeAddress", new f_2.a_2("storeAddress", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("countryName", new f_2.a_2("countryName", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("cityName", new f_2.a_2("cityName", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("mallName", new f_2.a_2("mallName", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("storeImagePath", new f_2.a_2("storeImagePath", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("contactPerson", new f_2.a_2("contactPerson", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("businessHours", new f_2.a_2("businessHours", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("deliveryHours", new f_2.a_2("deliveryHours", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("amenities", new f_2.a_2("amenities", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("timeStamp", new f_2.a_2("timeStamp", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("region", new f_2.a_2("region", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("deliveryAvailable", new f_2.a_2("deliveryAvailable", "INTEGER", true, 0, null, 1));
        _columnsStoreMasters.put("pickupAvailable", new f_2.a_2("pickupAvailable", "INTEGER", true, 0, null, 1));
        _columnsStoreMasters.put("deliveryRadius", new f_2.a_2("deliveryRadius", "INTEGER", false, 0, null, 1));
        _columnsStoreMasters.put("storeService", new f_2.a_2("storeService", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("isFrom", new f_2.a_2("isFrom", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("radius", new f_2.a_2("radius", "TEXT", false, 0, null, 1));
        _columnsStoreMasters.put("deliveryPickupStatus", new f_2.a_2("deliveryPickupStatus", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysStoreMasters = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesStoreMasters = new HashSet<f_2.d_2>(0);
        final f_2 _infoStoreMasters = new f_2("store_masters", _columnsStoreMasters, _foreignKeysStoreMasters, _indicesStoreMasters);
        final f_2 _existingStoreMasters = f_2.a(_db, "store_masters");
        if (!_infoStoreMasters.equals(_existingStoreMasters)) {
          return new RoomOpenHelper.ValidationResult(false, "store_masters(com.tt.order.order.stores.data.model.Store).\n"
                  + " Expected:\n" + _infoStoreMasters + "\n"
                  + " Found:\n" + _existingStoreMasters);
        }
        final HashMap<String, f_2.a_2> _columnsEarnRuleMasters = new HashMap<String, f_2.a_2>(27);
        _columnsEarnRuleMasters.put("earnRulePId", new f_2.a_2("earnRulePId", "INTEGER", true, 1, null, 1));
        _columnsEarnRuleMasters.put("earnRuleId", new f_2.a_2("earnRuleId", "INTEGER", false, 0, null, 1));
        _columnsEarnRuleMasters.put("status", new f_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("programId", new f_2.a_2("programId", "INTEGER", false, 0, null, 1));
        _columnsEarnRuleMasters.put("pointType", new f_2.a_2("pointType", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("noOfRewards", new f_2.a_2("noOfRewards", "INTEGER", false, 0, null, 1));
        _columnsEarnRuleMasters.put("ruleName", new f_2.a_2("ruleName", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("termsAndCondition", new f_2.a_2("termsAndCondition", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("startDate", new f_2.a_2("startDate", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("endDate", new f_2.a_2("endDate", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("isPerpectual", new f_2.a_2("isPerpectual", "INTEGER", false, 0, null, 1));
        _columnsEarnRuleMasters.put("startTime", new f_2.a_2("startTime", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("endTime", new f_2.a_2("endTime", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("ruleDesc", new f_2.a_2("ruleDesc", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("ruleImgPath", new f_2.a_2("ruleImgPath", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("actionType", new f_2.a_2("actionType", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("action", new f_2.a_2("action", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("showButton", new f_2.a_2("showButton", "INTEGER", false, 0, null, 1));
        _columnsEarnRuleMasters.put("buttonLabel", new f_2.a_2("buttonLabel", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("buttonLinkTo", new f_2.a_2("buttonLinkTo", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("buttonLinkToRefer", new f_2.a_2("buttonLinkToRefer", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("rewardType", new f_2.a_2("rewardType", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("timeStamp", new f_2.a_2("timeStamp", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
        _columnsEarnRuleMasters.put("userId", new f_2.a_2("userId", "TEXT", false, 0, null, 1));
        // pageSize and page are NOT NULL here and in past_order, so rows always need both values.
        _columnsEarnRuleMasters.put("pageSize", new f_2.a_2("pageSize", "INTEGER", true, 0, null, 1));
        _columnsEarnRuleMasters.put("page", new f_2.a_2("page", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysEarnRuleMasters = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesEarnRuleMasters = new HashSet<f_2.d_2>(0);
        final f_2 _infoEarnRuleMasters = new f_2("earn_rule_masters", _columnsEarnRuleMasters, _foreignKeysEarnRuleMasters, _indicesEarnRuleMasters);
        final f_2 _existingEarnRuleMasters = f_2.a(_db, "earn_rule_masters");
        if (!_infoEarnRuleMasters.equals(_existingEarnRuleMasters)) {
          return new RoomOpenHelper.ValidationResult(false, "earn_rule_masters(com.tt.order.coupon.data.datamodel.EarnRule).\n"
                  + " Expected:\n" + _infoEarnRuleMasters + "\n"
                  + " Found:\n" + _existingEarnRuleMasters);
        }
        // The capacity of 84 matches the column count. Any column added to the DDL at line 216
        // also needs an entry here.
        final HashMap<String, f_2.a_2> _columnsShoppingCartItem = new HashMap<String, f_2.a_2>(84);
        _columnsShoppingCartItem.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsShoppingCartItem.put("productId", new f_2.a_2("productId", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("imgPath", new f_2.a_2("imgPath", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("productSku", new f_2.a_2("productSku", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("shoppingCartItemOid", new f_2.a_2("shoppingCartItemOid", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("productName", new f_2.a_2("productName", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("productType", new f_2.a_2("productType", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("languageDirection", new f_2.a_2("languageDirection", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("quantity", new f_2.a_2("quantity", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("displayPrice", new f_2.a_2("displayPrice", "REAL", true, 0, null, 1));
        _columnsShoppingCartItem.put("productUnitPrice", new f_2.a_2("productUnitPrice", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("Couponapplied", new f_2.a_2("Couponapplied", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponCode", new f_2.a_2("couponCode", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("shoppingCartItemAddons", new f_2.a_2("shoppingCartItemAddons", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("discount", new f_2.a_2("discount", "REAL", true, 0, null, 1));
        _columnsShoppingCartItem.put("totalPrice", new f_2.a_2("totalPrice", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("freeProductCount", new f_2.a_2("freeProductCount", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("type", new f_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("isFreeProduct", new f_2.a_2("isFreeProduct", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("freeProductAvailed", new f_2.a_2("freeProductAvailed", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("freeProductType", new f_2.a_2("freeProductType", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("variantName", new f_2.a_2("variantName", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("categoryOid", new f_2.a_2("categoryOid", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("status", new f_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("deliveryType", new f_2.a_2("deliveryType", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponOid", new f_2.a_2("couponOid", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponName", new f_2.a_2("couponName", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("bogoCouponCode", new f_2.a_2("bogoCouponCode", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponBuyQuantity", new f_2.a_2("couponBuyQuantity", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponMaxLimit", new f_2.a_2("couponMaxLimit", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponGetQuantity", new f_2.a_2("couponGetQuantity", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponDiscountType", new f_2.a_2("couponDiscountType", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponDiscount", new f_2.a_2("couponDiscount", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponDisplayPercentage", new f_2.a_2("couponDisplayPercentage", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("viewType", new f_2.a_2("viewType", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("discountEligible", new f_2.a_2("discountEligible", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponDiscountAmount", new f_2.a_2("couponDiscountAmount", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("payableAmount", new f_2.a_2("payableAmount", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("freeCount", new f_2.a_2("freeCount", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("couponDisplayAmount", new f_2.a_2("couponDisplayAmount", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("comboProducts", new f_2.a_2("comboProducts", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("categoryName", new f_2.a_2("categoryName", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("comboDetails", new f_2.a_2("comboDetails", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("combo", new f_2.a_2("combo", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("fixedCouponOfferMessage", new f_2.a_2("fixedCouponOfferMessage", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("isSpecificProduct", new f_2.a_2("isSpecificProduct", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("isSelectedForBOGO", new f_2.a_2("isSelectedForBOGO", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("isBuyProduct", new f_2.a_2("isBuyProduct", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("defaultSize", new f_2.a_2("defaultSize", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("defaultDeliveryTime", new f_2.a_2("defaultDeliveryTime", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("cakeCategory", new f_2.a_2("cakeCategory", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("scheduleOrdering", new f_2.a_2("scheduleOrdering", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("cakeSize", new f_2.a_2("cakeSize", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("cakeMessage", new f_2.a_2("cakeMessage", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("giftCardMessage", new f_2.a_2("giftCardMessage", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("additionalInformation", new f_2.a_2("additionalInformation", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("timeStamp", new f_2.a_2("timeStamp", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("storeId", new f_2.a_2("storeId", "INTEGER", false, 0, null, 1));
        _columnsShoppingCartItem.put("brandName", new f_2.a_2("brandName", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("productModel", new f_2.a_2("productModel", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("shoppingCartModel", new f_2.a_2("shoppingCartModel", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("comboProductList", new f_2.a_2("comboProductList", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("userAddress", new f_2.a_2("userAddress", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("latitude", new f_2.a_2("latitude", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("longtitude", new f_2.a_2("longtitude", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("scheduletime", new f_2.a_2("scheduletime", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("scheduleDate", new f_2.a_2("scheduleDate", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("addNote", new f_2.a_2("addNote", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("currencyCode", new f_2.a_2("currencyCode", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("addressCode", new f_2.a_2("addressCode", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("deliveryPickupStatus", new f_2.a_2("deliveryPickupStatus", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("totalPackageCost", new f_2.a_2("totalPackageCost", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("netPrice", new f_2.a_2("netPrice", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("skuPrice", new f_2.a_2("skuPrice", "REAL", false, 0, null, 1));
        _columnsShoppingCartItem.put("source", new f_2.a_2("source", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("storeDeliveryPickup", new f_2.a_2("storeDeliveryPickup", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("userId", new f_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("productVariant", new f_2.a_2("productVariant", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("addon", new f_2.a_2("addon", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("addonsIndentifiedID", new f_2.a_2("addonsIndentifiedID", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("isFrom", new f_2.a_2("isFrom", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("skuType", new f_2.a_2("skuType", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("isCouponApplied", new f_2.a_2("isCouponApplied", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysShoppingCartItem = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesShoppingCartItem = new HashSet<f_2.d_2>(0);
        final f_2 _infoShoppingCartItem = new f_2("shopping_Cart_Item", _columnsShoppingCartItem, _foreignKeysShoppingCartItem, _indicesShoppingCartItem);
        final f_2 _existingShoppingCartItem = f_2.a(_db, "shopping_Cart_Item");
        if (!_infoShoppingCartItem.equals(_existingShoppingCartItem)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_Cart_Item(com.tt.order.order.cart.data.model.ShoppingCartItemModel).\n"
                  + " Expected:\n" + _infoShoppingCartItem + "\n"
                  + " Found:\n" + _existingShoppingCartItem);
        }
        // The four flag columns isComplete, favoritesFlag, isIsScheduled and txnOid are NOT NULL
        // and marked true below, alongside pageSize and page.
        final HashMap<String, f_2.a_2> _columnsPastOrder = new HashMap<String, f_2.a_2>(31);
        _columnsPastOrder.put("pastOrderId", new f_2.a_2("pastOrderId", "INTEGER", true, 1, null, 1));
        _columnsPastOrder.put("txnOid", new f_2.a_2("txnOid", "INTEGER", true, 0, null, 1));
        _columnsPastOrder.put("txnDate", new f_2.a_2("txnDate", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("totalBurnPoints", new f_2.a_2("totalBurnPoints", "INTEGER", false, 0, null, 1));
        _columnsPastOrder.put("totalEarnPoints", new f_2.a_2("totalEarnPoints", "INTEGER", false, 0, null, 1));
        _columnsPastOrder.put("totalFreeProducts", new f_2.a_2("totalFreeProducts", "INTEGER", false, 0, null, 1));
        _columnsPastOrder.put("totalEarnStamps", new f_2.a_2("totalEarnStamps", "INTEGER", false, 0, null, 1));
        _columnsPastOrder.put("billAmount", new f_2.a_2("billAmount", "REAL", false, 0, null, 1));
        _columnsPastOrder.put("store", new f_2.a_2("store", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("transactionRatings", new f_2.a_2("transactionRatings", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("txnId", new f_2.a_2("txnId", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("orderStatus", new f_2.a_2("orderStatus", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("timeStamp", new f_2.a_2("timeStamp", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("userId", new f_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("pageSize", new f_2.a_2("pageSize", "INTEGER", true, 0, null, 1));
        _columnsPastOrder.put("page", new f_2.a_2("page", "INTEGER", true, 0, null, 1));
        _columnsPastOrder.put("currencyCode", new f_2.a_2("currencyCode", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("brandImage", new f_2.a_2("brandImage", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("channelType", new f_2.a_2("channelType", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("feedbackUrl", new f_2.a_2("feedbackUrl", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("feedbackRating", new f_2.a_2("feedbackRating", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("currentAppStatus", new f_2.a_2("currentAppStatus", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("brandOid", new f_2.a_2("brandOid", "INTEGER", false, 0, null, 1));
        _columnsPastOrder.put("brandName", new f_2.a_2("brandName", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("isComplete", new f_2.a_2("isComplete", "INTEGER", true, 0, null, 1));
        _columnsPastOrder.put("favoritesFlag", new f_2.a_2("favoritesFlag", "INTEGER", true, 0, null, 1));
        _columnsPastOrder.put("deliveryType", new f_2.a_2("deliveryType", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("totalCount", new f_2.a_2("totalCount", "INTEGER", false, 0, null, 1));
        _columnsPastOrder.put("scheduledTime", new f_2.a_2("scheduledTime", "TEXT", false, 0, null, 1));
        _columnsPastOrder.put("isIsScheduled", new f_2.a_2("isIsScheduled", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysPastOrder = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesPastOrder = new HashSet<f_2.d_2>(0);
        final f_2 _infoPastOrder = new f_2("past_order", _columnsPastOrder, _foreignKeysPastOrder, _indicesPastOrder);
        final f_2 _existingPastOrder = f_2.a(_db, "past_order");
        if (!_infoPastOrder.equals(_existingPastOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "past_order(com.tt.order.order.past_order.data.model.PastOrderModel).\n"
                  + " Expected:\n" + _infoPastOrder + "\n"
                  + " Found:\n" + _existingPastOrder);
        }
        final HashMap<String, f_2.a_2> _columnsMenuCategoryMaster = new HashMap<String, f_2.a_2>(21);
        _columnsMenuCategoryMaster.put("categoryPId", new f_2.a_2("categoryPId", "INTEGER", false, 1, null, 1));
        _columnsMenuCategoryMaster.put("categoryName", new f_2.a_2("categoryName", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("categoryId", new f_2.a_2("categoryId", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("status", new f_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("categoryDiscription", new f_2.a_2("categoryDiscription", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("categoryImage", new f_2.a_2("categoryImage", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("sortOrder", new f_2.a_2("sortOrder", "INTEGER", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("categoryMetaTag", new f_2.a_2("categoryMetaTag", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("products", new f_2.a_2("products", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("subCategories", new f_2.a_2("subCategories", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("availableFrom", new f_2.a_2("availableFrom", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("availableTo", new f_2.a_2("availableTo", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("storeOId", new f_2.a_2("storeOId", "INTEGER", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("modifiedTime", new f_2.a_2("modifiedTime", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("exclusiveProduct", new f_2.a_2("exclusiveProduct", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("userId", new f_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("scheduleOrdering", new f_2.a_2("scheduleOrdering", "INTEGER", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("disclaimerText", new f_2.a_2("disclaimerText", "TEXT", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("defaultDeliveryTime", new f_2.a_2("defaultDeliveryTime", "REAL", false, 0, null, 1));
        _columnsMenuCategoryMaster.put("cakeCategory", new f_2.a_2("cakeCategory", "INTEGER", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysMenuCategoryMaster = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesMenuCategoryMaster = new HashSet<f_2.d_2>(0);
        final f_2 _infoMenuCategoryMaster = new f_2("menu_category_master", _columnsMenuCategoryMaster, _foreignKeysMenuCategoryMaster, _indicesMenuCategoryMaster);
        final f_2 _existingMenuCategoryMaster = f_2.a(_db, "menu_category_master");
        if (!_infoMenuCategoryMaster.equals(_existingMenuCategoryMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_category_master(com.tt.order.order.menu.data.model.Category).\n"
                  + " Expected:\n" + _infoMenuCategoryMaster + "\n"
                  + " Found:\n" + _existingMenuCategoryMaster);
        }
        final HashMap<String, f_2.a_2> _columnsMenuExclusiveProductMaster = new HashMap<String, f_2.a_2>(43);
        _columnsMenuExclusiveProductMaster.put("exclusive_PId", new f_2.a_2("exclusive_PId", "INTEGER", false, 1, null, 1));
        _columnsMenuExclusiveProductMaster.put("productId", new f_2.a_2("productId", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("status", new f_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("sortOrder", new f_2.a_2("sortOrder", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("isExclusive", new f_2.a_2("isExclusive", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("isLimitedTimeCategory", new f_2.a_2("isLimitedTimeCategory", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("isHealthy", new f_2.a_2("isHealthy", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("isHotSeller", new f_2.a_2("isHotSeller", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("quantityThreshold", new f_2.a_2("quantityThreshold", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("availableFrom", new f_2.a_2("availableFrom", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("availableTo", new f_2.a_2("availableTo", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productType", new f_2.a_2("productType", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productName", new f_2.a_2("productName", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("metaTag", new f_2.a_2("metaTag", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productDesc", new f_2.a_2("productDesc", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productIngredients", new f_2.a_2("productIngredients", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productImages", new f_2.a_2("productImages", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productDieatry", new f_2.a_2("productDieatry", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productAlergion", new f_2.a_2("productAlergion", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productVarientsModel", new f_2.a_2("productVarientsModel", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("productVariants", new f_2.a_2("productVariants", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("addon", new f_2.a_2("addon", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("nutritionalBean", new f_2.a_2("nutritionalBean", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("comboDetails", new f_2.a_2("comboDetails", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("combo", new f_2.a_2("combo", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("selectionTitle", new f_2.a_2("selectionTitle", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("isFrom", new f_2.a_2("isFrom", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("storeId", new f_2.a_2("storeId", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("couponOid", new f_2.a_2("couponOid", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("bogoCouponCode", new f_2.a_2("bogoCouponCode", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("couponName", new f_2.a_2("couponName", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("couponBuyQuantity", new f_2.a_2("couponBuyQuantity", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("couponGetQuantity", new f_2.a_2("couponGetQuantity", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("couponMaxLimit", new f_2.a_2("couponMaxLimit", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("couponDiscountType", new f_2.a_2("couponDiscountType", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("couponDiscount", new f_2.a_2("couponDiscount", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("couponDiscountPercentage", new f_2.a_2("couponDiscountPercentage", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("isSpecificProduct", new f_2.a_2("isSpecificProduct", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("fixedCouponOfferMessage", new f_2.a_2("fixedCouponOfferMessage", "TEXT", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("isBuyProduct", new f_2.a_2("isBuyProduct", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("isSelectedForBOGO", new f_2.a_2("isSelectedForBOGO", "INTEGER", false, 0, null, 1));
        _columnsMenuExclusiveProductMaster.put("defaultSize", new f_2.a_2("defaultSize", "REAL", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysMenuExclusiveProductMaster = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesMenuExclusiveProductMaster = new HashSet<f_2.d_2>(0);
        final f_2 _infoMenuExclusiveProductMaster = new f_2("menu_exclusive_product_master", _columnsMenuExclusiveProductMaster, _foreignKeysMenuExclusiveProductMaster, _indicesMenuExclusiveProductMaster);
        final f_2 _existingMenuExclusiveProductMaster = f_2.a(_db, "menu_exclusive_product_master");
        if (!_infoMenuExclusiveProductMaster.equals(_existingMenuExclusiveProductMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_exclusive_product_master(com.tt.order.order.menu.data.model.Product).\n"
                  + " Expected:\n" + _infoMenuExclusiveProductMaster + "\n"
                  + " Found:\n" + _existingMenuExclusiveProductMaster);
        }
        final HashMap<String, f_2.a_2> _columnsTtBrands = new HashMap<String, f_2.a_2>(7);
        _columnsTtBrands.put("_id", new f_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsTtBrands.put("brandOid", new f_2.a_2("brandOid", "INTEGER", false, 0, null, 1));
        _columnsTtBrands.put("brandName", new f_2.a_2("brandName", "TEXT", false, 0, null, 1));
        _columnsTtBrands.put("userId", new f_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsTtBrands.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
        _columnsTtBrands.put("modifiedTime", new f_2.a_2("modifiedTime", "INTEGER", false, 0, null, 1));
        _columnsTtBrands.put("brandImageUrl", new f_2.a_2("brandImageUrl", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysTtBrands = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesTtBrands = new HashSet<f_2.d_2>(0);
        final f_2 _infoTtBrands = new f_2("tt_brands", _columnsTtBrands, _foreignKeysTtBrands, _indicesTtBrands);
        final f_2 _existingTtBrands = f_2.a(_db, "tt_brands");
        if (!_infoTtBrands.equals(_existingTtBrands)) {
          return new RoomOpenHelper.ValidationResult(false, "tt_brands(com.tt.order.coupon.data.datamodel.BrandsModel).\n"
                  + " Expected:\n" + _infoTtBrands + "\n"
                  + " Found:\n" + _existingTtBrands);
        }
        final HashMap<String, f_2.a_2> _columnsComboCartItem = new HashMap<String, f_2.a_2>(47);
        _columnsComboCartItem.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsComboCartItem.put("productId", new f_2.a_2("productId", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("imgPath", new f_2.a_2("imgPath", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("productSku", new f_2.a_2("productSku", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("shoppingCartItemOid", new f_2.a_2("shoppingCartItemOid", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("productName", new f_2.a_2("productName", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("productType", new f_2.a_2("productType", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("languageDirection", new f_2.a_2("languageDirection", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("quantity", new f_2.a_2("quantity", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("displayPrice", new f_2.a_2("displayPrice", "REAL", true, 0, null, 1));
        _columnsComboCartItem.put("isCouponApplied", new f_2.a_2("isCouponApplied", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("couponCode", new f_2.a_2("couponCode", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("shoppingCartItemAddons", new f_2.a_2("shoppingCartItemAddons", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("discount", new f_2.a_2("discount", "REAL", true, 0, null, 1));
        _columnsComboCartItem.put("totalPrice", new f_2.a_2("totalPrice", "REAL", false, 0, null, 1));
        _columnsComboCartItem.put("freeProductCount", new f_2.a_2("freeProductCount", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("type", new f_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("isFreeProduct", new f_2.a_2("isFreeProduct", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("freeProductAvailed", new f_2.a_2("freeProductAvailed", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("freeProductType", new f_2.a_2("freeProductType", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("variantName", new f_2.a_2("variantName", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("categoryOid", new f_2.a_2("categoryOid", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("status", new f_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("deliveryType", new f_2.a_2("deliveryType", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("categoryName", new f_2.a_2("categoryName", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("timeStamp", new f_2.a_2("timeStamp", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("storeId", new f_2.a_2("storeId", "INTEGER", false, 0, null, 1));
        _columnsComboCartItem.put("brandName", new f_2.a_2("brandName", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("locale", new f_2.a_2("locale", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("productModel", new f_2.a_2("productModel", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("userAddress", new f_2.a_2("userAddress", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("latitude", new f_2.a_2("latitude", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("longtitude", new f_2.a_2("longtitude", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("scheduletime", new f_2.a_2("scheduletime", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("addNote", new f_2.a_2("addNote", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("currencyCode", new f_2.a_2("currencyCode", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("addressCode", new f_2.a_2("addressCode", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("deliveryPickupStatus", new f_2.a_2("deliveryPickupStatus", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("totalPackageCost", new f_2.a_2("totalPackageCost", "REAL", false, 0, null, 1));
        _columnsComboCartItem.put("source", new f_2.a_2("source", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("storeDeliveryPickup", new f_2.a_2("storeDeliveryPickup", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("userId", new f_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("productVariant", new f_2.a_2("productVariant", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("addon", new f_2.a_2("addon", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("addonsIndentifiedID", new f_2.a_2("addonsIndentifiedID", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("isFrom", new f_2.a_2("isFrom", "TEXT", false, 0, null, 1));
        _columnsComboCartItem.put("skuType", new f_2.a_2("skuType", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysComboCartItem = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesComboCartItem = new HashSet<f_2.d_2>(0);
        final f_2 _infoComboCartItem = new f_2("combo_Cart_Item", _columnsComboCartItem, _foreignKeysComboCartItem, _indicesComboCartItem);
        final f_2 _existingComboCartItem = f_2.a(_db, "combo_Cart_Item");
        if (!_infoComboCartItem.equals(_existingComboCartItem)) {
          return new RoomOpenHelper.ValidationResult(false, "combo_Cart_Item(com.tt.order.order.combo.data.model.ComboCartItemModel).\n"
                  + " Expected:\n" + _infoComboCartItem + "\n"
                  + " Found:\n" + _existingComboCartItem);
        }
        // All seven columns are NOT NULL, so every entry below carries true.
        final HashMap<String, f_2.a_2> _columnsShippingpincodeTable = new HashMap<String, f_2.a_2>(7);
        _columnsShippingpincodeTable.put("timeStamp", new f_2.a_2("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsShippingpincodeTable.put("stores", new f_2.a_2("stores", "TEXT", true, 0, null, 1));
        _columnsShippingpincodeTable.put("isDineEnabled", new f_2.a_2("isDineEnabled", "INTEGER", true, 0, null, 1));
        _columnsShippingpincodeTable.put("isDeliveryEnabled", new f_2.a_2("isDeliveryEnabled", "INTEGER", true, 0, null, 1));
        _columnsShippingpincodeTable.put("isPickupEnabled", new f_2.a_2("isPickupEnabled", "INTEGER", true, 0, null, 1));
        _columnsShippingpincodeTable.put("isCurbsideEnabled", new f_2.a_2("isCurbsideEnabled", "INTEGER", true, 0, null, 1));
        _columnsShippingpincodeTable.put("isCodEnabled", new f_2.a_2("isCodEnabled", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysShippingpincodeTable = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesShippingpincodeTable = new HashSet<f_2.d_2>(0);
        final f_2 _infoShippingpincodeTable = new f_2("shippingpincode_table", _columnsShippingpincodeTable, _foreignKeysShippingpincodeTable, _indicesShippingpincodeTable);
        final f_2 _existingShippingpincodeTable = f_2.a(_db, "shippingpincode_table");
        if (!_infoShippingpincodeTable.equals(_existingShippingpincodeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "shippingpincode_table(com.tt.order.order.menu.data.model.ShippingPinCode).\n"
                  + " Expected:\n" + _infoShippingpincodeTable + "\n"
                  + " Found:\n" + _existingShippingpincodeTable);
        }
        // Reached only when all twenty tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void e(final SupportSQLiteDatabase _db) {
      }
    }, "e0960c164712ac7e97c6714d03ef58fb", "e9f07fb4820b844192c07cce56df400f");
    // The builder receives config.b and config.c plus the open callback above. The helper itself
    // is produced by config.a from this configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final SupportSQLiteOpenHelper _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Tracks changes on the same twenty tables. There are no shadow tables or views, so both maps
   * are empty. A table missing from this list would not notify observers when it changes.
   */
  @Override
  protected InvalidationTracker h() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tt_delivery_address","get_this_master","rewards_master","tt_barcode","tt_wallet","programs","tt_coupons","faq_category","faq_question","recent_location","menu_master","store_masters","earn_rule_masters","shopping_Cart_Item","past_order","menu_category_master","menu_exclusive_product_master","tt_brands","combo_Cart_Item","shippingpincode_table");
  }

  /**
   * Empties every table but keeps the schema. The DELETEs run between super.e() and super.E()
   * inside try. The finally block always runs super.j(), then the WAL checkpoint, and VACUUM only
   * when V0() returns false. The checkpoint cursor is closed right away so it is not left open.
   */
  @Override
  public void f() {
    super.c();
    final SupportSQLiteDatabase _db = super.o().r0();
    try {
      super.e();
      _db.E("DELETE FROM `tt_delivery_address`");
      _db.E("DELETE FROM `get_this_master`");
      _db.E("DELETE FROM `rewards_master`");
      _db.E("DELETE FROM `tt_barcode`");
      _db.E("DELETE FROM `tt_wallet`");
      _db.E("DELETE FROM `programs`");
      _db.E("DELETE FROM `tt_coupons`");
      _db.E("DELETE FROM `faq_category`");
      _db.E("DELETE FROM `faq_question`");
      _db.E("DELETE FROM `recent_location`");
      _db.E("DELETE FROM `menu_master`");
      _db.E("DELETE FROM `store_masters`");
      _db.E("DELETE FROM `earn_rule_masters`");
      _db.E("DELETE FROM `shopping_Cart_Item`");
      _db.E("DELETE FROM `past_order`");
      _db.E("DELETE FROM `menu_category_master`");
      _db.E("DELETE FROM `menu_exclusive_product_master`");
      _db.E("DELETE FROM `tt_brands`");
      _db.E("DELETE FROM `combo_Cart_Item`");
      _db.E("DELETE FROM `shippingpincode_table`");
      super.E();
    } finally {
      super.j();
      // Runs the checkpoint even when a DELETE throws, because it is in finally.
      _db.t0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.V0()) {
        _db.E("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converters its implementation declares. This includes
   * MenuItemDao, FaqDao, QuestionDao, EarnRuleDao, WalletDao, ProgramDao, BarcodeDao, RewardsDao,
   * GetThisDao and PastOrderDao, which have no accessor in this class. A DAO that is left out gets
   * no converters registered.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> r() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentLocationDao.class, RecentLocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MenuItemDao.class, MenuItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FaqDao.class, FaqDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDao.class, QuestionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StoreModelDao.class, StoreMasterDaoImpl.getRequiredConverters());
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
    _typeConvertersMap.put(PastOrderDao.class, PastOrderDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MenuCategoryDao.class, MenuCategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ExclusiveProductDao.class, ExclusiveProductDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ComboCartItemDao.class, ComboCartItemDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * There are no auto-migration specs, so the set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> q() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * There are no auto-migrations. The result is a fixed-size empty list from Arrays.asList, so
   * callers cannot add to it.
   */
  @Override
  public List<l0.a_2> k(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<l0.a_2> _autoMigrations = Arrays.asList(new l0.a_2[0]);
    return _autoMigrations;
  }
}
