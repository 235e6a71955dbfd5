/*
 * Builds a mixed list for the customisation dialog from JSON models, choosing a row type from each
 * model's type code. Header rows get a CustomizeHolder that is given the product, the dialog and
 * the header and footer flags. Group rows get a ProductGroupViewHolder that is bound with its
 * model's parsed JSON. getItemViewType, onCreateViewHolder and onBindViewHolder switch on the same
 * codes, so a new row type has to be added to all three.
 */
package menuview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilterPanelBinding;
import app.databinding.ItemPanelBinding2;
import app.menu.holder.CustomizeHolder;
import app.menu.holder.ProductGroupViewHolder;
import com.danbro.app.R;

import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.JsonModel;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.presentation.view.others.MenuCustomizeDialog;

import java.util.List;

public class CustomisationListAdapter extends RecyclerView.Adapter {
    MenuProduct product;
    List<JsonModel> items;
    MenuCustomizeDialog dialog;
    boolean showHeader;
    boolean showFooter;


    public CustomisationListAdapter(List<JsonModel> items, MenuProduct menuItem, MenuCustomizeDialog dialog, boolean showHeader, boolean showFooter) {
        this.items = items;
        this.product =  menuItem;
        this.dialog = dialog;
        this.showHeader = showHeader;
        this.showFooter = showFooter;

    }
    @Override
    public int getItemCount() {
        // The items list must not be null, because its size is read with no null fallback.
        return items.size();
    }
    @Override
    public int getItemViewType(int position) {
        int viewType;
        // 115: customisation header row, 116: product group row
        switch (items.get(position).getModelType()) {
            case 115:
                viewType = 115;
                break;
            case 116:
                viewType = 116;
                break;
            default:
                // Any other model type code becomes view type -1, which onCreateViewHolder has no
                // case for.
                viewType = -1;
                break;
        }

        return viewType;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (items.get(position).getModelType()) {
            case 115:
                CustomizeHolder productViewHolder = (CustomizeHolder) holder;
                productViewHolder.bind();
                break;
            case 116:
                ProductGroupViewHolder fragmentViewHolder = (ProductGroupViewHolder) holder;
                // The model's JSON string is parsed by OrderUseCase.parseDeliveryJson on every
                // bind, so the parse runs again each time the row is rebound.
                fragmentViewHolder.bindGroup(position,OrderUseCase.parseDeliveryJson(items.get(position).getJsondata()));
                break;
            default:
                break;
        }

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 115:
                FilterPanelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.customise_header_item,parent,false);
                ViewGroup.LayoutParams layoutParams = binding.body.getLayoutParams();
                // When the product has exactly one variant, the header body is shrunk to a height
                // of 1 pixel and its icon is removed. A null product, variants model or variant
                // list leaves the header at full size.
                if(product !=null && product.getProductVariantsModel() !=null && product.getProductVariantsModel().getProductVariants() !=null && product.getProductVariantsModel().getProductVariants().size() ==1) {

                    layoutParams.height = 1;
                    binding.body.setLayoutParams(layoutParams);

                    binding.icon.setVisibility(View.GONE);
                }


                // The header and footer flags are passed to the holder unchanged, and the holder
                // decides what they show.
                viewHolder = new CustomizeHolder(binding,parent.getContext(),product,dialog,showHeader,showFooter);
                break;
            case 116:
                ItemPanelBinding2 groupBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_group_item,parent,false);
                viewHolder = new ProductGroupViewHolder(parent.getContext(),groupBinding,product,dialog);
                break;

        }
        return viewHolder;



    }

}
