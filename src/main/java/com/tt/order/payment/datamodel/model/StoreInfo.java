/*
 * Holds a transaction's store block as bound by Gson annotations, with name and address getters
 * that turn a missing value into "" so views can bind them directly.
 */
package com.tt.order.payment.datamodel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreInfo {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("storeId")
    @Expose
    private String storeId;
    /**
     * Gson maps the JSON key storeName onto this field, so the field can be renamed but the
     * annotation value must stay.
     */
    @SerializedName("storeName")
    @Expose
    private String storeNme;
    @SerializedName("storeOid")
    @Expose
    private Integer storeOid;
    @SerializedName("brandType")
    @Expose
    private String brandType;

    /**
     * Never null: a missing address gives "", which getStoreAddress passes on unchanged.
     */
    public String getAddress() {
        return address ==  null ?"" :address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeNme == null ?"" : storeNme;
    }

    /** getStoreName under the name OrderDetailBindingImpl3 reads. */
    public String getName() {
        return getStoreName();
    }

    /** getAddress under the name the past-order view model reads. */
    public String getStoreAddress() {
        return getAddress();
    }

    public Integer getStoreOid() {
        return storeOid;
    }

    public String getBrandType() {
        return brandType;
    }

}
