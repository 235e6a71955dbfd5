/*
 * Gson model for a file reply that holds a path, a timestamp and a message; callers read only the
 * path, through getFilePath.
 */
package app.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileInfo {

    @SerializedName("filePath")
    @Expose
    private String filePath;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("message")
    @Expose
    private String message;


    public String getFilePath() {
        return filePath;
    }

}
