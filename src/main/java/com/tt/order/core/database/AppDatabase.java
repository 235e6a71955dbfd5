/*
 * Defines the app's Room database over twenty entity tables and hands out one shared instance. The
 * instance sits in a static field that only the synchronized getInstance and clearInstance read or
 * write, so the class lock guards it. clearInstance closes the instance, and the next getInstance
 * opens the same file again. The builder lets queries run on the main thread and wipes and
 * rebuilds the tables when the schema version changes, without migrating.
 */
package com.tt.order.core.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.context.OrderApplication;
import app.cart.convert.OrderTypeConverters;
import app.cart.model.CartItem2;
import app.store.StoreInfo;
import order.transaction.model.Transaction;

import com.tt.order.address.dao.AddressDao;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.coupon.data.datamodel.BrandInfo;
import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.coupon.data.datamodel.EarnRule;
import com.tt.order.coupon.data.datamodel.GetThisModel;
import com.tt.order.coupon.data.datamodel.RewardsModelList;
import com.tt.order.faq.datamodel.Faq;
import com.tt.order.faq.datamodel.Question;
import com.tt.order.home.data_model.Barcode;
import com.tt.order.home.data_model.Program;
import com.tt.order.home.data_model.SummaryResModel;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.menu.data.model.Category;
import com.tt.order.order.menu.data.model.MenuItemEntity;
import com.tt.order.order.menu.data.model.MenuMaster;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ShippingPinCode;
import com.tt.order.coupon.data.datasource.database.dao.BrandsDao;
import com.tt.order.coupon.data.datasource.database.dao.CouponDao;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.combo.data.datasource.database.ComboCartItemDao;
import com.tt.order.order.menu.data.datasource.database.ExclusiveProductDao;
import com.tt.order.order.menu.data.datasource.database.MenuCategoryDao;
import com.tt.order.order.menu.data.datasource.database.MenuItemDao;
import com.tt.order.order.menu.data.datasource.database.RecentLocationDao;
import com.tt.order.order.past_order.data.datasource.database.PastOrderDao;
import com.tt.order.order.stores.data.datasource.database.StoreModelDao;

/**
 * OrderTypeConverters supplies the column conversions for entity fields Room cannot store
 * directly. If version is raised above 33 without a migration, fallbackToDestructiveMigration
 * drops every table, including the cart and address rows.
 */
@TypeConverters(OrderTypeConverters.class)
@Database(entities = {Address2.class, GetThisModel.class, RewardsModelList.class, Barcode.class,
        SummaryResModel.class, Program.class, CouponTab.class, Faq.class, Question.class,
        MenuItemEntity.class, MenuMaster.class, StoreInfo.class, EarnRule.class,
        ShoppingCartItemModel.class, Transaction.class, Category.class, MenuProduct.class,
        BrandInfo.class, CartItem2.class, ShippingPinCode.class}, version = 33)
public abstract class AppDatabase extends RoomDatabase {

    // It is private and touched only in the two synchronized static methods, so every read and
    // write holds the AppDatabase class lock.
    private static AppDatabase INSTANCE;

    // Room generates each DAO getter; callers reach all of them through getInstance(), for example
    // getInstance().shoppingCartItemDao().
    public abstract AddressDao addressDao();

    public abstract StoreModelDao storeModelDao();

    public abstract CouponDao couponDao();

    public abstract BrandsDao brandsDao();

    public abstract ShoppingCartItemDao shoppingCartItemDao();

    public abstract ExclusiveProductDao exclusiveProductDao();

    public abstract MenuCategoryDao menuCategoryDao();

    public abstract ComboCartItemDao comboCartItemDao();

    public abstract RecentLocationDao recentLocationDao();

    public abstract MenuItemDao menuItemDao();

    public abstract PastOrderDao pastOrderDao();

    /**
     * Closes the open database and drops the reference. The next getInstance builds a
     * fresh one on the same "Order_database" file.
     */
    public static synchronized void clearInstance() {
        // Because of the null check, clearInstance can be called safely when nothing has been
        // opened yet or when it was already cleared.
        if (INSTANCE != null) {
            INSTANCE.close();
        }
        INSTANCE = null;
    }

    /**
     * Lazily creates the database on first use. The method is synchronized, so concurrent first
     * calls share one instance. The application context is used so no activity is
     * retained.
     */
    public static synchronized AppDatabase getInstance() {
        if (INSTANCE == null) {
            // OrderApplication.getAppContext() has to be ready before the first call.
            // allowMainThreadQueries stops Room from throwing when a DAO runs on the UI thread, as
            // CategoryDialog's does.
            INSTANCE =
                    Room.databaseBuilder(OrderApplication.getAppContext(),
                            AppDatabase.class, "Order_database")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();

        }
        return INSTANCE;
    }
}
