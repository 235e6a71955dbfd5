/*
 * Holds one user's session state: login flags, tokens, contact, location, profile and loyalty
 * details. PrefManager saves it as a single Gson JSON string and loads it back, and Android
 * components pass it as a Parcelable through writeToParcel and the protected parcel constructor,
 * which must list fields in the same order. Login is read through isLogin or isLoggedIn, while
 * isGuestUser and isRegistered derive guest status from the access token. Many fields have no
 * accessor and only travel through JSON and parcels.
 */
package session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;

public class UserSession implements Parcelable {

    @Expose
    @SerializedName("isLogin")
    private boolean isLogin;
    /**
     * Stored and parcelled alongside isLogin; within this class only its getter and setter read or
     * write it.
     */
    @Expose
    @SerializedName("isRefreshTokenCall")
    private boolean isRefreshTokenCall;
    @Expose
    @SerializedName("userLoginId")
    private String  userLoginId;
    @Expose
    @SerializedName("userCountry")
    private String  userCountry;
    @Expose
    @SerializedName("userCity")
    private String  userCity;
    @Expose
    @SerializedName("countryNameCode")
    private String  countryNameCode;
    @Expose
    @SerializedName("countryPhoneCode")
    private String  countryPhoneCode;
    @Expose
    @SerializedName("currentLatitude")
    private String  currentLatitude;
    @Expose
    @SerializedName("currentLongitude")
    private String  currentLongitude;
    @Expose
    @SerializedName("isEmail")
    private boolean isEmail;
    @Expose
    @SerializedName("mobileNumber")
    private String  mobileNumber;
    @Expose
    @SerializedName("emailId")
    private String  emailId;
    @Expose
    @SerializedName("gender")
    private String  gender;
    @Expose
    @SerializedName("deviceToken")
    private String  deviceToken;
    @Expose
    @SerializedName("updateCountryNameCode")
    private String  updateCountryNameCode;
    @Expose
    @SerializedName("updateEmailId")
    private String updateEmailId;
    /**
     * Null or empty makes isGuestUser true, whatever isLogin holds.
     */
    @Expose
    @SerializedName("accessToken")
    private String accessToken;
    @Expose
    @SerializedName("tokenType")
    private String tokenType;
    @Expose
    @SerializedName("refreshToken")
    private String refreshToken;
    /**
     * Primitive, so a session read from JSON without this key holds 0.
     */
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
    /**
     * The key keeps the spelling profileComplpetePath, so renaming it would stop stored JSON from
     * filling this field.
     */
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
    /**
     * Defaults to 0, which getMemberId reports as the text "0" until a value is stored.
     */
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
    /**
     * Held as a String here, whereas NotificationResponse keeps its count as an int.
     */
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
     * The JSON key is spelled loactionAccess, unlike the field; stored sessions are matched by the
     * key, so changing it stops older JSON from filling this field.
     */
    @Expose
    @SerializedName("loactionAccess")
    private String locationAccess;
    /**
     * This key starts with a capital C, unlike the other keys.
     */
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
     * Not parcelled, so a session rebuilt from a parcel has a null imageFile.
     */
    @Expose
    @SerializedName("imageFile")
    private File imageFile;

    /**
     * Used by Gson and by PrefManager's fallback; every field starts at its Java default, so
     * isLogin is false and isGuestUser is true.
     */
    public UserSession() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getCountryNameCode() {
        return countryNameCode;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public File getImageFile() {
        return imageFile;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public boolean isRefreshTokenCall() {
        return isRefreshTokenCall;
    }

    /**
     * A session that counts as logged in but holds no access token of its own.
     */
    public boolean isGuestUser() {
        // Checks only the token, not isLogin: a new UserSession with no token is a guest, and so
        // is one whose token was set to the empty string.
        return accessToken == null || accessToken.isEmpty();
    }

    /** Logged in with an access token of its own, as the analytics loggers tell users from guests. */
    public boolean isRegistered() {
        // Example: isLogin true with accessToken "abc" gives true; isLogin true with a null token
        // gives false, as does isLogin false with any token.
        return isLogin && !isGuestUser();
    }

    /**
     * Same value as isLogin, under another name.
     */
    public boolean isLoggedIn() {
        return isLogin;
    }

    /** The loyalty member id the analytics loggers report (stored as customerid). */
    public String getMemberId() {
        // For example, customerid 1042 gives "1042".
        return String.valueOf(customerid);
    }

    /** The app instance id the analytics loggers report as client_id. */
    public String getClientId() {
        return instanceID;
    }

    /** The login id the analytics loggers report as userID. */
    public String getUserId() {
        return userLoginId;
    }

    /**
     * Null or empty turns the session into a guest; a non-empty value together with setLogin(true)
     * makes isRegistered true.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCountryNameCode(String countryNameCode) {
        this.countryNameCode = countryNameCode;
    }

    public void setCountryPhoneCode(String countryPhoneCode) {
        this.countryPhoneCode = countryPhoneCode;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Does not touch the tokens, so guest and registered status also depend on setAccessToken.
     */
    public void setLogin(boolean login) {
        isLogin = login;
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as one byte each, 1 or 0; the constructor reads any nonzero byte as
        // true. Strings may be null, which Parcel carries and restores as null.
        dest.writeByte(this.isLogin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRefreshTokenCall ? (byte) 1 : (byte) 0);
        dest.writeString(this.userLoginId);
        dest.writeString(this.userCountry);
        dest.writeString(this.userCity);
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
        // Numeric fields use writeInt, writeLong and writeDouble to match their Java types; the
        // constructor must call the same read methods at the same positions or every later field
        // shifts.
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
        dest.writeString(this.referenceId);
        // instanceID is the last value written, so a field appended after it must also be read
        // after it in the constructor.
        dest.writeString(this.instanceID);
    }

    protected UserSession(Parcel in) {
        // Reads in writeToParcel order; one missed or extra read misaligns every field after it.
        this.isLogin = in.readByte() != 0;
        this.isRefreshTokenCall = in.readByte() != 0;
        this.userLoginId = in.readString();
        this.userCountry = in.readString();
        this.userCity = in.readString();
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
        this.referenceId = in.readString();
        this.instanceID = in.readString();
    }

    /**
     * Lets Android rebuild a UserSession from a parcel through the protected constructor, or make
     * an empty typed array.
     */
    public static final Creator<UserSession> CREATOR = new Creator<UserSession>() {
        @Override
        public UserSession createFromParcel(Parcel source) {
            return new UserSession(source);
        }

        @Override
        public UserSession[] newArray(int size) {
            return new UserSession[size];
        }
    };
}
