/*
 * Abstract base for a layout binding with a root ConstraintLayout, an ImageView, two RPTextViews
 * and a RecyclerView, plus two bindable String fields. A subclass passes the five views by
 * position and implements setHeaderText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class HeaderBinding3 extends ViewDataBinding {

    @NonNull
    public final RPTextView secondaryText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RPTextView primaryText;

    @NonNull
    public final RecyclerView recyclerList;

    /**
     * Neither String field is written in this class; their values come from a subclass.
     */
    @Bindable
    protected String title;

    @Bindable
    protected String subtitle;

    @NonNull
    public final ImageView iconView;

    protected HeaderBinding3(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , ImageView iconView
        , RPTextView primaryText
        , RPTextView secondaryText
        , RecyclerView recyclerList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.recyclerList = recyclerList;
    }

    /**
     * Takes one String; what it updates is decided by the implementing subclass.
     */
    public abstract void setHeaderText(@Nullable String headerText);

}
