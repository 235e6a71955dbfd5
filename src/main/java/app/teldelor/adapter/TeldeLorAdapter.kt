/*
 * Shows a list of TeldeLorModel rows in a RecyclerView, where each row is either a category
 * heading or a nested two-column grid of products. The outer adapter picks a holder from each
 * row's viewtype, and product rows build a fresh inner ProductListAdapter over that row's product
 * list on every bind. The inner adapter binds each product to a view model, loads its default
 * image and wires click listeners that forward to CakeItemClick. The readOnly flag is shared by
 * both adapters through the inner-class link, and it hides actions and blocks every click
 * callback.
 */
package app.teldelor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsKey
import app.analytics3.AnalyticsTracker
import app.cake.viewmodel.CakeCategoryViewModel
import app.cake.viewmodel.ProductInfoViewModel
import app.context.OrderApplication
import app.databinding.ItemBaseBinding
import app.databinding.ProductCardBinding
import app.databinding.RecyclerBaseBinding
import com.danbro.app.R
import app.util.AppUtils
import app.util.NumberConverter
import com.tt.order.order.teldelor.data.model.TeldeLorModel
import com.tt.order.order.teldelor.presentation.interfaces.CakeItemClick
import com.tt.order.order.menu.data.model.MenuProduct

/**
 * teldelorList is read at bind time, so rows are looked up by position whenever a holder is bound.
 */
class TeldeLorAdapter(
    var teldelorList: List<TeldeLorModel>,
    val context: Context,
    private val cakeItemClick: CakeItemClick,
    val readOnly: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns the model's viewtype as is, so rows must carry one of these values.
     * onCreateViewHolder builds a product grid for any value other than 1, but onBindViewHolder
     * binds only 1 and 2.
     */
    companion object {
        const val VIEW_TYPE_CATEGORY = 1
        const val VIEW_TYPE_PRODUCT = 2
    }

    override fun getItemCount(): Int {
        return teldelorList.size
    }

    override fun getItemViewType(position: Int): Int {
        return teldelorList[position].viewtype
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on onCreateViewHolder having built the matching holder for the same
        // viewtype.
        when (teldelorList[position].viewtype) {
            VIEW_TYPE_CATEGORY -> {
                val categoryViewHolder = holder as CategoryViewHolder
                categoryViewHolder.bindCategory(position)
            }
            VIEW_TYPE_PRODUCT -> {
                val productGridViewHolder = holder as ProductGridViewHolder
                productGridViewHolder.bindProducts(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CATEGORY -> {
                val cakeCategoryListBinding: ProductCardBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.cake_category_heading_item,
                    parent,
                    false
                )
                CategoryViewHolder(cakeCategoryListBinding)
            }
            else -> {
                val teldeLorListBinding: RecyclerBaseBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.cake_product_item,
                    parent,
                    false
                )
                ProductGridViewHolder(teldeLorListBinding, cakeItemClick)
            }
        }
    }

    /**
     * The holder's item view is the binding's footerLayout, not the binding root.
     */
    private inner class CategoryViewHolder(private val binding: ProductCardBinding) : RecyclerView.ViewHolder
        (binding.footerLayout) {

        // A new view model is made on each bind. A category row must have a non-null category, or
        // the !! throws a NullPointerException.
        fun bindCategory(position: Int) {
            var cakeCategoryViewModel = CakeCategoryViewModel()
            cakeCategoryViewModel.updateCategory(teldelorList[position].category!!)
            binding.setModel(cakeCategoryViewModel)
        }
    }

    private inner class ProductGridViewHolder(private val binding: RecyclerBaseBinding, private val cakeItemClick:
    CakeItemClick)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * A new two-span GridLayoutManager and a new inner adapter are set on each bind. A product
         * row must have a non-null product list.
         */
        fun bindProducts(position: Int) {
            val layoutManager = GridLayoutManager(context, 2)
            binding.itemList.layoutManager = layoutManager
            binding.itemList.adapter =
                ProductListAdapter(context, teldelorList[position].product!!, cakeItemClick)
        }
    }

    inner class ProductListAdapter(
        private val context: Context, private val productList: List<MenuProduct>,
        private val cakeItemClick: CakeItemClick
    )
        : RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {
        /**
         * Holds only the most recently inflated binding. Each holder keeps its own binding, which
         * the listeners use.
         */
        lateinit var cakeItemListBinding: ItemBaseBinding

        /**
         * The listeners are set again on every bind and capture this position. Tapping icon or
         * rightIcon calls onItemClicked(product, false, 0).
         */
        override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
            holder.bindProduct(productList[position])
            // Listeners attach to this holder's own binding.
            holder.cakeItemListBinding.rightIcon.setOnClickListener {
                if (!readOnly) {
                    cakeItemClick.onItemClicked(productList[position], false, 0)
                }
            }
            holder.cakeItemListBinding.icon.setOnClickListener {
                if (!readOnly) {
                    cakeItemClick.onItemClicked(productList[position], false, 0)
                }
            }
            // The badge acts only when extraNote parses to a number above zero. For example, "3"
            // gives onItemClicked(product, true, 3) and a remove-from-cart event with the skuCode
            // parsed as a double. toInt throws NumberFormatException if the note is not an integer
            // string.
            holder.cakeItemListBinding.badge.setOnClickListener {
                if (!readOnly && (productList[position].extraNote != null) && productList[position].extraNote!!
                        .toInt() > 0) {
                    cakeItemClick.onItemClicked(productList[position], true, productList[position].extraNote!!.toInt())
                    AnalyticsTracker.trackRemoveFromCart(
                        AnalyticsKey.menu.toString(), javaClass.name, "",
                        AnalyticsKey.INR.toString(),
                        NumberConverter.INSTANCE.safeParseDouble(productList[position].skuCode),productList[position])
                }
            }
        }

        override fun getItemCount(): Int {
            return productList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
            cakeItemListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.cake_item_list,
                parent,
                false
            )
            return ProductViewHolder(cakeItemListBinding)
        }

        inner class ProductViewHolder(val cakeItemListBinding: ItemBaseBinding)
            : RecyclerView.ViewHolder(cakeItemListBinding.root) {

            // Binds through this holder's own binding
            fun bindProduct(product: MenuProduct) {
                val productInfoViewModel = ProductInfoViewModel()
                productInfoViewModel.updateProductInfo(product)
                cakeItemListBinding.setItemModel(productInfoViewModel)
                // readOnly is a fixed val, so every holder hides actionRow and subtitle in the
                // same way.
                if (readOnly) {
                    cakeItemListBinding.actionRow.visibility = View.GONE
                    cakeItemListBinding.subtitle.visibility = View.GONE
                }

                // If there are no images, the method returns after the model is bound and no image
                // load is started.
                if (product.productImages == null || product.productImages!!.size <= 0)
                    return
                // Each image marked isDefault is loaded into the same rightIcon, in list order.
                // The load uses productImageSize for both width and height, with a placeholder
                // drawable.
                for (i in 0 until product.productImages!!.size) {
                    val isDefault = product.productImages!![i].isDefault
                    if (!isDefault)
                        continue
                    val imgUrl = product.productImages!![i].imgPath
                    AppUtils.loadImage(
                        cakeItemListBinding.rightIcon,
                        imgUrl,
                        OrderApplication.getAppContext().resources.getDimension(R.dimen.productImageSize).toInt(),
                        OrderApplication.getAppContext().resources.getDimension(R.dimen.productImageSize).toInt(),
                        OrderApplication.getAppContext().getDrawable(R.drawable.product_image_placeholder), true
                    )
                }
            }
        }
    }
}
