package app.melrovan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.cake.viewmodel.CakeOrderViewModel
import app.context.OrderApplication
import app.di3.ViewModelFactory
import app.payment2.StatusResult
import app.store.StoreInfo
import app.teldelor.adapter.MenuItemAdapter
import app.teldelor.adapter.ProductImageSliderAdapter
import app.util.AppEvent
import app.util.SnackbarHelper
import com.danbro.app.R
import com.tt.order.order.core.OrderUtil
import com.tt.order.order.menu.data.model.AddonGroup
import com.tt.order.order.menu.data.model.Category
import com.tt.order.order.menu.data.model.MenuProduct
import com.tt.order.order.teldelor.presentation.interfaces.CustomisationCallBack
import javax.inject.Inject
import javax.inject.Named

/**
 * The cake customisation screen that CakeListFragment opens for a cake ("PRODUCT", "store_data",
 * "CAKE_CATEGORY_LIST"): the cake's pictures, its sizes and add-ons as CakeOrderViewModel lists
 * them, the running price, and an add button that puts the configured cake into the cart.
 */
class MelroVanFragment : Fragment(), CustomisationCallBack, OrderUtil.cartUtilCallback {

    @field:[Inject Named]
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: CakeOrderViewModel
    private lateinit var product: MenuProduct
    private var store: StoreInfo? = null
    private var cakeCategory: Category? = null
    private var variantPrice = 0.0
    private lateinit var optionList: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_cake_customization, container, false)
        OrderApplication.getInstance().orderComponent.injectDeliveryHolder(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CakeOrderViewModel::class.java)
        product = viewModel.resetProductSelections(requireArguments().getParcelable("PRODUCT")!!)
        store = requireArguments().getParcelable("store_data")
        val categories = requireArguments().getParcelableArrayList<Category>("CAKE_CATEGORY_LIST")
        cakeCategory = categories?.firstOrNull { category -> category.products?.any { it.productId == product.productId } == true }
            ?: categories?.firstOrNull()
        product.productVariantsModel?.productVariants?.firstOrNull()?.let { variantPrice = it.storePrice }

        view.findViewById<TextView>(R.id.titleText)!!.text = product.productName
        product.productImages?.let { view.findViewById<ViewPager>(R.id.viewPager)!!.adapter = ProductImageSliderAdapter(requireContext(), it) }
        optionList = view.findViewById(R.id.recyclerView)!!
        optionList.layoutManager = LinearLayoutManager(requireContext())
        showOptions(null, null, "RESET")
        val priceView = view.findViewById<TextView>(R.id.priceText)!!
        viewModel.priceText.observe(viewLifecycleOwner) { priceView.text = it }
        viewModel.updatePriceText(0.0, product, variantPrice)
        view.findViewById<View>(R.id.addButton)!!.setOnClickListener { addToCart() }
        return view
    }

    private fun showOptions(type: Int?, variantSelection: String?, eggsType: String) {
        optionList.adapter = MenuItemAdapter(viewModel.fetchAddons(type, variantSelection, eggsType, product), product, this, true, true, false)
    }

    /**
     * The availability check answers in onResult2: a cake not yet in the cart is added at the
     * quantity the size rows hold (extraNote); one already there is merged into the row of the same
     * configuration, or added as a new row when none matches.
     */
    private fun addToCart() {
        val category = cakeCategory ?: return
        OrderUtil.INSTANCE.setup(product, store, 0, this)
        // the cart row is a cake's (OrderUseCase.buildCartItem): its category, and its size, the cake's default size (no
        // other is offered here)
        OrderUtil.INSTANCE.selectedModel = category
        OrderUtil.INSTANCE.total = product.defaultSize ?: 0.0
        viewModel.checkProductForCart(product, 404, category)
    }

    override fun onDestroyView() {
        // items added elsewhere are no cakes (the screen is left once its cake's row is written)
        OrderUtil.INSTANCE.selectedModel = null
        OrderUtil.INSTANCE.total = 0.0
        super.onDestroyView()
    }

    override fun onPriceUpdated(id: Int?, price: Double?) {
        variantPrice = price ?: 0.0
        viewModel.updatePriceText(0.0, product, variantPrice)
    }

    override fun onOptionSelected(addonId: Int?, optionGroupKey: String?, optionsGroupVal: String?) {
        showOptions(addonId, optionGroupKey, optionsGroupVal ?: "")
        viewModel.updatePriceText(0.0, product, variantPrice)
    }

    override fun onQuantityChanged(quantity: Int) {
        SnackbarHelper.showStyledSnackbar(requireView(), getString(R.string.maxQuantityMessage, "$quantity"))
    }

    override fun onCustomisationSaved(addonGroup: AddonGroup?) {
        // CakeAddonAdapter puts the handed group's add-ons into the product's group of its label only after this call: the
        // price takes them now (the same list, put in place, not added twice)
        addonGroup?.labelName?.let { label -> product.addon?.customizeAddons?.filter { it.labelName.equals(label, true) }?.forEach { it.addons = addonGroup.addons } }
        product.addon?.customizeAddons?.let { viewModel.updateMandatoryState(it) }
        viewModel.updatePriceText(0.0, product, variantPrice)
    }

    override fun onResult2(statusResult: StatusResult?) {
        when (statusResult?.status) {
            AppEvent.SHOPPING_MODEL_DATA -> OrderUtil.INSTANCE.updateAddonQuantity(product)
            AppEvent.PRODUCT_AVAIL_WITH_ADDONS -> if (statusResult.data == 0) OrderUtil.INSTANCE.handleProductSelection(product.extraNote, 405)
            AppEvent.FAILED_ERROR -> OrderUtil.INSTANCE.handleProductSelection(product.extraNote, 401)
            AppEvent.VARIANT_NOT_AVILALBLE -> SnackbarHelper.showStyledSnackbar(requireView(), getString(R.string.cart_items_not_available))
            else -> {}
        }
    }

    override fun onQuantityChanged(msg: String?, errorCode: Int) {}

    override fun setCartVisible(visible: Boolean) {
        // The cart took the cake (OrderUtil calls this once the row is written, after onQuantityChanged, which a new
        // cake's row can follow): back to the cake list.
        if (visible && isAdded) parentFragmentManager.popBackStack()
    }

    override fun showDialog(result: StatusResult?) {}

    override fun onProductSelected(productId: String?) {}

    override fun updateCartItem(key: Int, productId: String?, isAdded: Boolean) {}
}
