/*
 * Binds one gift card row: its data-bound item, card background and text colours, logo visibility,
 * and a tap that sends the card to a listener with code 1. The companion factory inflates the row
 * layout for each new holder. A null model, which a paged list gives for an item not yet loaded,
 * is skipped, and the row keeps whatever it showed before.
 */
package app.recycler

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.giftcard.GiftCardOutput
import com.danbro.app.R
import com.rp.giftcard.core.common.listeners.CommonCallBackListner
import giftcard.databinding.ItemDetailBinding
import model.result.ParcelablePayload

class GiftCardViewHolder(private val binding: ItemDetailBinding) : RecyclerView.ViewHolder(binding.root){
    fun bind(model: GiftCardOutput?, commonCallBackListner: CommonCallBackListner) {
        if(model != null) {
            binding.setItem(model)
            binding.footerView.visibility = View.GONE
            if(model.backgroundColor != null)
                // Color.parseColor accepts forms such as #RRGGBB and throws
                // IllegalArgumentException on a string it cannot parse.
                binding.cardTemplate.cardView.setCardBackgroundColor(Color.parseColor(model.backgroundColor))
            if(model.logoImage==null)
                // The logo is hidden when the card has none and shown again when it has one.
                binding.cardTemplate.imageTwo.visibility = View.GONE
            else
                binding.cardTemplate.imageTwo.visibility = View.VISIBLE
            if(model.textColor != null) {
                // Both card text views share the one colour.
                binding.cardTemplate.textOne.setTextColor(Color.parseColor(model.textColor))
                binding.cardTemplate.textTwo.setTextColor(Color.parseColor(model.textColor))
            }
            if(model.backgroundColor != null)
                binding.cardTemplate.cardView.setCardBackgroundColor(Color.parseColor(model.backgroundColor))
            if(model.logoImage==null)
                binding.cardTemplate.imageTwo.visibility = View.GONE
            binding.footerView.visibility = View.GONE
            // The listener captures this bind's model, so each bind replaces the previous card's
            // tap target.
            binding.cardTemplate.cardView.setOnClickListener{
                val payload = ParcelablePayload()
                payload.code = 1
                payload.data = model
                commonCallBackListner.onResponse(payload)
            }
        }
    }

    companion object Factory {
        /**
         * Holds the most recently inflated binding. Each create overwrites it, and each holder
         * keeps its own reference from the moment it is built.
         */
        private lateinit var sharedBinding :ItemDetailBinding
        fun create(parent : ViewGroup): GiftCardViewHolder{
                sharedBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.gift_card_store_row_item,
                parent,
                false
            )
            return GiftCardViewHolder(sharedBinding)
        }
    }

}
