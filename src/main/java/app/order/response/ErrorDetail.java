package app.order.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One field-level error item. Gson fills it through the serialized names, and the values stay
 * null when the JSON omits them.
 */
public class ErrorDetail {
    @Expose
    @SerializedName("field")
    private String field;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("index")
    private String index;

    public String getDescription() {
        return description;
    }

    public String getField() {
        return field;
    }

    public String getIndex() {
        return index;
    }
}
