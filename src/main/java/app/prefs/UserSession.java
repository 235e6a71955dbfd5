/*
 * Holds the user's login state, tokens, contact details, profile paths and loyalty figures. It is
 * serialized two ways: by Gson using the @SerializedName keys, as PrefsStore does when saving the
 * session, and as an Android Parcel through writeToParcel and the Parcel constructor. The parcel
 * format is positional, so the constructor must read fields in exactly the order and with the same
 * types that writeToParcel writes them. imageFile is never written to the parcel, so a parcelled
 * copy always has it null.
 */
package app.prefs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;

public class UserSession implements Parcelable {
	
	/**
	 * Goes into the Gson JSON but not into the parcel.
	 */
	@SerializedName("imageFile")
	@Expose

	private File imageFile;

	@SerializedName("isLogin")
	@Expose
	private boolean isLogin;
	
	@SerializedName("isRefreshTokenCall")
	@Expose
	private boolean isRefreshTokenCall;
	
	/**
	 * Set by setUserLoginId; its value reaches JSON and the parcel but no getter here returns it.
	 */
	@SerializedName("userLoginId")
	@Expose
	private String userLoginId;

	@SerializedName("userCountry")
	@Expose
	private String userCountry;

	 
	@SerializedName("referenceId")
	@Expose
	private String referenceId;
	 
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
	/**
	 * Kept as an int in both the JSON and the parcel.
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

	 
	@SerializedName("profileCompleted")
	@Expose
	private String profileCompleted;
	 
	@SerializedName("memberid")
	@Expose
	private long memberid;

	 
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
	/**
	 * The only public field; it is written to and read from the parcel like the private ones.
	 */
	@SerializedName("loginflow")
	@Expose
	public boolean loginflow;
	@SerializedName("isFromCart")
	@Expose
	private boolean isFromCart;
	/**
	 * The JSON key is spelled differently from the field, and stored sessions use that key, so
	 * changing the annotation would stop older saved JSON from filling this field.
	 */
	@SerializedName("loactionAccess")
	@Expose
	private String locationAccess;
	/**
	 * The JSON key begins with a capital letter, unlike the field name; Gson matches it exactly.
	 */
	@SerializedName("CountryName")
	@Expose
	private String countryName;

	/**
	 * Every field starts at null, false or zero; PrefsStore.getSession returns such an empty
	 * instance when no session is stored.
	 */
	public UserSession() {
    
	}

	public String getAccessToken() {
		return accessToken;
	}

	/** The dialling code, as the token refresh reads it for the reference id (TokenRefresher). */
	public String getCountryCode() {
		// Returns the same field as getCountryPhoneCode.
		return countryPhoneCode;
	}

	public String getCountryPhoneCode() {
		return countryPhoneCode;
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

	/**
	 * A false result covers both an explicit logout and a session that was never saved.
	 */
	public boolean isLogin() {
		return isLogin;
	}

	public boolean isRefreshTokenCall() {
		return isRefreshTokenCall;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setLogin(boolean login) {
		isLogin = login;
	}

	public void setUserLoginId(String userLoginId) {
		this.userLoginId = userLoginId;
	}

	public void setRefreshTokenCall(boolean refreshTokenCall) {
		isRefreshTokenCall = refreshTokenCall;
	}

	public void setTokenType(String tokenType) {
		this.tokenType = tokenType;
	}

	@Override
	public int describeContents() {
		// Zero because the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcel has no boolean write here, so each flag is one byte, 1 or 0, and the constructor
		// treats any non-zero byte as true.
		dest.writeByte((byte) (this.isLogin ? 1 : 0));
		dest.writeByte((byte) (this.isRefreshTokenCall ? 1 : 0));
		dest.writeString(this.userLoginId);
		dest.writeString(this.userCountry);
		dest.writeString(this.referenceId);
		dest.writeString(this.userCity);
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
		// Numeric fields use writeInt, writeLong or writeDouble, and each must be matched by the
		// same read type at the same position.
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
		dest.writeByte((byte) (this.isFromCart ? 1 : 0));
		dest.writeString(this.locationAccess);
		dest.writeString(this.countryName);
	}

	/**
	 * Reads back in the exact order writeToParcel wrote. A field added to one method must go into
	 * the other at the same position, or every later value is read from the wrong slot.
	 */
	protected UserSession(Parcel in) {
		this.isLogin = in.readByte() != 0;
		this.isRefreshTokenCall = in.readByte() != 0;
		this.userLoginId = in.readString();
		this.userCountry = in.readString();
		this.referenceId = in.readString();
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
		// Must stay readInt to match the writeInt for expiresIn.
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
		// Must stay readDouble to match the writeDouble; a mismatch here shifts every later read.
		this.pointBalanceWorth = in.readDouble();
		this.currencyCode = in.readString();
		this.notificationCount = in.readString();
		this.isComeFromCameraSetting = in.readByte() != 0;
		this.loginflow = in.readByte() != 0;
		this.isFromCart = in.readByte() != 0;
		this.locationAccess = in.readString();
		this.countryName = in.readString();
	}

	/**
	 * Android looks up this public static field by the name CREATOR when unparcelling, so its name
	 * and modifiers must stay as they are.
	 */
	public static final Parcelable.Creator<UserSession> CREATOR = new Parcelable.Creator<UserSession>() {
		@Override
		public UserSession createFromParcel(Parcel source) {
			// Delegates to the Parcel constructor, which consumes the fields in write order.
			return new UserSession(source);
		}

		@Override
		public UserSession[] newArray(int size) {
			// Returns an array of nulls that the framework fills in.
			return new UserSession[size];
		}
	};
}
