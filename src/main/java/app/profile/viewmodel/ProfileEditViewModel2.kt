/*
 * Loads the user's profile and a separate sharing message from ProfileRemoteUseCase, and turns the
 * profile into display strings and visibility flags. Each load runs on the IO scheduler, is
 * observed on the main thread and ends in handleProfileResponse, which clears loading and
 * dispatches on status and apiTypeStatus. An AUTH_FAIL triggers a token refresh that reruns the
 * load that failed. Screen events, including the profile picture path, go to messageLiveData, and
 * results go to apiResponse.
 */
package app.profile.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.database.converters.SessionStore
import app.kd.TokenRefresher
import app.result4.Resource
import app.result4.Status2
import app.result4.StatusData
import app.profile.usecase.ProfileRemoteUseCase
import app.profile.validation.ProfileUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util4.DateFormatUtils
import log.Logger2
import app2.ProfileApp
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback
import com.rp.profile.data.model.response.ProfileRes
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.danbro.app.R

class ProfileEditViewModel2(
    private val profileUseCase: ProfileUseCase,
    private val profileRemoteUseCase: ProfileRemoteUseCase
) : ViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val mutableMessageLiveData=MutableLiveData<StatusData>()
    /**
     * Read-only view of mutableMessageLiveData for observers.
     */
    val messageLiveData: LiveData<StatusData>
        get() = mutableMessageLiveData
    val apiResponse=MutableLiveData<Resource>()
    /**
     * Returns the same object as apiResponse, so both names observe one stream.
     */
    val responseLiveData: MutableLiveData<Resource>
        get() = apiResponse
    val nameText=MutableLiveData<String>()
    val phoneText=MutableLiveData<String>()
    val emailText=MutableLiveData<String>()
    val referralCodeText=MutableLiveData<String>()
    val dobText=MutableLiveData<String>()
    /**
     * Shown while a load runs, always the opposite of contentVisibility.
     */
    val profileVisibility=MutableLiveData<Int>()
    val emailVisibility=MutableLiveData<Int>()
    val contentVisibility=MutableLiveData<Int>()


    companion object {

    }

    init {
        profileVisibility.value = View.GONE
        contentVisibility.value = View.VISIBLE
    }

    /**
     * Requests the sharing message, not the profile. For GET_MESSAGE, retryWithRefresh reruns this
     * call directly, without a connectivity check.
     */
    private fun fetchProfile() {
        disposables.add(profileRemoteUseCase.getSharingMessage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer<Disposable> { disposable: Disposable -> this.showLoadingOnFetch(disposable) })
            .subscribe(Consumer<Resource> { response: Resource -> this.onProfileFetched(response) },
                Consumer<Throwable> { e: Throwable -> this.onProfileFetchError(e) })
        )
    }

    private fun showLoadingOnFetch(disposable: Disposable) {
        setLoading(true)
    }

    private fun onProfileFetched(response: Resource) {
        handleProfileResponse(response)
    }

    /**
     * On failure, logs the message under the Profile_Edit tag, restores the content and posts the
     * default error.
     */
    private fun onProfileFetchError(e: Throwable) {
        Logger2.logError("Profile_Edit", e.message)
        setLoading(false)
        postDefaultError()
    }

    private fun setLoading(loading: Boolean) {
        if (loading) {
            profileVisibility.value = View.VISIBLE
            contentVisibility.value = View.GONE
        } else {
            profileVisibility.value = View.GONE
            contentVisibility.value = View.VISIBLE
        }
    }

    /**
     * Loading is cleared before dispatch, so every status ends with the content visible. Only a
     * VIEW_PROFILE_API success fills the profile fields, while a GET_MESSAGE success is just
     * forwarded. AUTH_FAIL publishes nothing and retries after a refresh. FAIL and FAIL_400 pass
     * through, and anything else becomes the default error.
     */
    private fun handleProfileResponse(response: Resource) {
        setLoading(false)
        when (response.status) {
            Status2.SUCCESS -> {
                if (response.apiTypeStatus == Status2.VIEW_PROFILE_API) {
                    bindProfile(response)
                    apiResponse.value = response
                } else if (response.apiTypeStatus == Status2.GET_MESSAGE) {
                    apiResponse.value = response
                }
            }

            Status2.AUTH_FAIL -> {
                val apiTypeStatus = response.apiTypeStatus
                retryWithRefresh(apiTypeStatus)
            }

            Status2.FAIL,  Status2.FAIL_400 -> apiResponse.value = response
            else -> postDefaultError()
        }
    }

    private fun postStatus(status: Status2, data: Any?) {
        mutableMessageLiveData.value = StatusData(status, data)
    }


    private fun postDefaultError() {
        apiResponse.value = Resource.fail(ProfileApp.mainAppContext.getString(R.string.default_error_message), null)
    }

    /**
     * response.data is cast straight to ProfileRes, so this must run only for VIEW_PROFILE_API
     * successes.
     */
    private fun bindProfile(response: Resource) {
        val apiResponse = response.data as ProfileRes

        // A null or empty firstName gives the default name. Otherwise lastName follows after a
        // space, so firstName X and lastName Y give "X Y".
        if (apiResponse.firstName != null && apiResponse.firstName.isNotEmpty()) {
            // A null lastName is left out, so only the first name is shown.
            nameText.value = apiResponse.firstName + (apiResponse.lastName?.let { " $it" } ?: "")
        } else {
            nameText.value = ProfileApp.mainAppContext.getString(R.string.default_profile_name)
        }

        // A non-empty number is shown with a leading plus, so 15550100 becomes +15550100, and that
        // value is also saved in SessionStore under mobile_number. Otherwise phoneText keeps its
        // previous value.
        if (apiResponse.mobileNumber != null && apiResponse.mobileNumber.isNotEmpty()) {
            phoneText.value = "+" + apiResponse.mobileNumber
            SessionStore.INSTANCE.putString("mobile_number", phoneText.value)
        }

        // Copied as is, so a null referral code sets the field to null.
        referralCodeText.value = apiResponse.referralCode

        // An email is shown and saved under Email_Id. Without one, the email row is hidden, but
        // emailText keeps any earlier value.
        if (apiResponse.emailId != null && apiResponse.emailId.isNotEmpty()) {
            emailText.value = apiResponse.emailId
            emailVisibility.value = View.VISIBLE
            SessionStore.INSTANCE.putString("Email_Id", apiResponse.emailId)
        } else {
            emailVisibility.value = View.GONE
        }

        // Every hyphen in the formatted date becomes " / ", so 05-03-1990 is shown as 05 / 03 /
        // 1990.
        val dateOfBirth =
            DateFormatUtils.formatDate("dd-MM-yyyy", "yyyy-MM-dd", apiResponse.dateOfBirth)
                .replace("-", " / ")
        dobText.value = dateOfBirth

        // The picture path is sent as a PROFILE_PIC event on messageLiveData rather than stored in
        // a field here.
        postStatus(Status2.PROFILE_PIC,apiResponse.imagePath)
    }

    /**
     * When offline, this does nothing at all: no loading change and no message, unlike
     * onConnectivityChecked.
     */
    private fun fetchProfileOnConnectivity(isOnline: Boolean) {
        if (isOnline) {
            fetchProfile()
        }
    }

    fun fetchProfileOnConnectivityCheck() {
        disposables.add(profileUseCase.checkInternet().subscribe { isOnline: Boolean -> this.fetchProfileOnConnectivity(isOnline) })
    }

    /**
     * When offline, clears loading and posts NO_INTERNET with the standard message.
     */
    private fun onConnectivityChecked(isOnline: Boolean) {
        if (isOnline) {
            fetchRemoteProfile()
        } else {
            setLoading(false)
            mutableMessageLiveData.value=StatusData(Status2.NO_INTERNET, ProfileApp.mainAppContext.getString(R.string.no_internet_message))
        }
    }

    fun fetchRemoteProfileOnConnectivity() {
        disposables.add(
            profileUseCase.checkInternet().subscribe { isOnline ->
                onConnectivityChecked(isOnline)
            }
        )
    }

    /**
     * Fetches the profile itself. doOnSubscribe shows loading when the chain is subscribed, and
     * both outcomes clear it again.
     */
    private fun fetchRemoteProfile() {
        disposables.add(
            profileRemoteUseCase.fetchProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable ->
                    showLoadingOnRemoteFetch(
                        disposable
                    )
                }
                .subscribe(
                    { response ->
                        onRemoteProfileFetched(response)
                    },
                    { e -> onRemoteProfileError(e) })
        )
    }

    private fun showLoadingOnRemoteFetch(disposable: Disposable) {
        setLoading(true)
    }

    private fun onRemoteProfileFetched(response: Resource) {
        handleProfileResponse(response)
    }

    private fun onRemoteProfileError(e: Throwable) {
        Logger2.logError( "Profile_Edit", e.message )
        setLoading(false)
        postDefaultError()
    }

    /**
     * Returns this view model's own bag, so refresh work is disposed in onCleared.
     */
    private fun disposableBag(): CompositeDisposable {
        return disposables ?: CompositeDisposable()
    }

    /**
     * After a refresh, VIEW_PROFILE_API goes back through the connectivity check and
     * fetchRemoteProfile, while GET_MESSAGE calls fetchProfile directly. Other api types are not
     * retried.
     */
    fun retryWithRefresh(apiTypeStatus: Status2) {
        TokenRefresher(ProfileApp.appContext, disposableBag(), object : AuthRefreshCallback {
            public override fun onTokenRefreshed() {
                if (apiTypeStatus == Status2.VIEW_PROFILE_API) {
                    fetchRemoteProfileOnConnectivity()
                } else if (apiTypeStatus == Status2.GET_MESSAGE) {
                    fetchProfile()
                }
            }
        }
        )
    }

    /**
     * Posts WRITE_TO_US with an empty string as its data.
     */
    fun onRalnoLorClick() {
        postStatus(Status2.WRITE_TO_US, "")
    }

    /**
     * Disposes pending loads and refresh work so no callback updates LiveData after clearing.
     */
    override fun onCleared() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }
}
