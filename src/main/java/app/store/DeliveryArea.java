/*
 * Gson model of one delivery area, mapped from the JSON keys named in its annotations; only the
 * area name is readable outside the class.
 */
package app.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryArea{
    @SerializedName("cityOid")
    @Expose
    private Long cityOid;
    @SerializedName("areaName")
    @Expose
    private String areaName;
    @SerializedName("deliveryAreaOid")
    @Expose
    private Integer deliveryAreaOid;
    @SerializedName("countryOid")
    @Expose
    private Long countryOid;
    @SerializedName("deliveryCodes")
    @Expose
    private String deliveryCodes;


    public String getAreaName() {
        return areaName;
    }
}
