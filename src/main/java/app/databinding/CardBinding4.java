package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding class for a card layout.
 * <p>
 * Provides direct references to the card root, the inner layout, the icon view and the label text.
 */
public abstract class CardBinding4 extends ViewDataBinding {

    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView pointImage;

    @NonNull
    public final TextView pointValueText;

    /**
     * Constructs a new {@code CardBinding4} instance.
     *
     * @param component      The binding component reference.
     * @param root           The root view of the layout.
     * @param localFieldCount The count of local fields.
     * @param cardRoot       The card container view.
     * @param contentLayout  The inner relative layout.
     * @param pointImage       The icon image view.
     * @param pointValueText      The label text view.
     */
    protected CardBinding4(
            final Object component,
            final View root,
            final int localFieldCount,
            final CardView cardRoot,
            final RelativeLayout contentLayout,
            final ImageView pointImage,
            final TextView pointValueText
    ) {
        // The four views are fixed at construction; this binding has no variables to set.
        super(component, root, localFieldCount);

        this.cardRoot = cardRoot;
        this.contentLayout = contentLayout;
        this.pointImage = pointImage;
        this.pointValueText = pointValueText;
    }
}
