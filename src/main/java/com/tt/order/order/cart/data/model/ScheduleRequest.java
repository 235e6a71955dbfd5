/*
 * Request body for Gson with a schedule time string and a store id. It only has setters, so data
 * goes in through them and leaves only through serialization.
 */
package com.tt.order.order.cart.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleRequest {
    @SerializedName("scheduleTime")
    @Expose
    private String scheduleTime;
    @SerializedName("storeOid")
    @Expose
    private Integer storeOid;

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public void setStoreOid(Integer storeOid) {
        this.storeOid = storeOid;
    }


}
