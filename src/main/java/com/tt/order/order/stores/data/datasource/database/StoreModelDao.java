/*
 * Room data access for the store_data table: lookups, counts, insert, update and deletes, plus
 * default methods that forward to them with renamed parameters.
 */
package com.tt.order.order.stores.data.datasource.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.store.StoreInfo;

/*
    Store data access object
 */
@Dao
public interface StoreModelDao {

    /**
     * Both values must match exactly; SQL equality never matches NULL, so a null argument returns
     * an empty list.
     */
    @Query("SELECT * FROM store_data WHERE brandOid = :brandOid AND searchAddress = :searchAddress")
    List<StoreInfo> findStores(String brandOid, String searchAddress);

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * FROM store_data WHERE id = :storeId")
    StoreInfo findStoreById(int storeId);

    @Query("SELECT * FROM store_data WHERE id = :id AND brandOid = :brandOid")
    StoreInfo findStoreByIdAndName(int id, String brandOid);

    /**
     * Same query as countStoresByCode; either count serves as an existence check on id and
     * brandOid.
     */
    @Query("SELECT COUNT(*) FROM store_data WHERE id = :storeId AND brandOid = :brandOid")
    int countStoresById(int storeId, String brandOid);



    /**
     * Uses Room's default conflict strategy, ABORT, so inserting a row whose key already exists
     * throws.
     */
    @Insert
    void insertStore(StoreInfo storeEntity);

    /**
     * Matches the row by primary key and returns how many rows changed, which is 0 when none
     * match.
     */
    @Update
    int updateStore(StoreInfo storeEntity);

    @Query("UPDATE store_data SET name = :newValue WHERE id = :storeId AND brandOid = :brandOid")
    void updateStoreField(String storeId, String brandOid, String newValue);

    /**
     * Deletes every row with the given brandOid.
     */
    @Query("DELETE FROM store_data WHERE brandOid = :brandOid")
    void deleteStoresByCity(String brandOid);

    @Query("DELETE FROM store_data")
    void deleteAllStores();

    @Query("SELECT COUNT(*) FROM store_data WHERE id = :storeId AND brandOid = :brandOid")
    int countStoresByCode(int storeId, String brandOid);

    @Query("SELECT COUNT(*) FROM store_data WHERE brandOid = :brandOid")
    int countByCity(String brandOid);

    @Query("SELECT COUNT(*) FROM store_data WHERE name = :name AND brandOid = :brandOid")
    int countByNameAndCity(String name, String brandOid);

    /**
     * Returns the given name when a matching row exists and null otherwise. Example: ("X", "b")
     * yields "X" only if a row has name X and brandOid b.
     */
    @Query("Select name from store_data  WHERE name = :name AND brandOid = :brandOid")
    String getStoreName(String name, String brandOid);

    @Query("Select address from store_data  WHERE address = :address AND brandOid = :brandOid")
    String getStoreAddress(String address, String brandOid);

    @Query("SELECT COUNT(*) FROM store_data WHERE id = :id AND brandOid = :brandOid AND searchAddress = :searchAddress")
    int countStoresByFilter(int id, String brandOid, String searchAddress);

    /**
     * isActive is compared with the text 'true', not a boolean.
     */
    @Query("SELECT COUNT(*) FROM store_data WHERE id = :id AND brandOid = :brandOid AND isActive = 'true'")
    int countActiveStores(int id, String brandOid);

    /**
     * Arguments pass positionally: locale becomes name and isFrom becomes brandOid.
     */
    default String queryMobileUpdate(String locale, String isFrom) { return getStoreName(locale, isFrom); }
    /**
     * Here timeStamp becomes storeId, locale becomes brandOid and isFrom becomes the new name.
     */
    default void updateField(String timeStamp, String locale, String isFrom) { updateStoreField(timeStamp, locale, isFrom); }
    /**
     * locale becomes brandOid and isFrom becomes searchAddress.
     */
    default List<StoreInfo> queryStores(String locale, String isFrom) { return findStores(locale, isFrom); }
    default int countAllStores(String locale) { return countByCity(locale); }



    /**
     * Identical to findStore below; both call findStoreByIdAndName with locale as brandOid.
     */
    default StoreInfo getStore(int storeId, String locale) { return findStoreByIdAndName(storeId, locale); }

    default StoreInfo findStore(int storeId, String locale) { return findStoreByIdAndName(storeId, locale); }
}
