/*
 * Holds non-null references to every named view of a scrolling form: a scroll view and card, three
 * constraint guidelines, an image, an edit field, sixteen text views, a divider and a content
 * constraint layout. A subclass resolves them from the inflated tree and passes them to the
 * constructor, which stores each one unchanged so screen code can address the views directly.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FormScrollBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    /**
     * Despite its name, the subclass fills this field from the formContentLayout slot, not from
     * the layout root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This is the one EditText among the fields; the rest are plain text views, images, layouts,
     * guidelines or a divider.
     */
    @NonNull
    public final android.widget.EditText inputText;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * The sixteen TextView fields from here down differ only by name, so the order of the
     * constructor's TextView arguments alone decides which view each one receives.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView expiryText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView buttonText;
    /**
     * Typed as a plain View, so only generic View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    /**
     * Takes 25 views in a fixed order that the subclass must match; a wrong slot among the
     * TextView arguments would still compile.
     */
    protected FormScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline startGuideline, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.EditText inputText, androidx.cardview.widget.CardView cardView, androidx.constraintlayout.widget.Guideline topGuideline, androidx.constraintlayout.widget.Guideline bottomGuideline, android.widget.ImageView imageView, android.widget.ScrollView scrollView, TextView titleText, TextView subtitleText, TextView priceText, TextView descriptionText, TextView dateText, TextView statusText, TextView amountText, TextView balanceText, TextView codeText, TextView expiryText, TextView nameText, TextView noteText, TextView actionText, TextView footerText, TextView hintText, TextView buttonText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.rootLayout = rootLayout;
        this.inputText = inputText;
        this.cardView = cardView;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.codeText = codeText;
        this.expiryText = expiryText;
        this.nameText = nameText;
        this.noteText = noteText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.buttonText = buttonText;
        this.divider = divider;
    }
}
