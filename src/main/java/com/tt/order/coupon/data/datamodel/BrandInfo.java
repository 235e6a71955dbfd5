/*
 * Describes one brand in three forms: a JSON object mapped by Gson, a Room row in the tt_brands
 * table, and a Parcelable passed between Android components. The three public fields come from
 * JSON. localId, syncTime, brandTag and brandNote have no JSON names and are filled through their
 * setters. writeToParcel and the Parcel constructor share one field order, and both must keep it.
 */
package com.tt.order.coupon.data.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * used to represent Brand Information
 */
@Entity(tableName = "tt_brands")
public class BrandInfo implements Parcelable {

    @SerializedName("brandOid")
    @Expose
    public Integer brandOid;
    @SerializedName("brandName")
    @Expose
    public String brandName;
    @SerializedName("brandImageUrl")
    @Expose
    public String brandImageUrl;

    /**
     * Room key with no JSON name; setLocalId is its only writer here. writeToParcel leaves it out,
     * so a copy rebuilt from a Parcel has localId null.
     */
    @PrimaryKey
    private Long localId;
    @ColumnInfo
    private Long syncTime;
    @ColumnInfo
    private String brandTag;
    @ColumnInfo
    private String brandNote;

    protected BrandInfo(Parcel in) {
        // readValue pairs with writeValue, which tags each entry with its type, so a null oid,
        // name or image URL comes back as null.
        brandOid = (Integer) in.readValue(Integer.class.getClassLoader());
        brandName = (String) in.readValue(String.class.getClassLoader());
        brandImageUrl = (String) in.readValue(String.class.getClassLoader());
        // Presence byte from writeToParcel: 0 means syncTime was null and no long follows; 1 means
        // a long follows, e.g. 1 then 5000 restores syncTime = 5000.
        if (in.readByte() == 0) {
            syncTime = null;
        } else {
            syncTime = in.readLong();
        }
        brandTag = in.readString();
        brandNote = in.readString();
    }

    public Integer getBrandOid() {
        return brandOid;
    }

    public String getBrandNote() {
        return brandNote;
    }

    public Long getSyncTime() {
        return syncTime;
    }

    public String getBrandTag() {
        return brandTag;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setBrandNote(String brandNote) {
        this.brandNote = brandNote;
    }

    public void setSyncTime(Long syncTime) {
        this.syncTime = syncTime;
    }

    public void setBrandTag(String brandTag) {
        this.brandTag = brandTag;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(brandOid);
        dest.writeValue(brandName);
        dest.writeValue(brandImageUrl);
        if (syncTime == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(syncTime);
        }
        dest.writeString(brandTag);
        dest.writeString(brandNote);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<BrandInfo> CREATOR = new Creator<BrandInfo>() {
        @Override
        public BrandInfo createFromParcel(Parcel in) {
            return new BrandInfo(in);
        }

        @Override
        public BrandInfo[] newArray(int size) {
            return new BrandInfo[size];
        }
    };

    /**
     * No-argument constructor for building instances outside a Parcel, such as by Gson or Room.
     */
    public BrandInfo() {
    }
}
