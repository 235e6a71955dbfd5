/*
 * Binds each cart line item to a payment-detail row in a RecyclerView list, and each view holder
 * keeps its own inflated data binding. bindCartItem first hands the item to the layout's binding
 * variable and then sets views by hand. A combo row shows a header with a nested OrderItemAdapter
 * list, and a plain row shows the item details. Both then get a title, an add-on summary, prices,
 * coupon labels and cake messages. Holders are recycled, so most visibility changes have a
 * matching branch that sets the view back for the next item. buildQuantityLabel and loadVegIcon
 * are static helpers the binder calls for the coupon label and the food-type icon.
 */
package app.detail.presenter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.context.OrderApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tt.order.payment.datamodel.model.AddOn;
import com.tt.order.payment.datamodel.model.LineItem2;

import cart.ui.OrderItemAdapter;

import java.util.List;

import app.databinding.PaymentDetailBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

import app.util.AppUtils;
import app.util.NumberConverter;

public class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder> {
    private List<LineItem2> items;
    private Context context;
    private boolean showBadge;

    boolean pendingFlag = false;
    boolean readyFlag = false;

    /**
     * showBadge is a boxed Boolean that is unboxed into the primitive field, so passing null
     * throws NullPointerException here.
     */
    public CartItemAdapter(List<LineItem2> items, Context context, Boolean showBadge) {
        this.items = items;
        this.context = context;
        this.showBadge = showBadge;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns an Integer for whole values and the Double otherwise, so when appended to text 2.0
     * prints as 2 while 2.5 stays 2.5. The argument must not be null.
     */
    private Object toDisplayNumber(Double value) {
        if (isWholeNumber(value)) {
            return value.intValue();
        } else {
            return value;
        }
    }

    /**
     * A value is whole when its remainder after dividing by 1 is zero: 3.0 % 1 is 0, so true, and
     * 3.5 % 1 is 0.5, so false. Unboxing a null value throws.
     */
    private Boolean isWholeNumber(Double value) {
        if ((value % 1) == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CartItemViewHolder holder, int position) {

        // All per-row work happens in the holder; the position is passed along, but bindCartItem
        // reads only the item.
        holder.bindCartItem(items.get(position), position);

    }

    @NonNull
    @Override
    public CartItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // layout's generated binding type is PaymentDetailBinding.
        PaymentDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order_detail, parent, false);
        return new CartItemViewHolder(binding);
    }

    public class CartItemViewHolder extends RecyclerView.ViewHolder {

        PaymentDetailBinding binding;

        public CartItemViewHolder(@NonNull PaymentDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs on every bind, including rebinds of recycled holders, so each view it touches has
         * to be set for the new item rather than assumed to be at its layout default.
         */
        public void bindCartItem(LineItem2 bean, int position) {

            // getIsCombo is a nullable Boolean, and null counts as not a combo. A combo swaps the
            // item-details area for a header and builds a fresh nested adapter over its combo
            // products on each bind.
            if (bean.getIsCombo() != null && bean.getIsCombo()) {
                binding.itemDetailsLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.VISIBLE);
                // Reads the quantity from bean, the item being bound.
                binding.titleText.setText(bean.getQuantity() + " × " + OrderApplication.getAppContext().getResources().getString(R.string.comboLabel).toUpperCase());

                // A new LinearLayoutManager and nested adapter are set on every bind; the nested
                // list gets the combo products, the cart item id and the fixed mode string
                // VIEW_RECIEPT.
                binding.itemsView.setLayoutManager(new LinearLayoutManager(context));
                OrderItemAdapter mAdapter = new OrderItemAdapter(context, bean.getComboProducts(), bean.getCartItemId(), "VIEW_RECIEPT");
                binding.itemsView.setAdapter(mAdapter);
            } else {
                binding.itemDetailsLayout.setVisibility(View.VISIBLE);
                binding.headerLayout.setVisibility(View.GONE);
            }

            // The binding variable is set before executePendingBindings() is called, so bound fields show this item's
            // data before the manual overrides below.
            binding.setVariable(BR.paymentItem, bean);
            binding.setVariable(BR.paymentItem, bean);

            binding.executePendingBindings();

            // The food-type icon goes on arrowImage in a combo header and on closeImage in a plain
            // row; with no product type, no icon is loaded here.
            if (bean.getProductType() != null) {
                if (bean.getIsCombo() != null && bean.getIsCombo()) {
                    loadVegIcon(binding.arrowImage, bean.getProductType());
                } else {
                    loadVegIcon(binding.closeImage, bean.getProductType());
                }
            }

            // totalText is shown again on every bind (a zero payable amount below hides it), so a
            // recycled holder does not keep the visibility of an earlier item.
            binding.totalText.setVisibility(View.VISIBLE);

            // The title gets a quantity prefix when one is present, e.g. quantity 2 and name
            // Brownie give "2 × Brownie". Titles longer than 26 characters set the view width to
            // 10 ems.
            if (bean.getProductName() != null) {
                String mTitle;
                if (bean.getQuantity() != null)
                    mTitle = bean.getQuantity() + " × " + bean.getProductName();
                else
                    mTitle = bean.getProductName();
                if (mTitle.length() > 26)
                    binding.amountText.setEms(10);
                binding.amountText.setText(mTitle);
            }

            // Builds one comma-separated summary of add-ons, each counted per unit of the line:
            // the add-on quantity is divided by the line quantity, so 4 add-ons on a line quantity
            // of 2 count as 2. Free add-ons show only count and name; priced ones add the cart
            // item id and the formatted price in parentheses.
            if (bean.getAddOnBean() != null && bean.getAddOnBean().size() > 0) {
                if (bean.getAddOnBean().size() > 0) {
                    StringBuilder text = new StringBuilder();

                    for (AddOn addon :
                            bean.getAddOnBean()) {
                        binding.valueText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                        if (addon.getPrice() == 0) {

                            text.append(addon.getQuantity() / bean.getQuantity()).append(" x ").append(addon.getAddOnName()).append(",");
                        } else {

                            text.append(addon.getQuantity() / bean.getQuantity()).append(" x ").append(addon.getAddOnName()).append(" (").append(bean.getCartItemId()).append(" ").append(AppUtils.formatPrice2(addon.getPrice())).append("),");
                        }
                    }

                    // A non-zero cake size is appended after the add-ons, between the cake-size
                    // label and the unit string. It goes through toDisplayNumber, so a size of 1.0
                    // prints as 1 and 1.5 as 1.5.
                    if (bean.getCakeSize() != null && bean.getCakeSize() != 0) {
                        text.append(" ")
                                .append(OrderApplication.getAppContext().getString(R.string.cakeSizeLabel))
                                .append("(")
                                .append(toDisplayNumber(bean.getCakeSize()))
                                .append(OrderApplication.getAppContext().getString(R.string.sizeUnit))
                                .append(")");
                    }

                    // Removes the comma left by the loop. If the text ends with a comma, that
                    // comma is deleted, e.g. "1 x Cheese," becomes "1 x Cheese". Otherwise a comma
                    // one character before the end is deleted.
                    if (text.length() > 0) {
                        if (String.valueOf(text.charAt(text.length() - 1)).equalsIgnoreCase(",")) {
                            text.deleteCharAt(text.length() - 1);
                        } else if (String.valueOf(text.charAt(text.length() - 2)).equalsIgnoreCase(",")) {
                            text.deleteCharAt(text.length() - 2);
                        }
                    }
                    if (!text.toString().isEmpty()) {
                        binding.valueText.setVisibility(View.VISIBLE);
                        binding.valueText.setText(text.toString());
                    } else {
                        binding.valueText.setVisibility(View.GONE);
                    }
                } else {
                    binding.valueText.setVisibility(View.GONE);
                }
            } else {
                binding.valueText.setVisibility(View.GONE);
            }

            // The price needs both the cart item id, used as the prefix, and the net price. A
            // combo shows its display price, parsed from a string with safeParseDouble, in
            // infoText4. A plain row shows the net price in totalText.
            if (bean.getCartItemId() != null && bean.getNetPrice() != null) {

                if (bean.getIsCombo() != null && bean.getIsCombo()) {
                    binding.infoText4.setText(String.format("%s %s", bean.getCartItemId(), AppUtils.formatPrice2(NumberConverter.INSTANCE.safeParseDouble(bean.getDisplayPrice()))));
                } else {
                    binding.totalText.setText(String.format("%s %s", bean.getCartItemId(), AppUtils.formatPrice2(bean.getNetPrice())));
                }

            }

            // With no applied coupon, both the struck-out price and the coupon label are hidden,
            // and totalText keeps what was set above.
            if (bean.getCouponApplied() == null) {
                binding.feeText.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
            } else {
                // Only the exact, case-sensitive string YES marks the line as discounted; any
                // other value hides the coupon views.
                if (bean.getDiscountEligible() != null && bean.getDiscountEligible().equals("YES")) {

                    int freeItemCount = 0;
                    if (bean.getFreeCount() != null && bean.getFreeCount() > 0) {
                        freeItemCount = bean.getFreeCount();
                        // When there are free items and something is still payable, the label is
                        // written and then rewritten. The free count stays as a prefix only if it
                        // is above 1 and a percentage above 0 is set, e.g. 3 free at 50 shows "3 "
                        // before the label, while 1 free shows the label alone. In every other
                        // case the plain label is used.
                        if (freeItemCount > 0 && bean.getPayableAmount() != null && bean.getPayableAmount() > 0) {
                            binding.statusText.setText(freeItemCount + " " + buildQuantityLabel(bean.getCouponDisplayAmount(),
                                    bean.getCouponDisplayPercentage(),
                                    bean.getCartItemId() != null ? bean.getCartItemId() : ""));
                            if (freeItemCount > 1 && bean.getCouponDisplayPercentage() != null && bean.getCouponDisplayPercentage() > 0) {
                                binding.statusText.setText(freeItemCount + " " + buildQuantityLabel(bean.getCouponDisplayAmount(),
                                        bean.getCouponDisplayPercentage(),
                                        bean.getCartItemId() != null ? bean.getCartItemId() : ""));
                            } else {
                                binding.statusText.setText(buildQuantityLabel(bean.getCouponDisplayAmount(),
                                        bean.getCouponDisplayPercentage(),
                                        bean.getCartItemId() != null ? bean.getCartItemId() : ""));
                            }
                        } else {
                            binding.statusText.setText(buildQuantityLabel(bean.getCouponDisplayAmount(),
                                    bean.getCouponDisplayPercentage(),
                                    bean.getCartItemId() != null ? bean.getCartItemId() : ""));
                        }
                    } else {
                        binding.statusText.setText(buildQuantityLabel(bean.getCouponDisplayAmount(),
                                bean.getCouponDisplayPercentage(),
                                bean.getCartItemId() != null ? bean.getCartItemId() : ""));
                    }
                    binding.statusText.setVisibility(View.VISIBLE);

                    // A zero payable amount hides the total and shows only the net price, struck
                    // through, in feeText. The strike-through is OR-ed into the existing paint
                    // flags, so other flags on the view are kept.
                    if (bean.getPayableAmount() != null && (bean.getPayableAmount() == 0 || bean.getPayableAmount() == 0.0)) {
                        binding.totalText.setVisibility(View.GONE);
                        binding.feeText.setVisibility(View.VISIBLE);
                        binding.feeText.setText(bean.getCartItemId() + " " + AppUtils.formatPrice2(bean.getNetPrice()));
                        binding.feeText.setPaintFlags(binding.feeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    } else {

                        // A null free count is treated as no free items.
                        if (bean.getFreeCount() != null && bean.getFreeCount() > 0 && bean.getPayableAmount() != null && bean.getPayableAmount() > 0) {
                            binding.feeText.setVisibility(View.VISIBLE);
                            binding.totalText.setVisibility(View.VISIBLE);
                            binding.feeText.setText(bean.getCartItemId() + " " + AppUtils.formatPrice2(bean.getNetPrice()));
                            binding.feeText.setPaintFlags(binding.feeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            // The shown total is the payable amount minus tax, e.g. payable 120
                            // and tax 20 display as 100, next to the struck-out net price.
                            binding.totalText.setText(bean.getCartItemId() + " " + AppUtils.formatPrice2(bean.getPayableAmount() - bean.getTax()));
                        } else {
                            // Without free items the same pair of prices is shown, but the total
                            // is rewritten only when a payable amount exists; otherwise totalText
                            // is left unchanged.
                            if (bean.getPayableAmount() != null)
                                binding.totalText.setText(bean.getCartItemId() + " " + AppUtils.formatPrice2(bean.getPayableAmount() - bean.getTax()));
                            binding.feeText.setVisibility(View.VISIBLE);
                            binding.feeText.setText(bean.getCartItemId() + " " + AppUtils.formatPrice2(bean.getNetPrice()));
                            binding.feeText.setPaintFlags(binding.feeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        }
                    }

                    // A positive coupon amount is handled last and overrides the branches above.
                    // All three views become visible, so totalText reappears even when a zero
                    // payable amount hid it. The label is rebuilt from the amount, with the free
                    // count prefixed only when it is above 1.
                    if (bean.getCouponDisplayAmount() != null && bean.getCouponDisplayAmount() > 0) {
                        binding.statusText.setText(buildQuantityLabel(bean.getCouponDisplayAmount(), bean.getCouponDisplayPercentage(), bean.getCartItemId() != null ? bean.getCartItemId() : ""));
                        binding.feeText.setVisibility(View.VISIBLE);
                        binding.totalText.setVisibility(View.VISIBLE);
                        binding.statusText.setVisibility(View.VISIBLE);
                        binding.feeText.setText(bean.getCartItemId() + " " + AppUtils.formatPrice2(bean.getNetPrice()));
                        binding.feeText.setPaintFlags(binding.feeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        if (bean.getPayableAmount() != null)
                            binding.totalText.setText(bean.getCartItemId() + " " + AppUtils.formatPrice2(bean.getPayableAmount() - bean.getTax()));
                        if (bean.getFreeCount() != null && bean.getFreeCount() > 1) {
                            binding.statusText.setText(bean.getFreeCount() + " " + buildQuantityLabel(bean.getCouponDisplayAmount(),
                                    bean.getCouponDisplayPercentage(),
                                    bean.getCartItemId() != null ? bean.getCartItemId() : ""));
                        }
                    }
                } else {
                    binding.statusText.setVisibility(View.GONE);
                    binding.feeText.setVisibility(View.GONE);
                }

            }

            // Message views apply only to lines with a non-zero cake size and at least one
            // non-empty message; otherwise the whole detailLayout is hidden. Each of the three
            // messages drives its own pair of views.
            if (bean.getCakeSize() != null && bean.getCakeSize() != 0) {
                if ((bean.getMsgOnProduct() != null && !bean.getMsgOnProduct().isEmpty()) || (bean.getMsgOnGiftcard() != null && !bean.getMsgOnGiftcard().isEmpty()) || (bean.getAdditionalMsg() != null && !bean.getAdditionalMsg().isEmpty())) {
                    binding.detailLayout.setVisibility(View.VISIBLE);

                    if (bean.getMsgOnProduct() != null && !bean.getMsgOnProduct().isEmpty()) {
                        binding.infoText1.setVisibility(View.VISIBLE);
                        binding.infoText2.setVisibility(View.VISIBLE);
                        binding.infoText1.setText(bean.getMsgOnProduct());
                    } else {
                        // Views hidden here are made visible again above when a later item bound
                        // to this holder has a message.
                        binding.infoText1.setVisibility(View.GONE);
                        binding.infoText2.setVisibility(View.GONE);
                    }

                    if (bean.getMsgOnGiftcard() != null && !bean.getMsgOnGiftcard().isEmpty()) {
                        binding.infoText7.setVisibility(View.VISIBLE);
                        binding.infoText8.setVisibility(View.VISIBLE);
                        binding.infoText7.setText(bean.getMsgOnGiftcard());
                    } else {
                        binding.infoText7.setVisibility(View.GONE);
                        binding.infoText8.setVisibility(View.GONE);
                    }

                    if (bean.getAdditionalMsg() != null && !bean.getAdditionalMsg().isEmpty()) {
                        binding.labelText2.setVisibility(View.VISIBLE);
                        binding.labelText1.setVisibility(View.VISIBLE);
                        binding.labelText1.setText(bean.getAdditionalMsg());
                    } else {
                        binding.labelText2.setVisibility(View.GONE);
                        binding.labelText1.setVisibility(View.GONE);
                    }
                } else {
                    binding.detailLayout.setVisibility(View.GONE);
                }
            } else {
                binding.detailLayout.setVisibility(View.GONE);
            }

        }

    }

    /**
     * A non-zero amount gives a fixed-amount label; otherwise 100% gives the free label and any
     * other percentage a percent label. A null amount is treated as zero, while a null
     * percentage is caught and gives "".
     */
    public static String buildQuantityLabel(Integer couponDisplayAmount, Integer couponDisplayPercentage, String cartItemId) {

        String quantityLabel = "";
        if (couponDisplayAmount != null && couponDisplayAmount != 0)
            quantityLabel = cartItemId + " " + couponDisplayAmount + " " + OrderApplication.getAppContext().getString(R.string.discountSuffix);
        else

            try {
                if (couponDisplayPercentage == 100) {
                    quantityLabel = OrderApplication.getAppContext().getString(R.string.freeLabel);
                } else {
                    quantityLabel = couponDisplayPercentage + " %" + OrderApplication.getAppContext().getString(R.string.discountSuffix);
                }
            } catch (NullPointerException npe) {

            }

        return quantityLabel;
    }

    /**
     * Picks a drawable from the product type, matched case-insensitively. veg, nonveg and egg each
     * have an icon, and any other value falls back to the veg icon; null hides the view instead.
     * The same drawable is used as placeholder, error image and result, with animation off and the
     * result disk-cached.
     */
    public static void loadVegIcon(ImageView imageView, String productType) {
        int isVeg;
        if (productType == null) {
            imageView.setVisibility(View.GONE);
            return;
        }
        if (productType.toLowerCase().equalsIgnoreCase("veg")) {
            isVeg = R.drawable.veg_icon;
        } else if (productType.toLowerCase().equalsIgnoreCase("nonveg")) {
            isVeg = R.drawable.non_veg_icon;
        } else if (productType.toLowerCase().equalsIgnoreCase("egg")) {
            isVeg = R.drawable.egg_icon;
        } else {
            isVeg = R.drawable.veg_icon;
        }

        Glide.with(imageView.getContext())
                .load(isVeg)
                .error(isVeg)
                .placeholder(isVeg)
                .priority(Priority.IMMEDIATE)
                .fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


}
