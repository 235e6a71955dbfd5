package order.transaction.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.order.response.ErrorDetail;

/**
 * Error body parsed with Gson: a message, and for cart calls the field-level errors.
 */
public class ErrorResponse {

    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errors")
    @Expose
    private List<ErrorDetail> errors;

    public String getMessage() {
        return message;
    }

    public List<ErrorDetail> getErrors() {
        return errors;
    }

}
