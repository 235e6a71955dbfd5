/*
 * Exposes gift card screen state to a view as LiveData and funnels fetch results, button clicks
 * and errors into the single responseData stream the view observes. initPagedList creates the data
 * source factory that state and invalidateDataSource read, so it must be called before either.
 * observeInternet starts the flow: each connectivity result either fetches the customer barcode or
 * posts a no-internet Resource, and fetch results pass through handleResponse. All Rx
 * subscriptions share one CompositeDisposable that onCleared disposes.
 */
package app.giftcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.di2.App
import app.giftcard.GiftCardOutput
import app.giftcard.paging.GiftCardDataSourceFactory
import app.giftcard.paging.LoadState
import app.giftcard2.ContactsLoader
import app.giftcard2.GiftCardRemoteSource
import com.danbro.app.R
import app.rx.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import auth.AuthRefreshHandler
import com.rp.giftcard.core.common.refreshtoken.AuthRefreshCallback
import model.result.Resource
import model.result.ResultStatus

class GiftCardViewModel(
    private val giftCardUseCase: ContactsLoader,
    private val giftCardRemoteUseCase: GiftCardRemoteSource
) : ViewModel() {

    /**
     * Holds the internet, barcode fetch and auth refresh subscriptions so onCleared can cancel
     * them together.
     */
    private val disposables = CompositeDisposable()
    lateinit var giftCardOutputList: LiveData<PagedList<GiftCardOutput>>
    @JvmField val loadTrigger = MutableLiveData<Any>()
    val responseData = MutableLiveData<Resource>()
    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()
    private val buttonLabel = MutableLiveData<String>()
    private val barcodeVisibility = MutableLiveData<Int>()
    private val headerVisibility = MutableLiveData<Int>()
    val footerVisibility = MutableLiveData<Int>()
    private val listVisibility = MutableLiveData<Int>()
    private val messageText = MutableLiveData<String>()
    val progressVisibility = MutableLiveData<Int>()
    val footerText = MutableLiveData<String>()
    /**
     * The factory is given responseData, the same stream this class writes fetch results and
     * clicks to.
     */
    lateinit var dataSourceFactory: GiftCardDataSourceFactory

    // Built on each access, since the data source factory only exists after initPagedList().
    val state: LiveData<LoadState>
        get() = dataSourceFactory.dataSourceLiveData
            .switchMap { it.getLoadState() }

    private fun showGenericError() {
        responseData.value = Resource.fail(
            App.appContext.getString(R.string.genericErrorMessage), null
        )
    }

    /**
     * If the call returns null, the safe-call chain subscribes to nothing and nothing is posted.
     * Otherwise the work runs on the IO scheduler and both outcomes arrive on the main thread,
     * where setting LiveData.value is allowed.
     */
    private fun fetchGiftCards() {
        giftCardRemoteUseCase.fetchCustomerBarcode()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { onFetchSuccess(it) },
                { onFetchError(it) }
            )
            ?.let { disposables.add(it) }
    }

    private fun onFetchSuccess(response: Resource) = handleResponse(response)

    /**
     * Every error, whatever its type, becomes the same generic failure message with a null reason.
     */
    private fun onFetchError(error: Throwable) = showGenericError()

    private fun onInternetChecked(hasInternet: Boolean) {
        if (hasInternet) {
            fetchGiftCards()
        } else {
            responseData.value = Resource(
                ResultStatus.NO_INTERNET,
                App.appContext.getString(R.string.noInternetMessage),
                ResultStatus.GET_CUSTOMER_BARCODE
            )
        }
    }

    /**
     * SUCCESS, FAIL and FAIL_400 are posted unchanged, AUTH_FAIL goes to handleApiStatus, and any
     * other status becomes a generic failure. A null response has a null status and reason, so it
     * reaches the else branch and ends in showGenericError.
     */
    private fun handleResponse(response: Resource?) {
        when (response?.status) {
            ResultStatus.SUCCESS,
            ResultStatus.FAIL,
            ResultStatus.FAIL_400 -> responseData.value = response!!

            ResultStatus.AUTH_FAIL -> handleApiStatus(response!!.reason)

            else -> {
                val reason = response?.reason
                // Keeping GET_CUSTOMER_BARCODE as the reason lets the observer tell a barcode
                // failure apart; for example, an unlisted status with that reason posts
                // Resource.fail(generic message, GET_CUSTOMER_BARCODE).
                if (reason == ResultStatus.GET_CUSTOMER_BARCODE) {
                    responseData.value = Resource.fail(
                        App.appContext.getString(R.string.genericErrorMessage), reason
                    )
                } else {
                    showGenericError()
                }
            }
        }
    }

    /**
     * Does nothing if no data source exists yet; otherwise the invalidated source is replaced by a
     * new one from the factory and the paged list reloads.
     */
    fun invalidateDataSource() {
        dataSourceFactory.dataSourceLiveData.value?.invalidate()
    }

    fun initPagedList() {
        headerVisibility.value = android.view.View.GONE
        listVisibility.value = android.view.View.GONE

        // footerText's value is read once here, so later changes to footerText do not reach this
        // factory.
        dataSourceFactory = GiftCardDataSourceFactory(
            giftCardRemoteUseCase,
            responseData,
            ResultStatus.GIFT_CARD_MY_GIFT_CARD,
            footerText.value
        )

        // Loads pages of 10 and starts the next load within 20 items of the end; with placeholders
        // off, the list counts only loaded items.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setPrefetchDistance(20)
            .setEnablePlaceholders(false)
            .build()

        giftCardOutputList = LivePagedListBuilder(dataSourceFactory, config).build()
    }

    fun handleApiStatus(apiTypeStatus: ResultStatus) {
        // The handler gets the shared disposables, so its work is cancelled in onCleared.
        AuthRefreshHandler(App.mainAppContext, disposables, object : AuthRefreshCallback { override fun onRefreshSuccess() {} })
    }

    fun onBuyClick() {
        responseData.value = Resource(ResultStatus.BUY_CLICK, "", null)
    }

    fun onCloseBarcodeClick() {
        responseData.value = Resource(ResultStatus.ON_CLOSE_BARCODE, "", null)
    }

    fun onRedeemClick() {
        responseData.value = Resource(ResultStatus.ON_REDEEM_CLICK, "", null)
    }

    /**
     * Each emission is handled on its own, so every true value starts a new barcode fetch.
     */
    fun observeInternet() {
        disposables.add(
            giftCardRemoteUseCase.checkInternetConnection()
                .subscribe { onInternetChecked(it) }
        )
    }

    override fun onCleared() {
        if (!disposables.isDisposed) disposables.dispose()
        super.onCleared()
    }
}
