/*
 * Reads the saved location from preferences and reverse-geocodes it into a country code or name,
 * and reports the system language reduced to ar or en. A saved location counts only while the GPS
 * provider is enabled, so with GPS off both country lookups return an empty string. Before
 * geocoding, the country lookups set the process-wide default locale to the device language, which
 * changes what every other Locale.getDefault caller sees.
 */
package app.location;

import app.login.LoginApplication;
import storage.PreferenceStore;
import device.DeviceIdProvider;
import com.tt.util.others.NumberParser;

import android.content.Context;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Build;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationHelper {


    /**
     * Returns an empty string unless a saved location with a latitude exists. The preference is
     * read and parsed twice, once in hasSavedLocation and again here. The stored strings are then
     * parsed to doubles, and the first geocoder match supplies the code. No match or an
     * IOException leaves the empty string.
     */
    public static String getCountryCode() {
        String countryCode = "";
        if (hasSavedLocation()) {
            LocationData locationData = getSavedLocation();
            Locale.setDefault(new Locale(DeviceIdProvider.getLanguage()));
            Locale.setDefault(new Locale(DeviceIdProvider.getLanguage()));
            Geocoder geocoder = new Geocoder(LoginApplication.getMainAppContext(), Locale.getDefault());
            List<Address> addresses;
            if (locationData != null) {
                try {
                    addresses = geocoder.getFromLocation(NumberParser.INSTANCE.toDouble(locationData.getLatitude()), NumberParser.INSTANCE.toDouble(locationData.getLongitude()), 1); // 1 num of possible location returned
                    if (addresses != null && !addresses.isEmpty()) {
                        countryCode = addresses.get(0).getCountryCode();
                    }
                } catch (IOException ignored) {
                }
            }
        }
        return countryCode;
    }

    /**
     * Follows the same steps as getCountryCode but returns the matched address's country name,
     * which the Geocoder gives in the locale just set as default.
     */
    public static String getCountryName() {
        String countryName = "";
        if (hasSavedLocation()) {
            LocationData locationData = getSavedLocation();
            Locale.setDefault(new Locale(DeviceIdProvider.getLanguage()));
            Locale.setDefault(new Locale(DeviceIdProvider.getLanguage()));
            Geocoder geocoder = new Geocoder(LoginApplication.getMainAppContext(), Locale.getDefault());
            List<Address> addresses;
            if (locationData != null) {
                try {
                    addresses = geocoder.getFromLocation(NumberParser.INSTANCE.toDouble(locationData.getLatitude()), NumberParser.INSTANCE.toDouble(locationData.getLongitude()), 1); // 1 num of possible location returned
                    if (addresses != null && !addresses.isEmpty()) {
                        countryName = addresses.get(0).getCountryName();
                    }
                } catch (IOException ignored) {
                }
            }
        }
        return countryName;
    }


    /**
     * Takes the first system locale, from the locale list on API 24 and above or the single locale
     * field before that. ar is kept, and every other language, e.g. fr, becomes en. Because it
     * reads system resources, an app-level locale override is not seen.
     */
    @SuppressWarnings("deprecation")
    public static String getLanguageCode() {
        String language;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        } else {
            language = Resources.getSystem().getConfiguration().locale.getLanguage();
        }

        if (!language.equalsIgnoreCase("ar")) {
            language = "en";
        }

        return language;
    }

    /**
     * Returns null when GPS is off. Otherwise it parses the location_data preference, and Gson
     * returns null for a null or empty string.
     */
    public static LocationData getSavedLocation() {
        LocationData location = null;
        if (isGpsEnabled()) {
            location = parseLocation(PreferenceStore.getInstance(null).getString("location_data"));
        }

        return location;
    }

    public static LocationData parseLocation(String location) {
        return new Gson().fromJson(location, LocationData.class);
    }

    /**
     * Checks only the GPS provider, so a location available only from the network provider still
     * counts as disabled.
     */
    public static boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) LoginApplication.getMainAppContext().getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Returns true only for a parsed location with a non-empty latitude; the longitude is not
     * checked.
     */
    public static boolean hasSavedLocation() {
        LocationData locationData = getSavedLocation();
        return (locationData != null && locationData.getLatitude() != null && !locationData.getLatitude().isEmpty());
    }
}
