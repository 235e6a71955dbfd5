/*
 * Declares the app's Dagger component, which lists no modules, so it can only supply types that
 * have @Inject constructors. Each method fills the @Inject fields of the screen, activity or
 * application object passed to it, and that call must happen before those fields are read. Because
 * the component is @Singleton, @Singleton-scoped bindings are shared for as long as one component
 * instance lives.
 */
package com.rp.e_wallet.core.application.di.component

import app.WalletApp
import com.rp.e_wallet.presentation.view.activity.WalletActivity
import com.rp.e_wallet.presentation.view.fragment.AddMoneyScreen
import com.rp.e_wallet.presentation.view.fragment.AddWalletScreen
import com.rp.e_wallet.presentation.view.fragment.CreateWalletScreen
import com.rp.e_wallet.presentation.view.fragment.PostPaymentDialogScreen
import com.rp.e_wallet.presentation.view.fragment.TermsConditionsScreen
import com.rp.e_wallet.presentation.view.fragment.WalletDetailScreen
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component
interface AppComponent {

    // Members-injection methods, one per injection target
    fun injectCreateWalletScreen(target: CreateWalletScreen)
    fun injectAddWalletScreen(target: AddWalletScreen)
    fun injectAddMoneyScreen(target: AddMoneyScreen)
    fun injectTermsConditionsScreen(target: TermsConditionsScreen)
    fun injectWalletDetailScreen(target: WalletDetailScreen)
    fun injectAppTarget(target: WalletApp)
    fun injectPostPaymentDialogScreen(target: PostPaymentDialogScreen)
    fun inject(target: WalletActivity)

}
