/*
 * Stateless number helpers held by the single enum constant INSTANCE. They include parsers that
 * return zero instead of throwing, and text formatting for coordinates.
 */
package app.util;

import com.google.android.gms.maps.model.LatLng;

public enum NumberConverter {
    INSTANCE;

    public String toDoubleString(double input) {
        try {
            return String.valueOf(input);
        } catch (Exception ign) {
            return "";
        }
    }

    public String formatLatLng(LatLng p) {
        // Joins latitude and longitude with a comma and no space, for example 12.5,77.25.
        return toDoubleString(p.latitude) + "," + toDoubleString(p.longitude);
    }

    public double safeParseDouble(String value) {
        try {
            // Null and empty give 0.0 without parsing, and unparseable text such as abc is caught
            // and also gives 0.0, so callers cannot tell zero from bad input.
            return value != null && !value.isEmpty() ? Double.parseDouble(value) : 0.0;
        } catch (Exception ign) {
            return 0.0;
        }
    }

    public int safeParseInt(String value) {
        try {
            return value != null && !value.isEmpty() ? Integer.parseInt(value) : 0;
        } catch (Exception ign) {
            return 0;
        }
    }

    public long safeParseLong(String value) {
        try {
            return value != null && !value.isEmpty() ? Long.parseLong(value) : 0L;
        } catch (Exception ign) {
            return 0L;
        }
    }
}
