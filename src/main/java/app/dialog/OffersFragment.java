/*
 * Shows the offers list: coupons and banners come from CouponViewModel and are handed to
 * OffersAdapter, and taps open an offer detail or a menu screen. initData injects the
 * ViewModelFactory, obtains the view model and reads store_id, store_data and from;
 * handleOffersState then turns each result into list items, an error view or a message. If the
 * fragment already holds a binding when onCreateView runs, the view is reused and hasBinding is
 * set, so the coupons are not reloaded and onViewCreated only re-subscribes to the view model.
 * Back handling either pops the activity's back stack or finishes the activity when one entry is
 * left.
 */
package app.dialog;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsKey;
import app.analytics.FirebaseTracker;
import app.analytics3.OrderEvents;
import app.context.OrderApplication;
import app.coupon.CouponViewModel;
import app.databinding.ShimmerListBinding4;
import app.di3.ViewModelFactory;
import app.home.menu.HomeFragment2;
import app.home.menu.StoreMenuFragment;
import log.Logger2;
import app.order.model2.Coupon;
import app.order.model2.CouponResponse;
import com.danbro.app.R;
import app.payment2.StatusResult;
import storage.PreferenceStore;
import app.store.StoreInfo;
import app.util.AppUtils;
import app.util.FragmentUtils;

import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;
import com.tt.order.coupon.data.datamodel.CouponBanner;
import com.tt.order.coupon.data.datamodel.CouponBannerItem;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.offer.presentation.view.adapter.OffersAdapter;
import com.tt.order.order.offer.presentation.view.fragment.OfferDetailFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class OffersFragment extends Fragment implements OffersAdapter.OnRecyclerItemClick, View.OnClickListener {

    private ShimmerListBinding4    binding;
    private OffersAdapter adapter;
    private CouponViewModel viewModel;
    @Inject @Named ViewModelFactory viewModelFactory;
    /**
     * Starts as "" and is set back to "" if the arguments carry no store_id, so viewModel.menuId
     * is never assigned null.
     */
    private String storeId = "";
    private Context context;
    private StoreInfo storeData;
    /**
     * Value of the "from" argument, 0 when there are no arguments; 2 and 131 pick the
     * current-screen id, 2 picks the coupon analytics label, and 134 skips the back-stack pop.
     */
    private int fromScreen;
    /**
     * Becomes true once onCreateView finds an existing binding, and then stays true for the life
     * of this instance.
     */
    private boolean hasBinding;

    /**
     * Delivery types PICKUP or CURBSIDE (case-insensitive) stack a MenuFragment on top of the
     * current screen; every other type unwinds toward HomeFragment2 and swaps in a
     * StoreMenuFragment.
     */
    private void navigateToOrder() {
        if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP") || PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE")) {

            Fragment targetFragment = new MenuFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("MENU_FRAGMENT_UI", true);
            bundle.putParcelable("store_data", storeData);
            bundle.putBoolean("SHOW_CARD",  false);
            targetFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction =getFragmentManager().beginTransaction();
            // add keeps the offers screen underneath, and the back-stack entry lets Back return to
            // it.
            fragmentTransaction.add(R.id.fragmentContainer, targetFragment,
                    MenuFragment.class.getName());
            fragmentTransaction.addToBackStack(MenuFragment.class.getName());
            fragmentTransaction.commitAllowingStateLoss();
        }
        else {
            FragmentManager fm = getFragmentManager();
            // When fromScreen is 134 nothing is popped and the StoreMenuFragment replacement
            // happens on the current stack.
            if(fromScreen!=134){
                // pop the back stack down to the home fragment
                for (int i = fm.getBackStackEntryCount()-1; i > 0; i--) {
                    // Walks from the top entry down to index 1, so entry 0 is never popped;
                    // entries with a null name are popped. Example: with entries [X,
                    // HomeFragment2, B, C], the loop pops at i=3 and i=2, then breaks at i=1.
                    if (fm.getBackStackEntryAt(i).getName() != null) {
                        if (fm.getBackStackEntryAt(i).getName().equalsIgnoreCase(HomeFragment2.class.getName())) {
                            break;
                        }
                    }
                    fm.popBackStack();
                }
            }

            Bundle bundle = new Bundle();
            bundle.putParcelable("store_data", storeData);
            bundle.putBoolean("SHOW_CARD",  false);
            Fragment targetFragment = new StoreMenuFragment();
            targetFragment.setArguments(bundle);
            FragmentUtils.replaceFragment(getActivity(), targetFragment,
                    R.id.fragmentContainer, 3);
        }
    }



    /**
     * Without touch-mode focusability and focus, the root view would not receive key events, and
     * handleBackKey would never run.
     */
    private void setupBackKeyListener() {
        if(getView()!=null){
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(this::handleBackKey);
        }
    }


    /**
     * Runs on the first view creation and again each time a retained binding is reused; when
     * hasBinding is true, the coupons are not refreshed.
     */
    private void initData() {

        CartSnackBar.INSTANCE.showWithMenu(binding.container, false, 1, null, null, null, null);
        // Injection must come before ViewModelProviders.of, because that call uses the injected
        // viewModelFactory.
        OrderApplication.getInstance().getOrderComponent().injectReviewHolder(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CouponViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        if(getArguments()!=null && !getArguments().isEmpty()){
            storeId = getArguments().getString("store_id");
            storeData = getArguments().getParcelable("store_data");
            fromScreen = getArguments().getInt("from");
        }

        // fromScreen 2 or 131 sets current screen 1; every other value, including the default 0,
        // sets 51.
        if (fromScreen == 2 || fromScreen == 131) {
            HomeActivity.setCurrentScreen(1);
        } else HomeActivity.setCurrentScreen(51);
        if (storeId == null) storeId = "";
        viewModel.menuId = storeId;
       if(!hasBinding){
        viewModel.refreshCoupons();}
    }

    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up of BACK triggers goBack, so one press navigates once; the key-down
        // returns false.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            goBack(v);
            return true;
        }
        return false;
    }




    /**
     * Uses the context saved in onAttach. Because the dialog is not cancelable, only the OK button
     * closes it.
     */
    private void showErrorDialog(String message) {
        final SingleButtonConfirmationDialog dialog =
                new SingleButtonConfirmationDialog(context, message,
                        OrderApplication.getAppContext().getString(R.string.alertTitle),
                        OrderApplication.getAppContext().getString(R.string.okButton));
        dialog.setCallback(new SingleButtonConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void setupListeners() {
        binding.ivHeaderStart.setOnClickListener(this);
        setupBackKeyListener();
    }

    private void observeViewModel() {
        viewModel.getUiEvents().observe(getViewLifecycleOwner(), this::handleOffersState);
    }

    /**
     * SUCCESS with data fills the list, NO_INTERNET_CONNECTION resets the view model, and FAIL
     * shows a dialog whose message is the data cast to String. Any other status shows the data as
     * a snackbar-style message.
     */
    private void handleOffersState(StatusResult statusResult) {
        switch (statusResult.getStatus()) {
            case SUCCESS:
                if (statusResult.getData() != null) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // The order is fixed: all coupon tabs first, then city banners, then country
                    // banners, and a banner is kept only when linkTo equals "Menu" ignoring case.
                    // Example: 2 tabs, 3 city banners of which 1 links to Menu, and no country
                    // banners give a list of 3.
                    List<Object> objects = new ArrayList<>();
                    CouponResponse offers = (CouponResponse) statusResult.getData();
                    if (offers != null)
                        if (offers.getCouponTabs() != null && !offers.getCouponTabs().isEmpty())
                            objects.addAll(offers.getCouponTabs());
                    if (offers != null)
                        if (offers.getCityBanner() != null && !offers.getCityBanner().isEmpty())
                            for (CouponBanner couponBanner : offers.getCityBanner()) {
                                if (couponBanner.getLinkTo() != null && couponBanner.getLinkTo().equalsIgnoreCase("Menu"))
                                    objects.add(couponBanner);
                            }
                    if (offers != null)
                        if (offers.getCountryBanner() != null && !offers.getCountryBanner().isEmpty())
                            for (CouponBannerItem couponBanner : offers.getCountryBanner()) {
                                if (couponBanner.getLinkTo() != null && couponBanner.getLinkTo().equalsIgnoreCase("Menu"))
                                    objects.add(couponBanner);
                            }
                    // The recycler view has already been made visible, so an empty result shows
                    // the view model's error view alongside it.
                    if (!objects.isEmpty()) adapter.setItems(objects);
                    else {
                        viewModel.errorVisibility.setValue(View.VISIBLE);
                    }
                }
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.reset();
                break;
            case FAIL:
                showErrorDialog((String) statusResult.getData());
                break;
            default:
                try {
                    // If the data is null, toString throws; the exception is caught and only
                    // logged.
                    AppUtils.showErrorMessage(binding.getRoot(), statusResult.getData().toString());
                } catch (Exception ex) {
                    Logger2.logError(OffersFragment.class.getSimpleName(), ex.getMessage());
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivHeaderStart) goBack(view);
    }

    private void goBack(View view) {
        if (getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // A count of exactly 1 finishes the activity instead of leaving an empty container; a
            // count of 0 takes the pop branch.
            if (fragmentManager.getBackStackEntryCount() == 1) {
                getActivity().finish();

            } else fragmentManager.popBackStack();
        }
    }

    private void setupRecyclerView() {
        // The adapter starts without items and the list stays GONE until a SUCCESS result arrives
        // with data.
        adapter = new OffersAdapter(null, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Kept for showErrorDialog, which needs a context to build the dialog.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reuses the earlier view hierarchy. initData sees hasBinding true and skips
        // refreshCoupons, and the adapter and recycler setup are not repeated.
        if (binding != null) {
            hasBinding = true;
            initData();
            setupListeners();
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offers, container, false);
        return binding.getRoot();
    }

    /**
     * Clearing the arguments on pause means a later initData keeps the values it read before. It
     * also stops the old arguments from being reapplied.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getArguments() != null)
            getArguments().clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseTracker.INSTANCE
                .logScreenView(AnalyticsKey.offers.toString(), OffersFragment.class.getSimpleName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a fresh binding, initData has to run before setupRecyclerView and observeViewModel,
        // because both need binding and viewModel ready. On reuse, only a new observer on the new
        // view lifecycle is needed.
        if (!hasBinding) {
            initData();
            setupRecyclerView();
            setupListeners();
            observeViewModel();
        } else {
            observeViewModel();
        }
    }

    @Override
    public void onItemClick(Object object) {
        try {
            // Coupons open OfferDetailFragment; any other item (a banner) goes through
            // navigateToOrder when the fragment is attached to an activity. Any exception is
            // logged and the tap has no further effect.
            if (object instanceof Coupon) {

                if (fromScreen == 2)
                    OrderEvents.sendCouponDate(getActivity(), "Menu_Coupon", String.valueOf(((Coupon) object).getCouponId()));
                else
                    OrderEvents.sendCouponDate(getActivity(), "H_Coupon_Detail", String.valueOf(((Coupon) object).getCouponId()));

                Bundle bundle = new Bundle();
                OfferDetailFragment towardFragment = new OfferDetailFragment();
                bundle.putString("store_id", storeId);

                // For a product-specific coupon the detail screen gets only the coupon id as a
                // string; otherwise it gets the whole Coupon parcelable.
                if (((Coupon) object).getIsSpecificProduct() != null && ((Coupon) object).getIsSpecificProduct()) {
                bundle.putString("couponId", String.valueOf(((Coupon) object).getCouponId()));
                }
                else {
                    bundle.putParcelable("COUPON_DATA", (Coupon) object);
                }
                bundle.putParcelable("store_data", storeData);
                bundle.putInt("from", fromScreen);
                towardFragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragmentContainer, towardFragment,
                        OfferDetailFragment.class.getName());
                // The add transaction is committed only in the else branch; product-specific
                // coupons are shown through FragmentUtils.replaceFragment instead.
                if (((Coupon) object).getIsSpecificProduct() != null && ((Coupon) object).getIsSpecificProduct()) {
                    FragmentUtils.replaceFragment(getActivity(),towardFragment,
                            R.id.fragmentContainer,3);
                }
                else{
                    fragmentTransaction.addToBackStack(OfferDetailFragment.class.getName());
                    fragmentTransaction.commitAllowingStateLoss();}
            } else {
                if (getActivity() != null) {
                    navigateToOrder();
                }
            }
        } catch (Exception ex) {
            Logger2.logError(OffersFragment.class.getSimpleName(), ex.getMessage());
        }
    }
}
