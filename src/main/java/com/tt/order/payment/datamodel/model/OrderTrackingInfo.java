/*
 * Holds one order-tracking record: the order status, its time, a current-status flag, and the
 * driver's name and mobile number. Gson fills the fields by their serialized names. The object
 * then travels between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the five fields in the same order, with the boolean carried as a
 * single byte.
 */
package com.tt.order.payment.datamodel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderTrackingInfo implements Parcelable {

    /**
     * Required by Parcelable. It rebuilds an instance through the protected Parcel constructor and
     * allocates typed arrays of the requested size.
     */
    public static final Creator<OrderTrackingInfo> CREATOR = new Creator<OrderTrackingInfo>() {
        @Override
        public OrderTrackingInfo createFromParcel(Parcel in) {
            return new OrderTrackingInfo(in);
        }

        @Override
        public OrderTrackingInfo[] newArray(int size) {
            return new OrderTrackingInfo[size];
        }
    };
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("orderTime")
    @Expose
    private String orderTime;
    @SerializedName("currentOrderStatus")
    @Expose
    private boolean currentOrderStatus;
    @SerializedName("driverMobileNo")
    @Expose
    private String driverMobileNo;
    @SerializedName("driverName")
    @Expose
    private String driverName;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Any nonzero byte becomes true
     * for currentOrderStatus.
     */
    protected OrderTrackingInfo(Parcel in) {
        orderStatus = in.readString();
        orderTime = in.readString();
        currentOrderStatus = in.readByte() != 0;
        driverMobileNo = in.readString();
        driverName = in.readString();
    }

    public String getDriverMobileNo() {
        return driverMobileNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public boolean isCurrentOrderStatus() {
        return currentOrderStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(orderStatus);
        parcel.writeString(orderTime);
        // A Parcel has no plain boolean slot here, so true is written as 1 and false as 0.
        parcel.writeByte((byte) (currentOrderStatus ? 1 : 0));
        parcel.writeString(driverMobileNo);
        parcel.writeString(driverName);
    }
}
