/*
 * Holds one inflated row and fills it from a GiftCardOutput. create inflates the layout against
 * the parent without attaching it, and bind writes the name, purchase line, joined heading and
 * message, applies the optional text and background colours, toggles the logo, zeroes the message
 * view's margins and hides the creation date.
 */
package app.recycler

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.di2.App
import app.giftcard.GiftCardOutput
import com.danbro.app.R

class DetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(
            parent: ViewGroup
        ): DetailViewHolder {
            return DetailViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.p, parent, false)
            )
        }
    }

    fun bind(item: GiftCardOutput?) {
        // A null item returns at once, so the row keeps whatever it showed before.
        if (item == null) {
            return
        }
        val headingColor: TextView
        var macro: TextView
        itemView.findViewById<TextView>(R.id.R0)!!.text = item.cardName
        val purchaseFor: TextView = itemView.findViewById(R.id.u1)!!
        // The label comes from the string resource and is joined to purchaseFor with one space.
        purchaseFor.text = "${App.appContext.getString(R.string.d)} ${item.purchaseFor}"

        val cardTemplate = itemView.findViewById<View>(R.id.r)!!
        headingColor = cardTemplate.findViewById(R.id.n1)!!
        macro = cardTemplate.findViewById(R.id.p1)!!
        // The two heading parts are joined with one space, so "Happy" and "Birthday" show as
        // "Happy Birthday".
        headingColor.text = "${item.headingMessage1} ${item.headingMessage2}"
        itemView.findViewById<TextView>(R.id.p1)!!.text = item.textMessage
        // With no text colour, the heading and message views keep the colour they last had.
        if (item.textColor != null) {
            headingColor.setTextColor(Color.parseColor(item.textColor))
            macro.setTextColor(Color.parseColor(item.textColor))
        }

        if (item.backgroundColor != null) {
            cardTemplate.findViewById<CardView>(R.id.q)!!.setCardBackgroundColor(Color.parseColor(item.backgroundColor))
        }

        // The logo is hidden when absent and shown otherwise, so a recycled row gets the right state.
        if (item.logoImage == null) {
            cardTemplate.findViewById<ImageView>(R.id.a0)!!.visibility = View.GONE
        } else {
            cardTemplate.findViewById<ImageView>(R.id.a0)!!.visibility = View.VISIBLE
        }

        macro = cardTemplate.findViewById(R.id.p1)!!
        val params = macro.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, 0)
        macro.layoutParams = params

        val dateCreated: TextView = itemView.findViewById(R.id.U0)!!
        dateCreated.visibility = View.GONE

    }
}
