/*
 * Reads and writes the local cart, address and store tables of AppDatabase for the cart
 * repository. Most public methods wrap a private static worker in Single.create. Nothing touches
 * the database until the returned Single is subscribed, the worker passes its result or the caught
 * exception to the emitter, and the subscriber chooses the threads. saveNote, saveNavigationSource
 * and saveAddress instead subscribe at once on a new thread, observe on the main thread, and drop
 * both the result and any error. Most cart queries pass the current language code from
 * LocationHelper plus AppUtils.getEmptyString(), the same value saveCartItemList writes as each
 * item's user id.
 */
package app.cart.database;

import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;

import android.text.TextUtils;
import android.util.Log;

import com.tt.order.address.datamodel.Address2;
import com.tt.order.address.datamodel.AddressListResponse;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.cart.data.repository.CartRepo;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.core.OrderUtil;

import app.context.OrderApplication;
import app.store.StoreInfo;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.Single;

import com.tt.order.core.database.AppDatabase;
import storage.PreferenceStore;

public class CartDbDataSourceImp implements CartRepo.CartDbData {

    @Override
    public Single<Boolean> isItemInCart(final String categoryOid) {
        // When subscribed, this runs removeCartByCategory, which makes the DAO's deleteByStore
        // call for this category, the current language and the empty-string user value, then emits
        // true. No lookup is made, so the value is true whenever that call does not throw.
        return Single.create(emitter -> removeCartByCategory(categoryOid,emitter));
    }

    @Override
    public void saveNote(final String shoppingCartItemOid) {
        // Counts rows through countByIds for this id, the language code and the empty-string user
        // value; the count reaches onSuccess below but is not used there.
        Single<Integer> observable = Single.create(emitter -> {
            try {
                int count = AppDatabase.getInstance().shoppingCartItemDao().countByIds(shoppingCartItemOid, LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                emitter.onSuccess(count);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });

        // Subscribes immediately, running the work on a fresh thread and the callbacks on the
        // Android main thread. The disposable goes into a new CompositeDisposable that is not
        // stored, and the method returns nothing, so callers cannot wait for or cancel this count.
        new io.reactivex.disposables.CompositeDisposable().add((Disposable) observable
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(final Integer count) {

                    }

                    @Override
                    public void onError(final Throwable e) {

                    }
                })
        );

    }

    @Override
    public Single<Boolean> isCartAvailable(final List<ShoppingCartItemModel> shoppingCartItemModelList) {
        // Writes the given items through saveCartItemList and emits true once the whole list has
        // been processed; the value is true whenever no exception occurs.
        return Single.create(emitter -> saveCartItemList(shoppingCartItemModelList,emitter));
    }

    @Override
    public Single<String> getCartId() {
        // Delegates to getCartTotalAmount, so the emitted string comes from the DAO's getCurrency
        // query.
        return Single.create(emitter -> getCartTotalAmount(emitter));
    }

    @Override
    public Single<StoreInfo> getCartInfo(final int storeId) {
        // Looks up the store by id and current language; see getStoreDetails for what a missing
        // row does.
        return Single.create(emitter -> getStoreDetails(storeId,emitter));
    }

    @Override
    public Single<Address2> getAddressById(final int id) {
        // This two-argument call resolves to the private static getAddressById(int, SingleEmitter)
        // overload, not back to this method.
        return Single.create(emitter -> getAddressById(id,emitter));
    }

    @Override
    public Single<Address2> getItemAddress(final ShoppingCartItemModel cartItem) {
        // Resolves the address from the item's address code and falls back to the address JSON
        // stored with the cart.
        return Single.create(emitter -> getAddressForCartItem(cartItem,emitter));
    }

    @Override
    public Single<Boolean> checkDelivery(final AddressListResponse addressListResponse) {
        // Replaces every saved address with the response's list and emits true once the
        // transaction completes.
        return Single.create(emitter -> saveAddresses(addressListResponse,emitter));
    }

    @Override
    public Single<String> getCartToken() {
        // Emits the DAO getNote value, or "NA" when that value is null or empty (see
        // getCartCouponCode).
        return Single.create(emitter -> getCartCouponCode(emitter));
    }

    @Override
    public Single<String> getNote() {
        return Single.create(emitter -> {
            // This lambda has no try/catch, but an exception thrown by the query still reaches the
            // subscriber as an error, because Single.create catches what its callback throws.
            String note = AppDatabase.getInstance().shoppingCartItemDao().getItemName(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            // RxJava 2 treats a null success value as an error, so a missing row becomes an empty
            // string rather than a NullPointerException at the subscriber.
            emitter.onSuccess(note == null ? "" : note);
        });
    }

    @Override
    public Single<ShoppingCartItemModel> getFirstCartItem() {
        // Emits the findByProduct row for the current language, or a blank ShoppingCartItemModel
        // when there is none, so subscribers never receive null.
        return Single.create(emitter -> getCartItem(emitter));
    }

    @Override
    public Single<List<Address2>> getAddresses() {
        // Emits every stored address, with no language filter.
        return Single.create(emitter -> getAddressList(emitter));
    }

    @Override
    public Single<List<ShoppingCartItemModel>> getCartItems() {
        // Calls the private one-argument getCartItems(SingleEmitter) worker, which emits all items
        // for the current language and the empty-string user value.
        return Single.create(emitter -> getCartItems(emitter));
    }

    @Override
    public void saveNavigationSource(final String shoppingCartItemOid) {
        // Works like saveNote: it starts a count the moment it is called and throws the
        // result away, since the positive-count branch does nothing.
        Single<Integer> observable = Single.create(emitter -> getCartItemByCode(shoppingCartItemOid,emitter));

        new io.reactivex.disposables.CompositeDisposable().add((Disposable) observable
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(final Integer count) {
                        if(count > 0){

                        }
                    }

                    @Override
                    public void onError(final Throwable e) {

                    }
                })
        );
    }

    @Override
    public Single<Boolean> saveCart(final CartModel cartModel) {
        // Runs updateCartFromResponse, which updates existing rows from the server model and emits
        // true even for a null model.
        return Single.create(emitter -> updateCartFromResponse(cartModel,emitter));
    }

    @Override
    public Single<Boolean> isCartEmpty() {
        // Subscribing runs clearCartData, which also resets OrderUtil's customer info; the emitted
        // true only means neither step threw.
        return Single.create(emitter -> clearCartData(emitter));
    }

    @Override
    public void saveAddress(Address2 address) {
        // Writes the address JSON and coordinates into cart rows through updatePrice; the observer
        // below ignores both the affected-row count and any error.
        Single<Integer> observable = Single.create(emitter -> insertAddress(address,emitter));

        new io.reactivex.disposables.CompositeDisposable().add((Disposable) observable
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(final Integer count) {
                        if(count > 0){

                        }
                    }

                    @Override
                    public void onError(final Throwable e) {

                    }
                })
        );

    }

    private static void clearCartData(final SingleEmitter<Boolean> emitter) throws Exception {
        try {
            // The count2 result is discarded; if the call throws, resetCustomerInfo is skipped and
            // the error goes to the subscriber.
            AppDatabase.getInstance().shoppingCartItemDao().count2();
            final OrderUtil checkOutUtil = OrderUtil.INSTANCE;
            checkOutUtil.resetCustomerInfo();
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void removeCartByCategory(final String categoryOid, final SingleEmitter<Boolean> emitter) throws Exception {
        try {
            AppDatabase.getInstance().shoppingCartItemDao().deleteByStore(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString(), categoryOid);
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void getAddressForCartItem(final ShoppingCartItemModel cartItem, final SingleEmitter<Address2> emitter) throws Exception {
        try {
            NumberConverter converter = NumberConverter.INSTANCE;

            // safeParseInt turns the item's string address code into the int id that the address
            // table lookup needs.
            Address2 address = AppDatabase.getInstance().addressDao().getAddressById(converter.safeParseInt(cartItem.getAddressCode()));
            if(address == null){
                // Fall back to the address stored with the cart
                address = OrderUseCase.parseAddressJson(AppDatabase.getInstance().shoppingCartItemDao().getCartToken());
                // If parseAddressJson returned null, this line would throw, and the catch would
                // send the NullPointerException to onError.
                address.setDeliveryAddressId(0);
                emitter.onSuccess(address);
            }else {
                emitter.onSuccess(address);
            }
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void getAddressById(final int id, final SingleEmitter<Address2> emitter) throws Exception {
        try {
            // Same lookup and fallback as getAddressForCartItem, but keyed by a numeric id that
            // the caller supplies.
            Address2 address = AppDatabase.getInstance().addressDao().getAddressById(id);
            if(address == null){
                // Fall back to the address stored with the cart
                address = OrderUseCase.parseAddressJson(AppDatabase.getInstance().shoppingCartItemDao().getCartToken());
                address.setDeliveryAddressId(0);
                emitter.onSuccess(address);
            }else {
                emitter.onSuccess(address);
            }
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Emits whatever the DAO query returns, or an empty string when it returns null.
     */
    private static void getCartTotalAmount(final SingleEmitter<String> emitter) throws Exception {
        try {
            String totalPrice = AppDatabase.getInstance().shoppingCartItemDao().getCurrency(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());

            emitter.onSuccess(totalPrice == null ? "" : totalPrice);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void getCartItems(final SingleEmitter<List<ShoppingCartItemModel>> emitter) throws Exception {
        try {
            // The list is emitted as returned; there is no null guard here, so a null list would
            // reach the subscriber as an error under RxJava 2.
            List<ShoppingCartItemModel> cartItems = AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());

            emitter.onSuccess(cartItems);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void getAddressList(final SingleEmitter<List<Address2>> emitter) throws Exception {
        try {
            List<Address2> addressList = AppDatabase.getInstance().addressDao().getAllAddresses();

            emitter.onSuccess(addressList);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void getCartCouponCode(final SingleEmitter<String> emitter) throws Exception {
        try {
            String couponCode = AppDatabase.getInstance().shoppingCartItemDao().getNote(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            // Both null and an empty string map to the literal "NA": a stored "" emits "NA", while
            // "abc" is emitted unchanged.
            if(couponCode == null || couponCode.isEmpty()){
                emitter.onSuccess("NA");
            }else {
                emitter.onSuccess(couponCode);
            }
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void getCartItem(final SingleEmitter<ShoppingCartItemModel> emitter) throws Exception {
        try {
            ShoppingCartItemModel cartItem = AppDatabase.getInstance().shoppingCartItemDao().findByProduct(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            if(cartItem != null){
                emitter.onSuccess(cartItem);
            }else {
                emitter.onSuccess(new ShoppingCartItemModel());
            }


        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void getStoreDetails(int storeId, final SingleEmitter<StoreInfo> emitter) throws Exception {
        try {
            StoreInfo storeInfo = AppDatabase.getInstance().storeModelDao().findStore(storeId, LocationHelper.INSTANCE.getLanguageCode());
            // A store the query does not find reaches onSuccess as null, and RxJava 2's create
            // emitter turns that into a NullPointerException error for the subscriber.
            emitter.onSuccess(storeInfo);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Replaces the whole address table. Every stored address is deleted before the response list
     * is inserted, and the two steps run in one transaction. If the insert fails, the old rows
     * stay.
     */
    private static void saveAddresses(final AddressListResponse addressListResponses, final SingleEmitter<Boolean> emitter) throws Exception {
        try {
            List<Address2> addresses = addressListResponses.getAddress();

            // The delete and the insert run inside this one transaction block. An exception raised
            // inside it propagates out of runInTransaction to the catch, so onSuccess is reached
            // only after the block returns normally.
            AppDatabase.getInstance().runInTransaction(() -> {
            List<Address2> existingAddressList = AppDatabase.getInstance().addressDao().getAllAddresses();
            // deleteAddresses is called only when there is at least one existing row to remove.
            if(existingAddressList != null && !existingAddressList.isEmpty()){
              AppDatabase.getInstance().addressDao().deleteAddresses(existingAddressList);
            }
            AppDatabase.getInstance().addressDao().insertAddresses(addresses);
            });
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void saveCartItemList(final List<ShoppingCartItemModel> shoppingCartItemModelList, final SingleEmitter<Boolean> emitter) throws Exception {
        try {
            // Items are written one at a time with no enclosing transaction. If a later item
            // throws, the earlier items stay written and the Single still errors.
            for(ShoppingCartItemModel model : shoppingCartItemModelList){

                // Every item is stamped with the same empty-string user value that the DAO queries
                // filter on.
                model.setUserId(AppUtils.getEmptyString());

                model.setCategoryOid(model.getCategoryOid());
                // isFrom is overwritten to FROM_MENU for every item, whatever it held before.
                model.setIsFrom("FROM_MENU");
                // The delivery type comes from the DELIVERY_TYPE preference when that is non-empty
                // and defaults to DELIVERY otherwise; the preference is read once to test it and
                // again to store it.
                if(!PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").isEmpty()){
                    model.setDeliveryType(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE"));
                }else {
                    model.setDeliveryType("DELIVERY");
                }

                // ADDON items always get a fresh insert and skip the update-or-insert check.
                // getProductType() must be non-null here, or the NullPointerException aborts the
                // rest of the list.
                if(model.getProductType().equals("ADDON")){
                    AppDatabase.getInstance().shoppingCartItemDao().insertItem(model);
                }else  if(model.getProductId() != null){
                    // updateOrderQty receives the language, the addon identifier, the product id
                    // and the user value. Its affected-row count picks the branch: 1 or more
                    // updates the existing row's flags, and 0 inserts the model as a new row.
                    int count = AppDatabase.getInstance().shoppingCartItemDao()
                            .updateOrderQty(LocationHelper.INSTANCE.getLanguageCode(), model.getAddonsIndentifiedID(),
                                    model.getProductId(), AppUtils.getEmptyString());
                    if(count > 0){
                        // For an existing row this writes the model's quantity and category, with
                        // false and null for the next two arguments.
                        AppDatabase.getInstance().shoppingCartItemDao()
                                .updateFlags(model.getQuantity(),  model.getCategoryOid(),
                                        false, null, LocationHelper.INSTANCE.getLanguageCode(), model.getProductId(),
                                        AppUtils.getEmptyString());
                    }else {


                        AppDatabase.getInstance().shoppingCartItemDao().insertItem(model);

                    }

                }




            }
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void insertAddress(final Address2 address, final SingleEmitter<Integer> emitter) throws Exception {
        try {
            // updatePrice receives the address serialized by OrderUseCase.toJsonAddress, plus its
            // latitude, longitude and delivery address id; the number of rows it reports is
            // emitted.
            int count = AppDatabase.getInstance().shoppingCartItemDao().updatePrice(OrderUseCase.toJsonAddress(address), LocationHelper.INSTANCE.getLanguageCode(), address.getLatitude(), address.getLongitude(), address.getDeliveryAddressId());
            emitter.onSuccess(count);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void getCartItemByCode(final String id, final SingleEmitter<Integer> emitter) throws Exception {
        try {
            int count = AppDatabase.getInstance().shoppingCartItemDao().countMatching(id, LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            emitter.onSuccess(count);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void updateCartFromResponse(final CartModel cartModel, final SingleEmitter<Boolean> emitter) throws Exception {
        try {

            // A null model or an empty item list writes nothing and still emits true.
            if(cartModel != null) {
                if(cartModel.getShoppingCartItemModels() != null && !cartModel.getShoppingCartItemModels().isEmpty()) {
                    for (final ShoppingCartItemModel shoppingCartItemModel : cartModel.getShoppingCartItemModels()) {
                       int count = 0;
                       // Items with a non-empty addon identifier are updated through
                       // updateItemDetails, which also carries the per-item coupon, free-count and
                       // price fields. Other items use updateCartDetails, which passes the SKU and
                       // product type instead.
                       if(shoppingCartItemModel.getAddonsIndentifiedID() != null && !TextUtils.isEmpty(shoppingCartItemModel.getAddonsIndentifiedID())) {
                           // The cart-level couponapplied, couponCode and brandName are repeated
                           // on every item's update. A null coupon discount percentage is sent as
                           // 0; otherwise its intValue is sent.
                           count = AppDatabase.getInstance().shoppingCartItemDao()
                                   .updateItemDetails(cartModel.getCouponapplied(), cartModel.getCouponCode(), shoppingCartItemModel.getFreeProduct(), shoppingCartItemModel.getFreeProductType(), shoppingCartItemModel.getFreeProductCount(), shoppingCartItemModel.getFreeProductAvailed(), shoppingCartItemModel.getAddonsIndentifiedID(), cartModel.getBrandName(),
                                           shoppingCartItemModel.getStatus(), shoppingCartItemModel.getShoppingCartItemOid(), shoppingCartItemModel.getShoppingCartItemAddons(),
                                           shoppingCartItemModel.getIsCouponApplied(), shoppingCartItemModel.getFreeCount(), shoppingCartItemModel.getDiscountEligible(),
                                           shoppingCartItemModel.getPayableAmount(), shoppingCartItemModel.getCouponDiscountAmount(), shoppingCartItemModel.getTotalPrice(), shoppingCartItemModel.getCouponDisplayAmount(),
                                           shoppingCartItemModel.getProductUnitPrice(), shoppingCartItemModel.getComboProducts(), shoppingCartItemModel.getCouponDiscountPercentage() != null ? shoppingCartItemModel.getCouponDiscountPercentage().intValue() : 0);
                       }else {
                           count = AppDatabase.getInstance().shoppingCartItemDao()
                                   .updateCartDetails(cartModel.getCouponapplied(), cartModel.getCouponCode(), shoppingCartItemModel.getFreeProduct(), shoppingCartItemModel.getFreeProductType(), shoppingCartItemModel.getFreeProductCount(),
                                           shoppingCartItemModel.getFreeProductAvailed(),
                                           cartModel.getBrandName(), shoppingCartItemModel.getProductSku(), shoppingCartItemModel.getProductType(),
                                           shoppingCartItemModel.getStatus(), shoppingCartItemModel.getShoppingCartItemOid(), shoppingCartItemModel.getShoppingCartItemAddons(), shoppingCartItemModel.getProductUnitPrice());
                       }

                        // The count is only logged: a response item with no matching local row
                        // (count 0) is not inserted, since this method never adds rows.
                        Log.d("CartDbDataSourceImp", "updateDataInDBFromApiResponse: " + count);


                    }
                }
            }
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
