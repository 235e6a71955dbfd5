/*
 * Holds a message string and an integer timestamp, which Gson fills from the JSON keys named on
 * each field.
 */
package com.tt.order.order.cart.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiMessageModel {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;
}
