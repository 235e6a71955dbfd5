/*
 * Lists GiftCardTemplate cards and hands the tapped template to the listener inside a
 * ParcelablePayload with code 7. setItems replaces the whole list and calls notifyDataSetChanged,
 * so every visible row rebinds. Each bind styles the card and attaches a click listener holding
 * its position. onItemClick uses that position to read the template from the current list when
 * tapped.
 */
package app.recycler

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.giftcard.GiftCardTemplate
import com.danbro.app.R
import com.rp.giftcard.core.common.listeners.CommonCallBackListner
import giftcard.databinding.CardBinding
import app.binding2.ImageLoader
import model.result.ParcelablePayload

class GiftCardListAdapter(private val context: Context, private val listener: CommonCallBackListner) :
    RecyclerView.Adapter<GiftCardListAdapter.GiftCardViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var data: List<GiftCardTemplate> = ArrayList()

    class GiftCardViewHolder(val binding: CardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // With a background colour the card is coloured; otherwise the background image is
        // loaded. Either way the headings and their colour are the template's.
        fun bind(giftCardTemplateList: GiftCardTemplate) {
            // A colour takes priority: with any background colour set, the card is tinted and
            // backgroundImage is not loaded.
            if (giftCardTemplateList.backgroundColor != null) {
                binding.cardView.setCardBackgroundColor(Color.parseColor(giftCardTemplateList.backgroundColor))
            } else {
                ImageLoader.loadImage(binding.leftImage, giftCardTemplateList.backgroundImage)
            }
            // Without a text colour the texts keep theirs.
            if (giftCardTemplateList.textColor != null) {
                binding.primaryText.setTextColor(Color.parseColor(giftCardTemplateList.textColor))
                binding.secondaryText.setTextColor(Color.parseColor(giftCardTemplateList.textColor))
            }
            // Missing headings show as empty text rather than keeping a recycled row's text.
            binding.primaryText.text = giftCardTemplateList.headingMessage1 ?: ""
            binding.secondaryText.text = giftCardTemplateList.headingMessage2 ?: ""


        }
    }

    private fun onItemClick(position: Int, view: View) {
        val commonPayload = ParcelablePayload()
        commonPayload.code = 7
        // The payload carries the template object itself, not its index.
        commonPayload.data = data[position]
        listener.onResponse(commonPayload)

    }

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        val itemPosition = position
        holder.bind(data[itemPosition])
        // The whole card is the click target, and the listener is replaced on every bind.
        holder.binding.root.setOnClickListener { view -> onItemClick(itemPosition, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        // Inflated through DataBindingUtil without attaching, as RecyclerView attaches rows
        // itself.
        return GiftCardViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.card_list,
                parent,
                false
            )
        )
    }

    fun setItems(list: List<GiftCardTemplate>) {
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
