package app.cake.viewmodel

import androidx.databinding.ObservableField
import com.tt.order.order.menu.data.model.AddonGroup
import com.tt.order.order.menu.data.model.ProductVariant
import com.tt.order.order.menu.data.model.VariantGroup

/**
 * The heading of one customisation list: the variant group's name for a variant row, or the
 * add-on group's label for an add-on row.
 */
class ListItemModel(variants: VariantGroup?, addonGroup: AddonGroup?, variantSelection: ProductVariant?) {

    val title = ObservableField<String>()

    init {
        update(variants, addonGroup, variantSelection)
    }

    fun update(variants: VariantGroup?, addonGroup: AddonGroup?, variantSelection: ProductVariant?) {
        title.set(variants?.variantName ?: addonGroup?.labelName)
    }
}
