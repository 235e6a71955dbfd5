/*
 * Mutable add-money entry; every field is nullable and amounts are kept as strings.
 */
package com.rp.e_wallet.data.model.response

import androidx.annotation.Keep

@Keep
data class AddMoneyModel(
    var amount: String?,
    var currencyCode: String?,
    var maxAmountLoad: String?,
    var isSelected: Boolean?,
    var minBalance: String?
)
