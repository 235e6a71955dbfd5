package wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.payment3.CheckoutHelper
import app.payment3.WalletRemoteUseCase
import app.ui.state.ResultStatus
import app.ui.state.StatePayload

/**
 * Model of the wallet-created screen (CreateWalletScreen): its button, bound by
 * fragment_create_wallet_screen, posts SUCCESS on events and the screen then opens the wallet home.
 */
class ResultViewModel(private val walletUseCase: CheckoutHelper, private val walletRemoteUseCase: WalletRemoteUseCase) : ViewModel() {
    val events = MutableLiveData<StatePayload>()

    fun postSuccess() {
        events.value = StatePayload(ResultStatus.SUCCESS, null)
    }
}
