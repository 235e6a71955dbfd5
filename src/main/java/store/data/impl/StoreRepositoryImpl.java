/*
 * Implements the store data interface over the app database singleton, passing each call to the
 * store, brand or recent-location DAO and keying most queries by the current language code from
 * LocationHelper. Plain methods run on the calling thread and let exceptions propagate, except
 * saveSearchParams, which logs them. The observe methods wrap their query in Single.create, so
 * nothing runs until subscription, the subscriber's scheduler picks the thread, and any exception
 * reaches onError. saveMenu instead subscribes itself on a new thread and returns at once.
 */
package store.data.impl;

import android.util.Log;

import app.context.OrderApplication;
import app.order2.ApiResult;
import app.payment2.StatusResult;
import io.reactivex.schedulers.Schedulers;
import app.store.StoreAvailability;
import app.store.StoreInfo;
import app.util.AppEvent;
import app.util.LocationHelper;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import com.tt.order.core.database.AppDatabase;
import log.Logger2;

import com.tt.order.coupon.data.datamodel.BrandInfo;
import com.tt.order.order.menu.data.model.MenuItemEntity;
import com.tt.order.order.stores.data.repository.StoreRepo;

import java.util.List;

public class StoreRepositoryImpl implements StoreRepo.StoreDbData {

    @Override
    public void deleteStoreById(int storeId) {
        AppDatabase.getInstance().storeModelDao().countStoresById(storeId, LocationHelper.INSTANCE.getLanguageCode());
    }

    @Override
    public int getStoreCount(int countryOid) {
        // Passes the country together with the current language code, so the count covers only
        // rows in that language.
        return AppDatabase.getInstance().storeModelDao().countActiveStores(countryOid, LocationHelper.INSTANCE.getLanguageCode());
    }

    @Override
    public void insertStore(StoreInfo store) {
        AppDatabase.getInstance().storeModelDao().insertStore(store);
    }

    @Override
    public void updateStore(StoreInfo store) {
        AppDatabase.getInstance().storeModelDao().updateStore(store);
    }

    @Override
    public int countStoresByCode(int code, String newLang) {
        // Passes both the current language code and newLang, so the count depends on both.
        return AppDatabase.getInstance().storeModelDao().countStoresByFilter(code, LocationHelper.INSTANCE.getLanguageCode(), newLang);
    }

    @Override
    public void saveSearchParams(StoreAvailability brandInfos) {
        // Upserts every deliverable and non-deliverable brand. Each brand is tagged with the
        // current language code, then looked up by id and that code, and inserted when the count
        // is 0 or updated otherwise. One try covers both loops, so an exception, such as a null
        // brand list, stops the remaining brands, keeps those already written, and is only logged.
        try {
        AppDatabase.getInstance().brandsDao().countAll();
                for (BrandInfo brand : brandInfos.getDeliverableBrands()) {
                    // Set before the lookup so the stored row carries the same language code that
                    // the lookup keys on.
                    brand.setBrandNote(LocationHelper.INSTANCE.getLanguageCode());
                    if (AppDatabase.getInstance().brandsDao().countByIdAndName(brand.getBrandOid(), LocationHelper.INSTANCE.getLanguageCode()) == 0) {
                        AppDatabase.getInstance().brandsDao().insertBrand(brand);
                    } else {
                        AppDatabase.getInstance().brandsDao().updateBrand(brand);
                    }
                }

                for (BrandInfo brand : brandInfos.getNonDeliverableBrands()) {
                    brand.setBrandNote(LocationHelper.INSTANCE.getLanguageCode());

                    if (AppDatabase.getInstance().brandsDao().countByIdAndName(brand.getBrandOid(), LocationHelper.INSTANCE.getLanguageCode()) == 0) {
                        AppDatabase.getInstance().brandsDao().insertBrand(brand);
                    } else {
                        AppDatabase.getInstance().brandsDao().updateBrand(brand);
                    }
                }
        } catch (Exception e) {
            Logger2.logError("insertAndUpdateBrands Exception", e.getMessage());
        }
    }

    @Override
    public Single<StatusResult> observeStores(String existingLang) {
        return Single.create(emitter -> {
            try {
                // The query compares the current language code with existingLang.
                String mobile_update = AppDatabase.getInstance().storeModelDao().queryMobileUpdate(LocationHelper.INSTANCE.getLanguageCode(), existingLang);
                // Both branches succeed with MOBILE_UPDATE, and a null or empty value becomes an
                // empty string. Subscribers therefore never see null, and only a thrown exception
                // yields onError.
                if (mobile_update != null && !mobile_update.isEmpty()) {
                    Log.e("Fetch", "Succes");
                    StatusResult obj = new StatusResult(AppEvent.MOBILE_UPDATE, mobile_update);
                    emitter.onSuccess(obj);
                } else {
                    Log.e("Fetch", "Fail");
                    StatusResult obj = new StatusResult(AppEvent.MOBILE_UPDATE, "");
                    emitter.onSuccess(obj);
                }
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    @Override
    public void deleteStoresByCity(String citiPersistedyOid) {
        AppDatabase.getInstance().storeModelDao().deleteStoresByCity(citiPersistedyOid);
    }

    @Override
    public void saveMenu(MenuItemEntity menuItemEntity) {
        // Fire-and-forget: the insert runs on a new thread, the observer ignores both result and
        // error, and the method returns before the write finishes, so callers cannot tell whether
        // it succeeded. An entity whose title is already stored is skipped, not updated.
        Single<Boolean> boolObservable = Single.create(emitter -> {
            try {
                // insert only when no menu with this title is stored yet
                if (AppDatabase.getInstance().recentLocationDao().countLocationsByAddress(menuItemEntity.getTitle()) == 0) {
                    AppDatabase.getInstance().recentLocationDao().insertRecentLocation(menuItemEntity);
                }
                emitter.onSuccess(true);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
        // A new bag on each call holds just this one subscription.
        CompositeDisposable bag = new CompositeDisposable();
        bag.add(boolObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onSuccess(Boolean integer) {

                    }
                }));

    }

    @Override
    public void updateStoreField(String field, String value) {
        // The language code sits between field and value in the DAO call, so the update applies to
        // rows in the current language.
        AppDatabase.getInstance().storeModelDao().updateField(field,LocationHelper.INSTANCE.getLanguageCode(),value);
    }

    @Override
    public Single<ApiResult> observeStoreStatus(String lang) {
        // Emits the stored store rows matching the current language code and lang, tagged
        // ALL_STORE, passing the DAO result through as it is.
        return Single.create(emitter -> {
            try {
                List<StoreInfo> storeResponse = AppDatabase.getInstance().storeModelDao().queryStores(LocationHelper.INSTANCE.getLanguageCode(), lang);
               emitter.onSuccess(ApiResult.withStatus(AppEvent.ALL_STORE,storeResponse));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    @Override
    public Single<Integer> observeStoreCount() {
        return Single.create(emitter -> {
            try {
            // Counts stores for the current language code only.
            int   obj = AppDatabase.getInstance().storeModelDao().countAllStores(LocationHelper.INSTANCE.getLanguageCode());
                emitter.onSuccess(obj);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }


    @Override
    public Single<ApiResult> observeStoreCategory(String lang) {
        // Runs the same query and ALL_STORE tag as observeStoreStatus, so both emit the same
        // result for the same lang.
        return Single.create(emitter -> {
            try {
                List<StoreInfo> storeResponse = AppDatabase.getInstance().storeModelDao().queryStores(LocationHelper.INSTANCE.getLanguageCode(), lang);
                emitter.onSuccess(ApiResult.withStatus(AppEvent.ALL_STORE,storeResponse));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    @Override
    public Single<Integer> observeTotalCount() {
        return Single.create(emitter -> {
            try {
                // Keyed by the current language code, the same value saveSearchParams writes into
                // each brand note.
                int obj = AppDatabase.getInstance().brandsDao().countByName(LocationHelper.INSTANCE.getLanguageCode());
                emitter.onSuccess(obj);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }
}
