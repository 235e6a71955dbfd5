/*
 * Maps one ProductAddon onto bindable fields for a menu row. The selected state chooses which of
 * the primary and secondary views shows, and also sets the veg indicator and the row's alpha. A
 * positive position count swaps the zero-quantity view for a quantity text. The label and display
 * price fill the description and formatted price. The constructor and update both store the add-on
 * and rerun refresh, which rewrites every bound field, so a reused instance keeps nothing from the
 * previous add-on.
 */
package app.location5;

import android.view.View;

import app.util.AppUtils;

import androidx.databinding.ObservableField;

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
     * Starts INVISIBLE rather than GONE, so the indicator keeps its layout space while hidden.
     * Refresh returns it to INVISIBLE for unselected add-ons.
     */
    public androidx.databinding.ObservableInt vegVisibility = new androidx.databinding.ObservableInt(View.INVISIBLE);
    public androidx.databinding.ObservableBoolean vegChecked = new androidx.databinding.ObservableBoolean();
    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<String> price = new ObservableField<>();

    public androidx.databinding.ObservableInt zeroQuantityVisibility = new androidx.databinding.ObservableInt(View.VISIBLE);
    public androidx.databinding.ObservableInt quantityVisibility = new androidx.databinding.ObservableInt(View.GONE);
    public ObservableField<String> quantityText = new ObservableField<>();
    /**
     * Set to 0.5 for selected add-ons and to 1 otherwise, which dims rows that are already
     * selected.
     */
    public ObservableField<Float> alpha = new ObservableField<>();
    public ObservableField<String> formattedExtra = new ObservableField<>();
    private androidx.databinding.ObservableInt primaryVisibility = new androidx.databinding.ObservableInt(View.VISIBLE);
    private androidx.databinding.ObservableInt secondaryVisibility = new androidx.databinding.ObservableInt(View.GONE);
    private boolean readOnly;
    public ObservableField<String> description = new ObservableField<>();


    /**
     * {@link MenuItemViewModel} Constructor - Set data to UI component
     *
     * @param item - Menu item model
     */
    public MenuItemViewModel(ProductAddon item) {
        this.item = item;
        refresh();
    }

    /**
     * Prepare view model
     */
    private void refresh() {

        name.set(item.getAddonImagePath());
        price.set(item.getAddonName());

        // The two branches always set opposite visibilities for primary and secondary, so exactly
        // one of them is visible after refresh.
        if (item.isSelected()) {
            setPrimaryVisibility(View.GONE);
            vegVisibility.set(View.VISIBLE);
            vegChecked.set(true);
            setSecondaryVisibility(View.VISIBLE);
            alpha.set(0.50f);
        } else {
            setPrimaryVisibility(View.VISIBLE);
            vegVisibility.set(View.INVISIBLE);
            vegChecked.set(false);
            setSecondaryVisibility(View.GONE);
            alpha.set(1f);
        }

        // A position of 3 shows the quantity view with the text "3". A null, 0 or negative
        // position keeps the zero-quantity view and sets the text to "0".
        if (item != null && item.getPosition() != null && item.getPosition() > 0) {
            zeroQuantityVisibility.set(View.GONE);
            quantityVisibility.set(View.VISIBLE);
            quantityText.set("" + item.getPosition());
        } else {
            quantityVisibility.set(View.GONE);
            zeroQuantityVisibility.set(View.VISIBLE);
            quantityText.set("0");
        }

        // When label or display price is null the field is cleared, so a reused view model
        // shows no text from the previous item after update.
        description.set(item.getLabel());
        formattedExtra.set(item.getDisplayPrice() != null ? AppUtils.formatPrice2(item.getDisplayPrice()) : null);
    }

    public androidx.databinding.ObservableInt getPrimaryVisibility() {
        return primaryVisibility;
    }

    public androidx.databinding.ObservableInt getSecondaryVisibility() {
        return secondaryVisibility;
    }

    public void setPrimaryVisibility(int visibility) {
        primaryVisibility.set(visibility);
    }

    public void setSecondaryVisibility(int visibility) {
        secondaryVisibility.set(visibility);
    }


    /**
     * Replaces both the add-on and the readOnly flag before refresh recomputes the fields from the
     * new add-on.
     */
    public void update(ProductAddon item, boolean readOnly) {
        this.item = item;
        this.readOnly = readOnly;
        refresh();
    }
}
