/*
 * Reads back the fix the tracker stored in user preferences as JSON and reverse geocodes it into a
 * locality or country name. It also writes new fixes into that same preference. Every lookup calls
 * hasSavedLocation and then getSavedLocation, and each of these parses the preference again.
 * getSavedLocation returns null while the GPS provider is off, so the lookups then give an empty
 * string even when a fix is stored. A Geocoder IOException is swallowed and also gives an empty
 * result.
 */
package app.location4;

import android.content.Context;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import app.context.OrderApplication;
import app.session2.UserPrefs;

import log.Logger2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rp.main.core.application.DanbroApp;
import com.tt.util.others.NumberParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import device.DeviceIdProvider;

public class LocationUtils {

    LocationUtils() {
    }


    /**
     * Returns the first address's locality, falling back to its sub-admin area, from a geocode
     * limited to one result. A name containing Arabic letters is dropped and the result becomes an
     * empty string; a locality written in Latin letters is returned as is.
     */
    public static String getLocality() {

        String locality = "";
        if (LocationUtils.hasSavedLocation()) {
            LocationData locationData = LocationUtils.getSavedLocation();


            // Changes the process-wide default locale, which the Geocoder is then built with; the
            // change outlives this call.
            Locale.setDefault(new Locale(DeviceIdProvider.getLanguage()));
            Locale.setDefault(new Locale(DeviceIdProvider.getLanguage()));
            Geocoder geocoder = new Geocoder(DanbroApp.getMainAppContext(), Locale.getDefault());
            List<Address> addresses = null;
            if (locationData != null) {
                try {
                    addresses = geocoder.getFromLocation(NumberParser.INSTANCE.parseDoubleSafe(locationData.getLatitude()), NumberParser.INSTANCE.parseDoubleSafe(locationData.getLongitude()), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        if (address.getLocality() != null && !address.getLocality().isEmpty())
                            locality = address.getLocality();
                        else if (address.getSubAdminArea() != null && !address.getSubAdminArea().isEmpty())
                            locality = address.getSubAdminArea();

                        if (LocationUtils.containsArabic(locality)) {
                            locality = "";
                        } else
                            return locality;

                    }
                } catch (IOException ex) {
                }
            }
        }
        return locality;
    }


    /**
     * Same lookup as getLocality, but returns the first address's country name with no Arabic
     * filter; that name can be null when the address carries none.
     */
    public static String getCountryName6() {

        String countryName = "";
        if (LocationUtils.hasSavedLocation()) {
            LocationData locationData = LocationUtils.getSavedLocation();

            Locale.setDefault(new Locale(DeviceIdProvider.getLanguage()));
            Locale.setDefault(new Locale(DeviceIdProvider.getLanguage()));
            Geocoder geocoder = new Geocoder(DanbroApp.getMainAppContext(), Locale.getDefault());
            List<Address> addresses = null;
            if (locationData != null) {
                try {
                    addresses = geocoder.getFromLocation(NumberParser.INSTANCE.parseDoubleSafe(locationData.getLatitude()), NumberParser.INSTANCE.parseDoubleSafe(locationData.getLongitude()), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);

                        countryName = address.getCountryName();
                    }
                } catch (IOException ignored) {
                }
            }
        }
        return countryName;
    }


    /**
     * Geocodes with an English locale regardless of the default, and skips the lookup when either
     * coordinate is missing or parses to zero.
     */
    public static String getCountryNameInEnglish() {

        String countryName = "";
        if (LocationUtils.hasSavedLocation()) {

            LocationData locationData = LocationUtils.getSavedLocation();
            Geocoder geocoder = new Geocoder(OrderApplication.getAppContext(), Locale.ENGLISH);
            List<Address> addresses;

            if (locationData != null && locationData.getLatitude() != null && locationData.getLongitude() != null) {
                double latitude = NumberParser.INSTANCE.parseDoubleSafe(locationData.getLatitude());
                double longitude = NumberParser.INSTANCE.parseDoubleSafe(locationData.getLongitude());

                if (latitude != 0 && longitude != 0) {
                    try {
                        // Up to five addresses are requested, and each non-empty country name
                        // overwrites the previous one, so the last one found wins.
                        addresses = geocoder.getFromLocation(latitude, longitude, 5);
                        if (addresses != null) {
                            for (Address address : addresses) {
                                if (address.getCountryName() != null && !address.getCountryName().isEmpty()) {
                                    countryName = address.getCountryName();
                                }
                            }
                        }

                    } catch (IOException e) {
                        return countryName;
                    }
                }
            }

        }
        return countryName;
    }

    public static String toJson(LocationData location) {
        Type locationType = new TypeToken<LocationData>() {
        }.getType();
        return new Gson().toJson(location, locationType);
    }

    /**
     * On API 24 and later the first entry of the system locale list is used, and before that the
     * single system locale. Any language other than Arabic becomes "en": "fr" gives "en", while
     * "ar" stays "ar".
     */
    public static String getDeviceLanguage() {
        String deviceLanguage = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ? Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage()
                : Resources.getSystem().getConfiguration().locale.getLanguage();

        if (!deviceLanguage.equalsIgnoreCase("ar"))
            deviceLanguage = "en";

        return deviceLanguage;

    }


    /**
     * Returns null while the GPS provider is off, whatever is stored.
     */
    public static LocationData getSavedLocation() {
        if (LocationUtils.isGpsEnabled()) {
            return fromJson(UserPrefs.INSTANCE.getPref("location_data"));
        }
        return null;
    }

    /**
     * Gson throws on malformed JSON, and nothing here catches it.
     */
    public static LocationData fromJson(String json) {
        return new Gson().fromJson(json, LocationData.class);
    }


    public static boolean containsArabic(String str) {
        // Iterate over the string, codepoint by codepoint
        for (int i = 0; i < str.length(); ) {
            int c = str.codePointAt(i);
            // Return true if the current code point is in Arabic range
            if (1536 <= c && c <= 1760)
                return true;
            // Stepping by charCount moves past both halves of a surrogate pair, so a supplementary
            // character is tested as one code point.
            i += Character.charCount(c);
        }
        return false;
    }


    /**
     * Only the GPS provider is checked, so a device with just network location enabled counts as
     * off.
     */
    public static boolean isGpsEnabled() {

        final LocationManager manager = (LocationManager) DanbroApp.getMainAppContext().getSystemService(Context.LOCATION_SERVICE);
        return (manager.isProviderEnabled(LocationManager.GPS_PROVIDER));
    }

    public static boolean hasSavedLocation() {

        LocationData location = getSavedLocation();
        // A location counts as saved when its latitude is a non-empty string; longitude is not
        // checked.
        return (location != null && location.getLatitude() != null && !location.getLatitude().isEmpty());
    }


    public static void saveLocation(Location location) {
        LocationData locData = new LocationData();

        if (location != null) {
            try {
                // Doubles are stored through string concatenation, so 25.2 becomes "25.2". The
                // timestamp is the wall-clock time of saving, not of the fix.
                locData.setLatitude(location.getLatitude() + "");
                locData.setLongitude(location.getLongitude() + "");
                locData.setTimestamp(System.currentTimeMillis() + "");

                UserPrefs.INSTANCE.putPref("location_data", LocationUtils.toJson(locData));

            } catch (Exception ex) {

                Logger2.logError(LocationUtils.class.getSimpleName(), ex.getMessage());
            }
        } else
            UserPrefs.INSTANCE.putPref("location_data", "");


    }

}
