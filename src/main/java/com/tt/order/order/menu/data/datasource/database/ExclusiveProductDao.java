/*
 * Room data access for the exclusive_product table, which holds MenuProduct rows for each store,
 * language and country. Rows are added with insert and changed with update; lookups filter by
 * status and store; clearAll empties the whole table for every store.
 */
package com.tt.order.order.menu.data.datasource.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.tt.order.order.menu.data.model.MenuProduct;

import java.util.List;

@Dao
public interface ExclusiveProductDao {

    @Insert
    void insertExclusiveProduct(MenuProduct menuProduct);

    /**
     * Room matches the row by the entity's primary key and returns how many rows changed, so zero
     * means the product was never stored.
     */
    @Update
    int updateExclusiveProduct(MenuProduct menuProduct);


    /**
     * The count includes only rows that match all three filters, so zero means this SKU is not
     * stored for that store under that status.
     */
    @Query("SELECT COUNT(*) FROM exclusive_product WHERE(status=:status) AND(storeOid= :storeOid) AND (skuCode=:skuCode)")
    int countProducts(final int status, final long storeOid, final String skuCode);


    /**
     * The return type is a boxed Long, so Room returns null when no row matches and callers must
     * check for it before unboxing.
     */
    @Query("SELECT productOid FROM exclusive_product WHERE (status=:status) AND(productOid = :productOid) AND(storeOid= :storeOid) ")
    Long findProductOid(final int status, final long storeOid,final String productOid);


    @Query("DELETE FROM exclusive_product WHERE 1")
    void clearAll();


    @Query("SELECT * FROM exclusive_product WHERE(storeOid= :storeOid) AND (lang= :lang) AND (country=:country)")
    List<MenuProduct> findExclusiveProducts(final long storeOid, final String lang,final String country);


    default List<MenuProduct> findProducts(long storeOid, String lang, String country) { return findExclusiveProducts(storeOid, lang, country); }
}
