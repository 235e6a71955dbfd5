/*
 * Gson target for a store's service options: delivery, pickup, the siningStore and dropInCar
 * flags, rating, delivery radius and delivery areas. Every field is boxed, so a missing JSON key
 * stays null.
 */
package app.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreService {

    @Expose
    @SerializedName("delivery")
    private Boolean delivery;

    @Expose
    @SerializedName("pickup")
    private Boolean pickup;

    @Expose
    @SerializedName("siningStore")
    private Boolean siningStore;

    @Expose
    @SerializedName("dropInCar")
    private Boolean dropInCar;

    @Expose
    @SerializedName("rating")
    private Double rating;

    @Expose
    @SerializedName("deliveryRadius")
    private Integer deliveryRadius;

    @Expose
    @SerializedName("deliveryAreas")
    private List<DeliveryArea> deliveryAreas = null;

    /**
     * Returns the boxed value unchanged. Assigning it to a boolean when the key was absent throws
     * NullPointerException.
     */
    public Boolean getDelivery() {
        return delivery;
    }

    public List<DeliveryArea> getDeliveryAreas() {
        return deliveryAreas;
    }

    public Integer getDeliveryRadius() {
        return deliveryRadius;
    }

    public Boolean getPickup() {
        return pickup;
    }

    public Double getRating() {
        return rating;
    }
}
