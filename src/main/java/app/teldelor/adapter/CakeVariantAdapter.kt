/*
 * Shows a cake product's variants as a list of cards and writes every choice back into the shared
 * MenuProduct. Each card has a title to toggle the variant and a minus/plus counter for its
 * quantity. A chosen variant is one with isHidden set and a quantity. After a change the handlers
 * put the variant list back into productVariantsModel and set extraNote to the product quantity
 * from OrderUseCase.getVariantQuantity. Handlers set selectedPosition before updateQuantity, which
 * writes to that index. Selections and price changes are reported through CustomisationCallBack.
 */
package app.teldelor.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.ShopEventLogger
import app.cake.viewmodel.BadgeViewModel
import app.databinding.ItemCardBinding
import com.tt.order.core.database.AppDatabase
import com.danbro.app.R
import app.util.AppUtils
import app.util.LocationHelper
import app.util.NumberConverter
import com.tt.order.order.teldelor.presentation.interfaces.CustomisationCallBack
import com.tt.order.order.core.OrderUseCase
import com.tt.order.order.menu.data.model.MenuProduct
import com.tt.order.order.menu.data.model.ProductVariant2
import com.tt.order.order.menu.data.model.VariantGroup

/**
 * preselected makes binding restore a hidden variant's saved quantity. defaultOne makes binding
 * mark each row with a quantity of one. singleSelect is only passed on to each card's
 * BadgeViewModel.
 */
class CakeVariantAdapter(
    private val context: Context,
    private val product: MenuProduct,
    customisationCallBack: CustomisationCallBack,
    private val preselected: Boolean,
    private val defaultOne: Boolean,
    private val singleSelect: Boolean
) : RecyclerView.Adapter<CakeVariantAdapter.VariantViewHolder>() {

    private val callback: CustomisationCallBack? = customisationCallBack
    /**
     * productVariantsModel must be non-null when the adapter is built, or the !! throws.
     */
    private val variantGroup: VariantGroup = product.productVariantsModel!!
    /**
     * The adapter changes this list in place and assigns it back to variantGroup, so the product
     * sees the same variant objects.
     */
    private var variants: MutableList<ProductVariant2>? = variantGroup.productVariants
    /**
     * Index of the row last acted on; updateQuantity changes the variant at this index, so every
     * handler sets it first.
     */
    private var selectedPosition = 0
    /**
     * Starts at "1" and is replaced by the product's extraNote when that is present.
     */
    private var quantity = "1"

    lateinit var cakeVariantItemBinding: ItemCardBinding
    init {
        if (product.extraNote != null) {
            quantity = product.extraNote!!
        }
        // The incoming quantity is kept in quantity before being reset to "0", so preselected
        // hidden variants take the original value once, here; quantity must parse as an Int.
        if (preselected) {
            variants?.forEach { variant ->
                if (variant.isHidden && variant.quantity != null) {
                    variant.quantity = quantity.toInt()
                }
            }
        }
        // After construction the product quantity reads "0" until a handler recomputes it from the
        // variants.
        this.product.extraNote = "0" }

    class VariantViewHolder(productVarientItemLayoutBinding: ItemCardBinding) :
        RecyclerView.ViewHolder(productVarientItemLayoutBinding.getRoot()) {

        val binding: ItemCardBinding? = productVarientItemLayoutBinding

        /**
         * The view model is created once per holder and updated when the holder is reused; it
         * receives the list size, and position and size are not used.
         */
        fun bind(variant: ProductVariant2?, position: Int, data: List<ProductVariant2>, size: Int, singleSelect: Boolean) {
            if (binding!!.item == null) {
                binding!!.item = BadgeViewModel(variant,data.size, ""!!,singleSelect)
            } else {
                binding!!.item!!.update(variant,data.size, ""!!,singleSelect!!)
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each new holder replaces this field, so it refers to the most recently inflated card.
        cakeVariantItemBinding = DataBindingUtil.inflate(inflater, R.layout.cake_variant_item, parent, false)
        return VariantViewHolder(cakeVariantItemBinding)
    }

    override fun onBindViewHolder(holder: VariantViewHolder, position: Int) {

        // Preselected hidden variants took the saved quantity at construction, so a rebind keeps
        // the variant's own quantity.
        if (preselected&&variants!![position].isHidden&&variants!![position].quantity !=null){
            val variant = variants!![position]
            holder.bind(variant,position,variants!!,variants!!.size, singleSelect!!)
        }else{
            val variant = variants!![position]
            holder.bind(variant,position,variants!!,variants!!.size, singleSelect!!)
        }
        // Tapping the card toggles the variant, the same as tapping its title.
        holder.binding!!.card.setOnClickListener { v ->
            onOptionClick(
                this@CakeVariantAdapter,
                position,
                v
            )
        }

        // defaultOne wins over preselected, so with both flags set saved quantities are not
        // restored.
        if (defaultOne) {
            selectDefault(holder, position)
        } else if (preselected && variants!![position].isHidden == true) {
            restoreQuantity(holder, position)
        }
        // The listeners capture the position at bind time; a later notifyDataSetChanged rebinds
        // them.
        bindClickListeners(holder, position)
    }

    private fun increment(holder: VariantViewHolder, position: Int) {
        selectedPosition = position
        holder.binding!!.imageText.container.visibility = View.VISIBLE
        holder.binding!!.imageText.titleText.visibility = View.GONE
        var quantityStr = holder.binding!!.imageText.subtitleText.text.toString()
        // An empty counter or the text "null" counts as 0.
        quantityStr = if (quantityStr.isEmpty() || quantityStr.equals("null", ignoreCase = true)) "0" else quantityStr
        var qty = quantityStr.toInt()


        // Grey out the plus button once the item limit, counting what is already in the cart, is reached
        if (AppUtils.getItemRestriction()!=0) {
            val defaults: Int =
                AppUtils.getItemRestriction()

            val inCart = AppDatabase.getInstance().shoppingCartItemDao()
                    .updateStoreStatus(LocationHelper.getLanguageCode(), product.productId, AppUtils.getEmptyString())
            // Example with a limit of 5 and 2 already in the cart: at qty 2, 5 <= 5 greys the plus
            // but the tap still raises the count to 3; at qty 3, 5 < 6 returns with no change.
            if (defaults <= inCart + qty + 1){
                holder.binding!!.imageText.trailingImage.alpha = 0.2f
                holder.binding!!.imageText.trailingImage.isClickable = false
            }
            // Past the limit (the cart already holds it) the tap adds nothing
            if (defaults < inCart + qty + 1) return
        }
        // Negative counter values are clamped to 0 before adding one.
        qty = if (qty < 0) 0 else qty
        holder.binding!!.imageText.subtitleText.text = (qty + 1).toString()
        updateQuantity(qty + 1)
    }

    private fun restoreQuantity(holder: VariantViewHolder, position: Int) {
        selectedPosition = position
        holder.binding!!.imageText.container.visibility = View.VISIBLE
        holder.binding!!.imageText.titleText.visibility = View.GONE

        // A null quantity prints as "null" and is therefore read as 0.
        var quantityStr = variants!![position].quantity.toString()
        quantityStr = if (quantityStr.isEmpty() || quantityStr.equals("null", ignoreCase = true)) "0" else quantityStr
        var qty = quantityStr.toInt()
        qty = if (qty < 0) 0 else qty
        holder.binding!!.imageText.subtitleText.text = qty.toString()

        // A positive quantity keeps the variant chosen; 0 marks it unchosen.
        if (qty > 0) {
            variants!![position].isHidden = true
            variants!![position].quantity = qty
        } else {
            variants!![position].isHidden = false
            variants!![position].quantity = qty
        }

        variantGroup.productVariants = variants
        product.productVariantsModel = variantGroup
        // The product quantity is recomputed from the variants.
        product.extraNote = OrderUseCase.getVariantQuantity(product).toString()
    }

    private fun selectDefault(holder: VariantViewHolder, position: Int) {
        selectedPosition = position
        // Only the counter text and the product quantity become "1"; the variant's own isHidden
        // and quantity are left as they are.
        holder.binding!!.imageText.subtitleText.text = "1"
        variantGroup.productVariants = variants
        product.productVariantsModel = variantGroup
        product.extraNote = "1"
    }

    private fun decrement(holder: VariantViewHolder, position: Int) {
        selectedPosition = position
        var quantityStr = holder.binding!!.imageText.subtitleText.text.toString()
        quantityStr = if (quantityStr.isEmpty() || quantityStr.equals("null", ignoreCase = true)) "0" else quantityStr
        // Example: counter "1" gives newQty 0, which resets the row, while "3" only drops the
        // counter to 2.
        val newQty = quantityStr.toInt() - 1
        // Lowering the count always re-enables the plus button that increment may have greyed.
        holder.binding!!.imageText.trailingImage.alpha = 1f
        holder.binding!!.imageText.trailingImage.isClickable = true
        if (newQty == 0 || newQty < 0) {
            holder.binding!!.imageText.container.visibility = View.GONE
            holder.binding!!.imageText.titleText.visibility = View.VISIBLE
            holder.binding!!.imageText.subtitleText.text = "0"
            updateQuantity(0)
            variants!![position].isHidden = false
            // Every row is rebound before listeners learn of the reset.
            notifyDataSetChanged()
            notifyCallback(variants!![position].variantOid.toInt(), variants!![position].skuCode, "RESET")
        } else {
            holder.binding!!.imageText.subtitleText.text = newQty.toString()
            updateQuantity(newQty)
        }
    }

    private fun onOptionClick(adapter: CakeVariantAdapter, position: Int, view: View) {
        adapter.toggleVariant(position)
    }

    private fun notifyCallback(oid: Int, sku: String, action: String) {
        callback?.onOptionSelected(oid, sku, action)
    }

    /**
     * Works like a radio choice. Every other variant is cleared. Tapping a chosen variant
     * unchooses it with action "RESET". Tapping an unchosen one chooses it at quantity 1 with
     * "SELECT", but only if it has a skuCode. Without a skuCode, the others are still cleared and
     * no action is sent.
     */
    private fun toggleVariant(position: Int) {
        var action = ""
        selectedPosition = position
        for (variant in variants!!) {
            // Matching is by variantOid, so every variant sharing the tapped oid gets the same
            // treatment.
            if (variant.variantOid == variants!![position].variantOid) {
                if (variant.isHidden) {
                    variant.isHidden = false
                    variant.quantity = 0
                    action = "RESET"
                } else {
                    if (variants!![position].skuCode != null) {
                        variant.isHidden = true
                        variant.quantity = 1
                        action = "SELECT"
                    }
                }
            } else {
                variant.isHidden = false
                variant.quantity = 0
            }
        }

        variantGroup.productVariants = variants
        product.productVariantsModel = variantGroup
        product.extraNote = OrderUseCase.getVariantQuantity(product).toString()

        notifyDataSetChanged()

        // An empty action means nothing was selected or reset, so the callback is skipped.
        if (!TextUtils.isEmpty(action)) {
            notifyCallback(variants!![position].variantOid.toInt(), variants!![position].skuCode, action)
        }
    }

    private fun bindClickListeners(holder: VariantViewHolder, position: Int) {
        holder.binding!!.imageText.leadingImage.setOnClickListener { view ->
            handleMinusClick(
                this@CakeVariantAdapter,
                holder,
                position,
                view
            )
        }
        holder.binding!!.imageText.trailingImage.setOnClickListener { view ->
            handlePlusClick(
                this@CakeVariantAdapter,
                holder,
                position,
                view
            )
        }
        holder.binding!!.imageText.titleText.setOnClickListener { view ->
            onToggleClick(
                this@CakeVariantAdapter,
                position,
                view
            )
        }
    }

    private fun handleMinusClick(adapter: CakeVariantAdapter, holder: VariantViewHolder, position: Int, view: View) {
        // With several variants the count may fall to 0, which resets that variant.
        if (adapter.variants!!.size > 1) {
            adapter.decrement(holder, position)
        } else {
            // With a single variant the quantity may not go below one
            if (holder.binding!!.imageText.subtitleText.text != null &&
                holder.binding!!.imageText.subtitleText.text.toString().length != 0 &&
                NumberConverter.INSTANCE.safeParseInt(holder.binding!!.imageText.subtitleText.text.toString()) > 1) {
                adapter.decrement(holder, position)
            }
        }
    }

    private fun handlePlusClick(adapter: CakeVariantAdapter, holder: VariantViewHolder, position: Int, view: View) {
        adapter.increment(holder, position)
    }

    private fun onToggleClick(adapter: CakeVariantAdapter, position: Int, view: View) {
        adapter.toggleVariant(position)
    }

    /**
     * Changes only the variant at selectedPosition: quantity above 0 marks it chosen, 0 or less
     * unchooses it. Both paths log the new quantity, then write the list back, report the price
     * and recompute extraNote.
     */
    private fun updateQuantity(quantity: Int) {
        if (quantity > 0) {
            variants!![selectedPosition].isHidden = true
            variants!![selectedPosition].quantity = quantity
            // An exception from the analytics call is caught, so the write-back below still runs.
            try {
                ShopEventLogger.trackProductQuantity(
                    context,
                    "Customise_Variant", product.productId.toString(),
                    quantity.toString())
            } catch (e: Exception) {
                val message = e.message
            }
        } else {
            variants!![selectedPosition].isHidden = false
            variants!![selectedPosition].quantity = quantity
            try {
                ShopEventLogger.trackProductQuantity(
                    context,
                    "Customise_Variant", product.productId.toString(),
                    quantity.toString()
                )
            } catch (e: Exception) {
                val message = e.message
            }
        }
        variantGroup.productVariants = variants
        product.productVariantsModel = variantGroup

        // Runs after the list is written back, so the total quantity includes this change; the
        // price passed is the changed variant's storePrice.
        callback?.onPriceUpdated(OrderUseCase.getVariantQuantity(product), variants!![selectedPosition].storePrice)

        product.extraNote = OrderUseCase.getVariantQuantity(product).toString()
    }


    override fun getItemCount(): Int {
        // The row count is the number of variants; variants is assumed non-null.
        return variants!!.size
    }



}
