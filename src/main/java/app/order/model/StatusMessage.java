/*
 * A timestamped message that Gson reads by the "timestamp" and "message" keys; it can also be
 * passed as a Parcelable. Only the message has a getter. No no-argument constructor is shown, so
 * instances come from Gson or from CREATOR.
 */
package app.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusMessage implements Parcelable {

    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("message")
    @Expose
    private String message;

    protected StatusMessage(Parcel in) {
        // Reads the timestamp first and then the message, the same order writeToParcel uses.
        timestamp = in.readString();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timestamp);
        dest.writeString(message);
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StatusMessage> CREATOR = new Creator<StatusMessage>() {
        @Override
        public StatusMessage createFromParcel(Parcel in) {
            return new StatusMessage(in);
        }

        @Override
        public StatusMessage[] newArray(int size) {
            return new StatusMessage[size];
        }
    };
}
