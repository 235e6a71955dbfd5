/*
 * Gson fills this nested model from a Directions JSON reply. The top object holds the status and
 * the routes, each Route holds its bounds and legs, each Leg holds a duration and steps, and each
 * Step holds its start and end Points and a polyline. Callers walk down from getRoutes through the
 * getters. Numbers such as coordinates and seconds arrive as String, so a caller parses them
 * before doing arithmetic.
 */
package location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of a Google Directions answer (Api.getDistanceDuration): the status and the routes,
 * each with its bounds and legs, each leg with its duration and steps.
 */
public class DirectionsResponse {

    /**
     * Stored as sent and never checked here, so a caller reads it before trusting the routes.
     */
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Starts as an empty list, so a reply without a "routes" key gives an empty list rather than
     * null, because Gson builds the object through its no-argument constructor.
     */
    @Expose
    @SerializedName("routes")
    private ArrayList<Route> routes = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    /**
     * Returns the held list itself, so any change a caller makes is seen by every later reader.
     */
    public ArrayList<Route> getRoutes() {
        return routes;
    }

    /** A point as the API writes it; numbers are kept as text. */
    public static class Point {
        /**
         * For a String field Gson keeps a JSON number as its text, e.g. 12.97 is stored as
         * "12.97".
         */
        @Expose
        @SerializedName("lat")
        private String lat;

        @Expose
        @SerializedName("lng")
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    public static class Route {
        @Expose
        @SerializedName("bounds")
        private Bounds bounds;

        /**
         * Starts empty for the same reason as routes, so iterating legs needs no null check when
         * the key is absent.
         */
        @Expose
        @SerializedName("legs")
        private ArrayList<Leg> legs = new ArrayList<>();

        public Bounds getBounds() {
            return bounds;
        }

        public ArrayList<Leg> getLegs() {
            return legs;
        }

        /**
         * Two corner Points give the box that encloses the route.
         */
        public static class Bounds {
            @Expose
            @SerializedName("northeast")
            private Point northeast;

            @Expose
            @SerializedName("southwest")
            private Point southwest;

            public Point getNortheast() {
                return northeast;
            }

            public Point getSouthwest() {
                return southwest;
            }
        }

        public static class Leg {
            @Expose
            @SerializedName("duration")
            private Duration duration;

            /**
             * Starts empty, so a leg without steps gives an empty list.
             */
            @Expose
            @SerializedName("steps")
            private ArrayList<Step> steps = new ArrayList<>();

            public Duration getDuration() {
                return duration;
            }

            public ArrayList<Step> getSteps() {
                return steps;
            }

            /** Travel time; value in seconds. */
            public static class Duration {
                /**
                 * A JSON value of 1520 is stored as "1520"; Integer.parseInt turns it into 1520
                 * seconds.
                 */
                @Expose
                @SerializedName("value")
                private String value;

                public String getValue() {
                    return value;
                }
            }

            /**
             * The Java names start and end map to the JSON keys start_location and end_location.
             */
            public static class Step {
                @Expose
                @SerializedName("start_location")
                private Point start;

                @Expose
                @SerializedName("end_location")
                private Point end;

                /**
                 * Holds a nested object whose points text carries the encoding, not a list of
                 * Points.
                 */
                @Expose
                @SerializedName("polyline")
                private Polyline polyline;

                public Point getStart() {
                    return start;
                }

                public Point getEnd() {
                    return end;
                }

                public Polyline getPolyline() {
                    return polyline;
                }

                /** Encoded polyline of the step. */
                public static class Polyline {
                    @Expose
                    @SerializedName("points")
                    private String points;

                    public String getPoints() {
                        return points;
                    }
                }
            }
        }
    }
}
