package contacts

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * A gift-card recipient: a device contact read by ContactsLoader or one typed on the add-contact
 * screen. isSelected marks the recipients picked on the search screen; the list goes back to the
 * detail screen through the back stack's saved state.
 */
@Keep
@Parcelize
data class ContactItem(
    var name: String?,
    var phone: String?,
    var email: String?,
    var isSelected: Boolean = false
) : Parcelable
