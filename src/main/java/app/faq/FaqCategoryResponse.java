/*
 * Holds an FAQ category list response that Gson fills from the JSON keys named in @SerializedName,
 * and lets it pass between Android components as a Parcelable. The outer response writes its
 * category list and then its timestamp. Each nested FaqCategory writes its own four fields, so a
 * whole response round-trips through one Parcel. Reads in each Parcel constructor must keep the
 * exact order of the matching writeToParcel, because Parcel values carry no names.
 */
package app.faq;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FaqCategoryResponse implements Parcelable{

    @SerializedName("faqCategory")
    @Expose
    private List<FaqCategory> faqCategory = null;
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;

    protected FaqCategoryResponse(Parcel in) {
        // readList adds into an existing list, so one is created first; the FaqCategory class
        // loader lets each element be rebuilt through its CREATOR.
        faqCategory = new ArrayList<FaqCategory>();
        in.readList(faqCategory, FaqCategory.class.getClassLoader());
        // readValue gives back null when writeValue wrote a null timestamp, so the boxed Integer
        // keeps a missing value missing.
        timestamp = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public FaqCategoryResponse() {
    }

    public List<FaqCategory> getFaqCategories() {
        return faqCategory;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(faqCategory);
        dest.writeValue(timestamp);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FaqCategoryResponse> CREATOR = new Parcelable.Creator<FaqCategoryResponse>() {
        @Override
        public FaqCategoryResponse createFromParcel(Parcel in) {
            return new FaqCategoryResponse(in);
        }

        @Override
        public FaqCategoryResponse[] newArray(int size) {
            return new FaqCategoryResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class FaqCategory implements Parcelable{

        @SerializedName("faqCategoryId")
        @Expose
        private Integer faqCategoryId;
        @SerializedName("faqCategoryTitle")
        @Expose
        private String faqCategoryTitle;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("imagePath")
        @Expose
        private String imagePath;

        protected FaqCategory(Parcel in) {
            faqCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
            // Status is read second because writeToParcel writes it second, ahead of the title;
            // moving only one of the two lines would swap status and title on the way back.
            status = (String) in.readValue(String.class.getClassLoader());
            faqCategoryTitle = (String) in.readValue(String.class.getClassLoader());
            imagePath = (String) in.readValue(String.class.getClassLoader());
        }

        public FaqCategory() {
        }

        public Integer getFaqCategoryId() {
            return faqCategoryId;
        }

        public String getFaqCategoryTitle() {
            return faqCategoryTitle;
        }

        public String getStatus() {
            return status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(faqCategoryId);
            dest.writeValue(status);
            dest.writeValue(faqCategoryTitle);
            dest.writeValue(imagePath);
        }

        @SuppressWarnings("unused")
        public static final Parcelable.Creator<FaqCategory> CREATOR = new Parcelable.Creator<FaqCategory>() {
            @Override
            public FaqCategory createFromParcel(Parcel in) {
                return new FaqCategory(in);
            }

            @Override
            public FaqCategory[] newArray(int size) {
                return new FaqCategory[size];
            }
        };
    }

}
