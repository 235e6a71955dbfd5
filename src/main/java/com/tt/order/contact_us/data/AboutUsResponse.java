/*
 * Gson model of an about-us response holding a timestamp, a message and a list of AboutUsItem
 * entries, read through getters. Both the outer class and the nested item implement Parcelable, so
 * they can be passed in Bundles or Intents. Each writeToParcel writes its fields in the same order
 * that the matching Parcel constructor reads them, and that order must stay aligned. The list is
 * written with writeList and read back into a new ArrayList using AboutUsItem's class loader, so
 * each item is rebuilt through its own CREATOR.
 */
package com.tt.order.contact_us.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AboutUsResponse implements Parcelable {

    @SerializedName("timestamp")
    @Expose
    private Long timestamp;
    @SerializedName("aboutUsList")
    @Expose
    private List<AboutUsResponse.AboutUsItem> aboutUsList = null;
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the field itself, which may be null for a Gson-built instance.
     */
    public List<AboutUsItem> getItems() {
        return aboutUsList;
    }

    public AboutUsResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue rather than writeLong, so that a null timestamp survives the round trip.
        dest.writeValue(this.timestamp);
        dest.writeList(this.aboutUsList);
        dest.writeString(this.message);
    }

    protected AboutUsResponse(Parcel in) {
        this.timestamp = (Long) in.readValue(Long.class.getClassLoader());
        // readList fills an existing list, so it must not be null
        this.aboutUsList = new ArrayList<>();
        in.readList(this.aboutUsList, AboutUsItem.class.getClassLoader());
        this.message = in.readString();
    }

    public static final Parcelable.Creator<AboutUsResponse> CREATOR = new Parcelable.Creator<AboutUsResponse>() {
        @Override
        public AboutUsResponse createFromParcel(Parcel source) {
            return new AboutUsResponse(source);
        }

        @Override
        public AboutUsResponse[] newArray(int size) {
            return new AboutUsResponse[size];
        }
    };

    /**
     * One entry of the list. All ten fields are written with writeValue and read back in the same
     * order with a cast, so adding a field means changing both methods at the same position.
     */
    public static class AboutUsItem implements Parcelable {
        @SerializedName("aboutUsCategoryId")
        @Expose
        private Integer aboutUsCategoryId;
        @SerializedName("contentFor")
        @Expose
        private String contentFor;
        @SerializedName("aboutUsId")
        @Expose
        private Integer aboutUsId;
        @SerializedName("countryId")
        @Expose
        private Integer countryId;
        @SerializedName("countryName")
        @Expose
        private String countryName;
        @SerializedName("content")
        @Expose
        private String content;
        @SerializedName("imgPath")
        @Expose
        private String imgPath;
        @SerializedName("videoUrl")
        @Expose
        private String videoUrl;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("detailImgPath")
        @Expose
        private String detailImgPath;


        public AboutUsItem() {
        }

        /** The section the entry is for, e.g. "About Us". */
        public String getTitle() {
            return contentFor;
        }

        public String getDescription() {
            return content;
        }

        /**
         * Returns imgPath only; detailImgPath and videoUrl have no getters here.
         */
        public String getImageUrl() {
            return imgPath;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.aboutUsCategoryId);
            dest.writeValue(this.contentFor);
            dest.writeValue(this.aboutUsId);
            dest.writeValue(this.countryId);
            dest.writeValue(this.countryName);
            dest.writeValue(this.content);
            dest.writeValue(this.imgPath);
            dest.writeValue(this.videoUrl);
            dest.writeValue(this.status);
            dest.writeValue(this.detailImgPath);

        }

        /**
         * Each cast depends on the slot holding the type written there, so reading the slots out
         * of order would throw ClassCastException.
         */
        protected AboutUsItem(Parcel in) {
            this.aboutUsCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.contentFor = (String) in.readValue(String.class.getClassLoader());
            this.aboutUsId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.countryId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.countryName = (String) in.readValue(String.class.getClassLoader());
            this.content = (String) in.readValue(String.class.getClassLoader());
            this.imgPath = (String) in.readValue(String.class.getClassLoader());
            this.videoUrl = (String) in.readValue(String.class.getClassLoader());
            this.status = (String) in.readValue(String.class.getClassLoader());
            this.detailImgPath = (String) in.readValue(String.class.getClassLoader());
        }

        public static final Parcelable.Creator<AboutUsItem> CREATOR = new Parcelable.Creator<AboutUsItem>() {
            @Override
            public AboutUsItem createFromParcel(Parcel source) {
                return new AboutUsItem(source);
            }

            @Override
            public AboutUsItem[] newArray(int size) {
                return new AboutUsItem[size];
            }
        };
    }

}
