/*
 * Shows the user's favourite transactions in a list and switches four state views held by the view
 * model (shimmer, content, error and no internet) as events arrive. onCreateView inflates the
 * binding once and hands back the kept root on later calls. The first inflation runs
 * initViewModel, which injects the factory, builds the view model, starts observing its result
 * LiveData and then fetches. The observer sends status events to updateViewState and builds a
 * fresh ReorderAdapter when a non-empty favourites list arrives. The host activity must be an
 * AppCompatActivity that implements HideBottomNavigation, because the fragment casts it to both.
 */
package app.favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.context.OrderApplication;
import app.databinding.ShimmerListBinding5;
import app.di3.ViewModelFactory;
import com.danbro.app.R;
import app.util.AppEvent;
import app.util.AppUtils;

import viewmodel.FavouritesViewModel;

import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.home.view.HomeActivity;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import transaction2.Transaction;
import transaction2.TransactionHistory;

import app.base2.BaseFragment;

import log.Logger2;

import reorder.ReorderAdapter;

public class FavouritesFragment extends BaseFragment {

    /**
     * Once set, this binding is never replaced, so the layout, listeners and view model wiring are
     * built only on the first onCreateView.
     */
    ShimmerListBinding5 binding;
    /**
     * This is the host activity cast in onCreateView; onResume calls onClose on it, so it must be
     * set before the first resume.
     */
    HideBottomNavigation bottomNavigation;

    private ReorderAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Filled by the component call in initViewModel, which must run before ViewModelProviders.of
     * reads it.
     */
    @Inject
    @Named("")
    ViewModelFactory viewModelFactory;
    FavouritesViewModel viewModel;
    /**
     * Set to true when onCreateView returns the kept binding instead of inflating a new one.
     */
    private boolean viewReused;
    /**
     * Holds the last FAVORITES_LIST payload, which may be null.
     */
    private TransactionHistory favouritesResponse;

    public FavouritesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void observeViewModel() {
        // Tied to this fragment (registered once, the binding is kept), so it stops when the
        // fragment is destroyed.
        viewModel.getResultLiveData().observe(this, result -> {
            Logger2.logError("AllStoreFragment", "observeResponse");
            // Every case except FAVORITES_LIST casts result.data to String, so those events must
            // carry a String or null, or the cast throws ClassCastException.
            switch (result.status) {
                case HIDE_PROGRESS:
                    updateViewState(result.status, (String) result.data);
                    break;
                case NO_INTERNET_CONNECTION:
                    updateViewState(result.status, (String) result.data);
                    break;
                case FAILED:
                    updateViewState(result.status, (String) result.data);
                    break;
                case SNACK_BAR:
                    updateViewState(result.status, (String) result.data);
                    break;
                case LOADING:
                    updateViewState(result.status, (String) result.data);
                    break;
                case SHIMMER_ENABLE:
                    updateViewState(result.status, (String) result.data);
                    break;
                case FAVORITES_LIST:
                    favouritesResponse = (TransactionHistory) result.data;
                    // A null payload and an empty list both go to the empty-state branch; for
                    // example, a history with 0 transactions shows the noFavourites text.
                    if (favouritesResponse != null && favouritesResponse.getTransactions().size() > 0) {
                        showFavourites(favouritesResponse.getTransactions());
                    } else {
                        // updateViewState shows this message in the error view for FAVORITES_LIST.
                        updateViewState(result.status, OrderApplication.getAppContext().getString(R.string.noFavourites));
                    }
                    break;
            }
        });
    }

    /**
     * Creates a new layout manager and adapter for each list that arrives, replacing any earlier
     * ones; it changes no view visibility.
     */
    private void showFavourites(List<Transaction> favourites) {
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        adapter = new ReorderAdapter(getActivity(), favourites);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Each case sets all four views so exactly one state is shown, except FAILED, which shows
     * content and error together, and SNACK_BAR, which leaves visibility alone. FAVORITES_LIST
     * shows the error view with the empty-state message. LOADING has no case here and changes
     * nothing.
     */
    private void updateViewState(AppEvent event, String message) {
        switch (event) {
            case HIDE_PROGRESS:
                viewModel.shimmerView.setVisibility(View.GONE);
                viewModel.noInternetView.setVisibility(View.GONE);
                viewModel.errorView.setVisibility(View.GONE);
                viewModel.contentView.setVisibility(View.VISIBLE);
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.shimmerView.setVisibility(View.GONE);
                viewModel.contentView.setVisibility(View.GONE);
                viewModel.errorView.setVisibility(View.GONE);
                viewModel.noInternetView.setVisibility(View.VISIBLE);
                break;
            case FAILED:
                viewModel.shimmerView.setVisibility(View.GONE);
                viewModel.noInternetView.setVisibility(View.GONE);
                viewModel.contentView.setVisibility(View.VISIBLE);
                viewModel.errorView.setVisibility(View.VISIBLE);
                viewModel.showError(message);
                break;
            case SNACK_BAR:
                AppUtils.showErrorMessage(binding.getRoot(), message);
                break;
            case FAVORITES_LIST:
                viewModel.shimmerView.setVisibility(View.GONE);
                viewModel.noInternetView.setVisibility(View.GONE);
                viewModel.contentView.setVisibility(View.GONE);
                viewModel.errorView.setVisibility(View.VISIBLE);
                viewModel.showError(message);
                break;
            case SHIMMER_ENABLE:
                viewModel.shimmerView.setVisibility(View.VISIBLE);
                viewModel.contentView.setVisibility(View.GONE);
                viewModel.noInternetView.setVisibility(View.GONE);
                viewModel.errorView.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Bound to the toolbar back button in setListeners and passes the press to the activity's own
     * back handling.
     */
    private void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites_screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a view recreated from the back stack, this returns the same root and skips the setup
        // below, so observers and the fetch are not registered twice.
        if (binding != null) {
            viewReused = true;
            return binding.getRoot();
        }
        // Order matters here: initViewModel sets the lifecycle owner and view model on this
        // binding, and setListeners reads binding.backButton, so both need the inflated binding.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        bottomNavigation = (HideBottomNavigation) getActivity();
        initViewModel();
        setListeners();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the bottom navigation is hidden again whenever the user returns
        // to this screen.
        bottomNavigation.onClose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every onViewCreated, including when the kept binding is reused.
        HomeActivity.setPendingAction(50);

        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        // Makes the layout's toolbar the action bar; requireNonNull throws if none is set, and the
        // up arrow stays off because backButton handles going back.
        activity.setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = activity.getSupportActionBar();
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(false);

    }


    @Override
    protected void setListeners() {

        binding.backButton.setOnClickListener(this::onBackClick);

    }

    @Override
    protected void initViewModel() {
        // Injection has to come first, or viewModelFactory is still null on the next line.
        OrderApplication.getInstance().getOrderComponent().injectAddressBookHolder(this);
        // Scoped to this fragment, so repeated calls while it lives return the same view model
        // instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FavouritesViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Observing starts before fetchFavourites is called, so the events that the fetch posts
        // reach the observer.
        observeViewModel();
        viewModel.fetchFavourites();
        AppUtils.logScreenView("Favourites", this.getClass().getName());
    }
}
