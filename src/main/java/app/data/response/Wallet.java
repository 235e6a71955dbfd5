/*
 * Describes one wallet and its settings: currency and decimals, balance limits, the load cap,
 * daily and monthly caps, the user's balance, and its terms and supported countries, as Gson reads
 * them from a wallet-list reply. It is Parcelable; the constructor and writeToParcel mirror each
 * other, with a presence byte before each boxed Integer or Double so that nulls survive. The terms
 * and country lists are not in the parcel, so both are null after unparceling. A second set of
 * getters exposes existing fields under other names for list screens.
 */
package app.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Wallet implements Parcelable {
    /**
     * Stays null when the JSON has no "termsNConditions" key, and after unparceling, since neither
     * list is part of the parcel layout.
     */
    @SerializedName("termsNConditions")
    @Expose
    private List<WalletListResponse.TermsItem> termsNConditions = null;
    @SerializedName("countryDetails")
    @Expose
    private List<Country> countryDetails = null;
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
    @SerializedName("merchantID")
    @Expose
    private String merchantID;
    @SerializedName("walletName")
    @Expose
    private String walletName;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("currencyDecimals")
    @Expose
    private Integer currencyDecimals;
    /**
     * Unlike in EwalletInfo, these limits are Integers, so each one gets a presence byte in the
     * parcel.
     */
    @SerializedName("minBalance")
    @Expose
    private Integer minBalance;
    @SerializedName("maxBalance")
    @Expose
    private Integer maxBalance;
    @SerializedName("maxAmountLoad")
    @Expose
    private Integer maxAmountLoad;
    /**
     * This is a boxed Double and is null when absent; getBalance, getAmount and getWalletError all
     * return this same field.
     */
    @SerializedName("userBalance")
    @Expose
    private Double userBalance;
    @SerializedName("perDayCap")
    @Expose
    private Integer perDayCap;
    @SerializedName("perMonthCap")
    @Expose
    private Integer perMonthCap;
    @SerializedName("currencyName")
    @Expose
    private String currencyName;

    /**
     * Reads in writeToParcel's order: oid, status, createdTime, modifiedTime, createdBy,
     * modifiedBy, merchantID, walletName, currencyCode, then seven flagged numbers, then
     * currencyName. For example, a null minBalance reads only byte 0, and the next read is
     * maxBalance's flag.
     */
    protected Wallet(Parcel in) {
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
        merchantID = in.readString();
        walletName = in.readString();
        currencyCode = in.readString();
        if (in.readByte() == 0) {
            currencyDecimals = null;
        } else {
            currencyDecimals = in.readInt();
        }
        if (in.readByte() == 0) {
            minBalance = null;
        } else {
            minBalance = in.readInt();
        }
        if (in.readByte() == 0) {
            maxBalance = null;
        } else {
            maxBalance = in.readInt();
        }
        if (in.readByte() == 0) {
            maxAmountLoad = null;
        } else {
            maxAmountLoad = in.readInt();
        }
        if (in.readByte() == 0) {
            userBalance = null;
        } else {
            // userBalance is the only double in this layout; reading it with readInt would
            // misalign currencyName and the caps.
            userBalance = in.readDouble();
        }
        if (in.readByte() == 0) {
            perDayCap = null;
        } else {
            perDayCap = in.readInt();
        }
        if (in.readByte() == 0) {
            perMonthCap = null;
        } else {
            perMonthCap = in.readInt();
        }
        currencyName = in.readString();
    }

    public List<Country> getCountryDetails() {
        return countryDetails;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public Integer getOid() {
        return oid;
    }

    public List<WalletListResponse.TermsItem> getTermsNConditions() {
        return termsNConditions;
    }

    public Double getUserBalance() {
        return userBalance;
    }

    public String getWalletName() {
        return walletName;
    }

    // The wallet list (AddWalletScreen) and its rows (AddMoneyViewModel) read the wallet under these names.
    public List<WalletListResponse.TermsItem> getItems() {
        // Returns a new empty list when the terms are null, so callers can size or iterate it
        // without a null check. A non-null list is the same object, so changes made to it reach
        // the wallet.
        return termsNConditions == null ? new java.util.ArrayList<>() : termsNConditions;
    }

    /**
     * getType and getTitle both return walletName.
     */
    public String getType() {
        return walletName;
    }

    public String getTitle() {
        return walletName;
    }

    /**
     * The account number maps to merchantID and the alias maps to currencyName.
     */
    public String getAccountNumber() {
        return merchantID;
    }

    public String getAlias() {
        return currencyName;
    }

    public Double getBalance() {
        return userBalance;
    }

    public Double getAmount() {
        return userBalance;
    }

    /**
     * Counts terms items through getItems, so a null list gives "0".
     */
    public String getCount() {
        return String.valueOf(getItems().size());
    }

    /** Set once the user holds this wallet; the terms screen then hides the merchant choice. */
    public Double getWalletError() {
        return userBalance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the layout the Parcel constructor reads; add any field at the
        // same position in both methods.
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
        dest.writeString(merchantID);
        dest.writeString(walletName);
        dest.writeString(currencyCode);
        if (currencyDecimals == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(currencyDecimals);
        }
        if (minBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(minBalance);
        }
        if (maxBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxBalance);
        }
        if (maxAmountLoad == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxAmountLoad);
        }
        if (userBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(userBalance);
        }
        if (perDayCap == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(perDayCap);
        }
        if (perMonthCap == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(perMonthCap);
        }
        dest.writeString(currencyName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses createFromParcel to rebuild a Wallet and newArray for arrays of them.
     */
    public static final Creator<Wallet> CREATOR = new Creator<Wallet>() {
        @Override
        public Wallet createFromParcel(Parcel in) {
            return new Wallet(in);
        }

        @Override
        public Wallet[] newArray(int size) {
            return new Wallet[size];
        }
    };
}
