/*
 * Thin wrapper that forwards combo lookups to the injected ComboRepo.ComboDbData source and
 * returns its Single unchanged, including a null one; the nullable-product query goes to a
 * separate source method.
 */
package app.combo

import com.tt.order.order.combo.data.repository.ComboRepo
import com.tt.order.order.menu.data.model.MenuProduct
import app.payment2.StatusResult
import io.reactivex.Single

class ComboDbRepository(comboDbDataSourceImp: ComboRepo.ComboDbData) {

    private var comboDbSource: ComboRepo.ComboDbData = comboDbDataSourceImp

    fun getCombosForProduct(product: MenuProduct): Single<StatusResult>? {
        return comboDbSource.getComboForProduct(product)
    }

    fun getAllCombos(): Single<StatusResult>? {
        return comboDbSource.getAllCombos()
    }

    fun getCombosByMenuItem(selectedProduct: MenuProduct?): Single<StatusResult>? {
        return comboDbSource.getComboForNullableProduct(selectedProduct)
    }
}
