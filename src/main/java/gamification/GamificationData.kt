package gamification

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The game that GamificationFragment plays, passed in its arguments as GAMIFICATION_DATA.
 */
@Parcelize
data class GamificationData(
    val id: Int?
) : Parcelable
