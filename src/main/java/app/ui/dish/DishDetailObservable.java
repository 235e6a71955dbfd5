package app.ui.dish;

import androidx.databinding.Bindable;
import androidx.databinding.g_2;
import androidx.databinding.i_2;

/**
 * Bindable getters hand out field references that are never assigned here, so each returns null
 * until set elsewhere.
 */
public class DishDetailObservable extends androidx.databinding.a_2 {

    private g_2<String> title;
    private g_2<String> subtitle;
    private g_2<String> description;
    private g_2<String> price;
    private g_2<String> note;
    private i_2 rating;

    @Bindable
    public g_2<String> getTitle() {
        return title;
    }

    @Bindable
    public g_2<String> getNote() {
        return note;
    }

    @Bindable
    public i_2 getRating() {
        return rating;
    }

    @Bindable
    public g_2<String> getSubtitle() {
        return subtitle;
    }

    @Bindable
    public g_2<String> getDescription() {
        return description;
    }

    @Bindable
    public g_2<String> getPrice() {
        return price;
    }
}
