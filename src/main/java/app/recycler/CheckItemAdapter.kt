/*
 * Shows a list of checkbox rows, one per CheckItem, and reports every toggle to the listener.
 * setItems replaces the list and redraws every row. Each bind sets the label and check state, then
 * attaches a listener that writes the new state into the item at the row's current adapter
 * position and sends the whole list with code 6. The CheckItem objects are changed in place, so
 * the caller's list holds the same states.
 */
package app.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.giftcard.CheckItem
import com.danbro.app.R
import com.rp.giftcard.core.common.listeners.CommonCallBackListner
import giftcard.databinding.CheckBoxBinding
import model.result.ParcelablePayload

class CheckItemAdapter(private val context: Context, val listener: CommonCallBackListner) : RecyclerView.Adapter<CheckItemAdapter.CheckItemViewHolder>(){
    /**
     * Starts empty, so no row binds before setItems.
     */
    private var items :List<CheckItem> = ArrayList()

    override fun onBindViewHolder(holder: CheckItemViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.root.setOnClickListener {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckItemViewHolder {
        // The cast to CheckBoxBinding throws if the inflated layout produces a different binding
        // class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.filter_item,
            parent,
            false
        ) as CheckBoxBinding

        return CheckItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(list: List<CheckItem>){
        items = list
        // Every row is rebound because the whole list may differ.
        notifyDataSetChanged()
    }

    inner class CheckItemViewHolder(val binding : CheckBoxBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(model : CheckItem){
            binding.checkBox.text = model.keyword
            // Any listener left over from the previous bind of this recycled view is cleared before
            // setting isChecked, so it cannot write the check state into another row's item.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = model.isSelected
            // Reports the whole list with its updated check states
            binding.checkBox.setOnCheckedChangeListener{ compoundButton, b ->
                items[adapterPosition].isSelected = b
                val payload = ParcelablePayload()
                payload.code = 6
                payload.data = items
                listener.onResponse(payload)
            }
        }
    }
}
