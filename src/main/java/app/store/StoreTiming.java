/*
 * Gson model of a store's business and delivery hours: opening and closing times kept as the
 * strings received, plus boxed flags read from the 24hour and holiday keys.
 */
package app.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreTiming {

@SerializedName("storeDelivery24hour")
@Expose
private Boolean storeDelivery24hour;
/**
 * Times are not parsed here, so any format checks fall to the code that reads them.
 */
@SerializedName("closeDeliveryTime")
@Expose
private String closeDeliveryTime;
@SerializedName("openDeliveryTime")
@Expose
private String openDeliveryTime;
@SerializedName("closeBusinessTime")
@Expose
private String closeBusinessTime;
@SerializedName("storeBusiness24hour")
@Expose
private Boolean storeBusiness24hour;
@SerializedName("openBusinessTime")
@Expose
private String openBusinessTime;

    /**
     * These are boxed Booleans, so a key missing from the reply reads back as null; callers
     * comparing with true must allow for that.
     */
    @SerializedName("storeBusinessHoliday")
    @Expose
    private Boolean storeBusinessHoliday;
    @SerializedName("storeDeliveryHoliday")
    @Expose
    private Boolean storeDeliveryHoliday;

    public Boolean getStoreDeliveryHoliday() {
        return storeDeliveryHoliday;
    }

    public String getCloseBusinessTime() {
    return closeBusinessTime;
    }

    public String getOpenBusinessTime() {
    return openBusinessTime;
    }

    public String getCloseDeliveryTime() {
    return closeDeliveryTime;
    }

    public String getOpenDeliveryTime() {
    return openDeliveryTime;
    }

    public Boolean getStoreBusinessHoliday() {
    return storeBusinessHoliday;
    }

}
