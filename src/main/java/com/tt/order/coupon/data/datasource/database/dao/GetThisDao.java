/*
 * Room DAO interface with no methods, so it offers no data operations.
 */
package com.tt.order.coupon.data.datasource.database.dao;

import androidx.room.Dao;

@Dao
public interface GetThisDao {
}
