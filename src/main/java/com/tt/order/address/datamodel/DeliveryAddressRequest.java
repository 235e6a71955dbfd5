/*
 * Request body that carries a single address id under "deliveryAddressOid"; because it is a
 * primitive int, an unset id is sent as 0.
 */
package com.tt.order.address.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryAddressRequest {
    @Expose
    @SerializedName("deliveryAddressOid")
    int deliveryAddressOid;

    public int getDeliveryAddressOid() {
        return deliveryAddressOid;
    }

    public void setDeliveryAddressOid(int deliveryAddressOid) {
        this.deliveryAddressOid = deliveryAddressOid;
    }
}
