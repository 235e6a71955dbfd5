/*
 * Turns a VariantGroup's variant name into an observable description string. The constructor and
 * update both store the group and then recompute descriptionText, so anything bound to that field
 * sees each change.
 */
package app.location5;

import androidx.databinding.ObservableField;

import com.tt.order.order.menu.data.model.VariantGroup;

import java.util.Observable;

public class ItemDescriptionViewModel extends Observable {
    private ObservableField<String> descriptionText = new ObservableField<>();
    VariantGroup item;

    public ItemDescriptionViewModel(VariantGroup item) {
        this.item = item;
        updateDescription();
    }

    private void updateDescription() {
        // A null or empty variant name gives an empty string, so the bound text is never null and
        // never keeps a previous group's name.
        if (item.getVariantName() != null && !item.getVariantName().isEmpty()) {
            setDescriptionText(item.getVariantName());
        } else {
            setDescriptionText("");
        }
    }

    public ObservableField<String> getDescriptionText() {
        return descriptionText;
    }

    public void update(VariantGroup item) {
        this.item = item;
        updateDescription();
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText.set(descriptionText);
    }
}
