/*
 * Holds a user's profile, location, token, loyalty-point and app-flag values as a bean that Gson
 * maps from JSON and Android can pass between components as a Parcelable. Gson fills fields by
 * their @SerializedName keys. writeToParcel and the Parcel constructor instead move the values in
 * one fixed order that must match value for value. Only a few read accessors are defined, so the
 * other fields are reached through JSON or parcels.
 */
package session2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;

public class UserSession implements Parcelable {
    /**
     * Parcelable needs this static CREATOR. createFromParcel delegates to the protected Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<UserSession> CREATOR = new Parcelable.Creator<UserSession>() {
        @Override // android.os.Parcelable.Creator
        public UserSession createFromParcel(Parcel in) {
            return new UserSession(in);
        }

        @Override // android.os.Parcelable.Creator
        public UserSession[] newArray(int size) {
            return new UserSession[size];
        }
    };
    @Expose
    @SerializedName("CountryName")
    private String countryName;
    @Expose
    @SerializedName("countryNameCode")
    private String countryNameCode;
    @Expose
    @SerializedName("countryPhoneCode")
    private String countryPhoneCode;
    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;
    @Expose
    @SerializedName("currentLatitude")
    private String currentLatitude;
    @Expose
    @SerializedName("currentLongitude")
    private String currentLongitude;
    /**
     * When the stored JSON lacks a key, a primitive field like this boolean keeps its default of
     * false, 0 or 0.0. Gson leaves unmatched fields as the no-arg constructor set them.
     */
    @Expose
    @SerializedName("customerStatus")
    private boolean customerStatus;
    @Expose
    @SerializedName("deviceToken")
    private String deviceToken;

    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("gender")
    private String gender;
    /**
     * imageFile is neither written to nor read from the parcel, so a copy that went through a
     * Parcel has it null.
     */
    @Expose
    @SerializedName("imageFile")
    private File imageFile;

    @Expose
    @SerializedName("instanceID")
    private String instanceID;
    @Expose
    @SerializedName("isComeFromCameraSetting")
    private boolean isComeFromCameraSetting;
    @Expose
    @SerializedName("isEmail")
    private boolean isEmail;
    @Expose
    @SerializedName("isLogin")
    private boolean isLogin;
    /**
     * The JSON key is spelled differently from the field, and Gson matches stored data by the key.
     * Changing the key would leave previously stored values unread.
     */
    @Expose
    @SerializedName("loactionAccess")
    private String locationAccess;
    @Expose
    @SerializedName("loginflow")
    private boolean loginflow;
    @Expose
    @SerializedName("notificationCount")
    private String notificationCount;
    @Expose
    @SerializedName("profileHalfPath")
    private String profileHalfPath;
    @Expose
    @SerializedName("profilePathLocal")
    private String profilePathLocal;
    @Expose
    @SerializedName("refreshToken")
    private String refreshToken;
    @Expose
    @SerializedName("scope")
    private String scope;
    @Expose
    @SerializedName("tier")
    private String tier;
    @Expose
    @SerializedName("tokenType")
    private String tokenType;
    @Expose
    @SerializedName("updateCountryNameCode")
    private String updateCountryNameCode;
    @Expose
    @SerializedName("updateEmailId")
    private String updateEmailId;
    @Expose
    @SerializedName("userCity")
    private String userCity;
    @Expose
    @SerializedName("userCountry")
    private String userCountry;
    @Expose
    @SerializedName("userLoginId")
    private String userLoginId;
    @Expose
    @SerializedName("accessToken")
    private String accessToken;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("emailId")
    private String emailId;
    @Expose
    @SerializedName("expiresIn")
    private int expiresIn;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("profileTimestamp")
    private String profileTimestamp;
    @Expose
    @SerializedName("count")
    private int count;
    @Expose
    @SerializedName("profileComplpetePath")
    private String profileComplpetePath;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("profileCompleted")
    private String profileCompleted;
    @Expose
    @SerializedName("memberid")
    private long memberid;
    @Expose
    @SerializedName("points")
    private String points;
    @Expose
    @SerializedName("pointBalance")
    private long pointBalance;
    @Expose
    @SerializedName("pointBalanceWorth")
    private double pointBalanceWorth;

    /**
     * Gson uses this constructor to create instances, and SessionManager uses it for the empty
     * fallback session. In that session every String and imageFile are null, and every flag and
     * number is false or zero.
     */
    public UserSession() {
    }

    public String getInstanceID() {
        return this.instanceID;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getTier() {
        return this.tier;
    }

    /** The app instance id the analytics trackers report as client_id. */
    public String getClientId() {
        return this.instanceID;
    }

    /** The login id the analytics trackers report as userID. */
    public String getUserId() {
        return this.userLoginId;
    }

    /**
     * Returns the isLogin flag, which is false for the empty fallback session and for any stored
     * JSON without the isLogin key.
     */
    public boolean isLoggedIn() {
        return this.isLogin;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans travel as one byte, 1 or 0, and the Parcel constructor turns them back with
        // readByte() != 0.
        dest.writeByte((byte) (this.isLogin ? 1 : 0));
        dest.writeString(this.userLoginId);
        dest.writeString(this.userCity);
        dest.writeString(this.userCountry);
        dest.writeString(this.countryNameCode);
        dest.writeString(this.countryPhoneCode);
        dest.writeString(this.currentLatitude);
        dest.writeString(this.currentLongitude);
        dest.writeByte((byte) (this.isEmail ? 1 : 0));
        dest.writeString(this.mobileNumber);
        dest.writeString(this.emailId);
        dest.writeString(this.gender);
        dest.writeString(this.deviceToken);
        dest.writeString(this.updateCountryNameCode);
        dest.writeString(this.updateEmailId);
        dest.writeString(this.accessToken);
        dest.writeString(this.tokenType);
        dest.writeString(this.refreshToken);
        // Each int, long and double write must be paired with readInt, readLong or readDouble at
        // the same position. A mismatch in type or order misreads every value after it.
        dest.writeInt(this.expiresIn);
        dest.writeString(this.scope);
        dest.writeString(this.message);
        dest.writeString(this.profileTimestamp);
        dest.writeInt(this.count);
        dest.writeByte((byte) (this.customerStatus ? 1 : 0));
        dest.writeString(this.profilePathLocal);
        dest.writeString(this.profileComplpetePath);
        dest.writeString(this.profileHalfPath);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.profileCompleted);
        dest.writeLong(this.memberid);
        dest.writeString(this.tier);
        dest.writeString(this.points);
        dest.writeLong(this.pointBalance);
        dest.writeDouble(this.pointBalanceWorth);
        dest.writeString(this.currencyCode);
        dest.writeString(this.notificationCount);
        dest.writeByte((byte) (this.isComeFromCameraSetting ? 1 : 0));
        dest.writeByte((byte) (this.loginflow ? 1 : 0));
        dest.writeString(this.locationAccess);
        dest.writeString(this.countryName);
        // Values are written in a fixed order that differs from the declaration order. A new field
        // must be written and read at the same point in both methods.
        dest.writeString(this.instanceID);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, reading each value in exactly
     * the order it was written.
     */
    protected UserSession(Parcel in) {
        this.isLogin = in.readByte() != 0;
        this.userLoginId = in.readString();
        this.userCity = in.readString();
        this.userCountry = in.readString();
        this.countryNameCode = in.readString();
        this.countryPhoneCode = in.readString();
        this.currentLatitude = in.readString();
        this.currentLongitude = in.readString();
        this.isEmail = in.readByte() != 0;
        this.mobileNumber = in.readString();
        this.emailId = in.readString();
        this.gender = in.readString();
        this.deviceToken = in.readString();
        this.updateCountryNameCode = in.readString();
        this.updateEmailId = in.readString();
        this.accessToken = in.readString();
        this.tokenType = in.readString();
        this.refreshToken = in.readString();
        this.expiresIn = in.readInt();
        this.scope = in.readString();
        this.message = in.readString();
        this.profileTimestamp = in.readString();
        this.count = in.readInt();
        this.customerStatus = in.readByte() != 0;
        this.profilePathLocal = in.readString();
        this.profileComplpetePath = in.readString();
        this.profileHalfPath = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.profileCompleted = in.readString();
        this.memberid = in.readLong();
        this.tier = in.readString();
        this.points = in.readString();
        this.pointBalance = in.readLong();
        this.pointBalanceWorth = in.readDouble();
        this.currencyCode = in.readString();
        this.notificationCount = in.readString();
        this.isComeFromCameraSetting = in.readByte() != 0;
        this.loginflow = in.readByte() != 0;
        this.locationAccess = in.readString();
        this.countryName = in.readString();
        // instanceID is read last, matching the last write, and it is also what getClientId
        // returns.
        this.instanceID = in.readString();
    }
}
