/*
 * Data-binding observable that offers a dish detail's title, subtitle, description, price, note
 * and rating through bindable getters.
 */
package app.ui.dish;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class DishDetailObservable extends androidx.databinding.BaseObservable {

    private ObservableField<String> title;
    private ObservableField<String> subtitle;
    private ObservableField<String> description;
    private ObservableField<String> price;
    private ObservableField<String> note;
    private ObservableInt rating;

    @Bindable
    public ObservableField<String> getTitle() {
        return title;
    }

    @Bindable
    public ObservableField<String> getNote() {
        return note;
    }

    @Bindable
    public ObservableInt getRating() {
        return rating;
    }

    @Bindable
    public ObservableField<String> getSubtitle() {
        return subtitle;
    }

    @Bindable
    public ObservableField<String> getDescription() {
        return description;
    }

    @Bindable
    public ObservableField<String> getPrice() {
        return price;
    }
}
