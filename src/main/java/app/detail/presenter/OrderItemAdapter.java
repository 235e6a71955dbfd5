/*
 * Binds a list of LineItem2 order lines into RecyclerView rows inflated from item_order_detail,
 * with one PaymentDetailBinding per holder. onCreateViewHolder inflates the row, and
 * onBindViewHolder passes the item at the position to OrderItemViewHolder.bind, which sets every
 * part of the row: the combo header with a nested cart list, the title, the food-type icon, the
 * add-on summary, the prices, the offer label and the cake message fields. The static helpers
 * buildOfferLabel and loadVegIcon build the discount text and pick the icon. The list and context
 * given to the constructor are stored by reference and shared with the inner holder.
 */
package app.detail.presenter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tt.order.payment.datamodel.model.AddOn;
import com.tt.order.payment.datamodel.model.LineItem2;

import app.context.OrderApplication;
import app.databinding.PaymentDetailBinding;
import com.danbro.app.R;
import com.danbro.app.BR;
import app.util.AppUtils;

import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder> {
    /**
     * Read by index on each bind and for the count; since it is stored by reference, getItemCount
     * reflects the caller's list as it currently stands.
     */
    private List<LineItem2> items;
    /**
     * Used by the inner holder to build the nested combo list's layout manager and adapter.
     */
    private Context context;
    boolean isPriceVisible = false;
    boolean isDiscountVisible = false;

    public OrderItemAdapter(List<LineItem2> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Drops a zero fraction for display: 2.0 yields Integer 2 and prints as "2", while 1.5 stays a
     * Double and prints as "1.5". A null value fails on unboxing in isWholeNumber, so callers
     * check for null first, as the cake-size code does.
     */
    private Object formatQuantity(Double value) {
        if (isWholeNumber(value)) {
            return value.intValue(); // Return as Integer
        }
        return value; // Return as Double
    }

    /**
     * value % 1 is the fractional part: 0 for whole numbers such as 3.0 and 0.5 for 2.5; infinity
     * and NaN give NaN, so they count as not whole.
     */
    private Boolean isWholeNumber(Double value) {
        if (value % 1 == 0)
            return Boolean.TRUE;
        else
            return false;
    }

    @NonNull
    @Override
    public OrderItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        PaymentDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order_detail, parent, false);
        return new OrderItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A non-zero amount, negative ones included, gives the fixed form, e.g. amount 50 with prefix
     * "X" gives "X 50 " plus the off string; otherwise percentage 100 gives the free string and 20
     * gives "20% " plus the off string.
     */
    public static String buildOfferLabel(Integer amount, Integer percentage, String currency) {
        // A null amount counts as no fixed amount, so the percentage branch is used.
        if (amount != null && amount != 0) {
            return currency + " " + amount+" "+ OrderApplication.getAppContext().getString(R.string.off);

        } else {
            // A null percentage throws on unboxing in the comparison with 100; that is caught
            // below, so the label comes back empty.
            try {
                return percentage == 100 ? OrderApplication.getAppContext().getString(R.string.free) :
                        percentage + "% "+ OrderApplication.getAppContext().getString(R.string.off);
            } catch (NullPointerException e) {
                return "";
            }
        }
    }

    /**
     * Type matching ignores case, and any type other than veg, nonveg or egg keeps the default
     * veg_icon; a null type hides the view instead.
     */
    public static void loadVegIcon(ImageView imageView, String type) {
        if (type == null) {
            imageView.setVisibility(View.GONE);
            return;
        }
        int resourceId = R.drawable.veg_icon;
        if (type.toLowerCase().equalsIgnoreCase("veg")) {
            resourceId = R.drawable.veg_icon;
        } else if (type.toLowerCase().equalsIgnoreCase("nonveg")) {
            resourceId = R.drawable.non_veg_icon;
        } else if (type.toLowerCase().equalsIgnoreCase("egg")) {
            resourceId = R.drawable.egg_icon;
        }
        // The same resource serves as the placeholder and the error image, so the icon shows
        // before the load ends and also if it fails; dontAnimate turns off the fade-in on each
        // rebind.
        Glide.with(imageView.getContext())
                .load(resourceId)
                .error(resourceId)
                .placeholder(resourceId)
                .priority(Priority.IMMEDIATE)
                .fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }

    /**
     * Non-static so that bind can reach the adapter's context for the nested combo list.
     */
    public class OrderItemViewHolder extends RecyclerView.ViewHolder {
        PaymentDetailBinding binding;

        public OrderItemViewHolder(@NonNull PaymentDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The combo, add-on, coupon and detail sections each set their views both visible and gone
         * on their branches, so a reused holder does not keep the previous row's layout there.
         */
        public void bind(LineItem2 item) {
            if (item.getIsCombo() != null && item.getIsCombo()) {
                binding.itemDetailsLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.VISIBLE);
                // Combo rows read item, the item being bound, not the holder's adapter position.
                binding.titleText.setText(item.getQuantity() + " × " + OrderApplication.getAppContext().getResources().getString(R.string.comboLabel).toUpperCase());
                // A new layout manager and cart adapter are made on every bind of a combo row,
                // over item.getComboProducts(), with the line's getCartItemId() and the fixed
                // "DINE_ORDER_CONFIRMATION" string.
                binding.itemsView.setLayoutManager(new LinearLayoutManager(context));
                cart.ui.OrderItemAdapter cartItemAdapter = new cart.ui.OrderItemAdapter(context, item.getComboProducts(), item.getCartItemId(), "DINE_ORDER_CONFIRMATION");
                binding.itemsView.setAdapter(cartItemAdapter);
                // String.format uses the default locale, so 12.5 prints as "12.50", or with a
                // comma as the decimal separator in some locales.
                binding.infoText4.setText(item.getCartItemId() + " " + String.format("%.2f", item.getNetPrice()));
                binding.comboOriginalPriceText.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getDisplayPrice())) {
                    // This compares strings: a display price of "100" differs from a net price of
                    // 100.0, whose toString is "100.0", so the original price is shown in that
                    // case too, as it is for "120.0" against 100.0.
                    if (!item.getDisplayPrice().equals(item.getNetPrice().toString())) {
                        binding.comboOriginalPriceText.setVisibility(View.VISIBLE);
                        binding.comboOriginalPriceText.setText(item.getCartItemId() + " " + AppUtils.formatPrice2(Double.valueOf(item.getDisplayPrice())));
                    }
                }
                // Strike-through is added even while the text stays hidden, so it is already in
                // place whenever the view is shown.
                binding.comboOriginalPriceText.setPaintFlags(binding.comboOriginalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                binding.itemDetailsLayout.setVisibility(View.VISIBLE);
                binding.headerLayout.setVisibility(View.GONE);
            }
            // executePendingBindings applies any expressions the layout binds to paymentItem now
            // rather than at the next frame, so they cannot later overwrite the text set by hand
            // below.
            binding.setVariable(BR.paymentItem, item);
            binding.executePendingBindings();
            if (item.getProductName() != null) {
                String title = item.getProductName();
                if (item.getQuantity() != null) {
                    title = item.getQuantity() + " × " + item.getProductName();
                }
                // e.g. quantity 2 with a 22-character name gives "2 × " plus 22, which is 26
                // characters, so the width is set to 10 ems.
                if (title.length() > 25) {
                    binding.amountText.setEms(10);
                }
                binding.amountText.setText(title);
            }
            if (item.getProductType() != null) {
                // Combo rows show the icon in arrowImage and other rows in closeImage.
                if (item.getIsCombo() != null && item.getIsCombo()) {
                    loadVegIcon(binding.arrowImage, item.getProductType());
                } else {
                    loadVegIcon(binding.closeImage, item.getProductType());
                }
            }
            if (item.getAddOnBean() != null && item.getAddOnBean().size() > 0) {
                StringBuilder spannableString = new StringBuilder();
                for (AddOn addOn : item.getAddOnBean()) {
                    binding.valueText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                    // Free add-ons leave out the price; priced ones add " (" + getCartItemId() + "
                    // " + formatted price + ")". One free and one priced add-on read like "1 x A,1
                    // x B (X price)," before the trailing comma is trimmed.
                    if (addOn.getPrice() == 0) {

                        // The add-on count is shown per unit: addOn.getQuantity() is divided by the line
                        // quantity getQuantity(), e.g. 6 add-ons on a quantity of 3 shows "2 x ...".
                        spannableString.append(addOn.getQuantity() / item.getQuantity());
                        spannableString.append(" x ");
                        spannableString.append(addOn.getAddOnName());
                        spannableString.append(",");
                    } else {
                        spannableString.append(addOn.getQuantity() / item.getQuantity());
                        spannableString.append(" x ");
                        spannableString.append(addOn.getAddOnName());
                        spannableString.append(" (");
                        spannableString.append(item.getCartItemId());
                        spannableString.append(" ");
                        spannableString.append(AppUtils.formatPrice2(addOn.getPrice()));
                        spannableString.append("),");
                    }
                }
                // Appended after the add-ons with no comma of its own, e.g. cake size 1.0 gives "
                // " + label + "(1" + unit + ")" and 1.5 gives "(1.5" + unit + ")".
                if (item.getCakeSize() != null && item.getCakeSize() != 0) {
                    spannableString.append(" ");
                    spannableString.append(OrderApplication.getAppContext().getString(R.string.cakeSizeLabel));
                    spannableString.append("(");
                    spannableString.append(formatQuantity(item.getCakeSize()));
                    spannableString.append(OrderApplication.getAppContext().getString(R.string.sizeUnit));
                    spannableString.append(")");
                }

                // drop the trailing separator
                if (spannableString.length() > 0) {
                    // The list always ends with ","; a cake size follows that comma, which stays
                    // as its separator, as the cart's row reads "1 x Candles (INR 20.00), Cake
                    // size(1kg)", so only the last two positions are checked.
                    if (String.valueOf(spannableString.charAt(spannableString.length() - 1)).equalsIgnoreCase(",")) {
                        spannableString.deleteCharAt(spannableString.length() - 1);
                    } else if (String.valueOf(spannableString.charAt(spannableString.length() - 2)).equalsIgnoreCase(",")) {
                        spannableString.deleteCharAt(spannableString.length() - 2);
                    }
                }

                if (!spannableString.toString().isEmpty()) {
                    binding.valueText.setVisibility(View.VISIBLE);
                    binding.valueText.setText(spannableString.toString());
                } else {
                    binding.valueText.setVisibility(View.GONE);
                }
            } else {
                binding.valueText.setVisibility(View.GONE);
            }
            if (item.getNetPrice() != null) {
                // getCartItemId() is placed before the formatted net price; when getNetPrice() is
                // null, totalText keeps whatever text it already had.
                if (item.getCartItemId() != null) {
                    binding.totalText.setText(String.format("%s %s", item.getCartItemId(), AppUtils.formatPrice2(item.getNetPrice())));
                } else {
                    binding.totalText.setText(AppUtils.formatPrice2(item.getNetPrice()));
                }
            }
            // Without getCouponApplied() neither the discount label nor the extra price line is shown; the offer
            // block only runs when getDiscountEligible() is exactly "YES".
            if (item.getCouponApplied() == null) {
                // Clears strike-through that a reused holder may carry over from a discounted row;
                // & ~ removes only that flag and keeps the others.
                binding.totalText.setPaintFlags(binding.totalText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                binding.feeText.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
            } else if (item.getDiscountEligible() != null && item.getDiscountEligible().equals("YES")) {
                // The count prefix comes from getFreeCount(); it is only shown when getFreeCount() and getPayableAmount() are both
                // positive.
                int value = 0;
                // Worked cases: free count 2, payable 50 and percentage 20 give "2 20% " plus the
                // off string; count 1 with percentage 20 drops the prefix; count 1 with percentage
                // 100 keeps it, "1 " plus the free string; a null or zero count, or a payable
                // amount that is not positive, gives the label alone.
                if (item.getFreeCount() != null) {
                    if (item.getFreeCount() > 0) {
                        value = item.getFreeCount();
                        if (value > 0 && item.getPayableAmount() != null && item.getPayableAmount() > 0) {
                            binding.statusText.setText(value + " " + buildOfferLabel(item.getCouponDisplayAmount(), item.getCouponDisplayPercentage(), item.getCartItemId() != null ? item.getCartItemId() : ""));
                            if (value > 1 && item.getCouponDisplayPercentage() != null && item.getCouponDisplayPercentage() > 0 ) {
                                binding.statusText.setText(value + " " + buildOfferLabel(item.getCouponDisplayAmount(), item.getCouponDisplayPercentage(), item.getCartItemId() != null ? item.getCartItemId() : ""));
                            } else if ( item.getPayableAmount() > 0 && item.getCouponDisplayPercentage() != null && item.getCouponDisplayPercentage() == 100) {
                                binding.statusText.setText(value + " " + buildOfferLabel(item.getCouponDisplayAmount(), item.getCouponDisplayPercentage(), item.getCartItemId() != null ? item.getCartItemId() : ""));
                            } else {
                                binding.statusText.setText(buildOfferLabel(item.getCouponDisplayAmount(), item.getCouponDisplayPercentage(), item.getCartItemId() != null ? item.getCartItemId() : ""));
                            }
                        } else {
                            binding.statusText.setText(buildOfferLabel(item.getCouponDisplayAmount(), item.getCouponDisplayPercentage(), item.getCartItemId() != null ? item.getCartItemId() : ""));
                        }
                    } else {
                        binding.statusText.setText(buildOfferLabel(item.getCouponDisplayAmount(), item.getCouponDisplayPercentage(), item.getCartItemId() != null ? item.getCartItemId() : ""));
                    }
                } else {
                    binding.statusText.setText(buildOfferLabel(item.getCouponDisplayAmount(), item.getCouponDisplayPercentage(), item.getCartItemId() != null ? item.getCartItemId() : ""));
                }
                // A payable amount of 0 hides feeText, shows statusText and strikes through the
                // net price in totalText.
                if (item.getPayableAmount() != null && (item.getPayableAmount() == 0 || item.getPayableAmount() == 0)) {
                    binding.feeText.setVisibility(View.GONE);
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.totalText.setPaintFlags(binding.totalText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else if (item.getFreeCount() != null && item.getFreeCount() > 0 && item.getPayableAmount() != null && item.getPayableAmount() > 0) {
                    // e.g. free count 1, payable 80 and tax 8 put 72, formatted, in feeText next
                    // to the struck-through net price in totalText.
                    binding.feeText.setVisibility(View.VISIBLE);
                    binding.totalText.setVisibility(View.VISIBLE);
                    binding.statusText.setVisibility(View.VISIBLE);
                    // The shown price is getPayableAmount() minus getTax(), both read as numbers, so getPayableAmount() must be
                    // non-null on this path.
                    binding.feeText.setText(item.getCartItemId() + " " + AppUtils.formatPrice2(item.getPayableAmount() - item.getTax()));
                    this.binding.totalText.setPaintFlags(binding.feeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.totalText.setText(item.getCartItemId() + " " + AppUtils.formatPrice2(item.getNetPrice()));
                } else {
                    // Reached when the payable amount is null, is non-zero without a positive free
                    // count, or is negative; feeText is shown only when the payable amount is
                    // non-null.
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.totalText.setPaintFlags(binding.totalText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.feeText.setVisibility(item.getPayableAmount() != null ? View.VISIBLE : View.GONE);
                    if (item.getPayableAmount() != null) {
                        binding.feeText.setText(item.getCartItemId() + " " + AppUtils.formatPrice2(item.getPayableAmount() - item.getTax()));
                    }
                }
                // A positive fixed amount overrides the label and visibility set above; when getFreeCount()
                // is over 1 the count is prefixed, e.g. "2 " followed by the offer label.
                if (item.getCouponDisplayAmount() != null && item.getCouponDisplayAmount() > 0) {
                    binding.statusText.setText(buildOfferLabel(item.getCouponDisplayAmount(), item.getCouponDisplayPercentage(), item.getCartItemId() != null ? item.getCartItemId() : ""));
                    // The extra price line only becomes visible when getPayableAmount() is known and the
                    // price getNetPrice() is above the fixed amount off.
                    if (item.getPayableAmount() != null && item.getNetPrice() > item.getCouponDisplayAmount()) {
                        binding.feeText.setVisibility(View.VISIBLE);
                    }
                    binding.totalText.setVisibility(View.VISIBLE);
                    binding.statusText.setVisibility(View.VISIBLE);
                    if (item.getPayableAmount() != null) {
                        binding.feeText.setText(item.getCartItemId() + " " + AppUtils.formatPrice2(item.getPayableAmount() - item.getTax()));
                    }
                    this.binding.totalText.setPaintFlags(binding.feeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.totalText.setText(item.getCartItemId() + " " + AppUtils.formatPrice2(item.getNetPrice()));
                    if (item.getFreeCount() != null && item.getFreeCount() > 1) {
                        binding.statusText.setText(item.getFreeCount() + " " + buildOfferLabel(item.getCouponDisplayAmount(), item.getCouponDisplayPercentage(), item.getCartItemId() != null ? item.getCartItemId() : ""));
                    }
                }
            } else {
                // The coupon is present but not eligible, so the offer views hide; totalText's
                // paint flags are not changed on this branch.
                binding.statusText.setVisibility(View.GONE);
                binding.feeText.setVisibility(View.GONE);
            }
            // The detail block needs a non-zero getCakeSize() and at least one of getMsgOnProduct(), getMsgOnGiftcard() or getAdditionalMsg() non-empty;
            // each empty field hides its own pair of views.
            if (item.getCakeSize() != null && item.getCakeSize() != 0 && (item.getMsgOnProduct() != null && !item.getMsgOnProduct().isEmpty() || item.getMsgOnGiftcard() != null && !item.getMsgOnGiftcard().isEmpty() || item.getAdditionalMsg() != null && !item.getAdditionalMsg().isEmpty())) {
                binding.detailLayout.setVisibility(View.VISIBLE);
                // Each message fills the first view of its pair (infoText1, infoText7,
                // labelText1); the second view of the pair is only shown or hidden along with it.
                if (item.getMsgOnProduct() != null && !item.getMsgOnProduct().isEmpty()) {
                    binding.infoText1.setVisibility(View.VISIBLE);
                    binding.infoText2.setVisibility(View.VISIBLE);
                    binding.infoText1.setText(item.getMsgOnProduct());
                } else {
                    binding.infoText1.setVisibility(View.GONE);
                    binding.infoText2.setVisibility(View.GONE);
                }
                if (item.getMsgOnGiftcard() != null && !item.getMsgOnGiftcard().isEmpty()) {
                    binding.infoText7.setVisibility(View.VISIBLE);
                    binding.infoText8.setVisibility(View.VISIBLE);
                    binding.infoText7.setText(item.getMsgOnGiftcard());
                } else {
                    binding.infoText7.setVisibility(View.GONE);
                    binding.infoText8.setVisibility(View.GONE);
                }
                if (item.getAdditionalMsg() != null && !item.getAdditionalMsg().isEmpty()) {
                    binding.labelText1.setVisibility(View.VISIBLE);
                    binding.labelText2.setVisibility(View.VISIBLE);
                    binding.labelText1.setText(item.getAdditionalMsg());
                } else {
                    binding.labelText2.setVisibility(View.GONE);
                    binding.labelText1.setVisibility(View.GONE);
                }
            } else {
                binding.detailLayout.setVisibility(View.GONE);
            }
        }
    }
}
