package wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.response.DailyTransactions as ExpiryModel
import java.text.DateFormatSymbols

class CardExpiryViewModel : ViewModel() {

    val month = MutableLiveData<String>()
    val year = MutableLiveData<String>()

    private val label = MutableLiveData<String>()

    fun updateFromModel(model: ExpiryModel) {
        // The second "-"-separated part is the month number, the last part is the year
        val monthNumber = model.transactionDate.toString().split("-")[1].toInt()
        // DateFormatSymbols.months is zero-based, so month number 3 maps to index 2, the third
        // month name; a month outside 1..12 throws here.
        val monthName = DateFormatSymbols().months[monthNumber - 1]
        // Keeps up to the first three letters of the month name; shorter names are kept whole.
        month.value = monthName.take(3)
        year.value = model.transactionDate.toString().split("-").last()
    }

}
