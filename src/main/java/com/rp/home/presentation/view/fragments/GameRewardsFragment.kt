/*
 * Shows the result of claiming a gamification reward and sends the user on to the store screen.
 * onCreate injects the factory, and onCreateView inflates the binding and builds the view model.
 * onViewCreated then sets the click listener and runs initData, which reads the reward from the
 * arguments, observes the view model's reward state and asks for the claim once per fragment
 * instance. The inner observer fills the image, title and amount on success, or hides progress and
 * shows a snackbar otherwise. The action button saves a delivery type, logs an analytics event and
 * navigates to the store fragment.
 */
package com.rp.home.presentation.view.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import viewmodel.GameRewardsViewModel
import app.viewmodel4.ViewModelFactory
import com.tt.order.core.utils.others.HideBottomNavigation
import com.tt.order.home.view.HomeActivity
import com.danbro.app.R
import app3.MainApplication.Companion as AppContainer
import app.state.UiEvent as RewardState
import app.analytics.AnalyticsKey as AnalyticsEvent
import app.analytics.ScreenEventLogger as AnalyticsTracker
import app.result2.AuthResult as ResourceWrapper
import app.util.SnackbarHelper as SnackbarUtils
import app.binding2.ImageLoader as ImageBindings
import app.util.AppUtils as PriceFormatter
import reward.GamificationReward
import gamification.ClaimRewardResponse
import databinding.GameRewardsBinding
import app.context.OrderApplication as ContextProvider
import storage.PreferenceStore as PreferenceManager
import javax.inject.Inject
import javax.inject.Named

/**
 *
 * GameRewardsFragment Class can be used to show the Game
 * Reward Response screen.
 *
 */
class GameRewardsFragment : Fragment(), View.OnClickListener {

    /**
     * [binding] is an instance of GameRewardsBinding object.
     */
    private lateinit var binding: GameRewardsBinding

    /**
     * [viewModel] is an instance of GameRewardsViewModel object.
     */
    private lateinit var viewModel: GameRewardsViewModel

    /**
     * [viewModelFactory] creates the [viewModel] of this fragment.
     */
    @Inject
    @field:Named
    lateinit var viewModelFactory: ViewModelFactory

    /**
     *[bottomNavigation] is an instance of HideBottomNavigation object.
     */
    private var bottomNavigation: HideBottomNavigation? = null

    /**
     * Reward read from the fragment arguments in initData and passed to claimReward; it may be
     * null.
     */
    private var rewardData: GamificationReward? = null

    /**
     * Set once the reward has been claimed by this fragment instance.
     */
    private var rewardClaimed = false

    /**
     * Observes the reward state.
     */
    private inner class RewardStateObserver : (ResourceWrapper) -> Unit {
        /**
         * Hands each emitted reward state to handleState.
         */
        override fun invoke(p1: ResourceWrapper) {
            handleState(p1)
        }

        @SuppressLint("SetTextI18n")
        fun handleState(resourceWrapper: ResourceWrapper) {
            // Only SUCCESS fills the reward views; every other status, including FAIL and
            // FAIL_400, goes to the else branch.
            when (resourceWrapper.status) {
                RewardState.SUCCESS -> {
                    // The cast expects a successful result to carry a ClaimRewardResponse; any
                    // other type throws here, outside the try below.
                    val responseData = resourceWrapper.data as ClaimRewardResponse

                    ImageBindings.loadImage(binding.rewardImage, responseData.rewardImage)

                    binding.rewardTitle.text = responseData.rewardTitle

                    // The text is the localized label, a space, and then the amount as formatted
                    // by formatPrice2.
                    binding.rewardValue.text =
                        "${AppContainer.mainAppContext.getString(R.string.rewardValueLabel)} ${
                            PriceFormatter.formatPrice2(
                                responseData.rewardAmount
                            )
                        }"

                }
                else -> {
                    // Any exception while hiding progress or showing the snackbar is swallowed, so
                    // a failed state does not crash the screen.
                    try {
                        // Both branches hide the progress indicator and show the result's data, as
                        // text, in a snackbar on the binding root.
                        if (resourceWrapper.status == RewardState.FAIL || resourceWrapper.status == RewardState.FAIL_400) {
                            viewModel.progressVisibility.setValue(View.GONE)
                            SnackbarUtils.showSnackbar(
                                binding.root,
                                resourceWrapper.data.toString()
                            )
                        } else {
                            viewModel.progressVisibility.setValue(View.GONE)
                            SnackbarUtils.showSnackbar(
                                binding.root,
                                resourceWrapper.data.toString()
                            )
                        }
                    } catch (e: Exception) {
                        // no action needed
                    }
                }
            }
        }
    }

    /**
     * This method returns the layout file of this fragment.
     */
    fun getLayoutId() = R.layout.fragment_game_rewards

    /**
     * This method reads the reward data from the arguments,
     * clears or observes the reward state and claims the reward.
     */
    @SuppressLint("SetTextI18n")
    fun initData() {

        // The shared header is hidden on this screen.
        binding.headerLayout.headerView.visibility = View.GONE

        // Null when there are no arguments or the key is absent; the value still goes to
        // claimReward.
        rewardData = arguments?.getParcelable("GAMIFICATIN_REWARD_DATA")

        // A new RewardStateObserver is attached only when rewardState has no observers; otherwise
        // the observers tied to this fragment are removed.
        if (viewModel.rewardState.hasObservers()) {
            viewModel.rewardState.removeObservers(this)
        } else {
            observeRewardState()
        }

        // Claimed once per fragment instance; returning to this screen reuses the observed state.
        if (!rewardClaimed) {
            // The flag is set before the call, so a later initData on the same instance skips the
            // claim whatever the outcome.
            rewardClaimed = true
            viewModel.claimReward(rewardData)
        }

    }

    /**
     * This method is used to register click listener of various types of views.
     */
    fun setClickListeners() {
        binding.actionButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        // v may be null, so the id is read safely and checked before use.
        val id = v?.id


        if (id != null &&
            id == binding.actionButton.id
        ) {

            // Stores DELIVERY under DELIVERY_TYPE in the preference store from the application
            // context before leaving for the store screen.
            ContextProvider
                .getAppContext()
                .let {
                    PreferenceManager
                        .getInstance(it)
                }
                .putString(
                "DELIVERY_TYPE",
                "DELIVERY"
            )


            // No extra parameters are attached to this event, so the map is sent empty.
            val analyticsMap = HashMap<String, String>()

            AnalyticsTracker
                .logScreenEvent(
                    AnalyticsEvent.dashboard,
                    AnalyticsEvent.offer_click,
                    HomeActivity::class.java.name,
                    analyticsMap
                )

            // Arguments for the store destination: an empty store id, a navigation flag, a from
            // code and a source tag naming this fragment.
            val bundle = Bundle()


            bundle.putString(
                "store_id",
                ""
            )

            bundle.putBoolean(
                "IS_FROM_NAVIGATION",
                true
            )


            bundle.putInt(
                "from",
                134
            )

            bundle.putString(
                "source",
                "GAME_REWARD_FRAGMENT"
            )

            // Uses this fragment's NavController, so the fragment must sit in a navigation graph
            // that holds storeFragment.
            findNavController()
                .navigate(
                    R.id.storeFragment,
                    bundle
                )
        }

    }

    /**
     * Injects the dependencies of this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so that viewModelFactory is set before onCreateView builds the
        // view model with it.
        AppContainer.appContext.homeComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater,
            getLayoutId(),
            container,
            false)

        // The view model is scoped to this fragment, so it and its rewardState outlive any single
        // view of the fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            GameRewardsViewModel::class.java
        )
        binding.setViewModel(viewModel)
        // Binds the layout's LiveData to the view lifecycle, so updates stop when the view is
        // destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        try {
            // Asks the host to hide the bottom navigation on each resume; nothing happens when
            // bottomNavigation is null.
            bottomNavigation?.onClose()
        } catch (e: Exception) {
            // no action needed
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // If the host activity does not implement HideBottomNavigation, the ClassCastException
            // is caught and bottomNavigation stays null.
            bottomNavigation = activity as HideBottomNavigation?
        } catch (e: Exception) {
            // no action needed
        }
        setClickListeners()
        // Has to run after onCreateView, since initData uses the binding and viewModel set there.
        initData()

    }

    /**
     * Tying the observer to viewLifecycleOwner removes it when the view is destroyed, even though
     * the view model lives on.
     */
    private fun observeRewardState() {
        viewModel
            .rewardState
            .observe(
                viewLifecycleOwner,
                RewardStateObserver()
            )
    }
}
