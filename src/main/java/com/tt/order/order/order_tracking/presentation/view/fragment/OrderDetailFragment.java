/*
 * Shows one order's details and, for delivery orders, tracks the order live on a map.
 * onViewCreated reads the launch arguments for the order id and source, then asks the view model
 * to load the order. The ORDER_DETAILS result stores the TransactionDetails, fills the bottom
 * sheet and requests the map. onMapReady places store and address markers and, for orders that are
 * not pickup or curbside, subscribes to a Firestore document whose snapshots move a rider marker,
 * redraw a route fetched through OrderUseCase and, on a delivered or not-delivered status, show a
 * closing dialog and stop listening. The back key, rating bar, call and directions buttons and a
 * local broadcast that triggers a reload all act on shared fields, chiefly orderDetails, orderId,
 * source and the view model's LiveData.
 */
package com.tt.order.order.order_tracking.presentation.view.fragment;

import app.detail.presenter.CartListAdapter;
import app.analytics3.OrderEvents;
import app.analytics3.StoreEvents;
import app.context.OrderApplication;
import cart.CartGroup;
import app.databinding.PaymentMapBinding;
import app.order2.ApiResult;
import app.di3.ViewModelFactory;
import log.Logger2;
import app.map.MapHelper;
import app.pastorder.PastOrderFragment;
import app.cart.CartPresenter;
import app.receipt.ReceiptFragment;
import com.danbro.app.R;
import order.transaction.model.StatusResponse;
import location.DirectionsResponse;
import app.store.StoreInfo;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.FragmentUtils;
import app.util.GeoUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;
import app.order.details.OrderDetailsViewModel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.tt.order.core.utils.callback.ServiceCallbackWithModel;
import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.past_order.presentation.view.fragment.FeedBackFragment;
import com.tt.order.payment.datamodel.model.RewardRedemption;
import com.tt.order.payment.datamodel.model.TransactionDetails;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * The fragment is its own map-ready callback, snapshot listener, feedback listener and
 * confirmation-dialog callback, so the map, Firestore, FeedBackFragment and the end-of-order
 * dialog all call back into this one instance.
 */
public class OrderDetailFragment extends Fragment implements View.OnClickListener, OnMapReadyCallback, FeedBackFragment.FeedbackListener, SingleButtonConfirmationDialog.ConfirmationCallcack, EventListener<DocumentSnapshot> {

    /**
     * Filled by injectOrderDetailFragment in setupViews, which must run before the factory is
     * handed to ViewModelProviders.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    /**
     * Kept across view recreation: onCreateView returns the existing root instead of inflating
     * again, so all views and the MapView survive a trip through the back stack.
     */
    private PaymentMapBinding binding;
    private GoogleMap googleMap;
    /**
     * True when onCreateView reused the binding; onViewCreated then skips MapView.onCreate so the
     * map view is created only once.
     */
    private boolean viewRecreated;
    private OrderDetailsViewModel viewModel;
    private SingleButtonConfirmationDialog alertDialog;
    private Context attachedContext;
    /**
     * Launch source from the arguments; it stays empty when none is given, so the equals checks
     * against it never see null.
     */
    private String source = "";
    /**
     * The host activity, cast in setupViews; the host must implement HideBottomNavigation or that
     * cast throws.
     */
    private HideBottomNavigation hideBottomNavigation;
    long orderId;
    /**
     * Selects the back-key branch that pops to the first back-stack entry rather than only the
     * current one.
     */
    boolean placeOrderFlow;
    /**
     * Rider marker; removed and re-created on every location update so only one is on the map.
     */
    private Marker movingMarker = null;
    /**
     * Store position (source) and delivery address (destination), set from orderDetails once the
     * map is ready and reused for every route request and marker redraw.
     */
    LatLng sourceLatLng,destinationLatLng;
    /**
     * Last route drawn by fetchRoute; a non-null value tells updateRiderLocation to clear the map
     * before drawing again.
     */
    Polyline routePolyline;
    Marker sourceMarker,destinationMarker;
    SingleButtonConfirmationDialog errorDialog;
    /**
     * Registration of the live tracking listener; removed on stop, replaced when re-registered and
     * dropped once the order ends.
     */
    private ListenerRegistration orderListener;
    /**
     * Set once a delivered or not-delivered status arrives, so the final dialog is shown at most
     * once and onStart no longer re-subscribes.
     */
    private boolean orderFinished;
    private FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    BottomSheetBehavior<NestedScrollView> bottomSheetBehavior;
    /**
     * Order from the last ORDER_DETAILS result; null until then, and onMapReady, setupMarkers and
     * listenForOrderUpdates dereference it, which is why the map is only requested after it is
     * assigned.
     */
    private TransactionDetails orderDetails;

    /**
     * Needs googleMap and orderDetails to be set; coordinates arrive as strings and are parsed
     * with safeParseDouble before becoming the two endpoints.
     */
    private void setupMarkers() {
        destinationLatLng = new LatLng(NumberConverter.INSTANCE.safeParseDouble(orderDetails.getDeliveryAddress().getLatitude()), NumberConverter.INSTANCE.safeParseDouble(orderDetails.getDeliveryAddress().getLongitude()));
        sourceLatLng = new LatLng(NumberConverter.INSTANCE.safeParseDouble(orderDetails.getStore().getLatitude()), NumberConverter.INSTANCE.safeParseDouble(orderDetails.getStore().getLongitude()));
        sourceMarker = MapHelper.createMarker(sourceLatLng, googleMap, getContext(), "source");
        destinationMarker = MapHelper.createMarker(destinationLatLng, googleMap, getContext(), "destination");
    }

    /**
     * Method to get order Details
     */

    private void fetchOrderDetails(long orderId) {
        // The request carries only the transaction id; the answer arrives later as an
        // ORDER_DETAILS event on viewModel.getResult(), handled in handleEvent.
        RewardRedemption rewardRedemption = new RewardRedemption();
        rewardRedemption.setTxnOid(orderId);
        viewModel.loadOrder(rewardRedemption);
        // The loading state switched on here is turned off only when ORDER_DETAILS or
        // SHIMMER_DISABLE arrives.
        setShimmerVisible(true);
    }

    /**
     * Fetches a route between two LatLng locations, updates the ride status message
     * with the estimated duration and draws the route on the map.
     *
     * @param source              Source location (start point).
     * @param destination         Destination location (end point).
     */

    private void fetchRoute(LatLng source, LatLng destination, boolean shouldDrawRoute, String orderStatus) {
        // Both endpoints are sent as strings formatted by formatLatLng; the success body is cast
        // to DirectionsResponse below, so the call has to deliver that type.
        OrderUseCase.loadStoreMenu(NumberConverter.INSTANCE.formatLatLng(source), NumberConverter.INSTANCE.formatLatLng(destination), new ServiceCallbackWithModel() {
                    @Override
                    public void onSuccess(Response<?> response) {
                        DirectionsResponse cakeModule = (DirectionsResponse) response.body();
                        String status = cakeModule.getStatus();
                        // A null or non-"ok" status (case ignored) ends here with an error dialog
                        // whose text is the status itself, so no polyline or ETA comes from that
                        // response.
                        if (status == null || !status.equalsIgnoreCase("ok")) {
                            showErrorDialog(getActivity(), status, attachedContext.getResources().getString(R.string.alert_title));
                            return;
                        }

                        // Points of every step of every leg of every route are appended to this
                        // one list, so with several routes they all end up in a single polyline.
                        ArrayList<LatLng> path = new ArrayList<>();
                        ArrayList<DirectionsResponse.Route> routes = cakeModule.getRoutes();

                        for (int i = 0; i < routes.size(); i++) {
                            ArrayList<DirectionsResponse.Route.Leg> legs = routes.get(i).getLegs();

                            for (int j = 0; j < legs.size(); j++) {
                                ArrayList<DirectionsResponse.Route.Leg.Step> steps = legs.get(j).getSteps();

                                // The ETA text is overwritten for each leg, so the value left on
                                // screen is that of the last leg processed;
                                // MapHelper.parseDurationMinutes turns the leg's duration value
                                // into the minutes shown.
                                String rideStatus = MapHelper.parseDurationMinutes(legs.get(j).getDuration().getValue()) + " " +
                                        attachedContext.getResources().getString(R.string.minutes_label);
                                binding.orderSheet.etaTitle.setText(attachedContext.getResources().getString(R.string.eta_title));
                                binding.orderSheet.etaText.setText(rideStatus);

                                for (int k = 0; k < steps.size(); k++) {
                                    MapHelper.addStepPoints(steps.get(k), path);
                                }
                            }
                            // Copy of the loop index, since the anonymous callback can only
                            // capture an effectively final variable. Each pass sets a new
                            // map-loaded callback, replacing the previous one, so the camera fits
                            // the bounds of the last route.
                            int index = i;
                            // Zoom to route bounds after map is loaded
                            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                                @Override
                                public void onMapLoaded() {
                                    zoomToBounds(routes.get(index).getBounds());
                                }
                            });
                        }

                        // A 10-pixel line in the route colour; geodesic makes each segment follow
                        // the earth's curvature instead of a straight screen line.
                        PolylineOptions polylineOptions = new PolylineOptions()
                                .width(10)
                                .color(attachedContext.getResources().getColor(R.color.route_line))
                                .geodesic(true);

                        if (path.size() > 0) {
                            for (LatLng point : path) {
                                polylineOptions.add(point);
                            }
                        }
                        // Kept so the next rider update can remove it; when path is empty a
                        // polyline with no points is still added and stored.
                        routePolyline = googleMap.addPolyline(polylineOptions);


                    }

                    @Override
                    public void onFailure(Throwable th) {
                        // Failures are only logged; the map keeps its previous markers and route.
                        Logger2.logError(OrderDetailFragment.class.getSimpleName(), th.getMessage());
                    }
                }
        );
    }

    /**
     * Listens to one document in a collection named "TrackOrder" followed by the formatted order
     * date, so tracking data has to be stored per date under that name.
     */
    private void listenForOrderUpdates() {
        String txnDateStr = DateUtils.formatDate(orderDetails.getTxnDate());
        String collectionId = "TrackOrder" + txnDateStr;
        // An existing registration is removed first, so calling this again from onStart or
        // onMapReady never leaves two listeners firing onEvent.
        if (orderListener != null)
            orderListener.remove();
        // Scoping the listener to the activity makes Firestore detach it when that activity stops;
        // the document id is the order's transaction id and every snapshot goes to onEvent.
        orderListener = firestore.collection(collectionId).document(orderDetails.getTransactionId()).addSnapshotListener((Activity) attachedContext, this);

    }

    /**
     * Reads the rider's position history from the snapshot, redraws the rider, store and address
     * markers and requests a route from the rider to the address; orderStatus is only passed on to
     * fetchRoute.
     */
    private void updateRiderLocation(Map<String, Object> data, String orderStatus){
         // The snapshot must contain a trackingDetails map; its riderCurrentLatLng list holds
         // positions in order, newest last.
         Map<String, Object> orderDeliveryData = (Map<String, Object>) data.get("trackingDetails");
         ArrayList<HashMap<String, Object>> riderCurrentLatLng = (ArrayList<HashMap<String, Object>>) orderDeliveryData.get("riderCurrentLatLng");
         LatLng movingToLatLng = null;
         LatLng previousLatLng = null;
         if (riderCurrentLatLng != null) {
            if (riderCurrentLatLng.size() >= 1) {
           // The last entry is the current position and the one before it is used only to turn the
           // marker: for [A, B, C], C is the target and B the previous point; with one entry the
           // marker is placed without rotation. Values are cast straight to double.
           HashMap<String, Object> latLng = riderCurrentLatLng.get(riderCurrentLatLng.size() - 1);
           double lat = (double) latLng.get("latitude");
           double lng = (double) latLng.get("longitude");
                movingToLatLng = new LatLng(lat, lng);
             }

            if (riderCurrentLatLng.size() >= 2) {
                    HashMap<String, Object> prevLatLng = riderCurrentLatLng.get(riderCurrentLatLng.size() - 2);
                    double lat = (double) prevLatLng.get("latitude");
                    double lng = (double) prevLatLng.get("longitude");
                    previousLatLng = new LatLng(lat, lng);
               }
        }
           // Nothing is redrawn and no route is fetched when the list is missing or empty.
           if (movingToLatLng != null) {
               // Clearing the map removes every marker and the old route, which is why all three
               // markers are re-created below; before the first route exists, the old markers are
               // removed one by one instead.
               if (routePolyline != null) {
                   routePolyline.remove();
                   googleMap.clear();
               }
               if(movingMarker != null) {
                   movingMarker.remove();
               }
                movingMarker = MapHelper.createMarker(movingToLatLng, googleMap, getContext(), "moving");
                if(sourceMarker != null)
                    sourceMarker.remove();
                sourceMarker = MapHelper.createMarker(sourceLatLng, googleMap, getContext(), "source");
                if(destinationMarker != null)
                    destinationMarker.remove();
                destinationMarker = MapHelper.createMarker(destinationLatLng, googleMap, getContext(), "destination");
                // The bearing between the newest and the previous point sets the marker's heading,
                // animated by MapHelper.
                if(previousLatLng != null) {
                    double brearing = GeoUtils.INSTANCE.getBearing(movingToLatLng , previousLatLng);
                    MapHelper.animateMarkerRotation(movingMarker , brearing);
                }
           }
        // The new route starts at the rider, so each update replaces the store-to-address line
        // with the remaining stretch.
        if(attachedContext != null && movingToLatLng != null)
        fetchRoute(movingToLatLng, destinationLatLng, true, orderStatus);

        }

    /**
     * Focus is needed because a view's OnKeyListener only gets key events while the view holds
     * focus; a later call replaces the listener, so the flow of the last call wins.
     */
    private void setBackKeyListener(boolean flow)
    {
        requireView().setFocusableInTouchMode(true);
        getView().requestFocus();
        OrderDetailFragment orderDetailFragment = this;
        getView().setOnKeyListener((v, keyCode, event) -> handleBackKey(flow , v ,keyCode, event));
    }

    /**
     * Order matters: injection must come before the view model lookup, and the view model must
     * exist before it is bound to the layout and before the bottom sheet and click handlers that
     * use it are set up.
     */
    private void setupViews() {

        binding.directionsButton.setVisibility(View.GONE);
        OrderApplication.getInstance().getOrderComponent().injectOrderDetailFragment(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderDetailsViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setUserViewModel(viewModel);
        hideBottomNavigation = (HideBottomNavigation) getActivity();
        setupBottomSheet();
        // Delivery-related views start hidden.
        viewModel.getDeliveryVisibility().setValue(View.GONE);
        binding.orderSheet.receiptButton.setOnClickListener(this::onClick);
        OrderDetailFragment orderDetailFragment = this;
        binding.orderSheet.callButton.setOnClickListener((view) -> orderDetailFragment.onCallClicked(view));
        binding.directionsButton.setOnClickListener((view) -> orderDetailFragment.onDirectionsClicked(view));
        binding.orderSheet.ratingBar.setOnTouchListener((view, event) -> orderDetailFragment.onRatingTouch(view, event));
        AppUtils.logScreenView("Order Confirmation", getClass().getName());
   }

   /**
    * Consumes only the release of the back key and returns false for every other event so normal
    * key handling continues. Branches are tried in order and the first match wins; the receipt URL
    * LiveData holds the launch source copied there in onViewCreated.
    */
   private boolean handleBackKey(boolean flow , View view, int keyCode, KeyEvent event){

       if (event.getAction() == KeyEvent.ACTION_UP) {
           if (keyCode == KeyEvent.KEYCODE_BACK) {

               if(viewModel.getReceiptUrl().getValue() != null && !viewModel.getReceiptUrl().getValue().isEmpty() && viewModel.getReceiptUrl().getValue().equalsIgnoreCase("notificationList")){
                   getActivity().finish();
               }
               else if(viewModel.getReceiptUrl().getValue() != null && !viewModel.getReceiptUrl().getValue().isEmpty() && viewModel.getReceiptUrl().getValue().equalsIgnoreCase("fromNotification")){
                   // The screen value is passed on as is before the activity's own back handling
                   // runs.
                   HomeActivity.setCurrentScreen(33);
                   getActivity().onBackPressed();
               }
               else if(source.equals("FOODIE_SNACKBAR")){
                   getActivity().finish();
               }
               else  if(getArguments() != null && getArguments().getString("parentsource") != null && getArguments().getString("parentsource").equals("FOODIE_SNACKBAR")){
                   // Finishing and restarting the activity with its own intent, with transition
                   // animations disabled, reloads that activity in place.
                   getActivity().finish();
                   attachedContext.startActivity(getActivity().getIntent());
                   getActivity().overridePendingTransition(0, 0);
               }
               else if(flow){
                   if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                       // Pops everything above the first back-stack entry; a flags value of 0
                       // keeps that entry itself, so the user lands on the screen it recorded.
                       getActivity().getSupportFragmentManager().popBackStackImmediate(getActivity().getSupportFragmentManager().getBackStackEntryAt(0).getId(), 0);
                   } else {
                       getFragmentManager().popBackStack();
                   }
               }
               else{
                   // canCancel is false after openFeedback has run, and in that case the order is
                   // requested again before the screen is popped.
                   if(viewModel != null && (viewModel.getCanCancel().getValue() != null && (!viewModel.getCanCancel().getValue())))
                       fetchOrderDetails(orderId);
                   // Pops only the most recent back-stack entry.
                   getFragmentManager().popBackStack();
               }
               // Returning true stops the activity from handling the same back press again.
               return true;
           }
       }
       return false;

    }

    private void onCallClicked(View view) {
        showCallDialog();
    }

    /**
     * Acts only when the view model has a contact for the store.
     */
    private void onDirectionsClicked(View view) {
        if (viewModel.getContact() != null) {
            openDirections(viewModel.getContact(), view);
        }
    }

    /**
     * Treats the rating bar as a tap target: on release it derives a star value from the touch
     * position and may submit it; the pressed state is set by hand, and returning true keeps the
     * bar from handling the touch itself.
     */
    private boolean onRatingTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Calculate rating based on touch x coordinate
            float x = event.getX();
            int xWidth = binding.orderSheet.ratingBar.getWidth();
            // The x position is mapped linearly onto the bar width: with width 500, a tap at x 250
            // gives 1 + 0.5 × 5 = 3.5, stored below as 3; a tap at the far left gives 1.
            float rating = 1 + (x / xWidth) * 5;

            // If the order is not complete, show the saved rating or the touched rating & submit it
            if (orderDetails != null && !orderDetails.isComplete()) {
                // A rating already saved on the order takes precedence over the touched value.
                if (orderDetails.getFeedbackRating() != null && !orderDetails.getFeedbackRating().isEmpty()) {
                    binding.orderSheet.ratingBar.setRating(NumberConverter.INSTANCE.safeParseInt(orderDetails.getFeedbackRating()));
                } else {
                    binding.orderSheet.ratingBar.setRating((int) rating);
                }

                // submit the rating only when a feedback url is available, else show an error
                if (viewModel != null && viewModel.getInstructions() != null && viewModel.getInstructions().getValue() != null && !viewModel.getInstructions().getValue().isEmpty()) {
                    // The 0 check skips a submit when the bar shows no stars. canCancel true marks
                    // the user as having just rated, which the FEEDBACK result checks before
                    // opening the feedback page.
                    if(binding.orderSheet.ratingBar.getRating() > 0){
                        viewModel.getCanCancel().setValue(true);
                        viewModel.loadTracking(orderId, (int) binding.orderSheet.ratingBar.getRating());

                    }
                } else {
                    AppUtils.showErrorMessage(binding.getRoot(), attachedContext.getResources().getString(R.string.feedback_unavailable));
                }
            }

            view.setPressed(false);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setPressed(true);
        }
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            view.setPressed(false);
        }
        return true;
    }

    /**
     * Dispatches each result from the view model; statuses without a case fall to the default
     * branch, which shows an error message.
     */
    private void handleEvent(ApiResult event) {
        switch (event.status) {
            case HIDE_KEYBOARD:
                AppUtils.hideKeyboard(attachedContext);
                break;

            case ORDER_DETAILS:
                // Data of any other type under this status is ignored, leaving the loading state
                // on.
                if (event.data != null && event.data instanceof TransactionDetails) {
                    orderDetails = (TransactionDetails) event.data;
                    binding.orderSheet.orderIdText.setText(orderDetails.getTransactionId());
                    // The map is requested only after orderDetails is set, because onMapReady
                    // reads it straight away.
                    binding.mapView.getMapAsync(this);

                    // Pickup and curbside orders, compared without case, get a directions button
                    // to the store instead of live tracking.
                    if (orderDetails.getDeliveryType() != null && (orderDetails.getDeliveryType().equalsIgnoreCase("PICKUP") || orderDetails.getDeliveryType().equalsIgnoreCase("CURBSIDE"))) {
                        binding.directionsButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.directionsButton.setVisibility(View.GONE);
                    }

                    if (orderDetails.getTxnStatus() != null && (orderDetails.getTxnStatus().equalsIgnoreCase("CANCELLED") || orderDetails.getTxnStatus().equalsIgnoreCase("ORDER_REJECTED"))) {
                        try {
                            Map<String, String> analyticsParams = new HashMap<>();
                            analyticsParams.put("transaction_id", String.valueOf(orderDetails.getTransactionId()));
                            analyticsParams.put("bill_amount", String.valueOf(orderDetails.getBillAmount()));
                            analyticsParams.put("order_status", String.valueOf(orderDetails.getTxnStatus()));
                        } catch (Exception e) {
                            Logger2.logError(OrderDetailFragment.class.getSimpleName(), e.getMessage());
                        }
                    }

                    // A complete order shows its rating read-only.
                    if (orderDetails.isComplete()) {
                        binding.orderSheet.ratingBar.setIsIndicator(true);
                        binding.orderSheet.ratingBar.setOnRatingBarChangeListener(null);
                    }
                    binding.setPaymentModel((TransactionDetails) event.data);

                    // The adapter is replaced only when there are line items; an empty or null
                    // list leaves the previous adapter in place.
                    if (((TransactionDetails) event.data).getLineItems() != null && ((TransactionDetails) event.data).getLineItems().size() > 0) {
                        List<CartGroup> cartGroups = viewModel.groupItems(((TransactionDetails) event.data).getLineItems());
                        CartListAdapter cartListAdapter = new CartListAdapter(cartGroups, getActivity());
                        binding.setCartAdapter(cartListAdapter);
                    }

                    setShimmerVisible(false);
                    // The cart session is kept when the screen was opened from the FOODIE_SNACKBAR
                    // source; from any other source it is reset once the order loads.
                    if(!source.equals("FOODIE_SNACKBAR"))
                    CartPresenter.getInstance().resetSession();
                }
                break;

            case SHIMMER_ENABLE:
                setShimmerVisible(true);
                break;

            case SHIMMER_DISABLE:
                setShimmerVisible(false);
                break;

            case FEEDBACK:
                // A "Success" message may open the feedback page; any other message is shown as an
                // error, and null data or a null message does nothing.
                if (event.data != null) {
                    StatusResponse response = (StatusResponse) event.data;
                    if (response.getMessage() != null) {
                        if (response.getMessage().equalsIgnoreCase("Success")) {
                            // open the feedback page only if the user has just rated
                            if(viewModel.getCanCancel().getValue() != null && viewModel.getCanCancel().getValue())
                            openFeedback(viewModel.getInstructions().getValue());
                        } else {
                            AppUtils.showErrorMessage(binding.getRoot(), response.getMessage());
                        }
                    }
                }
                break;

            default:
                // Falls back to the generic error text when the event has no data.
                String message = event.data != null ? event.data.toString() : attachedContext.getResources().getString(R.string.generic_error);
                AppUtils.showErrorMessage(binding.getRoot(), message);
                break;
        }
    }

    /**
     * Null or empty tip text is ignored, so clearing the LiveData shows nothing.
     */
    private void showDeliveryStatus(String message) {
        if (message != null && !message.isEmpty()) {
            AppUtils.showSnackbarMessage(binding.orderSheet.bottomSheetLayout, message);
        }
    }

    /**
     * Called by the end-of-order dialog's single button; it closes the dialog and replaces this
     * screen with the past-orders list.
     */
    @Override
    public void onConfirm() {
        errorDialog.dismiss();
        PastOrderFragment pastOrderFragment = new PastOrderFragment();
        FragmentUtils.replaceFragment(getContext(), pastOrderFragment, R.id.order_container, 2);

    }

    private void dismissAlertDialog() {
        alertDialog.dismiss();
    }

    /**
     * The analytics call is wrapped so that a failure there cannot block dialling the courier's
     * number.
     */
    private void onCallConfirmed(DialogInterface dialog, int which) {
        try {
            OrderEvents.sendCustomerEvent(getActivity(), "Order_Call");
        } catch (Exception e) {
            Logger2.logError(OrderDetailFragment.class.getSimpleName(), e.getMessage());
        }
        AppUtils.dialPhone(attachedContext, viewModel.getCourierPhone().getValue());
    }

    /**
     * Static because it uses only the dialog it is given.
     */
    private static void onDialogCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Opens the receipt for the order currently bound to the layout, so a completed ORDER_DETAILS
     * load must come first.
     */
    private void openReceipt() {
        if(bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED){
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        try {
            OrderEvents.sendOrderEvent(getActivity(), "Order_Receipt", binding.getPaymentModel().getTransactionId());
        } catch (Exception e) {
            Logger2.logError(OrderDetailFragment.class.getSimpleName(), e.getMessage());
        }
        Fragment fragment = new ReceiptFragment();
        Bundle args = new Bundle();
        args.putParcelable("order_data", binding.getPaymentModel());
        // Only the FOODIE_SNACKBAR source is forwarded to the receipt; other sources send no
        // source argument.
        if(source.equals("FOODIE_SNACKBAR"))
            args.putString("source","FOODIE_SNACKBAR");
        fragment.setArguments(args);
        FragmentUtils.replaceFragment(getActivity(), fragment, R.id.order_container, 3);
    }

    /**
     * The feedback page is added on top of this fragment and pushed on the back stack, so this
     * screen stays underneath; the page is handed this fragment as its listener.
     */
    private void openFeedback(String url) {
        Fragment fragment = new FeedBackFragment(this);
        Bundle args = new Bundle();
        args.putString("source", "DINE_ORDER_CONFIRMATION");
        args.putString("Feedback_Url", url);
        args.putString("brand_icon_url", orderDetails.getBrandImage());
        args.putString("brand_name", orderDetails.getBrand().getBrandName());
        // Resetting canCancel means a later FEEDBACK success does not reopen the page, and the
        // back key will request the order again.
        viewModel.getCanCancel().setValue(false);
        fragment.setArguments(args);
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.order_container, fragment, FeedBackFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Both observers are tied to the view's lifecycle, so they stop with onDestroyView and are
     * added again when the view is created anew.
     */
    private void observeViewModel() {
        OrderDetailFragment orderDetailFragment = this;
        viewModel.getResult().observe(getViewLifecycleOwner(), (event) -> orderDetailFragment.handleEvent(event));
        viewModel.getTipText().observe(getViewLifecycleOwner(), (message) -> orderDetailFragment.showDeliveryStatus(message));
    }

    /**
     * Method to display the error dialog
     */

    private void showErrorDialog(Context context, String text, String closeText) {
        // Only one alert dialog is kept; a showing one is closed before the new one replaces it.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = new SingleButtonConfirmationDialog(context, text, closeText, attachedContext.getResources().getString(R.string.dialog_button));
        Window window = alertDialog.getWindow();
        Objects.requireNonNull(window);
        // ColorDrawable(0) is fully transparent, so only the dialog's own layout shows;
        // requireNonNull fails fast if the dialog has no window.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Not cancelable, so only its button, wired to dismissAlertDialog, closes it.
        alertDialog.setCancelable(false);
        alertDialog.show();
        OrderDetailFragment fragment = this;
        alertDialog.setCallback(() -> fragment.dismissAlertDialog());
    }

    /**
     * Called from setupViews and again from each order-update broadcast; each call adds a fresh
     * one-shot layout listener.
     */
    private void setupBottomSheet() {

        bottomSheetBehavior = BottomSheetBehavior.from(binding.orderSheet.bottomSheetLayout);

        // Configure the bottom sheet once the layout has been measured

        binding.orderSheet.sheetContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Removing itself first keeps this from running on every later layout pass.
                binding.orderSheet.sheetContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The peek height is in pixels.
                bottomSheetBehavior.setPeekHeight(500);
            }
        });
    }

    /**
     * Bounds arrive as strings and are parsed with safeParseDouble; the camera is fitted with 250
     * pixels of padding, and only when the map exists.
     */
    private void zoomToBounds(DirectionsResponse.Route.Bounds bounds) {
        LatLng southwest = new LatLng(NumberConverter.INSTANCE.safeParseDouble(bounds.getSouthwest().getLat()), NumberConverter.INSTANCE.safeParseDouble(bounds.getSouthwest().getLng()));
        LatLng northeast = new LatLng(NumberConverter.INSTANCE.safeParseDouble(bounds.getNortheast().getLat()), NumberConverter.INSTANCE.safeParseDouble(bounds.getNortheast().getLng()));

        LatLngBounds latLngBounds = new LatLngBounds(southwest, northeast);
        if (googleMap != null)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 250));
    }

    /**
     * Centres the camera on one point at zoom 11 without animation; used for pickup and curbside
     * orders, where no route is drawn.
     */
    private void moveCameraTo(LatLng latLng) {
        CameraPosition.Builder build = CameraPosition.builder();
        build.target(latLng);
        build.zoom(11.0f);
        CameraPosition build2 = build.build();
        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(build2));
            googleMap.getUiSettings().setIndoorLevelPickerEnabled(false);
        }

    }

    /**
     * The progress indicator and the buttons are always toggled opposite to each other.
     */
    private void setShimmerVisible(boolean z) {
        if (z) {
            viewModel.setProgressVisibility(View.VISIBLE);
            viewModel.buttonVisibility.setValue(View.GONE);
        } else {
            viewModel.setProgressVisibility(View.GONE);
            viewModel.buttonVisibility.setValue(View.VISIBLE);
        }
    }


    /**
     * Method to display the error dialog
     */
    private void showOrderMessageDialog(String message) {
        // Closes any dialog of this kind still on screen so two end-of-order messages never stack.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
            errorDialog = null;
        }

        try {
            // The finishing check keeps a dialog from being shown over a closing activity; if
            // building or showing it throws, the user is sent straight to the past-orders list
            // instead.
            if(!((Activity) attachedContext).isFinishing()) {
                errorDialog = new SingleButtonConfirmationDialog(attachedContext, message, attachedContext.getResources().getString(R.string.alert_title), attachedContext.getResources().getString(R.string.dialog_button));
                // The fragment is the callback, so the button leads to onConfirm.
                errorDialog.setCallback(this);
                errorDialog.show();
            }

        } catch (Exception e) {
            PastOrderFragment pastOrderFragment = new PastOrderFragment();
            FragmentUtils.replaceFragment(getContext(), pastOrderFragment,R.id.order_container, 2);
        }

    }

    /**
     * Runs after getMapAsync in handleEvent, so orderDetails is already set here.
     */
    @Override
    public void onMapReady(@NonNull @NotNull GoogleMap googleMap) {
        this.googleMap = googleMap;
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setCompassEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setMapToolbarEnabled(false);
        // Pickup or curbside: only the store marker and a camera move; no tracking listener is
        // added.
        if (orderDetails.getDeliveryType() != null && (orderDetails.getDeliveryType().equalsIgnoreCase("PICKUP") || orderDetails.getDeliveryType().equalsIgnoreCase("CURBSIDE"))) {
            binding.orderSheet.orderIdText.setText(orderDetails.getTransactionId());
            sourceLatLng = new LatLng(NumberConverter.INSTANCE.safeParseDouble(orderDetails.getStore().getLatitude()), NumberConverter.INSTANCE.safeParseDouble(orderDetails.getStore().getLongitude()));
            sourceMarker = MapHelper.createMarker(sourceLatLng, this.googleMap, getContext(), "source");
            moveCameraTo(sourceLatLng);
        } else {
            // Delivery orders get both markers and, while attached, the live listener; the route
            // itself is fetched later from snapshot events.
            setupMarkers();
            if(attachedContext != null)
            listenForOrderUpdates();
        }
    }

    /**
     *Method to show dialog for calling the rider
     **/
    private void showCallDialog() {
        // Builds the confirmation text with the courier phone between two string resources; Yes
        // goes to onCallConfirmed and Cancel only dismisses.
        OrderDetailFragment fragment = this;
        // show() returns the dialog, whose message TextView is looked up so its font and alignment
        // can be changed after it is displayed.
        TextView messageText = (TextView) new AlertDialog.Builder(getActivity(), R.style.CustomDialogTheme)
                .setCancelable(false)
                .setMessage(attachedContext.getResources().getString(R.string.call_prompt) + " "
                        + viewModel.getCourierPhone().getValue() + " "
                        + attachedContext.getResources().getString(R.string.call_prompt_suffix))
                .setPositiveButton(android.R.string.yes, (dialog, which) -> fragment.onCallConfirmed(dialog, which))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onDialogCancelled(dialog, which))
                .show()
                .findViewById(android.R.id.message);

        Typeface regularfont = ResourcesCompat.getFont(requireActivity(), R.font.regular);
        messageText.setTypeface(regularfont);
        messageText.setGravity(Gravity.CENTER);
    }

    /**
     * Handles each tracking snapshot. Near-by and picked statuses move the rider and set the
     * courier label; not-delivered and delivered end tracking once; a snapshot without data or a
     * missing document draws the plain store-to-address route instead.
     */
    @Override
    public void onEvent(@Nullable DocumentSnapshot snapshot, @Nullable FirebaseFirestoreException error) {
        if (snapshot != null && snapshot.exists()) {
            Map<String, Object> data = snapshot.getData();
                    if (data != null) {
                        String orderStatus = (String) data.get("orderStatus");
                        // Status names are compared without case; a status matching none of the
                        // four checks changes nothing.
                        if (orderStatus != null && orderStatus.equalsIgnoreCase("ORDER_NEAR_BY")) {
                            updateRiderLocation(data, orderStatus);
                            viewModel.getCourierLabel().setValue(attachedContext.getResources().getString(R.string.status_near_by));
                        }
                       if (orderStatus != null && orderStatus.equalsIgnoreCase("ORDER_PICKED")) {
                           updateRiderLocation(data, orderStatus);
                           viewModel.getCourierLabel().setValue(attachedContext.getResources().getString(R.string.status_picked));
                       }

                        // Not-delivered draws the store-to-address route rather than a rider
                        // route, then shows the message and removes the listener so no further
                        // snapshots arrive.
                        if(!orderFinished && orderStatus != null && orderStatus.equalsIgnoreCase("ORDER_NOT_DELIVERED")) {
                            if(attachedContext != null)
                            fetchRoute(sourceLatLng, destinationLatLng, false, null);
                            showOrderMessageDialog(attachedContext.getResources().getString(R.string.order_not_delivered));
                            orderFinished = true;
                            if(orderListener != null)
                                orderListener.remove();
                        }
                        // Delivered moves the rider one last time before the closing dialog.
                        if (!orderFinished && orderStatus != null && orderStatus.equalsIgnoreCase("ORDER_DELIVERED")) {
                            updateRiderLocation(data , orderStatus);
                            showOrderMessageDialog(attachedContext.getResources().getString(R.string.order_delivered));
                            orderFinished = true;
                            if(orderListener != null)
                                orderListener.remove();
                        }
                                       }
                    else {
                        if(attachedContext != null)
                        fetchRoute(sourceLatLng, destinationLatLng, false, null);
                    }
                }
            else {

                // For a missing document the courier label depends on the view model title: if it
                // equals the picked title string the picked label is shown, otherwise the default
                // one.
                if(viewModel.getTitle().getValue() != null && viewModel.getTitle().getValue().equalsIgnoreCase(attachedContext.getResources().getString(R.string.picked_title))) {
                    if(attachedContext != null)
                    fetchRoute(sourceLatLng, destinationLatLng, false, null);
                    viewModel.getCourierLabel().setValue(attachedContext.getResources().getString(R.string.status_picked));
                }
            else {
                    if(attachedContext != null)
                    fetchRoute(sourceLatLng, destinationLatLng, false, null);
                    viewModel.getCourierLabel().setValue(attachedContext.getResources().getString(R.string.status_default));
            }
        }
        }

    /**
     * Requests the order again after feedback reports success so the screen reflects it; a false
     * status changes nothing.
     */
    @Override
    public void onFeedbackComplete(boolean status) {
        if (status) {
            fetchOrderDetails(orderId);
        }
    }

    /**
     * Opens an external directions chooser from the saved user location to the store; missing
     * coordinates stop it with a message shown in main_container.
     */
    public void openDirections(StoreInfo storeInfo, View view) {

        try {
            StoreEvents.sendStoreEvent(view.getContext(), "Store_Directions", String.valueOf(storeInfo.getStoreId()));
        } catch (Exception e) {
            Logger2.logError(OrderDetailFragment.class.getSimpleName(), e.getMessage());
        }

        // Only the longitude of the saved location is checked; the latitude is used as stored.
        Location2 savedLocation = LocationHelper.INSTANCE.getSavedLocation();

       if(savedLocation != null) {

           // the saved location needs coordinates to be used as the start point
           if (savedLocation.getLongitude() == null || savedLocation.getLongitude().isEmpty()) {
               AppUtils.showErrorMessage(view.getRootView().findViewById(R.id.main_container), attachedContext.getResources().getString(R.string.location_missing));
           } else {

               if (storeInfo.getLatitude() == null || storeInfo.getLongitude() == null || storeInfo.getLatitude().isEmpty() || storeInfo.getLongitude().isEmpty()) {
                   AppUtils.showErrorMessage(view.getRootView().findViewById(R.id.main_container), attachedContext.getResources().getString(R.string.store_location_missing));
               } else {

                   // Both store coordinates are non-empty here and are parsed with Double.valueOf.
                   double lat = Double.valueOf(storeInfo.getLatitude());
                   double lon = Double.valueOf(storeInfo.getLongitude());
                   // The start is the saved location and the end the store, passed as the saddr
                   // and daddr query values.
                   String uri = "http://maps.google.com/maps?f=d&hl=en&saddr=" + savedLocation.getLatitude() + "," + savedLocation.getLongitude() + "&daddr=" + lat + "," + lon;
                   Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                   // A chooser lets the user pick which app handles the view intent.
                   view.getContext().startActivity(Intent.createChooser(intent, "Select an application"));
               }
           }
       }
       else{
           AppUtils.showErrorMessage(view.getRootView().findViewById(R.id.main_container), attachedContext.getResources().getString(R.string.location_missing));
       }
    }

    /**
     * Reacts to local "DINE_ORDER_CONFIRMATION" broadcasts; it is registered in onStart and
     * onResume and unregistered in onDestroyView.
     */
    private BroadcastReceiver orderUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NotNull Intent intent) {
            try {
                // txnOid arrives as a string extra and is parsed with safeParseLong; any exception
                // in here is logged, not thrown.
                long orderTransactionId = NumberConverter.INSTANCE.safeParseLong(intent.getStringExtra("txnOid"));
                setupBottomSheet();
                // Only an update for the order on screen triggers a reload; other ids are ignored.
                if (orderId == orderTransactionId) {
                    orderId = orderTransactionId;
                    fetchOrderDetails(orderId);
                }
            } catch (Exception e) {
                Log.e(OrderDetailFragment.class.getSimpleName(), e.toString());
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for the resource lookups, dialogs and activity casts used later; nothing here
        // clears it on detach.
        attachedContext = context;
    }

    /**
     * Dispatches by view id; a view with neither id does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.view_receipt) {
            openReceipt();
        }
        if(view.getId() == R.id.call_rider)
        {
            showCallDialog();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle options) {
        // On a second view creation the old binding is returned as is, so the map and every bound
        // view keep their state.
        if (binding != null) {
            viewRecreated = true;
            return binding.getRoot();
        } else {
             binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_order_detail, viewGroup, false);
            return binding.getRoot();
        }
    }

    @Override
    public void onDestroy() {
        // Errors from destroying the map view are swallowed so the fragment's own onDestroy still
        // runs.
        try {
            binding.mapView.onDestroy();
        } catch (Exception ignored) {
            ignored.getMessage();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering is skipped only when no binding was ever inflated.
        if (binding != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(orderUpdateReceiver);
    }

    /**
     * The MapView has to be forwarded lifecycle events by hand; this and the overrides below each
     * pass one on.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        // Unregistering before registering keeps the receiver from being registered twice, since
        // onStart does the same.
        if (attachedContext != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(orderUpdateReceiver);
        if (attachedContext != null)
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(orderUpdateReceiver, new IntentFilter("DINE_ORDER_CONFIRMATION"));
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state is nested in its own bundle under "BundleKey", the same key
        // onViewCreated reads back.
        Bundle mapViewSaveState = outState.getBundle("BundleKey");
        if (mapViewSaveState == null) {
            mapViewSaveState = new Bundle();
            outState.putBundle("BundleKey", mapViewSaveState);
        }
        binding.mapView.onSaveInstanceState(mapViewSaveState);
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
        // Same unregister-then-register pair as in onResume, so whichever runs last leaves exactly
        // one registration.
        if (attachedContext != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(orderUpdateReceiver);
        if (attachedContext != null)
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(orderUpdateReceiver, new IntentFilter("DINE_ORDER_CONFIRMATION"));
        // Re-subscribes only if a listener existed before, which onStop removed, and the order has
        // not ended; the first subscription comes from onMapReady.
        if (orderListener != null && !orderFinished && attachedContext != null)
            listenForOrderUpdates();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the host's bottom navigation each time the fragment stops.
        hideBottomNavigation.hide();
        binding.mapView.onStop();
        // Removing the listener here stops tracking updates while the screen is not visible.
        if(orderListener != null)
            orderListener.remove();

    }

    /**
     * Reads the launch arguments, picks the order id and back-key flow, loads the order and
     * finally creates the map view once.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        observeViewModel();
        Bundle arguments = getArguments();
        // Without a source argument the order id keeps its current value, which is 0 for a new
        // fragment.
        if (arguments != null && arguments.getString("source") != null) {
            source = arguments.getString("source");
            // The source is also copied into the receipt URL LiveData, where handleBackKey reads
            // it.
            viewModel.getReceiptUrl().setValue(source);
            // Each known source reads the id from txnOid; requireNonNull throws when it is absent,
            // and safeParseLong turns it into a long.
            if (Objects.requireNonNull(arguments.getString("source")).equalsIgnoreCase("fromNotification")) {
                orderId = NumberConverter.INSTANCE.safeParseLong(Objects.requireNonNull(arguments.getString("txnOid")));
                HomeActivity.setCurrentScreen(33);
            } else if (source.equalsIgnoreCase("notificationList") || Objects.requireNonNull(arguments.getString("source")).equalsIgnoreCase("past_order_action")) {
                // Here the id is parsed as a long, like the other sources.
                orderId = NumberConverter.INSTANCE.safeParseLong(Objects.requireNonNull(arguments.getString("txnOid")));
                // Past-order and notification-list entries pop only the current screen on back.
                placeOrderFlow = false;
                setBackKeyListener(placeOrderFlow);
            } else if (Objects.requireNonNull(arguments.getString("source")).equalsIgnoreCase("place_order_action")) {
                // Placing an order makes back return to the first back-stack entry.
                orderId = NumberConverter.INSTANCE.safeParseLong(Objects.requireNonNull(arguments.getString("txnOid")));
                placeOrderFlow = true;
                setBackKeyListener(placeOrderFlow);
            }
            else if (Objects.requireNonNull(arguments.getString("source")).equalsIgnoreCase("FOODIE_SNACKBAR")) {
                orderId = NumberConverter.INSTANCE.safeParseLong(Objects.requireNonNull(arguments.getString("txnOid")));
                placeOrderFlow = true;
                // This listener is replaced by the later setBackKeyListener call with flow true,
                // but handleBackKey checks the FOODIE_SNACKBAR source before the flow flag, so
                // back finishes the activity either way.
                setBackKeyListener(false);
                source = Objects.requireNonNull(arguments.getString("source"));

            }

        }

        // The order is requested even when orderId is 0.
        fetchOrderDetails(orderId);
        // Any non-zero id installs the back handler with the current flow, replacing one set
        // above; for "fromNotification" this is the only place it is installed.
        if (orderId != 0) {
                setBackKeyListener(placeOrderFlow);

        }

        if (!viewRecreated) {
            Bundle bundle;
            // Restores the map from the nested bundle written in onSaveInstanceState, or starts
            // fresh when nothing was saved.
            if (savedInstanceState != null) bundle = savedInstanceState.getBundle("BundleKey");
            else bundle = null;
            this.binding.mapView.onCreate(bundle);
        }

    }

}
