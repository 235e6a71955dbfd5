/*
 * Lists FilterModel titles and highlights the ones whose isSelected is true. Taps are reported to
 * a CommonCallBackListner by position. The constructor's mutable list is held by reference, so a
 * caller can change selection in place and then notify the adapter. A tap sends a Payload whose
 * data is the row index; its code is not set here, unlike AddMoneyAdapter, which sets code 1.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import binding.FilterRowBinding
import app.ui.state.Payload
import com.rp.e_wallet.core.common.listeners.CommonCallBackListner
import com.rp.e_wallet.data.model.request.FilterModel
import com.danbro.app.R

class FilterAdapter(

    val filters: MutableList<FilterModel>?,
    private val listener: CommonCallBackListner
) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // If the list or the entry is null, binding is skipped and the row keeps the title and
        // colour it showed before.
        filters?.get(position)?.let { holder.bind(it) }

        // The last row hides its divider
        if (position + 1 == filters?.size) {
            // Rows are recycled, so other rows set the divider back to visible.
            holder.binding.divider.visibility = View.GONE
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }

        // The index is captured at bind time, so it is the row's position as of that bind.
        holder.binding.root.setOnClickListener {
            val p = Payload()
            p.data = position
            listener.onTokenResponse(p)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            DataBindingUtil.inflate<FilterRowBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_pop_up,
                parent,
                false
            )
        )
    }


    override fun getItemCount(): Int {
        return filters!!.size
    }

    class FilterViewHolder(rowTransactionHistoryBinding: FilterRowBinding) :
        RecyclerView.ViewHolder(rowTransactionHistoryBinding.root) {
        val binding: FilterRowBinding = rowTransactionHistoryBinding


        fun bind(model: FilterModel) {
            val row = binding
            row.titleText.text = model.title
            // Any value other than true, including null, gets the unselected colour.
            when (model.isSelected) {

                true -> row.titleText.setTextColor(
                    ContextCompat.getColor(
                        row.root.context,
                        R.color.selectedText
                    )
                )
                else -> row.titleText.setTextColor(
                    ContextCompat.getColor(
                        row.root.context,
                        R.color.unselectedText
                    )
                )

            }
        }

    }
}
