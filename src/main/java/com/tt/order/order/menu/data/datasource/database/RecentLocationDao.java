/*
 * Room access to the RecentLocation table, whose rows are MenuItemEntity objects. The plain insert
 * does no duplicate check, so countLocationsByAddress lets callers look for an exact description
 * match before inserting.
 */
package com.tt.order.order.menu.data.datasource.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.tt.order.order.menu.data.model.MenuItemEntity;

import java.util.List;

@Dao
public interface RecentLocationDao {

    @Insert
    void insertRecentLocation(MenuItemEntity addressItem);


    @Query("SELECT COUNT(*) FROM RecentLocation WHERE (description=:description)")
    int countLocationsByAddress(final String description);


    @Query("SELECT * FROM RecentLocation WHERE 1")
    List<MenuItemEntity> findRecentLocations();


    @Query("DELETE FROM RecentLocation WHERE 1")
    void clearRecentLocations();
}
