/*
 * Renders the home row for choosing how an order is fulfilled and routes taps on it. bindOptions
 * reads three flags from PreferenceStore into the constructor fields and registers this holder as
 * click listener on four views. From how many flags are true, it shows either the full options
 * card or a single fallback card. onClick maps each view id to a DELIVERY_TYPE preference value,
 * then either asks the hosting activity for location permission or starts HomeActivity. Each
 * analytics call in onClick sits in a try, so a logging failure does not block the preference
 * write or navigation.
 */
package app.home.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsKey
import app.analytics.ScreenEventLogger
import app.context.OrderApplication as OrderApp
import com.rp.home.presentation.view.BaseHomeActivity
import com.tt.order.home.view.HomeActivity
import app.ui.binding.HomeLayoutBaseBinding
import app.analytics2.AnalyticsEvents
import app.analytics2.AnalyticsLogger
import app.database.converters.SessionStore
import storage.PreferenceStore
import com.danbro.app.R

/**
 *  ViewHolder for delivery options (Delivery, Curbside, Pickup).
 */
class DeliveryTypeViewHolder(
    private val binding: HomeLayoutBaseBinding,
    private val context: Context,
    private var deliveryComingSoon: Boolean,
    private var pickUpComingSoon: Boolean,
    private var curbsideComingSoon: Boolean
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Show all delivery options (Delivery, Curbside, Pickup).
     */
    private fun showAllOptions() {
        // Full layout: the outer card with header and body is shown and the single fallback card
        // is hidden.
        binding.outerCard.visibility = View.VISIBLE
        binding.cardView.visibility = View.GONE
        binding.bodyLayout.visibility = View.VISIBLE
        binding.headerLayout.visibility = View.VISIBLE
    }

    /**
     * Show fallback view when delivery is the only available option.
     */
    private fun showFallbackView() {
        // Only toggles the two cards; header and body visibility are left as they were.
        binding.outerCard.visibility = View.GONE
        binding.cardView.visibility = View.VISIBLE
    }

    /**
     * Bind delivery options based on availability.
     * If multiple options are available, show all. If only delivery, show fallback.
     */
    fun bindOptions(deliveryDashBanner: String?, isLoading: Boolean) {
        // During loading both cards are hidden behind the shimmer, and flags and listeners are
        // left untouched.
        if (isLoading) {
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.outerCard.visibility = View.GONE
            binding.cardView.visibility = View.GONE
        } else {
            binding.shimmerLayout.visibility = View.GONE

            // These reads overwrite the constructor values on every non-loading bind, so the
            // current preferences decide the layout.
            deliveryComingSoon =
                PreferenceStore.getInstance(OrderApp.getAppContext())
                    .getBoolean("isDeliveryComingsoon")
            pickUpComingSoon =
                PreferenceStore.getInstance(OrderApp.getAppContext())
                    .getBoolean("pickupFlag")
            curbsideComingSoon =
                PreferenceStore.getInstance(OrderApp.getAppContext())
                    .getBoolean("curbsideFlag")

            binding.headerLayout.setOnClickListener(this)
            binding.bodyLayout.setOnClickListener(this)
            binding.leftIcon.setOnClickListener(this)
            binding.cardView.setOnClickListener(this)

            // count how many are true
            val activeCount = listOf(
                deliveryComingSoon,
                curbsideComingSoon,
                pickUpComingSoon
            ).count { it }

            // Examples: only delivery true gives 1 and the fallback card; only pickup true gives 1
            // but shows all options; any two true, or none true, shows all options.
            if (activeCount >= 2) {
                showAllOptions()
            } else if (activeCount == 1) {
                if (deliveryComingSoon) {
                    showFallbackView()
                } else {
                    showAllOptions()
                }
            } else {
               showAllOptions()
            }
        }
    }

    /**
     * Track analytics when delivery option is clicked.
     */
    private fun trackDeliveryClick(deliveryType: String) {
        // deliveryType goes in the sixth argument; every other slot is a fixed empty string or
        // true flag.
        AnalyticsLogger.logEvent(
            AnalyticsKey.dashboard,
            AnalyticsKey.delivery_type_click,
            javaClass.name,
            "",
            "",
            deliveryType,
            "",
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

    override fun onClick(v: View) {
        // headerLayout is the delivery choice: it logs, stores DELIVERY and then asks the activity
        // for location permission.
        if (v.id == R.id.headerLayout) {
            try {
                // A failing analytics call is swallowed so the preference write and permission
                // request still run.
                trackDeliveryClick(AnalyticsKey.delivery.toString())
            } catch (_: Exception) {
            }
            // context must be a BaseHomeActivity here; any other Context makes the cast below
            // throw ClassCastException.
            PreferenceStore.getInstance(OrderApp.getAppContext())
                .putString("DELIVERY_TYPE", "DELIVERY")

            (context as BaseHomeActivity).requestLocationPermission(
                783
            )
        } else if (v.id == R.id.bodyLayout) {
            try {
                val eventValues: MutableMap<String, String> =
                    LinkedHashMap()
                // City and country from the session store joined by a comma, so city A and country
                // B give "A,B".
                val userLocation = "${SessionStore.INSTANCE.getString("city")},${SessionStore.INSTANCE.getString("country")}"
                eventValues[AnalyticsKey.user_current_location.toString()] = userLocation
                ScreenEventLogger.logScreenEvent(
                    AnalyticsKey.dashboard,
                    AnalyticsKey.pickup_click,
                    javaClass.name,
                    eventValues
                )
            } catch (_: Exception) {
            }
            // Same permission request code as the delivery path; only the stored type differs.
            PreferenceStore.getInstance(OrderApp.getAppContext())
                .putString("DELIVERY_TYPE", "PICKUP")

            (context as BaseHomeActivity).requestLocationPermission(
                783
            )
        } else if (v.id == R.id.leftIcon) {
            // Curbside skips the permission request and opens HomeActivity on the PICKUP_STORE
            // fragment with the type set to CURBSIDE.
            PreferenceStore.getInstance(OrderApp.getAppContext())
                .putString("DELIVERY_TYPE", "CURBSIDE")

            context.startActivity(
                Intent(context, HomeActivity::class.java)
                    .putExtra("fragment_name", "PICKUP_STORE")
            )
        } else if (v.id == R.id.cardView) {
            try {
                AnalyticsEvents.logCustomerEvent(context, "Home_Delivery")
            } catch (_: Exception) {
            }
            PreferenceStore.getInstance(OrderApp.getAppContext())
                .putString("DELIVERY_TYPE", "DELIVERY")

            // The fallback card stores DELIVERY and starts HomeActivity with no fragment extra,
            // without the permission request that the header path makes.
            val intent = Intent(context, HomeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
