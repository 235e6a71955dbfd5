/*
 * Gson model of the wallet-list reply: a code, a message and a list of Wallet entries, plus the
 * TermsItem type used for each wallet's terms. It is Parcelable, but the parcel layout carries
 * only the message and the code, so the wallet list is null after unparceling.
 */
package app.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletListResponse implements Parcelable {
    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("responseBody")
    @Expose
    private List<Wallet> responseBody = null;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    /**
     * Reads responseMessage, then a presence byte, then the code int when that byte is 1; this
     * mirrors writeToParcel.
     */
    public WalletListResponse(Parcel in) {
        responseMessage = in.readString();
        if (in.readByte() == 0) {
            responseCode = null;
        } else {
            responseCode = in.readInt();
        }
    }

    public static final Creator<WalletListResponse> CREATOR = new Creator<WalletListResponse>() {
        @Override
        public WalletListResponse createFromParcel(Parcel in) {
            return new WalletListResponse(in);
        }

        @Override
        public WalletListResponse[] newArray(int size) {
            return new WalletListResponse[size];
        }
    };

    /**
     * Null when Gson saw no "responseBody" key or when the object came from a Parcel.
     */
    public List<Wallet> getResponseBody() {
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
    }

    /**
     * Gives Gson a no-argument constructor; all fields start null.
     */
    public WalletListResponse() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A non-static inner class, so Java code can create it only through an enclosing
     * WalletListResponse instance; Gson fills it from each terms entry.
     */
    public class TermsItem {
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("createdTime")
        @Expose
        private String createdTime;
        @SerializedName("modifiedTime")
        @Expose
        private String modifiedTime;
        @SerializedName("createdBy")
        @Expose
        private Integer createdBy;
        @SerializedName("content")
        @Expose
        private String content;
        @SerializedName("language")
        @Expose
        private String language;
        @SerializedName("oid")
        @Expose
        private Integer oid;
        @SerializedName("modifiedBy")
        @Expose
        private Integer modifiedBy;

        /**
         * getContent and getValue return the same text.
         */
        public String getContent() {
            return content;
        }

        /** The content under the name the wallet list reads (AddWalletScreen). */
        public String getValue() {
            return content;
        }
    }
}
