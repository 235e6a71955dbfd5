/*
 * Parses strings to int or double without throwing, through one stateless enum instance. Null,
 * empty or unparseable input yields 0.
 */
package com.tt.util.others;

public enum NumberParser {

    INSTANCE;

    /**
     * A value such as "12.5" fails Integer.parseInt and so returns 0, not 12.
     */
    public int parseIntSafe(String v) {
        int res = 0;
        try {
            if (v != null && !v.isEmpty()) {
                res = Integer.parseInt(v);
            }
        } catch (Exception e) {
            res = 0;
        }

        return res;
    }

    /** app.location.LocationHelper's name for parseDoubleSafe. */
    public double toDouble(String v) {
        return parseDoubleSafe(v);
    }

    public double parseDoubleSafe(String v) {
        double res = 0;
        try {
            if (v != null && !v.isEmpty()) {
                res = Double.parseDouble(v);
            }
        } catch (Exception e) {
            res = 0;
        }

        return res;
    }
}
