/*
 * Reports asynchronously whether the device has an active Wi-Fi or mobile network.
 */
package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.MainApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import app.rx.Schedulers;

public class NetworkChecker {
    /**
     * fromCallable defers the check until subscription, so each subscriber gets a fresh reading,
     * computed on io and delivered on the main thread.
     */
    public static Observable<Boolean> isNetworkAvailableAsync() {
        return Observable.fromCallable(() -> checkNetworkType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static Boolean checkNetworkType() throws Exception {
        Log.e("app context",""+ MainApplication.mainAppContext);
        ConnectivityManager connectivityManager =
                (ConnectivityManager) MainApplication.mainAppContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing service, no active network, or any other network type, such as Ethernet,
        // yields false.
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) return Boolean.TRUE;
                else return activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
            }
        }

        return Boolean.FALSE;
    }

}
