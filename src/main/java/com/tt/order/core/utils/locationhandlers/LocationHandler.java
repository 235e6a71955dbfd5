package com.tt.order.core.utils.locationhandlers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.tt.order.core.utils.others.AppConstant;

import log.Logger2;

/**
 * Gets the device location for the home screens: asks for the location permission (request code
 * 783, which HomeActivity answers), turns location on through the settings dialog (request code
 * AppConstant.DEFAULT_PAGE_INDEX) and hands the last known fix to the listener.
 */
public class LocationHandler {

    public interface LocationAddress {
        void onLocationChanged(Location location);

        void onLocationError();
    }

    private final Activity activity;
    private final LocationAddress listener;

    public LocationHandler(Activity activity, LocationAddress listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * True when the location permission is granted and a location provider is on.
     */
    public boolean isLocationEnabled(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Asks for the permission when it is missing. With location off, the settings dialog is shown
     * when showSettings is set, else the listener hears onLocationError. Otherwise the last known
     * fix (null when there is none) goes to onLocationChanged.
     */
    public void requestLocation(boolean showSettings) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 783);
            return;
        }
        if (isLocationEnabled(activity)) {
            listener.onLocationChanged(getLastLocation());
        } else if (showSettings) {
            LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                    .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
                    .build();
            LocationServices.getSettingsClient(activity).checkLocationSettings(request)
                    .addOnSuccessListener(activity, response -> listener.onLocationChanged(getLastLocation()))
                    .addOnFailureListener(activity, e -> {
                        if (e instanceof ResolvableApiException) {
                            try {
                                ((ResolvableApiException) e).startResolutionForResult(activity, AppConstant.DEFAULT_PAGE_INDEX);
                                return;
                            } catch (IntentSender.SendIntentException ex) {
                                Logger2.logError(LocationHandler.class.getSimpleName(), ex.getMessage());
                            }
                        }
                        listener.onLocationError();
                    });
        } else {
            listener.onLocationError();
        }
    }

    private Location getLastLocation() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            Logger2.logError(LocationHandler.class.getSimpleName(), e.getMessage());
            return null;
        }
    }
}
