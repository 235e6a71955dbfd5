/*
 * Drives splash startup. checkInternet leads to a version check, fetchStores asks for a guest
 * token, and loadStoresByLocation fetches stores near the device and saves them through the local
 * sync use case. Results reach the screen through responseLiveData and progressVisibility. Every
 * RxJava subscription is collected in one CompositeDisposable that onCleared disposes. The
 * version, token and store chains switch to the main thread before they touch LiveData. Store
 * loading posts SERVICE_SUCCESS on both its success and error paths. The exception is AUTH_FAIL,
 * which first goes through refreshAuthToken.
 */
package app.viewmodel5

import android.os.Handler
import android.view.View
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.startup.DeliverableStoreSync
import app.startup.StartupDataUseCase
import app.startup.SignupDataSource
import app.store.StoreAvailability
import app.util.AppUtils
import app.util.LocationHelper
import com.danbro.app.R
import com.rp.home.core.utils.refreshtoken.AuthRefreshCallback
import com.rp.home.core.utils.refreshtoken.TokenRefresher
import com.rp.main.core.application.DanbroApp
import com.rp.main.data.model.request.VersionCheckReq
import com.tt.order.order.core.OrderUseCase
import io.reactivex.functions.Consumer
import result.RequestType
import result.ServiceResult

class VersionCheckViewModel(
    private val signUpUseCase: SignupDataSource,
    private val remoteUseCase: StartupDataUseCase,
    private val signUpLocalUseCase: DeliverableStoreSync
) : ViewModel() {

    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()
    var responseLiveData = MutableLiveData<ServiceResult>()
        private set
    private var loadingFinished = MutableLiveData(false)
    @JvmField
    var progressVisibility = MutableLiveData<Int>()
    /**
     * Counts location retries in loadStoresByLocation. It only grows, so the limit of three covers
     * all calls on this instance.
     */
    private var retryCount: Int = 0






    private fun setProgressVisible(show: Boolean) {
        if (show) {
            progressVisibility.setValue(View.VISIBLE)
        } else {
            progressVisibility.setValue(View.GONE)
        }
    }
    private fun insertStoreList(data: StoreAvailability) {
        // The sync result is only logged, and success and error both post SERVICE_SUCCESS, so a
        // failed local insert still lets startup continue. If createSyncSingle returns null,
        // nothing runs and no result is posted.
        val disposable = signUpLocalUseCase.createSyncSingle(data, false)
            ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(
                { stores ->

                    loadingFinished.setValue(true)
                    responseLiveData.setValue(ServiceResult(RequestType.SERVICE_SUCCESS, "", null))

                    Log.d("insertStoreListInDbsss", "insertDeliverableStoreInDB: $stores")
                },
                { throwable ->
                    loadingFinished.setValue(true)
                    responseLiveData.setValue(ServiceResult(RequestType.SERVICE_SUCCESS, "", null))

                    Log.d("insertStoreListInDbsss", "insertDeliverableStoreInDB: $throwable")
                })
        if (disposable != null) compositeDisposable.add(disposable)
    }


    private fun handleResponse(serviceResult: ServiceResult) {

        setProgressVisible(false)
        // SUCCESS, FAIL and FAIL_400 are forwarded unchanged for the screen to interpret; any
        // other status is replaced by the default error.
        when (serviceResult.status) {

            RequestType.SUCCESS, RequestType.FAIL, RequestType.FAIL_400 ->

                responseLiveData.setValue(serviceResult)
            else -> {
                postDefaultError()
            }
        }

    }

    init {

        // PROGRESS_HIDE is 8, the value of View.GONE, so the indicator starts hidden just as
        // setProgressVisible(false) would leave it.
        progressVisibility.setValue(PROGRESS_HIDE)

    }

    private fun postDefaultError() {
        // The same VERSION_CHECK-tagged failure is posted by both the version check and
        // fetchStores.
        responseLiveData.setValue(
            ServiceResult.fail(
                DanbroApp.holder.mainAppContext.getString(R.string.default_error),
                RequestType.VERSION_CHECK
            )
        )
    }


    private fun requestVersionCheck() {

        val versionCheckReq = VersionCheckReq ()
        versionCheckReq.appName = "CUSTOMER_APP"
        versionCheckReq.version = AppUtils.getAppVersionName(DanbroApp.holder.mainAppContext)

        compositeDisposable.add(
            remoteUseCase.checkVersion(versionCheckReq)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { setProgressVisible(true) }
                .subscribe(Consumer<ServiceResult> { responseApi -> handleResponse(responseApi) })
                {
                    setProgressVisible(false)
                    postDefaultError()
                })
    }


    fun refreshAuthToken() {
        // When TokenRefresher calls onRefreshRequired, the store load starts over; this is how an
        // AUTH_FAIL from the store request is retried.
        TokenRefresher(DanbroApp.holder.mainAppContext, compositeDisposable, object : AuthRefreshCallback {
            override fun onRefreshRequired() {
                loadStoresByLocation()
            }
        })
    }
    fun checkInternet() {
        // No schedulers are set here, so the callback runs wherever checkInternet emits. When
        // connected it starts the version check; otherwise it posts NO_INTERNET with the
        // internet_check message.
        val disposable = remoteUseCase.checkInternet()
            .subscribe(io.reactivex.functions.Consumer<Boolean> { isConnected ->
                if (isConnected) {

                    requestVersionCheck()
                } else {
                    responseLiveData.setValue(
                        ServiceResult(
                            RequestType.NO_INTERNET,
                            DanbroApp.holder.mainAppContext.getString(R.string.internet_check),
                            RequestType.VERSION_CHECK
                        )
                    )
                }
            })


        compositeDisposable.add(disposable)
    }


    override fun onCleared() {
        // Disposing cancels pending requests so their callbacks no longer post to LiveData after
        // the ViewModel is cleared.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        super.onCleared()
    }

    fun fetchStores() {
        compositeDisposable.add(remoteUseCase.getGuestToken()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe(io.reactivex.functions.Consumer<ServiceResult> { responseApi -> handleResponse(responseApi) }) {
                setProgressVisible(false)
                postDefaultError()
            })
    }

    fun loadStoresByLocation() {

        val locationModel = LocationHelper.getLocation()
        // A missing or empty latitude counts as no location; longitude is not checked.
        if (locationModel == null || locationModel.latitude == null || locationModel.latitude.isEmpty()) {
            // Example: retryCount goes 0→1→2→3 across three retries one second apart. On the
            // fourth miss it stops and posts SERVICE_SUCCESS, so startup goes on without stores.
            if (retryCount < 3) {
                retryCount++
                Handler().postDelayed({
                    // Call the function again after 1 second

                    loadStoresByLocation()
                }, 1000)

            } else {
                loadingFinished.setValue(true)
                responseLiveData.setValue(ServiceResult(RequestType.SERVICE_SUCCESS, "", null))
            }
            return
        }
        val lat = OrderUseCase.parseDoubleOrZero(locationModel.latitude)
        val lng = OrderUseCase.parseDoubleOrZero(locationModel.longitude)
        val disposable = remoteUseCase.fetchStoreBrand(
            lat,
            lng, ""
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ storeAndBrandModel ->

                when {
                    storeAndBrandModel != null -> {
                        // Only a SUCCESS whose data is a StoreAvailability is saved. AUTH_FAIL
                        // triggers a token refresh that calls this method again, and any other
                        // status ends loading with SERVICE_SUCCESS.
                        if (storeAndBrandModel.status == RequestType.SUCCESS && storeAndBrandModel.data is StoreAvailability) {
                            insertStoreList(storeAndBrandModel.data as StoreAvailability)

                        } else if (storeAndBrandModel.status == RequestType.AUTH_FAIL) {
                            refreshAuthToken()
                        } else {
                            loadingFinished.setValue(true)
                            responseLiveData.setValue(ServiceResult(RequestType.SERVICE_SUCCESS, "", null))
                        }

                    }

                }
            }, { throwable ->
                loadingFinished.setValue(true)
                // A request error is handled like an empty result, so the splash still moves on.
                responseLiveData.setValue(ServiceResult(RequestType.SERVICE_SUCCESS, "", null))
                throwable.message
            })
        compositeDisposable.add(disposable)
    }

    companion object {
        const val PROGRESS_HIDE = 8
    }
}
