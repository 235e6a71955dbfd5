/*
 * Holds user session and profile data, such as tokens, contact and country details, loyalty points
 * and flags. UserPrefs saves and loads it as JSON using the @SerializedName keys. As a Parcelable
 * it can be passed between Android components. getHeaders builds request headers from the profile
 * stored in UserPrefs, not from the instance it is called on. The parcel constructor must read the
 * fields in exactly the order writeToParcel writes them.
 */
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.MainApplication;
import device.DeviceIdProvider;
import location2.LocationUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UserProfile implements Parcelable {

    @Expose
    @SerializedName("accessToken")
    private String accessToken;
    @Expose
    @SerializedName("count")
    private int count;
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
    @SerializedName("customerStatus")
    private boolean customerStatus;
    @Expose
    @SerializedName("deviceToken")
    private String deviceToken;
    @Expose
    @SerializedName("emailId")
    private String emailId;
    @Expose
    @SerializedName("expiresIn")
    private int expiresIn;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("idToken")
    private String idToken;

    @SerializedName("isEmail")
    private boolean isEmail;
    @Expose
    @SerializedName("isLogin")
    private boolean isLogin;
    @Expose
    @SerializedName("isRefreshTokenCall")
    private boolean isRefreshTokenCall;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("refreshToken")
    private String refreshToken;
    @Expose
    @SerializedName("scope")
    private String scope;
    @Expose
    @SerializedName("tokenType")
    private String tokenType;
    @Expose
    @SerializedName("userCountry")
    private String userCountry;
    @Expose
    @SerializedName("userLoginId")
    private String userLoginId;
    @Expose
    @SerializedName("updateCountryNameCode")
    private String updateCountryNameCode;
    @Expose
    @SerializedName("updateEmailId")
    private String updateEmailId;
    @Expose
    @SerializedName("profileCompleted")
    private String profileCompleted;
    @Expose
    @SerializedName("profileHalfPath")
    private String profileHalfPath;
    /**
     * Saved JSON uses this key exactly as written, so the key must stay unchanged for older values
     * to load.
     */
    @Expose
    @SerializedName("profileComplpetePath")
    private String profileComplpetePath;
    @Expose
    @SerializedName("profilePathLocal")
    private String profilePathLocal;
    @Expose
    @SerializedName("profileTimestamp")
    private String profileTimestamp;
    /**
     * In a parcel only the path string is carried, and null stays null. The parcel constructor
     * builds a new File from that path.
     */
    @Expose
    @SerializedName("imageFile")
    private File imageFile;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("customerid")
    private long customerid;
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
    @SerializedName("isComeFromCameraSetting")
    private boolean isComeFromCameraSetting;
    @Expose
    @SerializedName("loginflow")
    private boolean loginflow;
    /**
     * The JSON key and the field name differ; stored data is matched by the key as written.
     */
    @Expose
    @SerializedName("loactionAccess")
    private String locationAccess;

    @Expose
    @SerializedName("CountryName")
    private String countryName;

    @Expose
    @SerializedName("userCity")
    private String userCity;

    /**
     * Gives the empty profile that getProfile creates when nothing is saved. Every field starts at
     * its Java default: null, 0 or false.
     */
    public UserProfile(){

    }

    /**
     * True for any non-null string of length at least 1, so a string of only spaces counts as
     * non-empty.
     */
    private boolean isNonEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    /**
     * Builds a new map on each call. COUNTRY and CITY each take the stored profile value first,
     * then the LocationUtils value, then an empty string. For example, with no stored country and
     * a LocationUtils country, that country is sent.
     */
    public Map<String,String> getHeaders(){
        Map<String,String> headers = new HashMap<>();
        headers.put("Content-Type","application/json");
        headers.put("DEVICE_ID", DeviceIdProvider.getDeviceId(MainApplication.mainAppContext));
        headers.put("Accept-Language", DeviceIdProvider.getLanguage());
        headers.put("DEVICE_TYPE","Android");
        UserPrefs instance = UserPrefs.INSTANCE;
        // Every getProfile call re-reads and parses the stored JSON, so this expression can parse
        // it twice.
        String country = isNonEmpty(instance.getProfile().getCountryName())
                ? instance.getProfile().getCountryName()
                : (isNonEmpty(LocationUtils.getCountryName()) ? LocationUtils.getCountryName() : "");

        String city = isNonEmpty(instance.getProfile().getUserCity())
                ? instance.getProfile().getUserCity()
                : (isNonEmpty(LocationUtils.getCityName()) ? LocationUtils.getCityName() : "");

        headers.put("COUNTRY",country);
        headers.put("CITY",city);
        headers.put("APP_VERSION",DeviceIdProvider.getAppVersion(MainApplication.mainAppContext));
        // The stored tokenType and accessToken are joined with nothing in between. A null part
        // becomes the text null through string concatenation.
        headers.put("Authorization", instance.getProfile().tokenType + instance.getProfile().accessToken);
        return headers;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getUserCity() {
        return userCity;
    }

    /**
     * The token setters change only this object. UserPrefs.saveProfile must be called to make them
     * last.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRefreshTokenCall(boolean refreshTokenCall) {
        isRefreshTokenCall = refreshTokenCall;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 for true and 0 for false, and read back as byte
        // != 0. This write order is the parcel layout, so a new field must be added at the same
        // place here and in the parcel constructor.
        dest.writeByte(this.isLogin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRefreshTokenCall ? (byte) 1 : (byte) 0);
        dest.writeString(this.userLoginId);
        dest.writeString(this.userCountry);
        dest.writeString(this.countryNameCode);
        dest.writeString(this.countryPhoneCode);
        dest.writeString(this.currentLatitude);
        dest.writeString(this.currentLongitude);
        dest.writeByte(this.isEmail ? (byte) 1 : (byte) 0);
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
        dest.writeByte(this.customerStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.profilePathLocal);
        dest.writeString(this.profileComplpetePath);
        dest.writeString(this.profileHalfPath);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.profileCompleted);
        dest.writeLong(this.customerid);
        dest.writeString(this.tier);
        dest.writeString(this.points);
        dest.writeLong(this.pointBalance);
        dest.writeDouble(this.pointBalanceWorth);
        dest.writeString(this.currencyCode);
        dest.writeString(this.notificationCount);
        dest.writeByte(this.isComeFromCameraSetting ? (byte) 1 : (byte) 0);
        dest.writeByte(this.loginflow ? (byte) 1 : (byte) 0);
        dest.writeString(this.locationAccess);
        dest.writeString(this.countryName);
        dest.writeString(this.userCity);
        dest.writeString(this.idToken);
        // Only the file path is written, and a missing file is written as null.
        dest.writeString(this.imageFile != null ? this.imageFile.getPath() : null);
    }

    protected UserProfile(Parcel in) {
        // A read out of step shifts every later field. For example, swapping the two reads after
        // updateEmailId would put tokenType into accessToken.
        this.isLogin = in.readByte() != 0;
        this.isRefreshTokenCall = in.readByte() != 0;
        this.userLoginId = in.readString();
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
        this.customerid = in.readLong();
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
        this.userCity = in.readString();
        this.idToken = in.readString();
        String imageFilePath = in.readString();
        // A null path gives back a null imageFile instead of a File built from null.
        this.imageFile = imageFilePath != null ? new File(imageFilePath) : null;
    }

    /**
     * Android reads this static field to rebuild profiles from a parcel. newArray only allocates
     * an array of nulls.
     */
    public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
