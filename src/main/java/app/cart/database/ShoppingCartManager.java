/*
 * Stores the shopping cart in the local database and turns each cart operation into an
 * asynchronous database call whose outcome is published as an event. Each public method wraps one
 * private static worker in Single.create, runs it on the scheduler from
 * app.rx.Schedulers.newThread() and observes on the Android main thread. On success it posts a
 * StatusResult with an AppEvent tag through the PublishSubject returned by getEventSubject. The
 * workers turn DAO exceptions into onError, and the observers post nothing on error. Most lookups
 * are keyed by the current LocationHelper language code, so rows saved under another language are
 * not seen.
 */
package app.cart.database;

import app.context.OrderApplication;
import app.payment2.StatusResult;
import app.rx.Schedulers;
import app.store.StoreInfo;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.LocationHelper;
import io.reactivex.observers.DisposableSingleObserver;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.core.OrderUtil;
import com.tt.order.order.menu.data.model.MenuProduct;
import io.reactivex.SingleEmitter;
import android.util.Log;
import java.util.List;
import storage.PreferenceStore;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import com.tt.order.core.database.AppDatabase;

/**
 * A single instance is created on the first getInstance call, and the subject and disposables
 * below live as long as it does.
 */
public class ShoppingCartManager {
    private static ShoppingCartManager instance;
    /**
     * Holds the running subscriptions. addToCart, removeFromCart and updateCartItem delete their
     * observer from it on completion, while the other loaders leave theirs in place.
     */
    CompositeDisposable disposables;
    /**
     * Listeners see only events posted after they subscribe, since a PublishSubject replays
     * nothing.
     */
    io.reactivex.subjects.PublishSubject<Object> eventSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Emits the string from getCartToken unchanged when it parses to an address with a non-empty
     * location, and the marker "NA" otherwise. For example, if parseAddressJson returns null, or
     * an address whose location is an empty string, the listener receives "NA" instead of the
     * stored string.
     */
    private static void fetchDeliveryAddress(SingleEmitter<String> emitter) throws Exception {
        try {
            String json = AppDatabase.getInstance().shoppingCartItemDao().getCartToken();

            Address2 address = OrderUseCase
                    .parseAddressJson(json);

            if(address == null || address.getLocation() == null ||
                    address.getLocation().isEmpty()){
                json = "NA";
            }

            emitter.onSuccess(json);
        }catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * The return of count2 is ignored. Success emits true whenever count2 and resetCustomerInfo
     * both return without throwing, so clearCartFromDb's check passes on every success.
     */
    private static void clearCart(SingleEmitter<Boolean> emitter) throws Exception {
        try {
            AppDatabase.getInstance().shoppingCartItemDao().count2();
            OrderUtil.INSTANCE.resetCustomerInfo();
            emitter.onSuccess(true);
        }catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Emits the number of rows deleteByUser removed for this product id. The debug log runs after
     * the emission.
     */
    private static void deletePreviousVariant(String productId, SingleEmitter<Integer> emitter) throws Exception {
        try {
            int result = AppDatabase.getInstance().shoppingCartItemDao()
                    .deleteByUser(productId);
            emitter.onSuccess(result);

            Log.d("deletePreviousItemss", "deletePreviousItem: " + result);
        }catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Emits every cart row for the current language as the DAO returns it, possibly an empty list.
     */
    private static void fetchCartItems(SingleEmitter<List<ShoppingCartItemModel>> emitter) throws Exception {
        try {
            List<ShoppingCartItemModel> categories = AppDatabase.getInstance()
                    .shoppingCartItemDao()
                    .getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            emitter.onSuccess(categories);
        }catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * A null or empty value from getCurrency is replaced by "NA", so listeners never receive null
     * or an empty string here.
     */
    private static void fetchPickupDeliveryAddressStatus(SingleEmitter<String> emitter) throws Exception {
        try {
            String status = AppDatabase.getInstance().shoppingCartItemDao().getCurrency(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());

            if(status == null || status.isEmpty()){
                status = "NA";
            }

            emitter.onSuccess(status);
        }catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * When findByProduct finds nothing, a blank ShoppingCartItemModel is emitted instead of null,
     * because an RxJava 2 Single turns a null onSuccess value into an error.
     */
    private static void fetchShoppingCartItem(SingleEmitter<ShoppingCartItemModel> emitter) throws Exception {
        try {
            ShoppingCartItemModel shoppingCartItemModel = AppDatabase.getInstance()
                    .shoppingCartItemDao().findByProduct(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            if(shoppingCartItemModel!=null)
                emitter.onSuccess(shoppingCartItemModel);
            else
                emitter.onSuccess(new ShoppingCartItemModel());

        }catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Looks up the row matching the model's add-ons id and product id. As in
     * fetchShoppingCartItem, a miss emits a blank model.
     */
    private static void fetchCartItemForDialog(ShoppingCartItemModel model,SingleEmitter<ShoppingCartItemModel> emitter) throws Exception {
        try {
            ShoppingCartItemModel shoppingCartItemModel = AppDatabase.getInstance()
                    .shoppingCartItemDao().findByKey(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString(),model.getAddonsIndentifiedID(),model.getProductId());
            if(shoppingCartItemModel!=null)
                emitter.onSuccess(shoppingCartItemModel);
            else
                emitter.onSuccess(new ShoppingCartItemModel());

        }catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * If getStore returns null for this id, RxJava 2 turns the null onSuccess into an error, so
     * loadStore posts no STORE_MODEL_DATA event.
     */
    private static void fetchStore(int storeId, SingleEmitter<StoreInfo> emitter) throws Exception {
        try {
            emitter.onSuccess(AppDatabase.getInstance()
                    .storeModelDao()
                    .getStore(storeId, LocationHelper.INSTANCE.getLanguageCode()));
        }catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Merges a product into the cart, and the count returned by updateOrderQty decides whether a
     * matching row exists. If one does, the row is reloaded and its quantity is raised by
     * product.getExtraNote() parsed as an integer. For example, a stored 2 and a note of "3"
     * become 5, and the row's coupon is cleared. Otherwise a new row is built and inserted. A
     * non-numeric note throws NumberFormatException, which is caught and emitted as an error.
     */
    private static void addOrUpdateItemInDb(MenuProduct product, ShoppingCartItemModel shoppingCartItemModel,
                                            SingleEmitter<Boolean> emitter) throws Exception {
        try {
            ShoppingCartItemDao shoppingCartDao = AppDatabase.getInstance().shoppingCartItemDao();

            int exists = shoppingCartDao.updateOrderQty(LocationHelper.INSTANCE.getLanguageCode(), product.getAddonsIdentifiedId(), product.getProductId(), AppUtils.getEmptyString());
            if (exists > 0) {
                ShoppingCartItemModel dbModel = AppDatabase.getInstance().shoppingCartItemDao()
                        .findByKey(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString(), product.getAddonsIdentifiedId(), product.getProductId());
                dbModel.setQuantity(dbModel.getQuantity() + Integer.valueOf(product.getExtraNote()));
                dbModel.setCouponapplied(false);
                dbModel.setCouponCode(null);
                // Only the category comes from the passed model, and the other fields of the
                // stored row are kept.
                dbModel.setCategoryOid(shoppingCartItemModel.getCategoryOid());
                AppDatabase.getInstance().shoppingCartItemDao().updateModel(dbModel);
            } else {
                // The store is read by the passed model's store id and the current language, then
                // handed to buildCartItem with the parsed quantity.
                StoreInfo store = AppDatabase.getInstance()
                        .storeModelDao()
                        .getStore(shoppingCartItemModel.getStoreId(), LocationHelper.INSTANCE.getLanguageCode());

                ShoppingCartItemModel cartItemModel = OrderUseCase
                        .buildCartItem(product, store, Integer.valueOf(product.getExtraNote()));

                // The DELIVERY_TYPE preference is used when it is set, and "DELIVERY" is the
                // default.
                if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE")
                        != null) {
                    cartItemModel.setDeliveryType(PreferenceStore.getInstance(OrderApplication.getAppContext())
                            .getString("DELIVERY_TYPE"));
                } else {
                    cartItemModel.setDeliveryType("DELIVERY");
                }

                AppDatabase.getInstance().shoppingCartItemDao().insertItem(cartItemModel);
            }
            emitter.onSuccess(true);
        }catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Picks the delete from the ids the model carries: product and add-ons id together, product id
     * alone, or add-ons id alone. With neither id set no query runs and 0 is emitted, which
     * removeFromCart treats as nothing removed.
     */
    private static void removeItemFromDb(ShoppingCartItemModel shoppingCartItemModel,
                                         SingleEmitter<Integer> emitter) throws Exception {
        try {
            int result = 0;
            if (shoppingCartItemModel.getProductId() != null) {
                if (shoppingCartItemModel.getAddonsIndentifiedID() != null) {
                    result = AppDatabase.getInstance()
                            .shoppingCartItemDao()
                            .deleteByProductAndAddons(LocationHelper.INSTANCE.getLanguageCode(), shoppingCartItemModel.getProductId(), shoppingCartItemModel.getAddonsIndentifiedID());
                }else {
                    result = AppDatabase.getInstance()
                            .shoppingCartItemDao()
                            .deleteByProduct(LocationHelper.INSTANCE.getLanguageCode(), shoppingCartItemModel.getProductId());
                }
            }else if (shoppingCartItemModel.getAddonsIndentifiedID() != null) {
                 result = AppDatabase.getInstance()
                        .shoppingCartItemDao()
                        .deleteCartItem(LocationHelper.INSTANCE.getLanguageCode(), shoppingCartItemModel.getAddonsIndentifiedID());
            }

            emitter.onSuccess(result);
        }catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void updateItemInDb(ShoppingCartItemModel shoppingCartItemModel,
                                       SingleEmitter<Integer> emitter) throws Exception {
        try {
            // Before updateModel writes the row, its user id is overwritten with the same
            // AppUtils.getEmptyString() value that the other DAO calls in this class pass.
            shoppingCartItemModel.setUserId(AppUtils.getEmptyString());
            int result = AppDatabase.getInstance()
                    .shoppingCartItemDao()
                    .updateModel(shoppingCartItemModel);
            emitter.onSuccess(result);
        }catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Does the same write as updateItemInDb. The two differ only in their public wrappers, and the
     * one for this method posts no event.
     */
    private static void updateItemInDbQuietly(ShoppingCartItemModel shoppingCartItemModel,
                                       SingleEmitter<Integer> emitter) throws Exception {
        try {
            shoppingCartItemModel.setUserId(AppUtils.getEmptyString());
            int result = AppDatabase.getInstance()
                    .shoppingCartItemDao()
                    .updateModel(shoppingCartItemModel);
            emitter.onSuccess(result);
        }catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * The address goes to updatePrice as JSON from toJsonAddress, together with its coordinates
     * and delivery address id. The emitted value is the row count that updatePrice returns.
     */
    private static void saveDeliveryAddress(Address2 address,
                                            SingleEmitter<Integer> emitter) throws Exception {
        try {
            int result = AppDatabase.getInstance().shoppingCartItemDao()
                    .updatePrice(OrderUseCase.toJsonAddress(address),
                            LocationHelper.INSTANCE.getLanguageCode(),
                            address.getLatitude(),
                            address.getLongitude(),
                            address.getDeliveryAddressId());
            emitter.onSuccess(result);
        }catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Wraps the tag and payload in a StatusResult and pushes it to current subscribers on the
     * calling thread, which is the main thread for every observer in this class.
     */
    private void postEvent(AppEvent event, Object extraData) {
        eventSubject.toFlowable(BackpressureStrategy.MISSING);
        eventSubject.onNext(new StatusResult(event, extraData));
    }

    public static ShoppingCartManager getInstance(){
        if (instance == null) {
            instance = new ShoppingCartManager();
        }
        return instance;
    }

    private CompositeDisposable getDisposables(){
        if(disposables == null){
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    /**
     * Posts UPDATE_IN_DB with an empty payload, so listeners must read the cart again to see the
     * change.
     */
    public void addToCart(MenuProduct product, ShoppingCartItemModel shoppingCartItemModel) {


        Single<Boolean> observable = Single.create(emitter -> addOrUpdateItemInDb(product, shoppingCartItemModel, emitter));
        getDisposables().add(
                observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Boolean>() {

                            @Override
                            public void onSuccess(Boolean result) {
                                // Deleting the finished observer keeps completed subscriptions
                                // from piling up in the composite. CompositeDisposable.delete
                                // removes it without disposing it.
                                getDisposables().delete(this);
                                postEvent(AppEvent.UPDATE_IN_DB, "");
                            }

                            @Override
                            public void onError(Throwable e) {
                                getDisposables().delete(this);
                            }
                        }));
    }

    public void removeFromCart(ShoppingCartItemModel shoppingCartItemModel) {
        Single<Integer> observable = Single
                .create(emitter -> removeItemFromDb(shoppingCartItemModel, emitter));
        getDisposables()
                .add(observable
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Integer>() {

                            @Override
                            public void onSuccess(Integer result) {
                                getDisposables().delete(this);
                                // REMOVE_FROM_DB is posted only when the delete removed at least
                                // one row. A model with no ids ends here without an event.
                                if(result > 0){
                                    postEvent(AppEvent.REMOVE_FROM_DB, "");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                getDisposables().delete(this);
                            }
                        }));
    }

    public void updateCartItem(ShoppingCartItemModel shoppingCartItemModel) {
        Single<Integer> observable = Single
                .create(emitter -> updateItemInDb(shoppingCartItemModel, emitter));
        getDisposables()
                .add(observable
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Integer>() {

                            @Override
                            public void onSuccess(Integer result) {
                                getDisposables().delete(this);
                                // A model whose key matches no row updates 0 rows and posts
                                // nothing.
                                if(result > 0){
                                    postEvent(AppEvent.UPDATE_IN_DB, "");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                getDisposables().delete(this);
                            }
                        }));
    }

    /**
     * Does the same write as updateCartItem, but listeners are not told of the change.
     */
    public void updateItemInDbQuietly(ShoppingCartItemModel shoppingCartItemModel) {
        Single<Integer> observable = Single
                .create(emitter -> updateItemInDbQuietly(shoppingCartItemModel, emitter));
        getDisposables()
            .add(observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Integer>() {

                    @Override
                    public void onSuccess(Integer result) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * The updated row count is ignored, and nothing is posted once the address is saved.
     */
    public void saveAddress(Address2 address){
        Single<Integer> observable = Single
                .create(emitter -> saveDeliveryAddress(address, emitter));
        getDisposables().add(observable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Integer>() {

                            @Override
                            public void onSuccess(Integer result) {

                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }));
    }

    /**
     * Posts CART_DELIVERY_ADDRESS with either the stored string or "NA"; see fetchDeliveryAddress.
     */
    public void loadDeliveryAddress(){
        Single<String> observable = Single.create(emitter -> fetchDeliveryAddress(emitter));
        getDisposables()
                .add(observable
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<String>() {

                            @Override
                            public void onSuccess(String result) {
                                postEvent(AppEvent.CART_DELIVERY_ADDRESS, result);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }));
    }

    public void clearCartFromDb(){
        Single<Boolean> observable = Single.create(emitter -> clearCart(emitter));
        getDisposables()
                .add(observable
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Boolean>() {

                            @Override
                            public void onSuccess(Boolean result) {
                                if(result){
                                    postEvent(AppEvent.CLEAR_CART_DB, "");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }));
    }

    /**
     * The event fires only when deleteByUser removed rows for this product id.
     */
    public void removePreviousVariant(String productId) {
        Single<Integer> observable = Single
                .create(emitter -> deletePreviousVariant(productId, emitter));
        getDisposables()
                .add(observable
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Integer>() {

                            @Override
                            public void onSuccess(Integer result) {
                                if(result > 0){
                                    postEvent(AppEvent.REMOVE_PREVIOUS_VARIENT, "");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }));
    }

    /**
     * Posts the whole list as SHOPPING_CART_ITEM_LIST, even when it is empty.
     */
    public void loadCartItems(){
        Single<List<ShoppingCartItemModel>> observable = Single.create(emitter -> fetchCartItems(emitter));
        getDisposables()
                .add(observable
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<List<ShoppingCartItemModel>>() {

                            @Override
                            public void onSuccess(List<ShoppingCartItemModel> result) {
                                postEvent(AppEvent.SHOPPING_CART_ITEM_LIST, result);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }));
    }

    /**
     * The payload is never null or empty, and "NA" marks that no value is stored.
     */
    public void loadPickupDeliveryAddressStatus(){
        Single<String> observable = Single.create(emitter -> fetchPickupDeliveryAddressStatus(emitter));
        getDisposables()
                .add(observable
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<String>() {

                            @Override
                            public void onSuccess(String result) {
                                postEvent(AppEvent.CART_PICKUP_DELIVERY_ADDRESS_UI_STATUS, result);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }));
    }

    public io.reactivex.subjects.PublishSubject<Object> getEventSubject(){
        return eventSubject;
    }

    /**
     * When no row is found, SHOPPING_MODEL_DATA is still posted, carrying a blank model.
     */
    public void loadShoppingCartItem(){
        Single<ShoppingCartItemModel> observable = Single.create(emitter -> fetchShoppingCartItem(emitter));
        getDisposables()
                .add(observable
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ShoppingCartItemModel>() {

                            @Override
                            public void onSuccess(ShoppingCartItemModel result) {
                                if(result!=null)
                                     postEvent(AppEvent.SHOPPING_MODEL_DATA, result);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }));
    }

    /**
     * Posts SHOPPINGCART_ITEM_MODEL_FOR_SHOW_DIALOG with the stored row matching the model's keys,
     * or with a blank model when there is no match.
     */
    public void loadCartItemForDialog(ShoppingCartItemModel model){
        Single<ShoppingCartItemModel> observable = Single.create(emitter -> fetchCartItemForDialog(model,emitter));
        getDisposables()
                .add(observable
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ShoppingCartItemModel>() {

                            @Override
                            public void onSuccess(ShoppingCartItemModel result) {
                                if(result!=null)
                                    postEvent(AppEvent.SHOPPINGCART_ITEM_MODEL_FOR_SHOW_DIALOG, result);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }));
    }

    /**
     * A store id with no row for the current language posts nothing, because the null result
     * becomes an error.
     */
    public void loadStore(int storeId){
        Single<StoreInfo> observable = Single.create(emitter -> fetchStore(storeId, emitter));
        getDisposables()
                .add(observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<StoreInfo>() {

                    @Override
                    public void onSuccess(StoreInfo result) {
                        postEvent(AppEvent.STORE_MODEL_DATA, result);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * The argument must be a CartModel or null, and any other type throws ClassCastException. A
     * null model or an empty item list returns before any database work.
     */
    public void saveCartModel(Object cartModel) {
        CartModel result = (CartModel) cartModel;
        if(result==null || result.getShoppingCartItemModels()==null || result.getShoppingCartItemModels().isEmpty())
            return;
        for(ShoppingCartItemModel item :result.getShoppingCartItemModels()){
            // Unlike the rest of the class, this lookup runs synchronously on the calling thread.
            ShoppingCartItemModel shoppingCartItem = AppDatabase.getInstance()
                    .shoppingCartItemDao().findByStoreSku(
                            LocationHelper.INSTANCE.getLanguageCode(), item.getProductId(), AppUtils.getEmptyString());
            // Each item takes the cart's store id, brand name and current language, and the
            // product from the stored row, and is then queued for an async update. For example,
            // three items queue three independent updates, and each can post UPDATE_IN_DB.
            item.setStoreId(result.getStoreId());
            item.setBrandName(result.getBrandName());
            item.setLocale(LocationHelper.INSTANCE.getLanguageCode());
            item.setProduct(shoppingCartItem.getProduct());
            updateCartItem(item);
        }
    }
}
