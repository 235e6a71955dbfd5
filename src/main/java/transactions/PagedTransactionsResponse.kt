/*
 * Gson-mapped page of transactions in which only the "transactions" list is public. Every field
 * starts as null and keeps that value when its key is absent.
 */
package transactions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PagedTransactionsResponse {

    @SerializedName("newTransactions")
    @Expose
    private val newTransactions: Any? = null

    @SerializedName("oldTransactions")
    @Expose
    private val oldTransactions: Any? = null

    @SerializedName("page")
    @Expose
    private val page: Int? = null

    @SerializedName("pageSize")
    @Expose
    private val pageSize: Int? = null

    @SerializedName("timeStamp")
    @Expose
    private val timeStamp: Int? = null

    @SerializedName("totalCount")
    @Expose
    private val totalCount: Int? = null

    /**
     * Each element is parsed with the Transaction mapping.
     */
    @SerializedName("transactions")
    @Expose
    val transactions: List<Transaction>? = null
}
