/*
 * Shows the user's past orders as a paged list, with debounced text search, favourites and a
 * rating flow that opens a feedback screen. The view model pushes results through two LiveData
 * streams: onOrdersEvent fills or appends to the adapter, and onFeedbackEvent handles the rating
 * submission. Paging is tracked in the view model's visibility LiveData fields, which here hold a
 * page counter and loading flags. onResume, closing the search bar and a successful favourite each
 * restart from the first page by setting isRefreshing and calling search("").
 */
package app.pastorder;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.context.OrderApplication;
import app.databinding.ToolbarListBaseBinding;
import app.detail.model.OrderListViewModel;
import app.di3.ViewModelFactory;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.payment.EndlessScrollListener;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.FragmentUtils;

import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.past_order.data.datasource.remote.TransactionRemoteApi;
import com.tt.order.order.past_order.presentation.view.adapter.PastOrderAdapter;
import com.tt.order.order.past_order.presentation.view.fragment.FeedBackFragment;

import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Named;

import order.transaction.model.ErrorResponse;
import order.transaction.model.FavoriteRequest;
import order.transaction.model.StatusResponse;
import order.transaction.model.Transaction;

public class PastOrderFragment extends Fragment implements PastOrderAdapter.BottomReachedInterface, PastOrderAdapter.RatingListener, PastOrderAdapter.FavoriteListener {
    private List<Transaction> orders;
    /**
     * Static, so the value is shared by every instance; it holds the page total computed from the
     * first order of a refreshed list.
     */
    private static int currentPageCount = 0;
    /**
     * True when onCreateView hands back an existing binding; it skips one-time setup in
     * onViewCreated and blocks debounced searches until the search bar is opened again.
     */
    private boolean isViewReused;
    ToolbarListBaseBinding binding;
    OrderListViewModel viewModel;

    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    /**
     * Read from the arguments under AppConstant.MORE; Bundle.getInt yields 0 when the key is
     * absent.
     */
    private Integer navigationTarget;
    private boolean searchCleared = false;
    /**
     * A cancelled java.util.Timer cannot schedule again, so afterTextChanged replaces it on each
     * qualifying keystroke.
     */
    private Timer searchTimer = new Timer();
    /**
     * Only used to choose the message style in the progress branch of showState.
     */
    private String searchQuery = "";
    HideBottomNavigation bottomNavigation;

    private String sourceScreen;
    private LinearLayoutManager layoutManager;
    /**
     * These feedback fields are filled by onRatingClicked and read later, when the SUCCESS event
     * reaches onFeedbackEvent.
     */
    String feedbackUrl = "";
    private String brandIconUrl = "";
    private String brandName = "";
    private Integer feedbackId = 0;

    PastOrderAdapter adapter;

    @Inject
    TransactionRemoteApi transactionRemoteApi;

    /**
     * The root view must be focusable in touch mode and hold focus, or it will not receive the
     * back key events routed to onBackKeyPressed.
     */
    private void setupKeyListener() {
        requireView().setFocusableInTouchMode(true);
        getView().requestFocus();
        this.getView().setOnKeyListener((v, keyCode, event) -> PastOrderFragment.this.onBackKeyPressed(v, keyCode, event));
    }

    private void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private boolean onBackKeyPressed(View view, int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP keeps the matching ACTION_DOWN from calling goBack a second
        // time; returning true consumes the key.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return false;
    }

    /**
     * Routes list events: status events go to showState, a list either replaces or extends the
     * adapter, and a successful favourite triggers a full reload.
     */
    private void onOrdersEvent(ApiResult event) {
        switch (event.status) {
            case SNACK_BAR:
            case LOADING:
            case FAILED:
            case NO_INTERNET_CONNECTION:
            case ADD_FAV_LOADING:
            case HIDE_PROGRESS:
                showState(event.status, (String) event.data);
                break;
            case PAST_ORDER_LIST:
                orders = (List<Transaction>) event.data;
                // A refresh is pending, so the list replaces the items. If the list is empty,
                // isRefreshing stays true and the next non-empty list will still replace.
                if (viewModel.isRefreshing.getValue() != null && viewModel.isRefreshing.getValue()) {
                    if (orders.size() > 0) {
                        viewModel.isRefreshing.setValue(false);
                        // bottomVisibility serves as the page counter and restarts at
                        // View.VISIBLE, which is 0.
                        viewModel.bottomVisibility.setValue(View.VISIBLE);
                        // The page total is the ceiling of the first order's points balance
                        // divided by 10. For example, 23 gives 2 + 1 = 3 pages and 20 gives
                        // exactly 2.
                        if (orders.get(0).getPointsBalance() % 10 == 0) {
                            currentPageCount = (orders.get(0).getPointsBalance() / 10);
                        } else {
                            currentPageCount = (orders.get(0).getPointsBalance() / 10) + 1;
                        }
                        adapter.replaceItems(orders);
                    }
                } else if (adapter != null) {
                    // A later page is appended. Setting shimmerEnabled to false ends the in-flight
                    // state that loadMore set.
                    adapter.addItems(orders);
                    viewModel.tabVisibility.setValue(View.GONE);
                    viewModel.shimmerEnabled.setValue(false);
                    // Once the requested page reaches the page total, hasLoaded goes true; the
                    // scroll listener reports this as loading, which stops further page requests.
                    if (viewModel.bottomVisibility.getValue() != null && viewModel.bottomVisibility.getValue() >= currentPageCount) {
                        viewModel.hasLoaded.setValue(true);
                    }
                }
                break;
            case ADD_FAVOURITE:
                ErrorResponse userDetailResponse = (ErrorResponse) event.data;
                // The comparison ignores case, and the reload is the same full restart that
                // onResume performs.
                if (userDetailResponse.getMessage().equalsIgnoreCase("Success")) {
                    viewModel.isRefreshing.setValue(true);
                    viewModel.search("");
                }
                break;
        }
    }

    private void onFeedbackEvent(ApiResult event) {
        Object responseBody;
        switch (event.status) {
            case FAIL:
                AppUtils.showErrorMessage(binding.getRoot(), (String) event.data);
                break;
            case HIDE_PROGRESS:
                showState(event.status, (String) event.data);
                break;
            case NO_INTERNET_CONNECTION:
                AppUtils.showErrorMessage(binding.getRoot(), (String) event.data);
                break;
            case SUCCESS:
                // Data of any type other than StatusResponse is ignored here.
                if ((responseBody = event.data) instanceof StatusResponse) {
                    StatusResponse userDetailResponse = (StatusResponse) responseBody;
                    if (userDetailResponse.getMessage().equalsIgnoreCase("Success")) {
                        // Uses the values that onRatingClicked stored before it called
                        // checkAndSubmit.
                        openFeedback(feedbackUrl, brandIconUrl, feedbackId, brandName);
                    } else {
                        AppUtils.showErrorMessage(binding.getRoot(), userDetailResponse.getMessage());
                    }
                }
                break;
        }
    }

    private void onMenuClick(View view) {
        ((HomeActivity) getActivity()).resetAndFinish();
    }

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * Toggles the search panel. When it is hidden, it slides to translationX 0 over 1000 ms after
     * a 100 ms delay, and isViewReused is cleared so typed searches can run.
     */
    private void onSearchOpenClick(View v) {
        binding.leftContainer.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.searchInput.getText().clear();
        if (binding.rightContainer.getVisibility() == View.VISIBLE) {
            binding.rightContainer.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
        } else {
            isViewReused = false;
            binding.rightContainer.animate().translationX(0).setDuration(1000)
                    .setStartDelay(100).withLayer().start();
            binding.rightContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the title bar and reloads the unfiltered first page. Clearing the text re-enters
     * afterTextChanged, but the length-0 text is under the 3-character threshold, so no debounced
     * search is started.
     */
    private void onSearchCloseClick(View v) {
        binding.leftContainer.setVisibility(View.VISIBLE);
        binding.rightContainer.setVisibility(View.GONE);
        searchCleared = true;
        binding.searchInput.setText("");
        // Items are cleared only when no refresh is already pending.
        if (viewModel.isRefreshing.getValue() != null && !viewModel.isRefreshing.getValue()) {
            adapter.clearAll();
        }
        viewModel.isRefreshing.setValue(true);
        viewModel.shimmerEnabled.setValue(false);
        viewModel.hasLoaded.setValue(false);
        viewModel.bottomVisibility.setValue(View.VISIBLE);
        resetViewState();
        viewModel.search("");
        hideKeyboard(binding.searchInput);
    }

    private boolean onSearchKeyPress(View v, int keyCode, KeyEvent event) {
        // Returns false even for Enter and Search, so the key event still reaches the field after
        // the keyboard is hidden.
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) {
            hideKeyboard(binding.searchInput);
        }
        return false;
    }

    /**
     * Only the URL, icon and brand name go into the arguments; the new screen replaces the content
     * of fragmentContainer.
     */
    private void openFeedback(String feedbackUrl, String brandIconUrl, Integer feedbackId, String brandName) {
        Fragment fragment = new FeedBackFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("Feedback_Url", feedbackUrl);
        mBundle.putString("brand_icon_url", brandIconUrl);
        mBundle.putString("brand_name", brandName);
        fragment.setArguments(mBundle);
        FragmentUtils.replaceFragment(getActivity(), fragment, R.id.fragmentContainer, 3);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives the view, so a recreated view reuses the same root and keeps the
        // adapter and the list state.
        if (binding != null) {
            isViewReused = true;
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_past_order, container, false);
        // Injection must come before the view model lookup because that lookup needs
        // viewModelFactory.
        OrderApplication.getInstance().getOrderComponent().injectMenuHolder(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderListViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        viewModel.noItemsVisibility.setValue(View.GONE);
        bottomNavigation = ((HideBottomNavigation) this.getActivity());
        observeViewModel();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops a pending debounced search from touching the view model after
        // destroy.
        searchTimer.cancel();
        if (viewModel != null) viewModel.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each resume resets paging and the search bar and reloads the first page with an empty query,
     * so results never survive a pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        resetViewState();
        viewModel.bottomVisibility.setValue(View.VISIBLE);
        viewModel.isRefreshing.setValue(true);
        viewModel.hasLoaded.setValue(false);
        viewModel.shimmerEnabled.setValue(false);
        binding.leftContainer.setVisibility(View.VISIBLE);
        binding.rightContainer.setVisibility(View.GONE);
        searchQuery = "";
        viewModel.search("");
        // The bottom navigation is hidden only when the argument value equals
        // AppConstant.DEFAULT_STATUS; otherwise onClose is called.
        if (navigationTarget != null && navigationTarget.equals(AppConstant.DEFAULT_STATUS)) {
            bottomNavigation.hide();
        } else {
            bottomNavigation.onClose();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeActivity.setPendingAction(47);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(activity.getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        binding.toolbar.setNavigationIcon(null);
        // The shimmer, the empty-state button and the recycler setup run only on a fresh binding;
        // a reused binding already has them.
        if (!isViewReused) {
            binding.loadingShimmer.startShimmer();
            binding.includedEmpty.actionButton.setOnClickListener(v -> PastOrderFragment.this.onMenuClick(v));
            setupRecyclerView();
        }
        binding.backIcon.setOnClickListener(v -> PastOrderFragment.this.onBackClick(v));
        binding.leftContainer.setOnClickListener(v -> PastOrderFragment.this.onSearchOpenClick(v));
        binding.actionText.setOnClickListener(v -> PastOrderFragment.this.onSearchCloseClick(v));
        binding.searchInput.setOnKeyListener((v, keyCode, event) -> PastOrderFragment.this.onSearchKeyPress(v, keyCode, event));
        binding.searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Queries shorter than 3 characters never search. Each longer keystroke restarts
                // an 800 ms countdown, so only the last edit in a burst triggers a search.
                if (s.length() >= 3) {
                    searchTimer.cancel();
                    searchTimer = new Timer();
                    searchTimer.schedule(
                            new TimerTask() {
                                private void applySearch(Editable s) {
                                    // When the view is reused and the search bar has not been
                                    // reopened, the debounced search does nothing.
                                    if (!isViewReused) {
                                        if (orders != null && orders.size() > 0) {
                                            orders.clear();
                                            adapter.clearItems();
                                            adapter.notifyDataSetChanged();
                                        }
                                        searchQuery = s.toString();
                                        if (viewModel.isRefreshing.getValue() != null && !viewModel.isRefreshing.getValue()) {
                                            adapter.clearAll();
                                        }
                                        viewModel.isRefreshing.setValue(true);
                                        viewModel.shimmerEnabled.setValue(false);
                                        viewModel.hasLoaded.setValue(false);
                                        viewModel.bottomVisibility.setValue(View.VISIBLE);
                                        viewModel.onSearchText(s.toString());
                                    }
                                }

                                @Override
                                public void run() {
                                    // TimerTask runs on the timer's background thread, and
                                    // LiveData.setValue must run on the main thread, so the work
                                    // is posted to the main looper.
                                    new Handler(Looper.getMainLooper()).post(
                                            () -> applySearch(s));
                                }
                            },
                            800);
                }
            }
        });
        if (getArguments() != null) {
            navigationTarget = getArguments().getInt(AppConstant.MORE);
            ((HomeActivity) getActivity()).setPendingStatus(getArguments().getInt(AppConstant.MORE));
        }

        // isLoading and isLastPage both return false while their LiveData values are null.
        binding.itemList.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public boolean isLoading() {
                return viewModel.hasLoaded.getValue() != null ? viewModel.hasLoaded.getValue() : false;
            }

            @Override
            public boolean isLastPage() {
                // shimmerEnabled is true while a page request is in flight, so reporting it as the
                // last page holds off duplicate requests until addItems clears it.
                return viewModel.shimmerEnabled.getValue() != null ? viewModel.shimmerEnabled.getValue() : false;
            }

            @Override
            protected void loadMore() {
                // The page number is incremented and sent as pointsEarned. Starting from 0 after a
                // refresh, the first loadMore requests page 1.
                viewModel.shimmerEnabled.setValue(true);
                viewModel.bottomVisibility.setValue(viewModel.bottomVisibility.getValue() != null ? viewModel.bottomVisibility.getValue() + 1 : 1);
                Transaction body = new Transaction();
                body.setPointsEarned(viewModel.bottomVisibility.getValue());
                viewModel.load(body);
            }
        });

        Bundle bundle = getArguments();
        // The "source" argument decides which exit path goBack takes.
        if (bundle != null)
            if (bundle.getString("source") != null) {
                sourceScreen = bundle.getString("source");
            }
        setupKeyListener();
        AppUtils.logScreenView("Past Order", this.getClass().getName());
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setHasFixedSize(true);
        binding.itemList.setNestedScrollingEnabled(false);
        // The favourite lambda builds the same FavoriteRequest that onFavoriteClicked builds.
        adapter = new PastOrderAdapter(getActivity(), this, this, (postion, isFavorite, txnOid) -> {

            FavoriteRequest fabFavoriteRequest = new FavoriteRequest();
            fabFavoriteRequest.setFavoritesFlag(isFavorite);
            fabFavoriteRequest.setTxnOid(txnOid);
            viewModel.favourite(postion, fabFavoriteRequest);

        });
        binding.itemList.setAdapter(adapter);
    }

    /**
     * Hides every section and zeroes the count, leaving a blank state for the next result.
     */
    private void resetViewState() {
        viewModel.countLiveData.setValue(0);
        viewModel.titleVisibility.setValue(View.GONE);
        viewModel.emptyVisibility.setValue(View.GONE);
        viewModel.progressVisibility.setValue(View.GONE);
        viewModel.listLiveData.setValue(View.GONE);
        viewModel.tabVisibility.setValue(View.GONE);
        viewModel.sortIndex.setValue(View.GONE);
    }

    /**
     * The tab is hidden first, so any ordinal without a matching case only hides the tab.
     */
    private void showState(AppEvent event, String message) {
        viewModel.setTabVisibility(View.GONE);
        // branches are selected by the ordinal of the event constant
        switch (event.ordinal()) {
            // Shows the title and the list and hides the progress, empty and count views.
            case 136:
                viewModel.setCount(View.GONE);
                viewModel.setEmptyVisibility(View.GONE);
                viewModel.setProgressVisibility(View.GONE);
                viewModel.setTitleVisibility(View.VISIBLE);
                viewModel.listLiveData.setValue(View.VISIBLE);
                viewModel.setTabVisibility(View.GONE);
                viewModel.sortIndex.setValue(View.GONE);
                break;
            // Shows only the empty view.
            case 73:
                viewModel.setCount(View.GONE);
                viewModel.setTitleVisibility(View.GONE);
                viewModel.listLiveData.setValue(View.GONE);
                viewModel.setProgressVisibility(View.GONE);
                viewModel.setEmptyVisibility(View.VISIBLE);
                viewModel.setTabVisibility(View.GONE);
                viewModel.sortIndex.setValue(View.GONE);
                break;
            // Shows the progress view. With no active search query the message goes to showMessage
            // with the title hidden; during a search it goes to setSnackBarMessage with the title
            // shown and the list hidden.
            case 53:
                viewModel.setCount(View.GONE);
                viewModel.setEmptyVisibility(View.GONE);
                viewModel.sortIndex.setValue(View.GONE);
                if (searchQuery.isEmpty()) {
                    viewModel.setTitleVisibility(View.GONE);
                    viewModel.setProgressVisibility(View.VISIBLE);
                    viewModel.showMessage(message);
                } else {
                    viewModel.setTitleVisibility(View.VISIBLE);
                    viewModel.listLiveData.setValue(View.GONE);
                    viewModel.setProgressVisibility(View.VISIBLE);
                    viewModel.setSnackBarMessage(message);
                }
                viewModel.setTabVisibility(View.GONE);
                break;
            // Hides every section, the same end state as resetViewState.
            case 96:
                viewModel.countLiveData.setValue(0);
                viewModel.titleVisibility.setValue(View.GONE);
                viewModel.listLiveData.setValue(View.GONE);
                viewModel.emptyVisibility.setValue(View.GONE);
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.tabVisibility.setValue(View.GONE);
                viewModel.sortIndex.setValue(View.GONE);
                break;
            case 90:
                AppUtils.showErrorMessage(binding.getRoot(), message);
                break;
            case 52:
                viewModel.setTabVisibility(View.VISIBLE);
                break;
            case 239:
                viewModel.sortIndex.setValue(View.VISIBLE);
                break;
        }
    }

    /**
     * Both observers use the fragment itself as lifecycle owner, so they last for the fragment's
     * life and not the view's.
     */
    private void observeViewModel() {
        viewModel.getPageState().observe(this, event -> PastOrderFragment.this.onOrdersEvent(event));
        viewModel.eventStateLiveData.observe(this, event -> PastOrderFragment.this.onFeedbackEvent(event));
    }


    public void goBack() {
        // The source is compared ignoring case: "notificationList" pops the back stack,
        // "fromNotification" finishes the activity, and anything else, including null, falls back
        // to the activity's back handling.
        if (this.sourceScreen != null && !this.sourceScreen.isEmpty() && this.sourceScreen.equalsIgnoreCase("notificationList")) {
            getFragmentManager().popBackStack();
        } else {
            if (this.sourceScreen != null && !this.sourceScreen.isEmpty() && this.sourceScreen.equalsIgnoreCase("fromNotification")) {
                getActivity().finish();
            } else {
                getActivity().onBackPressed();
            }
        }
    }

    @Override
    public void onRatingClicked(int value, Transaction transactions, Integer status) {
        // Does nothing when the transaction is null or the status is 0 or less.
        if (transactions != null && status > 0) {

            feedbackUrl = "";

            feedbackUrl = transactions.getFeedbackUrl();

            brandIconUrl = transactions.getBrandImage();

            feedbackId = transactions.getBrandOid();

            // A null brand name falls back to "Sample Brand" for the feedback screen.
            if (transactions.getBrandName() != null) {
                brandName = transactions.getBrandName();

            } else {
                brandName = "Sample Brand";
            }
            // The fields above must be set before this call, because the SUCCESS handler in
            // onFeedbackEvent reads them.
            viewModel.checkAndSubmit(transactions.getTxnOid(), status);
        }
    }

    @Override
    public void onFavoriteClicked(int position, boolean isFavorite, long tnxOid) {


        FavoriteRequest fabFavoriteRequest = new FavoriteRequest();

        fabFavoriteRequest.setFavoritesFlag(isFavorite);
        fabFavoriteRequest.setTxnOid(tnxOid);

        viewModel.favourite(position, fabFavoriteRequest);

    }

}
