/*
 * Turns one MenuProduct into bindable state for a product row. bindProduct fills an HTML title, a
 * food-type drawable id, the first image path, price text and visibility flags. Several fields are
 * exposed a second time under other names. These aliases are the same objects, so setting one is
 * seen through its alias. Fields keep their initial or previous values wherever bindProduct takes
 * no branch that sets them.
 */
package app.coupon

import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.AppUtils
import com.danbro.app.R
import com.tt.order.order.menu.data.model.MenuProduct
import kotlin.jvm.JvmField

class ProductItemViewModel : ViewModel() {

    @JvmField
    var productName: MutableLiveData<String> = MutableLiveData()

    @JvmField
    var productPrice: MutableLiveData<String> = MutableLiveData()

    @JvmField
    var productDescription: MutableLiveData<String> = MutableLiveData()

    @JvmField
    var descriptionVisibility: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    var nameVisibility: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    var offerVisibility: ObservableInt = ObservableInt(View.GONE)

    @JvmField
    var priceLabelVisibility: ObservableInt = ObservableInt(View.GONE)

    val descriptionHtml: ObservableField<Spanned> = ObservableField()

    val foodTypeColor: ObservableField<Int> = ObservableField()

    val noOfferVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    // The same values under the names StatusBinding (row_product_tem) reads.
    @JvmField val flagOne: ObservableInt = offerVisibility
    /**
     * Being a getter, flagTwo returns the noOfferVisibility object itself on every read.
     */
    val flagTwo: ObservableInt get() = noOfferVisibility
    /**
     * Same MutableLiveData as productName. bindProduct puts the first image's imgPath into it.
     */
    @JvmField val countLabel: MutableLiveData<String> = productName
    val imageRes: ObservableField<Int> get() = foodTypeColor
    val countSpanned: ObservableField<Spanned> get() = descriptionHtml
    @JvmField val countDetail: MutableLiveData<String> = productPrice

    /**
     * Before any product is bound, the description is hidden and the name is shown.
     */
    init {
        descriptionVisibility.setValue(View.GONE)
        nameVisibility.setValue(View.VISIBLE)
    }

    fun bindProduct(model: MenuProduct) {
        // With variants, the first variant's name follows the product name in small text. For
        // example, "Tea" with variant "Large" renders "Tea" and then "(Large)".
        descriptionHtml.set(
            if (model.productVariants != null && !model.productVariants.isEmpty())
                (Html.fromHtml(" <p style=\"color:black;\">" + model.productName + "</p>  <small style=\"font-size: 50%;\">(" + model.productVariants[0].variantName + ")</small>"))
            else
                (Html.fromHtml(" <p style=\"color:black;\">" + model.productName + "</p> "))
        )

        // A null or empty productType leaves foodTypeColor at its previous value. Matching ignores
        // case, so "NonVeg" picks ic_non_veg. An unknown type such as "vegan" keeps the ic_veg
        // default.
        if (!TextUtils.isEmpty(model.productType)) {
            var gutterResourceId = R.drawable.ic_veg
            if ("veg".equals(model.productType, ignoreCase = true)) gutterResourceId =
                R.drawable.ic_veg
            if ("nonveg".equals(
                    model.productType,
                    ignoreCase = true
                )
            ) gutterResourceId = R.drawable.ic_non_veg
            if ("egg".equals(
                    model.productType,
                    ignoreCase = true
                )
            ) gutterResourceId = R.drawable.ic_egg
            foodTypeColor.set(gutterResourceId)
        }


        // A null or empty image list shows the no-offer view. Otherwise the offer view is shown
        // and the first image path is stored.
        if (model.productImages == null || model.productImages.isEmpty()) {
            offerVisibility.set(View.GONE)
            noOfferVisibility.set(View.VISIBLE)
        } else {
            offerVisibility.set(View.VISIBLE)
            noOfferVisibility.set(View.GONE)
            productName.setValue((model.productImages.get(0)).imgPath)
        }

        // Price text needs a first variant with a non-null displayPrice. It is the currency code,
        // a space, then AppUtils.formatPrice2's result. The else branch hides the label but leaves
        // productPrice as it was.
        if (model.productVariants != null && !model.productVariants.isEmpty() && model.productVariants[0]?.displayPrice != null) {
            priceLabelVisibility.set(View.VISIBLE)
            productPrice.setValue(model.productVariants[0].currencyCode + " " + AppUtils.formatPrice2(model.productVariants[0].displayPrice))

        } else {
            priceLabelVisibility.set(View.GONE)
        }


    }


}
