/*
 * Holds non-null references to a row layout's root, image and title text, stored exactly as passed
 * by a subclass that resolves them from the inflated tree.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ImageRowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final TextView titleText;
    /**
     * In the subclass, the rootLayout argument is the layout root itself.
     */
    protected ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView imageView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
