/*
 * Holds the cart contents posted to the setItems calls: store id, line items, delivery type,
 * coupon, order amount and coordinates. Gson annotations name each field for JSON, and the class
 * passes between Android components as a Parcelable. Every field is boxed, and the Parcel methods
 * use writeValue and readValue, which store a type tag before each value and so keep nulls without
 * separate flag bytes.
 */
package com.tt.order.order.cart.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CartItem implements Parcelable {
    @Expose
    @SerializedName("storeOid")
    private Integer storeOid;
    @Expose
    @SerializedName("lineItems")
    private List<CartLineItem> lineItems = null;
    @Expose
    @SerializedName("deliveryType")
    private String deliveryType;
    @Expose
    @SerializedName("couponCode")
    private String couponCode;
    @Expose
    @SerializedName("orderAmount")
    private Double orderAmount;
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("longitude")
    private Double longitude;

    /**
     * Reads in writeToParcel's order. lineItems is given a fresh ArrayList before readList fills
     * it in place, so an unparcelled cart always holds a list object, and the CartLineItem class
     * loader lets each element be rebuilt.
     */
    protected CartItem(Parcel in) {
        storeOid = (Integer) in.readValue(Integer.class.getClassLoader());
        lineItems = new ArrayList<>();
        in.readList(lineItems, CartLineItem.class.getClassLoader());
        deliveryType = in.readString();
        couponCode = in.readString();
        orderAmount = (Double) in.readValue(Double.class.getClassLoader());
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Leaves every field null, including lineItems, until setters or Gson fill them.
     */
    public CartItem() {

    }

    public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel in) {
            return new CartItem(in);
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };

    public String getCouponCode() {
        return couponCode;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public Double getLatitude() {
        return latitude;
    }

    public List<CartLineItem> getLineItems() {
        return lineItems;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public Integer getStoreOid() {
        return storeOid;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLineItems(List<CartLineItem> lineItems) {
        this.lineItems = lineItems;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setStoreOid(Integer storeOid) {
        this.storeOid = storeOid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(storeOid);
        // writeList sends every element through writeValue, so each CartLineItem must be a type
        // that Parcel can marshal, such as a Parcelable, or parcelling throws at runtime.
        dest.writeList(lineItems);
        dest.writeString(deliveryType);
        dest.writeString(couponCode);
        dest.writeValue(orderAmount);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
    }
}
