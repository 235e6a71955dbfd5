/*
 * Gson target for an availability response. The store array under the JSON key "stores" lands in
 * deliverableStores, alongside deliverable and non-deliverable brand lists, a default store,
 * dine-in fields and a server timestamp.
 */
package app.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.tt.order.coupon.data.datamodel.BrandInfo;

import java.util.List;

public class StoreAvailability {

    @Expose
    @SerializedName("defaultStore")
    private StoreInfo defaultStore;
    /**
     * Boxed, so a missing key leaves null rather than false, and any caller unboxing it has to
     * check for null first.
     */
    @Expose
    @SerializedName("isDineEnabled")
    private Boolean isDineEnabled;

    @Expose
    @SerializedName("dineMessage")
    private String dineMessage;

    @Expose
    @SerializedName("stores")
    private List<StoreInfo> deliverableStores;
    /**
     * Primitive, so it reads 0 when the response has no timeStamp key.
     */
    @Expose
    @SerializedName("timeStamp")
    private long timeStamp;
    @Expose
    @SerializedName("nonDeliverableBrands")
    private List<BrandInfo> nonDeliverableBrands;
    @Expose
    @SerializedName("deliverableBrands")
    private List<BrandInfo> deliverableBrands;

    public List<BrandInfo> getDeliverableBrands() {
        return deliverableBrands;
    }

    public List<StoreInfo> getDeliverableStores() {
        return deliverableStores;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public List<BrandInfo> getNonDeliverableBrands() {
        return nonDeliverableBrands;
    }
}
