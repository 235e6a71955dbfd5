/*
 * Holds a list of social media links and an integer timestamp, with the fields marked @Expose for
 * Gson, and can be passed in an Android Parcel. Parcel support depends on writeToParcel and the
 * Parcel constructor handling fields in the same order. CREATOR lets Android rebuild single
 * instances and arrays from a parcel.
 */
package com.rp.home.data.model.response.socialmedia;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;

import java.util.List;

@Keep
public class SocialMediaResponse implements Parcelable {
    @Expose
    private List<SocialMediaLink> socialMediaLinks;
    @Expose
    private int timeStamp;

    protected SocialMediaResponse(Parcel in) {
        // Must read values in exactly the order writeToParcel writes them.
        timeStamp = in.readInt();
    }

    public void setSocialMediaLinks(List<SocialMediaLink> socialMediaLinks) {
        this.socialMediaLinks = socialMediaLinks;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public List<SocialMediaLink> getSocialMediaLinks() {
        return socialMediaLinks;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(this.timeStamp);
    }

    public static final Creator<SocialMediaResponse> CREATOR = new Creator<SocialMediaResponse>() {
        @Override
        public SocialMediaResponse createFromParcel(Parcel in) {
            return new SocialMediaResponse(in);
        }

        @Override
        public SocialMediaResponse[] newArray(int size) {
            return new SocialMediaResponse[size];
        }
    };
}
