/*
 * Serves a paged list of all stores. A MenuAdapter data source factory is set up with
 * ALL_STORE_LIST and shares this ViewModel's events LiveData, and LivePagedListBuilder wraps it
 * into LiveData of pages. getStatus exposes the load state of the current source,
 * onMyGiftCardClick posts a navigation event, and retry reloads through invalidation.
 */
package app.giftcard.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.giftcard2.ContactsLoader
import app.giftcard2.GiftCardRemoteSource
import io.reactivex.disposables.CompositeDisposable
import model.result.Resource
import model.result.ResultStatus
import app.giftcard.paging.LoadState
import app.giftcard.paging.GiftCardDataSourceFactory as MenuAdapter
import app.giftcard.paging.GiftCardDataSource

@Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
class StoreListViewModel(
    private val giftCardUseCase: ContactsLoader,
    private val giftCardRemoteUseCase: GiftCardRemoteSource
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val eventsLiveData = MutableLiveData<Resource>()
    /**
     * Relies on eventsLiveData being initialized above this line, since property initializers run
     * in order.
     */
    private val dataSource = MenuAdapter(
        giftCardRemoteUseCase, eventsLiveData,
        ResultStatus.ALL_STORE_LIST, ""
    )
    /**
     * Loads 10 items per page, starts the next load within 20 items of the end, and shows no
     * placeholders.
     */
    private val pagedList = LivePagedListBuilder(
        dataSource,
        PagedList.Config.Builder()
            .setPageSize(10)
            .setPrefetchDistance(20)
            .setEnablePlaceholders(false)
            .build()
    ).build()
    private val countLiveData = MutableLiveData<Int>()

    private val visibilityLiveData = MutableLiveData<Int>(View.GONE)
    fun getPagedList() = pagedList

    fun getVisibility(): MutableLiveData<Int> {
        return visibilityLiveData
    }

    fun getEvents(): MutableLiveData<Resource> {
        return eventsLiveData
    }

    fun getCount(): MutableLiveData<Int> {
        return countLiveData
    }

    /**
     * Follows the current data source, so the status stays correct after retry replaces it. Each
     * call returns a new LiveData.
     */
    fun getStatus(): LiveData<LoadState> = dataSource.dataSourceLiveData.switchMap(
        GiftCardDataSource::getLoadState
    )
    /**
     * The event goes out on the same LiveData the data source receives, with MY_GIFT_CARD and an
     * empty string as data.
     */
    fun onMyGiftCardClick() {
        eventsLiveData.value =
            Resource.withStatus(ResultStatus.MY_GIFT_CARD, "")
    }


    /**
     * A no-op until the first source is created; after that, invalidation rebuilds the source and
     * reloads from the start.
     */
    fun retry() {
        dataSource.dataSourceLiveData.value?.invalidate()
    }

    override fun onCleared() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()

    }

}
