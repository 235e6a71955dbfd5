/*
 * Gson-mapped transaction list; its public list of Transaction stays null when the "transactions"
 * key is absent.
 */
package transactions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TransactionListResponse {

    @SerializedName("timeStamp")
    @Expose
    private val timeStamp: Int? = null

    @SerializedName("transactions")
    @Expose
    val transactions: List<Transaction>? = null
}
