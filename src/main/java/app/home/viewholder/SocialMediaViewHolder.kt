/*
 * Shows a horizontal row of social media links on the home screen and handles taps on them.
 * setLinks switches between the shimmer placeholder and the real layout, then binds a
 * SocialMediaAdapter that uses this holder as its callback. A tap comes back through onResult with
 * a Payload holding a SocialMediaLink. Links containing a known domain open through AppHelper and
 * log an analytics event, and any other link is sent to the system as a view intent.
 */
package app.home.viewholder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsKey
import app.analytics2.AnalyticsLogger
import app.banner.SocialMediaAdapter
import app.helper.AppHelper
import app.state.Payload
import app.ui.binding.SocialFeedBinding
import com.rp.home.core.utils.listeners.CommonCallBackListner
import com.rp.home.data.model.response.socialmedia.SocialMediaLink

class SocialMediaViewHolder(
    private val binding: SocialFeedBinding,
    private val mContext: Context
) : RecyclerView.ViewHolder(binding.root),
    CommonCallBackListner {

    init {
        // The layout manager is set once here, so later binds only replace the adapter.
        binding.feedList.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.feedList.setLayoutManager(mLayoutManager)
    }

    private fun trackSocialClick(platform: String) {
        // Logs a connect-with-us click on the home screen with the platform name in its own slot;
        // the other text fields are blank and all three flags are true.
        AnalyticsLogger.logEvent(
            AnalyticsKey.home,
            AnalyticsKey.connect_with_us_click,
            SocialMediaViewHolder::class.java.name,
            "", "", "", "", "",
            platform,
            "", "", "",
            true,
            true,
            true
        )
    }

    override fun onResult(payload: Payload?) {
        // A null Payload throws here, a null inner value does nothing, and an inner value that is
        // not a SocialMediaLink fails the cast.
        if (payload!!.payload != null) {
            val data = payload.payload as SocialMediaLink

            // Known platforms open through the helper and are tracked; any other link opens in a viewer.
            if (data.link.length > 0 && data.link.contains("facebook.com")) {
                AppHelper.openFacebook(mContext, AnalyticsKey.facebook.toString(), data.link)
                trackSocialClick(AnalyticsKey.facebook.toString())
            } else if (data.link.length > 0 && data.link.contains("instagram.com")) {
                AppHelper.openFacebook(mContext, AnalyticsKey.instagram.toString(), data.link)
                trackSocialClick(AnalyticsKey.instagram.toString())
            } else if (data.link.length > 0 && data.link.contains("twitter.com")) {
                AppHelper.openFacebook(mContext, AnalyticsKey.twitter.toString(), data.link)
                trackSocialClick(AnalyticsKey.twitter.toString())
            } else if (data.link.length > 0 && data.link.contains("youtube.com")) {
                AppHelper.openFacebook(mContext, AnalyticsKey.youtube.toString(), data.link)
                trackSocialClick(AnalyticsKey.youtube.toString())
            } else if (data.link.length > 0 && data.link.contains("store.example")) {
                AppHelper.openFacebook(mContext, AnalyticsKey.mrbrownbakery.toString(), data.link)
                trackSocialClick(AnalyticsKey.mrbrownbakery.toString())
            } else if (data.link.length > 0 && data.link.contains("in.pinterest.com")) {
                AppHelper.openFacebook(mContext, AnalyticsKey.pinterest.toString(), data.link)
                trackSocialClick(AnalyticsKey.pinterest.toString())
            } else {
                // An empty link also ends up here, because every branch above requires a length
                // above zero.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(data.link))
                mContext.startActivity(i)
            }

        }
    }


    fun setLinks(
        it: List<SocialMediaLink>,
        isShimmer: Boolean,
    ) {

        if (isShimmer) {
            binding.rootLayout.visibility = View.GONE
            binding.feedShimmer.visibility = View.VISIBLE
        } else {
            binding.rootLayout.visibility = View.VISIBLE
            binding.feedShimmer.visibility = View.GONE
        }

        // With an empty list the previous adapter, if there is one, stays in place, so the old
        // links keep showing.
        if (it.size > 0) {
            // Each bind creates a new adapter that uses this holder as its tap listener.
            val socialMediaAdapter = SocialMediaAdapter(mContext, it, this)
            binding.feedList.setHasFixedSize(true)
            binding.feedList.setAdapter(socialMediaAdapter)
        }
    }

}
