/*
 * Pager adapter for the home screen's strip of live orders and the active cart, with one page per
 * entry in `items`. `Transaction` entries show the order status, with delivery or pickup icons and
 * text. `ShoppingCartItemModel` entries show the cart's delivery type and total quantity, taken
 * from `cartItems` through `getTotalQuantity`. Taps go to the snack bar through
 * `OnLiveOrderClick`: an order tap passes its transaction, and a cart tap passes null with
 * `isCart` true.
 */
package com.rp.home.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.context.OrderApplication
import app.databinding.TextPairBinding
import com.danbro.app.R
import app.util.AppUtils
import com.rp.home.presentation.view.snackbar.FoodieCartSnackBar
import com.tt.order.order.cart.data.model.ShoppingCartItemModel
import com.tt.order.order.core.OrderUseCase
import com.tt.order.order.menu.data.model.ProductVariant2
import order.transaction.model.Transaction

/**
 * `items` may mix `Transaction` and `ShoppingCartItemModel` entries. Entries of any other type get
 * an inflated but unfilled page.
 */
class LiveOrdersAdapter(private val items: List<Any>?, private val mContext: Context,foodieCartSnackBar: FoodieCartSnackBar,private val cartItems:List<ShoppingCartItemModel>?) : PagerAdapter() {
    /**
     * The snack bar must implement `OnLiveOrderClick`; it receives every page's tap.
     */
    private val listener: OnLiveOrderClick =foodieCartSnackBar
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
         val lLayoutInflater: LayoutInflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: TextPairBinding =
            DataBindingUtil.inflate(lLayoutInflater, R.layout.live_order_item, container, false)
        // `items!!` is reached only when `getCount` is above zero, and that count is zero whenever
        // `items` is null.
        if (items!![position] is Transaction) {
            binding.leftText.text = (items[position] as Transaction).resolveAppStatus()
            binding.pairValue.text = OrderApplication.getAppContext().getResources().getString(R.string.liveOrderLink)
            // The type comparison ignores case. A type other than DELIVERY or PICKUP leaves the
            // icon and right text as the layout defines them.
            if ((items[position] as Transaction).getDeliveryType().equals("DELIVERY", true)) {
                binding.pairIcon.setImageResource(R.drawable.ic_delivery)
                // A status of "Scheduled Order" in any case shows the scheduled text instead of
                // the per-type status text.
                if ((items[position] as Transaction).resolveAppStatus()
                        .equals("Scheduled Order", true)
                    )
                    binding.rightText.setText(OrderApplication.getAppContext().getString(R.string.scheduledOrder))
                else
                    binding.rightText.setText(OrderApplication.getAppContext().getString(R.string.deliveryOrderStatus))
            }
            else if ((items[position] as Transaction).getDeliveryType().equals("PICKUP", true)) {
                binding.pairIcon.setImageResource(R.drawable.ic_pickup)
                if ((items[position] as Transaction).resolveAppStatus().equals("Scheduled Order", true))
                    binding.rightText.setText(OrderApplication.getAppContext().getString(R.string.scheduledOrder))
                else
                    binding.rightText.setText(OrderApplication.getAppContext().getString(R.string.pickupOrderStatus))
            }
            binding.pairValue.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // The listener captures the `position` of this page, so a tap always reports
                    // the transaction this page was built for.
                    listener.onOrderClicked(isCart = false, isPast = false, orderItem = items[position] as Transaction?)
                }
            })
        } else if (items[position] is ShoppingCartItemModel) {
            // The count comes from `cartItems`, not `items`. For example, two cart lines with
            // quantities 2 and 3 show 5.
            binding.rightText.setText(OrderApplication.getAppContext().getResources().getString(R.string.cartItemCount,getTotalQuantity().toString()))
            if ((items[position] as ShoppingCartItemModel).getDeliveryType()
                    .equals("DELIVERY", true)
            ) {
                binding.pairIcon.setImageResource(R.drawable.ic_delivery)
                binding.leftText.setText("Delivery")
            } else if ((items[position] as ShoppingCartItemModel).getDeliveryType()
                    .equals("PICKUP", true)
            ) {
                binding.pairIcon.setImageResource(R.drawable.ic_pickup)
                binding.leftText.setText("Pickup")
            }
            binding.pairValue.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    listener.onOrderClicked(isCart = true, isPast = false, orderItem = null)
                }
            })
        }
        // The root is both added and returned. `isViewFromObject` matches pages by identity
        // against that root, and `destroyItem` removes that same root.
        container.addView(binding.root)
        return binding.root
    }

    // Prices are evaluated per item, but only the summed quantity is returned.
    fun getTotalQuantity(): Int {
        // Returns 0 when `cartItems` is null or empty.
        var mItemCount = 0
        if(cartItems!=null && !cartItems.isEmpty()) {
            for (shoppingCartItemModel in cartItems) {
                // Each item's quantity is added before any of the branches that `continue`, so
                // every item counts exactly once. A fractional quantity is truncated by `toInt`.
                mItemCount += shoppingCartItemModel.getQuantity().toInt()
                if (shoppingCartItemModel.getAddon() != null && shoppingCartItemModel.getAddon()
                        .getAddons() != null && !shoppingCartItemModel.getAddon()
                        .getAddons().isEmpty()
                ) {
                    var price: Double = OrderUseCase.calculateCartItemTotal(
                        shoppingCartItemModel
                    )
                    continue
                }
                if (shoppingCartItemModel.getProductVarientsModel() != null && shoppingCartItemModel.getProductVarientsModel()
                        .getProductVariants() != null && shoppingCartItemModel.getProductVarientsModel()
                        .getProductVariants().size > 1
                ) {
                    val size: Int =
                        shoppingCartItemModel.getProductVarientsModel().getProductVariants().size
                    var i = 0
                    while (i < size) {
                        for (j in 0 until shoppingCartItemModel.getQuantity().toInt()) {
                            if ((shoppingCartItemModel.getProductVarientsModel().getProductVariants()
                                    .get(i) as ProductVariant2).isHidden()
                            ) {
                                var price: Double = AppUtils.getTwoDecimalPrice(
                                    (shoppingCartItemModel.getProductVarientsModel()
                                        .getProductVariants().get(i) as ProductVariant2).getStorePrice()
                                ).toDouble()
                            }
                        }
                        i++
                    }
                    continue
                }
                var price: Double
                for (j2 in 0 until shoppingCartItemModel.getQuantity().toInt()) {
                    price = shoppingCartItemModel.getDisplayPrice()
                }
            }
        }
        return mItemCount
    }

    override fun getCount(): Int {
        // A null list yields no pages.
        return items?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
    interface  OnLiveOrderClick{
        fun onOrderClicked(isCart:Boolean,isPast:Boolean,orderItem: Transaction?)
    }
}
