package app.combo.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.combo.ComboDbRepository
import app.order2.ApiResult
import app.payment2.StatusResult
import app.util.AppEvent
import com.tt.order.order.menu.data.model.MenuProduct
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The combo builder's view model: loads a combo's choices, the items picked so far and checks a
 * combo before it goes to the cart. Every answer arrives through comboResponse under the event
 * the combo source tagged it with (COMBO_LIST, COMBO_DB_LIST, VALID_COMBO, INVALID_COMBO).
 */
class ProfileViewModel(private val comboDbRepository: ComboDbRepository) : ViewModel() {

    private val comboResult = MutableLiveData<ApiResult>()
    private val progress = MutableLiveData<Int>()
    private val cartCount = MutableLiveData<String>()
    private val displayPrice = MutableLiveData<String>()
    private val finalPrice = MutableLiveData<String>()
    private val disposables = CompositeDisposable()

    fun comboResponse(): MutableLiveData<ApiResult> = comboResult

    fun progressVisibility(): MutableLiveData<Int> = progress

    fun cartCountText(): MutableLiveData<String> = cartCount

    fun displayPriceText(): MutableLiveData<String> = displayPrice

    fun finalPriceText(): MutableLiveData<String> = finalPrice

    fun fetchComboProducts(product: MenuProduct) {
        load(comboDbRepository.getCombosByMenuItem(product))
    }

    fun refreshCombo() {
        load(comboDbRepository.getAllCombos())
    }

    fun addToCart(product: MenuProduct) {
        load(comboDbRepository.getCombosForProduct(product))
    }

    private fun load(source: Single<StatusResult>?) {
        source ?: return
        disposables.add(source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> comboResult.value = ApiResult.withStatus(result.status, result.data) },
                { error -> comboResult.value = ApiResult(AppEvent.FAILED, null, error) }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
