/*
 * Keeps offer-screen state as LiveData: an offers result, layout numbers that each start at 8, and
 * header and footer text. It releases its Rx subscriptions when the ViewModel is cleared.
 */
package app.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.offers.OffersRemoteRepo
import app.payment2.StatusResult
import kotlin.jvm.JvmField
import io.reactivex.disposables.CompositeDisposable

class OfferViewModel(private val offerRemoteDataUseCase: OffersRemoteRepo) : ViewModel() {

    /**
     * Subscriptions added here live until onCleared disposes them all.
     */
    private val disposables = CompositeDisposable()

    @JvmField
    val offers: MutableLiveData<StatusResult> = MutableLiveData()
     val columnCount = MutableLiveData(8)
     val spanCount = MutableLiveData(8)
     private val marginTop = MutableLiveData(8)
     private val marginBottom = MutableLiveData(8)

    val itemSpacing = MutableLiveData(8)


    val headerText = MutableLiveData<String>()

    val footerText = MutableLiveData<String>()


    override fun onCleared() {
        // Dispose runs only when the container is not already disposed.
        if (!disposables.isDisposed()) {
            disposables.dispose()
        }
        super.onCleared()
    }
}
