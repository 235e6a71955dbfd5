/*
 * Shows the pickup or curbside store list and leads on to offers and to a map of nearby stores.
 * onCreateView builds the data binding and view model once and registers a single observer on the
 * view model's result. Because the binding is kept, a recreated view reuses the old root, and
 * onViewCreated skips setup unless HomeFragment2.locationChanged is set. On setup, optional
 * latitude and longitude arguments become the selected location and loadStores starts. The
 * observer then switches the view model's visibility LiveData fields for each AppEvent and pushes
 * store lists into StoreListAdapter. The last list it receives is held in storeList so
 * openStoresNearby can hand it to StoreMapFragment.
 */
package app.pickup.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsKey
import app.analytics.ScreenEventLogger
import app.context.OrderApplication
import app.databinding.ShimmerListBinding2
import app.di3.ViewModelFactory
import app.dialog.OffersFragment
import app.order2.ApiResult
import com.danbro.app.R
import app.stores.StoreListAdapter
import storage.PreferenceStore
import app.store.StoreInfo
import app.util.AppEvent
import app.util.AppUtils
import app.util.FragmentUtils
import app.util.LocationHelper
import com.tt.order.core.utils.others.HideBottomNavigation
import com.tt.order.home.view.HomeActivity
import com.tt.order.order.menu.data.model.Location2
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Named
import order.menu.viewmodel.DeliveryMenuViewModel

class PickupStoreListFragment : Fragment() {
    /**
     * Injected in onCreateView through orderComponent, before the view model is created; reading
     * it any earlier throws.
     */
    @Inject
    @Named
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set only on the first onCreateView; onViewCreated, the observer and openStoresNearby all
     * rely on that having run.
     */
    lateinit var pickupViewModel: DeliveryMenuViewModel
    /**
     * Not cleared in onDestroyView, so the same view tree is returned when the view is created
     * again.
     */
    private var binding: ShimmerListBinding2? = null
    /**
     * True only when onCreateView reused the binding and no location change was flagged; it starts
     * false, so the first creation always runs setup.
     */
    private var skipSetup = false

    private var storeAdapter: StoreListAdapter? = null
    /**
     * Last list from ALL_STORE or CURBSIDE_STORES; it stays null until one arrives and is passed
     * unchanged to the map screen.
     */
    private var storeList: List<StoreInfo>? = null
    private var bottomNavigation: HideBottomNavigation? = null



    /**
     * The binding is kept across view recreation. When it exists, the old root is returned, and
     * setup in onViewCreated is skipped unless HomeFragment2.locationChanged asks for a refresh.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs on every view creation, whether the binding is reused or new.
        HomeActivity.setPendingAction(54)
        if (binding != null) {
            // For example, with locationChanged false, skipSetup becomes true and onViewCreated
            // returns at once, keeping the old list and listeners.
            skipSetup = !HomeFragment2.locationChanged
            return binding!!.root
        }
        binding = DataBindingUtil.inflate<ShimmerListBinding2>(inflater,R.layout.fragment_pickup_store_list, container, false)
        // Injection must come before ViewModelProviders reads viewModelFactory on the next line.
        OrderApplication.getInstance().orderComponent.injectLoginHolder(this)
        pickupViewModel = ViewModelProviders.of( this, viewModelFactory )[DeliveryMenuViewModel::class.java]
        binding!!.setViewModel(pickupViewModel)
        binding!!.lifecycleOwner = this
        // The cast throws if a non-null host activity does not implement HideBottomNavigation.
        bottomNavigation = activity as HideBottomNavigation?
        observeStoreState()
        AppUtils.logScreenView("Pickup & Curbside Store", PickupStoreListFragment::class.java.simpleName)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the kept root from its old parent, because a view that still has a parent
        // cannot be added to the new container when onCreateView returns it again.
        binding?.root?.let { view ->
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // The !! throws if bottomNavigation was never set; hiding on every resume keeps the
        // navigation hidden when the user comes back to this screen.
        bottomNavigation!!.hide()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (skipSetup) return

        // 🔹 Handle location
        if (arguments != null) {
            // Bundle.getDouble returns 0.0 for a missing key, so arguments without these keys give
            // the location 0.0,0.0.
            val lat = requireArguments().getDouble("latitude")
            val lng = requireArguments().getDouble("longitude")

            pickupViewModel.selectedModel = Location2().apply {
                this.latitude = lat.toString()
                this.longitude = lng.toString()
            }

            Log.e("location store list", "$lat,$lng")
        }

        // 🔹 Data + UI setup
        pickupViewModel.loadStores()
        // Store loading has already started; its results come back through the observer registered
        // in observeStoreState.
        setupStoreRecycler()

        val deliveryType = PreferenceStore
            .getInstance(OrderApplication.getAppContext())
            .getString("DELIVERY_TYPE")

        // Any value other than PICKUP, CURBSIDE or null leaves deliveryLabel as it was; null falls
        // back to the pickup label.
        when (deliveryType) {
            "PICKUP" -> pickupViewModel.deliveryLabel.value =
                getString(R.string.pickupStores)

            "CURBSIDE" -> pickupViewModel.deliveryLabel.value =
                getString(R.string.curbsideStores)

            null -> pickupViewModel.deliveryLabel.value =
                getString(R.string.pickupStores)
        }

        // 🔹 Listeners
        binding!!.backIcon.setOnClickListener {
            if (activity != null) {
                requireActivity().onBackPressed()
            }
        }


        // Logs the offer click with an empty store_name, then replaces fragmentContainer with
        // OffersFragment, passing from=2 in its arguments.
        binding!!.actionButton.setOnClickListener {
            val params: MutableMap<String, String> = LinkedHashMap()
            params[AnalyticsKey.store_name.toString()] = ""
            ScreenEventLogger.logScreenEvent(
                AnalyticsKey.pick_store_list,
                AnalyticsKey.offer_click,
                PickupStoreListFragment::class.java.name,
                params
            )
            val fragment: Fragment = OffersFragment()
            val bundle = Bundle().apply { putInt("from", 2) }
            fragment.arguments = bundle
            FragmentUtils.replaceFragment(activity, fragment, R.id.fragmentContainer, 3)
        }

        binding!!.searchIcon.setOnClickListener {
            val params: MutableMap<String, String> = LinkedHashMap()
            // Records whether a location is currently available, as a string such as "true".
            params[AnalyticsKey.location_enabled.toString()] = LocationHelper.hasLocation().toString()

            ScreenEventLogger.logScreenEvent(
                AnalyticsKey.pick_store_list,
                AnalyticsKey.user_current_location_click,
                PickupStoreListFragment::class.java.name,
                params
            )

            openStoresNearby()
        }
    }

    private fun openStoresNearby() {
        // The cast throws unless this fragment sits inside a HomeFragment2.
        val parentFrag = parentFragment as HomeFragment2
        val storeMapFragment: Fragment = StoreMapFragment()
        val bundle = Bundle()
        if (pickupViewModel.selectedModel != null) {
            bundle.putDouble("latitude", pickupViewModel.selectedModel?.latitude!!.toDouble())
            bundle.putDouble("longitude", pickupViewModel.selectedModel?.longitude!!.toDouble())
        }
        // storeList may be null; if it holds a list that is not Serializable at runtime, the cast
        // throws.
        bundle.putSerializable("store_data", storeList as Serializable?)
        storeMapFragment.arguments = bundle
        parentFrag.showFragment(storeMapFragment)
    }

    /**
     * Registered once, because the binding is kept, and tied to this fragment's lifecycle. The t!!
     * means a null event throws.
     */
    private fun observeStoreState() {
        // Tied to this fragment's lifecycle (registered once, the binding is retained), so it is
        // removed when the fragment is destroyed. The t!! means a null event throws.
        pickupViewModel.getResult()?.observe(this, object : Observer<ApiResult?> {
            override fun onChanged(t: ApiResult?) {
                when (t!!.status) {
                    AppEvent.SHOW_PROGRESS -> {
                        // Loading starts: the toolbar title is hidden and setLoadingState shows
                        // the empty view and hides the header.
                        pickupViewModel.toolbarTitle.setValue(View.GONE)
                        setLoadingState(View.VISIBLE)
                    }

                    AppEvent.ALL_STORE -> {
                        setProgressVisible(false)
                        setLoadingState(View.GONE)
                        pickupViewModel.toolbarTitle.setValue(View.VISIBLE)
                        // The unchecked cast trusts the view model to send a store list with
                        // ALL_STORE.
                        showStores(t.data as List<StoreInfo>?)
                    }

                    AppEvent.FAILED_ERROR,
                    AppEvent.SNACK_BAR -> {
                        setLoadingState(View.GONE)
                        // For both error events, t.data is expected to hold the message string.
                        AppUtils.showErrorMessage(binding!!.root, t.data as String?)
                    }

                    AppEvent.CURBSIDE_STORES -> {
                        setProgressVisible(false)
                        setLoadingState(View.GONE)
                        pickupViewModel.toolbarTitle.setValue(View.VISIBLE)
                        // Unlike ALL_STORE, this path updates the adapter directly and skips the
                        // curbside empty-state check in showStores.
                        storeList = t.data as List<StoreInfo>?
                        storeAdapter?.updateStores(storeList, null)
                    }

                    AppEvent.NO_STORE_FOUND -> {
                        setLoadingState(View.GONE)
                        // No stores found: progressVisible is set to VISIBLE and the footer is
                        // hidden.
                        setProgressVisible(true)
                    }

                    else -> {
                    }
                }
            }
        })
    }

    private fun setupStoreRecycler() {
        // The adapter starts with an empty list and is filled later by the observer.
        storeAdapter = StoreListAdapter(this, initialStoreList, null)

        val recyclerView: RecyclerView = binding!!.itemsList
        recyclerView.adapter = storeAdapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    private fun showStores(stores: List<StoreInfo>?) {
        storeList = stores
        storeAdapter?.updateStores(storeList, null)
        // The empty state below applies only to curbside with a non-null, empty list; a null list
        // or pickup mode shows nothing extra.
        if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE")
                .equals("CURBSIDE")
        ) {
            if (storeList != null && storeList!!.isEmpty()) {
                try {
                    // Show empty state
                    pickupViewModel.progressVisible.setValue(View.VISIBLE)
                    pickupViewModel.footerVisible.setValue(View.GONE)
                    pickupViewModel.deliveryLabel.setValue(getString(R.string.curbsideStores))
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun setLoadingState(visibility: Int) {
        // One value drives empty view and cartCount, and the header gets the opposite: VISIBLE
        // hides the header, GONE shows it.
        pickupViewModel.emptyVisible.setValue(visibility)
        pickupViewModel.cartCount.setValue(visibility)
        pickupViewModel.headerVisible.setValue(if (visibility == View.VISIBLE) View.GONE else View.VISIBLE)
    }

    val initialStoreList: List<StoreInfo>?
        get() = ArrayList()

    private fun setProgressVisible(visible: Boolean) {
        // Progress and footer are always set opposite to each other: true shows progress and hides
        // the footer.
        if (visible) {
            pickupViewModel.progressVisible.setValue(View.VISIBLE)
            pickupViewModel.footerVisible.setValue(View.GONE)
        } else {
            pickupViewModel.progressVisible.setValue(View.GONE)
            pickupViewModel.footerVisible.setValue(View.VISIBLE)
        }
    }


}
