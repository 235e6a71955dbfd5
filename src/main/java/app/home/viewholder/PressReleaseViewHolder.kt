/*
 * Shows a horizontal, snapping list of press releases and handles taps on them. bindPressReleases
 * toggles the shimmer and attaches a new PressReleaseAdapter with this holder as its callback.
 * onResult receives the tapped PressReleaseList and logs a news click with its title. It then
 * converts the item with pressReleaseModel and passes the result to HomeActivity's news_details
 * fragment as the PRESS_DATA extra.
 */
package app.home.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.banner.PressReleaseAdapter
import app.analytics.AnalyticsKey
import com.rp.home.core.utils.listeners.CommonCallBackListner
import com.rp.home.data.model.response.news.PressReleaseList
import com.tt.order.home.view.HomeActivity
import app.ui.binding.NewsListBinding
import app.analytics2.AnalyticsLogger
import app.pressrelease.PressReleaseResponse
import app.state.Payload

/**
 * ViewHolder for press release/news list.
 */
class PressReleaseViewHolder(
    private val binding: NewsListBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root),
    CommonCallBackListner {

    init {
        binding.newsList.setHasFixedSize(true)
        binding.newsList.setNestedScrollingEnabled(false)
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.newsList.setLayoutManager(layoutManager)
        // The snap helper settles each fling so one news card is centred.
        LinearSnapHelper().attachToRecyclerView(binding.newsList)
    }

    /**
     * Convert PressReleaseList to PressRelease model.
     */
    private fun pressReleaseModel(
        pressReleaseList: PressReleaseList
    ): PressReleaseResponse.PressRelease {
        // Copies eight fields one by one into a new PressRelease; a field added to either model is
        // not carried across unless it is set here too.
        val pressRelease = PressReleaseResponse.PressRelease()
        pressRelease.setBrandOid(pressReleaseList.brandOid)
        pressRelease.setContent(pressReleaseList.content)
        pressRelease.setImagePath(pressReleaseList.imagePath)
        pressRelease.setPressReleaseOid(pressReleaseList.pressReleaseOid)
        pressRelease.setPublishFromDate(pressReleaseList.publishFromDate)
        pressRelease.setPublishToDate(pressReleaseList.publishToDate)
        pressRelease.setTitle(pressReleaseList.title)
        pressRelease.setStatus(pressReleaseList.status)
        return pressRelease
    }

    /**
     * Handle click event for a press release.
     * Opens NewsDetails screen and tracks analytics.
     */
    override fun onResult(commonDataModel: Payload) {
        if (commonDataModel.payload != null) {
            // The payload must be a PressReleaseList; any other type makes this cast throw
            // ClassCastException.
            val pressReleaseList = commonDataModel.payload as PressReleaseList

            // The title goes in the tenth argument; this call is not guarded, so an exception here
            // stops the navigation below.
            AnalyticsLogger.logEvent(
                AnalyticsKey.home,
                AnalyticsKey.news_click,
                javaClass.name,
                "",
                "",
                "",
                "",
                "",
                "",
                pressReleaseList.title,
                "",
                "",
                true,
                true,
                true
            )

            // The converted model is passed whole under PRESS_DATA, so the receiving screen reads
            // it back by that key.
            context.startActivity(
                Intent(context, HomeActivity::class.java)
                    .putExtra("fragment_name", "news_details")
                    .putExtra(
                        "PRESS_DATA",
                        pressReleaseModel(pressReleaseList)
                    )
            )
        }
    }

    /**
     * Bind press release list to RecyclerView.
     */
    fun bindPressReleases(
        data: List<PressReleaseList>,
        isLoading: Boolean
    ) {
        if (isLoading) {
            binding.rootLayout.visibility = View.GONE
            binding.shimmerLayout.visibility = View.VISIBLE
        } else {
            binding.rootLayout.visibility = View.VISIBLE
            binding.shimmerLayout.visibility = View.GONE
        }

        // The adapter is replaced on every call, loading or not; while loading, the list stays
        // hidden because rootLayout is GONE.
        val adapter = PressReleaseAdapter(data, this)
        binding.newsList.setHasFixedSize(true)
        binding.newsList.setNestedScrollingEnabled(false)
        binding.newsList.setAdapter(adapter)
    }

}
