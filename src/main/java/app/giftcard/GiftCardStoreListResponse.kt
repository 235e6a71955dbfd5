/*
 * Wraps a response time and a list of gift cards, which Gson can read from JSON and which can pass
 * through a Parcel. The list goes into the Parcel as a count followed by each card's own parcel
 * form.
 */
package app.giftcard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GiftCardStoreListResponse(
        @Expose
        @SerializedName("responseTime")
        var responseTime: String,
        @Expose
        @SerializedName("Output")
        var Output: List<GiftCardOutput>) : Parcelable
{
    companion object CREATOR : Parcelable.Creator<GiftCardStoreListResponse> {
        override fun createFromParcel(parcel: Parcel): GiftCardStoreListResponse
        {
            // Reads the response time, then the element count, then exactly that many cards. For
            // two cards the parcel holds a string, the Int 2, and two blocks of nineteen card
            // values. The count must be read before the cards, matching writeToParcel.
            val responseTime = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<GiftCardOutput>(size)
            repeat(size) { list.add(GiftCardOutput.createFromParcel(parcel)) }
            return GiftCardStoreListResponse(responseTime, list)
        }

        override fun newArray(size: Int): Array<GiftCardStoreListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(responseTime)
        // Writing the size first tells createFromParcel how many cards follow; each card then
        // writes itself with the same flags.
        parcel.writeInt(this.Output.size)
        this.Output.forEach { out -> out.writeToParcel(parcel, i) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardStoreListResponse) return false
        if (responseTime != other.responseTime) return false
        // List equality compares the cards element by element, in order, using
        // GiftCardOutput.equals.
        if (Output != other.Output) return false
        return true
    }

    override fun hashCode(): Int {
        var result = responseTime.hashCode()
        result = 31 * result + Output.hashCode()
        return result
    }

    override fun toString(): String {
        return "GiftCardStoreListResponseModel(responseTime=$responseTime, Output=$Output)"
    }


}
