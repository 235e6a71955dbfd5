/*
 * Holds the views of a card layout that shows a GiftCardOutput item. The constructor receives each
 * view already looked up from the inflated layout, along with the binding of an included template
 * layout, and stores them in public final fields that callers read directly. The bound item is
 * kept in mViewModel and changes only through the abstract setViewModel. CardItemBindingImpl
 * implements setViewModel and writes the item's values into these views.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.giftcard.GiftCardOutput;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final CardLayoutBinding templateBinding;

    /**
     * The bound item. It stays null until setViewModel is called and may be set back to null, in
     * which case the views are given null text.
     */
    @Nullable
    @Bindable
    protected GiftCardOutput mViewModel;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider;

    @NonNull
    public final CardView cardView;

    /**
     * _localFieldCount is the number of observed slots the base class reserves. The implementation
     * passes 1, and that slot holds the included template binding.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, Guideline guideline, TextView titleText,
                              TextView subtitleText, TextView detailText, TextView actionText, TextView footerText, View divider,
                              CardLayoutBinding templateBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.guideline = guideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.divider = divider;
        this.templateBinding = templateBinding;
    }

    public abstract void setViewModel(@Nullable GiftCardOutput viewModel);
}
