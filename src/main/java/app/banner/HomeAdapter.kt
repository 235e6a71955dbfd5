/*
 * Feeds the home screen's RecyclerView from a list of HomeDataModel sections. updateItems replaces
 * the list, getItemViewType hands each section's code to onCreateViewHolder, which inflates the
 * matching data-bound layout, and onBindViewHolder casts the section's untyped data to what that
 * holder takes, together with its showShimmer flag. The banner holder is remembered when it is
 * created, so that the host's pause and resume can stop and restart its sliding.
 */
package app.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.viewholder.BannerSliderViewHolder
import app.home.viewholder.CouponViewHolder
import app.home.viewholder.DeliveryTypeViewHolder
import app.home.viewholder.PastOrderViewHolder
import app.home.viewholder.PressReleaseViewHolder
import app.home.viewholder.RewardsViewHolder
import app.home.viewholder.SocialMediaViewHolder
import app.home.viewholder.TransactionListViewHolder
import com.danbro.app.R
import com.rp.home.core.utils.listeners.CommonCallBackListner
import com.rp.home.data.model.request.HomeDataModel
import storage.PreferenceStore

/**
 * The home feed: one row a section, its view type the section code that HomeFragment keys its
 * rows by (401 banners and offers, 402 delivery type, 403 current orders, 404 recent orders,
 * 405 offer banner, 406 rewards, 407 news, 409 social links). A row marked showShimmer shows its
 * placeholder until the section's data comes.
 */
class HomeAdapter(private val context: Context, private val listener: CommonCallBackListner) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sections in display order. addAll copies the given elements in, so later changes to the
     * caller's list don't reach the feed until updateItems is called again.
     */
    private val items = ArrayList<HomeDataModel>()

    /** The banner row, whose auto-slide pause and resume stop and restart. */
    private var bannerHolder: BannerSliderViewHolder? = null

    /**
     * The list is cleared before adding, so the new list replaces every section rather than
     * extending the feed. notifyDataSetChanged then rebinds each visible row, which is how a row
     * leaves its shimmer once its section arrives with showShimmer false.
     */
    fun updateItems(list: List<HomeDataModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Does nothing until a 401 row has been created, because bannerHolder is null before then.
     */
    fun pause() {
        bannerHolder?.stopSliding()
    }

    fun resume() {
        bannerHolder?.startSliding()
    }

    override fun getItemCount(): Int = items.size

    /**
     * A code missing from onCreateViewHolder's cases, such as 408, makes it throw
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Only the latest banner holder is kept; if a second 401 holder is ever made, pause
            // and resume reach that one alone.
            401 -> BannerSliderViewHolder(DataBindingUtil.inflate(inflater, R.layout.home_layout_coupons, parent, false), context)
                .also { bannerHolder = it }
            402 -> {
                // The three delivery flags are read once, when the holder is made; rebinding the
                // same holder passes no new flags.
                val store = PreferenceStore.getInstance(context)
                DeliveryTypeViewHolder(
                    DataBindingUtil.inflate(inflater, R.layout.home_layout_delivery_type, parent, false), context,
                    store.getBoolean("isDeliveryComingsoon"), store.getBoolean("pickupFlag"), store.getBoolean("curbsideFlag")
                )
            }
            403 -> TransactionListViewHolder(DataBindingUtil.inflate(inflater, R.layout.home_layout_current_order, parent, false), context)
            404 -> PastOrderViewHolder(DataBindingUtil.inflate(inflater, R.layout.home_layout_recent_order, parent, false), context)
            405 -> CouponViewHolder(DataBindingUtil.inflate(inflater, R.layout.home_layout_offer_banner, parent, false), context)
            406 -> RewardsViewHolder(DataBindingUtil.inflate(inflater, R.layout.home_layout_offer, parent, false), context)
            407 -> PressReleaseViewHolder(DataBindingUtil.inflate(inflater, R.layout.home_layout_news, parent, false), context)
            409 -> SocialMediaViewHolder(DataBindingUtil.inflate(inflater, R.layout.home_layout_social_media, parent, false), context)
            else -> throw IllegalArgumentException("Unknown home row $viewType")
        }
    }

    /**
     * as? gives null instead of throwing on data of another type, and the list cases fall back to
     * an empty list, so a section that is still loading binds with no items. The element type of a
     * list is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val loading = item.showShimmer
        when (holder) {
            is BannerSliderViewHolder -> holder.bindItems(item.data as? List<Any> ?: emptyList(), loading)
            is DeliveryTypeViewHolder -> holder.bindOptions(item.data as? String, loading)
            is TransactionListViewHolder -> holder.bindTransactions(item.data as? List<transactions.Transaction> ?: emptyList(), this, loading)
            is PastOrderViewHolder -> holder.bindPastOrders(item.data as? List<transactions.Transaction> ?: emptyList(), this, loading)
            is CouponViewHolder -> holder.bindCoupon(item.data as? String, loading)
            is RewardsViewHolder -> holder.bindRewards(item.data as? List<com.rp.home.data.model.response.rewards.HomeRewardsModel> ?: emptyList(), loading)
            is PressReleaseViewHolder -> holder.bindPressReleases(item.data as? List<com.rp.home.data.model.response.news.PressReleaseList> ?: emptyList(), loading)
            is SocialMediaViewHolder -> holder.setLinks(item.data as? List<com.rp.home.data.model.response.socialmedia.SocialMediaLink> ?: emptyList(), loading)
        }
    }
}
