/*
 * Pairs a title with a nullable selection flag; neither has a default.
 */
package com.rp.e_wallet.data.model.request

import androidx.annotation.Keep

@Keep
data class WalletModel(
    var title: String?,
    var isSelected: Boolean?

)
