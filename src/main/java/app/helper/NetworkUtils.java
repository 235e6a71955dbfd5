/*
 * Reports whether the device has an active Wi-Fi or mobile network, as an RxJava Single. The
 * Single runs the check on the io scheduler and delivers the result on the Android main thread.
 * The check runs only when the Single is subscribed.
 */
package app.helper;

import app3.MainApplication;
import io.reactivex.Single;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static Single<Boolean> checkConnectivity() {
        return Single.fromCallable(NetworkUtils::isConnected)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Returns true only when the active network is Wi-Fi or mobile. A missing connectivity
     * service, no active network, or another type such as Ethernet gives false.
     */
    private static Boolean isConnected() throws Exception {
        ConnectivityManager connectivityManager = (ConnectivityManager) MainApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            @SuppressLint("MissingPermission") NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                // Wifi connected
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                } else return networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
