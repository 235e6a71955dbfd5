/*
 * Keeps one shared, mutable cart context (the product being edited, the store and the UI callback)
 * and runs cart operations against the local shopping-cart table off the main thread. Each public
 * method wraps a private worker in an RxJava Single that runs on a new thread and delivers its
 * result on the Android main thread. The result is then reported to the cartUtilCallback or used
 * to start the next step. setup must run first, because most workers read currentProduct and
 * selectedOptions and most results go to callback. Integer direction codes (401, 403, 404, 405,
 * 406) choose which branch a quantity change takes, and flows chain: updateQuantity leads to
 * onItemAdded, notifyCartUpdate or checkAvailabilityWithAddons, and checkCartCount leads to
 * reloadCart and then refreshCartState.
 */
package com.tt.order.order.core;

import app.combo.ComboCartHelper;
import app.context.OrderApplication;
import app.payment2.StatusResult;
import io.reactivex.schedulers.Schedulers;
import app.store.StoreInfo;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.FacebookEventLogger;
import app.util.LocationHelper;
import app.util.NumberConverter;

import android.util.Log;

import com.google.gson.Gson;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.menu.data.model.Category;
import com.tt.order.order.menu.data.model.MenuProduct;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import storage.PreferenceStore;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

import com.tt.order.core.database.AppDatabase;
import app.database.converters.SessionStore;

import io.reactivex.observers.DisposableSingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The single enum constant gives one process-wide instance, so each call to setup replaces the
 * product, store and callback that every other caller then sees.
 */
public enum OrderUtil {
    INSTANCE;

    private CompositeDisposable disposables = new CompositeDisposable();

    public Category selectedModel = null;


    /**
     * UI hooks that receive results; every chain observes on AndroidSchedulers.mainThread, so
     * these methods are invoked on the main thread.
     */
    public interface cartUtilCallback {
        void setCartVisible(boolean visible);

        void showDialog(StatusResult statusResult);

        void onProductSelected(String productId);

        /**
         * The int is the direction code of the change, 401 after an insert or overwrite, and 0
         * after reloadCart.
         */
        void onQuantityChanged(String s, int code);

        /**
         * Every call in this class passes 2 as key; isAdded is true after addNewItem or
         * updateCartItemQuantity and false after updateQuantity.
         */
        void updateCartItem(int key, String productId, boolean isAdded);

        /**
         * Carries an AppEvent plus a payload whose type depends on the event: a row count, a cart
         * row, an empty string or an error message.
         */
        void onResult2(StatusResult statusResult);
    }


    /**
     * Store context set by setup and passed to every cart-item builder.
     */
    StoreInfo selectedOptions;
    MenuProduct currentProduct;
    cartUtilCallback callback;
    /**
     * Last list loaded by refreshCartItems, assigned on the worker thread.
     */
    List<ShoppingCartItemModel> cartItems;
    public Double subtotal = 0.0;
    public Double total = 0.0;
    public String noteText = "";
    public String extraText = "";
    public String labelText = "";
    int itemType;

    /**
     * Stamps the product with the current time and stores the product, store, item type and
     * listener that later calls use. Call it before any other method, since workers dereference
     * currentProduct and several success handlers call callback without a null check.
     */
    public void setup(MenuProduct product, StoreInfo storeInfo, int itemType, cartUtilCallback listener) {
        product.setTimestamp(AppUtils.getCurrentTimeMillis());
        this.currentProduct = product;
        this.selectedOptions = storeInfo;
        this.callback = listener;
        this.itemType = itemType;
    }

    /**
     * Emits how many cart rows match the product for the current language code and reports that
     * number as PRODUCT_AVAILABILITY; an error produces no callback.
     */
    public void checkProductAvailability(final MenuProduct product) {
        Single<Integer> observable = Single.create(emitter -> queryAvailability(product, emitter));


        Disposable obs = observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer itemCount) {
                        disposables.remove(this);
                        callback.onResult2(new StatusResult(
                                AppEvent.PRODUCT_AVAILABILITY,
                                itemCount
                        ));
                    }
                    @Override
                    public void onError(Throwable e) {
                        disposables.remove(this);

                    }
                });
        // Subscriptions are kept in a single bag for the lifetime of the enum singleton; each one
        // removes itself from the bag once it finishes.
        disposables.add(obs);

    }

    /**
     * Setting checked makes later workers build combo items through ComboCartHelper whenever the
     * product has combo details. buildCartItem then works out the new quantity: 1 means no row
     * with the same addon identifier existed, so the item is inserted, and anything higher means a
     * row exists and its quantity is overwritten. For example, an existing row with quantity 2
     * yields 3, which goes to updateCartItemQuantity.
     */
    public void addToCart(final int quantity) {
        currentProduct.setChecked(true);
        Single<ShoppingCartItemModel> observable = Single.create(emitter -> buildCartItem(emitter));
        Disposable disposable = observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<ShoppingCartItemModel>() {
            @Override
            public void onSuccess(ShoppingCartItemModel shoppingCartItemModel) {
                disposables.remove(this);
                if (shoppingCartItemModel.getQuantity() == 1) {
                    addNewItem(shoppingCartItemModel);
                } else {
                    updateCartItemQuantity(quantity, shoppingCartItemModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                disposables.remove(this);
                // FAILED_ERROR means "not in the cart yet, add it" to every callback, so a failed
                // add is reported as ERROR instead.
                if (callback != null) {
                    callback.onResult2(new StatusResult(AppEvent.ERROR, e.getMessage()));
                }
            }
        });
        disposables.add(disposable);
    }

    /**
     * Ids that parse below zero are ignored. Otherwise all cart rows for the language are counted.
     * A non-zero count that differs from the store id hands the id to onProductSelected; failing
     * that, a non-zero id goes to updateQuantity and id 0 goes to checkEmptyCart. Example: id "0"
     * with an empty cart (count 0) ends in checkEmptyCart.
     */
    public void handleProductSelection(final String productId, final int direction) {
        if (NumberConverter.INSTANCE.safeParseInt(productId) < 0) {
            return;
        }
        Single<Integer> observable = Single.create(emitter -> countCartItems(emitter));
        Disposable disposable = observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                disposables.remove(this);
                // With selectedOptions null this branch is skipped and only the id checks decide.
                if (selectedOptions != null && result != 0 && !result.equals(selectedOptions.getStoreId())) {
                    callback.onProductSelected(productId);
                } else if (NumberConverter.INSTANCE.safeParseInt(productId) != 0) {
                    updateQuantity(productId, direction);
                } else {
                    checkEmptyCart();
                }

            }

            @Override
            public void onError(Throwable e) {
                disposables.remove(this);

            }
        });
        disposables.add(disposable);
    }

    /**
     * Counts rows for the product, or uses 0 for direction 405, and routes by direction. Direction
     * 404 is a probe: a positive count goes to checkAvailabilityWithAddons and zero is reported as
     * SUCCESS. Any other direction inserts a new row when the count is 0, otherwise updates the
     * existing one through notifyCartUpdate, and then tells the UI the item changed. Example:
     * direction 405 always yields 0, so onItemAdded inserts a row.
     */
    public void updateQuantity(final String productId, final int direction) {
        Single<Integer> observable = Single.create(emitter -> queryProductQuantity(productId, direction, emitter));
        Disposable disposable = observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer productCode) {
                disposables.remove(this);
               if(404 == direction){
                   if(productCode>0){
                       checkAvailabilityWithAddons(currentProduct);
                   }else{
                       callback.onResult2(new StatusResult(
                               AppEvent.SUCCESS,
                               productCode
                       ));
                   }

               }else {
                   if (productCode == 0) {
                       onItemAdded(productId);
                   } else {
                       notifyCartUpdate(productId, direction, null);
                   }
                   // These two calls run as soon as the insert or update is started, not when its
                   // database write finishes.
                   callback.updateCartItem(2, productId, false);
                   callback.onQuantityChanged(productId, direction);
               }
            }

            @Override
            public void onError(Throwable e) {
                disposables.remove(this);

            }
        });
        disposables.add(disposable);
    }


    /**
     * Loads all cart rows for the language and shows the cart snackbar with null data arguments
     * only when there are none.
     */
    public void checkEmptyCart() {
        Single<List<ShoppingCartItemModel>> observable = Single.create(emitter -> fetchCartItems(emitter));
        Disposable disposable = observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<List<ShoppingCartItemModel>>() {
            @Override
            public void onSuccess(List<ShoppingCartItemModel> shoppingModelItems) {
                disposables.remove(this);
                if (shoppingModelItems.size() == 0) {
                    CartSnackBar.INSTANCE.showWithMenu(null, false, 1, null, null, null, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                disposables.remove(this);

            }

        });
        disposables.add(disposable);
    }


    /**
     * Shows ADDONS_DIALOG only when clearCart emitted true and the caller passed isAvailble true;
     * if the worker fails, nothing is shown.
     */
    public void checkAddonsDialog(final boolean isAvailble) {
        Single<Boolean> observable = Single.create(emitter -> clearCart(emitter));
        Disposable disposable = observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                disposables.remove(this);
                if (aBoolean && isAvailble) {
                    callback.showDialog(new StatusResult(
                            AppEvent.ADDONS_DIALOG, ""
                    ));
                }
            }

            @Override
            public void onError(Throwable e) {
                disposables.remove(this);

            }

        });
        disposables.add(disposable);

    }


    /**
     * Blanks the stored customer name and cart mobile number; clearCart calls this from its worker
     * thread.
     */
    public void resetCustomerInfo() {
        SessionStore preferenceStore = SessionStore.INSTANCE;
        preferenceStore.putString("name", "");
        preferenceStore.putString("MobileNumberCart", "");
    }

    /**
     * Reloads every cart row, caching them in cartItems, and shows the cart bar only when at least
     * one row exists; a null list counts as empty.
     */
    public void refreshCartState() {
        Single<List<ShoppingCartItemModel>> observable = Single.create(emitter -> refreshCartItems(emitter));

        Disposable observer = observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<List<ShoppingCartItemModel>>() {
            @Override
            public void onSuccess(List<ShoppingCartItemModel> list) {
                disposables.remove(this);
                if (list != null && !list.isEmpty()) {
                    callback.setCartVisible(true);
                } else {
                    callback.setCartVisible(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                disposables.remove(this);

            }
        });

        disposables.add(observer);
    }


    /**
     * Looks up the product's cart row and reports one of three events. A row without a product id
     * gives FAILED_ERROR. For cake-category rows only the variant check applies, while other rows
     * must also pass isProductAvailable. Passing gives SHOPPING_MODEL_DATA and failing gives
     * VARIANT_NOT_AVILALBLE, each with the row as payload.
     */
    public void checkAvailabilityWithAddons(final MenuProduct modelItem) {
        Single<ShoppingCartItemModel> observable = Single.create(emitter -> findCartItem(modelItem, emitter));

        Disposable disposable = observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<ShoppingCartItemModel>() {
            @Override
            public void onSuccess(ShoppingCartItemModel shoppingCartItemModel) {
                disposables.remove(this);
                if (shoppingCartItemModel.getProductId() != null) {
                    if (shoppingCartItemModel.getCakeCategory()) {
                        if (OrderUseCase.containsAllVariants(shoppingCartItemModel.getProductVarientsModel(), modelItem)) {
                            callback.onResult2(new StatusResult(
                                    AppEvent.SHOPPING_MODEL_DATA,
                                    shoppingCartItemModel
                            ));
                        } else {
                            callback.onResult2(new StatusResult(
                                    AppEvent.VARIANT_NOT_AVILALBLE,
                                    shoppingCartItemModel
                            ));
                        }
                    } else {
                        if (OrderUseCase.containsAllVariants(shoppingCartItemModel.getProductVarientsModel(), modelItem)
                                && OrderUseCase.isProductAvailable(modelItem)) {
                            callback.onResult2(new StatusResult(
                                    AppEvent.SHOPPING_MODEL_DATA,
                                    shoppingCartItemModel
                            ));
                        } else {
                            callback.onResult2(new StatusResult(
                                    AppEvent.VARIANT_NOT_AVILALBLE,
                                    shoppingCartItemModel
                            ));
                        }
                    }
                } else {
                    callback.onResult2(new StatusResult(
                            AppEvent.FAILED_ERROR,
                            shoppingCartItemModel
                    ));
                }
            }

            @Override
            public void onError(Throwable e) {
                disposables.remove(this);

            }

        });
        disposables.add(disposable);
    }


    /**
     * Inserts a fresh row for the current product through addNewCartItem and then makes the cart
     * visible; callback is null-checked here.
     */
    public void onItemAdded(final String productId) {
        Single<Boolean> observable = Single.create(emitter -> addNewCartItem(productId, emitter));
        Disposable disposable = observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                disposables.remove(this);
                if (callback != null) {
                    callback.setCartVisible(true);
                }

            }

            @Override
            public void onError(Throwable e) {
                disposables.remove(this);

            }
        });
        disposables.add(disposable);

    }


    /**
     * Inserts the item prepared by addToCart. Back in the success handler, it calls
     * updateStoreStatus for the product and reports that int result as the product id string with
     * direction 401, then shows the cart.
     */
    public void addNewItem(ShoppingCartItemModel shoppingModel) {
        Single<Boolean> observable = Single.create(emitter -> insertCartItem(shoppingModel, emitter));
        Disposable disposable = observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                disposables.remove(this);
                if (callback != null) {
                    int productCode = AppDatabase.getInstance().shoppingCartItemDao().updateStoreStatus(
                            LocationHelper.INSTANCE.getLanguageCode(),
                            currentProduct.getProductId(),
                            AppUtils.getEmptyString()
                    );
                    callback.updateCartItem(2, String.valueOf(productCode), true);
                    callback.onQuantityChanged(String.valueOf(productCode), 401);
                    callback.setCartVisible(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                disposables.remove(this);

            }
        });
        disposables.add(disposable);

    }

    /**
     * Stores the product as currentProduct first, because the notifyCartUpdate started by
     * mergeAddonItem reads it, and direction 406 reports its extra note. Reports
     * PRODUCT_AVAIL_WITH_ADDONS with the number of rows updateOrderQty touched, where 0 means no
     * row matched.
     */
    public void updateAddonQuantity(final MenuProduct product) {
        this.currentProduct = product;
        Single<Integer> observable = Single.create(emitter -> mergeAddonItem(product, emitter));
        Disposable disposable = observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer productCode) {
                disposables.remove(this);
                callback.onResult2(new StatusResult(
                        AppEvent.PRODUCT_AVAIL_WITH_ADDONS,
                        productCode
                ));
            }

            @Override
            public void onError(Throwable e) {
                disposables.remove(this);

            }
        });
        disposables.add(disposable);

    }

    /**
     * countProductInCart deletes the product's rows for the language and emits deleteByProduct's
     * result. Only a positive count triggers reloadCart, which clears the coupon and refreshes the
     * cart. Example: 2 rows deleted leads to reloadCart, while 0 does nothing further.
     */
    public void checkCartCount() {
        Single<Integer> observable = Single.create(emitter -> countProductInCart(emitter));

        Disposable disposable = observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer productCode) {
                disposables.remove(this);
                if (productCode > 0) {
                    reloadCart();
                }
            }

            @Override
            public void onError(Throwable e) {
                disposables.remove(this);

            }
        });
        disposables.add(disposable);
    }

    /**
     * Applies a quantity change through updateItemQuantity and then reports onQuantityChanged with
     * a value chosen by direction. 403 sends the stored model's quantity, 406 sends the current
     * product's extra note, and other codes send the incoming string. Directions 403 and 406 need
     * a non-null shoppingCartModel, because the worker writes through it.
     */
    public void notifyCartUpdate(final String s, final int direction, final ShoppingCartItemModel shoppingCartModel) {
        Single<Boolean> observable = Single.create(emitter -> updateItemQuantity(s, direction, shoppingCartModel, emitter));
        Disposable disposable = observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                disposables.remove(this);
                if (callback != null) {
                    if (403 == direction) {
                        callback.onQuantityChanged("" + shoppingCartModel.getQuantity(), direction);
                    } else if (406 == direction) {
                        callback.onQuantityChanged(String.valueOf(currentProduct.getExtraNote()), direction);
                    } else {
                        callback.onQuantityChanged(s, direction);
                    }
                    callback.setCartVisible(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                disposables.remove(this);

            }
        });

        disposables.add(disposable);

    }

    /**
     * Overwrites the existing row's quantity through replaceCartItem. It then reports the same way
     * as addNewItem: the result of updateStoreStatus with direction 401, followed by a visible
     * cart.
     */
    public void updateCartItemQuantity(int quantity, ShoppingCartItemModel shoppingModel) {

        Single<Boolean> observable = Single.create(emitter -> replaceCartItem(shoppingModel, emitter));
        Disposable disposable = observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                disposables.remove(this);
                if (callback != null) {
                    int productCode = AppDatabase.getInstance().shoppingCartItemDao().updateStoreStatus(
                            LocationHelper.INSTANCE.getLanguageCode(),
                            currentProduct.getProductId(),
                            AppUtils.getEmptyString()
                    );
                    callback.updateCartItem(2, String.valueOf(productCode), true);
                    callback.onQuantityChanged(String.valueOf(productCode), 401);
                    callback.setCartVisible(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                disposables.remove(this);

            }
        });
        disposables.add(disposable);

    }

    /**
     * resetCouponState clears the coupon on the first row and starts refreshCartState; on success
     * the UI receives quantity "0" with code 0.
     */
    public void reloadCart(){
        Single<Boolean> observable = Single.create(emitter -> resetCouponState(emitter));
        Disposable disposable = observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                disposables.remove(this);
                callback.onQuantityChanged("0", 0);
            }

            @Override
            public void onError(Throwable e) {
                disposables.remove(this);

            }
        });
        disposables.add(disposable);

    }

    /**
     * Counts rows by language code and product id, passing the empty-string argument from
     * AppUtils; catching here routes DAO exceptions to onError instead of letting them escape
     * Single.create.
     */
    private static void queryAvailability(MenuProduct product, SingleEmitter s) throws Exception {
        try {
            int count = AppDatabase.getInstance().shoppingCartItemDao().countByStoreVariant(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    product.getProductId(),
                    AppUtils.getEmptyString()
            );
            s.onSuccess(count);
        } catch (Exception e) {
            s.onError(e);
        }
    }

    /**
     * A FIXED combo uses buildStandaloneCartItem, and every other product, with or without combo
     * details, uses buildComboCartItem. A combo whose type is null throws in equalsIgnoreCase, and
     * the error is reported through onError.
     */
    private void buildCartItem(SingleEmitter s) throws Exception {
        try {
            ShoppingCartItemModel item;
            if (currentProduct.getComboDetails() != null
                    && currentProduct.getComboDetails().getComboType().equalsIgnoreCase("FIXED")) {
                item = ComboCartHelper.buildStandaloneCartItem(currentProduct, selectedOptions);
            } else {
                item = ComboCartHelper.buildComboCartItem(currentProduct, selectedOptions);
            }

            // The lookup uses the built item's addon identifier, so the same product with
            // different addons counts as a separate row.
            ShoppingCartItemModel existingItem = AppDatabase.getInstance().shoppingCartItemDao().findItem(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    item.getAddonsIndentifiedID(),
                    AppUtils.getEmptyString()
            );
            // Example: with no row the quantity is 1, and with a row of quantity 4 it becomes 5.
            if (existingItem == null) {
                item.setQuantity(1);
            } else {
                item.setQuantity(existingItem.getQuantity() + 1);
            }
            s.onSuccess(item);
        } catch (Exception e) {
            s.onError(e);
        }
    }

    /**
     * Emits the number of cart rows for the current language; handleProductSelection compares it
     * against the store id.
     */
    private static void countCartItems(io.reactivex.SingleEmitter s) throws Exception {
        try {
            s.onSuccess(AppDatabase.getInstance().shoppingCartItemDao().countOf(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    AppUtils.getEmptyString()
            ));
        } catch (Exception e) {
            s.onError(e);
        }
    }

    /**
     * Builds a cart item only to learn its product id. The non-combo path parses the incoming id
     * with Integer.valueOf, so a non-numeric id ends in onError.
     */
    private void queryProductQuantity(String string, int direction, io.reactivex.SingleEmitter s) throws Exception {
        try {
            ShoppingCartItemModel item;
            if (currentProduct.getComboDetails() != null
                    && currentProduct.getChecked()) {
                item = ComboCartHelper.buildComboCartItem(currentProduct, selectedOptions);
            } else {
                item = OrderUseCase.buildCartItem(currentProduct, selectedOptions, Integer.valueOf(string));
            }

            // Code 405 skips the cart lookup and reports zero
            int result;
            if(405 == direction){
                result = 0;
            }else{
                int productCode = AppDatabase.getInstance().shoppingCartItemDao().countByStoreVariant(
                        LocationHelper.INSTANCE.getLanguageCode(),
                        item.getProductId(),
                        AppUtils.getEmptyString()
                );
                result = productCode;
            }

            s.onSuccess(result);
        } catch (Exception e) {
            s.onError(e);
        }
    }

    /**
     * Emits every row for the language; checkEmptyCart only tests the list's size.
     */
    private static void fetchCartItems(io.reactivex.SingleEmitter s) throws Exception {
        try {
            s.onSuccess(AppDatabase.getInstance().shoppingCartItemDao().getAllItems(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    AppUtils.getEmptyString()
            ));
        } catch (Exception e) {
            s.onError(e);
        }
    }

    /**
     * Calls count2 on the DAO, clears the stored customer info through the singleton, then emits
     * true; any exception emits an error, and no dialog follows.
     */
    private static void clearCart(io.reactivex.SingleEmitter s) throws Exception {
        try {
            AppDatabase.getInstance().shoppingCartItemDao().count2();
            OrderUtil.INSTANCE.resetCustomerInfo();
            s.onSuccess(true);
        } catch (Exception e) {
            s.onError(e);
        }
    }

    /**
     * The assignment caches the list in cartItems before it is emitted.
     */
    private void refreshCartItems(io.reactivex.SingleEmitter s) throws Exception {
        try {
            s.onSuccess(cartItems = AppDatabase.getInstance().shoppingCartItemDao().getAllItems(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    AppUtils.getEmptyString()
            ));
        } catch (Exception e) {
            s.onError(e);
        }
    }

    /**
     * Reads the product's row timestamp and writes it back onto the passed product. Only a
     * positive timestamp triggers the lookup by language, timestamp and product id; otherwise the
     * newly constructed model is emitted. In both cases the category oid is copied from the
     * product's tertiary text. A null timestamp or a null lookup result throws and ends in
     * onError.
     */
    private static void findCartItem(MenuProduct modelItem, SingleEmitter s) throws Exception {
        try {
            ShoppingCartItemModel shoppingModel = new ShoppingCartItemModel();
            ShoppingCartItemDao shoppingCartItemDao = AppDatabase.getInstance().shoppingCartItemDao();
            Long timestamp = shoppingCartItemDao.getTimestamp(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    modelItem.getProductId(),
                    AppUtils.getEmptyString()
            );
            modelItem.setTimestamp(timestamp);
            if (timestamp > 0) {
                shoppingModel = AppDatabase.getInstance().shoppingCartItemDao().findByUniqueKey(
                        LocationHelper.INSTANCE.getLanguageCode(),
                        AppUtils.getEmptyString(),
                        timestamp,
                        modelItem.getProductId()
                );
            }
            shoppingModel.setCategoryOid(modelItem.getTertiaryText());
            s.onSuccess(shoppingModel);
        } catch (Exception e) {
            s.onError(e);
        }
    }

    /**
     * Builds a new row for the current product with a timestamp one past getTimestamp's value for
     * it, so 7 becomes 8. The builder choice depends on combo details plus the checked flag set by
     * addToCart, and the non-combo path parses productId with Integer.valueOf.
     */
    private void addNewCartItem(String productId, io.reactivex.SingleEmitter s) throws Exception {
        try {
            ShoppingCartItemModel shoppingModel;
            Long timestamp = AppDatabase.getInstance().shoppingCartItemDao().getTimestamp(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    currentProduct.getProductId(),
                    AppUtils.getEmptyString()
            );
            if (currentProduct.getComboDetails() != null
                    && currentProduct.getChecked()) {
                shoppingModel = ComboCartHelper.buildComboCartItem(currentProduct, selectedOptions);
            } else {
                shoppingModel = OrderUseCase.buildCartItem(currentProduct, selectedOptions, Integer.valueOf(productId));
            }
            shoppingModel.setTimeStamp(timestamp + 1);
            // The DELIVERY_TYPE preference maps case-insensitively to PICKUP or CURBSIDE; any
            // other value is stored as DELIVERY.
            if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP"))
                shoppingModel.setDeliveryType("PICKUP");
            else if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE"))
                shoppingModel.setDeliveryType("CURBSIDE");
            else
                shoppingModel.setDeliveryType("DELIVERY");

            // The inner try lets the row be inserted even when tagging its origin throws. The
            // origin is CROSS_SELL only when isFrom matches that value case-insensitively, and
            // FROM_MENU otherwise.
            try {
                if (currentProduct.getIsFrom() != null && currentProduct.getIsFrom().equalsIgnoreCase("CROSS_SELL")) {
                    shoppingModel.setIsFrom("CROSS_SELL");
                } else {
                    shoppingModel.setIsFrom("FROM_MENU");
                }
            } catch (Exception e) {

            }
            AppDatabase.getInstance().shoppingCartItemDao().insertItem(shoppingModel);
            s.onSuccess(true);
        } catch (Exception e) {
            s.onError(e);
        }

    }

    /**
     * Uses the same timestamp, delivery type and origin rules as addNewCartItem, but inserts the
     * item that buildCartItem prepared instead of building a new one.
     */
    private void insertCartItem(ShoppingCartItemModel shoppingModel, io.reactivex.SingleEmitter s) throws Exception {
        try {
            shoppingModel.setTimeStamp(AppDatabase.getInstance().shoppingCartItemDao().getTimestamp(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    currentProduct.getProductId(),
                    AppUtils.getEmptyString()
            ) + 1);

            if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP"))
                shoppingModel.setDeliveryType("PICKUP");
            else if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE"))
                shoppingModel.setDeliveryType("CURBSIDE");
            else
                shoppingModel.setDeliveryType("DELIVERY");

            try {
                if (currentProduct.getIsFrom() != null && currentProduct.getIsFrom().equalsIgnoreCase("CROSS_SELL")) {
                    shoppingModel.setIsFrom("CROSS_SELL");
                } else {
                    shoppingModel.setIsFrom("FROM_MENU");
                }
            } catch (Exception e) {

            }
            AppDatabase.getInstance().shoppingCartItemDao().insertItem(shoppingModel);
            s.onSuccess(true);
        } catch (Exception e) {
            s.onError(e);
        }

    }

    /**
     * updateOrderQty takes the language, the product's short name (later stored as the addon
     * identifier) and the product id, and returns how many rows it touched. When that count is
     * positive, the row is reloaded and its quantity raised by the extra note parsed as an int;
     * for example, 2 plus "3" gives 5. A non-numeric note throws and emits an error. The merged
     * row goes to notifyCartUpdate with direction 406, and an add-to-cart event is logged.
     */
    private void mergeAddonItem(MenuProduct modelItem, io.reactivex.SingleEmitter s) throws Exception {
        try {
            ShoppingCartItemDao shoppingCartItemDao = AppDatabase.getInstance().shoppingCartItemDao();
            int productCode = shoppingCartItemDao.updateOrderQty(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    modelItem.getShortName(),
                    modelItem.getProductId(),
                    AppUtils.getEmptyString()
            );
            if (productCode > 0) {
                ShoppingCartItemModel shoppingModel = AppDatabase.getInstance().shoppingCartItemDao().findByKey(
                        LocationHelper.INSTANCE.getLanguageCode(),
                        AppUtils.getEmptyString(),
                        modelItem.getShortName(),
                        modelItem.getProductId()
                );
                shoppingModel.setQuantity(shoppingModel.getQuantity()
                        + Integer.valueOf(modelItem.getExtraNote()));
                shoppingModel.setAddonsIndentifiedID(modelItem.getShortName());
                shoppingModel.setAddon(modelItem.getAddon());
                shoppingModel.setProductVarientsModel(modelItem.getProductVariantsModel());
                notifyCartUpdate(String.valueOf(shoppingModel.getQuantity()), 406, shoppingModel);
                FacebookEventLogger.INSTANCE.logAddToCart(OrderApplication.getAppContext(), modelItem);
                HashMap<String, String> properties = new HashMap<String, String>();
                properties.put("product_id", String.valueOf(
                        new Gson().fromJson(shoppingModel.getProduct(), MenuProduct.class).getProductId()
                ));
                properties.put("sku_code", String.valueOf(
                        new Gson().fromJson(shoppingModel.getProduct(), MenuProduct.class).getSkuCode()
                ));
            }
            s.onSuccess(productCode);
        } catch (Exception e) {
            s.onError(e);
        }
    }

    /**
     * Builds an item with 0 as the third builder argument only to get the product id, then deletes
     * that product's rows for the language and emits the count that deleteByProduct returns.
     */
    private void countProductInCart(io.reactivex.SingleEmitter s) throws Exception {
        try {
            ShoppingCartItemModel shoppingModel;
            if (currentProduct.getComboDetails() != null
                    && currentProduct.getChecked()) {
                shoppingModel = ComboCartHelper.buildComboCartItem(currentProduct, selectedOptions);
            } else {
                shoppingModel = OrderUseCase.buildCartItem(currentProduct, selectedOptions, Integer.valueOf(0));
            }
            int productCode = AppDatabase.getInstance().shoppingCartItemDao().deleteByProduct(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    shoppingModel.getProductId()
            );
            s.onSuccess(productCode);
        } catch (Exception e) {
            s.onError(e);
        }
    }

    /**
     * Builds a fresh item for the current product, parsing s as the third builder argument, and
     * gives it timestamp getTimestamp + 1. Direction 401 writes the built item's quantity and
     * category oid through updateFlags, passing false and null. Directions 403 and 406 instead
     * save the stored model passed in, with its coupon cleared. deleteByProductAndAddons then runs
     * for every direction, including codes that match neither branch.
     */
    private void updateItemQuantity(final String s, final int direction,ShoppingCartItemModel shoppingCartModel, io.reactivex.SingleEmitter sEmitter) throws Exception {
        try {
            ShoppingCartItemModel shoppingModel;
            ShoppingCartItemDao orderListDAO = AppDatabase.getInstance().shoppingCartItemDao();
            Long timestamp = orderListDAO.getTimestamp(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    currentProduct.getProductId(),
                    AppUtils.getEmptyString()
            );
            if (currentProduct.getComboDetails() != null
                    && currentProduct.getChecked()) {
                shoppingModel = ComboCartHelper.buildComboCartItem(currentProduct, selectedOptions);
            } else {
                shoppingModel = OrderUseCase.buildCartItem(currentProduct, selectedOptions, Integer.valueOf(s));
            }
            shoppingModel.setTimeStamp(timestamp + 1);
            if (401 == direction) {
                AppDatabase.getInstance().shoppingCartItemDao().updateFlags(
                        shoppingModel.getQuantity(),
                        shoppingModel.getCategoryOid(),
                        false,
                        null,
                        LocationHelper.INSTANCE.getLanguageCode(),
                        shoppingModel.getProductId(),
                        AppUtils.getEmptyString()
                );
            } else if (403 == direction || 406 == direction) {
                // The stored model gets the new timestamp and the freshly built category oid, and
                // has its coupon flag and code cleared before updateModel saves it.
                shoppingCartModel.setTimeStamp(timestamp + 1);
                shoppingCartModel.setCouponapplied(false);
                shoppingCartModel.setCouponCode(null);
                shoppingCartModel.setCategoryOid(shoppingModel.getCategoryOid());
                AppDatabase.getInstance().shoppingCartItemDao().updateModel(shoppingCartModel);
            }
            AppDatabase.getInstance().shoppingCartItemDao().deleteByProductAndAddons(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    shoppingModel.getProductId(),
                    AppUtils.getEmptyString()
            );
            sEmitter.onSuccess(true);
        } catch (Exception e) {
            sEmitter.onError(e);
        }
    }

    /**
     * Sets the timestamp to getTimestamp + 1, then writes the quantity through updateQuantity. The
     * call also passes the product id, addon identifier and that new timestamp, along with false
     * and null.
     */
    private void replaceCartItem(ShoppingCartItemModel shoppingModel, io.reactivex.SingleEmitter s) throws Exception {
        try {
            ShoppingCartItemDao shoppingCartItemDao = AppDatabase.getInstance().shoppingCartItemDao();
            Long timestamp = shoppingCartItemDao.getTimestamp(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    currentProduct.getProductId(),
                    AppUtils.getEmptyString()
            );
            shoppingModel.setTimeStamp(timestamp + 1);
            AppDatabase.getInstance().shoppingCartItemDao().updateQuantity(
                    shoppingModel.getQuantity(),
                    shoppingModel.getCategoryOid(),
                    false,
                    null,
                    LocationHelper.INSTANCE.getLanguageCode(),
                    shoppingModel.getProductId(),
                    AppUtils.getEmptyString(),
                    shoppingModel.getAddonsIndentifiedID(),
                    shoppingModel.getTimeStamp()
            );
            s.onSuccess(true);
        } catch (Exception e) {
            s.onError(e);
        }
    }

    // Clears the coupon on the first cart item, then refreshes the cart state
    private void resetCouponState(io.reactivex.SingleEmitter s) throws Exception {
        try {
            List<ShoppingCartItemModel> items = AppDatabase.getInstance().shoppingCartItemDao().getAllItems(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    AppUtils.getEmptyString()
            );
            // Only the first row is changed; the count returned by updateModel is just logged.
            if (items != null && items.size() > 0) {
                ShoppingCartItemModel shoppingModel = items.get(0);
                shoppingModel.setCouponapplied(false);
                shoppingModel.setCouponCode(null);
                int count = AppDatabase.getInstance().shoppingCartItemDao().updateModel(shoppingModel);
                Log.d("updateDataInDB", "count: " + count);
            }
            s.onSuccess(true);
        } catch (Exception e) {
            s.onError(e);
        }
        // This sits outside the try/catch, so the cart refresh starts whether the lookup succeeded
        // or failed, and only after the result has been emitted.
        refreshCartState();
    }
}
