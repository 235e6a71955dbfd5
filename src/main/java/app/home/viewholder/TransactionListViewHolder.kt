/*
 * Shows a horizontal, snapping list of transactions and opens the order confirmation screen for a
 * tapped one. The init block sets up the RecyclerView once. bindTransactions switches between the
 * shimmer and the content and, when not loading, attaches a new TransactionAdapter with this
 * holder as its callback. Taps go to DINE_ORDER_CONFIRMATION and carry only the transaction id.
 */
package app.home.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.banner.HomeAdapter
import app.banner.PastOrderAdapter2 as TransactionAdapter
import com.rp.home.core.utils.listeners.CommonCallBackListner
import com.tt.order.home.view.HomeActivity
import app.ui.binding.ShimmerListBinding
import app.state.Payload
import transactions.Transaction

/**
 * ViewHolder for transaction/orders list with horizontal scrolling.
 */
class TransactionListViewHolder(
    private val binding: ShimmerListBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root),
    CommonCallBackListner {

    init {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setNestedScrollingEnabled(false)
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.setLayoutManager(layoutManager)
        // The snap helper settles each fling so one transaction card is centred.
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
    }

    /**
     * Handle click event for a transaction.
     * Opens OrderConfirmation screen with transaction ID.
     */
    override fun onResult(commonDataModel: Payload) {
        if (commonDataModel.payload != null) {
            // The payload must be a Transaction or the cast throws ClassCastException; a null
            // payload or null txnOid opens nothing, and txnOid is sent as a string.
            val transaction = commonDataModel.payload as Transaction
            if (transaction.txnOid != null) {
                val intent = Intent(
                    context,
                    HomeActivity::class.java
                )
                intent.putExtra("fragment_name", "DINE_ORDER_CONFIRMATION")
                intent.putExtra("txnOid", transaction.txnOid.toString())
                context.startActivity(intent)
            }
        }
    }

    /**
     * Bind transaction list to RecyclerView.
     */
    fun bindTransactions(
        data: List<Transaction>,
        adapter: HomeAdapter?,
        loadingFlag: Boolean
    ) {
        if (loadingFlag) {
            binding.rootLayout.visibility = View.GONE
            binding.shimmerLayout.visibility = View.VISIBLE
        } else {
            binding.rootLayout.visibility = View.VISIBLE
            binding.shimmerLayout.visibility = View.GONE
            // A new adapter is built on each non-loading bind; while loading, the earlier adapter
            // stays attached but hidden with rootLayout.
            val adapter = TransactionAdapter(context, data, this)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.setNestedScrollingEnabled(false)
            binding.recyclerView.setAdapter(adapter)
        }
    }

}
