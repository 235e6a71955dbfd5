/*
 * Declares a nested data-access contract for combos in which each lookup returns a nullable RxJava
 * Single of StatusResult.
 */
package com.tt.order.order.combo.data.repository

import app.payment2.StatusResult
import com.tt.order.order.menu.data.model.MenuProduct
import io.reactivex.Single

interface ComboRepo {
    interface ComboDbData{
        fun getComboForProduct(product: MenuProduct): Single<StatusResult>?
        fun getComboForNullableProduct(product: MenuProduct?): Single<StatusResult>?
        fun getAllCombos(): Single<StatusResult>?

    }
}
