/*
 * Request body for the PIN check, serialized by Gson as a single "pin" field and parcelable
 * between Android components.
 */
package com.rp.profile.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class VarifyPinRequest(
    @SerializedName("pin") @Expose
    private val pin: String
) : Parcelable {}
