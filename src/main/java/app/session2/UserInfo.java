/*
 * Holds a user's session and profile data so it can be stored as JSON by Gson, where each
 * @SerializedName gives the key, and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same fields in the same order, with booleans
 * as single bytes, and CREATOR connects the two for the framework. buildHeaders builds a request
 * header map from device details and from the user held by PreferenceManager2 rather than from
 * this object's fields.
 */
package app.session2;

import android.os.Parcel;
import android.os.Parcelable;

import device.DeviceIdProvider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rp.main.core.application.DanbroApp;
import app.login.LoginApplication;
import app.session3.PreferenceManager2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UserInfo implements Parcelable {

    @Expose
    @SerializedName("isLogin")
    private boolean isLogin;

    @Expose
    @SerializedName("userLoginId")
    private String userLoginId;


    @Expose
    @SerializedName("userCity")
    private String userCity;
    @Expose
    @SerializedName("userCountry")
    private String userCountry;

    @Expose
    @SerializedName("countryNameCode")
    private String countryNameCode;
    @Expose
    @SerializedName("countryPhoneCode")
    private String countryPhoneCode;

    @Expose
    @SerializedName("currentLatitude")
    private String currentLatitude;
    @Expose
    @SerializedName("currentLongitude")
    private String currentLongitude;


    @Expose
    @SerializedName("isEmail")
    private boolean isEmail;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("emailId")
    private String emailId;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("deviceToken")
    private String deviceToken;
    @Expose
    @SerializedName("updateCountryNameCode")
    private String updateCountryNameCode;

    @Expose
    @SerializedName("updateEmailId")
    private String updateEmailId;

    @Expose
    @SerializedName("accessToken")
    private String accessToken;
    @Expose
    @SerializedName("tokenType")
    private String tokenType;
    @Expose
    @SerializedName("refreshToken")
    private String refreshToken;
    @Expose
    @SerializedName("expiresIn")
    private int expiresIn;
    @Expose
    @SerializedName("scope")
    private String scope;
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
    @SerializedName("customerStatus")
    private boolean customerStatus;
    @Expose
    @SerializedName("profilePathLocal")
    private String profilePathLocal;
    @Expose
    @SerializedName("profileComplpetePath")
    private String profileComplpetePath;
    @Expose
    @SerializedName("profileHalfPath")
    private String profileHalfPath;
    @Expose
    @SerializedName("firstName")
    private String firstName;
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
    @SerializedName("tier")
    private String tier;
    @Expose
    @SerializedName("points")
    private String points;
    @Expose
    @SerializedName("pointBalance")
    private long pointBalance;
    @Expose
    @SerializedName("pointBalanceWorth")
    private double pointBalanceWorth;
    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;
    @Expose
    @SerializedName("notificationCount")
    private String notificationCount;
    @Expose
    @SerializedName(value = "isComeFromCameraSetting")
    private boolean isComeFromCameraSetting;
    /**
     * imageFile is never written to the parcel, so a copy rebuilt from a Parcel always has it
     * null.
     */
    @Expose
    @SerializedName("imageFile")
    private File imageFile;

    @Expose
    @SerializedName("loginflow")
    private boolean loginflow;
    /**
     * The JSON key is spelled "loactionAccess" and differs from the field name; stored JSON uses
     * this key, so renaming it would stop earlier saved values from loading into locationAccess.
     */
    @Expose
    @SerializedName("loactionAccess")
    private String locationAccess;
    @Expose
    @SerializedName("CountryName")
    private String countryName;
    @Expose
    @SerializedName("instanceID")
    private String instanceID;


    /**
     * Leaves every field at its Java default (booleans false, numbers 0, references null);
     * UserPrefs hands out such a blank instance when nothing is stored.
     */
    public UserInfo() {
    }

    /**
     * False for a blank instance until a stored or parcelled copy sets it.
     */
    public boolean isLoggedIn() {
        return this.isLogin;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getTokenType() {
        return this.tokenType;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    public void setLocationAccess(String locationAccess) {
        this.locationAccess = locationAccess;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    /**
     * Builds a new HashMap on each call, so callers may change the result freely. Device id,
     * language and app version come from DeviceIdProvider, and country and city come from the user
     * returned by PreferenceManager2, so the result does not depend on which UserInfo it is called
     * on.
     */
    public Map<String, String> buildHeaders() {

        Map<String, String> serviceHeaders = new HashMap<>();
        serviceHeaders.put("Content-Type", "application/json");
        // The device id is looked up with DanbroApp's context, while APP_VERSION below uses
        // LoginApplication's context.
        serviceHeaders.put("DEVICE_ID", DeviceIdProvider.getDeviceId(DanbroApp.appContext));
        serviceHeaders.put("Accept-Language", DeviceIdProvider.getLanguage());
        serviceHeaders.put("DEVICE_TYPE", "Android");
        PreferenceManager2 instance = PreferenceManager2.INSTANCE;
        // COUNTRY and CITY fall back to an empty string (Retrofit refuses a null header value).
        serviceHeaders.put("COUNTRY", instance.getUser().getCountry() != null ? instance.getUser().getCountry() : "");
        serviceHeaders.put("CITY", instance.getUser().getCity() != null ? instance.getUser().getCity() : "");
        serviceHeaders.put("APP_VERSION", DeviceIdProvider.getAppVersion(LoginApplication.appContext));

        return serviceHeaders;
    }


    /**
     * Android finds the Parcelable factory by this exact public static field name;
     * createFromParcel delegates to the protected Parcel constructor and newArray returns an array
     * of nulls of the requested size.
     */
    public static final Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };


    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back; the Parcel carries no
     * field names, so adding, removing or reordering a field here without the same change there
     * shifts every later value. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as one byte, 1 for true and 0 for false; for example isLogin true writes
        // 1, and the reader turns 1 back into true through != 0.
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
        // Longs and the double need the matching readLong and readDouble on the other side, or the
        // stream falls out of step.
        dest.writeLong(this.memberid);
        dest.writeString(this.tier);
        dest.writeString(this.points);
        dest.writeLong(this.pointBalance);
        dest.writeDouble(this.pointBalanceWorth);
        dest.writeString(this.currencyCode);
        dest.writeString(this.notificationCount);
        dest.writeByte((byte) (this.isComeFromCameraSetting ? 1 : 0));
        // loginflow follows isComeFromCameraSetting directly because imageFile, declared between
        // them, is skipped.
        dest.writeByte((byte) (this.loginflow ? 1 : 0));
        dest.writeString(this.locationAccess);
        dest.writeString(this.countryName);
        dest.writeString(this.instanceID);
    }


    /**
     * Reads in exactly the order writeToParcel writes; imageFile is not read and stays null.
     */
    protected UserInfo(Parcel in) {
        // Any nonzero byte reads as true, so 1 maps to true and 0 to false.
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
        // instanceID is last on both sides; a new field appended after it must be written and read
        // at the end in both methods.
        this.instanceID = in.readString();
    }

}
