/*
 * Reports in a reactive Single whether the device has an active Wi-Fi or mobile network.
 * observeNetworkAvailable wraps checkNetworkConnected, which reads the active network from
 * ConnectivityManager through ProfileApp.appContext. That context must be set before the Single is
 * subscribed.
 */
package app.util4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app2.ProfileApp;

public class NetworkUtils {
    public static io.reactivex.Single<Boolean> observeNetworkAvailable(){
        // Runs the check on the scheduler from io.reactivex.schedulers.Schedulers.io() and delivers on the one from io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
        return io.reactivex.Single.fromCallable(NetworkUtils::checkNetworkConnected).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
    private static Boolean checkNetworkConnected() throws Exception {
        // Logs the application context at error level on every check.
        Log.e("app context", "" + ProfileApp.appContext);
        ConnectivityManager cm = (ConnectivityManager) ProfileApp.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give FALSE. An active network of any type
        // other than Wi-Fi or mobile also gives FALSE.
        if (cm != null) {
            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                if(activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI){
                    return Boolean.TRUE;
                }else {
                    return (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
                }
            }
        }
        return Boolean.FALSE;
    }
}
