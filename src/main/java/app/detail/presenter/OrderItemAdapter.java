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

import cart.ui.CartItemAdapter;

import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder> {
    private List<LineItem2> items;
    private Context context;
    boolean isPriceVisible = false;
    boolean isDiscountVisible = false;

    public OrderItemAdapter(List<LineItem2> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Whole quantities print without a decimal part, e.g. 2.0 becomes the Integer 2 and prints as
     * "2", while 2.5 stays a Double and prints as "2.5".
     */
    private Object formatQuantity(Double value) {
        if (isWholeNumber(value)) {
            return value.intValue(); // Return as Integer
        }
        return value; // Return as Double
    }

    /**
     * True when the value has no fractional part, e.g. 4.0 % 1 is 0; a null value fails on
     * unboxing.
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
     * A non-zero amount wins over the percentage, giving "currency amount off"; otherwise the
     * percentage is used, and exactly 100 reads as free.
     */
    public static String buildOfferLabel(Integer amount, Integer percentage, String currency) {
        // Both amount and percentage are unboxed here, so a null amount fails before the
        // percentage branch is reached.
        if (amount != 0) {
            return currency + " " + amount+" "+ OrderApplication.getAppContext().getString(R.string.off);

        } else {
            // A null percentage throws on unboxing in the comparison and falls through to the
            // empty label.
            try {
                return percentage == 100 ? OrderApplication.getAppContext().getString(R.string.free) :
                        percentage + "% "+ OrderApplication.getAppContext().getString(R.string.off);
            } catch (NullPointerException e) {
                return "";
            }
        }
    }

    /**
     * A null type hides the icon; an unrecognised type keeps the veg icon, since resourceId starts
     * as that drawable.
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
        Glide.with(imageView.getContext())
                .load(resourceId)
                .error(resourceId)
                .placeholder(resourceId)
                .priority(Priority.IMMEDIATE)
                .fitCenter()
                .l()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }

    public class OrderItemViewHolder extends RecyclerView.ViewHolder {
        PaymentDetailBinding binding;

        public OrderItemViewHolder(@NonNull PaymentDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Views are recycled, so every branch sets visibility both ways; a view hidden here stays
         * hidden for the next item bound to this holder unless a later bind shows it again.
         */
        public void bind(LineItem2 item) {
            if (item.d() != null && item.d()) {
                binding.itemDetailsLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.VISIBLE);
                // Combo rows read the item through getAdapterPosition(), which returns NO_POSITION
                // while the holder is detached or mid-update, so bind must run while the holder is
                // attached.
                binding.titleText.setText(items.get(getAdapterPosition()).w() + " × " + OrderApplication.getAppContext().getResources().getString(R.string.comboLabel).toUpperCase());
                binding.itemsView.setLayoutManager(new LinearLayoutManager(context));
                CartItemAdapter cartItemAdapter = new CartItemAdapter(context, item.e(), item.i(), "DINE_ORDER_CONFIRMATION");
                binding.itemsView.setAdapter(cartItemAdapter);
                binding.infoText4.setText(items.get(getAdapterPosition()).i() + " " + String.format("%.2f", item.q()));
                if (!TextUtils.isEmpty(items.get(getAdapterPosition()).k())) {
                    // The stored original price is a string and is compared with the text form of
                    // the current price; only a differing value shows the original price line.
                    if (!items.get(getAdapterPosition()).k().equals(item.q().toString())) {
                        binding.comboOriginalPriceText.setVisibility(View.VISIBLE);
                        binding.comboOriginalPriceText.setText(items.get(getAdapterPosition()).i() + " " + AppUtils.formatPrice2(Double.valueOf(items.get(getAdapterPosition()).k())));
                    }
                }
                binding.comboOriginalPriceText.setPaintFlags(binding.comboOriginalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                binding.itemDetailsLayout.setVisibility(View.VISIBLE);
                binding.headerLayout.setVisibility(View.GONE);
            }
            binding.setVariable(BR.item, item);
            // Pending binding expressions run immediately so the item values are in place before
            // the views are adjusted by hand below.
            binding.executePendingBindings();
            if (item.s() != null) {
                String title = item.s();
                if (item.w() != null) {
                    title = item.w() + " × " + item.s();
                }
                // Long titles over 25 characters get a fixed width of 10 ems so they wrap instead
                // of pushing the amount aside.
                if (title.length() > 25) {
                    binding.amountText.setEms(10);
                }
                binding.amountText.setText(title);
            }
            if (item.u() != null) {
                if (item.d() != null && item.d()) {
                    loadVegIcon(binding.arrowImage, item.u());
                } else {
                    loadVegIcon(binding.closeImage, item.u());
                }
            }
            if (item.a() != null && item.a().size() > 0) {
                StringBuilder spannableString = new StringBuilder();
                for (AddOn addOn : item.a()) {
                    binding.valueText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                    if (addOn.b() == 0) {

                        // The add-on count is shown per unit: addOn.c() is divided by the line
                        // quantity w(), e.g. 6 add-ons on a quantity of 3 shows "2 x ...".
                        spannableString.append(addOn.c() / item.w());
                        spannableString.append(" x ");
                        spannableString.append(addOn.a());
                        spannableString.append(",");
                    } else {
                        spannableString.append(addOn.c() / item.w());
                        spannableString.append(" x ");
                        spannableString.append(addOn.a());
                        spannableString.append(" (");
                        spannableString.append(item.i());
                        spannableString.append(" ");
                        spannableString.append(AppUtils.formatPrice2(addOn.b()));
                        spannableString.append("),");
                    }
                }
                if (item.c() != null && item.c() != 0) {
                    spannableString.append(" ");
                    spannableString.append(OrderApplication.getAppContext().getString(R.string.addOnsLabel));
                    spannableString.append("(");
                    spannableString.append(formatQuantity(item.c()));
                    spannableString.append(OrderApplication.getAppContext().getString(R.string.priceSuffix));
                    spannableString.append(")");
                }

                // drop the trailing separator
                if (spannableString.length() > 0) {
                    // The list always ends with ",", or with "," followed by the parenthesised
                    // add-on note, so only the last two positions are checked; the second branch
                    // removes the comma sitting before " " + label.
                    if (String.valueOf(spannableString.charAt(spannableString.length() - 1)).equalsIgnoreCase(",")) {
                        spannableString.deleteCharAt(spannableString.length() - 1);
                    } else if (String.valueOf(spannableString.charAt(spannableString.length() - 2)).equalsIgnoreCase(",")) {
                        // Here the comma is two back from the end only when the appended note ends
                        // the text; the emptiness guard above keeps charAt(length - 2) from
                        // running on an empty builder.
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
            if (item.q() != null) {
                if (item.i() != null) {
                    binding.totalText.setText(String.format("%s %s", item.i(), AppUtils.formatPrice2(item.q())));
                } else {
                    binding.totalText.setText(AppUtils.formatPrice2(item.q()));
                }
            }
            // Without n() neither the discount label nor the extra price line is shown; the offer
            // block only runs when j() is exactly "YES".
            if (item.n() == null) {
                binding.feeText.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
            } else if (item.j() != null && item.j().equals("YES")) {
                // The count prefix comes from l(); it is only shown when l() and r() are both
                // positive.
                int value = 0;
                if (item.l() != null) {
                    if (item.l() > 0) {
                        value = item.l();
                        if (value > 0 && item.r() != null && item.r() > 0) {
                            binding.statusText.setText(value + " " + buildOfferLabel(item.f(), item.g(), item.i() != null ? item.i() : ""));
                            if (value > 1 && item.g() != null & item.g() > 0 ) {
                                binding.statusText.setText(value + " " + buildOfferLabel(item.f(), item.g(), item.i() != null ? item.i() : ""));
                            } else if ( item.r() > 0 &&item.g() == 100) {
                                binding.statusText.setText(value + " " + buildOfferLabel(item.f(), item.g(), item.i() != null ? item.i() : ""));
                            } else {
                                binding.statusText.setText(buildOfferLabel(item.f(), item.g(), item.i() != null ? item.i() : ""));
                            }
                        } else {
                            binding.statusText.setText(buildOfferLabel(item.f(), item.g(), item.i() != null ? item.i() : ""));
                        }
                    } else {
                        binding.statusText.setText(buildOfferLabel(item.f(), item.g(), item.i() != null ? item.i() : ""));
                    }
                } else {
                    binding.statusText.setText(buildOfferLabel(item.f(), item.g(), item.i() != null ? item.i() : ""));
                }
                if (item.r() != null && (item.r() == 0 || item.r() == 0)) {
                    binding.feeText.setVisibility(View.GONE);
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.totalText.setPaintFlags(binding.totalText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else if (item.l() > 0 && item.r() != null && item.r() > 0) {
                    binding.feeText.setVisibility(View.VISIBLE);
                    binding.totalText.setVisibility(View.VISIBLE);
                    binding.statusText.setVisibility(View.VISIBLE);
                    // The shown price is r() minus x(), both read as numbers, so r() must be
                    // non-null on this path.
                    binding.feeText.setText(item.i() + " " + AppUtils.formatPrice2(item.r() - item.x()));
                    this.binding.totalText.setPaintFlags(binding.feeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.totalText.setText(item.i() + " " + AppUtils.formatPrice2(item.q()));
                } else {
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.totalText.setPaintFlags(binding.totalText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.feeText.setVisibility(View.VISIBLE);
                    binding.feeText.setText(item.i() + " " + AppUtils.formatPrice2(item.r() - item.x()));
                }
                // A positive fixed amount overrides the label and visibility set above; when l()
                // is over 1 the count is prefixed, e.g. "2 " followed by the offer label.
                if (item.f() != null && item.f() > 0) {
                    binding.statusText.setText(buildOfferLabel(item.f(), item.g(), item.i() != null ? item.i() : ""));
                    // The extra price line only becomes visible when the price q() is above the
                    // fixed amount off.
                    if (item.q() > item.f()) {
                        binding.feeText.setVisibility(View.VISIBLE);
                    }
                    binding.totalText.setVisibility(View.VISIBLE);
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.feeText.setText(item.i() + " " + AppUtils.formatPrice2(item.r() - item.x()));
                    this.binding.totalText.setPaintFlags(binding.feeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.totalText.setText(item.i() + " " + AppUtils.formatPrice2(item.q()));
                    if (item.l() != null && item.l() > 1) {
                        binding.statusText.setText(item.l() + " " + buildOfferLabel(item.f(), item.g(), item.i() != null ? item.i() : ""));
                    }
                }
            } else {
                binding.statusText.setVisibility(View.GONE);
                binding.feeText.setVisibility(View.GONE);
            }
            // The detail block needs a non-zero c() and at least one of p(), o() or b() non-empty;
            // each empty field hides its own pair of views.
            if (item.c() != null && item.c() != 0 && (item.p() != null && !item.p().isEmpty() || item.o() != null && !item.o().isEmpty() || item.b() != null && !item.b().isEmpty())) {
                binding.detailLayout.setVisibility(View.VISIBLE);
                if (item.p() != null && !item.p().isEmpty()) {
                    binding.infoText1.setText(item.p());
                } else {
                    binding.infoText1.setVisibility(View.GONE);
                    binding.infoText2.setVisibility(View.GONE);
                }
                if (item.o() != null && !item.o().isEmpty()) {
                    binding.infoText7.setText(item.o());
                } else {
                    binding.infoText7.setVisibility(View.GONE);
                    binding.infoText8.setVisibility(View.GONE);
                }
                if (item.b() != null && !item.b().isEmpty()) {
                    binding.labelText1.setText(item.b());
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
