/*
 * Runs the edit-profile form: it binds a ProfileViewModel to the layout, turns user actions into
 * view-model events and reacts to the two LiveData streams the view model emits. resultLiveData
 * carries form events such as the save click, field errors, country, city and nationality clicks
 * and picture changes, handled in handleProfileEvent. responseLiveData carries API results,
 * handled in handleUiState, which caches the country and city lists and opens the pick dialogs. A
 * new photo goes from the option menu through camera or gallery, a 1:1 crop and a confirmation
 * dialog to submitProfileImage. The shared pendingAction string records which confirmation is
 * open, so the single onConfirm and onCancel callbacks know whether to upload, delete or finish.
 */
package com.rp.profile.presentation.view.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rp.profile.core.reciproci_utils.others.DateHelper
import com.rp.profile.data.model.response.CityItem
import com.rp.profile.data.model.response.CityListResponse
import com.rp.profile.data.model.response.CountryListResponse
import com.rp.profile.data.model.response.ProfilePicRes
import com.rp.profile.data.model.response.ProfileRes
import com.rp.profile.data.model.response.ProfileUpdateRes
import com.tt.order.core.utils.alertdialog.ConfirmationDialog
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog
import com.tt.util.cropper.CropHelper
import com.tt.util.others.SingleDialogHelper

import app.analytics.AnalyticsKey
import app.analytics.ScreenEventLogger
import app2.ProfileApp
import app.fragment.TextFragment
import profile.binding.ProfileScreenBinding
import app.photo.ProfilePhotoPicker
import app.profile.nav.EditProfileDirections
import app.profile.nav.PersonalDetailsScreenArgs
import listener.ToggleListener
import permission.PermissionHelper
import session.PrefManager
import com.danbro.app.R
import app.result4.Resource
import app.result4.Status2
import app.result4.StatusData
import analytics3.AnalyticsTracker
import app.util4.KeyboardUtils
import log.Logger2
import app.util4.OidMapper
import app.profile.viewmodel.ProfileViewModel
import app.profile.viewmodel.ProfileViewModelFactory

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

import javax.inject.Inject

/**
 * Implements TextWatcher for its own input fields and both dialog callback interfaces, so every
 * dialog that is given this fragment as its callback reports to the same onConfirm and onCancel.
 */
class EditProfileScreen() : TextFragment(), TextWatcher,
    ConfirmationDialog.ConfirmationCallcack, SingleButtonConfirmationDialog.ConfirmationCallcack {

    /**
     * Profile being edited. initialize sets it from the navigation arguments, a VIEW_PROFILE_API
     * result replaces it, and onTextChanged writes typed values back into it.
     */
    private lateinit var profileResponse: ProfileRes
    /**
     * The fragment's own copy of the attached context, set in onAttach. The many context!! calls
     * rely on the fragment being attached.
     */
    private var context: Context? = null
    lateinit var camera: ProfilePhotoPicker
    /**
     * Becomes true once onCreateView reuses an existing binding; initialize then skips the country
     * prefetch.
     */
    private var viewRecreated = false
    /**
     * Cached country list. When it is set, country and nationality clicks open the dialog straight
     * away instead of starting a new fetch.
     */
    private var countryModel: CountryListResponse? = null
    /**
     * Set only by a CITY_LIST result. onCitySelected reads it, so the city dialog must come from
     * that result first.
     */
    private lateinit var cityModel: CityListResponse
    private var dataChanged: Boolean = false
    /**
     * Cropped image URI, set in onCropResult. The upload in onConfirm and the upload success
     * branch of handleUiState both read it.
     */
    private lateinit var mUri: Uri
    @Inject
    lateinit var profileViewModelFactory: ProfileViewModelFactory
    private var binding: ProfileScreenBinding? = null
    lateinit var viewModel: ProfileViewModel
    /**
     * Whether a picture is shown; showPhotoOptions uses it to decide whether to offer delete.
     */
    private var photoChanged: Boolean = false
    /**
     * -1 means no city, or no country, has been picked in this session.
     */
    private var cityId: Int? = -1
    private var nationalityId: Int? = -1
    /**
     * Names the confirmation that is open: "Upload_Photo", "Delete_Photo", "Update_Profile" or
     * empty. onConfirm, onCancel and onOkClick read it.
     */
    private var pendingAction: String = ""
    /**
     * Localized label of the source chosen before a permission request, so the permission callback
     * knows whether to open the camera or the gallery.
     */
    private var imageSource: String = ""

    /**
     * Request codes that onActivityResult compares with the incoming requestCode, plus the code
     * passed to the permission request.
     */
    private val CAMERA_PERMISSION_REQUEST_CODE = 606
    private val GALLERY_REQUEST_CODE = 300
    private val CAMERA_REQUEST_CODE = 301

    /**
     * The cancel button closes the whole host activity, not only this fragment.
     */
    private fun finishOnBackClick(view: View) {
        requireActivity().finish()
    }

    /**
     * Opens the date picker only when the profile's dobUpdate is true; false or null leaves the
     * date as it is.
     */
    private fun onDobClick(view: View) {
        if (profileResponse.dobUpdate == true) {
            DateHelper.showDatePicker(context) { selectedDate ->
                setDobText(selectedDate)
            }
        }
    }

    private fun setDobText(text: String) {
        binding!!.subtitleText.setText(text)
    }

    private fun onGenderClick(view: View) {
        showGenderPicker(binding!!.genderRow)
    }

    private fun onPhotoClickFirst(view: View) {
        showPhotoOptions()
    }

    private fun onPhotoClickSecond(view: View) {
        showPhotoOptions()
    }

    private fun onPhotoClickThird(view: View) {
        showPhotoOptions()
    }

    /**
     * An empty list shows an error confirmation instead of an empty dialog.
     */
    private fun showCityDialog(cityList: List<CityItem>) {
        if (cityList.size > 0) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)
            builder.setTitle(getString(R.string.city_dialog_title))
            val adapter = buildCityAdapter(cityList)
            builder.setAdapter(adapter) { dialog, which -> onCitySelected(adapter, dialog, which) }
            builder.show()
        } else {
            showConfirmationDialog(getString(R.string.no_city_found))
        }
    }

    /**
     * Shows the picked name and stores the id of the item at index which. That index is used both
     * in the adapter and in cityModel.cityList, so both lists must share one order, as
     * buildCityAdapter makes them. Exceptions, such as cityModel not yet set or an index out of
     * range, are logged and the pick is dropped.
     */
    private fun onCitySelected(adapter: ArrayAdapter<String>, dialog: DialogInterface, which: Int) {
        try {
            viewModel.cityText.setValue(adapter.getItem(which))
            val selectedCity = cityModel.cityList[which]
            dataChanged = true

            if (viewModel.cityText.value == selectedCity.cityName) {
                cityId = selectedCity.cityId
                viewModel.cityId.setValue(cityId)
            } else {
                for (city in cityModel.cityList) {
                    if (viewModel.cityText.value == city.cityName) {
                        cityId = selectedCity.cityId
                        viewModel.cityId.setValue(cityId)
                    }
                }
            }
        } catch (ex: Exception) {
            Logger2.logError("EditProfile", ex.message)
        }
    }

    /**
     * isCountry picks the title and, through onCountrySelected, decides whether the pick fills
     * country of residence or nationality.
     */
    private fun showCountryDialog(_countryModel: CountryListResponse, isCountry: Boolean) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)

        if (isCountry) {
            builder.setTitle(context?.getString(R.string.country_dialog_title))
        } else {
            builder.setTitle(context?.getString(R.string.nationality_dialog_title))
        }

        val nationalityString = buildCountryAdapter(_countryModel)
        builder.setAdapter(nationalityString
        ) { dialog, which ->
            onCountrySelected(isCountry, nationalityString, _countryModel, dialog, which)
        }
        builder.show()
    }

    /**
     * For a country pick, the city text is cleared, so a city must be picked again after the
     * country changes. nationalityId keeps the picked country's id for the next city lookup. A
     * nationality pick changes only the view model's nationality fields.
     */
    private fun onCountrySelected(isCountry: Boolean, nationalityString: ArrayAdapter<String>, countryModel: CountryListResponse, dialog: DialogInterface, which: Int) {
        try {
            dataChanged = true
            if (isCountry) {
                // Handle country selection
                viewModel.countryText.setValue(nationalityString.getItem(which))
                viewModel.cityText.setValue("")
                val selectedCountry = countryModel.countryList[which]

                if (viewModel.countryText.value == selectedCountry.countryName) {
                    nationalityId = selectedCountry.countryId
                    viewModel.countryId.setValue(nationalityId)
                } else {
                    for (country in countryModel.countryList) {
                        if (viewModel.countryText.value == country.countryName) {
                            nationalityId = country.countryId
                            viewModel.countryId.setValue(nationalityId)
                        }
                    }
                }
            } else {
                // Handle nationality selection
                viewModel.nationalityText.setValue(nationalityString.getItem(which))
                val selectedNationality = countryModel.countryList[which]

                if (viewModel.nationalityText.value == selectedNationality.countryName) {
                    viewModel.nationalityId.setValue(selectedNationality.countryId)
                } else {
                    for (country in countryModel.countryList) {
                        if (viewModel.nationalityText.value == country.countryName) {
                            viewModel.nationalityId.setValue(country.countryId)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Logger2.logError("EditProfile", ex.message)
        }
    }

    /**
     * Its OK button only dismisses the dialog and never reaches this fragment's onConfirm, so
     * pendingAction is left as it is. Colour 0 makes the window background transparent.
     */
    private fun showSingleButtonDialog(msg: String) {

        val dialog = SingleButtonConfirmationDialog(
            context,
            ProfileApp.mainAppContext.getString(R.string.dialogTitle),
            msg,
            ProfileApp.mainAppContext.getString(R.string.ok)
        ).apply {
            setCallback { dismissDialog(this) }
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
        dialog.show()

    }

    private fun dismissDialog(confirmationDialog: SingleButtonConfirmationDialog) {
        confirmationDialog.dismiss()
    }

    /**
     * Unlike showSingleButtonDialog, OK here goes to this fragment's onConfirm, which calls
     * onOkClick. The caller sets pendingAction to "Update_Profile" first, so that OK finishes the
     * activity.
     */
    private fun showUpdateSuccessDialog(msg: String) {

        val dialog = SingleButtonConfirmationDialog(
            context,
            ProfileApp.mainAppContext.getString(R.string.dialogTitle),
            msg,
            ProfileApp.mainAppContext.getString(R.string.ok)
        ).apply {
            setCallback(this@EditProfileScreen)
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
        dialog.show()

    }

    /**
     * Sets pendingAction before the dialog is shown, so that OK in onConfirm uploads the image at
     * mUri.
     */
    private fun showUploadConfirmation() {
        pendingAction = "Upload_Photo"

        val dialog = ConfirmationDialog(
            context,
            ProfileApp.mainAppContext.getString(R.string.upload_photo_confirmation),
            ProfileApp.mainAppContext.getString(R.string.ok),
            ProfileApp.mainAppContext.getString(R.string.confirmation),
            ProfileApp.mainAppContext.getString(R.string.cancel_button)
        ).apply {
            setCallback(this@EditProfileScreen)
            window?.setBackgroundDrawable(ColorDrawable(0))
        }

        dialog.show()
    }

    /**
     * Clears pendingAction, so OK or cancel on this error dialog starts no upload, delete or
     * finish.
     */
    private fun showConfirmationDialog(msg: String) {
        pendingAction = ""

        val dialog = ConfirmationDialog(
            context,
            msg,
            ProfileApp.mainAppContext.getString(R.string.ok),
            ProfileApp.mainAppContext.getString(R.string.error),
            ProfileApp.mainAppContext.getString(R.string.cancel_button)
        ).apply {
            setCallback(this@EditProfileScreen)
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
        dialog.show()

    }

    /**
     * Item order matches cityList, and the index-based lookup in onCitySelected depends on that.
     */
    private fun buildCityAdapter(cityList: List<CityItem>): ArrayAdapter<String> {
        val adapter = ArrayAdapter<String>(context!!, android.R.layout.select_dialog_item)
        for (city in cityList) {
            adapter.add(city.cityName)
        }
        return adapter
    }

    /**
     * Item order matches countryList, which onCountrySelected indexes with the same position.
     */
    private fun buildCountryAdapter(countryModel: CountryListResponse): ArrayAdapter<String> {
        val adapter = ArrayAdapter<String>(context!!, android.R.layout.select_dialog_item)
        for (country in countryModel.countryList) {
            adapter.add(country.countryName)
        }
        return adapter
    }

    /**
     * Makes the root focusable and gives it focus so that its key listener receives the back key.
     * onResume runs this again each time.
     */
    private fun setupKeyListener() {
        binding!!.root.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this@EditProfileScreen::onKeyBack)
        }
    }

    /**
     * Finishes the activity when the back key is released (ACTION_UP) and consumes the event.
     * Other keys, and the key-down event, return false and pass on.
     */
    private fun onKeyBack(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            requireActivity().finish()
            return true
        }
        return false
    }

    private fun observeProfileEvents() {
        // The view model keeps its last event; the one it holds when this view is created was
        // handled by an earlier view, so it is not run again (it would reopen edit mobile on back
        // or resend the update after a rotation).
        val handled = viewModel.resultLiveData.value
        viewModel.resultLiveData.observe(viewLifecycleOwner) { event ->
            if (event == null || event === handled) return@observe
            handleProfileEvent(event)
        }

    }

    /**
     * Hides the keyboard, then acts on the event's status; statuses not listed here are ignored.
     */
    private fun handleProfileEvent(
        event: StatusData) {
        KeyboardUtils.hideKeyboard(context)

        when (event.status) {
            Status2.NEXT_CLICK -> {
                viewModel.cityVisibility.setValue(View.GONE)
                // Arguments are positional, so their order decides which form field the view model
                // receives as each value.
                viewModel.updateProfile(
                    binding!!.secondInput.text.toString(),
                    binding!!.codeInput.text.toString(),
                    binding!!.subtitleText.text.toString(),
                    binding!!.labelText.text.toString(),
                    binding!!.firstInput.text.toString(),
                    binding!!.hintText.text.toString(),
                    binding!!.errorText.text.toString(),
                    binding!!.actionText.text.toString(),
                    binding!!.titleText.text.toString(),
                    binding!!.emailInput.text.toString()
                )
                // Analytics record only whether each field is filled ("YES" or "NO"), plus the
                // completion value or an empty string. A LinkedHashMap keeps the keys in insertion
                // order.
                val params = LinkedHashMap<String, String>()
                params[AnalyticsKey.profile_completion_percentage.toString()] =
                    profileResponse.profileCompleted ?: ""
                params[AnalyticsKey.first_name.toString()] =
                    if (binding!!.secondInput.text.isNullOrEmpty()) "NO" else "YES"
                params[AnalyticsKey.last_name.toString()] =
                    if (binding!!.codeInput.text.isNullOrEmpty()) "NO" else "YES"
                params[AnalyticsKey.date_of_birth.toString()] =
                    if (binding!!.subtitleText.text.isNullOrEmpty()) "NO" else "YES"
                params[AnalyticsKey.email_id.toString()] = if (binding!!.firstInput.text
                        .isNullOrEmpty()
                ) "NO" else "YES"
                params[AnalyticsKey.mobile_numer.toString()] = if (binding!!.hintText.text
                        .isNullOrEmpty()
                ) "NO" else "YES"
                params[AnalyticsKey.gender_type.toString()] = if (binding!!.labelText.text
                        .isNullOrEmpty()
                ) "NO" else "YES"
                params[AnalyticsKey.country_name.toString()] = if (binding!!.errorText.text
                        .isNullOrEmpty()
                ) "NO" else "YES"
                params[AnalyticsKey.city_name.toString()] = if (binding!!.titleText.text
                        .isNullOrEmpty()
                ) "NO" else "YES"
                params[AnalyticsKey.country_of_recidency.toString()] =
                    if (binding!!.actionText.text.isNullOrEmpty()) "NO" else "YES"
                params[AnalyticsKey.home_address.toString()] = if (binding!!.emailInput.text
                        .isNullOrEmpty()
                ) "NO" else "YES"

                ScreenEventLogger.logScreenEvent(
                    AnalyticsKey.edit_profile,
                    AnalyticsKey.update_profile_click,
                    EditProfileScreen::class.java.getName(),
                    params.toMap()
                )
            }

            // Each error status sets one view model visibility flag to VISIBLE and, for some, sets
            // a message from event.data. The status-to-flag pairing is fixed here, and
            // hideErrorViews resets every flag.
            Status2.ON_SHOW_ERROR -> {
                viewModel.cityVisibility.setValue(View.VISIBLE)
                viewModel.genderHint.setValue(event.data.toString())
            }

            Status2.ON_FN_ERROR -> {
                viewModel.countryVisibility.setValue(View.VISIBLE)
                viewModel.countryInput.setValue(event.data.toString())
            }

            Status2.ON_LN_ERROR -> {
                viewModel.nationalityVisibility.setValue(View.VISIBLE)
                viewModel.nationalityInput.setValue(event.data.toString())
            }

            Status2.DOB_ERROR -> {
                viewModel.mobileVisibility.setValue(View.VISIBLE)
                viewModel.photoHint.setValue(event.data.toString())
            }

            Status2.GEN_ERROR -> {
                viewModel.mobileVisibility.setValue(View.VISIBLE)
                viewModel.photoHint.setValue(event.data.toString())
            }

            Status2.EMAIL_ERROR -> viewModel.emailVisibility.setValue(View.VISIBLE)
            Status2.MOBILE_ERROR -> viewModel.dobVisibility.setValue(View.VISIBLE)
            Status2.NATIONALITY_ERROR -> viewModel.genderVisibility.setValue(View.VISIBLE)
            Status2.COUNTRY_ERROR -> viewModel.nameVisibility.setValue(View.VISIBLE)
            Status2.CITY_ERROR -> viewModel.addressVisibility.setValue(View.VISIBLE)
            Status2.SUCCESS -> hideErrorViews()

            // Uses the cached list if there is one, otherwise fetches it. The dialog is then shown
            // from the COUNTRY_NATIONALITY result in handleUiState when viewModel.editMode is set.
            Status2.COUNTRY_CLICK -> {
                KeyboardUtils.hideKeyboard(context)
                countryModel?.let {
                    showCountryDialog(it, true)
                } ?: viewModel.fetchCountriesAndNationality(true, true)
            }

            Status2.CITY_CLICK -> {
                KeyboardUtils.hideKeyboard(context)
                // Lets the CITY_LIST result in handleUiState open the city dialog; that branch
                // resets the flag once the dialog is shown.
                viewModel.editMode = true

                // The country for the city list is chosen in this order: the id picked in this
                // session, then the view model's country id, then the profile's countryOid. If
                // none of these is set, the user is asked to pick a country first.
                if (nationalityId != -1) {
                    // Example: after a country with id 12 is picked in this session, nationalityId
                    // is 12, and the city list for 12 is fetched even if the profile names another
                    // country.
                    viewModel.fetchCityList(nationalityId!!)
                } else if (viewModel.countryId.value != null && viewModel.countryId.value != -1) {
                    viewModel.fetchCityList(viewModel.countryId.value!!)
                } else if (profileResponse.countryOid != null) {
                    // countryOid is mapped through OidMapper to the id that fetchCityList takes.
                    viewModel.fetchCityList(OidMapper.map(profileResponse.countryOid))
                } else {
                    showConfirmationDialog(
                        ProfileApp.mainAppContext.getString(R.string.select_country1)
                    )
                }
            }

            Status2.NATIONALITY_CLICK -> {
                KeyboardUtils.hideKeyboard(context)
                countryModel?.let {
                    showCountryDialog(it, false)
                } ?: viewModel.fetchCountriesAndNationality(true, false)
            }

            // event.data must be a String image location; the cast throws for any other type.
            Status2.PROFILE_PIC -> {
                photoChanged = true
                loadImage(binding!!.iconClose, event.data as String)
            }

            // Clears the errors, then opens edit mobile with the current profile as a navigation
            // argument.
            Status2.MOBILE_CLICK -> {
                hideErrorViews()
                val action = EditProfileDirections.toEditMobile(profileResponse)
                Navigation.findNavController(binding!!.root).navigate(action)
            }

            // The no-internet dialog is anchored to the root view.
            Status2.NO_INTERNET -> {
                SingleDialogHelper.showSingleButtonDialogFromView(
                    binding!!.root,
                    getString(R.string.no_internet),
                    ProfileApp.mainAppContext.getString(R.string.ok),
                    ProfileApp.mainAppContext.getString(R.string.error)
                )
            }

            else -> {
            }

        }
    }

    private fun observeUiState() {
        viewModel.responseLiveData.observe(viewLifecycleOwner) { state ->
            handleUiState(state)
        }
    }

    /**
     * Every branch stops the loader with setLoaderState(false, false) before it uses the result.
     * apiTypeStatus tells which request succeeded and decides how state.data is cast.
     */
    private fun handleUiState(state: Resource) {
        KeyboardUtils.hideKeyboard(context)
        when (state.status) {
            Status2.SUCCESS -> {
                // The server's stored path goes into photoPath, while the preview loads the local
                // cropped mUri.
                if (state.apiTypeStatus == Status2.UPLOAD_PROFILE_IMAGE) {
                    val shareResponse = state.data as ProfilePicRes
                    viewModel.setLoaderState(false, false)
                    viewModel.photoPath.setValue(shareResponse.photoPath)
                    loadImage(binding!!.iconClose, mUri.toString())
                    photoChanged = true
                    showSingleButtonDialog(getString(R.string.photo_uploaded))
                } else if (state.apiTypeStatus == Status2.COUNTRY_NATIONALITY) {
                    countryModel = state.data as CountryListResponse
                    viewModel.setLoaderState(false, false)

                    // The list is cached even when no dialog opens, as happens after the initial
                    // prefetch. viewModel.fromRefresh decides whether the dialog works in country
                    // or nationality mode.
                    if (viewModel.editMode) {
                        countryModel?.let {
                            showCountryDialog(it, viewModel.fromRefresh)
                        }
                    }
                } else if (state.apiTypeStatus.equals(Status2.CITY_LIST)) {
                    cityModel = state.data as CityListResponse
                    viewModel.setLoaderState(false, false)

                    if (viewModel.editMode) {
                        viewModel.editMode = false
                        showCityDialog(cityModel.cityList)
                    }
                } else if (state.apiTypeStatus.equals(Status2.UPDATE_PROFILE_API)) {
                    val response = state.data as ProfileUpdateRes
                    viewModel.setLoaderState(false, false)
                    pendingAction = "Update_Profile"
                    showUpdateSuccessDialog(getString(R.string.profile_saved))
                    // A returned access token, if not empty, replaces the one in the saved
                    // session; profileCompleted is saved either way.
                    if (!response.accessToken.isNullOrEmpty()) {
                        val userSession = PrefManager.INSTANCE.userSession
                        userSession.setAccessToken(response.accessToken)
                        PrefManager.INSTANCE.saveUserSession(userSession)
                    }
                    PrefManager.INSTANCE.putString3("profileCompleted", response.profileCompleted)
                } else if (state.apiTypeStatus.equals(Status2.VIEW_PROFILE_API)) {
                    profileResponse = state.data as ProfileRes
                    viewModel.setLoaderState(false, false)

                    // The form is rebound only when mobileNumber is present.
                    if (profileResponse.mobileNumber != null) {
                        viewModel.bindProfileResponse(profileResponse)
                    }
                } else if (state.apiTypeStatus.equals(Status2.REMOVE_IMAGE)) {
                    // Removal confirmed by the server: the placeholder is shown and photoChanged
                    // is cleared, so the photo menu drops the delete option.
                    viewModel.setLoaderState(false, false)
                    photoChanged = false
                    binding!!.iconClose.setImageDrawable(ProfileApp.mainAppContext.resources.getDrawable(
                        R.drawable.profile_placeholder)
                    )
                }
            }
            // All three failure kinds show the text of state.data in a dialog whose OK only
            // dismisses it.
            Status2.FAIL, Status2.AUTH_FAIL, Status2.FAIL_400 -> {
                viewModel.setLoaderState(false, false)
                showSingleButtonDialog(state.data.toString())
            }

            else -> Unit
        }
    }

    /**
     * Stores the cropped URI for onConfirm, then asks before uploading.
     */
    private fun onCropResult(cropResult: CropHelper.CropResult) {
        mUri = cropResult.uri
        showUploadConfirmation()
    }

    /**
     * Sets pendingAction so that OK in onConfirm clears the photo path and shows the placeholder.
     */
    private fun showDeleteConfirmation() {
        pendingAction = "Delete_Photo"

        val dialog = ConfirmationDialog(
            context,
            ProfileApp.mainAppContext.getString(R.string.delete_photo_confirmation),
            ProfileApp.mainAppContext.getString(R.string.ok),
            ProfileApp.mainAppContext.getString(R.string.confirmation),
            ProfileApp.mainAppContext.getString(R.string.cancel_button)
        ).apply {
            setCallback(this@EditProfileScreen)
            window?.setBackgroundDrawable(ColorDrawable(0))
        }

        dialog.show()
    }


    /**
     * Requests the camera permission with CAMERA_PERMISSION_REQUEST_CODE for both camera and
     * gallery picks. Once it is granted, the source remembered in imageSource is opened.
     */
    private fun requestCameraPermission() {
        PermissionHelper().request(context as Activity, object : ToggleListener() {

            override fun onReset() {
                super.onReset()
            }

            override fun onToggled(cameraPermissionRequest: Boolean) {
                if (cameraPermissionRequest) {
                    // Compares imageSource with the localized R.string.camera text ignoring case,
                    // the value stored when take photo was picked; any other value, such as the
                    // gallery label, opens the gallery.
                    if (imageSource.equals(
                            other = getString(R.string.camera),
                            ignoreCase = true
                        )
                    ) camera.openCamera(context!!) else camera.openGallery()
                }
                return
            }

        }, true, CAMERA_PERMISSION_REQUEST_CODE)
    }

    // Function to show the photo options dialog
    private fun showPhotoOptions() {
        // The handlers match options by label text, not by position, so the same comparisons work
        // for both the four-item and the three-item lists.
        val lArrayOptions = arrayOf<CharSequence>(
            getString(R.string.take_photo),
            getString(R.string.choose_photo),
            getString(R.string.delete_photo),
            getString(R.string.cancel)
        )

        val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)

        // The menu is not cancelable, so it closes only through an option, and every option
        // dismisses it.
        if (photoChanged) {
            // If a photo is set, show dialog with delete option
            builder.setCancelable(false).setItems(lArrayOptions) { dialog: DialogInterface?, which: Int ->
                onPhotoOptionSelected(lArrayOptions, dialog, which)
            }
        } else {
            // If no photo is set, show dialog without delete option
            val lArrayOptions2 = arrayOf<CharSequence>(
                getString(R.string.take_photo),
                getString(R.string.choose_photo),
                getString(R.string.cancel)
            )
            builder.setCancelable(false).setItems(lArrayOptions2) { dialog: DialogInterface?, which: Int ->
                onPhotoOptionSelectedNoDelete(lArrayOptions2, dialog, which)
            }
        }

        builder.show()
    }

    // Function to handle photo option selection when delete is available
    private fun onPhotoOptionSelected(lArrayOptions: Array<CharSequence>, dialog: DialogInterface?, which: Int) {
        // If permission is already granted, the picker opens at once. Otherwise the choice is
        // saved in imageSource, and requestCameraPermission opens the picker after the grant.
        if (lArrayOptions[which] == getString(R.string.take_photo)) {
            if (PermissionHelper.check(context)) {
                camera.openCamera(context!!)
            } else {
                imageSource = getString(R.string.camera)
                requestCameraPermission()
            }

            dialog!!.dismiss()
        } else if (lArrayOptions[which] == getString(R.string.choose_photo)) {
            if (PermissionHelper.check(context)) {
                camera.openGallery()
            } else {
                imageSource = getString(R.string.gallery)
                requestCameraPermission()
            }

            dialog!!.dismiss()
        } else if (lArrayOptions[which] == getString(R.string.delete_photo)) {
            showDeleteConfirmation()

            dialog!!.dismiss()
        } else if (lArrayOptions[which] == getString(R.string.cancel)) {
            dialog!!.dismiss()
        }
    }

    // Function to handle photo option selection when delete is not available
    private fun onPhotoOptionSelectedNoDelete(lArrayOptions2: Array<CharSequence>, dialog: DialogInterface?, which: Int) {
        // Same flow as onPhotoOptionSelected, without the delete branch.
        if (lArrayOptions2[which] == getString(R.string.take_photo)) {
            if (PermissionHelper.check(context)) {
                camera.openCamera(context!!)
            } else {
                imageSource = getString(R.string.camera)
                requestCameraPermission()
            }

            dialog!!.dismiss()
        } else if (lArrayOptions2[which] == getString(R.string.choose_photo)) {
            if (PermissionHelper.check(context)) {
                camera.openGallery()
            } else {
                imageSource = getString(R.string.gallery)
                requestCameraPermission()
            }

            dialog!!.dismiss()
        } else if (lArrayOptions2[which] == getString(R.string.cancel)) {
            dialog!!.dismiss()
        }
    }


    /**
     * The first and last name inputs get the same character rules through two identical filter
     * functions.
     */
    private fun setupInputFilters() {
        binding!!.secondInput.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                filterNameInput(source, start, end, dest, dstart, dend)
            }
        )

        binding!!.codeInput.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                filterNameInputAlt(source, start, end, dest, dstart, dend)
            }
        )
    }

    /**
     * Called for each insertion, with the inserted text in source. Returning source keeps it, a
     * shorter string replaces it and "" drops it. Examples: "O'Neil" is kept; pasted "Ann 2"
     * contains a digit and becomes "Ann", because digits and spaces are removed; "A-B" matches no
     * rule and is dropped.
     */
    private fun filterNameInput(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // If the input is empty, allow it
        if (source == "") return source

        // Allow only alphabetic characters and specific symbols
        return when {
            Regex("[a-zA-Z' ]+").matches(source.toString()) -> source

            // Allow Arabic characters and some symbols
            Regex("[[\u0600-\u065f\u066a-\u06ef\u06fa-\u06ff'] ]+").matches(source.toString()) -> source

            // Strip Arabic and standard digits and spaces from input containing digits
            Regex("[\u0660-\u06690-9]+").containsMatchIn(source.toString()) -> {
                Regex("[\u0660-\u06690-9 ]").replace(source.toString(), "")
            }

            else -> ""
        }
    }
    /**
     * Same rules as filterNameInput, applied to the second name field.
     */
    private fun filterNameInputAlt(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // If the input is empty, allow it
        if (source == "") return source

        // Allow only alphabetic characters and specific symbols
        return when {
            Regex("[a-zA-Z' ]+").matches(source.toString()) -> source

            // Allow Arabic characters and some symbols
            Regex("[[\u0600-\u065f\u066a-\u06ef\u06fa-\u06ff'] ]+").matches(source.toString()) -> source

            // Strip Arabic and standard digits and spaces from input containing digits
            Regex("[\u0660-\u06690-9]+").containsMatchIn(source.toString()) -> {
                Regex("[\u0660-\u06690-9 ]").replace(source.toString(), "")
            }

            else -> ""
        }
    }


    /**
     * Loads the string location pUrl into view with centre crop, the placeholder both while
     * loading and on error, immediate priority, no animation and full disk caching. Any exception,
     * such as a missing context or view, is caught and the view is left as it was.
     */
    fun loadImage(view: ImageView?, pUrl: String) {
        try {
            val requestBuilder = Glide.with(context!!)
                .load(pUrl)
            val placeholder = R.drawable.profile_placeholder
            val requestOptions = com.bumptech.glide.request.RequestOptions.centerCropTransform()
                .error(placeholder)
                .placeholder(placeholder)
                .priority(Priority.IMMEDIATE)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            requestBuilder
                .apply(requestOptions)
                .into(view!!)
        } catch (ex: Exception) {
        }
    }

    /**
     * Setup all listeners
     */
    override fun setupListeners() {

        // TextWatchers
        binding!!.secondInput.addTextChangedListener(this)
        // All the watchers share this fragment's onTextChanged, which works out the edited field
        // by comparing texts.
        binding!!.codeInput.addTextChangedListener(this)
        binding!!.subtitleText.addTextChangedListener(this)
        binding!!.labelText.addTextChangedListener(this)
        binding!!.firstInput.addTextChangedListener(this)
        binding!!.hintText.addTextChangedListener(this)
        binding!!.errorText.addTextChangedListener(this)
        binding!!.actionText.addTextChangedListener(this)
        binding!!.titleText.addTextChangedListener(this)
        setupEmptyHandlers()

        // Click listeners
        binding!!.hintFive.setOnClickListener { onPhotoClickFirst(it) }
        binding!!.iconEnd.setOnClickListener { onPhotoClickSecond(it) }
        binding!!.iconStart.setOnClickListener { onPhotoClickThird(it) }
        binding!!.buttonCancel.setOnClickListener { finishOnBackClick(it) }

        binding!!.dobRow.setOnClickListener { onDobClick(it) }
        binding!!.genderRow.setOnClickListener { onGenderClick(it) }
    }

    private fun setupEmptyHandlers() {
    }

    /**
     * Only indexes 0 and 1 of R.array.genders are written to labelText; any other index just
     * closes the dialog.
     */
    fun showGenderPicker(view: View) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context?.getString(R.string.select_gender))
        builder.setItems(context?.resources?.getStringArray(R.array.genders)) { dialog, which ->
            dialog.dismiss()

            when (which) {
                0 -> binding!!.labelText.text = context?.resources?.getStringArray(
                    R.array.genders)?.get(which)

                1 -> binding!!.labelText.text = context?.resources?.getStringArray(
                    R.array.genders)?.get(which)
            }
        }
        builder.show()
    }

    /**
     * Returns null until the first onCreateView inflates the layout.
     */
    fun getBinding(): ProfileScreenBinding? {
        return binding
    }


    override fun onConfirm() {
        // The success dialog's OK reaches this same callback (one onConfirm serves both dialogs).
        onOkClick()
        // For an upload, the whole cropped image is read from mUri through the content resolver,
        // and the bytes and the URI go to submitProfileImage. A failure to open or read is logged
        // and nothing is sent.
        if (pendingAction == "Upload_Photo") {
            try {
                val inputStream = context!!.contentResolver.openInputStream(mUri)
                val bytes = inputStream!!.use { readStreamToBytes(it) }
                viewModel.submitProfileImage(bytes, mUri)
            } catch (fnfe: FileNotFoundException) {
                Logger2.logError("EditProfile", fnfe.message)
            } catch (ioe: IOException) {
                Logger2.logError("EditProfile", ioe.message)
            }
        } else if (pendingAction == "Delete_Photo") {
            // Delete clears photoPath, shows the placeholder and drops the delete option from the
            // photo menu.
            viewModel.photoPath.setValue("")
            photoChanged = false
            binding!!.iconClose.setImageDrawable(ProfileApp.mainAppContext.resources.getDrawable(R.drawable.profile_placeholder))
            showSingleButtonDialog(getString(R.string.photo_removed))
        }
    }

    /**
     * Copies the stream in chunks of up to 1024 bytes until read returns -1, writing only count
     * bytes each time. Example: a 2500-byte stream might arrive as 1024, 1024 and 452 bytes,
     * giving a 2500-byte array. It does not close the stream; the use block in onConfirm does.
     */
    @Throws(IOException::class)
    fun readStreamToBytes(`is`: InputStream): ByteArray {
        val buff = ByteArrayOutputStream()
        val data = ByteArray(1024)
        var count = 0
        while ((`is`.read(data).also { count = it }) != -1) {
            buff.write(data, 0, count)
        }
        return buff.toByteArray()
    }


    /**
     * Navigates up only when pendingAction is "Profile_Edit"; any other value does nothing here.
     */
    override fun onCancel() {
        if (pendingAction == "Profile_Edit") {
            val navController = Navigation.findNavController(binding!!.buttonCancel)
            navController.navigateUp()
        }
    }

    /**
     * Finishes the host activity when the confirmed dialog was the profile-saved one.
     */
    fun onOkClick() {
        if (pendingAction == "Update_Profile") {
            val from = PrefManager.INSTANCE.getString3("source")
            if (from.length == 0) requireActivity().finish() else requireActivity().finish()
        }
    }

    /**
     * Returns layout resource id.
     */
    fun getLayoutId(): Int {
        return R.layout.fragment_edit_profile_screen
    }

    /**
     * Hides all nine field error views through the view model flags. Success, typing and opening
     * edit mobile all call it.
     */
    fun hideErrorViews() {
        viewModel.addressVisibility.setValue(View.GONE)
        viewModel.nameVisibility.setValue(View.GONE)
        viewModel.genderVisibility.setValue(View.GONE)
        viewModel.dobVisibility.setValue(View.GONE)
        viewModel.emailVisibility.setValue(View.GONE)
        viewModel.mobileVisibility.setValue(View.GONE)
        viewModel.countryVisibility.setValue(View.GONE)
        viewModel.nationalityVisibility.setValue(View.GONE)
        viewModel.cityVisibility.setValue(View.GONE)
    }

    /**
     * Main initialization logic.
     */
    override fun initialize() {
        // Inject dependencies
        ProfileApp.appContext.appComponent.inject(this)

        // Get ViewModel instance
        val mViewModel = ViewModelProviders.of(this, profileViewModelFactory).get(ProfileViewModel::class.java)
        viewModel = mViewModel

        // Setup data binding
        binding!!.viewModel = viewModel
        // Setting the lifecycle owner lets the layout's bindings follow the view model's LiveData.
        binding!!.lifecycleOwner = this

        // Setup input filters
        setupInputFilters()

        camera = ProfilePhotoPicker(this@EditProfileScreen)

        // An observer is registered only when the stream has none yet; if one exists, this
        // fragment's observers are removed instead.
        if (viewModel.resultLiveData.hasObservers()) {
            viewModel.resultLiveData.removeObservers(this)
        } else {
            observeProfileEvents()
        }
        if (viewModel.responseLiveData.hasObservers()) {
            viewModel.responseLiveData.removeObservers(this)
        } else {
            observeUiState()
        }

        // Load profile data
        profileResponse = PersonalDetailsScreenArgs.fromBundle(
            requireArguments()
        ).model

        // Without mobileNumber the form is not bound from the arguments. checkInternetForProfile
        // is called instead, and the VIEW_PROFILE_API branch of handleUiState binds the form once
        // a profile with a mobile number arrives.
        if (profileResponse.mobileNumber != null) {
            viewModel.bindProfileResponse(profileResponse)
        } else {
            viewModel.checkInternetForProfile()
        }
        // Prefetch on the first view only. The result fills countryModel, and a dialog opens only
        // if viewModel.editMode is set.
        if (!viewRecreated) viewModel.fetchCountriesAndNationality(false, false)
        AnalyticsTracker.logScreenView("Edit Profile", EditProfileScreen::class.java.getSimpleName())
    }


    /**
     * Only RESULT_OK results are handled. A gallery pick is cropped 1:1. A camera result uses the
     * picker's photoUri; when there is none and no data came back, it falls back to the image file
     * saved in the user session, shared through the FileProvider authority. The crop result leads
     * to onCropResult.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GALLERY_REQUEST_CODE) {
                if (data != null) {
                    CropHelper.activity(data.data).setAspectRatio(1, 1).start(requireActivity(), this)
                }
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                if (camera != null && camera.photoUri != null) {
                    CropHelper.activity(camera.photoUri).setAspectRatio(1, 1).start(
                        requireActivity(),
                        this
                    )
                } else if (data == null) {
                    if (PrefManager.INSTANCE.userSession
                            .getImageFile() != null
                    ) {
                        val uri: Uri = FileProvider.getUriForFile(
                            ProfileApp.mainAppContext, "com.rp.profile.com.rp.th.provider",
                            PrefManager.INSTANCE.userSession.getImageFile()
                        )
                        CropHelper.activity(uri).setAspectRatio(1, 1).start(requireActivity(), this)
                    }
                }
            } else if (requestCode == CropHelper.CROP_REQUEST_CODE) {
                val result = CropHelper.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    // onCropResult, which shows the upload confirmation, runs 500 ms later on a
                    // Handler bound to the calling thread's looper.
                    Handler().postDelayed({ onCropResult(result) }, 500L)
                }
            }
        }
    }

    /**
     * Lifecycle method for attaching context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * The binding outlives the view. When it already exists, the same root is returned and
     * initialize runs again with viewRecreated set, but listeners are not added a second time.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If already initialized, no need to recreate view
        binding?.let {
            viewRecreated = true
            initialize()
            return binding!!.root
        }
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )
        initialize()
        setupListeners()

        return binding!!.root
    }
    /**
     * Lifecycle method for resume.
     */
    override fun onResume() {
        super.onResume()
        setupKeyListener()
    }

    /**
     * count > 0 means characters were inserted, so pure deletions neither set dataChanged nor hide
     * errors. The edited field is found by comparing the hashCode of each field's text with that
     * of text, and the first field whose stored value differs is updated before the method
     * returns. Date of birth, nationality, country, city and address are written only when the
     * profile already holds a non-null value.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (count > 0) {
            dataChanged = true
            hideErrorViews()

            if (binding!!.secondInput.text.hashCode() == text.hashCode()) {
                if (!profileResponse.firstName.equals(text.toString())) {
                    profileResponse.firstName = text.toString()
                    return
                }
            }
            if (binding!!.codeInput.text.hashCode() == text.hashCode()) {
                if (!profileResponse.lastName.equals(text.toString())) {
                    profileResponse.lastName = text.toString()
                    return
                }
            }
            if (profileResponse.dateOfBirth != null) {
                if (binding!!.subtitleText.text.hashCode() == text.hashCode()) {
                    if (!profileResponse.dateOfBirth.equals(text.toString())) {
                        profileResponse.dateOfBirth = text.toString()
                        return
                    }
                }
            }
            if (binding!!.labelText.text.hashCode() == text.hashCode()) {
                if (!profileResponse.gender.equals(text.toString())) {
                    profileResponse.gender = text.toString()
                    return
                }
            }
            if (profileResponse.nationalityName != null) {
                if (binding!!.errorText.text.hashCode() == text.hashCode()) {
                    if (!profileResponse.nationalityName.equals(text.toString())) {
                        profileResponse.nationalityName = text.toString()
                        return
                    }
                }
            }
            if (profileResponse.countryName != null) {
                if (binding!!.actionText.text.hashCode() == text.hashCode()) {
                    if (!profileResponse.countryName.equals(text.toString())) {
                        profileResponse.countryName = text.toString()
                        return
                    }
                }
            }
            if (profileResponse.cityName != null) {
                if (binding!!.titleText.text.hashCode() == text.hashCode()) {
                    if (!profileResponse.cityName.equals(text.toString())) {
                        profileResponse.cityName = text.toString()
                        return
                    }
                }
            }
            if (profileResponse.address != null) {
                if (binding!!.emailInput.text.hashCode() == text.hashCode()) {
                    // The stored address is compared with, and taken from, emailInput's text.
                    if (!profileResponse.address.equals(text.toString())) profileResponse.address = text.toString()
                }
            }
        }
    }

    /**
     * Only onTextChanged acts on edits; these two callbacks are empty.
     */
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

}
