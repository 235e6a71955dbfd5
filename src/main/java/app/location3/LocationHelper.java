/*
 * Static helpers that turn coordinates into a city, a country and a country code stored in
 * PrefManager, plus a language check. fetchLastKnownLocation reads the network provider's last fix
 * when a location permission is granted and passes it to saveLocationInfo. That method
 * reverse-geocodes the fix with the default locale and writes "city", "country" and
 * "country_code", falling back to fixed values whenever a lookup fails or gives nothing usable.
 * Arabic-script names are found with containsArabic; a city in Arabic script is blanked, and a
 * country is replaced by an English lookup through getCountryName5.
 */
package app.location3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.context.OrderApplication;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import session.PrefManager;

public class LocationHelper {

    // English country name for the coordinates; " " for a zero coordinate, "" when none is found.
    public static String getCountryName5(double latitude, double longitude) {
        // Locale.ENGLISH makes the geocoder return English names; saveLocationInfo calls this
        // method to replace an Arabic-script country name.
        Geocoder gcd = new Geocoder(OrderApplication.getAppContext(), Locale.ENGLISH);
        String stateName = " ";
        if (latitude != 0.0 && longitude != 0.0){
            try {
                // Up to five candidate addresses are requested. The loop keeps overwriting subS,
                // so the last address with a non-empty country name wins: results with countries
                // A, null, B yield B.
                List<Address> addresses  = gcd.getFromLocation(latitude, longitude, 5);
                String subS="";
                if (addresses != null) {
                    for (Address g : addresses) {

                        if (g.getCountryName() != null && !g.getCountryName().isEmpty()) {
                            subS = g.getCountryName();
                        }
                    }
                }
                if (!TextUtils.isEmpty(subS)) {
                    stateName = subS;
                }else {
                    stateName = "";
                }
            } catch (IOException e) {
                stateName = "";
            }
        }
        return stateName;
    }


    public static String getLanguageCode() {
        String languageCode;
        // Before API 24 the configuration exposes a single locale field; from API 24 the first
        // entry of the locale list is the primary language.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            languageCode = Resources.getSystem().getConfiguration().locale.getLanguage();
        } else {
            languageCode = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        }

        // Any language other than Arabic collapses to "en"; a device set to French, for example,
        // still yields "en".
        if (!languageCode.equalsIgnoreCase("ar")) {
            languageCode = "en";
        }

        return languageCode;
    }
    /**
     * Scans by code point, stepping with Character.charCount so a surrogate pair is read once. Any
     * code point from U+0600 to U+06E0 returns true at once; an empty string returns false, and a
     * null input throws NullPointerException.
     */
    public static boolean containsArabic(String input) {
        for (int i = 0; i < input.length(); ) {
            int c = input.codePointAt(i);
            if (c >= 0x0600 && c <= 0x06E0)
                return true;
            i += Character.charCount(c);
        }
        return false;
    }


    public static void saveLocationInfo(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(OrderApplication.getAppContext(), Locale.getDefault());
        try {
            // Only one address is requested. An empty or null list makes get(0) throw, and the
            // catch at the end then writes the full fallback set.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // The city comes from the locality if it is non-empty, otherwise from the sub-admin
            // area if that is non-empty, otherwise from the fallback city. A chosen name in Arabic
            // script is stored as "".
            if(addresses.get(0) != null) {
                if (addresses.get(0).getLocality() != null) {
                    if (!addresses.get(0).getLocality().isEmpty()) {
                        String countryCity;
                        if (containsArabic(addresses.get(0).getLocality())){
                            countryCity = "";
                        }else{
                            countryCity = addresses.get(0).getLocality();
                        }
                        PrefManager.INSTANCE.putString("city", countryCity);

                    }else{
                        if (addresses.get(0).getSubAdminArea() != null) {
                            if (!addresses.get(0).getSubAdminArea().isEmpty()) {
                                String countryCity;
                                if (containsArabic(addresses.get(0).getSubAdminArea())){
                                    countryCity = "";
                                }else{
                                    countryCity = addresses.get(0).getSubAdminArea();
                                }
                                PrefManager.INSTANCE.putString("city", countryCity);
                            }else {
                                PrefManager.INSTANCE.putString("city", "Lucknow");
                            }
                        }else {
                            PrefManager.INSTANCE.putString("city", "Lucknow");
                        }
                    }
                }else {
                    if (addresses.get(0).getSubAdminArea() != null) {
                        if (!addresses.get(0).getSubAdminArea().isEmpty()) {
                            String countryCity;
                            if (containsArabic(addresses.get(0).getSubAdminArea())){
                                countryCity = "";
                            }else{
                                countryCity = addresses.get(0).getSubAdminArea();
                            }
                            PrefManager.INSTANCE.putString("city", countryCity);
                        }else {
                            PrefManager.INSTANCE.putString("city", "Lucknow");
                        }
                    }else {
                        PrefManager.INSTANCE.putString("city", "Lucknow");
                    }
                }
                // The country is checked apart from the city, so a geocoded city can be stored
                // alongside the fallback country and code.
                if (addresses.get(0).getCountryName() != null) {
                    if (!addresses.get(0).getCountryName().isEmpty()) {
                        // The code is written before the Arabic check, so it keeps the geocoder's
                        // value even when the name is replaced by the English lookup.
                        PrefManager.INSTANCE.putString("country_code", addresses.get(0).getCountryCode());
                        if (containsArabic(addresses.get(0).getCountryName())){
                            // This second, English lookup can itself store "" or " " under
                            // getCountryName5's rules.
                            PrefManager.INSTANCE.putString("country", getCountryName5(latitude, longitude));
                        }else {
                            PrefManager.INSTANCE.putString("country", addresses.get(0).getCountryName());
                        }

                    } else {
                        PrefManager.INSTANCE.putString("country", "India");
                        PrefManager.INSTANCE.putString("country_code", "IN");
                    }
                } else {
                    PrefManager.INSTANCE.putString("country", "India");
                    PrefManager.INSTANCE.putString("country_code", "IN");
                }
            }else {
                PrefManager.INSTANCE.putString("city", "Lucknow");
                PrefManager.INSTANCE.putString("country", "India");
                PrefManager.INSTANCE.putString("country_code", "IN");
            }
        }catch (Exception e){
            PrefManager.INSTANCE.putString("city", "Lucknow");
            PrefManager.INSTANCE.putString("country", "India");
            PrefManager.INSTANCE.putString("country_code", "IN");
        }
    }

    /**
     * Does nothing when neither location permission is granted. With either one, it reads only the
     * network provider's cached fix and makes no fresh location request.
     */
    public static void fetchLastKnownLocation(Activity activity) {
        int permissionCheck_Fine = ContextCompat.checkSelfPermission(OrderApplication.getAppContext(), android.Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCheck_Coarse = ContextCompat.checkSelfPermission(OrderApplication.getAppContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION);

        // 0 is PackageManager.PERMISSION_GRANTED, so either the fine or the coarse permission is
        // enough.
        if (permissionCheck_Fine == 0 || permissionCheck_Coarse == 0) {
            Location location = null;
            LocationManager mLocationManager = ((LocationManager) OrderApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE));
            location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            if (location != null) {
                saveLocationInfo(location.getLatitude(), location.getLongitude());
            }else {
                PrefManager.INSTANCE.putString("city", "Lucknow");
                PrefManager.INSTANCE.putString("country", "India");
                PrefManager.INSTANCE.putString("country_code", "IN");
            }
        }
    }
}
