/*
 * Shows the user's notification list and opens the screen each notification points to.
 * onCreateView inflates the binding once, wires the view model, its event observer and the
 * RecyclerView adapter, and later calls reuse that binding. The view model emits ApiResult events
 * that onViewStateChanged turns into list items or into visibility values on the view model's
 * LiveData fields. Tapping an unread item first asks the view model to load it by id and waits for
 * a NOTIFICATION_STATUS event before navigating, while a read item navigates at once;
 * selectedNotification carries the tapped item between these steps.
 */
package app.notification.view;

import app.analytics.AnalyticsKey;
import app.analytics.FirebaseTracker;
import app.analytics3.ScreenEventLogger;
import app.context.OrderApplication;
import app.databinding.ToolbarListBinding2;
import app.di3.ViewModelFactory;
import app.order2.ApiResult;
import app.notify.NotificationViewModel;
import com.danbro.app.R;
import app.pastorder.PastOrderDetailFragment;
import app.pastorder.PastOrderFragment;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;

import adapter.OrderAdapter;

import notification.model.NotificationContent;
import notification.model.NotificationResponse;
import notification.model.NotificationStatusResponse;

import app.database.converters.SessionStore;

import log.Logger2;

import app.base2.BaseFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.profile.presentation.view.activity.ProfileActivity;
import com.rp.profile.core.common.listeners.CommonClickListener;
import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.order_tracking.presentation.view.fragment.OrderDetailFragment;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

public class NotificationListFragment extends BaseFragment implements CommonClickListener {
    /**
     * Created in setupRecyclerView and filled only by a successful event that carries a non-empty
     * list.
     */
    private OrderAdapter adapter;
    ToolbarListBinding2 binding;
    /**
     * The hosting activity cast to HideBottomNavigation in onCreateView; onResume relies on it
     * being set, and the cast throws if the activity does not implement that interface.
     */
    HideBottomNavigation hideBottomNavigation;
    NotificationViewModel viewModel;
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    /**
     * Set on each tap in onClick and read later by openNotificationDestination, including when
     * that runs from a NOTIFICATION_STATUS event after loadById.
     */
    private NotificationContent selectedNotification;
    NotificationResponse notificationListData;
    /**
     * At most one dialog is kept; showDialog replaces it and dismissDialog closes it.
     */
    private SingleButtonConfirmationDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    protected void initialize() {
        // Injection must run before the provider lookup below, since viewModelFactory is null
        // until injectLocationHolder fills it.
        OrderApplication.getInstance().getOrderComponent().injectLocationHolder(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationViewModel.class);
        // Setting the lifecycle owner lets the layout's bindings follow the view model's LiveData
        // fields.
        binding.setLifecycleOwner(this);
        binding.setViewState(viewModel);
        observeViewState();
        viewModel.observeConnectivity();

    }

    @Override
    protected void setupListeners() {
        binding.backIcon.setOnClickListener(this::onBackClicked);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept binding means the view was built before, so its root is returned as is and
        // initialize, setupListeners and setupRecyclerView are not run again.
        if (binding != null) {
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        hideBottomNavigation = (HideBottomNavigation) getActivity();
        // The flag is set to TRUE while this view exists and reset to FALSE in onDestroyView,
        // around the location request made below.
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL","TRUE");
        LocationHelper.INSTANCE.requestLocation(getActivity());
        // initialize needs the binding from above and runs before setupRecyclerView creates the
        // adapter; LiveData only delivers events once the fragment is started, so the adapter
        // exists by the time onViewStateChanged uses it.
        initialize();
        setupListeners();
        setupRecyclerView();
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL","FALSE");
    }



    @Override
    public void onResume() {
        super.onResume();
        // Hides the bottom navigation each time the fragment resumes, then logs the screen view.
        hideBottomNavigation.hide();
        FirebaseTracker.instance.logScreenView(AnalyticsKey.notification_listing.toString(), NotificationListFragment.class.getSimpleName());
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeActivity.setPendingAction(52);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
    }

    private void onViewStateChanged(ApiResult response) {
        switch (response.status) {
            case LOADING:
                applyProgressState(response.status, (String) response.data);
                break;
            case SUCCESS:
                // A null payload on success is ignored; a null or empty list shows the failed
                // state with the load-failed message and leaves the adapter as it was.
                if (response.data != null) {
                    notificationListData = (NotificationResponse) response.data;
                    if (notificationListData.getNotifications() != null
                            && !notificationListData.getNotifications().isEmpty()) {
                        adapter.setItems(notificationListData.getNotifications());
                    } else {
                        applyProgressState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.loadFailedMessage));
                    }
                }
                break;
            case FAILED:
                applyProgressState(response.status, (String) response.data);
                break;
            case NOTIFICATION_STATUS:
                // The new unread count is saved as a string before navigating to the item that was
                // tapped.
                SessionStore.INSTANCE.putString("NOTIFICATION_COUNT", String.valueOf(((NotificationStatusResponse) response.data).getNotificationCount()));
                openNotificationDestination();
                break;
            case SNACK_BAR:
                applyProgressState(response.status, (String) response.data);
                break;
            case HIDE_PROGRESS:
                applyProgressState(response.status, (String) response.data);
                break;
            case NO_INTERNET_CONNECTION:
                applyProgressState(response.status, (String) response.data);
                break;
            case SHIMMER_ENABLE:
                applyProgressState(response.status, (String) response.data);
                break;
        }
    }

    @Override
    public void onClick(Object data) {
        // Tracking only fires when the item has both a campaign id and a type. An "Unread" status,
        // compared ignoring case, goes through loadById and navigation waits for the
        // NOTIFICATION_STATUS event; any other status opens the destination at once, and a null
        // status does nothing.
        if (data instanceof NotificationContent) {
            selectedNotification = (NotificationContent) data;
            if (selectedNotification != null && selectedNotification.getCampaignId() != null && selectedNotification.getType() != null) {
                trackNotificationClick(selectedNotification.getTitle());
            }
            if (selectedNotification != null && selectedNotification.getNotificationStatus() != null) {
                if (selectedNotification.getNotificationStatus().equalsIgnoreCase("Unread")) {
                    viewModel.loadById(selectedNotification.getNotificationId());
                } else {
                    openNotificationDestination();
                }
            }

        }
    }

    /**
     * Activity targets start BaseHomeActivity or ProfileActivity with extras naming where the user
     * came from, and order targets replace the content of fragmentContainer with a new fragment
     * whose arguments carry the source and the transaction id.
     */
    private void openNotificationDestination() {
        Bundle bundle = new Bundle();
        // The switch runs on the type string; a missing type and types not listed below
        // do nothing.
        if (selectedNotification.getType() == null) {
            return;
        }
        switch (selectedNotification.getType()) {
            case "Press Releases":
                try {
                    startActivity(new Intent(getActivity(), Class.forName(BaseHomeActivity.class.getName())).putExtra("COMING_FROM", "notificationList").putExtra("source", "Press Releases"));
                } catch (ClassNotFoundException e) {
                    Logger2.logError(NotificationListFragment.class.getSimpleName(), e.getMessage());
                }
                break;
            case "All Orders":
                Fragment fragment1 = new PastOrderFragment();
                bundle.putString("source", "notificationList");
                fragment1.setArguments(bundle);
                FragmentUtils.replaceFragment(getActivity(), fragment1, R.id.fragmentContainer, 3);

                break;
            case "Points Summary":
                try {
                    startActivity(new Intent(getActivity(), Class.forName(BaseHomeActivity.class.getName())).putExtra("COMING_FROM", "notificationList").putExtra("source", "Points Summary"));
                } catch (ClassNotFoundException e) {
                    Logger2.logError(NotificationListFragment.class.getSimpleName(), e.getMessage());
                } break;
            case "Customer Profile":
                try {
                    if (getActivity() != null){
                        startActivity(new Intent(getActivity(), Class.forName(ProfileActivity.class.getName())).putExtra("COMING_FROM", "deeplink"));
                    }
                } catch (ClassNotFoundException e) {
                    Logger2.logError(NotificationListFragment.class.getSimpleName(), e.getMessage());
                }catch (Exception e){
                    Logger2.logError(NotificationListFragment.class.getSimpleName(), e.getMessage());
                }

                break;
            case "FAQ":
                try {
                    startActivity(new Intent(getActivity(), Class.forName(BaseHomeActivity.class.getName())).putExtra("COMING_FROM", "notificationList").putExtra("source", "FAQ"));
                } catch (ClassNotFoundException e) {
                    Logger2.logError(NotificationListFragment.class.getSimpleName(), e.getMessage());
                }
                break;
            case "My Transactions":
            case "PICKUP_ORDER_CONFIRMATION":
            case "DINE_ORDER_CONFIRMATION":
                // These three types need a non-empty id; a null or an empty id shows the error
                // dialog instead of opening the order details.
                if (selectedNotification.getId() != null) {
                if (!selectedNotification.getId().isEmpty()) {
                    Fragment orderDetailFragment = new OrderDetailFragment();
                    bundle.putString("source", "past_order_action");
                    bundle.putString("txnOid", selectedNotification.getId());
                    orderDetailFragment.setArguments(bundle);
                    FragmentUtils.replaceFragment(getActivity(), orderDetailFragment, R.id.fragmentContainer, 3);

                } else {
                    showDialog(getActivity(), getString(R.string.errorTitle),
                            getResources().getString(R.string.errorMessage));
                }
                }
                else {
                    showDialog(getActivity(), getString(R.string.errorTitle),
                            getResources().getString(R.string.errorMessage));                }
                break;
            case "DINE_ORDER_REFUND":
                // The id is passed as the transaction id without a null or empty check.
                Fragment orderDetailFragment = new PastOrderDetailFragment();
                bundle.putString("source", "past_order_action");
                bundle.putString("txnOid", selectedNotification.getId());
                orderDetailFragment.setArguments(bundle);
                FragmentUtils.replaceFragment(getActivity(), orderDetailFragment, R.id.fragmentContainer, 3);
                break;

            case "DINE_ORDER_FEEDBACK":
                Fragment orderDetailFragmentRate = new PastOrderDetailFragment();
                bundle.putString("source", "past_order_action");
                bundle.putString("txnOid", selectedNotification.getId());
                orderDetailFragmentRate.setArguments(bundle);
                FragmentUtils.replaceFragment(getActivity(), orderDetailFragmentRate, R.id.fragmentContainer, 3);
                break;
            case "Refer and Earn":
                try {
                    startActivity(new Intent(getActivity(), Class.forName(ProfileActivity.class.getName())).putExtra("COMING_FROM", "deeplink"));
                } catch (ClassNotFoundException e) {
                    Logger2.logError(NotificationListFragment.class.getSimpleName(), e.getMessage());
                }
                break;
            case "Customer Tier":
                try {
                    // Customer Tier opens the same Points Summary source as the Points Summary
                    // case.
                    startActivity(new Intent(getActivity(), Class.forName(BaseHomeActivity.class.getName())).putExtra("COMING_FROM", "notificationList").putExtra("source", "Points Summary"));
                } catch (ClassNotFoundException e) {
                    Logger2.logError(NotificationListFragment.class.getSimpleName(), e.getMessage());
                }
                break;
        }
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();

    }

    private void trackNotificationClick(String title) {
        try {
            // Any exception from the analytics call is swallowed, so a tracking failure does not
            // stop the tap from being handled.
            ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.notification, AnalyticsKey.notifications_listing_click, AnalyticsKey.home.toString(), title, "", true, true, true);

        } catch (Exception e) {
            // suppressed
        }
    }

    private void observeViewState() {
        viewModel.getEvents().observe(this, this::onViewStateChanged);
    }

    private void dismissDialog() {
        dialog.dismiss();
    }

    private void showDialog(Context context, String title, String msg) {
        // Any dialog still showing is dismissed first, so at most one is visible.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new SingleButtonConfirmationDialog(context, title, msg, getResources().getString(
                R.string.okButtonText));
        // ColorDrawable(0) is a fully transparent background, leaving only the dialog's own layout
        // visible.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        // The dialog cannot be cancelled by back or outside touches, so the button callback, which
        // calls dismissDialog, is the way to close it.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setCallback(this::dismissDialog);
    }



    private void setupRecyclerView() {
        binding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listView.setHasFixedSize(true);
        binding.listView.setNestedScrollingEnabled(false);
        // The fragment is passed as the click listener, so item taps arrive in onClick.
        adapter = new OrderAdapter(getActivity(), this);
        binding.listView.setAdapter(adapter);
    }

    /*
     * Handle different network request and response state
     * */

    private void applyProgressState(AppEvent state, String message) {
        // Each listed state except SNACK_BAR sets all four visibility fields so exactly one of
        // loading, progress, retry or error is VISIBLE; for example NO_INTERNET_CONNECTION shows
        // only the retry view. SNACK_BAR only shows the message and leaves visibility as it was,
        // and states with no case, such as LOADING, change nothing.
        switch (state) {
            case SHIMMER_ENABLE:
                viewModel.loadingState.setValue(View.VISIBLE);
                viewModel.progressState.setValue(View.GONE);
                viewModel.retryState.setValue(View.GONE);
                viewModel.errorState.setValue(View.GONE);
                break;

            case HIDE_PROGRESS:
                viewModel.loadingState.setValue(View.GONE);
                viewModel.retryState.setValue(View.GONE);
                viewModel.errorState.setValue(View.GONE);
                viewModel.progressState.setValue(View.VISIBLE);
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.loadingState.setValue(View.GONE);
                viewModel.progressState.setValue(View.GONE);
                viewModel.errorState.setValue(View.GONE);
                viewModel.retryState.setValue(View.VISIBLE);
                break;
            case FAILED:
                viewModel.loadingState.setValue(View.GONE);
                viewModel.retryState.setValue(View.GONE);
                viewModel.progressState.setValue(View.GONE);
                viewModel.errorState.setValue(View.VISIBLE);
                // Along with the error view, the message is handed to the view model's
                // showSnackBar.
                viewModel.showSnackBar(message);
                break;
            case SNACK_BAR:
                AppUtils.showErrorMessage(binding.getRoot(), message);
                break;
        }

    }
}
