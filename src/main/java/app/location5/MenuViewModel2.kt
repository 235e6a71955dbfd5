/*
 * Keeps the selected menu id and a LiveData of menu results for the UI. setCurrentMenuId only
 * stores the id. getMenuItems returns the same LiveData instance on every call, so an observer
 * registered once sees every later value posted to it.
 */
package app.location5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import app.alranex.AlraNexInteractor
import app.alranex.MenuRemoteDataUseCase
import app.alranex.MenuRenderUseCase
import app.order2.ApiResult

class MenuViewModel2(
    private val menuRemoteDataUseCase: MenuRemoteDataUseCase,
    private val menuUseCase: MenuRenderUseCase,
    private val menuLocalDataUseCase: AlraNexInteractor
) : ViewModel() {

    private var currentMenuId: String? = null
    private var menuItems: MutableLiveData<ApiResult> = MutableLiveData()
    private var menuState: MutableLiveData<ApiResult> = MutableLiveData()
    private var disposables: CompositeDisposable = CompositeDisposable()

    fun setCurrentMenuId(menuId: String?) {
        currentMenuId = menuId
    }

    fun getMenuItems(): LiveData<ApiResult>? {
        return menuItems
    }
}
