/*
 * Carries the data for a web payment step: post data, the transaction URL, an error description
 * and a timer value. Gson reads them from the snake_case keys and the "timerValue" key.
 */
package app.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebPaymentData {
    @SerializedName("post_data")
    @Expose
    public String postData;
    @SerializedName("trans_url")
    @Expose
    public String transURL;
    @SerializedName("error_desc")
    @Expose
    public String errorDescription;

    /**
     * Reads four values with readValue in the order postData, transURL, errorDescription,
     * timerCurrentTime; each value carries its own type tag, so nulls come back as null.
     */
    protected WebPaymentData(Parcel in) {
        postData = (String) in.readValue(String.class.getClassLoader());
        transURL = (String) in.readValue(String.class.getClassLoader());
        errorDescription = (String) in.readValue(String.class.getClassLoader());
        timerCurrentTime = (Long) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<WebPaymentData> CREATOR = new Parcelable.Creator<WebPaymentData>() {
        @Override
        public WebPaymentData createFromParcel(Parcel in) {
            return new WebPaymentData(in);
        }

        @Override
        public WebPaymentData[] newArray(int size) {
            return new WebPaymentData[size];
        }
    };

    /**
     * Declared after CREATOR, but it is the last value the Parcel constructor reads.
     */
    @SerializedName("timerValue")
    @Expose
    public Long timerCurrentTime;

    /**
     * No-argument constructor for Gson; all fields start null.
     */
    public WebPaymentData() {
    }

}
