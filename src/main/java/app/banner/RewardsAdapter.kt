/*
 * Shows free-product offers as banner images. Only the image is bound per row, from programImage.
 * A tap logs a Home_Loyalty rule event with the offer's burnRuleId, then wraps the offer in a
 * Payload for the listener. The list is fixed at construction, so the row count is its size.
 */
package app.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsEvents
import com.danbro.app.R
import app.state.Payload
import app.ui.binding.OfferItemBinding
import app.display.ScreenSizes as BarcodeConstants
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.rp.home.core.utils.listeners.CommonCallBackListner
import com.rp.home.data.model.response.rewards.FreeProductSummary
import app3.MainApplication

class RewardsAdapter(private val context: Context, private val offers: List<FreeProductSummary>, private val itemClickListener: CommonCallBackListner) :
    RecyclerView.Adapter<RewardsAdapter.OfferViewHolder>() {
    private var imageWidth = BarcodeConstants.getScreenWidth()/2+BarcodeConstants.getScreenWidth()/4+BarcodeConstants.getScreenWidth()/8
    /**
     * Only centerCrop is applied here, so the image fills the banner and any overflow is cropped.
     */
    fun loadImage(view: ImageView, url: String?) {
        val drawable = R.drawable.placeholder
        val options = RequestOptions()
        options.placeholder(drawable)
            .error(drawable)
            .centerCrop()
            .priority(Priority.IMMEDIATE)
        Glide.with(view.context).load(url)
            .apply(options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(view)
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {

        // A non-empty programImage starts a Glide load into the banner.
        if(offers.get(position).programImage!=null&&offers.get(position).programImage!!.length!=0){

            loadImage(holder.binding.ivBanner, offers.get(position).programImage)}
        else{
            // Clearing stops any request still running for this reused view, so a slow earlier
            // load can't land on this row. The placeholder is then set directly, because no
            // request will set it.
            Glide.with(holder.binding.ivBanner.context).clear(holder.binding.ivBanner)
            holder.binding.ivBanner.setImageResource(R.drawable.placeholder)}
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        // The cast requires R.layout.row_offer to generate OfferItemBinding, or inflation throws.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_offer, parent, false) as OfferItemBinding
        return OfferViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return offers.size
    }


    inner class OfferViewHolder(val binding: OfferItemBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { v -> onItemClicked(v) }

        }

        /**
         * The analytics call runs before the position check. At NO_POSITION the lookup throws, the
         * empty catch drops it, and the check below then skips the payload.
         */
        private val onItemClicked = { v: View ->
            try{
                // burnRuleId is sent as its string form, so a null id is logged as "null".
                AnalyticsEvents.logRuleEvent(MainApplication.mainAppContext,"Home_Loyalty",offers.get(adapterPosition).burnRuleId.toString())
            }catch (e:Exception){}
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val result: Payload = Payload()
                // The offer is read again at tap time, so it matches the row's current position.
                result.payload= offers.get(adapterPosition)
                itemClickListener.onResult(result)
            }
        }

    }
}
