/*
 * Shows a paged list of gift cards followed by one footer row that reflects the paging load state.
 * PagedListAdapter supplies the loaded items and diffs them with the companion callback.
 * getItemCount adds the footer when hasFooter holds, and getItemViewType sends positions below the
 * loaded count to card rows and the position equal to it to the footer. Callers report state
 * changes through setLoadState so the footer's insert, removal or change is announced.
 */
package app.recycler

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.giftcard.GiftCardOutput
import app.giftcard.paging.LoadState
import com.rp.giftcard.core.common.listeners.CommonCallBackListner

class CardPagingAdapter(private val retry: () -> Unit, private var commonCallBackListner: CommonCallBackListner) : PagedListAdapter<GiftCardOutput, RecyclerView.ViewHolder>(diffCallback) {

    private val itemType = 1
    private val footerType = 2
    /**
     * Starts as LOADING, so the footer appears as soon as the first page has items.
     */
    private var loadState: LoadState = LoadState.LOADING

    fun setLoadState(state: LoadState) {
        // The old footer state must be read before loadState is replaced, because hasFooter
        // depends on it.
        val hadFooter = hasFooter()
        loadState = state
        // The footer sits at the index equal to the loaded item count; for example, with 20 items
        // it is at position 20. It is inserted or removed when it appears or goes.
        if (hadFooter && !hasFooter()) notifyItemRemoved(super.getItemCount())
        else if (!hadFooter && hasFooter()) notifyItemInserted(super.getItemCount())
        else notifyItemChanged(super.getItemCount())
    }

    override fun getItemCount(): Int {
        // Example: 20 loaded items while LOADING gives 21 rows; with no items it gives 0, so an
        // empty list never shows a lone footer.
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    // A footer row is shown after loaded items while loading or after an error
    private fun hasFooter(): Boolean {
        return super.getItemCount() != 0 && (loadState == LoadState.LOADING || loadState == LoadState.ERROR)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < super.getItemCount()) itemType else footerType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for an item not loaded yet; GiftCardViewHolder.bind skips a null
        // card.
        if (getItemViewType(position) == itemType)
            (holder as GiftCardViewHolder).bind(getItem(position),commonCallBackListner)
        else (holder as LoadingViewHolder).bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemType)
            GiftCardViewHolder.create(parent)
        else LoadingViewHolder.create(retry, parent)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<GiftCardOutput>() {
            // Cards with the same cardName count as the same item to the diff.
            override fun areItemsTheSame(oldItem: GiftCardOutput, newItem: GiftCardOutput): Boolean =
                oldItem.cardName == newItem.cardName

            override fun areContentsTheSame(oldItem: GiftCardOutput, newItem: GiftCardOutput): Boolean =
                oldItem == newItem

        }
    }
}
