/*
 * Shows a splash screen with the user's location, then replaces itself with HomeFragment2 after a
 * two-second wait. Once the view exists, the location label comes from the "saved_location"
 * preference or from cached or saved coordinates turned into text, and the same coordinates set
 * the view model's current menu id through a postal code. The fragment then observes the view
 * model's menu items; a successful result with data, like each onStart, schedules the replacement.
 * Scheduling runs a background thread that sleeps and then posts to the activity's UI thread, and
 * the shared navigationPending flag keeps at most one replacement waiting.
 */
package app.home.menu

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.context.OrderApplication
import app.databinding.LoadingBinding
import app.di3.ViewModelFactory
import app.location5.MenuViewModel2
import com.danbro.app.R
import app.order2.ApiResult
import app.store.GeocodeResponse
import app.util.AppEvent
import app.util.FragmentUtils
import app.util.LocationHelper
import app.util.NumberConverter
import app.util.TextUtil
import app.base2.BaseFragment
import com.tt.order.core.utils.callback.LocationServiceCallback
import com.tt.order.order.core.OrderUseCase
import com.tt.order.order.menu.data.model.Location2
import javax.inject.Inject
import javax.inject.Named
import log.Logger2
import storage.PreferenceStore

class DeliverySplashFragment : BaseFragment() {
    /**
     * Assigned in onCreateView and read by updateLocationText, including the later
     * fetchLocationDetails callback, so nothing may touch it before the view is inflated.
     */
    private lateinit var binding: LoadingBinding

    /**
     * Filled by injectSettingsHolder in onCreateView, which must run before the view model lookup
     * reads it; reading a lateinit field earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    @Named

    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var deliverySplashViewModel: MenuViewModel2

    /**
     * Set in onAttach; the waiting thread casts it to AppCompatActivity to reach runOnUiThread, so
     * the host activity must be one.
     */
    private lateinit var mContext: Context

    // Set while a replacement waits, so a start or a result meanwhile schedules no second one.
    private var navigationPending = false

    override fun getLayout() = R.layout.fragment_delivery_splash

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, getLayout(),
            container, false
        )


        OrderApplication.getInstance().orderComponent.injectSettingsHolder(this)
        deliverySplashViewModel = ViewModelProviders.of(this, viewModelFactory).get(MenuViewModel2::class.java)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, so every return to this
        // screen schedules a replacement with HomeFragment2, unless one already waits.
        startDelayedNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun updateLocationText() {
        // Only API levels above M take ic_location; a device on M itself, API 23, falls to the
        // legacy icon.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            binding.locationText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_location,
                0,
                0,
                0
            )
        } else {
            binding.locationText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_location_legacy,
                0,
                0,
                0
            )
        }
        // A non-empty "saved_location" preference wins over any coordinates; its text is split by
        // the TextUtil helpers into the location line and the title.
        if (PreferenceStore.getInstance(OrderApplication.getAppContext())
                .getString("saved_location") != null && PreferenceStore.getInstance(OrderApplication.getAppContext())
                .getString("saved_location").length != 0
        ) {
            binding.locationText.text =
                TextUtil.firstCsvItem(
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("saved_location")
                )
            binding.titleText.text =
                TextUtil.dropFirstCsvItem(
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("saved_location")
                )
        } else {
            var savedLocation: Location2?

            val cachedLocation =
                LocationHelper.getCachedLocation()
            // A cached location counts only with a non-empty latitude; otherwise the saved
            // location is tried, which may itself be null.
            if (cachedLocation != null && !cachedLocation.latitude.isNullOrEmpty()) {
                savedLocation = cachedLocation
            } else {
                savedLocation = LocationHelper.getSavedLocation()
            }

            // Both coordinate strings must be present; otherwise the last branch picks one of the
            // two fallback messages.
            if (savedLocation != null && savedLocation.latitude != null && savedLocation.longitude != null) {
                val lat =
                    savedLocation.latitude?.let { NumberConverter.INSTANCE.safeParseDouble(it) }
                val lon =
                    savedLocation.longitude?.let { NumberConverter.INSTANCE.safeParseDouble(it) }
                // formattedLocation stays null unless both strings give non-null values from
                // safeParseDouble; reverseGeocode and getPostalCode both get the same pair with
                // false.
                val formattedLocation =
                    lat?.let {
                        lon?.let { it1 ->
                            OrderUseCase.reverseGeocode(
                                it,
                                it1,
                                false
                            )
                        }
                    }
                // Sets the menu id the view model will use from the postal code of the same
                // coordinates; this runs before setupView calls observeSplashState.
                lat?.let {
                    lon?.let { it1 ->
                        deliverySplashViewModel.setCurrentMenuId(
                            OrderUseCase.getPostalCode(
                                it,
                                it1,
                                false
                            )
                        )
                    }
                }
                // Geocoded text is shown directly only when it is non-empty and differs, ignoring
                // case, from the location_not_available string; a text equal to that string in
                // other letter case still goes to the lookup below.
                if (!TextUtils.isEmpty(formattedLocation) && !TextUtils.isEmpty(formattedLocation) && !formattedLocation.equals(
                        OrderApplication.getAppContext().getString(R.string.location_not_available),
                        true
                    )
                ) {
                    binding.locationText.text = lat?.let { lon?.let { it1 ->
                        LocationHelper.getLocality(it,
                            it1
                        )
                    } }
                    binding.titleText.setText(formattedLocation)


                } else {
                    // The lookup answers through a callback that fills the locality from its
                    // results and puts formattedLocation, possibly null or the unavailable text,
                    // in the title; an exception escaping the call sets the unavailable text
                    // instead.
                    try {
                        if (lat != null) {
                            lon?.let {
                                OrderUseCase.fetchLocationDetails(
                                    lat,
                                    it,
                                    object :
                                        LocationServiceCallback {
                                        override fun onResult(
                                            responseData: String,
                                            locationListModel: GeocodeResponse
                                        ) {

                                            binding.locationText.text =
                                                OrderUseCase.getLocalityFromResults(
                                                    locationListModel.getResults()
                                                )
                                            binding.titleText.setText(formattedLocation)
                                        }
                                    })
                            }
                        }
                    } catch (e: Exception) {
                        binding.titleText.text =
                            getContext()?.getString(R.string.location_not_available)
                    }
                }
            } else {
                // A stored location without coordinates gets its own message
                if (savedLocation != null) {
                    binding.titleText.text =
                        getContext()?.getString(R.string.location_not_set)
                } else {
                    // Neither a cached location with a latitude nor a saved location exists.
                    binding.titleText.text =
                        getContext()?.getString(R.string.location_not_available)
                }
            }
        }
    }


    /**
     * getMenuItems may return null, in which case nothing is observed and only onStart schedules
     * the replacement.
     */
    private fun observeSplashState() {
        // The observer is tied to the view's lifecycle, so it stops receiving results once the
        // view is destroyed.
        deliverySplashViewModel.getMenuItems()?.observe(viewLifecycleOwner) { splashState ->
            handleSplashState(splashState)

        }
    }

    /**
     * Only a non-null result with SUCCESS status and non-null data schedules anything; code 2
     * picks the OnSuccess path, any other code the plain one, and both wait two seconds and
     * replace with HomeFragment2 in the same way. Because both share navigationPending, a result
     * arriving while onStart's replacement waits adds nothing.
     */
    private fun handleSplashState(apiResult: ApiResult?) {
        if (apiResult != null && apiResult.status == AppEvent.SUCCESS) {
            if (apiResult.data != null) {
                if (apiResult.code == 2) {
                    startDelayedNavigationOnSuccess()
                } else {
                    startDelayedNavigation()
                }
            }
        }
    }

    /**
     * The flag is set before the thread starts and cleared only when the replacement runs; with no
     * attached context no thread starts.
     */
    private fun startDelayedNavigation() {
        if (navigationPending) return
        navigationPending = true
        try {
            context?.let {

                // A plain thread keeps the two-second sleep off the main thread and holds this
                // fragment until it finishes.
                Thread {
                      waitThenNavigate(this)
                }.start()

          }
        } catch (e: Exception) {
            Logger2.logError(DeliverySplashFragment::class.java.simpleName, e.message)

        }
    }

    /**
     * Runs on the background thread; an interrupt during the sleep ends it without posting the
     * replacement.
     */
    private fun waitThenNavigate(myContext: DeliverySplashFragment) {
        try {
            // Hold the splash for two seconds, then switch screens on the UI thread
            Thread.sleep(2000)
            (myContext.mContext as AppCompatActivity).runOnUiThread { replaceWithHome(myContext) }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the UI thread; clearing the flag first lets a later onStart or result schedule
     * again.
     */
    private fun replaceWithHome(fragment: DeliverySplashFragment) {
        fragment.navigationPending = false
        FragmentUtils.replaceFragment(
            fragment.mContext,
            HomeFragment2(),
            R.id.fragmentContainer, 3
        )

    }

    /**
     * Same guard and thread handling as startDelayedNavigation, reached only for a result with
     * code 2.
     */
    private fun startDelayedNavigationOnSuccess() {
        if (navigationPending) return
        navigationPending = true
        try {
            context?.let {
                Thread {
                    waitThenNavigateOnSuccess(this)
                }.start()

            }
        } catch (e: Exception) {
            Logger2.logError(
                DeliverySplashFragment::class.java.simpleName, e.message
            )

        }
    }

    private fun waitThenNavigateOnSuccess(myContext: DeliverySplashFragment) {
        try {
            Thread.sleep(2000)
            (myContext.mContext as AppCompatActivity).runOnUiThread { replaceWithHomeOnSuccess(myContext) }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the shared flag like replaceWithHome and makes the same replacement call.
     */
    private fun replaceWithHomeOnSuccess(fragment: DeliverySplashFragment) {
        fragment.navigationPending = false
        FragmentUtils.replaceFragment(
            fragment.mContext,
            HomeFragment2(),
            R.id.fragmentContainer, 3
        )

    }

    /**
     * Called from onViewCreated; the location text is filled before the observer is attached, so
     * any menu id from the coordinates is set before results are handled.
     */
    override fun setupView() {
        // Lets LiveData used in the binding's expressions follow this fragment's lifecycle.
        binding.setLifecycleOwner(this)
        updateLocationText()
        observeSplashState()
    }

    /**
     * Emptied in onDestroyView, so no View kept here outlives the view it came from.
     */
    val viewCache = mutableMapOf<Int, View>()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

}
