/*
 * Holds the signed-in user's profile, location, token and loyalty fields as one mutable object.
 * PreferenceManager2 stores it as Gson JSON, and Android can pass it between components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order and with the same types, because a Parcel carries no field names. buildRequestHeaders
 * reads the session back through PreferenceManager2 rather than from this instance, so the headers
 * follow whatever was last saved.
 */
package app.session3;

import android.os.Parcel;
import android.os.Parcelable;

import device.DeviceIdProvider;

import app.login.LoginApplication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UserSession implements Parcelable {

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

    /**
     * Absent from the Parcel methods, so a parcelled copy comes back with this field null.
     */
    @Expose
    @SerializedName("imageFile")
    private File imageFile;
    @Expose
    @SerializedName("isComeFromCameraSetting")
    private boolean isComeFromCameraSetting;

    /**
     * isRefreshTokenCall and isFromCart are also left out of the Parcel, so a parcelled copy has
     * both set to false.
     */
    @Expose
    @SerializedName("isRefreshTokenCall")
    private boolean isRefreshTokenCall;
    @Expose
    @SerializedName("isFromCart")
    private boolean isFromCart;
    /**
     * Public, so callers can change it without a setter; it is still parcelled like the private
     * flags.
     */
    @Expose
    @SerializedName("loginflow")
    public boolean loginflow;

    @Expose
    @SerializedName("loactionAccess")
    private String locationAccess;

    @Expose
    @SerializedName("CountryName")
    private String countryName;

    @Expose
    @SerializedName("referenceId")
    private String referenceId;
    @Expose
    @SerializedName("instanceID")
    private String instanceID;

    /**
     * Gson and the fallback in PreferenceManager2 start from here, with every field at its Java
     * default: null, false or 0.
     */
    public UserSession() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Each boolean arrives as one byte, and any
     * nonzero byte reads as true. A new field must be added at the same position in both methods,
     * or every later value is read into the wrong field.
     */
    protected UserSession(Parcel in) {
        isLogin = in.readByte() != 0;
        userLoginId = in.readString();
        userCity = in.readString();
        userCountry = in.readString();
        countryNameCode = in.readString();
        countryPhoneCode = in.readString();
        currentLatitude = in.readString();
        currentLongitude = in.readString();
        isEmail = in.readByte() != 0;
        mobileNumber = in.readString();
        emailId = in.readString();
        gender = in.readString();
        deviceToken = in.readString();
        updateCountryNameCode = in.readString();
        updateEmailId = in.readString();
        accessToken = in.readString();
        tokenType = in.readString();
        refreshToken = in.readString();
        expiresIn = in.readInt();
        scope = in.readString();
        message = in.readString();
        profileTimestamp = in.readString();
        count = in.readInt();
        customerStatus = in.readByte() != 0;
        profilePathLocal = in.readString();
        profileComplpetePath = in.readString();
        profileHalfPath = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        profileCompleted = in.readString();
        customerid = in.readLong();
        tier = in.readString();
        points = in.readString();
        pointBalance = in.readLong();
        pointBalanceWorth = in.readDouble();
        currencyCode = in.readString();
        notificationCount = in.readString();
        isComeFromCameraSetting = in.readByte() != 0;
        loginflow = in.readByte() != 0;
        locationAccess = in.readString();
        countryName = in.readString();
        referenceId = in.readString();
        instanceID = in.readString();
    }

    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<UserSession> CREATOR = new Creator<UserSession>() {
        @Override
        public UserSession createFromParcel(Parcel in) {
            return new UserSession(in);
        }

        @Override
        public UserSession[] newArray(int size) {
            // Returns an array of nulls, which the platform fills.
            return new UserSession[size];
        }
    };

    /**
     * Returns the country name code, the same value as getCountryNameCode; userCountry is not
     * read.
     */
    public String getCountry() {
        return countryNameCode;
    }

    public String getCity() {
        return userCity;
    }

    public String getCountryNameCode() {
        return countryNameCode;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public long getCustomerid() {
        return customerid;
    }

    public String getDeviceToken() {
        return deviceToken;
    }


    /**
     * Builds a new header map on each call. COUNTRY and CITY come from the stored session through
     * PreferenceManager2, and each getUser call parses it again. CITY goes through getUserCity, so
     * a missing city is sent as a single space, while a missing country code is put as null.
     * HashMap gives the headers no fixed order.
     */
    public Map<String, String> buildRequestHeaders() {
        Map<String, String> mHeaderParms = new HashMap<String, String>();
        mHeaderParms.put("Content-Type", "application/json");
        // Uses LoginApplication.appContext here, whereas PreferenceManager2 reads
        // getMainAppContext().
        mHeaderParms.put("DEVICE_ID", DeviceIdProvider.getDeviceId(LoginApplication.appContext));
        mHeaderParms.put("Accept-Language", DeviceIdProvider.getLanguage());
        mHeaderParms.put("DEVICE_TYPE", "Android");
        mHeaderParms.put("COUNTRY", PreferenceManager2.INSTANCE.getUser().getCountryNameCode());
        mHeaderParms.put("CITY", PreferenceManager2.INSTANCE.getUser().getUserCity());
        mHeaderParms.put("APP_VERSION", DeviceIdProvider.getAppVersion(LoginApplication.appContext));
        return mHeaderParms;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public boolean isFromCart() {
        return isFromCart;
    }
    public boolean isLogin() {
        return isLogin;
    }

    public String getUserLoginId() {
        return userLoginId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * The Authorization value of the stored session: token type and access token, one space apart.
     */
    public String getToken() {
        // Example: tokenType "Bearer" and accessToken "abc" give "Bearer abc". If either is null,
        // string concatenation writes the word null in its place, as in "null abc".
        return tokenType + " " + accessToken;
    }

    /** The user's city, reported as Location by the login analytics. */
    public String getLocation() {
        // Unlike getUserCity, this returns null when no city is set.
        return userCity;
    }

    public String getUserCity() {
        // A single space replaces a missing city, so header values built from it are never null.
        if (userCity == null) {
            return " ";
        }
        return userCity;
    }

    public void setCountryNameCode(String countryNameCode) {
        this.countryNameCode = countryNameCode;
    }

    public void setCountryPhoneCode(String countryPhoneCode) {
        this.countryPhoneCode = countryPhoneCode;
    }

    public void setCustomerid(long customerid) {
        this.customerid = customerid;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setEmail(boolean email) {
        isEmail = email;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUserLoginId(String userLoginId) {
        this.userLoginId = userLoginId;
    }

    /**
     * The field order must mirror the Parcel constructor; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isLogin ? 1 : 0));
        dest.writeString(userLoginId);
        dest.writeString(userCity);
        dest.writeString(userCountry);
        dest.writeString(countryNameCode);
        dest.writeString(countryPhoneCode);
        dest.writeString(currentLatitude);
        dest.writeString(currentLongitude);
        dest.writeByte((byte) (isEmail ? 1 : 0));
        dest.writeString(mobileNumber);
        dest.writeString(emailId);
        dest.writeString(gender);
        dest.writeString(deviceToken);
        dest.writeString(updateCountryNameCode);
        dest.writeString(updateEmailId);
        dest.writeString(accessToken);
        dest.writeString(tokenType);
        dest.writeString(refreshToken);
        dest.writeInt(expiresIn);
        dest.writeString(scope);
        dest.writeString(message);
        dest.writeString(profileTimestamp);
        dest.writeInt(count);
        dest.writeByte((byte) (customerStatus ? 1 : 0));
        dest.writeString(profilePathLocal);
        dest.writeString(profileComplpetePath);
        dest.writeString(profileHalfPath);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(profileCompleted);
        // customerid and pointBalance go out with writeLong and pointBalanceWorth with
        // writeDouble; changing a field's type needs the matching change on the read side.
        dest.writeLong(customerid);
        dest.writeString(tier);
        dest.writeString(points);
        dest.writeLong(pointBalance);
        dest.writeDouble(pointBalanceWorth);
        dest.writeString(currencyCode);
        dest.writeString(notificationCount);
        dest.writeByte((byte) (isComeFromCameraSetting ? 1 : 0));
        dest.writeByte((byte) (loginflow ? 1 : 0));
        dest.writeString(locationAccess);
        dest.writeString(countryName);
        dest.writeString(referenceId);
        dest.writeString(instanceID);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
