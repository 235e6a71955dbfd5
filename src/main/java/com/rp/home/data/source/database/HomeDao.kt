/*
 * Room DAO for the home screen's local cache of news, rewards, coupons and social media links.
 * Each kind has a read filtered by user id, a single-row insert and a delete of the whole table.
 * Inserts never clear old rows, so a fresh set replaces the cache only when the delete runs before
 * the inserts.
 */
package com.rp.home.data.source.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.rp.home.data.model.response.news.PressReleaseList
import com.rp.home.data.model.response.rewards.HomeRewardsModel
import com.rp.home.data.model.response.socialmedia.SocialMediaLink
import dashboard.CacheRecord

@Dao
interface HomeDao {

    /**
     * Returns an empty list, not null, when no row matches the user id.
     */
    @Query("SELECT * FROM News_Table WHERE userId = :id")
    fun getPressReleases(id:String): MutableList<PressReleaseList>

    /**
     * Room's default conflict strategy is ABORT, so inserting a row whose primary key is already
     * stored throws.
     */
    @Insert
    fun insertPressReleases(pressReleaseList: PressReleaseList)

    /**
     * Removes rows for every user, not just the current one; the other delete queries behave the
     * same way.
     */
    @Query("DELETE FROM News_Table")
    fun deletePressReleases()

    @Query("SELECT * FROM Reward_Table WHERE userId = :id")
    fun getRewards(id:String): MutableList<HomeRewardsModel>

    @Insert
    fun insertRewards(rewardsModel: HomeRewardsModel)

    @Query("DELETE FROM Reward_Table")
    fun deleteRewards()

    @Query("SELECT * FROM Coupon_Table WHERE userId = :id")
    fun getCoupons(id:String): MutableList<CacheRecord>

    @Insert
    fun insertCoupon(coupon: CacheRecord)

    @Query("DELETE FROM Coupon_Table")
    fun deleteCoupons()

    @Query("DELETE FROM Social_Table")
    fun deleteSocialMediaLinks()

    @Query("SELECT * FROM Social_Table WHERE userId = :id")
    fun getSocialMediaLinks(id:String): MutableList<SocialMediaLink>

    @Insert
    fun insertSocialMediaLink(socialMediaLink: SocialMediaLink)
}
