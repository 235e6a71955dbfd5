/*
 * Groups notification entries under a notification date string, as decoded by Gson.
 */
package notification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NotificationGroup implements Serializable {
    @SerializedName("notificationDate")
    @Expose
    private String notificationDate;
    @SerializedName("contents")
    @Expose
    private List<NotificationEntry> contents = null;

    public List<NotificationEntry> getContents() {
        return contents;
    }

    public String getNotificationDate() {
        return notificationDate;
    }
}
