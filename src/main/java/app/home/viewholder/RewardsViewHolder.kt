/*
 * Shows a horizontal list of free-product rewards taken from the first HomeRewardsModel and opens
 * reward details on tap. bindRewards stores that model's brand logo in brandLogo and attaches a
 * RewardsAdapter over its freeProductSummary list, or no adapter when that list is null. onResult
 * later reads brandLogo, so the logo sent with a tap is the one from the most recent bind.
 */
package app.home.viewholder

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.RewardsAdapter
import android.view.View
import com.google.gson.Gson
import com.rp.home.core.utils.listeners.CommonCallBackListner
import com.rp.home.data.model.response.rewards.FreeProductSummary
import com.rp.home.data.model.response.rewards.HomeRewardsModel
import com.tt.order.home.view.HomeActivity
import app.ui.binding.OfferListBinding
import app3.MainApplication
import app.state.Payload

/**
 * ViewHolder for rewards/free product list.
 */
class RewardsViewHolder(
    private val binding: OfferListBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root),
    CommonCallBackListner {

    /**
     * Written by bindRewards and read by onResult; an empty string until a bind supplies a logo.
     */
    private var brandLogo = ""

    init {
        binding.offerList.setHasFixedSize(true)
        binding.offerList.setNestedScrollingEnabled(false)
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.offerList.setLayoutManager(layoutManager)
    }

    /**
     * Handle click event for a reward.
     * Opens Rewards details with product type and brand info.
     */
    override fun onResult(commonDataModel: Payload) {
        if (commonDataModel.payload != null) {
            val freeProductSummary =
                commonDataModel.payload as FreeProductSummary

            // Built on the application context rather than the holder's context, which is why the
            // new-task flag below is added.
            val intent = Intent(
                MainApplication.mainAppContext,
                HomeActivity::class.java
            )
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("fragment_name", "REWARDS_DETAILS")
            intent.putExtra("freeProductType", freeProductSummary.productType)
            intent.putExtra("brandOid", freeProductSummary.brandOid)
            intent.putExtra("TARGET", 2)
            // The whole summary is also sent as a Gson JSON string, next to the separate
            // productType and brandOid extras.
            intent.putExtra("FREE_PROD_MODEL", Gson().toJson(freeProductSummary))
            intent.putExtra("BRAND_LOGO", brandLogo)
            MainApplication.mainAppContext.startActivity(intent)
        }
    }

    /**
     * Bind rewards list to RecyclerView.
     */
    fun bindRewards(data: List<HomeRewardsModel>, loadingFlag: Boolean) {
        if (loadingFlag) {
            binding.shimmerLayout.visibility = View.VISIBLE
        } else {
            binding.shimmerLayout.visibility = View.GONE
        }
        // Reads the first item if present; an empty list leaves no logo and no adapter.
        val first = data.firstOrNull()
        brandLogo = first?.brandLogo ?: ""
        val freeProductSummary: List<FreeProductSummary>? =
            first?.freeProductSummary
        // A null summary list sets a null adapter, which clears any list from an earlier bind.
        val adapter =
            (if (freeProductSummary == null) null else RewardsAdapter(
                context,
                freeProductSummary,
                this
            ))
        binding.offerList.setHasFixedSize(true)
        binding.offerList.setNestedScrollingEnabled(false)
        binding.offerList.setAdapter(adapter)
    }

}
