/*
 * Shows pickup stores both as markers on a map and in a horizontal list, and lets the user select
 * one to see its details, open its menu or get directions. onCreateView inflates the layout once
 * and keeps the binding after the view is destroyed, so a return visit reuses the same view and
 * skips setup. onViewCreated starts the map, passes any coordinates from the arguments to the view
 * model, requests the stores and observes the results. An ALL_STORE result is filtered and passed
 * to showStores, which places markers and fills the adapter. Tapping a marker finds the store with
 * the same coordinates, fills the info card and switches from the list to that card.
 */
package app.pickup.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.StoreEvents
import app.order2.ApiResult
import app.context.OrderApplication
import app.database.converters.SessionStore
import com.tt.order.core.database.AppDatabase
import storage.PreferenceStore
import app.databinding.MapOrderBinding
import app.di3.OpeningHoursViewModel
import app.di3.ViewModelFactory
import app.home.menu.StoreCategoryFragment
import log.Logger2
import app.store.adapter.StoreListAdapter
import app.util.AppEvent
import app.util.AppUtils
import app.util.FragmentUtils
import app.util.LocationHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.danbro.app.R
import com.rp.profile.core.common.listeners.CommonClickListener
import com.tt.order.home.view.HomeActivity
import com.tt.order.order.core.OrderUseCase
import com.tt.order.order.menu.data.model.Location2
import app.store.StoreInfo
import javax.inject.Inject
import javax.inject.Named
import order.menu.viewmodel.PickupMenuViewModel

/**
 * Registering as OnMapReadyCallback lets getMapAsync(this) deliver the map to onMapReady, and the
 * marker listener and CommonClickListener let the map and the store adapter call back into this
 * fragment.
 */
class StoreMapFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    CommonClickListener {

    /**
     * Filled by orderComponent.injectLocaleHolder in onCreateView, which has to run before the
     * view model is created there.
     */
    @Inject
    @field:Named
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created only on the first inflation, so the same instance also serves a reused view.
     */
    lateinit var viewModel: PickupMenuViewModel
    private var storeAdapter: StoreListAdapter? = null

    /**
     * Kept after onDestroyView so the same root can be returned again; the lifecycle callbacks
     * that use !! assume onCreateView has already run.
     */
    private var binding: MapOrderBinding? = null
    /**
     * Stays null until onMapReady, and addStoreMarkers does nothing while it is null.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Copied from the arguments in onViewCreated; onMapReady centers the camera only when both
     * values are present and neither is -1.0.
     */
    private var savedLatitude: Double? = null
    private var savedLongitude: Double? = null
    /**
     * Set to true only when onCreateView returns the kept binding, and nothing sets it back, so
     * every later onViewCreated returns early.
     */
    private var viewReused = false
    /**
     * Nested bundle key used both to save the MapView state and to read it back.
     */
    private val bundleKey = "MapViewBundleKey"
    /**
     * Holds whichever marker was added last, either a store pin or the enlarged pin for the
     * selected store.
     */
    lateinit var marker: Marker

    private var context: Context? = null

    /**
     * Requires the parent fragment to be a HomeFragment2; with any other parent, or with none, the
     * cast throws.
     */
    fun returnToPickupHome() {
        (parentFragment as HomeFragment2).navigateBack()
    }

    /**
     * Starts the adapter with a fresh empty list until stores arrive.
     */
    fun createEmptyStoreList(): List<StoreInfo>? = ArrayList()

    /**
     * Assigned by showStores only for a non-empty result, and by CURBSIDE_STORES; onMapReady
     * checks it first, but onMarkerClick and the callImage click read it directly, so they need a
     * store result to have arrived.
     */
    lateinit var storeList: List<StoreInfo>
    /**
     * -1 means that no store has been selected yet; onMarkerClick sets it, using -1 again when the
     * store has no id.
     */
    private var selectedStoreId = -1
    // Markers placed on the map, keyed by store id
    private val markerByStoreId = HashMap<Int, Marker>()
    /**
     * Ends up at the last store with valid coordinates after addStoreMarkers, then at the tapped
     * store after onMarkerClick.
     */
    private var selectedLatLng: LatLng? = null

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        val uiSettings = googleMap.uiSettings
        uiSettings?.isCompassEnabled = true
        uiSettings?.isMyLocationButtonEnabled = true
        uiSettings?.isMapToolbarEnabled = false

        val defaultLocation = LatLng(40.7143528, -74.0059731)
        val latitude = savedLatitude
        val longitude = savedLongitude
        // -1.0 counts as no location. Missing arguments arrive as 0.0 and still pass, so they put
        // the camera at (0, 0).
        if (latitude != null && latitude != -1.0 && longitude != null && longitude != -1.0) {
            val storeLocation = LatLng(latitude, longitude)

            val pos = CameraPosition.builder().target(storeLocation).zoom(11f).build()
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(pos))

            // The my-location layer may only be enabled while one of the location permissions is
            // granted, so both permissions are checked before setting it.
            val hasFineLocation = ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            val hasCoarseLocation = ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            if (hasFineLocation || hasCoarseLocation) {
                googleMap.isMyLocationEnabled = true // Safe to enable: permission is granted
            } else {
                googleMap.isMyLocationEnabled = false
            }

            // The indoor level picker is turned off only when a saved location was present.
            googleMap.uiSettings?.isIndoorLevelPickerEnabled = false
        }
        // Stores that loaded before the map was ready get their markers here, with the camera
        // animated to fit them.
        if (::storeList.isInitialized) addStoreMarkers(storeList, true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the context passed in at attach time.
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HomeActivity.setPendingAction(55)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        HomeActivity.setPendingAction(55)
        // On re-entry the kept binding is returned, so injection, view model creation and the
        // initial list mode are not repeated.
        if (binding != null) {
            // Return the already inflated view — skips full layout inflation on re-entry
            viewReused = true
            return binding!!.root
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pickup_store_map, container, false) as MapOrderBinding
        // Must come before the next line, because the view model provider needs the injected
        // factory.
        OrderApplication.getInstance().orderComponent.injectLocaleHolder(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PickupMenuViewModel::class.java]
        binding!!.setViewModel(viewModel)
        binding!!.setLifecycleOwner(this)
        // Every fresh view starts in list mode, with the info card hidden.
        showMapView(false)
        AppUtils.logScreenView("Store Pickup", StoreMapFragment::class.java.simpleName)
        return binding!!.root
    }

    /**
     * Because the binding outlives the view, the MapView is destroyed only when the fragment
     * itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (binding != null) {
            binding!!.mapView.onDestroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "FALSE")
        // Removes the kept root from its old container; a view that still has a parent cannot be
        // added to the new container that onCreateView returns it to.
        if (binding != null && binding!!.root != null) {
            binding!!.root.parent?.let {
                (it as ViewGroup).removeView(binding!!.root)
            }
            // DO NOT set binding = null here — keeps it for re-entry
        }
    }

    /**
     * MapView requires each host lifecycle event to be passed on to it; this callback and the ones
     * below do that.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        binding!!.mapView.onLowMemory()
    }

    override fun onPause() {
        // The map is paused before the fragment's own onPause runs.
        binding!!.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding!!.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding!!.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding!!.mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view's state goes under the key onViewCreated reads back.
        binding?.let {
            val mapViewBundle = Bundle()
            // The bundle is put into outState before the MapView writes into it; outState keeps a
            // reference to the same object, so those later writes are still saved.
            outState.putBundle(bundleKey, mapViewBundle)
            it.mapView.onSaveInstanceState(mapViewBundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reused view already has its map, observer and click listeners from the first creation.
        if (viewReused) return
        var bundle = savedInstanceState
        // Gives null when there is no saved state or no map entry, which MapView.onCreate accepts.
        bundle = bundle?.getBundle(bundleKey)
        binding!!.mapView.onCreate(bundle)
        // The map arrives later in onMapReady; until then, addStoreMarkers skips its work.
        binding!!.mapView.getMapAsync(this)
        if (arguments != null) {
            val latitude = requireArguments().getDouble("latitude") // Default to 0 if not found
            val longitude = requireArguments().getDouble("longitude")
            savedLatitude = latitude
            savedLongitude = longitude
            val model = Location2()
            model.latitude=latitude.toString()
            model.longitude=longitude.toString()

            // The view model gets the coordinates as strings inside a Location2.
            viewModel.setSelectedModel(model)

        }
        viewModel.loadStores()

        setupStoreList()
        // The label comes from the stored delivery type, compared case-sensitively: "PICKUP" gives
        // the pickup label, "CURBSIDE" gives the curbside label, any other non-null value leaves
        // the label as it is, and null gives the pickup label.
        if (PreferenceStore.getInstance(
                OrderApplication.appContext
            ).getString("DELIVERY_TYPE")
            != null
        ) {
            if (PreferenceStore.getInstance(
                    OrderApplication.appContext
                ).getString("DELIVERY_TYPE")
                    .equals("PICKUP", ignoreCase = false)
            ) viewModel.deliveryLabel.setValue(
                getString(
                    R.string.pickup_label
                )
            ) else if (PreferenceStore.getInstance(
                    OrderApplication.appContext
                ).getString("DELIVERY_TYPE").equals(
                    "CURBSIDE",
                    ignoreCase = false
                )
            ) viewModel.deliveryLabel.value = getString(R.string.curbside_label)
        } else {
            viewModel.deliveryLabel.value = getString(R.string.pickup_label)
        }
        observeStores()
        binding!!.labelText14.setOnClickListener { returnToPickupHome() }
        // Returns from the info card to the list and redraws every store marker, animating the
        // camera to fit them.
        binding!!.callImage.setOnClickListener {
            showMapView(false)
            addStoreMarkers(storeList, true) // animate all
        }
    }

    private fun observeStores() {
        // The observer is tied to the fragment's lifecycle rather than the view's, and the early
        // return for a reused view means it is registered only once.
        viewModel.getResult()?.observe(this, Observer<ApiResult> { response ->
            when (response.status) {
                AppEvent.ALL_STORE -> {
                    setLoading(false)
                    setListVisibility(View.GONE)
                    viewModel.toolbarTitle.value = View.VISIBLE
                    // Only the view model's filtered subset of the loaded stores is shown; both
                    // casts are unchecked.
                    val stores = viewModel.filterPickupItems(response.data as List<StoreInfo>)
                    showStores(stores as List<StoreInfo>)
                }

                AppEvent.FAILED_ERROR, AppEvent.SNACK_BAR -> {
                    setListVisibility(View.GONE)
                    // On these statuses the data is expected to be the message string that is
                    // shown.
                    AppUtils.showErrorMessage(binding!!.root, response.data as String)
                }

                AppEvent.SHOW_PROGRESS -> {
                    viewModel.toolbarTitle.value = View.GONE
                    setListVisibility(View.VISIBLE)
                }

                // The no-store case reuses the loading state, showing the progress indicator and
                // hiding the footer.
                AppEvent.NO_STORE_FOUND -> {
                    setListVisibility(View.GONE)
                    setLoading(true)
                }

                AppEvent.CURBSIDE_STORES -> {
                    setLoading(false)
                    setListVisibility(View.GONE)
                    viewModel.toolbarTitle.value = View.VISIBLE
                    // A curbside result replaces the list and the adapter contents but adds no
                    // markers.
                    storeList = response.data as List<StoreInfo>
                    storeAdapter?.updateList(storeList)
                }

                else -> {
                }
            }
        })
    }

    /**
     * emptyVisible and cartCount get the same value, while the header gets the opposite; for
     * example, GONE shows the header and hides the other two.
     */
    private fun setListVisibility(visibility: Int) {
        viewModel.emptyVisible.value = visibility
        viewModel.cartCount.value = visibility
        viewModel.headerVisible.value = if (visibility == View.GONE) View.VISIBLE else View.GONE
    }

    /**
     * The progress indicator and the footer are always set to opposite visibilities.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            viewModel.progressVisible.value = View.VISIBLE
            viewModel.footerVisible.value = View.GONE
        } else {
            viewModel.progressVisible.value = View.GONE
            viewModel.footerVisible.value = View.VISIBLE
        }
    }

    private fun addStoreMarkers(stores: List<StoreInfo>, animate: Boolean) {
        // Stores that arrive before the map is ready get their markers in onMapReady.
        if (googleMap == null) return
        val builder = LatLngBounds.Builder()

        // The bounds are rebuilt after each valid store, so with three stores the camera animates
        // three times, and the last animation fits all three with 50 pixels of padding.
        for (i in stores.indices) {
            val store = stores[i]
            val latStr = store.latitude
            val lngStr = store.longitude

            // A store with a null or empty coordinate is left out of both the markers and the
            // camera bounds.
            if (latStr == null || lngStr == null || latStr.isEmpty() || lngStr.isEmpty()) continue

            // The store is skipped when either coordinate cannot be parsed
            var lat: Double
            var lng: Double
            try {
                val parsedLat = latStr.toDouble()
                lng = lngStr.toDouble()
                lat = parsedLat
            } catch (e: Exception) {
                continue
            }

            val storeCoords = LatLng(lat, lng)
            builder.include(storeCoords)
            val bounds = builder.build()

            // Each store gets the standard pin icon at its parsed position.
            marker = googleMap?.addMarker(
                MarkerOptions()
                    .position(storeCoords)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_pin))
            )!!
            // Throws if the store has no id; a repeated id replaces the earlier entry.
            markerByStoreId[store.storeId!!] = marker

            if (animate) {
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
            }

            selectedLatLng = storeCoords

            // The listener is set again on every pass, so the one set last is used. A tap clears
            // the map, including any enlarged pin, and redraws all the store pins without
            // animation before selecting the tapped one.
            googleMap?.setOnMarkerClickListener {
                googleMap?.clear()
                addStoreMarkers(stores, animate = false)
                onMarkerClick(it)
            }
        }
    }

    private fun addCurrentLocationMarker(latLng: LatLng) {
        if (activity != null) {
            val androidDrawable = requireActivity().resources.getDrawable(R.drawable.ic_location_pin)
            val androidBitmap = (androidDrawable as BitmapDrawable).bitmap
            // The pin is scaled to 160 by 160 pixels, so it stands out from the store pins drawn
            // at their resource size.
            val scaledAndroidBitmap = Bitmap.createScaledBitmap(androidBitmap, 160, 160, false)
            scaledAndroidBitmap?.let {
                marker = googleMap?.addMarker(
                    MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(scaledAndroidBitmap))
                )!!
                // Zooms to level 11 on the selected store.
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11F))
            }

        }
    }

    override fun onMarkerClick(mymarker: Marker): Boolean {
        // While offline, taps are ignored and the map's default marker behavior runs.
        if (!AppUtils.isConnected2(OrderApplication.appContext)) return false

        val targetCoords =
            mymarker.position

        // Stores without usable coordinates have no marker of their own
        val store = storeList.find {
            val lat = it.latitude?.toDoubleOrNull()
            val lng = it.longitude?.toDoubleOrNull()
            lat != null && lng != null && LatLng(lat, lng) == targetCoords
        } ?: return false

        // Both strings were already parsed by the search above, so these conversions succeed.
        selectedLatLng = LatLng(store.latitude!!.toDouble(), store.longitude!!.toDouble())
        selectedStoreId = store.storeId ?: -1

        addCurrentLocationMarker(selectedLatLng!!)
        bindStoreDetails(store)
        showMapView( true)

        // Returning false lets the map also run its default marker handling, which centers the
        // camera and shows any info window.
        return false
    }

    /**
     * Shows the details of the selected store in the info card
     *
     * @param store details of the selected store
     */
    private fun bindStoreDetails(store: StoreInfo) {
        // Load store image
        store.storeImagePath?.let {
            // The image is requested as a square, using one dimension resource for both width and
            // height.
            AppUtils.loadImage(
                binding!!.logoImage, it,
                OrderApplication.appContext.getResources().getDimension(R.dimen.order_page_cardview_height).toInt(),
                OrderApplication.appContext.getResources().getDimension(R.dimen.order_page_cardview_height).toInt(),
                OrderApplication.appContext.getDrawable(R.drawable.placeholder_logo),
                true
            )
        }

        // Set store name and address
        binding!!.labelText10.text = store.storeName ?: ""
        binding!!.labelText6.text = store.storeAddress ?: ""

        // Calculate and display distance
        val inKm = AppUtils.metersToKm(store.distance)
        // The store's distance is turned into kilometers, parsed with zero as the fallback, then
        // formatted and followed by the unit string.
        val distance = OrderUseCase.parseDoubleOrZero(inKm)
        binding!!.labelText13.text = AppUtils.formatPrice2(distance) + " " + OrderApplication.appContext.resources.getString(R.string.distance_unit)

        // Get and set store timings
        val openingHoursViewModel = OpeningHoursViewModel()
        val storeStatus = openingHoursViewModel.getTodayHours(store)
        if (storeStatus.isNotEmpty()) {
            // Today's hours are split on commas: the first part goes to valueText2 and the second
            // to valueText1, and any further parts are ignored. Fields that get no part, or every
            // field when the hours are empty, keep the text they had before.
            val storeTimings: Array<String> = storeStatus.split(",")
                .toTypedArray()
            if (storeTimings.isNotEmpty()) {
                binding!!.valueText2.text = storeTimings[0]
            }
            if (storeTimings.size > 1) {
                binding!!.valueText1.text = storeTimings[1]
            }
        }
        // These listeners are replaced on each bind, so the card always acts on the store shown
        // last.
        binding!!.statusLayout.setOnClickListener { v: View -> openMenu(store, v) }

        binding!!.footerLayout.setOnClickListener { v: View ->
            openDirections(store, v)
        }
    }

    fun openDirections(store: StoreInfo, view: View) {
        try {
            // A failure while sending the analytics event is only logged, and the directions still
            // open.
            StoreEvents.sendStoreEvent(view.context, "Store_Directions", store.storeId.toString())
        } catch (e: Exception) {
            Logger2.logError(StoreMapFragment::class.simpleName, e.message)
        }
        val currentLocation = LocationHelper.getSavedLocation()
        // Only the longitude of the saved location is checked for being present.
        if (currentLocation == null || currentLocation.longitude == null ||
            currentLocation.longitude!!.isEmpty()
        ) {
            AppUtils.showErrorMessage(
                view.rootView.findViewById(R.id.frame_container),
                OrderApplication.appContext.getString(R.string.current_location_unavailable)
            )
            return
        }
        val latitude = store.latitude
        val longitude = store.longitude
        if (latitude == null || latitude.isEmpty() || longitude == null || longitude.isEmpty()) {
            AppUtils.showErrorMessage(
                view.rootView.findViewById(R.id.frame_container),
                OrderApplication.appContext.getString(R.string.store_location_unavailable)
            )
            return
        }
        // These throw if the store's coordinates are non-empty but not numbers.
        val lat = latitude.toDouble()
        val lng = longitude.toDouble()
        // The saved location is the start and the store is the destination of the maps directions
        // URI, which is offered to the user through an app chooser.
        val uri = "http://maps.google.com/maps?f=d&hl=en&saddr=" +
                currentLocation.latitude + "," + currentLocation.longitude + "&daddr=" + lat + "," + lng
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        view.context.startActivity(Intent.createChooser(intent, "Select an application"))
    }

    private fun setupStoreList() {
        // The fragment is passed both as the first argument and as the click listener, and the
        // list starts empty.
        storeAdapter = StoreListAdapter(
            this, createEmptyStoreList(),
            null, this
        )
        binding!!.itemList.setAdapter(storeAdapter)
        // The list scrolls horizontally.
        binding!!.itemList.setLayoutManager(LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false))
    }

    /**
     * Opens the menu fragment for the selected store
     */
    private fun openMenu(store: StoreInfo, view: View) {
        // The cart query returns a value to compare with the stored delivery type, ignoring case,
        // and runs up to twice; count2 is called only when both are present and differ.
        if (PreferenceStore.getInstance(OrderApplication.appContext).getString("DELIVERY_TYPE").isNotEmpty()) {
            // Empty the cart when its stored value differs from the selected delivery type
            if (AppDatabase.getInstance() != null &&
                AppDatabase.getInstance().shoppingCartItemDao().getItemId(
                    LocationHelper.getLanguageCode(),
                    AppUtils.getEmptyString()
                ) != null &&
                !PreferenceStore.getInstance(OrderApplication.appContext).getString("DELIVERY_TYPE").equals(
                    AppDatabase.getInstance().shoppingCartItemDao().getItemId(
                        LocationHelper.getLanguageCode(),
                        AppUtils.getEmptyString()
                    ), true
                )
            ) {
                AppDatabase.getInstance().shoppingCartItemDao().count2()
            }
        }
        val menuFragment = StoreCategoryFragment()
        val bundle1 = Bundle()
        bundle1.putBoolean("MENU_FRAGMENT_UI", true)
        bundle1.putBoolean("PICKUP_FRAGMENT_UI", true)
        bundle1.putParcelable("store_data", store)
        menuFragment.arguments = bundle1
        // The menu fragment receives the store as a parcelable, together with two flags that mark
        // it as the pickup menu.
        FragmentUtils.replaceFragment(
            view.context,
            menuFragment,
            R.id.fragmentContainer,
            3
        )
    }

    /**
     * true shows the single store card and hides the list; false does the reverse.
     */
    private fun showMapView( animate: Boolean) {
        if (animate) {
            // Map → Single card
            binding!!.infoCard.visibility = View.VISIBLE
            binding!!.itemList.visibility = View.GONE
        } else {
            // Single card -> List
            binding!!.itemList.visibility = View.VISIBLE
            binding!!.infoCard.visibility = View.GONE
        }
    }

    private fun showStores(stores: List<StoreInfo>) {
        // Markers are added even for an empty result, although then the loop adds nothing; an
        // empty result also leaves storeList and the adapter as they were.
        addStoreMarkers(stores, true)
        if (stores.isNotEmpty()) {
            storeList = stores

            // Update adapter
            storeAdapter!!.updateList(stores)
            if (PreferenceStore.getInstance(OrderApplication.appContext)
                    .getString("DELIVERY_TYPE").equals("CURBSIDE", ignoreCase = false) && storeList != null
            ) {
                if (storeList.isEmpty()) {
                    viewModel.progressVisible.value = View.VISIBLE
                    viewModel.footerVisible.value = View.GONE
                    viewModel.deliveryLabel.value = getString(R.string.curbside_label)
                }
            }

        }
    }

    /**
     * Clicks that the adapter sends here do nothing.
     */
    override fun onClick(view: Any?) {
    }
}
