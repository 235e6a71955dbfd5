/*
 * Declares two contracts for the menu feature: RemoteMenuData for network fetches and MenuDbData
 * for local storage. The remote calls return raw Gson JsonElement bodies, so parsing into model
 * classes is left to the caller. The database contract mixes Single-returning reads, whose value
 * arrives on subscription, with plain methods that return their result directly to the caller.
 */
package com.tt.order.order.menu.data.repository;

import com.google.gson.JsonElement;
import com.tt.order.coupon.data.datamodel.BrandInfo;
import com.tt.order.coupon.data.datamodel.CouponBrandResponse;
import com.tt.order.coupon.data.datamodel.CouponDataResponse;
import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.order.menu.data.model.Category;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.StoreMenuResponse;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Response;

import app.store.StoreAvailability;
import app.store.StoreInfo;

public interface MenuRepo {

    // ── Remote data contract ──────────────────────────────────

    interface RemoteMenuData {
        /**
         * Each fetch returns a Retrofit Response rather than a bare body, so a non-2xx status
         * reaches the subscriber as a Response value instead of as an error.
         */
        Observable<Response<JsonElement>> fetchCategories(
                String storeCode,
                String couponOid);

        Observable<Response<JsonElement>> fetchMenuItems(
                String storeCode,
                String searchText,
                String couponOid,
                String categoryOid);

        Observable<Response<JsonElement>> fetchNearbyStores(
                double latitude,
                double longitude,
                int maxDistance,
                String storeType,
                String storeName);
    }


    // ── Local DB contract ─────────────────────────────────────
    interface MenuDbData {
        Single<Integer> observeCountById(int type);

        Single<String>  observeNameById(int type);
        Single<String>  observeName();

        Single<String>  observeImagePath();

        Single<StoreMenuResponse> observeMenuById(int type);

        /**
         * The boxed Integer results let an implementation return null for a missing row.
         * countByType returns a primitive int and so always yields a number.
         */
        Integer findIdByName(String name, int brandOid);
        Integer findCountByName(String name, int menuType);
        Integer countByIds(int type, long brandOid);
        int countByType(int type);

        int updateNameById(int healthAbility, String name);
        void updateProduct(MenuProduct menuProduct);
        void updateVariant(Category category);
        void updateImageById(long id, String imagePath);

        void deleteMenuById  (int type);

        void insertItem(StoreInfo storeInfo);

        void insertVariant(Category category);

        void insertCategory(StoreAvailability storeAvailability);

        /**
         * insertRecord is the only insert in this contract that hands back a value, a boxed Long.
         */
        Long insertRecord(int record, long id);

        void insertProduct(MenuProduct menuProduct);

        void deleteItem(StoreInfo storeInfo);

        void clearAll();

        Single<List<Category>> observeVariantsById(int id);
        Single<List<CouponTab>> observeCouponTabs(String partnerId);
        Single<List<CouponTab>> observeAllCouponTabs();
        /**
         * These coupon checks return Single<Boolean>, so the answer is available only after
         * subscribing, not when the method is called.
         */
        Single<Boolean> checkCouponExists(CouponDataResponse coupon);
        Single<Boolean> checkCouponValid(CouponBrandResponse coupon);
        Single<Boolean> validateCouponCode(CouponDataResponse coupon, String s);
        Single<List<BrandInfo>> observeAllItems();
    }
}
