/*
 * Turns checkout, order and menu actions into Firebase Analytics events: begin checkout, shipping
 * info, reorder add-to-cart, purchase, cart abandonment, order status, payment failure, points
 * burn, item view and item select. Each method stores a fresh FirebaseAnalytics instance from the
 * application context in a shared field. It then fills a Bundle from its arguments and from values
 * read out of PreferenceStore, AppDatabase and SessionStore, sets the session's mobile number as
 * user ID and logs the event. Most bodies sit inside a try that swallows every exception, so bad
 * stored JSON or an empty list means the event is dropped without any sign. logCartAbandoned
 * relies on the "timestamp" and "event_logged" preferences and writes both itself once it sends.
 */
package app.analytics3

import app.util.AppUtils
import app.util.FacebookEventLogger
import app.util.LocationHelper
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.tt.order.address.datamodel.Address2 as Address
import com.tt.order.coupon.data.datamodel.CouponCheckResponse
import com.tt.order.order.cart.data.model.BillDetailsModel
import com.tt.order.order.cart.data.model.ShoppingCartItemModel
import com.tt.order.order.menu.data.model.MenuProduct
import com.tt.order.payment.datamodel.model.CartInitiateModel
import com.tt.order.payment.datamodel.model.TransactionDetails
import app.context.OrderApplication
import app.cart2.ShoppingCart
import app.database.converters.SessionStore
import com.tt.order.core.database.AppDatabase
import storage.PreferenceStore
import app.store.StoreInfo
import log.Logger2
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * A singleton with two mutable fields that every call shares: the analytics handle and the last
 * computed cart age.
 */
object FirebaseAnalyticsTracker {

    /** The object itself, under the name its Java callers reach it by. */
    @JvmField val instance: FirebaseAnalyticsTracker = this

    /**
     * Reassigned at the start of every public method, so it is non-null by the time any ?. call
     * runs after a successful getInstance. The ?. calls would simply skip logging while it is
     * null.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * The value survives between calls. When the timestamp parse in logCartAbandoned fails, the
     * age from the previous successful parse is reused. If no parse has ever succeeded, the !!
     * check throws and the outer catch ends the call.
     */
    private var cartAgeHours: Long? = null // hours since the saved cart timestamp, set in logCartAbandoned()

    /**
     * Sends BEGIN_CHECKOUT with one item bundle per cart row. Bill value and coupon come from the
     * stored initiate model, and store, currency and order type come from the first row. An empty
     * list throws at the first cartProductData[0] read after the loop, and the catch drops the
     * event.
     */
    fun sendBeginCheckout(
        cartProductData: List<ShoppingCartItemModel>,
        txnId: String,
        checkoutStep: String,
        points: String
    ) {
        try {
            // Gson returns null for a null input string. In that case the later billAmount read
            // throws into the catch, so no event is sent without a stored "INITIATE_MODEL".
            val cartInitiateModel = Gson().fromJson(
                PreferenceStore.getInstance(OrderApplication.appContext).getString("INITIATE_MODEL"),
                CartInitiateModel::class.java
            )
            firebaseAnalytics = FirebaseAnalytics.getInstance(OrderApplication.appContext)

            val dimension = Bundle()
            val products: ArrayList<Bundle> = ArrayList()
            dimension.putParcelableArrayList("Items", products)
            for (i in cartProductData.indices) {
                // Each row keeps its product as a JSON string. It is parsed here only so that
                // calculateProductTotal can price the item.
                val menuProduct =
                    Gson().fromJson(cartProductData[i].product, MenuProduct::class.java)

                val product = Bundle()
                product.putString(FirebaseAnalytics.Param.ITEM_NAME, cartProductData[i].productName)
                product.putString(FirebaseAnalytics.Param.ITEM_ID, cartProductData[i].productSku)
                // Bundle keys overwrite, so the last qualifying variant wins. With several
                // variants only hidden ones qualify: variants [A visible, B hidden, C hidden]
                // leave C's name in ITEM_VARIANT. With exactly one variant, that variant is always
                // written. If several variants exist and none is hidden, the item carries no
                // variant, price or quantity.
                for (variants in cartProductData[i].productVarientsModel.productVariants) {
                    if (cartProductData[i].productVarientsModel.productVariants.size > 1) {
                        if (variants.isHidden) {
                            product.putString(
                                FirebaseAnalytics.Param.ITEM_VARIANT,
                                variants.variantName
                            )
                            // Price depends only on the parsed product, not on the variant being
                            // looped, so repeated writes store the same value.
                            product.putDouble(
                                FirebaseAnalytics.Param.PRICE,
                                FacebookEventLogger.calculateProductTotal(menuProduct)
                            )
                            product.putInt(
                                FirebaseAnalytics.Param.QUANTITY,
                                cartProductData[i].getQuantity().toInt()
                            )
                        }
                    } else {
                        product.putString(
                            FirebaseAnalytics.Param.ITEM_VARIANT,
                            variants.variantName
                        )
                        product.putDouble(
                            FirebaseAnalytics.Param.PRICE,
                            FacebookEventLogger.calculateProductTotal(menuProduct)
                        )
                        product.putInt(
                            FirebaseAnalytics.Param.QUANTITY,
                            cartProductData[i].getQuantity().toInt()
                        )
                    }
                }
                // Brand is written for every row, whether or not any variant matched.
                product.putString(FirebaseAnalytics.Param.ITEM_BRAND, cartProductData[i].brandName)
                products.add(product)
            }
            // Event-level parameters. Fields that are not per-item are all taken from the first
            // cart row, on the assumption that every row shares one store, currency and delivery
            // type.
            val checkoutParams = Bundle()
            checkoutParams.putString(
                FirebaseAnalytics.Param.CURRENCY,
                cartProductData[0].getCurrencyCode()
            )
            checkoutParams.putDouble(
                FirebaseAnalytics.Param.VALUE,
                cartInitiateModel.billAmount.toDouble()
            )
            checkoutParams.putString(FirebaseAnalytics.Param.TRANSACTION_ID, txnId)
            checkoutParams.putInt(
                "store_id",
                cartProductData[0].getStoreId().toInt()
            )
            // The cart ID comes from preferences, not from the initiate model read above.
            checkoutParams.putInt(
                "shopping_cart_id",
                PreferenceStore.getInstance(OrderApplication.appContext)
                    .getInt("shopping_cart_id")
            )
            checkoutParams.putString(
                "order_type",
                cartProductData[0].getDeliveryType()
            )
            // TextUtils.isEmpty treats both null and "" as empty, so the coupon key is present
            // only when a real code exists.
            if (!TextUtils.isEmpty(cartInitiateModel.couponCode)) {
                checkoutParams.putString(FirebaseAnalytics.Param.COUPON, cartInitiateModel.couponCode)
            }
            checkoutParams.putString("entry_point", "Organic")
            checkoutParams.putString("channel_type", "Android")
            // Date.toString uses the device's default time zone and the JVM's fixed textual form,
            // not the "dd/M/yyyy" pattern used elsewhere in this object.
            checkoutParams.putString("begin_time", Calendar.getInstance().time.toString())
            checkoutParams.putString("checkout_step", checkoutStep)
            checkoutParams.putString("point_balance", points)
            checkoutParams.putString(
                "mobile_number",
                SessionStore.INSTANCE.getSession().getMobileNumber()
            )
            // The user ID is set immediately before each logEvent, so every event is attributed to
            // the current session's mobile number.
            firebaseAnalytics?.setUserId(SessionStore.INSTANCE.getSession().getMobileNumber())
            // The item bundles are sent as a Parcelable array under "items".
            checkoutParams.putParcelableArray("items", products.toTypedArray<Parcelable>())
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, checkoutParams)

            val mappedData = HashMap<String, String>()
            mappedData["transaction_id"] = cartInitiateModel.shoppingCartId.toString()
            mappedData["bill_amount"] = cartInitiateModel.billAmount.toString()
            mappedData["currency"] = cartProductData[0].getCurrencyCode().toString()
        } catch (e: Exception) {
        }
    }

    /**
     * Sends ADD_SHIPPING_INFO with the chosen address's location text and coordinates, passed as
     * strings.
     */
    fun logShippingInfo(address: Address) {
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(OrderApplication.appContext)
            val params = Bundle()
            params.putString("entry_point", "Organic")
            params.putString("channel_type", "Android")
            params.putString("location", address.location)
            params.putString("latitude", address.latitude)
            params.putString("longitude", address.longitude)
            firebaseAnalytics?.setUserId(SessionStore.INSTANCE.getSession().getMobileNumber())
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO, params)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends one ADD_TO_CART event per product in the reordered cart. A failure on any product,
     * such as an empty variant list, stops the loop, so later products are not logged.
     */
    fun logReorder(reorderModel: ShoppingCart, transactionId: String) {
        try {
            val menuProductList: List<MenuProduct> = reorderModel.products
            firebaseAnalytics = FirebaseAnalytics.getInstance(OrderApplication.appContext)
            // This bundle is reused for every product, and each iteration overwrites the same
            // keys. That is why a copy is taken before it is attached to the event.
            val params = Bundle()
            for (product in menuProductList) {
                // SKU, price and currency all come from the first variant, index 0, whatever
                // variant was ordered.
                params.putString(
                    FirebaseAnalytics.Param.ITEM_ID,
                    product.productVariantsModel.productVariants[0].skuCode
                )
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
                // The category is always sent as an empty string.
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "")
                if (product.productVariantsModel != null) {
                    params.putString(
                        FirebaseAnalytics.Param.ITEM_VARIANT,
                        product.productVariantsModel.variantName
                    )
                } else {
                    params.putString(
                        FirebaseAnalytics.Param.ITEM_VARIANT,
                        product.productType
                    )
                }
                // Brand comes from the cart as a whole, so every product in one reorder gets the
                // same brand.
                params.putString(
                    FirebaseAnalytics.Param.ITEM_BRAND,
                    reorderModel.brandName
                )
                params.putDouble(
                    FirebaseAnalytics.Param.PRICE,
                    product.productVariantsModel.productVariants[0].storePrice
                )
                // Bundle(Bundle) copies the current mappings, so the item sent now keeps this
                // product's values even though params is overwritten on the next iteration.
                val singleProduct = Bundle(params)
                val addToCart = Bundle()
                addToCart.putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    product.productVariantsModel.productVariants[0].currencyCode
                )
                // Each event holds exactly one item, and currency is set per product.
                addToCart.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf<Parcelable>(singleProduct))
                firebaseAnalytics?.setUserId(SessionStore.INSTANCE.getSession().getMobileNumber())
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, addToCart)

                val mappedData = HashMap<String, String>()
                mappedData["transaction_id"] = transactionId
                mappedData["bill_amount"] = reorderModel.billDetails.totalAmount.toString()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sends PURCHASE only when status is exactly "PURCHASE". Any other value, including null,
     * leaves only the refreshed analytics instance. Coupon data comes from the "ITEM_SCAN_MODEL"
     * preference, and store name from AppDatabase by the first row's store ID.
     */
    fun logPurchase(
        status: String?,
        txnID: String,
        cartProductData: List<ShoppingCartItemModel>,
        billDetailsModel: BillDetailsModel,
        cartID: String
    ) {
        var additionalData: Bundle?
        firebaseAnalytics = FirebaseAnalytics.getInstance(OrderApplication.appContext)
        // The string comparison is null-safe in Kotlin, so a null status falls through without
        // throwing.
        if (status == "PURCHASE") {
            try {
                // Declared nullable because Gson yields null when no JSON is stored. Every later
                // coupon use is guarded by a null check.
                val couponDataModel: CouponCheckResponse? = Gson().fromJson(
                    PreferenceStore.getInstance(OrderApplication.appContext)
                        .getString("ITEM_SCAN_MODEL"),
                    CouponCheckResponse::class.java
                )

                val dimension = Bundle()
                val products: ArrayList<Bundle> = ArrayList()
                dimension.putParcelableArrayList("Items", products)

                /* add common params */
                additionalData = Bundle()
                additionalData.putString(FirebaseAnalytics.Param.TRANSACTION_ID, txnID)
                // The store is looked up by the first row's store ID. If the lookup yields null,
                // the storeName read throws and the catch drops the whole purchase event.
                additionalData.putString(
                    FirebaseAnalytics.Param.AFFILIATION,
                    AppDatabase.getInstance().storeModelDao().findStoreById(cartProductData[0].getStoreId().toInt()).storeName
                )
                additionalData.putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    cartProductData[0].getCurrencyCode()
                )
                // VALUE carries the subtotal and TAX the total tax, both as doubles converted from
                // the bill model.
                additionalData.putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    billDetailsModel.subTotalPrice.toDouble()
                )
                additionalData.putDouble(
                    FirebaseAnalytics.Param.TAX,
                    billDetailsModel.totalTax.toDouble()
                )
                // SHIPPING takes the coupon's payable amount when one is stored, otherwise the
                // bill's total price. For example, payableAmount 180 gives 180.0, and with no
                // coupon data a totalPrice of 200 gives 200.0.
                if (couponDataModel != null && couponDataModel.payableAmount != null) {
                    additionalData.putDouble(
                        FirebaseAnalytics.Param.SHIPPING,
                        couponDataModel.payableAmount.toDouble()
                    )
                } else {
                    additionalData.putDouble(
                        FirebaseAnalytics.Param.SHIPPING,
                        billDetailsModel.totalPrice.toDouble()
                    )
                }
                if (couponDataModel != null && couponDataModel.couponCode != null) {
                    additionalData.putString(
                        FirebaseAnalytics.Param.COUPON,
                        couponDataModel.couponCode
                    )
                }

                // Add each product as Bundle in array
                for (i in cartProductData.indices) {
                    val menuProduct =
                        Gson().fromJson(cartProductData[i].product, MenuProduct::class.java)
                    val bundle = Bundle()
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, menuProduct.productName)
                    // The same variant rule as begin checkout, but here the SKU and quantity come
                    // from the variant itself. For several variants, the last hidden one wins. For
                    // a single variant, a null quantity is sent as 1.
                    for (variants in menuProduct.productVariantsModel.productVariants) {
                        if (menuProduct.productVariantsModel.productVariants.size > 1) {
                            if (variants.isHidden) {
                                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, variants.skuCode)
                                bundle.putString(
                                    FirebaseAnalytics.Param.ITEM_VARIANT,
                                    variants.variantName
                                )
                                bundle.putInt(
                                    FirebaseAnalytics.Param.QUANTITY,
                                    variants.quantity.toInt()
                                )
                            }
                        } else {
                            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, variants.skuCode)
                            bundle.putString(
                                FirebaseAnalytics.Param.ITEM_VARIANT,
                                variants.variantName
                            )
                            if (variants.quantity != null) {
                                bundle.putInt(
                                    FirebaseAnalytics.Param.QUANTITY,
                                    variants.quantity.toInt()
                                )
                            } else {
                                bundle.putInt(FirebaseAnalytics.Param.QUANTITY, 1)
                            }
                        }
                    }
                    bundle.putString(
                        FirebaseAnalytics.Param.ITEM_BRAND,
                        cartProductData[i].brandName
                    )
                    // The item price uses the same calculateProductTotal as begin checkout, so
                    // both events price items the same way.
                    bundle.putDouble(
                        FirebaseAnalytics.Param.PRICE,
                        FacebookEventLogger.calculateProductTotal(menuProduct)
                    )
                    products.add(bundle)
                }
                // Unlike begin checkout, items go in here as a ParcelableArrayList under the
                // Firebase ITEMS key.
                additionalData.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, products)
                additionalData.putString(
                    "storeName",
                    AppDatabase.getInstance().storeModelDao().findStoreById(cartProductData[0].getStoreId().toInt()).storeName
                )
                additionalData.putString(
                    "store_id",
                    cartProductData[0].getStoreId().toString()
                )
                // A cartID that is not numeric makes toInt throw NumberFormatException, and the
                // catch drops the event.
                additionalData.putInt(
                    "shopping_cart_id",
                    cartID.toInt()
                )
                additionalData.putString(
                    "mobile_number",
                    SessionStore.INSTANCE.getSession().getMobileNumber()
                )
                additionalData.putString("payment_status", "success")
                additionalData.putString(
                    "order_type",
                    cartProductData[0].getDeliveryType()
                )
                // The end time uses the same Date.toString form as begin_time in
                // sendBeginCheckout.
                additionalData.putString("endtime", Calendar.getInstance().time.toString())

                firebaseAnalytics?.setUserId(SessionStore.INSTANCE.getSession().getMobileNumber())
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.PURCHASE, additionalData)

                val mappedData = HashMap<String, String>()
                mappedData["transaction_id"] = txnID
                mappedData["order_status"] = ""
                if (couponDataModel != null && couponDataModel.payableAmount != null) mappedData["bill_amount"] =
                    couponDataModel.payableAmount.toString() else mappedData["bill_amount"] =
                    billDetailsModel.totalPrice.toString()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Sends "cart_abandoned" when the stored cart timestamp is at least one whole hour old. Only
     * one event is sent until the "event_logged" flag is cleared, and after sending, the timestamp
     * is reset to "0".
     */
    fun logCartAbandoned() {
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(OrderApplication.appContext)
            val cart = PreferenceStore.getInstance(OrderApplication.appContext)
                .getInt("shopping_cart_id")
            val calendar = Calendar.getInstance()
            // Pattern uses day/month/year with hour, minute and second. Both "now" and the stored
            // timestamp are read through it.
            val simpleDateFormat = SimpleDateFormat("dd/M/yyyy hh:mm:ss")
            try {
                val sdf = SimpleDateFormat("dd/M/yyyy hh:mm:ss")
                // Now is formatted and then parsed with the same pattern, so both dates carry only
                // whole seconds and compare at the same precision.
                val d1 = sdf.parse(simpleDateFormat.format(calendar.time))
                val d2 = sdf.parse(
                    PreferenceStore.getInstance(OrderApplication.appContext)
                        .getString("timestamp")
                )
                // The difference is in milliseconds. A stored time later than now gives a negative
                // value and therefore a negative hour count.
                val timeStamp = d1.time - d2.time
                // Integer division truncates. A gap of 90 minutes is 5,400,000 ms, and 5,400,000 /
                // 3,600,000 gives 1, which qualifies. A gap of 59 minutes gives 0, which does not.
                cartAgeHours = timeStamp / (60 * 60 * 1000)
            } catch (e: Exception) {
                // A missing timestamp, or the "0" written at the end of a send, fails to parse.
                // The failure is only logged here, and execution continues with the previously
                // held cart age.
                Logger2.logError(
                    FirebaseAnalyticsTracker::class.java.simpleName,
                    e.message
                )
            }
            // the event is sent once, for a cart that is at least an hour old
            if (cartAgeHours!! >= 1L) {
                val cartDataList = AppDatabase.getInstance().shoppingCartItemDao().getAllItems(
                    LocationHelper.getLanguageCode(),
                    AppUtils.getEmptyString()
                )
                // The flag is set below in the same branch, so later calls skip the event even
                // though cartAgeHours may still hold an old value of 1 or more.
                if (!PreferenceStore.getInstance(OrderApplication.appContext)
                        .getBoolean("event_logged")
                ) {
                    val params = Bundle()
                    params.putString("entry_point", "Organic")
                    params.putString("channel_type", "Android")
                    params.putInt("shopping_cart_id", cart)
                    // With no cart rows in the database, the event still goes out, carrying only
                    // the cart ID, begin time, mobile number and the fixed entry and channel
                    // values.
                    if (cartDataList.size > 0) {
                        params.putInt(
                            "store_id",
                            cartDataList[0].getStoreId().toInt()
                        )
                        // A null "AMOUNT" preference is sent as an empty string, so the key is
                        // always present when rows exist.
                        params.putString(
                            "amount",
                            if (PreferenceStore.getInstance(OrderApplication.appContext)
                                    .getString("AMOUNT") == null
                            ) "" else PreferenceStore.getInstance(
                                OrderApplication.appContext
                            ).getString("AMOUNT")
                        )
                        params.putString(
                            "order_type",
                            cartDataList[0].getDeliveryType()
                        )
                        // A null coupon code on the first row becomes "", so the coupon key is
                        // always present when rows exist.
                        params.putString(
                            FirebaseAnalytics.Param.COUPON,
                            if (cartDataList[0].getCouponCode() == null) "" else cartDataList[0].getCouponCode()
                        )
                        params.putString(
                            FirebaseAnalytics.Param.CURRENCY,
                            cartDataList[0].getCurrencyCode()
                        )
                        // QUANTITY is the number of cart rows, not units. Two rows of three units
                        // each send 2.
                        params.putInt(FirebaseAnalytics.Param.QUANTITY, cartDataList.size)
                    }
                    params.putString("begin_time", Calendar.getInstance().time.toString())
                    params.putString(
                        "mobile_number",
                        SessionStore.INSTANCE.getSession().getMobileNumber()
                    )
                    // Both preferences are written before logEvent. Even if logging fails
                    // afterwards, the timestamp is already "0" and the flag already true.
                    PreferenceStore.getInstance(OrderApplication.appContext)
                        .putString("timestamp", "0")
                    PreferenceStore.getInstance(OrderApplication.appContext)
                        .putBoolean("event_logged", true)
                    firebaseAnalytics?.setUserId(SessionStore.INSTANCE.getSession().getMobileNumber())
                    firebaseAnalytics?.logEvent("cart_abandoned", params)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Chooses the parameter set by eventName. Only "order_status", "payment_fail" and
     * "points_burn" log anything, and any other name builds nothing. The getInstance call sits
     * outside the try.
     */
    public fun logOrderEvent(
        context : Context?,
        eventName: String,
        billAmount: String?,
        trnid: String?,
        type: String?,
        pointsBurned: String?,
        pointsToPay: String?,
        storeID: String?,
        statusUpdateTime: String?,
        orderStatus: String?,
        transactionDetails: TransactionDetails?
    ) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(OrderApplication.appContext)
        val params = Bundle()
        try {
            when (eventName) {
                "order_status" -> {
                    params.putString("entry_point", "Organic")
                    params.putString("channel_type", "Android")
                    // Order status, update time, order type and store ID are passed through as
                    // given, including nulls.
                    params.putString("order_status", orderStatus)
                    params.putString("status_update_time", statusUpdateTime)
                    params.putString("order_type", type)
                    params.putString("store_id", storeID)
                    params.putString(
                        FirebaseAnalytics.Param.TRANSACTION_ID,
                        transactionDetails?.transactionId
                    )
                    params.putString(
                        FirebaseAnalytics.Param.CURRENCY,
                        transactionDetails?.currencyCode
                    )
                    // Kotlin's toString on a null receiver returns "null". When transactionDetails
                    // is null, COUPON, SHIPPING, TAX and amount are sent as the text "null" rather
                    // than left out.
                    params.putString(
                        FirebaseAnalytics.Param.COUPON,
                        transactionDetails?.couponDiscountAmount.toString()
                    )
                    params.putString(
                        FirebaseAnalytics.Param.SHIPPING,
                        transactionDetails?.paidAmount.toString()
                    )
                    params.putString(
                        FirebaseAnalytics.Param.TAX,
                        transactionDetails?.totalTax.toString()
                    )
                    params.putString(
                        "amount",
                        transactionDetails?.subTotalFormatted.toString()
                    )

                    params.putString("mobile_number", SessionStore.INSTANCE.getSession().getMobileNumber())
                    // VALUE is sent as the billAmount string here, while other events in this
                    // object send VALUE as a double.
                    params.putString(FirebaseAnalytics.Param.VALUE, billAmount)
                    firebaseAnalytics?.setUserId(SessionStore.INSTANCE.getSession().getMobileNumber())
                    firebaseAnalytics?.logEvent(eventName, params)
                    val mappedData = HashMap<String, String>()
                    mappedData["transaction_id"] = transactionDetails?.transactionId.toString()
                    mappedData["bill_amount"] =
                        (transactionDetails?.paidAmount ?: null).toString()
                    mappedData["order_status"] = orderStatus.toString()
                }

                "payment_fail" -> {
                    params.putString("entry_point", "Organic")
                    params.putString("channel_type", "Android")
                    params.putString("mobile_number", SessionStore.INSTANCE.getSession().getMobileNumber())
                    params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, trnid)
                    // The explicit null check has the same effect as the ?. calls in the other
                    // branches.
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics!!.setUserId(SessionStore.INSTANCE.getSession().getMobileNumber())
                        firebaseAnalytics!!.logEvent(eventName, params)
                    }
                }

                "points_burn" -> {
                    params.putString("entry_point", "Organic")
                    params.putString("channel_type", "Android")
                    params.putString("mobile_number", SessionStore.INSTANCE.getSession().getMobileNumber())
                    // Both point values are passed through as strings without parsing.
                    params.putString("points_burned", pointsBurned)
                    params.putString("remaining_points_to_pay", pointsToPay)
                    firebaseAnalytics?.setUserId(SessionStore.INSTANCE.getSession().getMobileNumber())
                    firebaseAnalytics?.logEvent(eventName, params)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Logs VIEW_ITEM or SELECT_ITEM for a single menu product, using its first variant for SKU,
     * variant name, price and currency. Any other status logs nothing.
     */
    fun logItemEvent(product: MenuProduct, status: String?, storeInfo: StoreInfo?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(OrderApplication.appContext)

        if (status == "VIEW_ITEM") {
            try {
                val mappedParams = Bundle()
                // An empty variant list throws on index 0, and the catch drops the event.
                mappedParams.putString(
                    FirebaseAnalytics.Param.ITEM_ID,
                    product.productVariantsModel.productVariants[0].skuCode
                )
                mappedParams.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
                mappedParams.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.category)
                mappedParams.putString(
                    FirebaseAnalytics.Param.ITEM_VARIANT,
                    product.productVariantsModel.productVariants[0].variantName
                )
                mappedParams.putString(
                    FirebaseAnalytics.Param.ITEM_BRAND,
                    storeInfo?.brandName
                )
                // VIEW_ITEM uses displayPrice both as the item's price and as the event's VALUE.
                mappedParams.putDouble(
                    FirebaseAnalytics.Param.PRICE,
                    product.productVariantsModel.productVariants[0].displayPrice
                )
                val params = Bundle()
                params.putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    product.productVariantsModel.productVariants[0].currencyCode
                )
                // The store name key here is "storeName", while SELECT_ITEM below uses
                // "store_name".
                params.putString("storeName", storeInfo?.storeName)
                params.putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    product.productVariantsModel.productVariants[0].displayPrice
                )
                params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf<Parcelable>(mappedParams))
                params.putString("entry_point", "Organic")
                params.putString("channel_type", "Android")
                params.putString("mobile_number", SessionStore.INSTANCE.getSession().getMobileNumber())
                // store_id is added only when both storeInfo and its storeId are non-null.
                val storeId = storeInfo?.storeId
                if (storeId != null) params.putInt(
                    "store_id",
                    storeId.toInt()
                )
                firebaseAnalytics?.setUserId(SessionStore.INSTANCE.getSession().getMobileNumber())
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params)
            } catch (e: java.lang.Exception) {
            }
        } else if (status == "SELECT_ITEM") {
            try {
                val mappedParams = Bundle()
                mappedParams.putString(
                    FirebaseAnalytics.Param.ITEM_VARIANT,
                    product.productVariantsModel.productVariants[0].variantName
                )
                mappedParams.putDouble(
                    FirebaseAnalytics.Param.PRICE,
                    product.productVariantsModel.productVariants[0].displayPrice
                )
                mappedParams.putString(
                    FirebaseAnalytics.Param.ITEM_ID,
                    product.productVariantsModel.productVariants[0].skuCode
                )
                mappedParams.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
                mappedParams.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.category)
                mappedParams.putString(
                    FirebaseAnalytics.Param.ITEM_BRAND,
                    storeInfo?.brandName
                )
                val params = Bundle()
                // The item list ID comes from the product's groupKey and the list name from its
                // category, so items in the same group report the same list.
                params.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, product.groupKey)
                params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, product.category)
                params.putString("store_name", storeInfo?.storeName)
                params.putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    product.productVariantsModel.productVariants[0].displayPrice
                )
                params.putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    product.productVariantsModel.productVariants[0].currencyCode
                )
                val storeId = storeInfo?.storeId
                if (storeId != null) params.putInt(
                    "store_id",
                    storeId.toInt()
                )
                // As in VIEW_ITEM, the event carries exactly one item bundle built from the first
                // variant.
                params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf<Parcelable>(mappedParams))
                params.putString("entry_point", "Organic")
                params.putString("channel_type", "Android")
                params.putString("mobile_number", SessionStore.INSTANCE.getSession().getMobileNumber())
                firebaseAnalytics?.setUserId(SessionStore.INSTANCE.getSession().getMobileNumber())
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, params)
            } catch (e: java.lang.Exception) {
            }
        }
    }
}
