/*
 * Room DAO for the brand table. It lists a store's brands in ascending id order, counts rows by id
 * and name, by name or in total, looks up an id by name, and inserts or updates brands.
 */
package com.tt.order.coupon.data.datasource.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.tt.order.coupon.data.datamodel.BrandInfo;

import java.util.List;

@Dao
public interface BrandsDao {

	@Query("SELECT * from brand where store_id = :storeId ORDER BY id ASC")
	List<BrandInfo> getBrands(String storeId);

	@Query("SELECT count(id) from brand where id = :id AND name = :name")
	int countByIdAndName(int id, String name);

	@Query("SELECT count(id) from brand where name = :name")
	int countByName(String name);

	@Query("SELECT id from brand where name = :name")
	long findIdByName(String name);

	@Insert
	void insertBrand(BrandInfo brand);

	@Query("SELECT count(*) from brand")
	int countAll();

	@Update
	int updateBrand(BrandInfo brand);

	/**
	 * Returns the number of rows renamed, which is 0 when no brand has that id.
	 */
	@Query("UPDATE brand SET name=:name WHERE id = :brandId")
	int updateNameById(long brandId, String name);
}
