/*
 * Holds one store amenity parsed from JSON by Gson and lets it travel between Android components
 * as a Parcelable, writing and reading its fields in one fixed order.
 */
package app.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Amenity implements Parcelable {

    @SerializedName("amenityTitle")
    @Expose
    private String amenityTitle;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    @SerializedName("amenityOid")
    @Expose
    private Integer amenityOid;

    /**
     * Mirrors writeToParcel exactly: a presence byte (0 means null) comes before the optional id,
     * then the title, then the image path; changing either side alone misreads every later field.
     */
    protected Amenity(Parcel in) {
        if (in.readByte() == 0) {
            amenityOid = null;
        } else {
            amenityOid = in.readInt();
        }
        amenityTitle = in.readString();
        imagePath = in.readString();
    }

    public static final Creator<Amenity> CREATOR = new Creator<Amenity>() {
        @Override
        public Amenity createFromParcel(Parcel in) {
            return new Amenity(in);
        }

        @Override
        public Amenity[] newArray(int size) {
            return new Amenity[size];
        }
    };

    public String getAmenityTitle() {
        return amenityTitle;
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boxed Integer cannot be written directly, so a flag byte 1 followed by the int marks a
        // present id; for example, id 7 writes 1 and then 7.
        if (amenityOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(amenityOid);
        }
        dest.writeString(amenityTitle);
        dest.writeString(imagePath);
    }
}
