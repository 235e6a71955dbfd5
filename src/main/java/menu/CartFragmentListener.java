/*
 * Lets the user search a store's menu, shows the matches in a list and shows a cart snack bar.
 * onCreateView inflates the binding once and returns the same root later. The viewInflated flag
 * makes onViewCreated and onResume attach the text watcher, adapter and result observer only on
 * the first pass. Typed text loads the menu through the view model the first time and filters the
 * first loaded result afterwards. Results come back through an observer into onSearchResult, which
 * fills the adapter and toggles an empty-results message. Cart and quantity changes arrive through
 * CartFragmentCallBack, and onDestroy reports the store id to the stored callback when both are
 * present.
 */
package menu;

import app.analytics.AnalyticsKey;
import app.analytics.ScreenEventLogger;

import app.util.AppUtils;
import app.util.LocationHelper;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tt.order.core.utils.callback.CartFragmentCallBack;
import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.core.utils.others.LinearLayoutManagerWithSmoothScroller;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.core.OrderUtil;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import app.databinding.ShimmerListBinding6;

import app.context.OrderApplication;

import ok.MenuSearchAdapter;

import com.tt.order.core.database.AppDatabase;

import app.counter.CounterViewModel;

import app.order2.ApiResult;

import com.danbro.app.R;

import app.analytics3.ShopEventLogger;

import app.location5.MenuListModel;

import app.store.StoreInfo;

import log.Logger2;

import app.di3.ViewModelFactory;

public class CartFragmentListener extends Fragment implements View.OnClickListener, CartFragmentCallBack {

    /**
     * Must be filled by injection before onCreateView asks ViewModelProviders for the view model.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;

    private CounterViewModel viewModel;

    private MenuSearchAdapter adapter;

    private StoreInfo storeData;

    /**
     * Cast from the host activity in onViewCreated; onResume and onSearchResult call onClose on it
     * afterwards.
     */
    HideBottomNavigation bottomNavigation;

    private CartFragmentCallBack callback;

    private boolean menuFragmentUi;

    private ShimmerListBinding6 binding;


    /**
     * The first successful result is kept here, and every later filter runs against it. Narrowing
     * a search therefore never filters an already filtered list, while searchResult holds the
     * latest result.
     */
    private MenuListModel initialSearchResult;
    private MenuListModel searchResult;

    /**
     * Set once the adapter and observer are attached, or when onCreateView reuses an existing
     * binding; it guards against attaching listeners twice to the same reused views.
     */
    private boolean viewInflated;

    public CartFragmentListener(MenuFragment callBack) {
        this.callback = callBack;
    }

    public CartFragmentListener(CartFragmentCallBack callBack) {
        this.callback = callBack;
    }

    /**
     * With this constructor, used when the framework recreates the fragment, callback stays null
     * and onDestroy skips reporting.
     */
    public CartFragmentListener() {
    }

    private void setupKeyListener(boolean sourceMenu) {
        // The root view must be focusable and focused to receive key events, including the back
        // key handled below.
        requireView().setFocusableInTouchMode(true);

        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {

            return handleKey(v, keyCode, event);
        });
    }

    private boolean handleKey(View v, int keyCode, KeyEvent event) {
        // Only the release of the back key is consumed. Its press and all other keys return false
        // so that normal handling goes on.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            //navigate back
            navigateBack();
            return true;
        } else return false;
    }



    private void onSearchResult(ApiResult apiResult) {

        // Null emissions are ignored.
        if (apiResult == null) return;
        switch (apiResult.status) {
            case SUCCESS:
                Log.v("Skipped", "Inside SearchFragment Success start");

                // On the first success both fields get the same data; on a later success only
                // searchResult is replaced, and a null data value leaves it as it was.
                if (initialSearchResult == null)
                    initialSearchResult = (MenuListModel) apiResult.data;
                if (apiResult.data != null)
                    searchResult = (MenuListModel) apiResult.data;

                Log.v("Skipped", "Inside SearchFragment Success middle");

                if (searchResult != null) {
                    viewModel.setLoading(false);
                    adapter.setData(searchResult, storeData);
                    Log.v("Skipped", "Inside SearchFragment Success end");
                }
                // An empty item list shows the empty-search message in the toolbar; a non-empty or
                // still-null result hides the toolbar.
                if (searchResult != null && searchResult.getItems().isEmpty()) {
                    binding.toolbar.setVisibility(View.VISIBLE);
                    binding.countText.setText(OrderApplication.getAppContext().getString(R.string.emptySearchMessage));
                } else {
                    binding.toolbar.setVisibility(View.GONE);
                }


                break;
            // Any status other than SUCCESS leaves the list unchanged and only closes the bottom
            // navigation.
            default:
                bottomNavigation.onClose();
                break;
        }
    }

    private void clearSearch(View view) {
        binding.searchInput.setText("");
    }

    private void observeSearchResults() {
        // observeForever keeps delivering results whatever the fragment's lifecycle state.
        viewModel.getSearchResults().observeForever(this::onSearchResult);
    }

    private void setupAdapter() {
        LinearLayoutManagerWithSmoothScroller linearLayoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity());
        binding.resultList.setLayoutManager(linearLayoutManager);
        // The adapter gets this fragment as its callback, so quantity and cart changes come back
        // to onQuantityChanged and onCartUpdated.
        adapter = new MenuSearchAdapter(storeData, this, binding.root);
        binding.resultList.setAdapter(adapter);
    }



    private void setupSearchWatcher() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Three or more characters, e.g. "piz", log analytics and search; one or two
                // characters only show the clear button; an empty field hides the keyboard and the
                // toolbar.
                if (text.length() > 2) {

                    HashMap<String, String> param = new HashMap<>();

                    if (storeData != null)
                        param.put(AnalyticsKey.store_name.toString(), storeData.getStoreName());
                    param.put(AnalyticsKey.search_text.toString(), binding.searchInput.getText().toString());

                    ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.menu_search_page, AnalyticsKey.search_product_click, CartFragmentListener.class.getName(), param);

                    // Before any result has arrived the whole menu is loaded; after that the query
                    // filters the first loaded result.
                    if (searchResult == null) {
                        viewModel.loadMenu(storeData);
                    } else {
                        viewModel.filterMenu(initialSearchResult, binding.searchInput.getText().toString());
                    }
                    binding.clearButton.setVisibility(View.VISIBLE);
                    ShopEventLogger.trackKeywordSearch(getActivity(), "Menu_Search", binding.searchInput.getText().toString());
                } else if (text.length() == 0) {
                    AppUtils.hideKeyboard(getActivity());
                    binding.toolbar.setVisibility(View.GONE);
                    // With nothing loaded yet the empty field loads the full menu and resets the
                    // clear button and search icon; otherwise it filters the first result with an
                    // empty query.
                    if (searchResult == null) {
                        viewModel.loadMenu(storeData);
                        binding.clearButton.setVisibility(View.GONE);
                        binding.searchIcon.setImageResource(R.drawable.search_drawable);
                    }else {
                        viewModel.filterMenu(initialSearchResult, binding.searchInput.getText().toString());
                    }
                } else if (text.length() > 0) {
                    binding.clearButton.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    private void showCartSnackBar() {
        CartSnackBar.INSTANCE.showWithMenu(binding.root, true, 1, null, null, null, this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.avatar) {
            navigateBack();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding outlives the view, so a recreated view reuses the old root; onDestroyView
        // detaches that root from its parent so it can be attached again.
        if (binding != null) {//Returning rootview
            viewInflated = true;
            return binding.getRoot();
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.search_layout, container, false);
        HomeActivity.setPendingAction(43);

        OrderApplication.getInstance().getOrderComponent().injectPromoHolder(this);
        // The view model is scoped to this fragment and is bound to the layout just below.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CounterViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewState(viewModel);

        // Replaced in onViewCreated by a listener that clears the search field.
        binding.clearButton.setOnClickListener(this);

        return binding.getRoot();
    }

    public void navigateBack() {
        // The fragment must be attached before it can use its parent fragment manager.
        if (isAdded()) {
            AppUtils.hideKeyboard(getActivity());
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public void onCartUpdated(int storeId) {

        // An empty cart dismisses the snack bar and resets customer info; otherwise the snack bar
        // is shown again.
        if (AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()).isEmpty()) {
            CartSnackBar.INSTANCE.dismissSnackBar();
            OrderUtil.INSTANCE.resetCustomerInfo();
        } else CartSnackBar.INSTANCE.showWithMenu(binding.getRoot(), true, 1, null, null, null, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CartSnackBar.INSTANCE.dismissSnackBar();
        // storeData comes only from the "store_data" argument, which may hold no store.
        if (callback != null && storeData != null)
            callback.onCartUpdated(storeData.getStoreId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // The reused root must leave its old parent, or attaching it to a new container in the
            // next onCreateView would fail.
            ViewGroup parentViewGroup = (ViewGroup) binding.getRoot().getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeView(binding.getRoot());
            }
        }
    }

    @Override
    public void onQuantityChanged(int position, String status) {
        try {
            // The position indexes both products and productPositions. Each index in the list is a
            // row in items that shows this product. With indexList [3, 7], rows 3 and 7 both get
            // the note and count. A status of "0" sets the count to 1 and anything else sets it to
            // 2. Any exception, such as an out-of-range position, is logged and swallowed.
            MenuProduct menuProduct = adapter.products.get(position);
            List<Integer> indexList = adapter.productPositions.get(position);

            if (indexList != null && !indexList.isEmpty())
                for (Integer index : indexList) {
                    menuProduct.setExtraNote(status);

                    if (status.equals("0"))
                        menuProduct.setCount(1);
                    else
                        menuProduct.setCount(2);


                    adapter.items.get(index).setProduct(menuProduct);
                    adapter.notifyItemChanged(index);
                }
        } catch (Exception e) {
            Logger2.logError(MenuFragment.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the adapter and observer are attached before the field is cleared.
        // Clearing runs the watcher's empty-text branch, which loads the menu when nothing is
        // loaded yet, and the result then reaches a ready adapter.
        bottomNavigation.onClose();
        if (!viewInflated) {
            setupAdapter();
            observeSearchResults();
            viewInflated = true;
        }
        binding.searchInput.setText("");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // storeData stays null when the argument is missing, and the store name is then left
            // out of the analytics.
            storeData = getArguments().getParcelable("store_data");
            menuFragmentUi = getArguments().getBoolean("MENU_FRAGMENT_UI");
        }

        binding.avatar.setOnClickListener(this);


        binding.clearButton.setOnClickListener(v -> clearSearch(v));
        bottomNavigation = (HideBottomNavigation) getActivity();

        if (bottomNavigation != null)
            bottomNavigation.onClose();

        // The text field belongs to the reused binding, so a second watcher would make every
        // keystroke search twice.
        if (!viewInflated)
            setupSearchWatcher();
        setupKeyListener(true);
        // Show the cart snack bar after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may have lost its view during the 2000 ms delay, and the snack bar
                // needs the binding root.
                if (getView() != null)
                    showCartSnackBar();
            }
        },2000);


    }


}
