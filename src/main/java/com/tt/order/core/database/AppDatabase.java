package com.tt.order.core.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.context.OrderApplication;

import com.tt.order.address.dao.AddressDao;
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
 * Room database for the app's locally stored tables. Each abstract getter below is implemented by
 * Room's generated code.
 */
@TypeConverters
@Database
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Holds the single open instance. It is null until the first getInstance call or after
     * clearInstance.
     */
    private static AppDatabase INSTANCE;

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
     * Drops only the reference and does not close the database. The next getInstance builds a
     * fresh one on the same "Order_database" file.
     */
    public static void clearInstance() {
        INSTANCE = null;
    }

    /**
     * Lazily creates the database on first use. The check is not synchronized, so concurrent first
     * calls may each build an instance. The application context is used so no activity is
     * retained.
     */
    public static AppDatabase getInstance() {
        if (INSTANCE == null) {
            INSTANCE =
                    Room.databaseBuilder(OrderApplication.getAppContext(),
                            AppDatabase.class, "Order_database")
                            .a()
                            .c()
                            .b();

        }
        return INSTANCE;
    }
}
