/*
 * Holds an image view and four text views of one layout, plus a bindable TextViewModel slot, which
 * subclasses fill and bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSimpleBinding extends ViewDataBinding {
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView hintText;
    @Bindable
    protected app.viewmodel4.TextViewModel viewModel;


    /**
     * Arguments map by position, not by name: icon to iconImage, text to labelText, text0 to
     * captionText, text1 to hintText and text2 to footerText. viewModel is left null here.
     */
    protected BaseSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, android.widget.TextView text, android.widget.TextView text0, android.widget.TextView text1
        , android.widget.TextView text2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = text0;
        this.iconImage = icon;
        this.footerText = text2;
        this.labelText = text;
        this.hintText = text1;

    }

}
