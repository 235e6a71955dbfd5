package com.tt.order.order.past_order.data.datasource.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.store.StoreInfo;

/**
 * Keeps the stores of the past orders in store_masters, one row per store id and language code.
 */
@Dao
public interface PastOrderDao {

    @Query("DELETE FROM store_masters WHERE storeId = :orderId AND locale = :locale")
    void deleteByOrderId(int orderId, String locale);

    @Query("SELECT COUNT(*) FROM store_masters WHERE storeId = :orderId AND locale = :locale")
    int getCountByOrderId(int orderId, String locale);

    @Query("SELECT id FROM store_masters WHERE storeId = :orderId AND locale = :locale")
    int getStatusByOrderId(int orderId, String locale);

    @Insert
    void insert(StoreInfo storeInfo);

    @Update
    void update(StoreInfo storeInfo);
}
