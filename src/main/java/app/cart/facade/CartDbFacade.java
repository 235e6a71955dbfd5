/*
 * Hands the cart's local storage calls straight to the one CartRepo.CartDbData given to the
 * constructor, adding no logic of its own. Queries and saveCart return that object's Single
 * unchanged. saveAddress, saveNote and saveNavigationSource return nothing, so a caller cannot
 * learn through the facade when they finish.
 */
package app.cart.facade;

import com.tt.order.address.datamodel.Address2;
import com.tt.order.address.datamodel.AddressListResponse;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.cart.data.repository.CartRepo;

import java.util.List;

import io.reactivex.Single;

import app.store.StoreInfo;

public class CartDbFacade {

    /**
     * The only collaborator, set once by the constructor; each method passes its argument through
     * to it unchanged.
     */
    CartRepo.CartDbData cartDb;

    public CartDbFacade(CartRepo.CartDbData cartExt) {
        this.cartDb = cartExt;
    }

    /**
     * The Single methods return the underlying stream as is. Nothing runs here until it is
     * subscribed.
     */
    public Single<Boolean> isCartEmpty() {
        return cartDb.isCartEmpty();
    }

    public Single<Boolean> isItemInCart(String itemId) {
        return cartDb.isItemInCart(itemId);
    }


    public Single<Address2> getItemAddress(ShoppingCartItemModel ShoppingCartItemModel) {
        return cartDb.getItemAddress(ShoppingCartItemModel);
    }

    public Single<Address2> getAddressById(int id) {
        return cartDb.getAddressById(id);
    }


    public Single<String> getCartId() {
        return cartDb.getCartId();
    }

    public Single<List<ShoppingCartItemModel>> getCartItems() {
        return cartDb.getCartItems();
    }

    public Single<List<Address2>> getAddresses() {
        return cartDb.getAddresses();
    }

    public Single<String> getCartToken() {
        return cartDb.getCartToken();
    }

    public Single<String> getNote() {
        return cartDb.getNote();
    }

    public Single<ShoppingCartItemModel> getFirstCartItem() {
        return cartDb.getFirstCartItem();

    }

    public Single<StoreInfo> getCartInfo(int id) {
        return cartDb.getCartInfo(id);
    }

    public Single<Boolean> checkDelivery(AddressListResponse addressListResponse) {
        return cartDb.checkDelivery(addressListResponse);
    }

    public Single<Boolean> isCartAvailable(List<ShoppingCartItemModel> list) {
        return cartDb.isCartAvailable(list);
    }

    /**
     * There is no return value, so completion or failure of the save cannot be observed through
     * this facade.
     */
    public void saveAddress(Address2 address2) {
        cartDb.saveAddress(address2);
    }

    /**
     * The string reaches the data layer's saveNote as given, with no check for null or empty.
     */
    public void saveNote(String itemId) {
        cartDb.saveNote(itemId);
    }

    /**
     * Unlike the other saves, this one returns a Single, so a caller can wait for the Boolean
     * result before going on.
     */
    public Single<Boolean> saveCart(CartModel cartModel) {
        return cartDb.saveCart(cartModel);
    }

    public void saveNavigationSource(String token) {
        cartDb.saveNavigationSource(token);
    }
}
