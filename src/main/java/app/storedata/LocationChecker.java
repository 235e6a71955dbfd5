package app.storedata;

import android.location.Location;

import app.order2.ApiResult;
import app.store.StoreInfo;
import app.util.AppEvent;
import app.util.AppUtils;

import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Location2;

import java.util.List;

/**
 * Turns stored store lists into the results the store screens show, and tells whether a new
 * device location left the selected store's delivery area.
 */
public class LocationChecker {

  /** A move of more than this many metres counts as a location change. */
  private static final float MIN_CHANGE_METRES = 30.0F;

  private Location lastLocation;

  public String parseStoreId(String modifiedTime) {
    return modifiedTime == null ? "" : modifiedTime;
  }

  /** Row type of a store in the store lists (StoreListAdapter: a StoreViewHolder row). */
  private static final int STORE_ROW = 108;

  /** The stores sorted by their distance from the saved location, as store rows. */
  public ApiResult filterStores(List<StoreInfo> stores) {
    return ApiResult.withStatus(AppEvent.ALL_STORE, OrderUseCase.setStoreIndex(OrderUseCase.sortStoresByDistance(stores), STORE_ROW));
  }

  /** The stores sorted by their distance from the given location, as store rows. */
  public ApiResult buildResult(List<StoreInfo> stores, Location2 location) {
    return ApiResult.withStatus(AppEvent.ALL_STORE, OrderUseCase.setStoreIndex(OrderUseCase.sortStoresFromLocation(stores, location), STORE_ROW));
  }

  /**
   * 2 when the location lies outside the store's delivery radius (in km) or there is no store to
   * measure from, 1 when it moved inside it, 0 when it did not move.
   */
  public synchronized int checkLocation(StoreInfo store, Location location) {
    if (location == null) {
      return 0;
    }
    Location previous = lastLocation;
    lastLocation = location;
    if (store == null || store.getLatitude() == null || store.getLatitude().isEmpty()
        || store.getLongitude() == null || store.getLongitude().isEmpty()) {
      return 2;
    }
    float fromStore = AppUtils.distanceMeters(location.getLatitude(), location.getLongitude(),
        OrderUseCase.parseDoubleOrZero(store.getLatitude()), OrderUseCase.parseDoubleOrZero(store.getLongitude()));
    if (store.getDeliveryRadius() != null && fromStore > store.getDeliveryRadius() * 1000F) {
      return 2;
    }
    if (previous == null || previous.distanceTo(location) > MIN_CHANGE_METRES) {
      return 1;
    }
    return 0;
  }
}
