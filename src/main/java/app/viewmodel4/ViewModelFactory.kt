/*
 * Creates the ViewModels of this package from use cases passed to its constructors. The
 * one-argument constructor stores its argument in whichever fields match its type. The
 * two-argument constructor stores both arguments only when they are a HomeRemoteUseCase and a
 * CouponParser. create then picks the ViewModel by class and passes it the fields it needs.
 */
package app.viewmodel4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import base.BaseViewModel as BaseUseCase
import app.home.repository.CouponParser
import app.home.repository.HomeViewModel as HomeRemoteUseCase
import app.home.repository.HomeRepositoryImpl
import app.home.repository.MenuViewModel

class ViewModelFactory : ViewModelProvider.Factory {
    private lateinit var baseUseCase: BaseUseCase
    private lateinit var moreUseCase: MenuViewModel
    private lateinit var rewardsRemoteUseCase: HomeRepositoryImpl
    private lateinit var homeRemoteUsecase: HomeRemoteUseCase
    private lateinit var homeUseCase: CouponParser

    /**
     * Can set more than one field when the object matches several types; fields it does not match
     * stay uninitialized.
     */
    constructor(objectOne: Any) {
        if (objectOne is BaseUseCase)
            baseUseCase = objectOne
        if (objectOne is MenuViewModel)
            moreUseCase = objectOne
        if (objectOne is HomeRepositoryImpl)
            rewardsRemoteUseCase = objectOne
    }

    /**
     * If either argument has the wrong type, neither field is set.
     */
    constructor(object1: Any, object3: Any) {
        if (object1 is HomeRemoteUseCase && object3 is CouponParser) {
            homeRemoteUsecase = object1
            homeUseCase = object3
        }
    }

    /**
     * Reads lateinit fields, so the factory must come from the constructor that set the fields the
     * requested ViewModel needs; otherwise Kotlin throws UninitializedPropertyAccessException. The
     * casts to T hold because isAssignableFrom confirms that T is the built class or a supertype
     * of it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HomeViewModel::class.java))
            return HomeViewModel(homeRemoteUsecase, homeUseCase) as T
        if (modelClass.isAssignableFrom(MoreViewModel2::class.java)) {
            return MoreViewModel2(moreUseCase) as T
        }
        if (modelClass.isAssignableFrom(RewardsViewModel::class.java)) {
            return RewardsViewModel(rewardsRemoteUseCase) as T
        }
        if (modelClass.isAssignableFrom(viewmodel.GameRewardsViewModel::class.java)) {
            return viewmodel.GameRewardsViewModel(rewardsRemoteUseCase) as T
        }
        if (modelClass.isAssignableFrom(AddressViewModel::class.java)) {
            return AddressViewModel(homeRemoteUsecase, homeUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
