/*
 * Loads a user's profile for an edit screen and exposes each field as LiveData for the layout to
 * bind. loadProfile checks connectivity through ProfileUseCase; with a connection, fetchProfile
 * makes the remote call on the io scheduler, delivers the result on the main thread, and
 * handleResponse routes the Resource by its status. A success goes through bindProfile, which
 * formats the fields. An auth failure refreshes the token and, for the view-profile API, calls
 * loadProfile again. All subscriptions share one CompositeDisposable, which onCleared disposes.
 */
package app.profile.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.kd.TokenRefresher
import app.result4.Status2
import app.result4.Resource
import app.result4.StatusData
import io.reactivex.schedulers.Schedulers
import log.Logger2
import app.util4.DateFormatUtils
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback
import com.rp.profile.data.model.response.ProfileRes
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app2.ProfileApp
import com.danbro.app.R
import io.reactivex.android.schedulers.AndroidSchedulers
import app.profile.usecase.ProfileRemoteUseCase
import app.profile.validation.ProfileUseCase

class ProfileEditViewModel(
    private val profileUseCase: ProfileUseCase,
    private var profileRemoteUseCase: ProfileRemoteUseCase
) : ViewModel() {

    /**
     * Holds every subscription from loadProfile and fetchProfile so that onCleared can cancel
     * them; it is created once and never reassigned, so the `!!` uses never see null.
     */
    private val disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * One-off screen events such as no internet, the completion percentage and write-to-us,
     * published read-only through status.
     */
    private val statusData = MutableLiveData<StatusData?>()
    /**
     * Receives the Resource after a successful bind, FAIL and FAIL_400 results as they arrive, and
     * a generic failure for any other status or stream error.
     */
    val apiResponse = MutableLiveData<Resource?>()
    val gender = MutableLiveData<String?>()
    val mobileNumber = MutableLiveData<String?>()
    val email = MutableLiveData<String?>()
    val dateOfBirth = MutableLiveData<String?>()
    val progressVisibility = MutableLiveData<Int?>()
    /**
     * Numeric completion percentage; bindProfile sets it only when the value is below 100.
     */
    private val progressPercent = MutableLiveData<Int?>()
    val profileCompleted = MutableLiveData<String?>()
    val city = MutableLiveData<String?>()
    val address = MutableLiveData<String?>()
    val nationality = MutableLiveData<String?>()
    val country = MutableLiveData<String?>()
    val loaderVisibility = MutableLiveData<Int?>()
    val contentVisibility = MutableLiveData<Int?>()

    /**
     * The screen starts with content showing; the loader appears only once a fetch subscribes.
     */
    init {
        loaderVisibility.value = View.GONE
        contentVisibility.value = View.VISIBLE
    }

    val status: LiveData<StatusData?>
        get() = statusData
    val responseData: MutableLiveData<Resource?>
        get() = apiResponse

    /**
     * Switches loader and content as a pair, so one of them is always VISIBLE and the other GONE.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            loaderVisibility.setValue(View.VISIBLE)
            contentVisibility.setValue(View.GONE)
        } else {
            loaderVisibility.setValue(View.GONE)
            contentVisibility.setValue(View.VISIBLE)
        }
    }

    /**
     * Loading is cleared first so that every branch leaves the content visible. Statuses outside
     * SUCCESS, AUTH_FAIL, FAIL and FAIL_400, including NO_INTERNET, fall through to the generic
     * error.
     */
    private fun handleResponse(responseData: Resource) {
        setLoading(false)
        when (responseData.status) {
            Status2.SUCCESS -> {
                // The cast throws if a SUCCESS resource carries no ProfileRes.
                val successRes: ProfileRes = responseData.data as ProfileRes
                bindProfile(successRes)
                // The fields are bound before apiResponse fires, so its observers already see the
                // filled values.
                apiResponse.setValue(responseData)
            }

            // apiTypeStatus is passed on so the retry only runs for the call that failed.
            Status2.AUTH_FAIL -> refreshTokenAndRetry(responseData.apiTypeStatus)

            Status2.FAIL, Status2.FAIL_400 -> apiResponse.setValue(responseData)
            else -> postRetrofitError()
        }
    }

    private fun postStatus(status: Status2?, data: Any?) {
        statusData.setValue(StatusData(status, data))
    }

    /**
     * Wraps the localized generic error text in a failed Resource with null data.
     */
    private fun postRetrofitError() {
        apiResponse.setValue(
            Resource.fail(
                ProfileApp.Companion.mainAppContext.getString(R.string.generic_error), null
            )
        )
    }

    /**
     * With a connection, loading is switched on later by onFetchStart. Without one, loading is
     * cleared and NO_INTERNET is posted with its message.
     */
    private fun handleInternetState(hasInternet: Boolean) {
        if (hasInternet) {
            fetchProfile()
        } else {
            setLoading(false)
            postStatus(
                Status2.NO_INTERNET,
                ProfileApp.Companion.mainAppContext.getString(R.string.no_internet)
            )
        }
    }

    /**
     * The subscription joins disposables, so clearing the ViewModel cancels a request still in
     * flight. doOnSubscribe shows the loader before the request starts.
     */
    private fun fetchProfile() {
        disposables!!.add(
            profileRemoteUseCase
                .fetchProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable: Disposable? -> this.onFetchStart(disposable) }
                .subscribe(
                    { response: Resource? -> this.handleResponse(response!!) },
                    { e: Throwable? -> this.onFetchError(e) }
                )
        )
    }

    private fun onFetchStart(disposable: Disposable?) {
        setLoading(true)
    }

    /**
     * Logs the message under the "Profile_Edit" tag, hides the loader and reports the generic
     * error.
     */
    private fun onFetchError(e: Throwable?) {
        Logger2.logError("Profile_Edit", e!!.message)
        setLoading(false)
        postRetrofitError()
    }

    // Falls back to a fresh bag when none is held
    private val activeDisposables: CompositeDisposable?
        get() = if (disposables != null) disposables else CompositeDisposable()

    /**
     * Only a TokenRefresher is constructed here, using the current activity and the shared
     * disposables. Its callback reruns loadProfile only for VIEW_PROFILE_API; after any other
     * status, nothing follows the refresh.
     */
    fun refreshTokenAndRetry(apiTypeStatus: Status2) {
        TokenRefresher(
            ProfileApp.Companion.currentActivity,
            activeDisposables,
            object : AuthRefreshCallback {
                override fun onTokenRefreshed() {
                    if (apiTypeStatus == Status2.VIEW_PROFILE_API) {
                        loadProfile()
                    }
                }
            }
        )
    }

    /**
     * Posts WRITE_TO_US with empty data for the screen to act on.
     */
    fun onRalnoLorClick() {
        postStatus(Status2.WRITE_TO_US, "")
    }

    /**
     * profileCompleted is parsed with toInt, so a non-numeric value throws NumberFormatException.
     * For example, "75" shows the progress, stores 75 and posts PROFILE_PERC with "75"; "100",
     * null or an empty string hide it.
     */
    fun bindProfile(profileResponse: ProfileRes) {
        if (profileResponse.profileCompleted != null && !profileResponse.profileCompleted
                .isEmpty()
        ) {
            if (profileResponse.profileCompleted.toInt() < 100) {
                progressVisibility.setValue(View.VISIBLE)
                progressPercent.setValue(profileResponse.profileCompleted.toInt())
                profileCompleted.setValue(profileResponse.profileCompleted)
                postStatus(
                    Status2.PROFILE_PERC, profileResponse.profileCompleted
                )
            } else {
                progressVisibility.setValue(View.GONE)
            }
        } else {
            progressVisibility.setValue(View.GONE)
        }

        // Stays empty when there is no date, so a missing value clears the field rather than
        // keeping an old one.
        var formattedDateOfBirth: String = ""
        if (profileResponse.dateOfBirth != null) {
            var dateOfBirth: String? = DateFormatUtils.formatDate(
                "dd-MM-yyyy",
                "yyyy-MM-dd", profileResponse.dateOfBirth
            )
            // Turns the converted date into a spaced form, e.g. 1990-05-21 becomes 21 / 05 / 1990;
            // throws if the conversion returns null.
            dateOfBirth = dateOfBirth!!.replace("-", " / ")

            formattedDateOfBirth = dateOfBirth
        }
        this.dateOfBirth.setValue(formattedDateOfBirth)

        // The comparison is case-sensitive: FEMALE takes index 1 of the genders array and MALE
        // takes index 0. Any other value leaves the previous gender in place.
        if (profileResponse.gender.equals("FEMALE")) {
            gender.setValue(
                ProfileApp.Companion.mainAppContext.getResources()
                    .getStringArray(R.array.genders)[1]
            )
        } else if (profileResponse.gender.equals("MALE")) {
            gender.setValue(
                ProfileApp.Companion.mainAppContext.getResources()
                    .getStringArray(R.array.genders)[0]
            )
        }
        // The email is copied as-is, null included.
        email.setValue(profileResponse.emailId)
        // A null or empty number leaves mobileNumber unchanged. Otherwise "0044123" becomes
        // "+44123", and "44123" also becomes "+44123".
        if (profileResponse.mobileNumber != null && !profileResponse.mobileNumber
                .isEmpty()
        ) {
            // A leading "00" international prefix is replaced by "+"
            if (profileResponse.mobileNumber != null && profileResponse.mobileNumber
                    .startsWith("00")
            ) {
                val mobile: String = profileResponse.mobileNumber.substring(2)
                mobileNumber.setValue("+$mobile")
            } else {
                mobileNumber.setValue("+" + profileResponse.mobileNumber)
            }
        }
        // The location fields are copied unformatted.
        nationality.setValue(profileResponse.nationalityName)
        country.setValue(profileResponse.countryName)
        city.setValue(profileResponse.cityName)
        address.setValue(profileResponse.address)
    }

    /**
     * Entry point for loading. No scheduler is set here, so handleInternetState runs on whichever
     * thread checkInternet emits on.
     */
    fun loadProfile() {
        disposables!!.add(
            profileUseCase.checkInternet()
                .subscribe { hasInternet -> handleInternetState(hasInternet) }
        )
    }

    /**
     * A disposed CompositeDisposable also disposes anything added to it later, so callbacks that
     * arrive afterwards cannot start new work.
     */
    public override fun onCleared() {
        if (!disposables!!.isDisposed()) disposables!!.dispose()

        super.onCleared()
    }
}
