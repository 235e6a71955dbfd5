/*
 * Shows the user's personal details and routes them to PIN verification before any edit. When the
 * view is created, the view model is obtained and its observers are registered before the profile
 * load starts. A successful load is cached in profileResponse and its names are copied into the
 * stored user session. The edit click, the Write to us status and the confirmation dialog all read
 * that cached response when they navigate. Because of this, the binding must exist before
 * initViewModel and setupListeners run, and navigation does nothing useful until a profile has
 * arrived.
 */
package com.rp.profile.presentation.view.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import app.analytics.AnalyticsKey
import app.analytics.ScreenEventLogger
import app2.ProfileApp
import com.rp.profile.data.model.response.ProfileRes
import com.tt.order.core.utils.alertdialog.ConfirmationDialog
import com.tt.util.others.SingleDialogHelper
import profile.binding.ProfileFormBinding2
import app.fragment.TextFragment
import app.profile.nav.PersonalDetailsScreenDirections
import com.danbro.app.R
import app.result4.Status2
import session.PrefManager
import analytics3.AnalyticsTracker
import app.util.AppUtils
import app.profile.viewmodel.ProfileEditViewModel
import app.profile.viewmodel.ProfileViewModelFactory
import javax.inject.Inject

class PersonalDetailsScreen : TextFragment() {

    @Inject
    lateinit var profileViewModelFactory: ProfileViewModelFactory
    lateinit var personalViewModel: ProfileEditViewModel
    private lateinit var binding: ProfileFormBinding2

    private var profileResponse: ProfileRes? = null

    private var context: Context? = null

    protected fun getLayoutId(): Int = R.layout.fragment_personal_details_screen

    protected fun initViewModel() {
        // Injection has to come first because profileViewModelFactory is lateinit and is read on
        // the next line.
        ProfileApp.appContext.appComponent.inject(this)
        personalViewModel = ViewModelProviders.of(this, profileViewModelFactory
        ).get(ProfileEditViewModel::class.java)
        binding.profileModel = personalViewModel
        binding.lifecycleOwner = this
        // The activity's "source" extra is kept in PrefManager. ProfilePasswordScreen later reads
        // it to choose between password edit and edit profile after the PIN is verified.
        if (requireActivity().intent.getStringExtra("source") != null)
            PrefManager.INSTANCE.putString3("source", requireActivity().intent.getStringExtra("source"))

        // Both branches register the observer. Only observers tied to viewLifecycleOwner are
        // removed first, and only when active observers exist.
        if (personalViewModel.responseData.hasActiveObservers()) {
            personalViewModel.responseData.removeObservers(viewLifecycleOwner)
            observeProfile()
        } else {
            observeProfile()
        }
        if (personalViewModel.status.hasActiveObservers()) {
            personalViewModel.status.removeObservers(viewLifecycleOwner)
            observeUpdates()
        } else {
            observeUpdates()
        }
        // The load is started after both observers are attached, so its result reaches
        // observeProfile.
        personalViewModel.loadProfile()
        AnalyticsTracker.logScreenView("Personal Details", PersonalDetailsScreen::class.java.simpleName)
    }


    override fun setupListeners() {
        // The analytics map carries the profile completion value, or an empty string when no
        // profile has loaded yet.
        binding.zipLabel.setOnClickListener {
            // Track edit click
            val analyticsMap = mutableMapOf<String, String>(
                AnalyticsKey.profile_completion_percentage.toString() to (profileResponse?.profileCompleted ?: "")
            )

            ScreenEventLogger.logScreenEvent(
                AnalyticsKey.personal_detail,
                AnalyticsKey.edit_click,
                PersonalDetailsScreen::class.java.name,
                analyticsMap.toMap()
            )
            val isConnected = AppUtils.isConnected2(activity)

            // While connected, the click does nothing until profileResponse is set. Offline, a
            // single-button network error dialog is shown instead.
            if (isConnected) {
                profileResponse?.let { response ->
                    val action = PersonalDetailsScreenDirections.actionPersonalDetailsToProfilePassword(response)
                    Navigation.findNavController(binding.zipLabel).navigate(action)
                }
            } else {
                SingleDialogHelper.showSingleButtonDialogFromView(
                    binding.root,
                    ProfileApp.mainAppContext.getString(R.string.network_error_subtitle),
                    ProfileApp.mainAppContext.getString(R.string.ok) ,
                    ProfileApp.mainAppContext.getString(R.string.view_holding_failure)
                )
            }
        }
        // This relies on onAttach having stored the host as context, and it closes the whole
        // activity.
        binding.profileImage.setOnClickListener {
            (context as Activity).finish()
        }
    }

    private fun observeProfile() {
        // The observer is bound to the view's lifecycle, so it is removed when the view is
        // destroyed and never touches a stale binding.
        personalViewModel.responseData.observe(viewLifecycleOwner, Observer {
            // On SUCCESS the data is cast to ProfileRes and the session is rewritten with its
            // first and last name. Any other status shows data's toString as the dialog message.
            if (it!!.status == Status2.SUCCESS) {
                profileResponse = it.data as ProfileRes
                val session = PrefManager.INSTANCE.getUserSession()
                session.setFirstName(profileResponse!!.firstName)
                session.setLastName(profileResponse!!.lastName)
                PrefManager.INSTANCE.saveUserSession(session)

            }
            else{
                SingleDialogHelper.showSingleButtonDialogFromView(
                    binding.root,
                    it.data.toString(),
                    ProfileApp.mainAppContext.getString(R.string.ok) ,
                    ProfileApp.mainAppContext.getString(R.string.view_holding_failure)
                )
            }
        })
    }

    private fun observeUpdates() {
        // The view model keeps its last status; the one it holds when this view is created was
        // handled by an earlier view, so Write to us is not opened again on return.
        val handled = personalViewModel.status.value
        personalViewModel.status.observe(viewLifecycleOwner, Observer {
            // A null value is skipped, and so is the status instance captured in handled.
            if (it == null || it === handled) return@Observer
            when (it.status) {
                Status2.PROFILE_PERC -> {
                    // PROFILE_PERC carries the percentage as text, so "75" animates the ring to
                    // 75f. Text that is not a number makes toFloat throw.
                    binding.progressRing.setProgressWithAnimation((it.data as String).toFloat())
                }
                Status2.WRITE_TO_US -> {
                    // A null profile also counts as empty here, so the confirmation dialog is
                    // shown rather than navigating.
                    if(!profileResponse?.emailId.isNullOrEmpty()) {
                        val action =
                            PersonalDetailsScreenDirections.actionPersonalDetailsToNavWrite(
                                buildDisplayList(profileResponse)!!.toTypedArray()
                            )
                        Navigation.findNavController(binding.instagramLabel).navigate(action)
                    }else{
                        showConfirmationDialog()
                    }
                }
                else -> {

                }
            }
        })
    }

    /**
     * Builds the list as full name, then phone if present, then email, so it has two or three
     * entries. A "00" prefix becomes "+", so "004412345" gives "+4412345". res must be non-null,
     * and the result is never null.
     */
    private fun buildDisplayList(res: ProfileRes?): ArrayList<String>? {
        val list = ArrayList<String>()

        list.add("${res!!.firstName} ${res.lastName}")

        val phone = res.mobileNumber?.takeIf { it.isNotEmpty() }
        if (phone != null) {
            when {
                phone.startsWith("00") -> list.add("+${phone.substring(2)}")
                else -> list.add(phone)
            }
        }

        list.add(res.emailId)
        return list
    }


    /**
     * The stored context is used later for dialog strings, the dialog itself and finishing the
     * activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding is inflated first because initViewModel and setupListeners both use it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initViewModel()
        setupListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // These visibilities are reapplied on every resume, after the layout's own defaults.
        binding.titleText.visibility = View.GONE
        binding.otpView.visibility = View.VISIBLE
        binding.addressLabel.visibility = View.VISIBLE
        binding.phoneLabel.visibility = View.GONE

    }

    /**
     * Confirming navigates to the password screen with the cached profile; cancelling only
     * dismisses. Any exception while building or showing is caught and dropped.
     */
    private fun showConfirmationDialog() {
        try{
            val confirmationDialog =
                ConfirmationDialog(context, context?.getString(R.string.write_to_us), context?.getString(R.string.ok), context?.getString(R.string.email_text_info), context?.getString(R.string.cancel))
            confirmationDialog.setCallback(object : ConfirmationDialog.ConfirmationCallcack {
                override fun onConfirm() {
                    try {
                        val action =
                            PersonalDetailsScreenDirections.actionPersonalDetailsToProfilePassword(
                                profileResponse!!
                            )
                        Navigation.findNavController(binding.instagramLabel).navigate(action)

                    } catch (e: Exception) {
                        e.message
                    }
                }

                override fun onCancel() {
                    confirmationDialog.dismiss()

                }
            })
            val window: Window? = confirmationDialog.window
            // A transparent window background leaves only the dialog layout's own drawing visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            confirmationDialog.show()
        }catch (e: Exception){
            e.message
        }

    }

}
