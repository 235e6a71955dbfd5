package app.location5;

import android.view.View;

import app.util.AppUtils;

import androidx.databinding.g_2;

import com.tt.order.order.menu.data.model.ProductAddon;

import java.util.Observable;

/**
 * Menu item Summary binding
 */
public class MenuItemViewModel extends Observable {

    /**
     * Menu item Model
     */
    ProductAddon item;

    /**
     * Starts INVISIBLE rather than GONE so the veg marker keeps its layout space while hidden.
     */
    public androidx.databinding.i_2 vegVisibility = new androidx.databinding.i_2(View.INVISIBLE);
    public androidx.databinding.f_2 vegChecked = new androidx.databinding.f_2();
    public g_2<String> name = new g_2<>();

    public g_2<String> price = new g_2<>();

    public androidx.databinding.i_2 zeroQuantityVisibility = new androidx.databinding.i_2(View.VISIBLE);
    public androidx.databinding.i_2 quantityVisibility = new androidx.databinding.i_2(View.GONE);
    public g_2<String> quantityText = new g_2<>();
    public g_2<Float> alpha = new g_2<>();
    public g_2<String> formattedExtra = new g_2<>();
    private androidx.databinding.i_2 primaryVisibility = new androidx.databinding.i_2(View.VISIBLE);
    private androidx.databinding.i_2 secondaryVisibility = new androidx.databinding.i_2(View.GONE);
    private boolean readOnly;
    public g_2<String> description = new g_2<>();


    /**
     * {@link MenuItemViewModel} Constructor - Set data to UI component
     *
     * @param item - Menu item model
     */
    public MenuItemViewModel(ProductAddon item) {
        // The item must be non-null here: refresh dereferences it before its own null check.
        this.item = item;
        refresh();
    }

    /**
     * Prepare view model
     */
    private void refresh() {

        // Note the name field takes the image path and the price field takes the addon name;
        // bindings read them under these names.
        name.h(item.getAddonImagePath());
        price.h(item.getAddonName());

        // A selected item is dimmed to half opacity and shows the secondary view instead of the
        // primary one; unselected restores full opacity.
        if (item.isSelected()) {
            setPrimaryVisibility(View.GONE);
            vegVisibility.h(View.VISIBLE);
            vegChecked.h(true);
            setSecondaryVisibility(View.VISIBLE);
            alpha.h(0.50f);
        } else {
            setPrimaryVisibility(View.VISIBLE);
            vegVisibility.h(View.INVISIBLE);
            vegChecked.h(false);
            setSecondaryVisibility(View.GONE);
            alpha.h(1f);
        }

        // The item null check here comes too late to matter, since isSelected above already
        // dereferenced it; a null or non-positive position shows the zero-quantity view with text
        // "0".
        if (item != null && item.getPosition() != null && item.getPosition() > 0) {
            zeroQuantityVisibility.h(View.GONE);
            quantityVisibility.h(View.VISIBLE);
            quantityText.h("" + item.getPosition());
        } else {
            quantityVisibility.h(View.GONE);
            zeroQuantityVisibility.h(View.VISIBLE);
            quantityText.h("0");
        }

        // When label or display price is null the previous value is kept, so a reused view model
        // can show stale text after update.
        if (item.getLabel() != null)
            description.h(item.getLabel());
        if (item.getDisplayPrice() != null)
            formattedExtra.h(AppUtils.formatPrice2(item.getDisplayPrice()));
    }

    public androidx.databinding.i_2 getPrimaryVisibility() {
        return primaryVisibility;
    }

    public androidx.databinding.i_2 getSecondaryVisibility() {
        return secondaryVisibility;
    }

    public void setPrimaryVisibility(int visibility) {
        primaryVisibility.h(visibility);
    }

    public void setSecondaryVisibility(int visibility) {
        secondaryVisibility.h(visibility);
    }


    /**
     * readOnly is stored but refresh does not read it.
     */
    public void update(ProductAddon item, boolean readOnly) {
        this.item = item;
        this.readOnly = readOnly;
        refresh();
    }
}
