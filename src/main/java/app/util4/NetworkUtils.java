package app.util4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app2.ProfileApp;

public class NetworkUtils {
    public static kl.g_2<Boolean> observeNetworkAvailable(){
        // Runs the check on the scheduler from dm.a_2.b() and delivers on the one from ml.a_2.a().
        return kl.g_2.i(NetworkUtils::checkNetworkConnected).r(dm.a_2.b()).l(ml.a_2.a());
    }
    /**
     * True only for an active Wi-Fi or mobile network; other types, no network or no service give
     * false.
     */
    private static Boolean checkNetworkConnected() throws Exception {
        Log.e("app context", "" + ProfileApp.appContext);
        ConnectivityManager cm = (ConnectivityManager) ProfileApp.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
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
