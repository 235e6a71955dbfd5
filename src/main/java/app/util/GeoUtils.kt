/*
 * Computes the initial great-circle bearing from one coordinate to another and folds angles into a
 * half-open range using a modulo that stays non-negative for negative inputs.
 */
package app.util

import com.google.android.gms.maps.model.LatLng

object GeoUtils {

    fun getBearing(from: LatLng, to: LatLng): Double {
        val lat1 = Math.toRadians(from.latitude)
        val lng1 = Math.toRadians(from.longitude)
        val lat2 = Math.toRadians(to.latitude)
        val lng2 = Math.toRadians(to.longitude)

        val dLon = lng2 - lng1

        val y = kotlin.math.sin(dLon) * kotlin.math.cos(lat2)
        val x =
            kotlin.math.cos(lat1) * kotlin.math.sin(lat2) -
                    kotlin.math.sin(lat1) * kotlin.math.cos(lat2) * kotlin.math.cos(dLon)

        var bearing = Math.toDegrees(kotlin.math.atan2(y, x))
        // atan2 already yields -180 to 180, so wrapping only moves exactly 180 to the start of the
        // range: wrapInRange(180, -180, 180) gives positiveMod(360, 360) = 0, plus -180, which is
        // -180.
        bearing = wrapInRange(bearing, -180.0, 180.0)

        return bearing
    }

    fun wrapInRange(value: Double, min: Double, max: Double): Double {
        return if (value >= min && value < max) value
        else positiveMod(value - min, max - min) + min
    }

    fun positiveMod(value: Double, divisor: Double): Double {
        return ((value % divisor) + divisor) % divisor
    }
}
