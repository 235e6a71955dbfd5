/*
 * Exposes recorded HTTP transactions, filtered by a search query, and recorded throwables as
 * LiveData read through RepositoryProvider, and deletes either set on request. Calling
 * setSearchQuery makes switchMap swap to a new repository query.
 */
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
import com.chuckerteam.chucker.internal.support.NotificationHelper
import com.chuckerteam.chucker.internal.data.repository.RepositoryProvider

class TransactionsViewModel : ViewModel() {

    /**
     * Starts empty, so the first list shows all sorted rows without a filter.
     */
    private val searchQuery = MutableLiveData("")

    /**
     * A null or blank query returns all sorted rows. A digits-only query is passed as the first
     * filter argument with "" as the second, and anything else goes in the second argument. For
     * example, "404" takes the first path and "api" takes the second.
     */
    val httpTransactions: LiveData<List<HttpTransactionRow>> =
        searchQuery.switchMap {
            RepositoryProvider.transaction().run {
                when {
                    it.isNullOrBlank() -> {
                        getSortedTransactionTuples()
                    }
                    TextUtils.isDigitsOnly(it) -> {
                        getFilteredTransactionTuples(it, "")
                    }
                    else -> getFilteredTransactionTuples("", it)
                }
            }
        }

    val throwables: LiveData<List<RecordedThrowableTuple>> = RepositoryProvider.throwable().getSortedThrowablesTuples()

    fun clearErrors() {
        viewModelScope.launch { RepositoryProvider.throwable().deleteAllThrowables() }
    }

    /**
     * The deletion runs in a coroutine, while clearBuffer runs at once without waiting for the
     * deletion to finish.
     */
    fun clearTransactions() {
        viewModelScope.launch { RepositoryProvider.transaction().deleteAllTransactions() }
        NotificationHelper.clearBuffer()
    }

    /**
     * Returns full HttpTransaction entities rather than the row tuples used by httpTransactions.
     */
    suspend fun loadTransactions(): List<HttpTransaction> = RepositoryProvider.transaction().getAllTransactions()

    fun setSearchQuery(searchQuery: String) {
        this.searchQuery.value = searchQuery
    }
}
