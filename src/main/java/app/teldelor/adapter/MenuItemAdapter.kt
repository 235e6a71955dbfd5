/*
 * Lists JsonModel items in a RecyclerView, and every row uses cake_variant_layout with a
 * CakeVariantViewHolder built from the shared optionsModel and the three flags. Each item's
 * modelType decides how its row is bound. A TYPE_EGGLESS row only calls setupAdapters. A TYPE_CAKE
 * row has its jsondata parsed by OrderUseCase.parseDeliveryJson, and the parsed result is passed
 * to the holder with the row's position. menuItems and optionsModel must be non-null once rows are
 * requested, because each access uses !!.
 */
package app.teldelor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListContentBinding
import com.danbro.app.R
import com.tt.order.order.teldelor.presentation.interfaces.CustomisationCallBack
import com.tt.order.order.core.OrderUseCase
import com.tt.order.order.menu.data.model.JsonModel
import com.tt.order.order.menu.data.model.MenuProduct
import app.cake.variant.CakeVariantViewHolder

class MenuItemAdapter(
    private var menuItems: List<JsonModel>?,
    private var optionsModel: MenuProduct?,
    private var customisationCallBack: CustomisationCallBack,
    private var isCustomisable: Boolean,
    private var isSelectable: Boolean,
    private var isReadOnly: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Any modelType other than the two constants maps to -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (menuItems!![position].modelType) {
            TYPE_EGGLESS -> TYPE_EGGLESS
            TYPE_CAKE -> TYPE_CAKE
            else -> -1
        }
    }

    /**
     * Rows whose modelType matches neither constant are left unbound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (menuItems!![position].modelType) {
            TYPE_EGGLESS -> (viewHolder as CakeVariantViewHolder).setupAdapters()
            TYPE_CAKE -> {
                val jsModel =
                    menuItems!![position].jsondata
                (viewHolder as CakeVariantViewHolder).bindCustomizeAddon(
                    position,
                    OrderUseCase.parseDeliveryJson(jsModel)
                )
            }
        }
    }

    /**
     * Both branches inflate the same layout and build the same holder, so every view type,
     * including -1, gets a CakeVariantViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_EGGLESS) {
            val rowBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.cake_variant_layout,
                viewGroup,
                false
            ) as ListContentBinding
            return CakeVariantViewHolder(
                rowBinding, viewGroup.context, optionsModel!!, customisationCallBack,
                isCustomisable, isSelectable, isReadOnly
            )
        }
        val rowBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.cake_variant_layout,
            viewGroup,
            false
        ) as ListContentBinding
        return CakeVariantViewHolder(
            rowBinding, viewGroup.context, optionsModel!!, customisationCallBack,
            isCustomisable, isSelectable, isReadOnly
        )
    }

    override fun getItemCount(): Int {
        return menuItems!!.size
    }

    companion object {
        /**
         * These values are compared directly with each item's modelType, so they must match what
         * the data carries.
         */
        private const val TYPE_EGGLESS = 115
        private const val TYPE_CAKE = 116
    }
}
