/*
 * Renders one add-on group inside the customise dialog as a titled, collapsible list of options.
 * The constructor fixes a vertical layout for the options list; each bindGroup labels the group
 * with the product's currency, updates the header view model and installs a fresh option adapter,
 * given the product, the group, the dialog and the variant selection. Tapping the title collapses
 * or expands the options.
 */
package app.menu.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.order.menu.presentation.view.others.MenuCustomizeDialog;
import com.tt.order.order.menu.data.model.AddonGroup;
import com.tt.order.order.menu.data.model.AddonSelection;
import com.tt.order.order.menu.data.model.MenuProduct;

import app.databinding.ItemPanelBinding2;

import app.location5.ItemNameViewModel;

import menuview.CustomiseAddonAdapter;

import app.context.OrderApplication;

public class ProductGroupViewHolder extends RecyclerView.ViewHolder {
    ItemPanelBinding2 binding;
    Context context;
    LinearLayoutManager layoutManager;
    MenuCustomizeDialog customizeDialog;
    CustomiseAddonAdapter optionAdapter;
    MenuProduct productModel;
    ItemNameViewModel addonAdapter;
    AddonGroup selectedItem;

    public ProductGroupViewHolder(@NonNull Context context, ItemPanelBinding2 customizeBinding, MenuProduct productModel, MenuCustomizeDialog customizeDialog2) {
        super(customizeBinding.getRoot());
        this.binding = customizeBinding;
        this.context = context;
        this.productModel = productModel;
        this.customizeDialog = customizeDialog2;
        // Declares that the list's own size does not change with its adapter contents, so
        // RecyclerView can skip re-measuring itself when items change.
        binding.addonRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(OrderApplication.getAppContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.addonRecyclerView.setLayoutManager(layoutManager);
    }

    public void bindGroup(int position, AddonSelection customiseGroupData) {
        selectedItem = customiseGroupData.getCustomizeAddon();
        // Reads the first variant's currency code, so the product must have at least one variant;
        // the value is written into the group's summary on every bind.
        customiseGroupData.getCustomizeAddon().setSummary(productModel.getProductVariantsModel().getProductVariants().get(0).getCurrencyCode());
        // addonAdapter is assigned only on the first bind; recycled binds update the bound view
        // model in place.
        if (binding.getItem() == null) {
            addonAdapter = new ItemNameViewModel(customiseGroupData.getCustomizeAddon(), customiseGroupData.getVariantSelection());
            binding.setItem(addonAdapter);
        } else {
            binding.getItem().update(customiseGroupData.getCustomizeAddon(), customiseGroupData.getVariantSelection());
        }

        optionAdapter = new CustomiseAddonAdapter(context, productModel,
                customiseGroupData.getCustomizeAddon().getAddons(), customiseGroupData.getCustomizeAddon(), customizeDialog, customiseGroupData.getVariantSelection());
        binding.addonRecyclerView.setAdapter(optionAdapter);

        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility is not reset in bindGroup, so a recycled holder keeps the previous
                // group's collapsed or expanded state; the icon turns 180 degrees when collapsed
                // and back to 0 when expanded.
                if (binding.addonRecyclerView.getVisibility() == View.VISIBLE) {
                    binding.addonRecyclerView.setVisibility(View.GONE);
                    binding.iconView.setRotation(180);
                } else {
                    binding.addonRecyclerView.setVisibility(View.VISIBLE);
                    binding.iconView.setRotation(0);
                }

            }
        });

    }
}
