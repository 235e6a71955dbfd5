/*
 * Lists the variants of one product in a RecyclerView, inflating rows when the product's
 * getSelected() is true and grid cards otherwise, and keeps the product's variant model in step
 * with taps. Plus, minus and title taps run incrementQuantity, decrementQuantity and
 * toggleSelection. These change the hidden flag and quantity in the shared items list, hand the
 * list back through setProductVariants and setProductVariantsModel, and rewrite the product's
 * extra note. selectedPosition is shared state: each handler sets it before calling saveQuantity,
 * which reads it to pick the variant to change. Resets and selections are reported to the
 * callback.
 */
package menuview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics3.ShopEventLogger;
import app.databinding.CardItemBinding5;
import app.databinding.ItemCardBinding3;
import app.location5.OrderItemViewModel;
import com.danbro.app.R;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.util.NumberConverter;

import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductVariant2;
import com.tt.order.order.menu.presentation.view.others.CustomisationCallBack;
import com.tt.order.order.menu.presentation.view.others.MenuCustomizeDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.tt.order.core.database.AppDatabase;
import log.Logger2;

public class CustomisationAdapter extends RecyclerView.Adapter<CustomisationAdapter.CustomisationViewHolder> {
    Context context;
    CustomisationCallBack callback;
    /**
     * Index into items that saveQuantity changes. Every handler assigns it first, so saveQuantity
     * must only run after one of them.
     */
    int selectedPosition;
    /**
     * Last bindings made by onCreateViewHolder; the handlers use the holder's own binding fields
     * instead.
     */
    ItemCardBinding3 rowBinding;
    CardItemBinding5 gridBinding;
    MenuProduct order;
    /**
     * hasQuantity turns on quantity seeding and applyItemQuantity in onBindViewHolder;
     * isSingleChoice makes every bind call selectDefault instead.
     */
    boolean hasQuantity, isSingleChoice;
    com.tt.order.order.menu.data.model.VariantGroup menuSection;
    List<com.tt.order.order.menu.data.model.ProductVariant2> items;
    /**
     * Starting quantity for a selected variant. It is the product's extra note as read in the
     * constructor, or "1" when that note was null; onBindViewHolder parses it and
     * applyItemQuantity writes it back to the note.
     */
    String defaultQuantity = "1";
    /**
     * Positions already seeded with defaultQuantity. HashSet.add returns false for a position that
     * is already present, so each position is seeded once until toggleSelection removes it.
     */
    private final Set<Integer> seededPositions = new HashSet<>();


    /**
     * Reads the product's extra note into defaultQuantity before overwriting it with "0", so the
     * note then holds the running count that the handlers recompute. items is the list from the
     * product's variant model; handlers change its entries and pass it back with
     * setProductVariants and setProductVariantsModel.
     */
    public CustomisationAdapter(Context context, MenuProduct order, MenuCustomizeDialog callback, boolean hasQuantity, boolean isSingleChoice) {
        if (order.getExtraNote() != null) {
            defaultQuantity = order.getExtraNote();
        }
        order.setExtraNote("0");
        this.order = order;
        this.menuSection = order.getProductVariantsModel();
        this.items = this.menuSection.getProductVariants();
        this.context = context;
        this.hasQuantity = hasQuantity;
        this.isSingleChoice = isSingleChoice;
        this.callback = callback;
    }

    /**
     * Holds exactly one non-null binding, chosen by which constructor ran. Every handler tests
     * rowBinding != null to pick the row or grid views.
     */
    public class CustomisationViewHolder extends RecyclerView.ViewHolder {

        ItemCardBinding3 rowBinding;
        CardItemBinding5 gridBinding;

        public CustomisationViewHolder(@NonNull CardItemBinding5 gridBinding) {
            super(gridBinding.getRoot());
            this.gridBinding = gridBinding;

        }

        public CustomisationViewHolder(ItemCardBinding3 rowBinding) {
            super(rowBinding.getRoot());
            this.rowBinding = rowBinding;


        }


        /**
         * Creates an OrderItemViewModel on the first bind and updates the existing one when the
         * holder is reused, passing the variant, the list size and the product.
         */
        void bindItem(ProductVariant2 item, int position) {
            if (rowBinding != null) {
                if (rowBinding.getItem() == null) {
                    rowBinding.setItem(new OrderItemViewModel(item, items.size(), order));
                } else {
                    rowBinding.getItem().update(item, items.size(), order);
                }
            } else {
                if (gridBinding.getItem() == null) {
                    gridBinding.setItem(new OrderItemViewModel(item, items.size(), order));
                } else {
                    gridBinding.getItem().update(item, items.size(), order);
                }
            }
        }
    }

    /**
     * Reads the count from the displayed subtitle text rather than the model, treating blank or
     * "null" text as 0, then shows and saves one more. Only the grid branch enforces the item
     * restriction.
     */
    private void incrementQuantity(CustomisationViewHolder holder, int position) {
        selectedPosition = position;

        if (holder.rowBinding != null) {
            holder.rowBinding.header.textLayout.setVisibility(View.VISIBLE);
            holder.rowBinding.header.titleText.setVisibility(View.GONE);

            String currentQuantity = holder.rowBinding.header.subtitleText.getText().toString();
            if (currentQuantity != null && !currentQuantity.isEmpty() && !currentQuantity.equalsIgnoreCase("null")) {
            } else {
                currentQuantity = "0";
            }

            // Negative counts are clamped to 0 before the pre-increment, so text "2" becomes 3 on
            // screen and in saveQuantity.
            int quantity = NumberConverter.INSTANCE.safeParseInt(currentQuantity);
            if (quantity < 0) quantity = 0;

            holder.rowBinding.header.subtitleText.setText(String.valueOf(++quantity));
            saveQuantity(quantity);

        } else {
            holder.gridBinding.itemHeader.textLayout.setVisibility(View.VISIBLE);
            holder.gridBinding.itemHeader.titleText.setVisibility(View.GONE);

            String currentQuantity = holder.gridBinding.itemHeader.subtitleText.getText().toString();
            if (currentQuantity != null && !currentQuantity.isEmpty() && !currentQuantity.equalsIgnoreCase("null")) {
            } else {
                currentQuantity = "0";
            }

            int quantity = NumberConverter.INSTANCE.safeParseInt(currentQuantity);

            // Dim and disable the plus button once the next step would reach the item restriction
            int inCart = AppUtils.getItemRestriction() == 0 ? 0 : AppDatabase.getInstance().shoppingCartItemDao().updateStoreStatus(
                            LocationHelper.INSTANCE.getLanguageCode(),
                            order.getProductId(),
                            AppUtils.getEmptyString());
            // Worked example with restriction 5, two in the cart and quantity 2: 5 <= 5 dims the
            // plus button, yet 5 < 5 is false, so the tap still raises the count to 3. A later tap
            // that reaches here has 5 < 6 and returns before changing anything.
            if (AppUtils.getItemRestriction() != 0 &&
                    AppUtils.getItemRestriction() <= inCart + quantity + 1) {
                holder.gridBinding.itemHeader.arrowIcon.setAlpha(0.2f);
                holder.gridBinding.itemHeader.arrowIcon.setClickable(false);
            }
            // Past the limit (the cart already holds it) the tap adds nothing
            if (AppUtils.getItemRestriction() != 0 && AppUtils.getItemRestriction() < inCart + quantity + 1) return;

            if (quantity < 0) quantity = 0;
            holder.gridBinding.itemHeader.subtitleText.setText(String.valueOf(++quantity));
            saveQuantity(quantity);
        }
    }

    /**
     * Shows the count stored on the variant itself instead of the on-screen text, and marks the
     * variant hidden only when that count is above 0. A null quantity becomes "null" through
     * String.valueOf and is then read as 0. Unlike saveQuantity, it sets the product's extra note
     * back to defaultQuantity rather than recomputing it, and logs nothing.
     */
    private void applyItemQuantity(CustomisationViewHolder holder, int position) {
        selectedPosition = position;

        if (holder.rowBinding != null) {
            holder.rowBinding.header.textLayout.setVisibility(View.VISIBLE);
            holder.rowBinding.header.titleText.setVisibility(View.GONE);

            String currentQuantity = String.valueOf(items.get(position).getQuantity());
            if (currentQuantity.isEmpty() || currentQuantity.equalsIgnoreCase("null")) {
                currentQuantity = "0";
            }

            int quantity = NumberConverter.INSTANCE.safeParseInt(currentQuantity);
            if (quantity < 0) quantity = 0;
            holder.rowBinding.header.subtitleText.setText(String.valueOf(quantity));

            // Both branches store the clamped count; they differ only in the hidden flag, which
            // marks a chosen variant.
            if (quantity > 0) {
                items.get(position).setHidden(true);
                items.get(position).setQuantity(quantity);
            } else {
                items.get(position).setHidden(false);
                items.get(position).setQuantity(quantity);
            }

            menuSection.setProductVariants(items);
            order.setProductVariantsModel(menuSection);
            order.setExtraNote(defaultQuantity);

        } else {
            holder.gridBinding.itemHeader.textLayout.setVisibility(View.VISIBLE);
            holder.gridBinding.itemHeader.titleText.setVisibility(View.GONE);

            String currentQuantity = String.valueOf(items.get(position).getQuantity());
            if (currentQuantity.isEmpty() || currentQuantity.equalsIgnoreCase("null")) {
                currentQuantity = "0";
            }

            int quantity = NumberConverter.INSTANCE.safeParseInt(currentQuantity);
            if (quantity < 0) quantity = 0;
            holder.gridBinding.itemHeader.subtitleText.setText(String.valueOf(quantity));

            if (quantity > 0) {
                items.get(position).setHidden(true);
                items.get(position).setQuantity(quantity);
            } else {
                items.get(position).setHidden(false);
                items.get(position).setQuantity(quantity);
            }

            menuSection.setProductVariants(items);
            order.setProductVariantsModel(menuSection);
            order.setExtraNote(defaultQuantity);
        }
    }

    /**
     * Runs on every bind in single-choice mode. It shows 1 in the counter, writes "1" to the
     * product's extra note and logs a quantity of "1", but leaves each variant's hidden flag and
     * quantity untouched.
     */
    private void selectDefault(CustomisationViewHolder holder, int position) {
        selectedPosition = position;

        if (holder.rowBinding != null) {
            holder.rowBinding.header.subtitleText.setText(String.valueOf(1));
        } else {
            holder.gridBinding.itemHeader.subtitleText.setText(String.valueOf(1));
        }

        menuSection.setProductVariants(items);
        order.setProductVariantsModel(menuSection);
        order.setExtraNote("1");

        // A failure in the event logger is caught and written to the error log with its message,
        // so the bind continues.
        try {
            ShopEventLogger.trackProductQuantity(
                    context,
                    "Customise_Variant",
                    String.valueOf(order.getProductId()),
                    "1"
            );
        } catch (Exception e) {
            Logger2.logError(CustomisationAdapter.class.getName(), e.getMessage());
        }
    }


    /**
     * Reads the displayed count and subtracts one. At 0 or below it collapses the counter back to
     * the title, saves 0, clears the hidden flag, redraws the list and reports RESET with the
     * variant's id and SKU code. Otherwise it shows and saves the lower count. For example, text
     * "3" gives 2, while "1" or blank text gives a reset.
     */
    private void decrementQuantity(CustomisationViewHolder holder, int position) {
        selectedPosition = position;

        if (holder.rowBinding != null) {
            String currentQuantity = holder.rowBinding.header.subtitleText.getText().toString();
            if (currentQuantity == null || currentQuantity.isEmpty() || currentQuantity.equalsIgnoreCase("null")) {
                currentQuantity = "0";
            }

            int quantity = NumberConverter.INSTANCE.safeParseInt(currentQuantity) - 1;

            if (quantity == 0 || quantity < 0) {
                holder.rowBinding.header.textLayout.setVisibility(View.GONE);
                holder.rowBinding.header.titleText.setVisibility(View.VISIBLE);
                holder.rowBinding.header.subtitleText.setText(String.valueOf(0));
                saveQuantity(0);
                items.get(position).setHidden(false);
                // Rebinding every row runs onBindViewHolder again, which reapplies seeding and the
                // mode-specific setup to all variants.
                notifyDataSetChanged();
                notifyCallback(items.get(position).getVariantOid(), items.get(position).getSkuCode(), "RESET");
            } else {
                holder.rowBinding.header.subtitleText.setText(String.valueOf(quantity));
                saveQuantity(quantity);
            }

        } else {
            String currentQuantity = holder.gridBinding.itemHeader.subtitleText.getText().toString();
            if (currentQuantity == null || currentQuantity.isEmpty() || currentQuantity.equalsIgnoreCase("null")) {
                currentQuantity = "0";
            }

            int quantity = NumberConverter.INSTANCE.safeParseInt(currentQuantity) - 1;

            // Re-enables the plus button that incrementQuantity may have dimmed at the item
            // restriction, since one fewer now fits.
            holder.gridBinding.itemHeader.arrowIcon.setAlpha(1);
            holder.gridBinding.itemHeader.arrowIcon.setClickable(true);

            if (quantity == 0 || quantity < 0) {
                holder.gridBinding.itemHeader.textLayout.setVisibility(View.GONE);
                holder.gridBinding.itemHeader.titleText.setVisibility(View.VISIBLE);
                holder.gridBinding.itemHeader.subtitleText.setText(String.valueOf(0));
                saveQuantity(0);
                items.get(position).setHidden(false);
                notifyDataSetChanged();
                notifyCallback(items.get(position).getVariantOid(), items.get(position).getSkuCode(), "RESET");

            } else {
                holder.gridBinding.itemHeader.subtitleText.setText(String.valueOf(quantity));
                saveQuantity(quantity);
            }
        }
    }

    /**
     * Row panel and grid card taps both end in toggleSelection, the same as a title tap.
     */
    private void onRowClick(final int position, View itemView) {
        toggleSelection(position);
    }

        private void onItemClick(final int position, View itemView) {
        toggleSelection(position);
    }

    /**
     * Skipped when no callback is set; the messages sent are "RESET" and "SELECT".
     */
    private void notifyCallback(Integer variantOid, String skuCode, String message) {
        if (callback != null) {
            callback.onCustomisationChanged(variantOid, skuCode, message);
        }
    }

    /**
     * Makes the tapped variant the only selected one, matching by variant id. An already hidden
     * match is cleared to quantity 0 with RESET, a visible one with a SKU code becomes hidden with
     * quantity 1 and SELECT, and every variant with another id is cleared. When the tapped variant
     * has no SKU code and is not hidden, nothing is selected, the message stays empty and no
     * callback fires.
     */
    private void toggleSelection(int position) {
        selectedPosition = position;
        String message = "";
        for (com.tt.order.order.menu.data.model.ProductVariant2 s : items) {
            if (s.getVariantOid().equals(items.get(position).getVariantOid())) {
                if (s.isHidden()) {
                    s.setHidden(false);
                    s.setQuantity(0);
                    message = "RESET";
                } else {
                    if (items.get(position).getSkuCode() != null) {
                        s.setHidden(true);
                        s.setQuantity(1);
                        message = "SELECT";
                        // A new selection is seeded again on its next bind, as the first one was.
                        seededPositions.remove(position);
                    }
                }
            } else {
                s.setHidden(false);
                s.setQuantity(0);
            }
        }
        menuSection.setProductVariants(items);
        order.setProductVariantsModel(menuSection);
        // The note is recomputed from the updated variants by OrderUseCase.getVariantQuantity, as
        // in saveQuantity.
        order.setExtraNote(String.valueOf(OrderUseCase.getVariantQuantity(order)));
        notifyDataSetChanged();

        if (!TextUtils.isEmpty(message)) {
            notifyCallback(items.get(position).getVariantOid(), items.get(position).getSkuCode(), message);
        }
    }



    /**
     * Wires minus (icon), plus (arrowIcon) and title taps on every bind. Each listener replaces
     * the previous one and captures this holder and the position it was bound at.
     */
    private void attachListeners(final CustomisationViewHolder holder, final int position) {
        if (holder.rowBinding != null) {
            holder.rowBinding.header.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    decrementQuantity(holder, position);
                }
            });

            holder.rowBinding.header.arrowIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    incrementQuantity(holder, position);
                }
            });

            holder.rowBinding.header.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleSelection(position);

                }
            });
        } else {
            holder.gridBinding.itemHeader.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    decrementQuantity(holder, position);
                }
            });

            holder.gridBinding.itemHeader.arrowIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    incrementQuantity(holder, position);
                }
            });
            holder.gridBinding.itemHeader.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleSelection(position);

                }
            });
        }
    }

    /**
     * Writes the count into the variant at selectedPosition, marking it hidden when the count is
     * above 0 and clearing the mark at 0, then logs the count.
     */
    private void saveQuantity(int quantity) {
        if (quantity > 0) {
            items.get(selectedPosition).setHidden(true);
            items.get(selectedPosition).setQuantity(quantity);


            try {
                ShopEventLogger.trackProductQuantity(
                        context,
                        "Customise_Variant",
                        String.valueOf(order.getProductId()),
                        String.valueOf(quantity)
                );
            } catch (Exception e) {

            }

        } else {
            items.get(selectedPosition).setHidden(false);
            items.get(selectedPosition).setQuantity(quantity);


            try {
                ShopEventLogger.trackProductQuantity(
                        context,
                        "Customise_Variant",
                        String.valueOf(order.getProductId()),
                        String.valueOf(quantity)
                );
            } catch (Exception e) {

            }
        }

        // Hands the edited list back to the product and recomputes its extra note from all
        // variants, so the note follows every step.
        menuSection.setProductVariants(items);
        order.setProductVariantsModel(menuSection);
        order.setExtraNote(String.valueOf(OrderUseCase.getVariantQuantity(order)));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Runs in this order: seeding, binding the view model, the panel click listener, the
     * mode-specific setup and the control listeners. In single-choice mode selectDefault runs on
     * every bind, so the extra note is reset to "1" each time a row is shown. Otherwise a hidden
     * variant gets its stored count shown through applyItemQuantity.
     */
    @Override
    public void onBindViewHolder(@NonNull final CustomisationViewHolder holder, final int position) {
        // A selected variant that has a stored quantity is overwritten with the starting quantity
        // the first time it is bound after being selected.
        if (hasQuantity && items.get(position).isHidden() && items.get(position).getQuantity() != null
                && seededPositions.add(position)) {
            // For example, toggleSelection stores 1 and removes the position from seededPositions.
            // The rebind it triggers then replaces that 1 with defaultQuantity, say 3 when the
            // note held "3".
            items.get(position).setQuantity(NumberConverter.INSTANCE.safeParseInt(defaultQuantity));
            holder.bindItem(items.get(position), position);
        } else {
            holder.bindItem(items.get(position), position);
        }

        if (holder.rowBinding != null) {
            holder.rowBinding.leftPanel.setOnClickListener(view -> onRowClick(position, view));
        } else {
            holder.gridBinding.contentLayout.setOnClickListener(view -> onItemClick(position, view));
        }

        if (isSingleChoice) {
            selectDefault(holder, position);
        } else {
            if (hasQuantity && items.get(position).isHidden()) {
                applyItemQuantity(holder, position);
            }
        }
        attachListeners(holder, position);
    }


    /**
     * Every row uses the same layout, picked by the product's getSelected() flag; viewType is not
     * consulted. The new binding is also kept in the adapter's field.
     */
    @NonNull
    @Override
    public CustomisationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (order.getSelected()) {
            rowBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.combo_product_varient_item_layout, parent, false);
            return new CustomisationViewHolder(rowBinding);
        } else {
            gridBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.product_varient_item_layout, parent, false);
            return new CustomisationViewHolder(gridBinding);
        }
    }
}
