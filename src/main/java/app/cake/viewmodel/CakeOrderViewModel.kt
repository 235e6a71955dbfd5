/*
 * Holds the selection state of a cake order screen. It checks mandatory addon groups, computes the
 * displayed price from base, variant and selected addon prices, and adds a product to the cart
 * once required choices are complete. Addons named Egg or Eggless are left out of both the
 * mandatory flag and the addon price. updatePriceText reads cartCakeQuantity and cakeSizeQuantity,
 * so those should be set before it runs. resetProductSelections clears the selections on the
 * product model itself and resets hasSelectedAddon.
 */
package app.cake.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.teldelor.TeldeLorBuilder
import app.context.OrderApplication
import com.danbro.app.R
import app.util.AppUtils
import com.tt.order.order.core.ComboOrderUtil
import com.tt.order.order.core.OrderUseCase
import com.tt.order.order.core.OrderUtil
import com.tt.order.order.menu.data.model.AddonGroup
import com.tt.order.order.menu.data.model.Category
import com.tt.order.order.menu.data.model.JsonModel
import com.tt.order.order.menu.data.model.MenuProduct

class CakeOrderViewModel(private val cakeUseCase: TeldeLorBuilder) : ViewModel() {

    /**
     * Only updatePriceText and resetProductSelections write this; it is true when a non-egg addon
     * was selected at the last price update.
     */
    var hasSelectedAddon = false
        private set
    val addonVisibility = MutableLiveData<Int>(View.GONE)
    val sizeVisibility = MutableLiveData<Int>(View.GONE)
    val cakeSizeLabel = MutableLiveData<String>()
    val cakeSizeText = MutableLiveData<String>()
    val weightVisibility = MutableLiveData<Int>(View.GONE)
    val messageVisibility = MutableLiveData<Int>(View.GONE)
    val noteVisibility = MutableLiveData<Int>(View.GONE)
    val toggleState = MutableLiveData<Boolean>()
    val priceText = MutableLiveData<String>()

    /**
     * Recomputed from false on each updateMandatoryState call.
     */
    var mandatoryChecked: Boolean = false
        private set
    val cakeSizeQuantity = MutableLiveData<String>()
    val cartCakeQuantity = MutableLiveData<Int>(0)
    val selectedSizePos = MutableLiveData<Int>(0)
    val quantityVisibility = MutableLiveData<Int>(View.GONE)

    /**
     * Walks every addon of every group, so one mandatory group holding a single non-egg addon is
     * enough to set the flag; an empty list leaves it false.
     */
    fun updateMandatoryState(customizeAddons: List<AddonGroup>) {
        mandatoryChecked = false
        val addonGroup = customizeAddons
        if (addonGroup.size > 0) {
            for (addonGroup2 in addonGroup) {
                if (addonGroup2.addons.size > 0) {
                    for (addon in addonGroup2.addons) {
                        // Names are compared ignoring case, so "egg" or "EGGLESS" are skipped as
                        // well.
                        if (!addon.addonName.equals("EGG", true) && !addon.addonName.equals("Eggless", true)) {
                            // The flag is set when any group holding a non-egg addon is mandatory.
                            if (addonGroup2.isMandatory == true) mandatoryChecked = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Sums the base storePrice, variantPrice and the selected non-egg addon total, then applies
     * the cart quantity and the size scaling.
     */
    fun updatePriceText(storePrice: Double, menuProduct: MenuProduct, variantPrice: Double) {
        val menuProduct2 = menuProduct
        val addon = menuProduct2.getAddon()
        var size_price = 0.0
        hasSelectedAddon = false
        // Without customizeAddons the addon total stays 0.0.
        if (addon?.customizeAddons != null) {
            for (addonGroup in addon!!.customizeAddons) {
                if (addonGroup != null && addonGroup.addons != null && addonGroup.addons.size > 0) {
                    for (it in addonGroup.addons ?: emptyList()) {
                        val addonName = it.addonName
                        if (!addonName.equals("EGG", ignoreCase = true) && !addonName.equals("Eggless", ignoreCase = true)) {
                            if (it.isSelected) {
                                // Cleared at the start of each price update, so it follows the current selection.
                                hasSelectedAddon = true
                                // position acts as the count chosen for the addon: position 2 at
                                // store price 50 adds 100 to the addon total.
                                val quantity = it.position.toDouble()
                                val price = it.storePrice.toDouble()
                                size_price += quantity * price
                            }
                        }
                    }
                }
            }
        }

        // A quantity of 0 or 1 prices one unit; any other value multiplies, e.g. base 500, variant
        // 100, addons 100 and quantity 3 give 2100.
        val multiplier = cartCakeQuantity.value
        val price = if (multiplier == 0 || multiplier == 1) {
            (storePrice + variantPrice) + size_price
        } else {
            ((storePrice + variantPrice) + size_price) * cartCakeQuantity.value!!.toDouble()
        }

        // a chosen size above the default size scales the price per unit of size
        val sizeQuantity = cakeSizeQuantity.value
        // Only a size quantity larger than defaultSize rescales the
        // price; e.g. price 600 with default 1 and size "2" gives 1200.
        if (sizeQuantity != null && sizeQuantity.isNotEmpty() && sizeQuantity.toDouble() > menuProduct.defaultSize.toDouble()) {
            val up = price / menuProduct.defaultSize.toDouble()
            val upWithQuantity = up * sizeQuantity.toDouble()
            // The text is the price_prefix string, a space, and the value rounded by
            // AppUtils.roundDouble to 0 places.
            priceText.value = "${OrderApplication.getAppContext().getString(R.string.price_prefix)} " + AppUtils.roundDouble(upWithQuantity, 0)
        } else {
            priceText.value = "${OrderApplication.getAppContext().getString(R.string.price_prefix)} " + AppUtils.roundDouble(price, 0)
        }
    }
    /**
     * Passes all arguments unchanged to the builder's collectOrderItems and returns its list.
     */
    fun fetchAddons(
        type: Int?,
        variantSelection: String?,
        eggsType: String,
        products: MenuProduct
    ): List<JsonModel>? = cakeUseCase.collectOrderItems(type, variantSelection, eggsType, products)
    fun checkProductForCart(it: MenuProduct,code: Int,cakeCategoryItem: Category) {
        val addonList = it.addon
        val variantNumber = it.extraNote
        // Acts only when extraNote is set and is neither "0" nor "null" in any case. The note is
        // parsed with toInt further down, so non-numeric text throws there.
        if (variantNumber != null && !variantNumber.equals("0", ignoreCase = true) && !variantNumber.equals("null", ignoreCase = true)) {
            val productVariantCake = it.productVariantsModel.productVariants
            // SKU code of the selected variant
            var skuCode: String? = ""
            // Each hidden variant overwrites skuCode, so the last one wins; with none hidden it
            // stays empty and matches no non-empty SKU.
            productVariantCake.forEach { if (it.isHidden) skuCode = it.skuCode }

            // does any mandatory addon group apply to the selected variant
            var checkMandatory = false
            // A group counts only when one of its variantSelection entries has the chosen SKU
            // (case ignored) and the group is flagged mandatory.
            addonList.customizeAddons?.forEach { cake ->
                val variantSelected = cake.variantSelection
                if (variantSelected != null && variantSelected.size > 0) {
                    variantSelected.forEach { i ->
                        if (i.skuCode.equals(skuCode, ignoreCase = true)) {
                            val isMandatory = cake.isMandatory
                            if (isMandatory == true) {
                                checkMandatory =true
                            }
                        }
                    }
                }
            }
            // Stays true when no mandatory group applies, so the cart step goes ahead without
            // further checks.
            var isAllMandatorySelected = true
            if (checkMandatory) {
                // stops at the first mandatory group whose selection is incomplete
                run customizeAddons@{
                    addonList.customizeAddons?.forEach {
                        it.variantSelection?.forEach variantSelection@{ variantSelected ->
                            if (variantSelected.skuCode.equals(skuCode, ignoreCase = true)) {
                                val isMandatory = it.isMandatory
                                if (isMandatory == true) {
                                    // Sums position over every addon in the group, skipping nulls,
                                    // as the selected count compared with maxQuantity.
                                    var addonSelected = 0
                                    var isAddonSelected = false
                                    it.addons.forEach {
                                        if (it.position != null) {
                                            addonSelected += it.position
                                        }
                                        if (it.isSelected) isAddonSelected = true
                                    }
                                    // Null when no maximum is set; the check below accepts that
                                    // case.
                                    val addonMax = variantSelected.maxQuantity?.toInt()
                                    // A group passes when at least one addon is selected and
                                    // either no maximum exists (null or 0) or the summed count
                                    // equals it exactly: with a maximum of 3, counts 1 and 2 pass,
                                    // but 1 and 1 fail.
                                    isAllMandatorySelected =
                                        isAddonSelected &&
                                                ((variantSelected.maxQuantity?.toInt() == 0 || variantSelected.maxQuantity == null) ||
                                                        addonSelected == addonMax)

                                    if (!isAllMandatorySelected) {
                                        // The label belongs to run, so this return skips every
                                        // remaining group as well.
                                        return@customizeAddons
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Nothing is added while a mandatory group is incomplete.
            if (!isAllMandatorySelected) {
                return
            }
            // Only code 404 with a count above 0 adds to the cart; code 401 and any other code add
            // nothing.
            if (code == 401) {
                variantNumber.toInt()
            } else if (code == 404) {
                if (variantNumber.toInt() > 0) addToCart(it, cakeCategoryItem)
            }
        }
    }
    /**
     * Clears each variant's isHidden and quantity and each addon's isSelected and position in
     * place. It returns the same object, so every holder of the model sees the reset.
     */
    fun resetProductSelections(productModel: MenuProduct): MenuProduct {
        productModel.productVariantsModel.productVariants?.let { variants ->
            if (variants.size > 0) {
                variants.forEach { variant ->
                    variant.isHidden = false
                    variant.quantity = 0
                }
            }
        }

        productModel.addon?.customizeAddons?.let { customAddons ->
            if (customAddons.size > 0) {
                customAddons.forEach { customAddon ->
                    customAddon.addons?.let { addons ->
                        if (addons.size > 0) {
                            addons.forEach { addon ->
                                addon.isSelected = false
                                addon.position = 0
                            }
                        }
                    }
                }
            }
        }
        hasSelectedAddon = false
        return productModel
    }
    /**
     * shortName is overwritten with the id from OrderUseCase.buildAddonsId before the availability
     * check. Combo products go through ComboOrderUtil, all others through OrderUtil.
     */
    fun addToCart(it: MenuProduct,cakeCategoryItem: Category) {
        it.shortName = OrderUseCase.buildAddonsId(it,cakeCategoryItem)
        if (it.comboDetails?.isCombo == true) ComboOrderUtil.INSTANCE.checkAvailabilityWithAddons(it)
        else OrderUtil.INSTANCE.checkAvailabilityWithAddons(it)
    }
    /**
     * Gives an Int for whole values, so 2.0 becomes 2, and the Double itself otherwise, such as
     * 2.5.
     */
    fun toDisplayNumber(value: Double): Any =
        if (value.isWholeNumber()) value.toInt() else value
    /**
     * A value counts as whole when its remainder after division by 1 equals 0.0.
     */
    fun Double.isWholeNumber() =
        (this % 1).equals(0.0)

    val cakeSizeLabel2 = MutableLiveData<String?>()
}
