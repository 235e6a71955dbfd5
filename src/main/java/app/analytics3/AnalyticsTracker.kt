/*
 * Builds Firebase Analytics event payloads for commerce actions (promotion views, item selection,
 * item-list views, purchases and cart removals) and hands each one to FirebaseTracker.logEvent
 * along with the screen and class name. Each method takes the same path. It reads the user type,
 * the client id and the tracker's user id, builds one Bundle per product (id, name, category,
 * variant, brand, price), and then builds a parameter Bundle holding the user fields plus the
 * products under "items". The object keeps no state of its own; user data is read fresh from
 * FirebaseTracker and SessionManager on every call. Exceptions inside each method's try block are
 * caught and dropped.
 */
package app.analytics3

import android.os.Bundle
import android.os.Parcelable
import app.analytics.AnalyticsKey
import app.analytics.FirebaseTracker
import app.analytics.StringFallbacks
import app.util.NumberConverter
import com.tt.order.order.menu.data.model.MenuProduct
import session2.SessionManager
import app.crypto.CryptoUtil

object AnalyticsTracker {

    /** The object itself, under the name its Java callers reach it by. */
    @JvmField val instance: AnalyticsTracker = this

    /**
     * Sends one of two events, chosen by eventName: view_promotion with banner id, banner name and
     * creative slot, or select_item with the product bundle under "items". Any other eventName
     * builds the product bundle and returns without logging. Only the branch choice and logging
     * sit inside the try; the user lookups and the product bundle above it run outside it.
     */
    fun trackPromotion(
        screenName: String,
        eventName: String,
        className: String?,
        advertisingId: String?,
        bannerId: Int?,
        bannerName: String?,
        creativeSlot: String?,
        item: MenuProduct?,
    ) {
        val tracker = FirebaseTracker
        val userType = StringFallbacks.orNotAvailable(tracker.getUserType())
        val userSession = SessionManager.INSTANCE.getUser()
        // If clientId is null, the string template further down sends the text "null" for it.
        val clientId = userSession.clientId
        // The value logged under the tier key comes from the tracker's getUserId, not from the
        // session.
        val tier = StringFallbacks.orNotAvailable(tracker.getUserId())

        val itemBundle = Bundle()
        // The string template runs before orNotAvailable, so a null item or productId arrives as
        // the text "null" rather than as null.
        itemBundle.putString("item_id", StringFallbacks.orNotAvailable("${item?.productId}"))
        itemBundle.putString(
            "item_name",
            StringFallbacks.orNotAvailable(item?.productName)
        )
        itemBundle.putString(
            "item_category",
            StringFallbacks.orNotAvailable(item?.category)
        )
        itemBundle.putString("item_variant", StringFallbacks.orNotAvailable(""))
        itemBundle.putString(
            "item_brand",
            StringFallbacks.orNotAvailable(AnalyticsKey.Danbro.toString())
        )
        // price is stored as a Double parsed from skuCode by NumberConverter.safeParseDouble;
        // trackPurchase and trackRemoveFromCart store the same skuCode as a String instead.
        itemBundle.putDouble("price",NumberConverter.INSTANCE.safeParseDouble( StringFallbacks.orNotAvailable(item?.skuCode)))

        try {
            // Event names are matched against AnalyticsKey's toString text, so the caller must
            // pass exactly that text for either branch to run.
            if (eventName == AnalyticsKey.view_promotion.toString()) {
                val productParams = Bundle()
                productParams.putString(
                    AnalyticsKey.client_id.toString(),
                    "$clientId"
                )
                // The user id is encrypted with CryptoUtil before it is attached, and the result
                // passes through orNotAvailable.
                productParams.putString(
                    AnalyticsKey.userID.toString(),
                    StringFallbacks.orNotAvailable(CryptoUtil.encrypt(SessionManager.INSTANCE.getUser().userId))
                )
                productParams.putString(AnalyticsKey.class_name.toString(), className)
                productParams.putString(
                    AnalyticsKey.advertising_id.toString(),
                    advertisingId
                )
                productParams.putString(AnalyticsKey.user_type.toString(), userType)
                productParams.putString(AnalyticsKey.screen_name.toString(), screenName)
                productParams.putString(AnalyticsKey.tier.toString(), tier)
                // A null bannerId becomes the text "null" through the template.
                productParams.putString(AnalyticsKey.banner_ID.toString(), "$bannerId")
                productParams.putString(AnalyticsKey.bannerName.toString(), bannerName)
                // view_promotion carries no items array; itemBundle is used only by the
                // select_item branch.
                productParams.putString("creative_slot", creativeSlot)

                tracker.logEvent("view_promotion", productParams, screenName, className)
            } else if (eventName == AnalyticsKey.select_item.toString()) {
                val productParams = Bundle()
                // The list id and name are sent as empty strings directly, without orNotAvailable,
                // unlike in trackItemList.
                productParams.putString("item_list_id", "")
                productParams.putString("item_list_name", "")
                productParams.putString(
                    AnalyticsKey.client_id.toString(),
                    "$clientId"
                )
                productParams.putString(
                    AnalyticsKey.userID.toString(),
                    StringFallbacks.orNotAvailable(CryptoUtil.encrypt(SessionManager.INSTANCE.getUser().userId))
                )
                productParams.putString(AnalyticsKey.class_name.toString(), className)
                productParams.putString(
                    AnalyticsKey.advertising_id.toString(),
                    advertisingId
                )
                productParams.putString(AnalyticsKey.user_type.toString(), userType)
                productParams.putString(AnalyticsKey.screen_name.toString(), screenName)
                productParams.putString(AnalyticsKey.tier.toString(), tier)
                // The single product goes in as a one-element Parcelable array, which works
                // because Bundle implements Parcelable.
                productParams.putParcelableArray("items", arrayOf<Parcelable>(itemBundle))

                tracker.logEvent("select_item", productParams, screenName, className)
            }
        } catch (ex: Exception) {
            // analytics errors are ignored
        }
    }

    /**
     * Logs view_item_list for a single product at index 1. Unlike the other methods, every step,
     * including the session lookups, is inside the try, and clientId is passed through
     * orNotAvailable before use.
     */
    fun trackItemList(
        screenName: String,
        className: String?,
        advertisingId: String?,
        product: MenuProduct?,
    ) {
        try {
            val tracker = FirebaseTracker
            val userType = StringFallbacks.orNotAvailable(tracker.getUserType())
            val userSession = SessionManager.INSTANCE.getUser()
            val clientId = StringFallbacks.orNotAvailable(userSession.clientId)
            val tier = StringFallbacks.orNotAvailable(tracker.getUserId())

            val itemBundle = Bundle()
            itemBundle.putString(
                "item_id",
                StringFallbacks.orNotAvailable("${product?.productId}")
            )
            itemBundle.putString(
                "item_name",
                StringFallbacks.orNotAvailable(product?.productName)
            )
            itemBundle.putString(
                "item_category",
                StringFallbacks.orNotAvailable(product?.category)
            )
            itemBundle.putString("item_variant", StringFallbacks.orNotAvailable(""))
            itemBundle.putString(
                "item_brand",
                StringFallbacks.orNotAvailable(AnalyticsKey.Danbro.toString())
            )
            itemBundle.putDouble(
               "price",NumberConverter.INSTANCE.safeParseDouble( StringFallbacks.orNotAvailable(product?.skuCode))
            )

            // Bundle's copy constructor gives a separate bundle, so adding index here leaves
            // itemBundle without it.
            val itemParms = Bundle(itemBundle)
            itemParms.putLong("index", 1)

            val productParams = Bundle()
            productParams.putString("item_list_id", StringFallbacks.orNotAvailable(""))
            productParams.putString(
                "item_list_name",
                StringFallbacks.orNotAvailable("")
            )
            productParams.putString(
                AnalyticsKey.client_id.toString(),
                "$clientId"
            )
            productParams.putString(
                AnalyticsKey.userID.toString(),
                StringFallbacks.orNotAvailable(CryptoUtil.encrypt(SessionManager.INSTANCE.getUser().userId))
            )
            productParams.putString(AnalyticsKey.class_name.toString(), className)
            productParams.putString(
                AnalyticsKey.advertising_id.toString(),
                advertisingId
            )
            productParams.putString(AnalyticsKey.user_type.toString(), userType)
            productParams.putString(AnalyticsKey.screen_name.toString(), screenName)
            productParams.putString(AnalyticsKey.tier.toString(), tier)
            productParams.putParcelableArray("items", arrayOf<Parcelable>(itemParms))


            // logEvent receives the screen and class names as separate arguments as well as inside
            // productParams.
            tracker.logEvent(
                "view_item_list",
                productParams,
                screenName,
                className
            )
        } catch (ex: Exception) {
            // analytics errors are ignored
        }
    }


    /**
     * Logs a purchase with one item bundle per product in items, plus order-level fields. The
     * other order fields are passed through unchanged, so a null argument is stored as a null
     * value under its key.
     */
    fun trackPurchase(
        screenName: String,
        className: String?,
        advertisingId: String?,
        transactionId: String?,
        currency: String?,
        paymentMethod: String?,
        affiliation: String?,
        value: String?,
        tax: String?,
        shipping: String?,
        coupon: String?,
        itemCategory2: String?,
        itemCategory3: String?,
        itemCategory4: String?,
        itemCategory5: String?,
        items: ArrayList<MenuProduct>?,
    ) {
        try {
            val tracker = FirebaseTracker
            val userType = StringFallbacks.orNotAvailable(tracker.getUserType())
            val userSession = SessionManager.INSTANCE.getUser()
            val clientId = userSession.clientId
            val tier = StringFallbacks.orNotAvailable(tracker.getUserId())

            val products = ArrayList<Bundle>()
            // items!! throws when the list is null, and the catch below then drops the whole
            // event. An empty list still logs purchase, with an empty items list.
            for (i in items!!.indices) {
                val b = Bundle()
                b.putString(
                    "item_id",
                    StringFallbacks.orNotAvailable("${items[i].productId}")
                )
                b.putString(
                    "item_name",
                    StringFallbacks.orNotAvailable(items[i].productName)
                )
                b.putString(
                    "item_category",
                    StringFallbacks.orNotAvailable(items[i].category)
                )
                b.putString("item_variant", StringFallbacks.orNotAvailable(""))
                b.putString(
                    "item_brand",
                    StringFallbacks.orNotAvailable(AnalyticsKey.Danbro.toString())
                )
                // Here price is stored as the raw skuCode String, not parsed to a number.
                b.putString("price", StringFallbacks.orNotAvailable(items[i].skuCode))
                products.add(b)
            }

            val productParams = Bundle()
            productParams.putString("transaction_id", transactionId)
            productParams.putString("affiliation", affiliation)
            productParams.putString("currency", currency)
            productParams.putString(
                AnalyticsKey.payment_method.toString(),
                paymentMethod
            )
            // value, tax and shipping arrive as strings and are parsed with safeParseDouble before
            // being stored as Doubles.
            productParams.putDouble("value",NumberConverter.INSTANCE.safeParseDouble( value))
            productParams.putDouble("tax",NumberConverter.INSTANCE.safeParseDouble( tax))
            productParams.putDouble("shipping",NumberConverter.INSTANCE.safeParseDouble( shipping))
            productParams.putString("coupon", coupon)
            productParams.putString("item_category2", itemCategory2)
            productParams.putString("item_category3", itemCategory3)
            productParams.putString("item_category4", itemCategory4)
            productParams.putString("item_category5", itemCategory5)

            productParams.putString(
                AnalyticsKey.client_id.toString(),
                "$clientId"
            )
            productParams.putString(
                AnalyticsKey.userID.toString(),
                StringFallbacks.orNotAvailable(CryptoUtil.encrypt(SessionManager.INSTANCE.getUser().userId))
            )
            productParams.putString(AnalyticsKey.class_name.toString(), className)
            productParams.putString(
                AnalyticsKey.advertising_id.toString(),
                advertisingId
            )
            productParams.putString(AnalyticsKey.user_type.toString(), userType)
            productParams.putString(AnalyticsKey.screen_name.toString(), screenName)
            productParams.putString(AnalyticsKey.tier.toString(), tier)
            // The list built above goes in as is, one bundle per product, in the same order as
            // items.
            productParams.putParcelableArrayList("items", products)


            // tracker2 is the same FirebaseTracker object as tracker.
            val tracker2 = FirebaseTracker
            tracker2.logEvent(
                "purchase",
                productParams,
                screenName,
                className
            )
        } catch (ex: Exception) {
            // analytics errors are ignored
        }
    }


    /**
     * Logs remove_from_cart for one product, with the cart total after the change as value. The
     * product bundle is copied and given a quantity, and that copy is the one sent under "items".
     */
    fun trackRemoveFromCart(
        screenName: String,
        className: String?,
        advertisingId: String?,
        currency: String?,
        cartValueAfterRecentChange: Double?,
        item: MenuProduct?,
    ) {
        try {
            val tracker = FirebaseTracker
            val userType = StringFallbacks.orNotAvailable(tracker.getUserType())
            val userSession = SessionManager.INSTANCE.getUser()
            val clientId = userSession.clientId
            val tier = StringFallbacks.orNotAvailable(tracker.getUserId())

            val productBundle = Bundle()
            productBundle.putString(
                "item_id",
                StringFallbacks.orNotAvailable("${item?.productId}")
            )
            productBundle.putString(
                "item_name",
                StringFallbacks.orNotAvailable(item?.productName)
            )
            productBundle.putString(
                "item_category",
                StringFallbacks.orNotAvailable(item?.category)
            )
            productBundle.putString("item_variant", StringFallbacks.orNotAvailable(""))
            productBundle.putString(
                "item_brand",
                StringFallbacks.orNotAvailable(AnalyticsKey.Danbro.toString())
            )
            productBundle.putString("price", StringFallbacks.orNotAvailable(item?.skuCode))

            // inner items should have quantity
            val innerItemBundle = Bundle(productBundle)
            // quantityThreshold is turned into text and parsed back to a Long; a null item hands
            // the text "null" to safeParseLong.
            innerItemBundle.putLong("quantity", NumberConverter.INSTANCE.safeParseLong("${item?.quantityThreshold}"))

            val productParams = Bundle()
            productParams.putString(
                AnalyticsKey.client_id.toString(),
                "$clientId"
            )
            productParams.putString(
                AnalyticsKey.userID.toString(),
                StringFallbacks.orNotAvailable(CryptoUtil.encrypt(SessionManager.INSTANCE.getUser().userId))
            )
            productParams.putString(AnalyticsKey.class_name.toString(), className)
            productParams.putString(
                AnalyticsKey.advertising_id.toString(),
                advertisingId
            )
            productParams.putString(AnalyticsKey.user_type.toString(), userType)
            productParams.putString(AnalyticsKey.screen_name.toString(), screenName)
            productParams.putString(AnalyticsKey.tier.toString(), tier)
            // A null currency is sent as the text "null" because of the template.
            productParams.putString("currency", "$currency")
            // cartValueAfterRecentChange!! throws when the value is null, and the catch then drops
            // the event, so callers must pass a value.
            productParams.putDouble("value", cartValueAfterRecentChange!!.toDouble())
            productParams.putParcelableArray(
                "items",
                arrayOf<Parcelable>(innerItemBundle)
            )


            val tracker2 = FirebaseTracker
            tracker2.logEvent(
                "remove_from_cart",
                productParams,
                screenName,
                className
            )
        } catch (ex: Exception) {
            // analytics errors are ignored
        }
    }
}
