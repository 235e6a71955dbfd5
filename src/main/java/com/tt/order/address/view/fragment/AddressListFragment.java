/*
 * Shows the user's saved addresses and routes back navigation and the add-address flow. Launch
 * arguments set addressSource in initBackNavigation, and that value then picks the adapter
 * constructor in setupRecyclerView and the target of onBackClicked and onGenericResult. Results
 * arrive from AddressListViewModel through java.util.Observer: update stops the shimmer, reveals
 * the content and switches on the StatusResult status to fill the list, show an error or start a
 * location-permission request. The view model is created in onCreateView, so onViewCreated and
 * update depend on that order, and onDestroyView unregisters the observer and detaches the root
 * view.
 */
package com.tt.order.address.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;

import listener.ToggleListener;
import permission.PermissionHelper;

import com.tt.order.address.datamodel.Address2;
import com.tt.order.address.view.adapter.AddressAdapter;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;

import app.address.LocationPickerFragment;

import app.address.viewmodel.AddressListViewModel;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import app.databinding.OrderDetailBinding20;

import app.context.OrderApplication;

import app.payment2.StatusResult;

import com.tt.order.core.database.AppDatabase;

import app.order2.LocationPermissionManager;

import com.danbro.app.R;
import app.order.res.ViewIds2;

import app.location4.LocationTracker;

import log.Logger2;

/**
 * Plays three roles: Observer of the view model, remove listener set on the adapter in
 * setupRecyclerView, and HomeActivity permission callback registered in onViewCreated.
 */
public class AddressListFragment extends Fragment implements Observer, AddressAdapter.AddressRemoveListener, HomeActivity.permissionResults {
    private OrderDetailBinding20 binding;
    private AddressListViewModel viewModel;
    private AddressAdapter adapter;
    /**
     * Set true in onCreate and cleared the first time a successful empty result opens the
     * no-address dialog, so that dialog appears at most once per fragment instance.
     */
    private boolean showEmptyMessage = false;
    private  PermissionHelper permissionHelper = new PermissionHelper();
    /**
     * Stored in onAttach; used for the adapter and resource strings, and cast to Activity in
     * showErrorDialog.
     */
    private Context context;
    /**
     * Set only by initBackNavigation when arguments carry "from" or "source"; it stays null
     * otherwise, and onBackClicked then falls back to the activity's back handling.
     */
    private Integer addressSource;
    /**
     * Views of the row being removed, handed in by removeAddress; they stay null until a removal
     * starts, and showAddresses and showRemoveError restore their visibility.
     */
    private LinearLayout loadingView;
    private ImageView leftIcon;
    private ImageView rightIcon;
    /**
     * A non-null "from" argument takes priority over "source". A "source" equal to
     * AppConstant.CART, ignoring case, gives STATUS_INACTIVE, and any other source gives
     * STATUS_ACTIVE. Each branch also passes its own pending action code to HomeActivity.
     */
    private void initBackNavigation() {
        AppCompatActivity objCompatActivity = (AppCompatActivity)this.getActivity();
        if (this.getArguments()!= null && this.getArguments().getString("from")!= null && this.getArguments().getString("from")!= null) {

            addressSource = AppConstant.STATUS_NONE;
            HomeActivity.setPendingAction(46);
        } else if (this.getArguments()!= null&& this.getArguments().getString("source")!= null) {
            if (this.getArguments().getString("source").equalsIgnoreCase(AppConstant.CART)) {
                addressSource = AppConstant.STATUS_INACTIVE;
                HomeActivity.setPendingAction(57);
            } else {
                addressSource = AppConstant.STATUS_ACTIVE;
                HomeActivity.setPendingAction(24);
            }

        }
        // The click handler reads addressSource at click time, so it sees the value set just
        // above.
        this.binding.backButton.setOnClickListener((v -> onBackClicked(v)));

    }

    /**
     * The empty state is hidden while progress shows and shown after it.
     */
    private void setProgressVisible(boolean visible) {
        if(visible) {
            this.viewModel.emptyStateVisibility.setValue(View.GONE);
        } else {
            this.viewModel.emptyStateVisibility.setValue(View.VISIBLE);
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, such as the main thread; the change lands after AppConstant.DEFAULT_TIMEOUT_MS.
     */
    private void postProgressVisible(boolean value) {
        (new Handler()).postDelayed((() -> setProgressVisible(value)), AppConstant.DEFAULT_TIMEOUT_MS);
    }

    // Navigates back depending on where the address list was opened from.
    private void onBackClicked(View buttonBackView) {
        if (addressSource == null) {
            getActivity().onBackPressed();
        } else if (addressSource.intValue() == AppConstant.STATUS_NONE.intValue()) {
            // Opened with a "from" argument: the whole activity closes instead of one back-stack
            // entry being popped.
            getActivity().finish();
        } else if (addressSource.intValue() == AppConstant.STATUS_ACTIVE.intValue()) {
            // Both cart sources reopen CartFragment as a dialog with source "address" and the same
            // store_id, and then remove this screen.
            CartFragment cartFragment = new CartFragment();
            Bundle bundle = new Bundle();
            bundle.putString("source", "address");
            // getArguments() is non-null here because addressSource is only set from branches that
            // checked the arguments; a missing store_id reads as 0.
            bundle.putInt("store_id", this.getArguments().getInt("store_id"));
            cartFragment.setArguments(bundle);
            cartFragment.show(((AppCompatActivity) buttonBackView.getContext()).getSupportFragmentManager(), "add_photo_dialog_fragment");
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (addressSource.intValue() == AppConstant.STATUS_INACTIVE.intValue()) {

            CartFragment cartFragment = new CartFragment();
            Bundle bundle = new Bundle();
            bundle.putString("source", "address");
            bundle.putInt("store_id", this.getArguments().getInt("store_id"));
            cartFragment.setArguments(bundle);
            cartFragment.show(((AppCompatActivity) buttonBackView.getContext()).getSupportFragmentManager(), "add_photo_dialog_fragment");
            if (getActivity() instanceof HomeActivity) {
                int pos = 0;
                // With more than two back-stack entries popFragment gets position 1, otherwise 0;
                // for example three entries give pos 1 and two give pos 0.
                if (((AppCompatActivity) buttonBackView.getContext()).getSupportFragmentManager().getBackStackEntryCount() > 2) {
                    pos = 1;
                }
                FragmentUtils.popFragment(((HomeActivity)getActivity()),pos);
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }

        } else if (addressSource.intValue() == AppConstant.DEFAULT_STATUS.intValue()) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Runs for each emission of the observer registered in update after a removal; it restores the
     * row icons hidden by removeAddress and replaces the adapter's list.
     */
    private void showAddresses(List addresses) {
        loadingView.setVisibility(View.GONE);
        leftIcon.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        // An empty list hides emptyView and a non-empty one shows it, the same rule as
        // handleAddressResult.
        if(addresses.isEmpty()) {
            this.binding.footerView.emptyView.setVisibility(View.GONE);
        } else {
            this.binding.footerView.emptyView.setVisibility(View.VISIBLE);
        }

        this.adapter.setAddresses(addresses);
    }

    /**
     * The dialog cannot be cancelled, and its only button just dismisses it. It is shown only
     * while the host activity is not finishing, and ColorDrawable(0) makes the window background
     * transparent so that only the dialog's own layout is visible.
     */
    private void showErrorDialog(String message) {
        SingleButtonConfirmationDialog dialog = new SingleButtonConfirmationDialog(context,
                message, OrderApplication.getAppContext().getString(R.string.dialogTitle),
                OrderApplication.getAppContext().getString(R.string.dialogButtonText));
        dialog.setCallback(new SingleButtonConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        if (!((Activity) context).isFinishing()) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        }

    }

    /**
     * STATUS_NONE, meaning the fragment was opened with "from", builds the adapter without a store
     * id. Every other case, including a null addressSource, reads store_id from the arguments. Any
     * exception is caught and only logged under this class's simple name.
     */
    private void setupRecyclerView() {
        try {
            if (this.addressSource  != null &&  this.addressSource.equals(AppConstant.STATUS_NONE)) {
                this.adapter = new AddressAdapter(this.context, addressSource);
                this.adapter.setRemoveListener(this);
                this.binding.footerView.recyclerView.setAdapter(this.adapter);
                this.binding.footerView.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            } else {
                this.adapter = new AddressAdapter(this.context, getArguments().getInt("store_id"), addressSource);
                this.adapter.setRemoveListener(this);
                this.binding.footerView.recyclerView.setAdapter(this.adapter);
                this.binding.footerView.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            }
        } catch (Exception e) {
            Logger2.logError(AddressListFragment.class.getSimpleName(), e.getMessage());
        }

    }

    /**
     * Undoes the loading state set by removeAddress and shows the result's data, cast to String,
     * in errorView.
     */
    private void showRemoveError(StatusResult statusResult) {
        loadingView.setVisibility(View.GONE);
        leftIcon.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        AppUtils.showErrorMessage(this.binding.footerView.errorView,(String )statusResult.getData());
    }

    /**
     * Called by AddressAdapter for a row: it keeps that row's loader and icons so that the
     * REMOVE_ADDRESS_* handlers in update can restore them. It shows the loader and hides the
     * icons with INVISIBLE so the row keeps its size, then hands the address to the view model's
     * onDefaultCheckedChange.
     */
    @Override
    public void removeAddress(LinearLayout loadingView, Address2 address, ImageView add, ImageView x) {
        this.loadingView = loadingView;
        this.leftIcon = add;
        this.rightIcon = x;
        loadingView.setVisibility(View.VISIBLE);
        add.setVisibility(View.INVISIBLE);
        x.setVisibility(View.INVISIBLE);
        this.viewModel.onDefaultCheckedChange(address);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Runs before any view exists. It sets pending action 24, which initBackNavigation may later
     * replace with another code, subscribes to location-permission changes and arms the one-time
     * no-address dialog.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeActivity.setPendingAction(24);
        this.subscribeToLocationChanges();
        this.showEmptyMessage = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setItem and setHandler expose the view model and this fragment to the layout's binding
        // expressions.
        this.binding = (OrderDetailBinding20) DataBindingUtil.inflate(inflater, ViewIds2.resIdLowerL, container, false);
        this.viewModel = new AddressListViewModel();
        this.binding.setItem(this.viewModel);
        this.binding.setHandler(this);
        // A fresh view model is created on every onCreateView, and onDestroyView removes this
        // registration again.
        this.viewModel.addObserver(this);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initBackNavigation();
        this.viewModel.setLoadingAlpha(1.0F);
        this.viewModel.setClickable(true);
        this.setupRecyclerView();
        // Only a HomeActivity host routes permission results back to this fragment's
        // permissionResults methods.
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).setPermissionCallback((HomeActivity.permissionResults) this);
        }
        this.binding.footerView.shimmerView.startShimmer();
        this.viewModel.emptyStateVisibility.setValue(View.GONE);
        this.viewModel.checkPermissionAndLoad();
    }

    @Override
    public void onDestroyView() {
        // Detaches the root from any parent it still has; the binding field itself is left set.
        super.onDestroyView();
        this.viewModel.deleteObserver(this);
        if (this.binding != null) {
            ViewGroup parent_view = (ViewGroup)this.binding.getRoot().getParent();
            if (parent_view != null) {
                parent_view.removeView(this.binding.getRoot());
            }
        }
    }

    @Override
    public void onStorageResult(boolean isGranted) {
    }

    @Override
    public void onLocationResult(boolean isGranted) {
    }

    /**
     * true opens LocationPickerFragment in R.id.fragmentContainer, and for the two cart sources it
     * also passes store_id and "from" set to FROM_CART_ADDRESS_LIST. false does nothing.
     */
    @Override
    public void onGenericResult(boolean b) {
        if (b) {
            Fragment addFragment = new LocationPickerFragment();
            if(addressSource != null && (addressSource == AppConstant.STATUS_ACTIVE || addressSource == AppConstant.STATUS_INACTIVE)) {
                Bundle bundle = new Bundle();
                if (getArguments() != null) {
                    bundle.putInt("store_id", this.getArguments().getInt("store_id"));
                }
                bundle.putString("from", "FROM_CART_ADDRESS_LIST");
                addFragment.setArguments(bundle);
                FragmentUtils.replaceFragment(this.getContext(), addFragment, R.id.fragmentContainer, 2);
            } else {
                FragmentUtils.replaceFragment(this.getContext(), addFragment, R.id.fragmentContainer, 2);
            }
        }
    }

    private void subscribeToLocationChanges() {
        // Each value is applied after the delay in postProgressVisible: true hides the empty state
        // and false shows it.
        LocationPermissionManager.observe((value) -> this.postProgressVisible(value));
    }

    @Override
    public void update(Observable o, Object arg) {
        // The keyboard is hidden on every notification, including those that are then ignored, and
        // the cast below requires arg to be a StatusResult or null.
        AppUtils.hideKeyboard(getActivity());
        StatusResult statusResult = (StatusResult)arg;
        if (o instanceof AddressListViewModel && statusResult != null) {
            this.stopShimmerIfRunning();
            this.binding.footerView.contentView.setVisibility(View.VISIBLE);
            this.binding.footerView.shimmerView.setVisibility(View.GONE);
            switch(statusResult.getStatus()) {
                case SUCCESS:
                    this.viewModel.emptyStateVisibility.setValue(View.GONE);
                    // SUCCESS passes message id 0, which handleAddressResult only reads when error
                    // is true.
                    this.handleAddressResult(statusResult,0, false);
                    break;
                case FAILED:
                    this.viewModel.emptyStateVisibility.setValue(View.GONE);
                    AppUtils.showErrorMessage(this.binding.footerView.errorView,(String )statusResult.getData());
                    break;
                // Shows the empty-state view and leaves the list as it was.
                case NO_INTERNET_CONNECTION:
                    this.viewModel.emptyStateVisibility.setValue(View.VISIBLE);
                    break;
                case DEFAULT_ERROR:
                    this.viewModel.emptyStateVisibility.setValue(View.GONE);
                    // Addresses carried with a default error are still shown, together with the
                    // default error message.
                    this.handleAddressResult(statusResult,R.string.defaultErrorMessage, true);
                    break;
                case REMOVE_ADDRESS_SUCCESS:

                     AppUtils.showErrorMessage(this.binding.footerView.errorView,(String )statusResult.getData());
                    // Reloads from the local database after a removal; observe is bound to this
                    // fragment's view lifecycle.
                    AppDatabase.getInstance().
                            addressDao().observeAddresses().observe(getViewLifecycleOwner(),  addresses -> showAddresses(addresses));

                    break;
                case REMOVE_ADDRESS_NO_INTENET:
                case REMOVE_ADDRESS_DEFAULT_ERROR:
                    showRemoveError(statusResult);
                    break;
                // Requests permission with code 783 through HomeActivity when hosted there,
                // otherwise through this fragment; with no activity it does nothing.
                case CURRENT_LOCATION:
                    if (getActivity() instanceof HomeActivity) {
                        ((HomeActivity)getActivity()).requestPermission(783);
                    } else if (getActivity() != null) {
                        this.requestPermission(783);
                    }
                    break;
                default:
                    this.viewModel.emptyStateVisibility.setValue(View.GONE);

            }

        }
    }

    /**
     * Acts only on code 783. onToggled goes on to checkLocationEnabled whatever its flag, and
     * onReset reports false through onGenericResult, which leaves the screen unchanged.
     */
    public void requestPermission(int from) {
        if (from == 783) {
            this.permissionHelper.requestPermission(this.getActivity(), new ToggleListener() {
                @Override
                public void onToggled(boolean isAlreadyGranted) {
                    AddressListFragment.this.checkLocationEnabled();
                }

                @Override
                public void onReset() {
                    super.onReset();
                    AddressListFragment.this.onGenericResult(false);
                }
            }, true, 783);
        }
    }

    /**
     * Starts a LocationTracker on the activity, then opens the picker only if GPS is enabled.
     */
    public void checkLocationEnabled() {
        (new LocationTracker()).start(this.getActivity());
        if (LocationHelper.INSTANCE.isGpsEnabled(this.context)) {
            this.onGenericResult(true);
        } else {
            this.onGenericResult(false);
        }

    }

    /**
     * Re-requests code 783 only under HomeActivity; under any other host this is ignored.
     */
    @Override
    public void onLocationDisabled() {
        if (this.getActivity() instanceof HomeActivity) {
            ((HomeActivity)this.getActivity()).requestPermission(783);
        }

    }

    /**
     * Both branches require the result data to be a List. With error true, string resource id is
     * shown in errorView whether or not addresses came back. For an empty list the adapter keeps
     * its previous entries. For example, a first SUCCESS with an empty list opens the no-address
     * dialog, but a second one does not.
     */
    private void handleAddressResult(StatusResult statusResult,int id, boolean error) {
        if (error) {
            List addresses = (List)statusResult.getData();
            if (addresses.isEmpty()) {
                AppUtils.showErrorMessage(this.binding.footerView.errorView,this.context.getResources().getString(id));
                this.binding.footerView.emptyView.setVisibility(View.GONE);
            } else {
                this.adapter.setAddresses(addresses);
                AppUtils.showErrorMessage(this.binding.footerView.errorView,this.context.getResources().getString(id));
                this.binding.footerView.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            List   addresses = (List)statusResult.getData();
            if (addresses.isEmpty()) {
                this.binding.footerView.emptyView.setVisibility(View.GONE);
                if (this.showEmptyMessage) {
                    this.showEmptyMessage = false;
                    showErrorDialog(this.context.getString(R.string.noAddressMessage));
                }
            } else {
                this.adapter.setAddresses(addresses);
                this.binding.footerView.emptyView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Stops the shimmer only if it is running, so the repeated calls from update do not matter.
     */
    public void stopShimmerIfRunning() {
        if (this.binding.footerView.shimmerView.isShimmerStarted()) {
            this.binding.footerView.shimmerView.stopShimmer();
        }

    }
}
