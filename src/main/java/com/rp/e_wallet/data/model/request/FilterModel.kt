/*
 * Holds a filter option's label and whether it is selected.
 */
package com.rp.e_wallet.data.model.request

import androidx.annotation.Keep

@Keep
data class FilterModel(
    var title: String?,
    var isSelected: Boolean?,
)
