/*
 * Static helpers for a Google Maps screen: building map markers, collecting route points and
 * animating a marker's rotation. createMarker picks one of three drawable icons from a
 * case-insensitive type string and adds a draggable marker. addStepPoints turns one directions
 * step into points by appending its start, the points decodePolyline unpacks from the step's
 * encoded polyline, and its end. parseDurationMinutes turns an integer string into whole minutes.
 * animateMarkerRotation tweens a marker on the calling thread. The class keeps no state, so its
 * methods can be called in any order.
 */
package app.map;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.tt.util.others.NumberParser;

import java.util.ArrayList;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.danbro.app.R;
import location.DirectionsResponse;

/**
 * Map utility class for helper methods that are related to maps such as creating markers,
 * adding route points, decoding polylines etc.
 */
public class MapHelper {

    /**
     * Any markerType other than "source", "destination" or "moving" leaves markerIcon null, and
     * that null is passed to MarkerOptions.icon. A null markerType throws NullPointerException at
     * the first equalsIgnoreCase.
     */
    public static Marker createMarker(LatLng point
            , GoogleMap map, Context context, String markerType) {
        BitmapDescriptor markerIcon = null;
        if (markerType.equalsIgnoreCase("source")) {
            markerIcon = MapHelper.getSourceIcon();
        } else if (markerType.equalsIgnoreCase("destination")) {
            markerIcon = MapHelper.getDestinationIcon();
        } else if (markerType.equalsIgnoreCase("moving")) {
            markerIcon = MapHelper.getMovingIcon();
        }

        Marker marker = map.addMarker(
                new MarkerOptions().position(point)
                        .draggable(true)
                        .icon(markerIcon));

        return marker;

    }


    /**
     * Appends to the caller's list rather than returning a new one, so calling this for each step
     * in turn builds one continuous route. A step with no polyline contributes only its start and
     * end points.
     */
    public static void addStepPoints(DirectionsResponse.Route.Leg.Step step, ArrayList<LatLng> geoPoints) {
        //Starting step point
        geoPoints.add(new LatLng(NumberParser.INSTANCE.parseDoubleSafe(
                step.getStart().getLat()),
                NumberParser.INSTANCE.parseDoubleSafe(step.getStart().getLng())));
        //Mid step points
        if (step.getPolyline() != null) {
            ArrayList<LatLng> stepPoints = decodePolyline(step.getPolyline().getPoints());
            if (stepPoints != null && stepPoints.size() > 0) {
                geoPoints.addAll(stepPoints);
            }
        }
        //Ending step point
        geoPoints.add(new LatLng(NumberParser.INSTANCE.parseDoubleSafe(step.getEnd().getLat()),
                NumberParser.INSTANCE.parseDoubleSafe(step.getEnd().getLng())));

    }

    /**
     * Each value is a run of characters; each character minus 63 gives a 6-bit chunk whose low 5
     * bits are added, least significant first, while bit 0x20 means another chunk follows. An
     * empty string gives an empty list, a null string throws NullPointerException, and a string
     * that ends inside a value throws StringIndexOutOfBoundsException from charAt.
     */
    public static ArrayList<LatLng> decodePolyline(final String encodedStr) {

        final ArrayList<LatLng> decodedPoints = new ArrayList<LatLng>();

        // lat and lng live in the loop header so they persist across points, meaning each decoded
        // pair is a delta added to the previous point.
        for (int i = 0, len = encodedStr.length(), lat = 0, lng = 0; i < len; ) {
            int result = 0;
            int shift = 0;
            int b;
            do {
                b = encodedStr.charAt(i++) - 0x3F;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The low bit carries the sign. "A" (65-63=2) yields +1, while "@" (64-63=1) yields ~0
            // = -1.
            lat += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            result = 0;
            shift = 0;
            do {
                b = encodedStr.charAt(i++) - 0x3F;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            lng += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            // Coordinates are integers scaled by 1E5, so a running lat of 3850000 becomes 38.5
            // degrees.
            decodedPoints.add(new LatLng(lat / 1E5, lng / 1E5));
        }

        return decodedPoints;
    }

    public static BitmapDescriptor getDestinationIcon() {

        return BitmapDescriptorFactory.fromResource(R.drawable.destination_marker);

    }


    public static BitmapDescriptor getMovingIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.moving_marker);

    }

    public static BitmapDescriptor getSourceIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.source_marker);

    }

    public static int parseDurationMinutes(String duration) {
        // Integer division truncates. "150" gives 2 and "59" gives 0.
        return (NumberParser.INSTANCE.parseIntSafe(duration)) / 60;
    }

    /**
     * Interpolates linearly from the marker's current rotation to toRotation over 2000 ms,
     * re-posting itself about every 16 ms. new Handler() binds to the calling thread's Looper, so
     * the caller needs a thread that has one, such as the main thread.
     */
    public static void animateMarkerRotation(final Marker marker, final double toRotation) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final float startRotation = marker.getRotation();
        final long duration = 2000;
        final Interpolator interpolator = new LinearInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float interpolation = interpolator.getInterpolation((float) elapsed / duration);
                double t = interpolation;
                // Start 0 and target 90 at 1000 ms elapsed give t = 0.5 and rot = 45.
                double rot = ((t * toRotation) + ((1 - interpolation) * startRotation));
                // When -rot exceeds 180 the value is wrapped by a full turn, e.g. -200 becomes 160.
                double bearing = -rot > 180.0 ? rot + 360.0 : rot;
                marker.setRotation((float) bearing);
                // Repeats until the elapsed fraction reaches 1. There is no cancel handle, so a
                // second call while the first is still running makes two loops set the same
                // marker.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

}
