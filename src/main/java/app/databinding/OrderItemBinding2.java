/*
 * Abstract binding for a cart item row. It keeps final references to its views, the binding of one
 * included badge layout, and a bindable CartItemViewModel with a getter here and a setter left to
 * subclasses. The constructor copies each view argument into its field. From the included badge
 * binding it also derives addButton and quantityControl, so the badge and its count view can be
 * reached under those names. Apart from that derivation, nothing is computed; the class only holds
 * references for the subclass to update.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.location5.CartItemViewModel;

/**
 * Binding bound to a {@link CartItemViewModel}.
 */
public abstract class OrderItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final LinearLayout rowThree;

    @NonNull
    public final LinearLayout rowFour;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final CardView cardView;

    /**
     * This is the child binding of the included layout, not a view, and both fields below are
     * taken from it.
     */
    @NonNull
    public final BadgeBinding includedBinding;
    /** CartItemViewModel reads the included add control as addButton (its text) and quantityControl. */
    public final View addButton;
    public final BadgeBinding quantityControl;

    @NonNull
    public final LinearLayout summaryRow;

    @NonNull
    public final RPTextView titleText;

    @NonNull
    public final RPTextView subtitleText;

    @NonNull
    public final RPTextView priceText;

    @NonNull
    public final RPTextView totalText;

    @NonNull
    public final RPTextView taxText;

    @NonNull
    public final ImageView flagIcon;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final RPTextView footerText;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final RPTextView labelText;

    @NonNull
    public final RPTextView valueText;

    @NonNull
    public final RPTextView extraText;

    @NonNull
    public final RPTextView hintText;

    @NonNull
    public final RPTextView remarkText;

    @NonNull
    public final RPTextView statusText;

    // -------------------------------------------------------------------------
    // Data binding field (dynamic)
    // -------------------------------------------------------------------------

    /** ViewModel for this binding. */
    @Bindable
    protected CartItemViewModel viewModel;

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    /**
     * Constructs the binding with all view references.
     */
    protected OrderItemBinding2(
            final Object component,
            final View root,
            final int localFieldCount,
            final ImageView iconLeft,
            final ImageView iconRight,
            final LinearLayout rowOne,
            final LinearLayout rowTwo,
            final LinearLayout rowThree,
            final LinearLayout rowFour,
            final ImageView badgeIcon,
            final CardView cardView,
            final BadgeBinding includedBinding,
            final LinearLayout summaryRow,
            final RPTextView titleText,
            final RPTextView subtitleText,
            final RPTextView priceText,
            final RPTextView totalText,
            final RPTextView taxText,
            final ImageView flagIcon,
            final LinearLayout actionRow,
            final ImageView arrowIcon,
            final RPTextView footerText,
            final ConstraintLayout containerLayout,
            final RPTextView labelText,
            final RPTextView valueText,
            final RPTextView extraText,
            final RPTextView hintText,
            final RPTextView remarkText,
            final RPTextView statusText
    ) {
        // Stores the component and root, and sizes the base class's table of observed fields from
        // the count; the view fields are assigned only after this returns.
        super(component, root, localFieldCount);
        // Assignments follow the parameter list. Twelve RPTextViews, six LinearLayouts and five
        // ImageViews share types, so a subclass that swaps two arguments of one type compiles and
        // silently binds the wrong views.
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.badgeIcon = badgeIcon;
        this.cardView = cardView;
        this.includedBinding = includedBinding;
        // Reads countText from the included binding during construction, so includedBinding has to
        // be non-null here or the constructor throws NullPointerException. addButton keeps the
        // reference read at this moment.
        this.addButton = includedBinding.countText;
        this.quantityControl = includedBinding;
        this.summaryRow = summaryRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.flagIcon = flagIcon;
        this.actionRow = actionRow;
        this.arrowIcon = arrowIcon;
        this.footerText = footerText;
        this.containerLayout = containerLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.hintText = hintText;
        this.remarkText = remarkText;
        this.statusText = statusText;
    }

    // -------------------------------------------------------------------------
    // Accessors & Mutators
    // -------------------------------------------------------------------------

    /**
     * Sets the {@link CartItemViewModel} used to bind this view.
     *
     * @param viewModel the ViewModel instance.
     */
    public abstract void setViewModel(@Nullable CartItemViewModel viewModel);

    /** @return the current {@link CartItemViewModel}. */
    @Nullable
    public CartItemViewModel getViewModel() {
        // Returns the field as held. This class never writes it, so it is null unless a subclass's
        // setViewModel stores a model.
        return viewModel;
    }
}
