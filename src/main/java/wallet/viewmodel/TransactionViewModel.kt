/*
 * Turns one TransactionModel into three display strings. The title holds the transaction id. The
 * subtitle holds the currency, the formatted amount and a credited or debited label. The note
 * holds the store name for debits.
 */
package wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.response.TransactionModel
import app.ui.state.UiUtils
import com.danbro.app.R
import app.WalletApp

class TransactionViewModel : ViewModel() {

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val note = MutableLiveData<String>()

    fun updateTransaction(model: TransactionModel) {
        // The match is exact and case-sensitive, so a txnType of "cr" or any other value is shown
        // as a debit.
        if (model.txnType.equals("Cr")) {
            subtitle.value =
                model.currencyCode + " " + UiUtils.formatAmount(model.txnAmount.toDouble()) + " " + WalletApp.appContext
                    .getString(R.string.credited)
            title.setValue(WalletApp.appContext.getString(R.string.transaction_id) + model.txnID)
            note.value = ""
        } else {
            title.setValue(WalletApp.appContext.getString(R.string.transaction_id) + model.txnID)
            // With no note, the note is cleared.
            if (model.storeName != null) {
                subtitle.value =
                    model.currencyCode + " " + UiUtils.formatAmount(model.txnAmount.toDouble()) + " " + WalletApp.appContext
                        .getString(R.string.debited)
                // For debits the store name becomes the note; credits always clear the note.
                note.value = model.storeName.toString()
            } else {
                subtitle.value =
                    model.currencyCode + " " + UiUtils.formatAmount(model.txnAmount.toDouble()) + " " + WalletApp.appContext
                        .getString(R.string.debited)
                note.value = ""
            }
        }
    }

}
