/*
 * Lists the coupons available for a store and applies a chosen or typed coupon to the cart through
 * CartCouponViewModel. initData injects the view model factory, reads the store id, cart id and
 * cart model from the arguments, and asks for the store's coupons. Each result comes back as a
 * StatusResult through the LiveData observed in observeViewModel and is routed by handleState.
 * Clicks record the selected coupon, position and view in fields that handleState reads later, so
 * a fetched code or a failure is matched to the item that was clicked. Each path back to the cart
 * opens a CartFragment dialog with the outcome in its arguments and pops this fragment off the
 * back stack.
 */
package app.coupon.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;
import com.tt.order.coupon.data.datamodel.CouponCodeInfo;
import com.tt.order.coupon.data.datamodel.CouponDataResponse;
import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.coupon.presentation.view.adapter.CartCouponListAdapter;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.order.core.CartSnackBar;

import javax.inject.Inject;
import javax.inject.Named;

import app.analytics3.CartEvents;
import app.context.OrderApplication;
import app.coupon2.CartCouponViewModel;
import app.databinding.SearchPanelBinding;
import app.di3.ViewModelFactory;
import com.danbro.app.R;
import app.payment2.StatusResult;
import storage.PreferenceStore;
import app.util.NumberConverter;
import app.util.AppUtils;

public class CouponListFragment extends Fragment implements CartCouponListAdapter.OnRecyclerItemClick, View.OnClickListener {

    private String TAG = CouponListFragment.class.getSimpleName();
    private SearchPanelBinding binding;
    private CartCouponViewModel viewModel;
    private Context context;
    private String storeId;
    private Activity activity;
    private CartCouponListAdapter couponAdapter;
    /**
     * Set by CouponListFragmentMembersInjector, which is why it is package-private; it must be set
     * before initData builds the view model.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    /**
     * Set when onCreateView finds a retained binding, so that onViewCreated only observes again.
     */
    private boolean isViewRecreated;
    /**
     * Read from the arguments and sent only with the coupon-applied analytics event.
     */
    private String cartId;
    private CartModel cartModel;
    /**
     * The last coupon list received, kept so a FAIL can stop the spinner on the selected item and
     * redraw the list.
     */
    CouponDataResponse couponResponse;
    CouponTab selectedCoupon;
    /**
     * Index into couponResponse's coupon list of the last clicked item; it is 0 until a click
     * happens.
     */
    int selectedPosition;
    private View selectedView;
    /**
     * Code of the last apply request, placed in the cart arguments on COUPON_SUCCESS.
     */
    private String couponCode;

    /**
     * The root view is made focusable and given focus so that hardware key events reach its key
     * listener.
     */
    private void setupKeyListener() {
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> handleBackKey(v, keyCode, event));
        }
    }


    private void initData() {
        // Injection must come first, because the factory it sets is used on the next statement.
        OrderApplication.getInstance().getOrderComponent().injectAddressHolder(this);
        viewModel =
                ViewModelProviders.of(this, viewModelFactory)
                .get(CartCouponViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);


        // The cart id and cart model are read only when a store id string is present.
        if (getArguments() != null && getArguments().getString("store_id") != null) {
            storeId = getArguments().getString("store_id");
            cartId = getArguments().getString("CartId");
            cartModel = getArguments().getParcelable("CART_MODEL");
        }

        // TextUtils.isDigitsOnly is true for an empty string, so the emptiness check is what stops
        // a blank id; "12" requests coupons, while "A1" does not.
        if (!TextUtils.isEmpty(storeId) && TextUtils.isDigitsOnly(storeId)) {
            viewModel.applyCoupon(storeId);
        }
    }

    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) { // only trigger once.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                openCart(v);
                return true;// consume the event.
            }
        }
        return false;
    }

    /**
     * Routes each view model state. The data type depends on the state: the coupon list for
     * SUCCESS, an error message for FAIL, a code string for REDEEM_REWARDS_DATA, and a
     * CouponCodeInfo for SUCCESS_COUPONS.
     */
    private void handleState(StatusResult status) {
        switch (status.getStatus()) {
            case SUCCESS:

                if (status.getData() != null && status.getData() instanceof CouponDataResponse) {
                    couponResponse = (CouponDataResponse) status.getData();
                    if (couponResponse != null && couponResponse.getCouponTabs() != null) {
                        couponAdapter.setCoupons(couponResponse.getCouponTabs());
                        viewModel.updateListVisibility(couponResponse.getCouponTabs());
                    }
                }
                break;
            case FAIL:
                // Stops the progress indicator on the clicked item at selectedPosition and
                // resubmits the list so that row redraws.
                if (couponResponse != null && couponResponse.getCouponTabs() != null
                        && !couponResponse.getCouponTabs().isEmpty()) {
                    couponResponse.getCouponTabs().get(selectedPosition)
                            .setProgress(false);
                    couponAdapter.setCoupons(couponResponse.getCouponTabs());
                }

                showErrorDialog((String) status.getData());

                break;

            case REDEEM_REWARDS_DATA:
                // Applies the received code as if it had been clicked, reusing the last selected
                // view.
                redeemCoupon(status.getData().toString(), selectedView);
                break;
            case NO_INTERNET_CONNECTION:
                // Resets the view model's visibility flags; no message is shown here.
                viewModel.resetVisibility();
                break;

            // The cart opens with the applied code and isAPICall true; a store id that is blank or
            // not all digits is sent as 0.
            case COUPON_SUCCESS:
                CartFragment cartIntent = new CartFragment();
                Bundle couponBundle = new Bundle();
                couponBundle.putString("source", "COUPON_LIST");
                couponBundle.putString("COUPON_CODE", couponCode);
                couponBundle.putBoolean("isAPICall", true);
                if (!TextUtils.isEmpty(storeId) && TextUtils.isDigitsOnly(storeId)) {
                    couponBundle.putInt("store_id", NumberConverter.INSTANCE.safeParseInt(storeId));
                } else {
                    couponBundle.putInt("store_id", 0);
                }
                cartIntent.setArguments(couponBundle);
                cartIntent.show(((AppCompatActivity) context).getSupportFragmentManager(), "add_photo_dialog_fragment");

                // Removes this fragment once the cart dialog has been shown.
                getFragmentManager().popBackStack();
                break;
            case SUCCESS_COUPONS:
                // A fetched code for the clicked coupon is saved on selectedCoupon. A BOGO coupon
                // then goes to the cart as a whole parcelable without an API call, and any other
                // coupon is applied with the new code.
                if (status.getData() instanceof CouponCodeInfo) {
                    CouponCodeInfo couponCode = (CouponCodeInfo) status.getData();
                    selectedCoupon.setCouponCode(couponCode.getCouponCode());
                    if(selectedCoupon.getIsBogoCoupon()!=null && selectedCoupon.getIsBogoCoupon()){
                        CartFragment cartIntent2 = new CartFragment();
                        Bundle couponBundle2 = new Bundle();
                        couponBundle2.putString("source", "COUPON_LIST_BOGO");
                        couponBundle2.putParcelable("BOGO_COUPON_DATA", selectedCoupon);
                        couponBundle2.putBoolean("isAPICall", false);
                        cartIntent2.setArguments(couponBundle2);
                        cartIntent2.show(((AppCompatActivity) context).getSupportFragmentManager(), "add_photo_dialog_fragment");

                        getFragmentManager().popBackStack();
                        // Returns instead of breaking so the BOGO coupon is not also redeemed
                        // below.
                        return;
                    }
                    redeemCoupon(selectedCoupon.getCouponCode(), selectedView);
                }
                break;

            default:
                // Any other state shows its data as an error message, so the data must not be null
                // here.
                AppUtils.showErrorMessage(binding.getRoot(), status.getData().toString());
                break;

        }
    }

    /**
     * Applies the trimmed text of the search field; couponCode keeps that text for the cart
     * arguments on COUPON_SUCCESS.
     */
    private void applyCouponCode(View view) {
        viewModel.applyCartCoupon(binding.searchInput.getText().toString().trim(), cartModel);
        couponCode = binding.searchInput.getText().toString().trim();
    }

    /**
     * Shared by clicks and view model states; it remembers the view and code so that later states
     * refer to this request.
     */
    private void redeemCoupon(String couponCode, View view) {
        selectedView = view;
        viewModel.applyCartCoupon(couponCode, cartModel);
        this.couponCode = couponCode;
    }

    /**
     * Opens the cart with an empty code and isAPICall false, then pops this fragment; the back key
     * and the search icon both lead here.
     */
    private void openCart(View view) {
        CartFragment cartIntent = new CartFragment();
        Bundle couponBundle = new Bundle();
        couponBundle.putString("source", "COUPON_LIST");
        couponBundle.putString("COUPON_CODE", "");
        couponBundle.putBoolean("isAPICall", false);
        cartIntent.setArguments(couponBundle);
        cartIntent.show(((AppCompatActivity) view.getContext()).getSupportFragmentManager(), "add_photo_dialog_fragment");

        getFragmentManager().popBackStack();
    }

    /**
     * Shows a message dialog that can only be closed with its button; the window's default
     * background is replaced with a transparent one.
     */
    private void showErrorDialog(String error) {
        final SingleButtonConfirmationDialog dialog =
                new SingleButtonConfirmationDialog(this.context, error,
                        OrderApplication.getAppContext().getString(R.string.dialogTitle),
                        OrderApplication.getAppContext().getString(R.string.dialogButton));
        dialog.setCallback(new SingleButtonConfirmationDialog.
                ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void bindListeners() {
        binding.searchIcon.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        setupKeyListener();
    }

    private void observeViewModel() {
        // Observing with the view lifecycle owner ends the subscription when the view is
        // destroyed, which is why a rebuilt view must observe again.
        viewModel.getState().observe(getViewLifecycleOwner(), value -> handleState(value));
    }

    @Override
    public void onItemClick(View v, CouponTab couponTab, int pos) {
        try{
            // Analytics failures are ignored so the click still proceeds.
            CartEvents.sendCouponApplied(getActivity(),"Cart_Coupon",String.valueOf(couponTab.getCouponId()),cartId);
        }catch (Exception e){

        }
        selectedCoupon=couponTab;
        selectedPosition = pos;
        selectedView = v;
        if (couponTab.getCouponCode() == null || couponTab.getCouponCode().isEmpty()) {
            // Fetch a code only when none is stored for this coupon yet.
            if ((TextUtils.isEmpty(couponTab.getCouponCode()) || couponTab.getCouponCode() == null) &&
                    (PreferenceStore.getInstance(OrderApplication.getAppContext())
                            .getString(couponTab.getCouponId().toString()) == null ||
                            TextUtils.isEmpty(PreferenceStore.getInstance(OrderApplication.getAppContext())
                                    .getString(couponTab.getCouponId().toString())))) {
                // The fetched code comes back as SUCCESS_COUPONS; when a value is already stored
                // under the coupon id, the click sends no request.
                viewModel.fetchCoupons(couponTab.getCouponId(),null);
            }
        } else {
            // A BOGO coupon that has a code skips redemption and goes to the cart as a whole
            // parcelable.
            if(couponTab.getIsBogoCoupon()!=null && couponTab.getIsBogoCoupon()){
                CartFragment cartIntent = new CartFragment();
                Bundle couponBundle = new Bundle();
                couponBundle.putString("source", "COUPON_LIST_BOGO");
                couponBundle.putParcelable("BOGO_COUPON_DATA", couponTab);
                couponBundle.putBoolean("isAPICall", false);
                cartIntent.setArguments(couponBundle);
                cartIntent.show(((AppCompatActivity) v.getContext()).getSupportFragmentManager(), "add_photo_dialog_fragment");

                getFragmentManager().popBackStack();
                return;
            }
            redeemCoupon(couponTab.getCouponCode(), v);
        }


    }


    /**
     * The adapter is created only for a non-empty, all-digit store id, whose parsed value is
     * passed to it.
     */
    private void setupRecyclerView() {
        if (!TextUtils.isEmpty(storeId) && TextUtils.isDigitsOnly(storeId)) {
            couponAdapter = new CartCouponListAdapter(context, this, NumberConverter.INSTANCE.safeParseInt(storeId));
            binding.resultList.setLayoutManager(new LinearLayoutManager(context,
                    RecyclerView.VERTICAL, false));
            binding.resultList.setAdapter(couponAdapter);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the error dialog and for the AppCompatActivity cast that opens the cart on
        // COUPON_SUCCESS and SUCCESS_COUPONS.
        this.context = context;
        activity = getActivity();

    }


    @Override
    public void onClick(View view) {
        // Dispatches by view id: the search icon returns to the cart without a code, and the
        // search button applies the typed code.
        int viewId = view.getId();
        if (viewId == R.id.searchIcon) {
            openCart(view);
        } else if (viewId == R.id.searchButton) {
            applyCouponCode(view);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding outlives the view. When it already exists the view is being rebuilt:
        // re-inject and re-bind here, and the flag stops onViewCreated from adding a second
        // adapter; it only observes again for the new view.
        if (binding != null) {
            isViewRecreated = true;
            initData();
            bindListeners();
            return binding.getRoot();
        }
        // On first creation this only inflates; data, adapter, listeners and observation are set
        // up in onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.coupon_list_fragment, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tied to fragment destruction rather than view teardown, matching the binding and view
        // model that are kept across view rebuilds.
        viewModel.dispose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CartSnackBar.setSnackBarMode(-1);
        // Order matters: initData sets storeId and the view model before the adapter is built, and
        // the adapter must exist before observed SUCCESS states fill it.
        if (!isViewRecreated) {
            initData();
            setupRecyclerView();
            bindListeners();
            observeViewModel();
        } else {
            observeViewModel();
        }
    }

}
