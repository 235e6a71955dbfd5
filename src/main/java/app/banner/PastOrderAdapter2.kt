/*
 * Shows at most three recent transactions as fixed-width cards, each with details from an
 * OrderItemViewModel and a store image loaded by Glide. The card width is worked out once from the
 * screen width when the adapter is built, and applied to each new holder. A tap on a card first
 * logs an analytics event and then sends the transaction to the listener. A tap on the value text
 * sends it without logging. Both paths wrap the transaction in a Payload.
 */
package app.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsEvents
import com.danbro.app.R
import app.helper.DimensionUtils
import app.state.Payload
import app.ui.binding.ItemDetailBinding
import app.viewmodel4.OrderItemViewModel
import app.display.ScreenSizes as BarcodeConstants
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.rp.home.core.utils.listeners.CommonCallBackListner
import transactions.Transaction
import app3.MainApplication

class PastOrderAdapter2(private val context: Context, private val transactions: List<Transaction>, private val itemClickListener: CommonCallBackListner) : RecyclerView.Adapter<PastOrderAdapter2.TransactionViewHolder>() {
    /**
     * Integer division gives about seven-eighths of the screen width. For 1080 px that is 540 +
     * 270 + 135 = 945.
     */
    private var imageWidth = (BarcodeConstants.getScreenWidth()/2+BarcodeConstants.getScreenWidth()/4+BarcodeConstants.getScreenWidth()/8)
    /**
     * Uses the position captured when the row was bound, not the holder's current position.
     */
    private fun onStoreClicked(position:Int,view: View) {
        val result = Payload()
        result.payload = transactions[position]
        itemClickListener.onResult(result)
    }

    /**
     * The placeholder shows while loading and again if the load fails. AUTOMATIC lets Glide choose
     * what to keep in its disk cache for this source.
     */
    fun loadImage(view: ImageView, url: String?) {
        val drawable = R.drawable.placeholder
        val options = RequestOptions()
        options.placeholder(drawable)
                .error(drawable)
                .centerCrop()
                .fitCenter()
                .priority(Priority.IMMEDIATE)
        Glide.with(view.context).load(url)
                .apply(options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(view)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {

        // This guard covers only the bind. The lines below index the list again for the image.
        if (transactions.size>0) {
            holder.bind(transactions[position])

        }
        // store!! requires each shown transaction to have a store. A null or empty image path
        // loads null, so Glide shows the placeholder drawable.
        if (transactions.get(position).store!!.storeImage != null && transactions.get(position).store!!.storeImage!!.length != 0) {
            loadImage(holder.binding.ivStore, transactions.get(position).store!!.storeImage)
        } else {
            loadImage(holder.binding.ivStore, null)
        }
        // Set again on every bind, so a reused holder reports the position of its latest bind.
        holder.binding.valueText.setOnClickListener { view ->
            onStoreClicked(position,view)

        }


    }


    override fun getItemCount(): Int {
        // Caps the rows at three: five transactions show 3 rows, two show 2.
        return if(transactions.size<=3){transactions.size}else 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_recent_order, parent, false) as ItemDetailBinding
        // Uses the card width less 20 dp, converted to pixels for this context.
        binding.root.layoutParams.width = imageWidth- DimensionUtils.dpToPx(20.0f, context)
        return TransactionViewHolder(binding)
    }

    inner class TransactionViewHolder(val binding: ItemDetailBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { view -> onItemClicked(view) }
        }

        /**
         * Logs a View_Transaction event with the transaction's id. Any exception in that block is
         * swallowed, so the listener is still reached.
         */
        private fun onItemClicked(view: View) {
            try {
                var data = HashMap<String, String>()
                data.put("transaction_id", transactions.get(getPosition()).txnOid.toString())
                data.put("bill_amount", transactions.get(getPosition()).billAmount.toString())
                data.put("order_status", transactions.get(getPosition()).orderStatus.toString())
                AnalyticsEvents.logTransactionEvent(MainApplication.mainAppContext,"View_Transaction", transactions.get(getPosition()).transactionId,"","NO");
            } catch (e: Exception) {

            }
            // A holder being removed or not yet laid out reports NO_POSITION, and indexing with it
            // would throw.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val result = Payload()
                result.payload = transactions.get(adapterPosition)
                itemClickListener.onResult(result)
            }
        }


        fun bind(transaction: Transaction) {
            // A fresh view model is built per bind and set on the layout as viewModel.
            var item = OrderItemViewModel()
            item.bind(transaction)
            binding.viewModel=item

        }

    }

}
