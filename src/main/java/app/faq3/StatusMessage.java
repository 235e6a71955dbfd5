/*
 * Holds a Gson-mapped status reply, a timestamp and a message text, and makes it Parcelable; the
 * class itself exposes no accessors for either field.
 */
package app.faq3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class StatusMessage implements Parcelable {

    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;
    @SerializedName("message")
    @Expose
    private String message;
    public final static Creator<StatusMessage> CREATOR = new Creator<StatusMessage>() {


        @Override
        public StatusMessage createFromParcel(Parcel in) {
            return new StatusMessage(in);
        }

        @Override
        public StatusMessage[] newArray(int size) {
            return (new StatusMessage[size]);
        }

    }
            ;

    protected StatusMessage(Parcel in) {
        // A marker byte comes before the timestamp: 0 means null, and any other value means an int
        // follows, matching the 0 or 1 written in writeToParcel.
        if (in.readByte() == 0) {
            timestamp = null;
        } else {
            timestamp = in.readInt();
        }
        // Read last because writeToParcel writes the message after the timestamp block.
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (timestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timestamp);
        }
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
