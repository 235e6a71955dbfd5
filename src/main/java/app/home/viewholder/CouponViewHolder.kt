/*
 * Shows a fixed offer image for the coupon row and handles its click. A click from a view with the
 * cardView id stores DELIVERY as the delivery type, opens HomeActivity on the coupon list screen
 * and logs an offers-click event.
 */
package app.home.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsKey
import app.context.OrderApplication as OrderApp
import com.tt.order.core.utils.others.AppConstant
import com.tt.order.home.view.HomeActivity
import app.ui.binding.ThumbnailBinding
import app.analytics2.AnalyticsLogger
import storage.PreferenceStore
import com.danbro.app.R

/**
 * ViewHolder for coupon/offer banner. Handles coupon image display and click navigation.
 */
class CouponViewHolder(
    private val binding: ThumbnailBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root),
    View.OnClickListener {

    /**
     * Bind coupon data and set click listener.
     */
    fun bindCoupon(coupon: String?, isLoading: Boolean) {
        // Each bind sets the same listener and the same bundled drawable, whatever coupon string
        // or loading flag is passed.
        binding.thumbnail.setOnClickListener(this)
        binding.thumbnail.setImageResource(R.drawable.offer_image)
    }

    override fun onClick(v: View) {
        // Only a view whose id is cardView triggers the navigation below; clicks from views with
        // other ids do nothing.
        if (v.id == R.id.cardView) {
            // DELIVERY_TYPE is stored before the activity starts, so the value is already set when
            // HomeActivity opens.
            PreferenceStore.getInstance(OrderApp.getAppContext())
                .putString("DELIVERY_TYPE", "DELIVERY")

            // Navigate to coupon list screen
            context.startActivity(
                Intent(context, HomeActivity::class.java)
                    .putExtra("store_id", "")
                    .putExtra("fragment_name", "COUPON_LIST")
                    .putExtra("from", AppConstant.HOME_VALUE)
            )
            // Logging runs after navigation is requested and is not wrapped in try, so an
            // exception here propagates out of onClick.
            AnalyticsLogger.logEvent(
                AnalyticsKey.home,
                AnalyticsKey.my_offers_click,
                javaClass.name,
                "",
                "",
                "",
                AnalyticsKey.Yes.toString(),
                "",
                "",
                "",
                "",
                "",
                true,
                true,
                true
            )
        }
    }

}
