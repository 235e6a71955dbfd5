package app.order2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tt.order.core.network.ConnectivityReceiverListener;

/**
 * Receives CONNECTIVITY_ACTION (registered by DanbroApp) and tells the screen in front, which sets
 * itself as the listener when it resumes, whether the device is connected now.
 */
public class LocationPermissionManager extends BroadcastReceiver {

    private static ConnectivityReceiverListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        boolean connected = networkInfo != null && networkInfo.isConnected();
        if (listener != null) {
            listener.onNetworkConnectionChanged(connected);
        }
    }

    public static void observe(ConnectivityReceiverListener connectivityListener) {
        listener = connectivityListener;
    }

}
