/*
 * Gson target for a reply whose "addresses" array becomes Address2 objects; getAddress returns
 * null when that key is absent.
 */
package com.tt.order.address.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressListResponse {
    @SerializedName("addresses")
    @Expose
    private List<Address2> address = null;

    public AddressListResponse() {

    }

    public List<Address2> getAddress() {
        return address;
    }

}
