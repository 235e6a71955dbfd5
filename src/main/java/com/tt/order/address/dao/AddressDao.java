/*
 * Room access to the tt_delivery_address table: lookup and delete by deliveryAddressId, full reads
 * as a one-off list or as LiveData that re-emits on table changes, bulk insert and delete of
 * entity lists, and a full wipe.
 */
package com.tt.order.address.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.tt.order.address.datamodel.Address2;

import java.util.List;

@Dao
public interface AddressDao {
    /**
     * Returns the count of rows removed, 0 when no address has that id.
     */
    @Query("DELETE FROM tt_delivery_address WHERE deliveryAddressId=:id")
    int deleteAddressById(int id);

    @Query("SELECT * FROM tt_delivery_address")
    List<Address2> getAllAddresses();

    @Query("SELECT * FROM tt_delivery_address")
    LiveData<List<Address2>> observeAddresses();

    @Insert
    void insertAddresses(List<Address2> addressList);

    @Delete
    void deleteAddresses(List<Address2> addressList);

    @Query("DELETE FROM tt_delivery_address")
    void clearAddresses();

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM tt_delivery_address WHERE deliveryAddressId=:addressId")
    Address2 getAddressById(int addressId);
}
