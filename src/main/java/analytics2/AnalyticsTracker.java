package analytics2;

import android.os.Bundle;

import app.MainApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Single-element enum used as a holder for static tracking helpers. INSTANCE carries no state.
 */
public enum AnalyticsTracker {

    INSTANCE;

    /**
     * Logs a screen_view event with the given name and class. It needs MainApplication.appContext
     * to be set before the first call.
     */
    public static void trackScreenView(String screenNameString, String screenClassString) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.appContext);
        Bundle bundleBody = new Bundle();
        bundleBody.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenNameString);
        bundleBody.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClassString);
        firebaseAnalytics.b(FirebaseAnalytics.Event.SCREEN_VIEW, bundleBody);
    }

}
