/*
 * Lists the addons of one addon group and lets the user select them and set a quantity for each,
 * under the limits of the chosen variant. Add, increment, decrement and row taps all go through
 * toggleAddon or updateQuantity. Each change sets the addon's selected flag and its position
 * value, which holds its quantity, then copies the list into the selected group and into the
 * product's group with the same label name, and recomputes totalQuantity. The dialog implements
 * all three callback interfaces and is told about limit breaches and missing limits.
 * selectedPosition must be set before updateQuantity runs, because it reads the row from there.
 */
package menuview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics3.ShopEventLogger;
import app.databinding.CardListBinding2;
import app.location5.MenuItemViewModel;
import com.danbro.app.R;
import app.payment2.StatusResult;
import app.util.NumberConverter;

import com.tt.order.order.menu.data.model.AddonGroup;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductAddon;
import com.tt.order.order.menu.data.model.ProductVariant;
import com.tt.order.order.menu.presentation.view.others.CustomisationAddonsCallBack;
import com.tt.order.order.menu.presentation.view.others.CustomisationCallBack;
import com.tt.order.order.menu.presentation.view.others.CustomisationMaxCountCallBack;
import com.tt.order.order.menu.presentation.view.others.MenuCustomizeDialog;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class CustomiseAddonAdapter extends RecyclerView.Adapter<CustomiseAddonAdapter.AddonViewHolder>  {
    List<ProductAddon> addons;
    Context context;
    CardListBinding2 binding;
    MenuProduct product;
    /**
     * Index of the addon last acted on. increment, decrement and toggleAddon set it, and
     * updateQuantity reads it.
     */
    int selectedPosition;
    AddonGroup selectedGroup;
    CustomisationCallBack callBack;
    CustomisationMaxCountCallBack maxCountCallBack;
    private ProductVariant limits;
    CustomisationAddonsCallBack addonsCallBack;
    /**
     * One plus the quantities of all selected addons, recomputed after each change; it is 0 until
     * the first change. For example, selected addons with quantities 2 and 1 give 4. Limit checks
     * compare it with maxQuantity before the next change.
     */
    private int totalQuantity;

    public CustomiseAddonAdapter(Context context,MenuProduct product, List<ProductAddon> addons, AddonGroup selectedGroup, MenuCustomizeDialog dialog,ProductVariant limits ) {
        this.addons = addons;
        this.context = context;
        this.selectedGroup = selectedGroup;
        this.product = product;
        // The dialog is stored under all three callback types, so it must implement each of them.
        callBack = dialog;
        maxCountCallBack = dialog;
        addonsCallBack = dialog;
        this.limits = limits;
    }

    @Override
    public int getItemCount() {
        return addons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AddonViewHolder holder, int position) {

        // Free-product groups hide the right-hand panel. Visibility is set in both branches
        // because recycled rows keep the state of their last bind.
        if (selectedGroup !=null && selectedGroup.getIsFreeProduct()!=null && selectedGroup.getIsFreeProduct()) {

            // This acts on the binding of the holder being bound.
            holder.binding.rightPanel.setVisibility(View.GONE);
        }else{
            holder.binding.rightPanel.setVisibility(View.VISIBLE);
        }
            // Each bind overwrites the addon's label with the group's summary.
            addons.get(position).setLabel(selectedGroup.getSummary());

        // A null free-product flag is treated as false.
        holder.bindAddon(addons.get(position),selectedGroup.getIsFreeProduct() !=null ? selectedGroup.getIsFreeProduct() : false);
        bindClickListeners(holder,position);

            // Tapping the bottom area selects or deselects the addon through toggleAddon, under
            // the same limits.
            holder.binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleAddon(holder,position);

                }
            });
    }

    private void increment(AddonViewHolder holder,int position) {
        selectedPosition = position;
        holder.binding.headerInclude.counterLayout.setVisibility(View.VISIBLE);
        holder.binding.headerInclude.addButton.setVisibility(View.GONE);
        String quantityStr = holder.binding.headerInclude.countText.getText().toString();
        // An empty count or the literal text "null" is read as zero.
        if (quantityStr == null || quantityStr.isEmpty() || quantityStr.equalsIgnoreCase("null")){

            quantityStr = "0";
        }
        int quantity = NumberConverter.INSTANCE.safeParseInt(quantityStr);
        if (quantity < 0){
            quantity = 0;
        }
        // The pre-increment also updates quantity, so the shown text and the stored value match: a
        // count of 2 shows 3 and stores 3.
        holder.binding.headerInclude.countText.setText(String.valueOf(++quantity));
        updateQuantity(quantity);
    }


    private void decrement(AddonViewHolder holder, int position) {
        selectedPosition = position;
        String quantityStr = holder.binding.headerInclude.countText.getText().toString();
        if (quantityStr == null || quantityStr.isEmpty() || quantityStr.equalsIgnoreCase("null")){

            quantityStr = "0";
        }
        int quantity = NumberConverter.INSTANCE.safeParseInt(quantityStr);
        // For example, a count of 1 drops to 0, which hands over to toggleAddon to deselect the
        // addon instead of showing zero.
        quantity--;

        if (quantity <= 0 || quantity<0){
            toggleAddon(holder,position);
        }else {
            holder.binding.headerInclude.countText.setText(String.valueOf(quantity));
            updateQuantity(quantity);
        }
    }
    @NonNull
    @Override
    public AddonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Also kept in the field, although each holder keeps its own binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.addons_item_menu_layout,parent,false);
        return new CustomiseAddonAdapter.AddonViewHolder(binding);
    }
    private void toggleAddon(AddonViewHolder holder,int position) {
        selectedPosition = position;
        // Starting at 1 makes this the number of selections there would be after adding this
        // addon. With two already selected it is 3, which a maxSelection of 3 still allows.
        int selectionCount = 1;
        for(int i=0;i<addons.size();i++){
            if (addons.get(i).isSelected()) {
                selectionCount++;
            }
        }
        // Without limits, the selection is left as it is; a null maxSelection sets no selection
        // limit.
        if(limits !=null) {
            if (addons.get(position).isSelected()) {


                addons.get(position).setSelected(false);
                addons.get(position).setPosition(0);
            } else {


                // A new selection needs a non-null maxQuantity. A maxQuantity of 0, and a
                // maxSelection of null or 0, mean no limit. When the check fails, the dialog is
                // told the maxSelection, or nothing if that is null.
                if (limits != null && limits.maxQuantity !=null && (limits.maxQuantity == 0 || totalQuantity <= limits.maxQuantity) && (limits.maxSelection == null || limits.maxSelection == 0 || selectionCount <= limits.maxSelection)) {
                    if (addons.get(position).getSkuCode() != null) {

                        // An addon without a sku code gets position 1 but is not marked selected,
                        // so it is left out of totalQuantity.
                        addons.get(position).setSelected(true);
                    }
                    addons.get(position).setPosition(1);

                    // Any analytics failure is discarded, so the selection still takes effect.
                    try {
                        ShopEventLogger.trackProductQuantity(context, "Customise_Addon", String.valueOf(product.getProductId()), String.valueOf(1));
                    } catch (Exception ex) {
                    }

                } else {
                    if (maxCountCallBack != null) {
                        if (limits != null && limits.maxSelection != null) {
                            maxCountCallBack.onMaxCountReached(limits.maxSelection);
                        }
                    }
                }
            }
        }
        // With no limits the list is left unchanged, and the dialog is asked for addons instead.
        if(limits == null){
            addonsCallBack.onAddonsRequested();
        }else {
            selectedGroup.setAddons(addons);
            if (product != null && product.getAddon().getCustomizeAddons() != null) {
                // Copying the list into the product's own group keeps the product's addon data in
                // step with what the dialog shows.
                for (AddonGroup addonGroup : product.getAddon().getCustomizeAddons()) {
                    // Groups are matched by label name, ignoring case. A group in the product with
                    // a null label name is skipped.
                    if (selectedGroup != null && selectedGroup.getLabelName() != null && addonGroup.getLabelName() != null && addonGroup.getLabelName().equalsIgnoreCase(selectedGroup.getLabelName())) {

                        addonGroup.setAddons(selectedGroup.getAddons());

                    }
                }
            }
            totalQuantity = 1;

            for (int i = 0; i < addons.size(); i++) {
                if (addons.get(i).isSelected())
                    totalQuantity = totalQuantity + addons.get(i).getPosition();
            }


            // Only this row is rebound, which passes the changed addon to its view model.
            notifyItemChanged(position);
        }
    }
    private void bindClickListeners(AddonViewHolder holder,int position){
        holder.binding.headerInclude.decrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               decrement(holder,position);
            }
        });
        holder.binding.headerInclude.incrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increment needs limits with a non-null maxQuantity; without them the tap does
                // nothing. The check uses totalQuantity from before this tap, so with a
                // maxQuantity of 3 and a total of 3, one more increment is still allowed.
                if (limits != null && limits.maxQuantity !=null) {

                    if (limits.maxQuantity == 0 || totalQuantity <= limits.maxQuantity) {
                        increment(holder, position);
                    } else {
                        if (maxCountCallBack != null && limits != null) {
                            maxCountCallBack.onMaxCountReached(limits.maxQuantity);
                        }
                    }
                }
            }
        });
        holder.binding.headerInclude.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (limits != null && limits.maxQuantity !=null) {

                    if (limits.maxQuantity == 0 || totalQuantity <= limits.maxQuantity) {
                        toggleAddon(holder, position);
                    } else {
                        if (maxCountCallBack != null && limits != null) {
                            maxCountCallBack.onMaxCountReached(limits.maxQuantity);
                        }
                    }
                }
                // With no limits, the add button asks the dialog for addons instead of toggling.
                if(limits == null){
                    addonsCallBack.onAddonsRequested();
                }
            }
        });
        holder.binding.headerInclude.countText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void updateQuantity(int quantity) {

        // A positive quantity marks the addon selected with that quantity. Zero or less deselects
        // it and stores that value.
        if (quantity > 0) {

            addons.get(selectedPosition).setSelected(true);

            addons.get(selectedPosition).setPosition(quantity);
            try {
                ShopEventLogger.trackProductQuantity(context,"Customise_Addon",String.valueOf(product.getProductId()),String.valueOf(quantity));
            }catch(Exception ex){
            }
        }
        else {

            addons.get(selectedPosition).setSelected(false);
            addons.get(selectedPosition).setPosition(quantity);
            try {
                ShopEventLogger.trackProductQuantity(context,"Customise_Addon",String.valueOf(product.getProductId()),String.valueOf(quantity));
            }catch(Exception ex){
            }
        }
        // Same copy into the selected group and the product's matching group as in toggleAddon, so
        // both paths leave the product data in the same state.
        selectedGroup.setAddons(addons);
        if(product !=null && product.getAddon().getCustomizeAddons() !=null) {
            for (AddonGroup addonGroup : product.getAddon().getCustomizeAddons()) {
                if (selectedGroup != null && selectedGroup.getLabelName() !=null && addonGroup.getLabelName() != null && addonGroup.getLabelName().equalsIgnoreCase(selectedGroup.getLabelName())) {

                    addonGroup.setAddons(selectedGroup.getAddons());

                }
            }
        }
        // Recomputed as in toggleAddon: one plus the quantities of the selected addons.
        totalQuantity = 1;

        for (int i=0;i<addons.size();i++) {
            if (addons.get(i).isSelected())
                totalQuantity = totalQuantity+addons.get(i).getPosition();
        }
    }
    public class AddonViewHolder extends RecyclerView.ViewHolder implements Observer{
        CardListBinding2 binding;

        public AddonViewHolder(@NonNull CardListBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The view model is created once per binding, and the holder registers as its observer.
         * Later binds reuse it and pass in only the new addon and the free-product flag.
         */
        void bindAddon(ProductAddon addon,boolean isFreeProduct) {

            if (binding.getSummary()==null) {
                MenuItemViewModel viewModel = new MenuItemViewModel(addon);
                viewModel.addObserver(this);
                binding.setSummary(viewModel);
            }else{
                binding.getSummary().update(addon,isFreeProduct);
            }
        }

        @Override
        public void update(Observable observable, Object data) {
            // The data is cast before the observable is checked, so anything other than a
            // StatusResult or null throws here.
            StatusResult result = (StatusResult)data;
            if (observable instanceof MenuItemViewModel){

                if(result!=null) {
                    // Button events need no handling here
                    switch (result.getStatus()) {
                        case REMOVE_BUTTON_CLICK:
                            break;
                        case ADD_BUTTON_CLICK:
                            break;
                    }
                }

            }

        }
    }
}
