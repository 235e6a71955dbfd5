/*
 * A Gson model of the referral-share answer. Both classes are @Parcelize Parcelables, so the whole
 * response, nested list included, can go into a Bundle. A key missing from the JSON leaves its
 * field null.
 */
package com.rp.profile.data.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Referral texts for sharing, one per communication type (SMS, Email, ...).
 */
@Keep
@Parcelize
data class ShareContentResponse(
    @Expose
    @SerializedName("referralContent")
    var referralContent: List<ReferralContent>?
) : Parcelable {

    /**
     * Must be Parcelable itself, or the outer list could not be written to a Parcel.
     */
    @Keep
    @Parcelize
    data class ReferralContent(
        @Expose
        @SerializedName("communicationType")
        var communicationType: String?,
        @Expose
        @SerializedName("title")
        var title: String?,
        @Expose
        @SerializedName("content")
        var content: String?
    ) : Parcelable
}
