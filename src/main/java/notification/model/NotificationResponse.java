/*
 * Top-level response decoded by Gson: a list of notification groups, which stays null when the
 * JSON omits notifications.
 */
package notification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NotificationResponse implements Serializable {
    @SerializedName("notifications")
    @Expose
    private List<NotificationGroup> notifications = null;

    public List<NotificationGroup> getNotifications() {
        return notifications;
    }
}
