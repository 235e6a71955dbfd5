/*
 * Shows a store's menu categories as a two-column grid, with an optional horizontal strip of cake
 * categories, and sends taps on to the menu, cake list, store info, offers or all-stores screens.
 * onCreateView inflates the binding once and reads the store, brand and category arguments.
 * onViewCreated then calls loadData, which picks a store-loading path on the MenuViewModel from
 * the saved delivery type, cached deliverable-store rows or the device location. Results come back
 * through the view model's success and error LiveData, which observeViewModel routes to
 * handleStoreState and handleStoreErrorState. A SUCCESS result fills the adapters and the list
 * fields that the navigation methods later pack into bundles. showEmptyState switches the loading,
 * empty, error and no-store layouts, and the cart snack bar is shown or dismissed depending on
 * whether the cart table has rows.
 */
package app.home.menu;

import app.analytics.AnalyticsKey;
import app.analytics.FirebaseTracker;
import app.analytics.ScreenEventLogger;

import app.util.AppEvent;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tt.order.core.utils.callback.CartFragmentCallBack;
import com.tt.order.core.utils.callback.CategorySearchCallback;
import com.tt.order.core.utils.callback.LocationServiceCallback;
import com.tt.order.core.utils.callback.OnCakeCategoryClick;
import com.tt.order.core.utils.callback.OnMainCategoryClick;
import com.tt.order.core.utils.callback.noStoreCallback;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.core.OrderUtil;
import com.tt.order.order.menu.data.model.CategorySummary;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.data.model.ProductItem;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.stores.presentation.view.fragment.AllStoreFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import app.databinding.OrderDetailBaseBinding;

import app.context.OrderApplication;

import menuview.CakeCategoryAdapter;
import menuview.CategoryAdapter2;

import com.danbro.app.R;

import app.location5.MenuViewModel;
import app.location5.MenuListModel;

import app.store.GeocodeResponse;
import app.store.StoreInfo;

import app.dialog.OffersFragment;
import app.melrovan.CakeListFragment;
import menu.CartFragmentListener;
import app.payment2.StatusResult;
import app.order2.ApiResult;
import app.di3.ViewModelFactory;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;
import app.analytics3.ShopEventLogger;
import storage.PreferenceStore;
import com.tt.order.core.database.AppDatabase;
import log.Logger2;

/**
 * The fragment is its own click listener and callback for several parties: the category grid
 * adapter, the cake strip (through a method reference), the menu and store-info child fragments,
 * and the cart snack bar. Those parties call back into the methods below.
 */
public class StoreCategoryFragment extends Fragment implements View.OnClickListener, OnMainCategoryClick, OnCakeCategoryClick, CategorySearchCallback, CartFragmentCallBack {

    /**
     * Set to true only when onCreateView returns an existing binding. onViewCreated then skips the
     * argument-driven load and reloads only if the CATEGORY_REFRESH preference is set.
     */
    private boolean viewInflated;
    /**
     * Built in setupCategoryGrid with a span count of 2, which gives the two-column category grid.
     */
    GridLayoutManager layoutManager;

    /**
     * Captured in onAttach and used for the adapters, the layout managers and every FragmentUtils
     * navigation. It is null until the fragment is attached.
     */
    private Context context;
    /**
     * Receives onNoStore(false) when a no-store or coming-soon error arrives, or when
     * showEmptyState runs type 2 or 5. Every call site checks it for null first.
     */
    private noStoreCallback noStoreListener;
    /**
     * Kept across view destruction so that onCreateView can hand back the same root. onDestroyView
     * detaches that root from its old parent to make reuse possible.
     */
    private OrderDetailBaseBinding binding;
    /**
     * Comes from the MENU_LIST_MODEL argument or from the latest SUCCESS result, and is handed to
     * every child screen. The navigation methods call getCakeList on it, so it must be set before
     * a category or cake tap is handled.
     */
    private MenuListModel menuListModel;
    LinkedHashMap<String, String> menuCategories;
    /**
     * Created with an empty list in setupCategoryGrid. handleStoreState calls setCategories on it,
     * so loadData builds the grid before it registers the observers.
     */
    CategoryAdapter2 categoryAdapter;
    /**
     * Replaced by a new adapter on each SUCCESS result that carries a non-empty cake list.
     */
    private CakeCategoryAdapter adapter;
    /**
     * Starts from the SELECTED_CATEGORY argument and is overwritten by each onMainCategoryClick.
     * It is forwarded as SELECTED_CATEGORY to the menu screens.
     */
    private String selectedCategory;
    boolean cartChecked = false;
    /**
     * Reset to false by each of the three cart snack bar refresh paths.
     */
    boolean cartBarPending = false;
    /**
     * Cast from the hosting activity in onViewCreated, so that activity must implement
     * HideBottomNavigation or the cast throws. onClose is called on it at view creation and on
     * every resume.
     */
    HideBottomNavigation bottomNavigation;
    /**
     * Read from the MENU_FRAGMENT_UI argument. It chooses which header icons get click listeners
     * and which store-loading branch loadData takes. It also gates showBottomLoader and the
     * location-state messages.
     */
    private boolean menuFragmentUi;
    private StoreInfo store;
    /**
     * Decimal text of the store's id, for example id 42 becomes "42". It stays null when no store
     * argument is present, which sends loadData to its fallback branch. A STORE_UPDATE result
     * replaces it.
     */
    private String storeId;
    private String categoryId;

    /**
     * Category items taken from each SUCCESS result.
     */
    List<ProductItem> categoryList;
    /**
     * The cake list from a SUCCESS result. When it is non-empty it drives the horizontal strip,
     * and it is merged with cakeCategoryList for the child bundles.
     */
    List<CategorySummary> cakeCategories;
    /**
     * The category summaries that fill the two-column grid. Together with cakeCategories, they
     * decide whether the empty-menu state is shown.
     */
    List<CategorySummary> cakeCategoryList;

    /**
     * Filled by injectProfileHolder in onCreateView. That call must come before ViewModelProviders
     * uses the factory.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;

    /**
     * Scoped to this fragment through ViewModelProviders.of(this, ...), so the instance survives
     * the view being re-created.
     */
    private MenuViewModel viewModel;
    /**
     * getLong returns 0 when the brandOid argument is missing. loadData forces the value to 1 in
     * its no-store branch, and it is narrowed to int for loadStoreItems.
     */
    private long brandOid = 0;

    /**
     * On the first call this inflates the layout, injects dependencies, creates the view model,
     * binds it to the layout and reads the arguments. On later calls, while the binding still
     * exists, it only marks viewInflated and returns the same root, so none of that setup runs
     * again.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A binding left over from an earlier view means the fragment came back from the back
        // stack. onDestroyView has already detached its root from the old parent.
        if (binding != null) {
            viewInflated = true;
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.category_fragment, container, false);
        (OrderApplication.getInstance()).getOrderComponent().injectProfileHolder(this);
        // The factory is only non-null after the injection on the line above, so these two steps
        // cannot swap order.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MenuViewModel.class);
        // Without a lifecycle owner, the layout's bindings to the view model's LiveData fields
        // would not update.
        binding.setLifecycleOwner(this);
        binding.setOrderDetail(viewModel);
        HomeActivity.setCurrentScreen(1);
        HomeActivity.setPendingAction(48);
        if (getArguments() != null) {
            store = getArguments().getParcelable("store_data");
            menuFragmentUi = getArguments().getBoolean("MENU_FRAGMENT_UI");
            if (store != null && store.getStoreId() != null) {
                // Concatenating with the empty string turns the id into text, so a numeric id of 7
                // is stored as "7".
                storeId = "" + store.getStoreId();
            }
            // A missing key yields 0 here. loadData may later replace this value with 1.
            brandOid = getArguments().getLong("brandOid");
            selectedCategory = getArguments().getString("SELECTED_CATEGORY");
            store = getArguments().getParcelable("store_data");
            menuListModel = getArguments().getParcelable("MENU_LIST_MODEL");
        }
        FirebaseTracker.INSTANCE.logScreenView(AnalyticsKey.category.toString(), StoreCategoryFragment.class.getSimpleName());


        return binding.getRoot();
    }

    /**
     * showEmptyState(3) first resets the view model to a neutral layout. A re-created view, or one
     * with no arguments, reloads only when CATEGORY_REFRESH is true. Otherwise the arguments are
     * read again and a full load runs. Both paths finish by hiding the bottom navigation and
     * wiring the store-info column.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bottomNavigation = (HideBottomNavigation) getActivity();
        showEmptyState(3, null);
        // onPause clears the arguments bundle but leaves it non-null. A later pass through the
        // else branch would therefore read a null store and default values.
        if (viewInflated || getArguments() == null) {
            if (Boolean.TRUE.equals(PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("CATEGORY_REFRESH"))) {
                // The flag is cleared before loadData so that one request to refresh causes
                // exactly one reload.
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putBoolean("CATEGORY_REFRESH", false);
                this.loadData();
            }
        } else {
            this.store = getArguments().getParcelable("store_data");
            this.menuFragmentUi = getArguments().getBoolean("MENU_FRAGMENT_UI");
            // Content stays hidden until a SUCCESS result makes contentLayout visible again in
            // handleStoreState.
            this.binding.contentLayout.setVisibility(View.GONE);
            if (this.store != null && this.store.getStoreId() != null) {
                this.storeId = "" + this.store.getStoreId();
            }
            this.brandOid = getArguments().getLong("brandOid");
            this.loadData();
        }
        bottomNavigation.onClose();
        binding.leftColumn.setVisibility(View.GONE);
        // A tap on the right column opens the store info screen with the current store.
        binding.rightColumn.setOnClickListener(v -> onStoreInfoClick(v));

    }

    /**
     * Resets the layout, shows the loading indicator, rebuilds the grid and starts one store load
     * on the view model. The load path depends on whether a store id exists, the layout mode and
     * the saved delivery type. Observers are attached last, so results arrive through
     * handleStoreState and handleStoreErrorState. This must run while a view exists, because
     * observeViewModel uses getViewLifecycleOwner.
     */
    void loadData() {
        showEmptyState(3, null);
        // showEmptyState(3) on the line above hides the loading indicator, so it is switched back
        // on here for the duration of the load.
        viewModel.loadingVisibility.setValue(View.VISIBLE);
        // Creates a new empty adapter on every call, so a reload drops the previous grid contents
        // until the next SUCCESS result.
        this.initCategoryGrid();
        // The two layout modes use different header icons. Both sets route their taps to onClick.
        if (!this.menuFragmentUi) {
            this.binding.iconLeft.setOnClickListener(this);
            this.binding.iconRight.setOnClickListener(this);
        } else {
            binding.includedLoading.leftIcon.setOnClickListener(this);
            binding.includedLoading.rightIcon.setOnClickListener(this);
            binding.actionsLayout.setVisibility(View.GONE);
        }
        // storeId is only ever built from a non-null store, so a non-null storeId also means store
        // is non-null here.
        if (this.storeId != null && !TextUtils.isEmpty(this.storeId) && !TextUtils.isEmpty(String.valueOf(this.store.getBrandOid()))) {
            if (this.menuFragmentUi) {
                // Delivery path, meaning any saved type other than PICKUP or CURBSIDE, compared
                // without regard to case. Cached deliverable-store rows for the current language
                // take priority. After that comes a location lookup if the user came from changing
                // location, and otherwise a plain brand load.
                if (!PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")
                        && !PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE")) {
                    if (AppDatabase.getInstance().storeModelDao().countByNameAndCity(LocationHelper.INSTANCE.getLanguageCode(), "DELIVERABLE_STORES") > 0) {
                        viewModel.findStore(0, true, true);
                    }
                    else if (Boolean.TRUE.equals(PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("FROM_CHANGE_LOCATION"))) {
                        // Prefers the cached location when its latitude is non-empty and otherwise
                        // falls back to the saved location.
                        Location2 location = (LocationHelper.INSTANCE.getCachedLocation() != null &&
                                (LocationHelper.INSTANCE.getCachedLocation().getLatitude() != null &&
                                        !LocationHelper.INSTANCE.getCachedLocation().getLatitude().isEmpty()))
                                ? LocationHelper.INSTANCE.getCachedLocation()
                                : LocationHelper.INSTANCE.getSavedLocation();
                        // When neither location has a latitude, no load is started and the loading
                        // indicator set above stays visible.
                        if (location != null && location.getLatitude() != null && !location.getLatitude().isEmpty()) {
                            loadStoreByLocation(OrderUseCase.parseDoubleOrZero(location.getLatitude()), OrderUseCase.parseDoubleOrZero(location.getLongitude()));
                        }
                    }
                    else viewModel.loadStoreItems(store.getBrandOid(), menuFragmentUi);
                } else {
                    // Pickup and curbside orders skip the store search and use the store passed in
                    // the arguments.
                    showPickupStore();
                }
            } else {
                // Outside the menu layout, the given store is selected directly, together with the
                // saved veg and egg filter preferences.
                viewModel.selectStore(store, menuFragmentUi, PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("IS_VEG_SELECED"), PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("IS_EGG_SELECTED"));
            }

            // Only the branch that has a store id reaches this, and showBottomLoader acts only
            // outside the menu layout.
            showBottomLoader();
        }
        else {
            // With no store id, the brand defaults to 1 and overwrites any brandOid argument. The
            // remaining branches mirror the delivery path above, but the findStore call passes
            // false as its third argument.
            brandOid = 1;
            if (AppDatabase.getInstance().storeModelDao().countByNameAndCity(LocationHelper.INSTANCE.getLanguageCode(), "DELIVERABLE_STORES") > 0) {
                viewModel.findStore(0, true, false);
            }
            else if (AppDatabase.getInstance().storeModelDao().countByNameAndCity(LocationHelper.INSTANCE.getLanguageCode(), "DELIVERABLE_STORES") > 0) {
                viewModel.findStore(0, true, true);
            }
            else if (Boolean.TRUE.equals(PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("FROM_CHANGE_LOCATION"))) {
                Location2 location = (LocationHelper.INSTANCE.getCachedLocation() != null &&
                        (LocationHelper.INSTANCE.getCachedLocation().getLatitude() != null &&
                                !LocationHelper.INSTANCE.getCachedLocation().getLatitude().isEmpty()))
                        ? LocationHelper.INSTANCE.getCachedLocation()
                        : LocationHelper.INSTANCE.getSavedLocation();
                if (location != null && location.getLatitude() != null && !location.getLatitude().isEmpty()) {
                    loadStoreByLocation(OrderUseCase.parseDoubleOrZero(location.getLatitude()), OrderUseCase.parseDoubleOrZero(location.getLongitude()));
                }
            }
            else viewModel.loadStoreItems((int) brandOid, menuFragmentUi);
        }

        // Observers are registered again on every loadData call, replacing the ones this view
        // already added.
        this.observeViewModel();
    }

    /**
     * Reverse-geocodes the coordinates. On a non-null response it caches the response as JSON
     * under a key made by joining the two numbers as text, so latitude 12.9 and longitude 77.6
     * give the key "12.977.6". It then stores the country and city and loads the brand's store
     * items. A null response stores nothing and starts no load.
     */
    private void loadStoreByLocation(double lat, double lng) {
        OrderUseCase.fetchLocationDetails(lat, lng, new LocationServiceCallback() {
            @Override
            public void onResult(String location, GeocodeResponse geocodeResponse) {
                if (geocodeResponse != null) {
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("" + lat + lng, new Gson().toJson(geocodeResponse));
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("COUNTRY", OrderUseCase.getCountryName(lat, lng));
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("CITY", OrderUseCase.getLocality(lat, lng));
                    viewModel.loadStoreItems((int) brandOid, menuFragmentUi);
                }
            }
        });
    }


    /**
     * Replaces the container with the store info screen. That screen receives this fragment as its
     * callback and the current store as store_data.
     */
    private void openStoreInfo() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("store_data", store);
        Fragment fragment = new CartFragmentListener(this);
        fragment.setArguments(bundle);
        FragmentUtils.replaceFragment(getActivity(), fragment, R.id.fragmentContainer, 3);
    }

    /**
     * Shown from the no-store state (type 2). Like the two handlers below, it replaces the
     * container with the all-stores list, passing STATUS_COMPLETED as the from value.
     */
    private void onNoStoreAllStoresClick(View view) {
        Fragment fragment = new AllStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", AppConstant.STATUS_COMPLETED);
        fragment.setArguments(bundle);
        FragmentUtils.replaceFragment(this.context, fragment, R.id.fragmentContainer, 3);
    }

    /**
     * Wired from the coming-soon state (type 4) in showEmptyState.
     */
    private void onComingSoonAllStoresClick(View view) {
        Fragment fragment = new AllStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", AppConstant.STATUS_COMPLETED);
        fragment.setArguments(bundle);
        FragmentUtils.replaceFragment(this.context, fragment, R.id.fragmentContainer, 3);
    }

    /**
     * Wired from showEmptyState type 5.
     */
    private void onErrorAllStoresClick(View view) {
        Fragment fragment = new AllStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", AppConstant.STATUS_COMPLETED);
        fragment.setArguments(bundle);
        FragmentUtils.replaceFragment(this.context, fragment, R.id.fragmentContainer, 3);
    }

    /**
     * Shows the chosen store as "name , address", for example "Central , Main Road". It then
     * clears the cached pickup and curbside store rows, exclusive products and menu categories,
     * and only after that asks the view model to select the store. The database clearing is
     * skipped when no database instance exists.
     */
    private void showPickupStore() {
        binding.includedLoading.actionLayout.setVisibility(View.VISIBLE);
        binding.includedLoading.valueText.setText(this.store.getStoreName() + " , " + this.store.getStoreAddress());
        if (AppDatabase.getInstance() != null) {
            AppDatabase.getInstance().storeModelDao().deleteStoresByCity("PICKUP_STORE");
            AppDatabase.getInstance().storeModelDao().deleteStoresByCity("CURBSIDE_STORE");
            AppDatabase.getInstance().exclusiveProductDao().clearAll();
            AppDatabase.getInstance().menuCategoryDao().clearCategories();
        }
        viewModel.onStoreSelected(storeId, menuFragmentUi, store, PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("IS_VEG_SELECED"), PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("IS_EGG_SELECTED"), false, false);
    }


    /**
     * A null result is ignored. onPause posts null to both LiveData streams, so a re-attached
     * observer receives null instead of an old result. STORE_UPDATE swaps in the new store.
     * SUCCESS fills the grid and the optional cake strip. SNACK_BAR shows the given message, and
     * any other status is ignored.
     */
    private void handleStoreState(ApiResult result) {
        if (result == null) {
            return;
        }
        switch (result.status) {
            case STORE_UPDATE:
                // result.data must be a StoreInfo for this status, or the cast throws.
                this.store = (StoreInfo) result.data;
                if (this.store != null && this.store.getStoreId() != null) {
                    // Sets both the field and HomeFragment2.sharedTag to the new store id.
                    HomeFragment2.sharedTag = storeId = "" + this.store.getStoreId();
                    try {
                        HashMap<String, String> attributes = new HashMap();
                        attributes.put("store_id", storeId);
                    } catch (Exception e) {
                        Logger2.logError(StoreCategoryFragment.class.getSimpleName(), e.getMessage());
                    }
                }
                break;
            case SUCCESS:
                // This undoes the hiding of contentLayout that onViewCreated applies before a
                // fresh load.
                binding.contentLayout.setVisibility(View.VISIBLE);
                viewModel.hiddenVisibility.setValue(View.GONE);
                // result.data must be a MenuListModel for SUCCESS. Every list field below is
                // replaced from it, so earlier values do not carry over.
                this.menuListModel = (MenuListModel) result.data;
                menuCategories = menuListModel.getCategoryMap();
                categoryList = menuListModel.getCategoryItems();
                this.cakeCategoryList = menuListModel.getCategories();
                cakeCategories = menuListModel.getCakeList();
                categoryAdapter.setCategories(cakeCategoryList);

                // The cake strip appears only for a non-empty cake list. In that case a new
                // horizontal adapter is built, menu items are loaded and the tabs are shown;
                // otherwise the tabs are hidden.
                if(cakeCategories != null && !cakeCategories.isEmpty()){
                    viewModel.loadMenuItems();
                    viewModel.tabVisibility.setValue(View.VISIBLE);
                    adapter = new CakeCategoryAdapter(cakeCategories, context,this::onCakeCategoryClick);
                    binding.topList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    binding.topList.setAdapter(adapter);
                }
                else viewModel.tabVisibility.setValue(View.GONE);

                // The empty menu is shown only when both the grid list and the cake list are null
                // or empty. Because the code passed is null, showEmptyState type 0 takes its
                // empty-menu branch rather than the error branch.
                if ((cakeCategoryList == null) || (cakeCategoryList != null && cakeCategoryList.isEmpty())) {
                    if ((cakeCategories == null)|| (cakeCategories != null && cakeCategories.isEmpty())) showEmptyState(0, null);
                }
                // Runs after every SUCCESS result, so the snack bar reflects the cart table once
                // the menu has loaded.
                refreshCartSnackBar();
                break;
            case SNACK_BAR:
                // For this status, result.data carries the message text that is shown on
                // detailLayout.
                AppUtils.showErrorMessage(binding.detailLayout, (String) result.data);
                break;
            default:
                break;
        }
    }

    /**
     * Null results are ignored, as in handleStoreState. For no-store and coming-soon results,
     * result.code picks the showEmptyState type and result.data supplies the message, and the
     * listener is also told. UI_HANDLING unwraps a StatusResult and passes its status to
     * handleLocationState. HANDLE_COMMON_UI shows the state without notifying the listener. Other
     * statuses are dropped.
     */
    private void handleStoreErrorState(ApiResult result) {
        if (result == null) {
            return;
        }
        switch (result.status) {
            case NO_STORE_FOUND:
            case COMING_SOON_STORE:
                showEmptyState(result.code, (String) result.data);
                if (noStoreListener != null) noStoreListener.onNoStore(false);
                break;
            case UI_HANDLING:
                final StatusResult statusResult = ((StatusResult) result.data);
                handleLocationState(statusResult.getStatus());
                break;
            case HANDLE_COMMON_UI:
                showEmptyState(result.code, (String) result.data);
                break;
        }
    }

    /**
     * Click target wired to the right column in onViewCreated.
     */
    private void onStoreInfoClick(View view) {
        openStoreInfo();
    }

    /**
     * Opens the delivery menu. The arguments are read again at tap time, and onPause clears them.
     * After a pause, brandOid therefore comes back as 0 and from as null; with no arguments at
     * all, the defaults 0 and "" remain.
     */
    private void openDeliveryMenu() {
        long from = 0;
        String fromScreen = "";
        if (this.getArguments() != null) {
            from = this.getArguments().getLong("brandOid");
            fromScreen = this.getArguments().getString("from");
        }

        try {
            HashMap<String, String> attributes = new HashMap();
            attributes.put("category_name", selectedCategory);
            attributes.put("category_id", categoryId);
        } catch (Exception e) {
            Logger2.logError(StoreCategoryFragment.class.getSimpleName(), e.getMessage());
        }

        // With a store, its region is set to DELIVERY and the bundle also carries store_data and
        // store_id. Without one, those two keys are left out and everything else is the same.
        if (this.store != null) {
            this.store.setRegion("DELIVERY");
            Fragment fragment = new StoreMenuFragment(this);
            Bundle bundle = new Bundle();
            bundle.putBoolean("MENU_FRAGMENT_UI", true);
            bundle.putLong("brandOid", from);
            bundle.putString("from", fromScreen);
            bundle.putParcelable("store_data", this.store);
            bundle.putString("SELECTED_CATEGORY", selectedCategory);
            bundle.putParcelable("MENU_LIST_MODEL", menuListModel);
            bundle.putString("store_id", "" + this.store.getStoreId());
            // CAKE_CATEGORY merges the grid list with the cake list. CAKELIST filters the cake
            // list by the view model's static categories. Both results must be ArrayList
            // instances, or these casts throw.
            bundle.putParcelableArrayList("CAKE_CATEGORY", (ArrayList) viewModel.mergeItems(cakeCategoryList, cakeCategories));
            bundle.putParcelableArrayList("CAKELIST", (ArrayList) viewModel.filterByCategory(MenuViewModel.categories, menuListModel.getCakeList()));

            fragment.setArguments(bundle);
            navigateTo(fragment);
        } else {
            Fragment fragment = new StoreMenuFragment(this);
            Bundle bundle = new Bundle();
            bundle.putBoolean("MENU_FRAGMENT_UI", true);
            bundle.putLong("brandOid", from);
            bundle.putString("from", fromScreen);
            bundle.putString("SELECTED_CATEGORY", selectedCategory);
            bundle.putParcelable("MENU_LIST_MODEL", menuListModel);
            bundle.putParcelableArrayList("CAKE_CATEGORY", (ArrayList) viewModel.mergeItems(cakeCategoryList, cakeCategories));
            bundle.putParcelableArrayList("CAKELIST", (ArrayList) viewModel.filterByCategory(MenuViewModel.categories, menuListModel.getCakeList()));

            fragment.setArguments(bundle);
            navigateTo(fragment);
        }
    }

    /**
     * The pickup and curbside counterpart of openDeliveryMenu. It logs a category click event and
     * then opens MenuFragment with the same bundle keys. Any exception while logging is caught so
     * that navigation still happens.
     */
    private void openMenuFragment() {
        long from = 0;
        String fromScreen = "";
        if (this.getArguments() != null) {
            from = this.getArguments().getLong("brandOid");
            fromScreen = this.getArguments().getString("from");
        }

        try {
            HashMap<String, String> attributes = new HashMap();
            attributes.put("category_name", selectedCategory);
            attributes.put("category_id", categoryId);
        } catch (Exception e) {
            Logger2.logError(StoreCategoryFragment.class.getSimpleName(), e.getMessage());
        }

        if (this.store != null) {
            try {
                HashMap<String, String> params = new HashMap();
                params.put(String.valueOf(AnalyticsKey.category_name), selectedCategory);
                params.put(String.valueOf(AnalyticsKey.store_name), this.store.getStoreName());
                params.put(String.valueOf(AnalyticsKey.store_location), this.store.getStoreAddress());
                // Only PICKUP is reported as pickup. A saved type of CURBSIDE is logged with the
                // channel "delivery".
                if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
                    params.put(String.valueOf(AnalyticsKey.channel_type), "pickup");
                } else {
                    params.put(String.valueOf(AnalyticsKey.channel_type), "delivery");
                }

                ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.category_name, AnalyticsKey.category_click, StoreCategoryFragment.class.getName(), params);
            } catch (Exception e) {
            }

            this.store.setRegion("DELIVERY");
            Fragment fragment = new MenuFragment(this);
            Bundle bundle = new Bundle();
            bundle.putBoolean("MENU_FRAGMENT_UI", true);
            bundle.putLong("brandOid", from);
            bundle.putString("from", fromScreen);
            bundle.putParcelable("store_data", this.store);
            bundle.putString("SELECTED_CATEGORY", selectedCategory);
            bundle.putParcelable("MENU_LIST_MODEL", menuListModel);
            bundle.putParcelableArrayList("CAKE_CATEGORY", (ArrayList) viewModel.mergeItems(cakeCategoryList, cakeCategories));
            bundle.putString("store_id", "" + this.store.getStoreId());
            bundle.putParcelableArrayList("CAKELIST", (ArrayList) viewModel.filterByCategory(MenuViewModel.categories, menuListModel.getCakeList()));

            fragment.setArguments(bundle);
            // Adds MenuFragment on top of this one under a back-stack entry named after the class,
            // so this fragment's view is not removed. The branch with no store uses
            // FragmentUtils.addFragment instead.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.fragmentContainer, fragment, MenuFragment.class.getName());
            transaction.addToBackStack(MenuFragment.class.getName());
            transaction.commit();
        } else {
            Fragment fragment = new MenuFragment(this);
            Bundle bundle = new Bundle();
            bundle.putBoolean("MENU_FRAGMENT_UI", true);
            bundle.putLong("brandOid", from);
            bundle.putString("from", fromScreen);
            bundle.putString("SELECTED_CATEGORY", selectedCategory);
            bundle.putParcelable("MENU_LIST_MODEL", menuListModel);
            bundle.putParcelableArrayList("CAKE_CATEGORY", (ArrayList) viewModel.mergeItems(cakeCategoryList, cakeCategories));
            bundle.putParcelableArrayList("CAKELIST", (ArrayList) viewModel.filterByCategory(MenuViewModel.categories, menuListModel.getCakeList()));

            fragment.setArguments(bundle);
            FragmentUtils.addFragment(getActivity(), fragment, R.id.fragmentContainer, 3);
        }
    }

    /**
     * Uses the view's lifecycle owner, so observers detach when the view is destroyed and only
     * fire while the view is at least started.
     */
    private void observeViewModel() {
        viewModel.getSuccessEvents().removeObservers(getViewLifecycleOwner());
        viewModel.getErrorEvents().removeObservers(getViewLifecycleOwner());
        viewModel.getSuccessEvents().observe(getViewLifecycleOwner(), result -> handleStoreState(result));
        viewModel.getErrorEvents().observe(getViewLifecycleOwner(), result -> handleStoreErrorState(result));
    }


    /**
     * Uses the context saved in onAttach, so this must run while the fragment is attached.
     */
    private void navigateTo(Fragment fragment) {
        FragmentUtils.replaceFragment(context, fragment, R.id.fragmentContainer, 3);
    }

    private void initCategoryGrid() {
        this.setupCategoryGrid();
    }

    /**
     * Only the non-menu layout shows the price area as its bottom loader.
     */
    private void showBottomLoader() {
        if (!menuFragmentUi) viewModel.priceVisibility.setValue(View.VISIBLE);
    }


    /**
     * Records the tapped category and id, and logs the category name looked up for the current
     * language and store. It then sets snack bar mode 1 and opens the delivery or pickup menu
     * according to the saved delivery type. A failure in the lookup is logged and does not stop
     * navigation.
     */
    @Override
    public void onMainCategoryClick(String category, String categoryId) {
        selectedCategory = category;
        this.categoryId = categoryId;

        try {
            // safeParseInt is applied to storeId, which can be null when no store was supplied.
            String name = AppDatabase.getInstance().menuCategoryDao().queryCategoryName(LocationHelper.INSTANCE.getLanguageCode(), NumberConverter.INSTANCE.safeParseInt(storeId), AppUtils.getEmptyString(), category);
            ShopEventLogger.trackCategory(context, "Menu_Category", name);
        } catch (Exception ex) {
            Logger2.logError(StoreCategoryFragment.class.getSimpleName(), ex.getMessage());
        }
        CartSnackBar.setSnackBarMode(1);
        if (!PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP") &&
                !PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE")) {
            // On the delivery path, a cart whose stored value is PICKUP or CURBSIDE triggers
            // count2 and resets the customer info before the delivery menu opens. The null check
            // comes first so that equalsIgnoreCase is never called on null.
            if (AppDatabase.getInstance() != null &&
                    AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) != null &&
                    (AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()).equalsIgnoreCase("PICKUP") ||
                            AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()).equalsIgnoreCase("CURBSIDE"))) {
                AppDatabase.getInstance().shoppingCartItemDao().count2();
                OrderUtil.INSTANCE.resetCustomerInfo();
            }
            openDeliveryMenu();
        } else {

            openMenuFragment();
        }

    }

    /**
     * The grid has two columns, with nested scrolling turned off so it scrolls together with its
     * parent. Each call attaches a new empty adapter, which the next SUCCESS result fills.
     */
    private void setupCategoryGrid() {
        this.layoutManager = new GridLayoutManager(this.context, 2);
        binding.itemsList.setLayoutManager(this.layoutManager);
        binding.itemsList.setNestedScrollingEnabled(false);
        categoryAdapter = new CategoryAdapter2(new ArrayList<>(), this);
        binding.itemsList.setAdapter(this.categoryAdapter);
    }

    // Switches the view model's visibility flags and texts for the given state type.
    public void showEmptyState(int type, String responseCode) {
        // An exception from any setter ends that call's remaining updates and is not rethrown to
        // the caller. A type outside 0 to 5 changes nothing.
        try {
            // Type 1 hides the loading indicator and shows the progress view. The menu-layout
            // variant also hides the cart area.
            if (type == 1) {
                if (!menuFragmentUi) {
                    viewModel.bannerVisibility.setValue(View.GONE);
                    viewModel.errorVisibility.setValue(View.GONE);
                    viewModel.countLabel.setValue(View.GONE);
                    viewModel.checkoutVisibility.setValue(View.GONE);
                    viewModel.countLabel.setValue(View.VISIBLE);
                    viewModel.loadingVisibility.setValue(View.GONE);
                    viewModel.progressVisibility.setValue(View.VISIBLE);
                } else {
                    viewModel.bannerVisibility.setValue(View.GONE);
                    viewModel.loadingVisibility.setValue(View.GONE);
                    viewModel.progressVisibility.setValue(View.VISIBLE);
                    viewModel.errorVisibility.setValue(View.GONE);
                    viewModel.countLabel.setValue(View.VISIBLE);
                    viewModel.cartVisibility.setValue(View.GONE);
                    viewModel.checkoutVisibility.setValue(View.GONE);
                }
            } else if (type == 0) {
                viewModel.bannerVisibility.setValue(View.GONE);
                viewModel.loadingVisibility.setValue(View.GONE);
                if (responseCode != null && !TextUtils.isEmpty(responseCode)) {
                    viewModel.countLabel.setValue(View.GONE);
                    viewModel.cartVisibility.setValue(View.VISIBLE);
                    viewModel.itemCountVisibility.setValue(View.GONE);
                    binding.includedHeader.iconView.setImageResource(R.drawable.error_image);
                    viewModel.subtitleText.setValue(OrderApplication.getAppContext().getResources().getString(R.string.errorMessage));
                } else if (((cakeCategoryList == null) || (cakeCategoryList != null && cakeCategoryList.isEmpty())) && ((cakeCategories == null)|| (cakeCategories != null && cakeCategories.isEmpty()))) {
                    viewModel.countLabel.setValue(View.GONE);
                    viewModel.cartVisibility.setValue(View.VISIBLE);
                    viewModel.loadingVisibility.setValue(View.GONE);
                    binding.includedHeader.iconView.setImageResource(R.drawable.empty_menu_image);
                    viewModel.subtitleText.setValue(OrderApplication.getAppContext().getResources().getString(R.string.emptyMenuMessage));
                } else {
                    viewModel.countLabel.setValue(View.VISIBLE);
                    viewModel.cartVisibility.setValue(View.GONE);
                }

            } else if (type == 2) {
                // Types 2 and 5 clear HomeFragment2.sharedTag and tell the listener there is no
                // store.
                HomeFragment2.sharedTag = "";
                if (this.noStoreListener != null) this.noStoreListener.onNoStore(false);
                viewModel.bannerVisibility.setValue(View.GONE);
                viewModel.loadingVisibility.setValue(View.GONE);
                viewModel.countLabel.setValue(View.VISIBLE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.cartVisibility.setValue(View.GONE);
                viewModel.itemCountVisibility.setValue(View.GONE);
                // The subtitle falls back to the empty-menu text when responseCode is null or
                // empty. The footer body receives the raw code, and its second panel opens the
                // all-stores list.
                viewModel.subtitleText.setValue(!TextUtils.isEmpty(responseCode) ? responseCode : OrderApplication.getAppContext().getResources().getString(R.string.emptyMenuMessage));
                viewModel.titleText.setValue(OrderApplication.getAppContext().getResources().getString(R.string.noStoreTitle));
                viewModel.refreshVisibility.setValue(View.VISIBLE);
                viewModel.hiddenVisibility.setValue(View.GONE);
                binding.includedFooter.bodyText.setText(responseCode);
                binding.includedFooter.secondPanel.setOnClickListener((view) -> onNoStoreAllStoresClick(view));
            } else if (type == 3) {
                viewModel.bannerVisibility.setValue(View.GONE);
                viewModel.countLabel.setValue(View.VISIBLE);
                viewModel.refreshVisibility.setValue(View.GONE);
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.cartVisibility.setValue(View.GONE);
                viewModel.priceVisibility.setValue(View.GONE);
                viewModel.checkoutVisibility.setValue(View.GONE);
                viewModel.itemCountVisibility.setValue(View.GONE);
                viewModel.loadingVisibility.setValue(View.GONE);
            } else if (type == 4) {
                viewModel.bannerVisibility.setValue(View.GONE);
                viewModel.refreshVisibility.setValue(View.VISIBLE);
                viewModel.hiddenVisibility.setValue(View.GONE);
                binding.includedFooter.bodyText.setText(responseCode);
                binding.includedFooter.secondPanel.setOnClickListener((view) -> onComingSoonAllStoresClick(view));
            } else if (type == 5) {
                HomeFragment2.sharedTag = "";
                if (this.noStoreListener != null) this.noStoreListener.onNoStore(false);
                viewModel.loadingVisibility.setValue(View.GONE);
                viewModel.countLabel.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.cartVisibility.setValue(View.GONE);
                viewModel.itemCountVisibility.setValue(View.GONE);
                viewModel.bannerVisibility.setValue(View.VISIBLE);
                viewModel.subtitleText.setValue(!TextUtils.isEmpty(responseCode) ? responseCode : OrderApplication.getAppContext().getResources().getString(R.string.emptyMenuMessage));
                viewModel.titleText.setValue(OrderApplication.getAppContext().getResources().getString(R.string.noStoreTitle));
                viewModel.refreshVisibility.setValue(View.VISIBLE);
                viewModel.hiddenVisibility.setValue(View.GONE);
                binding.includedFooter.bodyText.setText(responseCode);
                binding.includedFooter.secondPanel.setOnClickListener((view) -> onErrorAllStoresClick(view));
            }
        } catch (Exception ex) {
            ex.getMessage();
        }

    }

    /**
     * Re-checks the cart table for the current language. An empty cart dismisses the snack bar and
     * resets the customer info. Otherwise the snack bar is shown on detailLayout with this
     * fragment as its host, unless the activity's pending action is 59. onCartUpdated and
     * refreshCartSnackBar apply the same rule.
     */
    @Override
    public void onCategorySearch() {
        cartBarPending = false;
        if (AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()).isEmpty()) {
            CartSnackBar.INSTANCE.dismissSnackBar();
            OrderUtil.INSTANCE.resetCustomerInfo();
        } else {
            if (HomeActivity.getPendingAction() != 59) {
                CartSnackBar.INSTANCE.showWithCartHost(this.binding.detailLayout, true, 1, null, null, this, null);
            }
        }
    }

    public void popBackStack() {
        this.getFragmentManager().popBackStack();
    }

    /**
     * newTotal is not read. The cart state is taken from the database each time.
     */
    @Override
    public void onCartUpdated(int newTotal) {
        cartBarPending = false;

        if (AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()).isEmpty()) {
            CartSnackBar.INSTANCE.dismissSnackBar();
            OrderUtil.INSTANCE.resetCustomerInfo();
        } else {
            if (HomeActivity.getPendingAction() != 59) {
                CartSnackBar.INSTANCE.showWithCartHost(this.binding.detailLayout, true, 1, null, null, this, null);
            }
        }
    }

    @Override
    public void onQuantityChanged(int itemCount, String storeName) {

    }

    /**
     * Called after each SUCCESS result and open to other callers; it applies the same
     * show-or-dismiss rule as onCategorySearch.
     */
    public void refreshCartSnackBar() {
        cartBarPending = false;

        if (AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()).isEmpty()) {
            CartSnackBar.INSTANCE.dismissSnackBar();
            OrderUtil.INSTANCE.resetCustomerInfo();
        } else {
            if (HomeActivity.getPendingAction() != 59) {
                CartSnackBar.INSTANCE.showWithCartHost(this.binding
                        .detailLayout, true, 1, null, null, this, null);
            }
        }
    }

    /**
     * Opens the cake list with from set to "Category" and the stored brand, store, menu model and
     * merged lists. The bundle is built from this fragment's state, not from the clicked cake's id
     * or name. menuListModel must already be set.
     */
    @Override
    public void onCakeCategoryClick(@Nullable String cakeId, @Nullable String cakeName) {
        long from = 0;
        if (this.getArguments() != null) {
            from = this.getArguments().getLong("brandOid");
        }
        Fragment fragment = new CakeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", "Category");
        bundle.putLong("brandOid", from);
        bundle.putParcelable("store_data", this.store);
        bundle.putParcelable("MENU_LIST_MODEL", menuListModel);
        bundle.putParcelableArrayList("CAKE_CATEGORY", (ArrayList) viewModel.mergeItems(cakeCategoryList, cakeCategories));
        bundle.putParcelableArrayList("CAKELIST", (ArrayList) viewModel.filterByCategory(MenuViewModel.categories, menuListModel.getCakeList()));

        fragment.setArguments(bundle);
        navigateTo(fragment);
    }

    /**
     * Each case acts only in the menu layout. SUCCESS shows the empty-menu image and text. FAILED,
     * NO_INTERNET_CONNECTION and NO_STORE_FOUND pass the matching message string to the view
     * model's applyPromoCode. Any other status does nothing.
     */
    void handleLocationState(AppEvent status) {
        switch (status) {
            case SUCCESS: {
                if (menuFragmentUi) {
                    viewModel.countLabel.setValue(View.GONE);
                    viewModel.cartVisibility.setValue(View.VISIBLE);
                    viewModel.loadingVisibility.setValue(View.GONE);
                    binding.includedHeader.iconView.setImageResource(R.drawable.empty_menu_image);
                    viewModel.subtitleText.setValue(OrderApplication.getAppContext().getResources().getString(R.string.emptyMenuMessage));
                }
                break;
            }
            case FAILED:
                if (menuFragmentUi) {
                    viewModel.applyPromoCode(OrderApplication.getAppContext().getResources().getString(R.string.errorMessage));
                }
                break;
            case NO_INTERNET_CONNECTION:
                if (menuFragmentUi) {
                    viewModel.applyPromoCode(OrderApplication.getAppContext().getResources().getString(R.string.noInternetMessage));
                }
                break;
            case NO_STORE_FOUND:
                if (menuFragmentUi) {
                    viewModel.applyPromoCode(OrderApplication.getAppContext().getResources().getString(R.string.noStoreMessage));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The three back ids all pop the back stack. A tap on the offer label logs an offer click with
     * the store name and then adds the offers screen with from set to 2, so store must be non-null
     * at that point.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.backButton) {
            popBackStack();
        } else if (id == R.id.backIcon) {
            popBackStack();
        } else if (id == R.id.backArrow) {
            popBackStack();
        } else if (id == R.id.offerLabel) {
            HashMap<String, String> map = new HashMap<>();
            map.put(AnalyticsKey.store_name.toString(), store.getStoreName());
            ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.category, AnalyticsKey.offer_click, StoreCategoryFragment.class.getName(), map);
            Fragment fragment = new OffersFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("from", 2);
            fragment.setArguments(bundle);
            FragmentUtils.addFragment(getActivity(), fragment, R.id.fragmentContainer, 3);
        }
    }


    /**
     * Saves the context before onCreateView, so the adapters and navigation helpers have it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * Hides the bottom navigation again on every resume, not only when the view is created.
     */
    @Override
    public void onResume() {
        super.onResume();
        bottomNavigation.onClose();
    }


    /**
     * Releases the view model's work and removes the cart snack bar when the fragment itself is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.disposeAll();
        }
        CartSnackBar.INSTANCE.dismissSnackBar();
    }

    /**
     * postValue delivers the nulls on the main thread, and handleStoreState and
     * handleStoreErrorState ignore null, so a re-attached observer does not replay an old result.
     * Clearing the arguments makes later reads fall back to defaults; for example,
     * getLong("brandOid") then returns 0.
     */
    @Override
    public void onPause() {
        super.onPause();
        viewModel.errorEvents.postValue(null);
        viewModel.successEvents.postValue(null);
        if (getArguments() != null) {
            getArguments().clear();
        }

    }

    /**
     * A view can have only one parent. The root is removed from its old container because
     * onCreateView returns this same root the next time, and adding a still-attached view would
     * throw. The view model's work is also released here as well as in onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        viewModel.disposeAll();

    }
}
