/*
 * Gson model of a geocoding reply: a status, an overall plus code and a list of results, each
 * giving address components, a formatted address and a geometry. All the detail types are
 * non-static inner classes nested under Bounds, so the top-level fields refer to them as
 * Bounds.PlusCode and Bounds.GeocodeResult. Coordinates can be read only through Location2,
 * reached as result, then geometry, then location; the corner and viewport classes hold latitude
 * and longitude but have no getters.
 */
package app.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodeResponse {
    @SerializedName("plus_code")
    @Expose
    private Bounds.PlusCode plusCode;
    @SerializedName("results")
    @Expose
    private List<Bounds.GeocodeResult> results = null;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns the stored list itself, not a copy, so changes made by one caller are seen by later
     * callers.
     */
    public List<Bounds.GeocodeResult> getResults() {
        return results;
    }


    /**
     * One named piece of an address, in a long and a short form, with the type strings the reply
     * attaches to it.
     */
    public class AddressComponent {

        @SerializedName("long_name")
        @Expose
        private String longName;
        @SerializedName("short_name")
        @Expose
        private String shortName;
        @SerializedName("types")
        @Expose
        private List<String> types = null;

        public String getLongName() {
            return longName;
        }

        public String getShortName() {
            return shortName;
        }

        public List<String> getTypes() {
            return types;
        }

    }

    /**
     * A rectangle given by its northeast and southwest corners; it also serves as the enclosing
     * class for every other reply type here.
     */
    public class Bounds {

        @SerializedName("northeast")
        @Expose
        private NorthEastLatLng northeast;
        @SerializedName("southwest")
        @Expose
        private SouthWestLatLng southwest;

        /**
         * Where a result lies: optional bounds, a point location, a location type string and a
         * viewport; only the point is exposed.
         */
        public class Geometry {

            @SerializedName("bounds")
            @Expose
            private Bounds bounds;

            @SerializedName("location")
            @Expose
            private Location2 location;

            @SerializedName("location_type")
            @Expose
            private String locationType;
            @SerializedName("viewport")
            @Expose
            private Viewport viewport;

            public Location2 getLocation() {
                return location;
            }

        }

        /**
         * One candidate match; its geometry stays null if the key is absent, so
         * getGeometry().getLocation() needs a null check.
         */
        public class GeocodeResult {

            @SerializedName("address_components")
            @Expose
            private List<AddressComponent> addressComponents = null;
            @SerializedName("formatted_address")
            @Expose
            private String formattedAddress;
            @SerializedName("geometry")
            @Expose
            private Geometry geometry;
            @SerializedName("place_id")
            @Expose
            private String placeId;
            @SerializedName("plus_code")
            @Expose
            private ResultPlusCode plusCode;
            @SerializedName("types")
            @Expose
            private List<String> types = null;

            public List<AddressComponent> getAddressComponents() {
                return addressComponents;
            }

            public String getFormattedAddress() {
                return formattedAddress;
            }

            public Geometry getGeometry() {
                return geometry;
            }

        }

        /**
         * The point coordinates are boxed Doubles, so a missing lat or lng reads back as null
         * rather than 0.
         */
        public class Location2 {

            @SerializedName("lat")
            @Expose
            private Double lat;
            @SerializedName("lng")
            @Expose
            private Double lng;

            public Double getLat() {
                return lat;
            }

            public Double getLng() {
                return lng;
            }

        }

        public class NorthEastLatLng {

            @SerializedName("lat")
            @Expose
            private Double lat;
            @SerializedName("lng")
            @Expose
            private Double lng;

        }

        public class PlusCode {

            @SerializedName("compound_code")
            @Expose
            private String compoundCode;
            @SerializedName("global_code")
            @Expose
            private String globalCode;

        }

        public class ResultPlusCode {

            @SerializedName("compound_code")
            @Expose
            private String compoundCode;
            @SerializedName("global_code")
            @Expose
            private String globalCode;

        }

        public class SouthWestLatLng {

            @SerializedName("lat")
            @Expose
            private Double lat;
            @SerializedName("lng")
            @Expose
            private Double lng;

        }

        /**
         * Corners of the viewport box, using their own corner types with the same lat and lng keys
         * as the bounds corners.
         */
        public class Viewport {

            @SerializedName("northeast")
            @Expose
            private ViewportNorthEastLatLng northeast;
            @SerializedName("southwest")
            @Expose
            private ViewportSouthWestLatLng southwest;

        }

        public class ViewportNorthEastLatLng {

            @SerializedName("lat")
            @Expose
            private Double lat;
            @SerializedName("lng")
            @Expose
            private Double lng;

        }

        public class ViewportSouthWestLatLng {

            @SerializedName("lat")
            @Expose
            private Double lat;
            @SerializedName("lng")
            @Expose
            private Double lng;

        }

    }



}
