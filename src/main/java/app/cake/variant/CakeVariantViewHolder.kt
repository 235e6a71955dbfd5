/*
 * Binds one list row whose nested RecyclerView shows either a product's variants or the addons of
 * one addon selection. setupAdapters and bindCustomizeAddon both reuse the binding's ListItemModel
 * when one is already set, fill in only the data for their mode and pass nulls for the rest. Each
 * call then installs a fresh LinearLayoutManager and a fresh adapter, so the method called last
 * decides what the row shows. The product, the callback and the enable and read-only flags come
 * from the constructor and are passed to every adapter built.
 */
package app.cake.variant

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.teldelor.adapter.CakeAddonAdapter
import app.teldelor.adapter.CakeVariantAdapter
import app.cake.viewmodel.ListItemModel
import com.tt.order.order.teldelor.presentation.interfaces.CustomisationCallBack
import com.tt.order.order.menu.data.model.AddonSelection
import com.tt.order.order.menu.data.model.MenuProduct
import app.databinding.ListContentBinding

class CakeVariantViewHolder(
    private val cakeVariantLayoutBinding: ListContentBinding,
    private val context: Context,
    private val product: MenuProduct,
    private val customisationCallBack: CustomisationCallBack,
    private var isAddonsEnabled: Boolean,
    private var isVariantEnabled: Boolean,
    private val isReadOnly: Boolean
) : RecyclerView.ViewHolder(cakeVariantLayoutBinding.root) {
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Created on the first bind of this row and updated in place afterwards. The else branches of
     * both bind methods read it, so it must already be set whenever the binding's item is
     * non-null.
     */
    lateinit var cakeVariantViewModel: ListItemModel
    lateinit var customAddonAdapter: CakeAddonAdapter
    lateinit var cakeVariantAdapter: CakeVariantAdapter

    fun setupAdapters() {
        // Only the first bind creates the model and sets it as the binding's item. Later binds
        // update that same instance.
        if (cakeVariantLayoutBinding.item == null) {
            // Variant mode fills only the first slot, and the two addon slots stay null.
            cakeVariantViewModel = ListItemModel(product.productVariantsModel, null, null)
            cakeVariantLayoutBinding.item = cakeVariantViewModel
        } else {
            cakeVariantViewModel.update(product.productVariantsModel, null, null)
        }

        // A new layout manager and adapter are built on every call, so rebinding a recycled row
        // drops whatever adapter it showed before, including one set by bindCustomizeAddon.
        layoutManager = LinearLayoutManager(context)
        cakeVariantLayoutBinding.recyclerView.layoutManager = layoutManager
        cakeVariantAdapter = CakeVariantAdapter(context, product, customisationCallBack, isAddonsEnabled, isVariantEnabled, isReadOnly)
        cakeVariantLayoutBinding.recyclerView.adapter = cakeVariantAdapter
    }

    fun bindCustomizeAddon(position: Int, customizeAddonModelFromJson: AddonSelection?) {
        if (cakeVariantLayoutBinding.item == null) {
            // The selection must not be null, because the !! throws before anything is bound.
            // Addon mode leaves the variants slot null.
            cakeVariantViewModel = ListItemModel(null, customizeAddonModelFromJson!!.customizeAddon, customizeAddonModelFromJson.variantSelection)
            cakeVariantLayoutBinding.item = cakeVariantViewModel
        } else {
            cakeVariantViewModel.update(null, customizeAddonModelFromJson!!.customizeAddon, customizeAddonModelFromJson.variantSelection)
        }

        layoutManager = LinearLayoutManager(context)
        cakeVariantLayoutBinding.recyclerView.layoutManager = layoutManager
        // The same customisationCallBack fills three of this constructor's arguments, so one
        // object receives the callbacks from each of those positions.
        customAddonAdapter = CakeAddonAdapter(context,
            product,
            customizeAddonModelFromJson!!.customizeAddon.addons,
            customizeAddonModelFromJson.customizeAddon,
            customisationCallBack,
            customizeAddonModelFromJson.variantSelection,
            customisationCallBack, customisationCallBack)

        cakeVariantLayoutBinding.recyclerView.adapter = customAddonAdapter
    }
}
