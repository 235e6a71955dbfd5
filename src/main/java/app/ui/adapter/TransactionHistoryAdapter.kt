/*
 * Shows transaction history as one row per DailyTransactions entry, and each row holds its own
 * nested list of transactions. On every bind, the row's inner RecyclerView gets a new vertical
 * LinearLayoutManager and a new TransactionItemAdapter. The day data is passed through a fresh
 * CardExpiryViewModel into the row's data binding. addItems only appends and clearItems empties
 * the list, and both redraw everything.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.TransactionHistoryBinding
import com.rp.e_wallet.core.common.listeners.CommonCallBackListner
import com.danbro.app.R
import app.data.response.DailyTransactions as CartHolder
import wallet.viewmodel.CardExpiryViewModel

class TransactionHistoryAdapter(
    private val listener : CommonCallBackListner
): RecyclerView.Adapter<TransactionHistoryAdapter.TransactionHistoryViewHolder>() {

     /**
      * Entries may be null; a null entry gets no inner adapter content and no view model binding.
      */
     private val items = mutableListOf<CartHolder?>()

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    class TransactionHistoryViewHolder(rowTransactionHistoryBinding: TransactionHistoryBinding): RecyclerView.ViewHolder(rowTransactionHistoryBinding.root) {

        val binding = rowTransactionHistoryBinding
        private val context = rowTransactionHistoryBinding.root.context

        fun bind(model: CartHolder) {
            val viewModel = CardExpiryViewModel()
            viewModel.updateFromModel(model)
            binding.viewModel = viewModel
        }
    }

    override fun onBindViewHolder(holder: TransactionHistoryViewHolder, position: Int) {

        // Row clicks are consumed without any action
        holder.binding.root.setOnClickListener { }

        holder.binding.transactionItems.layoutManager = LinearLayoutManager(holder.binding.root.context)
        // When ewalletTxns is null the inner adapter is set to null, which clears whatever a
        // recycled row showed before.
        holder.binding.transactionItems.adapter = items[position]?.ewalletTxns?.let { TransactionItemAdapter(it) }

        items[position]?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHistoryViewHolder {
        return TransactionHistoryViewHolder(DataBindingUtil.inflate<TransactionHistoryBinding>(LayoutInflater.from(parent.context),
            R.layout.row_transaction_history, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Appends without removing existing items, so clearItems must be called first to replace the
     * list.
     */
    fun addItems(list: List<CartHolder>) {
        items.addAll(list)
        notifyDataSetChanged()
    }
}
