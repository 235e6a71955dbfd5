/*
 * Routes a push notification's extras or a dynamic link to the matching app screen. onCreate hands
 * the launch intent to onNewIntent, which reads the extras: a "dynamicLink" string is parsed as a
 * Uri and matched by substring in handleDeepLink, otherwise a "type" string is matched by name in
 * handleNotificationType. Each target is either started for a result under a request code, or
 * started directly while finishAffinity closes this task. onActivityResult then uses that request
 * code to go on, opening the requested screen after a successful login and restarting
 * BaseHomeActivity in a fresh task after any homeRequestCode result. txnOid and feedbackUrl are
 * fields because they must last past the login screen or be read after onNewIntent has chosen a
 * branch.
 */
package com.rp.main.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.analytics3.OrderEvents
import app.session2.UserPrefs
import app.util.AppUtils
import app.util.LocationHelper
import com.rp.home.presentation.view.BaseHomeActivity
import com.rp.login.presentation.view.LoginActivity
import com.rp.profile.presentation.view.activity.ProfileActivity
import com.tt.order.core.utils.others.AppConstant
import com.tt.order.order.past_order.presentation.view.activity.FeedBackActivity
import dashboard.Coupon
import app.store.StoreInfo
import com.tt.order.core.database.AppDatabase

class DeepLinkActivity : AppCompatActivity() {

    /**
     * Assigned on every onNewIntent call, and onCreate always makes one, so it is set before the
     * pastOrderRequestCode branch of onActivityResult reads it. The "coffee.example/order" link
     * replaces it with that link's own query parameter.
     */
    private lateinit var txnOid: String

    /**
     * Every forwarded screen is started under this code, and its result restarts home whatever the
     * result code is. The codes below instead record which guest flow went to login, so
     * onActivityResult knows what to open after it.
     */
    private val homeRequestCode = 100
    private val profileRequestCode = 673
    private val rewardRequestCode = 674
    private val pastOrderRequestCode = 675
    private val feedbackRequestCode = 676

    /**
     * Reset on every new intent and empty when the extra is absent; while empty, the product
     * survey branch of handleNotificationType cannot match and the notification falls through to
     * home.
     */
    private var feedbackUrl : String = ""

    /**
     * The request code is how onActivityResult later tells which screen to open, and it does so
     * only when login returns RESULT_OK.
     */
    private fun startLoginForResult(requestCode: Int) {
        startActivityForResult(Intent(this, LoginActivity::class.java), requestCode)
    }

    /**
     * Branches are tested in order with a plain substring check, and the first match wins. A link
     * such as "coffee.example/menu/product/categories" therefore reaches the first branch, not the
     * menu branch. A null uri turns into the text "null", which matches nothing, and a link that
     * matches no branch starts nothing and leaves this activity open.
     */
    private fun handleDeepLink(uri: Uri?) {
        val link = uri.toString()

        when {
            // storeOid goes through toIntOrNull, so a value like "12" gives storeId 12, while
            // "abc" or a missing parameter gives a null storeId rather than an exception.
            // HomeActivity is looked up by class name at run time, as in every branch below.
            link.contains("menu/product/categories") -> {
                val storeOid = uri?.getQueryParameter("storeOid")
                val storeName = uri?.getQueryParameter("storeName")
                val store = StoreInfo().apply {
                    storeId = storeOid?.toIntOrNull()
                    this.storeName = storeName
                }

                val storeActivity = Class.forName("com.tt.order.home.view.HomeActivity")
                startActivityForResult(
                    Intent(this, storeActivity)
                        .putExtra("fragment_name", "MENU_STORES")
                        .putExtra("store_data", store), homeRequestCode
                )
            }

            // A logged-in user goes straight to past orders. A guest's order id is kept from the
            // link's txnOid, so after login onActivityResult can open that order's confirmation.
            link.contains("coffee.example/order") -> {
                if (UserPrefs.INSTANCE.getUser().isLoggedIn()) {
                    startActivityForResult(Intent(this, Class.forName("com.tt.order.home.view.HomeActivity"))
                        .putExtra("fragment_name", "past_order_action"),homeRequestCode)
                } else {
                    txnOid = uri?.getQueryParameter("txnOid") ?: ""
                    startLoginForResult(pastOrderRequestCode)
                }
            }

            link.contains("coffee.example/couponlist") -> {
                startActivityForResult(Intent(this, Class.forName("com.tt.order.home.view.HomeActivity"))
                    .putExtra("fragment_name", "COUPON_LIST")
                    .putExtra("store_id", ""),homeRequestCode)

            }

            // deliveryType is compared ignoring case, and a null value equals nothing. A missing
            // or unknown type therefore matches neither inner branch and nothing is started. Only
            // the DELIVERY branch passes store_id.
            link.contains("coffee.example/menu") -> {
                val paramOid = uri?.getQueryParameter("storeOid")
                val deliveryType = uri?.getQueryParameter("deliveryType")
                val storeName = uri?.getQueryParameter("storeName")
                val store = StoreInfo().apply {
                    storeId = paramOid?.toIntOrNull()
                    this.storeName = storeName
                }

                when {
                    deliveryType.equals("DELIVERY", true) -> {
                        startActivityForResult(
                            Intent(this, Class.forName("com.tt.order.home.view.HomeActivity"))
                                .putExtra("fragment_name", "DELIVERY_MENU")
                                .putExtra("store_id", paramOid)
                                .putExtra("DELIVERY_TYPE", deliveryType), homeRequestCode
                        )
                    }
                    deliveryType.equals("PICKUP", true) ||
                            deliveryType.equals("CURBSIDE", true) -> {
                    startActivityForResult(Intent(this, Class.forName("com.tt.order.home.view.HomeActivity"))
                            .putExtra("fragment_name","PICKUP_STORE")
                            .putExtra("DELIVERY_TYPE", deliveryType), homeRequestCode)
                    }
                }
            }

            // This branch is the menu branch turned around: pickup and curbside pass the store id
            // and store data, while delivery passes only the type.
            link.contains("coffee.example/category") -> {
                val paramOid = uri?.getQueryParameter("storeOid")
                val deliveryType = uri?.getQueryParameter("deliveryType")
                val storeName = uri?.getQueryParameter("storeName")
                val store = StoreInfo().apply {
                    this.storeId = paramOid?.toIntOrNull()
                }
                store.storeName = storeName
                when {
                    deliveryType.equals("DELIVERY", true) -> {
                        startActivityForResult(
                            Intent(this, Class.forName("com.tt.order.home.view.HomeActivity"))
                                .putExtra("fragment_name", "categoryList")
                                .putExtra("DELIVERY_TYPE", deliveryType),homeRequestCode
                        )
                    }
                    deliveryType.equals("PICKUP", true) ||
                            deliveryType.equals("CURBSIDE", true) -> {
                        startActivityForResult(
                            Intent(this, Class.forName("com.tt.order.home.view.HomeActivity"))
                                .putExtra("fragment_name", "categoryList")
                                .putExtra("store_id", paramOid)
                                .putExtra("store_data", store)
                                .putExtra("DELIVERY_TYPE", deliveryType),homeRequestCode
                        )
                    }
                }
            }

            link.contains("coffee.example/newsDetail") -> {
                val paramId = uri?.getQueryParameter("pressReleaseOid")
                startActivityForResult(
                    Intent(this, Class.forName("com.tt.order.home.view.HomeActivity"))
                        .putExtra("fragment_name", "news_details")
                        .putExtra("pressReleaseOid", paramId), homeRequestCode
                )
            }

            // HomeActivity gets the coupon id as the raw query string, next to the OFFER flag.
            link.contains("coffee.example/couponDetail") -> {
                val paramId = uri?.getQueryParameter("couponId")
                val coupon = Coupon().apply { setCouponId(paramId?.toIntOrNull()) }

                startActivityForResult(
                    Intent(this, Class.forName("com.tt.order.home.view.HomeActivity"))
                        .putExtra("OFFER", true)
                        .putExtra("couponId", paramId), homeRequestCode
                )
            }

            link.contains("coffee.example/storeDetail") -> {
                val paramOid = uri?.getQueryParameter("storeOid")
                startActivityForResult(
                    Intent(this, Class.forName("com.tt.order.home.view.HomeActivity"))
                        .putExtra("fragment_name", "storeDetail")
                        .putExtra("store_id", paramOid), homeRequestCode
                )
            }

            link.contains("coffee.example/cart") -> {
                // Open the cart only when it holds items, otherwise restart at home
                if(AppDatabase.getInstance() != null &&  AppDatabase.getInstance().shoppingCartItemDao().countItems(
                        LocationHelper.getLanguageCode(),
                        AppUtils.getEmptyString()) != 0)
                {
                    startActivityForResult(Intent(this,
                        Class.forName("com.tt.order.home.view.HomeActivity"))
                        .putExtra("fragment_name", "cart"), homeRequestCode)
                }
                else {
                    // When the cart is empty, home starts in a new, cleared task, and
                    // finishAffinity also closes this activity and those below it in its task.
                    startActivity(Intent(this,
                        BaseHomeActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_NEW_TASK))
                    finishAffinity()
                }
            }

            link.contains("coffee.example/productDetail") -> {
                val productId = uri?.getQueryParameter("productId")
                startActivityForResult(
                    Intent(this, Class.forName("com.tt.order.home.view.HomeActivity"))
                        .putExtra("fragment_name", "productDetail")
                        .putExtra("productId", productId), homeRequestCode
                )
            }

            // A guest is sent to login first; profileRequestCode makes onActivityResult open the
            // profile only after a successful login.
            link.contains("coffee.example/profile") -> {
                if (UserPrefs.INSTANCE.getUser().isLoggedIn()) {
                    startActivityForResult(Intent(this, ProfileActivity::class.java)
                        .putExtra("COMING_FROM", "deeplink"), homeRequestCode)
                } else {
                    startLoginForResult(profileRequestCode)
                }
            }

            // A logged-in user lands on home with the reward marker and this task closes, so no
            // result comes back for this route.
            link.contains("coffee.example/reward") -> {
                if (UserPrefs.INSTANCE.getUser().isLoggedIn()) {
                    startActivity(Intent(this, BaseHomeActivity::class.java)
                        .putExtra("COMING_FROM", "reward"))
                    finishAffinity()
                } else {
                    startLoginForResult(rewardRequestCode)
                }
            }

            // The home, news list and store list links all go to BaseHomeActivity, telling them
            // apart only by the COMING_FROM extra, and then close this task.
            link.contains("coffee.example/home") -> {
                startActivity(Intent(this, BaseHomeActivity::class.java))
                finishAffinity()
            }

            link.contains("coffee.example/newsList") -> {
                startActivity(Intent(this, BaseHomeActivity::class.java)
                    .putExtra("COMING_FROM","newsList"))
                finishAffinity()
            }

            link.contains("coffee.example/storeList") -> {
                startActivity(Intent(this, BaseHomeActivity::class.java)
                    .putExtra("COMING_FROM","storeList"))
                finishAffinity()
            }
        }
    }

    /**
     * Names are compared ignoring case, so "coupon" and "COUPON" both match. A null, empty or
     * unknown type restarts home. Unlike the order link, the guest path for "My Transactions"
     * keeps the txnOid that onNewIntent read from the extras.
     */
    private fun handleNotificationType(type: String?) {
        when {
            type.isNullOrEmpty() -> {
                startActivity(Intent(this, BaseHomeActivity::class.java))
                finishAffinity()
            }
            type.equals("My Transactions", true) -> {
                if (UserPrefs.INSTANCE.getUser().isLoggedIn()) {
                    startActivityForResult(Intent(this, Class.forName("com.tt.order.home.view.HomeActivity"))
                        .putExtra("fragment_name", "past_order_action"),homeRequestCode)
                } else {
                    startLoginForResult(pastOrderRequestCode)
                }
            }

            type.equals("Coupon", true) -> {
                startActivityForResult(Intent(this, Class.forName("com.tt.order.home.view.HomeActivity"))
                    .putExtra("fragment_name", "COUPON_LIST")
                    .putExtra("store_id", ""),homeRequestCode)
            }

            type.equals("FAQ", true) -> {
                startActivity(Intent(this, BaseHomeActivity::class.java)
                    .putExtra("COMING_FROM","faq"))
                finishAffinity()
            }

            type.equals("Customer Profile", true) -> {
                if (UserPrefs.INSTANCE.getUser().isLoggedIn()) {
                    startActivityForResult(Intent(this, ProfileActivity::class.java)
                        .putExtra("COMING_FROM", "deeplink"), homeRequestCode)
                } else {
                    startLoginForResult(profileRequestCode)
                }
            }

            type.equals("Points Summary", true) -> {
                if (UserPrefs.INSTANCE.getUser().isLoggedIn()) {
                    startActivity(Intent(this, BaseHomeActivity::class.java)
                        .putExtra("COMING_FROM", "reward"))
                    finishAffinity()
                } else {
                    startLoginForResult(rewardRequestCode)
                }
            }

            type.equals("Press Releases", true) -> {
                startActivity(Intent(this, BaseHomeActivity::class.java)
                    .putExtra("COMING_FROM","newsList"))
                finishAffinity()
            }

            type.equals("Others", true) -> {
                startActivity(Intent(this, BaseHomeActivity::class.java))
                finishAffinity()
            }

            // This branch matches only when onNewIntent found a non-empty Feedback_Url. Without
            // one, the type falls to the else branch, and the feedback result later just closes
            // this activity.
            type.equals("product_survay_feedback", true) && !TextUtils.isEmpty(feedbackUrl) -> {
                startActivityForResult(
                    Intent(this, FeedBackActivity::class.java)
                        .putExtra("fragment_name", "PRODUCT_SURVAY")
                        .putExtra("Feedback_Url", feedbackUrl), feedbackRequestCode
                )
            }

            else -> {
                startActivity(Intent(this, BaseHomeActivity::class.java))
                finishAffinity()
            }
        }
    }

    /**
     * Any exception from the analytics call is caught and dropped, so a failed tracking call never
     * stops the navigation that follows it.
     */
    private fun trackDeepLinkEvent(dynamicLink: String?, campaignId : String ,linkTo : String?) {
        try {
            OrderEvents.sendCampaignNotificationClick(this, dynamicLink, campaignId, linkTo)
        } catch (ex: Exception) {
        }
    }

    /**
     * A login that returns anything but RESULT_OK starts nothing, and this activity stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Whatever result the forwarded screen returns, home restarts in a new, cleared task,
            // so the back stack holds no part of the deep link's path.
            homeRequestCode -> {
                startActivity(
                    Intent(this, BaseHomeActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
                finishAffinity()
            }
            // After login, the profile is opened under homeRequestCode, so returning from it ends
            // up at home like every other forwarded screen.
            profileRequestCode -> {
                if (resultCode == RESULT_OK) {
                    startActivityForResult(
                        Intent(this, ProfileActivity::class.java)
                            .putExtra("COMING_FROM", "deeplink"),homeRequestCode
                    )
                }
            }
            rewardRequestCode -> {
                if (resultCode == RESULT_OK) {
                    startActivity(Intent(this, BaseHomeActivity::class.java)
                        .putExtra("COMING_FROM", "reward"))
                    finishAffinity()
                }
            }
            // Opens the order confirmation for the txnOid kept before login. That id came from the
            // link, or from the notification extras, and may be empty.
            pastOrderRequestCode -> {
                if (resultCode == RESULT_OK) {
                    val fragment = "DINE_ORDER_CONFIRMATION"
                    val cls = Class.forName("com.tt.order.home.view.HomeActivity")
                    startActivityForResult(
                        Intent(this, cls)
                            .putExtra("fragment_name", fragment)
                            .putExtra("txnOid", txnOid),homeRequestCode
                    )
                }
            }
            feedbackRequestCode -> {
                finish()
            }
        }
    }

    // region Activity Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sending the launch intent through onNewIntent makes the first launch and any later
        // intent take the same routing path.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extras = intent.extras
        feedbackUrl= extras?.getString("Feedback_Url")?:""
        // The order a push names, which a guest's login then opens.
        txnOid = extras?.getString("txnOid") ?: ""
        // A dynamic link wins over a notification type when both are present; with neither,
        // nothing is started and the activity stays open.
        when {
            extras?.containsKey("dynamicLink") == true && extras.getString("dynamicLink") != null -> {
                val dynamiclinkItem = extras.getString("dynamicLink")
                // Bundle.getInt returns 0 for a missing key, so tracking happens only when a
                // non-zero campaign id was sent.
                if(extras.getInt(AppConstant.CAMPAIGN_ID) != 0 && extras.getString("dynamicLink") != null){
                    trackDeepLinkEvent(dynamiclinkItem, extras.getInt(AppConstant.CAMPAIGN_ID).toString(), extras.getString(AppConstant.LINK_TO)) }
                val uri = Uri.parse(dynamiclinkItem)
                handleDeepLink(uri)
            }
            extras?.containsKey("type") == true && extras.getString("type") != null -> {
                // Notification clicks are tracked only when LINK_TO is present, with an empty
                // string in place of a dynamic link.
                if(extras.getInt(AppConstant.CAMPAIGN_ID) != 0 && extras.getString(AppConstant.LINK_TO) !=null){
                    trackDeepLinkEvent("", extras.getInt(AppConstant.CAMPAIGN_ID).toString(), extras.getString(AppConstant.LINK_TO)) }
                handleNotificationType(extras.getString("type"))
            }
        }
    }
    // endregion
}
