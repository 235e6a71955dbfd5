/*
 * Shows a list of add-ons in a RecyclerView, each with a title that toggles selection and plus and
 * minus controls that change a count. Clicks go through toggleAddon, increaseQuantity or
 * decreaseQuantity. These write isSelected and position (used as the item's count) into the shared
 * data list, assign that list to customizeAddon and to any same-label group in
 * product.addon.customizeAddons, and report the group through selectionCallBack. totalQuantity
 * holds 1 plus the counts of selected items and is recomputed after each change. It gates further
 * clicks against variantSelection.maxQuantity, and maxReachedCallBack is told when a limit blocks
 * a click.
 */
package app.teldelor.adapter

import app.analytics3.ShopEventLogger
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tt.order.order.teldelor.presentation.interfaces.CustomisationCallBack
import com.tt.order.order.menu.data.model.AddonGroup
import com.tt.order.order.menu.data.model.MenuProduct
import com.tt.order.order.menu.data.model.ProductAddon
import com.tt.order.order.menu.data.model.ProductVariant
import app.databinding.CardBinding3
import com.danbro.app.R
import app.util.NumberConverter
import app.cake.viewmodel.AddonItemViewModel

/**
 * The data list is changed in place, and that same list object is assigned to
 * customizeAddon.addons and to matching product groups, so every holder of it sees each change.
 */
class CakeAddonAdapter(
    private val context: Context,
    private val product: MenuProduct,
    private val data: List<ProductAddon>,
    private val customizeAddon: AddonGroup,
    private var customisationInterfaceCallBack: CustomisationCallBack,
    private val variantSelection: ProductVariant,
    private var maxReachedCallBack: CustomisationCallBack?,
    private var selectionCallBack: CustomisationCallBack?
) : RecyclerView.Adapter<CakeAddonAdapter.AddonViewHolder>() {
    /**
     * Starts at 1 plus the counts of preselected items, e.g. two selected items with position 2
     * and 3 give 6; it is compared before a step with <=, so a click is still accepted while it
     * equals the limit.
     */
    private var totalQuantity = 1 + data.filter { it.isSelected }.sumOf { it.position }
    /**
     * updateQuantity writes to data[selectedPosition], so every caller sets this to the clicked
     * row before calling it.
     */
    private var selectedPosition = 0
    /**
     * Overwritten in each onCreateViewHolder, so it refers only to the most recently inflated row.
     */
    lateinit var addonCakeCustomizeBinding: CardBinding3

    class AddonViewHolder(addonsItemMenuLayoutBinding: CardBinding3) :
        RecyclerView.ViewHolder(addonsItemMenuLayoutBinding.root) {
        var binding: CardBinding3 = addonsItemMenuLayoutBinding

        /**
         * The first bind creates the view model from the add-on alone; later binds reuse it and
         * pass isFree through updateAddon.
         */
        fun bindAddon(addon: ProductAddon?, isFree: Boolean) {
            if (binding.viewModel == null) {
                val addonViewModel = AddonItemViewModel(addon)
                binding.viewModel = addonViewModel
            } else {
                val addonViewModel = binding.viewModel
                addonViewModel!!.updateAddon(addon, isFree)
            }
        }
    }

    /**
     * Reads the shown count from the subtitle, with empty or "null" read as 0, and switches the
     * row to its counter layout; e.g. "2" becomes "3" and updateQuantity(3) selects the item with
     * position 3.
     */
    private fun increaseQuantity(holder: AddonViewHolder, position: Int) {
        selectedPosition = position
        holder.binding.includedBinding.contentLayout.visibility = View.VISIBLE
        holder.binding.includedBinding.titleView.visibility = View.GONE
        var current = holder.binding.includedBinding.subtitleView.text.toString()
        if (current.isEmpty() || (current.equals("null", true))) {
            current = "0"
        }

        // toInt throws on any other non-numeric text, since only empty and "null" are mapped to 0
        // above.
        var newQuantities = current.toInt()

        // Protect against negative values
        if (newQuantities < 0) {
            newQuantities = 0
        }

        holder.binding.includedBinding.subtitleView.text = (newQuantities + 1).toString()
        updateQuantity(newQuantities + 1)
    }

    /**
     * A shown count above 1 just steps down, e.g. "3" becomes "2" followed by updateQuantity(2).
     */
    private fun decreaseQuantity(holder: AddonViewHolder, position: Int) {
        selectedPosition = position
        selectedPosition = position
        var current = holder.binding.includedBinding.subtitleView.text.toString()
        if (current.isEmpty() || (current.equals("null", true))) {
            current = "0"
        }
        // A result of zero or less clears the item and resets its quantity to 0, through
        // toggleAddon when maxSelection is set and through updateQuantity otherwise.
        val newQuantity = current.toInt() - 1

        if (newQuantity == 0 || newQuantity < 0) {
            if (variantSelection.maxSelection != null) {
                toggleAddon(position)
            } else {
                updateQuantity(0)
                // Rebinds the row from data[position], whose position is now 0.
                notifyItemChanged(position)
            }
        } else {
            holder.binding.includedBinding.subtitleView.text = newQuantity.toString()
            updateQuantity(newQuantity)
        }
    }

    /**
     * Deselecting clears the item to position 0. Selecting sets position 1 only while both limits
     * allow it, and otherwise reports maxSelection. Both run only when maxSelection is set; after
     * that the list is pushed into the product's groups and totalQuantity is recomputed.
     */
    private fun toggleAddon(k: Int) {

        selectedPosition = k
        val maxQuantity: Int?
        val maxSelection: Int?

        var totalSelectedItems = 1
        for (addon in data) {
            if (addon.isSelected) {
                totalSelectedItems++
            }
        }

        if (variantSelection.maxSelection != null) {
            if (data[k].isSelected) {
                data[k].isSelected = false
                data[k].position = 0
                customizeAddon.addons = data
                selectionCallBack!!.onCustomisationSaved(customizeAddon)
            } else {
                maxQuantity = variantSelection.maxQuantity
                var isError = true

                // Select only while the quantity and selection limits allow it
                if (maxQuantity != null) {
                    // A limit of 0 here, or a maxSelection of 0 or null below, places no limit.
                    if (maxQuantity == 0 || totalQuantity <= maxQuantity) {

                        maxSelection = variantSelection.maxSelection

                        if (maxSelection == null || maxSelection == 0 || totalSelectedItems <= maxSelection) {
                            isError = false

                            // Mark this item as selected
                            if (data[k].skuCode != null) {
                                data[k].isSelected = true
                            }
                            data[k].position = 1

                            // Update the customizeAddon with the selected addons
                            customizeAddon.addons = data

                            // Notify the callback that customization has been saved
                            selectionCallBack!!.onCustomisationSaved(customizeAddon)

                            // An analytics failure is caught so it cannot stop the selection; the
                            // new item is logged with a count of 1.
                            try {
                                ShopEventLogger.trackProductQuantity(
                                    this.context,
                                    "Customise_Addon",
                                    product.productId
                                        .toString(),
                                    1.toString()
                                )
                            } catch (ex: Exception) {
                                ex.message
                            }
                        }
                    }
                }

                // Report the selection limit when the item could not be selected
                if (isError && maxReachedCallBack != null && variantSelection.maxSelection != null) {
                    // isError also stays true when maxQuantity is null, so a null maxQuantity
                    // reports the limit as well.
                    maxReachedCallBack!!.onQuantityChanged(variantSelection.maxSelection)
                }
            }
        }

        if (variantSelection == null) {
            selectionCallBack!!.onCustomisationSaved(null)
            return
        } else {
            // Update the customizeAddon with the selected addons
            customizeAddon.addons = data

            // Find and update the corresponding AddonGroup in the product
            if (product.addon.customizeAddons != null) {
                for (existingAddonGroup in product.addon.customizeAddons) {

                    // Labels are compared ignoring case, and every group with a matching label
                    // receives the same list.
                    if (customizeAddon.labelName != null
                        && existingAddonGroup.labelName.equals(
                            customizeAddon.labelName,
                            true
                        )
                    ) {
                        // Update the existing AddonGroup with the same label
                        existingAddonGroup.addons = customizeAddon.addons
                    }
                }
            }
        }

        // Rebuilt from the list rather than adjusted, so it matches data whichever branch above
        // ran.
        totalQuantity = 1
        for (addonModel in data) {
            if (addonModel.isSelected) {
                totalQuantity += addonModel.position
            }
        }
        // Only this row is rebound so it reflects its new selection state.
        notifyItemChanged(k)

    }

    /**
     * Each listener captures the position i passed at bind time, which is why onBindViewHolder
     * sets them again on every bind.
     */
    private fun bindClickListeners(holder: AddonViewHolder, i: Int) {
        // Decrease logic
        holder.binding.includedBinding.iconView.setOnClickListener(View.OnClickListener {

            // Prevent decreasing quantity if invalid
            if (data.size <= 1) {
                // These guards apply only when the list has at most one item: a missing, empty or
                // at most 1 count ignores the click, so a lone add-on cannot go below 1; with more
                // items the count can reach zero and clear the item.
                if (holder.binding.includedBinding.subtitleView.text == null) return@OnClickListener
                if (holder.binding.includedBinding.subtitleView.text.toString()
                        .isEmpty()
                ) return@OnClickListener
                if (NumberConverter.INSTANCE.safeParseInt(
                        holder.binding.includedBinding.subtitleView.text.toString()
                    ) <= 1
                ) return@OnClickListener
            }

            // Execute decrement
            decreaseQuantity(holder, i)
        })
        // --- INCREASE LOGIC ---
        holder.binding.includedBinding.arrowView.setOnClickListener(View.OnClickListener {

            // The gate uses maxQuantity despite the local name; when it is null the click does
            // nothing. With maxQuantity 4 and totalQuantity 4 the increase still runs, giving 5.
            val maxSelection = variantSelection.maxQuantity
            if (maxSelection != null) {
                if (maxSelection == 0 || totalQuantity <= maxSelection) {
                    increaseQuantity(holder, i)
                } else {
                    // If we have a callback to notify when max quantity is reached
                    maxReachedCallBack?.onQuantityChanged(maxSelection)
                }

            }
        })
        holder.binding.includedBinding.titleView.setOnClickListener(
            View.OnClickListener {

                // The same gate applies to deselecting, so once totalQuantity exceeds maxQuantity
                // a title click cannot clear an item either.
                val maxSelection = variantSelection.maxQuantity
                if (maxSelection != null) {
                    if (maxSelection == 0 || totalQuantity <= maxSelection) {
                        toggleAddon(i)
                    } else {
                        // If we have a callback to notify when max quantity is reached
                        maxReachedCallBack?.onQuantityChanged(maxSelection)
                    }

                }
                if (variantSelection == null) {
                    selectionCallBack!!.onCustomisationSaved(null)
                }
            })
    }

    /**
     * A positive count selects data[selectedPosition] and a count of zero or less deselects it;
     * either way the count is stored as position and logged, then the same propagation and recount
     * as in toggleAddon follow.
     */
    private fun updateQuantity(newQuantities: Int) {

        if (newQuantities > 0) {
            data[selectedPosition].isSelected = true
            data[selectedPosition].position = newQuantities
            try {
                ShopEventLogger.trackProductQuantity(this.context, "Customise_Addon", product.productId
                    .toString(), newQuantities.toString())
            } catch (ex: Exception) {
                ex.message
            }
        } else {
            data[selectedPosition].isSelected = false
            data[selectedPosition].position = newQuantities
            try {
                ShopEventLogger.trackProductQuantity(this.context, "Customise_Addon", product.productId
                    .toString(), newQuantities.toString())
            } catch (ex: Exception) {
                ex.message
            }
        }

        // Update the customizeAddon with the selected addons
        customizeAddon.addons = data

        // Notify the callback that customization has been saved
        selectionCallBack!!.onCustomisationSaved(customizeAddon)

        // Find and update the corresponding AddonGroup in the product
        if (product.addon.customizeAddons != null) {
            for (existingAddonGroup in product.addon.customizeAddons) {

                if (customizeAddon.labelName != null
                    && existingAddonGroup.labelName.equals(
                        customizeAddon.labelName,
                        true
                    )
                ) {
                    // Update the existing AddonGroup with the same label
                    existingAddonGroup.addons = customizeAddon.addons
                }
            }
        }
        totalQuantity = 1
        for (addonModel in data) {
            if (addonModel.isSelected) {
                totalQuantity += addonModel.position
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Hides summaryRow for free-product groups and shows it otherwise, then binds the item and
     * sets its listeners again.
     */
    override fun onBindViewHolder(holder: AddonViewHolder, position: Int) {
        if (customizeAddon != null && customizeAddon.isFreeProduct != null && customizeAddon.isFreeProduct!!) {
            holder.binding.summaryRow.visibility = View.GONE
        } else {
            // Handle the case where freeProduct is nullable or false
            holder.binding.summaryRow.visibility = View.VISIBLE
        }
        // The item's label is replaced with the group summary on every bind.
        data[position].label = customizeAddon.summary
        holder.bindAddon(
            data[position], if (customizeAddon.isFreeProduct != null) {
                customizeAddon.isFreeProduct!!
            } else {
                false
            }
        )
        bindClickListeners(holder, position)
        // The header toggles without the maxQuantity gate that the title click applies.
        holder.binding.headerLayout.setOnClickListener {
            toggleAddon(position)
        }
    }

    /**
     * Inflated unattached, because the RecyclerView adds the row to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddonViewHolder {
        addonCakeCustomizeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.addon_cake_customize,
            parent,
            false
        )
        return AddonViewHolder(addonCakeCustomizeBinding)
    }
}
