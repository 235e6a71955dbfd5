/*
 * Shows a list of wallets, binding each one through a new AddMoneyViewModel, and forwards taps to
 * a CommonCallBackListner. Taps on either the date text or the status text go through
 * onWalletClicked. That method logs an analytics screen event and then sends a Payload that
 * carries the tapped list entry itself rather than its index.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsKey
import app.analytics.ScreenEventLogger
import app.data.response.Wallet as MenuAdapter
import app.ui.binding2.MoneyRowBaseBinding
import app.ui.state.Payload
import com.rp.e_wallet.core.common.listeners.CommonCallBackListner
import com.danbro.app.R
import wallet.viewmodel.AddMoneyViewModel

class WalletAdapter(
    private val list: List<MenuAdapter>,
    private val listener: CommonCallBackListner
) : RecyclerView.Adapter<WalletAdapter.WalletViewHolder>() {
    class WalletViewHolder(rowWalletBinding: MoneyRowBaseBinding) :
        RecyclerView.ViewHolder(rowWalletBinding.root) {
        val binding: MoneyRowBaseBinding = rowWalletBinding
        fun bind(model: MenuAdapter) {

            val viewModel = AddMoneyViewModel()
            viewModel.updateFromModel(model)
            binding.viewModel = viewModel
        }
    }

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {

        // Only these two child views get click listeners here, so taps elsewhere on the row do
        // nothing.
        holder.binding.dateText.setOnClickListener {
            onWalletClicked(position)
        }

        holder.binding.statusText.setOnClickListener {
            onWalletClicked(position)
        }

        if(list.size > 0){
            holder.bind(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        return WalletViewHolder(
            DataBindingUtil.inflate<MoneyRowBaseBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_wallet,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Reads list[position] using the position captured when the row was bound.
     */
    fun onWalletClicked(position: Int) {

        // The event is logged before the listener is called, so it is recorded whatever the
        // listener then does.
        ScreenEventLogger.logScreenEvent(
            AnalyticsKey.wallet_listing_page,
            AnalyticsKey.terms_and_conditions_click,
            WalletAdapter::class.simpleName
        )

        val p = Payload()
        p.data = list[position]
        listener.onTokenResponse(p)
    }
}
