/*
 * Shows press releases as fixed-width cards. The text comes from a PressReleaseItemViewModel, and
 * each card has a Glide-loaded image plus a right icon set to the placeholder drawable. The list
 * is fixed at construction. A tap wraps the release at the holder's current position in a Payload
 * for the listener. The card width is derived once from the screen width and applied as each
 * holder is created.
 */
package app.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.danbro.app.R
import app.state.Payload
import app.ui.binding.ArticleTitleBinding
import app.viewmodel4.PressReleaseItemViewModel
import app.display.ScreenSizes as BarcodeConstants
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.rp.home.core.utils.listeners.CommonCallBackListner
import com.rp.home.data.model.response.news.PressReleaseList
import app3.MainApplication

class PressReleaseAdapter(private val pressReleases: List<PressReleaseList>, private val itemClickListener: CommonCallBackListner) :
    RecyclerView.Adapter<PressReleaseAdapter.NewsViewHolder>() {
    /**
     * Integer division gives about seven-eighths of the screen width. For 720 px that is 360 + 180
     * + 90 = 630.
     */
    private var imageWidth = BarcodeConstants.getScreenWidth()/2+BarcodeConstants.getScreenWidth()/4+BarcodeConstants.getScreenWidth()/8
    /**
     * The placeholder covers both loading and failure. The disk cache strategy is left to Glide's
     * AUTOMATIC choice.
     */
    fun loadImage(view: ImageView, url: String?) {
        val drawable = R.drawable.placeholder
        val options = RequestOptions()
        options.placeholder(drawable)
            .error(drawable)
            .centerCrop()
            .fitCenter()
            .priority(Priority.IMMEDIATE)
        Glide.with(view.context).load(url)
            .apply(options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(view)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {

        // Positions come from RecyclerView, so they lie within the list. The null check skips
        // binding for a null entry.
        if (!pressReleases.isEmpty() && pressReleases.get(position)!= null) {
            if(pressReleases.get(position).brandOid!=null){
            }
            // Every row is bound, so a null title shows no title rather than the previous row's.
            holder.bind(pressReleases.get(position))



        }
        // A null or empty path starts no request; any earlier request is cleared and the placeholder is shown.
        if(pressReleases.get(position).imagePath!=null&&pressReleases.get(position).imagePath!!.length!=0){
                loadImage(holder.binding.imageNews, pressReleases.get(position).imagePath)} else {
            Glide.with(holder.binding.imageNews.context).clear(holder.binding.imageNews)
            holder.binding.imageNews.setImageResource(R.drawable.placeholder)
        }
          // Set on every bind through the application context, so a reused holder shows the same
          // icon on each row.
          holder.binding.rightIcon.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.placeholder))

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        // The cast requires R.layout.row_news to generate ArticleTitleBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_news, parent, false) as ArticleTitleBinding
        // The width is set only when a holder is created. Reused holders keep the width they were
        // given.
        binding.root.layoutParams.width = imageWidth
        return NewsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return pressReleases.size
    }


    inner class NewsViewHolder(val binding: ArticleTitleBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        init {
            // onItemClicked is read only at tap time, after the property below has been
            // initialized.
            binding.root.setOnClickListener { v -> onItemClicked(v) }

        }

        /**
         * Reads the list at the holder's current position when tapped, not the position it was
         * bound at.
         */
        private val onItemClicked = { v: View ->
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val result: Payload = Payload()
                result.payload= pressReleases.get(adapterPosition)
                itemClickListener.onResult(result)
            }
        }

        fun bind(pressRelease: PressReleaseList) {
            // A new view model is built per bind and set as the layout's item.
            var itemModel = PressReleaseItemViewModel()
            itemModel.bind(pressRelease)
            binding.item = itemModel

        }

    }
}
