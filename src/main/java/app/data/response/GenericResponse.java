/*
 * Gson model of the common reply shape: a code, a GenericResponseBody and a message. It has no
 * accessors, so no shown code reads its fields.
 */
package app.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenericResponse {

    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("responseBody")
    @Expose
    private GenericResponseBody responseBody;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;


}
