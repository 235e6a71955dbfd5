/*
 * Creates the wallet screens' view models from a CheckoutHelper and a WalletRemoteUseCase held in
 * lateinit fields. The one-argument constructor sets whichever field matches the argument's type.
 * The two-argument constructor sets both fields only when both types match, and neither otherwise.
 * create picks the first class in its chain that modelClass is assignable from, and passes it the
 * fields it takes.
 */
package app.wallet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.payment3.CheckoutHelper
import app.payment3.WalletRemoteUseCase
import wallet.viewmodel.ActivateWalletViewModel
import wallet.viewmodel.ResultViewModel
import wallet.viewmodel.ResultViewModel2
import wallet.viewmodel.WalletDetailsViewModel
import wallet.viewmodel.WalletHistoryViewModel
import wallet.viewmodel.WalletPaymentViewModel

class ViewModelFactory : ViewModelProvider.Factory {
    private lateinit var walletUseCase: CheckoutHelper
    private lateinit var walletRemoteUseCase: WalletRemoteUseCase

    /**
     * Every field that create reads must have been set by a constructor, because reading an unset
     * lateinit field throws UninitializedPropertyAccessException.
     */
    constructor(useCase: Any?) {
        if (useCase is CheckoutHelper) {
            this.walletUseCase = useCase
        }
        if (useCase is WalletRemoteUseCase) {
            this.walletRemoteUseCase = useCase
        }
    }

    constructor(useCase: Any?, remoteUseCase: Any?) {
        if (useCase is CheckoutHelper && remoteUseCase is WalletRemoteUseCase) {
            this.walletUseCase = useCase
            this.walletRemoteUseCase = remoteUseCase
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes.
        // For example, asking for ViewModel itself matches this first branch.
        return if (modelClass.isAssignableFrom(WalletHistoryViewModel::class.java))
            WalletHistoryViewModel(walletUseCase, walletRemoteUseCase) as T
        else if (modelClass.isAssignableFrom(ActivateWalletViewModel::class.java))
            ActivateWalletViewModel(walletUseCase, walletRemoteUseCase) as T
        else if (modelClass.isAssignableFrom(ResultViewModel::class.java))
            ResultViewModel(walletUseCase, walletRemoteUseCase) as T
        else if (modelClass.isAssignableFrom(WalletDetailsViewModel::class.java))
            WalletDetailsViewModel(walletUseCase, walletRemoteUseCase) as T
        else if (modelClass.isAssignableFrom(ResultViewModel2::class.java))
            // ResultViewModel2 takes only walletRemoteUseCase, so a factory built with just a
            // WalletRemoteUseCase can create it.
            ResultViewModel2(walletRemoteUseCase) as T
        else if (modelClass.isAssignableFrom(WalletPaymentViewModel::class.java))
            WalletPaymentViewModel(walletUseCase, walletRemoteUseCase) as T
        else throw IllegalArgumentException("Unknown ViewModel class")
    }
}
