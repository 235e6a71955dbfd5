/*
 * Shows ContactItem rows and reports taps on a row's search icon to the listener. onBindViewHolder
 * binds the item at the position, filling blanks for a missing name, phone or email. It also wires
 * the icon to send a ParcelablePayload with code 5 and that position. setItems only swaps the list
 * reference.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.danbro.app.R
import com.rp.giftcard.core.common.listeners.CommonCallBackListner
import contacts.ContactItem
import giftcard.databinding.ItemSearchBinding
import model.result.ParcelablePayload

class FieldListAdapter(items: List<ContactItem>?, private val listener: CommonCallBackListner) :
    RecyclerView.Adapter<FieldListAdapter.FieldViewHolder>() {
    /**
     * May be null until setItems is called; the list then has no rows.
     */
    private var items = items

    class FieldViewHolder(val binding: ItemSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ContactItem) {

            binding.searchAction.text=model.name ?:""
            binding.searchClear.text=model.phone ?:""
            binding.searchInput.setText(model?.email ?:"")
        }
    }

    private fun onItemClick(position: Int, view: View) {
        val commonPayload = ParcelablePayload()
        commonPayload.code = 5
        // The position is the one captured at bind time, so a tap on the third row sends 2.
        commonPayload.data=position
        listener.onResponse(commonPayload)
    }

    override fun onBindViewHolder(holder: FieldViewHolder, position: Int) {
        val itemPosition = position
        items?.let {
            val item = it[itemPosition]
            item?.let {
                holder.bind(item)
            }
        }
        // The click listener is replaced on every bind, so a recycled holder reports its new
        // position.
        holder.binding.searchIcon.setOnClickListener { it -> onItemClick(itemPosition, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldViewHolder {
        return FieldViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.selected_recipent_item,
                parent,
                false
            )
        )
    }

    fun setItems(list: List<ContactItem>) {
        items = list
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return items?.size ?: 0
    }
}
