/*
 * Part of the servers' stand-in (see Backend): stores, location, addresses and the menu
 * (StoreRemoteApi, MenuRemoteApi, the main SignUpApi's store lists, the order module's Api for
 * stores and delivery addresses, and the Google web services the code calls).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class StoreApi {
    private StoreApi() {
    }

    static void register() {
        Backend.Handler storesAndBrands = call -> {
            double lat = Double.parseDouble(call.query("latitude"));
            double lng = Double.parseDouble(call.query("longitude"));
            JsonObject answer = new JsonObject();
            answer.add("stores", nearest(lat, lng));
            answer.add("deliverableBrands", Backend.data.getAsJsonArray("brands"));
            answer.add("nonDeliverableBrands", new JsonArray());
            answer.addProperty("timeStamp", System.currentTimeMillis());
            return Backend.ok(answer);
        };
        Backend.route("GET", "api/ns/store/v4/get", true, storesAndBrands);
        Backend.route("GET", "api/ns/store/unsec/v4/get", false, storesAndBrands);
    }

    /** The data file's stores, nearest first, each with its distance in km from the position. */
    static JsonArray nearest(double lat, double lng) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement element : Backend.data.getAsJsonArray("stores")) {
            JsonObject store = element.getAsJsonObject().deepCopy();
            store.addProperty("distance", distanceKm(lat, lng,
                    store.get("latitude").getAsDouble(), store.get("longitude").getAsDouble()));
            stores.add(store);
        }
        stores.sort(Comparator.comparingDouble(store -> store.get("distance").getAsDouble()));
        JsonArray answer = new JsonArray();
        stores.forEach(answer::add);
        return answer;
    }

    /** Great-circle distance between two positions, in km. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
