/*
 * Builds the gift card ViewModels for ViewModelProvider from up to two data sources passed in as
 * Any?. The constructors store an argument only when its runtime type matches. create then picks a
 * ViewModel by class and passes it the sources it needs. A source that was never stored stays
 * uninitialized, and reading it in create throws UninitializedPropertyAccessException. The factory
 * must therefore be built with every source the requested ViewModel takes.
 */
package app.giftcard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.giftcard2.ContactsLoader
import app.giftcard2.GiftCardRemoteSource

class GiftCardViewModelFactory : ViewModelProvider.Factory {
    private lateinit var giftCardUseCase : ContactsLoader
    private lateinit var giftCardRemoteUseCase : GiftCardRemoteSource


    /**
     * Fills at most one field. An object that is both types is stored only as
     * GiftCardRemoteSource, because that check comes first. For example, a ContactsLoader alone
     * supports ContactsViewModel and FilterViewModel but not GiftCardAddViewModel.
     */
    constructor(mCtx: Any?) {
        if (mCtx is GiftCardRemoteSource) {
            giftCardRemoteUseCase = mCtx
        } else if (mCtx is ContactsLoader) {
            giftCardUseCase = mCtx
        }
    }

    /**
     * Both fields are set only when both arguments match their types; if either does not match,
     * neither is stored.
     */
    constructor(mCtx: Any?, giftCardRemoteUseCase: Any?) {
        if (mCtx is ContactsLoader && giftCardRemoteUseCase is GiftCardRemoteSource) {
            this.giftCardUseCase = mCtx
            this.giftCardRemoteUseCase = giftCardRemoteUseCase
        }
    }

    /**
     * The checks run in order and the first match wins. The as T casts are unchecked, and an
     * unlisted class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(GiftCardAddViewModel::class.java) -> GiftCardAddViewModel(giftCardRemoteUseCase) as T
            modelClass.isAssignableFrom(GiftCardTemplateViewModel::class.java) -> GiftCardTemplateViewModel(
                giftCardRemoteUseCase
            ) as T
            modelClass.isAssignableFrom(ContactsViewModel::class.java) -> ContactsViewModel(giftCardUseCase) as T
            modelClass.isAssignableFrom(StoreListViewModel::class.java) -> StoreListViewModel(
                giftCardUseCase,giftCardRemoteUseCase
            ) as T
            modelClass.isAssignableFrom(FilterViewModel::class.java) -> FilterViewModel(giftCardUseCase) as T
            modelClass.isAssignableFrom(GiftCardViewModel::class.java) -> GiftCardViewModel(
                giftCardUseCase,giftCardRemoteUseCase
            ) as T
            modelClass.isAssignableFrom(MyGiftCardViewModel::class.java) -> MyGiftCardViewModel(
                giftCardUseCase,
                giftCardRemoteUseCase
            ) as T
            modelClass.isAssignableFrom(GiftCardBaseViewModel::class.java) -> GiftCardBaseViewModel(
                giftCardUseCase,giftCardRemoteUseCase
            ) as T
            modelClass.isAssignableFrom(CouponDetailViewModel::class.java) -> CouponDetailViewModel(
                giftCardRemoteUseCase
            ) as T

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
