/*
 * Writes a store availability model and its deliverable stores into the local signup data, wrapped
 * in an RxJava Single. createSyncSingle defers the work until subscription. syncStore then saves
 * the model, and either stores each deliverable store or clears the signup data when there are
 * none. It reports true, or the error. Both write methods are synchronized on the instance, so two
 * syncs through the same object do not interleave their writes.
 */
package app.startup

import app.alranex.AlraNexInteractor
import app.store.StoreAvailability
import app.store.StoreInfo
import app.util.AndroidUtil
import app.util.LocationHelper
import com.google.gson.Gson
import com.rp.main.data.repository.SignupRepo
import io.reactivex.SingleEmitter
import log.Logger2
import io.reactivex.Single

/**
 * Saves a store model and its deliverable stores to the local signup data.
 */

class DeliverableStoreSync(private val localData: SignupRepo.SignupLocalData?, private val gson: Gson?) {

    /**
     * Nothing runs until the Single is subscribed. Errors from saveStore or clearSignupData reach
     * onError, but a failure on one deliverable store is logged inside saveDeliverableStores and
     * the Single still emits true.
     */
    fun createSyncSingle(storeModel: StoreAvailability, forceSync: Boolean): Single<Boolean>? {
        return Single.create<Boolean> { subscriber -> syncStore(this, storeModel, subscriber)

        }
    }

    @Synchronized
    fun saveStore(storeModel: StoreAvailability?) {
        localData?.saveUserProfile(storeModel)
    }

    companion object {
        private fun syncStore(sync: DeliverableStoreSync, storeModel: StoreAvailability, emitter: SingleEmitter<Boolean>) {
            try {
                sync.saveStore(storeModel)
                val deliverStores = storeModel.deliverableStores
                if (deliverStores.isNotEmpty()) {
                    sync.saveDeliverableStores(deliverStores, 0)
                } else {
                    sync.localData?.clearSignupData()
                }
                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    @Synchronized
    private fun saveDeliverableStores(stores: List<StoreInfo>, status: Long) {
        for (store in stores) {
            try {
                store.setDistrictName(AndroidUtil.getDefaultCountryCode())
                store.setPostalCode(LocationHelper.getLanguageCode())
                store.isDeliveryAvailable = store.storeServiceModel.delivery
                store.isPickupAvailable = store.storeServiceModel.pickup
                store.isFrom = "DELIVERABLE_STORES"
                // throws when there is no local data, which gets logged below
                val countStore = localData?.getStoredValue(store.storeId.toInt(), "DELIVERABLE_STORES")!!
                // A count of zero inserts the store. Otherwise an ONLINE status, matched ignoring
                // case so "online" also counts, updates the store under the id getSavedState
                // returns for its storeId. Any other status goes to saveCustomerId.
                if (countStore == 0) {
                    localData!!.saveDeliveryStore(store)
                } else if (store.status.equals("ONLINE", ignoreCase = true)) {
                    store.id = localData!!.getSavedState(store.storeId.toInt()).toLong()
                    localData!!.saveStoreData(store)
                } else {
                    localData!!.saveCustomerId(store.storeId.toInt())
                }
            } catch (e: Exception) {
                // Each store has its own try, so a failure such as a non-numeric storeId skips
                // only that store and the loop goes on.
                Logger2.logError(AlraNexInteractor::class.java.simpleName, e.message)
            }
        }
    }
}
