/*
 * Shows one customisation group of a menu product inside the customise dialog: a label with a
 * collapsible vertical list of options. The constructor stores the product, the dialog and the two
 * choice flags, and fixes the list's layout manager. bind fills the header view model from the
 * product's variants and attaches a fresh CustomisationAdapter that receives the same product,
 * dialog and flags. Tapping the label hides or shows the options and turns the icon.
 */
package app.menu.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.presentation.view.others.MenuCustomizeDialog;

import app.context.OrderApplication;
import app.databinding.FilterPanelBinding;
import app.location5.ItemDescriptionViewModel;
import menuview.CustomisationAdapter;

public class CustomizeHolder extends RecyclerView.ViewHolder {
    FilterPanelBinding binding;
    MenuProduct item;
    Context context;
    ItemDescriptionViewModel adapter;
    CustomisationAdapter customizeAdapter;
    /**
     * Both flags are passed unchanged to CustomisationAdapter on every bind.
     */
    boolean singleChoice;
    boolean hasQuantity;
    MenuCustomizeDialog dialog;
    LinearLayoutManager layoutManager;

    public CustomizeHolder(@NonNull FilterPanelBinding itemView, Context context,
                           MenuProduct itemModel,
                           MenuCustomizeDialog dialog,
                           boolean singleChoice, boolean hasQuantity) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.context = context;
        this.item = itemModel;
        this.singleChoice = singleChoice;
        this.hasQuantity = hasQuantity;
        this.dialog = dialog;

        binding.list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(OrderApplication.getAppContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
    }

    public void bind() {
        // The filter view model is created on the first bind and updated with the product's
        // variants on later binds.
        if (binding.getFilter() == null) {
            adapter = new ItemDescriptionViewModel(item.getProductVariantsModel());
            binding.setFilter(adapter);
        } else {
            binding.getFilter().update(item.getProductVariantsModel());
        }
        // A new adapter is built on each bind, always from the product given to the constructor,
        // so binding again shows the same options.
        customizeAdapter = new CustomisationAdapter(context, item, dialog, singleChoice, hasQuantity);
        binding.list.setAdapter(customizeAdapter);

        // The listener is set again on each bind, replacing the previous one. The list's
        // visibility is the collapse state, and the icon is turned 180 degrees while the list is
        // collapsed.
        binding.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.list.getVisibility() == View.VISIBLE) {
                    binding.list.setVisibility(View.GONE);
                    binding.icon.setRotation(180);
                } else {
                    binding.list.setVisibility(View.VISIBLE);
                    binding.icon.setRotation(0);
                }
            }
        });
    }
}
