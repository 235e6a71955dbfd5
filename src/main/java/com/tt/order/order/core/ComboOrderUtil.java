/*
 * Runs the combo cart's database work off the main thread and reports results through
 * cartUtilCallback, from a single enum instance that holds shared state. initialize stores the
 * menu item, store info, callback and session tag that most later steps read, so it has to be
 * called first. Each public method wraps one DAO call in a Single on a new thread, observes on the
 * main thread, and removes its observer from the shared CompositeDisposable when done; errors are
 * dropped once the observer is removed. Steps hand control onward: addToCart leads to
 * processAddition, which inserts through insertNewItem, updates through notifyItemChanged or
 * checks through checkExistingItem. Separately, checkItemCount leads to updateCartCount and then
 * to loadCartState.
 */
package com.tt.order.order.core;

import android.util.Log;

import app.context.OrderApplication;
import app.cart.model.CartItem2;
import io.reactivex.schedulers.Schedulers;
import app.payment2.StatusResult;
import app.store.StoreInfo;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;

import io.reactivex.observers.DisposableSingleObserver;

import com.tt.order.order.menu.data.model.MenuProduct;

import io.reactivex.SingleEmitter;

import java.util.List;
import storage.PreferenceStore;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import com.tt.order.core.database.AppDatabase;

/**
 * A one-constant enum gives one instance for the whole process, so every caller shares the fields
 * below and a later initialize replaces the state an earlier caller set.
 */
public enum ComboOrderUtil {
    INSTANCE;

    ComboOrderUtil() {
        // One bag collects every subscription this singleton starts. Each subscription removes
        // itself once it finishes.
        disposables = new CompositeDisposable();
    }

    private CompositeDisposable disposables;
    /**
     * Store whose id addToCart compares with the stored count, and which each buildOrderItem call
     * receives.
     */
    StoreInfo orderInfo;
    /**
     * Product that every build, insert and save step works on. checkAvailabilityWithAddons
     * replaces it, and saveItem may overwrite its variants and add-on with those of the passed
     * line.
     */
    MenuProduct menuItem;
    /**
     * Latest list read by loadCartItems, written on the worker thread.
     */
    List<CartItem2> cartItems;
    int orderMode;
    /**
     * May be null. Every use checks it first, so calls made without a callback still write to the
     * database.
     */
    cartUtilCallback callback;
    /**
     * Passed to every buildOrderItem call.
     */
    private String sessionTag;

    /**
     * Stamps the product with the current time before storing it. Later lookups such as
     * loadOrCreateItem may replace that stamp with a stored row's timestamp.
     */
    public void initialize(MenuProduct item, StoreInfo orderInfo, int mode, cartUtilCallback callback, String session) {
        item.setTimestamp(AppUtils.getCurrentTimeMillis());
        this.menuItem = item;
        this.orderInfo = orderInfo;
        this.callback = callback;
        this.orderMode = mode;
        this.sessionTag = session;
    }

    /**
     * Sends onAvailability with PRODUCT_AVAILABILITY and the count of existing combo lines for the
     * product. A failed query produces no callback at all.
     */
    public void checkAvailability(final MenuProduct item) {
        Single<Integer> observable = Single.create(emitter -> queryCartCount(item, emitter));
        disposables.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        disposables.remove(this);
                        if (null != callback) {
                            callback.onAvailability(new StatusResult(AppEvent.PRODUCT_AVAILABILITY, data));
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        disposables.remove(this);
                    }
                }));
    }

    /**
     * Any exception from the lookup goes to emitter.onError, which ends in the observer's onError,
     * and that only removes the subscription.
     */
    private static void queryCartCount(MenuProduct product, SingleEmitter<Integer> emitter) throws Exception {
        try {
            emitter.onSuccess(AppDatabase.getInstance().comboCartItemDao().countByQuantity(LocationHelper.INSTANCE.getLanguageCode(), product.getProductId(), AppUtils.getEmptyString()));
        } catch (Exception error) {
            emitter.onError(error);
        }
    }

    /**
     * A negative parsed id returns at once. Otherwise the stored count decides: a non-zero count
     * that differs from the store id calls onUnavailable and stops. Past that check, id "3" goes
     * on to processAddition, while id "0" only reloads the cart.
     */
    public void addToCart(final String id, final int type) {
        if (!(NumberConverter.INSTANCE.safeParseInt(id) >= 0)) {
            return;
        }
        Single<Integer> observable = Single.create(ComboOrderUtil::queryCountByKey);
        disposables.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Integer>() {

                    @Override
                    public void onSuccess(Integer data) {
                        disposables.remove(this);
                        // Items from another store already in the cart block the addition
                        if (data != 0) {
                            if (!data.equals(orderInfo.getStoreId())) {
                                if (null != callback) {
                                    callback.onUnavailable(id);
                                }
                                return;
                            }
                        }
                        // Zero passes the first guard but means nothing to add, so it only reloads
                        // the cart.
                        if (NumberConverter.INSTANCE.safeParseInt(id) != 0) {
                            processAddition(id, type);
                        } else {
                            refreshCart();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        disposables.remove(this);
                    }
                })
        );
    }

    private static void queryCountByKey(SingleEmitter<Integer> emitter) throws Exception {
        try {
            emitter.onSuccess(AppDatabase.getInstance().comboCartItemDao().countByKey(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()));
        } catch (Exception error) {
            emitter.onError(error);
        }
    }

    /**
     * The type code steers the result: 404 only checks an existing line, 405 forces an insert, and
     * any other type inserts when no line exists and updates otherwise. onStatus(2, id) and
     * onUpdate fire as soon as the insert or update has been started, not after it finishes,
     * because those run on their own threads.
     */
    public void processAddition(String id, int type) {
        Single<Integer> observable = Single.create(emitter -> queryComboCount(id, type, emitter));
        disposables.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        disposables.remove(this);
                        // For 404 the flow stops here. A stored line leads to checkExistingItem
                        // with the current menu item; no stored line sends SUCCESS with the count
                        // 0.
                        if (404 == type) {
                            if (result > 0) {
                                checkExistingItem(menuItem);
                            } else {
                                if (null != callback) {
                                    callback.onAvailability(new StatusResult(AppEvent.SUCCESS, result));
                                }
                            }
                            return;
                        }
                        if (result == 0) {

                            insertNewItem(id);
                        } else {
                            notifyItemChanged(id, type, null);
                        }
                        if (null != callback) {
                            callback.onStatus(2, id);
                            callback.onUpdate(id, type);
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        disposables.remove(this);
                    }
                }));
    }

    /**
     * Integer.valueOf(id) throws NumberFormatException for text that is not a whole number. That
     * reaches onError and ends the chain with no callback.
     */
    private void queryComboCount(String id, int type, SingleEmitter<Integer> emitter) throws Exception {
        try {
            CartItem2 comboItem = OrderUseCase.buildOrderItem(menuItem, orderInfo, Integer.valueOf(id), sessionTag);
            // Type 405 skips the lookup and reports no stored items
            int count = (405 == type) ? 0 : AppDatabase.getInstance().comboCartItemDao().countByQuantity(LocationHelper.INSTANCE.getLanguageCode(), comboItem.getProductId(), AppUtils.getEmptyString());
            emitter.onSuccess(count);
        } catch (Exception error) {
            emitter.onError(error);
        }
    }

    public void refreshCart() {
        Single<List<CartItem2>> observable = Single.create(ComboOrderUtil::queryCartItems);
        disposables.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<CartItem2>>() {
                    @Override
                    public void onSuccess(List<CartItem2> data) {
                        disposables.remove(this);
                        data.size();
                    }

                    @Override
                    public void onError(Throwable error) {
                        disposables.remove(this);
                    }
                }));
    }

    /**
     * Emits the list the DAO filter returns, which may be empty. A query failure goes to onError
     * instead.
     */
    private static void queryCartItems(SingleEmitter<List<CartItem2>> emitter) throws Exception {
        try {
            List<CartItem2> items = AppDatabase.getInstance().comboCartItemDao().findItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            emitter.onSuccess(items);
        } catch (Exception error) {
            emitter.onError(error);
        }
    }

    /**
     * The ADDONS_DIALOG event goes out only when showDialog is true and the worker emitted true.
     * clearCart emits true whenever its query does not throw.
     */
    public void checkAddonsDialog(boolean showDialog) {
        Single<Boolean> observable = Single.create(ComboOrderUtil::clearCart);
        disposables.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        disposables.remove(this);
                        if (data) {
                            if (showDialog) {
                                if (null != callback) {
                                    callback.onResult(new StatusResult(AppEvent.ADDONS_DIALOG,
                                            ""));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        disposables.remove(this);
                    }
                }));
    }

    /**
     * Runs countAll and ignores the number it returns, so success means only that the query ran.
     */
    private static void clearCart(SingleEmitter<Boolean> emitter) throws Exception {
        try {
            AppDatabase.getInstance().comboCartItemDao().countAll();
            emitter.onSuccess(true);
        } catch (Exception error) {
            emitter.onError(error);
        }
    }

    /**
     * Turns the lookup into yes or no: a null or empty list sends onCartChanged(false), and any
     * stored line sends true.
     */
    public void loadCartState() {
        Single<List<CartItem2>> observable = Single.create(this::loadCartItems);
        disposables.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<CartItem2>>() {
                    @Override
                    public void onSuccess(List<CartItem2> data) {
                        disposables.remove(this);
                        if (data == null || data.isEmpty()) {
                            if (null != callback) {
                                callback.onCartChanged(false);
                            }
                        } else {
                            if (null != callback) {
                                callback.onCartChanged(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        disposables.remove(this);
                    }
                }));
    }

    /**
     * Keeps the list in cartItems as well as emitting it. The field is written on the worker
     * thread.
     */
    private void loadCartItems(SingleEmitter<List<CartItem2>> emitter) throws Exception {
        try {
            cartItems = AppDatabase.getInstance().comboCartItemDao().findItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            emitter.onSuccess(cartItems);
        } catch (Exception error) {
            emitter.onError(error);
        }
    }

    /**
     * The result is chosen in order. With no callback nothing is reported. A line without a
     * product id sends FAILED_ERROR. A line for which OrderUseCase.containsAllVariants and
     * isProductAvailable both return true sends SHOPPING_MODEL_DATA. Anything else sends
     * VARIANT_NOT_AVILALBLE.
     */
    public void checkExistingItem(MenuProduct item) {
        Single<CartItem2> observable = Single.create(emitter -> loadOrCreateItem(item, emitter));
        disposables.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CartItem2>() {
                    @Override
                    public void onSuccess(CartItem2 data) {
                        disposables.remove(this);
                        if (null != callback) {
                            if (null != data.getProductId()) {
                                if (OrderUseCase.containsAllVariants(data.getMenuItem(), item) && OrderUseCase.isProductAvailable(item)) {
                                    callback.onAvailability(new StatusResult(AppEvent.SHOPPING_MODEL_DATA, data));
                                } else {
                                    callback.onAvailability(new StatusResult(AppEvent.VARIANT_NOT_AVILALBLE, data));
                                }
                            } else {
                                callback.onAvailability(new StatusResult(AppEvent.FAILED_ERROR, data));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        disposables.remove(this);
                    }
                }));
    }

    /**
     * Starts from a fresh CartItem2 and swaps in the stored row only when findItemId returns a
     * timestamp above 0. The timestamp is also written back onto the product, so the product holds
     * 0 when no line exists.
     */
    private static void loadOrCreateItem(MenuProduct product, SingleEmitter<CartItem2> emitter) throws Exception {
        try {
            CartItem2 item = new CartItem2();
            long timestamp = AppDatabase.getInstance().comboCartItemDao().findItemId(LocationHelper.INSTANCE.getLanguageCode(), product.getProductId(), AppUtils.getEmptyString());
            product.setTimestamp(timestamp);
            if (timestamp > 0) {
                item = AppDatabase.getInstance().comboCartItemDao().findByRowId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString(), timestamp, product.getProductId());
            }
            item.setCategoryOid(product.getTertiaryText());
            emitter.onSuccess(item);
        } catch (Exception error) {
            emitter.onError(error);
        }
    }

    /**
     * Inserts a line built from the current menu item and the parsed id, then sends
     * onCartChanged(true) once the insert has run.
     */
    public void insertNewItem(String id) {
        Single<Boolean> observable = Single.create(emitter -> insertComboItem(id, emitter));
        disposables.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        disposables.remove(this);
                        if (null != callback) {
                            callback.onCartChanged(true);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        disposables.remove(this);
                    }
                }));
    }

    private void insertComboItem(String id, SingleEmitter<Boolean> emitter) throws Exception {
        try {
            long timestamp = AppDatabase.getInstance().comboCartItemDao().findItemId(LocationHelper.INSTANCE.getLanguageCode(), menuItem.getProductId(), AppUtils.getEmptyString());
            CartItem2 cartItem = OrderUseCase.buildOrderItem(menuItem, orderInfo, Integer.valueOf(id), sessionTag);
            // The new line's timestamp is one above the value findItemId returns: 0 when nothing
            // is stored gives 1, and a stored 7 gives 8.
            cartItem.setTimestamp(timestamp + 1);
            // The delivery type follows the stored DELIVERY_TYPE preference, compared without
            // regard to case. Any value other than PICKUP or CURBSIDE becomes DELIVERY.
            if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
                cartItem.setDeliveryType("PICKUP");
            } else if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE")) {
                cartItem.setDeliveryType("CURBSIDE");
            } else {
                cartItem.setDeliveryType("DELIVERY");
            }
            // Failures while setting the order type are caught here so they don't stop the insert
            // below; the line then keeps the order type it already had.
            try {
                if (menuItem.getIsFrom() != null && menuItem.getIsFrom().equalsIgnoreCase("CROSS_SELL")) {
                    cartItem.setOrderType("CROSS_SELL");
                } else {
                    cartItem.setOrderType("FROM_MENU");
                }
            } catch (Exception e) {

            }

            AppDatabase.getInstance().comboCartItemDao().insertItem(cartItem);
            emitter.onSuccess(true);
        } catch (Exception error) {
            emitter.onError(error);
        }
    }

    /**
     * Replaces the shared menu item before the worker runs, so the 406 save started by
     * updateItemQuantity builds from this item. The count of matching lines is sent with
     * PRODUCT_AVAIL_WITH_ADDONS.
     */
    public void checkAvailabilityWithAddons(final MenuProduct item) {
        this.menuItem = item;
        Single<Integer> observable = Single.create(emitter -> updateItemQuantity(item, emitter));
        disposables.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer value) {
                        disposables.remove(this);
                        if (null != callback) {
                            callback.onAvailability(new StatusResult(AppEvent.PRODUCT_AVAIL_WITH_ADDONS, value));
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        disposables.remove(this);
                    }
                }));
    }

    private void updateItemQuantity(MenuProduct item, SingleEmitter<Integer> emitter) throws Exception {
        try {
            int count = AppDatabase.getInstance().comboCartItemDao().countByName(LocationHelper.INSTANCE.getLanguageCode(), item.getShortName(), item.getProductId(), AppUtils.getEmptyString());
            if (count > 0) {
                CartItem2 cartItem2 = AppDatabase.getInstance().comboCartItemDao().findItem(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString(), item.getShortName(), item.getProductId());
                // Adds the extra-note number to the stored quantity, so a line of 2 with extra
                // note "3" becomes 5. Integer.valueOf throws for a note that is not a number,
                // which ends in onError before any write.
                cartItem2.setQuantity(cartItem2.getQuantity() + Integer.valueOf(item.getExtraNote()));
                cartItem2.setAddonsIdentifier(item.getShortName());
                cartItem2.setProductVariant(item.getAddon());
                cartItem2.setMenuItem(item.getProductVariantsModel());
                // Starts a separate 406 save from this worker thread, with the new quantity as id
                // ("5" in the example above). This Single emits the count without waiting for that
                // save.
                notifyItemChanged(String.valueOf(cartItem2.getQuantity()), 406, cartItem2);
            }
            emitter.onSuccess(count);
        } catch (Exception error) {
            emitter.onError(error);
        }
    }

    /**
     * A count above 0 starts updateCartCount. A count of zero or an error leaves the cart
     * untouched.
     */
    public void checkItemCount() {
        Single<Integer> observable = Single.create(this::queryItemCount);
        disposables.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        disposables.remove(this);
                        if (data > 0) {
                            updateCartCount();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        disposables.remove(this);
                    }
                }));
    }

    private void queryItemCount(SingleEmitter<Integer> emitter) throws Exception {
        try {
            // The order item is built with id 0 only to read its product id for the count.
            CartItem2 comboItem = OrderUseCase.buildOrderItem(menuItem, orderInfo, 0, sessionTag);
            emitter.onSuccess(AppDatabase.getInstance().comboCartItemDao().countCombo(LocationHelper.INSTANCE.getLanguageCode(), comboItem.getProductId()));
        } catch (Exception error) {
            emitter.onError(error);
        }
    }

    /**
     * After the decrement, onUpdate receives the id minus one with type 0, so "3" becomes "2".
     * This happens even when no stored line was found, because decrementItem still emits true.
     */
    public void removeItem(MenuProduct item, String id) {
        Single<Boolean> observable = Single.create(emitter -> decrementItem(item, emitter));
        disposables.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        disposables.remove(this);
                        if (null != callback) {
                            callback.onUpdate(String.valueOf(NumberConverter.INSTANCE.safeParseInt(id) - 1), 0);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        disposables.remove(this);
                    }
                }));
    }

    private static void decrementItem(MenuProduct product, SingleEmitter<Boolean> emitter) throws Exception {
        try {
            CartItem2 item = new CartItem2();
            long timestamp = AppDatabase.getInstance().comboCartItemDao().findItemId(LocationHelper.INSTANCE.getLanguageCode(), product.getProductId(), AppUtils.getEmptyString());
            product.setTimestamp(timestamp);
            // With no stored line the timestamp is 0, so nothing is written, yet success is still
            // emitted below.
            if (timestamp > 0) {
                item = AppDatabase.getInstance().comboCartItemDao().findByRowId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString(), timestamp, product.getProductId());
                item.setCategoryOid(product.getTertiaryText());
                // The last unit removes the line, otherwise the quantity drops by one
                if (item.getQuantity() == 1) {
                    AppDatabase.getInstance().comboCartItemDao().updateFirst(LocationHelper.INSTANCE.getLanguageCode(), timestamp, product.getProductId());
                } else {
                    AppDatabase.getInstance().comboCartItemDao().updateQuantityAt(LocationHelper.INSTANCE.getLanguageCode(), item.getQuantity() - 1, timestamp, product.getProductId());
                }
            }
            emitter.onSuccess(true);
        } catch (Exception error) {
            emitter.onError(error);
        }
    }

    /**
     * How onUpdate is filled depends on type. 403 sends the passed line's quantity, so item must
     * not be null. 406 sends the menu item's extra note, and other types send id unchanged.
     * onCartChanged(true) follows in every case.
     */
    public void notifyItemChanged(String id, int type, CartItem2 item) {
        Single<Boolean> observable = Single.create(emitter -> saveItem(item, id, type, emitter));
        disposables.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        disposables.remove(this);
                        if (null != callback) {
                            if (403 == type) {
                                callback.onUpdate("" + item.getQuantity(), type);
                            } else if (406 == type) {
                                callback.onUpdate(menuItem.getExtraNote(), type);
                            } else {
                                callback.onUpdate(id, type);
                            }
                            callback.onCartChanged(true);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        disposables.remove(this);
                    }
                }));
    }

    /**
     * For 401 the item may be null, as it is when processAddition calls this. For 403 and 406 it
     * must be the stored line, because its fields are set and updateItem finds it by primary key.
     * Other types build the order item but write nothing, and still emit true.
     */
    private void saveItem(CartItem2 item, String id, int type, SingleEmitter<Boolean> emitter) throws Exception {
        try {
            long timestamp = AppDatabase.getInstance().comboCartItemDao().findItemId(LocationHelper.INSTANCE.getLanguageCode(), menuItem.getProductId(), AppUtils.getEmptyString());

            // A passed line's variants and add-on are copied onto the shared menu item before
            // building, so the built item and later steps see the stored choices.
            if (item != null) {
                menuItem.setProductVariantsModel(item.getMenuItem());
                menuItem.setAddon(item.getProductVariant());
            }

            CartItem2 cartItem = OrderUseCase.buildOrderItem(menuItem, orderInfo, Integer.valueOf(id), sessionTag);

            cartItem.setTimestamp(timestamp + 1);

            // 401 updates the stored line through a query; 403 and 406 save the given item
            if (401 == type) {
                // Which of the two count queries runs depends only on whether the menu item is
                // selected.
                if (menuItem.getSelected()){
                    AppDatabase.getInstance().comboCartItemDao().countByOptions(cartItem.getQuantity(), cartItem.getCategoryOid(), Boolean.FALSE, null,
                            LocationHelper.INSTANCE.getLanguageCode(), cartItem.getProductId(), AppUtils.getEmptyString(), cartItem.getAddonsIdentifier());
                }else{
                    AppDatabase.getInstance().comboCartItemDao().countWithInsert(cartItem.getQuantity(), cartItem.getCategoryOid(), Boolean.FALSE, null,
                            LocationHelper.INSTANCE.getLanguageCode(), cartItem.getProductId(), AppUtils.getEmptyString());
                }

            } else if (403 == type || 406 == type) {
                // The saved line takes the next timestamp, is marked unavailable, loses its
                // product code and takes the built item's category. Its add-ons identifier is
                // copied only when the menu item is selected.
                item.setTimestamp(timestamp + 1);
                item.setAvailable(Boolean.FALSE);
                item.setProductCode(null);
                item.setCategoryOid(cartItem.getCategoryOid());
                if (menuItem.getSelected()) {
                    item.setAddonsIdentifier(cartItem.getAddonsIdentifier());
                }
                AppDatabase.getInstance().comboCartItemDao().updateItem(item);
            }
            emitter.onSuccess(true);
        } catch (Exception error) {
            emitter.onError(error);
        }
    }

    public void updateCartCount() {
        Single<Boolean> observable = Single.create(this::updateFirstItem);
        disposables.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        disposables.remove(this);
                    }

                    @Override
                    public void onError(Throwable error) {
                        disposables.remove(this);
                    }
                }));
    }

    /**
     * Only the first row of the list changes: it is marked unavailable, its product code is
     * cleared, and the row count from updateItem is logged.
     */
    private void updateFirstItem(SingleEmitter<Boolean> emitter) throws Exception {
        try {
            List<CartItem2> item = AppDatabase.getInstance().comboCartItemDao().findItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            if (item != null && item.size() > 0) {
                CartItem2 data = item.get(0);
                data.setAvailable(Boolean.FALSE);
                data.setProductCode(null);
                int count = AppDatabase.getInstance().comboCartItemDao().updateItem(data);
                Log.d("updateDataInDB", "count: " + count);
            }

            emitter.onSuccess(true);
        } catch (Exception error) {
            emitter.onError(error);
        }
        // This runs after the emitter has been signalled and still on the worker thread, so the
        // callback is posted to the main thread, like the subscriber callbacks.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            if (null != callback) {
                callback.onUpdate("0", 0);
            }
        });
        // Starts loadCartState so a cart-changed callback follows. Like the posted onUpdate, it
        // runs even when the update above failed, since both sit outside the try.
        loadCartState();
    }
    /**
     * Every method here is called on the main thread, through observeOn or the posted task. The
     * int in onUpdate carries the type code of the step that produced it, which is 0 after a
     * removal and after the first-item update.
     */
    public interface cartUtilCallback {

        /**
         * processAddition sends 2 with the id as soon as it has started a save.
         */
        void onStatus(int value, String text);

        void onAvailability(StatusResult result);

        void onCartChanged(boolean value);

        void onUpdate(String id, int p);

        void onUnavailable(String id);

        void onResult(StatusResult status);
    }

}
