package app.cart.database;

import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;

import android.text.TextUtils;
import android.util.Log;

import com.tt.order.address.datamodel.Address;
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

import kl.g_2;

import app.storage.DatabaseProvider;
import app.storage.PreferenceStore;

public class CartDbDataSourceImp implements CartRepo.CartDbData {

    @Override
    public g_2<Boolean> removeCart(final String categoryOid) {
        // Wraps the delete in a deferred single, so nothing is removed until a caller subscribes.
        return g_2.d(emitter -> removeCartByCategory(categoryOid,emitter));
    }

    @Override
    public void countCartItemsById(final String shoppingCartItemOid) {
        // The count is read on subscription. Any database exception is passed to the error
        // callback instead of being thrown to the caller.
        g_2<Integer> observable = g_2.d(emitter -> {
            try {
                int count = DatabaseProvider.getDatabase().cartItemDao().countByIds(shoppingCartItemOid, LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                emitter.c(count);
            } catch (Exception e) {
                emitter.a(e);
            }
        });

        // Subscribes right away, so this method starts the query itself. The result is dropped
        // because both callbacks are empty, and nothing outside this call keeps the returned
        // disposable.
        new nl.a_2().b((Disposable) observable
                .r(dm.a_2.c())
                .l(ml.a_2.a())
                .s(new bm.b_2<Integer>() {
                    @Override
                    public void c(final Integer count) {

                    }

                    @Override
                    public void a(final Throwable e) {

                    }
                })
        );

    }

    @Override
    public g_2<Boolean> saveCartItems(final List<ShoppingCartItemModel> shoppingCartItemModelList) {
        return g_2.d(emitter -> saveCartItemList(shoppingCartItemModelList,emitter));
    }

    @Override
    public g_2<String> fetchCartTotal() {
        return g_2.d(emitter -> getCartTotalAmount(emitter));
    }

    @Override
    public g_2<StoreInfo> fetchStore(final int storeId) {
        return g_2.d(emitter -> getStoreDetails(storeId,emitter));
    }

    @Override
    public g_2<Address> fetchAddress(final int id) {
        return g_2.d(emitter -> getAddressById(id,emitter));
    }

    @Override
    public g_2<Address> fetchAddressForItem(final ShoppingCartItemModel cartItem) {
        return g_2.d(emitter -> getAddressForCartItem(cartItem,emitter));
    }

    @Override
    public g_2<Boolean> saveAddressList(final AddressListResponse addressListResponse) {
        return g_2.d(emitter -> saveAddresses(addressListResponse,emitter));
    }

    @Override
    public g_2<String> fetchCouponCode() {
        return g_2.d(emitter -> getCartCouponCode(emitter));
    }

    @Override
    public g_2<ShoppingCartItemModel> fetchCartItem() {
        return g_2.d(emitter -> getCartItem(emitter));
    }

    @Override
    public g_2<List<Address>> fetchAddresses() {
        return g_2.d(emitter -> getAddressList(emitter));
    }

    @Override
    public g_2<List<ShoppingCartItemModel>> fetchCartItems() {
        return g_2.d(emitter -> getCartItems(emitter));
    }

    @Override
    public void countMatchingCartItems(final String shoppingCartItemOid) {
        // Works like countCartItemsById: it starts a count the moment it is called and throws the
        // result away, since the positive-count branch does nothing.
        g_2<Integer> observable = g_2.d(emitter -> getCartItemByCode(shoppingCartItemOid,emitter));

        new nl.a_2().b((Disposable) observable
                .r(dm.a_2.c())
                .l(ml.a_2.a())
                .s(new bm.b_2<Integer>() {
                    @Override
                    public void c(final Integer count) {
                        if(count > 0){

                        }
                    }

                    @Override
                    public void a(final Throwable e) {

                    }
                })
        );
    }

    @Override
    public g_2<Boolean> updateCart(final CartModel cartModel) {
        return g_2.d(emitter -> updateCartFromResponse(cartModel,emitter));
    }

    @Override
    public g_2<Boolean> clearCart() {
        return g_2.d(emitter -> clearCartData(emitter));
    }

    @Override
    public void updateCartAddress(Address address) {
        // Subscribes immediately, so callers cannot see the number of rows that were updated or
        // any failure.
        g_2<Integer> observable = g_2.d(emitter -> insertAddress(address,emitter));

        new nl.a_2().b((Disposable) observable
                .r(dm.a_2.c())
                .l(ml.a_2.a())
                .s(new bm.b_2<Integer>() {
                    @Override
                    public void c(final Integer count) {
                        if(count > 0){

                        }
                    }

                    @Override
                    public void a(final Throwable e) {

                    }
                })
        );

    }

    /**
     * Runs the database call before resetting the in-memory cart through OrderUtil. If the
     * database call throws, the reset is skipped and the emitter gets the error, not true.
     */
    private static void clearCartData(final SingleEmitter<Boolean> emitter) throws Exception {
        try {
            DatabaseProvider.getDatabase().cartItemDao().count2();
            final OrderUtil checkOutUtil = OrderUtil.INSTANCE;
            checkOutUtil.resetCart();
            emitter.c(true);
        } catch (Exception e) {
            emitter.a(e);
        }
    }

    /**
     * Only rows that match the current language code and the empty user value are deleted,
     * together with the given category.
     */
    private static void removeCartByCategory(final String categoryOid, final SingleEmitter<Boolean> emitter) throws Exception {
        try {
            DatabaseProvider.getDatabase().cartItemDao().deleteByStore(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString(), categoryOid);
            emitter.c(true);
        } catch (Exception e) {
            emitter.a(e);
        }
    }

    /**
     * The cart item's address code is parsed with safeParseInt before the lookup. If no stored
     * address matches, the address is rebuilt from the JSON kept as the cart token.
     */
    private static void getAddressForCartItem(final ShoppingCartItemModel cartItem, final SingleEmitter<Address> emitter) throws Exception {
        try {
            NumberConverter converter = NumberConverter.INSTANCE;

            Address address = DatabaseProvider.getDatabase().addressDao().findAddressById(converter.safeParseInt(cartItem.getAddressCode()));
            if(address == null){
                // Fall back to the address stored with the cart
                address = OrderUseCase.fromJsonAddress(DatabaseProvider.getDatabase().cartItemDao().getCartToken());
                // A rebuilt address gets delivery id 0, which tells it apart from addresses stored
                // under a real id. If fromJsonAddress returns null, this line throws and the
                // emitter gets the error.
                address.setDeliveryAddressId(0);
                emitter.c(address);
            }else {
                emitter.c(address);
            }
        } catch (Exception e) {
            emitter.a(e);
        }
    }

    /**
     * Uses the same fallback as getAddressForCartItem, but takes the id directly instead of
     * parsing a cart item code.
     */
    private static void getAddressById(final int id, final SingleEmitter<Address> emitter) throws Exception {
        try {
            Address address = DatabaseProvider.getDatabase().addressDao().findAddressById(id);
            if(address == null){
                // Fall back to the address stored with the cart
                address = OrderUseCase.fromJsonAddress(DatabaseProvider.getDatabase().cartItemDao().getCartToken());
                address.setDeliveryAddressId(0);
                emitter.c(address);
            }else {
                emitter.c(address);
            }
        } catch (Exception e) {
            emitter.a(e);
        }
    }

    /**
     * Emits whatever the DAO query returns. Empty or null results are not handled here.
     */
    private static void getCartTotalAmount(final SingleEmitter<String> emitter) throws Exception {
        try {
            String totalPrice = DatabaseProvider.getDatabase().cartItemDao().getCurrency(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());

            emitter.c(totalPrice);
        } catch (Exception e) {
            emitter.a(e);
        }
    }

    private static void getCartItems(final SingleEmitter<List<ShoppingCartItemModel>> emitter) throws Exception {
        try {
            List<ShoppingCartItemModel> cartItems = DatabaseProvider.getDatabase().cartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());

            emitter.c(cartItems);
        } catch (Exception e) {
            emitter.a(e);
        }
    }

    /**
     * Gets the database through the application context, where the other reads use the no-argument
     * getter.
     */
    private static void getAddressList(final SingleEmitter<List<Address>> emitter) throws Exception {
        try {
            List<Address> addressList = DatabaseProvider.getDatabase(OrderApplication.getAppContext()).addressDao().getAllAddresses();

            emitter.c(addressList);
        } catch (Exception e) {
            emitter.a(e);
        }
    }

    /**
     * A null or empty coupon is sent as the literal "NA", so subscribers always receive a value.
     */
    private static void getCartCouponCode(final SingleEmitter<String> emitter) throws Exception {
        try {
            String couponCode = DatabaseProvider.getDatabase().cartItemDao().getCouponCode(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            if(couponCode == null || couponCode.isEmpty()){
                emitter.c("NA");
            }else {
                emitter.c(couponCode);
            }
        } catch (Exception e) {
            emitter.a(e);
        }
    }

    /**
     * When no row is found, an empty ShoppingCartItemModel is emitted, because a single cannot
     * emit null.
     */
    private static void getCartItem(final SingleEmitter<ShoppingCartItemModel> emitter) throws Exception {
        try {
            ShoppingCartItemModel cartItem = DatabaseProvider.getDatabase().cartItemDao().findByProduct(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            if(cartItem != null){
                emitter.c(cartItem);
            }else {
                emitter.c(new ShoppingCartItemModel());
            }


        } catch (Exception e) {
            emitter.a(e);
        }
    }

    private static void getStoreDetails(int storeId, final SingleEmitter<StoreInfo> emitter) throws Exception {
        try {
            StoreInfo storeInfo = DatabaseProvider.getDatabase().storeDao().findStore(storeId, LocationHelper.INSTANCE.getLanguageCode());
            emitter.c(storeInfo);
        } catch (Exception e) {
            emitter.a(e);
        }
    }

    /**
     * Replaces the whole address table. Every stored address is deleted before the response list
     * is inserted, and the two steps do not run in one transaction here. If the insert fails, the
     * old rows are already gone.
     */
    private static void saveAddresses(final AddressListResponse addressListResponses, final SingleEmitter<Boolean> emitter) throws Exception {
        try {
            List<Address> addresses = addressListResponses.getAddresses();

            List<Address> existingAddressList = DatabaseProvider.getDatabase(OrderApplication.getAppContext()).addressDao().getAllAddresses();
            // Skips the delete when the table is already empty.
            if(existingAddressList != null && !existingAddressList.isEmpty()){
              DatabaseProvider.getDatabase().addressDao().deleteAddresses(existingAddressList);
            }
            DatabaseProvider.getDatabase().addressDao().insertAddresses(addresses);
            emitter.c(true);
        } catch (Exception e) {
            emitter.a(e);
        }
    }

    /**
     * Each model is changed in place before it is written. The user id is set to the empty value,
     * the source to FROM_MENU, and the delivery type to the saved preference, or DELIVERY when
     * none is saved.
     */
    private static void saveCartItemList(final List<ShoppingCartItemModel> shoppingCartItemModelList, final SingleEmitter<Boolean> emitter) throws Exception {
        try {
            for(ShoppingCartItemModel model : shoppingCartItemModelList){

                model.setUserId(AppUtils.getEmptyString());

                model.setCategoryOid(model.getCategoryOid());
                model.setIsFrom("FROM_MENU");
                if(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE") != null){
                    model.setDeliveryType(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE"));
                }else {
                    model.setDeliveryType("DELIVERY");
                }

                // The comparison is called on getProductType(), so a null product type throws, and
                // the whole save stops with an error.
                if(model.getProductType().equals("ADDON")){
                    // Add-ons are always inserted as new rows, with no attempt to merge
                    // quantities.
                    DatabaseProvider.getDatabase().cartItemDao().insertItem(model);
                }else  if(model.getProductId() != null){
                    int count = DatabaseProvider.getDatabase().cartItemDao()
                            .updateOrderQty(LocationHelper.INSTANCE.getLanguageCode(), model.getAddonsIndentifiedID(),
                                    model.getProductId(), AppUtils.getEmptyString());
                    // A positive count means a matching row already exists, so its quantity and
                    // flags are updated. Otherwise the item is inserted as a new row.
                    if(count > 0){
                        DatabaseProvider.getDatabase().cartItemDao()
                                .updateFlags(model.getQuantity(),  model.getCategoryOid(),
                                        false, null, LocationHelper.INSTANCE.getLanguageCode(), model.getProductId(),
                                        AppUtils.getEmptyString());
                    }else {


                        DatabaseProvider.getDatabase().cartItemDao().insertItem(model);

                    }

                }




            }
            // Emits true only after every model is handled. An exception part-way through leaves
            // the earlier rows already written.
            emitter.c(true);
        } catch (Exception e) {
            emitter.a(e);
        }
    }

    /**
     * Despite the name, this updates existing cart rows with the serialized address, its
     * coordinates and its delivery id, and emits how many rows changed.
     */
    private static void insertAddress(final Address address, final SingleEmitter<Integer> emitter) throws Exception {
        try {
            int count = DatabaseProvider.getDatabase().cartItemDao().updatePrice(OrderUseCase.toJsonAddress(address), LocationHelper.INSTANCE.getLanguageCode(), address.getLatitude(), address.getLongitude(), address.getDeliveryAddressId());
            emitter.c(count);
        } catch (Exception e) {
            emitter.a(e);
        }
    }

    private static void getCartItemByCode(final String id, final SingleEmitter<Integer> emitter) throws Exception {
        try {
            int count = DatabaseProvider.getDatabase().cartItemDao().countMatching(id, LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            emitter.c(count);
        } catch (Exception e) {
            emitter.a(e);
        }
    }

    /**
     * A null cart model or an empty item list writes nothing and still emits true.
     */
    private static void updateCartFromResponse(final CartModel cartModel, final SingleEmitter<Boolean> emitter) throws Exception {
        try {

            if(cartModel != null) {
                if(cartModel.getShoppingCartItemModels() != null && !cartModel.getShoppingCartItemModels().isEmpty()) {
                    for (final ShoppingCartItemModel shoppingCartItemModel : cartModel.getShoppingCartItemModels()) {
                       int count = 0;
                       // Items with a non-empty add-on identifier are matched and updated by that
                       // identifier through updateItemDetails. All other items go through
                       // updateCartDetails, which also passes SKU and product type.
                       if(shoppingCartItemModel.getAddonsIndentifiedID() != null && !TextUtils.isEmpty(shoppingCartItemModel.getAddonsIndentifiedID())) {
                           count = DatabaseProvider.getDatabase().cartItemDao()
                                   .updateItemDetails(cartModel.getCouponapplied(), cartModel.getCouponCode(), shoppingCartItemModel.getFreeProduct(), shoppingCartItemModel.getFreeProductType(), shoppingCartItemModel.getFreeProductCount(), shoppingCartItemModel.getFreeProductAvailed(), shoppingCartItemModel.getAddonsIndentifiedID(), cartModel.getBrandName(),
                                           shoppingCartItemModel.getStatus(), shoppingCartItemModel.getShoppingCartItemOid(), shoppingCartItemModel.getShoppingCartItemAddons(),
                                           shoppingCartItemModel.getIsCouponApplied(), shoppingCartItemModel.getFreeCount(), shoppingCartItemModel.getDiscountEligible(),
                                           shoppingCartItemModel.getPayableAmount(), shoppingCartItemModel.getCouponDiscountAmount(), shoppingCartItemModel.getTotalPrice(), shoppingCartItemModel.getCouponDisplayAmount(),
                                           shoppingCartItemModel.getProductUnitPrice(), shoppingCartItemModel.getComboProducts(), shoppingCartItemModel.getCouponDiscountPercentage() != null ? shoppingCartItemModel.getCouponDiscountPercentage().intValue() : 0);
                       }else {
                           count = DatabaseProvider.getDatabase().cartItemDao()
                                   .updateCartDetails(cartModel.getCouponapplied(), cartModel.getCouponCode(), shoppingCartItemModel.getFreeProduct(), shoppingCartItemModel.getFreeProductType(), shoppingCartItemModel.getFreeProductCount(),
                                           shoppingCartItemModel.getFreeProductAvailed(),
                                           cartModel.getBrandName(), shoppingCartItemModel.getProductSku(), shoppingCartItemModel.getProductType(),
                                           shoppingCartItemModel.getStatus(), shoppingCartItemModel.getShoppingCartItemOid(), shoppingCartItemModel.getShoppingCartItemAddons(), shoppingCartItemModel.getProductUnitPrice());
                       }

                        // The count is only logged. If no row matched, the item is not inserted.
                        Log.d("CartDbDataSourceImp", "updateDataInDBFromApiResponse: " + count);


                    }
                }
            }
            emitter.c(true);
        } catch (Exception e) {
            emitter.a(e);
        }
    }
}
