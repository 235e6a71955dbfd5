/*
 * Carries one notification's payload. Gson fills the fields by their serialized names, and the
 * Parcelable side lets the object travel in a Bundle or Intent, with the reading constructor
 * mirroring writeToParcel field for field. Only some fields have getters.
 */
package notification.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationContent implements Parcelable {
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("brandId")
    @Expose
    private String brandId;
    @SerializedName("txnType")
    @Expose
    private String txnType;
    @SerializedName("notificationStatus")
    @Expose
    private String notificationStatus;
    @SerializedName("heading")
    @Expose
    private String heading;
    /**
     * A primitive, so an absent txnOid stays 0 after Gson; it goes into the parcel with writeInt.
     */
    @SerializedName("txnOid")
    @Expose
    private int txnOid;
    @SerializedName("txnStatus")
    @Expose
    private String txnStatus;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Boxed, so a missing campaignId stays null; the parcel marks its presence with a leading
     * byte.
     */
    @SerializedName("campaignId")
    @Expose
    private Integer campaignId;
    @SerializedName("notificationId")
    @Expose
    private long notificationId;
    @Expose
    @SerializedName("feedbackUrl")
    private String feedbackUrl;

    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving a field in one method
     * without the other shifts every later value.
     */
    protected NotificationContent(Parcel in) {
        orderId = in.readString();
        brandId = in.readString();
        txnType = in.readString();
        notificationStatus = in.readString();
        heading = in.readString();
        txnOid = in.readInt();
        txnStatus = in.readString();
        id = in.readString();
        type = in.readString();
        imagePath = in.readString();
        title = in.readString();
        content = in.readString();
        // Byte 0 means null, and any other byte means an int follows. For example, a null
        // campaignId writes just 0, while 7 writes 1 and then 7.
        if (in.readByte() == 0) {
            campaignId = null;
        } else {
            campaignId = in.readInt();
        }
        feedbackUrl = in.readString();
    }

    /**
     * Used by Parcel to rebuild single instances and arrays of this type.
     */
    public static final Creator<NotificationContent> CREATOR = new Creator<NotificationContent>() {
        @Override
        public NotificationContent createFromParcel(Parcel in) {
            return new NotificationContent(in);
        }

        @Override
        public NotificationContent[] newArray(int size) {
            return new NotificationContent[size];
        }
    };

    /**
     * May return null, as campaignId is boxed.
     */
    public Integer getCampaignId() {
        return campaignId;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public String getNotificationStatus() {
        return notificationStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(brandId);
        dest.writeString(txnType);
        dest.writeString(notificationStatus);
        dest.writeString(heading);
        dest.writeInt(txnOid);
        dest.writeString(txnStatus);
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(imagePath);
        dest.writeString(title);
        dest.writeString(content);
        if (campaignId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(campaignId);
        }
        dest.writeString(feedbackUrl);
    }
}
