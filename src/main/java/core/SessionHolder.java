package core;

import android.content.Context;

import app.session3.PreferenceManager2;
import device.DeviceIdProvider;

/**
 * The signed-in session's details that analytics.AnalyticsTracker adds to every event.
 */
public final class SessionHolder {

    public static final SessionInfo sessionInfo = new SessionInfo();

    public static final class SessionInfo {

        /** The stored session's customer id. */
        public String customerId() {
            return String.valueOf(PreferenceManager2.INSTANCE.getUser().getCustomerid());
        }

        public String languageCode() {
            return DeviceIdProvider.getLanguage();
        }

        public String appVersion(Context context) {
            return DeviceIdProvider.getAppVersion(context);
        }
    }
}
