/*
 * Hosts a store's menu screen: a location header, status banners and a child MenuFragment placed
 * in menuContainer. onCreateView builds the binding and view model once and reuses them when the
 * view is created again. onViewCreated then reads the arguments, resets every visibility flag and
 * subscribes to two view-model event streams. handleStoreEvent and handleUiEvent turn those events
 * into banner, snackbar, retry and error states and reopen the menu when needed. Location
 * callbacks, permission results and the FindLocationActivity result with request code 666 update
 * the view model. After a new place is picked, the cached stores and categories are cleared and
 * the menu fragment is rebuilt.
 */
package app.home.menu;

import app.util.AppEvent;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import app.dialog.OffersFragment;
import com.danbro.app.R;
import app.analytics.AnalyticsKey;
import app.analytics.ScreenEventLogger;
import app.analytics3.ShopEventLogger;
import app.context.OrderApplication;
import app.databinding.ProfileBinding;
import app.di3.ViewModelFactory;
import log.Logger2;
import app.location5.LocationViewModel;
import app.location5.MenuListModel;
import app.order2.ApiResult;
import app.payment2.StatusResult;
import app.store.StoreInfo;
import app.database.converters.SessionStore;
import com.tt.order.core.database.AppDatabase;
import app.database.converters.UserSession;
import storage.PreferenceStore;
import app.helper.DimensionUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.tt.order.core.utils.callback.CategorySearchCallback;
import com.tt.order.core.utils.locationhandlers.LocationHandler;
import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.order.core.CartSnackBar;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.menu.presentation.view.activity.FindLocationActivity;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.stores.data.datasource.remote.StoreRemoteApi;
import com.tt.util.tooltip.SimpleTooltip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Named;

public class StoreMenuFragment extends Fragment implements LocationHandler.LocationAddress, Observer, HomeActivity.permissionResults, OrderUseCase.userLocationChangedListner,

		View.OnClickListener {

	/**
	 * Static, so the value is shared by every instance. It is written as text in loadArguments,
	 * for example store id 25 becomes "25", and passed to an existing menu fragment.
	 */
	public static String storeId;

	@Inject
	@Named("viewModelFactory")
	ViewModelFactory viewModelFactory;

	@Inject
	StoreRemoteApi storeRemoteApi;

	HideBottomNavigation bottomNavigation;

	private ProfileBinding binding;

	private LocationViewModel viewModel;

	private MenuFragment menuFragment;

	private LocationHandler locationHandler;

	private String selectedCategory;

	private MenuListModel menuListModel;

	private CategorySearchCallback categorySearchCallback;

	List<String> tabKeys = new ArrayList<>();

	private StoreInfo storeData;

	/**
	 * Set when onCreateView reuses an existing binding. loadArguments and refreshContent then skip
	 * the argument-driven setup.
	 */
	private boolean viewRestored;

	private Location location;

	private SimpleTooltip tooltip;

	/**
	 * Limits the first-run tooltip check in showLocationTip to once per fragment instance.
	 */
	private boolean tipShown;

	/**
	 * True while a location request started from a click is pending. When a location arrives,
	 * showLocationTip replays the header click so the search screen still opens.
	 */
	private boolean awaitingLocation;

	/**
	 * openMenuFragment is reached from loadArguments and loadMenuIfNeeded only while this is 0.
	 */
	private int menuState = 0;


	public StoreMenuFragment() {}

	/**
	 * A fragment recreated by the framework uses the no-argument constructor, so
	 * categorySearchCallback is then null and MenuFragment receives null.
	 */
	public StoreMenuFragment(CategorySearchCallback callback) {
		categorySearchCallback = callback;
	}

	private void showLocationTip() {
		// Runs only while this fragment is visible and is the last fragment in the parent manager,
		// so a tooltip or click never fires over another screen.
		if (isVisible() && getFragmentManager().getFragments().get(getFragmentManager().getFragments().size() - 1) instanceof StoreMenuFragment) {

			if (!tipShown) {
				tipShown = true;
				String tip = PreferenceStore.getInstance(getActivity()).getString("change_location_tip");

				// The preference is empty only on the first run. Writing "true" right away means
				// the tooltip is shown automatically only once per install.
				if (tip == null || TextUtils.isEmpty(tip)) {
					PreferenceStore.getInstance(getActivity()).putString("change_location_tip", "true");

					showChangeLocationTooltip();
				}
			}

			if (awaitingLocation)  {
				binding.textFour.performClick();

				if (tooltip != null && tooltip.isShowing())
				tooltip.dismiss();
			}
		}
	}


	/**
	 * Pickup-store loading happens only on a fresh view created without arguments. Once onPause
	 * clears the arguments, the bundle is empty but not null, so this branch stays skipped.
	 */
	private void refreshContent() {
		viewModel.setBannerState(View.GONE);
		if (!viewRestored && getArguments() == null) {
			viewModel.loadPickupStore();
		}
	}

	private void showChangeLocationTooltip() {

		try {
			// The tooltip is built and wired only once, and later calls just show it again. Any
			// exception while building or showing it is swallowed.
			if (tooltip == null) {
				tooltip = new SimpleTooltip.Builder(getActivity())
						.anchorView(binding.dividerTop)
						.dismissOnOutsideTouch(true)
						.dismissOnInsideTouch(false)
						.modal(false)
						.gravity(Gravity.BOTTOM)
						.animated(true)
						.animationPadding(DimensionUtils.dpToPx(10.0F, getActivity()))
						.showArrow(false)
						.backgroundColor(Color.parseColor("#5087C9"))
						.animated(true)
						.animationPadding(DimensionUtils.dpToPx(10.0F, getActivity()))
						.contentView(R.layout.simpletooltip_custom)
						.focusable(false)
						.build();

				tooltip.findViewById(R.id.tooltipClose).setOnClickListener(this::dismissTooltip);

				setupTooltipListener();
			}
			tooltip.show();
		} catch (Exception e) { }
	}

	private void setupBackKeyListener() {
		View view = getView();
		if (view != null) {
			view.setFocusableInTouchMode(true);
			view.requestFocus();
			view.setOnKeyListener(this::handleBackKey);
		}
	}

	private void onTipFlagChanged(Boolean isShow) throws Exception {

		if (isShow) {
			showChangeLocationTooltip();
		}
	}

	/**
	 * Only registered on the tooltip's own close view, so tooltip is already built when this runs.
	 */
	private void dismissTooltip(View view) {

		if (tooltip.isShowing()) tooltip.dismiss();
	}

	/**
	 * Only the key-up of BACK is consumed. Key-down and all other keys return false.
	 */
	private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
			navigateBack();
			return true;
		}
		return false;
	}

	private void onLocationBarClick(View view) {
		onDeliveryLocationClick();
	}

	private void handleStoreEvent(ApiResult event) {

		// A null value reaches this method after onPause posts null to uiState, and it is ignored.
		if (event == null) return;

		// cases are ordinals of the result's event type
		switch (event.status.ordinal()) {

			case 7:

				loadMenuIfNeeded();

				break;

			case 96:

				viewModel.retryCount.setValue(View.VISIBLE);

				break;

			case 73:
				handleErrorType(AppEvent.NO_INTERNET_CONNECTION);
				break;

			case 39:

				handleErrorType(AppEvent.NO_STORE_FOUND);
				break;

			case 33:

				locationHandler.requestLocation(false);

				break;

			case 34:

				showChangeLocationTooltip();
				break;

			case 136:

				viewModel.progressState.setValue(View.GONE);
				break;

			case 53:

				handleErrorType(AppEvent.FAILED);

				break;

			case 38:

				// The menu is reloaded only when neither the body layout nor the root layout is
				// showing.
				if (binding.bodyLayout.getVisibility() == View.GONE &&

						binding.rootLayout.getVisibility() == View.GONE) {

					loadMenuIfNeeded();
				}

				break;

			case 205:

				// This case expects event.data to be a StatusResult. Its status picks the banner,
				// snackbar and warning combination in handleErrorState.
				handleErrorState(((StatusResult) event.data).getStatus());

				break;
		}
	}

	/**
	 * Unlike handleStoreEvent, this switches on the status constant itself, and each case expects
	 * a matching data type: a boolean, a String or none.
	 */
	private void handleUiEvent(ApiResult event) {


		if (event == null) return;

		switch (event.status) {

			case UI_HANDLING:

				setUiVisible((boolean) event.data);
				break;

			case HANDLE_COMMON_UI:

				showMessage((String) event.data);
				break;

			case SHIMMER_DISABLE:

				viewModel.retryCount.setValue(View.GONE);
				break;

			case SNACK_BAR:

				AppUtils.showErrorMessage(binding.relativeContainer, (String) event.data);
				break;

			case ERROR:

				viewModel.setSnackBarState(View.GONE);
				break;

			default:
				break;
		}
	}

	private void onBackButtonClick(View view) {
		if (getActivity() != null)

		navigateBack();
	}

	/**
	 * Bound to the tooltip's change-location view, so tooltip is non-null when the last line
	 * dismisses it.
	 */
	private void openFindLocation(View view) {

		// With location on, the search screen opens only when this fragment fills the activity's
		// fragmentContainer. With location off, a location request is started instead and
		// awaitingLocation is set.
		if (locationHandler.isLocationEnabled(getActivity())) {

			Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

			if (fragment instanceof StoreMenuFragment) {

				Intent intent = new Intent(getActivity(), FindLocationActivity.class);

				intent.putExtra("from", "search_location");

				if (location != null) {

					intent.putExtra("latitude", location.getLatitude());

					intent.putExtra("longitude", location.getLongitude());
				}

				// Request code 666 is the one onActivityResult checks before reading the returned
				// place extras.
				startActivityForResult(intent, 666);
			}
		} else {
			awaitingLocation = true;
			locationHandler.requestLocation(true);
		}

		if (tooltip.isShowing()) tooltip.dismiss();
	}

	private void hideBanner() {

		if (binding.shimmerLayout.isShimmerStarted()) {

			binding.shimmerLayout.stopShimmer();

			binding.shimmerLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * On a fresh view it reads store data, category, menu model and cart flags from the arguments,
	 * opens the menu, creates the location handler and binds the header click. On a reused view it
	 * only asks the view model for its disposables again.
	 */
	private void loadArguments() {
		if (!viewRestored) {

			if (getArguments() != null) {

				storeData = getArguments().getParcelable("store_data");

				if (storeData != null) {

					if (storeData.getStoreId() != null) {

						storeId = storeData.getStoreId() + "";

						ShopEventLogger.trackStore(getActivity() , "Menu_Page", String.valueOf(storeData.getStoreId()));
					}
				}

				viewModel.setSelectedStore(storeData);

				selectedCategory = getArguments().getString("SELECTED_CATEGORY");

				menuListModel  = getArguments().getParcelable("MENU_LIST_MODEL");

				// A menu fragment that already exists is not rebuilt. It only receives the current
				// storeId.
				if (menuState == 0) {

					if (menuFragment == null) {
						openMenuFragment();
						viewModel.setBannerState(View.GONE);
						viewModel.setBannerState(View.GONE);
						viewModel.setSnackBarState(View.GONE);
					} else {
						menuFragment.applyStoreId(storeId);
					}
				}


				// The cart dialog opens only when SHOW_CARD is set, the cart holds at least one
				// item for the current language, and the screen was not reached from a BOGO coupon
				// click.
				if (getArguments().getBoolean("SHOW_CARD") && AppDatabase.getInstance().shoppingCartItemDao().countItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()) != 0 && !getArguments().getBoolean("FROM_BOGO_COUPON_CLICK")) {

					CartFragment alert = new CartFragment();
					Bundle bundle = new Bundle();
					bundle.putString("source", "OFFER_DETAILS");
					alert.setArguments(bundle);
					alert.show(getActivity().getSupportFragmentManager(), "add_photo_dialog_fragment");
				}
			}
			// Created here on each fresh view. Later handlers such as the location and error cases
			// depend on it.
			locationHandler = new LocationHandler(getActivity(), this);

			// In pickup mode the header is not clickable, matching updateStoreHeader, which hides
			// the location text.
			if (!isPickupSource()) {
				binding.cardLayout.setOnClickListener(this::onLocationBarClick);
			}
		} else {
			viewModel.ensureDisposables();
		}

		binding.countText.setOnClickListener(this::onClick);
	}

	/**
	 * Builds the child MenuFragment's arguments from this fragment's arguments and the loaded
	 * store data, then swaps it into menuContainer.
	 */
	private void openMenuFragment() {

		// If there are no arguments, it defaults to 0 and "". The CAKE_* lists below are then
		// passed as null.
		long brandOid = 0;
		String from = "";

		if (getArguments() != null) {

			brandOid = getArguments().getLong("brandOid");

			from = getArguments().getString("from");
		}
		if (storeData != null) {
			// This changes the shared StoreInfo object in place before it is passed on, so
			// storeData also carries the "DELIVERY" region afterward.
			storeData.setRegion("DELIVERY");
			Fragment fragment = new MenuFragment(categorySearchCallback);
			Bundle bundle = new Bundle();
			bundle.putBoolean("MENU_FRAGMENT_UI", true);
			bundle.putLong("brandOid", brandOid);
			bundle.putString("from", from);
			bundle.putParcelable("store_data", storeData);
			bundle.putString("SELECTED_CATEGORY", selectedCategory);
			bundle.putParcelable("MENU_LIST_MODEL", menuListModel);
			// Without store data, the else branch leaves both store_data and store_id out of the
			// bundle.
			bundle.putString("store_id", storeData.getStoreId() + "");
			bundle.putParcelableArrayList("CAKE_CATEGORY", getArguments() != null ? getArguments().getParcelableArrayList("CAKE_CATEGORY") : null);
			bundle.putParcelableArrayList("CAKELIST", getArguments() != null ? getArguments().getParcelableArrayList("CAKELIST") : null);

			fragment.setArguments(bundle);
			replaceMenuFragment(fragment);
		} else {
			Fragment fragment = new MenuFragment(categorySearchCallback);
			Bundle bundle = new Bundle();
			bundle.putBoolean("MENU_FRAGMENT_UI", true);
			bundle.putLong("brandOid", brandOid);
			bundle.putString("from", from);
			bundle.putString("SELECTED_CATEGORY", selectedCategory);
			bundle.putParcelable("MENU_LIST_MODEL", menuListModel);
			bundle.putParcelableArrayList("CAKE_CATEGORY", getArguments() != null ? getArguments().getParcelableArrayList("CAKE_CATEGORY") : null);
			bundle.putParcelableArrayList("CAKELIST", getArguments() != null ? getArguments().getParcelableArrayList("CAKELIST") : null);

			fragment.setArguments(bundle);
			replaceMenuFragment(fragment);
		}
	}

	private void navigateBack() {

		// With more than one entry on the parent back stack, the press goes to the activity. When
		// this is the last entry, the activity is finished instead.
		if (getFragmentManager().getBackStackEntryCount() > 1) {

			if (com.tt.order.home.view.HomeActivity.getPendingAction() == 42) {

				getActivity().onBackPressed();

			} else if (HomeActivity.getPendingAction() == 43) {

				getActivity().onBackPressed();

			} else {

				// The child back stack is popped first, then the activity handles back. Any
				// exception from either call is swallowed.
				try {

					getChildFragmentManager().popBackStack();

					getActivity().onBackPressed();

				} catch (Exception e) {

					e.getMessage();
				}
			}
		} else {
			getActivity().finish();
		}
	}

	private void observeEvents() {

		viewModel.getUiState().observe(getViewLifecycleOwner(), this::handleStoreEvent);

		viewModel.getCommonUiState().observe(getViewLifecycleOwner(), this::handleUiEvent);
	}

	/**
	 * true hides the banner and the snackbar. false shows the GPS prompt only when both the body
	 * layout and the root layout are hidden.
	 */
	private void setUiVisible(boolean isHide) {

		if (isHide) {

			viewModel.bannerState.setValue(View.GONE);

			viewModel.snackBarState.setValue(View.GONE);

		} else {

			if (binding.bodyLayout.getVisibility() == View.GONE &&

					binding.rootLayout.getVisibility() == View.GONE) {

				viewModel.setGpsState(View.VISIBLE);
			}
		}
	}

	/**
	 * All three error kinds drop the child fragments. Only NO_STORE_FOUND reloads the menu, and
	 * only while the body and root layouts are both hidden.
	 */
	private void handleErrorType(AppEvent event) {
		switch (event) {
			case NO_STORE_FOUND:
				if (binding.bodyLayout.getVisibility() == View.GONE &&

						binding.rootLayout.getVisibility() == View.GONE) {

					clearChildFragments();

					loadMenuIfNeeded();
				}
				break;

			case NO_INTERNET_CONNECTION:
				clearChildFragments();
				break;

			case FAILED:
				clearChildFragments();
				break;
		}
	}


	private void onDeliveryLocationClick() {

		CartSnackBar.INSTANCE.showWithMenu(binding.getRoot(), false, 1, null, null, null, null);

		// storesLoaded is set to true in resetViews. While it is false, a click on the location
		// header does nothing beyond the cart snackbar call.
		if (viewModel.storesLoaded.getValue()) {
			if (locationHandler.isLocationEnabled(getActivity())) {
				awaitingLocation = false;

				Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

				if (fragment instanceof StoreMenuFragment) {

					Intent intent = new Intent(getActivity(), FindLocationActivity.class);

					intent.putExtra("from", "search_location");

					if (location != null) {

						intent.putExtra("latitude", location.getLatitude());

						intent.putExtra("longitude", location.getLongitude());
					}

					startActivityForResult(intent, 666);

				}
			} else {
				awaitingLocation = true;
				locationHandler.requestLocation(true);
			}
		}
	}

	/**
	 * The count is checked on each loop turn, and popBackStack only queues the pop, so a queued
	 * pop is requested for each entry counted.
	 */
	private void clearChildFragments() {
		if (getChildFragmentManager().getBackStackEntryCount() > 0) {
			FragmentManager fm = getChildFragmentManager();
			for (int i = 0; i < fm.getBackStackEntryCount(); i++)
				fm.popBackStack();
		}
	}

	private void replaceMenuFragment(Fragment fragment) {

		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.replace(R.id.menuContainer, fragment);
		transaction.addToBackStack(null);
		// Committing with state loss means the swap does not throw if it runs after the activity
		// has saved its state, for example from an activity result.
		transaction.commitAllowingStateLoss();
	}

	/**
	 * An error message replaces the banner: the text goes to the title, the banner is hidden and
	 * the snackbar is shown.
	 */
	private void showMessage(String errorText) {

		viewModel.title.setValue(errorText);

		viewModel.setBannerState(View.GONE);

		viewModel.setSnackBarState(View.VISIBLE);
	}

	private void resetViews() {

		viewModel.progressState.setValue(View.GONE);

		viewModel.bannerState.setValue(View.GONE);

		viewModel.snackBarState.setValue(View.GONE);

		viewModel.retryCount.setValue(View.GONE);

		viewModel.warningState.setValue(View.GONE);

		viewModel.gpsState.setValue(View.GONE);

		viewModel.cartState.setValue(View.GONE);

		// Starting with true enables onDeliveryLocationClick as soon as the view is set up.
		viewModel.storesLoaded.setValue(true);
	}

	private void setupTooltipListener() {
		tooltip.findViewById(R.id.tooltipChangeLocation).setOnClickListener(this::openFindLocation);
	}

	private void handleErrorState(AppEvent event) {
		switch (event) {
			case NO_INTERNET_CONNECTION:
				viewModel.setBannerState(View.GONE);
				viewModel.setSnackBarState(View.GONE);
				viewModel.setWarningState(View.VISIBLE);
				break;

			case FAILED:
				viewModel.setSnackBarState(View.VISIBLE);
				viewModel.setBannerState(View.GONE);
				viewModel.setWarningState(View.GONE);
				break;
		}
	}

	/**
	 * The match ignores case. A missing "source" string, or arguments cleared by onPause, counts
	 * as not pickup.
	 */
	boolean isPickupSource() {

		return getArguments() != null && getArguments().getString("source") != null && getArguments().getString("source").equalsIgnoreCase("SOURCE_PICKUP_FRAGMENT");
	}

	private void updateStoreHeader() {

		if (isPickupSource() && storeData != null) {
			binding.textThree.setText(OrderApplication.getAppContext().getString(R.string.pickupStoreTitle));
			binding.textSix.setText(storeData.getStoreName() + " " + storeData.getStoreAddress());
			binding.textSix.setVisibility(View.VISIBLE);
			binding.textFour.setVisibility(View.GONE);
		}
	}

	/**
	 * Cached stores for three store groups, the menu categories and the exclusive products are all
	 * deleted. CATEGORY_REFRESH is then flagged and the place name is cleared from the session, so
	 * the next menu load works from fresh data.
	 */
	private void refreshStores() {

		if (AppDatabase.getInstance() != null) {

			AppDatabase.getInstance().storeModelDao().deleteStoresByCity("DELIVERABLE_STORES");
			AppDatabase.getInstance().storeModelDao().deleteStoresByCity("PICKUP_STORE");
			AppDatabase.getInstance().storeModelDao().deleteStoresByCity("CURBSIDE_STORE");
			AppDatabase.getInstance().menuCategoryDao().clearCategories();
			AppDatabase.getInstance().exclusiveProductDao().clearAll();

			PreferenceStore.getInstance(OrderApplication.getAppContext()).putBoolean("CATEGORY_REFRESH", true);

			UserSession deliveryState = SessionStore.INSTANCE.getSession();
			deliveryState.setPlaceName(null);
			SessionStore.INSTANCE.saveSession(deliveryState);
		}

		// This runs even when no database instance exists, so the menu is always rebuilt after a
		// place result.
		openMenuFragment();
	}

	private void loadMenuIfNeeded() {

		if (menuState == 0) {

			openMenuFragment();

		}
	}

	/**
	 * A permission result reloads the content. Otherwise the content is refreshed only when a
	 * cached location with a non-empty latitude exists, and with no such location the banner shows
	 * the "location not available" text.
	 */
	@Override
	public void onGenericResult(boolean isPermissionResult) {

		if (isPermissionResult) {

			refreshContent();

		} else {
			boolean hasCachedLocation = false;
			Location2 cachedLocation = LocationHelper.INSTANCE.getCachedLocation();

			if (cachedLocation != null && cachedLocation.getLatitude() != null && !cachedLocation.getLatitude().isEmpty()) {
				hasCachedLocation = true;
				refreshContent();
			}
			if (!hasCachedLocation) {

				viewModel.loadLocation(null);

				viewModel.setBannerState(View.VISIBLE);

				viewModel.setAddress(OrderApplication.getAppContext().getString(R.string.locationNotAvailable));
			}
		}
	}

	@Override
	public void onLocationError() {

		viewModel.setBannerState(View.VISIBLE);

		AppUtils.showErrorMessage(binding.relativeContainer, getString(R.string.locationError));
	}

	@Override
	public void onStorageResult(boolean isPermissionResult) {

	}

	public void onRefresh() {

	}

	@Override
	public void onLocationResult(boolean isPermissionResult) {

	}

	/**
	 * A non-null fix hides a visible banner, is kept for the search screen's latitude and
	 * longitude extras, and goes to the view model. A null fix starts the view model's location
	 * timer instead.
	 */
	@Override
	public void onLocationChanged(Location location) {

		if (location != null) {
			if (viewModel.bannerState.getValue() == View.VISIBLE) {

				viewModel.setBannerState(View.GONE);
			}

			this.location = location;

			viewModel.onLocationChanged(location);

			showLocationTip();

		} else {

			viewModel.startLocationTimer();
		}
	}

	@Override
	public void onDistanceChanged(boolean isChanged) {

		if (isChanged) {

			// The online check runs asynchronously. Its Boolean result goes to onTipFlagChanged,
			// and the subscription is kept with the view model's other disposables.
			viewModel.getDisposables().add(AppUtils.isOnlineAsync().subscribe(this::onTipFlagChanged));
		}
	}

	public void onUserLocationChanged() {

		// Posting to the main looper means the shimmer is stopped on the UI thread, whichever
		// thread delivers the location change.
		new Handler(Looper.getMainLooper()).post(this::hideBanner);
	}

	/**
	 * A place name saved in the session takes priority, and in that case the request code and
	 * result code are not checked. Without one, only request 666 with RESULT_OK and extras is
	 * handled. Either path ends in refreshStores, which clears the session's place name again.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		locationHandler = new LocationHandler(getActivity(), this);

		CartSnackBar.INSTANCE.showWithMenu(binding.getRoot(), true, 1, null, null, null, null);

		UserSession deliveryState = SessionStore.INSTANCE.getSession();

		if (deliveryState.getPlaceName() != null) {
			Bundle bundle = new Bundle();
			bundle.putString("place_name", deliveryState.getPlaceName());
			bundle.putString("place_address", deliveryState.getPlaceAddress());
			bundle.putDouble("latitude", deliveryState.getLatitude());
			bundle.putDouble("longitude", deliveryState.getLongitude());

			viewModel.handlePlaceResult(bundle);
			refreshStores();
		} else {
			if (requestCode == 666 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
				Bundle bundle = data.getExtras();

				viewModel.handlePlaceResult(bundle);
				refreshStores();
				// The extras are cleared after the view model has read them, so the same result
				// cannot be applied twice.
				bundle.clear();
			}
		}
	}

	@Override
	public void update(Observable observable, Object o) {

		onUserLocationChanged();
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.countText) {
			HashMap<String, String> properties = new HashMap<String, String>();
			if (storeData != null)
				properties.put(AnalyticsKey.store_name.toString(), storeData.getStoreName());
			// The store name is added to the analytics properties only when store data is loaded.
			ScreenEventLogger.INSTANCE.logScreenEvent(AnalyticsKey.category, AnalyticsKey.offer_click, StoreCategoryFragment.class.getName(), properties);
			Fragment fragment = new OffersFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("from", 2);
			fragment.setArguments(bundle);
			FragmentUtils.replaceFragment(getActivity(), fragment, R.id.fragmentContainer, 3);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		HomeActivity.setPendingAction(1);

		HomeActivity.setCurrentScreen(32);

		new OrderUseCase().setLocationListener(this);

		// A binding that already exists is returned as is, without a new inflate, injection or
		// view model. onDestroyView has already detached its root from the old parent.
		if (binding != null) {

			viewRestored = true;

			return binding.getRoot();
		}

		// The host activity has to implement HideBottomNavigation, or this cast throws. onResume
		// calls hide on it.
		bottomNavigation = (HideBottomNavigation) getActivity();

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_home, container, false);

		setupBackKeyListener();

		// Injection must come before the view model lookup, because it is what sets
		// viewModelFactory.
		OrderApplication.getInstance().getOrderComponent().injectOfferHolder(this);

		viewModel = ViewModelProviders.of(this, viewModelFactory).get(LocationViewModel.class);

		binding.setLifecycleOwner(this);

		binding.setProfileModel(viewModel);

		binding.badgeThree.setOnClickListener(this::onBackButtonClick);

		AppUtils.logScreenView("Home Menu", this.getClass().getName());

		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		viewModel.releaseLocation();

		if (binding != null) {
			// The binding is kept across view recreation, so its root is detached here. Otherwise
			// onCreateView would hand back a view that still has a parent.
			ViewGroup vg = (ViewGroup) binding.getRoot().getParent();

			if (vg != null) {
				vg.removeView(binding.getRoot());
			}
		}

		if (tooltip != null) tooltip.dismiss();
	}

	@Override
	public void onPause() {
		super.onPause();

		// New observers receive the latest value. Setting it to null means handleStoreEvent drops
		// it instead of replaying the last event.
		viewModel.uiState.postValue(null);

		if (tooltip != null) {
			tooltip.dismiss();
		}

		// The arguments bundle stays but is emptied. Later reads find missing keys rather than
		// null arguments.
		if (getArguments() != null) {

			getArguments().clear();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		bottomNavigation.hide();

		if (tooltip != null) {
			tooltip.dismiss();
		}

	}

	@Override
	public void onStop() {
		super.onStop();

		if (tooltip != null) {
			tooltip.dismiss();
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupBackKeyListener();

		((HomeActivity) getActivity()).setPermissionCallback(this);
		((HomeActivity) getActivity()).requestPermission(783);
		// Each new view starts the shimmer and calls loadArguments before resetViews. The location
		// handler and store data therefore exist before events are observed and the header is
		// updated.
		binding.shimmerLayout.startShimmer();
		loadArguments();
		tabKeys.add("1");
		tabKeys.add("2");
		tabKeys.add("3");
		tabKeys.add("4");
		resetViews();
		// The observers are bound to the view, so they are gone once it is destroyed and each new
		// view attaches them again.
		if (viewModel.getUiState().hasObservers()) {
			viewModel.getUiState().removeObservers(this);
		} else
			observeEvents();

		updateStoreHeader();

		// Tracking errors are logged and do not stop the view setup.
		try {
			if (storeData!=null)
				ShopEventLogger.trackStore(getActivity() , "Menu_Page", String.valueOf(storeData.getStoreId()));
		}catch (Exception e){
			Logger2.logError(StoreMenuFragment.class.getSimpleName() , e.getMessage());
		}

	}
}
