/*
 * Copies a category's name into observable text and decides whether its disclaimer shows. Only a
 * cake category with a non-empty disclaimer makes it visible; views observe the LiveData fields
 * after each updateCategory call.
 */
package app.cake.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tt.order.order.menu.data.model.Category

class CakeCategoryViewModel : ViewModel() {

    val categoryNameText = MutableLiveData<String>()
    // The same LiveData under the name PriceInfoBinding reads (getCategoryName).
    val categoryName get() = categoryNameText
    val disclaimerText = MutableLiveData<String>()
    val disclaimerVisibility = MutableLiveData<Int>()

    fun updateCategory(category: Category) {
        categoryNameText.value = category.categoryName

        if (category.cakeCategory
            && category.disclaimerText != null
            && category.disclaimerText!!.isNotEmpty()
        ) {
            disclaimerVisibility.value = View.VISIBLE
            disclaimerText.value = category.disclaimerText
        } else {
            // On this branch disclaimerText keeps whatever value it held before; only its
            // visibility changes.
            disclaimerVisibility.value = View.GONE
        }
    }
}
