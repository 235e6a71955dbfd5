/*
 * Holds a ContactsLoader and a filter-state LiveData for a filter screen; no shown code posts to
 * filterState or adds subscriptions.
 */
package app.giftcard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import app.giftcard2.ContactsLoader
import model.result.Resource

class FilterViewModel(giftCardUseCase: ContactsLoader) : ViewModel() {
    private val useCase: ContactsLoader
    private val disposables = CompositeDisposable()
    private var filterState = MutableLiveData<Resource>()

    /**
     * Returns the mutable instance itself, so callers can also set values on it.
     */
    fun getFilterState(): MutableLiveData<Resource> {
        return filterState
    }

    public override fun onCleared() {
        // The isDisposed check keeps dispose from running a second time.
        if (!disposables.isDisposed) disposables.dispose()
        super.onCleared()
    }

    init {
        useCase = giftCardUseCase
    }
}
