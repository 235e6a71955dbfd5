/*
 * Pages GiftCardOutput rows through PagedListAdapter and adds one trailing loader row, driven by a
 * LoadState that callers push in through setState. getItemCount and getItemViewType treat every
 * position past the paged items as the loader. Creation and binding dispatch on that type to
 * GiftCardRowViewHolder or to LoadingViewHolder, which gets retry and the current state.
 */
package app.recycler

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.giftcard.GiftCardOutput
import app.giftcard.paging.LoadState

class PagedLoadingAdapter(private val retry: () -> Unit) :
    PagedListAdapter<GiftCardOutput, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<GiftCardOutput>() {
            // Rows match by cardName, so two cards sharing a name count as the same item; contents
            // compare by equals.
            override fun areItemsTheSame(oldItem: GiftCardOutput, newItem:  GiftCardOutput): Boolean =
                oldItem.cardName == newItem.cardName

            override fun areContentsTheSame(oldItem: GiftCardOutput, newItem: GiftCardOutput): Boolean =
                oldItem == newItem
        }
    }
    private val itemViewType: Int = 1
    private val loadingViewType: Int = 2
    private var state: LoadState = LoadState.LOADING

    // A trailing loader row is shown while loading or after an error, once items exist
    private fun hasLoader() = super.getItemCount() != 0 && (state == LoadState.LOADING || state == LoadState.ERROR)

    /**
     * Refreshes the slot just after the last page item, or inserts or removes the loader row there
     * when it appears or goes.
     */
    fun setState(state: LoadState) {
        // Whether the loader showed must be read before the state changes. With 10 items, going
        // from LOADING to a state other than LOADING or ERROR removes position 10.
        val hadLoader = hasLoader()
        this.state = state
        if (hadLoader && !hasLoader()) notifyItemRemoved(super.getItemCount())
        else if (!hadLoader && hasLoader()) notifyItemInserted(super.getItemCount())
        else notifyItemChanged(super.getItemCount())
    }

    override fun getItemCount() = super.getItemCount() + if (hasLoader()) 1 else 0

    override fun getItemViewType(position: Int) = if (position < super.getItemCount()) itemViewType else loadingViewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // getItem can return null for a placeholder, which bind ignores.
            itemViewType -> (holder as GiftCardRowViewHolder).bind(getItem(position))
            else -> (holder as LoadingViewHolder).bind(state)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        itemViewType -> GiftCardRowViewHolder.create(parent)
        else -> LoadingViewHolder.create(retry, parent)
    }
}
