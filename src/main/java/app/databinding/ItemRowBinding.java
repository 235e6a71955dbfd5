/*
 * Abstract base for a row binding with six views and a bindable MenuItemViewModel; a subclass
 * passes the views and implements setItemModel. Five more fields are second names for the same
 * view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location5.MenuItemViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ItemRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ImageView imageView;

    @Bindable
    protected MenuItemViewModel itemModel;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final RPTextView rightText;

    @NonNull
    public final RPTextView leftText;
    /** The add control under the names CustomiseAddonAdapter reads. */
    public final LinearLayout counterLayout;
    public final RPTextView addButton;
    public final RPTextView countText;
    public final ImageView decrementButton;
    public final ImageView incrementButton;

    /**
     * Parameter order (actionIcon, leftPanel, leftText, rightPanel, rightText, imageView) differs
     * from the field order, and callers pass views by position.
     */
    protected ItemRowBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView actionIcon
        , LinearLayout leftPanel
        , RPTextView leftText
        , LinearLayout rightPanel
        , RPTextView rightText
        , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.leftPanel = leftPanel;
        this.leftText = leftText;
        this.rightPanel = rightPanel;
        this.rightText = rightText;
        this.actionIcon = actionIcon;
        // Each alias is an existing field's view: counterLayout is leftPanel, addButton is
        // rightText, countText is leftText, decrementButton is imageView and incrementButton is
        // actionIcon. A listener or text set through either name lands on the same view.
        this.counterLayout = leftPanel;
        this.addButton = rightText;
        this.countText = leftText;
        this.decrementButton = imageView;
        this.incrementButton = actionIcon;
    }

    public abstract void setItemModel(@Nullable MenuItemViewModel itemModel);

}
