/*
 * Turns one Transaction into the LiveData values an order row shows: the order-number label
 * followed by the transaction id, the store name, the item summary and a delivery-type icon. bind
 * dereferences store, lineItems and deliveryType with !!, so any of them being null throws.
 */
package app.viewmodel4

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app3.MainApplication
import com.danbro.app.R
import transactions.Transaction

/**
 * Display values for a single order.
 */

class OrderStatusViewModel : ViewModel() {

    val title = MutableLiveData<String>()

    val itemSummary = MutableLiveData<String>()

    val address = MutableLiveData<String>()

    val icon = MutableLiveData<Drawable>()

    val iconVisibility = MutableLiveData<Int>()

    fun bind(model: Transaction) {

        title.value = MainApplication.mainAppContext.getString(R.string.orderNumberLabel) + model.transactionId

        address.value = model.store!!.storeName

        // lineItems is already one line of text ("1 × Caffe Latte, 2 × Masala Tea"), with no
        // trailing separator to drop.
        if (model.lineItems!!.length > 0) {
            // An empty lineItems leaves itemSummary holding its previous value.
            itemSummary.value = model.lineItems
        }

        // The substring checks run in this order, so a type containing both "DELIVERY" and
        // "CURBSIDE" gets the delivery icon. A type matching none leaves icon and iconVisibility
        // unchanged, and only curbside sets VISIBLE.
        if (model.deliveryType!!.contains("DELIVERY"))
        {
            icon.value = MainApplication.mainAppContext.getDrawable(R.drawable.delivery_icon)
            iconVisibility.value = View.GONE
        }
        else if (model.deliveryType!!.contains("PICKUP"))
        {
            icon.value = MainApplication.mainAppContext.getDrawable(R.drawable.pickup_icon)
            iconVisibility.value = View.GONE
        }
        else if (model.deliveryType!!.contains("CURBSIDE"))
        {
            icon.value = MainApplication.mainAppContext.getDrawable(R.drawable.curbside_icon)
            iconVisibility.value = View.VISIBLE
        }


    }
}
