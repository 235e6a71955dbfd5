/*
 * Groups a dashboard summary with a JsonMap, read from the keys dashboardSummary and jsonMap.
 */
package com.rp.home.data.model.response.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields have non-null Kotlin types, yet Gson can still leave them null when a key is
 * missing.
 */
@Keep
data class DashboardBarcodeSummary(
    @Expose
    @SerializedName("dashboardSummary")
     val  dashboardSummary: DashboardSummary,

    @Expose
    @SerializedName("jsonMap")
     val  jsonMap: JsonMap
)
