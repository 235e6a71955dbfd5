/*
 * Supplies ViewPager pages, one for each ProductImageInfo, each showing that product image.
 * instantiateItem inflates image_slider and binds it. A path ending in ".gif" is loaded through
 * Glide as an animated gif, and any other path goes through ImageLoader. The inflated view is
 * added to the container and also returned as the page key, which is why isViewFromObject compares
 * by identity and destroyItem simply removes that same view.
 */
package app.teldelor.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import app.context.OrderApplication
import app.databinding.CardImageBinding2
import app.display.ImageLoader
import app.display.ScreenSizes
import com.danbro.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.tt.order.order.menu.data.model.ProductImageInfo

class ProductImageSliderAdapter(
    private val context: Context,
    private val productImageList: List<ProductImageInfo>
) : PagerAdapter() {
    /**
     * Reassigned on every instantiateItem, so it only refers to the most recently created page.
     */
    private lateinit var binding: CardImageBinding2
    override fun getCount(): Int {
        return productImageList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.image_slider, container, false)
        binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as CardImageBinding2
        if (productImageList.size > 0) {
            val image = productImageList[position].imgPath
            // The suffix check is case-sensitive, so ".GIF" goes to loadImage. The gif branch
            // casts the context to Activity outside loadGif's try, so a non-Activity context
            // throws here.
            if (image.endsWith(".gif")) {
                loadGif(this.context as Activity, image, binding.imageView)
            } else {
                loadImage(binding.imageView, image)
            }
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
    }

    /**
     * The view's height is set to a width fraction computed from the smallest screen scale before
     * loading, so the page keeps that height while the placeholder shows. The same value is passed
     * on to ImageLoader.
     */
    private fun loadImage(view: ImageView, imgUrl: String) {
        val weight = ScreenSizes
        val wFraction = ScreenSizes.getWidthFraction(weight.getMinScale())
        view.layoutParams.height = wFraction
        view.requestLayout()
        val imageLoader = ImageLoader()
        imageLoader.loadImage(
            view, imgUrl,
            OrderApplication.getAppContext().getDrawable(R.drawable.placeholder), -1, wFraction
        )
    }

    /**
     * The placeholder is shown both while loading and on error, and the request runs at immediate
     * priority. clearOnDetach releases the request when the view detaches. Exceptions raised while
     * building the request are caught here and go no further.
     */
    fun loadGif(activity: Activity?, imgUrl: String?, view: ImageView?) {
        try {
            val priority = Priority.IMMEDIATE
            val imageRequestOptions = com.bumptech.glide.request.RequestOptions()
            imageRequestOptions.placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .priority(priority)
            val imageRequest = Glide.with(activity!!).asGif().load(imgUrl)

            imageRequest.apply(imageRequestOptions)
                .into(view!!).clearOnDetach()
        } catch (e: Exception) {
            e.message
        }
    }
}
