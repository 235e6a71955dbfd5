/*
 * Keeps location data as small JSON strings in PreferenceStore under three keys: the user-selected
 * point, the cached point, and the saved point with its previous coordinates. It also writes the
 * resolved city, country and country code into SessionStore. The readers parse the JSON into
 * Location2, and when parsing fails they log the error and return a partly filled object. The
 * writers store an empty string when given null. getLocation prefers the cached entry over the
 * saved one, and saveLocation reads the saved entry first so its coordinates become the old ones.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.context.OrderApplication
import org.json.JSONObject
import log.Logger2
import app.database.converters.SessionStore
import storage.PreferenceStore
import com.google.android.gms.maps.model.LatLng
import com.tt.order.order.core.OrderUseCase
import com.tt.order.order.menu.data.model.Location2
import java.util.Locale

/**
 * Reads and stores location data in [PreferenceStore] and resolves
 * city and country from coordinates.
 */
object LocationHelper {

    /** Returns the user-selected location, or null when GPS is off. */
    fun getUserSelectedLocation(): Location2? {
        val mCtx = OrderApplication.getAppContext()
        // With GPS off, the stored choice is not read at all, so callers get null rather than an
        // empty Location2.
        if (!isGpsEnabled(mCtx)) return null
        val json = PreferenceStore.getInstance(OrderApplication.getAppContext())
            .getString("user_selected_location")
        val loc = Location2()
        try {
            val obj = JSONObject(json)
            loc.latitude = obj.getString("latitude")
            loc.longitude = obj.getString("longitude")
        } catch (e: Exception) {
            Logger2.logError(AndroidUtil::class.java.simpleName, e.message)
        }
        return loc
    }

    /**
     * Only the GPS provider is checked, so a device with only network location on counts as off,
     * and getSavedLocation and getUserSelectedLocation then return null.
     */
    fun isGpsEnabled(mContext: Context): Boolean {
        val manager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun hasLocation(): Boolean {
        val loc = getSavedLocation()
        // True only when GPS is on and the saved record has a non-empty latitude; the longitude is
        // not checked.
        return loc != null
                && loc.latitude != null
                && loc.latitude!!.isNotEmpty()
    }

    /**
     * Unlike the other readers, this ignores GPS state and never returns null; an unparseable or
     * cleared entry gives a Location2 whose fields are null.
     */
    fun getCachedLocation(): Location2 {
        val json = PreferenceStore.getInstance(OrderApplication.getAppContext())
            .getString("CACHED_LOCATION_DATA")
        val loc = Location2()
        try {
            val obj = JSONObject(json)
            loc.latitude = obj.getString("latitude")
            loc.longitude = obj.getString("longitude")
        } catch (e: Exception) {
            Logger2.logError(AndroidUtil::class.java.simpleName, e.message)
        }
        return loc
    }

    /**
     * For example, a default language of "en" becomes "EN".
     */
    fun getLanguageCode(): String? = Locale.getDefault().language.uppercase(Locale.getDefault())

    /**
     * Performs a reverse-geocode lookup.
     * Returns the locality name, or "" on any failure.
     */
    fun getLocality(lat: Double, lng: Double): String? {
        val geo = Geocoder(OrderApplication.getAppContext(), Locale.getDefault())
        return try {
            // A null or empty result throws here and is turned into ""; a found address with no
            // locality returns null instead.
            geo.getFromLocation(lat, lng, 1)!![0].locality
        } catch (e: Exception) {
            Logger2.logError(LocationHelper::class.java.simpleName, e.message)
            ""
        }
    }

    fun getSavedLocation(): Location2? {
        val mCtx = OrderApplication.getAppContext()
        if (!isGpsEnabled(mCtx)) return null
        val json = PreferenceStore.getInstance(OrderApplication.getAppContext())
            .getString("location_data")
        val loc = Location2()
        try {
            // getString throws on the first missing key, so fields read before it keep their
            // values; for example, a record without "timestamp" yields latitude and longitude but
            // no old coordinates.
            val obj = JSONObject(json)
            loc.latitude = obj.getString("latitude")
            loc.longitude = obj.getString("longitude")
            loc.timestamp = obj.getString("timestamp")
            loc.oldLatitude = obj.getString("OldLatitude")
            loc.oldLongitude = obj.getString("OldLongitude")
        } catch (e: Exception) {
            Logger2.logError(AndroidUtil::class.java.simpleName, e.message)
        }
        return loc
    }

    fun getLocation(): Location2? {
        val cached = getCachedLocation()
        // A non-empty cached latitude wins; otherwise the saved record is used, or an empty
        // Location2 when GPS is off, so this never returns null despite its type.
        if (cached.latitude != null && cached.latitude!!.isNotEmpty()) {
            return cached
        }
        return getSavedLocation() ?: Location2()
    }

    fun cacheLocation(lng: LatLng?) {
        val ctx = OrderApplication.getAppContext()
        if (lng != null) {
            try {
                val obj = JSONObject()
                // Coordinates are stored as strings by concatenation, so 12.5 becomes "12.5";
                // passing null clears the entry, and getLocation then falls through to the saved
                // record.
                obj.put("latitude", "" + lng.latitude)
                obj.put("longitude", "" + lng.longitude)
                PreferenceStore.getInstance(ctx)
                    .putString("CACHED_LOCATION_DATA", obj.toString())
            } catch (e: Exception) {
                Logger2.logError(AndroidUtil::class.java.simpleName, e.message)
            }
        } else {
            PreferenceStore.getInstance(ctx).putString("CACHED_LOCATION_DATA", "")
        }
    }

    /** Stores city and country for the coordinates, falling back to Lucknow, India. */
    fun resolveCity(lat: Double, lng: Double) {
        val geo = Geocoder(OrderApplication.getAppContext(), Locale.getDefault())
        try {
            val results = geo.getFromLocation(lat, lng, 1)
            // On an empty list, results[0] throws, and the catch writes the same defaults as a
            // null result.
            if (results != null && results[0] != null) {
                val addr = results[0]
                val locality = addr.locality
                // The city falls back from locality to subAdminArea to the fixed default; a name
                // in Arabic script is stored as an empty city rather than falling through to the
                // next source.
                if (!locality.isNullOrEmpty()) {
                    val safeLocality = if (AndroidUtil.containsArabic(locality)) "" else locality
                    SessionStore.INSTANCE.putString("city", safeLocality)
                } else {
                    val subAdmin = addr.subAdminArea
                    if (!subAdmin.isNullOrEmpty()) {
                        val safeSub = if (AndroidUtil.containsArabic(subAdmin)) "" else subAdmin
                        SessionStore.INSTANCE.putString("city", safeSub)
                    } else {
                        SessionStore.INSTANCE.putString("city", "Lucknow")
                    }
                }
                val country = addr.countryName
                // The country code is taken from the address only when a country name exists;
                // otherwise country and code fall back together.
                if (!country.isNullOrEmpty()) {
                    SessionStore.INSTANCE.putString("country_code", addr.countryCode)
                    // An Arabic-script country name is swapped for the value from
                    // OrderUseCase.getCountryName.
                    if (OrderUseCase.containsArabicText(addr.countryName)) {
                        SessionStore.INSTANCE.putString("country", OrderUseCase.getCountryName(lat, lng))
                    } else {
                        SessionStore.INSTANCE.putString("country", addr.countryName)
                    }
                } else {
                    SessionStore.INSTANCE.putString("country", "India")
                    SessionStore.INSTANCE.putString("country_code", "IN")
                }
            } else {
                SessionStore.INSTANCE.putString("city", "Lucknow")
                SessionStore.INSTANCE.putString("country", "India")
                SessionStore.INSTANCE.putString("country_code", "IN")
            }
        } catch (e: Exception) {
            SessionStore.INSTANCE.putString("city", "Lucknow")
            SessionStore.INSTANCE.putString("country", "India")
            SessionStore.INSTANCE.putString("country_code", "IN")
        }
    }

    fun saveLocation(location: Location?) {
        val ctx = OrderApplication.getAppContext()
        // The previous coordinates default to "0.0" when no record exists or GPS is off, since
        // getSavedLocation then returns null.
        val existing = getSavedLocation()
        var oldLat = "0.0"
        var oldLng = "0.0"
        if (existing != null && !existing.latitude.isNullOrEmpty()) {
            oldLat = existing.latitude!!
            oldLng = existing.longitude!!
        }
        if (location != null) {
            try {
                val obj = JSONObject()
                obj.put("latitude", "" + location.latitude)
                obj.put("longitude", "" + location.longitude)
                // The timestamp is the epoch milliseconds at save time, not the time of the fix
                // itself.
                obj.put("timestamp", "" + System.currentTimeMillis())
                obj.put("OldLatitude", oldLat)
                obj.put("OldLongitude", oldLng)
                PreferenceStore.getInstance(ctx)
                    .putString("location_data", obj.toString())
            } catch (e: Exception) {
                Logger2.logError(AndroidUtil::class.java.simpleName, e.message)
            }
        } else {
            PreferenceStore.getInstance(ctx).putString("location_data", "")
        }
    }

    /**
     * Shows the system dialog that turns location on when it is off; with location on, nothing
     * is shown.
     */
    fun checkLocationSettings(activity: Activity) {
        val request = com.google.android.gms.location.LocationSettingsRequest.Builder()
            .addLocationRequest(com.google.android.gms.location.LocationRequest.create()
                .setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY))
            .build()
        // Only a resolvable failure starts the dialog; success and other failures do nothing. The
        // user's answer comes back through the activity's onActivityResult with request code 783.
        com.google.android.gms.location.LocationServices.getSettingsClient(activity).checkLocationSettings(request)
            .addOnFailureListener(activity) { e ->
                if (e is com.google.android.gms.common.api.ResolvableApiException) {
                    try {
                        e.startResolutionForResult(activity, 783)
                    } catch (ex: android.content.IntentSender.SendIntentException) {
                        Logger2.logError(LocationHelper::class.java.simpleName, ex.message)
                    }
                }
            }
    }

    fun requestLocation(activity: Activity?) {
        val ctx = OrderApplication.getAppContext()
        // The permission request is made only when neither fine nor coarse permission is granted,
        // and the method returns without resolving anything; it does not retry after the grant.
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
            return
        }
        val mgr = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // This uses the network provider's last cached fix without requesting a new one, and
        // resolveCity then runs the Geocoder synchronously on the calling thread.
        val lastKnown = mgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (lastKnown != null) {
            resolveCity(lastKnown.latitude, lastKnown.longitude)
        } else {
            SessionStore.INSTANCE.putString("city", "Lucknow")
            SessionStore.INSTANCE.putString("country", "India")
            SessionStore.INSTANCE.putString("country_code", "IN")
        }
    }

    fun saveUserSelectedLocation(lat: Double?, lng: Double?) {
        val ctx = OrderApplication.getAppContext()
        // Both coordinates are required; if either is null the entry is cleared, and
        // getUserSelectedLocation then returns a Location2 with null fields.
        if (lat != null && lng != null) {
            try {
                val obj = JSONObject()
                obj.put("latitude", "" + lat)
                obj.put("longitude", "" + lng)
                PreferenceStore.getInstance(ctx)
                    .putString("user_selected_location", obj.toString())
            } catch (e: Exception) {
                Logger2.logError(AndroidUtil::class.java.simpleName, e.message)
            }
        } else {
            PreferenceStore.getInstance(ctx)
                .putString("user_selected_location", "")
        }
    }
}
