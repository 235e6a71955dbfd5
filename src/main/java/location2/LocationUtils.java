/*
 * Looks up a city or country name for the saved location with the Android Geocoder. The location
 * JSON comes from the "location_data" preference but is read only while the GPS provider is on;
 * otherwise both lookups act as if nothing were saved. On an IOException, missing data or no
 * usable result they return an empty string. getCountryName returns a single space when either
 * coordinate parses to 0.
 */
package location2;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tt.util.others.NumberParser;

import app.MainApplication;
import app.context.OrderApplication;
import app.session.UserPrefs;
import app.util3.AppUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationUtils {

    public static String getCityName() {
        LocationData coreLocation = null;
        if (hasSavedLocation()) {
            coreLocation = getSavedLocation();
            // Sets the process default locale from the app language code before the Geocoder is
            // built, so city names are requested in that language.
            Locale.setDefault(new Locale(AppUtils.getLanguageCode()));
            Locale.setDefault(new Locale(AppUtils.getLanguageCode()));
            Geocoder geocoder = new Geocoder(MainApplication.mainAppContext, Locale.getDefault());
            if (coreLocation != null) {
                try {
                    List<Address> addresses = geocoder.getFromLocation(NumberParser.INSTANCE.parseDoubleSafe(coreLocation.getLatitude()), NumberParser.INSTANCE.parseDoubleSafe(coreLocation.getLongitude()), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        // Extract city name
                        String cityName = "";
                        // Prefers the locality and falls back to the sub-admin area; if both are
                        // null or empty the name stays empty.
                        if (address.getLocality() != null && !address.getLocality().isEmpty()) {
                            cityName = address.getLocality();
                        } else if (address.getSubAdminArea() != null && !address.getSubAdminArea().isEmpty()) {
                            cityName = address.getSubAdminArea();
                        }
                        // A name with any code point from U+0600 to U+06E0 is dropped, and the
                        // method falls through to the empty string.
                        if (!containsArabic(cityName)) {
                            return cityName;
                        }
                    }
                } catch (IOException ignored) {
                }
            }
        }
        return "";
    }

    public static String getCountryName() {
        LocationData coreLocation = null;
        if (hasSavedLocation()) {
            coreLocation = getSavedLocation();
            String cuntryName = "";
            // Locale.ENGLISH asks for country names in English whatever the app language is.
            Geocoder geocoder = new Geocoder(OrderApplication.getAppContext(), Locale.ENGLISH);

            final double latitude = NumberParser.INSTANCE.parseDoubleSafe(coreLocation.getLatitude());
            final double longitude = NumberParser.INSTANCE.parseDoubleSafe(coreLocation.getLongitude());

            // A coordinate of exactly 0 on either axis, for example latitude 0.0 with longitude
            // 31.2, returns a single space without calling the geocoder.
            if (latitude == 0 || longitude == 0) {
                return " ";
            } else {
                try {
                    // Up to five results are checked, and each non-empty country name overwrites
                    // the one before it, so the last one wins.
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 5);
                    if (addresses != null)
                    for (Address address : addresses) {
                        if (address.getCountryName() != null && !address.getCountryName().isEmpty())
                            cuntryName = address.getCountryName();

                    }

                    if (!TextUtils.isEmpty(cuntryName))
                        return cuntryName;
                    else {
                        return "";
                    }
                } catch (IOException ignored) {
                }
            }
        }

        return "";
    }
    /**
     * Returns null while GPS is off, even if a location is stored.
     */
    public static LocationData getSavedLocation() {
        if (isGpsEnabled()) {
            String data = UserPrefs.INSTANCE.readPref("location_data");
            LocationData location = parseLocation(data);
            return location;
        }
         else
            return null;
    }

    public static LocationData parseLocation(String jsonString) {
        Gson gson = new Gson();
        // Gson returns null for null or empty input and throws on malformed JSON.
        LocationData location = gson.fromJson(jsonString, LocationData.class);
        return location;
    }
    public static boolean containsArabic(String text) {
        // Steps by code point using charCount, so a supplementary character advances two chars and
        // is compared as one value.
        for (int i = 0; i < text.length(); ) {
            final int codepoint = text.codePointAt(i);
            if (codepoint >= '\u0600' && codepoint <= '\u06E0') {
                return true; // الحرف عربي
            }
            i += Character.charCount(codepoint);
        }
        return false; // لا يوجد حروف عربية
    }

    public static boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) MainApplication.mainAppContext.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean hasSavedLocation() {
        LocationData location = getSavedLocation();
        // True only when parsing produced an object whose latitude is non-null and non-empty;
        // longitude is not checked.
        return (location != null && location.getLatitude() != null && !location.getLatitude().isEmpty());
    }
}
