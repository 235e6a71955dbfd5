package app.cake.viewmodel

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.tt.order.order.menu.data.model.ProductVariant2

/**
 * One cake size card: the variant's name, price and picture, a selected mark shown while the
 * variant is picked (isHidden is the picked flag, as CakeVariantAdapter toggles it) and a dimmed
 * picture for a locked variant.
 */
class BadgeViewModel(variant: ProductVariant2?, count: Int, subtitleText: String, singleSelect: Boolean) {

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val price = MutableLiveData<String>()
    val image = MutableLiveData<String>()
    val alpha = MutableLiveData<Float>()
    val visibility = MutableLiveData<Int>()
    // The add-button row (BadgeBinding2) reads the name as an observable field and shows its
    // container and badge while the variant is picked.
    val titleText = ObservableField<String>()
    val badgeCount: MutableLiveData<Int> get() = visibility
    val badgeVisible: MutableLiveData<Int> get() = visibility

    init {
        update(variant, count, subtitleText, singleSelect)
    }

    fun update(variant: ProductVariant2?, count: Int, subtitleText: String, singleSelect: Boolean) {
        title.value = variant?.variantName
        titleText.set(variant?.variantName)
        subtitle.value = subtitleText
        price.value = variant?.let { "${it.currencyCode} ${AppUtils.formatPrice2(it.displayPrice)}" }
        image.value = variant?.imgpath
        visibility.value = if (variant?.isHidden == true) View.VISIBLE else View.GONE
        alpha.value = if (variant?.isLocked == true) 0.5f else 1.0f
    }

    object Bindings {
        @BindingAdapter("badgeImage")
        @JvmStatic
        fun bindImage(view: ImageView, imageUrl: String?) {
            Glide.with(view.context).load(imageUrl).into(view)
        }
    }
}
