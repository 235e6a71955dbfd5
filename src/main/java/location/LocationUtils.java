/*
 * Turns stored or device coordinates into place names and keeps location state in SessionStore. A
 * fix is written as JSON under the location_data key and is read back only while the GPS provider
 * is enabled. It is then reverse-geocoded with Android's Geocoder to get a city or country name.
 * City names containing Arabic script become an empty string, while an Arabic country name is
 * looked up again in English. A separate path reads the last known network location and stores
 * city, country and country code under their own keys, writing fixed fallback values when the
 * lookup yields nothing or throws.
 */
package location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.rp.home.core.utils.refreshtoken.LogoutHelper;
import com.tt.util.others.NumberParser;

import app.context.OrderApplication;
import app.helper.AppHelper;
import log.Logger2;
import app3.MainApplication;
import com.google.gson.reflect.TypeToken;
import app.database.converters.SessionStore;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import com.tt.order.order.menu.data.model.Location2;

/**
 * All members are static and share state only through SessionStore and the process default Locale.
 */
public class LocationUtils {

    /**
     * Returns the locality of the first address for the saved fix, else its sub-admin area, else
     * an empty string. Every failure path also yields an empty string, including no saved fix, GPS
     * turned off or an IOException.
     */
    public static String getCityName() {
        if (hasSavedLocation()) {
            Location2 locationData = getSavedLocation();
            // Changes the process-wide default locale to the app language, which also affects
            // every other Locale.getDefault() caller, so the Geocoder then returns names in that
            // language.
            Locale.setDefault(new Locale(AppHelper.getLanguageCode()));
            Geocoder geocoder = null;
           Locale.setDefault(new Locale(AppHelper.getLanguageCode()));
            geocoder = new Geocoder(MainApplication.getAppContext(), Locale.getDefault());

            List<Address> addresses = null;
            String cityName = "";

            try {
                if (locationData != null) {

                    // One result is enough because only the first address is read.
                    addresses = geocoder.getFromLocation(
                            NumberParser.INSTANCE.parseDoubleSafe(locationData.getLatitude()),
                            NumberParser.INSTANCE.parseDoubleSafe(locationData.getLongitude()),
                            1
                    );
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        if (address.getLocality() != null && !address.getLocality().isEmpty()) {
                            cityName += address.getLocality();
                        } else if (address.getSubAdminArea() != null && !address.getSubAdminArea().isEmpty()) {
                            cityName += address.getSubAdminArea();
                        }

                        // Example: a locality of "Dubai" is returned as is, while one written in
                        // Arabic letters becomes "".
                        return !containsArabicText(cityName) ? cityName : ""; //emty string if we get arabic literals

                    }

                    // Reached when the geocoder returns no addresses; cityName is still "" here.
                    return cityName;


                }
                return "";
            } catch (IOException e) {

                return "";
            }

        }
        return "";

    }

    /**
     * Unlike getCityName, this asks the Geocoder for English names. It returns a single space, not
     * an empty string, when either parsed coordinate is exactly 0.
     */
    public static String getCountryName() {

        if (hasSavedLocation()) {
            try {
                Location2 locationData = getSavedLocation();
                Geocoder geocoder;

                List<Address> addresses = null;
                String countryName = "";

                geocoder = new Geocoder(OrderApplication.getAppContext(), Locale.ENGLISH);
                if (locationData != null) {
                    if (locationData.getLatitude() != null && locationData.getLongitude() != null) {
                        double latitude = NumberParser.INSTANCE.parseDoubleSafe(locationData.getLatitude());
                        double longitude = NumberParser.INSTANCE.parseDoubleSafe(locationData.getLongitude());
                        if (latitude != 0 && longitude != 0) {
                            // Up to five addresses are scanned and the last non-empty country name
                            // wins. If none has one, control falls through to the final return "".
                            addresses = geocoder.getFromLocation(latitude, longitude, 5);
                            if (addresses == null) return "";
                            for (Address adrs : addresses) {
                                if (adrs.getCountryName() != null && !adrs.getCountryName().isEmpty()) {
                                    countryName = adrs.getCountryName();
                                }
                            }
                            if (!TextUtils.isEmpty(countryName)) {
                                return countryName;
                            }
                        } else {
                            // A single space, distinct from "", marks a zero coordinate.
                            return " ";
                        }
                    }
                }
            } catch (IOException e) {

                return "";
            }

        }
        return "";
    }

    /**
     * Does the same lookup as getCountryName, but on the coordinates passed in, with no dependence
     * on GPS state or saved data. saveLocationDetails uses it to get an English country name when
     * the default-locale result is in Arabic.
     */
    public static String getCountryFromCoordinates(double latitude, double longitude) {

        Geocoder geocoder;

        List<Address> addresses = null;
        String countryName = "";

        geocoder = new Geocoder(OrderApplication.getAppContext(), Locale.ENGLISH);
        // Example: (0.0, 77.2) skips the geocoder and returns " ", because either coordinate being
        // zero counts as no fix.
        if (latitude != 0 && longitude != 0) {
            try {
                addresses = geocoder.getFromLocation(latitude, longitude, 5);
                if (addresses == null) return "";
                for (Address adrs : addresses) {
                    if (adrs.getCountryName() != null && !adrs.getCountryName().isEmpty()) {
                        countryName = adrs.getCountryName();
                    }
                }
                if (!TextUtils.isEmpty(countryName)) {
                    return countryName;
                }
            } catch (IOException e) {

                return "";
            }
        } else {
            return " ";
        }
        return "";
    }

    public static String toJson(Location2 locationData) {
        // The type token captures Location2's generic type for Gson serialisation.
        java.lang.reflect.Type type = new TypeToken<Location2>() {
        }.getType();
        // With Gson's default settings, null fields are left out of the output, so a fix from
        // saveLocation carries only three keys.
        Gson gson = new Gson();
        return gson.toJson(locationData, type);
    }


    /**
     * Returns null whenever the GPS provider is off, even if a fix was stored earlier; otherwise
     * it parses whatever string is stored under location_data.
     */
    public static Location2 getSavedLocation() {
        String location = "";
        if (isGpsEnabled()) {
            location = SessionStore.INSTANCE.getString("location_data");
            return parseLocation(location);
        }

        return null;

    }

    public static Location2 parseLocation(String json) {
        Gson gson = new Gson();
        // Fields are matched by the serialized names declared on Location2.
        Location2 locationData = gson.fromJson(json, Location2.class);
        return locationData;
    }

    /**
     * Treats any code point from 0x0600 to 0x06E0 as Arabic; for example, "Cairo" gives false.
     * Stepping by charCount keeps a surrogate pair from being read as two separate code points.
     */
    public static boolean containsArabicText(String text) {
        // Iterate through each character in the string
        for (int i = 0; i < text.length(); ) {
            // Get the code point of the character at index i
            int codePoint = text.codePointAt(i);

            // Check if the code point falls within the Arabic Unicode range
            if (codePoint >= 0x0600 && codePoint <= 0x06E0) {
                // If it's Arabic, return true
                return true;
            }

            // Move to the next character by charCount() instead of directly incrementing i
            i += Character.charCount(codePoint);
        }

        // If no Arabic characters found, return false
        return false;
    }

    /**
     * The GPS provider's on/off setting gates every saved-location read, since all of them go
     * through getSavedLocation.
     */
    public static boolean isGpsEnabled() {

        LocationManager locationManager = (LocationManager) MainApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Requires a non-null, non-empty latitude string; the longitude is not checked here. Callers
     * such as getCityName call getSavedLocation again afterwards, so the stored JSON is parsed
     * twice.
     */
    public static boolean hasSavedLocation() {
        Location2 locationData = LocationUtils.getSavedLocation();
        if (locationData != null && locationData.getLatitude() != null && !locationData.getLatitude().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Writes city, country and country_code from the first geocoder result in the default locale.
     * The city prefers the locality, then the sub-admin area, then the fixed fallback, and an
     * Arabic-script value is stored as "". Any exception, including get(0) on an empty result
     * list, lands in the catch, which writes the fallback city, country and code.
     */
    public static void saveLocationDetails(double lat, double lng) {
        Geocoder geocoder = new Geocoder(OrderApplication.getAppContext(), Locale.getDefault());
        List<Address> addresses = null;
        try {

            addresses = geocoder.getFromLocation(
                    lat,
                    lng,
                    // get just a single address
                    1
            );
            if (addresses.get(0) != null) {
                //fetch city name
                if (addresses.get(0).getLocality() != null) {
                    if (!addresses.get(0).getLocality().isEmpty()) {
                        SessionStore.INSTANCE.putString("city", !containsArabicText(addresses.get(0).getLocality()) ? addresses.get(0).getLocality() : ""); //emty string if we get arabic literals
                    } else {
                        // save default city name Lucknow
                        if (addresses.get(0).getSubAdminArea() != null) {
                            if (!addresses.get(0).getSubAdminArea().isEmpty()) {
                                SessionStore.INSTANCE.putString("city", !containsArabicText(addresses.get(0).getSubAdminArea()) ? addresses.get(0).getSubAdminArea() : ""); //emty string if we get arabic literals
                            } else {
                                SessionStore.INSTANCE.putString("city", "Lucknow");
                            }
                        } else {
                            SessionStore.INSTANCE.putString("city", "Lucknow"); // save default city name Lucknow
                        }
                    }
                } else {
                    // save default city name Lucknow
                    if (addresses.get(0).getSubAdminArea() != null) {
                        if (!addresses.get(0).getSubAdminArea().isEmpty()) {
                            SessionStore.INSTANCE.putString("city", !containsArabicText(addresses.get(0).getSubAdminArea()) ? addresses.get(0).getSubAdminArea() : ""); //emty string if we get arabic literals
                        } else {
                            SessionStore.INSTANCE.putString("city", "Lucknow");
                        }
                    } else {
                        SessionStore.INSTANCE.putString("city", "Lucknow"); // save default city name Lucknow
                    }
                }

                // fetch country name
                if (addresses.get(0).getCountryName() != null) {
                    if (!addresses.get(0).getCountryName().isEmpty()) {
                        // The country code is stored before the Arabic check, so it comes from the
                        // default-locale address in both branches.
                        SessionStore.INSTANCE.putString("country_code", addresses.get(0).getCountryCode());
                        if (containsArabicText(addresses.get(0).getCountryName())) {
                            // Looks the country up again in English instead of blanking it. That
                            // call can itself return "" or " ".
                            SessionStore.INSTANCE.putString("country", getCountryFromCoordinates(lat, lng));
                        } else {
                            SessionStore.INSTANCE.putString("country", addresses.get(0).getCountryName());
                        }
                    } else {
                        // if empty set default country Ex: India
                        SessionStore.INSTANCE.putString("country", "India");
                        SessionStore.INSTANCE.putString("country_code", "IN");
                    }
                } else {

                    // if null set default country Ex: India
                    SessionStore.INSTANCE.putString("country", "India");
                    SessionStore.INSTANCE.putString("country_code", "IN");

                }
            } else {
                // if null set default City/country Ex: Lucknow/India
                SessionStore.INSTANCE.putString("city", "Lucknow");
                SessionStore.INSTANCE.putString("country", "India");
                SessionStore.INSTANCE.putString("country_code", "IN");

            }
        } catch (Exception e) {

            // on error set default City/country Ex: Lucknow/India
            SessionStore.INSTANCE.putString("city", "Lucknow");
            SessionStore.INSTANCE.putString("country", "India");
            SessionStore.INSTANCE.putString("country_code", "IN");

        }
    }


    /**
     * Stores only latitude, longitude and a millisecond timestamp, leaving the old-coordinate
     * fields null. A null location clears the key to "", which then yields no saved fix.
     */
    public static void saveLocation(Location location) {
        Location2 locationData = new Location2();
        if (location != null) {

            try {
                // Each double is converted by string concatenation; for example, 26.85 becomes
                // "26.85".
                locationData.setLatitude(location.getLatitude() + "");
                locationData.setLongitude(location.getLongitude() + "");
                locationData.setTimestamp(System.currentTimeMillis() + "");

                String locationDataJSON = LocationUtils.toJson(locationData);

                SessionStore.INSTANCE.putString("location_data", locationDataJSON);
            } catch (Exception e) {
                // A failure is only logged, so the previous location_data value stays in place.
                Logger2.logError(LogoutHelper.class.getSimpleName(), e.getMessage());
            }

        } else {
            SessionStore.INSTANCE.putString("location_data", "");
        }


    }


    /**
     * Does nothing when neither fine nor coarse location permission is granted. Otherwise it uses
     * the network provider's last known fix, which is null when none is cached; in that case it
     * writes the fallback city and country directly.
     */
    public static void requestLocation(Activity activity) {
        // Check for location permissions
        if (ContextCompat.checkSelfPermission(OrderApplication.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(OrderApplication.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Permissions granted, read the last known network location
            LocationManager locationManager = (LocationManager) OrderApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                saveLocationDetails(location.getLatitude(), location.getLongitude());
            } else {
                // if Location not fetched save Default location
                SessionStore.INSTANCE.putString("city", "Lucknow");
                SessionStore.INSTANCE.putString("country", "India");
                SessionStore.INSTANCE.putString("country_code", "IN");

            }
        }
    }

}
