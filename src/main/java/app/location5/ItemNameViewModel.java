/*
 * Builds the heading for an add-on group from its label name and the variant's maxQuantity, and
 * exposes it as an observable display name. The constructor and update both set the two inputs and
 * then recompute the text. The selection wording comes from string resources read through the
 * application context.
 */
package app.location5;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.danbro.app.R;
import app.context.OrderApplication;

import com.tt.order.order.menu.data.model.AddonGroup;
import com.tt.order.order.menu.data.model.ProductVariant;

public class ItemNameViewModel extends ViewModel {
    private ObservableField<String> displayName = new ObservableField<>();
    AddonGroup item;
    ProductVariant option;

    public ItemNameViewModel(AddonGroup item, ProductVariant option) {
        this.item = item;
        this.option = option;
        updateDisplayName();
    }

    private void updateDisplayName() {
        if (item != null && item.getLabelName() != null && !item.getLabelName().isEmpty()) {
            // The branches are tried in order. A maxQuantity of 1 always gets the single-selection
            // label: for example, label "Sauce" gives "Sauce (<selectionLabel> 1)".
            if (option != null && option.maxQuantity != null && option.maxQuantity == 1) {
                setDisplayName(item.getLabelName() + " (" + OrderApplication.getAppContext().getString(R.string.selectionLabel) + " " + option.maxQuantity + ")");
            } else if (item.getIsMandatory() != null && item.getIsMandatory() && option != null && option.maxQuantity != null && option.maxQuantity != 0) {
                setDisplayName(item.getLabelName() + " (" + OrderApplication.getAppContext().getString(R.string.selectionLabel) + " " + option.maxQuantity + ")");
            } else if (option != null && option.maxQuantity != null && option.maxQuantity > 1) {
                setDisplayName(item.getLabelName() + " (" + OrderApplication.getAppContext().getString(R.string.multiSelectionLabel) + " " + option.maxQuantity + ")");
            } else {
                setDisplayName(item.getLabelName());
            }
        } else {
            // A null group or a blank label clears the name instead of leaving the previous one.
            setDisplayName("");
        }
    }

    public ObservableField<String> getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName.set(displayName);
    }

    public void update(AddonGroup item, ProductVariant option) {
        this.item = item;
        this.option = option;
        updateDisplayName();
    }

}
