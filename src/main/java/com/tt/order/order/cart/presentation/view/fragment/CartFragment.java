/*
 * Shows the shopping cart as a bottom sheet dialog sized to 95% of the screen height, backed by a
 * CartViewModel. onCreateView reads the arguments, builds the view model and registers observers.
 * onViewCreated then runs handleArguments, which applies any coupon or BOGO selection and starts
 * the cart load; only after that does setupRecyclerViews create the list adapters. The view model
 * reports back through ApiResult events, and handleCartResult routes each one by the ordinal of
 * its status into bill rows, address text, dialogs or navigation. Fields such as cartModel,
 * source, fromSource, couponResponse and storeInfo are shared between those handlers. Every jump
 * to another screen adds that screen to fragmentContainer, or replaces the container's content
 * when the cart was opened from a dynamic link, and then dismisses the sheet.
 */
package com.tt.order.order.cart.presentation.view.fragment;

import app.analytics.AnalyticsKey;
import app.analytics.ScreenEventLogger;
import app.databinding.OrderBaseBinding;
import cart.ui.CartAdapter;
import cart.ui.CartAdapter2;
import cart.CartGroup;
import app.detail.presenter.CartListAdapter;
import app.home.menu.StoreCategoryFragment;
import app.melrovan.ContactDetailsFragment;
import app.context.OrderApplication;
import app.coupon.ui.CouponListFragment;
import app.analytics3.CartEvents;
import app.analytics3.FavouriteEventLogger;
import app.analytics3.FirebaseAnalyticsTracker;
import app.di3.ViewModelFactory;
import menu.CartFragmentListener;
import log.Logger2;
import app.payment.ui.PaymentOptionFragment;
import app.address.LocationPickerFragment;
import app.cart.CartPresenter;
import menuview.ProductAdapter;
import com.danbro.app.R;
import app.order2.ApiResult;
import velneza.OfferDetailsFragment;
import velneza.ScheduleTimeFragment;
import app.cart2.ShoppingCart;
import app.payment2.StatusResult;
import app.database.converters.SessionStore;
import com.tt.order.core.database.AppDatabase;
import app.database.converters.UserSession;
import storage.PreferenceStore;
import app.store.StoreInfo;
import app.store.UserVehicles;
import app.util.AndroidUtil;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;
import app.cart.ui.CartViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.rp.login.presentation.view.LoginActivity;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.address.view.fragment.AddressListFragment;
import com.tt.order.core.utils.alertdialog.CarPlateNumberDialog;
import com.tt.order.core.utils.alertdialog.ConfirmationDialog;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;
import com.tt.order.core.utils.callback.CartFragmentCallBack;
import com.tt.order.core.utils.callback.OnUpdateCartCallBack;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.coupon.data.datamodel.CouponCheckResponse;
import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.coupon.presentation.view.adapter.ListCouponAdapter;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.BillDetailsModel;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.cart.data.model.StoreLocationModel;
import com.tt.order.order.cart.presentation.view.Dialog.OfflineConfirmationDialog;
import com.tt.order.order.cart.presentation.view.cartutil.CartButtonCallBack;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.CouponOffer;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductVariants;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.order_tracking.presentation.view.fragment.OrderDetailFragment;
import com.tt.order.payment.datamodel.model.TransactionDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implements the snackbar, adapter, dialog and coupon callback interfaces so that all of those
 * components report back to this one instance; onCreateView also stores this instance as
 * paymentOpener.
 */
public class CartFragment extends BottomSheetDialogFragment implements CartSnackBar.OpenPayment, AppBarLayout.OnOffsetChangedListener, CartSnackBar.CartButtonsCallback, View.OnClickListener, ListCouponAdapter.OnCouponApplied, CartAddNoteFragment$AddNoteCallback, CarPlateNumberDialog.OnCarNumberClick, CartButtonCallBack, OnUpdateCartCallBack {
    /**
     * Static, so each constructor call overwrites it for every instance, and onDismiss reports to
     * whichever listener was registered last.
     */
    private static View cartRootView;
    private static CartFragmentCallBack cartCallback;
    /**
     * True only when onCreateView inflated a new binding; a later call that reuses the existing
     * binding sets it to false.
     */
    boolean isViewCreated = false;
    /**
     * Replaced by the cart-loaded events (ordinals 155, 44 and 223); checkout, coupon, schedule
     * and payment handlers dereference it and so need a cart to have arrived first.
     */
    CartModel cartModel;
    long transactionId;
    boolean addressSelected;
    StoreInfo storeInfo;
    OrderBaseBinding binding;
    String source;
    CartViewModel viewModel;
    /**
     * Called only from onDismiss, and only when the arguments carry parentsource FOODIE_SNACKBAR.
     */
    CartDismissCallBack dismissCallback = null, dismissCallbackExtra = null;
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    CartAdapter cartAdapter;
    CartAdapter2 cartAdapter2;
    MenuFragment menuFragment;
    CartListAdapter cartListAdapter;
    ProductAdapter productAdapter;
    /**
     * Only ever appended to: once on the first cart-loaded event, and again on every checkout
     * click.
     */
    ArrayList<MenuProduct> cartProducts = new ArrayList<>();
    private Context context;
    private BottomSheetBehavior bottomSheetBehavior;
    private CartSnackBar.OpenPayment paymentOpener;
    private ShoppingCart shoppingCart;
    private TransactionDetails orderInfo;
    private String fromSource;
    /**
     * Limits the copy of cart items into cartProducts to the first cart-loaded event.
     */
    private boolean isFirstLoad = true;
    /**
     * Starts as DELIVERY; updateScheduleText overwrites it with the type stored in the cart table,
     * and openScheduleFragment passes it on.
     */
    private String deliveryType = "DELIVERY";
    /**
     * While non-null, bindBillDetails takes the payable amount, tax and discount label from this
     * response instead of from the cart's bill; event 213 sets it and event 116 clears it.
     */
    private CouponCheckResponse couponResponse = null;
    /**
     * Counts address selections, so the first selection loads store availability and every later
     * one checks delivery availability instead.
     */
    private int addressSelectCount = 0;
    /**
     * Filled from the user-vehicles event and handed to the car plate dialog.
     */
    private List<String> plateNumbers;

    /**
     * The menu fragment is stored both as menuFragment and as the static cartCallback, so it has
     * to implement CartFragmentCallBack.
     */
    public CartFragment(View cartRootView, MenuFragment menuFragment) {
        this.menuFragment = menuFragment;
        CartFragment.cartRootView = cartRootView;
        CartFragment.cartCallback = menuFragment;
    }

    public CartFragment(View cartRootView, MenuFragment menuFragment, CartDismissCallBack dismissCallback, CartDismissCallBack dismissCallbackExtra) {
        this.menuFragment = menuFragment;
        CartFragment.cartRootView = cartRootView;
        CartFragment.cartCallback = menuFragment;
        this.dismissCallback = dismissCallback;
        this.dismissCallbackExtra = dismissCallbackExtra;

    }

    public CartFragment(View cartRootView, StoreCategoryFragment storeCategoryFragment) {
        CartFragment.cartRootView = cartRootView;
        CartFragment.cartCallback = storeCategoryFragment;

    }

    public CartFragment(View cartRootView, CartFragmentListener cartFragmentListener) {
        CartFragment.cartRootView = cartRootView;
        CartFragment.cartCallback = cartFragmentListener;
    }

    /**
     * Used when the framework recreates the fragment; the static root view and callback keep
     * whatever an earlier constructor stored.
     */
    public CartFragment() {
    }

    /**
     * Requires non-null arguments. City and country are copied only when both keys are present, so
     * a bundle with just one of them leaves both unset. The result is always flagged as a cart
     * address.
     */
    private Address2 buildAddressFromArgs() {
        Address2 address2 = new Address2();
        address2.setLocation(getArguments().getString("address"));
        address2.setHouseNo(getArguments().getString("HOUSE_NO"));
        address2.setLandMark(getArguments().getString("LANDMARK"));
        address2.setAddress(getArguments().getString("ADDRESS_NAME"));
        address2.setLatitude(getArguments().getString("latitude"));
        address2.setLongitude(getArguments().getString("longitude"));
        address2.setAddressType(getArguments().getString("address_type"));
        address2.setDeliveryAddressId(getArguments().getInt("address_id"));
        address2.setOtherAddressDetails(getArguments().getString("OTHER_ADDRESS"));
        if ((getArguments().getString("city") != null) && (getArguments().getString("country") != null)) {
            address2.setCityName(getArguments().getString("city"));
            address2.setCountryName(getArguments().getString("country"));
        }
        address2.setCartAddress(Boolean.TRUE);
        return address2;
    }

    /**
     * Shows the item panel but hides the address detail row, and puts the no-address title,
     * message and location icon in place of a chosen address.
     */
    private void showEmptyAddress() {
        viewModel.itemsVisible.setValue(View.VISIBLE);
        viewModel.emptyVisible.setValue(View.GONE);
        binding.detailLayout.rootLayout.setVisibility(View.GONE);
        viewModel.addressLabel.setValue(context.getString(R.string.no_address_title));
        viewModel.deliveryInfo.setValue(context.getString(R.string.no_address_message));
        showItemsState();
        binding.detailLayout.iconLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_location));
    }

    /**
     * Casts the context to Activity in order to read the display metrics, so it only works while
     * attached to an activity.
     */
    private int getScreenHeight() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Reads the delivery type from the cart table; a null lookup keeps the previous value. For a
     * non-empty time other than the localized "now" label, the date line is shown. Example: type
     * PICKUP with time "5:30 PM" gives the pickup-at label, a newline, then "5:30 PM".
     */
    private void updateScheduleText(String timeInMinutes) {
        ShoppingCartItemDao shoppingCartItemDao = AppDatabase.getInstance().shoppingCartItemDao();
        if (shoppingCartItemDao.getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) != null) {
            deliveryType = AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
        }
        // A type that is neither PICKUP nor DELIVERY leaves the action text as it was.
        if (deliveryType.equalsIgnoreCase("PICKUP")) {
            binding.detailLayout.actionText.setText(OrderApplication.getAppContext().getResources().getString(R.string.pickup_label));
        } else if (deliveryType.equalsIgnoreCase("DELIVERY")) {
            binding.detailLayout.actionText.setText(OrderApplication.getAppContext().getResources().getString(R.string.delivery_label));
        }
        binding.detailLayout.footerLayout.setVisibility(View.VISIBLE);
        if (timeInMinutes != null && !timeInMinutes.isEmpty()) {
            // The comparison ignores case and uses the localized "now" string, so a time equal to
            // that label is treated as an immediate order and hides the date line.
            if (timeInMinutes.equalsIgnoreCase(OrderApplication.getAppContext().getResources().getString(R.string.now_label))) {
                binding.detailLayout.dateText.setVisibility(View.GONE);
                binding.detailLayout.footerLayout.setVisibility(View.VISIBLE);
                viewModel.arrivesVisible.setValue(View.GONE);

            } else {
                binding.detailLayout.dateText.setVisibility(View.VISIBLE);
                if (deliveryType.equalsIgnoreCase("DELIVERY")) {
                    // Concatenating the Spanned returned by Html.fromHtml keeps only its text, so
                    // markup in the time is dropped rather than styled.
                    binding.detailLayout.dateText.setText("Arrives " + Html.fromHtml(timeInMinutes));
                } else if (deliveryType.equalsIgnoreCase("PICKUP")) {
                    binding.detailLayout.dateText.setText(OrderApplication.getAppContext().getResources().getString(R.string.pickup_at_label) + "\n" + timeInMinutes);
                }
                // Any failure in the analytics call, including a cart that has not loaded yet, is
                // only logged and does not stop the view update.
                try {
                    CartEvents.sendTimeSelected(getActivity(), "Cart_Schedule", timeInMinutes, cartModel.getShoppingCartId().toString());
                } catch (Exception ex) {
                    Logger2.logError(CartFragment.class.getSimpleName(), ex.getMessage());
                }
                viewModel.arrivesVisible.setValue(View.VISIBLE);
                // Once a schedule time is shown, the delivery/pickup action text is hidden and the
                // date line takes its place.
                binding.detailLayout.actionText.setVisibility(View.GONE);
            }
        } else {
            binding.detailLayout.dateText.setVisibility(View.GONE);
            binding.detailLayout.footerLayout.setVisibility(View.VISIBLE);
            viewModel.arrivesVisible.setValue(View.GONE);
        }
    }

    /**
     * Opens the contact screen with the cart as source, the parsed name and number, and the cart's
     * store id; the sheet is dismissed after the screen is added.
     */
    private void openContactDetails(String userName, String contactNumber) {
        final Fragment contactDetailsFragment = new ContactDetailsFragment();
        final Bundle args = new Bundle();
        args.putString("source", AppConstant.CART);
        args.putString("name", userName);
        args.putString("mobile_number", contactNumber);
        args.putInt("store_id", cartModel.getStoreId());

        if (getActivity() instanceof HomeActivity) {
            // Switches HomeActivity's current screen to 0 before leaving; onDismiss switches it
            // back to 1.
            HomeActivity.setCurrentScreen(0);
        }

        contactDetailsFragment.setArguments(args);
        FragmentUtils.addFragment(getContext(), contactDetailsFragment, R.id.fragmentContainer, 2);
        dismiss();
    }

    /**
     * Mode 0 shows only pickup, 1 shows only delivery, and 2 shows both. Any other mode leaves both
     * buttons unchanged.
     */
    private void setDeliveryButtons(final int mode) {
        if (mode == 0) {
            viewModel.setDeliveryOptionVisibility(View.GONE);
            viewModel.setPickupOptionVisibility(View.VISIBLE);
        } else if (mode == 1) {
            viewModel.setPickupOptionVisibility(View.GONE);
            viewModel.setDeliveryOptionVisibility(View.VISIBLE);
        } else if (mode == 2) {
            viewModel.setPickupOptionVisibility(View.VISIBLE);
            viewModel.setDeliveryOptionVisibility(View.VISIBLE);
        }
    }

    /**
     * True shows the shimmer and hides the cart panel at once. False posts hideLoader 1000 ms
     * later, so the shimmer stays visible for at least one more second; if a true event arrives
     * within that second, the pending hide still runs afterwards.
     */
    private void setLoadingState(final boolean loading) {
        if (loading) {
            viewModel.shimmerVisibility.setValue(View.VISIBLE);
            viewModel.cartPanelVisibility.setValue(View.GONE);
        } else {
            new Handler().postDelayed(this::hideLoader, 1000);
        }
    }

    /**
     * Each edit of the plate field is pushed to setCartToken. Plates typed by the user, prefilled
     * from the vehicles event, or picked in the plate dialog all go through this watcher.
     * onCreateView attaches it only for logged-in curbside carts.
     */
    private void setupPromoTextWatcher() {
        binding.headerLayout.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                viewModel.setCartToken(editable.toString());
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
        });
    }

    /**
     * Always marks the cart as updated first. Opening from the snackbar, or any other route,
     * dismisses the sheet; only a dynamic-link entry finishes the whole activity. With no activity
     * attached, nothing is closed.
     */
    private void handleBack() {
        viewModel.setCartUpdated(Boolean.TRUE);

        if (getActivity() != null) {
            if (source != null && !source.isEmpty() && source.equalsIgnoreCase("CART_SNACKBAR")) {
                dismiss();
            } else if (fromSource != null && !fromSource.isEmpty() && fromSource.equalsIgnoreCase("dynamicLink") && getActivity() != null) {
                getActivity().finish();
            } else {
                dismiss();
            }
        }
    }

    /**
     * Shows the coupon discount as the currency prefix, a minus sign, then the formatted amount. A
     * null, zero or negative value hides the row instead.
     */
    private void updateDiscountLabel(String currency, Double value) {
        if (value != null && value > 0) {
            viewModel.getCouponDiscountVisibility().setValue(View.VISIBLE);
            String v = "-" + AppUtils.formatPrice2(value);
            viewModel.getCouponDiscountText().setValue(currency + v);
        } else {
            viewModel.getCouponDiscountVisibility().setValue(View.GONE);
        }
    }

    /**
     * Sets isRefreshing before reloading; the cart-loaded handlers pass that flag on to the
     * adapters.
     */
    private void reloadCart() {
        viewModel.isRefreshing = true;
        viewModel.loadCart(2, false, true);
    }

    private void updateSubtotalText(String currency, Double value) {
        if (value != null && value > 0) {
            viewModel.subtotalAmount.setValue(View.VISIBLE);
            viewModel.subtotalText.setValue(currency + AppUtils.formatPrice2(value));
        } else {
            viewModel.subtotalAmount.setValue(View.GONE);
        }
    }

    /**
     * Needs both a view and a dialog. The view is made focusable in touch mode and given focus so
     * that key events reach the dialog's key listener.
     */
    private void setupKeyListener() {
        if (getView() != null && getDialog() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getDialog().setOnKeyListener(this::onDialogKey);
        }
    }

    /**
     * design_bottom_sheet is the Material container of a BottomSheetDialog. Setting its height and
     * the expanded state makes the sheet open at full size instead of at its peek height.
     */
    private void setupBottomSheet(final BottomSheetDialog dialog) {
        final FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        final BottomSheetBehavior from = BottomSheetBehavior.from(bottomSheet);
        final ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = getBottomSheetHeight();
        bottomSheet.setLayoutParams(layoutParams);
        from.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Applies entry-specific setup in three steps: a COUPON_LIST entry, a COUPON_LIST_BOGO entry,
     * then a stored offer coupon that overrides the source. It finishes by either clearing the
     * cart for a reorder or loading it. onActivityResult runs it again after the cart table has
     * been cleared.
     */
    private void handleArguments() {
        if (!TextUtils.isEmpty(source) && source.equalsIgnoreCase("COUPON_LIST")) {
            // A plain coupon first clears item selections and the stored BOGO offer, so it does
            // not combine with a BOGO left over from before.
            AppDatabase.getInstance().shoppingCartItemDao().updateSelection(Boolean.FALSE, null, LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, null);
            viewModel.isCouponBlocked.setValue(Boolean.TRUE);
            viewModel.couponCode.setValue(getArguments().getString("COUPON_CODE"));
            viewModel.isCouponEnabled.setValue(getArguments().getBoolean("isAPICall"));
        }
        if (!TextUtils.isEmpty(source) && source.equalsIgnoreCase("COUPON_LIST_BOGO")) {
            viewModel.isCouponBlocked.setValue(Boolean.FALSE);
            // list1 collects every eligible product id (the plain ids plus the buy and get
            // products), list2 the buy ids and list3 the get ids. Each id is parsed with
            // safeParseInt.
            List<ShoppingCartItemModel> shoppingCartItemModelList = AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            CouponTab couponTab = getArguments().getParcelable("BOGO_COUPON_DATA");
            List<Integer> list1 = new ArrayList<>();
            List<Integer> list2 = new ArrayList<>();
            List<Integer> list3 = new ArrayList<>();
            if (couponTab != null) {
                if (couponTab.getEligibleProductOids() != null) {
                    for (String id : couponTab.getEligibleProductOids()) {
                        list1.add(NumberConverter.INSTANCE.safeParseInt(id));
                    }
                }
                if (couponTab.getBuyEligibleProducts() != null) {
                    for (ProductVariants productId : couponTab.getBuyEligibleProducts()) {
                        list1.add(NumberConverter.INSTANCE.safeParseInt(productId.getProductOid()));
                        list2.add(NumberConverter.INSTANCE.safeParseInt(productId.getProductOid()));
                    }
                }
                if (couponTab.getGetEligibleProducts() != null) {
                    for (ProductVariants productId : couponTab.getGetEligibleProducts()) {
                        list1.add(NumberConverter.INSTANCE.safeParseInt(productId.getProductOid()));
                        list3.add(NumberConverter.INSTANCE.safeParseInt(productId.getProductOid()));
                    }
                }
            }

            // The cart qualifies when at least one cart item's product id is in list1.
            boolean isQualified = false;
            for (ShoppingCartItemModel model : shoppingCartItemModelList) {
                if (list1.contains(model.getProductId())) {
                    isQualified = true;
                    break;
                }
            }

            // Blanking the BOGO code on every item first means the empty-code test in the next
            // loop always passes, so the match comes down to list1 membership alone.
            for (ShoppingCartItemModel model : shoppingCartItemModelList) {
                model.setBogoCouponCode("");
            }

            // With a null couponTab, list1 stays empty, so no item matches, the couponTab reads
            // here are never reached, and isQualified stays false.
            for (ShoppingCartItemModel model : shoppingCartItemModelList) {
                if ((model.getBogoCouponCode() == null || model.getBogoCouponCode().isEmpty()) && (list1.contains(model.getProductId()))) {
                    model.setCouponapplied(true);
                    model.setCouponOid(String.valueOf(couponTab.getCouponId()));
                    model.setCouponName(couponTab.getCouponTitle());
                    model.setCouponDiscountType(couponTab.getCouponDiscountType());
                    model.setCouponCode(couponTab.getCouponCode());
                    model.setBogoCouponCode(couponTab.getCouponCode());
                    model.setCouponBuyQuantity(couponTab.getCouponBuyQuantity());
                    model.setCouponGetQuantity(couponTab.getCouponGetQuantity());
                    model.setFixedCouponOfferMessage(couponTab.getFixedCouponOfferMessage());
                    model.setSpecificProduct(couponTab.getSpecificProduct());
                    model.setSelectedForBOGO(true);
                    // Yields 0 for a product only in the get list, 1 for one not in the get list,
                    // and 2 for one in both buy and get lists. Example: a product in both lists
                    // first gets 0 and is then set to 2.
                    if (list3.contains(model.getProductId())) {
                        model.setIsBuyProduct(0);
                    } else {
                        model.setIsBuyProduct(1);
                    }
                    if (list3.contains(model.getProductId()) && list2.contains(model.getProductId())) {
                        model.setIsBuyProduct(2);
                    }
                    CartPresenter.getInstance().removeFromCart(model);
                }
            }

            // A qualifying cart records the offer from the tagged items and hands the list to
            // applyBogoOffer.
            if (isQualified) {
                viewModel.couponCode.setValue(couponTab.getCouponCode());
                storeBogoOffer(shoppingCartItemModelList, couponTab.getCouponCode());
                viewModel.applyBogoOffer(shoppingCartItemModelList);
                if (!source.equalsIgnoreCase("COUPON_LIST_BOGO")) {
                    viewModel.isCouponEnabled.setValue(Boolean.FALSE);
                }
            } else {
                // A non-qualifying cart blocks the coupon, clears selections and shows the
                // not-applicable snackbar 3000 ms later.
                viewModel.isCouponBlocked.setValue(Boolean.TRUE);
                AppDatabase.getInstance().shoppingCartItemDao().updateSelection(Boolean.FALSE, null, LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                new Handler().postDelayed(() -> showCartError(), 3000);
            }
        }
        // A non-empty OFFER_COUPON_CODE preference wins over the earlier source. It switches the
        // source to OFFER_DETAILS, resets selections and the BOGO offer, and enables that code.
        if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("OFFER_COUPON_CODE") != null && !TextUtils.isEmpty(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("OFFER_COUPON_CODE"))) {
            source = "OFFER_DETAILS";
            AppDatabase.getInstance().shoppingCartItemDao().updateSelection(Boolean.FALSE, null, LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, null);
            viewModel.isCouponBlocked.setValue(Boolean.TRUE);
            viewModel.couponCode.setValue(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("OFFER_COUPON_CODE"));
            viewModel.isCouponEnabled.setValue(Boolean.TRUE);
        }

        // Set again here because the offer step above may have changed source after readArguments
        // first set it.
        viewModel.setNavigationSource(source);
        viewModel.loadNote();
        // A reorder clears the stored area name and city id, sets HomeActivity's pending action to
        // 30 and clears the cart. Every other entry sets pending action 28 and loads the cart.
        if (!TextUtils.isEmpty(source) && source.equalsIgnoreCase("PAST_ORDER_DETAIL_FRAGMENT")) {
            PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("Area_Name", "");
            PreferenceStore.getInstance(OrderApplication.getAppContext()).putLong("CITY_ID", 0L);
            viewModel.setNavigationSource(source);
            if (getActivity() instanceof HomeActivity)
                HomeActivity.setPendingAction(30);
            viewModel.clearCart();

        } else {
            if (getActivity() instanceof HomeActivity)
                HomeActivity.setPendingAction(28);
            viewModel.loadCart(2, false, true);
        }

    }

    /**
     * Does nothing unless loading is true. In that case visible shows the note and hides the
     * no-item view, otherwise the reverse. The message and error views are hidden in both cases.
     */
    private void setAddressVisibility(final boolean visible, final boolean loading) {
        if (loading) {
            if (visible) {
                viewModel.setNoteVisibility(View.VISIBLE);
                viewModel.noItemVisible.setValue(View.GONE);
                viewModel.messageVisible.setValue(View.GONE);
                viewModel.setErrorViewVisibility(View.GONE);
            } else {
                viewModel.setNoteVisibility(View.GONE);
                viewModel.noItemVisible.setValue(View.VISIBLE);
                viewModel.messageVisible.setValue(View.GONE);
                viewModel.setErrorViewVisibility(View.GONE);
            }
        }
    }

    /**
     * A logged-in user goes to the address list, with snackbar mode set to -1 before leaving.
     * Anyone else triggers a temporary analytics event and opens the profile activity instead.
     */
    private void onAddAddressClicked(final Boolean loggedIn) {
        if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
            final Fragment addressListFragment = new AddressListFragment();
            final Bundle args = new Bundle();
            CartSnackBar.setSnackBarMode(-1);
            args.putString("source", AppConstant.CART);
            args.putInt("store_id", cartModel.getStoreId());
            addressListFragment.setArguments(args);

            if (getActivity() instanceof HomeActivity)
                HomeActivity.setCurrentScreen(0);

            if (fromSource != null && !fromSource.isEmpty() && fromSource.equalsIgnoreCase("dynamicLink")) {
                if (getActivity() != null) {
                    FragmentUtils.replaceFragment(context, addressListFragment, R.id.fragmentContainer, 3);
                    dismiss();
                }
            } else {
                FragmentUtils.addFragment(getContext(), addressListFragment, R.id.fragmentContainer, 2);
                dismiss();
            }

        } else {
            CartEvents.sendTempEvent(context, "Cart_Add_Address", SessionStore.INSTANCE.getString("guestToken"));
            openProfile();
        }

    }

    private void showItemsState() {
        binding.progressBar.setVisibility(View.GONE);
        viewModel.itemsVisible.setValue(View.VISIBLE);
        viewModel.emptyVisible.setValue(View.GONE);
    }

    private void hideLoader() {
        viewModel.shimmerVisibility.setValue(View.GONE);
        viewModel.cartPanelVisibility.setValue(View.VISIBLE);
    }

    /**
     * Plates picked in the dialog come back through onCarNumberClick, which writes them into the
     * plate field.
     */
    private void showCarPlateDialog() {
        final CarPlateNumberDialog carNumberPlateBottomDialog = new CarPlateNumberDialog(getContext(), plateNumbers);
        carNumberPlateBottomDialog.setStyle(0, R.style.car_plate_dialog);
        carNumberPlateBottomDialog.setOnCarNumberClick(this);
        carNumberPlateBottomDialog.show(getActivity().getSupportFragmentManager(), "carPlateNumberDialog");
    }

    /**
     * Acts only on ACTION_UP, so one press of back is handled once. Returning true consumes the
     * key, so the dialog's default cancel path does not also run.
     */
    private boolean onDialogKey(final DialogInterface dialogInterface, final int n, final KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && n == KeyEvent.KEYCODE_BACK) {
            this.handleBack();
            return true;
        }
        return false;
    }

    private void showEmptyState() {
        binding.progressBar.setVisibility(View.GONE);
        viewModel.itemsVisible.setValue(View.GONE);
        viewModel.emptyVisible.setValue(View.VISIBLE);
    }

    /**
     * Used when a BOGO coupon does not match any cart item.
     */
    private void showCartError() {
        AppUtils.showSnackbarMessage(binding.getRoot(), context.getString(R.string.coupon_not_applicable));
    }

    /**
     * DELIVERY enables delivery with mode 5, PICKUP enables pickup with mode 6, and any other
     * title, including null, takes the mode from viewModel.isDelivery. Example: null with
     * isDelivery true gives mode 5. Both buttons are then shown.
     */
    private void setDeliveryType(final String title) {
        if (title != null && !title.isEmpty() && title.equalsIgnoreCase("DELIVERY")) {
            viewModel.setDeliveryEnabled(true);
            viewModel.setDeliveryMode(5);
        } else if (title != null && !title.isEmpty() && title.equalsIgnoreCase("PICKUP")) {
            viewModel.setPickupEnabled(true);
            viewModel.setDeliveryMode(6);
        } else {
            if (Boolean.TRUE.equals(viewModel.isDelivery.getValue())) {
                viewModel.setDeliveryMode(5);
            } else {
                viewModel.setDeliveryMode(6);
            }
        }
        setDeliveryButtons(2);
    }

    /**
     * A failure while building the analytics map, such as storeInfo not loaded yet or no stored
     * DELIVERY_TYPE, only skips the event. The bundle and fragment come from setupCouponObserver,
     * where they are created once, so every emission reuses and rewrites the same instances.
     */
    private void openCouponList(final Bundle bundle, final CouponListFragment couponListFragment, final Boolean isApiCall) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put(String.valueOf(AnalyticsKey.store_name), storeInfo.getStoreName());
            if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
                map.put(String.valueOf(AnalyticsKey.channel_type), "pickup");
            } else {
                map.put(String.valueOf(AnalyticsKey.channel_type), "delivery");
            }
            ScreenEventLogger.instance.logScreenEvent(AnalyticsKey.cart, AnalyticsKey.apply_coupon,
                    CartFragment.class.getName(),
                    map);
        } catch (Exception ex) {

        }
        if (cartModel.getStoreId() != null) {
            bundle.putString("store_id", String.valueOf(cartModel.getStoreId()));
        }
        bundle.putString("CartId", String.valueOf(cartModel.getShoppingCartId()));
        bundle.putParcelable("CART_MODEL", cartModel);
        couponListFragment.setArguments(bundle);
        // Dynamic-link entries replace the container's content; other entries add on top and also
        // hide the cart snackbar before dismissing.
        if (fromSource != null && !fromSource.isEmpty() && fromSource.equalsIgnoreCase("dynamicLink")) {
            if (getActivity() != null) {
                FragmentUtils.replaceFragment(context, couponListFragment, R.id.fragmentContainer, 3);
                dismiss();
            }
        } else {
            FragmentUtils.addFragment(getContext(), couponListFragment, R.id.fragmentContainer, 2);
            CartSnackBar.INSTANCE.dismissSnackBar();
            dismiss();
        }
    }

    /**
     * Reads deliveryUnavailable from the view model rather than using its argument. When delivery
     * is unavailable, it shows the not-serviceable dialog and the empty address. Otherwise, if an
     * address argument exists, the deliver-to label is shown. onPause clears the arguments, so
     * after a pause that second branch finds no address.
     */
    private void onAddressStateChanged(final Boolean isDeliveryMode) {
        if (viewModel.deliveryUnavailable != null && viewModel.deliveryUnavailable.getValue() != null && viewModel.deliveryUnavailable.getValue()) {
            if (getActivity() != null) {
                showErrorDialog(OrderApplication.getAppContext().getString(R.string.address_not_serviceable));
                showEmptyAddress();
                showItemsState();
            }
        } else if (!TextUtils.isEmpty(getArguments().getString("address"))) {
            viewModel.addressLabel.setValue(context.getString(R.string.deliver_to) + " " + getAddressLabel(getArguments().getString("address_type"), getArguments().getString("OTHER_ADDRESS")));
            viewModel.deliveryInfo.setValue(getArguments().getString("address"));
            viewModel.addressType.setValue(getArguments().getString("address_type"));
            binding.detailLayout.rootLayout.setVisibility(View.VISIBLE);
            showEmptyState();
        }
    }

    private void onDeliveryNoteChanged(final String note) {
        // A null note leaves the current note untouched.
        if (note != null) {
            viewModel.setDeliveryNote(note);
        }
    }

    private void showCartItems(final List<MenuProduct> cartItems) {
        showProductList(cartItems);
    }

    private void openOrderDetailFromResult(final ApiResult result) {
        // The result data's text is used directly as the transaction id for the order detail
        // screen.
        openOrderDetail(result.data.toString());
    }

    // Dispatches on the ordinal of the result's event
    private void handleCartResult(final ApiResult result) {
        // Ordinals are positions in the event enum's declaration order, so inserting or reordering
        // constants there changes which branch runs here and in showCartMessage.
        switch (result.status.ordinal()) {
            // Both ordinals pass through showCartMessage; that method shows the message panel for
            // 73 and the error panel for 80.
            case 73:
                showCartMessage((String) result.data, result.status);
                break;
            case 80:
                showCartMessage((String) result.data, result.status);
                break;
            // The order-placed path clears the local cart at once and opens the order detail after
            // 3000 ms, using the result data as the transaction id, unless the cart has gone meanwhile.
            case 175: {
                AppUtils.showSnackbarMessage(binding.getRoot(), context.getString(R.string.order_placed));
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.buttonVisibility.setValue(View.VISIBLE);
                CartPresenter.getInstance().resetSession();
                new Handler().postDelayed(() -> {
                    if (isAdded()) openOrderDetailFromResult(result);
                }, 3000);
                break;
            }
            // The billed cart path: it copies items into cartProducts on first load, splits the
            // cart into coupon groups for the list, sets the item summary and binds the bill rows.
            case 155: {
                cartModel = (CartModel) result.data;
                viewModel.shimmerVisibility.setValue(View.GONE);

                if (isFirstLoad) {
                    for (int i = 0; i < cartModel.getShoppingCartItemModels().size(); i++) {
                        MenuProduct menuProduct = new MenuProduct();
                        menuProduct.setProductId(cartModel.getShoppingCartItemModels().get(i).getProductId());
                        menuProduct.setProductName(cartModel.getShoppingCartItemModels().get(i).getProductName());
                        menuProduct.setSecondaryText(cartModel.getShoppingCartItemModels().get(i).getCategoryName());
                        menuProduct.setPrice(String.valueOf(cartModel.getShoppingCartItemModels().get(i).getTotalPrice()));
                        cartProducts.add(menuProduct);
                    }
                    isFirstLoad = false;
                }
                List<CartGroup> cartGroups = viewModel.splitCartByCoupon(cartModel);

                // Example: a computed count of 3 gives "3 Items Selected".
                viewModel.getCartSummary().setValue(CartSnackBar.INSTANCE.computeItemCount(cartModel.getShoppingCartItemModels()) + " Items Selected");

                // The adapter is created by setupRecyclerViews after handleArguments has started
                // the load, so a result delivered before then skips the list update.
                if (cartListAdapter != null) {
                    cartListAdapter.setItems(cartGroups, viewModel.isRefreshing);
                }
                updateBillTotals(cartModel);
                // The billed cart gets its pay bar, as case 44 shows it (whose SUCCESS carries only the item list).
                CartSnackBar.INSTANCE.show(binding.getRoot(), true, 2, this, cartModel);
                if (!TextUtils.isEmpty(source) && source.equalsIgnoreCase("PAST_ORDER_DETAIL_FRAGMENT")) {
                    try {
                        // Reorders log feedback using the order id from the arguments; any failure
                        // is ignored.
                        FavouriteEventLogger.trackFeedback(getActivity(), "Click_reorder", String.valueOf(orderInfo.getOrderId()), String.valueOf(cartModel.getShoppingCartId()), "YES");
                    } catch (Exception ex) {

                    }
                }
                try {
                    // The cart id is stored as text, with 0 standing in for a missing id. For
                    // example, id 812 is stored as "812".
                    PreferenceStore.getInstance(getActivity()).putString("CartId", String.valueOf(cartModel.getShoppingCartId() != null ? cartModel.getShoppingCartId() : 0));

                } catch (Exception e) {

                }
                // Fills the subtitle only while it is empty, so the first scheduled pickup time
                // shown stays until the subtitle text is cleared.
                if (cartModel != null && cartModel.getScheduledPickupTime() != null && TextUtils.isEmpty(binding.detailLayout.subtitleText.getText())) {
                    binding.detailLayout.subtitleText.setText(cartModel.getScheduledPickupTime() + " " + OrderApplication.getAppContext().getResources().getString(R.string.pickup_time_suffix));
                }
                break;
            }
            case 200:
                // Setting this text fires the note field's watcher, which saves the same note back
                // through saveNote.
                binding.headerLayout.noteEdit.setText(result.data.toString());
                break;
            // Restores the checkout button and shows the message in a snackbar.
            case 51:
                AppUtils.showSnackbarMessage(binding.getRoot(), result.data.toString());
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.buttonVisibility.setValue(View.VISIBLE);
                break;
            case 144: {
                final String scheduledText = (String) result.data;
                if (scheduledText != null && !scheduledText.isEmpty())
                    updateScheduleText(scheduledText);
                break;
            }
            // Same cart refresh as the billed path, but through cartAdapter with the source, plus
            // an "Open cart" event; it does not regroup or rebind the bill.
            case 44: {
                cartModel = (CartModel) result.data;
                viewModel.shimmerVisibility.setValue(View.GONE);
                cartAdapter.setCart(cartModel, source, viewModel.isRefreshing);
                CartEvents.sendCartCustomerEvent(context, "Open cart", cartModel.getShoppingCartId().toString());
                CartSnackBar.INSTANCE.show(binding.getRoot(), true, 2, this, cartModel);
                try {
                    PreferenceStore.getInstance(getActivity()).putString("CartId", String.valueOf(cartModel.getShoppingCartId() != null ? cartModel.getShoppingCartId() : 0));

                } catch (Exception e) {

                }
                if (cartModel != null && cartModel.getScheduledPickupTime() != null && TextUtils.isEmpty(binding.detailLayout.subtitleText.getText())) {
                    binding.detailLayout.subtitleText.setText(cartModel.getScheduledPickupTime() + " " + OrderApplication.getAppContext().getResources().getString(R.string.pickup_time_suffix));
                }
                break;
            }
            case 188:
                // Saves the order from the shopping cart and order info that readArguments took
                // from the arguments; both are null when no cart was passed.
                viewModel.saveOrder(orderInfo, shoppingCart);
                break;
            // Hides the note and no-item views, routes the text to the error panel (any ordinal
            // other than 73), and also shows it as a snackbar.
            case 46:
                viewModel.setNoteVisibility(View.GONE);
                viewModel.noItemVisible.setValue(View.GONE);
                showCartMessage((String) result.data, result.status);
                AppUtils.showSnackbarMessage(binding.coordinatorLayout, result.data.toString());
                break;
            case 48:
                viewModel.setNoteVisibility(View.GONE);
                viewModel.noItemVisible.setValue(View.GONE);
                showCartMessage((String) result.data, result.status);
                AppUtils.showSnackbarMessage(binding.coordinatorLayout, result.data.toString());
                break;
            // Restores the checkout button and shows the error text in a one-button dialog.
            case 49: {
                viewModel.setNoteVisibility(View.GONE);
                viewModel.buttonVisibility.setValue(View.VISIBLE);
                viewModel.progressVisibility.setValue(View.GONE);
                String errorText = (String) result.data;
                showErrorDialog(errorText);
                break;
            }
            // The Boolean data is the loading flag for setAddressVisibility; these two ordinals
            // differ only in the visible argument.
            case 96:
                setAddressVisibility(true, (Boolean) result.data);
                break;
            case 97:
                setAddressVisibility(false, (Boolean) result.data);
                break;
            // Shows the retry view in place of the note and no-item views.
            case 77:
                viewModel.setNoteVisibility(View.GONE);
                viewModel.retryVisible.setValue(View.VISIBLE);
                viewModel.noItemVisible.setValue(View.GONE);
                break;
            // Stores the store for later analytics and the product adapter. Opening from the
            // snackbar also logs a view-cart event with store, first item and channel, where a
            // missing DELIVERY_TYPE counts as delivery.
            case 152:
                storeInfo = (StoreInfo) result.data;
                if (source != null && source.equalsIgnoreCase("CART_SNACKBAR")) {
                    try {
                        HashMap<String, String> map = new HashMap<>();
                        if (storeInfo != null) {
                            map.put(String.valueOf(AnalyticsKey.store_name), storeInfo.getStoreName());
                            map.put(String.valueOf(AnalyticsKey.store_location), storeInfo.getStoreAddress());
                        }
                        if (cartModel.getShoppingCartItemModels() != null && !cartModel.getShoppingCartItemModels().isEmpty()) {
                            map.put(String.valueOf(AnalyticsKey.product_name), cartModel.getShoppingCartItemModels().get(0).getProductName());
                            map.put(String.valueOf(AnalyticsKey.category_name), cartModel.getShoppingCartItemModels().get(0).getCategoryName());
                        }
                        if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE") != null && PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
                            map.put(String.valueOf(AnalyticsKey.channel_type), "pickup");
                        } else {
                            map.put(String.valueOf(AnalyticsKey.channel_type), "delivery");

                        }

                        ScreenEventLogger.instance.logScreenEvent(AnalyticsKey.product_listing, AnalyticsKey.view_cart,
                                CartFragment.class.getName(),
                                map);
                    } catch (Exception ex) {

                    }

                }

                viewModel.storeLabel.setValue(storeInfo.getStoreAddress());
                break;

            case 156:
                // The integer data is one of the mode codes that handleDeliveryMode recognises.
                handleDeliveryMode((Integer) result.data);
                break;

            // When the cart id differs from the stored shopping_cart_id, the event_logged flag is
            // reset and the new id stored. The timestamp pattern uses hh, a 12-hour hour with no
            // AM/PM field, so 2:05 PM and 2:05 AM both format as 02:05:00.
            case 154:
                try {
                    if (!cartModel.getShoppingCartId().equals(PreferenceStore.getInstance(OrderApplication.getAppContext()).getInt("shopping_cart_id"))) {
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).putBoolean("event_logged", Boolean.FALSE);
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).putInt("shopping_cart_id", cartModel.getShoppingCartId());
                    }
                    Calendar cal = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy hh:mm:ss");
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("timestamp", sdf.format(cal.getTime()));
                } catch (Exception e) {

                }
                // The string data is the delivery type title read by setDeliveryType.
                setDeliveryType((String) result.data);
                break;

            case 117: {
                final String note = (String) result.data;
                updateDeliveryTime(note);
                break;
            }
            case 116:
                // Only drops the coupon response; the bill rows switch back to cart values on the
                // next bindBillDetails call.
                this.couponResponse = null;
                break;
            case 2:
                viewModel.setDeliveryTime((String) result.data);
                break;

            case 160:
            case 161:
                // Both ordinals handle the address without the arrives flag; ordinal 162 passes it
                // as true.
                handleAddressResult((Address2) result.data, false);
                break;

            case 163:
                buildAddressFromArgs();
                break;

            case 162:
                handleAddressResult((Address2) result.data, true);
                break;

            case 159:
                // The Boolean data chooses between showing the shimmer and hiding it after the
                // delay.
                setLoadingState((Boolean) result.data);
                break;

            case 248:
                // A chosen pickup store replaces the delivery address display.
                handleStoreSelected((StoreInfo) result.data);
                break;

            case 234:
                try {
                    // Allowing state loss avoids the exception dismiss throws once the host's
                    // state has been saved; any other failure is ignored.
                    dismissAllowingStateLoss();
                } catch (Exception ex) {

                }
                break;

            // Refreshes the cart adapter and the stored cart id, without the analytics event or
            // snackbar of ordinal 44.
            case 223:
                cartModel = (CartModel) result.data;
                viewModel.shimmerVisibility.setValue(View.GONE);

                cartAdapter.setCart(cartModel, source, viewModel.isRefreshing);

                try {
                    PreferenceStore.getInstance(getActivity()).putString("CartId", String.valueOf(cartModel.getShoppingCartId() != null ? cartModel.getShoppingCartId() : 0));

                } catch (Exception e) {

                }
                if (cartModel != null && cartModel.getScheduledPickupTime() != null && TextUtils.isEmpty(binding.detailLayout.subtitleText.getText())) {
                    binding.detailLayout.subtitleText.setText(cartModel.getScheduledPickupTime() + " " + OrderApplication.getAppContext().getResources().getString(R.string.pickup_time_suffix));
                }

                break;

            // Stores the coupon check result and copies its discount and tax into the cart's bill,
            // but only when both are present. Nothing is rebound here, so the rows change on the
            // next bill update.
            case 213:
                this.couponResponse = (CouponCheckResponse) result.data;
                if (cartModel != null && cartModel.getBillDetailsModel() != null) {
                    if (couponResponse != null && couponResponse.getTotalDiscount() != null && couponResponse.getTotalTax() != null) {
                        cartModel.getBillDetailsModel().setTotalDiscountPrice(couponResponse.getTotalDiscount());
                        cartModel.getBillDetailsModel().setTotalTax(couponResponse.getTotalTax());
                    }
                }
                break;

            case 229:
                AppUtils.showSnackbarMessage(binding.coordinatorLayout, result.data.toString());
                break;

            // Shows the generic something-went-wrong message, ignoring the result data.
            case 233:
                AppUtils.showSnackbarMessage(binding.getRoot(), context.getString(R.string.something_went_wrong));
                break;

            case 230:
                AppUtils.showSnackbarMessage(binding.coordinatorLayout, result.data.toString());
                break;

            // Restores the checkout button, resets the address display to empty and explains that
            // the address cannot be served.
            case 157:
                viewModel.buttonVisibility.setValue(View.VISIBLE);
                viewModel.progressVisibility.setValue(View.GONE);
                showEmptyAddress();
                showErrorDialog(OrderApplication.getAppContext().getString(R.string.address_not_serviceable));
                break;

            // Restores the checkout button and shows the address-not-supported dialog, but keeps
            // the current address display.
            case 158:
                viewModel.buttonVisibility.setValue(View.VISIBLE);
                viewModel.progressVisibility.setValue(View.GONE);
                showErrorDialog(OrderApplication.getAppContext().getString(R.string.address_not_supported));
                break;

            // Only shows the shimmer; the loading event with false data is what hides it again.
            case 235:
                viewModel.shimmerVisibility.setValue(View.VISIBLE);
                break;

            case 237:
                // Turns global delivery off and stores the message, which is also shown in a
                // dialog.
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putBoolean("GLOBAL_DELIVERY", Boolean.FALSE);
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("GLOBAL_DELIVERY_MSG", (String) result.data);
                showErrorDialog((String) result.data);
                break;

            case 247:
                showLoginScreen();
                break;

            case 47:
                // Reloads the cart, restores the checkout button and shows the result text as a
                // snackbar.
                viewModel.loadCart(2, false, true);
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.buttonVisibility.setValue(View.VISIBLE);
                AppUtils.showSnackbarMessage(binding.coordinatorLayout, result.data.toString());
                break;

            // Prefills the plate field with the first plate. When there is more than one, the
            // extra link and the view model's getTax() flag are also shown. Example: plates A1 and
            // B2 put A1 in the field and show the link.
            case 264: {
                UserVehicles userVehicles = (UserVehicles) result.data;
                plateNumbers = userVehicles.getVehiclePlateNumbers();
                if (plateNumbers != null && !plateNumbers.isEmpty()) {
                    binding.headerLayout.nameEdit.setText(plateNumbers.get(0));
                    if (plateNumbers.size() > 1)
                        binding.headerLayout.extraText.setVisibility(View.VISIBLE);
                    if (plateNumbers.size() > 1) viewModel.getTax().setValue(View.VISIBLE);
                }
                break;
            }

            case 268: {
                final String message = (String) result.data;
                // A comma in the message selects the plural offline suffix; for example "Store A,
                // Store B" takes the stores suffix.
                if (message.contains(",")) {
                    showOfflineDialog(message, " " + OrderApplication.getAppContext().getString(R.string.stores_offline_suffix));
                } else {
                    showOfflineDialog(message, " " + OrderApplication.getAppContext().getString(R.string.store_offline_suffix));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Runs when the cart dialog is shown: it sizes and expands the sheet, keeps its behaviour and
     * requests a layout from the coordinator's parent. A dynamic-link entry cannot be dragged,
     * cancelled or closed by an outside touch.
     */
    private void onPlateDialogShown(final DialogInterface dialogInterface) {
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        setupBottomSheet(bottomSheetDialog);
        final FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        final CoordinatorLayout parent = (CoordinatorLayout) bottomSheet.getParent();
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        parent.getParent().requestLayout();
        if (fromSource != null && !fromSource.isEmpty() && fromSource.equalsIgnoreCase("dynamicLink")) {
            bottomSheetBehavior.setDraggable(false);
            bottomSheetBehavior.setHideable(true);
            setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Logs a payment analytics event, where any failure only skips it. Logged-in users see the
     * progress indicator while checkout runs. A curbside cart with a logged-in user needs text in
     * the plate field before checkout. The cart items are appended to cartProducts however the
     * checks turn out, so a loaded cartModel is required.
     */
    private void onCheckoutClick(final View view) {
        try {
            HashMap<String, String> map = new HashMap<>();
            if (storeInfo != null) {
                map.put(String.valueOf(AnalyticsKey.store_name), storeInfo.getStoreName());
                map.put(String.valueOf(AnalyticsKey.store_location), storeInfo.getStoreAddress());
            }
            if (cartModel.getShoppingCartItemModels() != null && !cartModel.getShoppingCartItemModels().isEmpty()) {
                map.put(String.valueOf(AnalyticsKey.category_name), cartModel.getShoppingCartItemModels().get(0).getCategoryName());
                map.put(String.valueOf(AnalyticsKey.product_name), cartModel.getShoppingCartItemModels().get(0).getProductName());

            }
            map.put(String.valueOf(AnalyticsKey.transaction_value), String.valueOf(cartModel.getBillDetailsModel().getTotalPrice()));

            ScreenEventLogger.instance.logScreenEvent(AnalyticsKey.valueOf("payment_method"), AnalyticsKey.make_payment,
                    CartFragment.class.getName(),
                    map);
        } catch (Exception ex) {

        }
        boolean isCurborder;
        // With scheduled ordering on and no time chosen, checkout is replaced by a dialog whose
        // confirm button opens the schedule screen.
        if (viewModel.scheduleOrdering.getValue() != null && viewModel.scheduleOrdering.getValue()) {
            if (viewModel.scheduleTime.getValue() != null && !viewModel.scheduleTime.getValue().isEmpty()) {
                if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
                    viewModel.progressVisibility.setValue(View.VISIBLE);
                    viewModel.buttonVisibility.setValue(View.GONE);
                }
                // A cart table with no row gives no delivery type (null), which is not curbside.
                String deliveryType = AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
                isCurborder = "CURBSIDE".equalsIgnoreCase(deliveryType);
                // Example: a curbside cart with a logged-in user and an empty plate field shows
                // the plate error and snackbar and puts the button back, so checkout does not run.
                if (isCurborder && Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
                    if (TextUtils.isEmpty(binding.headerLayout.nameEdit.getText())) {
                        viewModel.carPlateErrorVisible.setValue(View.VISIBLE);
                        AppUtils.showSnackbarMessage(binding.coordinatorLayout, OrderApplication.getAppContext().getResources().getString(R.string.car_plate_required));
                        viewModel.progressVisibility.setValue(View.GONE);
                        viewModel.buttonVisibility.setValue(View.VISIBLE);

                    } else {
                        viewModel.carPlateErrorVisible.setValue(View.GONE);
                        viewModel.checkout(paymentOpener);
                    }
                } else {
                    viewModel.checkout(paymentOpener);
                }
            } else {
                showCheckoutError(OrderApplication.getAppContext().getString(R.string.select_schedule_time));
            }
        } else {
            // With scheduled ordering off, the same curbside plate check runs without requiring a
            // time.
            if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
                viewModel.progressVisibility.setValue(View.VISIBLE);
                viewModel.buttonVisibility.setValue(View.GONE);
            }
            String deliveryType = AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            isCurborder = "CURBSIDE".equalsIgnoreCase(deliveryType);
            if (isCurborder && Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
                if (TextUtils.isEmpty(binding.headerLayout.nameEdit.getText())) {
                    viewModel.carPlateErrorVisible.setValue(View.VISIBLE);
                    AppUtils.showSnackbarMessage(binding.coordinatorLayout, OrderApplication.getAppContext().getResources().getString(R.string.car_plate_required));
                    viewModel.progressVisibility.setValue(View.GONE);
                    viewModel.buttonVisibility.setValue(View.VISIBLE);

                } else {
                    viewModel.carPlateErrorVisible.setValue(View.GONE);
                    viewModel.checkout(paymentOpener);
                }
            } else {
                viewModel.checkout(paymentOpener);
            }

        }

        for (int i = 0; i < cartModel.getShoppingCartItemModels().size(); i++) {
            MenuProduct menuProduct = new MenuProduct();
            menuProduct.setProductId(cartModel.getShoppingCartItemModels().get(i).getProductId());
            menuProduct.setProductName(cartModel.getShoppingCartItemModels().get(i).getProductName());
            menuProduct.setTotalPrice(String.valueOf(cartModel.getShoppingCartItemModels().get(i).getTotalPrice()));
            menuProduct.setSecondaryText(cartModel.getShoppingCartItemModels().get(i).getCategoryName());
            cartProducts.add(menuProduct);
        }


    }

    /**
     * Needs a logged-in user and GPS turned on to open the location picker with the cart's store
     * id. With GPS off, a permission dialog is shown; without a login, the login screen opens.
     */
    private void onPickupClick(final View view) {

        if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
            if (LocationHelper.INSTANCE.isGpsEnabled(context)) {
                CartSnackBar.setSnackBarMode(-1);
                final Fragment fragment = new LocationPickerFragment();
                final Bundle args = new Bundle();
                args.putString("from", "FROM_CART");
                args.putInt("store_id", cartModel.getStoreId());
                fragment.setArguments(args);

                FragmentUtils.addFragment(getContext(), fragment, R.id.fragmentContainer, 2);
                dismiss();
            } else {
                showErrorDialog(OrderApplication.getAppContext().getString(R.string.location_permission_required));
            }

        } else {
            showLoginScreen();
        }

    }

    /**
     * Attached to the arrow image, where it acts as the back action.
     */
    private void onNoteClick(final View view) {
        handleBack();
    }

    /**
     * Only logs the add-a-note analytics event; the note text itself is saved by the field's
     * watcher.
     */
    private void onAddNoteClick(final View view) {
        HashMap<String, String> map = new HashMap<>();
        if (storeInfo != null) map.put(String.valueOf(AnalyticsKey.store_name), storeInfo.getStoreName());

        ScreenEventLogger.instance.logScreenEvent(AnalyticsKey.cart, AnalyticsKey.add_a_note_click,
                CartFragment.class.getName(),
                map);
    }

    /**
     * Both routes use dismissAllowingStateLoss, which does not throw after the host has saved its
     * state, as can be the case when this runs from the 3000 ms delayed callback.
     */
    private void openOrderDetail(final String txnOid) {
        final Fragment orderDetailFragment = new OrderDetailFragment();
        final Bundle args = new Bundle();
        args.putString("txnOid", txnOid);
        args.putString("source", "place_order_action");
        orderDetailFragment.setArguments(args);

        if (fromSource != null && !fromSource.isEmpty() && fromSource.equalsIgnoreCase("dynamicLink")) {
            if (getActivity() != null) {
                FragmentUtils.replaceFragment(context, orderDetailFragment, R.id.fragmentContainer, 3);
                dismissAllowingStateLoss();
            }
        } else {
            FragmentUtils.addFragment(getActivity(), orderDetailFragment, R.id.fragmentContainer, 3);
            dismissAllowingStateLoss();
        }


    }

    private void openPayment(final BillDetailsModel billDetailsModel, final Integer cartId) {

        // The bill-amount event is sent only when a bill exists.
        if (billDetailsModel != null) {
            CartEvents.sendCartValue(context, "Points_page", cartId.toString(), billDetailsModel.getBillAmount().toString());
        }

        final Fragment fragment = new PaymentOptionFragment();
        final Bundle args = new Bundle();
        args.putParcelable("PAYMENT_INITIATE_BILL_DETAILS", billDetailsModel);
        args.putInt("CartId", cartId);
        // Passes the FOODIE_SNACKBAR parent source on to the payment screen only when it arrived
        // in the arguments.
        if (getArguments() != null) {
            if (getArguments().getString("parentsource") != null && getArguments().getString("parentsource").equals("FOODIE_SNACKBAR"))
                args.putString("parentsource", "FOODIE_SNACKBAR");
        }


        fragment.setArguments(args);
        if (fromSource != null && !fromSource.isEmpty() && fromSource.equalsIgnoreCase("dynamicLink")) {
            if (getActivity() != null) {
                FragmentUtils.replaceFragment(context, fragment, R.id.fragmentContainer, 3);
                dismiss();
            }
        } else {
            FragmentUtils.addFragment(context, fragment, R.id.fragmentContainer, 3);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Inside HomeActivity it pops with count 1 when more than two back stack entries exist,
     * otherwise with count 0; other hosts pop one entry. It then logs the address selection when a
     * cart is loaded.
     */
    private void navigateBack() {
        if (getActivity() instanceof HomeActivity) {
            int stackCount = 0;
            if (requireActivity().getSupportFragmentManager().getBackStackEntryCount() > 2) {
                stackCount = 1;
            }
            FragmentUtils.popFragment((HomeActivity) getActivity(), stackCount);
        } else {
            getActivity().getSupportFragmentManager().popBackStack();
        }

        if (cartModel != null) {
            CartEvents.sendAddressSelected(requireActivity(), "Cart_Address", getArguments().getString("address"), cartModel.getShoppingCartId().toString());
        }
    }

    private void setupCouponObserver() {
        final CouponListFragment couponListFragment = new CouponListFragment();
        final Bundle bundle = new Bundle();
        // Registered with observeForever, so it receives emissions whatever the lifecycle state;
        // each emission opens the coupon list.
        viewModel.loginGate.observeForever(b -> openCouponList(bundle, couponListFragment, b));
    }

    private void openProfile() {
        try {
            // The profile activity is looked up by class name at run time; if that class cannot be
            // found, the exception is logged and nothing opens.
            startActivity(new Intent(context, Class.forName("com.rp.profile.presentation.view.activity.ProfileActivity"))
                    .putExtra("source", "profileCompleted"));
        } catch (ClassNotFoundException e) {
            Logger2.logError(CartFragment.class.getSimpleName(), e.getMessage());
        }

    }

    private void observeCouponReady() {
        try {
            // Forwards every deliveryUnavailable change, including null, to onAddressStateChanged,
            // which reads the value again itself.
            viewModel.deliveryUnavailable.observeForever(r -> onAddressStateChanged(r));
        } catch (Exception e) {
            Logger2.logError(CartFragment.class.getSimpleName(), e.getMessage());
        }


    }

    private void observeDeliveryNote() {
        // Every note change, null included, reaches onDeliveryNoteChanged, which ignores null.
        viewModel.cartNote.observeForever(r -> onDeliveryNoteChanged(r));
    }

    private void observeResult() {
        // View events are observed with observeForever, independent of the view's lifecycle, while
        // menu products are tied to the view lifecycle owner.
        viewModel.getViewEvents().observeForever(r -> handleCartResult(r));
        viewModel.getMenuProducts().observe(getViewLifecycleOwner(), r -> showCartItems(r));
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch; confirm opens the profile screen
     * and cancel closes the dialog.
     */
    private void showProfileConfirmation(String body) {
        final ConfirmationDialog confirmationDialog = new ConfirmationDialog(context, body, OrderApplication.getAppContext().getString(R.string.alert_title), context.getString(R.string.complete_profile), context.getString(R.string.cancel));
        confirmationDialog.setCallback(new ConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                openProfile();
            }

            @Override
            public void onCancel() {
                confirmationDialog.dismiss();
            }
        });
        confirmationDialog.setCancelable(false);
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmationDialog.show();
    }

    /**
     * Confirming removes the line items from the cart; cancelling closes the dialog and then
     * leaves the cart through handleBack.
     */
    private void showOfflineDialog(String errorMessage, String storeName) {
        final OfflineConfirmationDialog confirmationDialog = new OfflineConfirmationDialog(errorMessage, storeName, context);
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmationDialog.setCallback(new OfflineConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                viewModel.removeLineItemsFromCart();
            }

            @Override
            public void onCancel() {
                confirmationDialog.dismiss();
                handleBack();
            }
        });
        confirmationDialog.setCancelable(false);
        confirmationDialog.show();
    }

    /**
     * Marks the session as in a login flow before starting login with request code 11; any failure
     * is only logged.
     */
    private void showLoginScreen() {
        try {
            UserSession loginState = SessionStore.INSTANCE.getSession();
            loginState.setLoginflow(true);
            SessionStore.INSTANCE.saveSession(loginState);
            startActivityForResult(new Intent(getActivity(), LoginActivity.class).putExtra("COMING_FROM", "CartLogin"), 11);
        } catch (Exception e) {
            Logger2.logError(CartFragment.class.getSimpleName(), e.getMessage());
        }

    }

    /**
     * Confirming opens the schedule screen with default time 1.0 when scheduled ordering is on,
     * otherwise 0.0, then closes the dialog.
     */
    private void showCheckoutError(String message) {
        final SingleButtonConfirmationDialog confirmationDialog = new SingleButtonConfirmationDialog(context, message, OrderApplication.getAppContext().getString(R.string.alert_title), OrderApplication.getAppContext().getString(R.string.ok));
        confirmationDialog.setCallback(new SingleButtonConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                openScheduleFragment(viewModel.scheduleOrdering.getValue() != null && viewModel.scheduleOrdering.getValue() ? 1.0d : 0.0d);
                confirmationDialog.dismiss();
            }

        });
        confirmationDialog.setCancelable(false);
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmationDialog.show();
    }

    /**
     * One-button error dialog that cannot be cancelled; confirming only dismisses it.
     */
    private void showErrorDialog(String errorMessage) {
        final SingleButtonConfirmationDialog confirmationDialog = new SingleButtonConfirmationDialog(context, errorMessage, OrderApplication.getAppContext().getString(R.string.alert_title), OrderApplication.getAppContext().getString(R.string.ok));
        confirmationDialog.setCallback(new SingleButtonConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                confirmationDialog.dismiss();
            }
        });
        confirmationDialog.setCancelable(false);
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmationDialog.show();
    }

    /**
     * The vertical list shows the coupon groups. The horizontal add-ons list starts with
     * CartAdapter2, and showProductList later replaces it with a new ProductAdapter.
     */
    private void setupRecyclerViews() {
        cartListAdapter = new CartListAdapter(getActivity(), this, source);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OrderApplication.getAppContext());
        binding.headerLayout.itemsList.setLayoutManager(linearLayoutManager);
        binding.headerLayout.itemsList.setAdapter(cartListAdapter);


        cartAdapter2 = new CartAdapter2(getActivity(), this);
        binding.headerLayout.addonsList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(OrderApplication.getAppContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.headerLayout.addonsList.setLayoutManager(layoutManager);
        binding.headerLayout.addonsList.setAdapter(cartAdapter2);
    }

    /**
     * Adds a space after the currency code, or uses a single space when the code is null. Example:
     * code SAR gives the prefix "SAR ".
     */
    private void updateBillTotals(final CartModel cartModel) {
        if (cartModel != null) {
            if (cartModel.getCurrencyCode() != null)
                bindBillDetails(cartModel.getCurrencyCode() + " ", cartModel);
            else
                bindBillDetails(" ", cartModel);
        }
    }

    /**
     * Shows the delivery fee as currency plus formatted amount; a null, zero or negative fee hides
     * the row.
     */
    private void updateDeliveryCharge(String currency, Double value) {
        if (value != null && value > 0) {
            viewModel.setDeliveryFeeVisibility(View.VISIBLE);
            viewModel.deliveryChargeText.setValue(currency + AppUtils.formatPrice2(value));
        } else {
            viewModel.setDeliveryFeeVisibility(View.GONE);
        }
    }

    /**
     * Same rule for the packaging cost: only a positive value is shown.
     */
    private void updatePackageCharge(String currency, Double value) {
        if (value != null && value > 0) {
            viewModel.packageCost.setValue(View.VISIBLE);
            viewModel.packageChargeText.setValue(currency + AppUtils.formatPrice2(value));
        } else {
            viewModel.packageCost.setValue(View.GONE);
        }
    }

    private void updateTotalPrice(String currency, Double value) {
        // The total row is drawn by viewModel.showBill from the currency prefix.
        viewModel.showBill(currency);
    }

    /**
     * The counter goes up on every call, even when the first call is skipped because the source is
     * null or a reorder. Example: the first call (count 1) loads store availability; the second
     * (count 2) checks delivery against viewModel.storeAvailability.
     */
    private void applyAddressSelection(StoreLocationModel location, Address2 address2, boolean arrivesFlag) {
        if (++addressSelectCount <= 1) {
            if (source != null && !source.equals("PAST_ORDER_DETAIL_FRAGMENT")) {
                viewModel.loadStoreAvailability(location, address2, arrivesFlag);
            }
        } else {
            viewModel.checkDeliveryAvailability(location, address2, arrivesFlag, viewModel.storeAvailability);
        }
    }

    /**
     * Shows the tax as currency plus formatted amount only when it is positive.
     */
    private void updateTaxAmount(String currency, Double value) {
        if (value != null && value > 0) {
            viewModel.setTaxVisible(View.VISIBLE);
            String t = AppUtils.formatPrice2(value);
            viewModel.taxAmountText.setValue(currency + t);
        } else {
            viewModel.setTaxVisible(View.GONE);
        }
    }

    /**
     * An empty or null text puts the hint in place and makes the row INVISIBLE, so it still takes
     * up its space.
     */
    private void updateDeliveryTime(String deliveryText) {
        if (deliveryText != null && !deliveryText.isEmpty()) {
            viewModel.deliveryDateText.setValue(deliveryText);
            viewModel.setDeliveryVisibility(View.VISIBLE);
        } else {
            viewModel.deliveryDateText.setValue(OrderApplication.getAppContext().getString(R.string.delivery_note_hint));
            viewModel.setDeliveryVisibility(View.INVISIBLE);
        }
    }

    private void setupCartButtons() {
        binding.arrowImage.setOnClickListener(this::onNoteClick);
    }

    /**
     * Shows the progress bar, then takes one of two paths. When the arguments come from the
     * address screen with coordinates, it pops that screen and builds the address and store id
     * from the arguments. Otherwise it uses the event's address and reads the store id from the
     * cart table.
     */
    private void handleAddressResult(Address2 address2, boolean arrivesFlag) {
        binding.progressBar.setVisibility(View.VISIBLE);

        if (getArguments() != null && getArguments().getString("source") != null && getArguments().getString("source").equals("address") && getArguments().getString("latitude") != null && getArguments().getString("longitude") != null) {
            navigateBack();
            addressSelected = true;
            viewModel.setAddressVisibility(View.VISIBLE);
            viewModel.getAddressSelection().setValue(View.INVISIBLE);

            viewModel.addressLabel.setValue(context.getString(R.string.deliver_to) + " " + getAddressLabel(getArguments().getString("address_type"), getArguments().getString("OTHER_ADDRESS")));
            viewModel.deliveryInfo.setValue(getArguments().getString("address"));
            viewModel.addressType.setValue(getArguments().getString("address_type"));
            viewModel.addressCount = getArguments().getInt("address_id");
            Address2 buildAddress = buildAddressFromArgs();
            StoreLocationModel storeLocationModel = new StoreLocationModel();
            storeLocationModel.setStoreOid(getArguments().getInt("store_id"));
            if (getArguments().getString("latitude") != null && getArguments().getString("longitude") != null) {
                // Double.valueOf throws NumberFormatException for coordinate text that is not
                // numeric.
                storeLocationModel.setLatitude(Double.valueOf(getArguments().getString("latitude")));
                storeLocationModel.setLongitude(Double.valueOf(getArguments().getString("longitude")));
                storeLocationModel.setAddressId(getArguments().getInt("address_id"));
            }

            applyAddressSelection(storeLocationModel, buildAddress, arrivesFlag);
            if (getActivity() instanceof HomeActivity)
                HomeActivity.setPendingAction(28);

            FirebaseAnalyticsTracker.instance.logShippingInfo(buildAddress);

        } else {
            viewModel.setAddressVisibility(View.VISIBLE);
            viewModel.getAddressSelection().setValue(View.INVISIBLE);
            // An address label is built only when a house number, a landmark, or both a location
            // and an address are present; otherwise the empty-address view is shown.
            if (!TextUtils.isEmpty(address2.getHouseNo()) || !TextUtils.isEmpty(address2.getLandMark()) || (!TextUtils.isEmpty(address2.getLocation()) && !TextUtils.isEmpty(address2.getAddress()))) {
                // The parts are joined in this order: house number, address, landmark, location,
                // each through appendCommaSpace, then the city through orEmpty.
                String location = AndroidUtil.appendCommaSpace(address2.getHouseNo()) + AndroidUtil.appendCommaSpace(address2.getAddress()) + AndroidUtil.appendCommaSpace(address2.getLandMark()) + AndroidUtil.appendCommaSpace(address2.getLocation()) + AndroidUtil.orEmpty(address2.getCityName());
                viewModel.addressLabel.setValue(context.getString(R.string.deliver_to) + " " + getAddressLabel(address2.getAddressType(), address2.getOtherAddressDetails()));
                viewModel.deliveryInfo.setValue(location);
                binding.detailLayout.rootLayout.setVisibility(View.VISIBLE);
                showEmptyState();

            } else {
                showEmptyAddress();
            }

            viewModel.addressType.setValue(address2.getAddressType());
            viewModel.addressCount = address2.getDeliveryAddressId();

            StoreLocationModel storeLocationModel = new StoreLocationModel();
            storeLocationModel.setStoreOid(AppDatabase.getInstance().shoppingCartItemDao().getStoreId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()));
            if (address2.getLatitude() != null && address2.getLongitude() != null) {
                storeLocationModel.setLatitude(Double.valueOf(address2.getLatitude()));
                storeLocationModel.setLongitude(Double.valueOf(address2.getLongitude()));
                storeLocationModel.setAddressId(address2.getDeliveryAddressId());
            }
            // The event's address becomes a cart address only with the arrives flag, or after the
            // argument path has marked an address as selected.
            if (arrivesFlag || addressSelected) {
                address2.setCartAddress(Boolean.TRUE);
            }
            applyAddressSelection(storeLocationModel, address2, arrivesFlag);
            if (getActivity() instanceof HomeActivity)
                HomeActivity.setPendingAction(28);

            FirebaseAnalyticsTracker.instance.logShippingInfo(address2);

        }

    }

    /**
     * Shows the combo discount as currency, a minus sign, then the formatted amount, only when it
     * is positive.
     */
    private void updateComboDiscount(String currency, Double value) {
        if (value != null && value > 0) {
            viewModel.setAddonVisibility(View.VISIBLE);
            String t = AppUtils.formatPrice2(value);
            viewModel.comboText.setValue(currency + "-" + t);
        } else {
            viewModel.setAddonVisibility(View.GONE);
        }
    }

    /**
     * Example: store "Mall" at "Street 4" shows "Mall , Street 4". The address detail row is
     * hidden for a pickup store.
     */
    private void handleStoreSelected(StoreInfo store) {
        viewModel.setAddressVisibility(View.VISIBLE);
        viewModel.getAddressSelection().setValue(View.INVISIBLE);
        String location = store.getStoreName() + " , " + store.getStoreAddress();
        viewModel.deliveryInfo.setValue(location);
        showEmptyState();
        if (getActivity() instanceof HomeActivity)
            HomeActivity.setPendingAction(28);
        binding.detailLayout.rootLayout.setVisibility(View.GONE);
    }

    /**
     * Clears the stored offer, then scans from the last item back to the first. The first item
     * found with a coupon id and this BOGO code supplies the stored offer, so the match nearest
     * the end of the list wins; with no match the key stays null.
     */
    private void storeBogoOffer(List<ShoppingCartItemModel> shoppingCartItemModelList, String couponCode) {
        SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, null);
        for (int i = shoppingCartItemModelList.size() - 1; i >= 0; i--) {
            ShoppingCartItemModel item = shoppingCartItemModelList.get(i);
            if (item.getCouponOid() != null && couponCode.equals(item.getBogoCouponCode())) {
                CouponOffer offer = new CouponOffer();
                offer.setCouponOid(item.getCouponOid());
                offer.setBogoCouponCode(couponCode);
                offer.setCouponName(item.getCouponName());
                offer.setCouponMaxLimit(item.getCouponMaxLimit());
                offer.setCouponDiscount(item.getCouponDiscount());
                offer.setCouponDiscountType(item.getCouponDiscountType());
                offer.setCouponDiscountPercentage(item.getCouponDiscountPercentage());
                offer.setCouponBuyQuantity(item.getCouponBuyQuantity());
                offer.setCouponGetQuantity(item.getCouponGetQuantity());
                offer.setFixedCouponOfferMessage(item.getFixedCouponOfferMessage());
                offer.setIsSpecificProduct(item.getSpecificProduct());
                SessionStore.INSTANCE.putObject(AppConstant.BOGO_OFFER_KEY, offer);
                break;
            }
        }
    }


    private void observeLoginState() {
        viewModel.loginRequested.observeForever(r -> onAddAddressClicked(r));
    }

    /**
     * Visibility is set twice: first from the input list, then from the list left after filtering
     * against the cart. Example: five suggestions that are all already in the cart end up hidden.
     * Each call builds a new ProductAdapter and marks every product with view type 2.
     */
    private void showProductList(List<MenuProduct> menuProducts) {

        if (menuProducts != null && !menuProducts.isEmpty()) {
            binding.headerLayout.headerText.setVisibility(View.VISIBLE);
            binding.headerLayout.addonsList.setVisibility(View.VISIBLE);
        } else {
            binding.headerLayout.headerText.setVisibility(View.GONE);
            binding.headerLayout.addonsList.setVisibility(View.GONE);

        }

        if (menuProducts != null && menuProducts.size() > 0) {
            productAdapter = new ProductAdapter(getActivity(), storeInfo, this, binding.headerLayout.bottomLayout);
            binding.headerLayout.addonsList.setAdapter(productAdapter);
            for (int i = 0; i < menuProducts.size(); i++) {
                menuProducts.get(i).setViewType(2);
            }
            List<ShoppingCartItemModel> shoppingCartItemModelList = AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            final LinkedHashMap<String, ShoppingCartItemModel> shoppingCartItemModelLinkedHashMap = buildProductMap(shoppingCartItemModelList);

            List<MenuProduct> menuProductList = OrderUseCase.filterCartProducts(menuProducts, shoppingCartItemModelLinkedHashMap, storeInfo, true, shoppingCartItemModelList);
            if (menuProductList.size() > 0) {
                binding.headerLayout.headerText.setVisibility(View.VISIBLE);
                binding.headerLayout.addonsList.setVisibility(View.VISIBLE);
            } else {
                binding.headerLayout.headerText.setVisibility(View.GONE);
                binding.headerLayout.addonsList.setVisibility(View.GONE);

            }
            try {
                PreferenceStore.getInstance(getActivity()).putString("CartId", String.valueOf(cartModel.getShoppingCartId() != null ? cartModel.getShoppingCartId() : 0));
            } catch (Exception ex) {
                Logger2.logError(CartFragment.class.getSimpleName(), ex.getMessage());
            }
            productAdapter.setProducts(menuProductList, storeInfo, true);
        }


    }

    /**
     * Keys items by product id, or by the add-ons identifier when the id is null. A duplicate adds
     * the earlier quantity onto the later item, which then replaces it. Example: id 5 with
     * quantity 1, then id 5 with quantity 2, leaves one entry with quantity 3. Quantities are
     * changed on the list items themselves.
     */
    private LinkedHashMap<String, ShoppingCartItemModel> buildProductMap(List<ShoppingCartItemModel> shoppingCartItemModelList) {
        final LinkedHashMap<String, ShoppingCartItemModel> shoppingCartItemModelLinkedHashMap = new LinkedHashMap<>();
        ShoppingCartItemModel shoppingCartItemModel;

        if (shoppingCartItemModelList != null && !shoppingCartItemModelList.isEmpty()) {
            for (ShoppingCartItemModel shoppingCartItemModel1 : shoppingCartItemModelList) {
                if (shoppingCartItemModel1.getProductId() != null) {
                    shoppingCartItemModel = shoppingCartItemModelLinkedHashMap.get(shoppingCartItemModel1.getProductId().toString());
                } else {
                    shoppingCartItemModel = shoppingCartItemModelLinkedHashMap.get(shoppingCartItemModel1.getAddonsIndentifiedID());
                }
                if (shoppingCartItemModel != null) {
                    shoppingCartItemModel1.setQuantity(shoppingCartItemModel1.getQuantity() + shoppingCartItemModel.getQuantity());
                    shoppingCartItemModelLinkedHashMap.put(shoppingCartItemModel1.getProductId() != null ? shoppingCartItemModel1.getProductId().toString() : shoppingCartItemModel1.getAddonsIndentifiedID(), shoppingCartItemModel1);
                } else {
                    shoppingCartItemModelLinkedHashMap.put(shoppingCartItemModel1.getProductId() != null ? shoppingCartItemModel1.getProductId().toString() : shoppingCartItemModel1.getAddonsIndentifiedID(), shoppingCartItemModel1);
                }
            }
        }
        return shoppingCartItemModelLinkedHashMap;
    }

    /**
     * Without a coupon response, every row comes from the cart's bill. With one, the total, tax
     * and discount label come from the response. When the cart has a coupon type, the discount
     * total is the total discount minus the coupon discount; for example 10 minus 4 shows 6. A
     * failed subtraction is logged and leaves that row as it was.
     */
    private void bindBillDetails(String currency, CartModel cartModel) {
        if (couponResponse == null) {
            if (cartModel != null && cartModel.getBillDetailsModel() != null) {
                updateDeliveryCharge(currency, cartModel.getBillDetailsModel().getDeliveryCharge());
                updatePackageCharge(currency, cartModel.getBillDetailsModel().getTotalPackageCost());
                if (cartModel.getBillDetailsModel() != null)
                    updateTotalPrice(currency, cartModel.getBillDetailsModel().getTotalPrice());
                updateTaxAmount(currency, cartModel.getBillDetailsModel().getTotalTax());
                updateSubtotalText(currency, cartModel.getBillDetailsModel().getSubTotalPrice());
                if (cartModel.getCouponType() == null)
                    updateDiscountTotal(currency, cartModel.getBillDetailsModel().getTotalDiscountPrice());
                else {
                    try {
                        updateDiscountTotal(currency, cartModel.getBillDetailsModel().getTotalDiscountPrice() - cartModel.getBillDetailsModel().getCouponDiscountPrice());
                    } catch (Exception e) {
                        Logger2.logError(CartFragment.class.getSimpleName(), e.getMessage());
                    }

                }
                updateComboDiscount(currency, cartModel.getBillDetailsModel().getComboDiscountPrice());
                updateDiscountLabel(currency, cartModel.getBillDetailsModel().getTotalDiscountPrice());
            }
        } else {
            if (cartModel != null && cartModel.getBillDetailsModel() != null) {
                updateDeliveryCharge(currency, cartModel.getBillDetailsModel().getDeliveryCharge());
                updatePackageCharge(currency, cartModel.getBillDetailsModel().getTotalPackageCost());
                updateTotalPrice(currency, couponResponse.getPayableAmount());
                updateTaxAmount(currency, couponResponse.getTotalTax());
                updateSubtotalText(currency, cartModel.getBillDetailsModel().getSubTotalPrice());
                if (cartModel.getCouponType() == null)
                    updateDiscountTotal(currency, cartModel.getBillDetailsModel().getTotalDiscountPrice());
                else {
                    try {
                        updateDiscountTotal(currency, cartModel.getBillDetailsModel().getTotalDiscountPrice() - cartModel.getBillDetailsModel().getCouponDiscountPrice());
                    } catch (Exception e) {
                        Logger2.logError(CartFragment.class.getSimpleName(), e.getMessage());
                    }

                }
                updateComboDiscount(currency, cartModel.getBillDetailsModel().getComboDiscountPrice());
                updateDiscountLabel(currency, couponResponse.getTotalDiscount());
            }
        }
    }


    /**
     * 1002 enables delivery with mode 5 and button mode 0; 1001 enables pickup with mode 6 and
     * button mode 1; 1003 falls back to setDeliveryType(null). Any other code does nothing.
     */
    private void handleDeliveryMode(final int n) {
        if (n == 1002) {
            viewModel.setDeliveryEnabled(true);
            viewModel.setPickupEnabled(false);
            viewModel.setDeliveryMode(5);
            setDeliveryButtons(0);
        } else if (n == 1001) {
            viewModel.setDeliveryEnabled(false);
            viewModel.setPickupEnabled(true);
            viewModel.setDeliveryMode(6);
            setDeliveryButtons(1);
        } else if (n == 1003) {
            setDeliveryType(null);
        }
    }

    /**
     * Returns the label to show and, as a side effect, sets the address icon. An empty or OTHER
     * type uses the other detail when one is given (example: OTHER with "Gym" gives "Gym");
     * otherwise the type comes back unchanged and the icon stays. WORK and the office value both
     * become "WORK" with the work icon.
     */
    private String getAddressLabel(final String s, final String otherDetail) {
        String addressLabel = s;
        if (!TextUtils.isEmpty(s) && !s.equalsIgnoreCase("OTHER")) {
            if (s.equalsIgnoreCase(AppConstant.HOME_VALUE)) {
                binding.detailLayout.iconLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_home));
            } else if (!s.equalsIgnoreCase("WORK") && !s.equalsIgnoreCase(AppConstant.OFFICE_VALUE)) {
                binding.detailLayout.iconLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_other));
            } else {
                binding.detailLayout.iconLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_work));
                addressLabel = "WORK";
            }
        } else if (!TextUtils.isEmpty(otherDetail)) {
            binding.detailLayout.iconLeft.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_other));
            addressLabel = otherDetail;
        }
        return addressLabel;
    }

    /**
     * Clicking the note field logs analytics, with any failure ignored; every edit is saved
     * through saveNote.
     */
    private void setupNoteField() {
        try {
            binding.headerLayout.noteEdit.setOnClickListener(this::onAddNoteClick);
        } catch (Exception ex) {

        }
        binding.headerLayout.noteEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                viewModel.saveNote(editable.toString());
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
        });
    }

    private int getBottomSheetHeight() {
        // Example: a 2000-pixel-high screen gives a 1900-pixel sheet.
        return getScreenHeight() * 95 / 100;
    }

    /**
     * Shows the discount total as currency, a minus sign, then the formatted amount, only when it
     * is positive.
     */
    private void updateDiscountTotal(String currency, Double value) {
        if (value != null && value > 0) {
            viewModel.totalDiscount.setValue(View.VISIBLE);
            String t = AppUtils.formatPrice2(value);
            viewModel.discountTotalText.setValue(currency + "-" + t);
        } else {
            viewModel.totalDiscount.setValue(View.GONE);
        }
    }

    /**
     * The transaction id is read only when its key exists. The shopping cart and order info are
     * read together, only when a cart parcel is present. A CONTACT entry copies a non-empty name
     * and mobile number into the view model and the session store.
     */
    private void readArguments() {
        if (getArguments() != null) {
            source = getArguments().getString("source");
            fromSource = getArguments().getString("from");
            viewModel.setNavigationSource(source);

            if (getArguments().get("TRANSACTION_OID") != null)
                transactionId = getArguments().getLong("TRANSACTION_OID");
            if (getArguments().getParcelable(AppConstant.CART) != null) {
                shoppingCart = getArguments().getParcelable(AppConstant.CART);
                orderInfo = getArguments().getParcelable("Order_Info");
            }
            if (source != null && source.equalsIgnoreCase("CONTACT")) {
                if (getArguments().getString("name") != null
                        && !getArguments().getString("name").isEmpty()) {
                    viewModel.customerName = getArguments().getString("name");
                    SessionStore.INSTANCE.putString("name", viewModel.customerName);
                }
                if (getArguments().getString("MobileNumberCart") != null
                        && !getArguments().getString("MobileNumberCart").isEmpty()) {
                    viewModel.customerMobile = getArguments().getString("MobileNumberCart");
                    SessionStore.INSTANCE.putString("MobileNumberCart", viewModel.customerMobile);
                }

            }
        }
        try {
            // Treat the cart as opened from a dynamic link when the entry fragment is the only one on the stack
            if (fromSource == null && getActivity() != null) {
                // With an empty back stack, getBackStackEntryAt(0) throws; the catch below logs it
                // and fromSource stays null.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                    if (getActivity().getSupportFragmentManager().getBackStackEntryAt(0).getName().equalsIgnoreCase(OfferDetailsFragment.class.getName()))
                        fromSource = "dynamicLink";
                }
            }
        } catch (Exception ex) {
            Logger2.logError(CartFragment.class.getSimpleName(), ex.getMessage());
        }

    }

    /**
     * Writes the status for the current language's cart rows; clearing the schedule passes an
     * empty status.
     */
    public void setCartStatus(String status) {
        try {
            AppDatabase.getInstance().shoppingCartItemDao().updateStatus(status, LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
        } catch (Exception ex) {
            Logger2.logError(CartFragment.class.getSimpleName(), ex.getMessage());
        }

    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Marks the cart as updated before the dialog is closed by cancel.
     */
    @Override
    public void onCancel(@NonNull final DialogInterface dialog) {
        super.onCancel(dialog);
        viewModel.setCartUpdated(Boolean.TRUE);
        dialog.dismiss();
    }


    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.schedule_button) {
            openScheduleFragment(viewModel.scheduleOrdering.getValue() != null && viewModel.scheduleOrdering.getValue() ? 1.0d : 0.0d);

        } else if (view.getId() == R.id.change_time_button || view.getId() == R.id.schedule_pickup_button) {
            // Without a connection, the schedule buttons do nothing and give no message.
            if (AppUtils.isConnected2(getActivity())) {
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put(String.valueOf(AnalyticsKey.store_name), storeInfo.getStoreName());
                    ScreenEventLogger.instance.logScreenEvent(AnalyticsKey.cart, AnalyticsKey.schedule_pickup_click,
                            CartFragment.class.getName(),
                            map);
                } catch (Exception ex) {

                }

                openScheduleFragment(viewModel.scheduleOrdering.getValue() != null && viewModel.scheduleOrdering.getValue() ? 1.0d : 0.0d);

            }
        } else if (view.getId() == R.id.clear_schedule_button) {
            viewModel.arrivesVisible.setValue(View.GONE);
            viewModel.getScheduleVisibility().setValue(View.VISIBLE);
            viewModel.setScheduleTime("");
            setCartStatus("");
            binding.detailLayout.dateText.setVisibility(View.GONE);
            binding.detailLayout.subtitleText.setVisibility(View.GONE);
        } else if (view.getId() == R.id.car_plate_button) {
            showCarPlateDialog();
        } else if (view.getId() == R.id.contact_button) {
            // The phone text is parsed into a name and a number. Example: "Name, +12 3456789"
            // gives name "Name" and, skipping the six characters from the comma, number "3456789".
            // Without a comma but with "+", the first four characters are dropped, so "+12
            // 3456789" becomes "3456789". Plain text becomes the number with an empty name.
            if (binding.headerLayout.phoneText.getText() != null && binding.headerLayout.phoneText.getText().toString() != null) {
                if (!binding.headerLayout.phoneText.getText().toString().isEmpty()) {
                    openContactDetails(binding.headerLayout.phoneText.getText().toString().contains(",") ? binding.headerLayout.phoneText.getText().toString().substring(0, binding.headerLayout.phoneText.getText().toString().indexOf(",")) : "", binding.headerLayout.phoneText.getText().toString().contains(",") ? binding.headerLayout.phoneText.getText().toString().substring(binding.headerLayout.phoneText.getText().toString().indexOf(",") + 6, binding.headerLayout.phoneText.getText().toString().length()) : (binding.headerLayout.phoneText.getText().toString().contains("+") ? binding.headerLayout.phoneText.getText().toString().substring(4, binding.headerLayout.phoneText.getText().toString().length()) : (binding.headerLayout.phoneText.getText().toString())));
                } else {
                    openContactDetails("", "");
                }
            }

        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the cart bottom sheet style before the dialog is created.
        this.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.cart_bottom_sheet);
    }


    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        // A retained binding is returned as it is, without injecting, reading arguments or
        // registering observers a second time.
        if (binding != null) {
            isViewCreated = false;
        } else {
            isViewCreated = true;
            if (getActivity() instanceof HomeActivity) {
                HomeActivity.setCurrentScreen(1);
            }

            binding = DataBindingUtil.inflate(layoutInflater, R.layout.cart_new_layout, viewGroup, false);
            OrderApplication.getInstance().getOrderComponent().injectCartFragment(this);

            viewModel = ViewModelProviders.of(this, viewModelFactory).get(CartViewModel.class);
            binding.setLifecycleOwner(this);
            binding.setOrderModel(viewModel);
            // The contact shown (name, code and mobile) is the text the contact link reads.
            viewModel.deliveryAddressText.observe(this, binding.headerLayout.phoneText::setText);
            viewModel.isRefreshing = false;
            // Only a stored DELIVERY_TYPE of exactly CURBSIDE underlines the extra text.
            if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equals("CURBSIDE")) {

                binding.headerLayout.extraText.setPaintFlags(binding.headerLayout.extraText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            // Arguments are read before the view model state is reset and before the observers are
            // registered, so source and fromSource are already set when the first events arrive.
            readArguments();
            setupCartButtons();
            resetViewModelState();


            observeResult();
            observeDeliveryNote();

            setupCouponObserver();
            observeLoginState();
            observeCouponReady();
            setupNoteField();
            this.paymentOpener = this;
            getDialog().setOnShowListener(this::onPlateDialogShown);
            binding.summaryLayout.actionRow.setOnClickListener(this::onCheckoutClick);
            binding.summaryLayout.titleView.setOnClickListener(this::onPickupClick);
            AppUtils.logScreenView("Cart", getClass().getName());
            ShoppingCartItemDao shoppingCartItemDao = AppDatabase.getInstance().shoppingCartItemDao();
            // Plate editing and the vehicle plate load are set up only for a logged-in user with a
            // curbside cart.
            if (shoppingCartItemDao.getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) != null && AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()).equalsIgnoreCase("CURBSIDE") && Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
                setupPromoTextWatcher();
                binding.headerLayout.extraText.setOnClickListener(this);
                viewModel.loadCarPlates();
            }
        }


        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view model's subscriptions when the fragment is destroyed.
        viewModel.clearDisposables();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // A view can have only one parent; since onCreateView returns this same root when the
            // binding is kept, it is detached here so it can be attached again.
            final ViewGroup viewGroup = (ViewGroup) binding.getRoot().getParent();
            if (viewGroup != null) {
                viewGroup.removeView(binding.getRoot());
            }
        }
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Restores HomeActivity's current screen to 1 and reports the cart's store id to the
        // registered cart callback.
        if (getActivity() instanceof HomeActivity) {
            HomeActivity.setCurrentScreen(1);
        }
        if (cartRootView != null && cartCallback != null && cartModel != null) {
            if (cartModel.getStoreId() != null) {
                cartCallback.onCartUpdated(cartModel.getStoreId());
            }
        }
        try {
            // The FOODIE_SNACKBAR callbacks run only when dismissCallback is set; any failure is
            // logged and recorded with Crashlytics.
            if (getArguments() != null && getArguments().getString("parentsource") != null && getArguments().getString("parentsource").equals("FOODIE_SNACKBAR")) {
                if (dismissCallback != null) {
                    dismissCallback.onDismissed();
                    dismissCallbackExtra.onDismissed();
                }
            }

        } catch (Exception ex) {
            Logger2.logError(CartFragment.class.getName(), ex.getMessage());
            FirebaseCrashlytics.getInstance().log(ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getArguments() != null) {
            // Clearing the arguments means later reads, such as handleArguments after an activity
            // result or the address handlers, see an empty bundle.
            getArguments().clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets snackbar mode 1 while the cart is showing; the screens opened from the cart set it
        // to -1.
        CartSnackBar.setSnackBarMode(1);
        binding.shimmerLayout.startShimmer();
        binding.detailLayout.actionText.setOnClickListener(this);
        binding.detailLayout.iconRight.setOnClickListener(this);
        binding.detailLayout.iconCenter.setOnClickListener(this);
        binding.headerLayout.changeText.setOnClickListener(this);
        setupKeyListener();
        // Runs after setupKeyListener, because that method needs getView, which is only set once
        // onCreateView has returned.
        handleArguments();

        setupRecyclerViews();

    }

    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, final int n) {

    }

    /**
     * Ordinal 73 shows the text in the message panel and hides the cart. Every other ordinal shows
     * the error panel, using the default error text when the message is empty.
     */
    public void showCartMessage(String msg, AppEvent appEvent) {
        switch (appEvent.ordinal()) {
            case 73:
                viewModel.setInstructions(msg);
                viewModel.setErrorViewVisibility(View.GONE);
                viewModel.noItemVisible.setValue(View.GONE);
                viewModel.messageVisible.setValue(View.VISIBLE);
                viewModel.cartVisibility.setValue(View.GONE);
                viewModel.setNoteVisibility(View.GONE);
                break;
            default:
                if (msg != null && !msg.isEmpty())
                    viewModel.setInstructions(msg);
                else
                    viewModel.setInstructions(context.getString(R.string.default_error));
                viewModel.noItemVisible.setValue(View.GONE);
                viewModel.messageVisible.setValue(View.GONE);
                viewModel.setErrorViewVisibility(View.VISIBLE);
                viewModel.setNoteVisibility(View.GONE);
                break;
        }
    }

    /**
     * The donation block is kept invisible rather than gone.
     */
    public void resetViewModelState() {
        viewModel.retryVisible.setValue(View.GONE);
        viewModel.emptyVisible.setValue(View.GONE);
        viewModel.itemsVisible.setValue(View.GONE);
        viewModel.cartPanelVisibility.setValue(View.VISIBLE);
        viewModel.getCouponVisibility().setValue(View.GONE);
        viewModel.getCouponVisibilityInt().setValue(View.GONE);
        viewModel.messageVisible.setValue(View.GONE);
        viewModel.bogoVisibility.setValue(View.GONE);
        viewModel.cartVisibility.setValue(View.VISIBLE);
        viewModel.discountVisibility.setValue(View.GONE);
        viewModel.itemTotal.setValue(0);
        viewModel.billVisibility.setValue(View.VISIBLE);
        viewModel.totalCount.setValue(0);
        viewModel.payVisible.setValue(View.VISIBLE);
        viewModel.detailsVisible.setValue(View.VISIBLE);
        viewModel.summaryVisible.setValue(View.VISIBLE);
        viewModel.footerVisible.setValue(View.VISIBLE);
        viewModel.rewardVisible.setValue(View.GONE);
        viewModel.walletVisible.setValue(View.GONE);
        viewModel.pointsVisible.setValue(View.GONE);
        viewModel.tipVisible.setValue(View.GONE);
        viewModel.instructionsVisible.setValue(View.VISIBLE);
        viewModel.paymentModeVisible.setValue(View.VISIBLE);
        viewModel.donationVisible.setValue(View.INVISIBLE);

        // Delivery starts disabled with the checkout button visible; the delivery-mode events
        // enable it later.
        viewModel.setDeliveryEnabled(false);
        viewModel.buttonVisibility.setValue(View.VISIBLE);
        viewModel.progressVisibility.setValue(View.GONE);
    }

    public interface CartDismissCallBack {

        void onDismissed();
    }

    @Override
    public void onCarNumberClick(String carNumber) {
        binding.headerLayout.nameEdit.setText(carNumber);
    }

    public void notifyCartCallback(int quantity, int adapterItemCount) {
        // Passes the quantity and the adapter's item count, as text, to the registered cart
        // callback, if there is one.
        if (cartCallback != null) {
            cartCallback.onQuantityChanged(quantity, String.valueOf(adapterItemCount));
        }
    }

    /**
     * Replaces the container's content with the schedule screen on the back stack, using the
     * deliveryType field, which is still DELIVERY until updateScheduleText has run. The default
     * time passed is 1.0 or 0.0.
     */
    public void openScheduleFragment(Double curbSideDeliveryTime) {
        final Fragment scheduleTimeFragment = new ScheduleTimeFragment();
        final Bundle args = new Bundle();
        args.putInt("store_id", cartModel.getStoreId());
        args.putString("DELIVERY_TYPE", deliveryType);
        args.putDouble("DefaultDeliveryTime", curbSideDeliveryTime);
        scheduleTimeFragment.setArguments(args);
        getActivity().getSupportFragmentManager().beginTransaction().setReorderingAllowed(true).replace(R.id.fragmentContainer, scheduleTimeFragment, ScheduleTimeFragment.class.getSimpleName()).addToBackStack(null).commit();
        dismiss();
    }

    @Override
    public void onCartUpdated() {
        reloadCart();
    }

    @Override
    public void onButtonClick(int buttonId) {
        if (buttonId == R.id.refresh_button) {
            viewModel.loadCart(2, false, true);
        } else if (buttonId == R.id.pay_button) {
            // Passing null is fine because onCheckoutClick does not read its view argument.
            onCheckoutClick(null); // the pay bar's Checkout runs the cart's checks
        }
    }

    @Override
    public void onCartButtonClicked(StatusResult result) {
        // A database update reloads the cart; no connection hides the shimmer and emits the
        // no-internet message. A reward the user is not eligible for asks them to complete their
        // profile, and an exceeded limit shows the data as a snackbar.
        if (result.getStatus() == AppEvent.UPDATE_IN_DB) {
            reloadCart();
        } else if (result.getStatus() == AppEvent.NO_INTERNET_CONNECTION) {
            viewModel.shimmerVisibility.setValue(View.GONE);
            viewModel.showShimmer = false;
            viewModel.emitMessage(context.getString(R.string.no_internet), AppEvent.NO_INTERNET_CONNECTION);
        } else if (result.getStatus() == AppEvent.NOT_ELIGIBLE_FOR_REWARD) {
            showProfileConfirmation(context.getString(R.string.not_eligible_for_reward));
        } else if (result.getStatus() == AppEvent.EXCEED_AVAILED_LIMIT) {
            AppUtils.showSnackbarMessage(binding.coordinatorLayout, result.getData().toString());
        }
    }

    @Override
    public void onPaymentRequested(BillDetailsModel billDetails) {
        CartEvents.sendCartEvent(context, "Open Points page", cartModel.getShoppingCartId().toString());

        // A zero bill, as judged by isZero, submits a payment receipt directly; any other amount
        // opens the payment screen. With no bill or no amount, nothing happens.
        if (billDetails != null && billDetails.getBillAmount() != null) {
            final boolean isPointsEligible = viewModel.isZero(billDetails.getBillAmount().toString());

            if (isPointsEligible) {
                viewModel.submitPaymentReceipt(viewModel.createPaymentReceipt(billDetails));
            } else {
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.buttonVisibility.setValue(View.VISIBLE);
                openPayment(billDetails, cartModel.getShoppingCartId());
            }

        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request and result code: it clears the current language's cart rows and
        // reapplies the entry setup from the source field.
        AppDatabase.getInstance().shoppingCartItemDao().clearCart(LocationHelper.INSTANCE.getLanguageCode());
        handleArguments();
    }


}
