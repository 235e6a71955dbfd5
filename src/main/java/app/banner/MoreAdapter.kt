/*
 * Shows the entries of a menu list fixed at construction. Each row gets a fresh MoreViewModel
 * built from its entry. Tapping a row wraps that entry in a Payload and passes it to the click
 * listener. The list can't be swapped later, so different entries need a new adapter.
 */
package app.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.danbro.app.R
import app.state.Payload
import app.ui.binding.DeliveryTypeItemBaseBinding
import app.viewmodel4.MoreViewModel
import com.rp.home.core.utils.listeners.CommonCallBackListner
import model.more.MoreTypeModel

class MoreAdapter(private val context: Context, private val items: List<MoreTypeModel>?, private val itemClickListener: CommonCallBackListner) :
    RecyclerView.Adapter<MoreAdapter.MoreViewHolder>() {

    override fun onBindViewHolder(holder: MoreViewHolder, position: Int) {
        // An empty or null list skips binding. A position from RecyclerView always lies below
        // getItemCount.
        if (items != null && items.size > 0) {
            holder.bind(items.get(position))
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreViewHolder {

        // The cast requires R.layout.row_more to generate DeliveryTypeItemBaseBinding, or
        // inflation throws ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_more, parent, false) as DeliveryTypeItemBaseBinding
        return MoreViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }


    /**
     * Declared inner so the holder can read the outer items and itemClickListener.
     */
    inner class MoreViewHolder(private val binding: DeliveryTypeItemBaseBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        init {
            // The lambda looks up onItemClicked only when tapped. By then the property below,
            // which is initialized after this init block, already holds its value.
            binding.root.setOnClickListener { v -> onItemClicked(v) }

        }

        /**
         * Reads the entry at adapterPosition when tapped, so the listener gets the row's current
         * entry.
         */
        private val onItemClicked = { v: View ->
            val result: Payload = Payload()

            result.payload= items!!.get(adapterPosition)
            itemClickListener.onResult(result)
        }

        fun bind(message: MoreTypeModel) {
            // A new view model is built on each bind and handed to the layout through setItem.
            var itemModel = MoreViewModel()
            itemModel.bindModel(message)
            binding.setItem(itemModel)
        }

    }
}
