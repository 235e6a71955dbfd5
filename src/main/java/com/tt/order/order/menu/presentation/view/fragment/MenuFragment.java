/*
 * Shows a store's menu as a vertical list of category headers and products, with a horizontal
 * category strip kept in step with it. onViewCreated reads the store and mode from the arguments,
 * builds both adapters and subscribes to the view model's success and error feeds. It then either
 * reuses a held MenuListModel or calls loadMenuData to pick a store and request items. Results
 * come back through handleMenuResult, which fills the adapters, and through handleCategoryResult,
 * which maps coded states onto updateViewState. categoryMap maps each category name to its row
 * position as a string, and the scroll listener, scrollToCategory and selectCategory all use it to
 * move the list and the strip together.
 */
package com.tt.order.order.menu.presentation.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tt.order.core.utils.alertdialog.CategoryDialog;
import com.tt.order.core.utils.callback.CartFragmentCallBack;
import com.tt.order.core.utils.callback.CategorySearchCallback;
import com.tt.order.core.utils.callback.LocationServiceCallback;
import com.tt.order.core.utils.callback.OnCakeCategoryClick;
import com.tt.order.core.utils.callback.OnCategoryClick;
import com.tt.order.core.utils.callback.OnUpdateCallBack;
import com.tt.order.core.utils.callback.ViewCallback;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.core.OrderUtil;
import com.tt.order.order.menu.data.model.CategorySummary;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.data.model.ProductItem;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.presentation.view.callbacks.FilterCallBack;
import com.tt.order.order.stores.presentation.view.fragment.AllStoreFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import app.analytics.AnalyticsKey;
import app.analytics.FirebaseTracker;
import app.analytics.ScreenEventLogger;

import app.context.OrderApplication;

import app.databinding.OrderDetailBinding15;

import app.melrovan.CakeListFragment;

import app.util.AppEvent;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;
import app.util.TextUtil;

import app.di3.ViewModelFactory;

import app.home.menu.HomeFragment2;
import app.home.menu.StoreMenuFragment;

import log.Logger2;

import app.dialog.OffersFragment;

import com.danbro.app.R;

import app.order2.ApiResult;

import app.payment2.StatusResult;
import storage.PreferenceStore;

import com.tt.order.core.database.AppDatabase;

import app.store.GeocodeResponse;
import app.store.StoreInfo;

import menu.CartFragmentListener;

import app.analytics3.AnalyticsTracker;
import app.analytics3.FirebaseAnalyticsTracker;
import app.analytics3.ShopEventLogger;

import menuview.CategoryAdapter;
import menuview.MenuAdapter;

import app.location5.MenuListModel;
import app.location5.MenuViewModel;

/**
 * Acts as the listener for its own clicks, the menu adapter's cart and quantity callbacks, the
 * filter, the category strip and dialog, and the cake category entry. Most state lives in fields,
 * so a fragment returning from the back stack keeps its binding, store and loaded model, while
 * adapters and layout managers are rebuilt on each view creation.
 */
public class MenuFragment extends Fragment implements View.OnClickListener, TabLayout.BaseOnTabSelectedListener, ViewCallback, FilterCallBack, CartFragmentCallBack, OnUpdateCallBack, OnCategoryClick, CategoryDialog.OnCategoryDialogClick, OnCakeCategoryClick {
    /**
     * Static flag shared by all instances; when set, onViewCreated asks the view model to reload
     * the menu from the database with an empty query.
     */
    public static boolean clearSearchOnResume;
    List<CategorySummary> categories;
    /**
     * Set once a store-not-found, coupon or coming-soon result arrives in handleCategoryResult.
     * After that, updateViewState type 3 leaves the refresh panel as it is instead of hiding it.
     */
    boolean noStoreFound;
    /**
     * Category name to the row index of its header in the product list, stored as a string and
     * parsed with safeParseInt. Insertion order matters: a key's index in keySet() is the
     * category's position in the strip.
     */
    private LinkedHashMap<String, String> categoryMap;
    /**
     * One-shot request to jump to selectedCategory on the first scroll event after the arguments
     * are read; onScrolled clears it once it has acted.
     */
    private boolean pendingScroll;
    /**
     * Category last chosen by the user, the dialog, the arguments or the visible rows; also handed
     * to the category dialog as its preselection.
     */
    private String selectedCategory;
    /**
     * Layout manager of the vertical product list (secondRecyclerView), queried for visible
     * positions by the scroll listener and used for jumps to header rows.
     */
    private LinearLayoutManager menuLayoutManager;

    /**
     * Horizontal layout manager of the category strip (recyclerView); scrollToCategory moves it to
     * the chosen chip.
     */
    private LinearLayoutManager categoryLayoutManager;
    /**
     * Filled by the component injection in onCreateView, which has to run before
     * ViewModelProviders reads it.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;

    private OrderDetailBinding15 binding;
    private MenuAdapter menuAdapter;
    private CategoryAdapter categoryAdapter;
    /**
     * Rows of the loaded MenuListModel; rows of modelType 101, 102 and 103 are read for their
     * category, sub-category and product respectively.
     */
    private List<ProductItem> menuItems;
    private MenuViewModel viewModel;
    /**
     * True when onCreateView reused a held binding. onViewCreated then skips re-reading the
     * arguments, so state changed since the first load is kept.
     */
    private boolean viewInitialized;
    private CategorySearchCallback searchCallback;
    private MenuListModel menuListModel;

    boolean offerShown = false;
    /**
     * Cleared on each view creation and cart update, and set by a reload update; while it is true,
     * handleMenuResult does not schedule the delayed cart snack bar.
     */
    boolean snackBarShown = false;
    boolean cartUpdatePending = false;
    /**
     * Cake categories from the arguments, or merged by the view model from the first successful
     * result; passed to the category dialog and to the cake list screen.
     */
    private List<CategorySummary> cakeCategories;
    /**
     * Store id in string form, derived from storeData or given by applyStoreId; an empty or null
     * value makes loadMenuData search for a store.
     */
    private String storeId;
    /**
     * Brand id from the arguments; loadMenuData forces it to 1 when no store is known, and
     * fetchLocationDetails passes it on to the store item load.
     */
    private long brandOid = 0;
    /**
     * Menu-only mode: shows a known store's menu without searching for a store, without the pickup
     * guide and without the cart snack bar.
     */
    private boolean isOnlyMenuList = false;
    /**
     * The host activity, cast in onViewCreated; it stays null when the cast fails, and onResume
     * then skips hiding the navigation.
     */
    private HideBottomNavigation bottomNavigation;
    private StoreInfo storeData;
    /**
     * True for the full menu screen with cart, snack bar and empty-state panels; false for the
     * checkout-style list, which shows the price row instead.
     */
    private boolean isMenuFragmentUi;

    /**
     * Keeps a callback that onDestroy notifies. A fragment rebuilt by the system goes through the
     * no-argument constructor, so the callback is then null and onDestroy skips it.
     */
    public MenuFragment(CategorySearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    public MenuFragment() {
    }

    /**
     * When selected and isCakeCategory are set and the cached items match the model's categories,
     * the screen is replaced with the cake list. Otherwise it just scrolls to the category.
     * This reads menuListModel and getArguments() without null checks.
     */
    @Override
    public void onCategoryDialogResult(String category, boolean selected, boolean isCakeCategory) {
        if (selected) {
            // The title is reset to the menu title on both outcomes, undoing the title that
            // onSearchClicked set before the dialog opened.
            viewModel.toolbarTitle.setValue(OrderApplication.getAppContext().getString(R.string.menu));
            // The cake list opens only when filtering the model's cake list by
            // MenuViewModel.categories leaves at least one item; the same filter runs again to
            // fill CAKELIST.
            if (isCakeCategory && !viewModel.filterByCategory(MenuViewModel.categories, menuListModel.getCakeList()).isEmpty()) {
                long brandOid = 0;
                if (getArguments() != null) {
                    brandOid = getArguments().getLong("brandOid");
                }
                Fragment fragment = new CakeListFragment();
                Bundle bundle = new Bundle();
                // "menu_" is the value that makes onViewCreated set scheduledOrder and hide the
                // header, so it is passed on unchanged; any other origin becomes "Category".
                if (getArguments().getString("from") != null && getArguments().getString("from").equals("menu_")) {
                    bundle.putString("from", "menu_");
                } else {
                    bundle.putString("from", "Category");
                }
                // These are the same keys onViewCreated reads from its own arguments: store, both
                // modes, brand, loaded model and cake categories.
                bundle.putBoolean("IS_ONLY_MENU_LIST", isOnlyMenuList);
                bundle.putBoolean("MENU_FRAGMENT_UI", isMenuFragmentUi);
                bundle.putLong("brandOid", brandOid);
                bundle.putParcelable("store_data", storeData);
                bundle.putParcelable("MENU_LIST_MODEL", menuListModel);
                bundle.putParcelableArrayList("CAKE_CATEGORY", (ArrayList) cakeCategories);
                bundle.putParcelableArrayList("CAKELIST", (ArrayList) viewModel.filterByCategory(MenuViewModel.categories, menuListModel.getCakeList()));
                fragment.setArguments(bundle);
                FragmentUtils.replaceFragment(getActivity(), fragment, R.id.fragmentContainer, 3);
            } else {
                scrollToCategory(category);
            }
        } else {
            viewModel.toolbarTitle.setValue(OrderApplication.getAppContext().getString(R.string.menu));
        }
    }

    @Override
    public void onEvent(StatusResult status) {
        // Only a START status releases the postponed enter transition; other statuses are ignored.
        if (status.getStatus().equals(AppEvent.START)) {
            startPostponedEnterTransition();
        }
    }

    /**
     * Maps a state code onto the view model's visibility flags and the info panel. The code comes
     * from result.code in handleCategoryResult, or from direct calls with 2 and 3. Code 0 picks
     * the error, empty or list state; 1 a progress state; 2 the no-store state linked to all
     * stores; 3 the neutral state used before loading; 4 only the refresh panel with a store-list
     * link; 5 the banner with the no-product text. Other codes change nothing.
     */
    public void updateViewState(int type, String status) {
        // Both layouts hide loading and show progress. Outside the menu screen countLabel and
        // emptyStateVisibility end visible; on the menu screen the empty state, cart and checkout
        // are hidden.
        if (type == 1) {
            if (!isMenuFragmentUi) {
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.countLabel.setValue(View.GONE);
                viewModel.emptyStateVisibility.setValue(View.GONE);
                viewModel.checkoutVisibility.setValue(View.GONE);
                viewModel.countLabel.setValue(View.VISIBLE);
                viewModel.emptyStateVisibility.setValue(View.VISIBLE);
                viewModel.loadingVisibility.setValue(View.GONE);
                viewModel.progressVisibility.setValue(View.VISIBLE);
            } else {
                viewModel.loadingVisibility.setValue(View.GONE);
                viewModel.progressVisibility.setValue(View.VISIBLE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.countLabel.setValue(View.VISIBLE);
                viewModel.emptyStateVisibility.setValue(View.GONE);
                viewModel.cartVisibility.setValue(View.GONE);
                viewModel.checkoutVisibility.setValue(View.GONE);
            }
        } else if (type == 0) {
            viewModel.loadingVisibility.setValue(View.GONE);
            // A non-empty status means the load failed: the connection icon and the generic error
            // text are shown whatever the items are.
            if (status != null && !TextUtils.isEmpty(status)) {
                viewModel.countLabel.setValue(View.GONE);
                viewModel.emptyStateVisibility.setValue(View.GONE);
                viewModel.cartVisibility.setValue(View.VISIBLE);
                binding.stateView.iconView.setImageResource(R.drawable.ic_connection);
                viewModel.subtitleText.setValue(OrderApplication.getAppContext().getResources().getString(R.string.error));
            } else if (menuItems != null && menuItems.isEmpty()) {
                viewModel.countLabel.setValue(View.GONE);
                viewModel.emptyStateVisibility.setValue(View.GONE);
                viewModel.cartVisibility.setValue(View.VISIBLE);
                viewModel.loadingVisibility.setValue(View.GONE);
                binding.stateView.iconView.setImageResource(R.drawable.ic_emptyplate);
                viewModel.subtitleText.setValue(OrderApplication.getAppContext().getResources().getString(R.string.menuEmptyState));
            } else {
                viewModel.countLabel.setValue(View.VISIBLE);
                // The empty-state flag is hidden for the checkout-style list and shown on the menu
                // screen; the same split recurs in types 2 and 3.
                if (!isMenuFragmentUi) {
                    viewModel.emptyStateVisibility.setValue(View.GONE);
                } else {
                    viewModel.emptyStateVisibility.setValue(View.VISIBLE);
                }
                viewModel.cartVisibility.setValue(View.GONE);
            }
        } else if (type == 2) {
            // Clears the store id published by the STORE_UPDATE case of handleMenuResult before
            // showing that no store is available.
            StoreMenuFragment.storeId = "";
            // Only this branch checks the view model for null; the other codes assume onCreateView
            // has already run.
            if (viewModel != null) {
                viewModel.loadingVisibility.setValue(View.GONE);
                viewModel.countLabel.setValue(View.VISIBLE);
                if (!isMenuFragmentUi) {
                    viewModel.emptyStateVisibility.setValue(View.GONE);
                } else {
                    viewModel.emptyStateVisibility.setValue(View.VISIBLE);
                }
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.checkoutVisibility.setValue(View.GONE);
                viewModel.cartVisibility.setValue(View.GONE);
                // An empty status falls back to the generic empty-menu subtitle, while bodyText
                // receives the raw status even when it is empty.
                viewModel.subtitleText.setValue(!TextUtils.isEmpty(status) ? status : OrderApplication.getAppContext().getResources().getString(R.string.menuEmptyState));
                viewModel.itemCountVisibility.setValue(View.GONE);
                viewModel.titleText.setValue(OrderApplication.getAppContext().getResources().getString(R.string.noProduct));
                viewModel.refreshVisibility.setValue(View.VISIBLE);
                binding.infoView.firstPanel.setPadding(0, 0, 0, 0);
                binding.infoView.bodyText.setText(status);
                // Tapping the second panel opens the full store list, AllStoreFragment with from
                // set to STATUS_COMPLETED.
                binding.infoView.secondPanel.setOnClickListener(v -> openAllStores(v));
            }
        } else if (type == 3) {
            viewModel.countLabel.setValue(View.VISIBLE);
            if (!isMenuFragmentUi) {
                viewModel.emptyStateVisibility.setValue(View.GONE);
            } else {
                viewModel.emptyStateVisibility.setValue(View.VISIBLE);
            }
            viewModel.progressVisibility.setValue(View.GONE);
            viewModel.errorVisibility.setValue(View.GONE);
            viewModel.cartVisibility.setValue(View.GONE);
            viewModel.checkoutVisibility.setValue(View.GONE);
            viewModel.itemCountVisibility.setValue(View.GONE);
            viewModel.loadingVisibility.setValue(View.GONE);
            // After any no-store style result the refresh panel keeps its visibility, so the store
            // link set by type 2 survives later neutral states.
            if (!noStoreFound) {
                viewModel.refreshVisibility.setValue(View.GONE);
            }
        } else if (type == 4) {
            // Only the refresh panel and its link change here; all other flags keep their current
            // values.
            viewModel.refreshVisibility.setValue(View.VISIBLE);
            binding.infoView.firstPanel.setPadding(0, 0, 0, 0);
            binding.infoView.bodyText.setText(status);
            binding.infoView.secondPanel.setOnClickListener(v -> openStoreList(v));
        } else if (type == 5) {
            // Type 5 clears HomeFragment2.sharedTag and shows the banner together with the
            // no-product text.
            HomeFragment2.sharedTag = "";
            viewModel.loadingVisibility.setValue(View.GONE);
            viewModel.countLabel.setValue(View.GONE);
            viewModel.emptyStateVisibility.setValue(View.GONE);
            viewModel.errorVisibility.setValue(View.GONE);
            viewModel.cartVisibility.setValue(View.GONE);
            viewModel.itemCountVisibility.setValue(View.GONE);
            viewModel.bannerVisibility.setValue(View.VISIBLE);
            viewModel.subtitleText.setValue(!TextUtils.isEmpty(status) ? status : OrderApplication.getAppContext().getResources().getString(R.string.menuEmptyState));
            viewModel.titleText.setValue(getString(R.string.noProduct));
            viewModel.refreshVisibility.setValue(View.VISIBLE);
            viewModel.hiddenVisibility.setValue(View.GONE);
            binding.infoView.bodyText.setText(status);
        }

    }

    /**
     * Reacts to UI_HANDLING statuses, and only on the menu screen. SUCCESS shows the empty-plate
     * state that updateViewState type 0 uses for an empty list, and each failure status passes its
     * own message string to viewModel.applyPromoCode. Outside the menu screen nothing changes.
     */
    void handleErrorState(AppEvent viewState) {
        switch (viewState) {
            case SUCCESS:
                if (isMenuFragmentUi) {
                    viewModel.countLabel.setValue(View.GONE);
                    viewModel.emptyStateVisibility.setValue(View.GONE);
                    viewModel.cartVisibility.setValue(View.VISIBLE);
                    viewModel.loadingVisibility.setValue(View.GONE);
                    binding.stateView.iconView.setImageResource(R.drawable.ic_emptyplate);
                    viewModel.subtitleText.setValue(OrderApplication.getAppContext().getResources().getString(R.string.menuEmptyState));
                }
                break;
            case FAILED:
                if (isMenuFragmentUi) {
                    viewModel.applyPromoCode(OrderApplication.getAppContext().getResources().getString(R.string.error));
                }
                break;
            case NO_INTERNET_CONNECTION:
                if (isMenuFragmentUi)
                    viewModel.applyPromoCode(OrderApplication.getAppContext().getResources().getString(R.string.errorInternet));
                break;
            case NO_STORE_FOUND:
                if (isMenuFragmentUi)
                    viewModel.applyPromoCode(OrderApplication.getAppContext().getResources().getString(R.string.store_not_found));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCartUpdated(int position) {
        // Cleared first so that the next successful result may schedule the snack bar again.
        snackBarShown = false;

        // The cart is read from the local database for the current language. An empty cart
        // dismisses the snack bar and resets the stored customer info; otherwise the snack bar is
        // shown unless the pending action is 59, the same exception that showCartSnackBar makes.
        if (AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()).isEmpty()) {
            CartSnackBar.INSTANCE.dismissSnackBar();
            OrderUtil.INSTANCE.resetCustomerInfo();
        } else {
            if (HomeActivity.getPendingAction() != 59) {
                CartSnackBar.INSTANCE.showWithMenu(binding.emptyLayout, true, 1, null, null, this, null);
            }
        }
    }

    /**
     * Highlights the category of the row at position. Types 101, 102 and 103 read the category
     * from a different field each; other types are ignored. An out-of-range position throws and
     * is only logged.
     */
    public void scrollToMenuItem(int position) {
        try {
            // The category name goes to selectCategory, which looks it up in categoryMap's key
            // order to move and mark the strip.
            if (menuItems != null && !menuItems.isEmpty()) {
                if (menuItems.get(position) != null) {
                    if (101 == menuItems.get(position).getModelType()) {
                        selectCategory(menuItems.get(position).getCategory().getCategoryName());
                    } else if (102 == menuItems.get(position).getModelType()) {
                        selectCategory(menuItems.get(position).getSubCategory().getCategoryName());
                    } else if (103 == menuItems.get(position).getModelType()) {
                        selectCategory(menuItems.get(position).getProduct().getSecondaryText());
                    }

                }
            }
        } catch (Exception e) {
            Logger2.logError(MenuFragment.class.getSimpleName(), e.getMessage());
        }

    }

    /**
     * Only records state. A reload marks the snack bar as shown and a cart update as pending, but
     * only once the adapter exists; an add or remove marks only the pending update. Matching
     * ignores case, and other actions are ignored.
     */
    @Override
    public void onUpdate(String action) {
        if (action.equalsIgnoreCase(AppConstant.RELOAD_VALUE)) {
            if (menuAdapter != null) {
                snackBarShown = true;
                cartUpdatePending = true;
            }
        } else if (action.equalsIgnoreCase(AppConstant.ADD_REMOVE_VALUE)) {
            cartUpdatePending = true;
        }
    }

    /**
     * Refreshes every row that shows the product with this id, since indexesByCategory keeps a
     * list of row positions per item id. The product gets the quantity as its extra note and a
     * count of 1 for "0" or 2 otherwise, is serialized back into each row's JSON, and each row is
     * rebound. For example, quantity "3" with positions [4, 12] updates rows 4 and 12 with count
     * 2.
     */
    @Override
    public void onQuantityChanged(int itemId, String quantity) {
        try {
            MenuProduct item = menuAdapter.itemsById.get(itemId);
            List<Integer> categoryPositions = menuAdapter.indexesByCategory.get(itemId);

            // An id with no recorded rows returns before the product is touched.
            if (categoryPositions == null || categoryPositions.isEmpty()) {
                return;
            }

            for (Integer position : categoryPositions) {
                item.setExtraNote(quantity);
                if (quantity.equals("0")) {
                    item.setCount(1);
                } else {
                    item.setCount(2);
                }
                ProductItem itm = menuAdapter.items.get(position);
                itm.setJsondata(OrderUseCase.toJsonProduct(item));
                menuAdapter.notifyItemChanged(position);
            }
        } catch (Exception e) {
            Logger2.logError(MenuFragment.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Stores both filter flags under the keys the other load paths read back, then reloads through
     * onStoreSelected with the same store and modes. It passes true in the position where
     * showStoreMenu, loadMenuData and applyStoreId pass false.
     */
    @Override
    public void onFilterChanged(boolean isVeg, boolean isEgg) {
        PreferenceStore.getInstance(OrderApplication.getAppContext()).putBoolean("IS_VEG_SELECED", isVeg);
        PreferenceStore.getInstance(OrderApplication.getAppContext()).putBoolean("IS_EGG_SELECTED", isEgg);
        viewModel.onStoreSelected(storeId, isMenuFragmentUi, storeData, isVeg, isEgg, true, isOnlyMenuList);
    }

    @Override
    public void onCategoryClick(String CategoryName) {
        scrollToCategory(CategoryName);
    }

    /**
     * Pops this screen when the activity's back stack holds more than one entry; with one entry or
     * none, the whole activity finishes. For example, two entries pop back to the first, while a
     * single entry closes the activity.
     */
    public void navigateBack() {
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Keeps the category strip in step with the product list. The state callback acts only when
     * scrolling stops; onScrolled serves the one-shot pendingScroll jump.
     */
    public void attachScrollListener() {
        binding.secondRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The row after the first visible one decides the highlighted category: first
                    // visible row 4 highlights the category of row 5. At the top (0, or -1 for an
                    // empty list) the first chip is marked and the strip scrolls back. A position
                    // past the end throws inside scrollToMenuItem and is logged there.
                    int clickedPosition = menuLayoutManager.findFirstVisibleItemPosition();
                    if (clickedPosition > 0) {
                        scrollToMenuItem(clickedPosition + 1);
                    } else {
                        highlightCategory(0);
                        binding.recyclerView.scrollToPosition(0);
                    }
                    int lastPosition = menuLayoutManager.findLastCompletelyVisibleItemPosition();
                    // When the last row is fully visible, the strip is scrolled to its last chip
                    // so the final category is in view at the end of the list.
                    if (menuItems != null && !menuItems.isEmpty() && (menuItems.size() - 1 == lastPosition) && categoryMap != null) {
                        binding.recyclerView.scrollToPosition(categoryMap.size() - 1);
                    }
                    int lastVisibleItem = menuLayoutManager.findLastVisibleItemPosition();
                    // Only product rows (type 103) are reported to item-list analytics, taken from
                    // the last visible row.
                    if (MenuFragment.this.menuItems.get(lastVisibleItem).getModelType() == 103) {
                        AnalyticsTracker.INSTANCE.trackItemList(AnalyticsKey.category.toString(),
                                getClass().getName(), "", MenuFragment.this.menuItems.get(lastVisibleItem).getProduct());
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // Jumps once to the category passed in the arguments. Its stored row minus one
                    // must be above zero, so a row of "7" scrolls and a row of "1" does not. A
                    // name missing from categoryMap throws in requireNonNull and is logged, which
                    // leaves pendingScroll set.
                    if (categoryMap != null && !TextUtils.isEmpty(selectedCategory)) {
                        String categoryPosition = categoryMap.get(selectedCategory);
                        Objects.requireNonNull(categoryPosition);
                        if (NumberConverter.INSTANCE.safeParseInt(categoryPosition) - 1 > 0) {
                            if (pendingScroll) {
                                scrollToCategory(selectedCategory);
                                pendingScroll = false;
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.logError(MenuFragment.class.getSimpleName(), e.getMessage());
                }

            }
        });
    }

    /**
     * Opens the full store list with from set to STATUS_COMPLETED; updateViewState type 2 wires it
     * to the info panel.
     */
    private void openAllStores(View v) {
        Fragment fragment = new AllStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", AppConstant.STATUS_COMPLETED);
        fragment.setArguments(bundle);
        FragmentUtils.replaceFragment(getActivity(), fragment, R.id.fragmentContainer, 3);
    }

    /**
     * Same navigation as openAllStores; updateViewState type 4 wires it to the info panel.
     */
    private void openStoreList(View v) {
        Fragment fragment = new AllStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", AppConstant.STATUS_COMPLETED);
        fragment.setArguments(bundle);
        FragmentUtils.replaceFragment(getActivity(), fragment, R.id.fragmentContainer, 3);
    }

    /**
     * Acts only once a menu is loaded. The abandoned-cart event is logged for any loaded menu,
     * even when the snack bar itself is skipped for menu-only mode or pending action 59.
     */
    public void showCartSnackBar() {
        if (menuItems != null && !menuItems.isEmpty()) {
            FirebaseAnalyticsTracker.INSTANCE.logCartAbandoned();
            if (!isOnlyMenuList && HomeActivity.getPendingAction() != 59) {
                CartSnackBar.INSTANCE.showWithMenu(binding.emptyLayout, true, 1, null, null, this, null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // btnSubmit3 goes back within the app when the screen was opened from a menu (FROM_MENU);
        // otherwise it closes the activity.
        if (v.getId() == R.id.btnSubmit3) {
            if (getArguments() != null && getArguments().getBoolean("FROM_MENU", false)) {
                navigateBack();
            } else {
                getActivity().finish();
            }
        } else if (v.getId() == R.id.imageTop) {
            navigateBack();
        } else if (v.getId() == R.id.imageBack) {
            navigateBack();
        } else if (v.getId() == R.id.imageClose) {
            // Hides the pickup guide and stores PICKUP_GUIDE as false, which loadMenuData checks
            // before it shows the guide again.
            binding.itemView.rootLayout.setVisibility(View.GONE);
            PreferenceStore.getInstance(OrderApplication.getAppContext()).putBoolean("PICKUP_GUIDE", false);
        } else if (v.getId() == R.id.captionThree) {
            // Analytics failures are swallowed so they cannot block opening the offers screen.
            try {
                HashMap<String, String> properties = new HashMap<>();
                if (storeData != null) {
                    properties.put(AnalyticsKey.store_name.toString(), storeData.getStoreName());
                }
                ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.menu, AnalyticsKey.offer_click,
                        MenuFragment.class.getName(), properties);
            } catch (Exception e) {
            }

            Fragment fragment = new OffersFragment();
            Bundle bundle = new Bundle();
            bundle.putString("store_id", storeId);
            bundle.putParcelable("store_data", storeData);
            // OffersFragment receives from = 2 together with the store id and store data as its
            // arguments.
            bundle.putInt("from", 2);
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(getActivity(), fragment, R.id.fragmentContainer, 3);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A binding that is still held means the fragment is coming back from the back stack with
        // its old view. The same root is returned and the adapter is only asked to redraw.
        // viewInitialized is set so onViewCreated does not read the arguments again.
        if (binding != null) {
            viewInitialized = true;
            menuAdapter.notifyDataSetChanged();

            return binding.getRoot();
        }
        // On first creation the layout is inflated and injected before the view model is created,
        // because the factory it uses is only set by the injection.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_detail, container, false);
        OrderApplication.getInstance().getOrderComponent().injectMenuFragment(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MenuViewModel.class);
        // The layout's bindings reach this fragment and the view model through these variables.
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // The shimmer runs until stopShimmer, which handleMenuResult schedules 500 ms after each
        // result.
        binding.loadingView.startShimmer();
        binding.imageClose.setOnClickListener(this);
        HomeActivity.setPendingAction(1);
        HomeActivity.setPendingAction(36);
        // NO_STORE_FOUND is reset for any stored delivery type other than PICKUP; with no stored
        // type it is left as it is.
        if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE") != null && !PreferenceStore.getInstance(OrderApplication.getAppContext())
                .getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
            PreferenceStore.getInstance(OrderApplication.getAppContext()).putBoolean("NO_STORE_FOUND", false);
        }
        FirebaseTracker.INSTANCE.logScreenView(AnalyticsKey.coupon_details.toString(), MenuFragment.class.getSimpleName());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The host is expected to implement HideBottomNavigation; a failed cast is logged and
            // leaves bottomNavigation null.
            bottomNavigation = ((HideBottomNavigation) getActivity());
            bottomNavigation.onClose();
        } catch (Exception e) {
            Logger2.logError(MenuFragment.class.getSimpleName(), e.getMessage());
        }
        if (clearSearchOnResume) {
            viewModel.loadMenuFromDatabase("");
        }
        // Starts from the neutral state before any load result arrives.
        updateViewState(3, null);

        // Arguments are read only for a first view; a view reused from the back stack keeps the
        // field values from before.
        if (!viewInitialized && getArguments() != null) {
            storeData = getArguments().getParcelable("store_data");
            isMenuFragmentUi = getArguments().getBoolean("MENU_FRAGMENT_UI");
            isOnlyMenuList = getArguments().getBoolean("IS_ONLY_MENU_LIST");
            menuListModel = getArguments().getParcelable("MENU_LIST_MODEL");
            ArrayList<CategorySummary> cakeCategory = getArguments().getParcelableArrayList("CAKE_CATEGORY");
            // cakeCategories is assigned only when the key is present, so an earlier value
            // survives when it is absent.
            if (cakeCategory != null) {
                cakeCategories = getArguments().getParcelableArrayList("CAKE_CATEGORY");
            }
            if (getArguments().getString("from") != null && getArguments().getString("from").equals("menu_")) {
                viewModel.scheduledOrder = true;
                binding.headerLayout.setVisibility(View.GONE);

            }
            if (storeData != null && storeData.getStoreId() != null) {
                // storeId is the string form of the store's id, so an id of 17 becomes "17".
                storeId = "" + storeData.getStoreId();
            }
            brandOid = getArguments().getLong("brandOid");
            selectedCategory = getArguments().getString("SELECTED_CATEGORY");
            // Armed here so the first scroll after loading jumps to SELECTED_CATEGORY.
            pendingScroll = true;
            // The model read above is dropped, so a first view with arguments always reaches
            // loadMenuData below.
            menuListModel = null;
        }
        binding.leftLayout.setVisibility(View.GONE);
        snackBarShown = false;
        // Builds new adapters on every view creation, so it has to run before the model is handed
        // to menuAdapter below or in handleMenuResult.
        updateMenuList();
        if (viewModel != null && viewModel.getSuccessEvents().hasObservers()) {
            viewModel.getSuccessEvents().removeObservers(MenuFragment.this);
        } else {
            observeViewModel();
        }
        // A held model, from a view reused from the back stack, is shown directly; otherwise
        // loadMenuData starts a fresh load.
        if (menuListModel == null) {
            loadMenuData();
        } else {
            viewModel.hiddenVisibility.setValue(View.GONE);
            categoryMap = menuListModel.getCategoryMap();
            menuItems = menuListModel.getMenuItems();
            menuAdapter.setMenuData(menuListModel, storeData);
            // the strip's adapter is new too: it gets the held categories
            if (categoryMap != null) categoryAdapter.updateCategories(new ArrayList<>(categoryMap.keySet()), 0);
            // A missing or true GLOBAL_DELIVERY flag hides the global delivery notice; false shows
            // it on the menu screen with the stored message.
            if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getBooleanValue("GLOBAL_DELIVERY") == null
                    || PreferenceStore.getInstance(OrderApplication.getAppContext()).getBooleanValue("GLOBAL_DELIVERY")) {
                binding.leftLayout.setVisibility(View.GONE);
            } else {
                if (isMenuFragmentUi) {
                    binding.leftLayout.setVisibility(View.VISIBLE);
                }
                binding.captionFour.setText(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("GLOBAL_DELIVERY_MSG"));
            }

            if (isMenuFragmentUi && !snackBarShown) {
                // Delayed by 100 ms through a Handler on the calling thread's looper.
                new Handler().postDelayed(this::showCartSnackBar, 100);
            }

        }

        if (isMenuFragmentUi) {
            // Snack bar mode 1 asks for the snack bar once on this view, and is reset to 0 after
            // being honoured.
            if (CartSnackBar.getSnackBarMode() == 1) {
                showCartSnackBar();
                CartSnackBar.setSnackBarMode(0);
            }
        }
        binding.imageEnd.setOnClickListener(this::onBackClicked);
        binding.captionThree.setOnClickListener(this::onSearchClicked);
        binding.bottomLayout.setOnClickListener(this::onStoreInfoClicked);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-hides the bottom navigation and refreshes the snack bar each time the screen comes
        // back to the foreground.
        if (bottomNavigation != null) {
            bottomNavigation.onClose();
        }
        showCartSnackBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both feeds are reset to null. The handlers return early on null, so a result delivered
        // before pausing is not handled again when an observer next receives the current value.
        viewModel.errorEvents.postValue(null);
        viewModel.successEvents.postValue(null);
        if (getArguments() != null) {
            // Only the one-shot cart sheet flag is dropped; the store, its brand and where the
            // screen came from stay for later lookups and for a recreated fragment.
            getArguments().remove("SHOW_CARD");
        }
    }

    private void onBackClicked(View v) {
        navigateBack();
    }

    private void onSearchClicked(View v) {
        // The toolbar title changes while the dialog is open; onCategoryDialogResult sets it back.
        viewModel.toolbarTitle.setValue(OrderApplication.getAppContext().getString(R.string.ad));
        showCategoryDialog();
    }

    private void onStoreInfoClicked(View v) {
        openStoreInfo();
    }

    /**
     * Called for pickup and curbside. With SHOW_CARD set, a non-empty cart opens as a dialog
     * unless the screen came from a BOGO coupon click, and onPause later drops SHOW_CARD. The
     * store header then shows name and address, and the menu is requested with the stored filters.
     */
    private void showStoreMenu() {
        setupBackKeyListener();
        if (getArguments().getBoolean("SHOW_CARD")) {
            int items = AppDatabase.getInstance().shoppingCartItemDao().countItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            if (items != 0 && !getArguments().getBoolean("FROM_BOGO_COUPON_CLICK")) {
                CartFragment cartFragment = new CartFragment();
                Bundle args = new Bundle();
                args.putString("source", "OFFER_DETAILS");
                cartFragment.setArguments(args);
                cartFragment.show(getActivity().getSupportFragmentManager(), "add_photo_dialog_fragment");
            }
        }
        binding.promoLayout.setVisibility(View.VISIBLE);
        // Name "Central" with address "Main Rd" gives "Central , Main Rd"; a null address leaves
        // the name alone.
        String storeDetails = storeData.getStoreName();
        if (storeData.getStoreAddress() != null) {
            storeDetails = storeDetails + " , " + storeData.getStoreAddress();
        }
        binding.labelFour.setText(storeDetails);

        viewModel.onStoreSelected(storeId, isMenuFragmentUi, storeData, PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("IS_VEG_SELECED"), PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("IS_EGG_SELECTED"), false, isOnlyMenuList);

    }

    /**
     * The root view must be focusable in touch mode and hold focus to receive key events; with no
     * view yet, nothing is registered.
     */
    private void setupBackKeyListener() {
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();

            getView().setOnKeyListener((v, keyCode, event) -> {
                return onBackKey(v, keyCode, event);
            });
        }
    }

    /**
     * Prepares the screen for the current mode, then chooses how to load. Without a store id it
     * sets brandOid to 1 and tries, in order, cached deliverable stores, a geocode of the last
     * location when FROM_CHANGE_LOCATION is set, or the brand's items. With a store it selects
     * that store directly, or, on the menu screen, branches on menu-only mode and the delivery
     * type.
     */
    void loadMenuData() {
        binding.imageClose.setVisibility(View.GONE);
        updateViewState(3, null);
        // The checkout-style list wires its top and bottom images to onClick and sets pending
        // action 6. The menu screen shows the snack bar, and shows the pickup guide for pickup or
        // curbside when PICKUP_GUIDE is set outside menu-only mode.
        if (!isMenuFragmentUi) {
            binding.imageTop.setOnClickListener(this);
            binding.imageBottom.setOnClickListener(this);
            HomeActivity.setPendingAction(6);
        } else {
            showCartSnackBar();
            if ((PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP") || PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE")) && PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("PICKUP_GUIDE") && !isOnlyMenuList) {
                binding.itemView.rootLayout.setVisibility(View.VISIBLE);
                binding.itemView.iconView.setOnClickListener(this);
            }
            binding.captionOne.setOnClickListener(this);
            binding.summaryCard.setVisibility(View.GONE);
        }

        // The condition is checked left to right, so storeData is read only when storeId is
        // non-empty.
        if (storeId == null || TextUtils.isEmpty(storeId) || TextUtils.isEmpty(String.valueOf(storeData.getBrandOid()))) {

            brandOid = 1;

            if (AppDatabase.getInstance().storeModelDao().countByNameAndCity(LocationHelper.INSTANCE.getLanguageCode(), "DELIVERABLE_STORES") > 0) {
                viewModel.findStore(0, true, false);
            } else if (AppDatabase.getInstance().storeModelDao().countByNameAndCity(LocationHelper.INSTANCE.getLanguageCode(), "DELIVERABLE_STORES") > 0) {
                viewModel.findStore(0, isMenuFragmentUi, false);
            } else if (Boolean.TRUE.equals(PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("FROM_CHANGE_LOCATION"))) {
                // The cached location wins when it has a latitude; otherwise the saved one is
                // used. When neither has a latitude, no request is made and the screen stays in
                // its neutral state.
                Location2 cachedLocation;
                if (LocationHelper.INSTANCE.getCachedLocation() != null && LocationHelper.INSTANCE.getCachedLocation().getLatitude() != null && !LocationHelper.INSTANCE.getCachedLocation().getLatitude().isEmpty()) {
                    cachedLocation = LocationHelper.INSTANCE.getCachedLocation();
                } else {
                    cachedLocation = LocationHelper.INSTANCE.getSavedLocation();
                }
                if (cachedLocation != null && cachedLocation.getLatitude() != null && !cachedLocation.getLatitude().isEmpty()) {
                    fetchLocationDetails(OrderUseCase.parseDoubleOrZero(cachedLocation.getLatitude()), OrderUseCase.parseDoubleOrZero(cachedLocation.getLongitude()));
                }
            } else {
                viewModel.loadStoreItems((int) brandOid, isMenuFragmentUi);
            }
        } else {

            // Outside the menu screen the store is selected directly, with the stored veg and egg
            // filters.
            if (!isMenuFragmentUi) {
                viewModel.selectStore(storeData, isMenuFragmentUi, PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("IS_VEG_SELECED"), PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("IS_EGG_SELECTED"));
            } else {
                // Menu-only mode repeats showStoreMenu's header and load, but never opens the cart
                // dialog.
                if (isOnlyMenuList) {
                    setupBackKeyListener();
                    binding.promoLayout.setVisibility(View.VISIBLE);
                    String storeDetails = storeData.getStoreName();
                    if (storeData.getStoreAddress() != null) {
                        storeDetails = storeDetails + " , " + storeData.getStoreAddress();
                    }
                    binding.labelFour.setText(storeDetails);
                    viewModel.onStoreSelected(storeId, isMenuFragmentUi, storeData, PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("IS_VEG_SELECED"), PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("IS_EGG_SELECTED"), false, isOnlyMenuList);

                } else {
                    // Pickup and curbside go to the known store. Every other delivery type looks
                    // for a deliverable store, geocodes the changed location, or loads by the
                    // store's own brand.
                    if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP") || PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE")) {
                        showStoreMenu();
                    } else if (!PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("PICKUP") && !PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE")) {
                        if (AppDatabase.getInstance().storeModelDao().countByNameAndCity(LocationHelper.INSTANCE.getLanguageCode(), "DELIVERABLE_STORES") > 0) {
                            viewModel.findStore(0, true, true);
                        } else if (Boolean.TRUE.equals(PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("FROM_CHANGE_LOCATION"))) {
                            Location2 cachedLocation;
                            if (LocationHelper.INSTANCE.getCachedLocation() != null && LocationHelper.INSTANCE.getCachedLocation().getLatitude() != null && !LocationHelper.INSTANCE.getCachedLocation().getLatitude().isEmpty()) {
                                cachedLocation = LocationHelper.INSTANCE.getCachedLocation();
                            } else {
                                cachedLocation = LocationHelper.INSTANCE.getSavedLocation();
                            }
                            if (cachedLocation != null && cachedLocation.getLatitude() != null && !cachedLocation.getLatitude().isEmpty()) {
                                fetchLocationDetails(OrderUseCase.parseDoubleOrZero(cachedLocation.getLatitude()), OrderUseCase.parseDoubleOrZero(cachedLocation.getLongitude()));
                            }
                        } else {
                            viewModel.loadStoreItems(storeData.getBrandOid(), isMenuFragmentUi);
                        }
                    }
                }
            }
            // Runs for every branch that has a known store.
            showHeaderBar();
        }
    }

    private void observeViewModel() {
        // Success results go to handleMenuResult and error-side results to handleCategoryResult;
        // observeForever delivers them without regard to the view's lifecycle.
        viewModel.getSuccessEvents().observeForever(listResult -> {
            handleMenuResult(listResult);
        });
        viewModel.getErrorEvents().observeForever(result -> {
            handleCategoryResult(result);
        });
    }

    /**
     * Handles the success feed: SUCCESS fills the adapters and the strip from the MenuListModel,
     * SNACK_BAR shows the message text, and STORE_UPDATE records the chosen store. Every non-null
     * result schedules the shimmer stop.
     */
    private void handleMenuResult(ApiResult listResult) {
        if (null == listResult) {
            return;
        }
        showLoaderDelayed();
        switch (listResult.status) {
            case SUCCESS:
                viewModel.hiddenVisibility.setValue(View.GONE);
                menuListModel = (MenuListModel) listResult.data;
                categoryMap = menuListModel.getCategoryMap();
                menuItems = menuListModel.getMenuItems();

                // Coming from "menu_" keeps the empty-state flag hidden; any other origin shows
                // it.
                if ((getArguments() != null && getArguments().getString("from") != null && getArguments().getString("from").equals("menu_"))) {

                    viewModel.emptyStateVisibility.setValue(View.GONE);
                } else {
                    viewModel.emptyStateVisibility.setValue(View.VISIBLE);
                }

                // Update category tabs
                categories = menuListModel.getCategories();
                // Cake categories from the arguments take precedence; otherwise they are merged
                // once, and only when both lists are present.
                if (cakeCategories == null) {
                    if (menuListModel.getCakeCategories() != null && categories != null) {
                        cakeCategories = viewModel.mergeItems(categories, menuListModel.getCakeCategories());
                    }
                }
                if (categories == null || categories.isEmpty()) {
                    viewModel.tabVisibility.setValue(View.GONE);
                } else {
                    viewModel.loadMenuItems();
                    // The extra row is added only when the list has more than two rows, into the
                    // list returned by getMenuItems and before setMenuData receives the model.
                    if (menuListModel.getMenuItems().size() > 2) {
                        // Placeholder row of type 501 at the top of the list
                        menuListModel.getMenuItems().add(0, new ProductItem(0, 501, null, null, null, ""));
                    }
                    // The tab bar is hidden in both branches; categories are chosen through the
                    // strip and the dialog.
                    viewModel.tabVisibility.setValue(View.GONE);
                }
                menuAdapter.setMenuData(menuListModel, storeData);

                if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getBooleanValue("GLOBAL_DELIVERY") == null
                        || PreferenceStore.getInstance(OrderApplication.getAppContext()).getBooleanValue("GLOBAL_DELIVERY")) {
                    binding.leftLayout.setVisibility(View.GONE);
                } else {
                    if (isMenuFragmentUi) {
                        binding.leftLayout.setVisibility(View.VISIBLE);
                    }
                    binding.captionFour.setText(PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("GLOBAL_DELIVERY_MSG"));
                }
                // Scheduled only when no snack bar has been marked shown since the last view
                // creation or cart update.
                if (isMenuFragmentUi && !snackBarShown) {
                    new Handler().postDelayed(this::showCartSnackBar, 100);
                }
                if (!isMenuFragmentUi) {
                    binding.footerLayout.setVisibility(View.GONE);
                }

                // With categories present, the close image that loadMenuData hid reappears and the
                // strip starts on chip 0; a selected category then moves both lists to it.
                if (categoryMap != null && categoryMap.size() > 0) {
                    binding.imageClose.setVisibility(View.VISIBLE);
                    categoryAdapter.updateCategories(new ArrayList<>(categoryMap.keySet()), 0);
                    try {
                        if (!TextUtils.isEmpty(selectedCategory)) {
                            scrollToCategory(selectedCategory);
                        } else {
                            categoryAdapter.updateCategories(new ArrayList<>(categoryMap.keySet()), 0);
                        }
                    } catch (Exception e) {
                        Logger2.logError(MenuFragment.class.getSimpleName(), e.getMessage());
                    }
                }

                Log.e("SlowTest", "Inside MenuFragment Success end");
                break;

            case SNACK_BAR:
                AppUtils.showErrorMessage(binding.emptyLayout, (String) listResult.data);
                break;

            case STORE_UPDATE:
                // The store chosen by the view model replaces storeData. Its id is kept as a
                // string here and in StoreMenuFragment.storeId, which updateViewState type 2
                // clears.
                storeData = (StoreInfo) listResult.data;
                if (storeData != null && storeData.getStoreId() != null) {
                    storeId = "" + storeData.getStoreId();
                    StoreMenuFragment.storeId = storeId;
                }
                break;

            default:
                break;
        }

    }

    /**
     * Handles the error feed. Store-not-found, coupon and coming-soon results set noStoreFound
     * and, like HANDLE_COMMON_UI, pass result.code to updateViewState with the data as the status
     * text. UI_HANDLING carries a StatusResult whose status goes to handleErrorState.
     */
    private void handleCategoryResult(ApiResult result) {
        if (null == result) {
            return;
        }
        switch (result.status) {
            case NO_STORE_FOUND:
            case SUCCESS_COUPONS:
            case COMING_SOON_STORE:
                noStoreFound = true;
                updateViewState(result.code, (String) result.data);
                break;
            case HANDLE_COMMON_UI:
                updateViewState(result.code, (String) result.data);
                break;
            case UI_HANDLING:
                handleErrorState(((StatusResult) result.data).getStatus());
                break;
            default:
                break;
        }
    }

    /**
     * Opens the store info screen with the current store and hands it this fragment as its
     * listener.
     */
    private void openStoreInfo() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("store_data", storeData);
        Fragment fragment = new CartFragmentListener(this);
        fragment.setArguments(bundle);
        FragmentUtils.replaceFragment(getActivity(), fragment, R.id.fragmentContainer, 3);
    }

    /**
     * Builds both lists: a vertical layout for products in secondRecyclerView and a horizontal one
     * for the strip in recyclerView. The menu adapter starts from the given cart or checkout rows
     * and calls back into this fragment; the strip starts empty until a result arrives.
     */
    public void setupAdapters(List<ProductItem> cartItems) {
        menuLayoutManager = new LinearLayoutManager(getActivity());
        binding.secondRecyclerView.setLayoutManager((menuLayoutManager));
        categoryLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(categoryLayoutManager);

        ViewCompat.setNestedScrollingEnabled(binding.secondRecyclerView, false);
        menuAdapter = new MenuAdapter(cartItems, storeData, this, binding.emptyLayout, getActivity(), this);
        categoryAdapter = new CategoryAdapter(new ArrayList<>(), this);
        binding.secondRecyclerView.setAdapter(menuAdapter);
        binding.recyclerView.setAdapter(categoryAdapter);
        // Attached last, because the listener reads menuLayoutManager.
        attachScrollListener();
    }

    /**
     * Logs the category to analytics, then moves the strip to the category's index in categoryMap
     * and puts the product list's header row at the top edge. A failed lookup or analytics call is
     * logged and does not stop the scroll. Without categoryMap, only selectedCategory changes.
     */
    private void scrollToCategory(String Category) {
        try {
            String id = AppDatabase.getInstance().menuCategoryDao().queryCategoryName(LocationHelper.INSTANCE.getLanguageCode(), NumberConverter.INSTANCE.safeParseInt(storeId), AppUtils.getEmptyString(), Category);
            ShopEventLogger.trackCategory(getActivity(), "Menu_Category", id);
        } catch (Exception e) {
            Logger2.logError(MenuFragment.class.getSimpleName(), e.getMessage());
        }
        selectedCategory = Category;
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(OrderApplication.getAppContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return -1;
            }
        };
        if (categoryMap != null) {

            List<String> categoryList = new ArrayList<String>(categoryMap.keySet());
            // indexOf follows the map's insertion order, so keys [Cakes, Breads, Pastries] put
            // Breads at index 1.
            int pos = categoryList.indexOf(selectedCategory);
            categoryLayoutManager.scrollToPosition(pos);

            // A stored row of "12" puts row 12 at offset 0; a name with no entry leaves the
            // product list where it is.
            if (categoryMap.get(Category) != null && NumberConverter.INSTANCE.safeParseInt(categoryMap.get(Category)) > 0) {
                smoothScroller.setTargetPosition(NumberConverter.INSTANCE.safeParseInt(categoryMap.get(Category)));
                menuLayoutManager.scrollToPositionWithOffset(NumberConverter.INSTANCE.safeParseInt(categoryMap.get(Category)), 0);

            } else if (categoryMap.get(Category) != null) {

                smoothScroller.setTargetPosition(0);
                menuLayoutManager.scrollToPositionWithOffset(NumberConverter.INSTANCE.safeParseInt(categoryMap.get(Category)), 0);

            }
        }
    }

    /**
     * Seeds the menu adapter with the checkout items outside the menu screen and with the cart
     * items on it; both paths create new adapters through setupAdapters.
     */
    private void updateMenuList() {
        if (!isMenuFragmentUi) {

            setupAdapters(viewModel.getCheckout().getItems());
        } else {
            setupAdapters(viewModel.getCart().getItems());
        }
    }

    @SuppressLint("ResourceAsColor")
    private void highlightCategory(int position) {
        try {
            categoryAdapter.updateCategories(new ArrayList<>(categoryMap.keySet()), position);
        } catch (Exception e) {
            Logger2.logError(MenuFragment.class.getSimpleName(), e.getMessage());
        }

    }

    /**
     * Once the geocoder answers, caches the response as JSON under the latitude and longitude
     * written one after the other, so 12.5 and 77.25 give the key "12.577.25". It then stores
     * country and city, and only after that loads the brand's store items, so the load sees the
     * new values.
     */
    private void fetchLocationDetails(double latitude, double longitude) {

        OrderUseCase.fetchLocationDetails(latitude, longitude, new LocationServiceCallback() {
            @Override
            public void onResult(String address, GeocodeResponse geocodeResponse) {
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString(latitude + "" + longitude, new Gson().toJson(geocodeResponse));
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("COUNTRY", OrderUseCase.getCountryName(latitude, longitude));
                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("CITY", OrderUseCase.getLocality(latitude, longitude));
                viewModel.loadStoreItems((int) brandOid, isMenuFragmentUi);
            }
        });
    }

    private void showHeaderBar() {
        // The price row is shown only for the checkout-style list.
        if (!isMenuFragmentUi) {
            viewModel.priceVisibility.setValue(View.VISIBLE);
        }
    }

    /**
     * Lets a caller switch the store by id. A value that TextUtil.hasText accepts loads that
     * store's menu with the stored filters; anything else shows the no-store state (type 2).
     * storeData is left unchanged.
     */
    public void applyStoreId(String storeId) {
        this.storeId = storeId;
        if (TextUtil.hasText(storeId)) {

            viewModel.onStoreSelected(storeId, isMenuFragmentUi, storeData, PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("IS_VEG_SELECED"), PreferenceStore.getInstance(OrderApplication.getAppContext()).getBoolean("IS_EGG_SELECTED"), false, isOnlyMenuList);
            showHeaderBar();
        } else {
            updateViewState(2, null);
        }
    }

    /**
     * Scroll-driven highlight: updates selectedCategory and moves and marks the strip chip without
     * touching the product list. indexOf returns -1 for a name not in the map.
     */
    private void selectCategory(String menuCategory) {
        selectedCategory = menuCategory;
        List<String> categoryList = new ArrayList<String>(categoryMap.keySet());
        int pos = categoryList.indexOf(menuCategory);
        binding.recyclerView.scrollToPosition(pos);
        highlightCategory(pos);
    }

    public void showLoaderDelayed() {
        // Posts stopShimmer 500 ms later, so the placeholder stays up briefly after each result.
        new Handler().postDelayed(this::stopShimmer, 500);
    }


    void stopShimmer() {
        // Does nothing once the shimmer is stopped, so several queued calls have a single effect.
        if (binding.loadingView.isShimmerStarted()) {
            binding.loadingView.stopShimmer();
        }
    }

    /**
     * Required by TabLayout.BaseOnTabSelectedListener and left empty, because handleMenuResult
     * keeps the tab bar hidden.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private boolean onBackKey(View v, int keyCode, KeyEvent keyEvent) {
        // Acts only on ACTION_UP, so one press navigates once; back is consumed, and other keys
        // return false and pass on.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The kept root is removed from its parent, so the binding kept for reuse can be attached
        // again in onCreateView.
        if (binding != null) {
            ViewGroup vg = (ViewGroup) binding.getRoot().getParent();
            if (vg != null) {
                vg.removeView(binding.getRoot());
            }
        }
        // disposeAll runs on each view teardown, and onDestroy calls it again.
        viewModel.disposeAll();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The search callback is notified only when a view model exists, that is, after
        // onCreateView has run at least once.
        if (viewModel != null) {
            viewModel.disposeAll();
            if (searchCallback != null) {
                searchCallback.onCategorySearch();

            }
        }
    }

    /**
     * Opens the category dialog with the cake categories (null when none are loaded) and the
     * current selection; its answer comes back through onCategoryDialogResult.
     */
    private void showCategoryDialog() {
        CategoryDialog categoryDialog = new CategoryDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("categoryList", (ArrayList) cakeCategories);
        args.putString("SELECTED_CATEGORY", selectedCategory);
        categoryDialog.setArguments(args);
        categoryDialog.setOnCategoryDialogClickListener(this);
        categoryDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.categoryDialogStyle);
        categoryDialog.show(getActivity().getSupportFragmentManager(), "categoryDialog");

    }

    /**
     * Opens the cake list unless the active tab is 42, passing the same bundle keys as
     * onCategoryDialogResult. It reads getArguments() and menuListModel without null checks.
     */
    @Override
    public void onCakeCategoryClick(@Nullable String source, @Nullable String status) {

        long brandOid = 0;
        if (getArguments() != null) {
            brandOid = getArguments().getLong("brandOid");
        }
        // Pending action 42 suppresses the navigation; without arguments, brandOid stays 0.
        if (HomeActivity.getPendingAction() != 42) {
            Fragment fragment = new CakeListFragment();
            Bundle bundle = new Bundle();
            // Same origin rule as onCategoryDialogResult: "menu_" is kept, and anything else
            // becomes "Category".
            if (getArguments().getString("from") != null && getArguments().getString("from").equals("menu_")) {
                bundle.putString("from", "menu_");
            } else {
                bundle.putString("from", "Category");
            }
            bundle.putBoolean("IS_ONLY_MENU_LIST", isOnlyMenuList);
            bundle.putBoolean("MENU_FRAGMENT_UI", isMenuFragmentUi);
            bundle.putLong("brandOid", brandOid);
            bundle.putParcelable("store_data", storeData);
            bundle.putParcelable("MENU_LIST_MODEL", menuListModel);
            bundle.putParcelableArrayList("CAKE_CATEGORY", (ArrayList) cakeCategories);
            bundle.putParcelableArrayList("CAKELIST", (ArrayList) viewModel.filterByCategory(MenuViewModel.categories, menuListModel.getCakeList()));
            fragment.setArguments(bundle);
            FragmentUtils.replaceFragment(getActivity(), fragment, R.id.fragmentContainer, 3);
        }
    }
}
