/*
 * Saves the stores returned by the server into the local database, inside a Single that emits true
 * when done. Before each store is written, it gets a country code, a language code, delivery and
 * pickup flags and an ALL_STORES source. It is then inserted, updated or deleted according to its
 * stored row count and its status.
 */
package app.transaction;

import app.store.StoreInfo;
import app.store.StoreListResponse;
import app.util.AndroidUtil;
import app.util.LocationHelper;

import com.tt.order.order.past_order.data.repository.TransactionRepo;

import io.reactivex.SingleEmitter;

import java.util.List;

import log.Logger2;

import io.reactivex.Single;

public class TransactionStoreSaver {

    TransactionRepo.TransactionDbData dbData;

    public TransactionStoreSaver(TransactionRepo.TransactionDbData dbData) {
        this.dbData = dbData;
    }

    private void runSave(StoreListResponse storeListResponse, SingleEmitter<Boolean> emitter) throws Exception {
        try {
            List<StoreInfo> orderList = storeListResponse.getStores();
            // An empty store list skips saving but still emits true; a null list throws here and
            // reaches onError.
            if (!orderList.isEmpty()) saveStores(orderList, storeListResponse.getTimeStamp());
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Synchronized on this instance, so two saves through the same saver do not interleave their
     * count checks and writes.
     */
    private synchronized void saveStores(List<StoreInfo> storeList, long storesTimeStamp) {
        for (StoreInfo store : storeList) {
            // Each store has its own catch, so a failing store is logged and skipped while the
            // rest are still saved and the Single still emits true.
            try {
                store.setDistrictName(AndroidUtil.getDefaultCountryCode());
                store.setPostalCode(LocationHelper.INSTANCE.getLanguageCode());
                store.setDeliveryAvailable(store.getStoreServiceModel().getDelivery());
                store.setPickupAvailable(store.getStoreServiceModel().getPickup());
                store.setIsFrom("ALL_STORES");

                // A zero count takes the insert path. Otherwise an ONLINE status, compared
                // ignoring case, reuses the stored id and updates, and any other status deletes
                // the row.
                if (dbData.getOrderCount(store.getStoreId()) == 0) {
                    dbData.insertOrder(store);
                } else {
                    if (store.getStatus().equalsIgnoreCase("ONLINE")) {
                        store.setId(dbData.getOrderStatus(store.getStoreId()));
                        dbData.updateOrder(store);
                    } else {
                        dbData.deleteOrder(store.getStoreId());
                    }
                }
            } catch (Exception ex) {
                Logger2.logError("SaveStores", ex.getMessage());
            }
        }
    }

    public Single<Boolean> saveTransactions(StoreListResponse storeListResponse) {
        return Single.create(emitter -> runSave(storeListResponse,emitter));
    }
}
