/*
 * Contracts for store data, split into RemoteStore for network fetches that return raw response
 * observables, and StoreDbData for local persistence. StoreDbData mixes direct calls with
 * Single-returning observations. Implementations decide threading and mapping.
 */
package com.tt.order.order.stores.data.repository;

import com.google.gson.JsonObject;
import com.tt.order.order.menu.data.model.MenuItemEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.payment2.StatusResult;

import retrofit2.Response;

import app.order2.ApiResult;

import app.store.StoreInfo;
import app.store.StoreAvailability;

public interface StoreRepo {
    interface RemoteStore {
        /**
         * Takes one String parameter named latitude.
         */
        Observable<Response<JsonObject>> fetchStoresByCity(String latitude);

        Observable<Response<JsonObject>> fetchStoreAndBrands(double latitude, double longitude, String city, String country, String storeName);

        Observable<Response<JsonObject>> fetchStoresByLocation(String lat, String lng);

        Observable<Response<JsonObject>> fetchStoreById(int storeId);
    }

    /**
     * The void and int methods return their results directly, while the Single methods emit one
     * value or an error.
     */
    interface StoreDbData {

        void updateStore(StoreInfo entity);

        void saveMenu(MenuItemEntity entity);

        int getStoreCount(int brandId);

        void saveSearchParams(StoreAvailability params);

        Single<StatusResult> observeStores(String storeId);

        Single<ApiResult> observeStoreCategory(String brand);

        Single<Integer> observeTotalCount();

        Single<ApiResult> observeStoreStatus(String storeId);

        /**
         * The field comes first and the store id second, the reverse of the DAO's updateStoreField
         * order.
         */
        void updateStoreField(String field, String storeId);

        void insertStore(StoreInfo storeEntity);

        void deleteStoreById(int id);

        /**
         * Paired as id plus name, matching the DAO's countStoresByCode(int, String) shape.
         */
        int countStoresByCode(int id, String name);

        Single<Integer> observeStoreCount();

        void deleteStoresByCity(String brandOid);
    }
}
