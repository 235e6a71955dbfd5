/*
 * Carries an image's name and path, filled by Gson from the keys "name" and "imgPath", and moves
 * them through an Android Parcel as two strings. writeToParcel writes name then imgPath, and the
 * Parcel constructor reads them in that same order, so swapping either side would exchange the two
 * values.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuImage implements Parcelable
{

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imgPath")
    @Expose
    private String imgPath;
    /**
     * Android finds this static CREATOR field by name when it rebuilds a MenuImage from a Parcel.
     */
    public final static Parcelable.Creator<MenuImage> CREATOR = new Creator<MenuImage>() {


        @SuppressWarnings({
                "unchecked"
        })
        public MenuImage createFromParcel(Parcel in) {
            return new MenuImage(in);
        }

        public MenuImage[] newArray(int size) {
            return (new MenuImage[size]);
        }

    }
            ;

    protected MenuImage(Parcel in) {
        this.name = in.readString();
        this.imgPath = in.readString();
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getName() {
        return name;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(imgPath);
    }

    public int describeContents() {
        return 0;
    }

}
