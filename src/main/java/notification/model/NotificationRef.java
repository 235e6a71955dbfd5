/*
 * Wraps a single notification id so Gson can map it to JSON and components can pass it around as a
 * Parcelable.
 */
package notification.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationRef implements Parcelable {
    @SerializedName("notificationId")
    @Expose
    private long notificationId;

    /**
     * Creates an empty reference whose id stays 0 until setNotificationId is called.
     */
    public NotificationRef() {
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds just one long, which the Parcel constructor reads back from the same
        // position.
        dest.writeLong(notificationId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationRef> CREATOR = new Creator<NotificationRef>() {
        @Override
        public NotificationRef createFromParcel(Parcel in) {
            return new NotificationRef(in);
        }

        @Override
        public NotificationRef[] newArray(int size) {
            return new NotificationRef[size];
        }
    };

    public NotificationRef(Parcel in) {
        notificationId = in.readLong();
    }
}
