/*
 * Loads stores, checks the cached store, fetches the menu, saves the stores and then loads the
 * cart, reporting every step through one ApiResult LiveData. loadStores feeds checkDelivery, and a
 * true check leads to loadMenu. A successful menu fetch goes through checkOrderDelivery and ends
 * in loadCart, whose data menuMapper turns into the final value using selectedModel. Most failures
 * still call loadCart before posting an error or snackbar, so stored data is shown anyway. Every
 * subscription goes into one CompositeDisposable, which onCleared disposes.
 */
package order.menu.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.context.OrderApplication
import com.danbro.app.R
import app.order2.ApiResult
import app.payment2.StatusResult
import app.store.StoreInfo
import app.store.StoreListResponse
import app.store.repo.StoreRemoteRepo
import app.store.repo.StoreSyncRepo
import app.util.AppEvent
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback
import com.tt.order.core.utils.refreshToken.TokenRefresher
import com.tt.order.order.core.OrderUseCase
import com.tt.order.order.menu.data.model.Location2
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.database.converters.SessionStore
import storage.PreferenceStore
import app.storedata.LocationChecker

class DeliveryMenuViewModel(
    private val menuRepository: StoreSyncRepo?,
    private val deliveryRepository: StoreRemoteRepo?,
    private val menuMapper: LocationChecker?
) : ViewModel() {

    /**
     * Read each time cart data arrives and passed to menuMapper.buildResult, so it must be set
     * before a cart result arrives to be used.
     */
    var selectedModel: Location2? = null
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Progress, error, snackbar and final results all share this channel, and each post replaces
     * the previous value.
     */
    private val resultLive = MutableLiveData<ApiResult>()
    val emptyVisible = MutableLiveData<Int>()
    val headerVisible = MutableLiveData<Int>()
    val footerVisible = MutableLiveData<Int>()
    val progressVisible = MutableLiveData(View.GONE)
    val deliveryLabel = MutableLiveData<String>()
    val cartCount = MutableLiveData<Int>()
    val toolbarTitle = MutableLiveData<Int>()
    private fun showMenuProgress(d: Disposable) = postStatus(AppEvent.SHOW_PROGRESS, "")

    private fun onMenuResult(type: String?, r: ApiResult) = handleStatus(r, type)

    /**
     * loadCart is started before the error is posted, so the error message replaces the cart's
     * progress status until the cart data arrives.
     */
    private fun onMenuError(t: Throwable) {
        loadCart()
        postStatus(
            AppEvent.FAILED_ERROR,
            OrderApplication.getAppContext().getString(R.string.genericError)
        )
    }

    private fun showCartProgress(d: Disposable) = postStatus(AppEvent.SHOW_PROGRESS, "")

    private fun onCartResult(r: ApiResult) {
        // When menuMapper is null this sets the LiveData to null; the cast expects the
        // repository's data to be a list of StoreInfo.
        resultLive.value =
            menuMapper?.buildResult(r.data as List<StoreInfo>, selectedModel)
    }

    private fun onCartError(t: Throwable) {

        postStatus(
            AppEvent.FAILED_ERROR,
            OrderApplication.getAppContext().getString(R.string.genericError)
        )
    }

    /**
     * When z is true the menu fetch continues with the session's delivery type; when it is false
     * the cart is reloaded and a store-check snackbar is shown.
     */
    private fun onDeliveryCheckResult(type: String?, z: Boolean) {
        if (z) loadMenu(type, SessionStore.INSTANCE.getString("DELIVERY_TYPE"))
        else {
            loadCart()
            postStatus(
                AppEvent.SNACK_BAR,
                OrderApplication.getAppContext().getString(R.string.storeCheckFailed)
            )
        }
    }

    /**
     * Either outcome of saving the store list reloads the cart; only a failure also posts the
     * generic error.
     */
    private fun checkOrderDelivery(data: StoreListResponse) {
        postStatus(AppEvent.SHOW_PROGRESS, "")
        menuRepository?.saveStoresSingle(data)?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ b -> onOrderDeliverySuccess(b) }, { t -> onOrderDeliveryError(t) })?.let { getDisposables()?.add(it) }
    }

    private fun onOrderDeliverySuccess(z: Boolean) = loadCart()

    private fun onOrderDeliveryError(t: Throwable) {
        loadCart()
        postStatus(
            AppEvent.FAILED_ERROR,
            OrderApplication.getAppContext().getString(R.string.genericError)
        )

    }

    private fun retryWithAuth(type: String?) {
        TokenRefresher(disposables, object : AuthRefreshCallback {
            override fun onTokenRefreshed() = loadMenu(type, SessionStore.INSTANCE.getString("DELIVERY_TYPE"))
        })
    }

    /**
     * A SUCCESS whose data is not a StoreListResponse posts nothing and starts no further load;
     * any status other than SUCCESS or AUTH_FAIL uses data as the snackbar text.
     */
    private fun handleStatus(r: ApiResult, type: String?) {
        when (r.status) {
            AppEvent.SUCCESS -> {
                val data = r.data
                if (data is StoreListResponse) checkOrderDelivery(data)
            }
            AppEvent.AUTH_FAIL -> retryWithAuth(type)
            else -> {
                loadCart()
                postStatus(AppEvent.SNACK_BAR, r.data as String?)
            }
        }
    }

    private fun postStatus(s: AppEvent, m: Any?) {
        resultLive.value = ApiResult.withStatus(s, m)
    }

    private fun showStoresProgress(d: Disposable) = postStatus(AppEvent.SHOW_PROGRESS, "")

    private fun onStoresResult(r: StatusResult) {
        val type = r.data as String
        checkDelivery(OrderUseCase.emptyString(type))
    }

    /**
     * Unlike the other error handlers, this one does not fall back to loadCart.
     */
    private fun onStoresError(t: Throwable?) {
        toolbarTitle.value = View.GONE
        postStatus(
            AppEvent.FAILED_ERROR,
            OrderApplication.getAppContext().getString(R.string.genericError)
        )
    }

    // Recreates the container if it has been released.
    private fun getDisposables(): CompositeDisposable {
        if (disposables == null) disposables = CompositeDisposable()
        return disposables!!
    }

    /**
     * The type argument is kept so that an AUTH_FAIL result can repeat the same fetch after the
     * token refresh.
     */
    fun loadMenu(type: String?, orderType: String?) {
        deliveryRepository?.fetchStore(type, orderType)?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.doOnSubscribe { d -> showMenuProgress(d) }?.subscribe({ r -> onMenuResult(type, r) }, { t -> onMenuError(t) })?.let { getDisposables()?.add(it) }
    }

    fun loadCart() {
        menuRepository?.storeForDelivery?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.doOnSubscribe { d -> showCartProgress(d) }?.subscribe({ r -> onCartResult(r) }, { t -> onCartError(t) })?.let { getDisposables()?.add(it) }
    }

    fun checkDelivery(type: String?) {
        // Has no subscribeOn/observeOn, so the result runs on whatever thread loadCachedStore
        // emits on; an error is handled as a failed menu load.
        deliveryRepository?.loadCachedStore()?.subscribe({ z -> onDeliveryCheckResult(type, z) }, { t -> onMenuError(t) })?.let { getDisposables()?.add(it) }
    }

    fun getResult(): LiveData<ApiResult>? = resultLive

    /**
     * Disposing here stops pending callbacks from posting to resultLive once the ViewModel is
     * gone.
     */
    override fun onCleared() {
        disposables?.dispose()
        super.onCleared()
    }

    /**
     * For example, a saved DELIVERY_TYPE of "curbside" selects CURBSIDE_STORE, while "DELIVERY" or
     * a missing value falls back to PICKUP_STORE.
     */
    fun loadStores() {
        progressVisible.value = View.GONE
        // Curbside orders use the curbside store list; everything else uses the pickup list.
        val deliveryType = if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equals("PICKUP", ignoreCase = true)) "PICKUP_STORE"
        else if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equals("CURBSIDE", ignoreCase = true)) "CURBSIDE_STORE"
        else "PICKUP_STORE"

        menuRepository?.getStore(deliveryType)?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.doOnSubscribe { d -> showStoresProgress(d) }?.subscribe({ r -> onStoresResult(r) }) { t -> onStoresError(t) }?.let { getDisposables()?.add(it) }
    }
}
