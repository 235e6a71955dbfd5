/*
 * Sorts a list of untyped JSON-like maps into coupons, city banners and country banners, then
 * returns them regrouped as one list. parseCoupons deserializes each map into all three types with
 * Gson. It keeps each map under the first type whose marker field is set, stores the three groups
 * on a fresh DashboardResponse, and hands that to flattenBanners for the final ordering.
 */
package app.home.repository

import com.google.gson.Gson
import dashboard.ItemSummary as CityBanner
import dashboard.Coupon as Coupons
import dashboard.Banner as CountryBanner
import dashboard.DashboardResponse

class CouponParser {
    /**
     * Concatenates coupons, then city banners, then country banners; a null or empty group adds
     * nothing.
     */
    private fun flattenBanners(pObjCouponsModel: DashboardResponse): MutableList<Any> {
        val offers = mutableListOf<Any>()
        pObjCouponsModel.coupons?.let { if (it.isNotEmpty()) offers.addAll(it) }
        pObjCouponsModel.cityBanner?.let { if (it.isNotEmpty()) offers.addAll(it) }
        pObjCouponsModel.countryBanner?.let { if (it.isNotEmpty()) offers.addAll(it) }
        return offers
    }

    fun parseCoupons(mutableList: MutableList<Any>): MutableList<Any> {
        val couponResponse = DashboardResponse()
        val couponList = mutableListOf<Coupons>()
        val cityList = mutableListOf<CityBanner>()
        val countryList = mutableListOf<CountryBanner>()
        val gson = Gson()
        if (mutableList.size > 0) {
            val data = mutableList as List<Map<String, Any>>
            for (item in data) {
                val mCoupon =
                    gson.fromJson(
                        gson.toJsonTree(item).asJsonObject,
                        Coupons::class.java
                    )

                val mCityBanner =
                    gson.fromJson(
                        gson.toJsonTree(item).asJsonObject,
                        CityBanner::class.java
                    )

                val mCountryBanner =
                    gson.fromJson(
                        gson.toJsonTree(item).asJsonObject,
                        CountryBanner::class.java
                    )

                // Priority settles overlaps: a map with imagePath counts as a coupon even if it
                // also has a label, and a map with none of imagePath, label or bannerImageUrl is
                // dropped.
                if (mCoupon.imagePath != null) {
                    couponList.add(mCoupon)
                } else if (mCityBanner.label != null) {
                    cityList.add(mCityBanner)
                } else if (mCountryBanner.bannerImageUrl != null) {
                    countryList.add(mCountryBanner)
                }
            }

            couponResponse.cityBanner = cityList
            couponResponse.countryBanner = countryList
            couponResponse.coupons = couponList
        }
        // Output is grouped, not kept in input order: [cityA, coupon1, countryX, coupon2] becomes
        // [coupon1, coupon2, cityA, countryX]. For empty input the fields keep whatever
        // DashboardResponse() gives them.
        val flattenedList = flattenBanners(couponResponse)
        return flattenedList
    }
}
