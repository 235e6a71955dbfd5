package core;

/**
 * Whole-number parsing for analytics.AnalyticsTracker; a value that is no number throws
 * NumberFormatException, which the caller turns into -1.
 */
public enum NumberParser {
    INSTANCE;

    public int parseInt(String value) {
        return Integer.parseInt(value);
    }
}
