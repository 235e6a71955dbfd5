/*
 * Shows a scrollable list of cake products for a chosen store and lets the user open a product,
 * add it to the cart, or switch to another category. onViewCreated copies the caller's arguments
 * into fields and asks the view model to load cakes. The view model's cakeResult LiveData then
 * either fills the adapter or drives the empty, error and loading states through updateViewState.
 * Tapping a product either starts an availability check through OrderUtil, whose callbacks
 * onResult2 and onQuantityChanged add to the cart or reload the list, or logs an analytics event
 * and opens a detail fragment. The category dialog leads to StoreMenuFragment or MenuFragment,
 * each given a bundle rebuilt from the same stored fields, so the lateinit fields must have been
 * read from the arguments before any of these paths runs.
 */
package app.melrovan

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsKey
import app.analytics.ScreenEventLogger
import app.cake.viewmodel.CakeListViewModel
import app.teldelor.adapter.TeldeLorAdapter
import app.context.OrderApplication
import app.databinding.DetailCardBinding2
import app.di3.ViewModelFactory
import app.home.menu.StoreMenuFragment
import app.location5.MenuListModel
import app.menu.holder.MenuItemViewHolder2
import com.danbro.app.R
import app.order2.ApiResult
import app.payment2.StatusResult
import com.tt.order.core.database.AppDatabase
import storage.PreferenceStore
import app.store.StoreInfo
import app.util.AppEvent
import app.util.AppUtils
import app.util.FragmentUtils
import app.util.LocationHelper
import com.tt.order.core.utils.alertdialog.CategoryDialog
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog
import com.tt.order.home.view.HomeActivity
import com.tt.order.order.teldelor.data.model.TeldeLorModel
import com.tt.order.order.teldelor.presentation.interfaces.CakeItemClick
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao
import com.tt.order.order.core.ComboOrderUtil
import com.tt.order.order.core.OrderUtil
import com.tt.order.order.menu.data.model.Category
import com.tt.order.order.menu.data.model.CategorySummary
import com.tt.order.order.menu.data.model.MenuProduct
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment
import javax.inject.Inject
import javax.inject.Named

/**
 * Passes itself as the listener to the category dialog, to the list adapter and to OrderUtil, so
 * it receives all three kinds of callback.
 */
class CakeListFragment : Fragment(), CategoryDialog.OnCategoryDialogClick, CakeItemClick,
OrderUtil.cartUtilCallback {

    /**
     * When true, a plain tap on an item does not open the detail screen. The value is also handed
     * to the adapter and forwarded unchanged in every outgoing bundle.
     */
    private var onlyMenuList = false
    lateinit var binding:DetailCardBinding2
    /**
     * Filled by the injectCouponHolder call in onCreateView, which must run before the factory is
     * used to build the view model.
     */
    @field:[Inject Named]
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var cakeListViewModel: CakeListViewModel
    /**
     * Passed to loadCakes on the first load and again on every reload after a cart change.
     */
    private lateinit var cakeCategoryList: List<Category>
    /**
     * Feeds the category dialog and is forwarded as CAKE_CATEGORY. Like the other lateinit fields,
     * it is set only when the arguments carry a "from" key.
     */
    private lateinit var categoryList: List<CategorySummary>
    private  var brand_oid:Long = 0L
    private lateinit var menuListViewModel: MenuListModel
    private lateinit var selectedStore: StoreInfo
    /**
     * product and quantity hold the last item added with flag true, so onResult2 can act on it
     * once the asynchronous availability check answers.
     */
    private lateinit var product: MenuProduct
    private  var quantity = 0
    /**
     * The value "menu_" makes a chosen category open MenuFragment instead of StoreMenuFragment.
     */
    private var from:String = ""
    private var menu_fragment_ui = false

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cake_list, parent,false)
        // Injection has to come first, because the next line reads viewModelFactory and a lateinit
        // field throws if it is read before it is set.
        OrderApplication.getInstance().getOrderComponent().injectCouponHolder(this@CakeListFragment)
        this.cakeListViewModel = ViewModelProviders.of(this, viewModelFactory).get(CakeListViewModel::class.java)

        // Giving the binding a lifecycle owner lets the LiveData fields bound in the layout update
        // the views on their own.
        binding!!.setLifecycleOwner(this)
        binding!!.setItem(this.cakeListViewModel)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The arguments are kept on pause, so onViewCreated on a recreated view finds the "from"
        // key and reloads and rereads its fields.
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(arguments != null) {
            // Without a "from" key, no field is read and no load starts, but the observer below is
            // still registered.
            if(requireArguments().getString("from") != null) {
                brand_oid = requireArguments().getLong("brandOid")
                // Each !! throws if its key is missing, so a caller that sends "from" must also
                // send all of these keys.
                menuListViewModel = requireArguments().getParcelable("MENU_LIST_MODEL")!!
                selectedStore = requireArguments().getParcelable("store_data")!!
                cakeCategoryList = requireArguments().getParcelableArrayList("CAKELIST")!!
                categoryList = requireArguments().getParcelableArrayList("CAKE_CATEGORY")!!
                from=requireArguments().getString("from")!!
                onlyMenuList=requireArguments().getBoolean("IS_ONLY_MENU_LIST")
                menu_fragment_ui=requireArguments().getBoolean("MENU_FRAGMENT_UI")
                // Loading starts only after cakeCategoryList has been read, since loadCakes
                // receives that list.
                cakeListViewModel.loadCakes(this.cakeCategoryList)
            }
        }
        observeCakeList()
        binding.iconView.setOnClickListener { onBackClicked(it) }
        binding.labelView.setOnClickListener { onErrorActionClicked(it) }
    }

    private fun observeCakeList() {
        // The observer is tied to the view's lifecycle, so it is removed when the view is destroyed.
        cakeListViewModel.cakeResult.observe(viewLifecycleOwner) { this.handleCakeListResult(it) }
    }

    private fun handleCakeListResult(apiResult: ApiResult?) {
        // A null result shows the failed state. The when below then has a null status and falls
        // into its empty else branch.
        if(apiResult == null) {
            updateViewState(AppEvent.FAILED)
        }
        when (apiResult?.status) {
            AppEvent.SUCCESS-> {
                val list = apiResult?.data
                if(list != null) {
                    // The data is assumed to be a list of TeldeLorModel. This cast is unchecked,
                    // so a wrong element type shows up only when an element is read.
                    val objectList = list as List<TeldeLorModel>
                    // A list with at least one element replaces the adapter and layout manager on
                    // each success. An empty or missing list goes to updateViewState(SUCCESS),
                    // which shows the error view.
                    if(objectList.size >0) {
                        cakeListViewModel.countVisibility.value = View.GONE
                        cakeListViewModel.progressVisibility.value = View.GONE
                        cakeListViewModel.loadingCount.value =  View.VISIBLE
                        val menuAdapter = TeldeLorAdapter(objectList, requireActivity(), this, onlyMenuList)
                        val recyclerView = binding.listView
                        recyclerView?.layoutManager = LinearLayoutManager(requireActivity())
                        binding.listView?.adapter = menuAdapter
                    } else {
                        updateViewState(AppEvent.SUCCESS)
                    }
                } else updateViewState(AppEvent.SUCCESS)

            }

            AppEvent.UI_HANDLING->{
                // A UI_HANDLING result carries a StatusResult in its data, and that result's
                // status picks the view state. The !! throws if data is null.
                val statusResult = apiResult?.data as StatusResult?
                updateViewState(statusResult!!.status)
            }

            else -> {}
        }

    }

    private fun onBackClicked(view: View?) {
        requireActivity().onBackPressed()
    }

    private fun onErrorActionClicked(view: View?) {
        // The hint switches to the category hint while the dialog is open. onCategoryDialogResult
        // sets it back to the cake search hint in every branch.
        cakeListViewModel.searchHint.setValue(OrderApplication.getAppContext().getString(R.string.categoryHint))
        showCategoryDialog()
    }

    private fun showFragment(fragment: Fragment) {
        FragmentUtils.replaceFragment(requireActivity(), fragment, R.id.fragmentContainer, 3)
    }

    private fun showCategoryDialog() {
        val fragment = CategoryDialog()
        val bundle = Bundle()
        // The cast holds because categoryList was obtained from getParcelableArrayList, which
        // returns an ArrayList.
        bundle.putParcelableArrayList("categoryList", categoryList as ArrayList<CategorySummary>)
        bundle.putString("SELECTED_CATEGORY", OrderApplication.getAppContext().getString(R.string.defaultCategory))
        fragment.setArguments(bundle)
        fragment.setOnCategoryDialogClickListener(this)
        fragment.setStyle(0, R.style.categoryDialog)
        fragment.show(requireActivity().getSupportFragmentManager(), "categoryDialog")
    }

    /**
     * Example: selected is true, isCakeCategory is false and DELIVERY_TYPE is "Curbside", so the
     * case-insensitive match calls navigateToMenu. With "DELIVERY", the cart is checked and
     * navigateToCakeList runs. In every other case only the hint changes.
     */
    override fun onCategoryDialogResult(category: String?, selected: Boolean, isCakeCategory: Boolean) {
        if (selected) {
            cakeListViewModel.searchHint.setValue(OrderApplication.getAppContext().getString(R.string.cakeSearchHint))
            if (!isCakeCategory) {
                if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE")
                        .equals("PICKUP", ignoreCase = true) || PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE").equals("CURBSIDE", ignoreCase = true)) {
                    navigateToMenu(category)
                } else {
                    // The cart check is skipped when no database instance exists, and navigation
                    // still goes ahead.
                    if (AppDatabase.getInstance() != null) {
                        val shoppingCartItemDao: ShoppingCartItemDao = AppDatabase.getInstance().shoppingCartItemDao()
                        val oid = shoppingCartItemDao.getItemId(LocationHelper.getLanguageCode(), AppUtils.getEmptyString())
                        // The cart still holds a pickup or curbside order, so it is cleared for delivery
                        if (oid != null && (AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.getLanguageCode(), AppUtils.getEmptyString()).equals("PICKUP", ignoreCase = true) || AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.getLanguageCode(), AppUtils.getEmptyString()).equals("CURBSIDE", ignoreCase = true))) {
                            AppDatabase.getInstance().shoppingCartItemDao().count2()
                        }
                    }
                    // This path requires a non-null category and throws otherwise. The pickup and
                    // curbside path passes a null category on to navigateToMenu.
                    navigateToCakeList(category!!)
                }
            } else {
                cakeListViewModel.searchHint.setValue(OrderApplication.getAppContext().getString(R.string.cakeSearchHint))
            }
        } else {
            cakeListViewModel.searchHint.setValue(OrderApplication.getAppContext().getString(R.string.cakeSearchHint))
        }
    }

    private fun navigateToCakeList(selectedCategory: String) {
        // Only the exact string "menu_" matches. Any other value, including "CAKELIST", opens
        // StoreMenuFragment.
        if (from == "menu_") {
            navigateToMenu(selectedCategory)
        } else {
            val fragment = StoreMenuFragment()
            val bundle = Bundle()
            bundle.putBoolean("MENU_FRAGMENT_UI", menu_fragment_ui)
            bundle.putBoolean("IS_ONLY_MENU_LIST", onlyMenuList)
            bundle.putLong("brandOid", brand_oid)
            // Marks the new screen as opened from this list.
            bundle.putString("from", "CAKELIST")
            bundle.putParcelable("store_data", selectedStore)
            bundle.putString("SELECTED_CATEGORY", selectedCategory)
            bundle.putParcelable("MENU_LIST_MODEL", menuListViewModel)
            bundle.putParcelableArrayList("CAKE_CATEGORY", categoryList as ArrayList<CategorySummary>)
            // The store id is sent as a string built by concatenation, so a null id becomes the
            // text "null".
            bundle.putString("store_id", "" + selectedStore.storeId)
            fragment.setArguments(bundle)
            showFragment(fragment)
        }
    }

    private fun navigateToMenu(selectedCategory: String?) {
        // These locals hide the fields and are read again from the arguments. The bundle below
        // uses the stored fields instead.
        var brand_oid: Long = 0
        var from: String? = ""
        if (arguments != null) {
            brand_oid = requireArguments().getLong("brandOid")
            from = requireArguments().getString("from")
        }
        // This changes the shared selectedStore object, not a copy, so the DELIVERY region stays
        // in place for later bundles built from this fragment, even after a pickup or curbside
        // choice.
        selectedStore.setRegion("DELIVERY")
        val fragment = MenuFragment()
        val bundle = Bundle()
        bundle.putBoolean("MENU_FRAGMENT_UI", menu_fragment_ui)
        bundle.putBoolean("IS_ONLY_MENU_LIST", onlyMenuList)
        bundle.putLong("brandOid", this.brand_oid)
        bundle.putString("from", this.from)
        bundle.putParcelable("store_data", selectedStore)
        bundle.putString("SELECTED_CATEGORY", selectedCategory)
        bundle.putParcelable("MENU_LIST_MODEL", menuListViewModel)
        bundle.putParcelableArrayList("CAKE_CATEGORY", categoryList as ArrayList<CategorySummary>)
        bundle.putString("store_id", "" + selectedStore.storeId)
        fragment.setArguments(bundle)
        // This path adds the fragment, while StoreMenuFragment and the detail screen go through
        // replaceFragment.
        FragmentUtils.addFragment(activity, fragment, R.id.fragmentContainer, 3)
    }

    /**
     * With flag true, the tap is an add-to-cart request. The product and count are kept for
     * onResult2, and checkProductAvailability reports back through that callback. With flag false,
     * the tap logs an analytics event and may open the detail screen.
     */
    override fun onItemClicked(product: MenuProduct, flag: Boolean, count: Int) {
        if (flag) {
            cakeListViewModel.countVisibility.setValue(View.VISIBLE)
            this.product = product
            quantity = count
            OrderUtil.INSTANCE.setup(product, selectedStore, 0, this)
            OrderUtil.INSTANCE.checkProductAvailability(product)
        } else {
            // Any exception while building or sending the analytics event is swallowed, so
            // navigation below still happens.
            try {
                val eventParam: MutableMap<String, String> = HashMap()
                eventParam[AnalyticsKey.store_name.toString()] = selectedStore.storeName
                eventParam[AnalyticsKey.category_name.toString()] = "Cake"
                eventParam[AnalyticsKey.product_name.toString()] =
                    product.productName
                // Only PICKUP counts as pickup here. A null value, CURBSIDE or anything else is
                // logged as delivery.
                if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE") != null &&
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE")
                                .equals("PICKUP", ignoreCase = true)) {
                    eventParam[AnalyticsKey.channel_type.toString()] = "pickup"
                } else {
                    eventParam[AnalyticsKey.channel_type.toString()] = "delivery"
                }
                eventParam[AnalyticsKey.category_name.toString()] = "Cake"
                ScreenEventLogger.logScreenEvent(AnalyticsKey.product_listing, AnalyticsKey.select_item, MenuItemViewHolder2::class.java.name, eventParam)
            } catch (ex: Exception) {
            }
            // The detail screen opens only when the pending action differs from 42 and the list is
            // not in menu-only mode. Otherwise the tap does nothing beyond logging.
            if (HomeActivity.getPendingAction() != 42 && !onlyMenuList) {
                val fragment = MelroVanFragment()
                val bundle = Bundle()
                bundle.putString("from", from)
                bundle.putParcelable("PRODUCT", product)
                bundle.putBoolean("MENU_FRAGMENT_UI", menu_fragment_ui)
                bundle.putBoolean("IS_ONLY_MENU_LIST", onlyMenuList)
                bundle.putLong("brandOid", brand_oid)
                bundle.putParcelable("store_data", selectedStore)
                // The detail screen gets an empty selected category, unlike the menu screens,
                // which get the chosen one.
                bundle.putString("SELECTED_CATEGORY", "")
                bundle.putParcelable("MENU_LIST_MODEL", menuListViewModel)
                bundle.putParcelableArrayList("CAKE_CATEGORY", categoryList as ArrayList<CategorySummary>)
                // Only the detail screen also receives the raw cake category list.
                bundle.putParcelableArrayList("CAKE_CATEGORY_LIST", cakeCategoryList as ArrayList<Category>)
                bundle.putString("store_id", "" + selectedStore.storeId)
                fragment.setArguments(bundle)
                showFragment(fragment)
            }
        }
    }

    /**
     * FAILED and NO_STORE_FOUND differ only in the message shown. NO_INTERNET_CONNECTION keeps the
     * content visible. SUCCESS, reached here when there are no cakes, is the only state that sets
     * errorVisibility, and none of the states resets it. Any other event leaves the views
     * unchanged.
     */
    fun updateViewState(appEvent: AppEvent?) {
        when (appEvent) {
            AppEvent.FAILED->{
                cakeListViewModel.emptyVisibility.setValue(View.VISIBLE)
                cakeListViewModel.contentVisibility.setValue(View.GONE)
                cakeListViewModel.progressVisibility.setValue(View.GONE)
                cakeListViewModel.countVisibility.setValue(View.GONE)
                cakeListViewModel.loadingCount.setValue(View.GONE)
                cakeListViewModel.cakeName.setValue(OrderApplication.getAppContext().getResources().getString(R.string.loadFailedMessage))
            }
            AppEvent.NO_STORE_FOUND->{
                cakeListViewModel.emptyVisibility.setValue(View.VISIBLE)
                cakeListViewModel.contentVisibility.setValue(View.GONE)
                cakeListViewModel.progressVisibility.setValue(View.GONE)
                cakeListViewModel.countVisibility.setValue(View.GONE)
                cakeListViewModel.loadingCount.setValue(View.GONE)
                cakeListViewModel.cakeName.setValue(OrderApplication.getAppContext().getResources().getString(R.string.noStoreFoundMessage))
            }
            AppEvent.NO_INTERNET_CONNECTION->{
                cakeListViewModel.emptyVisibility.setValue(View.GONE)
                cakeListViewModel.contentVisibility.setValue(View.VISIBLE)
                cakeListViewModel.progressVisibility.setValue(View.GONE)
                cakeListViewModel.countVisibility.setValue(View.GONE)
                cakeListViewModel.loadingCount.setValue(View.GONE)
            }
            AppEvent.SUCCESS->{
                cakeListViewModel.emptyVisibility.setValue(View.GONE)
                cakeListViewModel.contentVisibility.setValue(View.GONE)
                cakeListViewModel.progressVisibility.setValue(View.GONE)
                cakeListViewModel.countVisibility.setValue(View.GONE)
                cakeListViewModel.errorVisibility.setValue(View.VISIBLE)
                cakeListViewModel.loadingCount.setValue(View.GONE)
            }
            else -> {}
        }
    }

    /**
     * The dialog cannot be cancelled, so its single button, wired to DismissDialogCallback, is the
     * only way to close it. ColorDrawable(0) gives it a transparent window background.
     */
    fun showConfirmationDialog() {
        val singleButtonConfirmationDialog = SingleButtonConfirmationDialog( requireActivity(), OrderApplication.getAppContext().getResources().getString(R.string.confirmationTitle), OrderApplication.getAppContext().getString(R.string.confirmationMessage), OrderApplication.getAppContext().getString(R.string.confirmationButton))
        singleButtonConfirmationDialog.setCallback(DismissDialogCallback(singleButtonConfirmationDialog))
        singleButtonConfirmationDialog.setCancelable(false)
        singleButtonConfirmationDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        singleButtonConfirmationDialog.show()
    }

    /**
     * Example: a PRODUCT_AVAILABILITY result with data 1 and a stored quantity of 3 adds "2" to
     * the cart, through ComboOrderUtil for combos and OrderUtil otherwise. Any other data hides
     * the count and shows the confirmation dialog. A SUCCESS status clears the list views and
     * reloads the cakes. The !! and the Int cast throw on a null result or on data of another
     * type.
     */
    override fun onResult2(statusResult: StatusResult?) {
        val  flag1 = statusResult!!.status == AppEvent.PRODUCT_AVAILABILITY
        if (flag1) {
            if ((statusResult.data as Int) == 1) {
                // An adjusted quantity of "0" adds nothing, which is the case whenever the stored
                // quantity is 1 or less.
                if (getAdjustedQuantity().toInt() != 0) {
                    if (product.comboDetails?.isCombo == true) {
                        ComboOrderUtil.INSTANCE.addToCart(getAdjustedQuantity(), 401)
                    } else {
                        OrderUtil.INSTANCE.handleProductSelection(getAdjustedQuantity(), 401)
                    }
                }
            } else {
                cakeListViewModel.countVisibility.setValue(View.GONE)
                showConfirmationDialog()
            }
        } else {
            val flag2 = statusResult.status == AppEvent.SUCCESS
            if (flag2) {
                binding.listView.removeAllViews()
                cakeListViewModel.loadCakes(cakeCategoryList)
            }
        }
    }

    /**
     * The result is one less than the tapped count: 3 gives "2" and 1 gives "0". For 1 or less,
     * checkCartCount is called first and "0" is returned.
     */
    private fun getAdjustedQuantity(): String {
        return if (quantity <= 1) {
            OrderUtil.INSTANCE.checkCartCount()
            "0"
        } else {
            (quantity - 1).toString()
        }
    }

    /**
     * These cart callbacks are not needed by this screen and are left empty.
     */
    override fun setCartVisible(visible: Boolean) {}

    override fun showDialog(result: StatusResult?) {}

    override fun onProductSelected(str: String?) {}

    /**
     * Error codes 404, 401 and 0 clear the list views and reload the cakes from the stored
     * category list. Every other code is ignored.
     */
    override fun onQuantityChanged(msg: String?, errorCode: Int) {
        if (errorCode == 404 || errorCode == 401 || errorCode == 0) {
            binding.listView.removeAllViews()
            cakeListViewModel.loadCakes(cakeCategoryList)
        }
    }

    override fun updateCartItem(i: Int, str: String?, z: Boolean) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

    /**
     * Holds the dialog it was created for, so confirming dismisses that same dialog.
     */
    class DismissDialogCallback(private val dialog: SingleButtonConfirmationDialog) : SingleButtonConfirmationDialog.ConfirmationCallcack {
        override fun onConfirm() {
            dialog.dismiss()
        }
    }
}
