/*
 * Part of the servers' stand-in (see Backend): stores, location, addresses and the menu
 * (StoreRemoteApi, MenuRemoteApi, the main SignUpApi's store lists, the order module's Api for
 * stores and delivery addresses, and the Google web services the code calls: geocode, directions
 * and distance matrix). Stores, places and the menu come from data.json ("stores", "places",
 * "menu"; a menu category's storeOids names the stores that sell it, none meaning all); the
 * addresses a customer saves are kept in memory per customer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registered routes answer the app's store, menu and address calls and three Google Maps web
 * services from the shared data file and in-memory address lists. Unlike Google, which also
 * accepts addresses and place ids, every position parameter here must be a literal "lat,lng" pair.
 * Anything else makes point throw NumberFormatException instead of being geocoded.
 */
final class StoreApi {
    /** Customer id -> the delivery addresses saved, in the order added. */
    private static final Map<String, List<JsonObject>> addresses = new ConcurrentHashMap<>();
    private static final AtomicInteger nextAddressOid = new AtomicInteger(501);

    private StoreApi() {
    }

    static void register() {
        Backend.Handler storesAndBrands = call -> {
            double lat = Double.parseDouble(call.query("latitude"));
            double lng = Double.parseDouble(call.query("longitude"));
            JsonObject answer = new JsonObject();
            JsonArray stores = nearest(lat, lng);
            answer.add("stores", stores);
            // The nearest store that delivers to the position, if any.
            for (JsonElement store : stores) {
                JsonObject s = store.getAsJsonObject();
                if (s.get("deliveryAvailable").getAsBoolean()
                        && s.get("distance").getAsDouble() <= s.get("deliveryRadius").getAsDouble()) {
                    answer.add("defaultStore", s);
                    break;
                }
            }
            answer.addProperty("isDineEnabled", false);
            answer.add("deliverableBrands", Backend.data.getAsJsonArray("brands"));
            answer.add("nonDeliverableBrands", new JsonArray());
            answer.addProperty("timeStamp", System.currentTimeMillis());
            return Backend.ok(answer);
        };
        Backend.route("GET", "api/ns/store/v4/get", true, storesAndBrands);
        Backend.route("GET", "api/ns/store/unsec/v4/get", false, storesAndBrands);

        // Every store, as the store locator and the store caches read them (StoreListResponse).
        Backend.Handler allStores = call -> Backend.ok(storeList(Backend.data.getAsJsonArray("stores")));
        Backend.route("GET", "api/ns/store/v1/get", true, allStores);
        Backend.route("GET", "api/ns/store/v1/unsec/get", false, allStores);

        // One store by its storeOid, with today's hours.
        Backend.Handler oneStore = call -> {
            JsonObject store = store(call.query("storeOid"));
            if (store == null) return Backend.error("Store not found");
            JsonArray stores = new JsonArray();
            stores.add(store);
            JsonObject answer = storeList(stores);
            answer.add("store", store);
            return Backend.ok(answer);
        };
        Backend.route("GET", "api/ns/store/v1/getStore", true, oneStore);
        Backend.route("GET", "api/ns/store/unsec/v1/getStore", false, oneStore);

        // The stores open for pickup, or for curbside (drop in car) when the deliveryType header names it.
        Backend.Handler pickupStores = call -> {
            String type = String.valueOf(call.header("deliveryType")).toUpperCase(Locale.ROOT);
            JsonArray stores = new JsonArray();
            for (JsonElement element : Backend.data.getAsJsonArray("stores")) {
                JsonObject store = element.getAsJsonObject();
                boolean curbside = store.getAsJsonObject("storeService").get("dropInCar").getAsBoolean();
                if (store.get("pickupAvailable").getAsBoolean() && (!type.contains("CURBSIDE") || curbside)) {
                    stores.add(store);
                }
            }
            return Backend.ok(storeList(stores));
        };
        Backend.route("GET", "api/ns/store/v4/getPickupStores", true, pickupStores);
        Backend.route("GET", "api/ns/store/unsec/v4/getPickupStores", false, pickupStores);

        // The stores that deliver, with the pin codes they ship to (their delivery areas' codes).
        Backend.Handler shipping = call -> {
            JsonArray stores = new JsonArray();
            List<String> oids = new ArrayList<>();
            for (JsonElement element : Backend.data.getAsJsonArray("stores")) {
                JsonObject store = element.getAsJsonObject();
                JsonArray pinCodes = new JsonArray();
                for (JsonElement area : store.getAsJsonObject("storeService").getAsJsonArray("deliveryAreas")) {
                    for (String code : area.getAsJsonObject().get("deliveryCodes").getAsString().split(",")) {
                        pinCodes.add(code.trim());
                    }
                }
                if (!store.get("deliveryAvailable").getAsBoolean() || pinCodes.size() == 0) continue;
                JsonObject shipper = new JsonObject();
                shipper.add("storeOid", store.get("storeOid"));
                shipper.add("storeName", store.get("storeName"));
                shipper.add("pinCodes", pinCodes);
                stores.add(shipper);
                oids.add(store.get("storeOid").getAsString());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("stores", String.join(",", oids));
            answer.add("shippingStores", stores);
            answer.addProperty("isDeliveryEnabled", !oids.isEmpty());
            answer.addProperty("isPickupEnabled", true);
            answer.addProperty("isCurbsideEnabled", true);
            answer.addProperty("isDineEnabled", false);
            answer.add("isCodEnabled", Backend.data.getAsJsonObject("order").get("isCodEnabled"));
            answer.addProperty("timeStamp", System.currentTimeMillis());
            return Backend.ok(answer);
        };
        Backend.route("GET", "api/ns/store/v1/getShippingStoresWithPinCodes", true, shipping);
        Backend.route("GET", "api/ns/store/unsec/v1/getShippingStoresWithPinCodes", false, shipping);

        // The asked store's menu (StoreMenuResponse): the data file's categories that store sells.
        Backend.Handler menu = call -> {
            String storeOid = call.query("storeOid") == null ? "" : call.query("storeOid").trim();
            if (store(storeOid) == null) return Backend.error("Menu unavailable for this store");
            JsonObject answer = Backend.data.getAsJsonObject("menu").deepCopy();
            JsonArray categories = new JsonArray();
            for (JsonElement element : answer.getAsJsonArray("categories")) {
                JsonObject category = element.getAsJsonObject();
                JsonArray sellers = (JsonArray) category.remove("storeOids");
                if (sellers == null || sellers.toString().matches(".*\\b" + storeOid + "\\b.*")) categories.add(category);
            }
            answer.add("categories", categories);
            answer.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
            return Backend.ok(answer);
        };
        Backend.route("GET", "api/ns/product/v4/get", true, menu);
        Backend.route("GET", "api/ns/product/unsec/v3/get", false, menu);

        // A signed-in customer's delivery addresses.
        Backend.route("GET", "api/ns/customer/deliveryAddress/v2/list", true, call -> {
            if (!call.signedIn()) return Backend.json(401, new JsonObject());
            JsonObject answer = new JsonObject();
            JsonArray list = new JsonArray();
            addressesOf(call.customer()).forEach(list::add);
            answer.add("addresses", list);
            return Backend.ok(answer);
        });
        Backend.route("POST", "api/ns/customer/deliveryAddress/v2/add", true, call -> {
            if (!call.signedIn()) return Backend.json(401, new JsonObject());
            JsonObject address = call.body();
            if (!address.has("latitude") || !address.has("longitude")) return Backend.error("Pick the address on the map");
            address.remove("_id");
            address.addProperty("deliveryAddressOid", nextAddressOid.getAndIncrement());
            addressesOf(call.customer()).add(address);
            return addressAnswer("Address added", address);
        });
        Backend.route("POST", "api/ns/customer/deliveryAddress/v2/update", true, call -> {
            if (!call.signedIn()) return Backend.json(401, new JsonObject());
            JsonObject address = call.body();
            List<JsonObject> saved = addressesOf(call.customer());
            for (int i = 0; i < saved.size(); i++) {
                if (saved.get(i).get("deliveryAddressOid").equals(address.get("deliveryAddressOid"))) {
                    address.remove("_id");
                    saved.set(i, address);
                    return addressAnswer("Address updated", address);
                }
            }
            return Backend.error("Address not found");
        });
        Backend.route("POST", "api/ns/customer/deliveryAddress/v1/remove", true, call -> {
            if (!call.signedIn()) return Backend.json(401, new JsonObject());
            JsonElement oid = call.body().get("deliveryAddressOid");
            if (oid == null || !addressesOf(call.customer()).removeIf(a -> a.get("deliveryAddressOid").getAsInt() == oid.getAsInt())) {
                return Backend.error("Address not found");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "Address removed");
            return Backend.ok(answer);
        });

        // Google geocode: the data file's place nearest the position (within 25 km).
        Backend.route("GET", "maps/api/geocode/json", false, call -> {
            double[] at = point(call.query("latlng"));
            JsonObject answer = new JsonObject();
            JsonArray results = new JsonArray();
            JsonObject place = null;
            // Google reverse geocoding usually returns several results of different types for a
            // point. This stub returns at most one, the single nearest data-file place no more
            // than 25 km away, and ZERO_RESULTS for any position farther from every place.
            double best = 25;
            for (JsonElement element : Backend.data.getAsJsonArray("places")) {
                JsonObject p = element.getAsJsonObject();
                double d = distanceKm(at[0], at[1], p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble());
                if (d <= best) {
                    best = d;
                    place = p;
                }
            }
            if (place != null) results.add(geocodeResult(place));
            answer.add("results", results);
            answer.addProperty("status", place == null ? "ZERO_RESULTS" : "OK");
            return Backend.ok(answer);
        });

        // Google distance matrix: each origin to each destination, along the straight line.
        Backend.route("GET", "maps/api/distancematrix/json", false, call -> {
            // Google takes addresses, place ids and coordinates here. The stub parses each
            // "|"-separated entry only as "lat,lng" and gives every element status OK, never
            // NOT_FOUND or ZERO_RESULTS.
            String[] origins = call.query("origins").split("\\|");
            String[] destinations = call.query("destinations").split("\\|");
            JsonArray rows = new JsonArray();
            for (String origin : origins) {
                JsonArray elements = new JsonArray();
                for (String destination : destinations) {
                    double[] from = point(origin);
                    double[] to = point(destination);
                    JsonObject element = leg(distanceKm(from[0], from[1], to[0], to[1]));
                    element.addProperty("status", "OK");
                    elements.add(element);
                }
                JsonObject row = new JsonObject();
                row.add("elements", elements);
                rows.add(row);
            }
            JsonObject answer = new JsonObject();
            // Google fills origin_addresses and destination_addresses with the addresses it
            // resolved for each point. The stub echoes the query text, so these arrays hold the
            // raw "lat,lng" strings in request order.
            answer.add("origin_addresses", strings(origins));
            answer.add("destination_addresses", strings(destinations));
            answer.add("rows", rows);
            answer.addProperty("status", "OK");
            return Backend.ok(answer);
        });

        // Google directions: one route of one leg, the straight line between the two points.
        Backend.route("GET", "maps/api/directions/json", false, call -> {
            double[] from = point(call.query("origin"));
            double[] to = point(call.query("destination"));
            JsonObject leg = leg(distanceKm(from[0], from[1], to[0], to[1]));
            JsonObject step = leg.deepCopy();
            step.add("start_location", latLng(from[0], from[1]));
            step.add("end_location", latLng(to[0], to[1]));
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", polyline(from, to));
            step.add("polyline", polyline);
            // Google uses driving when no mode is given. Here a missing mode query becomes the
            // text "NULL", because String.valueOf turns the null into "null" before it is
            // uppercased.
            step.addProperty("travel_mode", String.valueOf(call.query("mode")).toUpperCase(Locale.ROOT));
            JsonArray steps = new JsonArray();
            steps.add(step);
            // Google's legs carry start_address and end_address and usually many steps along
            // roads. This leg has neither address and exactly one step whose polyline is the
            // straight segment between the two points.
            leg.add("start_location", latLng(from[0], from[1]));
            leg.add("end_location", latLng(to[0], to[1]));
            leg.add("steps", steps);
            JsonArray legs = new JsonArray();
            legs.add(leg);
            JsonObject bounds = new JsonObject();
            bounds.add("northeast", latLng(Math.max(from[0], to[0]), Math.max(from[1], to[1])));
            bounds.add("southwest", latLng(Math.min(from[0], to[0]), Math.min(from[1], to[1])));
            JsonObject route = new JsonObject();
            route.add("bounds", bounds);
            route.add("legs", legs);
            route.add("overview_polyline", polyline);
            JsonArray routes = new JsonArray();
            routes.add(route);
            JsonObject answer = new JsonObject();
            answer.add("routes", routes);
            answer.addProperty("status", "OK");
            return Backend.ok(answer);
        });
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

    /** A data file's store by its oid, with today's opening hours (todayHours), or null. */
    private static JsonObject store(String storeOid) {
        for (JsonElement element : Backend.data.getAsJsonArray("stores")) {
            JsonObject store = element.getAsJsonObject();
            if (store.get("storeOid").getAsString().equals(storeOid)) {
                JsonObject answer = store.deepCopy();
                String today = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
                for (JsonElement day : store.getAsJsonArray("businessHours")) {
                    if (day.getAsJsonObject().get("day").getAsString().equalsIgnoreCase(today)) {
                        answer.add("todayHours", day);
                    }
                }
                return answer;
            }
        }
        return null;
    }

    private static JsonObject storeList(JsonArray stores) {
        JsonObject answer = new JsonObject();
        answer.add("stores", stores);
        answer.addProperty("timeStamp", System.currentTimeMillis());
        return answer;
    }

    private static List<JsonObject> addressesOf(String customer) {
        return addresses.computeIfAbsent(customer, c -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private static okhttp3.mockwebserver.MockResponse addressAnswer(String message, JsonObject address) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        answer.add("deliveryAddressOid", address.get("deliveryAddressOid"));
        return Backend.ok(answer);
    }

    /** "lat,lng" as two numbers. */
    private static double[] point(String text) {
        String[] parts = text.split(",");
        return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    private static JsonObject latLng(double lat, double lng) {
        JsonObject point = new JsonObject();
        point.addProperty("lat", lat);
        point.addProperty("lng", lng);
        return point;
    }

    private static JsonArray strings(String[] values) {
        JsonArray array = new JsonArray();
        for (String value : values) array.add(value);
        return array;
    }

    /** Distance and duration of a stretch of km, driven at 25 km/h through town. */
    private static JsonObject leg(double km) {
        JsonObject distance = new JsonObject();
        distance.addProperty("text", String.format(Locale.ENGLISH, "%.1f km", km));
        distance.addProperty("value", Math.round(km * 1000));
        long seconds = Math.round(km / 25 * 3600);
        JsonObject duration = new JsonObject();
        // Google writes longer durations with hours, such as "1 hour 5 mins". This text is always
        // whole minutes, at least 1, so a 50 km leg (7200 s at the fixed 25 km/h) reads "120
        // mins".
        duration.addProperty("text", Math.max(1, Math.round(seconds / 60.0)) + " mins");
        duration.addProperty("value", seconds);
        JsonObject leg = new JsonObject();
        leg.add("distance", distance);
        leg.add("duration", duration);
        return leg;
    }

    /** A geocode result (GeocodeResponse.GeocodeResult) for a data file's place. */
    private static JsonObject geocodeResult(JsonObject place) {
        JsonArray components = new JsonArray();
        String[][] parts = {{"name", "sublocality"}, {"city", "locality"}, {"state", "administrative_area_level_1"},
                {"country", "country"}, {"pinCode", "postal_code"}};
        for (String[] part : parts) {
            JsonObject component = new JsonObject();
            component.add("long_name", place.get(part[0]));
            component.add("short_name", place.get(part[0]));
            JsonArray types = new JsonArray();
            types.add(part[1]);
            types.add("political");
            component.add("types", types);
            components.add(component);
        }
        double lat = place.get("latitude").getAsDouble();
        double lng = place.get("longitude").getAsDouble();
        JsonObject viewport = new JsonObject();
        viewport.add("northeast", latLng(lat + 0.005, lng + 0.005));
        viewport.add("southwest", latLng(lat - 0.005, lng - 0.005));
        JsonObject geometry = new JsonObject();
        geometry.add("location", latLng(lat, lng));
        // Google sets location_type per result and can give ROOFTOP, RANGE_INTERPOLATED,
        // GEOMETRIC_CENTER or APPROXIMATE. The stub always says APPROXIMATE and gives a fixed
        // viewport 0.005 degrees either side of the place.
        geometry.addProperty("location_type", "APPROXIMATE");
        geometry.add("viewport", viewport);
        JsonObject result = new JsonObject();
        result.add("address_components", components);
        result.add("formatted_address", place.get("address"));
        result.add("geometry", geometry);
        result.add("place_id", place.get("placeId"));
        // Google's result types depend on what was matched. Every stub result is typed only
        // sublocality, and every address component is tagged political, including postal_code and
        // country.
        JsonArray types = new JsonArray();
        types.add("sublocality");
        result.add("types", types);
        return result;
    }

    /** The two points as a Google encoded polyline (the format the directions answer carries). */
    private static String polyline(double[] from, double[] to) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : new double[][] {from, to}) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            for (long delta : new long[] {lat - lastLat, lng - lastLng}) {
                long value = delta < 0 ? ~(delta << 1) : delta << 1;
                while (value >= 0x20) {
                    out.append((char) ((0x20 | (value & 0x1f)) + 63));
                    value >>= 5;
                }
                out.append((char) (value + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }
}
