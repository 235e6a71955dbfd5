/*
 * Gson-only model of one day's store schedule, with the same JSON keys as
 * ParcelableStoreDaySchedule, exposing the opening hours, the day, the holiday flag and the
 * isAvalilable247 flag.
 */
package app.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreDaySchedule {

@SerializedName("storeTimings")
@Expose
private List<OpeningHours> storeTimings = null;
@SerializedName("day")
@Expose
private String day;
@SerializedName("isHoliday")
@Expose
private Boolean isHoliday;
@SerializedName("isAvalilable247")
@Expose
private Boolean isAvalilable247;

public List<OpeningHours> getStoreTimings() {
return storeTimings;
}

public String getDay() {
return day;
}

public Boolean getIsHoliday() {
return isHoliday;
}

public Boolean getIsAvailable247() {
return isAvalilable247;
}

}
