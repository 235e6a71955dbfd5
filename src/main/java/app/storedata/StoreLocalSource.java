package app.storedata;

import app.order2.ApiResult;
import app.payment2.StatusResult;
import app.store.StoreAvailability;
import app.store.StoreInfo;
import app.store.StoreListResponse;
import app.store.repo.StoreSyncRepo;
import app.util.AppUtils;
import app.util.LocationHelper;

import com.tt.order.core.database.AppDatabase;
import com.tt.order.order.menu.data.model.MenuItemEntity;
import com.tt.order.order.stores.data.repository.StoreRepo.StoreDbData;

import java.util.List;

import io.reactivex.Single;

/**
 * Local store data for the store list and the delivery location screens: each list is kept in the
 * order DB under its tag (ALL_STORES, DELIVERABLE_STORES, PICKUP_STORE ...) and read back by it.
 */
public class StoreLocalSource extends StoreSyncRepo {

  public StoreLocalSource(StoreDbData storeDb) {
    super(storeDb);
  }

  /**
   * Replaces the stores held under the tag with the given ones; nothing runs until subscribed.
   */
  private Single<Boolean> replaceStores(List<StoreInfo> stores, long timeStamp, String tag) {
    return Single.fromCallable(() -> {
      storeDb.deleteStoresByCity(tag);
      if (stores != null && !stores.isEmpty()) {
        saveStores(stores, timeStamp, tag);
      }
      return true;
    });
  }

  public Single<Boolean> saveStores(StoreListResponse response) {
    return replaceStores(response.getStores(), response.getTimeStamp(), "ALL_STORES");
  }

  public Single<Boolean> saveStoreList(StoreListResponse response) {
    return replaceStores(response.getStores(), response.getTimeStamp(), "DELIVERABLE_STORES");
  }

  /**
   * The deliverable stores go under DELIVERABLE_STORES, the brands to the brand table.
   */
  public Single<Boolean> saveAvailability(StoreAvailability availability) {
    return replaceStores(availability.getDeliverableStores(), availability.getTimeStamp(), "DELIVERABLE_STORES")
        .doOnSuccess(saved -> storeDb.saveSearchParams(availability));
  }

  /**
   * The last update time stored for the tag's stores, as StatusResult data.
   */
  public Single<StatusResult> getStores(String tag) {
    return storeDb.observeStores(tag);
  }

  public Single<StatusResult> fetchPickupStore(String tag) {
    return storeDb.observeStores(tag);
  }

  public Single<ApiResult> getCachedStores(String tag) {
    return storeDb.observeStoreCategory(tag);
  }

  public Single<ApiResult> loadCachedStores(String tag) {
    return storeDb.observeStoreStatus(tag);
  }

  public void saveMenuItem(MenuItemEntity entity) {
    storeDb.saveMenu(entity);
  }

  /** Count of the stores stored for the current language. */
  public Single<Integer> checkCartStatus() {
    return storeDb.observeStoreCount();
  }

  /** Count of the brands stored for the current language. */
  public Single<Integer> checkPendingCart() {
    return storeDb.observeTotalCount();
  }

  /**
   * Empties the cart, as a change of the delivery address asks.
   */
  public Single<Boolean> clearStores() {
    return Single.fromCallable(() -> AppDatabase.getInstance().shoppingCartItemDao()
        .deleteByCart(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) >= 0);
  }
}
