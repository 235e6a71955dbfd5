package reward

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * What the game reports when it ends (the activity played, the game it belongs to, the score),
 * handed from GamificationFragment to GameRewardsFragment to claim the reward.
 */
@Parcelize
data class GamificationReward(
    val activityOid: Int,
    val gamificationId: Int?,
    val score: Int
) : Parcelable
