/*
 * Displays one past order's details and drives reorder and star rating from it. onCreateView
 * injects dependencies, builds the OrderDetailViewModel and subscribes three handlers.
 * onViewCreated then reads the arguments, asks the ViewModel to observe the order by its txnOid,
 * and wires the toolbar, reorder button and rating bar. The order-details result stores the loaded
 * TransactionDetails in a field that the cart, feedback and rating code later read, so those paths
 * need that result to have arrived first. A ShoppingCart arriving on the success stream opens the
 * cart only if the store accepts the cart's delivery type.
 */
package app.pastorder;

import app.util.AppEvent;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tt.order.core.utils.alertdialog.ConfirmationDialog;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.order.past_order.data.datasource.remote.TransactionRemoteApi;
import com.tt.order.order.past_order.presentation.view.fragment.FeedBackFragment;
import com.tt.order.payment.datamodel.model.LineItem2;
import com.tt.order.payment.datamodel.model.TransactionDetails;

import cart.CartGroup;

import app.detail.presenter.CartListAdapter;
import app.detail.presenter.PaymentItemAdapter;
import app.detail.presenter.PaymentSummaryAdapter;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import app.databinding.ShimmerListBinding;

import order.transaction.model.StatusResponse;
import order.transaction.model.Transaction;

import app.order2.ApiResult;

import app.analytics3.FirebaseAnalyticsTracker;

import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;
import app.di3.ViewModelFactory;
import app.detail.model.OrderDetailViewModel;
import app.cart2.ShoppingCart;
import app.payment.PaymentAdapter;
import app.context.OrderApplication;
import storage.PreferenceStore;
import com.danbro.app.R;
import com.tt.order.core.database.AppDatabase;

/**
 * Shows one past order, loaded from a Transaction, a favourite order or a raw txnOid string in the
 * arguments. It also handles reorder and star rating. ViewModel results arrive on three LiveData
 * streams, and each stream has its own handler.
 */
public class PastOrderDetailFragment
extends Fragment
implements View.OnClickListener {
    /**
     * Factory handed to ViewModelProviders in onCreateView; the members injector sets it, so
     * injection must run before the ViewModel is created.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    /**
     * Set by the members injector along with viewModelFactory.
     */
    @Inject
    TransactionRemoteApi transactionRemoteApi;
    /**
     * Kept across view recreation: onCreateView returns its existing root instead of inflating
     * again, so injection and observer setup run once per fragment instance.
     */
    private ShimmerListBinding binding;
    private HideBottomNavigation bottomNavigation;
    /**
     * Order passed as PAST_ORDER_DATA; its store supplies the reorder store id and its delivery
     * type is checked when saving DELIVERY_TYPE.
     */
    private Transaction pastOrder;
    /**
     * Raw txnOid argument, parsed to a long when the order is observed.
     */
    private String transactionOid;
    /**
     * Holds the last ReorderorNot argument read in onViewCreated; only the exact value YES shows
     * the header.
     */
    private String reorderOrNot;
    /**
     * Order passed as Favourite_data; its store is used for the reorder store id only on the
     * confirmation dialog path.
     */
    private transaction2.Transaction favouriteOrder;
    /**
     * Details from the ViewModel's order result; null until that result arrives, and read by the
     * reorder, cart, feedback and rating code.
     */
    private TransactionDetails order;
    private OrderDetailViewModel viewModel;
    private boolean isFirstLoad = false;
    /**
     * Source argument, read only when a txnOid is passed; it decides whether back and up finish
     * the activity.
     */
    private String source;
    /**
     * Fallback store id from the store_id argument, used when the matching order object is absent;
     * stays 0 when that argument is not given.
     */
    private int storeId = 0;

    /**
     * The view must be focusable in touch mode and hold focus, or its key listener receives no key
     * events; popToFirstEntry is passed through to onBackKey on every key event.
     */
    private void registerBackKeyListener(boolean popToFirstEntry) {
        this.requireView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener((view, keyCode, keyEvent) -> this.onBackKey(popToFirstEntry, view, keyCode, keyEvent));
    }

    /**
     * Consumes only the back key release and returns true; every other key event returns false and
     * goes on to normal handling.
     */
    private boolean onBackKey(boolean popToFirstEntry, View view, int keyCode, KeyEvent keyEvent) {
        // Back key released
        if (keyEvent.getAction() == 1 && keyCode == 4) {
            String currentSource = this.source;
            // notificationList is matched ignoring case, but fromNotification only exactly.
            if (currentSource != null && !currentSource.isEmpty() && (this.source.equalsIgnoreCase("notificationList") || this.source.equals("fromNotification"))) {
                this.getActivity().finish();
            } else if (popToFirstEntry) {
                if (this.getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    // Flag 0 is not POP_BACK_STACK_INCLUSIVE, so entry 0 itself stays and
                    // everything above it is popped; with an empty stack only the top entry is
                    // popped.
                    this.getActivity().getSupportFragmentManager().popBackStackImmediate(this.getActivity().getSupportFragmentManager().getBackStackEntryAt(0).getId(), 0);
                } else {
                    this.getFragmentManager().popBackStack();
                }
            } else {
                this.getFragmentManager().popBackStack();
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches uiState results by the ordinal of their status and ignores unlisted ordinals. The
     * ordinals that only forward their data to updateViewState need that data to be a String, or
     * the cast throws ClassCastException.
     */
    private void handleViewModelEvent(ApiResult apiResult) {
        // Cases are raw ordinals of AppEvent
        switch (apiResult.status.ordinal()) {
            default: {
                return;
            }
            case 53: {
                this.updateViewState(apiResult.status, (String)apiResult.data);
                return;
            }
            case 73: {
                this.updateViewState(apiResult.status, (String)apiResult.data);
                return;
            }
            // The TransactionDetails is stored in order before anything else, since later handlers
            // and the rating touch listener read that field.
            case 190: {
                this.order = (TransactionDetails)apiResult.data;
                if (this.order.isComplete()) {
                    this.binding.detailLayout.ratingBar.setIsIndicator(true);
                    this.binding.detailLayout.ratingBar.setOnRatingBarChangeListener(null);
                }
                // The header is shown only for finished orders (COMPLETED, ORDER_DELIVERED,
                // CANCELLED, Delivered, matched ignoring case). This check runs only when a brand
                // image exists.
                if (this.order.getBrandImage() != null) {
                    if (!this.order.getTxnStatus().equalsIgnoreCase("COMPLETED") && !this.order.getTxnStatus().equalsIgnoreCase("ORDER_DELIVERED") && !this.order.getTxnStatus().equalsIgnoreCase("CANCELLED") && !this.order.getTxnStatus().equalsIgnoreCase("Delivered")) {
                        this.viewModel.headerVisibility.setValue(View.GONE);
                    } else {
                        this.viewModel.headerVisibility.setValue(View.VISIBLE);
                    }
                }
                // These two checks run after the status check, so a POS or CURBSIDE order hides
                // the header even when it is finished. For example, a COMPLETED POS order with a
                // brand image is set VISIBLE and then GONE.
                if (this.order.getOmniChannel() != null && this.order.getOmniChannel().equalsIgnoreCase("POS")) {
                    this.viewModel.headerVisibility.setValue(View.GONE);
                }
                if (this.order.getDeliveryType() != null && this.order.getDeliveryType().equalsIgnoreCase("CURBSIDE")) {
                    this.viewModel.headerVisibility.setValue(View.GONE);
                }
                if (this.order != null && this.order.getLineItems() != null) {
                    if (this.order.getLineItems().size() > 0) {
                        if (this.order.getLineItems() != null && this.order.getLineItems().size() > 0) {
                            // Before grouping, each line item gets the order currency code (or an
                            // empty string) as its cart item id, and the current reorderDetailText
                            // (or an empty string) as its cart item type.
                            for (LineItem2 lineItem : this.order.getLineItems()) {
                                String currencyCode = this.order.getCurrencyCode();
                                String detailText = "";
                                lineItem.setCartItemId(currencyCode != null ? this.order.getCurrencyCode() : "");
                                if (this.viewModel.reorderDetailText.getValue() != null) {
                                    detailText = (String)this.viewModel.reorderDetailText.getValue();
                                }
                                lineItem.setCartItemType(detailText);
                            }
                        }
                        // The grouped items back the CartListAdapter set on the binding; with an
                        // empty line item list no adapter is set, and any earlier one stays.
                        List<CartGroup> cartGroups = this.viewModel.groupItems(this.order.getLineItems());
                        CartListAdapter cartListAdapter = new CartListAdapter(cartGroups, this.getActivity());
                        this.binding.setOrder(cartListAdapter);
                    }
                    // Each of the three reward lists shows its recycler only when non-empty and
                    // otherwise sets its visibility field to GONE. Stamps and earned free products
                    // use orientation 0 (horizontal), free products orientation 1 (vertical).
                    if (this.order.getEarnedStampsList() != null && this.order.getEarnedStampsList().size() > 0) {
                        this.viewModel.itemsVisibility.setValue(View.VISIBLE);
                        this.binding.detailLayout.earnedStampsRecycler.setNestedScrollingEnabled(false);
                        PaymentItemAdapter paymentItemAdapter = new PaymentItemAdapter(this.getActivity(), this.order.getEarnedStampsList());
                        this.binding.detailLayout.earnedStampsRecycler.setAdapter(paymentItemAdapter);
                        this.binding.detailLayout.earnedStampsRecycler.setLayoutManager(new LinearLayoutManager(this.getActivity(), 0, false));
                    } else {
                        this.viewModel.itemsVisibility.setValue(View.GONE);
                    }
                    if (this.order.getEarnedFreeProductsList() != null && this.order.getEarnedFreeProductsList().size() > 0) {
                        this.viewModel.extrasVisibility.setValue(View.VISIBLE);
                        this.binding.detailLayout.earnedFreeProductsRecycler.setNestedScrollingEnabled(false);
                        PaymentSummaryAdapter paymentSummaryAdapter = new PaymentSummaryAdapter(this.getActivity(), this.order.getEarnedFreeProductsList());
                        this.binding.detailLayout.earnedFreeProductsRecycler.setAdapter(paymentSummaryAdapter);
                        this.binding.detailLayout.earnedFreeProductsRecycler.setLayoutManager(new LinearLayoutManager(this.getActivity(), 0, false));
                    } else {
                        this.viewModel.extrasVisibility.setValue(View.GONE);
                    }
                    if (this.order.getFreeProducts() != null && this.order.getFreeProducts().size() > 0) {
                        this.viewModel.modifiersVisibility.setValue(View.VISIBLE);
                        this.binding.detailLayout.freeProductsRecycler.setNestedScrollingEnabled(false);
                        PaymentAdapter paymentAdapter = new PaymentAdapter(this.getActivity(), this.order.getFreeProducts());
                        this.binding.detailLayout.freeProductsRecycler.setLayoutManager(new LinearLayoutManager(this.getActivity(), 1, false));
                        this.binding.detailLayout.freeProductsRecycler.setAdapter(paymentAdapter);
                    } else {
                        this.viewModel.modifiersVisibility.setValue(View.GONE);
                    }
                }
                // updateViewState ignores the data for this ordinal, so passing the order object
                // instead of a String is harmless.
                this.updateViewState(apiResult.status, this.order);
                return;
            }
            // Both ordinals show their String data in the single-button error dialog.
            case 237: 
            case 252: {
                this.showErrorDialog((String)apiResult.data);
                return;
            }
            case 208: {
                this.viewModel.setServingCount(8);
                return;
            }
            // Boolean data picks 0 for true and 8 for false.
            case 207: {
                if (((Boolean)apiResult.data).booleanValue()) {
                    this.viewModel.setQuantityValue(0);
                    return;
                }
                this.viewModel.setQuantityValue(8);
                return;
            }
            case 206: {
                this.viewModel.setReorderCount(4);
                return;
            }
            case 136: {
                this.updateViewState(apiResult.status, (String)apiResult.data);
                return;
            }
            // Shows the reorder confirmation dialog instead of updating the view.
            case 142: {
                this.showCancelConfirmationDialog();
                return;
            }
            case 96: {
                this.updateViewState(apiResult.status, (String)apiResult.data);
                return;
            }
            // Ordinal 52 leaves the switch and reaches the updateViewState call below it.
            case 52: 
        }
        this.updateViewState(apiResult.status, (String)apiResult.data);
    }

    /**
     * FAIL shows the message dialog, SUCCESS leaves the switch for the cart handling below, and
     * other statuses are ignored. Only a ShoppingCart payload is acted on; any other data ends
     * without effect.
     */
    private void handleOrderEvent(ApiResult apiResult) {
        switch (apiResult.status) {
            default: {
                return;
            }
            case FAIL: {
                this.showErrorDialog((String)apiResult.data);
                return;
            }
            case SUCCESS: 
        }
        Object data = apiResult.data;
        if (data instanceof ShoppingCart) {
            ShoppingCart shoppingCart = (ShoppingCart)data;
            if (shoppingCart != null) {
                if (shoppingCart.getShoppingCartItems() != null) {
                    // The saved DELIVERY_TYPE is chosen in a fixed order: PICKUP from pastOrder,
                    // PICKUP from order, CURBSIDE from order, CURBSIDE from pastOrder, else
                    // DELIVERY. For example, with no pastOrder and an order of type CURBSIDE, the
                    // third test stores CURBSIDE.
                    if (this.pastOrder != null && this.pastOrder.getDeliveryType().equalsIgnoreCase("PICKUP")) {
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", "PICKUP");
                    } else if (this.order != null && this.order.getDeliveryType().equalsIgnoreCase("PICKUP")) {
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", "PICKUP");
                    } else if (this.order != null && this.order.getDeliveryType().equalsIgnoreCase("CURBSIDE")) {
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", "CURBSIDE");
                    } else if (this.pastOrder != null && this.pastOrder.getDeliveryType().equalsIgnoreCase("CURBSIDE")) {
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", "CURBSIDE");
                    } else {
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", "DELIVERY");
                    }
                    // The stored coupon code is overwritten before the cart can open.
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("OFFER_COUPON_CODE", "");
                    if (shoppingCart.getDeliveryType() != null) {
                        // The cart opens only if the flag for the cart's own delivery type is
                        // non-null and true; a null flag counts as unavailable. For example,
                        // deliveryType PICKUP with pickupAvailable null shows Store currently not
                        // accepting PICKUP orders.
                        if (shoppingCart.getDeliveryType().equalsIgnoreCase("DELIVERY") && shoppingCart.getDeliveryAvailable() != null && shoppingCart.getDeliveryAvailable().booleanValue() || shoppingCart.getDeliveryType().equalsIgnoreCase("PICKUP") && shoppingCart.getPickupAvailable() != null && shoppingCart.getPickupAvailable().booleanValue() || shoppingCart.getDeliveryType().equalsIgnoreCase("CURBSIDE") && shoppingCart.getCurbsideAvailable() != null && shoppingCart.getCurbsideAvailable().booleanValue()) {
                            this.openCart(shoppingCart);
                            // Reads order, so the order-details result must have arrived before a
                            // reorder can succeed.
                            FirebaseAnalyticsTracker.INSTANCE.logReorder(shoppingCart, this.order.getTransactionId());
                            return;
                        }
                        this.showErrorDialog("Store currently not accepting " + shoppingCart.getDeliveryType() + " orders.");
                        return;
                    }
                    this.showErrorDialog("Delivery Type is not available.");
                    return;
                }
                // A cart with no item list shows its message when it has one; with no message,
                // nothing is shown.
                if (shoppingCart.getMessage() != null) {
                    this.showErrorDialog(shoppingCart.getMessage());
                    return;
                }
            }
        }
    }

    /**
     * FAIL and NO_INTERNET_CONNECTION show their String data as an error message on the root view.
     * SUCCESS either opens feedback or shows an error, and HIDE_PROGRESS leaves the switch for
     * updateViewState.
     */
    private void handleFeedbackEvent(ApiResult apiResult) {
        switch (apiResult.status) {
            default: {
                return;
            }
            case FAIL: {
                AppUtils.showErrorMessage(this.binding.getRoot(), (String)apiResult.data);
                return;
            }
            case SUCCESS: {
                Object data = apiResult.data;
                if (data instanceof StatusResponse) {
                    StatusResponse ratingResponse = (StatusResponse)data;
                    // Only a message equal to Success, ignoring case, opens feedback, with the
                    // current ratingText value passed as the feedback URL; any other message is
                    // shown as the error.
                    if (ratingResponse.getMessage().equalsIgnoreCase("Success")) {
                        this.openFeedback((String)this.viewModel.getRatingText().getValue());
                        return;
                    }
                    AppUtils.showErrorMessage(this.binding.getRoot(), ratingResponse.getMessage());
                    return;
                }
                // A success payload that is not a StatusResponse falls back to the genericError
                // string.
                AppUtils.showErrorMessage(this.binding.getRoot(), OrderApplication.getAppContext().getString(R.string.genericError));
                return;
            }
            case NO_INTERNET_CONNECTION: {
                AppUtils.showErrorMessage(this.binding.getRoot(), (String)apiResult.data);
                return;
            }
            // HIDE_PROGRESS reaches updateViewState, which acts only if that status has one of its
            // handled ordinals.
            case HIDE_PROGRESS: 
        }
        this.updateViewState(apiResult.status, (String)apiResult.data);
    }

    /**
     * The toolbar up arrow goes through goBack, while the hardware back key is handled by
     * onBackKey.
     */
    private void onNavigationClick(View view) {
        this.goBack();
    }

    /**
     * Hands the cart, the loaded order under Order_Info and its txnOid to a CartFragment with
     * source PAST_ORDER_DETAIL_FRAGMENT. It is shown through show() on the activity's fragment
     * manager, and only while an activity is attached.
     */
    private void openCart(ShoppingCart shoppingCart) {
        CartFragment cartFragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", "PAST_ORDER_DETAIL_FRAGMENT");
        // The txnOid is stored as a long under TRANSACTION_OID.
        bundle.putLong("TRANSACTION_OID", this.order.getTxnOid().longValue());
        bundle.putParcelable(AppConstant.CART, shoppingCart);
        bundle.putParcelable("Order_Info", this.order);
        cartFragment.setArguments(bundle);
        if (this.getActivity() != null) {
            cartFragment.show(this.getActivity().getSupportFragmentManager(), "add_photo_dialog_fragment");
        }
    }

    /**
     * Hides the rating section, then replaces fragmentContainer with a FeedBackFragment carrying
     * the URL and the order's brand image and name; order and its brand must already be loaded.
     */
    private void openFeedback(String feedbackUrl) {
        this.viewModel.getRatingSectionVisible().setValue(Boolean.FALSE);
        FeedBackFragment feedBackFragment = new FeedBackFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Feedback_Url", feedbackUrl);
        bundle.putString("brand_icon_url", this.order.getBrandImage());
        bundle.putString("brand_name", this.order.getBrand().getBrandName());
        feedBackFragment.setArguments(bundle);
        FragmentUtils.replaceFragment(this.getActivity(), feedBackFragment, R.id.fragmentContainer, 3);
    }

    /**
     * The fragment itself is the lifecycle owner, so results are delivered only while it is
     * started. Because onCreateView reuses the binding, these observers are added once per
     * instance.
     */
    private void observeViewModel() {
        this.viewModel.getUiState().observe(this, apiResult -> this.handleViewModelEvent(apiResult));
        this.viewModel.successResultLiveData.observe(this, apiResult -> this.handleOrderEvent(apiResult));
        this.viewModel.failureResultLiveData.observe(this, apiResult -> this.handleFeedbackEvent(apiResult));
    }

    /**
     * Not cancelable, so only the OK button, which dismisses it, closes it; ColorDrawable(0) makes
     * the window background transparent.
     */
    private void showErrorDialog(String message) {
        final SingleButtonConfirmationDialog singleButtonConfirmationDialog = new SingleButtonConfirmationDialog(this.getActivity(), message, OrderApplication.getAppContext().getString(R.string.dialogTitle), OrderApplication.getAppContext().getString(R.string.okLabel));
        singleButtonConfirmationDialog.setCallback(new SingleButtonConfirmationDialog.ConfirmationCallcack(){

            @Override
            public void onConfirm() {
                singleButtonConfirmationDialog.dismiss();
            }
        });
        singleButtonConfirmationDialog.setCancelable(false);
        singleButtonConfirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        singleButtonConfirmationDialog.show();
    }

    /**
     * Confirming loads by store id and then dismisses; cancelling only dismisses. Back and outside
     * taps cannot close it, because setCancelable(false) is set.
     */
    private void showCancelConfirmationDialog() {
        String message = OrderApplication.getAppContext().getString(R.string.reorderMessage);
        final ConfirmationDialog confirmationDialog = new ConfirmationDialog(this.getActivity(), message, OrderApplication.getAppContext().getString(R.string.dialogTitle), OrderApplication.getAppContext().getString(R.string.positiveLabel), OrderApplication.getAppContext().getString(R.string.negativeLabel));
        confirmationDialog.setCallback(new ConfirmationDialog.ConfirmationCallcack(){

            @Override
            public void onConfirm() {
                // getArguments() must be non-null here. With Favourite_data present, the store
                // comes from favouriteOrder, otherwise from pastOrder; in both cases storeId is
                // the fallback, for example 0 when neither the object nor store_id was given.
                if (PastOrderDetailFragment.this.getArguments().getParcelable("Favourite_data") != null) {
                    OrderDetailViewModel orderDetailViewModel = PastOrderDetailFragment.this.viewModel;
                    int selectedStoreId = PastOrderDetailFragment.this.favouriteOrder != null ? PastOrderDetailFragment.this.favouriteOrder.getStore().getStoreOid().intValue() : PastOrderDetailFragment.this.storeId;
                    orderDetailViewModel.loadOrderById(selectedStoreId);
                } else {
                    OrderDetailViewModel orderDetailViewModel = PastOrderDetailFragment.this.viewModel;
                    int selectedStoreId = PastOrderDetailFragment.this.pastOrder != null ? PastOrderDetailFragment.this.pastOrder.getStore().getStoreOid().intValue() : PastOrderDetailFragment.this.storeId;
                    orderDetailViewModel.loadOrderById(selectedStoreId);
                }
                confirmationDialog.dismiss();
            }

            @Override
            public void onCancel() {
                confirmationDialog.dismiss();
            }
        });
        confirmationDialog.setCancelable(false);
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        confirmationDialog.show();
    }

    /**
     * Sets starting values on the ViewModel fields right after the observers are added and before
     * onViewCreated asks for the order.
     */
    private void resetVisibilities() {
        this.viewModel.itemCount.setValue(8);
        this.viewModel.servingCount.setValue(0);
        this.viewModel.quantityValue.setValue(0);
        this.viewModel.contentVisibility.setValue(View.VISIBLE);
        this.viewModel.itemLimit.setValue(0);
        this.viewModel.pickupCount.setValue(8);
        this.viewModel.deliveryCount.setValue(8);
        this.viewModel.quantityCount.setValue(8);
    }

    /**
     * Writes a fixed pattern of 8 and 0 values into the ViewModel fields for each handled ordinal.
     * data is used only by ordinal 53, which passes it to setCustomerPhone.
     */
    private void updateViewState(AppEvent appEvent, Object data) {
        // Cases are raw ordinals of AppEvent
        switch (appEvent.ordinal()) {
            default: {
                return;
            }
            case 53: {
                this.viewModel.itemCount.setValue(8);
                this.viewModel.setItemLimit(8);
                this.viewModel.setPickupCount(8);
                this.viewModel.setDeliveryCount(8);
                this.viewModel.setHeaderVisibility(View.GONE);
                this.viewModel.setQuantityCount(0);
                this.viewModel.setCustomerPhone((String)data);
                return;
            }
            case 190: {
                this.viewModel.itemCount.setValue(8);
                this.viewModel.setItemLimit(8);
                this.viewModel.setQuantityCount(8);
                this.viewModel.setPickupCount(8);
                this.viewModel.setDeliveryCount(0);
                return;
            }
            case 136: {
                this.viewModel.itemCount.setValue(8);
                return;
            }
            case 96: {
                this.viewModel.itemCount.setValue(8);
                this.viewModel.setQuantityCount(8);
                this.viewModel.setPickupCount(8);
                this.viewModel.setDeliveryCount(8);
                this.viewModel.setItemLimit(0);
                return;
            }
            case 73: {
                this.viewModel.itemCount.setValue(8);
                this.viewModel.setItemLimit(8);
                this.viewModel.setDeliveryCount(8);
                this.viewModel.setQuantityCount(8);
                this.viewModel.setHeaderVisibility(View.GONE);
                this.viewModel.setPickupCount(0);
                return;
            }
            // Ordinal 52 falls through to the statement after the switch and sets itemCount to 0,
            // while every other handled ordinal sets it to 8.
            case 52: 
        }
        this.viewModel.itemCount.setValue(0);
    }

    /**
     * Only a source of exactly notificationList finishes the activity here; every other source,
     * including fromNotification, goes through the activity's onBackPressed.
     */
    public void goBack() {
        String currentSource = this.source;
        if (currentSource != null && currentSource.equals("notificationList")) {
            this.getActivity().finish();
        } else {
            this.getActivity().onBackPressed();
        }
    }

    /**
     * Reorder loads at once when the local cart count for the current language code is 0;
     * otherwise it asks first. This direct path takes the store from pastOrder or storeId, never
     * from favouriteOrder, unlike the dialog path.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.reorderButton) {
            if (AppDatabase.getInstance().shoppingCartItemDao().countItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) == 0) {
                OrderDetailViewModel orderDetailViewModel = this.viewModel;
                int selectedStoreId = this.pastOrder != null ? this.pastOrder.getStore().getStoreOid().intValue() : this.storeId;
                orderDetailViewModel.loadOrderById(selectedStoreId);
            } else {
                this.showCancelConfirmationDialog();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * On a repeat call, the cached binding's root is returned and the rest is skipped. Order
     * matters: injection sets viewModelFactory before ViewModelProviders uses it, and the
     * ViewModel must exist before it is bound, observed and reset.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ShimmerListBinding shimmerListBinding = this.binding;
        if (shimmerListBinding != null) {
            return shimmerListBinding.getRoot();
        }
        this.binding = (ShimmerListBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_past_order_detail, viewGroup, false);
        OrderApplication.getInstance().getOrderComponent().injectHelpHolder(this);
        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(OrderDetailViewModel.class);
        this.binding.setLifecycleOwner(this);
        this.binding.setViewModel(this.viewModel);
        this.observeViewModel();
        this.resetVisibilities();
        // The host activity must implement HideBottomNavigation, or this cast throws
        // ClassCastException.
        this.bottomNavigation = (HideBottomNavigation)this.getActivity();
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so onClose is called again each time this screen returns.
        this.bottomNavigation.onClose();
        AppUtils.hideKeyboard(this.getActivity());
    }

    /**
     * Relies on the ViewModel and binding created in onCreateView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        HomeActivity.setPendingAction(29);
        if (this.getArguments() != null) {
            // Arguments are read in this order, so a later ReorderorNot read overrides an earlier
            // one: PAST_ORDER_DATA, then Favourite_data, then txnOid.
            if (this.getArguments().getParcelable("PAST_ORDER_DATA") != null) {
                this.pastOrder = (Transaction)this.getArguments().getParcelable("PAST_ORDER_DATA");
                this.reorderOrNot = this.getArguments().getString("ReorderorNot");
            }
            if (this.getArguments().getString("store_id") != null) {
                this.storeId = NumberConverter.INSTANCE.safeParseInt(this.getArguments().getString("store_id"));
            }
            if (this.getArguments().getParcelable("Favourite_data") != null) {
                this.favouriteOrder = (transaction2.Transaction)this.getArguments().getParcelable("Favourite_data");
                this.reorderOrNot = this.getArguments().getString("ReorderorNot");
            }
            if (this.getArguments().getString("txnOid") != null) {
                // requireNonNull makes a source argument mandatory whenever txnOid is passed;
                // without it, a NullPointerException is thrown.
                if (Objects.requireNonNull(this.getArguments().getString("source")).equalsIgnoreCase("fromNotification")) {
                    HomeActivity.setCurrentScreen(33);
                } else {
                    // The back key listener is added only for non-notification opens. Notification
                    // opens rely on the current screen (33) instead.
                    this.registerBackKeyListener(false);
                }
                this.bottomNavigation.onClose();
                this.reorderOrNot = this.getArguments().getString("ReorderorNot");
                this.source = this.getArguments().getString("source");
                this.transactionOid = this.getArguments().getString("txnOid");
            }
        }
        // Each available order source calls observeOrder on its own, so arguments with both a
        // billed PAST_ORDER_DATA and a txnOid call it twice. A past order without a bill amount is
        // not observed at all.
        if (this.pastOrder != null && this.pastOrder.getBillAmount() != null) {
            this.viewModel.observeOrder(this.pastOrder.getTxnOid());
        }
        if (this.transactionOid != null) {
            this.viewModel.observeOrder(NumberConverter.INSTANCE.safeParseLong(this.transactionOid));
        }
        if (this.favouriteOrder != null && this.favouriteOrder.getTxnOid() != null) {
            // The favourite txnOid is narrowed with intValue, while the string txnOid is parsed to
            // a long.
            this.viewModel.observeOrder(this.favouriteOrder.getTxnOid().intValue());
        }
        if (this.reorderOrNot != null && this.reorderOrNot.equals("YES")) {
            this.viewModel.setHeaderVisibility(View.VISIBLE);
        } else {
            this.viewModel.setHeaderVisibility(View.GONE);
        }
        AppCompatActivity activity = (AppCompatActivity)this.getActivity();
        activity.setSupportActionBar(this.binding.toolbar);
        ActionBar supportActionBar = activity.getSupportActionBar();
        // Throws NullPointerException if the activity reports no support action bar.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        this.binding.loadingLayout.startShimmer();
        this.binding.toolbar.setNavigationOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                PastOrderDetailFragment.this.onNavigationClick(view);
            }
        });
        this.binding.toolbar.getNavigationIcon().setColorFilter(this.getResources().getColor(R.color.toolbarIcon), PorterDuff.Mode.SRC_ATOP);
        this.binding.detailLayout.reorderButton.setOnClickListener(this);
        // This call replaces the listener set on the line above; both end in the same onClick.
        this.binding.detailLayout.reorderButton.setOnClickListener(this::onClick);
        // Returning true for every event means the RatingBar's own touch handling never runs, and
        // the rating changes only through setRating here. Actions 0, 1 and 3 are MotionEvent DOWN,
        // UP and CANCEL, and they drive the pressed state.
        this.binding.detailLayout.ratingBar.setOnTouchListener(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == 1) {
                    // Star value derived from where the bar was touched
                    int touchedRating = (int)(motionEvent.getX() / (float)PastOrderDetailFragment.this.binding.detailLayout.ratingBar.getWidth() * 5.0f) + 1;
                    // A touched rating is taken only while the loaded order has no feedback
                    // rating. reorderFromCart then gets the txnOid and the whole-star rating, but
                    // only when ratingText is non-empty and the rating is above 0.
                    if (PastOrderDetailFragment.this.order != null && PastOrderDetailFragment.this.order.getFeedbackRating() == null) {
                        PastOrderDetailFragment.this.binding.detailLayout.ratingBar.setRating(touchedRating);
                        if (PastOrderDetailFragment.this.viewModel.getRatingText().getValue() != null && !((String)PastOrderDetailFragment.this.viewModel.getRatingText().getValue()).isEmpty() && PastOrderDetailFragment.this.binding.detailLayout.ratingBar.getRating() > 0.0f) {
                            PastOrderDetailFragment.this.viewModel.reorderFromCart(PastOrderDetailFragment.this.order.getTxnOid().intValue(), (int)PastOrderDetailFragment.this.binding.detailLayout.ratingBar.getRating());
                        }
                    } else if (PastOrderDetailFragment.this.order != null && !PastOrderDetailFragment.this.order.isComplete() && PastOrderDetailFragment.this.order.getFeedbackRating() != null && !PastOrderDetailFragment.this.order.getFeedbackRating().isEmpty() && NumberConverter.INSTANCE.safeParseInt(PastOrderDetailFragment.this.order.getFeedbackRating()) < 1) {
                        PastOrderDetailFragment.this.binding.detailLayout.ratingBar.setRating(NumberConverter.INSTANCE.safeParseInt(PastOrderDetailFragment.this.order.getFeedbackRating()));
                        if (PastOrderDetailFragment.this.viewModel.getRatingText().getValue() != null && !((String)PastOrderDetailFragment.this.viewModel.getRatingText().getValue()).isEmpty() && PastOrderDetailFragment.this.binding.detailLayout.ratingBar.getRating() > 0.0f) {
                            PastOrderDetailFragment.this.viewModel.reorderFromCart(PastOrderDetailFragment.this.order.getTxnOid().intValue(), (int)PastOrderDetailFragment.this.binding.detailLayout.ratingBar.getRating());
                        }
                    }
                    view.setPressed(false);
                }
                if (motionEvent.getAction() == 0) {
                    view.setPressed(true);
                }
                if (motionEvent.getAction() == 3) {
                    view.setPressed(false);
                }
                return true;
            }
        });
        AppUtils.logScreenView("Past Order Detail", this.getClass().getName());
    }

}
