/*
 * Holds home screen state as one mutable object whose fields start at defaults: most flags false,
 * the count zero, lists empty and order responses freshly built.
 */
package com.rp.home.data.model.response

import androidx.annotation.Keep
import com.rp.home.data.model.response.news.PressReleaseList
import com.rp.home.data.model.response.socialmedia.SocialMediaLink

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class HomeLocalModel {

    var curbsideFlag = false
    var pickupFlag = false
    var unreadNotiCount = 0
    var offersFlag = false

    /**
     * Typed as Any, so entries need a cast when read.
     */
    var coupons: MutableList<Any> = ArrayList()

    var currentOrderList =
        transactions.TransactionListResponse()

    var recentOrderList =
        transactions.PagedTransactionsResponse()

    var burnRuleList: MutableList<com.rp.home.data.model.response.rewards.HomeRewardsModel> =
        ArrayList()

    var newsModelList:MutableList<PressReleaseList> = ArrayList()

    var socialMediaURLlList: MutableList<SocialMediaLink> = ArrayList()

    var isDeliverycomingsoon = false

    /**
     * The only flag that defaults to true, so an untouched model reports rewards as claimed.
     */
    var rewardsClaimed: Boolean = true

    var walletNotCreatedFlag = false
}
