/*
 * Parcelable form of one day's store schedule: Gson fills it from JSON, and the parcel methods
 * carry the day name, two nullable flags and the list of opening hours between components in a
 * fixed order.
 */
package app.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParcelableStoreDaySchedule implements Parcelable{

    @SerializedName("storeTimings")
    @Expose
    private List<OpeningHours> storeTimings = null;
    @SerializedName("day")
    @Expose
    private String day;
    @SerializedName("isHoliday")
    @Expose
    private Boolean isHoliday;
    /**
     * Gson fills this field only from the JSON key spelled exactly as written here, while the
     * getter is named getIsAvailable247.
     */
    @SerializedName("isAvalilable247")
    @Expose
    private Boolean isAvalilable247;

    protected ParcelableStoreDaySchedule(Parcel in) {
        day = in.readString();
        byte tmpIsHoliday = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true and any other value gives
        // false, so the 2 written for false reads back as false.
        isHoliday = tmpIsHoliday == 0 ? null : tmpIsHoliday == 1;
        byte tmpIsAvalilable247 = in.readByte();
        isAvalilable247 = tmpIsAvalilable247 == 0 ? null : tmpIsAvalilable247 == 1;
        // Read last because it was written last; OpeningHours.CREATOR rebuilds each entry.
        storeTimings = in.createTypedArrayList(OpeningHours.CREATOR);
    }

    public static final Creator<ParcelableStoreDaySchedule> CREATOR = new Creator<ParcelableStoreDaySchedule>() {
        @Override
        public ParcelableStoreDaySchedule createFromParcel(Parcel in) {
            return new ParcelableStoreDaySchedule(in);
        }

        @Override
        public ParcelableStoreDaySchedule[] newArray(int size) {
            return new ParcelableStoreDaySchedule[size];
        }
    };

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


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(day);
        dest.writeByte((byte) (isHoliday == null ? 0 : isHoliday ? 1 : 2));
        dest.writeByte((byte) (isAvalilable247 == null ? 0 : isAvalilable247 ? 1 : 2));
        dest.writeTypedList(storeTimings);
    }
}
