package com.tt.order.order.menu.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The services open for a delivery pin code, as cached in shippingpincode_table.
 */
@Entity(tableName = "shippingpincode_table")
public class ShippingPinCode {

    @PrimaryKey(autoGenerate = true)
    public long timeStamp;
    @NonNull
    public String stores = "";
    public boolean isDineEnabled;
    public boolean isDeliveryEnabled;
    public boolean isPickupEnabled;
    public boolean isCurbsideEnabled;
    public boolean isCodEnabled;
}
