/*
 * Holds two settings for a remote config fetch, a connection timeout and the minimum interval
 * between fetches, and cannot change once built. Instances come only from its Builder, which
 * starts from defaults, rejects negative values and copies its current values into a new instance
 * on build.
 */
package remoteconfig;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FetchConfig {
    private final long connectTimeout;
    private final long minimumFetchInterval;

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getMinimumFetchInterval() {
        return minimumFetchInterval;
    }

    private FetchConfig(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    /**
     * Defaults are a connectTimeout of 60 and a minimum interval taken from the Firebase
     * ConfigFetchHandler constant. Setters may be called in any order and more than once; the last
     * value wins.
     */
    public static class Builder {
        private long connectTimeout = 60L;
        private long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;


        @NonNull
        public FetchConfig build() {
            // Each build call copies the builder's current values, so one builder can produce
            // several configs.
            return new FetchConfig(this);
        }

        @NonNull
        public Builder setConnectTimeout(long connectTimeout) throws IllegalArgumentException {
            // Zero is accepted and only negatives throw; for example, -5 gives a message ending
            // "-5 is an invalid argument".
            if (connectTimeout < 0) {
                throw new IllegalArgumentException(
                        String.format(
                                "Fetch connection timeout has to be a non-negative number. %d is an"
                                        + " invalid argument",
                                connectTimeout));
            }
            this.connectTimeout = connectTimeout;
            return this;
        }

        @NonNull
        public Builder setMinimumFetchInterval(long minimumFetchIntervalInSeconds) {
            // Same rule as the timeout: zero is allowed and any negative interval throws
            // IllegalArgumentException.
            if (minimumFetchIntervalInSeconds < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. "
                                + minimumFetchIntervalInSeconds
                                + " is an invalid argument");
            }
            this.minimumFetchInterval = minimumFetchIntervalInSeconds;
            return this;
        }
    }
}
