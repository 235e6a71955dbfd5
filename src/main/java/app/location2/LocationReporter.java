/*
 * Stores the latest device location as a LocationData JSON string under the location_data
 * preference, or clears it to an empty string when given no location.
 */
package app.location2;

import android.location.Location;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import app.prefs.PrefsStore;
import com.google.gson.reflect.TypeToken;
import log.Logger2;

public class LocationReporter {
  LocationReporter() {}

  /**
   * Encodes the data to JSON string
   *
   * @param data the data to encode
   */
  public static String toJson(LocationData data) {
    Type type = new TypeToken<LocationData>() {
    }.getType();
    return new Gson().toJson(data, type);
  }

  public static void saveLocation(Location location) {
    LocationData locationData = new LocationData();
    if (location != null) {
      try {
        // String concatenation turns the doubles into text, so 12.5 becomes "12.5". The timestamp
        // is the wall-clock time of saving, not of the fix, and a failure is logged without
        // touching the stored value.
        locationData.setLatitude(location.getLatitude() + "");
        locationData.setLongitude(location.getLongitude() + "");
        locationData.setTimestamp(System.currentTimeMillis() + "");
        PrefsStore.INSTANCE.putStringPref("location_data", LocationReporter.toJson(locationData));
      } catch (Exception e) {
        Logger2.logError(LocationReporter.class.getSimpleName(), e.getMessage());
      }
    } else {
      PrefsStore.INSTANCE.putStringPref("location_data", "");
    }

  }

}
