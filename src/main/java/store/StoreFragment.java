/*
 * Shows one store's detail screen and lets the user open its menu or get directions. onCreateView
 * inflates the binding once, injects the view model factory, seeds the view model with the numeric
 * store_id argument, starts network observation and watches uiEvents. A SUCCESS result binds the
 * first store to the view model, the adapter and the button listeners; the other statuses go
 * through showState, which switches four visibility values on the view model. The back key and the
 * first icon finish the host activity, the menu button swaps in MenuFragment, and two direction
 * controls open a maps chooser from the saved location to the store.
 */
package store;

import app.util.AppEvent;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;

import app.analytics3.StoreEvents;
import app.base2.BaseFragment;
import app.context.OrderApplication;
import app.databinding.OrderDetailBinding17;
import app.di3.OrderDetailViewModel;
import app.di3.ViewModelFactory;
import log.Logger2;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.store.StoreInfo;
import app.store.StoreListResponse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;

import menuview.PlaceAdapter;

import javax.inject.Inject;
import javax.inject.Named;

public class StoreFragment extends BaseFragment {
    /**
     * Created in the first onCreateView and kept afterwards, so a recreated view reuses the same
     * root and the setup does not run again.
     */
    private OrderDetailBinding17 binding;
    private OrderDetailViewModel viewModel;
    /**
     * Raw store_id argument string, converted with Integer.valueOf in initViews.
     */
    private String storeId;
    private PlaceAdapter storeAdapter;
    private Context context;
    @Inject
    @Named
    ViewModelFactory viewModelFactory;

    private void initKeyListener() {
        // getView() is null until onCreateView has returned, which is why this runs from
        // onViewCreated. Focus in touch mode is needed for the root to receive key events at all.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(this::onKeyPressed);
        }

    }

    /**
     * To closes the detail page on back key press
     */
    private boolean onKeyPressed(final View v, final int keyCode, final KeyEvent event) {

        // Only the UP half of the back key acts, so one press finishes the activity once. DOWN
        // events and other keys return false and are left to normal handling.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

            getActivity().finish();
            return true;

        }
        return false;
    }

    private void openMenu(final StoreInfo store, final View v){

        try{
            // Analytics failures are swallowed so they cannot stop the navigation below.
            StoreEvents.sendStoreEvent(v.getContext(),"Store_Menu", String.valueOf(store.getStoreId()));}catch(Exception e){}
        Bundle bundle = new Bundle();
        // MenuFragment receives the whole store as a Parcelable, plus two flags set to true.
        bundle.putParcelable("store_data", store);
        bundle.putBoolean("MENU_FRAGMENT_UI", true);
        bundle.putBoolean("IS_ONLY_MENU_LIST", true);

        MenuFragment myFragment1 = new MenuFragment();
        myFragment1.setArguments(bundle);

        FragmentUtils.replaceFragment(getActivity(), myFragment1, R.id.fragmentContainer, 3);
    }

    private void onTopDirectionsClick(final StoreInfo store, final View v){

        // Both direction handlers end in the same openDirections call; setDirectionsClickListeners
        // wires bottomPanel to the other handler and fourthIcon to this one.
        openDirections(store, v);
    }

    private void onBottomDirectionsClick(final StoreInfo store, final View v){

        openDirections(store, v);
    }

    private void onBackClick(final View v){

        getActivity().finish();
    }

    /** For observing the api response
     *
     */
    private void observeResponse() {
        viewModel.uiEvents.observe(this, new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                Logger2.logError("NewsFragment", "observeResponse");
                switch (apiResult.status) {
                    case SUCCESS:

                        // SUCCESS data is cast to StoreListResponse. Only the first store is used,
                        // and any others are ignored.
                        StoreListResponse storeListResponse = (StoreListResponse) apiResult.data;
                        if (storeListResponse != null && storeListResponse.getStores() != null && storeListResponse.getStores().size() > 0) {

                            setDirectionsClickListeners(storeListResponse.getStores().get(0));
                            setMenuClickListener(storeListResponse.getStores().get(0));
                            viewModel.bindOrder(storeListResponse.getStores().get(0));
                            storeAdapter.setSearchResult(storeListResponse.getStores().get(0));
                        } else {
                            // A missing or empty store list is shown as a FAILED state with the
                            // generic not-found message.
                            showState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.UNABLE_TO_FIND_REASON));
                        }

                        break;
                    case FAILED:
                        // The remaining statuses cast data to String, so a payload of another type
                        // throws ClassCastException inside the observer.
                        showState(AppEvent.FAILED, (String) apiResult.data);
                        break;
                    case LOADING:
                        // showState has no LOADING case, so this status changes nothing on screen.
                        showState(AppEvent.LOADING, (String) apiResult.data);
                        break;
                    case SHIMMER_ENABLE:
                        showState(AppEvent.SHIMMER_ENABLE, (String) apiResult.data);
                        break;
                    case HIDE_PROGRESS:
                        showState(AppEvent.HIDE_PROGRESS, (String) apiResult.data);
                        break;
                    case NO_INTERNET_CONNECTION:
                        showState(AppEvent.NO_INTERNET_CONNECTION, (String) apiResult.data);
                        break;
                    case SNACK_BAR:
                        showState(AppEvent.SNACK_BAR, (String) apiResult.data);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    private void setupRecyclerView() {
        // The list scrolls horizontally, and setHasFixedSize tells the RecyclerView that its own
        // size does not depend on the adapter's content.
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OrderApplication.getAppContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with null data and is filled later by setSearchResult when a
        // successful response arrives.
        storeAdapter = new PlaceAdapter(binding.getRoot().getContext(), null);
        binding.recyclerView.setAdapter(storeAdapter);
    }

    /**
     * Hides/ shows the ui elements as per the api response loading
     */
    private void showState(final AppEvent appEvent, final String data) {
        // Each of the four visibility states sets all four view-model visibilities, so exactly one
        // of progress (shimmer), note (no internet), status (failure) or phone (loaded) shows.
        // SNACK_BAR only pops a message and leaves the visibilities as they were.
        switch (appEvent) {
            case HIDE_PROGRESS:
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.noteVisibility.setValue(View.GONE);
                viewModel.statusVisibility.setValue(View.GONE);
                viewModel.phoneVisibility.setValue(View.VISIBLE);
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.phoneVisibility.setValue(View.GONE);
                viewModel.statusVisibility.setValue(View.GONE);
                viewModel.noteVisibility.setValue(View.VISIBLE);
                break;
            case SHIMMER_ENABLE:
                viewModel.progressVisibility.setValue(View.VISIBLE);
                viewModel.phoneVisibility.setValue(View.GONE);
                viewModel.noteVisibility.setValue(View.GONE);
                viewModel.statusVisibility.setValue(View.GONE);
                break;
            case FAILED:
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.noteVisibility.setValue(View.GONE);
                viewModel.phoneVisibility.setValue(View.GONE);
                viewModel.statusVisibility.setValue(View.VISIBLE);
                // FAILED also routes its message text into the view model through setOrderNumber.
                viewModel.setOrderNumber(data);
                break;
            case SNACK_BAR:
                AppUtils.showErrorMessage(binding.getRoot(), data);
                break;
            default:
                break;
        }
    }

    private void showSnackBar(final String message){
        if (binding != null) {
            AppUtils.showErrorMessage(binding.getRoot(), message);
        }
    }

    protected int getLayoutId() {
        return R.layout.fragment_new_store_detail;
    }

    protected void initViews() {
        // Injection must come first, because the factory it fills is used on the next line to
        // build the view model.
        OrderApplication.getInstance().getOrderComponent().injectBillHolder(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderDetailViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        if (getArguments() != null) {
            storeId = getArguments().getString("store_id");
            // Integer.valueOf throws NumberFormatException for a non-numeric store_id, and nothing
            // here catches it. A missing argument just leaves the order id unset.
            if (storeId != null) {
                viewModel.getOrderId().setValue(Integer.valueOf(storeId));
            }
        }
        viewModel.observeNetwork();
        setupRecyclerView();
        AppUtils.logScreenView("New Store", this.getClass().getName());
    }

    void setMenuClickListener(final StoreInfo store){
        // Captures the store from the response, so a later tap opens the menu for that store.
        binding.menuButton.setOnClickListener(v-> openMenu(store, v));
    }

    public void setDirectionsClickListeners(final StoreInfo storeInfo){
        binding.bottomPanel.setOnClickListener(v->onTopDirectionsClick(storeInfo, v));
        binding.fourthIcon.setOnClickListener(v-> onBottomDirectionsClick(storeInfo, v));

    }

    public void openDirections(final StoreInfo store, final View v){

        try{
            StoreEvents.sendStoreEvent(v.getContext(), "Store_Directions", String.valueOf(store.getStoreId()));}
        catch(Exception e){}

        // Directions use the saved user location as the source. A null location or an empty
        // longitude shows the SOURCE_LOCATION message instead.
        Location2 savedLocation = LocationHelper.INSTANCE.getSavedLocation();
        if (savedLocation != null) {
            if (savedLocation.getLongitude() != null && !savedLocation.getLongitude().isEmpty()) {
                if (store.getLatitude() != null && store.getLongitude() != null && !store.getLatitude().isEmpty() && !store.getLongitude().isEmpty()) {
                    // Store coordinates are parsed with Double.valueOf, which throws
                    // NumberFormatException for non-numeric text. The parse also normalizes the
                    // number, so a stored latitude of "12.90" appears as 12.9 in the URI.
                    Double lan1 = Double.valueOf(store.getLatitude());
                    Double log1 = Double.valueOf(store.getLongitude());
                    // saddr carries the saved location and daddr the store, for example
                    // saddr=12.97,77.59&daddr=12.9,77.6.
                    String uri = "http://maps.google.com/maps?f=d&hl=en&saddr=" + savedLocation.getLatitude() + "," + savedLocation.getLongitude() + "&daddr=" + lan1 + "," + log1;
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(uri));
                    // Wrapping the intent in a chooser makes the user pick the app each time
                    // instead of a default being used.
                    v.getContext().startActivity(Intent.createChooser(intent, "Select an application"));
                } else {
                    showSnackBar(OrderApplication.getAppContext().getString(R.string.DESTINATION));
                }
            } else {
                showSnackBar(OrderApplication.getAppContext().getString(R.string.SOURCE_LOCATION));
            }

        } else {
            showSnackBar(OrderApplication.getAppContext().getString(R.string.SOURCE_LOCATION));
        }
    }

    protected void setupBackKeyListener() {
        binding.firstIcon.setOnClickListener(this::onBackClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment's view is recreated, the existing binding root is returned and none of
        // the setup below runs again.
        if (binding != null) {
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container,
                false);
        initViews();
        setupBackKeyListener();
        observeResponse();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The key listener is attached here because getView() only exists after onCreateView.
        initKeyListener();
    }
}
