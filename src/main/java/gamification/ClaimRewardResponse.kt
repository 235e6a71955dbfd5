package gamification

/**
 * The reward the server grants when a game's reward is claimed: its image, title and amount,
 * shown by GameRewardsFragment.
 */
data class ClaimRewardResponse(
    val rewardImage: String?,
    val rewardTitle: String?,
    val rewardAmount: Double
)
