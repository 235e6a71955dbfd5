/*
 * Shows a list of reward-point balances that are about to expire, one row per entry, with the
 * balance, its worth and its expiry date. A caller hands the list to setPoints. RecyclerView then
 * asks getItemCount for the row count and calls onBindViewHolder for each visible row. That method
 * passes the entry to the holder, which writes three text views of the inflated layout.
 */
package app.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.danbro.app.R
import app.ui.binding.BaseHeaderBinding
import com.rp.home.core.utils.listeners.CommonCallBackListner
import com.rp.home.data.model.response.rewards.ExpiringPoint

class ExpiringPointsAdapter(private val itemClickListener: CommonCallBackListner) :  RecyclerView.Adapter<ExpiringPointsAdapter.ExpiringPointViewHolder>(){
    /**
     * Stays null until setPoints is first called. After that it points at the caller's list as
     * given.
     */
    private var points: List<ExpiringPoint>? = null
    override fun onBindViewHolder(holder: ExpiringPointViewHolder, position: Int) {
        // A null list or a null entry at this position leaves the row as it was last bound.
        if(points!=null && points!![position] !=null)
        holder.bind(points!![position],position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpiringPointViewHolder {
        // The generic inflate result is cast, so the layout must generate BaseHeaderBinding or
        // this throws ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_expiry_points, parent, false) as BaseHeaderBinding
        return ExpiringPointViewHolder(binding)
    }
    fun setPoints(points: List<ExpiringPoint>?){
        this.points=points
        // Every row is redrawn and the count is read again, so replacing the list gives no
        // per-item animation.
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return points?.size!!
    }
    class ExpiringPointViewHolder(binding: BaseHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        private var binding: BaseHeaderBinding
        fun bind(points: ExpiringPoint, position: Int) {

            // "%.0f" prints no decimals and rounds, for example 120.6 shows as "121".
            this.binding.statusText.text= String.format("%.0f",points.pointBalance)
            // Kotlin string concatenation prints a null worth or date as the text "null".
            this.binding.actionText.text= " ( worth "+points.pointBalanceWorth+" INR )"
            this.binding.titleText.text= "Expires on "+points.expiryDate


        }

        /**
         * Copies the constructor parameter into the private field, which has no initializer of its
         * own.
         */
        init {
            this.binding = binding
        }
    }
}
