/*
 * Holds the LiveData that a money row binding observes, and fills it from a wallet response in
 * updateFromModel. The getters hand the private fields to the binding under the layout's names.
 * getCount returns amountVisibility and getLabel returns currency.
 */
package wallet.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.response.Wallet as MenuAdapter
import app.ui.state.UiUtils
import com.danbro.app.R
import app.WalletApp

class AddMoneyViewModel() : ViewModel() {

    val subtitle: MutableLiveData<String> = MutableLiveData()
    val currency: MutableLiveData<String> = MutableLiveData()
    val amountText: MutableLiveData<String> = MutableLiveData()
    val description: MutableLiveData<String> = MutableLiveData()
    val amountVisibility: MutableLiveData<Int> = MutableLiveData()
    private val title: MutableLiveData<String> = MutableLiveData()
    private val maxLength: MutableLiveData<Int> = MutableLiveData()
    private val badgeCount: MutableLiveData<Int> = MutableLiveData()
    private val placeholder: MutableLiveData<String> = MutableLiveData()
    private val hint: MutableLiveData<String> = MutableLiveData()

    // The row binding (MoneyRowBinding) reads these under its layout's names.
    fun getTitleText(): MutableLiveData<String> = title
    /**
     * The value is View.VISIBLE or View.GONE, not a number of items.
     */
    fun getCount(): MutableLiveData<Int> = amountVisibility
    fun getLabel(): MutableLiveData<String> = currency

    fun updateFromModel(model: MenuAdapter) {
        // A null amount only hides the amount, so amountText and description keep whatever an
        // earlier call left in them.
        if (model.amount == null) {
            amountVisibility.value = View.GONE
        } else {
            amountVisibility.value = View.VISIBLE
            amountText.value = UiUtils.formatAmount(model.amount.toString().toDouble())
            description.value = model.title
        }
        // A count of "3" becomes "3 " followed by the localized count_suffix string.
        subtitle.value = model.count + " " + WalletApp.mainAppContext.getString(R.string.count_suffix)
        title.value = model.title
        currency.value = model.currencyCode


    }


}
