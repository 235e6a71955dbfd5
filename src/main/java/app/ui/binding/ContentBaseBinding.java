/*
 * Holds seven views of a row as public final fields: four TextViews, an ImageView and two plain
 * Views named divider and separator. A subclass passes them in from its mapped view array, and the
 * local field count goes straight to ViewDataBinding. No binding logic lives here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {


    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView caption;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;

    /**
     * Arguments are stored as given, and the casts happen in the subclass before this call, so the
     * subclass must pass each view in this parameter order.
     */
    protected ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView subtitleText, View divider, ImageView iconImage,
                                 TextView caption, View separator, TextView priceText, TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.caption = caption;
        this.separator = separator;
        this.priceText = priceText;
        this.countText = countText;
    }
}
