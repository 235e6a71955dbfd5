package order.transaction.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body parsed with Gson; only the message is read.
 */
public class ErrorResponse {

    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

}
