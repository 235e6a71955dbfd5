/*
 * Keeps typed references to one layout's views (a ConstraintLayout Guideline, three TextViews and
 * a divider View) plus the StatusItemModel bound to them. The constructor passes root and
 * localFieldCount to ViewDataBinding and assigns each final view field once. setItem is left
 * abstract for a subclass, while getItem simply returns the protected field and may yield null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import status.StatusItemModel;

public abstract class GuidelineTextBinding extends ViewDataBinding {
    // Field definitions.

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final android.widget.TextView secondText;
    // Bound data.

    @Bindable
    protected StatusItemModel item;
    // Getter/setters for bound data.

    public abstract void setItem(@Nullable StatusItemModel item);
    @Nullable
    public StatusItemModel getItem() {
        return this.item;
    }

    /**
     * The three TextView parameters share one type, so only their position (first, second, third)
     * decides which field each lands in; divider is passed last even though its field is declared
     * first.
     */
    protected GuidelineTextBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.Guideline guideline
            , android.widget.TextView firstText
            , android.widget.TextView secondText
            , android.widget.TextView thirdText
            , android.view.View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.divider = divider;
    }
}
