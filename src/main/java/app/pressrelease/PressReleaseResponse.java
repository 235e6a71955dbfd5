/*
 * Holds a press-release response: a timestamp and a list of press releases, each with ids, title,
 * content, image path, publish window and status. Gson fills both classes from JSON by their
 * @SerializedName keys. Both classes implement Parcelable, so the data can be passed in a Bundle
 * or Intent. Each class writes its fields in writeToParcel and reads them back in its Parcel
 * constructor in exactly the same order, and the static CREATOR fields are what Android uses to
 * rebuild them.
 */
package app.pressrelease;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PressReleaseResponse implements Parcelable {

    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;
    @SerializedName("pressReleaseList")
    @Expose
    private List<PressRelease> pressReleaseList = null;

    protected PressReleaseResponse(Parcel in) {
        // readValue returns null when writeValue stored a null, so a missing timestamp survives
        // the round trip.
        this.timestamp = (Integer) in.readValue((Integer.class.getClassLoader()));
        // readList adds into the given list, so it has to exist first
        this.pressReleaseList = new ArrayList<>();
        in.readList(this.pressReleaseList, (app.pressrelease.PressReleaseResponse.PressRelease.class.getClassLoader()));
    }

    public PressReleaseResponse() {
    }

    public List<PressRelease> getPressReleaseList() {
        return pressReleaseList;
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so renaming it stops the
     * object from being read back.
     */
    public static final Parcelable.Creator<PressReleaseResponse> CREATOR = new Parcelable.Creator<PressReleaseResponse>() {

        public PressReleaseResponse createFromParcel(Parcel in) {
            return new PressReleaseResponse(in);
        }

        public PressReleaseResponse[] newArray(int size) {
            return (new PressReleaseResponse[size]);
        }

    };

    public int describeContents() {
        // Zero states that no file descriptors are among the parcelled contents.
        return 0;
    }

    /**
     * The order must match the Parcel constructor: the timestamp first, then the list.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(timestamp);
        // writeList writes each element with writeValue, so every PressRelease goes out through
        // its own writeToParcel.
        dest.writeList(pressReleaseList);
    }

    public static class PressRelease implements Parcelable {

        @SerializedName("pressReleaseOid")
        @Expose
        private Integer pressReleaseOid;
        @SerializedName("brandOid")
        @Expose
        private Integer brandOid;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("content")
        @Expose
        private String content;
        @SerializedName("imagePath")
        @Expose
        private String imagePath;
        @SerializedName("publishFromDate")
        @Expose
        private String publishFromDate;
        @SerializedName("publishToDate")
        @Expose
        private String publishToDate;
        @SerializedName("status")
        @Expose
        private String status;

        /**
         * Reads the eight fields in the order writeToParcel writes them. Adding, removing or
         * reordering a field on only one side shifts every later read onto the wrong value.
         */
        protected PressRelease(Parcel in) {
            this.pressReleaseOid = (Integer) in.readValue((Integer.class.getClassLoader()));
            this.brandOid = (Integer) in.readValue((Integer.class.getClassLoader()));
            this.title = (String) in.readValue((String.class.getClassLoader()));
            this.content = (String) in.readValue((String.class.getClassLoader()));
            this.imagePath = (String) in.readValue((String.class.getClassLoader()));
            this.publishFromDate = (String) in.readValue((String.class.getClassLoader()));
            this.publishToDate = (String) in.readValue((String.class.getClassLoader()));
            this.status = (String) in.readValue((String.class.getClassLoader()));
        }

        /**
         * Empty constructor for building instances directly or through deserialization; every
         * field starts as null.
         */
        public PressRelease() {
        }

        public String getContent() {
            return content;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getPublishFromDate() {
            return publishFromDate;
        }

        public Integer getPressReleaseOid() {
            return pressReleaseOid;
        }

        public String getTitle() {
            return title;
        }

        public void setBrandOid(Integer brandOid) {
            this.brandOid = brandOid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setPressReleaseOid(Integer pressReleaseOid) {
            this.pressReleaseOid = pressReleaseOid;
        }

        public void setPublishFromDate(String publishFromDate) {
            this.publishFromDate = publishFromDate;
        }

        public void setPublishToDate(String publishToDate) {
            this.publishToDate = publishToDate;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Each value is written with writeValue, which also records nulls, so any of the eight
         * fields may be null.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(pressReleaseOid);
            dest.writeValue(brandOid);
            dest.writeValue(title);
            dest.writeValue(content);
            dest.writeValue(imagePath);
            dest.writeValue(publishFromDate);
            dest.writeValue(publishToDate);
            dest.writeValue(status);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * The outer class's readList uses this to rebuild each element from the parcel.
         */
        public static final Parcelable.Creator<PressRelease> CREATOR = new Parcelable.Creator<PressRelease>() {
            public PressRelease createFromParcel(Parcel in) {
                return new PressRelease(in);
            }

            public PressRelease[] newArray(int size) {
                return (new PressRelease[size]);
            }

        };


    }
}
