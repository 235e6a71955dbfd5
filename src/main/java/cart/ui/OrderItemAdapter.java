/*
 * Lists the lines of an order, each with a title and an optional add-ons summary, drawn from one
 * of two sources chosen by orderType. When orderType equals AppConstant.CART, ignoring case, rows
 * come from the MenuProduct list and show the chosen variant and selected add-ons. Otherwise rows
 * come from the CartItemResponse list and show variant type, name, quantity and priced add-ons.
 * Each holder reads its data by its adapter position and builds the add-on text as a comma-joined
 * list prefixed with "Add on's: ". For the past_order_action type, that text starts hidden behind
 * a toggle view.
 */
package cart.ui;

import app.databinding.ConstraintTextBinding;
import app.cart.model.CartItemResponse;
import com.danbro.app.R;
import app.util.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.menu.data.model.AddonGroup;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductAddon;
import com.tt.order.order.menu.data.model.ProductAddons;
import com.tt.order.order.menu.data.model.ProductVariant2;
import com.tt.order.payment.datamodel.model.AddOn;

import java.util.ArrayList;
import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderItemHolder> {

    boolean isLoading = false, isExpanded = false;
    /**
     * Row source when orderType is not CART; toggleAddOns reads it for every order type.
     */
    List<CartItemResponse> items;
    /**
     * Row source for CART orders. Only the second constructor sets it, so a CART adapter must be
     * built with that constructor.
     */
    private List<MenuProduct> menuItems;
    CartModel cartModel;
    ConstraintTextBinding binding;
    Context context;
    /**
     * orderType must be non-null, because getItemCount and bind call equalsIgnoreCase on it.
     */
    private String currencySymbol, orderType;
    private String emptyText = "";

    public OrderItemAdapter(Context context, List<CartItemResponse> items, String currencySymbol, String orderType) {
        this.context = context;
        this.items = items;
        this.currencySymbol = currencySymbol;
        this.orderType = orderType;
    }

    public OrderItemAdapter(Context context, List<CartItemResponse> items, String currencySymbol, List<MenuProduct> menuProducts, String orderType) {
        this.context = context;
        this.items = items;
        this.currencySymbol = currencySymbol;
        this.orderType = orderType;
        this.menuItems = menuProducts;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderItemHolder holder, final int position) {
        // The holder ignores the given position and reads its own adapter position inside bind.
        holder.bind(cartModel);
    }

    @NonNull
    @Override
    public OrderItemHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        // The binding field only ever holds the most recently inflated row; each holder keeps its
        // own binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.error_address_include, viewGroup, false);
        return new OrderItemHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Counts the same list that bind reads for this order type.
        if (orderType.equalsIgnoreCase(AppConstant.CART))
            return menuItems.size();
        else {
            return items.size();
        }
    }

    public class OrderItemHolder extends RecyclerView.ViewHolder {

        ConstraintTextBinding binding;

        public OrderItemHolder(@NonNull ConstraintTextBinding itemBinding) {
            super(itemBinding.getRoot());

            binding = itemBinding;

        }


        void bind(CartModel cartModel) {
            binding.executePendingBindings(); // the row's own binding (no model) clears the title: it runs first
            // A CART title is set only when the product has a variant model with add-ons.
            if (orderType.equalsIgnoreCase(AppConstant.CART)) {
                if (menuItems.get(getAdapterPosition()).getProductVariantsModel() != null && menuItems.get(getAdapterPosition()).getProductVariantsModel().getAddons() != null) {
                    List<ProductVariant2> variantList = new ArrayList<>(menuItems.get(getAdapterPosition()).getProductVariantsModel().getAddons());
                    // Each hidden variant rewrites the title as extra note, product name and
                    // variant name, so the last hidden one wins. For example, note "2", name "Tea"
                    // and variant "Large" give "2 x Tea (Large)".
                    for (int i = 0; i < variantList.size(); i++) {
                        if (variantList.get(i).isHidden()) {
                            binding.productTitle.setText(menuItems.get(getAdapterPosition()).getExtraNote() + " x " + menuItems.get(getAdapterPosition()).getProductName() + " (" + variantList.get(i).getVariantName() + ")");
                        }
                    }
                    // With exactly one variant, that variant names the title whether or not it is
                    // hidden, overriding the loop. If an exception is thrown, the title is left as
                    // it was.
                    if (menuItems.get(getAdapterPosition()).getProductVariantsModel().getAddons().size() == 1) {
                        try {
                            if (variantList.get(0) != null)
                                binding.productTitle.setText(menuItems.get(getAdapterPosition()).getExtraNote() + " x " + menuItems.get(getAdapterPosition()).getProductName() + " (" + variantList.get(0).getVariantName() + ")");
                        } catch (Exception e) {

                        }
                    }
                }
                bindMenuAddOns(menuItems.get(getAdapterPosition()).getAddon());
            } else {
                // The non-CART title is variant type, product name, then quantity in brackets, for
                // example "Regular x Coffee (2)".
                binding.productTitle.setText(items.get(getAdapterPosition()).getVariantType() + " x " + items.get(getAdapterPosition()).getProductName() + " (" + items.get(getAdapterPosition()).getQuantity() + ")");
                bindAddOns(items.get(getAdapterPosition()).getAddOnBean());
            }
            // Set on every bind, so a reused holder still has exactly one listener.
            binding.toggleView.setOnClickListener(this::toggleAddOns);
        }


        /**
         * If the row's CartItemResponse has add-ons, flips the add-on text between shown and gone;
         * otherwise hides it. It reads items whatever the order type.
         */
        private void toggleAddOns(View v) {
            if (items.get(getAdapterPosition()).getAddOnBean() != null) {
                if (items.get(getAdapterPosition()).getAddOnBean().size() > 0) {
                    if (binding.addOnsText.getVisibility() == View.VISIBLE) {

                        binding.addOnsText.setVisibility(View.GONE);
                    } else {
                        binding.addOnsText.setVisibility(View.VISIBLE);

                    }
                } else {
                    binding.addOnsText.setVisibility(View.GONE);
                }
            } else {
                binding.addOnsText.setVisibility(View.GONE);
            }
        }

        void bindAddOns(List<AddOn> addOns) {

            // Null or empty add-ons hide the text.
            if (addOns != null && addOns.size() > 0) {

                StringBuilder addonText = new StringBuilder();

                for (AddOn addOn : addOns) {

                    binding.addOnsText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);

                    // Free add-ons show only count and name. Priced ones also show the currency
                    // symbol and the price from AppUtils.formatPrice2, as in "1 × Sauce (<symbol>
                    // <price>),".
                    if (addOn.getPrice() == 0) {
                        addonText.append(addOn.getQuantity()).append(" × ").append(addOn.getName()).append(",");
                    } else {
                        addonText
                                .append(addOn.getQuantity())
                                .append(" × ")
                                .append(addOn.getName())
                                .append(" (").append(currencySymbol)
                                .append(" ").append(AppUtils.formatPrice2(addOn.getPrice()))
                                .append("),");

                    }
                }

                // Every loop entry ends with a comma, so the final one is dropped here; for
                // example, "2 × Cheese,1 × Olives," becomes "2 × Cheese,1 × Olives".
                if (addonText.length() > 0) {
                    if (String.valueOf(addonText.charAt(addonText.length() - 1)).equalsIgnoreCase(",")) {
                        addonText.deleteCharAt(addonText.length() - 1);
                    } else if (String.valueOf(addonText.charAt(addonText.length() - 2)).equalsIgnoreCase(",")) {
                        addonText.deleteCharAt(addonText.length() - 2);
                    }
                }
                if (!addonText.toString().isEmpty()) {
                    // Past orders hide the add-ons behind the toggle view, which toggleAddOns
                    // opens. Other types show them directly and hide the toggle.
                    if (orderType.equals("past_order_action")) {
                        binding.addOnsText.setVisibility(View.GONE);
                        binding.toggleView.setVisibility(View.VISIBLE);


                    } else {
                        binding.addOnsText.setVisibility(View.VISIBLE);
                        binding.toggleView.setVisibility(View.GONE);
                    }

                    binding.addOnsText.setText("Add on's: " + addonText.toString());
                } else {
                    binding.addOnsText.setVisibility(View.GONE);
                }

            } else {
                binding.addOnsText.setVisibility(View.GONE);
            }
        }

        /**
         * Builds the CART summary from the selected add-ons of every non-null group, using each
         * add-on's position value as the count before ×.
         */
        void bindMenuAddOns(ProductAddons addOns) {
            // Missing add-ons or groups hide the text; this method never changes the toggle view.
            if (addOns == null || addOns.getCustomizeAddons() == null) {
                binding.addOnsText.setVisibility(View.GONE);
                return;
            }
            StringBuilder addOnsText = new StringBuilder();

            for (AddonGroup addonGroup : addOns.getCustomizeAddons()) {
                if (addonGroup != null) {
                    for (ProductAddon addOn : addonGroup.getAddons()) {
                        if (addOn != null) {
                            if (addOn.isSelected()) {
                                binding.addOnsText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                                // Add-ons in a free-product group omit the price; others add the
                                // label and the formatted display price.
                                if (addonGroup.getIsFreeProduct()) {
                                    addOnsText.append(addOn.getPosition()).append(" × ").append(addOn.getAddonName()).append(",");
                                } else {
                                    addOnsText
                                            .append(addOn.getPosition())
                                            .append(" × ")
                                            .append(addOn.getAddonName())
                                            .append(" (").append(addOn.getLabel())
                                            .append(" ").append(AppUtils.formatPrice2(addOn.getDisplayPrice()))
                                            .append("),");
                                }
                            }
                        }
                    }
                }
            }
            // The trailing comma is trimmed the same way as in bindAddOns.
            if (addOnsText.length() > 0) {
                if (String.valueOf(addOnsText.charAt(addOnsText.length() - 1)).equalsIgnoreCase(",")) {
                    addOnsText.deleteCharAt(addOnsText.length() - 1);
                } else if (String.valueOf(addOnsText.charAt(addOnsText.length() - 2)).equalsIgnoreCase(",")) {
                    addOnsText.deleteCharAt(addOnsText.length() - 2);
                }
            }
            // With no selected add-on, the text is empty and stays hidden.
            if (addOnsText.toString() == null || addOnsText.toString().isEmpty()) {
                binding.addOnsText.setVisibility(View.GONE);
            } else {
                binding.addOnsText.setVisibility(View.VISIBLE);
                binding.addOnsText.setText("Add on's: " + addOnsText.toString());
            }
        }
    }

}
