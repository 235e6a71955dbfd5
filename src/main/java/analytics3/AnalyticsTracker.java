/*
 * Sends a Firebase Analytics screen_view event carrying a screen name and class. The enum has one
 * constant, but the work is done in a static method, so callers never go through INSTANCE.
 */
package analytics3;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app2.ProfileApp;

public enum AnalyticsTracker {
    INSTANCE;

    public static void logScreenView(String screenName, String screenClass) {
        // The Firebase instance is fetched from ProfileApp.appContext on every call, so that
        // context must be set before the first screen is logged.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ProfileApp.appContext);

        // Create a new event bundle
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenClass);

        // Log the screen view event
        firebaseAnalytics.logEvent("screen_view", bundle);
    }

}
