/*
 * Room DAO over coupon_tab for a store's coupons. Most queries take a store, a status and a brand,
 * and return coupons tied to that brand together with coupons whose store_brand_id is null. The
 * two default methods forward to getCoupons and countByStoreAndStatus.
 */
package com.tt.order.coupon.data.datasource.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.tt.order.coupon.data.datamodel.CouponTab;

import java.util.List;

@Dao
public interface CouponDao {

	@Insert
	void insertCoupon(CouponTab coupon);

	/**
	 * SQL AND binds tighter than OR, so this reads as (store, status and brand match) OR (brand is
	 * null and store and status match). For example, brand B2 returns B2 coupons plus brand-less
	 * ones, sorted by reward_cost ascending.
	 */
	@Query("SELECT * from coupon_tab where store_id=:storeId and coupon_status=:status and store_brand_id=:brand or store_brand_id is null and store_id=:storeId and coupon_status=:status order by reward_cost ASC")
	List<CouponTab> getCoupons(int status, String storeId, String brand);

	/**
	 * Counts with the same brand-or-null rule as getCoupons.
	 */
	@Query("SELECT count(*) from coupon_tab where store_id=:storeId and coupon_status=:status and store_brand_id=:brand or store_brand_id is null and store_id=:storeId and coupon_status=:status")
	int countByStatus(int status, String storeId, String brand);

	/**
	 * Ignores brand and returns the most recently modified match, or null from Room when none
	 * exists.
	 */
	@Query("SELECT * from coupon_tab where store_id=:storeId and coupon_code=:code and coupon_status=:status order by modified_time DESC limit 1")
	CouponTab getCoupon(String code, String storeId, int status);

	@Query("SELECT * from coupon_tab where coupon_code=:code and store_id=:storeId and coupon_status=:status and store_brand_id=:brand or store_brand_id is null and store_id=:storeId and coupon_code=:code and coupon_status=:status order by modified_time DESC limit 1")
	CouponTab getCouponForStore(String code, String storeId, String brand, int status);

	/**
	 * Because of limit 1, the list has at most one element; here the status is bound as text.
	 */
	@Query("SELECT * from coupon_tab where (store_brand_id=:brand OR store_brand_id IS NULL) and store_id=:storeId and coupon_code=:code and modified_time > :modifiedTime and coupon_status=:status order by modified_time DESC limit 1")
	List<CouponTab> getCouponsFiltered(String storeId, String brand, String code, Long modifiedTime, String status);

	@Query("SELECT * from coupon_tab where store_id=:storeId and modified_time > :modifiedTime and store_brand_id=:brand OR (store_id = :storeId and modified_time > :modifiedTime and store_brand_id IS NULL)")
	List<CouponTab> getCoupons(String storeId, String brand, String modifiedTime);

	@Update
	int updateCoupon(CouponTab coupon);

	/**
	 * A null storeBrandId never matches, because = with NULL is never true in SQL.
	 */
	@Query("SELECT count(coupon_id) from coupon_tab where coupon_id = :couponId and store_id = :storeId and coupon_code = :code AND store_brand_id = :storeBrandId")
	int countByIdAndCode(long couponId, String storeId, String code, String storeBrandId);

	@Query("SELECT count(*) from coupon_tab where coupon_code = :code")
	long countByCode(String code);

	@Query("DELETE FROM coupon_tab")
	void deleteAll();

	@Query(
			"SELECT count(*) from coupon_tab where store_id=:storeId and coupon_status=:status and store_brand_id=:brand OR (store_id = :storeId and coupon_status = :status and store_brand_id IS NULL)")
	int countByStoreAndStatus(int status, String storeId, String brand);

	/**
	 * Forwards its three arguments to getCoupons as status, storeId and brand, in that order.
	 */
	default List<CouponTab> getCouponsByStatus(int couponId, String userId, String locale) { return getCoupons(couponId, userId, locale); }

	/**
	 * couponId is unboxed to int here, so passing null throws NullPointerException.
	 */
	default int getCouponCount(Integer couponId, String userId, String locale) { return countByStoreAndStatus(couponId, userId, locale); }
}
