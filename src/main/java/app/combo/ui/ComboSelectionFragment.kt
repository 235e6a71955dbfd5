/*
 * Shows a dialog for building a combo from one menu product and one store, both read from the
 * fragment arguments. onCreateView must run first: it inflates the binding, injects the factory,
 * gets ProfileViewModel and subscribes to comboResponse. onViewCreated then wires clicks, builds
 * the list, reads the arguments and asks the view model to fetch combo products. Every result
 * returns as an ApiResult through that single observer, and handleComboResponse routes it by
 * status to the adapter, the price totals, the cart or a snackbar. The adapter calls back into
 * this fragment for quantity changes and quantity limits.
 */
package app.combo.ui

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.model.CartItem2
import app.combo.ComboCartHelper
import app.combo.viewmodel.ProfileViewModel
import app.context.OrderApplication
import com.tt.order.core.database.AppDatabase
import app.databinding.ShimmerListBinding7
import app.di3.ViewModelFactory
import app.order2.ApiResult
import com.danbro.app.R
import app.store.StoreInfo
import app.util.AppEvent
import app.util.AppUtils
import app.util.SnackbarHelper
import com.tt.order.order.combo.presentation.view.callbacks.OnMaxQuantityCallBack
import com.tt.order.order.combo.presentation.view.callbacks.OnQuantityUpdate
import com.tt.order.order.core.OrderUtil
import com.tt.order.order.menu.data.model.JsonModel
import com.tt.order.order.menu.data.model.MenuProduct
import javax.inject.Inject
import javax.inject.Named
import order.ui.OrderListAdapter

class ComboSelectionFragment() : DialogFragment(),
    OnMaxQuantityCallBack, View.OnClickListener, OnQuantityUpdate {
    /**
     * Filled by injectCurrencyHolder in onCreateView, so it must be set before ViewModelProviders
     * reads it.
     */
    @Inject
    @field:Named("")
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: ProfileViewModel

    /**
     * Assigned in onViewCreated only when arguments exist; reading any of these lateinit fields
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var product: MenuProduct
    private lateinit var comboMultiTypeAdapter: OrderListAdapter
    private lateinit var comboSelectionFragmentBinding: ShimmerListBinding7
    private lateinit var store: StoreInfo

    /**
     * OR-ing the flag keeps countView's existing paint flags while adding the strike-through.
     */
    private fun bindClickListeners() {
        comboSelectionFragmentBinding.subtitleView.setOnClickListener(this)
        comboSelectionFragmentBinding.titleView.setOnClickListener(this)
        comboSelectionFragmentBinding.imageView.setOnClickListener(this)
        comboSelectionFragmentBinding.countView.paintFlags =
            comboSelectionFragmentBinding.countView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Observes combo responses from the view model.
     */
    private fun observeViewModel() {
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        viewModel.comboResponse()?.observe(viewLifecycleOwner) { response: ApiResult ->
            handleComboResponse(
                response
            )
        }
    }

    /**
     * Casts response.data without checking, based on status; any other status is ignored.
     */
    private fun handleComboResponse(response: ApiResult) {
        when (response.status) {
            AppEvent.COMBO_LIST -> {
                // Hides the progress indicator that setupRecyclerView turned on.
                viewModel.progressVisibility().setValue(View.GONE)
                comboMultiTypeAdapter.setItems(
                    response.data as MutableList<JsonModel>?,
                    store
                )
            }
            // This status carries the saved selection, which is used for the totals and prices.
            AppEvent.COMBO_DB_LIST -> showComboList(response.data as List<CartItem2>?)
            AppEvent.VALID_COMBO -> {
                // dismissAllowingStateLoss does not throw when the dialog closes after its state
                // has been saved.
                OrderUtil.INSTANCE.addToCart(401)
                dismissAllowingStateLoss()
            }
            AppEvent.INVALID_COMBO -> {
                // A null map or a missing key gives null, which StringBuilder appends as the text
                // null.
                val category = response.data as HashMap<String, String>?
                SnackbarHelper.showStyledSnackbar(
                    comboSelectionFragmentBinding.coordinatorLayout,
                    StringBuilder().append(OrderApplication.getAppContext().getString(R.string.invalidComboMessage))
                        .append(' ').append(category?.get("COMBO_QUANTITY")).append(' ')
                        .append(category?.get("Category"))
                        .toString()
                )
            }
            else -> {}
        }
    }

    /**
     * Shows progress until COMBO_LIST arrives; the adapter gets this fragment as its callback
     * target.
     */
    private fun setupRecyclerView() {
        viewModel.progressVisibility().setValue(View.VISIBLE)
        comboMultiTypeAdapter = OrderListAdapter(this)
        comboSelectionFragmentBinding.recComboSelection.adapter = comboMultiTypeAdapter
        comboSelectionFragmentBinding.recComboSelection.layoutManager = LinearLayoutManager(activity)
    }

    /**
     * Empty or null input hides the price views; otherwise they follow the FIXED_PRICE rule in
     * setPriceVisibility.
     */
    private fun showComboList(comboProductList: List<CartItem2>?) {
        if (comboProductList.isNullOrEmpty())
            setPriceVisibility(View.INVISIBLE)
        else
            setPriceVisibility(View.VISIBLE)

        // Sums the quantities, e.g. items of quantity 2 and 1 give "3 " followed by the items
        // label.
        var totalCount = 0
        for (shoppingCartItemModel in comboProductList!!) totalCount += shoppingCartItemModel.quantity
        viewModel.cartCountText().setValue("$totalCount ${OrderApplication.getAppContext().getString(R.string.itemsLabel)}")
        val priceMap = ComboCartHelper.computeComboPrices(comboProductList, product)
        // A price of exactly 0.0 blanks its label. For example, a display price of 0.0 with a
        // final price of 12.5 shows only the currency code and the formatted final price.
        viewModel.displayPriceText().setValue(if (priceMap["COMBO_DISPLAY_PRICE"] == 0.0) {
            ""
        } else {
            StringBuilder().append(product.comboDetails.currencyCode).append(' ')
                .append(priceMap["COMBO_DISPLAY_PRICE"]?.let { AppUtils.formatPrice2(it) }).toString()
        })
        viewModel.finalPriceText().setValue(if (priceMap["COMBO_FINAL_PRICE"] == 0.0) {
            ""
        } else {
            StringBuilder().append(product.comboDetails.currencyCode).append(' ')
                .append(priceMap["COMBO_FINAL_PRICE"]?.let { AppUtils.formatPrice2(it) }).toString()
        })
    }

    /**
     * Only statusView strictly follows the argument for FIXED_PRICE combos, because countView and
     * timeView are then forced visible.
     */
    private fun setPriceVisibility(visibility: Int) {
        comboSelectionFragmentBinding.statusView.visibility = visibility
        comboSelectionFragmentBinding.countView.visibility = visibility
        comboSelectionFragmentBinding.timeView.visibility = visibility
        if (product.comboDetails.displayPriceType.equals("FIXED_PRICE")) {
            comboSelectionFragmentBinding.countView.visibility = View.VISIBLE
            comboSelectionFragmentBinding.timeView.visibility = View.VISIBLE
        }
    }

    /**
     * The refreshed result comes back through the comboResponse observer, not as a return value.
     */
    override fun onQuantityUpdated() {
        viewModel.refreshCombo()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Acts only while statusView is shown; it refetches the combo and hides the price
            // views until the new list arrives.
            R.id.removeButton -> {
                if (comboSelectionFragmentBinding.statusView.visibility == View.VISIBLE) {
                    AppDatabase.getInstance().comboCartItemDao().countAll()
                    viewModel.fetchComboProducts(product)
                    setPriceVisibility(View.INVISIBLE)
                }
            }
            R.id.addButton -> {
                viewModel.addToCart(product)
            }
            R.id.backButton -> {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Injection has to come before the ViewModelProviders call, because viewModelFactory is
     * lateinit.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        comboSelectionFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.combo_selection_fragment, container, false)
        OrderApplication.getInstance().orderComponent.injectCurrencyHolder(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ProfileViewModel::class.java]
        observeViewModel()
        // Lets the binding observe the view model's LiveData so the bound texts update.
        comboSelectionFragmentBinding.lifecycleOwner = this
        return comboSelectionFragmentBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        setupRecyclerView()
        // Without arguments, product and store stay unset and no fetch is started.
        if (arguments != null) {
            product = requireArguments().getParcelable("product_data")!!
            store = requireArguments().getParcelable("store_data")!!
            comboSelectionFragmentBinding.descriptionView.text = product.productName
            viewModel.fetchComboProducts(product)
            comboSelectionFragmentBinding.setModel(viewModel)
            // For FIXED_PRICE, the labels come straight from comboDetails instead of
            // ComboCartHelper, and statusView is hidden.
            if (product.comboDetails.displayPriceType.equals("FIXED_PRICE")) {
                comboSelectionFragmentBinding.statusView.visibility = View.INVISIBLE
                // The display price is set only when a discount exists, so otherwise that label
                // keeps its earlier value.
                if (product.comboDetails.discountAvailable) {
                    viewModel.displayPriceText().setValue(
                        StringBuilder().append(
                            (product.comboDetails.currencyCode)
                        ).append(' ')
                            .append(product.comboDetails.discountPrice)
                            .toString()
                    )
                }
                viewModel.finalPriceText().setValue(
                    StringBuilder().append(product.comboDetails.currencyCode)
                        .append(' ')
                        .append(product.comboDetails.finalPrice).toString()
                )
            }
        }

        // Autosizes text between 3 and 15 in steps of 1, where unit 1 is
        // TypedValue.COMPLEX_UNIT_DIP. API 26 and up calls the TextView method directly, and older
        // versions go through TextViewCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            comboSelectionFragmentBinding.timeView.setAutoSizeTextTypeUniformWithConfiguration(
                3,
                15,
                1,
                1
            )
            comboSelectionFragmentBinding.countView.setAutoSizeTextTypeUniformWithConfiguration(
                3,
                15,
                1,
                1
            )
        } else {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                comboSelectionFragmentBinding.timeView,
                3,
                15,
                1, 1
            )
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                comboSelectionFragmentBinding.countView,
                3,
                15,
                1, 1
            )
        }
    }

    companion object {}

    /**
     * Called by the adapter; maxQuantity is passed as a string format argument to
     * maxQuantityMessage.
     */
    override fun onMaxQuantityReached(maxQuantity: Int) {
        SnackbarHelper.showStyledSnackbar(
            comboSelectionFragmentBinding.coordinatorLayout,
            OrderApplication.getAppContext().getString(R.string.maxQuantityMessage,"$maxQuantity")
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
