/*
 * Drives a More screen with a login/logout button and a menu list. The session's login flag picks
 * the button label and which menu the use case returns. fetchItems runs the logout call on an IO
 * thread, delivers results on the main thread, and toggles the loading LiveData around it.
 * dispatchResponse forwards normal results, or starts a token refresh whose callback re-runs
 * fetchItems when the status is LOGOUT. One CompositeDisposable is shared by the logout
 * subscription and the refresher, and it is cleared in onCleared.
 */
package app.viewmodel4

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.database.converters.SessionStore as AppPref
import app.home.repository.MenuViewModel
import app.result2.AuthResult
import app.state.UiEvent
import app3.MainApplication
import com.rp.home.core.utils.refreshtoken.AuthRefreshCallback
import com.rp.home.core.utils.refreshtoken.TokenRefresher
import app.crypto.AesCipher as Cryptor
import model.more.MoreTypeModel
import com.danbro.app.R

class MoreViewModel2(private var moreUseCase: MenuViewModel) :
    ViewModel() {

    /**
     * Passed to TokenRefresher as well, so onCleared also disposes work added there.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    val response: MutableLiveData<AuthResult> = MutableLiveData<AuthResult>()
    val message: MutableLiveData<String> = MutableLiveData<String>()
    val buttonEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val progressVisibility: MutableLiveData<Int> = MutableLiveData<Int>()


    init {
        if (AppPref.INSTANCE.session.isLogin) {
            message.setValue(MainApplication.appContext.getString(R.string.logout))
        } else {
            message.setValue(MainApplication.appContext.getString(R.string.login))
        }
        buttonEnabled.setValue(true)
        progressVisibility.setValue(View.GONE)
    }


    /**
     * The session is read on every call, so the list follows the current login state rather than
     * the state at construction.
     */
    fun getMenuItems(): List<MoreTypeModel> {
        return if (AppPref.INSTANCE.session.isLogin) moreUseCase.getMenuItems() else moreUseCase.getAltMenuItems()

    }

    /**
     * While loading, the label is blanked and the button disabled so it cannot be tapped again
     * mid-call.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            progressVisibility.setValue(View.VISIBLE)
            message.setValue("")
            buttonEnabled.setValue(false)
        } else {
            progressVisibility.setValue(View.GONE)
            // The label is re-derived from the session instead of restored, so it reflects the
            // login state when the call ends.
            if (AppPref.INSTANCE.session.isLogin) {
                message.setValue(MainApplication.appContext.getString(R.string.logout))
            } else {
                message.setValue(MainApplication.appContext.getString(R.string.login))
            }
            buttonEnabled.setValue(true)
        }
    }


    fun fetchItems() {
        // A null device token is sent as an empty string. Otherwise the token is encrypted with
        // Cryptor before sending.
        val token =
            if (AppPref.INSTANCE.session.deviceToken == null) "" else Cryptor()
                .encrypt(AppPref.INSTANCE.session.deviceToken)
        // doOnSubscribe runs on the subscribing thread, while results arrive on the main thread,
        // which is where LiveData.setValue must be called.
        disposables.add(
            moreUseCase.logout(token)!!.subscribeOn(
                io.reactivex.schedulers.Schedulers.io()
            ).observeOn(
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
                .doOnSubscribe { setLoading(true) }
                .subscribe(
                    { result: AuthResult? ->
                        setLoading(false)
                        dispatchResponse(result!!)
                    },
                    {
                        // On any error, loading is cleared and the same generic failure as an
                        // unknown status is posted.
                        setLoading(false)
                        showGenericError()
                    })
        )
    }


    private fun dispatchResponse(responseData: AuthResult) {
        // SUCCESS, FAIL and FAIL_400 go to observers unchanged, AUTH_FAIL refreshes the token
        // using the result's error field as the status, and every other status becomes the generic
        // error.
        when (responseData.status) {
            UiEvent.SUCCESS, UiEvent.FAIL, UiEvent.FAIL_400 -> {
                response.setValue(responseData)
            }
            UiEvent.AUTH_FAIL -> refreshAuthToken(responseData.error)
            else -> showGenericError()
        }
    }

    /**
     * The failure carries the something_went_wrong text with status UNSEC_COUPON.
     */
    private fun showGenericError() {
        response.setValue(
            AuthResult.failure(
                MainApplication.appContext.getString(
                    R.string.something_went_wrong
                ), UiEvent.UNSEC_COUPON
            )
        )

    }

    /**
     * The TokenRefresher instance is not kept. Its callback holds the status and this view model.
     */
    fun refreshAuthToken(apiTypeStatus: UiEvent) {
        TokenRefresher(
            MainApplication.appContext,
            disposables,
            LogoutRefreshCallback(apiTypeStatus, this)
        )
    }

    /**
     * After dispose, a CompositeDisposable disposes anything added later right away, so late
     * subscriptions cannot outlive the view model.
     */
    override fun onCleared() {
        if (!disposables.isDisposed) disposables.dispose()
        super.onCleared()
    }

    class LogoutRefreshCallback internal constructor(
        private val apiTypeStatus: UiEvent,
        private val viewModel: MoreViewModel2
    ) :
        AuthRefreshCallback {
        /**
         * Only LOGOUT re-runs fetchItems. For example, an AUTH_FAIL result whose error is LOGOUT
         * leads here and retries the logout, while any other status is ignored.
         */
        override fun onRefreshRequired() {
            when (apiTypeStatus) {
                UiEvent.LOGOUT -> viewModel.fetchItems()
                else -> {}
            }
        }

    }
}
