/*
 * Backs a profile screen: it holds the LiveData fields a view binds to, loads the profile and the
 * country, nationality and city lists, and sends profile edits and photo uploads through
 * ProfileRemoteUseCase. Before each network call, ProfileUseCase is asked whether the device is
 * online. The call then runs on the io scheduler, and its Resource is delivered on the main thread
 * to handleResponse, which publishes it to responseLiveData. On AUTH_FAIL, handleApiStatus
 * refreshes the token and repeats the same call, using request data kept in fields such as
 * imageBytes, pendingCityId, editMode and updateProfileReq. Every subscription goes into one
 * CompositeDisposable, which is disposed in onCleared.
 */
package app.profile.viewmodel

import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.kd.TokenRefresher
import app.crypto.CryptoUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import app.result4.ActionResult
import app.result4.Resource
import app.result4.Status2
import app.result4.StatusData
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.profile.usecase.ProfileRemoteUseCase
import app.profile.validation.ProfileUseCase
import app2.ProfileApp
import app.util4.OidMapper
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback
import com.rp.profile.data.model.response.ProfileRes
import com.tt.util.others.DateFormatter
import model.UpdateProfileRequest
import profile.res.LayoutIds
import com.danbro.app.R

class ProfileViewModel(
    private val profileUseCase: ProfileUseCase,
    private val profileRemoteUseCase: ProfileRemoteUseCase
) : ViewModel() {

    /**
     * Holds every subscription this class creates, including those passed to TokenRefresher, so
     * that onCleared can cancel all of them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only by fetchCountriesAndNationality, and read again when that call is retried after a
     * token refresh.
     */
    var fromRefresh: Boolean = false
        private set
    var editMode: Boolean = false
    /**
     * Remembers the last argument to fetchCityList so that handleApiStatus can repeat the city
     * request with the same position.
     */
    private var pendingCityId: Int = 0
    /**
     * Set by uploadProfileImage before each upload so that a retry after AUTH_FAIL sends the same
     * bytes again.
     */
    private var imageBytes: ByteArray? = null
    /**
     * Built by mapProfileUpdateFields at the start of updateProfile. It must be assigned before
     * submitProfileUpdate or an UPDATE_PROFILE_API retry reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit  var updateProfileReq: UpdateProfileRequest

    val resultLiveData     = MutableLiveData<StatusData?>()
    val responseLiveData   = MutableLiveData<Resource>()
    val loaderVisibility   = MutableLiveData<Int>()
    val loaderMessage      = MutableLiveData<String>()
    val progressVisible    = MutableLiveData<Boolean>()
    val genderHint         = MutableLiveData<String>()
    val uploadPhotoLabel   = MutableLiveData<String>()
    val photoHint          = MutableLiveData<String>()
    val cityVisibility         = MutableLiveData<Int>()
    val countryVisibility      = MutableLiveData<Int>()
    val nationalityVisibility  = MutableLiveData<Int>()
    val mobileVisibility       = MutableLiveData<Int>()
    val emailVisibility        = MutableLiveData<Int>()
    val dobVisibility          = MutableLiveData<Int>()
    val genderVisibility       = MutableLiveData<Int>()
    val nameVisibility         = MutableLiveData<Int>()
    val addressVisibility      = MutableLiveData<Int>()
    val overlayVisibility      = MutableLiveData<Int>()
    val nationalityInput = MutableLiveData<String>()
    val countryInput     = MutableLiveData<String>()
    private val imagePath   = MutableLiveData<String>()
    val firstName = MutableLiveData<String>()
    val lastName  = MutableLiveData<String>()
    private val dobRaw   = MutableLiveData<String>()
    val mobileText       = MutableLiveData<String>()
    val emailText        = MutableLiveData<String>()
    val genderText       = MutableLiveData<String>()
    val dateOfBirthText  = MutableLiveData<String>()
    val countryText        = MutableLiveData<String>()
    val countryId          = MutableLiveData<Int>()
    val cityText           = MutableLiveData<String>()
    val addressText        = MutableLiveData<String>()
    val nationalityId      = MutableLiveData<Int>()
    val cityId             = MutableLiveData<Int>()
    val nationalityText    = MutableLiveData<String>()
    val photoPath  = MutableLiveData<String>()

    /**
     * Starts with every field section hidden and the loader in its idle state, matching what
     * setLoaderState(false, false) restores. overlayVisibility stays unset until the first
     * setLoaderState call.
     */
    init {
        loaderMessage.setValue(ProfileApp.mainAppContext.getString(R.string.buttonLabel))
        progressVisible.setValue(true)
        loaderVisibility.setValue(View.GONE)
        cityVisibility.setValue(View.GONE)
        countryVisibility.setValue(View.GONE)
        nationalityVisibility.setValue(View.GONE)
        mobileVisibility.setValue(View.GONE)
        emailVisibility.setValue(View.GONE)
        dobVisibility.setValue(View.GONE)
        genderVisibility.setValue(View.GONE)
        nameVisibility.setValue(View.GONE)
        addressVisibility.setValue(View.GONE)
    }

    /**
     * Every remote call here follows one pattern. It subscribes on io, observes on the main
     * thread, shows the overlay at subscribe time and passes the Resource to handleResponse. Only
     * the error path hides the loader and posts a generic failure.
     */
    private fun submitProfileUpdate(req: UpdateProfileRequest) {
        disposables.add(
            profileRemoteUseCase.updateProfile(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoaderState(true, true) }
                .subscribe({ c ->
                    handleResponse(c)
                }) { e ->
                    setLoaderState(false, false)
                    postGenericError()
                }
        )
    }

    /**
     * The bytes are stored before the request starts, so a repeat from handleApiStatus can reuse
     * them without the caller supplying them again.
     */
    private fun uploadProfileImage(bytes: ByteArray?) {
        imageBytes = bytes
        disposables.add(
            profileRemoteUseCase.uploadProfileImage(bytes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoaderState(true, true) }
                .subscribe({ c ->
                    handleResponse(c)
                }) { e ->
                    setLoaderState(false, false)
                    postGenericError()
                }
        )
    }

    /**
     * Takes cityPosition as given. fetchCityList has already saved it in pendingCityId for a retry
     * after AUTH_FAIL.
     */
    private fun fetchCity(cityPosition: Int) {
        disposables.add(
            profileRemoteUseCase.fetchCities(cityPosition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoaderState(true, true) }
                .subscribe({ c ->
                    handleResponse(c)
                }) { e ->
                    setLoaderState(false, false)
                    postGenericError()
                }
        )
    }

    private fun fetchCountries() {
        disposables.add(
            profileRemoteUseCase.fetchCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoaderState(true, true) }
                .subscribe({ c ->
                    handleResponse(c)
                }) { e ->
                    setLoaderState(false, false)
                    postGenericError()
                }
        )
    }

    /**
     * Copies the form values plus the selected ids and photo path from LiveData into a new
     * UpdateProfileRequest. updateProfile calls it before validation, so the request is rebuilt
     * even when the fields turn out invalid.
     */
    private fun mapProfileUpdateFields(
        firstName: String?, lastName: String?, dob: String?, gender: String?,
        email: String?, mobile: String?, address: String?
    ) {
        updateProfileReq = UpdateProfileRequest().apply {
            setFirstName(firstName)
            setLastName(lastName)
            setImagePath(this@ProfileViewModel.photoPath.getValue())
            // Reverses the display format built in bindProfileResponse. For example, "12 / 05 /
            // 1990" loses its spaces to become "12/05/1990" and then "12-05-1990", and formatDate
            // then gets the two patterns in the opposite order to the one used when binding. A
            // null dob throws here.
            val dobFormatted = dob!!.replace("\\s".toRegex(), "").replace("/", "-")
            setDateOfBirth(DateFormatter.formatDate("yyyy-MM-dd", "dd-MM-yyyy", dobFormatted))
            setGender(gender)
            setEmail(email)
            // Removes every plus sign, so "+123456" is sent as "123456". A null mobile throws
            // here.
            setMobile(mobile!!.replace("+",""))
            // These ids come from the LiveData fields that bindProfileResponse fills through
            // OidMapper, or that the view sets, so they may be null if nothing has assigned them.
            setNationalityId(this@ProfileViewModel.nationalityId.getValue())
            setCountryId(this@ProfileViewModel.countryId.getValue())
            setCityId(this@ProfileViewModel.cityId.getValue())
            setAddress(address)
            setImagePath(this@ProfileViewModel.photoPath.getValue())
        }
    }

    private fun fetchViewProfile() {
        disposables.add(
            profileRemoteUseCase.fetchProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoaderState(true, true) }
                .subscribe({ c ->
                    handleResponse(c)
                }) { e ->
                    setLoaderState(false, false)
                    postGenericError()
                }
        )
    }

    /**
     * Routes one Resource by its status. A SUCCESS whose apiTypeStatus is one of the six listed is
     * published, and any other success is dropped. AUTH_FAIL hides the loader and starts a token
     * refresh and replay. FAIL and FAIL_400 are published unchanged, and every other status
     * becomes the generic error. The success path does not hide the loader itself.
     */
    private fun handleResponse(c: Resource) {
        when (c.status) {
            Status2.SUCCESS ->
                when (c.apiTypeStatus) {
                    Status2.UPLOAD_PROFILE_IMAGE -> responseLiveData.setValue(c)
                    Status2.COUNTRY_NATIONALITY  -> responseLiveData.setValue(c)
                    Status2.CITY_LIST            -> responseLiveData.setValue(c)
                    Status2.UPDATE_PROFILE_API   -> responseLiveData.setValue(c)
                    Status2.VIEW_PROFILE_API     -> responseLiveData.setValue(c)
                    Status2.REMOVE_IMAGE         -> responseLiveData.setValue(c)
                    else                         -> { /* ignored */ }
                }

            // The loader is hidden before the refresh, and the replayed call shows the overlay
            // again when it subscribes.
            Status2.AUTH_FAIL -> {
                setLoaderState(false, false)
                handleApiStatus(c.apiTypeStatus)
            }

            Status2.FAIL, Status2.FAIL_400 -> responseLiveData.setValue(c)

            else -> postGenericError()
        }
    }

    /**
     * A valid result shows the overlay, checks connectivity and submits updateProfileReq. An
     * invalid result posts the validator's own status and message to resultLiveData without
     * touching the network.
     */
    private fun handleFieldValidation(result: ActionResult) {
        if (result.valid) {
            setLoaderState(true, true)
            val disposable = profileUseCase.checkInternet()
                .subscribe { isOnline ->
                    if (isOnline) submitProfileUpdate(updateProfileReq)
                    else {
                        setLoaderState(false, false)
                        resultLiveData.setValue(
                            StatusData(
                                Status2.NO_INTERNET,
                                ProfileApp.mainAppContext.getString(R.string.noInternet)
                            )
                        )
                    }
                }
            disposables.add(disposable)
        } else {
            resultLiveData.setValue(StatusData(result.status, result.message))
        }
    }

    /**
     * resultLiveData carries one-off UI events and messages, while responseLiveData carries API
     * outcomes.
     */
    private fun postResult(status: Status2?, data: Any?) {
        resultLiveData.setValue(StatusData(status, data))
    }

    /**
     * Wraps the localized generic error string in a failed Resource, so observers see network
     * errors through the same channel as API failures.
     */
    private fun postGenericError() {
        responseLiveData.setValue(
            Resource.fail(
                ProfileApp.mainAppContext.getString(R.string.genericError), null
            )
        )
    }

    /**
     * Entry point for loading the profile: it fetches when online, otherwise it resets the loader
     * and posts NO_INTERNET with the localized message.
     */
    fun checkInternetForProfile() {
        disposables.add(
            profileUseCase.checkInternet()
                .subscribe { isConnected ->
                    if (isConnected) fetchViewProfile()
                    else {
                        setLoaderState(false, false)
                        resultLiveData.setValue(
                            StatusData(
                                Status2.NO_INTERNET,
                                ProfileApp.mainAppContext.getString(R.string.noInternet)
                            )
                        )
                    }
                }
        )
    }

    /**
     * show with overlay only makes the overlay visible. show without it reveals the inline loader,
     * clears its message and sets progressVisible to false. Hiding resets all four fields,
     * restoring the button label. Every call in this class passes (true, true) or (false, false).
     */
    fun setLoaderState(show: Boolean, overlay: Boolean) {
        if (show) {
            if (overlay) {
                overlayVisibility.setValue(View.VISIBLE)
            } else {
                loaderVisibility.setValue(View.VISIBLE)
                loaderMessage.setValue("")
                progressVisible.setValue(false)
            }
        } else {
            loaderVisibility.setValue(View.GONE)
            loaderMessage.setValue(ProfileApp.mainAppContext.getString(R.string.buttonLabel))
            progressVisible.setValue(true)
            overlayVisibility.setValue(View.GONE)
        }
    }

    /**
     * Creates a TokenRefresher that shares this class's disposables, and on success re-dispatches
     * by apiTypeStatus. City and country requests go back through the public methods, which
     * recheck connectivity. Upload, update and view-profile go straight to their network calls. A
     * status with no matching branch, such as REMOVE_IMAGE, is not repeated.
     */
    fun handleApiStatus(apiTypeStatus: Status2) {
        TokenRefresher(
            ProfileApp.appContext, disposables,
            object : AuthRefreshCallback {
                override fun onTokenRefreshed() {
                    if (apiTypeStatus == Status2.UPLOAD_PROFILE_IMAGE) {
                        uploadProfileImage(imageBytes)
                    } else if (apiTypeStatus == Status2.COUNTRY_NATIONALITY) {
                        fetchCountriesAndNationality(editMode, fromRefresh)
                    } else if (apiTypeStatus == Status2.UPDATE_PROFILE_API) {
                        submitProfileUpdate(updateProfileReq)
                    } else if (apiTypeStatus == Status2.CITY_LIST) {
                        fetchCityList(pendingCityId)
                    } else if (apiTypeStatus == Status2.VIEW_PROFILE_API) {
                        fetchViewProfile()
                    }
                }
            })
    }

    /**
     * Disposing the composite cancels any request still in flight. RxJava disposes anything added
     * to it afterwards straight away, so late callbacks cannot reach the LiveData.
     */
    override fun onCleared() {
        if (!disposables.isDisposed()) disposables.dispose()
        super.onCleared()
    }

    /**
     * Each click handler only posts its event status with an empty payload, and the view decides
     * what to open.
     */
    fun onCityClick()        { postResult(Status2.CITY_CLICK, "") }
    fun onCountryClick()     { postResult(Status2.COUNTRY_CLICK, "") }
    fun onMobileClick()      { postResult(Status2.MOBILE_CLICK, "") }
    fun onNationalityClick() { postResult(Status2.NATIONALITY_CLICK, "") }
    fun onNextClick()        { postResult(Status2.NEXT_CLICK, "") }

    /**
     * Builds updateProfileReq first and then validates the raw strings. A validator error becomes
     * DEFAULT_MSG with the localized network error text, and a result goes to
     * handleFieldValidation. Only address is copied into the request. completed, addr and city are
     * passed only to the validator.
     */
    fun updateProfile(
        firstName: String?, lastName: String?, dob: String?, gender: String?,
        email: String?, mobile: String?, completed: String?, addr: String?,
        city: String?, address: String?
    ) {
        mapProfileUpdateFields(firstName, lastName, dob, gender, email, mobile, address)
        disposables.add(
            profileUseCase.validateProfile(
                firstName, lastName, dob, gender, email, mobile, completed, addr, city
            ).subscribeWith(object : DisposableSingleObserver<ActionResult>() {
                override fun onError(e: Throwable) {
                    postResult(
                        Status2.DEFAULT_MSG,
                        ProfileApp.mainAppContext.getString(R.string.retrofitError)
                    )
                }
                override fun onSuccess(fieldValidateStatus: ActionResult) {
                    handleFieldValidation(fieldValidateStatus)
                }
            })
        )
    }

    /**
     * Saves the position before the connectivity check, so an AUTH_FAIL on the city request can be
     * replayed with the same value.
     */
    fun fetchCityList(cityPosition: Int) {
        pendingCityId = cityPosition
        disposables.add(
            profileUseCase.checkInternet()
                .subscribe { isOnline ->
                    if (isOnline) fetchCity(cityPosition)
                    else {
                        setLoaderState(false, false)
                        resultLiveData.setValue(
                            StatusData(
                                Status2.NO_INTERNET,
                                ProfileApp.mainAppContext.getString(R.string.noInternet)
                            )
                        )
                    }
                }
        )
    }

    /**
     * Copies a ProfileRes into the display fields. It formats the date, maps gender to a localized
     * label, decrypts email and mobile when needed, and converts oids to ids. Fields whose source
     * is null or does not match a case keep their previous values.
     */
    fun bindProfileResponse(profileResponse: ProfileRes) {
        val profileCompleted =
            if (profileResponse.getProfileCompleted() != null
                && profileResponse.getProfileCompleted()!!.isNotEmpty()
            ) Integer.parseInt(profileResponse.getProfileCompleted()!!) else 0

        if (profileResponse.getImagePath() != null
            && profileResponse.getImagePath()!!.isNotEmpty()
        ) {
            imagePath.value = profileResponse.getImagePath()
            // Keeps only the text between the first and second "/wsstore" in the path. For
            // example, "x/wsstore/p/a.jpg" becomes "/p/a.jpg", and that relative form is what
            // mapProfileUpdateFields sends back. The full path goes to the view through the
            // PROFILE_PIC event.
            photoPath.value = profileResponse.getImagePath()!!.split("/wsstore")[1]
            postResult(Status2.PROFILE_PIC, imagePath.value as String)
        } else {
            photoPath.value = ""
        }

        firstName.value = profileResponse.getFirstName()
        lastName.value  = profileResponse.getLastName()
        // When formatDate succeeds, its dashes become " / ", so a result of "12-05-1990" is shown
        // as "12 / 05 / 1990". When formatDate returns null, the raw value is shown unchanged, and
        // a missing date shows as an empty string.
        dateOfBirthText.value =
            if (profileResponse.getDateOfBirth() != null
                && DateFormatter.formatDate("dd-MM-yyyy", "yyyy-MM-dd",
                    profileResponse.getDateOfBirth()) != null
            ) {
                DateFormatter
                    .formatDate("dd-MM-yyyy", "yyyy-MM-dd", profileResponse.getDateOfBirth())
                    .replace("-", " / ")
            } else if (profileResponse.getDateOfBirth() != null
                && DateFormatter.formatDate("dd-MM-yyyy", "yyyy-MM-dd",
                    profileResponse.getDateOfBirth()) == null
            ) {
                profileResponse.getDateOfBirth()
            } else {
                ""
            }

        // "FEMALE" uses index 1 and "MALE" index 0 of the string array at LayoutIds.layoutId. Any
        // other value leaves genderText as it was.
        if (profileResponse.getGender().equals("FEMALE")) {
            genderText.value = ProfileApp.mainAppContext.getResources()
                .getStringArray(LayoutIds.layoutId)[1]
        } else if (profileResponse.getGender().equals("MALE")) {
            genderText.value = ProfileApp.mainAppContext.getResources()
                .getStringArray(LayoutIds.layoutId)[0]
        }

        // A value containing "@" is treated as plain text, and anything else is passed to
        // CryptoUtil.decrypt.
        if (profileResponse.getEmailId().contains("@")) {
            emailText.value = profileResponse.getEmailId()
        } else {
            emailText.value = CryptoUtil.decrypt(profileResponse.getEmailId())
        }

        // The mobile number may arrive encrypted; a leading "00" is shown as "+"
        if (profileResponse.getMobileNumber() != null
            && profileResponse.getMobileNumber()!!.isNotEmpty()
        ) {
            // If decryption gives a value without "+", it is shown only when it starts with "00":
            // "00123456" becomes "+123456", and other decrypted values leave mobileText unchanged.
            // The later branches run only when decryption returns null or its result contains "+".
            // They then format the raw value: "00123" becomes "+123", "+123" stays as it is, and
            // "123" becomes "+123".
            if (profileResponse.getMobileNumber() != null
                && CryptoUtil.decrypt(profileResponse.getMobileNumber()) != null
                && !CryptoUtil.decrypt(profileResponse.getMobileNumber()).contains("+")
            ) {
                val contNumber = CryptoUtil.decrypt(profileResponse.getMobileNumber())
                if (contNumber != null && contNumber.startsWith("00")) {
                    mobileText.value = "+" + contNumber.substring(2)
                }
            } else if (profileResponse.getMobileNumber() != null
                && profileResponse.getMobileNumber()!!.startsWith("00")
            ) {
                mobileText.value = "+" + profileResponse.getMobileNumber()!!.substring(2)
            } else if (profileResponse.getMobileNumber() != null
                && profileResponse.getMobileNumber()!!.contains("+")
            ) {
                mobileText.value = profileResponse.getMobileNumber()
            } else {
                mobileText.value = "+" + profileResponse.getMobileNumber()
            }
        }

        nationalityText.value = profileResponse.getNationalityName()
        countryText.value     = profileResponse.getCountryName()
        cityText.value        = profileResponse.getCityName()
        addressText.value     = profileResponse.getAddress()

        // Each id is updated only when its oid is present, so a missing oid keeps whatever id was
        // set before.
        if (profileResponse.getCityOid() != null)
            cityId.value = OidMapper.map(profileResponse.getCityOid())
        if (profileResponse.getCountryOid() != null)
            countryId.value = OidMapper.map(profileResponse.getCountryOid())
        if (profileResponse.getNationalityOid() != null)
            nationalityId.value = OidMapper.map(profileResponse.getNationalityOid())

        // The label depends only on whether the response has a non-empty image path.
        uploadPhotoLabel.value =
            if (profileResponse.getImagePath() == null || profileResponse.getImagePath()!!.isEmpty())
                "Upload Photo"
            else
                "Change Photo"
    }

    /**
     * Checks connectivity and then uploads bs. The uri argument is not read.
     */
    fun submitProfileImage(bs: ByteArray?, uri: Uri) {
        disposables.add(
            profileUseCase.checkInternet()
                .subscribe { isOnline ->
                    if (isOnline) uploadProfileImage(bs)
                    else {
                        setLoaderState(false, false)
                        resultLiveData.setValue(
                            StatusData(
                                Status2.NO_INTERNET,
                                ProfileApp.mainAppContext.getString(R.string.noInternet)
                            )
                        )
                    }
                }
        )
    }

    /**
     * Stores both flags before the check so that a token-refresh retry calls this method again
     * with the same arguments.
     */
    fun fetchCountriesAndNationality(isEdit: Boolean, isRefresh: Boolean) {
        editMode = isEdit
        fromRefresh = isRefresh
        disposables.add(
            profileUseCase.checkInternet()
                .subscribe { isOnline ->
                    if (isOnline) fetchCountries()
                    else {
                        setLoaderState(false, false)
                        resultLiveData.setValue(
                            StatusData(
                                Status2.NO_INTERNET,
                                ProfileApp.mainAppContext.getString(R.string.noInternet)
                            )
                        )
                    }
                }
        )
    }
}
