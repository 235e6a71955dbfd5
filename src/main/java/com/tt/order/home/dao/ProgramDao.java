/*
 * Room @Dao interface with no queries, so it offers no database operations.
 */
package com.tt.order.home.dao;

import androidx.room.Dao;

@Dao
public interface ProgramDao{

}
