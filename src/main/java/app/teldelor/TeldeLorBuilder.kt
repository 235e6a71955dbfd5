/*
 * Builds the lists a cake-ordering screen shows, from menu categories and cart items.
 * createTeldeLor wraps emitTeldeLor in a Single. emitTeldeLor writes each product's extraNote, as
 * a cake quantity from the cart database or "0". It then emits a header row (type 1) and a product
 * row (type 2) for every category. collectOrderItems separately turns one product into JsonModel
 * rows: a 115 row for the product, then 116 rows pairing addon groups with a variant selection,
 * and it records in singleItemFlag which of its three branches ran.
 */
package app.teldelor

import android.text.TextUtils
import app.util.AppUtils
import app.util.LocationHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tt.order.order.teldelor.data.model.TeldeLorModel
import com.tt.order.order.teldelor.data.repository.CakeRepo
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao
import com.tt.order.order.cart.data.model.ShoppingCartItemModel
import com.tt.order.order.core.OrderUseCase
import com.tt.order.order.menu.data.model.AddonGroup
import com.tt.order.order.menu.data.model.AddonSelection
import com.tt.order.order.menu.data.model.Category
import com.tt.order.order.menu.data.model.JsonModel
import com.tt.order.order.menu.data.model.MenuProduct
import com.tt.order.order.menu.data.model.ProductAddon
import com.tt.order.order.menu.data.model.ProductVariant
import com.tt.order.order.menu.data.model.ProductVariant2
import com.tt.order.core.database.AppDatabase
import io.reactivex.SingleEmitter
import io.reactivex.Single

/**
 * Holds singleItemFlag between calls, so each collectOrderItems call overwrites the value left by
 * the previous one.
 */
class TeldeLorBuilder(private val cakeDbData: CakeRepo.CakeDbData) {
    /**
     * Set to false by the multi-variant reset branch of collectOrderItems and to true by its other
     * two branches.
     */
    private var singleItemFlag = false

    /**
     * Reports failures through the emitter rather than throwing, so a bad cart id or a database
     * error reaches the subscriber as onError.
     */
    private fun emitTeldeLor(cakeList: List<Category>, cartProductData: List<ShoppingCartItemModel>?,
                             emitter: SingleEmitter<ArrayList<TeldeLorModel>>) {
        var response = ArrayList<TeldeLorModel>()
        try {
            // An empty cakeList emits an empty list.
            cakeList?.let {
                if (it.size > 0) {
                    for (category in it) {
                        if (category.cakeCategory && category.products.size > 0) {
                            // Cake products get the quantity stored for them in the cart, others "0"
                            for (menuProduct in category.products) {
                                // With a null or empty cart, every product in a cake category gets
                                // "0".
                                if (!cartProductData.isNullOrEmpty() && cartProductData.size > 0) {
                                    for (shoppingCartItemModel in cartProductData) {
                                        // Only cart items whose cakeCategory is true are compared,
                                        // and a null cakeCategory counts as false. For cart cake
                                        // items A then B and product B, A sets "0", then B
                                        // overwrites it with the stored count and the break stops
                                        // the scan.
                                        if (shoppingCartItemModel.cakeCategory?.let { it } ?: run { false }
                                            ) {
                                            if (menuProduct.productId.equals(shoppingCartItemModel.productId)) {
                                                val dao: ShoppingCartItemDao = AppDatabase.getInstance().shoppingCartItemDao()
                                                // The product id must parse as an Int; a non-numeric
                                                // id throws NumberFormatException, which the catch
                                                // below turns into onError. The returned count, not
                                                // the cart item's own quantity, becomes the note.
                                                val count = dao.updateStoreStatus(LocationHelper.getLanguageCode(), shoppingCartItemModel.productId.toInt(), AppUtils.getEmptyString())
                                                menuProduct.extraNote = count.toString()
                                                break
                                            } else {
                                                menuProduct.extraNote = "0"
                                            }
                                        }
                                    }
                                } else {
                                    menuProduct.extraNote = "0"
                                }
                            }
                            // Each category adds exactly two rows, header first, so the list holds
                            // twice as many rows as there are categories, in category order.
                            response.add(TeldeLorModel(1, category, null))
                            response.add(TeldeLorModel(2, null, category.products))
                        } else {
                            // Non-cake categories, and cake categories with no products, get the
                            // same two rows, with every product's note reset to "0".
                            response.add(TeldeLorModel(1, category, null))
                            category.products?.let {
                                if (it.size > 0) {
                                    for (menuProduct in it) {
                                        menuProduct.extraNote = "0"
                                    }
                                }
                            }
                            response.add(TeldeLorModel(2, null, category.products))
                        }
                    }
                }
                emitter.onSuccess(response)
            }

        } catch (e: Exception) {
            emitter.onError(e)

        }
    }

    /**
     * Single.create runs emitTeldeLor on each subscription, so every subscriber repeats the
     * database queries and rewrites the notes.
     */
    fun createTeldeLor(cakeList: List<Category>, cartProductData: List<ShoppingCartItemModel>): Single<java.util.ArrayList<TeldeLorModel>> {
        return Single.create { emitter: SingleEmitter<ArrayList<TeldeLorModel>> ->
            emitTeldeLor(cakeList, cartProductData, emitter)

        }
    }

    /**
     * Clears the selection on every addon it visits and never returns null; a failure yields an
     * empty list. Rows are always ordered with the 115 product row before any 116 header rows.
     */
    fun collectOrderItems(quantity: Int?, productId: String?, flag: String, product: MenuProduct): List
    <JsonModel>? {
        var orderedItems: ArrayList<JsonModel>
        try {
            // Because the elvis binds tighter than the comparison, a null variant list counts as
            // size 0. Example: three variants, quantity 2, productId "x" and flag "reset" still
            // take this branch, since the flag is matched ignoring case.
            if (product.productVariantsModel.productVariants?.size?:0 > 1 && (quantity == null || TextUtils.isEmpty(
                    productId) || flag.equals("RESET", true))) {
                singleItemFlag = false
                orderedItems = arrayListOf()

                if (product.productVariantsModel.productVariants != null && !product.productVariantsModel.productVariants
                        .isEmpty()) {
                    val leafTypeData = product.let {
                        JsonModel(
                            115,
                            OrderUseCase.toJsonProduct(it)
                        )
                    }
                    orderedItems.add(leafTypeData)
                }

                if (product.addon != null && product.addon.customizeAddons != null) {
                    val selectedItems = product.addon.customizeAddons
                    if (selectedItems.size > 0) {
                        // The cast throws ClassCastException for any element that is not an
                        // AddonGroup, which sends the whole call to the catch and returns an empty
                        // list.
                        for (i in selectedItems.indices) {
                            val addonGroup: AddonGroup = selectedItems[i] as AddonGroup
                            if (addonGroup.addons != null && !addonGroup.addons.isEmpty()) {
                                // Groups holding an egg option are not added as headers
                                var isTempEgg = false
                                // A group with any addon named "EGG" or "Eggless", in any case,
                                // still has all its addons deselected but never gets a header, in
                                // all three branches.
                                for (j in addonGroup.addons.indices) {
                                    val itemModel: ProductAddon = addonGroup.addons[j]
                                    if(itemModel.addonName.equals("EGG",true)
                                        || itemModel.addonName.equals("Eggless",true))
                                        isTempEgg = true
                                    itemModel.isSelected = false
                                }
                               // No variant is chosen yet: the group is paired with its own
                               // first variant selection, and a group with none gets no header,
                               // as in the branches below.
                               if(!isTempEgg && !addonGroup.variantSelection.isNullOrEmpty()) {
                                   val jsonModel =  JsonModel(
                                        116,
                                        OrderUseCase.toJsonHeader(AddonSelection(addonGroup,
                                            addonGroup.variantSelection[0]))
                                    )
                                    orderedItems.add(jsonModel)
                                }
                            }
                        }
                    }
                }
            }
            else if (product.productVariantsModel.productVariants != null && product.productVariantsModel
                    .productVariants.size == 1) {
                singleItemFlag = true
                orderedItems = arrayListOf()
                if (product.productVariantsModel.productVariants != null && !product.productVariantsModel.productVariants
                        .isEmpty()) {
                    // The cast fails for a variant that is not a ProductVariant2, ending in the
                    // catch. This groupKey is what the header loop below matches against.
                    product.groupKey =
                        (product.productVariantsModel.productVariants[0] as ProductVariant2).skuCode
                    val leafTypeData = product.let {
                        JsonModel(
                            115,
                            OrderUseCase.toJsonProduct(it)
                        )
                    }
                    orderedItems.add(leafTypeData)
                }

                if (product.addon != null && product.addon.customizeAddons != null) {
                    val selectedItems = product.addon.customizeAddons
                    if (selectedItems.size > 0) {
                        for (i in selectedItems.indices) {
                            val addonGroup: AddonGroup = selectedItems[i] as AddonGroup
                            val variantSelection = addonGroup.variantSelection
                            if (addonGroup.addons != null && !addonGroup.addons.isEmpty() && variantSelection != null) {
                                var isTempEgg = false
                                for (j in addonGroup.addons.indices) {
                                    val itemModel: ProductAddon = addonGroup.addons[j]
                                    if(itemModel.addonName.equals("EGG",true)
                                        || itemModel.addonName.equals("Eggless",true))
                                        isTempEgg = true
                                    itemModel.isSelected = false
                                }

                                // A header is added for every selection whose skuCode equals
                                // groupKey exactly, including case, so duplicate matching
                                // selections add duplicate headers. A group whose variantSelection
                                // is null is skipped entirely, even its deselection.
                                for (k in variantSelection.indices) {
                                    val itemModel: ProductVariant = variantSelection[k] as ProductVariant
                                    if (!TextUtils.isEmpty(product.groupKey) &&
                                        product.groupKey?.equals(itemModel.skuCode,false)?:false) {
                                        if(!isTempEgg) {
                                            val jsonModel =  JsonModel(
                                                116,
                                                OrderUseCase.toJsonHeader(AddonSelection(addonGroup,
                                                    itemModel))
                                            )
                                            orderedItems.add(jsonModel)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else {
                singleItemFlag = true
                orderedItems = arrayListOf()
                if (product.productVariantsModel.productVariants != null && !product.productVariantsModel.productVariants
                        .isEmpty()) {
                    val leafTypeData = product.let {
                        JsonModel(
                            115,
                            OrderUseCase.toJsonProduct(it)
                        )
                    }
                    orderedItems.add(leafTypeData)
                }

                // A null productId leaves groupKey as it was, possibly set by an earlier call.
                // With several variants and productId "S2", only selections whose skuCode is "S2"
                // produce headers.
                productId?.let {
                    product.groupKey = it
                }

                if (product.addon != null && product.addon.customizeAddons != null) {
                    val selectedItems = product.addon.customizeAddons
                    if (selectedItems.size > 0) {
                        for (i in selectedItems.indices) {
                            val addonGroup: AddonGroup= selectedItems[i] as AddonGroup
                            val variantSelection = addonGroup.variantSelection
                            if (addonGroup.addons != null && !addonGroup.addons.isEmpty() && variantSelection != null) {
                                var isTempEgg = false
                                for (j in addonGroup.addons.indices) {
                                    val itemModel = addonGroup.addons[j]
                                    if(itemModel.addonName.equals("EGG",true)
                                        || itemModel.addonName.equals("Eggless",true))
                                        isTempEgg = true
                                    itemModel.isSelected = false
                                }

                                for (k in variantSelection.indices) {
                                    val itemModel = variantSelection[k] as ProductVariant
                                    // An empty or null groupKey matches nothing, so the list then
                                    // holds at most the product row.
                                    if (!TextUtils.isEmpty(product.groupKey) && product.groupKey?.equals(itemModel.skuCode,false)?:false) {
                                        if(!isTempEgg) {
                                            val jsonModel = itemModel.let { it1 ->
                                                JsonModel(
                                                    116,
                                                    OrderUseCase.toJsonHeader(AddonSelection(addonGroup, it1
                                                    ))
                                                )
                                            }
                                            orderedItems.add(jsonModel)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().log("${ex.message}")
            FirebaseCrashlytics.getInstance().recordException(ex)
            orderedItems = arrayListOf()
        }
        return orderedItems
    }
}
