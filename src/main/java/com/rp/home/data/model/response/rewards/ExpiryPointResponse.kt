/*
 * Holds a rewards summary decoded from JSON by Gson: savings and point values in currency, tier
 * and profile-completion details, free-item counts and icons, regions, and a list of expiring
 * points. Every property is nullable and defaults to null, so a key absent from the JSON leaves
 * its property null rather than failing.
 */
package com.rp.home.data.model.response.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from removing or renaming this class, which Gson fills by reflection.
 * Each SerializedName fixes the JSON key, so a property can be renamed only if its key is left
 * unchanged. Properties typed Any receive Gson's generic form of whatever JSON they hold, such as
 * a map, list, string or Double.
 */
@Keep
data class ExpiryPointResponse(

	@Expose
	@SerializedName("lifeTimeSavings")
	var lifeTimeSavings: Double? = null,

	@Expose
	@SerializedName("discountsUsedInCurrency")
	var discountsUsedInCurrency: Double? = null,

	@Expose
	@SerializedName("currency")
	var currency: String? = null,

	@Expose
	@SerializedName("pointsEarnedInCurrency")
	var pointsEarnedInCurrency: Double? = null,

	@Expose
	@SerializedName("pointsBalananceWorth")
	var pointsBalananceWorth: Double? = null,

	@Expose
	@SerializedName("rewardsType")
	var rewardsType: String? = null,

	@Expose
	@SerializedName("customerTier")
	var customerTier: String? = null,

	@Expose
	@SerializedName("profileCompleted")
	var profileCompleted: Boolean? = null,

	@Expose
	@SerializedName("profileCompletionPercentage")
	var profileCompletionPercentage: Int? = null,

	@Expose
	@SerializedName("profileMessage")
	var profileMessage: String? = null,

	@Expose
	@SerializedName("displayFoodAndBeverageRewards")
	var displayFoodAndBeverageRewards: Any? = null,

	@Expose
	@SerializedName("totalFreeSandwichCount")
	var totalFreeSandwichCount: Int? = null,

	@Expose
	@SerializedName("totalFreeBeverageCount")
	var totalFreeBeverageCount: Int? = null,

	@Expose
	@SerializedName("totalFreeIceCreamCount")
	var totalFreeIceCreamCount: Int? = null,

	@Expose
	@SerializedName("beverageIcon")
	var beverageIcon: Any? = null,

	@Expose
	@SerializedName("sandwichIcon")
	var sandwichIcon: Any? = null,

	@Expose
	@SerializedName("icecreamIcon")
	var icecreamIcon: Any? = null,

	@Expose
	@SerializedName("regions")
	var regions: Any? = null,

	@Expose
	@SerializedName("selectedRegion")
	var selectedRegion: Any? = null,

	@Expose
	@SerializedName("expiringPoints")
	var expiringPoints: List<ExpiringPoint>? = null,

	@Expose
	@SerializedName("tierIdentifier")
	var tierIdentifier: String? = null,

	@Expose
	@SerializedName("rateUs")
	var rateUs: String? = null
)
