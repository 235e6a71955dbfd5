/*
 * Sends app events to the Facebook SDK's AppEventsLogger and works out the cart value for
 * add-to-cart events. calculateProductTotal prices the chosen variant times its quantity and adds
 * the selected paid addons. logAddToCart pairs that total with the variant's SKU, name and
 * currency. The checkout, purchase and content-view loggers only pack their arguments into a
 * Bundle and pass them to a logger created fresh from the given Context on each call.
 */
package app.util

import com.facebook.appevents.AppEventsLogger
import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.tt.order.order.menu.data.model.MenuProduct
import com.tt.order.payment.datamodel.model.LineItem
import java.math.BigDecimal
import java.util.Currency

object FacebookEventLogger {

    /** The object itself, under the name its Java callers reach it by. */
    @JvmField val instance: FacebookEventLogger = this
    /**
     * With several variants, only those with isHidden set count. Each one replaces productTotal
     * rather than adding to it, so the last such variant wins, and if none is set the result is
     * 0.0. A meal category forces the variant quantity to 1 and leaves addons unmultiplied.
     * Example: one variant at 5.0 with quantity 2 and one selected addon at 1.5 with position 0
     * gives 5.0 × 2 = 10.0, plus 1.5 (position 0 leaves it unscaled) × 2 = 3.0, so 13.0.
     */
    fun calculateProductTotal(product: MenuProduct, isMealCategory: Boolean = false): Double {
        var productTotal = 0.0
        val childVariants = product.productVariantsModel.productVariants
        if (childVariants.size > 1) {
            for (i in childVariants.indices) {
                if (childVariants[i].isHidden) {
                    // Product total + variant user selected variant price
                    productTotal = scaleByQuantity(
                        childVariants[i].storePrice,
                        if (isMealCategory) toIntOrZero(1) else toIntOrZero(childVariants[i].quantity)
                    )

                    // product total + addon user selected addon price
                    val addonGroups = product.addon.customizeAddons
                    if (addonGroups != null && addonGroups.size > 0) {
                        for (addonGroup in addonGroups) {
                            for (menuAddonModel in addonGroup.addons) {
                                if (menuAddonModel.isSelected && menuAddonModel.storePrice != null) {
                                    // Addons in groups marked as a free product are skipped, and a
                                    // null isFreeProduct counts as paid.
                                    if (addonGroup.isFreeProduct != true) {
                                        if (isMealCategory) {
                                            productTotal += scaleByQuantity(
                                                menuAddonModel.storePrice.toDouble(),
                                                toIntOrZero(menuAddonModel.position)
                                            )
                                        } else {
                                            productTotal += scaleByQuantity(
                                                menuAddonModel.storePrice.toDouble(),
                                                toIntOrZero(menuAddonModel.position)
                                            ) * childVariants[i].quantity
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Product total + variant user selected variant price
            productTotal = scaleByQuantity(
                childVariants[0].storePrice,
                toIntOrZero(if (isMealCategory) 1 else childVariants[0].quantity)
            )

            // product total + addon user selected addon price
            val addonGroups = product.addon.customizeAddons
            if (addonGroups != null && addonGroups.size > 0) {
                for (addonGroup in addonGroups) {
                    for (menuAddonModel in addonGroup.addons) {
                        if (menuAddonModel.isSelected && menuAddonModel.storePrice != null) {
                            if (addonGroup.isFreeProduct != true) {
                                if (isMealCategory) {
                                    productTotal += scaleByQuantity(
                                        menuAddonModel.storePrice.toDouble(),
                                        toIntOrZero(menuAddonModel.position)
                                    ) * 1
                                } else {
                                    productTotal += scaleByQuantity(
                                        menuAddonModel.storePrice.toDouble(),
                                        toIntOrZero(menuAddonModel.position)
                                    ) * childVariants[0].quantity
                                }
                            }
                        }
                    }
                }
            }
        }

        return productTotal
    }

    ///
    /// Private
    private fun getLogger(context: Context): AppEventsLogger? {
        return AppEventsLogger.newLogger(context)
    }

    /**
     * Multiplies only by a positive quantity. Zero or a negative value returns the price once, so
     * 4.0 with quantity 0 gives 4.0, not 0.0.
     */
    private fun scaleByQuantity(price: Double, quantity: Int): Double {
        return if (toIntOrZero(quantity) > 0) price * toIntOrZero(quantity) else price
    }

    /**
     * Null becomes 0, which scaleByQuantity then treats as no scaling.
     */
    private fun toIntOrZero(value: Int?): Int {
        return value ?: 0
    }

    ///
    /// Public
    fun logAddToCart(context: Context, product: MenuProduct) {
        // Every exception is swallowed here, including the one childVariants[0] throws on an empty
        // variant list, so no event is sent in that case. With several variants the parameters
        // come from the last hidden one, and they stay empty if none is hidden.
        try {
            val parameters = Bundle()

            val childVariants = product.productVariantsModel.productVariants
            if (childVariants.size > 1) {
                for (i in childVariants.indices) {
                    if (childVariants[i].isHidden) {
                        parameters.putString("fb_content_id", childVariants[i].skuCode.toString())
                        parameters.putString("fb_content_type", product.productName + " " + childVariants[i].variantName)
                        parameters.putString("fb_currency", childVariants[i].currencyCode)
                    }
                }
            } else {
                parameters.putString("fb_content_id", childVariants[0].skuCode.toString())
                parameters.putString("fb_content_type", product.productName + " " + childVariants[0].variantName)
                parameters.putString("fb_currency", childVariants[0].currencyCode)
            }

            val logger = getLogger(context)
            // The value sent is calculateProductTotal with its non-meal default.
            logger?.logEvent("fb_mobile_add_to_cart", FacebookEventLogger.calculateProductTotal(product), parameters)
        } catch (e: Exception) {
        }

    }

    fun logCheckout(context: Context, numItems: Int, paymentInfoAvailable: Boolean, currency: String?, value: Double, lineItems: List<LineItem>) {
        val parameters = Bundle()

        parameters.putInt("fb_num_items", numItems)
        parameters.putInt("fb_payment_info_available", if (paymentInfoAvailable) 1 else 0)
        parameters.putString("fb_currency", currency)

        // The line items are sent as one JSON string under fb_content, built by a new Gson
        // instance.
        val content = Gson().toJson(lineItems)
        parameters.putString("fb_content", content)

        val logger = getLogger(context)
        logger?.logEvent("fb_mobile_initiated_checkout", value, parameters)
    }

    fun logPurchase(context: Context, currency: String?, value: Double, orderID: String, manualLog: Boolean) {
        val parameters = Bundle()

        parameters.putString("fb_currency", currency)
        parameters.putString("fb_order_id", orderID)
        // fb_success carries the manualLog flag as 1 or 0.
        parameters.putInt("fb_success", if (manualLog) 1 else 0)

        val logger = getLogger(context)
        if (logger != null) {
            // Currency.getInstance throws for a null or non-ISO 4217 code, and unlike in
            // logAddToCart nothing here catches it. BigDecimal(value) takes the exact binary value
            // of the double.
            logger.logPurchase(BigDecimal(value), Currency.getInstance(currency), parameters)
        }
    }

    fun logViewContent(context: Context, contentType: String, contentId: String, currency: String, value: Double) {
        val parameters = Bundle()

        parameters.putString("fb_content_type", contentType)
        parameters.putString("fb_content_id", contentId)
        parameters.putString("fb_currency", currency)

        val logger = getLogger(context)
        logger?.logEvent("fb_mobile_content_view", value, parameters)
    }
}
