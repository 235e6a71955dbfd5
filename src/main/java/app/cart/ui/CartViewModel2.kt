/*
 * Receives results through CartHandlerInterface.onResult and republishes them into a
 * MutableLiveData as ApiResult values. Only a StatusResult whose status is SCHEDULE_TIME_LIST is
 * forwarded, rewrapped with status SUCCESS and its original data; every other status is silently
 * dropped.
 */
package app.cart.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cart.facade.CartInteractor
import app.order2.ApiResult
import app.util.AppEvent
import app.payment2.StatusResult
import com.tt.order.order.cart.data.repository.CartHandlerInterface

class CartViewModel2(private var cartRemoteDataUseCase: CartInteractor) : ViewModel(),
    CartHandlerInterface {

    private var resultLiveData: MutableLiveData<ApiResult> = MutableLiveData()
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()
    private var retryCount: Int? = 0

    private fun postResult(event: AppEvent, data: Any?) {
        // LiveData.setValue throws when called off the main thread, so onResult must be invoked on
        // the main thread.
        resultLiveData.setValue(ApiResult.withStatus(event, data))
    }

    override fun onResult(data: Any?) {
        // The cast throws ClassCastException if data is not a StatusResult.
        val statusResult = data as StatusResult
        when (statusResult.status) {
            AppEvent.SCHEDULE_TIME_LIST -> {
                postResult(AppEvent.SUCCESS, statusResult.data)
            }
            else -> {}
        }
    }
}
