/*
 * Wraps the list of Nutrition rows found under the "nutrients" JSON key. It parcels that list as a
 * typed list and hands each element to Nutrition's own parceling.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A product's nutrition table (MenuProduct's nutritionalBean), stored as JSON by
 * OrderTypeConverters.
 */
public class ProductNutrition implements Parcelable
{

    @SerializedName("nutrients")
    @Expose
    private List<Nutrition> nutrients = new ArrayList<>();
    public final static Creator<ProductNutrition> CREATOR = new Creator<ProductNutrition>() {

        public ProductNutrition createFromParcel(Parcel in) {
            return new ProductNutrition(in);
        }

        public ProductNutrition[] newArray(int size) {
            return (new ProductNutrition[size]);
        }

    };

    protected ProductNutrition(Parcel in) {
        // The field initializer runs before this body, so readTypedList fills a list that already
        // exists. The reader must be Nutrition.CREATOR because writeToParcel writes Nutrition
        // items.
        in.readTypedList(this.nutrients, Nutrition.CREATOR);
    }

    public List<Nutrition> getNutrients() {
        return nutrients;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count, then each Nutrition through its own writeToParcel.
        dest.writeTypedList(nutrients);
    }

    public int describeContents() {
        return 0;
    }
}
