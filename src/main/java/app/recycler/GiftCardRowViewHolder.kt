/*
 * Binds a GiftCardOutput to a data-binding row. create inflates the row into the companion's
 * binding field and passes it to the constructor. Inside bind, binding resolves to the instance
 * property, which shadows the companion one. bind sets the item as the view model, then adjusts
 * text colours, background, logo visibility and the second text's margins on the nested
 * templateBinding.
 */
package app.recycler

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.giftcard.GiftCardOutput
import com.danbro.app.R
import giftcard.databinding.CardItemBinding

class GiftCardRowViewHolder(private val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        // Most recently inflated row binding
        private lateinit var binding: CardItemBinding

        fun create(
            parent: ViewGroup
        ): GiftCardRowViewHolder {

            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.gift_card_wallet_row_item,
                parent,
                false
            )

            return GiftCardRowViewHolder(binding)

        }
    }

    fun bind(item: GiftCardOutput?) {
        if (item == null) {
            return
        }
        binding.setViewModel(item)
        if (item.textColor != null) {
            binding.templateBinding.textOne.setTextColor(Color.parseColor(item.textColor))
            binding.templateBinding.textTwo.setTextColor(Color.parseColor(item.textColor))
        }

        // Unlike textColor, an empty background string is skipped as well as a null one.
        if (!item.backgroundColor.isNullOrEmpty()) {
            binding.templateBinding.cardView.setCardBackgroundColor(Color.parseColor(item.backgroundColor))

        }

        // The view is hidden when there is no logo and shown when there is one.
        if (item.logoImage.isNullOrEmpty()) {
            binding.templateBinding.imageTwo.visibility = View.GONE
        } else {
            binding.templateBinding.imageTwo.visibility = View.VISIBLE
        }

        // macro is looked up by id inside the row's M1 view, and its params get zero margins.
        val macro = itemView.findViewById<View>(R.id.M1)!!.findViewById<TextView>(R.id.p1)!!
        val params = macro.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, 0)

        // The same zero-margin params object taken from macro is then set on textTwo.
        binding.templateBinding.textTwo.layoutParams = params
    }
}
