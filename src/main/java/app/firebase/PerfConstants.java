/*
 * Holds a log source name, an off-by-default flag and an SDK version string.
 */
package app.firebase;

public final class PerfConstants {
   public static final String logSourceName = "FIREPERF";
   public static final Boolean enabledByDefault = false;
   public static final String sdkVersion = "20.1.0";
}
