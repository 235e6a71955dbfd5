/*
 * Gson target for a store list response: the store array and a server timestamp. stores stays null
 * when the key is missing, and timeStamp stays 0.
 */
package app.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreListResponse {

    @Expose
    @SerializedName("timeStamp")
    private long timeStamp;

    @Expose
    @SerializedName("stores")
    private List<StoreInfo> stores = null;

    public List<StoreInfo> getStores() {
        return stores;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
