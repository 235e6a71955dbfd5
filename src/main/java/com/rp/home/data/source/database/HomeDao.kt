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

    @Query("")
    fun getPressReleases(id:String): List<PressReleaseList>

    @Insert
    fun insertPressReleases(pressReleaseList: PressReleaseList)

    @Query("")
    fun deletePressReleases()

    @Query("")
    fun getRewards(id:String): List<HomeRewardsModel>

    @Insert
    fun insertRewards(rewardsModel: HomeRewardsModel)

    @Query("")
    fun deleteRewards()

    @Query("")
    fun getCoupons(id:String): List<CacheRecord>

    @Insert
    fun insertCoupon(coupon: CacheRecord)

    @Query("")
    fun deleteCoupons()

    @Query("")
    fun deleteSocialMediaLinks()

    @Query("")
    fun getSocialMediaLinks(id:String): List<SocialMediaLink>

    @Insert
    fun insertSocialMediaLink(socialMediaLink: SocialMediaLink)
}
