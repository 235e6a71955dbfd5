/*
 * One home-screen list row: a view type, an untyped payload and a shimmer-placeholder flag.
 */
package com.rp.home.data.model.request

import androidx.annotation.Keep

@Keep
data class HomeDataModel(
    var viewType: Int,
    var data: Any?,
    var showShimmer: Boolean
)
