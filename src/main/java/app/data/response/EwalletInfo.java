/*
 * Carries a user's e-wallet record: ids, audit times, the current balance, contact details,
 * currency, limits and recharge denominations. Gson reads it, and it is passed between components
 * as a Parcelable. The Parcel constructor and writeToParcel mirror each other field by field. Each
 * boxed Integer or Double goes through a presence byte (0 for null, or 1 followed by the value) so
 * that null survives, while strings and the string list are written directly. Limits such as
 * minBalance and maxAmountLoad are kept as strings, so callers must parse them.
 */
package app.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EwalletInfo implements Parcelable {

    /**
     * The reading order must match writeToParcel exactly, because a missed presence byte shifts
     * every later field. For example, a null oid is stored as byte 0 and nothing else, so the next
     * read is status.
     */
    protected EwalletInfo(Parcel in) {
        if (in.readByte() == 0) {
            oid = null;
        } else {
            oid = in.readInt();
        }
        status = in.readString();
        createdTime = in.readString();
        modifiedTime = in.readString();
        if (in.readByte() == 0) {
            createdBy = null;
        } else {
            createdBy = in.readInt();
        }
        if (in.readByte() == 0) {
            modifiedBy = null;
        } else {
            modifiedBy = in.readInt();
        }
        merchantEwalletOID = in.readString();
        if (in.readByte() == 0) {
            userOid = null;
        } else {
            userOid = in.readInt();
        }
        if (in.readByte() == 0) {
            currentBalance = null;
        } else {
            // currentBalance is the only double in this layout, so it must be read with
            // readDouble; readInt here would misalign every field after it.
            currentBalance = in.readDouble();
        }
        registeredEmail = in.readString();
        registeredMobile = in.readString();
        currencyCode = in.readString();
        minBalance = in.readString();
        maxBalance = in.readString();
        maxAmountLoad = in.readString();
        // createStringArrayList returns null when writeStringList was given a null list, so
        // rechargeDenomination can come back null.
        rechargeDenomination = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte lets a null oid round-trip; writing only the int would not let a null
        // come back as null on read.
        if (oid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(oid);
        }
        dest.writeString(status);
        dest.writeString(createdTime);
        dest.writeString(modifiedTime);
        if (createdBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(createdBy);
        }
        if (modifiedBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(modifiedBy);
        }
        dest.writeString(merchantEwalletOID);
        if (userOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userOid);
        }
        if (currentBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(currentBalance);
        }
        dest.writeString(registeredEmail);
        dest.writeString(registeredMobile);
        dest.writeString(currencyCode);
        dest.writeString(minBalance);
        dest.writeString(maxBalance);
        dest.writeString(maxAmountLoad);
        // The list is written last, matching the final read in the Parcel constructor.
        dest.writeStringList(rechargeDenomination);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EwalletInfo> CREATOR = new Creator<EwalletInfo>() {
        @Override
        public EwalletInfo createFromParcel(Parcel in) {
            return new EwalletInfo(in);
        }

        @Override
        public EwalletInfo[] newArray(int size) {
            return new EwalletInfo[size];
        }
    };

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Returns null when the server sent no balance or the parceled presence byte was 0; callers
     * must check for null before unboxing.
     */
    public Double getCurrentBalance() {
        return currentBalance;
    }

    public String getMaxAmountLoad() {
        return maxAmountLoad;
    }

    public String getMerchantEwalletOID() {
        return merchantEwalletOID;
    }

    public String getMinBalance() {
        return minBalance;
    }

    /**
     * May be null, both from Gson when the key is absent and after unparceling a null list.
     */
    public List<String> getRechargeDenomination() {
        return rechargeDenomination;
    }

    /**
     * The fields are declared after the methods, but the parcel order is set by writeToParcel and
     * not by the order of declaration.
     */
    @SerializedName("oid")
    @Expose
    private Integer oid;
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
    @SerializedName("modifiedBy")
    @Expose
    private Integer modifiedBy;
    @SerializedName("merchantEwalletOID")
    @Expose
    private String merchantEwalletOID;
    @SerializedName("userOid")
    @Expose
    private Integer userOid;
    @SerializedName("currentBalance")
    @Expose
    private Double currentBalance;
    @SerializedName("registeredEmail")
    @Expose
    private String registeredEmail;
    @SerializedName("registeredMobile")
    @Expose
    private String registeredMobile;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("minBalance")
    @Expose
    private String minBalance;
    @SerializedName("maxBalance")
    @Expose
    private String maxBalance;
    @SerializedName("maxAmountLoad")
    @Expose
    private String maxAmountLoad;
    @SerializedName("rechargeDenomination")
    @Expose
    private List<String> rechargeDenomination;

}
