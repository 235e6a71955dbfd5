/*
 * Feeds a Paging list of gift card entries from a remote source, one page per request, and picks
 * the all-stores or my-cards fetch by the status it was built with. Each load first checks
 * connectivity, then builds a GiftCardStoreListRequest, runs the fetch on the io scheduler and
 * delivers the result on the main thread into dispatchResult. dispatchResult hands page rows to
 * the Paging callback and mirrors each outcome into the shared serviceStatusLiveData, while
 * loadState only reports the first page. All subscriptions go into one CompositeDisposable, which
 * is disposed when the source is invalidated.
 */
package app.giftcard.paging

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.giftcard.GiftCardOutput
import app.giftcard.GiftCardStoreListResponse
import app.giftcard.request.GiftCardStoreListRequest
import app.giftcard2.GiftCardRemoteSource
import device.DeviceIdProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import model.result.Resource
import model.result.ResultStatus

class GiftCardDataSource : PageKeyedDataSource<Int, GiftCardOutput> {
    /**
     * Selects the fetch: ALL_STORE_LIST calls fetchAllStoreList, and any other value calls
     * fetchMyGiftCardList.
     */
    private val status: ResultStatus
    private val filter: String?
    private val loadState: MutableLiveData<LoadState>
    /**
     * The factory passes the same instance to every source it creates. It receives
     * MY_GIFT_CARD_LIST on success and FAIL or NO_INTERNET_CONNECTION otherwise.
     */
    private val serviceStatusLiveData: MutableLiveData<Resource>
    private val useCase: GiftCardRemoteSource
    private val disposables = CompositeDisposable()
    constructor(
        giftCardRemoteUseCase: GiftCardRemoteSource,
        serviceLiveData: MutableLiveData<Resource>,
        status: ResultStatus,
        filter: String?
    ) {
        loadState = MutableLiveData()
        this.useCase = giftCardRemoteUseCase
        this.serviceStatusLiveData = serviceLiveData
        this.status = status
        this.filter = filter
        // Disposing on invalidation stops pending connectivity checks and fetches from delivering
        // into a callback that Paging has dropped.
        addInvalidatedCallback { disposables.dispose() }
    }

    /**
     * Only loadInitial posts to this, and only DONE after its fetch returns, so LOADING and ERROR
     * never come from this class.
     */
    fun getLoadState(): MutableLiveData<LoadState> {
        return loadState
    }

    private fun postLoadState(state: LoadState) {
        // postValue can be called from any thread; the value reaches observers on the main thread
        // later.
        loadState.postValue(state)
    }

    /**
     * Loads page params.key with params.requestedLoadSize rows. On success the callback receives params.key + 1 as the
     * next key.
     */
    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, GiftCardOutput>) {
        Log.i("Loading", "Loading Rang " + params.key + " Count " + params.requestedLoadSize)

        disposables.add(useCase.checkInternetConnection().subscribe { networkConnected ->
            if(networkConnected){
                        val  request = GiftCardStoreListRequest()
                        // Request time and country code are fixed literals, the same on every
                        // request.
                        request.requestTime = "20/08/2019 10:20:30"
                        request.languageCode = DeviceIdProvider.getLanguage()
                        // The page key is the server pageIndex. The first page is index 0 and
                        // hands back next key 1, so a call with key 1 asks for pageIndex 1 and
                        // returns key 2.
                        request.pageIndex = params.key
                        request.pageRowCount = params.requestedLoadSize
                        request.countryCode = "AE"
                        if (status == ResultStatus.ALL_STORE_LIST) {
                            // Rows are rewrapped as MY_GIFT_CARD_LIST, but dispatchResult branches
                            // on the original response status. Kind 1 with params.key makes it
                            // call the callback with key + 1.
                            useCase.fetchAllStoreList(request)?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.doOnSubscribe(Consumer<Disposable> {

                            })
                                ?.subscribe(Consumer<Resource> { response: Resource? ->
                                    dispatchResult(response?.status, Resource(ResultStatus.MY_GIFT_CARD_LIST, response?.data, null), params.key, 1, callback, null)
                                }, Consumer<Throwable> { e: Throwable? ->
                                    serviceStatusLiveData.setValue(Resource(ResultStatus.FAIL, "", null))
                                })?.let { disposables.add(it) }
                        } else {
                            useCase.fetchMyGiftCardList(request)?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.doOnSubscribe(Consumer<Disposable> {

                            })
                                ?.subscribe(Consumer<Resource> { response: Resource? ->
                                    dispatchResult(response?.status, Resource(ResultStatus.MY_GIFT_CARD_LIST, response?.data, null), params.key, 1, callback, null)
                                }, Consumer<Throwable> { e: Throwable? ->
                                    serviceStatusLiveData.setValue(Resource(ResultStatus.FAIL, "", null))
                                })?.let { disposables.add(it) }
                        }
            }else{
                // No fetch is made and the Paging callback is not called, so this page stays
                // unloaded.
                serviceStatusLiveData.setValue(Resource(ResultStatus.NO_INTERNET_CONNECTION, "", null))
            }
        });
    }

     override  fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, GiftCardOutput>) {
         Log.i("Loading", "Loading Rang  Count " + params.requestedLoadSize)

         disposables.add(useCase.checkInternetConnection().subscribe { networkConnected ->
             if(networkConnected){
                 val  request = GiftCardStoreListRequest()
                 request.requestTime = "20/08/2019 10:20:30"
                 request.languageCode = DeviceIdProvider.getLanguage()
                 request.pageIndex = 0
                 // The first page is always pageIndex 0 with 10 rows, whatever requestedLoadSize
                 // asks for.
                 request.pageRowCount = 10
                 request.countryCode = "AE"
                 if (status == ResultStatus.ALL_STORE_LIST) {
                     useCase.fetchAllStoreList(request)?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.doOnSubscribe(Consumer<Disposable?> { disposable: Disposable? ->

                     })
                         ?.subscribe(Consumer<Resource?> { response: Resource? ->
                             postLoadState(LoadState.DONE)
                             // Passes the initial callback in the loadRangeCallback slot, with
                             // kind 0 and no position, so dispatchResult reports previous key null
                             // and next key 1.
                             dispatchResult(response?.status, Resource(ResultStatus.MY_GIFT_CARD_LIST, response?.data, null), null, 0, null, callback)
                         }, Consumer<Throwable?> { e: Throwable? ->
                             serviceStatusLiveData.setValue(Resource(ResultStatus.FAIL, "", null))
                         })?.let { disposables.add(it) }
                 } else {
                     useCase.fetchMyGiftCardList(request)?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.doOnSubscribe(Consumer<Disposable?> { disposable: Disposable? ->

                     })
                         ?.subscribe(Consumer<Resource?> { response: Resource? ->
                             postLoadState(LoadState.DONE)
                             dispatchResult(response?.status, Resource(ResultStatus.MY_GIFT_CARD_LIST, response?.data, null), null, 0, null, callback)
                         }, Consumer<Throwable?> { e: Throwable? ->
                             serviceStatusLiveData.setValue(Resource(ResultStatus.FAIL, "", null))
                         })?.let { disposables.add(it) }
                 }
             }else{
                 serviceStatusLiveData.setValue(Resource(ResultStatus.NO_INTERNET_CONNECTION, "", null))
             }
         });
    }

     /**
      * Left empty because loadInitial returns a null previous key, so Paging never asks for a page
      * before the first.
      */
     override  fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, GiftCardOutput>) {

    }



    /**
     * Routes a response by its status. On SUCCESS it feeds rows to whichever callback is non-null
     * and then publishes the data; every other status only updates serviceStatusLiveData.
     */
    private fun dispatchResult(
        status: ResultStatus?,
        resource: Resource?,
        position: Int?,
        callbackKind: Int,
        loadInitialCallback: PageKeyedDataSource.LoadCallback<Int, GiftCardOutput>?,
        loadRangeCallback: PageKeyedDataSource.LoadInitialCallback<Int, GiftCardOutput>?
    ) {
        when (status) {
            ResultStatus.SUCCESS -> {
                // A non-null payload of any other type is ignored on SUCCESS: no callback runs and
                // nothing is published.
                if (resource?.data == null || resource.data is GiftCardStoreListResponse) {
                    if (callbackKind != 0 && loadInitialCallback != null) {
                        // Example: position 3 gives next key 4.
                        val nextPage = position!! + 1
                        val output = (resource?.data as GiftCardStoreListResponse?)?.Output
                        // A response without Output leaves the load callback uncalled.
                        if (output != null) {
                            loadInitialCallback.onResult(output, nextPage)
                        }
                    }
                    if (loadRangeCallback != null) {
                        // For the initial page, the previous key is null and the next key is 1.
                        loadRangeCallback.onResult((resource?.data as GiftCardStoreListResponse?)?.Output!!, null,1)
                    }
                    serviceStatusLiveData.setValue(Resource(ResultStatus.MY_GIFT_CARD_LIST, resource?.data, null))
                }
            }
            // Neither callback nor status changes.
            ResultStatus.HIDE_PROGRESS -> { }
            // data.toString() turns a null payload into the text "null".
            ResultStatus.FAILED, ResultStatus.FAIL -> serviceStatusLiveData.setValue(
                Resource(
                    ResultStatus.FAIL,
                    resource?.data.toString(),
                    null
                )
            )
            ResultStatus.NO_INTERNET_CONNECTION -> serviceStatusLiveData.setValue(
                Resource(
                    ResultStatus.NO_INTERNET_CONNECTION,
                    resource?.data.toString(),
                    null
                )
            )
            else -> serviceStatusLiveData.setValue(
                Resource(
                    ResultStatus.FAIL,
                    resource?.data.toString(),
                    null
                )
            )
        }
    }

    fun refresh() {

    }
}
