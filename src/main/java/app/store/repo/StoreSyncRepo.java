/*
 * Writes a fetched store list to the local store database and reads stored stores back as RxJava
 * Singles. Saving and reading both take a bucket tag from the saved DELIVERY_TYPE preference.
 * CURBSIDE maps to CURBSIDE_STORE, and every other value, PICKUP included, maps to PICKUP_STORE.
 * saveStoresSingle defers the save until subscription. The save then clears the bucket, inserts,
 * updates or deletes each store, and signals true. Both paths work through the injected
 * StoreDbData.
 */
package app.store.repo;

import app.context.OrderApplication;
import app.order2.ApiResult;
import app.payment2.StatusResult;
import app.store.StoreInfo;
import app.store.StoreListResponse;
import app.util.AndroidUtil;
import app.util.LocationHelper;

import com.tt.order.order.stores.data.repository.StoreRepo.StoreDbData;

import io.reactivex.SingleEmitter;

import java.util.List;

import io.reactivex.Single;

import storage.PreferenceStore;

import log.Logger2;

public class StoreSyncRepo {
  protected StoreDbData storeDb;

  public StoreSyncRepo(StoreDbData storeDb) {
    this.storeDb = storeDb;
  }

  /**
   * Signals the emitter once: success after saving, or an error if reading the response, the
   * preference or the bucket delete throws. Errors for single stores are absorbed inside
   * saveStores.
   */
  private void saveStoresResponse(StoreListResponse response, SingleEmitter emitter) throws Exception {
    try {
      List<StoreInfo> stores = response.getStores();
      String from = "PICKUP_STORE";
      // The comparisons ignore case, so a stored "curbside" also selects CURBSIDE_STORE.
      if (!PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
        if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE")) {
          from = "CURBSIDE_STORE";
        }
      }
      // The bucket is cleared before the empty check, so an empty store list leaves it empty and
      // still reports success.
      storeDb.deleteStoresByCity(from);
      if (!stores.isEmpty()) {
        saveStores(stores, response.getTimeStamp(), from);
      }
      emitter.onSuccess(true);
    } catch (Exception e) {
      emitter.onError(e);
    }
  }

  /**
   * Synchronized on this repository, so two saves through the same instance cannot interleave
   * their per-store checks and writes.
   */
  protected synchronized void saveStores(List<StoreInfo> stores, long timeStamp, String from) {
    for (StoreInfo store : stores) {
      try {
        // Existing fields carry sync data: timeZone holds the response timestamp as text (1700
        // becomes "1700"), districtName holds the country code and postalCode holds the language
        // code.
        store.setTimeZone(String.valueOf(timeStamp));
        store.setDistrictName(AndroidUtil.getDefaultCountryCode());
        store.setPostalCode(LocationHelper.INSTANCE.getLanguageCode());
        store.setDeliveryAvailable(store.getStoreServiceModel().getDelivery());
        store.setPickupAvailable(store.getStoreServiceModel().getPickup());
        store.setIsFrom(from);

        // A store not yet in this bucket is inserted whatever its status. A store already present
        // is updated only when its status is ONLINE, and otherwise it is deleted by store id.
        if (storeDb.countStoresByCode(store.getStoreId(), from) == 0) {
          storeDb.insertStore(store);
        } else {
          if (store.getStatus().equalsIgnoreCase("ONLINE")) {
            // Takes the row id from getStoreCount for this store id before updating.
            store.setId(storeDb.getStoreCount(store.getStoreId()));
            storeDb.updateStore(store);
          } else {
            storeDb.deleteStoreById(store.getStoreId());
          }
        }
      } catch (Exception e) {
        // A failing store is logged and skipped, so the rest of the list is still saved.
        Logger2.logError("SaveStores", e.getMessage());
      }
    }
  }

  //get stored data from the database
  public Single<StatusResult> getStore(String districtName) {
    return storeDb.observeStores(districtName);
  }

  //get stored data from the database
  public Single<ApiResult> getStoreForDelivery() {
    // Uses the same bucket rule as the save, so reads see what the last save wrote for the current
    // delivery type.
    String from = "PICKUP_STORE";
    if (!PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
      if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE")) {
        from = "CURBSIDE_STORE";
      }
    }
    return storeDb.observeStoreCategory(from);
  }

  //save the fetched stores to the database
  public Single<Boolean> saveStoresSingle(StoreListResponse response) {
    // Single.create runs the save on each subscription, not when this method is called.
    return Single.create(emitter -> saveStoresResponse(response, emitter));
  }

}
