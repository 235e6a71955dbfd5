/*
 * Dagger component that performs members injection for the gift card fragments and for App. Each
 * inject method fills the @Inject fields of the object it is given, so it must be called before
 * those fields are read. No modules are listed, so bindings come only from @Inject constructors,
 * and @Singleton-scoped ones are shared as one instance for each component.
 */
package com.rp.giftcard.core.application.di.component

import app.di2.App
import com.rp.giftcard.presentation.view.fragments.CouponDetailFragment
import com.rp.giftcard.presentation.view.fragments.GiftCardAddContactFragment
import com.rp.giftcard.presentation.view.fragments.GiftCardAddRecipentFragment
import com.rp.giftcard.presentation.view.fragments.GiftCardDetailsFragment
import com.rp.giftcard.presentation.view.fragments.GiftCardMyCardFragment
import com.rp.giftcard.presentation.view.fragments.GiftCardStoreFragment
import com.rp.giftcard.presentation.view.fragments.GiftCardTransactionFragment
import com.rp.giftcard.presentation.view.fragments.GiftCardWalletFragment
import com.rp.giftcard.presentation.view.fragments.SelectCardFragment
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component

interface AppComponent {


    fun injectGiftCardStore(giftCardStoreFragment: GiftCardStoreFragment)

  fun injectCouponDetail(couponDetailFragment : CouponDetailFragment)
    fun injectGiftCardWallet(storeFragment: GiftCardWalletFragment)
    fun injectGiftCardTransaction(storeFragment: GiftCardTransactionFragment)
    fun injectSelectCard(selectCard : SelectCardFragment)
    /**
     * Injects App itself, not a fragment.
     */
    fun injectCommonDependencies(app : App)
    fun injectGiftCardAddContact(giftCardAddContact : GiftCardAddContactFragment)
    fun injectGiftCardDetails(giftCardDetailTransac : GiftCardDetailsFragment)
    fun injectGiftCardMyCard(giftCardMyCard : GiftCardMyCardFragment)
    fun injectGiftCardAddRecipent(giftCardAddRecipent : GiftCardAddRecipentFragment)

}
