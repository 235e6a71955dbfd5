package app.cart.room

import com.tt.order.order.menu.data.model.JsonModel
import app.payment2.StatusResult
import app.util.AppEvent
import app.util.AppUtils
import app.util.LocationHelper

import com.tt.order.order.combo.data.repository.ComboRepo
import com.tt.order.order.core.OrderUseCase
import com.tt.order.order.menu.data.model.MenuProduct

import com.tt.order.core.database.AppDatabase

import io.reactivex.SingleEmitter

import io.reactivex.Single

/**
 * Combo data backed by the local database: checks a product's combo selections
 * against the stored items, builds the JSON combo list and loads the stored combo items.
 */
class ComboDbDataSource : ComboRepo.ComboDbData {

    // Emits INVALID_COMBO for a selection whose quantity differs from the stored count,
    // then VALID_COMBO with the product's next cart quantity.
    private fun checkComboStatus(product: MenuProduct, emitter: SingleEmitter<StatusResult>) {
        try {
            for (combo in product.combo) {
                val attributeMap: MutableMap<String, String> = HashMap()
                val totalComboCount = combo.quantity
                val itemCount = AppDatabase.getInstance().comboCartItemDao()
                        .countByKeys(LocationHelper.getLanguageCode(), AppUtils.getEmptyString(), combo.selectionTitle)

                // A null quantity counts as invalid, so a selection without a quantity can never
                // pass.
                if (totalComboCount == null || totalComboCount != itemCount) {
                    attributeMap["Category"] = combo.selectionTitle
                    attributeMap["COMBO_QUANTITY"] = combo.quantity.toString()
                    // This emits inside the loop and returns at once, so only the first
                    // mismatching selection is reported and VALID_COMBO is not emitted.
                    emitter.onSuccess(StatusResult(AppEvent.INVALID_COMBO, attributeMap))
                    return
                }
            }

            // The returned value is used as the product's current cart count for the next
            // quantity.
            val itemCount = AppDatabase.getInstance().shoppingCartItemDao()
                    .updateStoreStatus(LocationHelper.getLanguageCode(), product.productId.toInt(), AppUtils.getEmptyString())

            val attributeMap: MutableMap<String, String> = HashMap()
            // Next quantity is the stored count plus one, e.g. 0 gives 1 and 3 gives 4; the zero
            // case yields the same result as the general branch.
            attributeMap["COMBO_CART_QUANTITY"] = if (itemCount.toString() == "0") {
                "1"
            } else {
                (Integer.parseInt(itemCount.toString()) + 1).toString()
            }
            emitter.onSuccess(StatusResult(AppEvent.VALID_COMBO, attributeMap))
        } catch (exception: Exception) {
            // Any DAO or parse failure, such as a non-numeric productId, ends the Single with an
            // error instead of a result.
            emitter.onError(exception)
        }
    }

    private fun loadComboList(emitter: SingleEmitter<StatusResult>) {
        try {
            val comboList = AppDatabase.getInstance().comboCartItemDao()
                    .findItems(LocationHelper.getLanguageCode(), AppUtils.getEmptyString())
            emitter.onSuccess(StatusResult(AppEvent.COMBO_DB_LIST, comboList))
        } catch (exception: Exception) {
            emitter.onError(exception)
        }
    }

    private fun fetchComboJsonList(product: MenuProduct?, emitter: SingleEmitter<StatusResult>) {
        try {
            val jsonItems = ArrayList<JsonModel>()
            // A null product throws here and is delivered through onError, not as an empty list.
            for (combo in product!!.combo) {
                // Each combo is tagged with the product's combo type before conversion, so
                // toJsonOrderItems sees it.
                combo.setComboType(product.comboDetails.comboType)
                val json = OrderUseCase.toJsonOrderItems(combo)
                // An empty combo list still succeeds, with an empty list.
                jsonItems.add(JsonModel(142, json))
            }
            emitter.onSuccess(StatusResult(AppEvent.COMBO_LIST, jsonItems))
        } catch (exception: Exception) {
            emitter.onError(exception)
        }
    }

    override fun getComboForProduct(product: MenuProduct): Single<StatusResult>? {
        // Nothing runs until the returned stream is subscribed.
        return Single.create { emitter -> checkComboStatus(product, emitter) }
    }

    override fun getComboForNullableProduct(product: MenuProduct?): Single<StatusResult>? {
        return Single.create { emitter -> fetchComboJsonList(product, emitter) }
    }

    override fun getAllCombos(): Single<StatusResult>? {
        return Single.create { emitter -> loadComboList(emitter) }
    }
}
