/*
 * Reads and writes local database tables for menus, categories, exclusive products, brands, stores
 * and coupons through the DAOs of AppDatabase.getInstance(). Every query is scoped by the language
 * code from LocationHelper, and coupon queries are also scoped by the user key stored under
 * "mobile_number_code" in PreferenceStore. Methods that return nothing or a plain value call their
 * DAO at once on the caller's thread. Each method returning Single wraps its DAO work in
 * Single.create, so the queries run only on subscription and on the subscriber's scheduler. The
 * three coupon and brand sync Singles log failures and emit false, the observe methods pass
 * exceptions to onError, and insertCategory only logs them.
 */
package app.cart.convert;

import static app.context.OrderApplication.getAppContext;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.LocationHelper;

import android.util.Log;

import com.tt.order.coupon.data.datamodel.BrandInfo;
import com.tt.order.coupon.data.datamodel.CouponBrandResponse;
import com.tt.order.coupon.data.datamodel.CouponDataResponse;
import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.order.menu.data.model.Category;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.StoreMenuResponse;
import com.tt.order.order.menu.data.repository.MenuRepo;

import io.reactivex.SingleEmitter;

import java.util.List;

import io.reactivex.Single;

import com.tt.order.core.database.AppDatabase;
import storage.PreferenceStore;

import app.store.StoreAvailability;
import app.store.StoreInfo;

import log.Logger2;

public class MenuDbDataSource implements MenuRepo.MenuDbData {

    @Override
    public void insertProduct(MenuProduct product) {
        // Writes the product exactly as passed, on the caller's thread, with no locale or user
        // stamped on it here.
        AppDatabase.getInstance().exclusiveProductDao().insertExclusiveProduct(product);
    }

    @Override
    public Single<Boolean> checkCouponExists(CouponDataResponse couponData) {
        // Runs on subscription. It clears the coupon table, then handles each incoming tab by its
        // coupon id, user key and language code. A zero count inserts the tab as a new row.
        // Otherwise an OFFLINE tab goes to countByStatus, and any other status reloads the
        // matching stored rows and restamps them.
        return Single.create(emitter -> {
            try {
                // deleteAll runs before the loop, so each count below reflects this clearing plus
                // any rows this loop has already inserted.
                AppDatabase.getInstance().couponDao().deleteAll();

                for (CouponTab coupon : couponData.getCouponTabs()) {
                    // The user key and language code are read again on every call rather than
                    // captured once, so each tab uses the values current at that moment.
                    if (AppDatabase.getInstance().couponDao().countByStoreAndStatus(coupon.getCouponId(), PreferenceStore.getInstance(getAppContext()).getString("mobile_number_code")
                            , LocationHelper.INSTANCE.getLanguageCode()) == 0) {
                        coupon.setCouponType("STORE_COUPONS");
                        coupon.setLocale(LocationHelper.INSTANCE.getLanguageCode());
                        coupon.setUserId(PreferenceStore.getInstance(getAppContext()).getString("mobile_number_code"));
                        // New rows and the update branch below both parse full date-time strings.
                        // Each pattern must match the format the field
                        // actually arrives in.
                        coupon.setStartLongDate(DateUtils.toTimeMillis("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", coupon.getStartDate()));
                        coupon.setEndLongDate(DateUtils.toTimeMillis("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", coupon.getEndDate()));
                        coupon.setExpiryLongDate(DateUtils.toTimeMillis("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", coupon.getExpiryDate()));
                        // New rows get the response timestamp as their modified time, the same
                        // value for every tab in one response.
                        coupon.setModifiedTime(couponData.getTimeStamp());
                        AppDatabase.getInstance().couponDao().insertCoupon(coupon);
                    } else {
                        // equalsIgnoreCase is called on the tab's status, so a null status throws.
                        // The catch below then makes the whole sync emit false, and tabs handled
                        // before it stay written.
                        if (coupon.getStatus().equalsIgnoreCase("OFFLINE")) {
                            AppDatabase.getInstance().couponDao().countByStatus(coupon.getCouponId(), PreferenceStore.getInstance(getAppContext()).getString("mobile_number_code")
                                    , LocationHelper.INSTANCE.getLanguageCode());
                        } else {
                            // Loads the stored rows for this coupon id, user key and language; an
                            // empty list means this tab updates nothing.
                            List<CouponTab> couponList = AppDatabase.getInstance().couponDao()
                                    .getCouponsByStatus(coupon.getCouponId(), PreferenceStore.getInstance(getAppContext()).getString("mobile_number_code")
                                            , LocationHelper.INSTANCE.getLanguageCode());
                            // Each stored row takes start and end millis parsed from the incoming
                            // tab, while its expiry and any fields not set here keep their stored
                            // values.
                            for (CouponTab offlineCoupon: couponList) {
                                offlineCoupon.setCouponType("STORE_COUPONS");
                                offlineCoupon.setLocale(LocationHelper.INSTANCE.getLanguageCode());
                                offlineCoupon.setUserId(PreferenceStore.getInstance(getAppContext()).getString("mobile_number_code"));
                                offlineCoupon.setStartLongDate(DateUtils.toTimeMillis("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", coupon.getStartDate()));
                                offlineCoupon.setEndLongDate(DateUtils.toTimeMillis("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", coupon.getEndDate()));
                                offlineCoupon.setModifiedTime(couponData.getTimeStamp());
                                AppDatabase.getInstance().couponDao().updateCoupon(offlineCoupon);

                            }

                        }
                    }
                }

                // Emitted only after every tab has been handled without an exception; an empty tab
                // list still clears the table and emits true.
                emitter.onSuccess(true);

            } catch (Exception e) {
                // A failure becomes a false value instead of onError, so subscribers must check
                // the boolean. Nothing in this method undoes the deletion or the rows written
                // before the exception.
                Logger2.logError("insertAndUpdateCoupon Exception", e.getMessage());
                emitter.onSuccess(false);
            }
        });
    }

    @Override
    public void updateImageById(long id, String imagePath) {

        // Passes id and imagePath unchanged to menuCategoryDao().deleteCategory; this class does
        // no other work with the path.
        AppDatabase.getInstance().menuCategoryDao().deleteCategory(id, imagePath);
    }

    @Override
    public Long insertRecord(int id, long merchantId) {
        // Returns the DAO result as is, so a product not stored yields null.
        return AppDatabase.getInstance().exclusiveProductDao().findProductOid(id, merchantId, LocationHelper.INSTANCE.getLanguageCode());
    }

    @Override
    public Single<List<BrandInfo>> observeAllItems() {
        // The language code is read inside the lambda, so a Single built before a language change
        // queries with the new code when subscribed.
        return Single.create(emitter -> {
            try {
                String code = LocationHelper.INSTANCE.getLanguageCode();
                emitter.onSuccess(AppDatabase.getInstance().brandsDao().getBrands(code));

            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }


    @Override
    public void insertItem(StoreInfo brand) {
        // Hands the StoreInfo unchanged to storeModelDao().updateStore; unlike the brand writes,
        // no language code is stamped on it.
        AppDatabase.getInstance().storeModelDao().updateStore(brand);
    }

    @Override
    public void clearAll() {
        AppDatabase.getInstance().storeModelDao().deleteAllStores();
    }

    @Override
    public int updateNameById(int id, String code) {

        // Returns the DAO's count for the store id, the current language and the given code
        // without change.
        return AppDatabase.getInstance().storeModelDao().countStoresByFilter(id, LocationHelper.INSTANCE.getLanguageCode(), code);
    }

    @Override
    public Single<List<Category>> observeVariantsById(int id) {
        return Single.create(emitter -> {
            try {
                // Fixed arguments request ONLINE categories for the id in the current language,
                // with the empty string from AppUtils and the flag true.
                emitter.onSuccess(AppDatabase.getInstance().menuCategoryDao().findCategories(id, LocationHelper.INSTANCE.getLanguageCode(),
                        "ONLINE", AppUtils.getEmptyString(), true));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    @Override
    public void updateProduct(MenuProduct product) {
        // Updates the product exactly as passed, on the caller's thread.
        AppDatabase.getInstance().exclusiveProductDao().updateExclusiveProduct(product);
    }

    @Override
    public void deleteMenuById(int merchantType) {
        AppDatabase.getInstance().storeModelDao().countStoresById(merchantType, LocationHelper.INSTANCE.getLanguageCode());
    }

    @Override
    public Single<List<CouponTab>> observeCouponTabs(String text) {
        return Single.create(emitter -> {
            try {
                // System.currentTimeMillis() is evaluated inside the lambda, so each subscription
                // filters against the time it runs, not the time the Single was created.
                emitter.onSuccess(AppDatabase.getInstance().couponDao().getCouponsFiltered("ONLINE", PreferenceStore.getInstance(getAppContext()).getString("mobile_number_code"), LocationHelper.INSTANCE.getLanguageCode(), System.currentTimeMillis(), text));

            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    @Override
    public Integer countByIds(int id, long merchantId) {
        return AppDatabase.getInstance().exclusiveProductDao().countProducts(id, merchantId, LocationHelper.INSTANCE.getLanguageCode());
    }

    @Override
    public void updateVariant(Category category) {
        AppDatabase.getInstance().menuCategoryDao().updateCategory(category);
    }

    @Override
    public Integer findIdByName(String name, int id) {
        return AppDatabase.getInstance().menuCategoryDao().countCategoriesByName(name, id, LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
    }

    @Override
    public int countByType(int merchantType) {

        // Returns the DAO count for the merchant type in the current language without change.
        return AppDatabase.getInstance().storeModelDao().countActiveStores(merchantType, LocationHelper.INSTANCE.getLanguageCode());
    }

    @Override
    public void insertVariant(Category category) {
        AppDatabase.getInstance().menuCategoryDao().insertCategory(category);
    }

    @Override
    public Single<List<CouponTab>> observeAllCouponTabs() {
        return Single.create(emitter -> {
            try {
                // Same ONLINE, user and language scope as observeCouponTabs, but with no time or
                // text filter.
                emitter.onSuccess(AppDatabase.getInstance().couponDao().getCoupons("ONLINE", PreferenceStore.getInstance(getAppContext()).getString("mobile_number_code"), LocationHelper.INSTANCE.getLanguageCode()));

            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    @Override
    public Single<String> observeName() {
        return Single.create(emitter -> {
            try {
                String code = LocationHelper.INSTANCE.getLanguageCode();
                // A zero value is treated as nothing stored and emitted as an empty string; any
                // other value is emitted in decimal, so 42 becomes "42".
                long time = AppDatabase.getInstance().brandsDao().findIdByName(code);
                if (time != 0) {
                    emitter.onSuccess(String.valueOf(time));
                } else {
                    emitter.onSuccess("");
                }

            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    @Override
    public void insertCategory(StoreAvailability category) {
        // Synchronous upsert of both brand lists. Each brand is stamped with the current language
        // code before its lookup, so the insert or update writes the same locale the count was
        // taken with.
        try {
            AppDatabase.getInstance().brandsDao().countAll();

            // Deliverable brands are written first and non-deliverable ones second, so a brand oid
            // present in both lists is written twice, with the non-deliverable values last.
            for (BrandInfo brand : category.getDeliverableBrands()) {
                brand.setBrandNote(LocationHelper.INSTANCE.getLanguageCode());
                if (AppDatabase.getInstance().brandsDao().countByIdAndName(brand.getBrandOid(), LocationHelper.INSTANCE.getLanguageCode()) == 0) {
                    AppDatabase.getInstance().brandsDao().insertBrand(brand);
                } else {
                    AppDatabase.getInstance().brandsDao().updateBrand(brand);
                }
            }
            for (BrandInfo brand : category.getNonDeliverableBrands()) {
                brand.setBrandNote(LocationHelper.INSTANCE.getLanguageCode());
                if (AppDatabase.getInstance().brandsDao().countByIdAndName(brand.getBrandOid(), LocationHelper.INSTANCE.getLanguageCode()) == 0) {
                    AppDatabase.getInstance().brandsDao().insertBrand(brand);
                } else {
                    AppDatabase.getInstance().brandsDao().updateBrand(brand);
                }
            }

        } catch (Exception e) {
            // Exceptions are only logged: the caller gets no signal, and brands written before the
            // failure stay stored.
            Logger2.logError("insertAndUpdateBrands Exception", e.getMessage());

        }

    }

    @Override
    public Single<Boolean> checkCouponValid(CouponBrandResponse brandResponse) {
        // Same per-brand upsert as insertCategory, but over a single list and wrapped in a Single
        // that reports true or false.
        return Single.create(emitter -> {
            try {
                AppDatabase.getInstance().brandsDao().countAll();

                for (BrandInfo brand : brandResponse.brands) {
                    brand.setBrandNote(LocationHelper.INSTANCE.getLanguageCode());

                    if (AppDatabase.getInstance().brandsDao().countByIdAndName(brand.getBrandOid(), LocationHelper.INSTANCE.getLanguageCode()) == 0) {
                        AppDatabase.getInstance().brandsDao().insertBrand(brand);
                    } else {
                        AppDatabase.getInstance().brandsDao().updateBrand(brand);
                    }
                }

                // Reached only after every brand has been written; an exception in the loop skips
                // this call and leads to false.
                AppDatabase.getInstance().brandsDao().updateNameById(brandResponse.getTimeStamp(), LocationHelper.INSTANCE.getLanguageCode());

                emitter.onSuccess(true);

            } catch (Exception e) {
                Logger2.logError("insertAndUpdateBrands Exception", e.getMessage());
                emitter.onSuccess(false);
            }
        });
    }

    @Override
    public Single<Boolean> validateCouponCode(CouponDataResponse couponDataResponse, String storeId) {
        // Store-scoped form of checkCouponExists. Inserted and updated rows also get storeId, and
        // no modified time is set on them. After the loop, the response timestamp is passed with
        // user key, language and storeId to countByIdAndCode.
        return Single.create(emitter -> {
            try {
                AppDatabase.getInstance().couponDao().deleteAll();

                for (CouponTab coupon : couponDataResponse.getCouponTabs()) {
                    if (AppDatabase.getInstance().couponDao().countByStoreAndStatus(coupon.getCouponId(), PreferenceStore.getInstance(getAppContext()).getString("mobile_number_code"),
                            LocationHelper.INSTANCE.getLanguageCode()) == 0) {
                        coupon.setStoreId(storeId);
                        coupon.setCouponType("STORE_COUPONS");
                        coupon.setLocale(LocationHelper.INSTANCE.getLanguageCode());
                        coupon.setUserId(PreferenceStore.getInstance(getAppContext()).getString("mobile_number_code"));
                        coupon.setStartLongDate(DateUtils.toTimeMillis("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", coupon.getStartDate()));
                        coupon.setEndLongDate(DateUtils.toTimeMillis("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", coupon.getEndDate()));
                        coupon.setExpiryLongDate(DateUtils.toTimeMillis("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", coupon.getExpiryDate()));
                        AppDatabase.getInstance().couponDao().insertCoupon(coupon);
                    } else {
                        if (coupon.getStatus().equalsIgnoreCase("OFFLINE")) {
                            AppDatabase.getInstance().couponDao().countByStatus(coupon.getCouponId(), PreferenceStore.getInstance(getAppContext()).getString("mobile_number_code")
                                    , LocationHelper.INSTANCE.getLanguageCode());
                        } else {
                            List<CouponTab> couponList = AppDatabase.getInstance().couponDao()
                                    .getCouponsByStatus(coupon.getCouponId(), PreferenceStore.getInstance(getAppContext()).getString("mobile_number_code")
                                            , LocationHelper.INSTANCE.getLanguageCode());
                            for (CouponTab offlineCoupon: couponList) {
                                offlineCoupon.setStoreId(storeId);
                                offlineCoupon.setCouponType("STORE_COUPONS");
                                offlineCoupon.setLocale(LocationHelper.INSTANCE.getLanguageCode());
                                offlineCoupon.setUserId(PreferenceStore.getInstance(getAppContext()).getString("mobile_number_code"));
                                offlineCoupon.setStartLongDate(DateUtils.toTimeMillis("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", coupon.getStartDate()));
                                offlineCoupon.setEndLongDate(DateUtils.toTimeMillis("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", coupon.getEndDate()));
                                AppDatabase.getInstance().couponDao().updateCoupon(offlineCoupon);

                            }

                        }
                    }
                }
                // Runs only when every tab was handled; an earlier exception skips it and emits
                // false.
                AppDatabase.getInstance().couponDao().countByIdAndCode(couponDataResponse.getTimeStamp(), PreferenceStore.getInstance(getAppContext()).getString("mobile_number_code"),
                        LocationHelper.INSTANCE.getLanguageCode(), storeId);

                emitter.onSuccess(true);

            } catch (Exception e) {
                Logger2.logError("insertAndUpdateCoupon Exception", e.getMessage());
                emitter.onSuccess(false);
            }
        });
    }

    @Override
    public Single<String> observeImagePath() {
        return Single.create(emitter -> {
            try {
                String code = LocationHelper.INSTANCE.getLanguageCode();
                // Same zero-to-empty mapping as observeName, but read from the coupon DAO; the
                // value and any exception are also written to the debug log.
                long time = AppDatabase.getInstance().couponDao().countByCode(code);
                Log.d("modifiedTimes", "getCouponModifiedTimeFromDb: " + time);
                if (time != 0) {
                    emitter.onSuccess(String.valueOf(time));
                } else {
                    emitter.onSuccess("");
                }

            } catch (Exception e) {
                Log.d("modifiedTimes", "getCouponModifiedTimeFromDb: " + e);
                emitter.onError(e);
            }
        });
    }

    @Override
    public Single<String> observeNameById(int id) {
        return Single.create(emitter -> {
            try {
                String name = AppDatabase.getInstance().menuCategoryDao().findCategoryOid(LocationHelper.INSTANCE.getLanguageCode(), id, AppUtils.getEmptyString());

                // RxJava 2 does not accept null in onSuccess, so a missing or empty name is
                // emitted as an empty string instead.
                if (name != null && !name.isEmpty()) {
                    emitter.onSuccess(name);
                } else {
                    emitter.onSuccess("");
                }

            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    @Override
    public Single<StoreMenuResponse> observeMenuById(int id) {
        return Single.create(emitter -> {
            try {
                StoreMenuResponse response = new StoreMenuResponse();
                // Categories and products come from two separate queries, both limited to ONLINE
                // rows for the store id in the current language, and are combined into a fresh
                // response.
                List<Category> categoryList = AppDatabase.getInstance().menuCategoryDao().findCategoriesByStore(id, LocationHelper.INSTANCE.getLanguageCode(),
                        "ONLINE", AppUtils.getEmptyString());
                List<MenuProduct> products = AppDatabase.getInstance().exclusiveProductDao().findProducts(id, LocationHelper.INSTANCE.getLanguageCode(), "ONLINE");
                response.setCategories(categoryList);
                response.setExclusiveProducts(products);
                emitter.onSuccess(response);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    @Override
    public Integer findCountByName(String name, int id) {
        // Uses the same language and empty-string arguments as findIdByName but a different
        // category query.
        return AppDatabase.getInstance().menuCategoryDao().countCategoryMatches(name, id, LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
    }

    @Override
    public Single<Integer> observeCountById(int id) {
        return Single.create(emitter -> {
            try {
                Integer count = AppDatabase.getInstance().menuCategoryDao().countMatchingCategories(id, LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                emitter.onSuccess(count);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    @Override
    public void deleteItem(StoreInfo brand) {
        // Hands the StoreInfo unchanged to storeModelDao().insertStore.
        AppDatabase.getInstance().storeModelDao().insertStore(brand);
    }

}
