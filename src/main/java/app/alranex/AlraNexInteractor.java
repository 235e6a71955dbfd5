/*
 * Connects order screens to a local menu and store cache. Most methods pass a query to the
 * injected MenuRepo.MenuDbData, and several key it by the id of the store given through setStore,
 * so setStore must be called before them. Store selection works on lists of StoreInfo, either
 * passed in or read from AppDatabase under "DELIVERABLE_STORES". It sorts them by descending id,
 * tracks a running nearest store to (lat, lng), and keeps, for each brand, the last of its stores
 * that held that place. matchCouponsToStores pairs those per-brand stores with coupon brands, and
 * pickBestStore returns one of them, while saveMenuSettings and observeSaveCoupons write server
 * responses into preferences and the database inside Single.create.
 */
package app.alranex;

import app.store.StoreAvailability;
import app.store.StoreInfo;
import app.util.AndroidUtil;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;
import app.context.OrderApplication;

import com.tt.order.coupon.data.datamodel.BrandInfo;
import com.tt.order.coupon.data.datamodel.CouponBrandResponse;
import com.tt.order.coupon.data.datamodel.CouponDataResponse;
import com.tt.order.coupon.data.datamodel.CouponSelection;
import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Category;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.StoreMenuResponse;
import com.tt.order.order.menu.data.repository.MenuRepo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import storage.PreferenceStore;

import io.reactivex.Single;

import com.tt.order.core.database.AppDatabase;

import log.Logger2;

public class AlraNexInteractor {
    /**
     * Data-access object behind every observe, check and save call; set once by the constructor.
     */
    MenuRepo.MenuDbData menuDb;
    /**
     * Current store; null until setStore is called, so getPendingCount, observeMenuItems,
     * observeStoreName, observeMenuSettings and the product and category upserts need it set
     * first. matchCouponsToStores also attaches it to unmatched coupon brands.
     */
    StoreInfo store;

    public AlraNexInteractor(MenuRepo.MenuDbData menuDb) {
        this.menuDb = menuDb;
    }

    public Single<Integer> getPendingCount() {
        return menuDb.observeCountById(store.getStoreId());
    }

    public void setStore(StoreInfo store) {
        this.store = store;
    }

    /**
     * Returns one CouponSelection per brand id. A brand is "delivering" with its per-brand store
     * when that store offers delivery, and "not_orderStatus" with the interactor's current store
     * otherwise. Both lists change in place: storesAvailable is re-sorted and matched entries are
     * removed from brands.
     */
    public HashMap<Integer, CouponSelection> matchCouponsToStores(List<StoreInfo> storesAvailable, double lat, double lng, List<BrandInfo> brands) {

        Map<Integer, StoreInfo> nearestStores = new HashMap<>();
        Map<Integer, StoreInfo> storesByBrand = new HashMap<>();
        HashMap<Integer, CouponSelection> couponBrands = new HashMap<>();
        List<BrandInfo> matchedBrands = new ArrayList<>();

        List<StoreInfo> candidates = new ArrayList<>();
        // Descending id order decides distance ties: an equal distance leaves the current nearest
        // in place, so among equally distant stores the one with the highest id is kept.
        Collections.sort(storesAvailable, (store1, store2) -> store2.getStoreId() - store1.getStoreId());
        for (StoreInfo s : storesAvailable) {
            float distance = AppUtils.distanceMeters(OrderUseCase.parseDoubleOrZero(s.getLatitude()),
                    OrderUseCase.parseDoubleOrZero(s.getLongitude()), lat, lng);

            // Only stores that OrderUseCase reports as open online today take part; the others are
            // skipped entirely.
            if (OrderUseCase.isOnlineOpenToday(s)) {
                // nearestStores never holds more than one entry: the first store fills it, a
                // closer store replaces it, and any other case leaves it as it is, so this loop
                // sees a single key. Example with A (brand 1, 5 km), B (brand 2, 3 km) and C
                // (brand 1, 4 km) in sorted order: A becomes nearest, B replaces it, and C is
                // farther, so storesByBrand ends as {1: A, 2: B}.
                if (nearestStores.size() > 0) {
                    for (Integer currentId : nearestStores.keySet()) {
                        float bestDistance = AppUtils.distanceMeters(OrderUseCase.parseDoubleOrZero(Objects.requireNonNull(nearestStores.get(currentId)).getLatitude()),
                                OrderUseCase.parseDoubleOrZero(Objects.requireNonNull(nearestStores.get(currentId)).getLongitude()), lat, lng);
                        if (distance < bestDistance) {
                            //found new nearest store
                            nearestStores.remove(currentId);
                            // The key set is changed during its own iteration here, and the break
                            // right after means the loop never advances past that change. The new
                            // store also overwrites any earlier entry for its brand.
                            nearestStores.put(s.getStoreId(), s);
                            storesByBrand.put(s.getBrandOid(), s);
                            break;
                        } else if (distance > bestDistance) {
                            // Puts the current nearest back under its own id and brand, which
                            // leaves both maps as they were.
                            nearestStores.put(Objects.requireNonNull(nearestStores.get(currentId)).getStoreId(), Objects.requireNonNull(nearestStores.get(currentId)));
                            storesByBrand.put(Objects.requireNonNull(nearestStores.get(currentId)).getBrandOid(), Objects.requireNonNull(nearestStores.get(currentId)));
                            break;
                        }
                    }
                } else {
                    nearestStores.put(s.getStoreId(), s);
                    storesByBrand.put(s.getBrandOid(), s);
                }
            }
        }
        //add unique stores for each brand from list
        for (Integer key : storesByBrand.keySet()) {
            // Candidates come out in HashMap iteration order, one per brand that ever held the
            // nearest place.
            candidates.add(storesByBrand.get(key));
        }
        // check if matching any coupon
        for (StoreInfo storeInfo : candidates) {
            for (BrandInfo brand : brands) {
                // A brand matches only when its per-brand store's delivery flag is set; this
                // method reads that flag but never sets it.
                if (storeInfo.isDeliveryAvailable() && storeInfo.getBrandOid().equals(brand.getBrandOid())) {
                    couponBrands.put(storeInfo.getBrandOid(), new CouponSelection("delivering", brand, storeInfo));
                    matchedBrands.add(brand);
                }
            }
        }
        // Changes the caller's list: after this, brands holds only the brands without a delivering
        // store.
        brands.removeAll(matchedBrands);
        //add remaining coupons passed and mark as "NOT delivering"
        for (BrandInfo brand : new ArrayList<>(brands)) {
            // Unmatched brands get the interactor's current store, which is null if setStore was
            // never called.
            couponBrands.put(brand.getBrandOid(), new CouponSelection("not_orderStatus", brand, store));
        }
        return couponBrands;
    }

    /**
     * On subscription, loads the deliverable stores cached for the current language and picks one
     * with pickBestStore. When the list is empty, pickBestStore returns null; RxJava 2's Single
     * does not accept a null success value, so that case reaches the subscriber as an error.
     */
    public Single<StoreInfo> observeDeliverableStore(Integer selectedOrderBrand, double lat, double lng) {

        return Single.create(emitter -> {
            try {
                List<StoreInfo> storesList = AppDatabase.getInstance().storeModelDao().findStores(LocationHelper.INSTANCE.getLanguageCode(),
                        "DELIVERABLE_STORES");
                emitter.onSuccess(pickBestStore(storesList, lat, lng, selectedOrderBrand));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Matches the coupon brands against the deliverable stores read from AppDatabase for the
     * current language. matchCouponsToStores trims the coupon list in place.
     */
    public Single<HashMap<Integer, CouponSelection>> observeDeliverableCoupons(List<StoreInfo> storesAvailable, double lat, double lng, List<BrandInfo> coupouns) {

        return Single.create(emitter -> {
            try {
                List<StoreInfo> storesList = AppDatabase.getInstance().storeModelDao().findStores(LocationHelper.INSTANCE.getLanguageCode(),
                        "DELIVERABLE_STORES");
                emitter.onSuccess(matchCouponsToStores(storesList, lat, lng, coupouns));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Unlike matchCouponsToStores, this does not filter out closed stores. It returns the first
     * per-brand candidate, or null when the list is empty.
     */
    public StoreInfo pickBestStore(List<StoreInfo> storesAvailable, double lat, double lng, Integer orderBrand) {
        Map<Integer, StoreInfo> nearestStores = new HashMap<>();
        Map<Integer, StoreInfo> storesByBrand = new HashMap<>();
        List<StoreInfo> candidates = new ArrayList<>();

        Collections.sort(storesAvailable, (store1, store2) -> store2.getStoreId() - store1.getStoreId());
        for (StoreInfo s : storesAvailable) {
            // Each store is stamped before its distance is measured: the default country code, the
            // language code, and delivery and pickup flags copied from its service model, which
            // must therefore not be null.
            s.setDistrictName(AndroidUtil.getDefaultCountryCode());
            s.setPostalCode(LocationHelper.INSTANCE.getLanguageCode());
            s.setDeliveryAvailable(s.getStoreServiceModel().getDelivery());
            s.setPickupAvailable(s.getStoreServiceModel().getPickup());

            float distance = AppUtils.distanceMeters(OrderUseCase.parseDoubleOrZero(s.getLatitude()),
                    OrderUseCase.parseDoubleOrZero(s.getLongitude()), lat, lng);
            // Same single-entry running-nearest logic as in matchCouponsToStores, including ties
            // going to the higher id.
            if (nearestStores.size() > 0) {
                for (Integer currentId : nearestStores.keySet()) {
                    float bestDistance = AppUtils.distanceMeters(OrderUseCase.parseDoubleOrZero(nearestStores.get(currentId).getLatitude()),
                            OrderUseCase.parseDoubleOrZero(nearestStores.get(currentId).getLongitude()), lat, lng);
                    if (distance < bestDistance) {
                        //found new nearest store
                        nearestStores.remove(currentId);
                        nearestStores.put(s.getStoreId(), s);
                        storesByBrand.put(s.getBrandOid(), s);
                        break;
                    } else if (distance > bestDistance) {
                        nearestStores.put(nearestStores.get(currentId).getStoreId(), nearestStores.get(currentId));
                        storesByBrand.put(nearestStores.get(currentId).getBrandOid(), nearestStores.get(currentId));
                        break;
                    }
                }
            } else {
                nearestStores.put(s.getStoreId(), s);
                storesByBrand.put(s.getBrandOid(), s);
            }
        }
        //add unique stores for each brand from list
        for (Integer key : storesByBrand.keySet()) {
            candidates.add(storesByBrand.get(key));
        }
        // first candidate, if any
        Iterator<StoreInfo> iterator = candidates.iterator();
        // Map iteration order, not distance, decides which brand's store is returned.
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return null;
    }

    public Single<List<BrandInfo>> observeCoupons() {
        return menuDb.observeAllItems();
    }

    public Single<String> observeMessage() {
        return menuDb.observeName();
    }

    public Single<List<Category>> observeMenuItems() {
        return menuDb.observeVariantsById(store.getStoreId());
    }

    public Single<List<CouponTab>> observeCouponTabs() {
        return menuDb.observeAllCouponTabs();
    }

    public Single<List<CouponTab>> observeCouponTabsByKey(String key) {
        return menuDb.observeCouponTabs(key);
    }

    /** The stored current cart (AppUtils.getCurrentCart) as JSON; the coupon screen reprices on any value. */
    public Single<String> getCurrentCart() { return Single.fromCallable(() -> new com.google.gson.Gson().toJson(AppUtils.getCurrentCart())); }

    public Single<String> observeDeliveryMessage() {
        return menuDb.observeImagePath();
    }

    public Single<String> observeStoreName() {
        return menuDb.observeNameById(store.getStoreId());
    }

    /**
     * Prefers the cached location when it exists and has a non-empty latitude string; otherwise
     * returns the saved location.
     */
    public Location2 getCurrentMenu() {
        Location2 location;
        if (LocationHelper.INSTANCE.getCachedLocation() != null
                && LocationHelper.INSTANCE.getCachedLocation().getLatitude() != null
                && !LocationHelper.INSTANCE.getCachedLocation().getLatitude().isEmpty()) {
            location = LocationHelper.INSTANCE.getCachedLocation();
        } else {
            location = LocationHelper.INSTANCE.getSavedLocation();
        }
        return location;
    }

    public Single<StoreMenuResponse> observeMenuSettings() {
        return menuDb.observeMenuById(store.getStoreId());
    }

    /**
     * Upserts exclusive products for the current store. Each product is tagged with the store id
     * and the language code. It is then updated when countByIds finds one or more matches for that
     * product and store, and inserted otherwise. A null or empty list does nothing.
     */
    private void updateMenuItems(List<MenuProduct> items) {
        if (items != null && !items.isEmpty()) {
            for (MenuProduct item : items) {
                item.setParentId((long) store.getStoreId());
                item.setParentKey(LocationHelper.INSTANCE.getLanguageCode());
                // The store id becomes a long by parsing its string form through NumberConverter.
                int count = menuDb.countByIds(item.getProductId(), NumberConverter.INSTANCE.safeParseLong("" + store.getStoreId()));
                if (count == 1 || count > 1) {
                    // Before the update, the product takes the key that insertRecord returns for
                    // the same product and store pair.
                    item.setPrimaryKey(menuDb.insertRecord(item.getProductId(), NumberConverter.INSTANCE.safeParseLong("" + store.getStoreId())));
                    menuDb.updateProduct(item);
                } else {
                    menuDb.insertProduct(item);
                }
            }
        }
    }

    /**
     * Writes a menu response in a fixed order. It clears exclusive products and categories, saves
     * the three item restrictions (a null value is stored as 0), upserts exclusive products, saves
     * the global delivery flag and message, clears categories again, then upserts categories.
     * Steps finished before a failure are not undone; the error goes to the subscriber.
     */
    public Single<Boolean> saveMenuSettings(StoreMenuResponse menu) {
        return Single.create(emitter -> {
            try {
                AppDatabase.getInstance().exclusiveProductDao().clearAll();
                AppDatabase.getInstance().menuCategoryDao().clearCategories();
                PreferenceStore.getInstance(OrderApplication.getInstance()).putInt("DELIVERY_ITEM_RESTRICTION",
                        menu.getDeliveryItemRestriction() != null ? menu.getDeliveryItemRestriction() : 0);
                PreferenceStore.getInstance(OrderApplication.getInstance()).putInt("PICKUP_ITEM_RESTRICTION",
                        menu.getPickupItemRestriction() != null ? menu.getPickupItemRestriction() : 0);
                PreferenceStore.getInstance(OrderApplication.getInstance()).putInt("CURBSIDE_ITEM_RESTRICTION",
                        menu.getCurbsideItemRestriction() != null ? menu.getCurbsideItemRestriction() : 0);
                updateMenuItems(menu.getExclusiveProducts());
                // The global delivery pair is written only when both values are present, so a
                // response missing either one keeps the stored flag and message.
                if (menu.getGlobalDelivery() != null && menu.getDeliveryErrorMessage() != null) {
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).putBoolean("GLOBAL_DELIVERY", menu.getGlobalDelivery());
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("GLOBAL_DELIVERY_MSG", menu.getDeliveryErrorMessage());
                }
                AppDatabase.getInstance().menuCategoryDao().clearCategories();
                updateMenuDetails(menu);
                emitter.onSuccess(true);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    public Single<Boolean> checkCouponValid(CouponDataResponse coupon, String currentCartValue) {
        return menuDb.validateCouponCode(coupon, currentCartValue);
    }

    /**
     * Each category gets the store id as its sortPosition, the language code and an empty string
     * as extra texts. An ONLINE category (case-insensitive) is updated when findIdByName returns a
     * positive value, taking its local id from findCountByName, and inserted otherwise. Any other
     * status calls updateImageById with the findCountByName result and an empty string. The
     * category list and each status must be non-null.
     */
    private void updateMenuDetails(StoreMenuResponse menu) {
        for (Category category : menu.getCategories()) {
            category.setSortPosition(store.getStoreId());
            category.setExtraText2(LocationHelper.INSTANCE.getLanguageCode());
            category.setExtraText4(AppUtils.getEmptyString());
            if (category.getStatus().equalsIgnoreCase("ONLINE")) {
                if (menuDb.findIdByName(category.getCategoryId(), store.getStoreId()) > 0) {
                    category.setLocalId((long) menuDb.findCountByName(category.getCategoryId(), store.getStoreId()));
                    menuDb.updateVariant(category);
                } else {
                    menuDb.insertVariant(category);
                }
            } else {
                int count = menuDb.findCountByName(category.getCategoryId(), store.getStoreId());
                menuDb.updateImageById(count, AppUtils.getEmptyString());
            }
        }
    }


    public Single<Boolean> observeCouponUpdate(CouponBrandResponse brandResponse) {
        return menuDb.checkCouponValid(brandResponse);
    }

    /**
     * Synchronized on the interactor, as is processOnlineStores, so the two never run at the same
     * time on one instance.
     */
    public synchronized void storeCouponList(StoreAvailability storeAvailability) {
        menuDb.insertCategory(storeAvailability);
    }

    public Single<Boolean> observeCouponStatus(CouponDataResponse coupon) {
        return menuDb.checkCouponExists(coupon);
    }

    /**
     * Saves the availability response first. It then syncs each deliverable store, or calls
     * menuDb.clearAll when the list is empty. The deliverable store list must be non-null. Success
     * is reported even if some stores failed, since processOnlineStores handles per-store errors
     * itself.
     */
    public Single<Boolean> observeSaveCoupons(StoreAvailability availability, boolean startBrandWebView) {
        return Single.create(emitter -> {
            try {
                storeCouponList(availability);
                List<StoreInfo> stores = availability.getDeliverableStores();
                if (!stores.isEmpty()) {
                    processOnlineStores(stores, 0);
                } else {
                    menuDb.clearAll();
                }
                emitter.onSuccess(true);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Each store is stamped as in pickBestStore and tagged "DELIVERABLE_STORES". When
     * updateNameById returns 0, the store is deleted. Otherwise an ONLINE store takes its id from
     * countByType and is inserted, and any other status removes the menu for that store id.
     */
    private synchronized void processOnlineStores(List<StoreInfo> stores, long timestamp) {
        for (StoreInfo storeInfo : stores) {
            try {
                storeInfo.setDistrictName(AndroidUtil.getDefaultCountryCode());
                storeInfo.setPostalCode(LocationHelper.INSTANCE.getLanguageCode());
                storeInfo.setDeliveryAvailable(storeInfo.getStoreServiceModel().getDelivery());
                storeInfo.setPickupAvailable(storeInfo.getStoreServiceModel().getPickup());
                storeInfo.setIsFrom("DELIVERABLE_STORES");
                if (menuDb.updateNameById(storeInfo.getStoreId(), "DELIVERABLE_STORES") == 0) {
                    menuDb.deleteItem(storeInfo);
                } else if (storeInfo.getStatus().equalsIgnoreCase("ONLINE")) {
                    storeInfo.setId(menuDb.countByType(storeInfo.getStoreId()));
                    menuDb.insertItem(storeInfo);
                } else {
                    menuDb.deleteMenuById(storeInfo.getStoreId());
                }
            } catch (Exception e) {
                // Errors are logged per store and the loop moves on, so one bad store neither
                // stops the rest nor fails observeSaveCoupons.
                Logger2.logError(AlraNexInteractor.class.getSimpleName(), e.getMessage());
            }
        }
    }
}
