package com.tt.order.order.combo.data.repository

import app.payment2.StatusResult
import com.tt.order.order.menu.data.model.MenuProduct
import io.reactivex.Observable

interface ComboRepo {
    interface ComboDbData{
        /**
         * Results may be null, so callers must check before subscribing.
         */
        fun getComboForProduct(product: MenuProduct): Observable<StatusResult>?
        fun getComboForNullableProduct(product: MenuProduct?): Observable<StatusResult>?
        fun getAllCombos(): Observable<StatusResult>?

    }
}
