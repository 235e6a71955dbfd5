/*
 * Coordinates the cart screen as one process-wide instance. Public calls ask ShoppingCartManager,
 * DeliveryAddressManager or the network loaders for data. Results come back as StatusResult events
 * through both managers' event subjects into onCartEvent, which updates fields such as cartItems,
 * storeModel and selectedItem and then passes results to the registered handlers through
 * dispatchEvent. beginCartLoad has to run first: it creates the two subscriptions and sets the
 * mode and login flag that decide how an item list is handled. In every loader callback here, a
 * 401 response starts a TokenRefresher whose callback repeats the same request, and other failures
 * surface as AppEvent.FAILED or as a stored status code.
 */
package app.cart;

import android.content.Context;

import app.cart.database.DeliveryAddressManager;
import app.cart.database.ShoppingCartManager;
import app.context.OrderApplication;
import io.reactivex.disposables.CompositeDisposable;
import log.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.observers.DisposableObserver;
import app.order.AddressLoader;
import app.order.CartLoader;
import app.order.cart.CartBuilder;
import com.danbro.app.R;
import app.payment2.StatusResult;
import io.reactivex.Single;
import app.rx.Schedulers;
import app.store.StoreInfo;
import app.store.StoreTiming;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.LocationHelper;

import com.tt.order.address.datamodel.Address2;
import com.tt.order.address.datamodel.AddressListResponse;
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.callback.ServiceCallbackWithModel;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.core.utils.refreshToken.TokenRefresher;
import com.tt.order.order.cart.data.model.BillDetailsModel;
import com.tt.order.order.cart.data.model.CartDeliveryModel;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.cart.data.repository.CartHandlerInterface;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.payment.datamodel.model.CartInitiateModel;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class CartPresenter {
    /**
     * Static holder filled lazily by getInstance, so every field below lives on across screens for
     * as long as the class stays loaded.
     */
    private static CartPresenter mInstance;
    /**
     * Set by beginCartLoad; submitCartIfLoggedIn and reloadAddresses do nothing on the network for
     * a guest.
     */
    boolean isLoggedIn;
    /**
     * Null until subscribeCartUpdates runs, and beginCartLoad uses that null check so it
     * subscribes to ShoppingCartManager only once.
     */
    DisposableObserver<Object> cartSubscription;
    /**
     * Null until subscribeDataUpdates runs; beginCartLoad checks it so DeliveryAddressManager
     * events are observed by a single observer.
     */
    DisposableObserver<Object> dataSubscription;
    private CompositeDisposable mDisposables;
    /**
     * Fragment type passed to beginCartLoad; handleItemsByMode reacts to 1, 2 and 3, and any other
     * value drops the item list silently.
     */
    int mode;
    /**
     * Outcome of the last address load: 200 when addresses came back, 300 for an empty list, and
     * 400 for a null body, an HTTP 400, any other code, a transport failure or a guest user.
     */
    int statusCode;
    /**
     * Every non-null handler among these five receives each dispatched event; cart, dialog and
     * pickup have setters below, while uiHandler and fallbackHandler are package-visible fields.
     */
    CartHandlerInterface cartHandler;
    CartHandlerInterface uiHandler;
    CartHandlerInterface dialogHandler;
    CartHandlerInterface pickupHandler;
    CartHandlerInterface fallbackHandler;
    /**
     * Comes from a SHOPPING_MODEL_DATA event, or from the first cart item when a nearest address
     * is applied; the chosen address id and location are copied onto it.
     */
    ShoppingCartItemModel selectedItem;
    StoreInfo storeModel;
    Address2 selectedAddress;
    /**
     * Latest list from a SHOPPING_CART_ITEM_LIST event, reused later when a delivery or pickup
     * initiate model is built.
     */
    List<ShoppingCartItemModel> cartItems;
    /**
     * Set by handleCartResponse after a successful submit; mode 3 attaches the item list to it,
     * and applyDeliveryPickup emits UI codes only while it is non-null.
     */
    CartModel cartModel;
    /**
     * Holds 5 for delivery and 6 for pickup or any other value; a store offering both modes leaves
     * it unchanged until a CART_PICKUP_DELIVERY_ADDRESS_UI_STATUS event arrives.
     */
    private int deliveryType = 6;

    /**
     * Runs only for an HTTP 200 address response. It is the one branch of loadAddresses that turns
     * the progress indicator off before recording 400, 300 or 200.
     */
    private void handleAddressResponse(Response<?> response) {
        setAddressProgress(false);
        AddressListResponse addressResponse = (AddressListResponse) response.body();
        if (addressResponse == null) {
            updateStatus(400);
            return;
        }
        
        // Пустой список адресов дает статус 300
        if (addressResponse.getAddress().isEmpty()) {
            updateStatus(300);
        } else {
            updateStatus(200);
        }
    }


    /**
     * Same effect as setFailedStatus; reached from an HTTP 400 address response. It records 400
     * and asks DeliveryAddressManager to load its address list.
     */
    private void setStatusError() {
        this.statusCode = 400;
        DeliveryAddressManager.getInstance().loadAddressList();
    }

    /**
     * Picks a fallback address in priority order: the current detected location with current
     * coordinates, then the saved address with default coordinates, then a placeholder string with
     * no coordinates. Only the first two become selectedAddress. Every branch dispatches
     * CART_DELIVERY_ADDRESS. The save flag is false, so nothing is persisted here.
     */
    private void useDefaultAddress() {
        String currentAddr = OrderUseCase.getCurrentAddress();
        String savedAddr = OrderUseCase.getSavedAddress();
        
        if (currentAddr != null && !currentAddr.isEmpty()) {
            // Используем текущее определенное местоположение
            Address2 address = new Address2();
            address.setLocation(currentAddr);
            // String concatenation turns the double into its decimal text, for example 12.5
            // becomes "12.5".
            address.setLatitude("" + OrderUseCase.getCurrentLatLng().latitude);
            address.setLongitude("" + OrderUseCase.getCurrentLatLng().longitude);
            address.setAddressType("OTHER");
            selectedAddress = address;
            dispatchEvent(AppEvent.CART_DELIVERY_ADDRESS, address);
            saveAddressIfNeeded(address, false);
        } else if (savedAddr != null && !savedAddr.isEmpty()) {
            // Используем сохраненный адрес (из default координат)
            Address2 address = new Address2();
            address.setLocation(savedAddr);
            address.setLatitude("" + OrderUseCase.getDefaultLatLng().latitude);
            address.setLongitude("" + OrderUseCase.getDefaultLatLng().longitude);
            address.setAddressType("OTHER");
            selectedAddress = address;
            dispatchEvent(AppEvent.CART_DELIVERY_ADDRESS, address);
            saveAddressIfNeeded(address, false);
        } else {
            // Fallback: адрес-заглушка из ресурсов, без координат
            Address2 address = new Address2();
            // The placeholder address is dispatched but not stored in selectedAddress, so an
            // earlier selection stays in place.
            address.setLocation(getContext().getString(R.string.address_placeholder));
            address.setAddressType("OTHER");
            dispatchEvent(AppEvent.CART_DELIVERY_ADDRESS, address);
        }
    }

    /**
     * Common failure path for address loading: a null response, an unexpected code, a transport
     * error or a guest in reloadAddresses.
     */
    private void setFailedStatus() {
        this.statusCode = 400;
        DeliveryAddressManager.getInstance().loadAddressList();
    }

    public static CartPresenter getInstance() {
        if (mInstance == null) {
            mInstance = new CartPresenter();
        }
        return mInstance;
    }

    /**
     * Lazily created container that collects the loader calls and Rx subscriptions of this
     * instance, so they can be disposed together.
     */
    private CompositeDisposable getDisposables() {
        if (mDisposables == null) {
            this.mDisposables = new CompositeDisposable();
        }
        return mDisposables;
    }

    private Context getContext() {
        return OrderApplication.getAppContext();
    }

    /**
     * Called only from handleAddressResponse with 400, 300 or 200. After storing the code it
     * triggers a fresh address-list load from DeliveryAddressManager.
     */
    private void updateStatus(int status) {
        this.statusCode = status;
        DeliveryAddressManager.getInstance().loadAddressList();
    }

    /**
     * Shows progress and fetches delivery addresses. applyAddressResult receives the payload and
     * stores it, while the callback branches on the HTTP code. On a 401 the token is refreshed and
     * this method runs again from the start.
     */
    private void loadAddresses() {
        setAddressProgress(true);
        AddressLoader cartLoader = new AddressLoader();
        cartLoader.fetchDeliveryAddresses(getDisposables(), (o) -> applyAddressResult(o), new ServiceCallbackWithModel() {
            @Override
            public void onSuccess(Response<?> response) {
                if (response == null) {
                    CartPresenter.this.setFailedStatus();
                    return;
                }
                int code = response.code();

                switch (code) {
                    case 200:
                        CartPresenter.this.handleAddressResponse(response);
                        return;
                    case 400:
                        CartPresenter.this.setStatusError();
                        return;
                    case 401:
                        CartPresenter.this.refreshAndReload();
                        return;
                    default:
                        CartPresenter.this.setFailedStatus();
                        return;
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                CartPresenter.this.setFailedStatus();
            }
        });
    }

    /**
     * Prefers LocationHelper's cached location when its latitude is a non-empty string; otherwise
     * it returns the saved location, which the caller still checks for null.
     */
    private Location2 getActiveMenu() {
        LocationHelper tracker = LocationHelper.INSTANCE;
        if (tracker.getCachedLocation() != null && tracker.getCachedLocation().getLatitude() != null && !tracker.getCachedLocation().getLatitude().isEmpty()) {
            return tracker.getCachedLocation();
        } else {
            return tracker.getSavedLocation();
        }
    }

    /**
     * Returns without emitting anything when there is no usable location latitude. Otherwise the
     * distance work runs on a new thread and its map arrives on the Android main thread in
     * applyNearestAddress. synchronized covers only building and subscribing, not the background
     * computation.
     */
    private synchronized void findNearestAddress(List<Address2> addresses) {
        Location2 menu = this.getActiveMenu();
        if (menu == null || menu.getLatitude() == null || menu.getLatitude().isEmpty()) return;
        
        double latitude = OrderUseCase.parseDoubleOrZero(menu.getLatitude());
        double longitude = OrderUseCase.parseDoubleOrZero(menu.getLongitude());
        
        // Создаем Observable, который эмитит результат обработки
        Single<Map<Float, Address2>> observable = Single.create(emitter -> 
            this.emitNearestAddresses(addresses, latitude, longitude, emitter)
        );
        
        // Подписываемся через CompositeDisposable
        getDisposables().add((Disposable) observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Map<Float, Address2>>() {
                    @Override
                    public void onSuccess(Map<Float, Address2> result) {
                        applyNearestAddress(result);
                    }

                    // Errors from the distance computation are dropped, so no address event is
                    // sent in that case.
                    @Override
                    public void onError(Throwable throwable) {
                    }
                })
        );
    }

    private static void checkBillDetails(Object data) {
        boolean isBillDetails = data instanceof BillDetailsModel;
    }

    /**
     * Consumer for the fetched address payload. It always triggers loadAddressList and saves the
     * data only when it is an AddressListResponse.
     */
    private static void applyAddressResult(Object data) {
        DeliveryAddressManager.getInstance().loadAddressList();
        if (data instanceof AddressListResponse) {
            DeliveryAddressManager.getInstance().saveAddresses((AddressListResponse) data);
        }
    }

    /**
     * Runs on the subscribing thread; any exception while mapping distances, such as a parse
     * failure, goes to emitter.onError instead of being thrown out of Single.create.
     */
    private void emitNearestAddresses(List addresses, double latitude, double longitude, SingleEmitter emitter) throws Exception {
        try {
            // Считаем расстояния до адресов
            Map<Float, Address2> result = mapAddressesByDistance(addresses, latitude, longitude);
            // Эмитим результат
            emitter.onSuccess(result);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Consumer for addItemToCart data; only a CartModel payload is persisted through
     * ShoppingCartManager.
     */
    private static void saveCart(Object data) {
        if (data instanceof CartModel) {
            ShoppingCartManager.getInstance().saveCartModel(data);
        }
    }

    /**
     * Store id and delivery type come from the first item only, so the list must be non-empty;
     * handleItemsByMode checks that before calling.
     */
    private CartDeliveryModel buildCartRequest(List<ShoppingCartItemModel> items) {
        CartDeliveryModel request = new CartDeliveryModel();
        request.setStoreOid(items.get(0).getStoreId());
        request.setDeliveryType(items.get(0).getDeliveryPickupStatus());
        request.setLineItems(items);
        return request;
    }

    /**
     * On onTokenRefreshed the same delivery model is submitted again. The refresher is a local
     * variable, so this class keeps no reference to it.
     */
    private void refreshAndSubmit(CartDeliveryModel cartDeliveryModel) {
        TokenRefresher refresher = new TokenRefresher(this.mDisposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                submitCart(cartDeliveryModel);
            }
        });
    }

    /**
     * Used for a 401 during address loading; after onTokenRefreshed the whole loadAddresses flow,
     * including the progress event, runs again.
     */
    private void refreshAndReload() {
        TokenRefresher refresher = new TokenRefresher(this.getDisposables(), new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                loadAddresses();
            }
        });
    }

    /**
     * Used for a 401 from initiatePayment2; after onTokenRefreshed the same initiate model is sent
     * again.
     */
    private void refreshAndInitiate(CartInitiateModel initiateModel) {
        TokenRefresher refresher = new TokenRefresher(this.mDisposables, new AuthRefreshCallback() {
            @Override
            public void onTokenRefreshed() {
                initiateCart(initiateModel);
            }
        });
    }

    /**
     * Receives a map from distance in km to address; mapAddressesByDistance leaves at most one
     * entry. For an entry within the store radius it selects that address, emits it as a local
     * address and copies it onto the selected item. Otherwise, or when the map is empty,
     * useDefaultAddress runs. Example with radius 5: key 3.2 selects the address, while key 7.8
     * falls back.
     */
    private void applyNearestAddress(Map<Float, Address2> address) {
        if (address.size() > 0) {
            Address2 item = null;
            Iterator<Float> keyIterator = address.keySet().iterator();

            while (keyIterator.hasNext()) {
                Float key = keyIterator.next();
                item = address.get(key);
                // isWithinRange is false whenever storeModel is null, so without store info every
                // nearest address falls back to the default.
                if (this.isWithinRange(key)) {
                    saveAddressIfNeeded(item, false);
                    notifyLocalAddress(item);
                    selectedAddress = item;
                    // selectedItem keeps its earlier value when cartItems is empty or null; if it
                    // was never set, the two calls below are skipped.
                    if (cartItems != null && !cartItems.isEmpty()) {
                        selectedItem = cartItems.get(0);
                    }
                    if (selectedItem != null) {
                        // The numeric delivery address id is stored on the item as its string
                        // form, for example 42 becomes "42".
                        selectedItem.setAddressCode(String.valueOf(item.getDeliveryAddressId()));
                        selectedItem.setUserAddress(item.getLocation());
                    }
                } else {
                    // Адрес вне зоны обслуживания магазина - используем дефолтные координаты
                    useDefaultAddress();
                }
            }

        } else {
            // В списке нет мест, используем дефолтные координаты для определения местоположения
            useDefaultAddress();
        }
    }


    private void setAddressProgress(boolean progress) {
        this.dispatchEvent(AppEvent.CART_ADDRESS_PROGRESS, progress);
    }


    private void notifyLocalAddress(Address2 address) {
        this.dispatchEvent(AppEvent.CART_DELIVERY_LOCAL_ADDRESS, address);
    }

    /**
     * Case-insensitive match: "delivery" or "DELIVERY" give 5, while null, empty or any other text
     * such as "PICKUP" give 6.
     */
    private void updateDeliveryType(String deliveryType) {
        if (deliveryType != null && !deliveryType.isEmpty() && deliveryType.equalsIgnoreCase("DELIVERY")) {
            this.deliveryType = 5;
        } else {
            this.deliveryType = 6;
        }
    }

    /**
     * Each non-null handler gets its own new StatusResult carrying the same status and data, in
     * the fixed order cart, ui, dialog, fallback, pickup. With no handlers registered the event is
     * dropped.
     */
    private void dispatchEvent(AppEvent status, Object data) {
        if (cartHandler != null) {
            cartHandler.onResult(new StatusResult(status, data));
        }

        if (uiHandler != null) {
            uiHandler.onResult(new StatusResult(status, data));
        }
        if (dialogHandler != null) {
            dialogHandler.onResult(new StatusResult(status, data));
        }
        if (fallbackHandler != null) {
            fallbackHandler.onResult(new StatusResult(status, data));
        }
        if (pickupHandler != null) {
            pickupHandler.onResult(new StatusResult(status, data));
        }
    }

    /**
     * Mode 1 forwards the list as SUCCESS. Mode 2 submits a non-empty list for a logged-in user
     * and emits CART_UI for an empty or null one. Mode 3 attaches the list to cartModel for bill
     * details. A successful mode-2 submit reaches handleCartResponse, which reloads in mode 3, so
     * the same list passes through here twice.
     */
    private void handleItemsByMode(List<ShoppingCartItemModel> obj) {

        if (mode == 1) {
            dispatchEvent(AppEvent.SUCCESS, obj);
        } else if (mode == 2) {
            if (obj != null && !obj.isEmpty()) {
                CartDeliveryModel request = buildCartRequest(obj);
                submitCartIfLoggedIn(request);
            } else {
                dispatchEvent(AppEvent.CART_UI, obj);
            }
        } else if (mode == 3) {
            if (cartModel != null) {
                cartModel.setShoppingCartItemModels(obj);
                dispatchEvent(AppEvent.CART_BILL_DETAILS, cartModel);
            }
        }
    }

    /**
     * A null item is ignored. Otherwise the store's delivery and pickup options are applied before
     * the item is sent to handlers.
     */
    private void handleSelectedItem(ShoppingCartItemModel shoppingCartItemModel) {
        if (shoppingCartItemModel != null) {
            applyDeliveryPickup(shoppingCartItemModel);
            dispatchEvent(AppEvent.SHOPPING_MODEL_DATA, shoppingCartItemModel);
        }

    }

    /**
     * Keeps the closest address only. The first address fills the empty map, and a later one
     * replaces the entry only when strictly nearer, so ties keep the earlier address. Trace: 4.0,
     * 2.5, 6.0 km gives {4.0}, then {2.5}, then {2.5} unchanged. An empty input list returns an
     * empty map.
     */
    private Map<Float, Address2> mapAddressesByDistance(List<Address2> addresses, double latitude, double longitude) {
        Map<Float, Address2> distance = new HashMap<>();
        // Оставляем ближайший адрес
        for (Address2 address : addresses) {
            double itemLatitude = OrderUseCase.parseDoubleOrZero(address.getLatitude());
            double itemLongitude = OrderUseCase.parseDoubleOrZero(address.getLongitude());
            // Distance in metres is converted to a km string and parsed back to a float key; a
            // parse failure reaches onError through emitNearestAddresses.
            float value = Float.parseFloat(AppUtils.metersToKm(AppUtils.distanceMeters(itemLatitude, itemLongitude, latitude, longitude)));
            if (distance.size() > 0) {
                Iterator<Float> keyIterator = distance.keySet().iterator();

                while (keyIterator.hasNext()) {
                    Float keys = keyIterator.next();
                    if (value < keys) {
                        distance.remove(keys);
                        distance.put(value, address);
                        // Leaving the loop right after removing from the map keeps the key
                        // iterator from continuing over a modified HashMap.
                        break;
                    }
                }
            } else {
                distance.put(value, address);
            }
        }
        return distance;
    }


    /**
     * After storing the store, the cart item and delivery address are reloaded; their results
     * return as events through onCartEvent.
     */
    private void setStoreModel(StoreInfo storeInfo) {
        this.storeModel = storeInfo;
        this.loadShoppingCartItem();
        this.loadCartState();
    }

    /**
     * The delivery branch fills a blank address type with OTHER and marks the address DELIVERY
     * before building the initiate model from cartItems and cartModel. The pickup branch always
     * overrides the type to OTHER and marks the address PICKUP. onCartEvent calls this only with
     * delivery set to true.
     */
    private void handleDeliveryChoice(boolean delivery, Address2 address) {
        if (delivery) {
            if (address != null && (address.getAddressType() == null || address.getAddressType().isEmpty())) {
                address.setAddressType("OTHER");
            }
            if (address != null) {
                address.setDeliveryType("DELIVERY");
            }
            initiateCart(new CartBuilder().buildSimpleInitiateModel("", cartItems, address, cartModel));
        } else {
            address.setAddressType("OTHER");
            address.setDeliveryType("PICKUP");
            initiateCart(new CartBuilder().buildSimpleInitiateModel("", cartItems, address, cartModel));
        }
    }

    /**
     * "NA", in any case, reloads addresses from the server. Any other text is parsed as address
     * JSON: an address with a type goes out as a local address, and otherwise the raw string is
     * passed on as CART_DELIVERY_ADDRESS.
     */
    private void handleAddressSelection(String data) {
        if (data.equalsIgnoreCase("NA")) {
            this.reloadAddresses();
        } else {
            Address2 location = OrderUseCase.parseAddressJson(data);
            this.setAddressProgress(false);
            if (location != null && location.getAddressType() != null && !location.getAddressType().isEmpty()) {
                this.dispatchEvent(AppEvent.CART_DELIVERY_LOCAL_ADDRESS, location);
            } else {
                this.dispatchEvent(AppEvent.CART_DELIVERY_ADDRESS, data);
            }
        }
    }

    /**
     * A 200 response with a BillDetailsModel body goes to handlers as DELIVERY_ADDRESS_MODEL, and
     * a 200 with any other body sends nothing. A 400 produces a parsed error message, a 401
     * refreshes the token and retries, and everything else, including transport errors, emits
     * FAILED with an empty string.
     */
    private void initiateCart(CartInitiateModel initiateModel) {
        CartLoader cartLoader = new CartLoader();
        cartLoader.initiatePayment2(this.getDisposables(), initiateModel, (o) -> checkBillDetails(o), new ServiceCallbackWithModel() {
            @Override
            public void onSuccess(Response<?> response) {
                if (response == null) {
                    CartPresenter.this.dispatchEvent(AppEvent.FAILED, "");
                    return;
                }
                int code = response.code();

                switch (code) {
                    case 200:
                        if (response.body() instanceof BillDetailsModel) {
                            CartPresenter.this.dispatchEvent(AppEvent.DELIVERY_ADDRESS_MODEL, response.body());
                            return;
                        }
                        return;
                    case 400:
                        CartPresenter.this.showErrorMessage(response);
                        return;
                    case 401:
                        CartPresenter.this.refreshAndInitiate(initiateModel);
                        return;
                    default:
                        CartPresenter.this.dispatchEvent(AppEvent.FAILED, "");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                CartPresenter.this.dispatchEvent(AppEvent.FAILED, "");
            }
        });
    }

    /**
     * Stores the returned cart, asks ShoppingCartManager for its store, which later arrives as
     * STORE_MODEL_DATA, and restarts loading in mode 3 with the current login flag. The
     * subscriptions already exist, so beginCartLoad only reloads items.
     */
    private void handleCartResponse(Object data) {
        CartModel model = cartModel = (CartModel) data;
        setStoreId(model.getStoreId());
        beginCartLoad(3, isLoggedIn);

    }

    /**
     * Persists only when the flag is true and the address is non-null; the callers in this class
     * pass false.
     */
    private void saveAddressIfNeeded(Address2 address, boolean saveNeeded) {
        if (address != null && saveNeeded) {
            saveAddress(address);
        }
    }

    /**
     * Derives the item's mode from the store flags: both, pickup only or delivery only. With
     * neither flag set, the item keeps its previous value. While cartModel is set, PICKUP sets
     * type 6 with UI code 1001, DELIVERY sets 5 with 1002, and BOTH sends 1003 and asks the
     * manager for the current pickup and delivery status.
     */
    private void applyDeliveryPickup(ShoppingCartItemModel model) {
        StoreInfo store = this.storeModel;
        if (store == null) return;
        
        // Resolve deliveryPickup based on store availability.
        if (store.isDeliveryAvailable() && store.isPickupAvailable()) {
            model.setStoreDeliveryPickup("BOTH_DELIVERY_PICKUP");
        } else if (store.isPickupAvailable()) {
            model.setStoreDeliveryPickup("PICKUP");
        } else if (store.isDeliveryAvailable()) {
            model.setStoreDeliveryPickup("DELIVERY");
        }

        if (cartModel != null && model != null) {
            if (model.getStoreDeliveryPickup().equalsIgnoreCase("PICKUP")) {
                deliveryType = 6;
                dispatchEvent(AppEvent.CART_DELIVER_PICKUP_UI, 1001);

            } else if (model.getStoreDeliveryPickup().equalsIgnoreCase("DELIVERY")) {
                deliveryType = 5;

                dispatchEvent(AppEvent.CART_DELIVER_PICKUP_UI, 1002);
            } else if (model.getStoreDeliveryPickup().equalsIgnoreCase("BOTH_DELIVERY_PICKUP")) {

                dispatchEvent(AppEvent.CART_DELIVER_PICKUP_UI, 1003);
                refreshDeliveryState();
            }

        }
    }


    /**
     * Every ShoppingCartManager event is cast to StatusResult and routed to onCartEvent;
     * completion and errors are ignored. No scheduler is set, so handling runs on whichever thread
     * the subject emits on.
     */
    private void subscribeCartUpdates() {
        cartSubscription = ShoppingCartManager.getInstance().getEventSubject().subscribeWith(new DisposableObserver<Object>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(Object data) {
                onCartEvent((StatusResult) data);

            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
        getDisposables().add(cartSubscription);
    }

    /**
     * Same routing for DeliveryAddressManager events, which is how address lists and address
     * selections reach onCartEvent; completion is logged as an error-level message.
     */
    private void subscribeDataUpdates() {
        this.dataSubscription = DeliveryAddressManager.getInstance().getEventSubject().subscribeWith(new DisposableObserver<Object>() {
            @Override
            public void onComplete() {
                Logger2.logError(CartPresenter.class.getSimpleName(), "dataListner--onComplete");
            }

            @Override
            public void onNext(Object event) {
                onCartEvent((StatusResult) event);

            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
        getDisposables().add(dataSubscription);
    }

    public void setCartToken(String cartToken) {
        ShoppingCartManager.getInstance().removePreviousVariant(cartToken);
    }


    /**
     * Subscriptions are created before loadCartItems is requested, so the resulting item-list
     * event has a listener. Mode and login flag are stored first because handleItemsByMode reads
     * them when that event arrives.
     */
    public void beginCartLoad(int fragmentType, boolean isLoggedIn) {
        if (dataSubscription == null) {
            subscribeDataUpdates();
        }
        if (cartSubscription == null) {
            subscribeCartUpdates();
        }

        this.mode = fragmentType;
        this.isLoggedIn = isLoggedIn;
        ShoppingCartManager.getInstance().loadCartItems();
    }

    /**
     * For a guest the request is dropped without any event.
     */
    public void submitCartIfLoggedIn(CartDeliveryModel deliveryModel) {
        if (this.isLoggedIn) {
            this.submitCart(deliveryModel);
        }

    }

    public void refreshDeliveryState() {
        ShoppingCartManager.getInstance().loadPickupDeliveryAddressStatus();
    }

    /**
     * A guest skips the network and gets status 400 with a fresh local address-list load.
     */
    public void reloadAddresses() {
        if (this.isLoggedIn) {
            this.loadAddresses();
        } else {
            this.setFailedStatus();
        }

    }


    /**
     * "DELIVERY", in any case, uses the store's delivery hours; any other value uses business
     * hours. Both holiday sets are passed either way, with the closing time given before the
     * opening time.
     */
    public void emitScheduleTimes(StoreTiming storeTiming, String selectedDate, String scheduleResult, int duration) {
        if (scheduleResult.equalsIgnoreCase("DELIVERY")) {
            this.dispatchEvent(AppEvent.SCHEDULE_TIME_LIST, OrderUseCase.getDeliveryTimeSlots(storeTiming.getCloseDeliveryTime(), storeTiming.getOpenDeliveryTime(), selectedDate, storeTiming.getStoreDeliveryHoliday(), storeTiming.getStoreBusinessHoliday(), duration));
        } else {
            this.dispatchEvent(AppEvent.SCHEDULE_TIME_LIST, OrderUseCase.getDeliveryTimeSlots(storeTiming.getCloseBusinessTime(), storeTiming.getOpenBusinessTime(), selectedDate, storeTiming.getStoreDeliveryHoliday(), storeTiming.getStoreBusinessHoliday(), duration));
        }
    }

    public void loadShoppingCartItem() {
        ShoppingCartManager.getInstance().loadShoppingCartItem();
    }

    public void addCartItem(ShoppingCartItemModel cartItemModel) {
        ShoppingCartManager.getInstance().loadCartItemForDialog(cartItemModel);
    }

    public void setStoreId(Integer oid) {
        ShoppingCartManager.getInstance().loadStore(oid);

    }

    public void updateMenuItem(MenuProduct item, ShoppingCartItemModel model) {
        ShoppingCartManager.getInstance().addToCart(item, model);
    }

    public void deleteCartItem(ShoppingCartItemModel model) {
        ShoppingCartManager.getInstance().removeFromCart(model);
    }

    /**
     * Posts the cart, and saveCart persists a CartModel payload. A 200 response with a CartModel
     * body continues into handleCartResponse, a 400 produces a parsed error message, a 401
     * refreshes the token and resubmits the same model, and other codes or transport errors emit
     * FAILED.
     */
    public void submitCart(CartDeliveryModel cartDeliveryModel) {
        CartLoader cartLoader = new CartLoader();
        cartLoader.addItemToCart(this.getDisposables(), cartDeliveryModel, (o) -> saveCart(o), new ServiceCallbackWithModel() {
            @Override
            public void onSuccess(Response<?> response) {
                if (response == null) {
                    CartPresenter.this.dispatchEvent(AppEvent.FAILED, "");
                    return;
                }
                int code = response.code();
                switch (code) {
                    case 200:
                        if (response.body() instanceof CartModel) {
                            CartPresenter.this.handleCartResponse(response.body());
                            return;

                        }

                        return;
                    case 400:
                        CartPresenter.this.showErrorMessage(response);

                        return;
                    case 401:
                        CartPresenter.this.refreshAndSubmit(cartDeliveryModel);

                        return;
                    default:
                        CartPresenter.this.dispatchEvent(AppEvent.FAILED, "");

                }
            }

            @Override
            public void onFailure(Throwable t) {
                CartPresenter.this.dispatchEvent(AppEvent.FAILED, "");

            }
        });

    }


    /**
     * Replaces any earlier dialog handler; passing null stops events to this slot.
     */
    public void setDialogHandler(CartHandlerInterface dialogHandler) {
        this.dialogHandler = dialogHandler;
    }

    /**
     * Replaces any earlier cart handler; it is the first to receive each dispatched event.
     */
    public void setCartHandler(CartHandlerInterface cartHandler) {
        this.cartHandler = cartHandler;
    }

    /**
     * Replaces any earlier pickup handler; it is the last to receive each dispatched event.
     */
    public void setPickupHandler(CartHandlerInterface pickupHandler) {
        this.pickupHandler = pickupHandler;
    }


    public void removeFromCart(ShoppingCartItemModel cartItemModel) {
        ShoppingCartManager.getInstance().updateCartItem(cartItemModel);
    }

    public void saveCartItem(ShoppingCartItemModel shoppingCartItemModel) {
        ShoppingCartManager.getInstance().updateItemInDbQuietly(shoppingCartItemModel);
    }


    /**
     * Central router for events from both managers. Each case casts getData to the type it
     * expects, and statuses not listed here are ignored. Several cases only relay the status to
     * handlers with an empty string as data.
     */
    public void onCartEvent(StatusResult statusModel) {


        switch (statusModel.getStatus()) {
            case SHOPPING_CART_ITEM_LIST:
                cartItems = (List<ShoppingCartItemModel>) statusModel.getData();
                this.handleItemsByMode(this.cartItems);
                break;
            case STORE_MODEL_DATA:
                // Handlers receive the store before setStoreModel triggers its reloads; schedule
                // slots are sent only for a non-null store.
                dispatchEvent(AppEvent.STORE_MODEL_DATA, statusModel.getData());
                this.setStoreModel((StoreInfo) statusModel.getData());
                if ((StoreInfo) statusModel.getData() != null) {
                    this.dispatchEvent(AppEvent.SCHEDULE_TIME_LIST, OrderUseCase.getOpenSlots((StoreInfo) statusModel.getData()));
                }

                break;
            case SHOPPING_MODEL_DATA:
                // The item is stored before its delivery and pickup options are applied and it is
                // relayed.
                selectedItem = (ShoppingCartItemModel) statusModel.getData();
                this.handleSelectedItem((ShoppingCartItemModel) statusModel.getData());
                break;
            case CART_DELIVERY_ADDRESS:
                this.handleAddressSelection((String) statusModel.getData());
                break;
            case DELIVERY_ADDRESS_LIST:
                // Starts the asynchronous nearest-address search; its result arrives later on the
                // main thread.
                this.findNearestAddress((List<Address2>) statusModel.getData());
                break;
            case UPDATE_IN_DB:
                dispatchEvent(AppEvent.UPDATE_IN_DB, "");
                break;
            case REMOVE_FROM_DB:
                dispatchEvent(AppEvent.REMOVE_FROM_DB, "");
                break;
            case DELIVERY_ADDRESS_MODEL:
                // An incoming DELIVERY_ADDRESS_MODEL from a manager starts initiation as a
                // delivery. The outgoing event of the same name from initiateCart carries a
                // BillDetailsModel and goes only to handlers, not back here.
                this.handleDeliveryChoice(true, (Address2) statusModel.getData());
                break;
            case CART_PICKUP_DELIVERY_ADDRESS_UI_STATUS:
                // The delivery type is updated before handlers see the status, so anything they
                // trigger reads the new value.
                this.updateDeliveryType((String) statusModel.getData());
                dispatchEvent(AppEvent.CART_PICKUP_DELIVERY_ADDRESS_UI_STATUS, statusModel.getData());
                break;

            case UPDATE_DELIVERY_PICKUP_STATUS:
                dispatchEvent(AppEvent.UPDATE_DELIVERY_PICKUP_STATUS, "");
                break;
            case CLEAR_CART_DB:
                dispatchEvent(AppEvent.CLEAR_CART_DB, "");
                break;
                
            case SHOPPINGCART_ITEM_MODEL_FOR_SHOW_DIALOG:
                dispatchEvent(AppEvent.SHOPPINGCART_ITEM_MODEL_FOR_SHOW_DIALOG, statusModel.getData());
                break;
        }
    }


    public void loadCartState() {
        ShoppingCartManager.getInstance().loadDeliveryAddress();
    }

    public void saveAddress(Address2 item) {
        ShoppingCartManager.getInstance().saveAddress(item);
    }

    /**
     * Reads the error body, fills the resource template through AppUtils.parseErrorMessage and
     * emits it as FAILED. Any exception, such as a missing error body or a read failure, yields
     * FAILED with an empty message.
     */
    void showErrorMessage(Response<?> response) {
        try {
            String detail = response.errorBody().string();
            String errorMessage = AppUtils.parseErrorMessage(getContext().getString(R.string.error_message_template), detail);
            dispatchEvent(AppEvent.FAILED, errorMessage);
        } catch (Exception e) {
            dispatchEvent(AppEvent.FAILED, "");
        }
    }

    /**
     * The range is compared in km against the store delivery radius. A null storeModel returns false
     * before getStoreServiceModel is called.
     */
    public boolean isWithinRange(Float range) {
        // The delivery radius is turned into text and parsed as a float before the inclusive
        // comparison. Example with radius 5: 4.9 and 5.0 are in range, and 5.1 is not.
        return this.storeModel != null && this.storeModel.getStoreServiceModel().getDeliveryRadius() != null && range <= Float.parseFloat(String.valueOf(this.storeModel.getStoreServiceModel().getDeliveryRadius()));
    }


    public void resetSession() {
        ShoppingCartManager.getInstance().clearCartFromDb();
    }
}
