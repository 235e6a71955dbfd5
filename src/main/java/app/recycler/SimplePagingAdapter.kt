package app.recycler

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.giftcard.GiftCardOutput
import app.giftcard.paging.LoadState
import com.rp.giftcard.core.common.listeners.CommonCallBackListner
import model.result.ParcelablePayload

class SimplePagingAdapter(private val listener: CommonCallBackListner, private val retry: () -> Unit) : PagedListAdapter<GiftCardOutput, RecyclerView.ViewHolder>(diffCallback) {

    private val itemType = 1
    private val footerType = 2
    private var loadState: LoadState = LoadState.LOADING

    fun setLoadState(state: LoadState) {
        val hadFooter = hasFooter()
        loadState = state
        // The footer sits at the index equal to the loaded item count; it is inserted or removed
        // when it appears or goes.
        if (hadFooter && !hasFooter()) notifyItemRemoved(super.getItemCount())
        else if (!hadFooter && hasFooter()) notifyItemInserted(super.getItemCount())
        else notifyItemChanged(super.getItemCount())
    }

    override fun getItemCount(): Int {
        // The footer adds one row only when there are loaded items and the state is LOADING or
        // ERROR.
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    // A footer row is shown after loaded items while loading or after an error
    private fun hasFooter(): Boolean {
        // An empty list never shows a footer, even while loading.
        return super.getItemCount() != 0 && (loadState == LoadState.LOADING || loadState == LoadState.ERROR)
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or past the loaded count is the footer.
        return if (position < super.getItemCount()) itemType else footerType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == itemType)
            (holder as DetailViewHolder).bind(getItem(position))
        else (holder as LoadingViewHolder).bind(loadState)
        // A tapped card goes to the listener with the card, as the store's cards do.
        if (getItemViewType(position) == itemType) holder.itemView.setOnClickListener {
            listener.onResponse(ParcelablePayload().also { it.code = 1; it.data = getItem(position) })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemType)
            DetailViewHolder.create(parent)
        else LoadingViewHolder.create(retry, parent)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<GiftCardOutput>() {
            override fun areItemsTheSame(oldItem: GiftCardOutput, newItem: GiftCardOutput): Boolean =
                oldItem.cardName == newItem.cardName

            override fun areContentsTheSame(oldItem: GiftCardOutput, newItem: GiftCardOutput): Boolean =
                oldItem == newItem

        }
    }
}
