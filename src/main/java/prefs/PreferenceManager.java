package prefs;

import app.session3.PreferenceManager2;
import app.session3.UserSession;

/**
 * The login preferences under the name analytics.AnalyticsTracker uses; PreferenceManager2 stores
 * them.
 */
public enum PreferenceManager {
    INSTANCE;

    public String getString(String key) {
        return PreferenceManager2.INSTANCE.getString5(key);
    }

    public UserSession getUser() {
        return PreferenceManager2.INSTANCE.getUser();
    }
}
