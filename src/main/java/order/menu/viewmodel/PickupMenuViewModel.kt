/*
 * Runs the store, menu and cart loading sequence for a pickup screen and publishes each step
 * through one ApiResult LiveData. loadStores chooses a store list from the saved DELIVERY_TYPE,
 * and that result goes to checkDelivery. A true cached-store check calls loadMenu, and a
 * successful fetch saves the stores and then calls loadCart. The cart data is mapped with the
 * model set through setSelectedModel into the final value. Failures mostly reload the cart and
 * then post a generic error or a snackbar, and every subscription is held in one
 * CompositeDisposable that onCleared disposes.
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

class PickupMenuViewModel(
    private val menuRepository: StoreSyncRepo?,
    private val deliveryRepository: StoreRemoteRepo?,
    private val menuMapper: LocationChecker?
) : ViewModel() {

    /**
     * Only read when cart data arrives, so setSelectedModel must be called before that point for
     * the mapping to use it.
     */
    private var selectedModel: Location2? = null
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * A single channel for progress, error, snackbar and mapped results; observers see only the
     * latest post.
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
     * Falls back to the stored cart data first, then leaves the generic error as the latest
     * status.
     */
    private fun onMenuError(t: Throwable) {
        loadCart()
        postStatus(
            AppEvent.FAILED_ERROR,
            OrderApplication.getAppContext().getString(R.string.genericError)
        )

    }

    private fun showCartProgress(d: Disposable) = postStatus(AppEvent.SHOW_PROGRESS, "")

    /**
     * The cast expects the repository to deliver a list of StoreInfo; with a null menuMapper the
     * LiveData is set to null.
     */
    private fun onCartResult(r: ApiResult) {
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
     * z comes from the cached-store check: true moves on to the menu fetch using the session's
     * delivery type, false reloads the cart and shows the store-check snackbar.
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
     * SHOW_PROGRESS covers the save; success only reloads the cart, while failure reloads it and
     * also posts the generic error.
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

    /**
     * The refresher is handed the current container, and its callback repeats the menu fetch with
     * the same type and a fresh read of the session delivery type.
     */
    private fun retryWithAuth(type: String?) {
        TokenRefresher(disposables, object : AuthRefreshCallback {
            override fun onTokenRefreshed() = loadMenu(type, SessionStore.INSTANCE.getString("DELIVERY_TYPE"))
        })
    }

    /**
     * If a SUCCESS carries data other than a StoreListResponse, the chain stops silently; statuses
     * other than SUCCESS or AUTH_FAIL treat data as snackbar text after reloading the cart.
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

    /**
     * The store call's data must be a String, and it is passed through OrderUseCase.emptyString
     * before the delivery check.
     */
    private fun onStoresResult(r: StatusResult) {
        val type = r.data as String
        checkDelivery(OrderUseCase.emptyString(type))
    }

    /**
     * Does not reload the cart; instead toolbarTitle is set to View.GONE and the generic error is
     * posted.
     */
    private fun onStoresError(t: Throwable?) {
        toolbarTitle.value = View.GONE
        postStatus(
            AppEvent.FAILED_ERROR,
            OrderApplication.getAppContext().getString(R.string.genericError)
        )
    }

    override fun onCleared() {
        disposables?.dispose()
        super.onCleared()
    }

    // Recreates the container if it has been released.
    private fun getDisposables(): CompositeDisposable {
        if (disposables == null) disposables = CompositeDisposable()
        return disposables!!
    }

    /**
     * Each input item has its delivery time changed in place, whether or not it passes the filter.
     * A new list is returned with only the items that OrderUseCase.isOpenForDay accepts, so a null
     * or empty input gives an empty list, not null.
     */
    fun filterPickupItems(data: List<StoreInfo>?): MutableList<StoreInfo?>? {
            val filterList = mutableListOf<StoreInfo?>()
            for (listData in data.orEmpty()) {
                listData.setDeliveryTime(132)
                if (OrderUseCase.isOpenForDay(listData)) filterList.add(listData)
            }
        return filterList
    }

    fun loadMenu(type: String?, orderType: String?) {
        deliveryRepository?.fetchStore(type, orderType)?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.doOnSubscribe({ d -> showMenuProgress(d) })?.subscribe({ r -> onMenuResult(type, r) }, { t -> onMenuError(t) })?.let { getDisposables()?.add(it) }
    }


    fun loadCart() {
        menuRepository?.storeForDelivery?.subscribeOn(io.reactivex.schedulers.Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.doOnSubscribe({ d -> showCartProgress(d) })?.subscribe({ r -> onCartResult(r) }, { t -> onCartError(t) })?.let { getDisposables()?.add(it) }
    }


    /**
     * Has no scheduler calls, so its callbacks run on whatever thread loadCachedStore emits on,
     * and an error is handled the same way as a failed menu load.
     */
    fun checkDelivery(type: String?) {
        deliveryRepository?.loadCachedStore()?.subscribe({ z -> onDeliveryCheckResult(type, z) }, { t -> onMenuError(t) })?.let { getDisposables()?.add(it) }
    }

    fun setSelectedModel(model: Location2?) {
        selectedModel = model
    }

    fun getResult(): LiveData<ApiResult>? = resultLive

    /**
     * For example, "Pickup" selects PICKUP_STORE, "CURBSIDE" selects CURBSIDE_STORE, and any other
     * saved value also gives PICKUP_STORE; progress is then posted on subscribe.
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
