/*
 * On a cold app start, obtains the FirebasePerformance instance and discards it.
 */
package app.firebase;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.application.AppStateMonitor;

public final class ColdStartCallback implements AppStateMonitor.AppColdStartCallback {
   @Override
   public void onAppColdStart() {
      FirebasePerformance.getInstance();
   }
}
