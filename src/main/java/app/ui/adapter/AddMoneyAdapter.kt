/*
 * Shows a list of AddMoneyModel entries as selectable price tiles and reports taps to a
 * CommonCallBackListner. Each row shows currencyCode and amount, and its style depends on the
 * model's isSelected flag. A tap sends a Payload with code 1 and the tapped row index. The adapter
 * never changes selection itself: the caller updates the models and passes the list again through
 * setData to restyle the rows.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.MoneyPairBaseBinding
import app.ui.state.Payload
import com.rp.e_wallet.core.common.listeners.CommonCallBackListner
import com.rp.e_wallet.data.model.response.AddMoneyModel
import com.danbro.app.R

class AddMoneyAdapter(
    private val context: Context,
    private val listener: CommonCallBackListner,
) : RecyclerView.Adapter<AddMoneyAdapter.AddMoneyViewHolder>(){

    /**
     * Set to an empty list in init, so getItemCount returns 0 until setData is called.
     */
    private lateinit var data: List<AddMoneyModel>
    lateinit var appContext: Context

    init {
        appContext = context
        data = ArrayList()
    }


    class AddMoneyViewHolder(addMoneySinglePriceBinding: MoneyPairBaseBinding) :
        RecyclerView.ViewHolder(addMoneySinglePriceBinding.root) {

        val binding: MoneyPairBaseBinding = addMoneySinglePriceBinding
        fun bind(model: AddMoneyModel) {

            binding.valueText.text = model.currencyCode
            binding.labelText.text = model.amount
            // A null isSelected is treated like false, so only an explicit true gets the selected
            // colours and background.
            if (model.isSelected != null && model.isSelected!!) {
                binding.valueText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.selectedText))
                binding.labelText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.selectedText))
                binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.selected_background)
            } else {
                // Both branches set both text colours and the background, because a recycled
                // holder may still carry the other style.
                binding.valueText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.unselectedPriceText))
                binding.labelText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.unselectedPriceText))
                binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.unselected_background)

            }
        }
    }

    override fun onBindViewHolder(holder: AddMoneyViewHolder, position: Int) {
        holder.bind(data[position])

        // The position is captured when the row is bound and reaches the listener as Payload.data.
        holder.binding.root.setOnClickListener {
            val p = Payload()
            p.code=1
            p.data = position
            listener.onTokenResponse(p)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddMoneyViewHolder {
        return AddMoneyViewHolder(
            DataBindingUtil.inflate<MoneyPairBaseBinding>(
                LayoutInflater.from(parent.context), R.layout.add_money_single_price, parent, false
            )
        )
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    fun setData(list: List<AddMoneyModel>) {
        this.data = list
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return data.size
    }
}
