/*
 * Logs a Firebase Analytics "screen_view" event with the given screen name and class, through a
 * single-constant enum that holds one static helper.
 */
package analytics2;

import android.os.Bundle;

import app.MainApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

public enum AnalyticsTracker {

    INSTANCE;

    /**
     * Looks up the Firebase instance on every call instead of keeping it; both strings go into the
     * bundle as given.
     */
    public static void trackScreenView(String screenNameString, String screenClassString) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.appContext);
        Bundle bundleBody = new Bundle();
        bundleBody.putString("screen_name", screenNameString);
        bundleBody.putString("screen_class", screenClassString);
        firebaseAnalytics.logEvent("screen_view", bundleBody);
    }

}
