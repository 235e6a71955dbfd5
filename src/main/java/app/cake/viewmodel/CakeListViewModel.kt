/*
 * Loads cake data for a list of categories off the main thread and reports the outcome through
 * cakeResult as an ApiResult. loadCakes reads the shopping cart from the local database and passes
 * it, with the categories, to the builder's createTeldeLor stream. The subscription is kept in
 * disposables, which onCleared disposes when the ViewModel ends.
 */
package app.cake.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.teldelor.TeldeLorBuilder
import app.context.OrderApplication
import com.tt.order.core.database.AppDatabase
import com.danbro.app.R
import app.order2.ApiResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util.AppEvent
import app.util.AppUtils
import app.util.LocationHelper
import com.tt.order.order.menu.data.model.Category
import io.reactivex.disposables.Disposable

class CakeListViewModel(private val cakeUseCase: TeldeLorBuilder) : ViewModel() {

    val cakeName = MutableLiveData<String>()
    val countVisibility = MutableLiveData<Int>(View.GONE)
    val emptyVisibility = MutableLiveData<Int>(View.GONE)
    val errorVisibility = MutableLiveData<Int>(View.GONE)
    val contentVisibility = MutableLiveData<Int>(View.GONE)
    val progressVisibility = MutableLiveData<Int?>()
    val searchHint = MutableLiveData<String?>(OrderApplication.getAppContext().getString(R.string.search_hint))

    val loadingCount = MutableLiveData<Int>(0)

    /**
     * The getter creates a new container whenever the field is null, so loadCakes can use the
     * non-null assertion; only this class can assign the field.
     */
    var disposables: CompositeDisposable? = CompositeDisposable()
        get() {
            if (field == null) field = CompositeDisposable()
            return field
        }
        private set

    val cakeResult = MutableLiveData<ApiResult?>()

    /**
     * Writes with setValue, so it must run on the main thread; the stream below moves delivery
     * there before calling it.
     */
    private fun postResult(event: AppEvent, data: Any?, code: Int) {
        cakeResult.value = ApiResult.withStatusAndCode(event, data, code)
    }

    override fun onCleared() {
        disposables?.dispose()
        super.onCleared()
    }
    fun loadCakes(cakeList: List<Category>) {
        disposables!!.add(createTeldeLor(cakeUseCase,this,cakeList))
    }
    private fun createTeldeLor(
        teldeLorBuilder: TeldeLorBuilder,
        vm: CakeListViewModel,
        cakeList: List<Category>
    ): Disposable {
        // The cart query runs at once on the thread that calls loadCakes, not on the io scheduler,
        // because it runs before the stream is built.
        val data = AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.getLanguageCode(), AppUtils.getEmptyString())
        // Progress turns visible on subscription. A success posts the emitted data as SUCCESS, and
        // any error posts UI_HANDLING with an empty string as data; both use code 0, so the
        // observer tells them apart by event.
        return teldeLorBuilder.createTeldeLor(cakeList, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _ -> vm.progressVisibility.value = View.VISIBLE }
            .subscribe(
                { cake ->
                    vm.postResult(AppEvent.SUCCESS, cake, 0)
                },
                { _ ->
                    vm.postResult(AppEvent.UI_HANDLING, "", 0)
                }
            )
    }
}
