/*
 * Carries a notification reply that Gson fills through the serialized field names, and lets
 * Android pass it between components as a Parcelable via CREATOR. The parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so adding or reordering a field means
 * changing both. Only the message is read back through a getter.
 */
package notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationResponse implements Parcelable {

    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("notificationCount")
    @Expose
    private int notificationCount;

    protected NotificationResponse(Parcel in) {
        // A zero presence byte stands for a null timestamp; otherwise an int follows, matching
        // writeToParcel.
        if (in.readByte() == 0) {
            timestamp = null;
        } else {
            timestamp = in.readInt();
        }
        message = in.readString();
        status = in.readString();
        notificationCount = in.readInt();
    }

    public static final Creator<NotificationResponse> CREATOR = new Creator<NotificationResponse>() {
        @Override
        public NotificationResponse createFromParcel(Parcel in) {
            return new NotificationResponse(in);
        }

        @Override
        public NotificationResponse[] newArray(int size) {
            return new NotificationResponse[size];
        }
    };

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Integer may be null, so a flag byte precedes the value; a timestamp of 5 writes 1 then
        // 5, while null writes only 0.
        if (timestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timestamp);
        }
        dest.writeString(message);
        dest.writeString(status);
        dest.writeInt(notificationCount);
    }
}
