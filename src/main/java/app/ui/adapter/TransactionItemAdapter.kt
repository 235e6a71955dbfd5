/*
 * Renders a list of TransactionModel entries, one row each, as the inner list inside a transaction
 * history row. Each bind builds a new TransactionViewModel from the model and hands it to the
 * row's data binding, which fills the layout. The list is given once in the constructor, and
 * nothing here replaces it.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.MoneyCardBaseBinding
import com.danbro.app.R
import app.data.response.TransactionModel
import wallet.viewmodel.TransactionViewModel

class TransactionItemAdapter(
    private val list: List<TransactionModel>): RecyclerView.Adapter<TransactionItemAdapter.TransactionItemViewHolder>() {


    class TransactionItemViewHolder(rowTransactionHistoryItemBinding: MoneyCardBaseBinding): RecyclerView.ViewHolder(rowTransactionHistoryItemBinding.root) {

        private val binding = rowTransactionHistoryItemBinding

        /**
         * A new view model on each bind means no state carries over from the row's previous item.
         */
        fun bind(model: TransactionModel) {
            val viewModel = TransactionViewModel()
            viewModel.updateTransaction(model)
            binding.viewModel = viewModel
        }
    }

    override fun onBindViewHolder(holder: TransactionItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionItemViewHolder {
        return TransactionItemViewHolder(DataBindingUtil.inflate<MoneyCardBaseBinding>(LayoutInflater.from(parent.context),
            R.layout.row_transaction_history_item, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }



}
