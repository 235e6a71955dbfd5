/*
 * Holds a Gson-mapped list of Element objects, read from the JSON key "elements", and lets it pass
 * through an Android Parcel. The parcel carries only that list: writeToParcel writes it with
 * writeList, and the Parcel constructor reads it back.
 */
package com.tt.order.order.menu.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ElementList implements Parcelable
{

    @SerializedName("elements")
    @Expose
    private List<Element> elements = null;
    public final static Parcelable.Creator<ElementList> CREATOR = new Parcelable.Creator<ElementList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ElementList createFromParcel(Parcel in) {
            return new ElementList(in);
        }

        public ElementList[] newArray(int size) {
            return (new ElementList[size]);
        }

    }
            ;

    protected ElementList(Parcel in) {
        // A fresh list is needed because readList appends into the list it is given, and the field
        // starts out null.
        elements = new ArrayList<>();
        in.readList(elements, Element.class.getClassLoader());
    }

    public ElementList() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(elements);
    }

    public int describeContents() {
        return 0;
    }

}
