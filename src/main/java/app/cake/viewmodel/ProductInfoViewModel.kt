/*
 * Copies a product's name and its extraNote, as text, into LiveData for display, with "0" when
 * extraNote is null.
 */
package app.cake.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tt.order.order.menu.data.model.MenuProduct

class ProductInfoViewModel : ViewModel() {

    val productNameText = MutableLiveData<String>()
    val quantityText = MutableLiveData<String>()

    fun updateProductInfo(product: MenuProduct) {
        productNameText.value = product.productName
        quantityText.value = product.extraNote?.toString() ?: "0"
    }
}
