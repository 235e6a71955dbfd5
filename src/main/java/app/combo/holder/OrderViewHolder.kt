/*
 * Shows one combo selection in a list row as a header over a collapsible vertical product list.
 * The constructor sets the inner list's layout once. bind reads the stored combo cart items for
 * the current language, indexes them by cart key, and builds product rows from the combo's
 * products, that index, the store and the combo type. Each bind creates a new MenuListAdapter
 * carrying the combo quantity and title. Tapping the secondary text hides or shows the list and
 * turns the header icon.
 */
package app.combo.holder

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.model.ComboSelection
import app.combo.ComboCartHelper
import app.context.OrderApplication
import com.tt.order.core.database.AppDatabase
import app.databinding.HeaderBinding3
import com.danbro.app.R
import app.store.StoreInfo
import app.util.AppUtils
import app.util.LocationHelper
import com.tt.order.order.menu.data.model.ProductItem
import order.ui.MenuListAdapter

class OrderViewHolder(
        private val mContext: Context,
        private val mBinding: HeaderBinding3,
        private val mFragment: Fragment,
        private val mStore: StoreInfo
) : RecyclerView.ViewHolder(mBinding.root) {
    private var mQuantity = 0
    private val mLayoutManager: LinearLayoutManager
    private var mComboAdapter: MenuListAdapter? = null
    private var mTitle = ""

    init {

        mBinding.recyclerList.setHasFixedSize(true)
        mLayoutManager = LinearLayoutManager(OrderApplication.getAppContext())
        mLayoutManager.orientation = RecyclerView.VERTICAL
        mBinding.recyclerList.layoutManager = mLayoutManager

    }

    fun bind(combo: ComboSelection) {
        val cartItems =
                AppDatabase
                        .getInstance()
                        .comboCartItemDao()
                        .findItems(
                                LocationHelper.getLanguageCode(),
                                AppUtils.getEmptyString()
                        )

        val indexedCart = ComboCartHelper.indexByCartKey(cartItems)
        // Stored as an Int for the adapter, while combo.quantity itself still goes into the header
        // text.
        mQuantity = combo.quantity.toInt()
        val menuItems =
                ComboCartHelper.buildComboProducts(
                        combo.products,
                        indexedCart,
                        mStore,
                        combo.comboType
                )
        // The adapter takes a MutableList of ProductItem, so the helper's result is cast to one.
        val mMenuItemPos = menuItems as MutableList<ProductItem>
        mComboAdapter = MenuListAdapter(mContext, mFragment, mMenuItemPos, mStore, mQuantity, combo.selectionTitle)
        mBinding.recyclerList.adapter = mComboAdapter

        mBinding.secondaryText.setOnClickListener { mBinding.recyclerList.toggleVisibility(it) }
        mBinding.setHeaderText(combo.selectionTitle + " (" +
                OrderApplication.getAppContext().getString(R.string.quantityLabel) + " " + combo.quantity + ")")

    }

    /**
     * The receiver and argument go unused, and the state is read from recyclerList. A visible list
     * becomes GONE with the icon at 90 degrees, and a hidden one becomes VISIBLE at 270.
     */
    private fun View.toggleVisibility(view: View) {
        if (mBinding.recyclerList.visibility == View.VISIBLE) {
            mBinding.recyclerList.visibility = View.GONE
            mBinding.iconView.rotation = 90f
        } else {
            mBinding.recyclerList.visibility = View.VISIBLE
            mBinding.iconView.rotation = 270f
        }

    }
}
