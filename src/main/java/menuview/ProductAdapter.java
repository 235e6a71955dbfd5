/*
 * Shows menu products either as list rows or as grid cells, each backed by a CartItemViewModel,
 * and opens a product detail fragment when a list row is tapped. setProducts replaces the data and
 * the layout flag together. getItemViewType turns the flag into view type 0 or 1,
 * onCreateViewHolder inflates the matching layout, and the holder binds through whichever of its
 * two bindings was set. The product list starts empty, so nothing shows until setProducts is
 * called.
 */
package menuview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics3.ShopEventLogger;
import app.context.OrderApplication;
import app.databinding.OrderItemBinding2;
import app.databinding.ProfileDetailBinding;
import app.home.menu.MenuProductFragment;
import app.location5.CartItemViewModel;
import com.danbro.app.R;
import app.store.StoreInfo;

import com.tt.order.order.menu.data.model.MenuProduct;

import java.util.Collections;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    OrderItemBinding2 binding;
    ProfileDetailBinding gridBinding;
    StoreInfo storeData;
    List<MenuProduct> products = Collections.emptyList();
    Fragment fragment;
    boolean useGridLayout = false;
    Context context;
    ConstraintLayout container;

    public ProductAdapter(Context context, StoreInfo storeData, Fragment fragment, ConstraintLayout container) {

        this.context = context;
        this.storeData = storeData;
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        holder.bindProduct(products.get(position),storeData);
        View image = holder.itemView.findViewById(R.id.menuImage);
        // Each image gets a transition name built from its position, for example "3_menu_image"
        // for position 3, so names are unique within the list.
        ViewCompat.setTransitionName(image, String.valueOf(position) + "_menu_image");
        holder.itemView.setOnClickListener(v->onItemClick(holder,position,v));
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.delivery_recommended_item_layout,parent,false);
            return new ProductViewHolder(binding);
        }else{
            gridBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cross_sell_recommended_item_layout,parent,false);
            return new ProductViewHolder(gridBinding);

        }
    }

    private void onItemClick(ProductViewHolder holder, int position, View v) {

        // Grid cells ignore taps here; only list rows open the detail screen.
        if (!useGridLayout) {
            openProductDetail(holder, v,position, products.get(position));
        }

    }

    void openProductDetail(ProductViewHolder holder,View view,int position, MenuProduct model) {
        try {
            // A failure in analytics logging is discarded, so the detail screen still opens.
            ShopEventLogger.trackProductForCustomer(OrderApplication.getAppContext(), "Menu_Product", String.valueOf(model.getProductId()));
        }catch(Exception ex){
        }
        MenuProductFragment detail = new MenuProductFragment();
        Bundle b = new Bundle();
        // The detail fragment receives the store and product under the keys "store_data" and
        // "product_data". The row's view context must be an AppCompatActivity. Its fragment
        // manager adds the detail to fragmentContainer and onto the back stack, so Back removes it
        // again.
        b.putParcelable("store_data",storeData);
        b.putParcelable("product_data",model);
        detail.setArguments(b);
        ((AppCompatActivity)view.getContext()).getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.fragmentContainer, detail, MenuProductFragment.class.getSimpleName())
                .addToBackStack(null) // The name can be null
                .commit();
    }

    /**
     * The layout flag selects the view type, so holders of the other layout are not reused for
     * rows shown afterwards.
     */
    public void setProducts(List<MenuProduct> products,StoreInfo storeData, boolean useGridLayout) {

        this.products = products;
        this.storeData = storeData;
        this.useGridLayout = useGridLayout;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        return useGridLayout ? 1 : 0;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        OrderItemBinding2 binding;
        ProfileDetailBinding gridBinding;

        public ProductViewHolder(@NonNull OrderItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindProduct(MenuProduct product, StoreInfo storeData) {

            // Each holder has exactly one binding set, chosen by its constructor; a non-null list
            // binding means a list row.
            if (binding !=null) {
                // List rows set the tertiary text to "0" and grid rows set it to "-2" before
                // binding.
                product.setTertiaryText("0");

                if (binding.getViewModel() == null) {
                    // The view model is built once per binding from the fragment, container,
                    // context and layout flag. Recycled holders only receive the new product and
                    // store.
                    binding.setViewModel(new CartItemViewModel(product, storeData,fragment,binding ,container,context, useGridLayout));
                } else {


                    binding.getViewModel().updateProduct(product, storeData);

                }

            }else{
                product.setTertiaryText("-2");


                if (gridBinding.getSummary()==null) {


                    gridBinding.setSummary(new CartItemViewModel(product, storeData,fragment,gridBinding,container,context, useGridLayout));
                } else {


                    gridBinding.getSummary().updateProduct(product, storeData);

                }
            }
        }

        public ProductViewHolder(@NonNull ProfileDetailBinding binding) {
            super(binding.getRoot());
            this.gridBinding = binding;
        }
    }

}
