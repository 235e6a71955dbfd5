/*
 * Connects a Google Play services location client. Once connected, it reads the last known fix,
 * registers for high-accuracy updates every 30 seconds and checks the device's location settings,
 * asking the activity to show a resolution dialog when they can be fixed. Control runs from start
 * to connectClient or connect, then to onConnected, then to requestLocationUpdates, whose settings
 * result comes back to handleSettingsResult. Each fix delivered to onLocationChanged is persisted
 * through LocationUtils.saveLocation. The client and the request are static, so every tracker
 * instance shares them.
 */
package app.location4;

import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import log.Logger2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.rp.main.core.application.DanbroApp;

import java.util.Locale;

public class LocationTracker
        implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Shared by all instances; null means updates are not yet registered on the current
     * connection.
     */
    public static LocationRequest locationRequest;
    public static GoogleApiClient apiClient;
    /**
     * Used only to launch the settings resolution dialog, so start must set it before a settings
     * result arrives.
     */
    Activity activity;
    private String tag = getClass().getSimpleName();


    private Location lastLocation = null;


    private void handleSettingsResult(LocationSettingsResult result) {
        // Request code the activity receives back in its activity result once the user answers the
        // settings dialog.
        final int GPS_REQUEST = 1;
        Status status = result.getStatus();
        switch (status.getStatusCode()) {
            // All location settings are satisfied.
            case LocationSettingsStatusCodes.SUCCESS: {


                if (ContextCompat.checkSelfPermission(DanbroApp.appContext, android.Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED)
                    return;

                break;
            }
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED: {
                // Location settings are not satisfied. But could be fixed by showing
                // the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult().
                    status.startResolutionForResult(activity, GPS_REQUEST);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
            }
        }
    }

    public void requestLocationUpdates() {

        // Before the client is connected this returns silently; onConnected calls it again once
        // the client is ready.
        if (apiClient == null || !apiClient.isConnected())
            return;

        if (ContextCompat.checkSelfPermission(DanbroApp.appContext, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            //The user must allow the permission to location
        } else {
            FusedLocationProviderApi fusedLocationProviderApi = LocationServices.FusedLocationApi;
            lastLocation = fusedLocationProviderApi.getLastLocation(apiClient);
            // Updates are registered only when the shared request is built, so calling this again
            // does not add a second listener; onConnected clears it, as a new connection holds none.
            if (locationRequest == null) {
                locationRequest = new LocationRequest();
                // 30 * 1000 = 30000 milliseconds, so updates are asked for every 30 seconds and
                // are never delivered faster than that.
                locationRequest.setInterval(30 * 1000);
                locationRequest.setFastestInterval(30 * 1000);
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);


                fusedLocationProviderApi.requestLocationUpdates(apiClient, locationRequest,
                        this);
            }
            // The settings check runs on every call, even when updates were already registered, so
            // the dialog can appear again.
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi
                            .checkLocationSettings(apiClient, builder.build());
            result.setResultCallback(settingsResult -> handleSettingsResult(settingsResult));
        }
    }

    /**
     * Each call builds and connects a new client and replaces the static one; synchronized only
     * keeps two calls on the same tracker from interleaving.
     */
    public synchronized void connectClient() {

        apiClient = new GoogleApiClient.Builder(DanbroApp.appContext).
                addConnectionCallbacks(this).
                addOnConnectionFailedListener(this).
                addApi(LocationServices.API).
                build();
        apiClient.connect();
        // Sets the process-wide default locale to Arabic or English, since getDeviceLanguage maps
        // every other language to English.
        Locale.setDefault(new Locale(LocationUtils.getDeviceLanguage()));

    }

    public void start(Activity activity) {

        this.activity = activity;

        if (apiClient != null) {
            if (apiClient.isConnected()) {
                requestLocationUpdates();
            } else {
                // A known but disconnected client is reconnected rather than rebuilt; onConnected
                // then requests updates.
                apiClient.connect();
            }
        } else {
            connectClient();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        locationRequest = null;
        requestLocationUpdates();

    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The failure is only logged and nothing retries, so updates start again only when start
        // is called again.
        Logger2.logError(tag, "onConnectionFailed");
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        // A null fix leaves the stored location unchanged.
        if (location != null)
            LocationUtils.saveLocation(location);
    }

}
