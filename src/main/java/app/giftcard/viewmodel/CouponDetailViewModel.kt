/*
 * Loads the details of one coupon and exposes the outcome to the screen as LiveData. loadCoupon
 * stores the id and checks connectivity. When connected, fetchCoupon fetches the detail on the io
 * scheduler and delivers it on the main thread. dispatchResult then turns the Resource's status
 * into a state posted on couponState. Close clicks travel separately through actionEvents. The
 * connectivity subscription is held alone in disposable and replaced on each load, fetch
 * subscriptions collect in disposables, and onCleared releases both.
 */
package app.giftcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di2.App
import io.reactivex.disposables.CompositeDisposable
import app.giftcard.CouponDetailResponse
import app.giftcard2.GiftCardRemoteSource
import com.danbro.app.R
import app.rx.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import auth.AuthRefreshHandler
import com.rp.giftcard.core.common.refreshtoken.AuthRefreshCallback
import io.reactivex.disposables.Disposable
import model.result.Resource
import model.result.ResultStatus
import model.result.StatusResult

class CouponDetailViewModel(giftCardRemoteUseCase:GiftCardRemoteSource):ViewModel() {

    private val remoteUseCase:GiftCardRemoteSource
    private val disposables= CompositeDisposable()
    private val actionEvents= MutableLiveData<StatusResult>()
    private val couponState=MutableLiveData<Resource>()

    private var disposable: Disposable? = null

    /**
     * Read by fetchCoupon; loadCoupon assigns it before starting the connectivity check, so a
     * fetch always uses the id of the load that triggered it.
     */
    private lateinit var couponID:String


    init {
      this.remoteUseCase=giftCardRemoteUseCase

    }

    fun loadCoupon(couponId:String)
    {
        this.couponID=couponId
        // Disposing the earlier check stops its callback if it has not fired yet, so repeated
        // loadCoupon calls only let the latest check start a fetch.
        disposable?.dispose()
        disposable = remoteUseCase.checkInternetConnection()
            .subscribe { isConnected ->
                this.handleConnectionResult(isConnected)

            }
    }

    fun getActionEvents(): LiveData<StatusResult> {
        return actionEvents
    }


    fun onCloseClicked()
    {
        actionEvents.value=StatusResult(ResultStatus.ON_CLICK_CLOSE,null)
    }

    fun getCouponState (): LiveData<Resource>
    {
        return couponState
    }

    private fun handleConnectionResult(isConnected: Boolean) {

        if (isConnected) {
            fetchCoupon()
        } else {
            postState(
                ResultStatus.NO_INTERNET_CONNECTION,
                App.mainAppContext
                    .getString(R.string.internet_check)
            )
        }

    }

    private fun fetchCoupon() {
        // Every step is a safe call, so if fetchCouponDetail returns null nothing is subscribed
        // and couponState is left unchanged.
        remoteUseCase.fetchCouponDetail(this.couponID)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { disposable: Disposable ->
                onCouponLoadStarted(disposable)
            }
            ?.subscribe(
                { r ->
                    onCouponResult(r)

                },
                { e ->
                    onCouponError(e)
                })
            ?.also {
                disposables.add(it)
            }
    }



    private fun onCouponLoadStarted(disposable: Disposable)
    {

    }


    private fun onCouponResult(resources: Resource?)
    {
        // Only the status and payload are forwarded; a null Resource gives a null status, which
        // dispatchResult ignores.
        dispatchResult(resources?.status,resources?.data)

    }

    private fun onCouponError(e: Throwable) {
        // With setValue, active observers see the CARD_TEMPLATE failure first and then the default
        // error message that replaces it.
        couponState.value= Resource.fail("", ResultStatus.CARD_TEMPLATE)
        postDefaultError()
    }

    private fun refreshToken()
    {
        AuthRefreshHandler(
            App.mainAppContext, disposables,
            object : AuthRefreshCallback {
                override fun onRefreshSuccess() {

                }

            })
    }

    /**
     * A null status does nothing. FAIL is reported as FAILED. Statuses without a branch are
     * dropped without a state change.
     */
    private fun dispatchResult(apiType: ResultStatus?, result: Any?) {
        apiType?.let { type->
            when (type) {
                ResultStatus.SUCCESS -> {
                    // A SUCCESS whose payload is not a CouponDetailResponse posts nothing.
                    if(result is CouponDetailResponse)
                    {
                        postState(ResultStatus.SUCCESS,result)
                    }


                }
                ResultStatus.HIDE_PROGRESS -> {
                    // The payload must be an Int: 0 posts HIDE_PROGRESS, while any other value,
                    // for example 1, posts LOADING.
                    if(result as Int == 0)
                        postState(ResultStatus.HIDE_PROGRESS,"")
                    else
                        postState(ResultStatus.LOADING,"")

                }
                ResultStatus.SHIMMER_ENABLE -> {
                    postState(ResultStatus.SHIMMER_ENABLE,result as String)
                }

                ResultStatus.FAILED -> {
                    postState(ResultStatus.FAILED,result as String)
                }
                ResultStatus.FAIL -> {
                    postState(ResultStatus.FAILED,result as String)
                }

                ResultStatus.AUTH_FAIL -> {
                    // An AUTH_FAIL posts no state; it only builds an AuthRefreshHandler that
                    // shares this model's disposables.
                    refreshToken()
                }
                ResultStatus.NO_INTERNET_CONNECTION -> {
                    postState(ResultStatus.NO_INTERNET_CONNECTION,result as String)
                }
                ResultStatus.LOADING -> {
                    postState(ResultStatus.LOADING,"")
                }
                else -> {

                }
            }
        }
    }

    private fun postState(resultStatus: ResultStatus,o: Any)
    {
        // Each call replaces the whole state with a new Resource built from the given status and
        // payload.
        couponState.value = Resource.withStatus(resultStatus,o)
    }


    private fun postDefaultError() {
        couponState.value =
            Resource.fail(App.mainAppContext.getString(R.string.default_error),ResultStatus.DEFAULT_MSG)

    }

    override fun onCleared() {
        // The connectivity subscription is not part of disposables, so it is disposed on its own
        // before the composite is cleared.
        disposable?.dispose()
        disposables.clear()
        super.onCleared()
    }


}
