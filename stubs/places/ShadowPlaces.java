/*
 * Stand-in for Google's Places service (the servers the Places SDK's client asks for autocomplete
 * predictions and place details), which can't be had here: the client Places.createClient gives
 * would call them over the network. It is no copy of the service: a Robolectric shadow of
 * com.google.android.libraries.places.api.Places, named in src/test/resources/robolectric.properties,
 * so it stands in for every Robolectric run. createClient gives a client that answers the two calls
 * the app makes (FindLocationActivity, menuview/LocationSearchAdapter) from the places the servers'
 * stand-in holds (stubs/backend/data.json, "places"): findAutocompletePredictions lists the places
 * whose name or address holds the typed text (the name as the primary text, the address as the
 * secondary), fetchPlace gives the picked place's id, name, address and position. Other calls fail.
 */
package places;

import android.content.Context;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.JsonObject;
import fusedlocation.GeocoderStandIn;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Places.class)
public class ShadowPlaces {

    @Implementation
    protected static PlacesClient createClient(Context context) {
        return (PlacesClient) Proxy.newProxyInstance(PlacesClient.class.getClassLoader(), new Class<?>[] {PlacesClient.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "findAutocompletePredictions":
                            return Tasks.forResult(predictions((FindAutocompletePredictionsRequest) args[0]));
                        case "fetchPlace":
                            return fetchPlace((FetchPlaceRequest) args[0]);
                        case "toString":
                            return "the Places stand-in's client";
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        default:
                            throw new UnsupportedOperationException("the Places stand-in answers no " + method.getName());
                    }
                });
    }

    /** The places whose name or address holds the typed text. */
    private static FindAutocompletePredictionsResponse predictions(FindAutocompletePredictionsRequest request) throws IOException {
        String typed = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> found = new ArrayList<>();
        for (JsonObject place : GeocoderStandIn.places()) {
            String name = place.get("name").getAsString();
            String address = place.get("address").getAsString();
            if (!typed.isEmpty() && (name.toLowerCase(Locale.ROOT).contains(typed) || address.toLowerCase(Locale.ROOT).contains(typed))) {
                found.add(AutocompletePrediction.builder(place.get("placeId").getAsString()).setPrimaryText(name)
                        .setSecondaryText(address).setFullText(name + ", " + address).build());
            }
        }
        return FindAutocompletePredictionsResponse.newInstance(found);
    }

    /** The picked place's id, name, address and position; an unknown id fails. */
    private static Object fetchPlace(FetchPlaceRequest request) throws IOException {
        for (JsonObject place : GeocoderStandIn.places()) {
            if (place.get("placeId").getAsString().equals(request.getPlaceId())) {
                return Tasks.forResult(FetchPlaceResponse.newInstance(Place.builder().setId(request.getPlaceId())
                        .setDisplayName(place.get("name").getAsString()).setFormattedAddress(place.get("address").getAsString())
                        .setLocation(new LatLng(place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble())).build()));
            }
        }
        return Tasks.forException(new IllegalArgumentException("no place " + request.getPlaceId()));
    }
}
