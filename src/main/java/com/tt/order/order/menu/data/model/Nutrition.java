/*
 * Parcelable value object for one nutrient, filled by Gson from the "name", "unit" and "value"
 * JSON keys and read only through getters. It declares no public constructor, so instances come
 * from Gson or from a Parcel.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a product's nutrition table: a nutrient, its unit and its amount.
 */
public class Nutrition implements Parcelable
{

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("value")
    @Expose
    private String value;
    public final static Creator<Nutrition> CREATOR = new Creator<Nutrition>() {

        public Nutrition createFromParcel(Parcel in) {
            return new Nutrition(in);
        }

        public Nutrition[] newArray(int size) {
            return (new Nutrition[size]);
        }

    };

    /**
     * Must read name, unit and value in the same order writeToParcel writes them. All three are
     * strings, so an amount such as "12.5" stays text.
     */
    protected Nutrition(Parcel in) {
        this.name = in.readString();
        this.unit = in.readString();
        this.value = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(unit);
        dest.writeString(value);
    }

    public int describeContents() {
        return 0;
    }
}
