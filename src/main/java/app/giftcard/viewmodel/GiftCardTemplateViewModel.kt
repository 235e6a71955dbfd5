/*
 * Loads gift card templates or filter lists and exposes each outcome to the screen as LiveData.
 * fetchTemplate stores the request and checks connectivity. handleNetworkResult then routes by
 * ResultStatus to requestTemplate or requestFilters. Both fetch on the io scheduler and deliver on
 * the main thread to dispatchResult, which turns each status into a Resource on templateState.
 * Because templates and filters share one state, observers tell them apart by payload type. Close
 * and filter clicks travel separately through actionEvents.
 */
package app.giftcard.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di2.App
import io.reactivex.disposables.CompositeDisposable
import app.giftcard.FilterListResponse
import app.giftcard.GiftCardErrorResponse
import app.giftcard.GiftCardTemplateResponse
import app.giftcard.request.GiftCardTemplateRequest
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
import kotlin.jvm.JvmField

class GiftCardTemplateViewModel (giftCardRemoteUseCase:GiftCardRemoteSource):ViewModel(){

    private val remoteUseCase:GiftCardRemoteSource
    private var disposable: Disposable? = null
    private val disposables = CompositeDisposable()

    private var visibility=MutableLiveData<Int>(View.GONE)
    @JvmField
    var shimmerVisibility=MutableLiveData<Int>(View.GONE)
    private var progressVisibility=MutableLiveData<Int>(View.GONE)
    private val actionEvents=MutableLiveData<StatusResult>()

    private val templateState=MutableLiveData<Resource>()
    /**
     * Assigned by fetchTemplate before the connectivity check begins.
     */
    private lateinit var templateRequest: GiftCardTemplateRequest


    init {
        remoteUseCase=giftCardRemoteUseCase
    }

    private fun onTemplateLoadStarted(disposable: Disposable)
    {
        // Runs when a template fetch subscribes, so observers receive the shimmer state before any
        // result arrives.
        postState(ResultStatus.SHIMMER_ENABLE,"") //SHIMMER_ENABLE

    }


    private fun onTemplateResult(resources: Resource?)
    {
        // The whole Resource is passed on rather than only its data, so the SUCCESS branch can
        // copy its reason.
        dispatchResult(resources?.status,resources)

    }

    private fun onTemplateError(e: Throwable) {
        // Observers see the CARD_TEMPLATE failure first and then the default error message that
        // replaces it.
        templateState.value= Resource.fail("", ResultStatus.CARD_TEMPLATE)
        postDefaultError()
    }

    /**
     * The request methods are called on the passed viewModel. When connected, an apiType other
     * than CARD_TEMPLATE or FILTER_LIST does nothing. When offline, NO_INTERNET_CONNECTION is
     * posted whatever the apiType.
     */
    private fun handleNetworkResult(apiType: ResultStatus,
                                    viewModel: GiftCardTemplateViewModel,
                                    giftCardTemplateRequest: GiftCardTemplateRequest,
                                    isConnected: Boolean) {
        if (isConnected) {
            when (apiType) {
                ResultStatus.CARD_TEMPLATE -> {
                    viewModel.requestTemplate(giftCardTemplateRequest)
                }
                ResultStatus.FILTER_LIST -> {
                    viewModel.requestFilters(giftCardTemplateRequest)
                }
                else -> {}
            }
        } else {
            viewModel.postState(
                ResultStatus.NO_INTERNET_CONNECTION,
                App.mainAppContext
                    .getString(R.string.internet_check)
            )
        }
    }

    private fun onKeywordResult(resources: Resource?)
    {
        // Filter results go through the same dispatchResult and templateState as templates.
        dispatchResult(resources?.status,resources)
    }

    private fun onKeywordError(e: Throwable) {
        templateState.value= Resource.fail("", ResultStatus.CARD_TEMPLATE)
        postDefaultError()

    }

    private fun onKeywordLoadStarted(disposable: Disposable)
    {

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
     * A null status, or any status without its own branch, falls to else and posts FAIL with an
     * empty payload. For example, a result whose status is SHIMMER_ENABLE reaches observers as
     * FAIL.
     */
    private fun dispatchResult(apiType: ResultStatus?, result: Resource?) {
        when (apiType) {
            ResultStatus.SUCCESS -> {
                // Template, keyword (the filter list SelectCardFragment keeps) and error responses
                // reach the observer on success; any other payload is dropped without a state change.
                if(result?.data is GiftCardTemplateResponse || result?.data is FilterListResponse)
                {
                    // The is-checks guarantee that result and its data are non-null here; the
                    // Resource is rebuilt as a success that keeps the original reason.
                    templateState.value = Resource.success(result!!.data!!,result.reason)
                }
                else if(result?.data is GiftCardErrorResponse)
                {
                    templateState.value = Resource.success(result!!.data!!,result.reason)
                }

            }
            ResultStatus.HIDE_PROGRESS -> {
                // The payload must be an Int: 0 posts HIDE_PROGRESS, while any other value, for
                // example 2, posts LOADING.
                if(result?.data as Int == 0)
                    postState(ResultStatus.HIDE_PROGRESS,"")
                else
                    postState(ResultStatus.LOADING,"")

            }
            ResultStatus.FAILED -> {
                postState(ResultStatus.FAILED,result?.data as String)
            }
            ResultStatus.FAIL -> {
                // FAIL is reported to observers as FAILED, the same as FAILED itself.
                postState(ResultStatus.FAILED,result?.data as String)
            }
            ResultStatus.AUTH_FAIL -> {
                // An AUTH_FAIL posts no state; it only builds an AuthRefreshHandler that shares
                // this model's disposables.
                refreshToken()
            }
            ResultStatus.NO_INTERNET_CONNECTION -> {
                postState(ResultStatus.NO_INTERNET_CONNECTION,result?.data as String)
            }
            ResultStatus.LOADING -> {
                postState(ResultStatus.LOADING,"")
            }
            else -> postState(ResultStatus.FAIL,"")
        }
    }

    private fun postState(resultStatus:ResultStatus,o: Any)
    {
        templateState.value = Resource.withStatus(resultStatus,o)
    }

    private fun postDefaultError() {
        templateState.value =
            Resource.fail(App.mainAppContext.getString(R.string.default_error),ResultStatus.DEFAULT_MSG)

    }


    fun getTemplateState (): LiveData<Resource>
    {
        return templateState
    }

    /**
     * apiType decides which request runs once connectivity is confirmed, for example CARD_TEMPLATE
     * leads to requestTemplate.
     */
    fun fetchTemplate(giftCardTemplateRequest: GiftCardTemplateRequest,
                      apiType: ResultStatus

                      ) {

        this.templateRequest = giftCardTemplateRequest


        // The connectivity check result is kept in disposable but never added to disposables, so
        // it is disposed separately.
        disposable = remoteUseCase.checkInternetConnection()
            .subscribe { isConnected ->
                handleNetworkResult(apiType,this,
                    giftCardTemplateRequest,
                    isConnected
                )
            }
    }

    fun requestTemplate(giftCardTemplateRequest: GiftCardTemplateRequest)
    {
        // If fetchCardTemplate returns null, the safe calls skip everything: there is no shimmer,
        // no subscription and no state change.
        remoteUseCase.fetchCardTemplate(giftCardTemplateRequest)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { disposable: Disposable ->
                onTemplateLoadStarted(disposable)
            }
            ?.subscribe(

                { result ->
                    onTemplateResult(result)

                },
                { e ->
                    onTemplateError(e)
                })
            ?.also {
                disposables.add(it)
            }

    }

    fun requestFilters(giftCardKeywordRequest: GiftCardTemplateRequest)
    {
        // Unlike template loads, a filter fetch posts no state when it subscribes, because
        // onKeywordLoadStarted is empty.
        remoteUseCase.fetchFilterList(giftCardKeywordRequest)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { disposable ->
                onKeywordLoadStarted(disposable)
            }
            ?.subscribe(
                { keywordList ->
                    onKeywordResult(keywordList)

                },
                { e ->
                    onKeywordError(e)
                })
            ?.also {
                disposables.add(it)
            }

    }




    fun getActionEvents(): LiveData<StatusResult> {
        return actionEvents
    }


    fun onCloseClicked()
    {
        actionEvents.value=StatusResult(ResultStatus.ON_CLICK_CLOSE,null)
    }



    fun onFilterClicked()
    {
        // Observers receive ON_CLICK_FILTER with no payload.
        actionEvents.value=StatusResult(ResultStatus.ON_CLICK_FILTER,null)
    }

    override fun onCleared() {
        // The connectivity subscription is disposed on its own, because it was never added to
        // disposables.
        disposable?.dispose()
        disposables.clear()
        super.onCleared()
    }



}
