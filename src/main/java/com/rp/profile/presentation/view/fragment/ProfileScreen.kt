/*
 * Runs a data-bound profile screen. It gets a view model through an injected factory and reacts to
 * two LiveData streams from that view model. API results fill in cached profile and share-content
 * fields and write the profile's names back into the stored session. Message events open the
 * write-to-us flow, load the avatar or show a no-internet alert. Clicks log analytics and navigate
 * to personal details, start the home activity for addresses, or open a share bottom sheet built
 * from the cached share content. onAttach stores the context and onCreateView sets the binding,
 * both before onViewCreated runs setup.
 */
package com.rp.profile.presentation.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rp.profile.data.model.response.ProfileRes
import com.rp.profile.data.model.response.ShareContentResponse
import com.tt.order.home.view.HomeActivity
import com.tt.order.core.utils.alertdialog.ConfirmationDialog
import com.tt.util.others.SingleDialogHelper

import app.analytics.AnalyticsKey
import app.analytics.ScreenEventLogger

import app.base2.BaseFragment

import profile.binding.PersonalProfileBinding

import log.Logger2

import app2.ProfileApp

import com.danbro.app.R

import session.PrefManager

import app.result4.Resource
import app.result4.Status2
import app.result4.StatusData

import analytics3.AnalyticsTracker

import app.profile.nav.ProfileScreenDirections
import app.profile.nav.ShareReferralBottomSheet

import app.profile.viewmodel.ProfileViewModelFactory
import app.profile.viewmodel.ProfileEditViewModel2

import javax.inject.Inject

class ProfileScreen : BaseFragment() {

    /**
     * Filled by appComponent.inject(this) at the start of setupViewModel, so it is only read after
     * that call.
     */
    @Inject
    lateinit var profileViewModelFactory: ProfileViewModelFactory
    /**
     * Set in onCreateView; every observer and click handler reaches the views through it, so none
     * of them may run before the view is inflated.
     */
    private lateinit var binding: PersonalProfileBinding
    private lateinit var viewModel: ProfileEditViewModel2
    private lateinit var activity: Activity

    /**
     * Null until a successful VIEW_PROFILE_API result arrives; the write-to-us branch and both
     * analytics attributes read it.
     */
    private var profileResponse: ProfileRes? = null
    /**
     * Kept so showShareDialog can check whether the previous sheet is still added before building
     * another.
     */
    private var shareDialog: ShareReferralBottomSheet? = null
    /**
     * Written by a GET_MESSAGE success or a SET_NOTIF_COUNT status; showShareDialog needs it to be
     * non-null.
     */
    private var shareContentResponse: ShareContentResponse? = null
    /**
     * Set in onAttach and used for Glide, the confirmation dialog and starting activities, so
     * those calls assume the fragment is attached.
     */
    private var context: Context? = null
    /**
     * The message the view model already held when this view was created. An earlier view acted
     * on it, so it is not acted on again (it would reopen Write to us on return).
     */
    private var handledMessage: StatusData? = null

    /**
     * Result order is full name, then the mobile number if present, then the e-mail, giving two or
     * three entries; the e-mail is added even when null. For example, a mobile number of "0044123"
     * becomes "+44123".
     */
    private fun getContactDetails(res: ProfileRes?): ArrayList<String?> {
        val contactDetails = arrayListOf<String?>()
        contactDetails.add("${res!!.firstName} ${res.lastName}")

        if (res.mobileNumber.isNullOrEmpty().not()) {
            // Numbers stored with the "00" international prefix are shown with "+"
            if (res.mobileNumber.startsWith("00")) {
                contactDetails.add(
                    "+" +
                            res.mobileNumber!!.substring(2)
                )
            } else {
                contactDetails.add(res.mobileNumber)
            }
        }
        contactDetails.add(res.emailId)
        return contactDetails
    }

    /**
     * Yes tries to navigate to personal details; if navigation throws, the exception is sent to
     * Crashlytics and the dialog is dismissed. No only dismisses the dialog.
     */
    private fun showConfirmationDialog() {
        var show: ConfirmationDialog = ConfirmationDialog(
            context,
            ProfileApp.mainAppContext.getString(R.string.complete_profile_message),
            ProfileApp.mainAppContext.getString(R.string.alert_title),
            ProfileApp.mainAppContext.getString(R.string.yes),
            ProfileApp.mainAppContext.getString(R.string.no)
        )
        show.setCallback(object : ConfirmationDialog.ConfirmationCallcack {
            override fun onConfirm() {
                try {
                    Navigation.findNavController(binding.root)
                        .navigate(R.id.action_profileScreen_to_personalDetails);
                } catch (ex: Exception) {
                    ex.message?.let { FirebaseCrashlytics.getInstance().log(it) }
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    show.dismiss()
                }
            }

            override fun onCancel() {
                show.dismiss()
            }

        })
        // A transparent window background leaves only the dialog layout's own background visible.
        show.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        show.show()
    }

    /**
     * The sheet receives the share response through its arguments under the
     * "SHARE_REFERRAL_RESPONSE" key.
     */
    private fun createShareDialog(response: ShareContentResponse): ShareReferralBottomSheet {
        val bundle = Bundle()
        bundle.putParcelable("SHARE_REFERRAL_RESPONSE", response)
        val shareDialog = ShareReferralBottomSheet()
        shareDialog.arguments = bundle
        return shareDialog
    }

    /**
     * SUCCESS results are split by apiTypeStatus, and other success types are ignored.
     * SET_NOTIF_COUNT also carries share content. Any other status shows response.data as text in
     * a single-button alert.
     */
    private fun observeShareResponse() {
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        viewModel.apiResponse.observe(viewLifecycleOwner) { response: Resource ->
            when (response.status) {
                Status2.SUCCESS -> {
                    when (response.apiTypeStatus) {
                        Status2.GET_MESSAGE -> {
                            shareContentResponse = response.data as ShareContentResponse
                        }
                        Status2.VIEW_PROFILE_API -> {
                            profileResponse = response.data as ProfileRes
                            // The session is read, updated with the new names and saved back, so
                            // the stored session reflects the latest profile.
                            PrefManager.INSTANCE.getUserSession().run {
                                setFirstName(profileResponse!!.firstName)
                                setLastName(profileResponse!!.lastName)
                                PrefManager.INSTANCE.saveUserSession(this)
                            }
                        }
                        else -> {
                        }
                    }
                }
                Status2.SET_NOTIF_COUNT -> {
                    shareContentResponse = response.data as ShareContentResponse
                }
                else -> {
                    SingleDialogHelper.showSingleButtonDialogFromView(
                        binding.root,
                        response.data.toString(),
                        ProfileApp.mainAppContext.getString(R.string.alert_title),
                        ProfileApp.mainAppContext.getString(R.string.ok)
                    )
                }
            }
        }
    }


    private fun observeProfileEvent() {
        try {
            // The check uses identity (===), so a new message object that merely equals the old
            // one is still handled.
            viewModel.messageLiveData.observe(viewLifecycleOwner) { event ->
                if (event === handledMessage) return@observe
                when (event.status) {
                    // If profileResponse is still null at this point, getContactDetails hits its
                    // non-null assertion on res.
                    Status2.WRITE_TO_US -> {
                        // Without an e-mail on file the user is asked to complete the profile first
                        if (viewModel.emailText.value.isNullOrEmpty()) {
                            showConfirmationDialog()
                        } else {
                            val contactDetails: ArrayList<String?> =
                                getContactDetails(profileResponse)
                            val action =
                                ProfileScreenDirections.actionProfileScreenToNavWrite(
                                    contactDetails.toTypedArray()
                                )
                            Navigation.findNavController(binding.actionText)
                                .navigate(action)
                        }
                    }

                    // event.data must be a String; an empty string selects the placeholder branch
                    // of loadProfileImage.
                    Status2.PROFILE_PIC -> {
                        loadProfileImage(
                            binding.avatarImage,
                            event.data as String
                        )
                    }

                    Status2.NO_INTERNET ->
                        SingleDialogHelper.showSingleButtonDialogFromView(
                            binding.root,
                            ProfileApp.mainAppContext.getString(R.string.no_internet),
                            ProfileApp.mainAppContext.getString(R.string.alert_title),
                            ProfileApp.mainAppContext.getString(R.string.ok)
                        )

                    else -> {
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * showNow commits the sheet synchronously, so isAdded is already true on a quick second tap
     * and no second sheet is stacked. If no share content has arrived yet, the non-null assertion
     * throws inside the try, and nothing is shown.
     */
    private fun showShareDialog() {
        try {
            // A new dialog is built only when no earlier one is still added.
            if (shareDialog?.isAdded != true) {
                shareDialog = createShareDialog(shareContentResponse!!)
                shareDialog?.showNow(
                    requireActivity().supportFragmentManager,
                    shareDialog!!.tag
                )
            }
        } catch (e: Exception) {
        }
    }

    private fun onShareClick(view: View) {
        ScreenEventLogger.logScreenEvent(
            AnalyticsKey.my_profile,
            AnalyticsKey.share_click,
            javaClass.name
        )
        showShareDialog()
    }

    private fun onPersonalDetailsClick(view: View) {
        val eventAttributes= mutableMapOf<String,String>()
        // A missing completion value is recorded as an empty string rather than dropping the
        // attribute.
        eventAttributes.put(AnalyticsKey.profile_completion_percentage.toString(),profileResponse?.profileCompleted?:"")
        ScreenEventLogger.logScreenEvent(
            AnalyticsKey.my_profile,
            AnalyticsKey.personal_detail_click,
            ProfileScreen::class.java.name,eventAttributes.toMap()
        )
        this.view?.let {
            Navigation.findNavController(it).navigate(R.id.action_profileScreen_to_personalDetails)
        }

    }

    /**
     * Logs the same event key and attribute as onPersonalDetailsClick and navigates to the same
     * destination.
     */
    private fun onProfileCompletionClick(view: View) {
        val eventAttributes= mutableMapOf<String,String>()
        eventAttributes.put(AnalyticsKey.profile_completion_percentage.toString(),profileResponse?.profileCompleted?:"")
        ScreenEventLogger.logScreenEvent(
            AnalyticsKey.my_profile,
            AnalyticsKey.personal_detail_click,
            ProfileScreen::class.java.name,eventAttributes.toMap()

        )
        this.view?.let {
            Navigation.findNavController(it).navigate(R.id.action_profileScreen_to_personalDetails)
        }
    }

    /**
     * The activity starts only while the fragment has a view; the intent carries "fragment_name"
     * set to "address_action".
     */
    private fun onAddressClick(view: View) {
        this.view?.let {
            context!!.startActivity(
                Intent(
                    context, HomeActivity::class.java
                ).putExtra("fragment_name", "address_action")
            )
        }
    }

    /**
     * Builds the same intent as onAddressClick, so both address views lead to the same place.
     */
    private fun onAddressActionClick(view: View) {
        this.view?.let {
            context!!.startActivity(
                Intent(
                    context, HomeActivity::class.java
                ).putExtra("fragment_name", "address_action")
            )
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_profile

    /**
     * The order matters: injection must come before the factory is used, and the binding needs the
     * view model before the fetches can update bound fields. lifecycleOwner is the fragment
     * itself, not viewLifecycleOwner.
     */
    override fun setupViewModel() {
        ProfileApp.appContext.appComponent.inject(this)
        viewModel = ViewModelProviders.of(this, profileViewModelFactory).get(ProfileEditViewModel2::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Taken before the requests below, which can post a new message at once.
        handledMessage = viewModel.messageLiveData.value
        viewModel.fetchRemoteProfileOnConnectivity()
        viewModel.fetchProfileOnConnectivityCheck()
        // The view model outlives this view; if the streams are still observed when this runs,
        // the check skips re-registering to avoid duplicate handling of each emission.
        if (viewModel.apiResponse.hasObservers())
            viewModel.apiResponse.removeObservers(this)
        else
            observeShareResponse()
        if (viewModel.messageLiveData.hasObservers())
            viewModel.messageLiveData.removeObservers(this)
        else
            observeProfileEvent()
        // Runs on every view creation, so returning to this screen logs another screen view.
        AnalyticsTracker.logScreenView("Profile", ProfileScreen::class.java.simpleName)
    }


    /**
     * An empty URL removes the padding and loads with a centre crop; because the load has nothing
     * to fetch, the placeholder is shown. Any other URL gets a background, 20-pixel padding and a
     * circle crop, skips the memory cache and still uses the disk cache. Padding is always applied
     * to binding.avatarImage, whatever view is passed in.
     */
    fun loadProfileImage(view: ImageView?, pUrl: String) {
        try {
            if (pUrl == "") {
                binding.avatarImage.setPadding(0, 0, 0, 0)
                Glide.with(context!!)
                    .load(pUrl)
                    .apply(
                        RequestOptions.centerCropTransform()
                            .error(R.drawable.profile_placeholder)
                            .placeholder(R.drawable.profile_placeholder)
                            .priority(Priority.IMMEDIATE)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(view!!)
            } else {
                binding.avatarImage.setBackgroundResource(R.drawable.profile_pic_background)
                binding.avatarImage.setPadding(20, 20, 20, 20)
                Glide.with(context!!)
                    .load(pUrl)
                    .apply(
                        RequestOptions().circleCrop()
                            .placeholder(R.drawable.profile_placeholder)
                            .error(R.drawable.profile_placeholder)
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(view!!)

            }

        } catch (e: Exception) {
            // A null view or a missing context makes the non-null assertions throw; the exception
            // is only logged here.
            Logger2.logError(ProfileScreen::class.simpleName, e.message)
        }

    }

    /**
     * Maps each view to its handler: contentLayout and statusText go to personal details,
     * addressText and locationText to addresses, and iconImage to sharing.
     */
    override fun bindClickListeners() {
        binding.contentLayout.setOnClickListener { onPersonalDetailsClick(it) }
        binding.statusText.setOnClickListener { onProfileCompletionClick(it) }
        binding.addressText.setOnClickListener { onAddressClick(it) }
        binding.locationText.setOnClickListener { onAddressActionClick(it) }

        binding.iconImage.setOnClickListener { onShareClick(it) }
    }


    /**
     * Saves the context into this class's own field, which the handlers read instead of the
     * fragment's getter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        activity = requireActivity()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    /**
     * setupViewModel has to run before bindClickListeners, because the handlers read
     * viewModel-filled fields such as profileResponse.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        bindClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
