/*
 * Reports whether the device has an active Wi-Fi or mobile data connection as an Observable that
 * emits once. The check runs on the scheduler from Schedulers.io(), and the answer arrives on the
 * Android main thread.
 */
package app.order2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.context.OrderApplication;
import app.rx.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NetworkChecker {

  public static Observable<Boolean> checkConnection() {
     return Observable.fromCallable(() -> queryConnection())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  private static Boolean queryConnection() throws Exception {
    ConnectivityManager connectivityManager = (ConnectivityManager)OrderApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivityManager != null) {
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      if (networkInfo != null) {
        // Any other network type, such as Ethernet, counts as not connected, as do a missing
        // ConnectivityManager and having no active network.
        return networkInfo.getType() == ConnectivityManager.TYPE_WIFI ? true: networkInfo.getType() == ConnectivityManager.TYPE_MOBILE ? true: false;
      }
    }

    return false;
  }
}
