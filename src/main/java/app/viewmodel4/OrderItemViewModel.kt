/*
 * Turns one Transaction into LiveData values for an order row: id text, store name, line-item
 * remark, a visibility flag and a delivery-type icon.
 */
package app.viewmodel4

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app3.MainApplication
import com.danbro.app.R
import transactions.Transaction

class OrderItemViewModel : ViewModel() {

    private val orderIdText: MutableLiveData<String> = MutableLiveData<String>()
    val remark: MutableLiveData<String> = MutableLiveData<String>()
    val statusText: MutableLiveData<String> = MutableLiveData<String>()
    val visibility: MutableLiveData<Int> = MutableLiveData<Int>()
    val icon: MutableLiveData<Drawable> = MutableLiveData<Drawable>()


    fun bind(model: Transaction) {

        orderIdText.setValue("Order ID : " + model.transactionId)

        statusText.setValue(model.store!!.storeName)

        // An empty or null lineItems leaves remark holding whatever value it had before.
        if (model.lineItems != null && model.lineItems!!.length > 0) {
            remark.setValue(model.lineItems)
        }

        // The first three statuses match as substrings, so "ORDER_COMPLETED" counts, while
        // "Delivered" must match the whole status ignoring case. The view is shown only for these
        // statuses and only when the type is not curbside.
        if (model.orderStatus!!.contains("COMPLETED") ||
            model.orderStatus!!.contains("ORDER_DELIVERED") || model.orderStatus!!.contains("CANCELLED")
            || model.orderStatus.equals("Delivered", ignoreCase = true)
        ) {
            if (!model.deliveryType.equals("CURBSIDE", ignoreCase = true)) {
                visibility.setValue(View.VISIBLE)
            } else {
                visibility.setValue(View.GONE)
            }
        } else {
            visibility.setValue(View.GONE)
        }
        // Checked in order with case-sensitive substrings. A type matching none of them leaves
        // icon unchanged.
        if (model.deliveryType!!.contains("DELIVERY")) {
            icon.setValue(MainApplication.appContext.getDrawable(R.drawable.ic_delivery))
        } else if (model.deliveryType!!.contains("PICKUP")) {
            icon.setValue(MainApplication.appContext.getDrawable(R.drawable.ic_pickup))
        } else if (model.deliveryType!!.contains("CURBSIDE")) {
            icon.setValue(MainApplication.appContext.getDrawable(R.drawable.ic_curbside))
        }


    }


}
