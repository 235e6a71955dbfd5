/*
 * Shows a horizontally paged banner carousel with dot indicators that advances on its own on a
 * timer. bindItems either shows the shimmer placeholder or stores the list, recreates the Timer
 * and Handler and calls setupSlider. setupSlider installs the adapter, a page listener and a
 * fixed-rate timer task. Each timer tick runs scheduleSlide on the timer thread, which posts
 * slideRunnable to the Handler so advanceSlide moves the ViewPager on the Handler's thread.
 * stopSliding cancels the timer and pending posts, while startSliding recreates only the timer and
 * relies on the runnable, handler and items left by an earlier setupSlider.
 */
package app.home.viewholder

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.banner.BannerPagerAdapter
import app.analytics.AnalyticsKey
import com.tt.order.order.menu.data.model.MenuProduct
import dashboard.ItemSummary
import app.ui.binding.ShimmerPagerBaseBinding
import app.helper.ResourceUtils
import java.util.Timer
import java.util.TimerTask
import com.danbro.app.R
import app.analytics3.AnalyticsTracker

/**
 * ViewHolder for the banner slider.
 */
class BannerSliderViewHolder(
    private val binding: ShimmerPagerBaseBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Last page index reported by onPageScrolled; a promotion view is tracked only when the
     * scrolled position differs from this value.
     */
    private var currentPosition = 0
    private var adapter: BannerPagerAdapter? = null
    /**
     * Slides given to the adapter; advanceSlide and drawIndicators read it with !!, so they assume
     * a non-loading bind has already stored a list.
     */
    private var items: List<Any>? = null
    /**
     * Index the next auto-advance moves to; onPageSelected syncs it to whatever page was selected,
     * and advanceSlide post-increments it after each move.
     */
    private var nextPage = 0

    /**
     * Both are created in bindItems on the binding thread, so posted slides run on that thread's
     * looper.
     */
    private var handler: Handler? = null
    private var timer: Timer? = null
    private var slideRunnable: Runnable? = null

    /**
     * The first tick fires 500 ms after scheduling, then one every 5000 ms.
     */
    private val delayMillis = 500L
    private val periodMillis = 5000L

    /**
     * Bind the slider items to the ViewPager.
     */
    fun bindItems(sliderList: List<Any>, loading: Boolean) {
        // While loading only the shimmer changes; items, timer and adapter keep their earlier
        // state.
        if (loading) {
            binding.shimmerLayout.visibility = View.VISIBLE
        } else {
            binding.shimmerLayout.visibility = View.GONE
            items = sliderList
            if (sliderList.isNotEmpty()) {
                // Dots are drawn only for two or more slides, with the first marked selected.
                if (sliderList.size > 1) {
                    drawIndicators(0)
                }
                items = sliderList
                // The old timer is cancelled before a new one is made, so a rebind through here
                // does not leave two timers ticking.
                timer?.cancel()
                timer = null
                handler = null
                timer = Timer()
                handler = Handler()
                setupSlider()
            } else {
                // An empty list stops auto-advance and detaches the adapter so no earlier pages
                // stay visible.
                stopSliding()
                binding.viewPager.setAdapter(null)
            }
        }
    }

    /**
     * Set up the ViewPager with adapter and page change listener.
     */
    private fun setupSlider() {
        binding.viewPager.setClipToPadding(false)
        // Left and right padding with clipToPadding off lets neighbouring banners show at the
        // edges, more on the right than the left.
        binding.viewPager.setPadding(40, 0, 120, 0)
        binding.viewPager.setPageMargin(10)
        adapter = BannerPagerAdapter(context, items, binding.viewPager)
        binding.viewPager.setAdapter(adapter)
        binding.viewPager.setCurrentItem(0)
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Track the promotion view when the shown page changes
                if (getCurrentPosition() != position) {
                    // A slide that is not an ItemSummary, or a position outside the list, gives
                    // null: the position is still recorded but nothing is tracked.
                    val currentSlide = items?.getOrNull(position) as? ItemSummary
                    setCurrentPosition(position)
                    currentSlide?.let { slideItem ->
                        AnalyticsTracker.trackPromotion(
                            AnalyticsKey.home.toString(),
                            AnalyticsKey.view_promotion.toString(),
                            javaClass.name,
                            "",
                            slideItem.quantity,
                            ResourceUtils.orEmpty(slideItem.code.toString()),
                            "",
                            MenuProduct()
                        )
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // Keeps nextPage on the selected page, so after a swipe the next auto-advance
                // starts from where the user left off.
                nextPage = position
                drawIndicators(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Schedule auto-slide
        slideRunnable = Runnable { advanceSlide() }
        // Fixed-rate scheduling on the timer thread; each tick only posts to the handler. The
        // timer keeps running until bindItems or stopSliding cancels it; stopSliding also clears
        // posts still waiting.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                scheduleSlide()
            }
        }, delayMillis, periodMillis)
    }

    /**
     * Advance to the next slide.
     * Handles wrap-around from last to first slide.
     */
    private fun advanceSlide() {
        // With 3 slides on page 2, 2 + 1 equals the size, so nextPage resets to 0 and the pager
        // wraps to the first slide; on page 1 with a non-zero nextPage it becomes 2.
        if (binding.viewPager.getCurrentItem() + 1 == items!!.size) {
            nextPage = 0
        } else if (nextPage != 0 && binding.viewPager.getCurrentItem() + 1 == items!!.size) {
            nextPage = 0
        } else if (nextPage != 0) {
            nextPage = 1 + binding.viewPager.getCurrentItem()
        }
        // The argument is read before the increment, and onPageSelected can overwrite nextPage
        // during the scroll this call starts.
        binding.viewPager.setCurrentItem(nextPage++, true)
    }

    /**
     * Post the next slide on the handler.
     */
    fun scheduleSlide() {
        // Called on the Timer thread; posting hands the page change to the Handler's thread. It
        // does nothing until setupSlider has created the runnable.
        slideRunnable?.let { handler?.post(it) }
    }

    /**
     * Draw page indicators (dots) under the slider.
     */
    private fun drawIndicators(position: Int) {
        // Rebuilds every dot on each call: all container views are removed, one default dot with 8
        // px side margins is added per slide, then the dot at position gets the selected drawable,
        // so position must be below items.size.
        val dotCount = items!!.size
        val dots = arrayOfNulls<ImageView>(dotCount)
        binding.container.removeAllViews()
        for (i in 0 until dotCount) {
            dots[i] = ImageView(context)
            dots[i]!!.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.indicator_default
                )
            )
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(8, 0, 8, 0)
            binding.container.addView(dots[i], params)
        }
        dots[position]!!.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.indicator_selected
            )
        )
    }

    /**
     * Remove pending slide callbacks.
     */
    fun stopSliding() {
        // Cancelling stops future ticks and removeCallbacks drops advances already posted but not
        // yet run; handler and runnable are kept for startSliding.
        timer?.cancel()
        timer = null
        slideRunnable?.let { handler?.removeCallbacks(it) }
    }

    /**
     * Restart the auto-slide timer that stopSliding cancelled, when slides are bound.
     */
    fun startSliding() {
        // Returns early when a timer already runs, no runnable was set up, or there are no slides,
        // so repeated calls do not stack timers.
        if (timer != null || slideRunnable == null || items.isNullOrEmpty()) return
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                scheduleSlide()
            }
        }, delayMillis, periodMillis)
    }

    fun getCurrentPosition(): Int {
        return currentPosition
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

}
