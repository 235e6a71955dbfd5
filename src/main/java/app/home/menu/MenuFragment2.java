/*
 * Fragment that shows a store's menu list with category tabs, a coupon list and status messages,
 * all driven by CouponViewModel. onCreateView inflates the binding, injects the factory and gets
 * the ViewModel; if a binding and adapter already exist, it reuses them and sets isRestored.
 * onViewCreated reads the store, the store list and the menu-mode flag from the arguments. Each
 * onResume then runs refreshScreen, which rebuilds the list adapter and observes the two event
 * streams. Menu results fill the adapter and, outside menu mode, build the tabs. A scroll listener
 * keeps the selected tab and the header card in step with the list, and selecting a tab scrolls
 * the list. onPause posts null to both streams, which the handlers ignore.
 */
package app.home.menu;

import app.util.AppEvent;
import app.util.AppUtils;
import app.util.NumberConverter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tt.order.core.utils.callback.ViewCallback;
import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.core.utils.others.LinearLayoutManagerWithSmoothScroller;
import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.coupon.presentation.view.adapter.ListCouponAdapter;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.menu.data.model.ProductItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import app.context.OrderApplication;
import app.databinding.MainPageBinding;
import app.di3.ViewModelFactory;
import app.location5.CouponViewModel;
import app.location5.MenuListModel;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.payment2.StatusResult;
import app.store.StoreInfo;

import menuview.MenuSectionAdapter;

import log.Logger2;

public class MenuFragment2 extends Fragment implements View.OnClickListener, TabLayout.BaseOnTabSelectedListener, ViewCallback {

    private MainPageBinding binding;
    MenuSectionAdapter menuAdapter;
    ListCouponAdapter couponAdapter;
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    private CouponViewModel viewModel;
    private StoreInfo store;
    private List<StoreInfo> storeList;
    private String storeId;
    /**
     * Set when onCreateView hands back the kept view. The arguments are then not read again and
     * the tabs are not added a second time.
     */
    private boolean isRestored;
    LinearLayoutManagerWithSmoothScroller layoutManager;
    HideBottomNavigation bottomNavigation;
    /**
     * Read from the MENU_FRAGMENT_UI argument. When true, the header card is hidden, the tabs and
     * scroll listener are skipped, and status messages go through showOrderInfo instead of
     * showOrderWarning.
     */
    private boolean isMenuUi;
    /**
     * Latch so the tabs jump back to the first one only once each time the list leaves its top
     * row.
     */
    boolean scrolledToTop = false;
    /**
     * Upper-case tab name mapped to a 1-based list position held as a string. Insertion order
     * gives the tab order.
     */
    LinkedHashMap<String, String> categoryTabs;
    List<ProductItem> items;

    private void showCartSnackBar() {
        CartSnackBar.INSTANCE.showWithMenu(binding.footerLayout, false, 1, null, null, null, null);
    }

    private void hideCartButton() {
        // Slides the header card up by its own height. Its visibility is left as it is.
        binding.headerCard.animate().translationY(-binding.headerCard.getHeight()).setInterpolator(new AccelerateInterpolator(2));
    }

    /**
     * Null is what onPause posts, so it is skipped. Any other result schedules the shimmer to
     * stop.
     */
    private void handleMenuResult(ApiResult uiResult) {
        if (uiResult == null) {
            return;
        }
        hideShimmerDelayed();
        switch (uiResult.status) {
            case SUCCESS: {
                MenuListModel data = (MenuListModel) uiResult.data;
                categoryTabs = data.getCategoryTabs();
                items = data.getItems();
                menuAdapter.setMenu(data, store);
                if (!isMenuUi) {
                    // Returning here also skips the break. The tabs are built only on a first,
                    // non-restored load that has at least one category.
                    if (categoryTabs == null || categoryTabs.isEmpty() || isRestored)
                        return;
                    setupTabs();
                }
                break;
            }
            case SNACK_BAR:
                AppUtils.showErrorMessage(binding.footerLayout, (String) uiResult.data);
                break;
        }
    }

    private void handleCommonResult(ApiResult commonUiResult) {
        if (commonUiResult == null) {
            return;
        }
        switch (commonUiResult.status) {
            case NO_INTERNET_CONNECTION:
                AppUtils.showErrorMessage(binding.footerLayout, (String) commonUiResult.data);
                break;
            case HANDLE_COMMON_UI:
                updateViewState(commonUiResult.code, (String) commonUiResult.data);
                break;
            case UI_HANDLING:
                StatusResult statusResult = (StatusResult) commonUiResult.data;
                showStatusMessage(statusResult.getStatus());
                break;
            case SUCCESS_COUPONS:
                // Every SUCCESS_COUPONS event adds one more observer to the LiveData it carries.
                observeCoupons((LiveData) commonUiResult.data);
                Logger2.logError("MenuFragment--", "SUCCESS_COUPONS");
                break;
        }
    }

    // Each resume observes again: the observers of the last one are removed first, and all go
    // when the fragment is destroyed.
    private void observeViewModel() {
        viewModel.getUiEvents().removeObservers(this);
        viewModel.getCommonUiEvents().removeObservers(this);
        viewModel.getUiEvents().observe(this, this::handleMenuResult);
        viewModel.getCommonUiEvents().observe(this, this::handleCommonResult);
    }

    private void loadMenuItems() {
        if (!isMenuUi) {
            // Outside menu mode the rows come from emptyOrder, and in menu mode from createOrder.
            setupAdapter(viewModel.emptyOrder().getItems());
        } else {
            setupAdapter(viewModel.createOrder().getItems());
        }
    }

    private void clearSelection() {
        if (!isMenuUi) {
            viewModel.labelVisible.setValue(View.VISIBLE);
        }

    }

    /**
     * The tab index is the name's place in the map's key order. A name that is not a key gives -1
     * from indexOf.
     */
    private void scrollToTab(String name) {
        List<String> tabNames = new ArrayList<>(categoryTabs.keySet());
        int tabPosition = tabNames.indexOf(name);
        binding.tabs.setScrollPosition(tabPosition, 0f, true);
    }

    private void showCartButton() {
        // Puts the store name on the header card, shows the card and slides it back to its resting
        // position.
        viewModel.messageText.setValue(store.getStoreName());
        binding.headerCard.setVisibility(View.VISIBLE);
        binding.headerCard.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
    }

    public void syncTabWithPosition(int position) {
        // the row after the last one (the list scrolled to its end) has no tab to pick
        if (items == null || items.isEmpty() || position >= items.size())
            return;
        // Picks the tab name from the row's model type: 101 uses the category name, 102 the
        // subcategory name and 103 the product's secondary text. Rows of other types leave the
        // tabs alone.
        if (101 == items.get(position).getModelType()) {
            scrollToTab(items.get(position).getCategory().getCategoryName());
        } else if (102 == items.get(position).getModelType()) {
            scrollToTab(items.get(position).getSubCategory().getCategoryName());
        } else if (103 == items.get(position).getModelType()) {
            scrollToTab(items.get(position).getProduct().getSecondaryText());
        }
    }

    /**
     * Maps a state code to visibility flags. 1 shows the error and empty views, 2 shows the count
     * and the menu title, and 3 is the reset applied before any data arrives. 0 hides progress: a
     * non-empty message shows retry with the generic error subtitle rather than the message
     * itself, while an empty or null message shows the empty view. Other codes change nothing.
     */
    public void updateViewState(int value, String message) {
        if (value == 1) {
            if(!isMenuUi) {
                viewModel.contentVisible.setValue(View.GONE);
                viewModel.emptyVisible.setValue(View.GONE);
                viewModel.badgeVisible.setValue(View.GONE);
                viewModel.emptyVisible.setValue(View.VISIBLE);
                viewModel.progressVisible.setValue(View.GONE);
                viewModel.errorVisible.setValue(View.VISIBLE);
            }else{
                viewModel.progressVisible.setValue(View.GONE);
                viewModel.errorVisible.setValue(View.VISIBLE);
                viewModel.contentVisible.setValue(View.GONE);
                viewModel.emptyVisible.setValue(View.VISIBLE);
                viewModel.retryVisible.setValue(View.GONE);
                viewModel.badgeVisible.setValue(View.GONE);
            }
        } else if (value == 0) {
            viewModel.progressVisible.setValue(View.GONE);
            if (message != null && !TextUtils.isEmpty(message)) {
                viewModel.emptyVisible.setValue(View.GONE);
                viewModel.retryVisible.setValue(View.VISIBLE);
                viewModel.subtitleText.setValue(OrderApplication.getAppContext().getResources().getString(R.string.genericError));
            } else {
                viewModel.emptyVisible.setValue(View.VISIBLE);
                viewModel.retryVisible.setValue(View.GONE);
            }
        } else if (value == 2) {
            viewModel.progressVisible.setValue(View.GONE);
            viewModel.emptyVisible.setValue(View.GONE);
            viewModel.contentVisible.setValue(View.GONE);
            viewModel.badgeVisible.setValue(View.GONE);
            viewModel.retryVisible.setValue(View.GONE);
            viewModel.countVisible.setValue(View.VISIBLE);
            viewModel.titleText.setValue(getString(R.string.menuTitle));
        } else if (value == 3) {
            viewModel.emptyVisible.setValue(View.VISIBLE);
            viewModel.errorVisible.setValue(View.GONE);
            viewModel.contentVisible.setValue(View.GONE);
            viewModel.retryVisible.setValue(View.GONE);
            viewModel.labelVisible.setValue(View.GONE);
            viewModel.badgeVisible.setValue(View.GONE);
            viewModel.countVisible.setValue(View.GONE);
            viewModel.progressVisible.setValue(View.GONE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab text is upper-cased before the lookup, so the map keys must be upper case.
        // requireNonNull throws if the text is not a key. Example: a value of "4" scrolls to row
        // 3.
        String position = categoryTabs.get(tab.getText().toString().toUpperCase());
        Objects.requireNonNull(position);
        binding.listRecycler.scrollToPosition(NumberConverter.INSTANCE.safeParseInt(position) - 1);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public void setupTabs() {
        binding.tabs.setSmoothScrollingEnabled(true);
        // Adds one tab per map entry in insertion order. The listener is attached only after all
        // tabs exist.
        for (Map.Entry<String, String> entry : categoryTabs.entrySet()) {
            binding.tabs.addTab(binding.tabs.newTab().setText(AppUtils.identity(entry.getKey())));
        }
        binding.tabs.setTabGravity(0);
        binding.tabs.setOnTabSelectedListener(this);
    }

    public void navigateBack() {
        // Shows the cart snack bar before popping this fragment off the back stack.
        showCartSnackBar();
        getFragmentManager().popBackStack();
    }

    public void observeCoupons(LiveData<List<CouponTab>> couponList) {
        // The observer is tied to this fragment's lifecycle and goes when the fragment is
        // destroyed.
        couponList.observe(this, new Observer<List<CouponTab>>() {
            @Override
            public void onChanged(@Nullable List<CouponTab> coupons) {
                couponAdapter.setCoupons(coupons);
            }
        });
    }

    /**
     * Runs on every resume. Setting storeId enables clearSelection, and observing last means the
     * handlers see a freshly built adapter.
     */
    void refreshScreen() {
        loadMenuItems();
        viewModel.setSelectedItems(storeList);
        if (!isMenuUi) {
            binding.avatarImage.setOnClickListener(this);
            binding.coverImage.setOnClickListener(this);
            HomeActivity.setPendingAction(6);
        } else {
            binding.headerCard.setVisibility(View.GONE);
        }
        if (null != storeId) {
            if (!TextUtils.isEmpty(storeId)) {
                clearSelection();
            }
        }
        observeViewModel();
    }

    public void setupAdapter(List<ProductItem> combinedData) {

        // A new layout manager and adapter are created on each call. addOnScrollListener appends,
        // so each call outside menu mode registers another listener.
        layoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity());
        menuAdapter = new MenuSectionAdapter(combinedData, store, this, binding.footerLayout,getActivity());
        binding.listRecycler.setLayoutManager(layoutManager);
        binding.listRecycler.setAdapter(menuAdapter);

        if (!isMenuUi) {
            addScrollListener();
        }
    }

    public void addScrollListener() {
        binding.listRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the tab is synced to the row after the first visible one:
                // a first visible position of 4 syncs to item 5. Position 0 is skipped. When the
                // last item is fully visible, the last tab is selected, since the final rows may
                // never become the first visible one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    Logger2.logError("SCROLL_STATE_IDLE","firstVisibleItemPosition--"+firstVisibleItemPosition);
                    if (firstVisibleItemPosition>0) {
                        syncTabWithPosition((firstVisibleItemPosition+1));
                    }
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (items!=null&&!items.isEmpty()&&(items.size()-1)==lastVisibleItemPosition){
                        if (categoryTabs!=null)
                        binding.tabs.setScrollPosition((categoryTabs.size()-1), 0f, true);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Past the top row the header card is shown and the tabs are reset to the first
                // one once. Back at row 0 the latch clears and the card slides away.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition > 0) {
                    showCartButton();
                    if (!scrolledToTop) {
                        scrolledToTop = true;
                        binding.tabs.setScrollPosition(0, 0f, true);
                    }
                } else {
                    scrolledToTop = false;
                    hideCartButton();
                }
            }
        });
    }

    void stopShimmer() {
        if (binding.shimmerLayout.isShimmerStarted()) {
            binding.shimmerLayout.stopShimmer();
        }
    }

    public void hideShimmerDelayed() {
        // The Handler uses the calling thread's looper. The shimmer stops 500 ms later, and only
        // if it is still running.
        new Handler().postDelayed(this::stopShimmer, 500);
    }

    @Override
    public void onEvent(StatusResult statusResult) {

    }


    void showStatusMessage(AppEvent status) {
        // SUCCESS, FAILED and NO_INTERNET_CONNECTION each post a fixed string resource. Any other
        // status posts nothing.
        switch (status) {
            case SUCCESS:
                if (isMenuUi) {
                    viewModel.showOrderInfo(OrderApplication.getAppContext().getResources().getString(R.string.statusSuccess));
                }else{
                    viewModel.showOrderWarning(OrderApplication.getAppContext().getResources().getString(R.string.statusSuccess));
                }
                break;
            case FAILED:
                if (isMenuUi) {
                    viewModel.showOrderInfo(OrderApplication.getAppContext().getResources().getString(R.string.genericError));
                }else{
                    viewModel.showOrderWarning(OrderApplication.getAppContext().getResources().getString(R.string.genericError));
                }
                break;
            case NO_INTERNET_CONNECTION:
                if (isMenuUi) {
                    viewModel.showOrderInfo(OrderApplication.getAppContext().getResources().getString(R.string.noInternet));
                }else{
                viewModel.showOrderWarning(OrderApplication.getAppContext().getResources().getString(R.string.noInternet));}
                break;
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back and close buttons lead to the same navigation.
        if (id == R.id.backButton) {
            navigateBack();
        } else if (id == R.id.closeButton) {
            navigateBack();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is created again after being kept, the same root is returned and the
        // adapter refreshes. Injection and ViewModel setup are not repeated.
        if (binding != null && menuAdapter != null) {
            isRestored = true;
            menuAdapter.notifyDataSetChanged();
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false);
        // Injection must come before the ViewModel lookup, which uses the injected
        // viewModelFactory.
        OrderApplication.getInstance().getOrderComponent().injectTrackerHolder(this);
        viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(CouponViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewState(viewModel);
        binding.shimmerLayout.startShimmer();
        HomeActivity.setPendingAction(38);
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before its view was ever created.
        if (viewModel != null) {
            viewModel.disposeAll();
            showCartSnackBar();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Detaches the kept root from its old parent, so onCreateView can return it again;
            // Android refuses to add a view that already has a parent.
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both streams are cleared with null, which the handlers skip. A result left over from
        // before the pause is therefore not handled again when the streams are observed on resume.
        viewModel.commonUiEvents.postValue(null);
        viewModel.uiEvents.postValue(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on request code 363 with its first permission granted. The number comes from
        // menuAdapter.getCouponCode, and CALL_PHONE is checked again before the call is placed.
        if (requestCode == 363 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            String mobileNumber = menuAdapter.getCouponCode();
            if (null != mobileNumber) {
                if (!TextUtils.isEmpty(mobileNumber)) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobileNumber));
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        getActivity().startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // bottomNavigation is assigned in onViewCreated, which runs before the first resume.
        if (!isMenuUi) {
            bottomNavigation.onClose();
        }
        refreshScreen();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must implement HideBottomNavigation, or this cast throws.
        bottomNavigation = (HideBottomNavigation) getActivity();
        // Resets to state 3, leaving only the empty view shown until results arrive.
        updateViewState(3, null);
        if (!isRestored) {
            if (getArguments() != null) {
                store = getArguments().getParcelable("store_data");
                storeList = getArguments().getParcelableArrayList("store_list");
                isMenuUi = getArguments().getBoolean("MENU_FRAGMENT_UI");
                if (null != store) {
                    if (null != store.getStoreId()) {
                        // Stored as a string so refreshScreen can test it for emptiness.
                        storeId = "" + store.getStoreId();
                    }
                }
            }
        }
    }

}
