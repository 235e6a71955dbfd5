/*
 * Room DAO that declares no queries, so it does no database access.
 */
package com.tt.order.order.menu.data.datasource.database;

import androidx.room.Dao;

@Dao
public interface MenuItemDao {
}
