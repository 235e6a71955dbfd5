/*
 * Shows the offers available for a store in a list and sends taps either to a coupon detail screen
 * or to a store or menu screen. setupViewModel reads the store id, store data, an origin code
 * `from` and a source from the arguments and copies the store id into the view model, which loads
 * the offers. The fragment observes the view model's offers and fills the adapter from a SUCCESS
 * payload. The data binding outlives the view, so a returning view reuses it and skips the
 * recycler and observer setup. Both the toolbar back icon and the hardware back key go through
 * handleBack.
 */
package com.tt.order.order.offer.presentation.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;
import com.tt.order.coupon.data.datamodel.Coupon;
import com.tt.order.coupon.data.datamodel.LoyaltyReward;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.offer.presentation.view.adapter.OffersAdapter;

import store.StoreFragment;
import stores.StoreSelectionFragment;

import com.danbro.app.R;

import storage.PreferenceStore;
import app.analytics.AnalyticsKey;
import app.analytics.FirebaseTracker;
import app.analytics3.OrderEvents;
import log.Logger2;
import storemodel.StoreData;
import offermodel.Offer;
import offermodel.OffersResponse;
import app.coupon.OfferViewModel;
import app.di3.ViewModelFactory;
import bindings.OfferFragmentBinding;
import app.context.OrderApplication;
import network.Resource;
import utils.CommonUtils;
import app.util.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class OfferFragment extends Fragment implements OffersAdapter.OnRecyclerItemClick, View.OnClickListener {
    private Context context;
    private OfferViewModel viewModel;
    /**
     * Origin code from the arguments, 0 when none were passed. 2 and 131 select home option 1, 2
     * also names the coupon analytics event, and 134 skips the back stack unwinding in
     * showStoreOrMenu.
     */
    private int from;
    private String source;
    /**
     * Reset to empty when the argument is missing, so the view model is never given null.
     */
    private String storeId = "";
    private StoreData store;
    /**
     * Set when onCreateView finds an earlier binding. It stops onViewCreated from adding a second
     * observer or adapter, and stops setupViewModel from loading the offers again.
     */
    private boolean reused;
    private OffersAdapter adapter;
    /**
     * When true, back uses navigateUp instead of the activity's fragment back stack.
     */
    private boolean fromNavigation;
    /**
     * Kept after the view is destroyed, so a returning view shows the same inflated layout with
     * its list contents.
     */
    private OfferFragmentBinding offerBinding;

    @Inject
    @Named
    ViewModelFactory viewModelFactory;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onPause() {
        super.onPause();

        // After the first pause the bundle is empty. A later setupViewModel call on a reused view
        // then keeps the storeId, store, from and source it read the first time.
        if (getArguments() != null) {
            getArguments().clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseTracker.INSTANCE.logScreenView(AnalyticsKey.offers.toString(), OfferFragment.class.getSimpleName());
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An existing binding means the fragment is coming back from the back stack. The view
        // model and listeners are wired again on the old root, and onViewCreated then does
        // nothing.
        if (offerBinding != null) {
            reused = true;
            setupViewModel();
            setupListeners();
            return offerBinding.getRoot();
        }

        offerBinding = DataBindingUtil.inflate(inflater, R.layout.offer_fragment, container, false);
        return offerBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!reused) {
            setupViewModel();
            setupRecyclerView();
            setupListeners();
            observeOffers();

            // Read only on first creation, so the flag survives onPause clearing the bundle.
            if (getArguments() != null) {
                fromNavigation = getArguments().getBoolean("IS_FROM_NAVIGATION", false);
            }
        }
    }

    private void setupViewModel() {
        CartSnackBar.INSTANCE.show(offerBinding.snackBarLayout,false,1,null,null,null,null);
        // Injection has to run before the provider call so viewModelFactory is set. The provider
        // returns the same view model for this fragment on reuse.
        OrderApplication.getInstance().getAppComponent().inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OfferViewModel.class);
        offerBinding.setViewModel(viewModel);
        offerBinding.setLifecycleOwner(this);

        // The empty check guards against the bundle cleared in onPause, which would otherwise
        // overwrite the stored values with nulls and zero.
        if (getArguments() != null && !getArguments().isEmpty()) {
            // Retrieve the passed store_id and store object
            storeId = getArguments().getString("store_id");
            store = getArguments().getParcelable("store_data");
            from = getArguments().getInt("from");
            source = getArguments().getString("source");
        }

        // Example: from 131 selects option 1, while a missing argument leaves from at 0 and
        // selects 51.
        if (from == 2 || from == 131) {
            HomeActivity.setSelectedOption(1);
        } else {
            HomeActivity.setSelectedOption(51);
        }

        if (storeId == null) {
            storeId = "";
        }
        viewModel.storeId = storeId;

        // A reused view already has its offers in the view model, so only the first creation asks
        // for them.
        if (!reused) {
            // Proceed with loading offers if it's not reused
            viewModel.loadOffers();
        }
    }

    private void setupListeners() {
        offerBinding.ivBack.setOnClickListener(this);
        setupKeyListener();
    }

    private void setupKeyListener() {
        View v = getView();
        if (v != null) {
            // The root view must be focusable and focused to receive key events. Nothing is set up
            // if the view does not exist yet.
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.setOnKeyListener((view, keyCode, keyEvent) -> {
                return onKey(view, keyCode, keyEvent);
            });
        }
    }
    private boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the key-up of back is consumed, so one press runs handleBack once and the key-down
        // passes through.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                handleBack(view);
                return true;
            }
        }
        return false;
    }

    private void observeOffers() {
        viewModel.getOffers().observe(getViewLifecycleOwner(), this::handleOffersState);
    }

    /**
     * Builds one mixed list: every offer, then coupons whose type is "Menu" ignoring case, then
     * rewards with that type. Example: 2 offers, coupons typed "Menu" and "Cart", and one reward
     * with a null type give a list of 3, the two offers followed by the Menu coupon.
     */
    private void handleOffersState(Resource response) {
        switch (response.getStatus()) {
            case SUCCESS:
                if (response.getData() != null) {
                    offerBinding.rvOffers.setVisibility(View.VISIBLE);
                    List<Object> filteredList = new ArrayList<>();
                    OffersResponse offerBody = (OffersResponse) response.getData();
                   if(offerBody!=null && offerBody.getOffers()!=null && !offerBody.getOffers().isEmpty()){
                       filteredList.addAll(offerBody.getOffers());
                   }

                    //  Filter Coupons
                    if(offerBody!=null && offerBody.getCoupons()!=null && !offerBody.getCoupons().isEmpty()) {
                        for (Coupon c : offerBody.getCoupons()) {
                            if (c.getType() != null && c.getType().equalsIgnoreCase("Menu")) {
                                filteredList.add(c);
                            }
                        }
                    }

                    //  Filter loyalty rewards
                    if(offerBody!=null && offerBody.getRewards()!=null && !offerBody.getRewards().isEmpty()){
                        for (LoyaltyReward r : offerBody.getRewards()) {
                            if (r.getType() != null && r.getType().equalsIgnoreCase("Menu")) {
                                filteredList.add(r);
                            }
                        }
                    }

                    // With nothing left after filtering, the adapter keeps what it had and the
                    // view model's empty state is shown instead.
                    if (!filteredList.isEmpty()) {
                       adapter.setItems(filteredList);
                    }else {
                        viewModel.emptyVisibility.setValue(View.VISIBLE);
                    }
                }
                break;
            case FAIL:
                // A FAIL payload is taken to be the message text for the dialog.
                showErrorDialog((String) response.getData());
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.onNoInternet();
                break;
            default:
                // Any other status shows the payload as a message. An exception here, such as from
                // a null payload, is logged and nothing is shown.
                try {
                    CommonUtils.showMessage(offerBinding.getRoot(), response.getData().toString());
                } catch (Exception e) {
                    Logger2.logError(OfferFragment.class.getSimpleName(), e.getMessage());
                }
        }
    }

    private void setupRecyclerView() {
        // The adapter starts with no items and the list stays hidden until a SUCCESS response
        // makes it visible.
        adapter = new OffersAdapter(null, this);
        offerBinding.rvOffers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        offerBinding.rvOffers.setAdapter(adapter);
        offerBinding.rvOffers.setVisibility(View.GONE);
    }

    private void handleBack(View view) {
        if (fromNavigation) {
            Navigation.findNavController(offerBinding.getRoot()).navigateUp();
        } else {
            if (getActivity() != null) {
                FragmentManager manager = getActivity().getSupportFragmentManager();
                // With exactly one entry left the activity finishes rather than popping to an
                // empty container. Otherwise the top entry is popped.
                if (manager.getBackStackEntryCount() == 1) {
                    getActivity().finish();
                } else {
                    manager.popBackStack();
                }
            }
        }
    }

    @Override
    public void onItemClick(Object item) {
        try {
            if (item instanceof Offer) {
                Offer coupon = (Offer) item;
                if (from == 2) {
                    OrderEvents.sendCouponDate(getActivity(), "Menu_Coupon", String.valueOf(coupon.getId()));
                } else {
                    OrderEvents.sendCouponDate(getActivity(), "H_Coupon_Detail", String.valueOf(coupon.getId()));
                }
                Fragment fragment = new CouponDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("store_id", storeId);
                // For offers marked loadById only the id is passed, so the detail screen loads the
                // coupon itself. Otherwise the whole offer is passed as a parcelable.
                if (coupon.getLoadById() != null && coupon.getLoadById() == true) bundle.putString("couponId", String.valueOf(coupon.getId()));
                else bundle.putParcelable("COUPON_DATA", coupon);
                bundle.putParcelable("store_data", store);
                bundle.putInt("from", from);
                bundle.putString("source", source);
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.container, fragment, CouponDetailFragment.class.getName());

                // Offers marked loadById are shown through FragmentUtils.replaceFragment with mode
                // 3. Others are added over this list on the back stack, so back returns here.
                if (coupon.getLoadById() != null && coupon.getLoadById() == true) {
                    FragmentUtils.replaceFragment(getActivity(), fragment, R.id.container, 3);
                } else {
                    fragmentTransaction.addToBackStack(CouponDetailFragment.class.getName());
                    fragmentTransaction.commit();
                }
            } else {
                if (getActivity() != null) {
                    showStoreOrMenu();
                }
            }
        } catch (Exception e) {
            // Any exception while building or showing the next screen is logged and the tap does
            // nothing.
            Logger2.logError(OfferFragment.class.getSimpleName(), e.getMessage());
        }
    }

    private void showStoreOrMenu() {
        // PICKUP and CURBSIDE open the menu on top of the current stack. Every other delivery type
        // unwinds toward store selection and then replaces the container with StoreFragment.
        if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP") || PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE")) {
            Fragment fragment = new MenuFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("MENU_FRAGMENT_UI", true);
            bundle.putParcelable("store_data", store);
            bundle.putBoolean("SHOW_CARD", false);
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.container, fragment, MenuFragment.class.getName());
            transaction.addToBackStack(MenuFragment.class.getName());
            transaction.commit();
        } else {
            FragmentManager manager = getFragmentManager();
            // Origin code 134 keeps the current back stack and goes straight to the store screen.
            if (!(from == 134)) {
                // Pop back until the store selection screen is on top
                for (int i = manager.getBackStackEntryCount() - 1; i > 0; i--) {
                    if (manager.getBackStackEntryAt(i).getName() != null && (manager.getBackStackEntryAt(i).getName().equalsIgnoreCase(StoreSelectionFragment.class.getName()))) {
                        break;
                    }
                    manager.popBackStack();
                }
            }

            Bundle bundle = new Bundle();
            bundle.putParcelable("store_data", store);
            bundle.putBoolean("SHOW_CARD", false);
            Fragment storeFragment = new StoreFragment();
            storeFragment.setArguments(bundle);
            FragmentUtils.replaceFragment(getActivity(), storeFragment, R.id.container, 3);
        }
    }

    private void showErrorDialog(String msg) {
        // Uses the context saved in onAttach. The dialog cannot be cancelled, so only OK closes
        // it, and the transparent window background lets the layout's own shape show.
        SingleButtonConfirmationDialog singleButtonConfirmationDialog = new SingleButtonConfirmationDialog(context, msg, OrderApplication.getAppContext().getString(R.string.alert_title), OrderApplication.getAppContext().getString(R.string.ok));
        singleButtonConfirmationDialog.setCallback(new SingleButtonConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                singleButtonConfirmationDialog.dismiss();
            }
        });
        singleButtonConfirmationDialog.setCancelable(false);
        singleButtonConfirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        singleButtonConfirmationDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon has this listener set, but the id check keeps other views from
        // triggering back.
        if (v.getId() == R.id.iv_back) {
            handleBack(v);
        }
    }
}
