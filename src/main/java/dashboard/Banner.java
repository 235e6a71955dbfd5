/*
 * Models a dashboard banner that Gson reads from JSON and that moves between Android components as
 * a Parcelable. Each value is written with writeValue and read back with readValue in sequence, so
 * writeToParcel and the Parcel constructor must keep the same field order. CREATOR is what Android
 * uses to rebuild instances, and fields typed Object hold whatever Gson produced for them.
 */
package dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banner implements Parcelable {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("bannerImageUrl")
    @Expose
    public String bannerImageUrl;
    @SerializedName("linkTo")
    @Expose
    public String linkTo;
    @SerializedName("available")
    @Expose
    public Boolean available;
    @SerializedName("linkToUrl")
    @Expose
    public Object linkToUrl;
    @SerializedName("bannerOid")
    @Expose
    public Integer bannerOid;
    @SerializedName("bannerDetailImageUrl")
    @Expose
    public Object bannerDetailImageUrl;
    @SerializedName("content")
    @Expose
    public Object content;
    @SerializedName("title")
    @Expose
    public Object title;

    /**
     * Reads the nine values in exactly the order writeToParcel wrote them. Adding or moving a
     * field means changing both methods together, or later values land in the wrong fields.
     */
    protected Banner(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bannerImageUrl = (String) in.readValue(String.class.getClassLoader());
        this.linkTo = (String) in.readValue(String.class.getClassLoader());
        this.available = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readValue restores whatever type writeValue tagged, so Object fields round-trip only for
        // types Parcel can write; a value writeValue cannot handle fails at write time.
        this.linkToUrl = in.readValue(Object.class.getClassLoader());
        this.bannerOid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bannerDetailImageUrl = in.readValue(Object.class.getClassLoader());
        this.content = in.readValue(Object.class.getClassLoader());
        this.title = in.readValue(Object.class.getClassLoader());
    }

    public static final Parcelable.Creator<Banner> CREATOR = new Parcelable.Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public String getLinkTo() {
        return linkTo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.bannerImageUrl);
        dest.writeValue(this.linkTo);
        dest.writeValue(this.available);
        dest.writeValue(this.linkToUrl);
        dest.writeValue(this.bannerOid);
        dest.writeValue(this.bannerDetailImageUrl);
        dest.writeValue(this.content);
        dest.writeValue(this.title);
    }

    /**
     * No-argument constructor for building instances outside a Parcel, for example by Gson.
     */
    public Banner() {
    }

}
