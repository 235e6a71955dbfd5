/*
 * Keeps a contacts loader, a remote source, a Resource LiveData and a CompositeDisposable. Its
 * only behavior is disposing that composite when the ViewModel is cleared, and it does so only if
 * the composite is not already disposed.
 */
package app.giftcard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.giftcard2.ContactsLoader
import app.giftcard2.GiftCardRemoteSource
import io.reactivex.disposables.CompositeDisposable
import model.result.Resource

class GiftCardBaseViewModel(private val giftCardUseCase: ContactsLoader,
                            private val giftCardRemoteUseCase: GiftCardRemoteSource) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val eventsLiveData = MutableLiveData<Resource>()

    override fun onCleared() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }
}
