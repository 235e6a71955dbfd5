package app.cart.facade;

import com.tt.order.address.datamodel.Address2;
import com.tt.order.address.datamodel.AddressListResponse;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.cart.data.repository.CartRepo;

import java.util.List;

import io.reactivex.Observable;

import app.store.StoreInfo;

/**
 * Thin pass-through over CartRepo.CartDbData. Every method forwards to the same-named method with
 * no checks, caching or threading of its own.
 */
public class CartDbFacade {

    CartRepo.CartDbData cartDb;

    public CartDbFacade(CartRepo.CartDbData cartExt) {
        this.cartDb = cartExt;
    }

    /**
     * The Observable methods return the underlying stream as is. Nothing runs here until it is
     * subscribed.
     */
    public Observable<Boolean> isCartEmpty() {
        return cartDb.isCartEmpty();
    }

    public Observable<Boolean> isItemInCart(String itemId) {
        return cartDb.isItemInCart(itemId);
    }


    public Observable<Address2> getItemAddress(ShoppingCartItemModel ShoppingCartItemModel) {
        return cartDb.getItemAddress(ShoppingCartItemModel);
    }

    public Observable<Address2> getAddressById(int id) {
        return cartDb.getAddressById(id);
    }


    public Observable<String> getCartId() {
        return cartDb.getCartId();
    }

    public Observable<List<ShoppingCartItemModel>> getCartItems() {
        return cartDb.getCartItems();
    }

    public Observable<List<Address2>> getAddresses() {
        return cartDb.getAddresses();
    }

    public Observable<String> getCartToken() {
        return cartDb.getCartToken();
    }

    public Observable<ShoppingCartItemModel> getFirstCartItem() {
        return cartDb.getFirstCartItem();

    }

    public Observable<StoreInfo> getCartInfo(int id) {
        return cartDb.getCartInfo(id);
    }

    public Observable<Boolean> checkDelivery(AddressListResponse addressListResponse) {
        return cartDb.checkDelivery(addressListResponse);
    }

    public Observable<Boolean> isCartAvailable(List<ShoppingCartItemModel> list) {
        return cartDb.isCartAvailable(list);
    }

    /**
     * The void methods return nothing to observe, so callers cannot see when they finish or
     * whether they fail.
     */
    public void saveAddress(Address2 address2) {
        cartDb.saveAddress(address2);
    }

    public void removeItem(String itemId) {
        cartDb.removeItem(itemId);
    }

    public Observable<Boolean> saveCart(CartModel cartModel) {
        return cartDb.saveCart(cartModel);
    }

    public void saveToken(String token) {
        cartDb.saveToken(token);
    }
}
