/*
 * Renders the lines of a past order as RecyclerView rows. Each row gets a PastOrderItemViewModel
 * and a name with an optional quantity. It also gets a price and, when a coupon applies, a
 * struck-through original price plus a discount label. onBindViewHolder builds the name and wires
 * the add-on toggles, then hands the line to the holder's bind, which decides which of the three
 * price views are visible and what they say. formatQuantityText turns a coupon amount or
 * percentage into that label. The list is fixed at construction and read by position during
 * binding and during later clicks.
 */
package app.items;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.context.OrderApplication;
import app.databinding.CheckoutBinding;
import app.detail.model.PastOrderItemViewModel;
import com.danbro.app.R;
import app.util.AppUtils;

import com.tt.order.payment.datamodel.model.LineItem2;

import java.util.List;
import java.util.Objects;

public class LineItemAdapter extends RecyclerView.Adapter<LineItemAdapter.OrderItemViewHolder> {
    private List<LineItem2> items;

    public LineItemAdapter(List<LineItem2> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public OrderItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.order_item_layout, parent, false);
        return new OrderItemViewHolder(binding);
    }


    @SuppressLint({"ResourceAsColor", "NewApi"})
    @Override
    public void onBindViewHolder(@NonNull OrderItemViewHolder holder, int position) {


        // The line's cart item id goes to the holder separately, both as the view model argument
        // and as the text put before prices.
        holder.bind(items.get(position), items.get(position).getCartItemId());


        // Tapping the row toggles the add-on list only when the line has at least one add-on; with
        // a null or empty add-on list this handler forces it hidden.
        holder.binding.itemRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.get(position).getAddOnBean() != null) {
                    if (items.get(position).getAddOnBean().size() > 0) {
                        if (holder.binding.addOnList.getVisibility() == View.VISIBLE) {
                            holder.binding.addOnList.setVisibility(View.GONE);
                        } else {
                            holder.binding.addOnList.setVisibility(View.VISIBLE);

                        }
                    } else {
                        holder.binding.addOnList.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.addOnList.setVisibility(View.GONE);
                }
            }
        });

        // The expand button applies the same toggle as a row tap, so either control opens or
        // closes the same add-on list.
        holder.binding.expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.get(position).getAddOnBean() != null) {

                    if (items.get(position).getAddOnBean().size() > 0) {
                        if (holder.binding.addOnList.getVisibility() == View.VISIBLE) {
                            holder.binding.addOnList.setVisibility(View.GONE);
                        } else {
                            holder.binding.addOnList.setVisibility(View.VISIBLE);

                        }
                    } else {
                        holder.binding.addOnList.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.addOnList.setVisibility(View.GONE);
                }
            }
        });

        if (items.get(position).getProductName() != null) {
            String itemName = "";
            if (items.get(position).getQuantity() != null) {
                // E.g. quantity 2 and name "Paneer Tikka Masala Wrap" give "2 × Paneer Tikka
                // Masala Wrap", which is 28 characters.
                itemName = items.get(position).getQuantity() + " \u00D7 " + items.get(position).getProductName();

            } else {

                itemName = items.get(position).getProductName();
            }

            // Names longer than 20 characters, such as the 28-character example, get a width of 8
            // ems, so the text wraps inside that width.
            if (itemName.length() > 20) {
                holder.binding.productNameText.setEms(8);

            }

            holder.binding.productNameText.setText(itemName);
        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class OrderItemViewHolder extends RecyclerView.ViewHolder {
        CheckoutBinding binding;

        public OrderItemViewHolder(@NonNull CheckoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Decides what the price, original price and discount views show, from the line's net
         * price, payable amount, tax, free count and coupon fields.
         */
        void bind(LineItem2 lineItem, String cartItemId) {
            // The view model is created once per binding and rebound afterwards, so a recycled row
            // reuses it for the new line.
            if (binding.getCheckoutModel() == null) {
                binding.setCheckoutModel(new PastOrderItemViewModel(lineItem, cartItemId, binding));
            } else {
                binding.getCheckoutModel().rebind(lineItem, cartItemId, binding);
            }
            if (lineItem.getNetPrice() != null) {

                if (lineItem.getCartItemId() != null) {
                    // When the cart item id is present, it is put before the formatted net price
                    // with a space between them.
                    binding.priceText.setText(String.format("%s %s",lineItem.getCartItemId(), AppUtils.formatPrice2(lineItem.getNetPrice().doubleValue())));

                } else {
                    binding.priceText.setText(AppUtils.formatPrice2(lineItem.getNetPrice().doubleValue()));

                }


            }
            // Without a coupon, only the plain price stays visible.
            if (lineItem.getCouponApplied() == null) {

                binding.priceText.setVisibility(View.VISIBLE);
                binding.originalPriceText.setVisibility(View.GONE);
                binding.discountText.setVisibility(View.GONE);


            } else if (lineItem.getDiscountEligible() != null && lineItem.getDiscountEligible().equals("YES")) {

                // This branch is reached only for coupon lines whose discount-eligible value is
                // exactly the string "YES". Any other value drops to the final branch, which hides
                // both the original price and the discount label.
                if (lineItem.getFreeCount() != null && lineItem.getFreeCount() > 0) {

                    int freeQty = lineItem.getFreeCount();

                    if (freeQty > 0 && lineItem.getPayableAmount() != null && lineItem.getPayableAmount() > 0) {

                        // With free units and an amount still to pay, the label starts with the
                        // free count. The inner checks keep that prefix only for more than one
                        // free unit with a positive percentage, or for a 100 percent coupon. E.g.
                        // 1 free unit at 50% with no coupon amount first gets the count-prefixed
                        // label, and the final else then overwrites it with the plain percentage
                        // label. With 2 free units at 50%, the "2 " prefix stays.
                        binding.discountText.setText(String.valueOf(freeQty) + " "
                                + formatQuantityText(
                                lineItem.getCouponDisplayAmount(),
                                lineItem.getCouponDisplayPercentage(), lineItem.getCartItemId() != null ? lineItem.getCartItemId() : ""));

                        // The percentage is checked for null before it is compared.
                        if (freeQty > 1 && lineItem.getCouponDisplayPercentage() != null && lineItem.getCouponDisplayPercentage() > 0) {

                            binding.discountText.setText(String.valueOf(freeQty) + " "
                                    + formatQuantityText(

                                    lineItem.getCouponDisplayAmount(),
                                    lineItem.getCouponDisplayPercentage(), lineItem.getCartItemId() != null ? lineItem.getCartItemId() : ""));

                        } else if (freeQty > 0 && lineItem.getPayableAmount() != null &&
                                lineItem.getPayableAmount() > 0.0 && lineItem.getCouponDisplayPercentage() != null && lineItem.getCouponDisplayPercentage() == 100) {

                            binding.discountText.setText(String.valueOf(freeQty) + " "
                                    + formatQuantityText(lineItem.getCouponDisplayAmount(),
                                    lineItem.getCouponDisplayPercentage(), lineItem.getCartItemId() != null ? lineItem.getCartItemId() : ""));

                        } else {
                            binding.discountText.setText(formatQuantityText(
                                    lineItem.getCouponDisplayAmount(),
                                    lineItem.getCouponDisplayPercentage(), lineItem.getCartItemId() != null ? lineItem.getCartItemId() : ""));

                        }
                    } else {
                        // There are free units, but the payable amount is null or not positive, so
                        // the label carries no count.
                        binding.discountText.setText(formatQuantityText(
                                lineItem.getCouponDisplayAmount(),
                                lineItem.getCouponDisplayPercentage(), lineItem.getCartItemId() != null ? lineItem.getCartItemId() : ""));

                    }
                } else {
                    // With no free units, the label is only the coupon amount or percentage text.
                    binding.discountText.setText(formatQuantityText(
                            lineItem.getCouponDisplayAmount(),
                            lineItem.getCouponDisplayPercentage(), lineItem.getCartItemId() != null ? lineItem.getCartItemId() : ""));

                }
                binding.discountText.setVisibility(View.VISIBLE);


                // A payable amount of zero hides the current price and shows only the net price,
                // struck through.
                if (lineItem.getPayableAmount() != null && (lineItem.getPayableAmount() == 0 || lineItem.getPayableAmount() == 0.0)) {
                    binding.priceText.setVisibility(View.GONE);
                    binding.originalPriceText.setVisibility(View.VISIBLE);
                    binding.originalPriceText.setText(lineItem.getCartItemId() + " " + AppUtils.formatPrice2(lineItem.getNetPrice().doubleValue()));
                    // OR-ing the strike-through flag into the existing paint flags keeps the text
                    // view's other paint flags.
                    binding.originalPriceText.setPaintFlags(binding.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else if (lineItem.getFreeCount() != null && lineItem.getFreeCount() > 0 && lineItem.getPayableAmount() != null && lineItem.getPayableAmount() > 0) {
                    binding.originalPriceText.setVisibility(View.VISIBLE);
                    binding.priceText.setVisibility(View.VISIBLE);
                    binding.originalPriceText.setText(lineItem.getCartItemId() + " " + AppUtils.formatPrice2(lineItem.getNetPrice().doubleValue()));
                    binding.originalPriceText.setPaintFlags(binding.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The shown price is the payable amount minus tax; e.g. payable 250.0 and tax
                    // 12.5 pass 237.5 to formatPrice2.
                    binding.priceText.setText(lineItem.getCartItemId() + " " + AppUtils.formatPrice2(lineItem.getPayableAmount() - lineItem.getTax()));

                } else {

                    // Only a non-null payable amount updates the price text; otherwise the net
                    // price text set earlier stays.
                    if (lineItem.getPayableAmount() != null) {
                        binding.priceText.setText(lineItem.getCartItemId() + " " + AppUtils.formatPrice2(lineItem.getPayableAmount() - lineItem.getTax()));
                    }
                    binding.originalPriceText.setVisibility(View.VISIBLE);
                    binding.originalPriceText.setText(lineItem.getCartItemId() + " " + AppUtils.formatPrice2(lineItem.getNetPrice().doubleValue()));
                    binding.originalPriceText.setPaintFlags(binding.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }


                // A positive coupon amount overrides the label and the visibility chosen above.
                // The label shows the amount without a count, and the struck original price is
                // shown.
                if (lineItem.getCouponDisplayAmount() != null && lineItem.getCouponDisplayAmount() > 0) {
                    binding.discountText.setText(formatQuantityText(
                            lineItem.getCouponDisplayAmount(),
                            lineItem.getCouponDisplayPercentage(), lineItem.getCartItemId() != null ? lineItem.getCartItemId() : ""));
                    binding.originalPriceText.setVisibility(View.VISIBLE);
                    // This compares the two Integer values.
                    if (Objects.equals(lineItem.getQuantity(), lineItem.getFreeCount())) {

                        // Reached when quantity and free count are equal, including when both are
                        // null, e.g. 3 ordered and 3 free; the current price view is hidden.
                        binding.priceText.setVisibility(View.GONE);
                    } else {

                        binding.priceText.setVisibility(View.VISIBLE);
                    }
                    binding.discountText.setVisibility(View.VISIBLE);
                    binding.originalPriceText.setText(lineItem.getCartItemId() + " " + AppUtils.formatPrice2(lineItem.getNetPrice().doubleValue()));
                    if (lineItem.getPayableAmount() != null) {
                        binding.priceText.setText(lineItem.getCartItemId() + " " + AppUtils.formatPrice2(lineItem.getPayableAmount() - lineItem.getTax()));
                    }

                    // Only more than one free unit puts the count back in front of the amount
                    // label.
                    if (lineItem.getFreeCount() != null && lineItem.getFreeCount() > 1) {
                        binding.discountText.setText(String.valueOf(lineItem.getFreeCount()) + " "
                                + formatQuantityText(lineItem.getCouponDisplayAmount(),
                                lineItem.getCouponDisplayPercentage(), lineItem.getCartItemId() != null ? lineItem.getCartItemId() : ""));

                    }
                }
            } else {
                // The line has a coupon but is not discount eligible, so both the original price
                // and the discount label are hidden.
                binding.discountText.setVisibility(View.GONE);
                binding.originalPriceText.setVisibility(View.GONE);
            }
        }

        /**
         * Builds the discount label. A non-zero amount gives the cart item text, the amount and
         * the discountSuffix string. Otherwise, 100 percent gives the fullDiscountLabel string and
         * any other percentage gives "<n>% " plus discountSuffix. E.g. a null amount and a
         * percentage of 20 give "20% " followed by that suffix.
         */
        public String formatQuantityText(Integer discountValue, Integer discountPercentage, String cartItem) {
            String formatQty = "";

            // A null discountValue falls through to the percentage.
            if (discountValue != null && discountValue != 0) {
                formatQty = cartItem + " " + discountValue + " " + OrderApplication.getAppContext().getString(R.string.discountSuffix);
            } else {
                try {

                    // A null percentage throws when it is unboxed for this comparison; the catch
                    // swallows that, and the method returns the empty string.
                    if (discountPercentage == 100) {
                        formatQty = OrderApplication.getAppContext().getString(R.string.fullDiscountLabel);
                    } else {
                        formatQty = String.valueOf(discountPercentage) + "% " + OrderApplication.getAppContext().getString(R.string.discountSuffix);
                    }


                } catch (NullPointerException e) {

                }


            }

            return formatQty;
        }
    }

}
