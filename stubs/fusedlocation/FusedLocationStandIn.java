/*
 * Stand-in for Google Play services' fused location provider (the location service that the Play
 * services app runs on a device and that a GoogleApiClient with LocationServices.API binds to),
 * which can't be had here: without it the client never connects, so app/location4/LocationTracker
 * never hears onConnected or onLocationChanged and no position reaches the app. It is no copy of the
 * service: Robolectric shadows, named in src/test/resources/robolectric.properties, so they stand in
 * for every Robolectric run. GoogleApiClient.Builder builds a client that connects (its connection
 * callbacks hear onConnected on the main looper, as once the services answer); the fused location
 * API reads the device's position where the platform's LocationManager holds it from the GPS
 * provider, which a run sets as a device's GPS receives it (Robolectric's ShadowLocationManager:
 * setProviderEnabled(GPS_PROVIDER, true), then simulateLocation or setLastKnownLocation):
 * getLastLocation gives the last fix, requestLocationUpdates hands the code's own LocationListener
 * that fix and then each new one; the settings check answers SUCCESS while the GPS provider is on
 * (else SETTINGS_CHANGE_UNAVAILABLE: there is no settings dialog to turn it on).
 */
package fusedlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

public final class FusedLocationStandIn {
    private FusedLocationStandIn() {
    }

    /** The device's GPS, as the platform holds it. */
    private static LocationManager gps() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** GoogleApiClient.Builder: build() gives a Client that tells the connection callbacks the builder was given. */
    @Implements(GoogleApiClient.Builder.class)
    public static class ShadowBuilder {
        @RealObject
        private GoogleApiClient.Builder builder;
        private final List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<>();

        @Implementation
        protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks listener) {
            callbacks.add(listener);
            return builder;
        }

        @Implementation
        protected GoogleApiClient build() {
            return new Client(callbacks);
        }
    }

    /** A client that is connected once connect() is called; it answers the calls the code makes, no others. */
    static final class Client extends GoogleApiClient {
        private final List<ConnectionCallbacks> callbacks;
        private boolean connected;

        Client(List<ConnectionCallbacks> callbacks) {
            this.callbacks = new ArrayList<>(callbacks);
        }

        @Override
        public void connect() {
            connected = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                for (ConnectionCallbacks listener : callbacks) listener.onConnected(null);
            });
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public void disconnect() {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public void reconnect() {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public boolean isConnecting() {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public ConnectionResult blockingConnect() {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public ConnectionResult getConnectionResult(Api<?> api) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public PendingResult<Status> clearDefaultAccountAndReconnect() {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public void stopAutoManage(FragmentActivity activity) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public void registerConnectionCallbacks(ConnectionCallbacks listener) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public void unregisterConnectionCallbacks(ConnectionCallbacks listener) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public boolean isConnectionCallbacksRegistered(ConnectionCallbacks listener) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public boolean hasConnectedApi(Api<?> api) {
            throw new UnsupportedOperationException("not called by the app");
        }
    }

    /** LocationServices.FusedLocationApi (the library's zzq): the device's GPS fixes. */
    @Implements(className = "com.google.android.gms.internal.location.zzq")
    public static class ShadowFusedLocationApi {
        @Implementation
        protected Location getLastLocation(GoogleApiClient client) {
            return gps().getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        @Implementation
        protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            Location last = gps().getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(last));
            gps().requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener::onLocationChanged, Looper.getMainLooper());
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }
    }

    /** LocationServices.SettingsApi (the library's zzbk): location is on while the GPS provider is. */
    @Implements(className = "com.google.android.gms.internal.location.zzbk")
    public static class ShadowSettingsApi {
        @Implementation
        protected PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            boolean on = gps().isProviderEnabled(LocationManager.GPS_PROVIDER);
            return PendingResults.immediatePendingResult(new LocationSettingsResult(
                    new Status(on ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        }
    }
}
