/*
 * Shows a single-choice list of amounts, each labelled with a currency prefix, and reports the
 * chosen index. setItems stores the amounts and the currency and selects the last entry. bind
 * highlights the row whose adapter position equals selectedPosition. A tap stores the new
 * position, redraws every row so the old highlight clears, and sends the index with code 1.
 */
package app.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.danbro.app.R
import com.rp.giftcard.core.common.listeners.CommonCallBackListner
import giftcard.databinding.ItemTitleBinding
import model.result.ParcelablePayload

class CurrencyAdapter(private val context: Context, private val listener: CommonCallBackListner) :
    RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {
    /**
     * Set only in setItems; items starts empty, so no row binds and reads it earlier.
     */
    private lateinit var currency: String
    private var items : List<String> = ArrayList()
    /**
     * -1 means nothing is selected, since no row position can match it.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.root.setOnClickListener {
            selectedPosition = position
            // Both the old and the new selected rows change, so all rows are rebound.
            notifyDataSetChanged()
            val payload = ParcelablePayload()
            payload.code = 1
            payload.data = selectedPosition
            listener.onResponse(payload)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.denomination_list,
            parent,
            false
        ) as ItemTitleBinding

        return CurrencyViewHolder(binding)
    }

    // The last entry starts out selected
    fun setItems(list : List<String>, currency : String){
        items = list
        this.currency = currency
        // Example: three entries give lastIndex 2; an empty list gives -1, so nothing is
        // highlighted.
        selectedPosition = list.lastIndex
        notifyDataSetChanged()
    }

    inner class CurrencyViewHolder(val binding: ItemTitleBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(model: String){
            // Example: currency "EUR" and model "25" give the label "EUR 25".
            binding.titleText.text= "$currency ${model}".toString()

            if(selectedPosition == adapterPosition){
                binding.titleText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.c))
                binding.titleText.background = ContextCompat.getDrawable(binding.root.context,R.drawable.a)
            } else {
                binding.titleText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.b))
                binding.titleText.background = ContextCompat.getDrawable(binding.root.context,R.drawable.b)
            }
        }
    }
}
