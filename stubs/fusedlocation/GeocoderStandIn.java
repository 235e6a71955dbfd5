/*
 * Stand-in for the device's geocoding service (the platform Geocoder asks a location provider app
 * of the device for the addresses at a position), which can't be had here: without it
 * Geocoder.getFromLocation answers nothing, so the order screens (OrderUseCase.reverseGeocode, the
 * pickup home among them) name no place for the device's position. It is no copy of the service: a
 * Robolectric shadow of android.location.Geocoder, named in src/test/resources/robolectric.properties,
 * so it stands in for every Robolectric run. It answers from the places the servers' stand-in holds
 * (stubs/backend/data.json, "places"), as the stand-in's Google geocode does: the places within 25 km
 * of the position, nearest first, each as an Address with the place's name (sub-locality), address
 * line, city, state, country, postal code and position.
 */
package fusedlocation;

import android.location.Address;
import android.location.Geocoder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class GeocoderStandIn {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject place : places()) {
            if (distanceKm(latitude, longitude, place) <= 25) near.add(place);
        }
        near.sort(Comparator.comparingDouble(place -> distanceKm(latitude, longitude, place)));
        List<Address> addresses = new ArrayList<>();
        for (JsonObject place : near.subList(0, Math.min(maxResults, near.size()))) {
            Address address = new Address(Locale.getDefault());
            address.setFeatureName(place.get("name").getAsString());
            address.setSubLocality(place.get("name").getAsString());
            address.setAddressLine(0, place.get("address").getAsString());
            address.setLocality(place.get("city").getAsString());
            address.setAdminArea(place.get("state").getAsString());
            address.setCountryName(place.get("country").getAsString());
            address.setPostalCode(place.get("pinCode").getAsString());
            address.setLatitude(place.get("latitude").getAsDouble());
            address.setLongitude(place.get("longitude").getAsDouble());
            addresses.add(address);
        }
        return addresses;
    }

    /** The servers' stand-in's places (its data file, as the stand-in reads it); the Places stand-in's too. */
    public static List<JsonObject> places() throws IOException {
        List<JsonObject> places = new ArrayList<>();
        try (Reader data = new FileReader(System.getProperty("backend.data", "stubs/backend/data.json"))) {
            for (JsonElement place : JsonParser.parseReader(data).getAsJsonObject().getAsJsonArray("places")) {
                places.add(place.getAsJsonObject());
            }
        }
        return places;
    }

    private static double distanceKm(double latitude, double longitude, JsonObject place) {
        double dLat = Math.toRadians(place.get("latitude").getAsDouble() - latitude);
        double dLng = Math.toRadians(place.get("longitude").getAsDouble() - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(latitude))
                * Math.cos(Math.toRadians(place.get("latitude").getAsDouble())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
