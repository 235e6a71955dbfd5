/*
 * Gson-mapped wallet response, Parcelable through @Parcelize and kept by @Keep so shrinking does
 * not rename its fields. Every field is nullable, because the JSON may leave any of them out.
 */
package com.rp.profile.data.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class CustomerWalletResponse(
        @Expose
        @SerializedName("responseMessage")
        var responseMessage: String?,
        @Expose
        @SerializedName("responseCode")
        var responseCode: String?,
        @Expose
        @SerializedName("responseBody")
        var responseBody: List<ResponseBody>?

) : Parcelable
