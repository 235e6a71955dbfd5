/*
 * Parcelable timestamped message mapped by Gson. The protected Parcel constructor reads timestamp
 * and then message, which is the order writeToParcel writes them.
 */
package com.tt.order.order.cart.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimedMessage implements Parcelable{
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Must read in the same order that writeToParcel writes; readString gives back null where a
     * null string was written.
     */
    protected TimedMessage(Parcel in) {
        timestamp = in.readString();
        message = in.readString();
    }

    public static final Creator<TimedMessage> CREATOR = new Creator<TimedMessage>() {
        @Override
        public TimedMessage createFromParcel(Parcel in) {
            return new TimedMessage(in);
        }

        @Override
        public TimedMessage[] newArray(int size) {
            return new TimedMessage[size];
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
        // The order timestamp then message must match the Parcel constructor.
        dest.writeString(timestamp);
        dest.writeString(message);
    }
}
