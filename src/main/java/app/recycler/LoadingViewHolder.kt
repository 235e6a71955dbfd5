/*
 * Footer row that shows a progress bar while loading and a tappable error text after a failure.
 * create inflates the layout and wires the error text to the retry lambda once, so bind only
 * toggles the visibility of the two views.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.danbro.app.R
import app.giftcard.paging.LoadState

class LoadingViewHolder(view :View) : RecyclerView.ViewHolder(view) {

    fun bind(state: LoadState?) {
        // INVISIBLE rather than GONE keeps both views' space, so the footer height stays the same
        // across states.
        itemView.findViewById<ProgressBar>(R.id.j0)!!.visibility = if (state == LoadState.LOADING) View.VISIBLE else View.INVISIBLE
        itemView.findViewById<TextView>(R.id.E1)!!.visibility = if (state == LoadState.ERROR) View.VISIBLE else View.INVISIBLE
    }

    companion object{
        fun create(retry: () -> Unit, parent: ViewGroup): LoadingViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.w, parent, false)
            view.findViewById<TextView>(R.id.E1)!!.setOnClickListener { retry() }
            return LoadingViewHolder(view)
        }
    }

}
