/*
 * Turns a combo selection into one shopping-cart entry: it prices the chosen items, serializes the
 * product with its selections to JSON, and builds dot-joined keys so that equal combos produce
 * equal strings. Cart rows (CartItem2) carry each chosen product as JSON in description, which the
 * comparator, price and JSON helpers parse back into MenuProduct. buildComboCartItem is the main
 * path: it loads rows from the database, prices them, builds the final JSON and then the combo
 * key, in that order, because the JSON step rewrites product.combo and the key reads the product
 * afterwards. The menu-side helpers index cart rows by product id and mark which combo products
 * are listed.
 */
package app.combo

import app.util.AppUtils
import app.util.LocationHelper
import app.cart.model.CartItem2
import app.cart.model.ComboSelection
import app.cart.model.ProductList
import app.store.StoreInfo
import com.google.gson.Gson
import com.tt.order.order.cart.data.model.ShoppingCartItemModel
import com.tt.order.order.core.OrderUseCase
import com.tt.order.order.menu.data.model.ProductItem
import com.tt.order.order.menu.data.model.MenuProduct
import com.google.gson.reflect.TypeToken
import com.tt.order.core.database.AppDatabase
import java.util.Comparator

class ComboCartHelper {

    companion object {

        /**
         * Orders cart rows by the sortOrder inside their description JSON, re-parsing both rows on
         * every comparison; the type parameter is unused, and any element that is not a CartItem2
         * throws ClassCastException.
         */
        private class ComboItemNameComparator<T> : Comparator<Any?> {
            override fun compare(object1: Any?, object2: Any?): Int {
                val o1: CartItem2 = object1 as CartItem2
                val o2: CartItem2 = object2 as CartItem2
                val first = fromJson(o1.description)?.sortOrder
                val second = fromJson(o2.description)?.sortOrder
                // compareValues puts a null sortOrder, from a missing field or unparseable JSON,
                // before every non-null value.
                return compareValues(first, second)
            }
        }
        /**
         * Same ordering as above, but reads sortOrder directly from MenuProduct elements.
         */
        private class ProductNameComparator<T> : Comparator<Any?> {
            override fun compare(object1: Any?, object2: Any?): Int {
                val o1: MenuProduct = object1 as MenuProduct
                val o2: MenuProduct = object2 as MenuProduct
                val first = o1.sortOrder
                val second = o2.sortOrder
                return compareValues(first, second)
            }
        }
        /**
         * Adds up the priced, selected addons of each row, skipping groups whose isFreeProduct is
         * true or null; for example quantity 2, position 3 and displayPrice 1.5 add 2 × 3 × 1.5 =
         * 9.0.
         */
        private fun sumAddonTotal(list: List<CartItem2>): Double {
            var totalAmt = 0.0
            list.forEach { model ->
                model.productVariant?.customizeAddons?.let { groups ->
                    if (groups.isNotEmpty()) {
                        groups.forEach { group ->
                            group?.addons?.let { addons ->
                                if (addons.isNotEmpty() && group.isFreeProduct == false) {
                                    addons.forEach { addon ->
                                        if (addon.isSelected && addon.displayPrice != null) {
                                            // quantity and position are asserted non-null, so a
                                            // selected, priced addon missing either throws here.
                                            totalAmt += model.quantity!! * (addon.position!! * addon.displayPrice!!)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return totalAmt
        }
        /**
         * The anonymous subclass captures MenuProduct as a Gson Type for toJson2.
         */
        private class ProductTypeToken : TypeToken<MenuProduct>()
        /**
         * Builds the identity key of an assembled combo from the product id, combo SKU, each row's
         * category and addon identifier, and the group key; a null product still yields a string,
         * with "null" in its place.
         */
        fun buildComboKey(product: MenuProduct?, comboCartItemModelList: List<CartItem2>): String? {
            return buildString {
                append(product?.productId.toString())
                append(".${product?.comboDetails?.skuCode}")
                // Sorting by sortOrder makes the key independent of the order in which rows were
                // added.
                for (item in comboCartItemModelList.sortedWith(ComboItemNameComparator<CartItem2>())) {
                    append(".${item.categoryName}")
                    append(".${item.addonsIdentifier}")
                    // Variant SKU and quantity are added only for single-variant rows of a product
                    // without customizations, so for other products two combos differing only in
                    // quantity share a key.
                    if (item.menuItem?.productVariants?.size == 1 && !OrderUseCase.hasCustomizations(product)) {
                        append(".${item.menuItem?.productVariants?.get(0)?.skuCode}")
                        append(".${item.quantity}")
                    }
                }
                product?.let { append(".${it.groupKey}") }
            }
        }

        /**
         * Builds the key for a standalone combo from its own combo list rather than cart rows; it
         * asserts product, combo, every variant model and addon non-null, so any missing one
         * throws instead of returning null.
         */
        fun buildVariantKey(product: MenuProduct?): String? {
            return buildString {
                append(product?.productId.toString())
                append(".${product?.comboDetails?.skuCode}")
                for (item in product!!.combo!!) {
                    append(".${item.selectionTitle}")
                    for (sub in item.products) {
                        // One segment is added per variant listed on the sub-product, and each
                        // repeats the same extraNote.
                        for (variant in sub.productVariantsModel!!.productVariants) {
                            append(".${sub.productId}.${variant.variantOid}")
                            append(".${sub.extraNote}")//quantity
                        }
                        // Only selected addons add an oid and position pair, so unselected choices
                        // leave the key unchanged.
                        for (addon in sub.addon!!.customizeAddons){
                            for (item in addon.addons){
                                if (item.isSelected){
                                    append(".${item.addonOid}.${item.position}")
                                }
                            }

                        }
                    }
                }
                product.let { append(".${it.groupKey}") }
            }

        }

        /**
         * Rebuilds a comparable key from an existing cart entry and a product list, sorting by
         * sortOrder so list order does not matter and ending with the entry's productSku instead
         * of a group key.
         */
        fun buildCartKey(model: ShoppingCartItemModel?, productList: ProductList): String? {
            return buildString {
                append(model?.productId.toString())
                append(".${model?.comboDetails?.skuCode}")
                for (product in productList.products.sortedWith(ProductNameComparator<MenuProduct>())) {
                    append(".${product?.selectionTitle}")
                    append(".${OrderUseCase.buildAddonsId(product, null)}")
                }
                model?.let { append(".${it.productSku}") }
            }
        }


        /**
         * Collapses rows that share a key, the product id or, when it is null, the addon
         * identifier, into one entry whose quantity is the sum; rows with quantities 1 and 2 under
         * id 7 give one entry "7" holding the later row with quantity 3.
         */
        fun indexByCartKey(comboCartItemModelList: MutableList<CartItem2>): LinkedHashMap<String, CartItem2> {
            val result = LinkedHashMap<String, CartItem2>()
            if (comboCartItemModelList.isNotEmpty()) {
                for (incoming in comboCartItemModelList) {
                    // A row with neither field set gets the key "null", so all such rows merge
                    // together.
                    val existing = if (incoming.productId != null)
                        result[incoming.productId.toString()]
                    else
                        result[incoming.addonsIdentifier.toString()]
                    if (existing != null) {
                        // The later row is mutated and replaces the earlier one; LinkedHashMap
                        // keeps the position of the first insertion, so iteration order follows
                        // first appearance.
                        incoming.quantity = incoming.quantity!! + existing.quantity!!
                        val key = if (incoming.productId != null) incoming.productId.toString() else incoming.addonsIdentifier.toString()
                        result[key] = incoming
                    } else {
                        val key = if (incoming.productId != null) incoming.productId.toString() else incoming.addonsIdentifier.toString()
                        result[key] = incoming
                    }
                }
            }

            return result
        }

        /**
         * Returns true only when an entry exists under the product's id and its position equals
         * requiredQty; an empty map or missing entry gives false.
         */
        fun hasMatchingComboQuantity(
            comboCartItemModelList: LinkedHashMap<String, CartItem2>,
            product: MenuProduct,
            requiredQty: Int
        ): Boolean {
            var result = false
            if (comboCartItemModelList.isNotEmpty()) {
                val arr: CartItem2? = comboCartItemModelList[product.productId.toString()]
                if (arr != null) {
                    val pos = arr.position
                    if (pos != null && pos == requiredQty) result = true
                }
            }
            return result
        }

        /**
         * Defers the window check to OrderUseCase with an empty first argument, and returns false
         * whenever either bound is null or empty.
         */
        fun isWithinAvailability(product: MenuProduct): Boolean {
            if (!product.availableFrom.isNullOrEmpty() && !product.availableTo.isNullOrEmpty()) {
                return OrderUseCase.isWithinWindow(
                    "",
                    product.availableFrom,
                    product.availableTo
                )
            }
            return false

        }

        /**
         * Same guard as isWithinAvailability without the window check, so callers can tell missing
         * dates from being outside the window.
         */
        fun hasAvailabilityDates(product: MenuProduct) =
            !product.availableFrom.isNullOrEmpty() && !product.availableTo.isNullOrEmpty()


        /**
         * Lists visible choice names joined by ", ": hidden-flagged variant names, the sole
         * variant of an uncustomized product, and selected addon names; parseProductJson must
         * return non-null or this throws.
         */
        @JvmStatic
        fun describeSelections(shoppingCartItemModel: ShoppingCartItemModel): String? {
            val names = StringBuilder()
            for (selection in OrderUseCase.parseProductJson(shoppingCartItemModel.product)!!.combo) {
                for (item in selection.products) {
                    for (variant in item.productVariantsModel!!.productVariants) {
                        val name = variant.variantName
                        if (!name.isNullOrEmpty() && variant.isHidden) {
                            names.append(name).append(", ")
                        }
                    }
                    // This can add a name already added above when the sole variant is also
                    // flagged isHidden.
                    if (item.productVariantsModel!!.productVariants.size == 1 && !OrderUseCase.hasCustomizations(item)) {
                        names.append(item.productVariantsModel!!.productVariants[0].variantName).append(", ")
                    }
                    for (group in item.addon!!.customizeAddons) {
                        for (addon in group.addons) {
                            val addonName = addon.addonName
                            if (!addonName.isNullOrEmpty() && addon.isSelected) {
                                names.append(addonName).append(", ")
                            }
                        }
                    }
                }
            }
            // Deletes only the final comma, leaving the trailing space: "Cola, Fries, " becomes
            // "Cola, Fries ".
            if (names.isNotEmpty()) {
                names.deleteCharAt(names.length - 2)
            }
            return names.toString()
        }

        /**
         * Picks the combo products to list: only ONLINE ones (any letter case) with both dates
         * set, and of those only the ones inside their window; each is mutated in place and
         * wrapped in a ProductItem. The result is never null.
         */
        fun buildComboProducts(
            products: List<MenuProduct>,
            shoppingCartItmLinkedHashMap: LinkedHashMap<String, CartItem2>,
            store: StoreInfo,
            comboType: String
        ): MutableList<Any>? {
            val menuItems = mutableListOf<Any>()
            for (item in products) {
                if (hasAvailabilityDates(item) && item.status.equals("ONLINE", true)) {
                    if (isWithinAvailability(item)) {
                        if (hasMatchingComboQuantity(
                                shoppingCartItmLinkedHashMap,
                                item,
                                store.storeId!!.toInt()
                            )
                        ) {
                            // Matched products get count 2 and carry the indexed row's quantity as
                            // text in extraNote; unmatched ones get count 1.
                            item.count = 2
                            val model =
                                findCartItem(shoppingCartItmLinkedHashMap, item)
                            item.extraNote = model?.quantity.toString()

                        } else {
                            item.count = 1
                        }
                        item.position = 0
                    } else {
                        // Out-of-window products get count 0 and position 3, which the check below
                        // uses to leave them out.
                        item.count = 0
                        item.position = 3
                    }

                    // Position was just set to 0 or 3, so this passes exactly for products inside
                    // their window.
                    if (item.position == null || item.position != 3) {
                        item.secondaryText = null
                        item.tag = comboType
                        item.tertiaryText = "0"
                        item.selected = true
                        applyStoreType(item, store)
                        menuItems.add(
                            ProductItem(
                                0,
                                103,
                                item,
                                null,
                                null,
                                ""
                            )
                        )
                    }
                }

            }
            return menuItems

        }

        /**
         * Returns a map that always holds both COMBO_DISPLAY_PRICE and COMBO_FINAL_PRICE, each
         * rounded to two decimals; discountPrice must be non-null whenever a discount is
         * available. sumComboItemPrices returns 0 unless displayPriceType is AUTO_CALCULATE, so
         * the non-auto branches price only from displayPrice and addons.
         */
        fun computeComboPrices(
            comboCartItemModel:  List<CartItem2>,
            product: MenuProduct
        ): HashMap<String, Double> {

            val prices = HashMap<String, Double>()
            val details = product.comboDetails!!
                if (details.discountAvailable) {
                    // Both string checks here are case-sensitive, unlike the status check in
                    // buildComboProducts, and every type other than PERCENTAGE is treated as a
                    // flat amount.
                    if (details.discountType.equals("PERCENTAGE")) {
                        // With items 20, displayPrice 5 and addons 3 the display price is 28; the
                        // auto final price at 10% is 20 × 0.9 + 3 = 21.
                        val displayPrice = (sumComboItemPrices(comboCartItemModel,product) + details.displayPrice) + sumAddonTotal(comboCartItemModel)
                        prices["COMBO_DISPLAY_PRICE"] = AppUtils.getTwoDecimalPrice(displayPrice)
                            .toDouble()
                        if (details.displayPriceType.equals("AUTO_CALCULATE")) {
                            // Only the item sum is discounted; addon totals are always added at
                            // full price.
                            prices["COMBO_FINAL_PRICE"] = AppUtils.getTwoDecimalPrice(sumComboItemPrices(comboCartItemModel,product) * ((100 - details.discountPrice!!) / 100.0) + sumAddonTotal(comboCartItemModel)).toDouble()
                        } else {
                            prices["COMBO_FINAL_PRICE"] = AppUtils.getTwoDecimalPrice((details.displayPrice * ((100 - details.discountPrice!!) / 100.0)) + sumComboItemPrices(comboCartItemModel,product) + sumAddonTotal(comboCartItemModel)).toDouble()
                        }
                    } else {
                        val displayPrice = (sumComboItemPrices(comboCartItemModel,product) + details.displayPrice) + sumAddonTotal(comboCartItemModel)
                        prices["COMBO_DISPLAY_PRICE"] = AppUtils.getTwoDecimalPrice(displayPrice).toDouble()
                        if (details.displayPriceType.equals("AUTO_CALCULATE")) {
                            // A flat discount of 4 on the same numbers gives 20 − 4 + 3 = 19.
                            prices["COMBO_FINAL_PRICE"] = AppUtils.getTwoDecimalPrice((sumComboItemPrices(comboCartItemModel,product)-details.discountPrice!!.toDouble()) + sumAddonTotal(comboCartItemModel)).toDouble()
                        } else {
                            prices["COMBO_FINAL_PRICE"] = AppUtils.getTwoDecimalPrice(details.displayPrice-details.discountPrice!!.toDouble()+ sumComboItemPrices(comboCartItemModel,product) + sumAddonTotal(comboCartItemModel)).toDouble()
                        }
                    }
                }else{
                    // Without a discount the display price is 0.0 and only the final price carries
                    // the total.
                    prices["COMBO_DISPLAY_PRICE"] = 0.0
                    prices["COMBO_FINAL_PRICE"] = AppUtils.getTwoDecimalPrice(details.displayPrice + sumComboItemPrices(comboCartItemModel,product) + sumAddonTotal(comboCartItemModel)).toDouble()
                }
            return prices
        }

        /**
         * Serializes the product with one "finalCombo" selection built from the cart rows, with
         * each row's quantity as extraNote.
         */
        fun buildFinalComboJson(product: MenuProduct, comboCartItemModelList: List<CartItem2>): String {
            // The previous combo list is replaced and, unlike displayPrice, not restored after
            // serializing.
            product.combo = ArrayList<ComboSelection>()
            val combos = ArrayList<MenuProduct>()
            for (model in comboCartItemModelList) {
                // Rows whose description is null parse to null and are skipped; malformed JSON
                // throws instead.
                val jsonItem: MenuProduct = fromJson(model.description) ?: continue
                jsonItem.extraNote = model.quantity.toString()
                combos.add(jsonItem)
            }
            // The saved JSON carries the undiscounted total as comboDetails.displayPrice (without a
            // discount the final price is that total). The product keeps its own displayPrice, as
            // computeComboPrices reads it on the next build.
            val basePrice = product.comboDetails!!.displayPrice
            val prices = computeComboPrices(comboCartItemModelList,product)
            // Prices are computed from the original displayPrice first, so this overwrite must
            // stay after computeComboPrices.
            product.comboDetails!!.displayPrice = AppUtils.getTwoDecimalPrice(prices[if (product.comboDetails!!.discountAvailable) "COMBO_DISPLAY_PRICE" else "COMBO_FINAL_PRICE"]!!).toDouble()
            product.combo!!.add(ComboSelection("finalCombo", 0, combos))
            val json = toJson2(product)
            // Restored only after toJson2, so the JSON carries the total while the product keeps
            // its base price.
            product.comboDetails!!.displayPrice = basePrice
            return json
        }
        /**
         * Sets each sub-product's group key to its first variant's SKU, then serializes; an empty
         * variant list throws IndexOutOfBoundsException, and the changes stay on the product.
         */
        fun buildStandaloneJson(product: MenuProduct): String{
            for(item in product.combo!!){
                for (product in item.products){
                    product.groupKey = product.productVariantsModel!!.productVariants[0].skuCode
                }
            }
            return toJson2(product)
        }
        /**
         * A null product serializes to the text "null".
         */
        fun toJson2(product: MenuProduct?): String {
            val producttype = ProductTypeToken().type
            val gson = Gson()
            return gson.toJson(product, producttype)
        }
        /**
         * Null or empty input returns null and malformed JSON throws, so callers use ?. or skip
         * the row.
         */
        fun fromJson(json: String?): MenuProduct? {
            return Gson().fromJson(json, MenuProduct::class.java)
        }

        /**
         * Looks up by the product id string, matching how indexByCartKey keys rows that have a
         * product id.
         */
        fun findCartItem(shoppingCartItemList: LinkedHashMap<String, CartItem2>,
                         product: MenuProduct): CartItem2? {
            return shoppingCartItemList[product.productId.toString()]
        }
        /**
         * For rows with several variants, adds the rounded storePrice of each hidden-flagged
         * variant once per unit; quantity 2 with one such variant at 4.5 adds 9.0. Other rows add
         * displayPrice once per unit, and a zero or negative quantity adds nothing.
         */
        fun sumComboItemPrices(comboCartItemModel: List<CartItem2>, product: MenuProduct): Double {
            if(!product.comboDetails!!.displayPriceType.equals("AUTO_CALCULATE")) return 0.0
            var totalAmt = 0.0
            for (item in comboCartItemModel){
                val sizes = item.menuItem?.productVariants
                if (sizes != null && sizes.size > 1) {
                    val sizeCount = sizes.size
                    val itemQty = item.quantity!!
                    for (i in 0 until sizeCount) {
                        repeat(itemQty) {
                            if (sizes[i].isHidden) {
                                totalAmt += AppUtils.getTwoDecimalPrice(sizes[i].storePrice!!).toDouble()
                            }
                        }
                    }
                } else {
                    repeat(item.quantity!!) {
                        totalAmt += item.displayPrice
                    }
                }

            }
            return totalAmt
        }

        /**
         * Builds the cart entry for an assembled combo from the rows stored for the current
         * language code and an empty string; the database query runs on the calling thread.
         */
        @JvmStatic
        fun buildComboCartItem(product: MenuProduct, store: StoreInfo): ShoppingCartItemModel? {
            val cartDao = AppDatabase.getInstance().comboCartItemDao()

            val comboCartItemModelList: MutableList<CartItem2> =
                cartDao.findItems(LocationHelper.getLanguageCode(), AppUtils.getEmptyString())
            // The final price is turned into text and parsed back below; the key is always
            // present, so the text is never "null".
            val price = computeComboPrices(comboCartItemModelList,product)["COMBO_FINAL_PRICE"].toString()
            val modal = ShoppingCartItemModel()
            // The product's SKU field is set to the price text and its group key to the combo SKU;
            // buildComboKey and productSku below read that group key.
            product.setSkuCode("" + AppUtils.getTwoDecimalPrice(price.toDouble()))
            product.setGroupKey(product.comboDetails!!.skuCode)
            modal.setQuantity(0)
            modal.setDisplayPrice(price.toDouble())
            modal.setProductName(product.productName)
            modal.setProductId(product.productId)
            modal.setStoreId(store.storeId)
            modal.setBrandName(store.brandName)
            // This call also rewrites product.combo, so fields read from product later see that
            // change.
            modal.product = buildFinalComboJson(product, comboCartItemModelList)
            modal.setAddonsIndentifiedID(
                buildComboKey(
                    product,
                    comboCartItemModelList
                )
            )
            modal.setLocale(LocationHelper.getLanguageCode())
            modal.setCurrencyCode(product.comboDetails!!.currencyCode)
            modal.setDeliveryPickupStatus(store.region)
            modal.setUserId(AppUtils.getEmptyString())
            modal.setProductVarientsModel(product.productVariantsModel)
            modal.setAddon(product.addon)
            modal.setTimeStamp(product.timestamp)
            modal.setProductSku(product.groupKey)
            modal.setStoreCode(store.storeCode)
            modal.setCouponapplied(false)
            modal.setCouponCode(null)
            modal.setCategoryOid(product.tertiaryText)
            modal.setProductType(product.productType)
            // When the store offers neither delivery nor pickup, the field is left unset.
            if (store.isDeliveryAvailable && store.isPickupAvailable) {
                modal.setStoreDeliveryPickup("BOTH_DELIVERY_PICKUP")
            } else {
                if (store.isPickupAvailable) {
                    modal.setStoreDeliveryPickup("PICKUP")
                } else if (store.isDeliveryAvailable) {
                    modal.setStoreDeliveryPickup("DELIVERY")
                }
            }
            return modal
        }

        /**
         * Builds the cart entry for a standalone combo, taking the price directly from
         * comboDetails.finalPrice, which must be non-null, instead of computing it from cart rows.
         */
        @JvmStatic
        fun buildStandaloneCartItem(product: MenuProduct, store: StoreInfo): ShoppingCartItemModel? {
            val modal = ShoppingCartItemModel()
            product.setSkuCode("" + AppUtils.getTwoDecimalPrice(product.comboDetails!!.finalPrice))
            product.setGroupKey(product.comboDetails!!.skuCode)
            modal.setQuantity(0)
            modal.setDisplayPrice(product.comboDetails!!.finalPrice!!)
            modal.setProductName(product.productName)
            modal.setProductId(product.productId)
            modal.setStoreId(store.storeId)
            modal.setBrandName(store.brandName)
            // buildStandaloneJson changes the sub-products' group keys before buildVariantKey
            // runs; the variant key does not read them.
            modal.product = buildStandaloneJson(product)
            modal.setAddonsIndentifiedID(buildVariantKey(product))
            modal.setLocale(LocationHelper.getLanguageCode())
            modal.setCurrencyCode(product.comboDetails!!.currencyCode)
            modal.setDeliveryPickupStatus(store.region)
            modal.setUserId(AppUtils.getEmptyString())
            modal.setProductVarientsModel(product.productVariantsModel)
            modal.setAddon(product.addon)
            modal.setTimeStamp(product.timestamp)
            modal.setProductSku(product.groupKey)
            modal.setStoreCode(store.storeCode)
            modal.setCouponapplied(false)
            modal.setCouponCode(null)
            modal.setCategoryOid(product.tertiaryText)
            modal.setProductType(product.productType)
            if (store.isDeliveryAvailable && store.isPickupAvailable) {
                modal.setStoreDeliveryPickup("BOTH_DELIVERY_PICKUP")
            } else {
                if (store.isPickupAvailable) {
                    modal.setStoreDeliveryPickup("PICKUP")
                } else if (store.isDeliveryAvailable) {
                    modal.setStoreDeliveryPickup("DELIVERY")
                }
            }

            return modal
        }
        /**
         * Sets maxCount to 1 only when preparationTime is exactly 1, otherwise 2, including for
         * null.
         */
        fun applyStoreType(product: MenuProduct, store: StoreInfo){
            if (store.preparationTime == 1) {
                product.maxCount = 1
            } else {
                product.maxCount = 2
            }
        }

    }
}
