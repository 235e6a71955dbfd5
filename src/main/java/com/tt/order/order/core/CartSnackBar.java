/*
 * Keeps one app-wide cart bar, a Material Snackbar holding an inflated data-binding layout, in
 * step with the shopping cart: it shows the item count and amount, picks the buttons for the
 * current screen type, and shows offer banners for the running coupon. One of the show methods
 * must run first, since they set the anchor view, screen type, callback and binding that later
 * steps use without null checks. Cart lists then arrive through update from the observed view
 * model and go to refresh, which rebuilds the bar, settles the running offer in SessionStore,
 * updates banners and OrderUseCase.pendingQuantity, and only then prices the cart and writes
 * totals to PreferenceStore.
 */
package com.tt.order.order.core;

import app.context.OrderApplication;
import app.order.model2.Coupon;
import com.tt.order.core.database.AppDatabase;
import app.database.converters.SessionStore;
import storage.PreferenceStore;
import app.databinding.BaseDetailBinding;
import menu.CartFragmentListener;
import log.Logger2;
import com.danbro.app.R;
import app.payment2.StatusResult;
import app.home.menu.StoreCategoryFragment;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import app.cart.ui.CartSnackbarViewModel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.order.cart.data.model.BillDetailsModel;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.order.menu.data.model.AddonGroup;
import com.tt.order.order.menu.data.model.CouponOffer;
import com.tt.order.order.menu.data.model.ProductAddon;
import com.tt.order.order.menu.data.model.ProductVariant2;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.offer.presentation.view.fragment.OfferDetailFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.TreeMap;

/**
 * Enum with a single constant, so INSTANCE is the one shared cart bar; it observes its own view
 * model and handles clicks on the bar's buttons.
 */
public enum CartSnackBar implements Observer, View.OnClickListener {
    INSTANCE;

    /**
     * Static, so it outlives any single show call; while it is non-null the show methods keep the
     * current binding and view model instead of inflating new ones, and refresh clears it before
     * building a new Snackbar.
     */
    private static Snackbar snackBar;
    /**
     * Read by refresh: -1 makes it dismiss the bar, any other value (0 by default) makes it
     * rebuild and show the bar.
     */
    private static int snackBarMode = 0;
    /**
     * View model bound to the inflated layout; this enum registers as its observer at inflation,
     * so its notifications arrive in update. Null until a show method inflates the layout.
     */
    CartSnackbarViewModel snackBarView;
    /**
     * Last cart response of type CartModel; responses of other types leave it unchanged. Its bill
     * total drives the amount text on screen types 2 and 7.
     */
    CartModel cartModel;
    View anchorView;
    /**
     * Selects the bar variant: 2, 4 and 7 get their own button sets and amount text, every other
     * value gets the default cart button.
     */
    int screenType;
    /**
     * Receives the ids of clicked buttons; may be null, in which case clicks are only handled
     * locally.
     */
    CartButtonsCallback buttonsCallback;
    /**
     * Inflated by the show methods; most update methods dereference it without a null check, so
     * they depend on a show method having run first.
     */
    private BaseDetailBinding binding;
    /**
     * Hosts handed to CartFragment: showCartFragment prefers cartListener, then cartHost, then
     * menuFragment.
     */
    private MenuFragment menuFragment;
    private CartFragmentListener cartListener;
    private StoreCategoryFragment cartHost;

    public static int getSnackBarMode() {
        return snackBarMode;
    }

    /**
     * Returns the cart entries the running offer applies to, which computeItemCount turns into the
     * ordered map stored in OrderUseCase. It first tries the BOGO split, calling splitBogoItems
     * once to test for emptiness and again to use the result, so the list is sorted and cloned
     * twice; when no full cycle exists the split is empty and the sorted input list is used as is.
     */
    private List<ShoppingCartItemModel> filterCouponItems(List<ShoppingCartItemModel> cartItems, CouponOffer couponOffer) {
        List<ShoppingCartItemModel> couponItems = new ArrayList<>();
        List<ShoppingCartItemModel> itemsToProcess = !splitBogoItems(couponOffer.getCouponOid(), couponOffer, cartItems).isEmpty() ? splitBogoItems(couponOffer.getCouponOid(), couponOffer, cartItems) : cartItems;
        for (ShoppingCartItemModel cartItem : itemsToProcess) {
            // Specific-product offers keep only this coupon's entries that are selected for BOGO
            // and marked 0, the value splitBogoItems gives free units.
            if (couponOffer.getIsSpecificProduct() != null && couponOffer.getIsSpecificProduct()) {
                if (couponOffer.getCouponOid().equals(cartItem.getCouponOid()) && cartItem.getSelectedForBOGO() != null && cartItem.getSelectedForBOGO() && cartItem.getIsBuyProduct() != null && cartItem.getIsBuyProduct() == 0) {
                    couponItems.add(cartItem);
                }
            } else if (couponOffer.getCouponOid().equals(cartItem.getCouponOid())) {
                // Other offers keep every entry of this coupon; an entry with several variants is
                // added once for each variant flagged hidden, so it can appear more than once or
                // not at all.
                if (cartItem.getProductVarientsModel() != null && cartItem.getProductVarientsModel().getProductVariants() != null && cartItem.getProductVarientsModel().getProductVariants().size() > 1) {
                    for (int i = 0; i < cartItem.getProductVarientsModel().getProductVariants().size(); i++) {
                        if (cartItem.getProductVarientsModel().getProductVariants().get(i).isHidden()) {
                            couponItems.add(cartItem);
                        }
                    }
                } else {
                    couponItems.add(cartItem);
                }
            }
        }
        return couponItems;
    }

    /**
     * Sets each entry's sku price, then sorts the list in place by it, ascending, so the cheapest
     * units come first for splitBogoItems and computeItemCount. The same list object is returned,
     * so callers see their own list reordered.
     */
    private List<ShoppingCartItemModel> updateSkuPrices(List<ShoppingCartItemModel> cartItems) {
        for (ShoppingCartItemModel cartItem : cartItems) {
            // Multi-variant entries take the price of the last variant flagged hidden;
            // single-variant entries take their own display price. The inner loop repeats one
            // assignment per unit, so an entry with quantity 0 keeps its previous sku price.
            if (cartItem.getProductVarientsModel() != null && cartItem.getProductVarientsModel().getProductVariants() != null && cartItem.getProductVarientsModel().getProductVariants().size() > 1) {
                for (int i = 0; i < cartItem.getProductVarientsModel().getProductVariants().size(); i++) {
                    for (int j = 0; j < cartItem.getQuantity(); j++) {
                        if (cartItem.getProductVarientsModel().getProductVariants().get(i).isHidden()) {
                            cartItem.setSkuPrice(cartItem.getProductVarientsModel().getProductVariants().get(i).getDisplayPrice());
                        }
                    }
                }
            } else {
                for (int j = 0; j < cartItem.getQuantity(); j++) {
                    cartItem.setSkuPrice(cartItem.getDisplayPrice());
                }
            }
        }
        // A null sku price makes compareTo throw; the failure is logged and the list keeps
        // whatever order the sort left it in.
        try {
            Collections.sort(cartItems, (menu1, menu2) -> compareBySkuPrice(menu1, menu2));
        } catch (Exception error) {
            Logger2.logError(CartSnackBar.class.getSimpleName(), error.getMessage());
        }
        return cartItems;
    }

    // Splits BOGO-selected items into free (0) and paid (1) entries according to the completed offer cycles.
    private List<ShoppingCartItemModel> splitBogoItems(String couponOid, CouponOffer couponOffer, List<ShoppingCartItemModel> cartItems) {
        // Sorting first makes the cheapest eligible units the ones marked free below.
        List<ShoppingCartItemModel> sorted = updateSkuPrices(cartItems);
        Iterator<ShoppingCartItemModel> cartItemModelIterator = sorted.iterator();
        int count_items_selected_for_bogo = 0;
        Integer PRODUCT_COUPON_OFFER_FREE_INDEX = 0;
        // Counts units, not entries, of this coupon (matched ignoring case) that are selected for
        // BOGO.
        while (cartItemModelIterator.hasNext()) {
            ShoppingCartItemModel itemModel = cartItemModelIterator.next();
            if (itemModel.getCouponOid() != null && itemModel.getCouponOid().equalsIgnoreCase(couponOid) && itemModel.getSelectedForBOGO() != null && itemModel.getSelectedForBOGO()) {
                count_items_selected_for_bogo += itemModel.getQuantity();
            }
        }
        // Free units earned are full cycles times the get quantity, a cycle being buy plus get
        // units. Example: buy 2 get 1 with 7 selected units gives cycle 3, 2 full cycles and 2
        // free units. A buy-plus-get sum of 0 throws ArithmeticException here.
        int completedCycleBogo = (count_items_selected_for_bogo / (couponOffer.getCouponBuyQuantity() + couponOffer.getCouponGetQuantity())) * couponOffer.getCouponGetQuantity();
        int completeCouponCycle = (count_items_selected_for_bogo / (couponOffer.getCouponBuyQuantity() + couponOffer.getCouponGetQuantity()));
        int availableQuanityFree = 0;
        for (ShoppingCartItemModel itemModel : sorted) {
            if (itemModel.getCouponOid() != null && itemModel.getCouponOid().equalsIgnoreCase(couponOid) && itemModel.getSelectedForBOGO() != null && itemModel.getSelectedForBOGO() && itemModel.getIsBuyProduct() != null && itemModel.getIsBuyProduct() == 2) {
                availableQuanityFree = availableQuanityFree + itemModel.getQuantity();
            }
        }
        List<ShoppingCartItemModel> finalItems = new ArrayList<>();
        // With no full cycle the method returns an empty list, which callers read as no split and
        // fall back to the unsplit cart.
        if (completeCouponCycle > 0) {
            for (ShoppingCartItemModel itemModel : sorted) {
                try {
                    ShoppingCartItemModel tempItem = (ShoppingCartItemModel) itemModel.clone();
                    // Only entries of this coupon selected for BOGO and marked 2 are split;
                    // completedCycleBogo counts down the free units still to hand out.
                    if (itemModel.getCouponOid() != null && itemModel.getCouponOid().equalsIgnoreCase(couponOid) && itemModel.getSelectedForBOGO() != null && itemModel.getSelectedForBOGO() && itemModel.getIsBuyProduct() != null && itemModel.getIsBuyProduct() == 2) {
                        if (completedCycleBogo - itemModel.getQuantity() != 0) {
                            // More free units remain than this entry holds: the whole entry, as a
                            // clone, becomes free and the counter drops by its quantity.
                            if (completedCycleBogo - itemModel.getQuantity() > 0) {
                                tempItem.setIsBuyProduct(PRODUCT_COUPON_OFFER_FREE_INDEX);
                                completedCycleBogo -= tempItem.getQuantity();
                                finalItems.add(tempItem);
                            } else {
                                // Fewer free units remain than this entry holds: if any remain,
                                // the entry splits into a free clone and a paid clone marked 1;
                                // otherwise the whole entry is paid. Example: buy 1 get 1 with A
                                // (qty 1) then B (qty 3) gives 2 free units; A becomes free
                                // leaving 1, so B splits into 1 free and 2 paid.
                                if (itemModel.getQuantity() - completedCycleBogo > 0 && completedCycleBogo > 0) {
                                    // Both branches give the remaining free count, since the
                                    // second is reached only when that count equals get quantity
                                    // times cycles.
                                    if (couponOffer.getCouponGetQuantity() * completeCouponCycle - completedCycleBogo != 0) {
                                        tempItem.setQuantity(completedCycleBogo);
                                    } else {
                                        tempItem.setQuantity(couponOffer.getCouponGetQuantity() * completeCouponCycle);
                                    }
                                    tempItem.setIsBuyProduct(PRODUCT_COUPON_OFFER_FREE_INDEX);
                                    finalItems.add(tempItem);
                                    completedCycleBogo -= tempItem.getQuantity();
                                    ShoppingCartItemModel remainingItem = (ShoppingCartItemModel) itemModel.clone();
                                    remainingItem.setQuantity(itemModel.getQuantity() - tempItem.getQuantity());
                                    remainingItem.setIsBuyProduct(1);
                                    finalItems.add(remainingItem);
                                } else {
                                    tempItem = (ShoppingCartItemModel) itemModel.clone();
                                    tempItem.setIsBuyProduct(1);
                                    finalItems.add(tempItem);
                                }
                            }
                        } else if (completedCycleBogo - itemModel.getQuantity() == 0) {
                            // Exactly as many free units remain as this entry holds: the whole
                            // entry becomes free and the counter reaches 0.
                            tempItem = (ShoppingCartItemModel) itemModel.clone();
                            tempItem.setIsBuyProduct(PRODUCT_COUPON_OFFER_FREE_INDEX);
                            completedCycleBogo -= tempItem.getQuantity();
                            finalItems.add(tempItem);
                        }
                    } else {
                        // Entries already marked 0 count against the free units so they are not
                        // granted twice; every other entry passes through uncloned and unchanged.
                        if (itemModel.getIsBuyProduct() != null && itemModel.getIsBuyProduct() == 0) {
                            completedCycleBogo -= itemModel.getQuantity();
                        }
                        finalItems.add(itemModel);
                    }
                } catch (CloneNotSupportedException error) {
                    // An entry whose clone fails is logged and left out of the result.
                    Logger2.logError(CartSnackBar.class.getSimpleName(), error.getMessage());
                }
            }
        }
        return finalItems;
    }

    /**
     * Records in the offerorcart preference which bar variant is up and shows the matching spacer
     * in the anchor view while hiding the other two. With true, a visible quantity banner wins
     * over a visible BOGO banner, which wins over the plain cart; with false the value becomes
     * CANCELLED and all three spacers are hidden.
     */
    private void updateOfferVisibility(boolean isOfferWindowOpen) {
        if (isOfferWindowOpen) {
            try {
                if (binding.quantityOfferLayout.getVisibility() == View.VISIBLE) {
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("offerorcart", AppConstant.BOGO_OFFER_KEY);
                    // Each spacer is null-checked, so an anchor layout without it is skipped
                    // rather than failing.
                    if (anchorView.findViewById(R.id.cart_spacer) != null) {
                        anchorView.findViewById(R.id.cart_spacer).setVisibility(View.GONE);
                    }
                    if (anchorView.findViewById(R.id.offer_cart_spacer) != null) {
                        anchorView.findViewById(R.id.offer_cart_spacer).setVisibility(View.VISIBLE);
                    }
                    if (anchorView.findViewById(R.id.bogo_cart_spacer) != null) {
                        anchorView.findViewById(R.id.bogo_cart_spacer).setVisibility(View.GONE);
                    }
                } else if (binding.bogoOfferLayout.getVisibility() == View.VISIBLE) {
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("offerorcart", "fixedbogocart");
                    if (anchorView.findViewById(R.id.cart_spacer) != null) {
                        anchorView.findViewById(R.id.cart_spacer).setVisibility(View.GONE);
                    }
                    if (anchorView.findViewById(R.id.offer_cart_spacer) != null) {
                        anchorView.findViewById(R.id.offer_cart_spacer).setVisibility(View.GONE);
                    }
                    if (anchorView.findViewById(R.id.bogo_cart_spacer) != null) {
                        anchorView.findViewById(R.id.bogo_cart_spacer).setVisibility(View.VISIBLE);
                    }
                } else {
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("offerorcart", AppConstant.CART);
                    if (anchorView.findViewById(R.id.offer_cart_spacer) != null) {
                        anchorView.findViewById(R.id.offer_cart_spacer).setVisibility(View.GONE);
                    }
                    if (anchorView.findViewById(R.id.cart_spacer) != null) {
                        anchorView.findViewById(R.id.cart_spacer).setVisibility(View.VISIBLE);
                    }
                    if (anchorView.findViewById(R.id.bogo_cart_spacer) != null) {
                        anchorView.findViewById(R.id.bogo_cart_spacer).setVisibility(View.GONE);
                    }
                }
            } catch (Exception error) {
                // A null binding or anchor view ends up here; the error is logged and recorded in
                // Crashlytics instead of stopping the caller.
                Logger2.logError(CartSnackBar.class.getName(), error.getMessage());
                FirebaseCrashlytics.getInstance().log(String.valueOf(TextUtils.isEmpty(error.getMessage())));
                FirebaseCrashlytics.getInstance().recordException(error);
            }
        } else {
            try {
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("offerorcart", "CANCELLED");
                if (anchorView.findViewById(R.id.cart_spacer) != null) {
                    anchorView.findViewById(R.id.cart_spacer).setVisibility(View.GONE);
                }
                if (anchorView.findViewById(R.id.offer_cart_spacer) != null) {
                    anchorView.findViewById(R.id.offer_cart_spacer).setVisibility(View.GONE);
                }
                if (anchorView.findViewById(R.id.bogo_cart_spacer) != null) {
                    anchorView.findViewById(R.id.bogo_cart_spacer).setVisibility(View.GONE);
                }
            } catch (Exception error) {
                Logger2.logError(CartSnackBar.class.getName(), error.getMessage());
                FirebaseCrashlytics.getInstance().log(error.getMessage());
                FirebaseCrashlytics.getInstance().recordException(error);
            }
        }
    }

    /**
     * Ascending by boxed sku price; a null on either side throws, which the sort in
     * updateSkuPrices catches.
     */
    private static int compareBySkuPrice(ShoppingCartItemModel menu1, ShoppingCartItemModel menu2) {
        return menu1.getSkuPrice().compareTo(menu2.getSkuPrice());
    }

    /**
     * Opens the offer detail screen for the running offer with the claim action hidden. The coupon
     * id comes from the applied coupon in SessionStore when it has one, else from the running
     * offer's oid. If both objects are null, or the offer's specific flag is null when unboxed,
     * the exception is logged and nothing is shown.
     */
    private void showOfferFragment() {
        try {
            CouponOffer offer = (CouponOffer) SessionStore.INSTANCE.getObject(AppConstant.BOGO_OFFER_KEY, AppEvent.CURRENT_RUNNING_OFFER);
            Coupon offerAppliedModel = (Coupon) SessionStore.INSTANCE.getObject("OFFER_APPLIED_MODEL", AppEvent.OFFER_SELECTED_MODEL);
            Fragment fragment = new OfferDetailFragment();
            Bundle bundleArgs = new Bundle();
            bundleArgs.putBoolean("HIDE_CLAIM", true);
            if (offer != null) {
                bundleArgs.putBoolean("IS_SPECIFIC_COUPON", offer.getIsSpecificProduct());
            }
            bundleArgs.putParcelable("COUPON_DATA", offerAppliedModel);
            bundleArgs.putString("couponId", offerAppliedModel != null && offerAppliedModel.getCouponId() != null ? offerAppliedModel.getCouponId().toString() : offer.getCouponOid());
            fragment.setArguments(bundleArgs);
            if (anchorView.getContext() != null) {
                if (anchorView.getContext() != null) {
                    FragmentUtils.replaceFragment(anchorView.getContext(), fragment, R.id.fragmentContainer, 3);
                }
            }
        } catch (Exception error) {
            Logger2.logError(CartSnackBar.class.getSimpleName(), error.getMessage());
        }
    }

    /**
     * Opens CartFragment as a dialog on the activity's support fragment manager with CART_SNACKBAR
     * as source; the host passed in is cartListener when set, else cartHost, else menuFragment,
     * which may itself be null. Without an anchor view nothing happens.
     */
    private void showCartFragment() {
        if (anchorView == null)
            return;
        if (cartListener != null) {
            CartFragment dialogCartFragment = new CartFragment(anchorView, cartListener);
            Bundle bundleArgs = new Bundle();
            bundleArgs.putString("source", "CART_SNACKBAR");
            bundleArgs.putString("parentsource", "CART_SNACKBAR");
            dialogCartFragment.setArguments(bundleArgs);
            try {
                // The cast fails when the anchor's context is not an AppCompatActivity; that and
                // any error from show are logged.
                dialogCartFragment.show(((AppCompatActivity) anchorView.getContext()).getSupportFragmentManager(), "add_photo_dialog_fragment");
            } catch (Exception error) {
                Logger2.logError(CartSnackBar.class.getSimpleName(), error.getMessage());
            }
        } else {
            if (cartHost != null) {
                CartFragment dialogCartFragment = new CartFragment(anchorView, cartHost);
                Bundle bundleArgs = new Bundle();
                bundleArgs.putString("source", "CART_SNACKBAR");
                bundleArgs.putString("parentsource", "CART_SNACKBAR");
                dialogCartFragment.setArguments(bundleArgs);
                try {
                    dialogCartFragment.show(((AppCompatActivity) anchorView.getContext()).getSupportFragmentManager(), "add_photo_dialog_fragment");
                } catch (Exception error) {
                    Logger2.logError(CartSnackBar.class.getSimpleName(), error.getMessage());
                }
            } else {
                CartFragment dialogCartFragment = new CartFragment(anchorView, menuFragment);
                Bundle bundleArgs = new Bundle();
                bundleArgs.putString("source", "CART_SNACKBAR");
                bundleArgs.putString("parentsource", "CART_SNACKBAR");
                dialogCartFragment.setArguments(bundleArgs);
                try {
                    dialogCartFragment.show(((AppCompatActivity) anchorView.getContext()).getSupportFragmentManager(), "add_photo_dialog_fragment");
                } catch (Exception error) {
                    Logger2.logError(CartSnackBar.class.getSimpleName(), error.getMessage());
                }
            }
        }
    }

    /**
     * Makes the running offer in SessionStore match the cart before updateOfferStatus reads it.
     * With no running offer, the first qualifying coupon entry is copied into a new CouponOffer;
     * with a running offer no longer backed by any entry, the last qualifying entry is copied
     * instead. A specific-product entry qualifies only when selected for BOGO, any other coupon
     * entry qualifies at once.
     */
    private void updateCurrentOffer(List<ShoppingCartItemModel> cartItems) {
        CouponOffer offer = (CouponOffer) SessionStore.INSTANCE.getObject(AppConstant.BOGO_OFFER_KEY, AppEvent.CURRENT_RUNNING_OFFER);
        CouponOffer offer1 = null;
        if (offer == null) {
            // No running offer yet: take it from the first coupon item in the cart
            for (ShoppingCartItemModel item : cartItems) {
                if (item.getCouponOid() != null) {
                    if (item.getSpecificProduct() != null && item.getSpecificProduct()) {
                        if (item.getSelectedForBOGO() != null && item.getSelectedForBOGO()) {
                            offer1 = new CouponOffer();
                            offer1.setCouponOid(item.getCouponOid());
                            offer1.setBogoCouponCode(item.getBogoCouponCode());
                            offer1.setCouponName(item.getCouponName());
                            offer1.setCouponMaxLimit(item.getCouponMaxLimit());
                            offer1.setCouponDiscount(item.getCouponDiscount());
                            offer1.setCouponDiscountType(item.getCouponDiscountType());
                            offer1.setCouponDiscountPercentage(item.getCouponDiscountPercentage());
                            offer1.setCouponBuyQuantity(item.getCouponBuyQuantity());
                            offer1.setCouponGetQuantity(item.getCouponGetQuantity());
                            offer1.setIsSpecificProduct(item.getSpecificProduct());
                            offer1.setFixedCouponOfferMessage(item.getFixedCouponOfferMessage());
                            break;
                        }
                    } else {
                        offer1 = new CouponOffer();
                        offer1.setCouponOid(item.getCouponOid());
                        offer1.setBogoCouponCode(item.getBogoCouponCode());
                        offer1.setCouponName(item.getCouponName());
                        offer1.setCouponMaxLimit(item.getCouponMaxLimit());
                        offer1.setCouponDiscount(item.getCouponDiscount());
                        offer1.setCouponDiscountType(item.getCouponDiscountType());
                        offer1.setCouponDiscountPercentage(item.getCouponDiscountPercentage());
                        offer1.setCouponBuyQuantity(item.getCouponBuyQuantity());
                        offer1.setCouponGetQuantity(item.getCouponGetQuantity());
                        offer1.setIsSpecificProduct(item.getSpecificProduct());
                        break;
                    }
                }
            }
            // Stored even when null, which leaves the cart with no running offer.
            SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, offer1);
        } else {
            boolean is_offer_valid = false;
            for (ShoppingCartItemModel item : cartItems) {
                // A specific-product offer stays valid only while some entry of its coupon is
                // selected for BOGO; other offers need just one entry of the coupon.
                if (offer.getIsSpecificProduct() != null && offer.getIsSpecificProduct()) {
                    if (item.getCouponOid() != null && item.getCouponOid().equalsIgnoreCase(offer.getCouponOid()) && item.getSelectedForBOGO() != null && item.getSelectedForBOGO()) {
                        is_offer_valid = true;
                        break;
                    }
                } else {
                    if (item.getCouponOid() != null && item.getCouponOid().equalsIgnoreCase(offer.getCouponOid())) {
                        is_offer_valid = true;
                        break;
                    }
                }
            }
            if (!is_offer_valid) {
                // The running offer no longer matches the cart: fall back to the last coupon item
                SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, null);
                // The quantity banner is hidden and the spacers reset before a replacement is
                // chosen, so no stale banner stays up if no entry qualifies.
                binding.quantityOfferLayout.setVisibility(View.GONE);
                updateOfferVisibility(true);
                // Scans from the end, so the last qualifying entry in list order becomes the new
                // offer; if none qualifies, null is stored.
                for (int i = cartItems.size() - 1; i >= 0; i--) {
                    ShoppingCartItemModel item = cartItems.get(i);
                    if (item.getCouponOid() != null) {
                        if (item.getSpecificProduct() != null && item.getSpecificProduct()) {
                            if (item.getSelectedForBOGO() != null && item.getSelectedForBOGO()) {
                                offer1 = new CouponOffer();
                                offer1.setCouponOid(item.getCouponOid());
                                offer1.setBogoCouponCode(item.getBogoCouponCode());
                                offer1.setCouponName(item.getCouponName());
                                offer1.setCouponMaxLimit(item.getCouponMaxLimit());
                                offer1.setCouponDiscount(item.getCouponDiscount());
                                offer1.setCouponDiscountType(item.getCouponDiscountType());
                                offer1.setCouponDiscountPercentage(item.getCouponDiscountPercentage());
                                offer1.setCouponBuyQuantity(item.getCouponBuyQuantity());
                                offer1.setCouponGetQuantity(item.getCouponGetQuantity());
                                offer1.setIsSpecificProduct(item.getSpecificProduct());
                                offer1.setFixedCouponOfferMessage(item.getFixedCouponOfferMessage());
                                break;
                            }
                        } else {
                            offer1 = new CouponOffer();
                            offer1.setCouponOid(item.getCouponOid());
                            offer1.setBogoCouponCode(item.getBogoCouponCode());
                            offer1.setCouponName(item.getCouponName());
                            offer1.setCouponMaxLimit(item.getCouponMaxLimit());
                            offer1.setCouponDiscount(item.getCouponDiscount());
                            offer1.setCouponDiscountType(item.getCouponDiscountType());
                            offer1.setCouponDiscountPercentage(item.getCouponDiscountPercentage());
                            offer1.setCouponBuyQuantity(item.getCouponBuyQuantity());
                            offer1.setCouponGetQuantity(item.getCouponGetQuantity());
                            offer1.setIsSpecificProduct(item.getSpecificProduct());
                            offer1.setFixedCouponOfferMessage(item.getFixedCouponOfferMessage());
                            break;
                        }
                    }
                }
                SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, offer1);
            }
        }
    }

    private void notifyButtonCallback(int buttonId) {
        // Forwards the id only when a callback was given to a show method.
        if (this.buttonsCallback != null) {
            this.buttonsCallback.onButtonClick(buttonId);
        }
    }

    /**
     * Writes the count, the item word and a suffix to the bar, using the singular word only for
     * exactly 1, so 0 takes the plural. Screen types 4 and 2 append one more string.
     */
    private void updateItemCountText(int setCartItemCount) {
        if (screenType == 4 || screenType == 2) {
            if (setCartItemCount == 1) {
                binding.itemCountText.setText(setCartItemCount + " " + OrderApplication.getAppContext().getString(R.string.item_singular) + " " + OrderApplication.getAppContext().getString(R.string.item_count_suffix) + " " + OrderApplication.getAppContext().getString(R.string.item_count_extra));
            } else {
                binding.itemCountText.setText(setCartItemCount + " " + OrderApplication.getAppContext().getString(R.string.item_plural) + " " + OrderApplication.getAppContext().getString(R.string.item_count_suffix) + " " + OrderApplication.getAppContext().getString(R.string.item_count_extra));
            }
        } else if (setCartItemCount == 1) {
            binding.itemCountText.setText(setCartItemCount + " " + OrderApplication.getAppContext().getString(R.string.item_singular) + " " + OrderApplication.getAppContext().getString(R.string.item_count_suffix));
        } else {
            binding.itemCountText.setText(setCartItemCount + " " + OrderApplication.getAppContext().getString(R.string.item_plural) + " " + OrderApplication.getAppContext().getString(R.string.item_count_suffix));
        }
    }

    /**
     * Replaces cartModel only when the response is a CartModel, then reapplies button visibility
     * for the current screen type.
     */
    private void applyCartData(Object cartResponse) {
        if (cartResponse instanceof CartModel) {
            this.cartModel = (CartModel) cartResponse;
        }
        updateButtonVisibility();
    }

    /**
     * Updates the banner for specific-product offers and sets OrderUseCase.pendingQuantity to the
     * free units the cart earns. The quantity banner is hidden first since only one offer banner
     * applies. Each branch also records in the cart database, through updateSelection, whether the
     * offer counts as selected.
     */
    private void updateBogoOffer(List<ShoppingCartItemModel> cartItems) {
        binding.quantityOfferLayout.setVisibility(View.GONE);
        updateOfferVisibility(true);
        CouponOffer offer = (CouponOffer) SessionStore.INSTANCE.getObject(AppConstant.BOGO_OFFER_KEY, AppEvent.CURRENT_RUNNING_OFFER);
        if (offer != null) {
            int totalAvailableBogoCycle = 0;
            int count_items_selected_for_buy = 0;
            int count_items_selected_for_free = 0;
            String couponOid = offer.getCouponOid();
            int maxCycleCount = 0;
            if (offer.getCouponMaxLimit() != null) {
                maxCycleCount = offer.getCouponMaxLimit();
            }
            // Same split-or-fallback as in filterCouponItems, with the split computed twice.
            List<ShoppingCartItemModel> itemsToProcess = !splitBogoItems(couponOid, offer, cartItems).isEmpty() ? splitBogoItems(couponOid, offer, cartItems) : cartItems;
            // Counts paid units (marked 1) and free units (marked 0) of this coupon among
            // BOGO-selected entries.
            for (ShoppingCartItemModel cartItem : itemsToProcess) {
                if (cartItem.getCouponOid() != null && cartItem.getCouponOid().equalsIgnoreCase(couponOid) && cartItem.getSelectedForBOGO() != null && cartItem.getSelectedForBOGO() && cartItem.getIsBuyProduct() != null && cartItem.getIsBuyProduct() == 1) {
                    count_items_selected_for_buy = count_items_selected_for_buy + cartItem.getQuantity();
                }
                if (cartItem.getCouponOid() != null && cartItem.getCouponOid().equalsIgnoreCase(couponOid) && cartItem.getSelectedForBOGO() != null && cartItem.getSelectedForBOGO() && cartItem.getIsBuyProduct() != null && cartItem.getIsBuyProduct() == 0) {
                    count_items_selected_for_free = count_items_selected_for_free + cartItem.getQuantity();
                }
            }
            // Usable cycles are the smaller of full buy groups and full get groups. Example: buy 2
            // get 1 with 5 paid and 2 free units gives 2 and 2, so 2 cycles. A buy or get quantity
            // of 0 throws ArithmeticException.
            int availableCycleBogo = count_items_selected_for_buy / offer.getCouponBuyQuantity();
            int availableCycleQuanityFree = count_items_selected_for_free / offer.getCouponGetQuantity();
            if (availableCycleBogo >= availableCycleQuanityFree) {
                totalAvailableBogoCycle = availableCycleQuanityFree;
            } else {
                totalAvailableBogoCycle = availableCycleBogo;
            }
            // Exactly one cycle: the offer is marked selected and the banner is hidden.
            if (count_items_selected_for_buy == offer.getCouponBuyQuantity() && count_items_selected_for_free == offer.getCouponGetQuantity()) {
                AppDatabase.getInstance().shoppingCartItemDao().updateSelection(true, offer.getBogoCouponCode(), LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                binding.bogoOfferLayout.setVisibility(View.GONE);
                updateOfferVisibility(true);
            } else if (count_items_selected_for_buy >= offer.getCouponBuyQuantity() && count_items_selected_for_free >= offer.getCouponGetQuantity()) {
                // At least one cycle: marked selected; the banner stays hidden when a non-zero max
                // limit is reached or both counts are exact multiples of the cycles. Example: buy
                // 2 get 1 with 5 paid and 2 free gives 2 x 2 = 4, not 5, so the message shows.
                AppDatabase.getInstance().shoppingCartItemDao().updateSelection(true, offer.getBogoCouponCode(), LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                if (maxCycleCount <= totalAvailableBogoCycle && maxCycleCount != 0) {
                    binding.bogoOfferLayout.setVisibility(View.GONE);
                    updateOfferVisibility(true);
                } else {
                    if ((offer.getCouponBuyQuantity() * totalAvailableBogoCycle == count_items_selected_for_buy) && (offer.getCouponGetQuantity() * totalAvailableBogoCycle) == count_items_selected_for_free) {
                        binding.bogoOfferLayout.setVisibility(View.GONE);
                        updateOfferVisibility(true);
                    } else {
                        binding.bogoOfferText.setText(offer.getFixedCouponOfferMessage() != null ? offer.getFixedCouponOfferMessage() : "");
                        binding.bogoOfferLayout.setVisibility(View.VISIBLE);
                        updateOfferVisibility(true);
                    }
                }
            } else {
                // Less than one full cycle: the selection is cleared in the database and the
                // offer's fixed message is shown, or empty text when it has none.
                AppDatabase.getInstance().shoppingCartItemDao().updateSelection(false, null, LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                binding.bogoOfferText.setText(offer.getFixedCouponOfferMessage() != null ? offer.getFixedCouponOfferMessage() : "");
                binding.bogoOfferLayout.setVisibility(View.VISIBLE);
                updateOfferVisibility(true);
            }
            // The free units granted are the usable cycles times the get quantity, limited by the
            // max limit when one is set. A limit of 0 is treated as uncapped here.
            if (offer.getCouponMaxLimit() != null && offer.getCouponMaxLimit() != 0) {
                if (offer.getCouponMaxLimit() >= totalAvailableBogoCycle) {
                    OrderUseCase.pendingQuantity = totalAvailableBogoCycle * offer.getCouponGetQuantity();
                } else {
                    OrderUseCase.pendingQuantity = offer.getCouponMaxLimit() * offer.getCouponGetQuantity();
                }
            } else {
                OrderUseCase.pendingQuantity = totalAvailableBogoCycle * offer.getCouponGetQuantity();
            }
        } else {
            // No running offer: nothing is free and the banner is hidden.
            OrderUseCase.pendingQuantity = 0;
            binding.bogoOfferLayout.setVisibility(View.GONE);
            updateOfferVisibility(true);
        }
    }

    /**
     * Setting -1 makes the next refresh dismiss the bar instead of rebuilding it.
     */
    public static void setSnackBarMode(int _snackBarMode) {
        snackBarMode = _snackBarMode;
    }

    /**
     * Updates the banner for quantity offers, where any units of the coupon count toward a cycle
     * of buy plus get units, and sets OrderUseCase.pendingQuantity. The BOGO banner is hidden
     * first. The max limit is turned into units as cycle times limit, so an unset limit or 0 means
     * no cap.
     */
    private void updateQuantityOffer(List<ShoppingCartItemModel> cartItems) {
        binding.bogoOfferLayout.setVisibility(View.GONE);
        updateOfferVisibility(true);
        CouponOffer offer = (CouponOffer) SessionStore.INSTANCE.getObject(AppConstant.BOGO_OFFER_KEY, AppEvent.CURRENT_RUNNING_OFFER);
        if (offer != null) {
            int maximumCycleCount = 0;
            int count_total_items_selected = 0;
            int totalCycles = 0;
            String couponOid = offer.getCouponOid();
            int PRODUCT_COUPON_OFFER_CYCLE = offer.getCouponBuyQuantity() + offer.getCouponGetQuantity();
            if (offer.getCouponMaxLimit() != null) {
                maximumCycleCount = PRODUCT_COUPON_OFFER_CYCLE * offer.getCouponMaxLimit();
            }
            // Sums units of every entry of this coupon, without checking BOGO selection.
            for (ShoppingCartItemModel item_model : cartItems) {
                if (item_model.getCouponOid() != null && item_model.getCouponOid().equalsIgnoreCase(couponOid)) {
                    count_total_items_selected = count_total_items_selected + item_model.getQuantity();
                }
            }
            // Exactly one cycle: marked selected and the banner is hidden.
            if (count_total_items_selected == PRODUCT_COUPON_OFFER_CYCLE) {
                AppDatabase.getInstance().shoppingCartItemDao().updateSelection(true, offer.getBogoCouponCode(), LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                binding.quantityOfferLayout.setVisibility(View.GONE);
                updateOfferVisibility(true);
            } else if (count_total_items_selected < PRODUCT_COUPON_OFFER_CYCLE) {
                // Below one cycle, an empty count included: selection cleared and the banner asks
                // for the missing units. Example: cycle 3 with 1 unit gives 2 plus the more-items
                // string, the coupon name and the discount label from OrderUseCase.
                AppDatabase.getInstance().shoppingCartItemDao().updateSelection(false, null, LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                String s_extra_string = (PRODUCT_COUPON_OFFER_CYCLE - count_total_items_selected) + " " + OrderApplication.getAppContext().getString(R.string.more_items);
                String discount_string = OrderUseCase.getDiscountLabel(offer);
                binding.quantityOfferText.setText(String.format("%s %s %s%s%s %s, %s", OrderApplication.getAppContext().getString(R.string.offer_prefix), s_extra_string, OrderApplication.getAppContext().getString(R.string.offer_separator), offer.getCouponName(), OrderApplication.getAppContext().getString(R.string.offer_separator), OrderApplication.getAppContext().getString(R.string.offer_infix), discount_string));
                binding.quantityOfferLayout.setVisibility(View.VISIBLE);
                updateOfferVisibility(true);
            } else {
                // More than one cycle: marked selected; the banner is hidden when the unit cap is
                // reached or the count is an exact multiple of the cycle.
                AppDatabase.getInstance().shoppingCartItemDao().updateSelection(true, offer.getBogoCouponCode(), LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                if (count_total_items_selected >= maximumCycleCount && maximumCycleCount != 0) {
                    binding.quantityOfferLayout.setVisibility(View.GONE);
                    updateOfferVisibility(true);
                } else {
                    if ((count_total_items_selected % PRODUCT_COUPON_OFFER_CYCLE) == 0) {
                        binding.quantityOfferLayout.setVisibility(View.GONE);
                        updateOfferVisibility(true);
                    } else {
                        // Items still missing to complete the next offer cycle
                        totalCycles = count_total_items_selected / PRODUCT_COUPON_OFFER_CYCLE;
                        totalCycles = totalCycles + 1;
                        // Example: cycle 3 with 7 units gives 2 full cycles, so the next is cycle
                        // 3 and 9 - 7 = 2 more items are asked for.
                        String s_extra_string = ((PRODUCT_COUPON_OFFER_CYCLE * totalCycles) - count_total_items_selected) + " " + OrderApplication.getAppContext().getString(R.string.more_items);
                        String discount_string = OrderUseCase.getDiscountLabel(offer);
                        binding.quantityOfferText.setText(String.format("%s %s %s%s%s %s, %s", OrderApplication.getAppContext().getString(R.string.offer_prefix), s_extra_string, OrderApplication.getAppContext().getString(R.string.offer_separator), offer.getCouponName(), OrderApplication.getAppContext().getString(R.string.offer_separator), OrderApplication.getAppContext().getString(R.string.offer_infix), discount_string));
                        binding.quantityOfferLayout.setVisibility(View.VISIBLE);
                        updateOfferVisibility(true);
                    }
                }
            }
            // Free units are full cycles times the get quantity, capped at limit times get
            // quantity when the limit is non-zero. Example: 7 units, cycle 3, get 1, limit 1: the
            // 2 full cycles exceed the limit, so 1.
            if (offer.getCouponMaxLimit() != null && offer.getCouponMaxLimit() != 0) {
                if (offer.getCouponMaxLimit() >= (count_total_items_selected / PRODUCT_COUPON_OFFER_CYCLE)) {
                    OrderUseCase.pendingQuantity = (count_total_items_selected / PRODUCT_COUPON_OFFER_CYCLE) * offer.getCouponGetQuantity();
                } else {
                    OrderUseCase.pendingQuantity = offer.getCouponMaxLimit() * offer.getCouponGetQuantity();
                }
            } else {
                OrderUseCase.pendingQuantity = (count_total_items_selected / PRODUCT_COUPON_OFFER_CYCLE) * offer.getCouponGetQuantity();
            }
        } else {
            OrderUseCase.pendingQuantity = 0;
            binding.quantityOfferLayout.setVisibility(View.GONE);
            updateOfferVisibility(true);
        }
        Log.v("Coupon applied cycle = ", "" + OrderUseCase.pendingQuantity);
    }

    /**
     * Routes to the BOGO or quantity handler by the running offer's specific-product flag, where a
     * null flag counts as not specific. With no offer both banners are hidden and no free units
     * remain.
     */
    private void updateOfferStatus(List<ShoppingCartItemModel> cartItems) {
        CouponOffer offer = (CouponOffer) SessionStore.INSTANCE.getObject(AppConstant.BOGO_OFFER_KEY, AppEvent.CURRENT_RUNNING_OFFER);
        if (offer != null) {
            if (offer.getIsSpecificProduct() != null && offer.getIsSpecificProduct()) {
                updateBogoOffer(cartItems);
            } else {
                updateQuantityOffer(cartItems);
            }
        } else {
            OrderUseCase.pendingQuantity = 0;
            updateOfferVisibility(true);
            binding.quantityOfferLayout.setVisibility(View.GONE);
            binding.bogoOfferLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one action set per screen type: 2 amount and checkout, 4 amount and pay, 7 place order
     * and total, any other amount and cart. Nothing changes while snackBarView is null.
     */
    private void updateButtonVisibility() {
        if (snackBarView != null && screenType == 2) {
            snackBarView.setCartVisibility(View.GONE);
            snackBarView.setPaymentVisibility(View.GONE);
            snackBarView.setPlaceOrderVisibility(View.GONE);
            snackBarView.setTotalVisibility(View.GONE);
            snackBarView.setAmountVisibility(View.VISIBLE);
            snackBarView.setCheckoutVisibility(View.VISIBLE);
        } else {
            if (snackBarView != null && screenType == 4) {
                snackBarView.setCheckoutVisibility(View.GONE);
                snackBarView.setCartVisibility(View.GONE);
                snackBarView.setPlaceOrderVisibility(View.GONE);
                snackBarView.setTotalVisibility(View.GONE);
                snackBarView.setAmountVisibility(View.VISIBLE);
                snackBarView.setPaymentVisibility(View.VISIBLE);
            } else {
                if (snackBarView != null && screenType == 7) {
                    snackBarView.setCheckoutVisibility(View.GONE);
                    snackBarView.setCartVisibility(View.GONE);
                    snackBarView.setPaymentVisibility(View.GONE);
                    snackBarView.setAmountVisibility(View.GONE);
                    snackBarView.setPlaceOrderVisibility(View.VISIBLE);
                    snackBarView.setTotalVisibility(View.VISIBLE);
                } else {
                    if (snackBarView != null) {
                        snackBarView.setPaymentVisibility(View.GONE);
                        snackBarView.setCheckoutVisibility(View.GONE);
                        snackBarView.setPlaceOrderVisibility(View.GONE);
                        snackBarView.setTotalVisibility(View.GONE);
                        snackBarView.setAmountVisibility(View.VISIBLE);
                        snackBarView.setCartVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Forces the binding to rebind so the view model's new visibilities reach the views.
        if (binding != null) binding.invalidateAll();
    }

    /**
     * Acts only while the close button is visible: tells the view model, then forwards the close
     * id to the callback.
     */
    private void dismissCartButton() {
        if (binding.closeButton.getVisibility() == View.VISIBLE) {
            if (snackBarView != null) {
                snackBarView.onCloseClicked();
            }
            notifyButtonCallback(R.id.close_button);
        }
    }

    /**
     * Keys each entry by its position, so the map iterates in list order, which after
     * updateSkuPrices is ascending price.
     */
    private TreeMap<Integer, ShoppingCartItemModel> indexItemsByPosition(List<ShoppingCartItemModel> cartItems) {
        TreeMap<Integer, ShoppingCartItemModel> orderedItems = new TreeMap<>();
        for (Integer index = 0; index < cartItems.size(); index = index + 1) {
            orderedItems.put(index, cartItems.get(index));
        }
        return orderedItems;
    }

    /**
     * Returns the total number of units in the cart and, along the way, computes the discounted
     * amount and the list-price total, shows the amount and writes both to PreferenceStore as
     * AMOUNT and TOTAL_AMOUNT. It relies on updateOfferStatus having set
     * OrderUseCase.pendingQuantity, the free units to give out, and spends that count unit by
     * unit. Any exception returns 0, and totals already written stay.
     */
    public int computeItemCount(List<ShoppingCartItemModel> cartItems) {
        int itemCount = 0;
        Double totalAmount = 0.0;
        Double totalPrice = 0.0;
        try {
            CouponOffer currentRunningOffer = (CouponOffer) SessionStore.INSTANCE.getObject(AppConstant.BOGO_OFFER_KEY, AppEvent.CURRENT_RUNNING_OFFER);
            List<ShoppingCartItemModel> sorted = updateSkuPrices(cartItems);
            String bogo_couponCode = null;
            if (currentRunningOffer != null) {
                // With a running offer, its entries go to OrderUseCase.cartItemsByOrder in price
                // order before advanceSavedAddons, getCouponCode and getCurrentAddonsId are used;
                // a null coupon code turns off discounts below.
                List<ShoppingCartItemModel> finalObjects = filterCouponItems(sorted, currentRunningOffer);
                TreeMap<Integer, ShoppingCartItemModel> ordered_items = indexItemsByPosition(finalObjects);
                if (ordered_items.size() > 0) {
                    OrderUseCase.cartItemsByOrder = ordered_items;
                    OrderUseCase.advanceSavedAddons();
                    bogo_couponCode = OrderUseCase.getCouponCode();
                } else {
                    OrderUseCase.cartItemsByOrder = null;
                }
            } else {
                OrderUseCase.cartItemsByOrder = null;
            }
            // savedQuantity bounds the units of the current entry that may be discounted, while
            // pendingQuantity counts down as units are discounted.
            OrderUseCase.savedQuantity = OrderUseCase.pendingQuantity;
            for (ShoppingCartItemModel cartItem : sorted) {
                itemCount = itemCount + cartItem.getQuantity();
                // Entries without customise addons are priced here unit by unit; entries with
                // addons are priced by OrderUseCase further down.
                if (cartItem.getAddon() == null || cartItem.getAddon().getCustomizeAddons() == null || cartItem.getAddon().getCustomizeAddons().isEmpty()) {
                    String currentAddonID = OrderUseCase.getCurrentAddonsId();
                    if (cartItem.getProductVarientsModel() != null && cartItem.getProductVarientsModel().getProductVariants() != null && cartItem.getProductVarientsModel().getProductVariants().size() > 1) {
                        for (int i = 0; i < cartItem.getProductVarientsModel().getProductVariants().size(); i++) {
                            boolean is_discount_applied_for_selected_variants = false;
                            for (int j = 0; j < cartItem.getQuantity(); j++) {
                                // List price is added once for each unit of a selected variant.
                                if (cartItem.getProductVarientsModel().getProductVariants().get(i).isHidden()) {
                                    totalPrice = totalPrice + cartItem.getSkuPrice();
                                    // A unit is discounted when an offer and coupon code exist,
                                    // the entry's addon id matches the current one, and its index
                                    // is within savedQuantity. Example: 2 free units and a
                                    // matching entry of quantity 3 discount units 1 and 2,
                                    // dropping pendingQuantity to 0, and charge unit 3 in full.
                                    if (currentRunningOffer != null && bogo_couponCode != null && currentAddonID != null && cartItem.getAddonsIndentifiedID().equalsIgnoreCase(currentAddonID) && OrderUseCase.savedQuantity != 0 && OrderUseCase.savedQuantity >= j + 1) {
                                        is_discount_applied_for_selected_variants = true;
                                        OrderUseCase.pendingQuantity = OrderUseCase.pendingQuantity - 1;
                                        totalAmount = totalAmount + OrderUseCase.applyDiscount(cartItem.getProductVarientsModel().getProductVariants().get(i).getDisplayPrice(), currentRunningOffer);
                                    } else if (cartItem.getCakeCategory() != null && cartItem.getCakeCategory()) {
                                        // Cake price is the last hidden variant's price plus each
                                        // selected addon, the addon multiplied by its position
                                        // when that is non-zero.
                                        double basePrice = 0.0;
                                        if (cartItem.getProductVarientsModel() != null && cartItem.getProductVarientsModel().getProductVariants() != null && cartItem.getProductVarientsModel().getProductVariants().size() > 0) {
                                            for (ProductVariant2 variant : cartItem.getProductVarientsModel().getProductVariants()) {
                                                if (variant.isHidden()) {
                                                    basePrice = variant.getDisplayPrice();
                                                }
                                            }
                                        }
                                        if (cartItem.getAddon() != null && cartItem.getAddon().getCustomizeAddons() != null && cartItem.getAddon().getCustomizeAddons().size() > 0) {
                                            for (AddonGroup group : cartItem.getAddon().getCustomizeAddons()) {
                                                if (group.getAddons() != null && group.getAddons().size() > 0) {
                                                    for (ProductAddon addon : group.getAddons()) {
                                                        if (addon.isSelected()) {
                                                            if (addon.getPosition() != null && addon.getPosition() != 0) {
                                                                basePrice = basePrice + (addon.getDisplayPrice() * addon.getPosition());
                                                            } else {
                                                                basePrice = basePrice + addon.getDisplayPrice();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Cake price scales with the chosen size relative to the default size
                                        if (cartItem.getCakeSize() != null && cartItem.getCakeSize() != 0 && !cartItem.getCakeSize().equals("0") && (cartItem.getCakeSize() > cartItem.getDefaultSize())) {
                                            // Example: base 500, default size 1, chosen size 2
                                            // adds 1000; the running total then goes through
                                            // roundDouble with 0 places.
                                            totalAmount = AppUtils.roundDouble(totalAmount + ((basePrice / cartItem.getDefaultSize()) * cartItem.getCakeSize()), 0);
                                        } else if (cartItem.getCakeCategory()) {
                                            totalAmount = AppUtils.roundDouble(totalAmount + basePrice, 0);
                                        } else {
                                            totalAmount = totalAmount + basePrice;
                                        }
                                    } else {
                                        totalAmount = totalAmount + cartItem.getProductVarientsModel().getProductVariants().get(i).getDisplayPrice();
                                    }
                                }
                            }
                            // After a discounted entry, if free units remain, OrderUseCase moves
                            // to the next saved addon and savedQuantity is reset to the units
                            // still free, so the next matching entry counts again from its first
                            // unit.
                            if (OrderUseCase.pendingQuantity != 0 && is_discount_applied_for_selected_variants) {
                                OrderUseCase.advanceSavedAddons();
                                OrderUseCase.savedQuantity = OrderUseCase.pendingQuantity;
                            }
                        }
                    } else {
                        // Single-variant entries follow the same unit loop with the entry's own
                        // display price and sku price.
                        boolean is_discount_applied_for_selected_items = false;
                        for (int i = 0; i < cartItem.getQuantity(); i++) {
                            totalPrice = totalPrice + cartItem.getSkuPrice();
                            if (currentRunningOffer != null && bogo_couponCode != null && currentAddonID != null && cartItem.getAddonsIndentifiedID().equalsIgnoreCase(currentAddonID) && OrderUseCase.savedQuantity != 0 && OrderUseCase.savedQuantity >= i + 1) {
                                is_discount_applied_for_selected_items = true;
                                OrderUseCase.pendingQuantity = OrderUseCase.pendingQuantity - 1;
                                totalAmount = totalAmount + OrderUseCase.applyDiscount(cartItem.getDisplayPrice(), currentRunningOffer);
                            } else if (cartItem.getCakeCategory() != null && cartItem.getCakeCategory()) {
                                double basePrice = 0.0;
                                if (cartItem.getProductVarientsModel() != null && cartItem.getProductVarientsModel().getProductVariants() != null && cartItem.getProductVarientsModel().getProductVariants().size() > 0) {
                                    for (ProductVariant2 variant : cartItem.getProductVarientsModel().getProductVariants()) {
                                        if (variant.isHidden()) {
                                            basePrice = variant.getDisplayPrice();
                                        }
                                    }
                                }
                                if (cartItem.getAddon() != null && cartItem.getAddon().getCustomizeAddons() != null && cartItem.getAddon().getCustomizeAddons().size() > 0) {
                                    for (AddonGroup addonGroup : cartItem.getAddon().getCustomizeAddons()) {
                                        if (addonGroup.getAddons() != null && addonGroup.getAddons().size() > 0) {
                                            for (ProductAddon addon : addonGroup.getAddons()) {
                                                if (addon.isSelected()) {
                                                    if (addon.getPosition() != null && addon.getPosition() != 0) {
                                                        basePrice = basePrice + (addon.getDisplayPrice() * addon.getPosition());
                                                    } else {
                                                        basePrice = basePrice + addon.getDisplayPrice();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (cartItem.getCakeSize() != null && cartItem.getCakeSize() != 0 && !cartItem.getCakeSize().equals("0") && (cartItem.getCakeSize() > cartItem.getDefaultSize())) {
                                    totalAmount = AppUtils.roundDouble(totalAmount + ((basePrice / cartItem.getDefaultSize()) * cartItem.getCakeSize()), 0);
                                } else if (cartItem.getCakeCategory()) {
                                    totalAmount = AppUtils.roundDouble(totalAmount + basePrice, 0);
                                } else {
                                    totalAmount = totalAmount + basePrice;
                                }
                            } else {
                                totalAmount = totalAmount + cartItem.getDisplayPrice();
                            }
                        }
                        if (OrderUseCase.pendingQuantity != 0 && is_discount_applied_for_selected_items) {
                            OrderUseCase.advanceSavedAddons();
                            OrderUseCase.savedQuantity = OrderUseCase.pendingQuantity;
                        }
                    }
                } else {
                    // Entries with addons are priced by OrderUseCase, which also receives the
                    // coupon code and the running offer.
                    double itemPrice = OrderUseCase.calculateItemPrice(bogo_couponCode, cartItem, currentRunningOffer);
                    totalAmount = totalAmount + itemPrice;
                    totalPrice = totalPrice + OrderUseCase.calculateCartItemTotal(cartItem);
                }
                // Runs for every entry with the running totals, so the text and preferences end
                // with the whole cart's figures; the currency code comes from the entry just
                // priced.
                updateAmountText(cartItem.getCurrencyCode() + " " + totalAmount, screenType);
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("AMOUNT", String.valueOf(totalAmount));
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("TOTAL_AMOUNT", String.valueOf(totalPrice));
            }
            return itemCount;
        } catch (Exception error) {
            // Any failure yields a count of 0, so the item text reads 0 with the plural word.
            error.getMessage();
            return 0;
        }
    }

    /**
     * Opens the cart only when no close, loading or continue control is visible; while continue is
     * visible the continue id goes to the callback instead.
     */
    public void onCartClick(View view) {
        if (binding.closeButton.getVisibility() == View.VISIBLE || binding.loadingLayout.getVisibility() == View.VISIBLE || binding.continueButton.getVisibility() == View.VISIBLE) {
            if (binding.continueButton.getVisibility() == View.VISIBLE) {
                notifyButtonCallback(R.id.continue_button);
            }
        } else {
            showCartFragment();
        }
    }

    public void proceedToPayment(OpenPayment paymentListener, BillDetailsModel billDetails) {
        // Starts the delayed dismiss before the listener runs; a null listener means only the
        // dismiss happens.
        dismissSnackBar();
        if (paymentListener != null) {
            paymentListener.onPaymentRequested(billDetails);
        }
    }

    public void proceedWithBillDetails(BillDetailsModel billDetails, OpenPayment paymentListener) {
        // Hides the bill details in the view model, then proceeds to payment with the given
        // listener.
        if (snackBarView != null) {
            snackBarView.setBillDetailsVisibility(View.GONE);
        }
        proceedToPayment(paymentListener, billDetails);
    }

    /**
     * Builds a new indefinite Snackbar around the shared binding view. A null view or one without
     * a parent returns early. Any error, a null binding included, is swallowed.
     */
    public void showSnackBar(View view) {
        if (view == null)
            return;
        if (view.getParent() == null)
            return;
        try {
            snackBar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
            snackBar.getView().setBackgroundColor(Color.TRANSPARENT);
            this.binding.bogoOfferLayout.setOnClickListener(this);
            this.binding.viewCartButton.setOnClickListener(this);
            this.binding.closeButton.setOnClickListener(this);
            this.binding.loadingLayout.setOnClickListener(this);
            this.binding.checkoutButton.setOnClickListener(this);
            this.binding.payButton.setOnClickListener(this);
            final Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackBar.getView();
            // The binding view is reused across Snackbar instances and Android allows one parent
            // per view, so it is detached from the previous bar first.
            if (binding.getRoot().getParent() != null) {
                ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
            }
            layout.addView(binding.getRoot(), 0);
            layout.setPadding(0, 0, 0, 0);
            layout.setMinimumHeight((int) binding.getRoot().getContext().getResources().getDimension(R.dimen.snackbar_min_height));
            // Indefinite duration plus a behavior that refuses swipes keeps the bar up until
            // dismissSnackBar runs.
            snackBar.setDuration(Snackbar.LENGTH_INDEFINITE);
            snackBar.addCallback(new Snackbar.Callback() {
                @Override
                public void onShown(Snackbar snackbar1) {
                }
            });
            snackBar.setBehavior(new CartSnackBar.SnackBarBehavior());
            // Shown only when the GLOBAL_DELIVERY preference is unset or true; otherwise the new
            // bar is dismissed at once.
            if ((PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("GLOBAL_DELIVERY") == null || PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("GLOBAL_DELIVERY"))) {
                snackBar.show();
                updateOfferVisibility(true);
            } else {
                snackBar.dismiss();
            }
        } catch (Exception error) {
            error.getMessage();
        }
    }

    /**
     * Sets the footer to the total label and the bill total rounded to 2 places, with the currency
     * code when present. cartModel and its bill details must be non-null.
     */
    public void updateTotalText() {
        if (cartModel.getCurrencyCode() != null) {
            if (snackBarView != null) {
                double totalprice = cartModel.getBillDetailsModel().getTotalPrice();
                double totalAmount = AppUtils.roundDouble(totalprice, 2);
                snackBarView.setFooterText(OrderApplication.getAppContext().getString(R.string.total_label) + " " + cartModel.getCurrencyCode() + " " + totalAmount);
            }
        } else {
            if (snackBarView != null) {
                double amount = AppUtils.roundDouble(cartModel.getBillDetailsModel().getTotalPrice(), 2);
                snackBarView.setFooterText(OrderApplication.getAppContext().getString(R.string.total_label) + "  " + amount);
            }
        }
    }

    /**
     * Screen types 2 and 7 ignore the passed text and show the bill total from cartModel, doing
     * nothing while any part of it is missing; other types show the given text in both summary and
     * footer.
     */
    public void updateAmountText(String setAmount, int screen_type) {
        if (screen_type == 2) {
            if (cartModel != null) {
                if (cartModel.getBillDetailsModel() != null) {
                    if (cartModel.getBillDetailsModel().getTotalPrice() != null) {
                        if (snackBarView != null) {
                            snackBarView.formatSummary(cartModel.getCurrencyCode() + " " + cartModel.getBillDetailsModel().getTotalPrice().toString());
                            updateTotalText();
                        }
                    }
                }
            }
        } else if (screen_type == 7) {
            if (cartModel != null) {
                if (cartModel.getBillDetailsModel() != null) {
                    if (cartModel.getBillDetailsModel().getTotalPrice() != null) {
                        if (snackBarView != null) {
                            snackBarView.formatSummary(cartModel.getCurrencyCode() + " " + cartModel.getBillDetailsModel().getTotalPrice().toString());
                            updateTotalText();
                        }
                    }
                }
            }
        } else {
            if (snackBarView != null) {
                snackBarView.formatSummary(setAmount);
                snackBarView.setFooterText(setAmount);
            }
        }
    }

    /**
     * Stores screen type, anchor and callback even when hiding, then either starts the delayed
     * dismiss or prepares the bar. A new view model and binding are inflated only when no Snackbar
     * exists and the anchor has a context; otherwise the current ones are kept. viewOrder then
     * runs on the view model, whose notifications reach update.
     */
    public void show(View anchorView, boolean isVisible, int screenType, CartButtonsCallback buttonsCallback, Object cartResponse) {
        this.screenType = screenType;
        this.anchorView = anchorView;
        this.buttonsCallback = buttonsCallback;
        if (!isVisible) {
            dismissSnackBar();
            return;
        }
        if (snackBar == null && anchorView != null && anchorView.getContext() != null) {
            this.snackBarView = new CartSnackbarViewModel();
            binding = (BaseDetailBinding) DataBindingUtil.inflate((LayoutInflater) anchorView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.cart_button_snackbar_screen, null, false);
            binding.setViewModel(snackBarView);
            snackBarView.addObserver(this);
        }
        applyCartData(cartResponse);
        if (snackBarView != null) {
            snackBarView.viewOrder(1, false);
        }
    }

    /**
     * Same as show, and also records the menu fragment and cart listener for showCartFragment.
     * When the database holds no cart items for the current language, the running offer is cleared
     * and a dismiss is scheduled, yet the bar is still prepared since dismissal is delayed. Unlike
     * show, a null anchor view or context throws during inflation.
     */
    public void showWithMenu(View anchorView, boolean isVisible, int screenType, CartButtonsCallback buttonsCallback, Object cartResponse, MenuFragment parent, CartFragmentListener cartListener) {
        this.screenType = screenType;
        this.anchorView = anchorView;
        this.buttonsCallback = buttonsCallback;
        this.menuFragment = parent;
        this.cartListener = cartListener;
        if (!isVisible) {
            dismissSnackBar();
            return;
        }
        try {
            if (AppDatabase.getInstance().shoppingCartItemDao().countItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) == 0) {
                SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, null);
                dismissSnackBar();
            }
        } catch (Exception error) {
            Logger2.logError(CartSnackBar.class.getSimpleName(), error.getMessage());
        }
        if (snackBar == null) {
            this.snackBarView = new CartSnackbarViewModel();
            binding = (BaseDetailBinding) DataBindingUtil.inflate((LayoutInflater) anchorView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.cart_button_snackbar_screen, null, false);
            binding.setViewModel(snackBarView);
            snackBarView.addObserver(this);
        }
        applyCartData(cartResponse);
        if (snackBarView != null) {
            snackBarView.viewOrder(1, false);
        }
    }

    /**
     * Same flow as showWithMenu with a store-category host; cartListener is overwritten, while a
     * menuFragment from an earlier call stays.
     */
    public void showWithCartHost(View anchorView, boolean isVisible, int screenType, CartButtonsCallback buttonsCallback, Object cartResponse, StoreCategoryFragment parent, CartFragmentListener cartListener) {
        this.screenType = screenType;
        this.anchorView = anchorView;
        this.buttonsCallback = buttonsCallback;
        this.cartHost = parent;
        this.cartListener = cartListener;
        if (!isVisible) {
            dismissSnackBar();
            return;
        }
        try {
            if (AppDatabase.getInstance().shoppingCartItemDao().countItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) == 0) {
                SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, null);
                dismissSnackBar();
            }
        } catch (Exception error) {
            Logger2.logError(CartSnackBar.class.getSimpleName(), error.getMessage());
        }
        if (snackBar == null) {
            this.snackBarView = new CartSnackbarViewModel();
            binding = (BaseDetailBinding) DataBindingUtil.inflate((LayoutInflater) anchorView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.cart_button_snackbar_screen, null, false);
            binding.setViewModel(snackBarView);
            snackBarView.addObserver(this);
        }
        applyCartData(cartResponse);
        if (snackBarView != null) {
            snackBarView.viewOrder(1, false);
        }
    }

    @Override
    public void onClick(View view) {
        // View cart notifies the callback after onCartClick; continue runs onCartClick and then
        // the close handling, which acts only if close is visible.
        if (view.getId() == R.id.view_cart_button) {
            onCartClick(view);
            notifyButtonCallback(R.id.view_cart_button);
        } else if (view.getId() == R.id.continue_button) {
            onCartClick(view);
            dismissCartButton();
        } else if (view.getId() == R.id.close_button) {
            dismissCartButton();
        } else if (view.getId() == R.id.checkout_button) {
            notifyButtonCallback(R.id.checkout_button);
        } else if (view.getId() == R.id.pay_button) {
            notifyButtonCallback(R.id.pay_button);
        } else if (view.getId() == R.id.offer_details_button) {
            showOfferFragment();
        }
    }

    public void refresh(View anchorView, List<ShoppingCartItemModel> cartItems) {
        // Order matters: the offer is settled before the banners set pendingQuantity, and
        // computeItemCount consumes that count last. With mode -1 the bar is dismissed but offers
        // and totals still update.
        if (snackBarMode != -1) {
            // The old bar is dropped without dismissing; showSnackBar builds a new one around the
            // same binding view.
            snackBar = null;
            showSnackBar(anchorView);
        } else {
            dismissSnackBar();
        }
        updateCurrentOffer(cartItems);
        updateOfferStatus(cartItems);
        updateItemCountText(computeItemCount(cartItems));
    }

    @Override
    public void update(Observable o, Object arg) {
        // The argument is cast before the source check, so a non-StatusResult argument throws here
        // whatever the observable.
        StatusResult status = (StatusResult) arg;
        if (o instanceof CartSnackbarViewModel) {
            if (status == null)
                return;
            switch (status.getStatus()) {
                case SUCCESS:
                    if (anchorView == null) {
                        return;
                    }
                    List<ShoppingCartItemModel> carts = (List<ShoppingCartItemModel>) status.getData();
                    // A missing or empty list leaves the bar as it is.
                    if (carts == null || carts.isEmpty()) {
                        return;
                    }
                    refresh(anchorView, carts);
                    break;
                case FAILED:
                    dismissSnackBar();
                    break;
                case DELIVERY_ADDRESS_MODEL:
                    // No payment listener is passed, so this only hides the bill details and
                    // dismisses the bar.
                    proceedWithBillDetails((BillDetailsModel) status.getData(), null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Dismisses 300 ms later through a Handler on the calling thread's Looper, which must exist.
     * The static field is read when the task runs, so it acts on whichever bar is current then,
     * and only if shown; the spacers are then reset with CANCELLED.
     */
    public void dismissSnackBar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (snackBar != null && snackBar.isShown()) {
                    snackBar.dismiss();
                    updateOfferVisibility(false);
                }
            }
        }, 300L);
    }

    /**
     * Receives the bill details when payment is requested.
     */
    public interface OpenPayment {
        void onPaymentRequested(BillDetailsModel billDetails);
    }

    /**
     * Receives the id of the clicked bar button.
     */
    public interface CartButtonsCallback {
        void onButtonClick(int buttonId);
    }

    // Keeps the cart snackbar from being swiped away
    class SnackBarBehavior extends BaseTransientBottomBar.Behavior {
        @Override
        public boolean canSwipeDismissView(View child) {
            return false;
        }
    }
}
