/*
 * Same shape as MenuImage: a name and an image path, filled by Gson from "name" and "imgPath" and
 * parcelled as two strings. The write order in writeToParcel and the read order in the Parcel
 * constructor must stay identical, or the two values come back swapped.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuPhoto implements Parcelable
{

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imgPath")
    @Expose
    private String imgPath;
    public final static Creator<MenuPhoto> CREATOR = new Creator<MenuPhoto>() {


        @SuppressWarnings({
                "unchecked"
        })
        public MenuPhoto createFromParcel(Parcel in) {
            return new MenuPhoto(in);
        }

        public MenuPhoto[] newArray(int size) {
            return (new MenuPhoto[size]);
        }

    }
            ;

    /**
     * Reads name first and imgPath second, mirroring writeToParcel.
     */
    protected MenuPhoto(Parcel in) {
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
