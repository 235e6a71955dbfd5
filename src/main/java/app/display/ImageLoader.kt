/*
 * Wraps Glide to load a URL into an ImageView with a placeholder, immediate priority, full disk
 * caching and a fixed target size; a null URL skips loading entirely.
 */
package app.display

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ImageLoader {

    fun loadImage(imageView: ImageView, url: String?, placeHolderDrawableId: Drawable?,
                  width: Int, height: Int) {
        url?.let {
            try {
                // DiskCacheStrategy.ALL keeps both the fetched data and the resized result, and
                // override decodes the image to width by height pixels. Only exceptions thrown
                // while building the request reach the catch, since Glide reports load failures
                // asynchronously.
                Glide.with(imageView.context)
                        .load(url)
                        .apply(RequestOptions.placeholderOf(placeHolderDrawableId)
                                .placeholder(placeHolderDrawableId)
                                .lock()
                        )
                        .apply(
                                RequestOptions()
                                        .priority(Priority.IMMEDIATE)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .override(width,height)
                                        .lock()
                        )
                        .into(imageView)
            }
            catch (e:Exception){
                ImageLoader::class.java.simpleName.let { Log.e(it, e.message!!) }
            }
        }
    }
}
