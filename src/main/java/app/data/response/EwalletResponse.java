/*
 * Wraps an e-wallet API reply: a response code, a message and an EwalletInfo body. Gson reads it,
 * and it is parceled so it can move between components. Only the body has a getter.
 */
package app.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EwalletResponse implements Parcelable {
    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("responseBody")
    @Expose
    private EwalletInfo responseBody;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    /**
     * Parcel layout: responseMessage, then a presence byte (0 for null, 1 for set) and the
     * responseCode int, then the responseBody value. writeToParcel must match this order exactly.
     */
    protected EwalletResponse(Parcel in) {
        responseMessage = in.readString();
        if (in.readByte() == 0) {
            responseCode = null;
        } else {
            responseCode = in.readInt();
        }
        // readValue uses EwalletInfo's class loader to find its CREATOR; writeValue records the
        // type beside the value, so a null body also comes back as null.
        responseBody = (EwalletInfo) in.readValue(EwalletInfo.class.getClassLoader());
    }

    public static final Creator<EwalletResponse> CREATOR = new Creator<EwalletResponse>() {
        @Override
        public EwalletResponse createFromParcel(Parcel in) {
            return new EwalletResponse(in);
        }

        @Override
        public EwalletResponse[] newArray(int size) {
            return new EwalletResponse[size];
        }
    };

    public EwalletInfo getResponseBody() {
        return responseBody;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(responseMessage);
        if (responseCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(responseCode);
        }
        // writeValue nests EwalletInfo's own writeToParcel output here, so that class's layout
        // travels inside this one.
        dest.writeValue(responseBody);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
