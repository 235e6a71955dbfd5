/*
 * Holds one user's session state (login and token fields, profile and loyalty data, country, city
 * and coordinates, and the delivery choices) and moves it two ways. SessionStore turns the whole
 * object into JSON with a plain Gson under the "PREF_OBJECT" key and reads it back, so the
 * @SerializedName keys, not the field names, are what saved sessions are matched by. Parcelable
 * support writes a fixed sequence of fields that the Parcel constructor reads back in the same
 * order. getHeaders builds request headers from device data and from the session that SessionStore
 * has stored.
 */
package app.database.converters;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rp.home.data.model.response.rewards.BarcodeModel;
import com.rp.home.data.model.response.rewards.DashboardBarcodeSummary;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app3.MainApplication;
import device.DeviceIdProvider;
import location.LocationUtils;

/**
 * Model of user session
 *
 */
public class UserSession implements Parcelable {

    /**
     * The keys in these annotations are what the JSON saved by SessionStore uses. Renaming a field
     * is harmless, but changing a key leaves values saved under the old key unread. Those values
     * then come back as Java defaults (false, 0 or null).
     */
    @SerializedName("isLogin")
    @Expose
    private boolean isLogin;

    @SerializedName("isRefreshTokenCall")
    @Expose
    private boolean isRefreshTokenCall;

    @SerializedName("userLoginId")
    @Expose
    private String userLoginId;

    @SerializedName("userCountry")
    @Expose
    private String userCountry;

    @SerializedName("userCity")
    @Expose
    private String userCity;

    @SerializedName("countryNameCode")
    @Expose
    private String countryNameCode;

    @SerializedName("countryPhoneCode")
    @Expose
    private String countryPhoneCode;

    @SerializedName("currentLatitude")
    @Expose
    private String currentLatitude;

    @SerializedName("currentLongitude")
    @Expose
    private String currentLongitude;

    @SerializedName("isEmail")
    @Expose
    private boolean isEmail;

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName("emailId")
    @Expose
    private String emailId;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("deviceToken")
    @Expose
    private String deviceToken;

    @SerializedName("updateCountryNameCode")
    @Expose
    private String updateCountryNameCode;

    @SerializedName("updateEmailId")
    @Expose
    private String updateEmailId;

    @SerializedName("accessToken")
    @Expose
    private String accessToken;

    @SerializedName("tokenType")
    @Expose
    private String tokenType;

    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;

    @SerializedName("idToken")
    @Expose
    private String idToken;

    @SerializedName("referenceId")
    @Expose
    private String referenceId;

    /**
     * expiresIn has no getter in this class, so it leaves only through the JSON and the parcel.
     */
    @SerializedName("expiresIn")
    @Expose
    private int expiresIn;

    @SerializedName("scope")
    @Expose
    private String scope;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("profileTimestamp")
    @Expose
    private String profileTimestamp;

    @SerializedName("count")
    @Expose
    private int count;

    @SerializedName("customerStatus")
    @Expose
    private boolean customerStatus;

    @SerializedName("profilePathLocal")
    @Expose
    private String profilePathLocal;

    @SerializedName("profileComplpetePath")
    @Expose
    private String profileComplpetePath;

    @SerializedName("profileHalfPath")
    @Expose
    private String profileHalfPath;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    // Be careful to not be confused with profileTimestamp (which is not the same)
    @SerializedName("profileCompleted")
    @Expose
    private String profileCompleted;

    @SerializedName("customerid")
    @Expose
    private long customerid;

    @SerializedName("tier")
    @Expose
    private String tier;

    @SerializedName("points")
    @Expose
    private String points;

    @SerializedName("pointBalance")
    @Expose
    private long pointBalance;

    @SerializedName("pointBalanceWorth")
    @Expose
    private double pointBalanceWorth;

    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;

    @SerializedName("notificationCount")
    @Expose
    private String notificationCount;

    @SerializedName("isComeFromCameraSetting")
    @Expose
    private boolean isComeFromCameraSetting;

    /** The delivery state of the session: delivering, to which address and zone; logout clears it. */
    private boolean delivering;
    private String addressId;
    private String zone;
    /** The place picked on the delivery map: its area name and address; the point is currentLatitude/currentLongitude. */
    private String placeName;
    private String placeAddress;

    /**
     * loginflow is public, so callers can set it directly as well as through setLoginflow; this
     * class has no getter for it.
     */
    @SerializedName("loginflow")
    @Expose
    public boolean loginflow;

    /**
     * The JSON key is spelled "loactionAccess" while the field is locationAccess. Saved sessions
     * are matched by the key, so it must stay as it is for them to keep loading.
     */
    @SerializedName("loactionAccess")
    @Expose
    private String locationAccess;

    /**
     * The two reward models are stored in the JSON as nested objects under these keys. They are
     * not written to the parcel, so a session rebuilt from a Parcel has them null.
     */
    @SerializedName("BARCODE_LIST")
    @Expose
    private BarcodeModel barcodeList;

    @SerializedName("REWARD_MODEL")
    @Expose
    private DashboardBarcodeSummary dashboardBarcodeSummary;

    @SerializedName("CountryName")
    @Expose
    private String countryName;

    @SerializedName("instanceID")
    @Expose
    private String instanceID;

    /**
     * imageFile is saved through Gson like the others, and it too is left out of the parcel.
     */
    @SerializedName("imageFile")
    @Expose
    private File imageFile;


    /**
     * Code in other packages cannot call this constructor directly, so sessions there come from
     * SessionStore.getSession(), Gson or the CREATOR. Gson uses this no-argument constructor, so
     * any field missing from the JSON keeps its Java default.
     */
    UserSession() {
        // Nothing to do here
    }

    // Helpers
    // ---------------

    /**
     * Check if the given string is not null nor empty
     *
     * @param src The string to be checked
     * @return True if the string is not null nor empty, False otherwise
     */
    private boolean isNonEmpty(String src) {
        // Used by the getHeaders fallbacks: null and "" both count as absent, while a string of
        // only spaces counts as present.
        return src != null && !src.isEmpty();
    }

    // Getter and setters
    // ------------------

    public String getAccessToken() {
        return accessToken;
    }

    public BarcodeModel getBarcodeList() {
        return barcodeList;
    }

    /** The country code of the session (countryNameCode), as the terms page requests it. */
    public String getCountryCode() {
        return countryNameCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public long getCustomerId() {
        return customerid;
    }

    public DashboardBarcodeSummary getDashboardBarcodeSummary() {
        return dashboardBarcodeSummary;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * A new map is built on each call. COUNTRY and CITY are read from the session stored by
     * SessionStore, not from this instance, so values set on an unsaved copy do not reach the
     * headers until saveSession has run.
     */
    public Map<String, String> getHeaders() {
        SessionStore sessionStore = SessionStore.INSTANCE;
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("DEVICE_ID", DeviceIdProvider.getDeviceId(MainApplication.mainAppContext));
        headerMap.put("Accept-Language", DeviceIdProvider.getLanguage());
        headerMap.put("DEVICE_TYPE", "Android");
        // Country falls back in order: session country name, then LocationUtils.getCountryName(),
        // then the literal default; null and empty both fall through. Each getSession() call
        // rereads and parses the stored JSON, so a present value is parsed twice.
        headerMap.put("COUNTRY", isNonEmpty(sessionStore.getSession().getCountryName()) == true ? sessionStore.getSession().getCountryName() : isNonEmpty(LocationUtils.getCountryName()) == true ? LocationUtils.getCountryName() : "United Arab Emirates");
        // Uses the same three-step fallback as COUNTRY: the stored userCity, then
        // LocationUtils.getCityName(), then "Dubai". For example, an empty stored city with a
        // located city of "Sharjah" sends "Sharjah".
        headerMap.put("CITY", isNonEmpty(sessionStore.getSession().getUserCity()) == true ? sessionStore.getSession().getUserCity() : isNonEmpty(LocationUtils.getCityName()) == true ? LocationUtils.getCityName() : "Dubai");
        headerMap.put("APP_VERSION", DeviceIdProvider.getAppVersion(MainApplication.mainAppContext));
        return headerMap;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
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

    public String getUserCity() {
        return userCity;
    }

    public String getUserLoginId() {
        return userLoginId;
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * A session that counts as logged in but holds no access token of its own.
     */
    public boolean isGuest() {
        // Example: isLogin true with accessToken "" gives true, while isLogin false gives false
        // whatever the token holds.
        return isLogin && (accessToken == null || accessToken.isEmpty());
    }

    public boolean getDelivering() {
        return delivering;
    }

    public void setDelivering(boolean delivering) {
        this.delivering = delivering;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public double getLatitude() {
        // The latitude is kept as a String. Null reads as 0.0, and any other value must parse as a
        // double, so an empty or non-numeric string throws NumberFormatException.
        // setLatitude(25.2) stores "25.2", which reads back as 25.2.
        return currentLatitude == null ? 0.0 : Double.parseDouble(currentLatitude);
    }

    public void setLatitude(double latitude) {
        this.currentLatitude = String.valueOf(latitude);
    }

    public double getLongitude() {
        // Follows the same rules as getLatitude, applied to currentLongitude.
        return currentLongitude == null ? 0.0 : Double.parseDouble(currentLongitude);
    }

    public void setLongitude(double longitude) {
        this.currentLongitude = String.valueOf(longitude);
    }

    /** The refresh-token flag under the name AndroidUtil sets it by: raised on an auth failure, cleared once refreshed. */
    public void setFlag(boolean flag) {
        setRefreshTokenCall(flag);
    }

    /**
     * setFlag and setRefreshTokenCall both write this one field.
     */
    public boolean isRefreshTokenCall() {
        return isRefreshTokenCall;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setBarcodeList(BarcodeModel barcodeList) {
        this.barcodeList = barcodeList;
    }

    public void setDashboardBarcodeSummary(DashboardBarcodeSummary dashboardBarcodeSummary) {
        this.dashboardBarcodeSummary = dashboardBarcodeSummary;
    }

    public void setExpiresIn(int expire_in) {
        this.expiresIn = expire_in;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setLoginflow(boolean loginflow) {
        this.loginflow = loginflow;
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

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    // Parcelable methods
    // ------------------

    protected UserSession(Parcel in) {
        // Reads the fields in exactly the order that writeToParcel writes them. Adding, removing
        // or reordering a field on one side only shifts every later read onto the wrong data. Each
        // boolean travels as one byte, and any nonzero byte reads as true.
        isLogin = in.readByte() != 0;
        isRefreshTokenCall = in.readByte() != 0;
        userLoginId = in.readString();
        userCountry = in.readString();
        userCity = in.readString();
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
        idToken = in.readString();
        referenceId = in.readString();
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
        // countryName and instanceID come last in both methods, so a new parceled field is
        // simplest to append at the end of both.
        countryName = in.readString();
        instanceID = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor field for field. delivering, addressId, zone,
        // placeName, placeAddress, barcodeList, dashboardBarcodeSummary and imageFile are not
        // written, so a session passed through a Parcel has them at their defaults.
        dest.writeByte((byte) (isLogin ? 1 : 0));
        dest.writeByte((byte) (isRefreshTokenCall ? 1 : 0));
        dest.writeString(userLoginId);
        dest.writeString(userCountry);
        dest.writeString(userCity);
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
        dest.writeString(idToken);
        dest.writeString(referenceId);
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
        dest.writeString(instanceID);
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds sessions from a Parcel, and
     * createFromParcel hands the work to the Parcel constructor.
     */
    public static final Parcelable.Creator<UserSession> CREATOR = new Parcelable.Creator<UserSession>() {
        @Override
        public UserSession createFromParcel(Parcel in) {
            return new UserSession(in);
        }

        @Override
        public UserSession[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcelable array unmarshalling.
            return new UserSession[size];
        }
    };
}
