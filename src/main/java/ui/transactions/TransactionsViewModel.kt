package ui.transactions

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.model2.HttpTransactionRow
import app.model2.RecordedThrowableTuple
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import kotlinx.coroutines.launch
import notifier.NotificationHelper
import repository.Repositories

class TransactionsViewModel : ViewModel() {

    /**
     * Starts empty, so httpTransactions emits the unfiltered list before any search is set.
     */
    private val searchQuery = MutableLiveData("")

    /**
     * Each new query swaps the observed source: blank shows all rows, an all-digits query goes to
     * g as the first argument, and any other text goes as the second.
     */
    val httpTransactions: LiveData<List<HttpTransactionRow>> =
        searchQuery.switchMap {
            Repositories.httpTransactionRepository().run {
                when {
                    it.isNullOrBlank() -> {
                        a()
                    }
                    TextUtils.isDigitsOnly(it) -> {
                        g(it, "")
                    }
                    else -> g("", it)
                }
            }
        }

    val throwables: LiveData<List<RecordedThrowableTuple>> = Repositories.recordedThrowableRepository().a()

    fun clearErrors() {
        viewModelScope.launch { Repositories.recordedThrowableRepository().d() }
    }

    fun clearTransactions() {
        viewModelScope.launch { Repositories.httpTransactionRepository().f() }
        // Notifications are cleared at once, without waiting for the launched deletion to finish.
        NotificationHelper.clearNotifications()
    }

    suspend fun loadTransactions(): List<HttpTransaction> = Repositories.httpTransactionRepository().d()

    fun setSearchQuery(searchQuery: String) {
        this.searchQuery.value = searchQuery
    }
}
