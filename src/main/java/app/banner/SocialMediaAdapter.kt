/*
 * Shows a list of social-media link icons, each loaded from its imagePath with Glide. A tap wraps
 * the link in a Payload for the listener. Glide requests are tied to the context passed in, not to
 * each view's own context. The list is fixed at construction and the row count equals its size.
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
import com.danbro.app.R
import app.state.Payload
import app.ui.binding.AbstractIconBinding
import app.display.ScreenSizes as BarcodeConstants
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.rp.home.core.utils.listeners.CommonCallBackListner
import com.rp.home.data.model.response.socialmedia.SocialMediaLink

class SocialMediaAdapter(private val context: Context, private val socialLinks: List<SocialMediaLink>,  private val itemClickListener: CommonCallBackListner):
RecyclerView.Adapter<SocialMediaAdapter.SocialMediaViewHolder>(){

    private var imageWidth = (BarcodeConstants.getScreenWidth() / 2 + BarcodeConstants.getScreenWidth() / 4 + BarcodeConstants.getScreenWidth() / 8)

    fun loadImage(view: ImageView, url: String?) {
        // The placeholder shows while loading and again if the load fails.
        val drawable = R.drawable.placeholder
        val options = RequestOptions()
        options.placeholder(drawable)
            .error(drawable)
            .centerCrop()
            .fitCenter()
            .priority(Priority.IMMEDIATE)
        // Glide.with(context) ties the request to the lifecycle of the given context, such as an
        // activity's.
        Glide.with(context).load(url)
            .apply(options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(view)
    }

    override fun onBindViewHolder(holder: SocialMediaViewHolder, position: Int) {
        // An empty list skips binding. Otherwise the entry at the holder's adapter position is
        // used.
        if(!socialLinks.isEmpty()){
            // Any non-empty path starts a load.
            if(socialLinks[holder.adapterPosition].imagePath.isNotEmpty()){
                loadImage(holder.binding.imageView, socialLinks[holder.adapterPosition].imagePath)
            } else {
                // An empty path clears any request still running on this reused view, then sets
                // the placeholder directly.
                Glide.with(context).clear(holder.binding.imageView)
                holder.binding.imageView.setImageResource(R.drawable.placeholder)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialMediaViewHolder {
        // The cast requires R.layout.social_media_item to generate AbstractIconBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.social_media_item, parent, false) as AbstractIconBinding
        return SocialMediaViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return socialLinks.size
    }

    inner class SocialMediaViewHolder(val binding: AbstractIconBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder. The tapped row is read from the holder's position at tap time.
            binding.root.setOnClickListener { v -> onItemClicked(v) }
        }

        /**
         * A NO_POSITION index throws inside the try, and the empty catch drops the tap. Any
         * exception thrown by the listener is swallowed too.
         */
        private fun onItemClicked(v: View) {
            try {
                val result = Payload()
                result.payload = socialLinks[adapterPosition]
                itemClickListener.onResult(result)
            } catch (e: Exception) {
            }
        }
    }
}
