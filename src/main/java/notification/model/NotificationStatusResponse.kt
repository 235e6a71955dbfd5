/*
 * Gson-mapped, parcelable reply holding the nullable notification count read from the
 * "notificationCount" key.
 */
package notification.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NotificationStatusResponse(
        @SerializedName("notificationCount")
        @Expose
        val notificationCount: Int?
) : Parcelable
