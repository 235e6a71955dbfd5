/*
 * One entry within a notification group, filled by Gson from its serialized names; only the
 * created time and the nested content are exposed.
 */
package notification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationEntry implements Serializable {
    @SerializedName("createdTime")
    @Expose
    private String createdTime;
    @SerializedName("activityType")
    @Expose
    private String activityType;
    @SerializedName("contentId")
    @Expose
    private int contentId;
    /**
     * Nested object decoded by Gson with NotificationContent's own field mapping.
     */
    @SerializedName("notificationContent")
    @Expose
    private NotificationContent notificationContent;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("elapsedTime")
    @Expose
    private String elapsedTime;

    public String getCreatedTime() {
        return createdTime;
    }

    public NotificationContent getNotificationContent() {
        return notificationContent;
    }
}
