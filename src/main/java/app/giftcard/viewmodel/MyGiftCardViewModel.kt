/*
 * Serves a paged list of the user's gift cards. A MenuAdapter data source factory is set up with
 * GIFT_CARD_MY_GIFT_CARD and shares this ViewModel's events LiveData. LivePagedListBuilder turns
 * that factory into LiveData of pages. getStatus follows the load state of the current data
 * source, and retry invalidates that source so a new one reloads.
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
class MyGiftCardViewModel(
    private val giftCardUseCase: ContactsLoader,
    private val giftCardRemoteUseCase: GiftCardRemoteSource
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val eventsLiveData = MutableLiveData<Resource>()
    private val countLiveData = MutableLiveData<Int>()
    /**
     * eventsLiveData must be declared above this line, because initializers run in order and the
     * factory receives that instance.
     */
    private val dataSource = MenuAdapter(
        giftCardRemoteUseCase, eventsLiveData,
        ResultStatus.GIFT_CARD_MY_GIFT_CARD, ""
    )
    private val visibilityLiveData = MutableLiveData<Int>(View.GONE)
    fun getVisibility(): MutableLiveData<Int> {
        return visibilityLiveData
    }

    /**
     * Pages hold 10 items and loading starts when the user is within 20 items of the end. With
     * placeholders off, the list size equals the number of loaded items.
     */
    private val pagedList = LivePagedListBuilder(
        dataSource,
        PagedList.Config.Builder()
            .setPageSize(10)
            .setPrefetchDistance(20)
            .setEnablePlaceholders(false)
            .build()
    ).build()

    fun getPagedList() = pagedList
    fun getEvents(): MutableLiveData<Resource> {
        return eventsLiveData
    }

    fun getCount(): MutableLiveData<Int> {
        return countLiveData
    }

    /**
     * switchMap moves to the load state of whichever source the factory currently exposes, so
     * after retry the status follows the new source. Each call builds a new LiveData.
     */
    fun getStatus(): LiveData<LoadState> = dataSource.dataSourceLiveData.switchMap(
        GiftCardDataSource::getLoadState
    )

    fun onBackClick() {
        eventsLiveData.value = Resource(ResultStatus.ON_CLICK_BACK, null, null)
    }
    /**
     * Does nothing before a data source exists; otherwise invalidation makes the paged list create
     * a new source and load from the first page.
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
