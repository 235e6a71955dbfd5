/*
 * Holds final references to a card layout's views, plus the binding of its included image-and-text
 * layout, each handed in once by a subclass constructor that has already found them in the
 * inflated view tree. The base binding receives the component, the root and the number of
 * observable slots. Storing the model and scheduling a rebind are left to the abstract
 * setViewModel, while getViewModel reads back whatever mViewModel holds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for an add-on card bound to an AddonItemViewModel. It contains an included
 * ImageTextItemBinding.
 */
public abstract class CardBinding3 extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final app.databinding.ImageTextItemBinding includedBinding;
    @NonNull
    public final android.widget.LinearLayout summaryRow;
    @NonNull
    public final android.widget.LinearLayout footerRow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.ImageView iconView;
    // variables
    @Bindable
    protected app.cake.viewmodel.AddonItemViewModel mViewModel;

    protected CardBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , app.databinding.ImageTextItemBinding includedBinding
        , android.widget.LinearLayout summaryRow
        , android.widget.LinearLayout footerRow
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView priceView
        , android.widget.ImageView iconView
    ) {
        // Java requires the base call first; it takes _localFieldCount, the number of observable
        // slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.includedBinding = includedBinding;
        this.summaryRow = summaryRow;
        this.footerRow = footerRow;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.iconView = iconView;
    }
    public abstract void setViewModel(@Nullable app.cake.viewmodel.AddonItemViewModel ViewModel);
    /**
     * Nothing in this class assigns mViewModel, so this returns null until some setter stores a
     * model.
     */
    @Nullable
    public app.cake.viewmodel.AddonItemViewModel getViewModel() {
        return mViewModel;
    }
}
