/*
 * Shows a horizontal, snapping list of past transactions behind a shimmer placeholder and acts as
 * the click callback for its items. The init block configures the RecyclerView once.
 * bindPastOrders swaps the placeholder for the content and attaches a new PastOrderAdapter2 that
 * calls back into onResult. onResult opens the order feedback screen for the tapped transaction,
 * and the subtitle opens the full past orders screen.
 */
package app.home.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.banner.HomeAdapter
import app.banner.PastOrderAdapter2
import com.rp.home.core.utils.listeners.CommonCallBackListner
import com.tt.order.home.view.HomeActivity
import app.ui.binding.ShimmerRecyclerBinding
import app.state.Payload
import transactions.Transaction

/**
 * ViewHolder for past orders list.
 */
class PastOrderViewHolder(
    private val binding: ShimmerRecyclerBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root),
    CommonCallBackListner {

    init {
        binding.recyclerView.setHasFixedSize(true)
        // With nested scrolling off, this inner list does not pass its scroll on to an enclosing
        // scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false)
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        binding.recyclerView.setLayoutManager(layoutManager)
        // The snap helper settles each fling so one item is centred.
        LinearSnapHelper()
            .attachToRecyclerView(binding.recyclerView)

        binding.subtitleView.setOnClickListener { view: View ->
            openPastOrders(
                view
            )
        }
    }

    private fun openPastOrders(view: View?) {
        context.startActivity(
            Intent(
                context,
                HomeActivity::class.java
            ).putExtra("fragment_name", "past_order_action")
        )
    }

    /**
     * Handle click event for a past order. Opens OrderFeedback screen with transaction details.
     */
    override fun onResult(commonDataModel: Payload) {
        // The payload must be a Transaction or the cast throws ClassCastException; a null payload
        // or null txnOid opens nothing.
        if (commonDataModel.payload != null) {
            val transaction = commonDataModel.payload as Transaction
            if (transaction.txnOid != null) {
                val intent = Intent(context, HomeActivity::class.java)
                intent.putExtra("fragment_name", "DINE_ORDER_FEEDBACK")
                intent.putExtra("txnOid", transaction.txnOid.toString())
                // When the transaction has no store, the store id extra is null.
                intent.putExtra("STORE_ID", transaction.store?.storeOid?.toString())
                context.startActivity(intent)
            }
        }
    }

    /**
     * Bind past order list to RecyclerView.
     */
    fun bindPastOrders(
        data: List<Transaction>,
        adapter: HomeAdapter?,
        isLoading: Boolean
    ) {
        if (isLoading) {
            binding.rootLayout.visibility = View.GONE
            binding.shimmerLayout.visibility = View.VISIBLE
        } else {
            binding.rootLayout.visibility = View.VISIBLE
            binding.shimmerLayout.visibility = View.GONE
            // A new adapter with this holder as its callback is built on each non-loading bind;
            // while loading, the previous adapter stays attached but hidden with rootLayout.
            val adapter = PastOrderAdapter2(context, data, this)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.setNestedScrollingEnabled(false)
            binding.recyclerView.setAdapter(adapter)
        }
    }
}
