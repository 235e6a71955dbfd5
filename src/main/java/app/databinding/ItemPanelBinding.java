/*
 * Holds typed references to the views of a panel layout, together with an OrderDetailViewModel
 * marked @Bindable. A subclass looks the views up and passes them to the constructor, which only
 * stores them. The item field is protected and has no accessor in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di3.OrderDetailViewModel;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ItemPanelBinding extends ViewDataBinding {

    /**
     * All view fields are final and assigned once in the constructor, so the set of views is fixed
     * for the binding's lifetime.
     */
    @NonNull
    public final CardView detailCard;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ConstraintLayout priceLayout;

    /**
     * itemList is the panel's only RecyclerView; nothing in this class sets an adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final RPTextView subtitleText;
    @NonNull
    public final RPTextView priceText;
    @NonNull
    public final RPTextView discountText;
    @NonNull
    public final RPTextView ratingText;

    @NonNull
    public final ConstraintLayout badgeLayout;

    @NonNull
    public final RPTextView labelText;
    @NonNull
    public final RPTextView valueText;
    @NonNull
    public final RPTextView timeText;
    @NonNull
    public final RPTextView distanceText;
    @NonNull
    public final RPTextView noteText;

    @Bindable
    protected OrderDetailViewModel item;

    /**
     * Parameter order does not follow field order: titleText comes first and detailCard fourth, so
     * a subclass must pass views in exactly this sequence. Where several parameters share a type,
     * such as the ten RPTextView ones, swapping two still compiles and binds the wrong view.
     */
    protected ItemPanelBinding(Object obj, View view, int i,
                               RPTextView titleText,
                               LinearLayout summaryLayout,
                               LinearLayout footerLayout,
                               CardView detailCard,
                               LinearLayout contentLayout,
                               ConstraintLayout mainLayout,
                               ImageView leftIcon,
                               ImageView rightIcon,
                               ImageView statusIcon,
                               ImageView arrowIcon,
                               LinearLayout actionLayout,
                               LinearLayout bottomLayout,
                               ConstraintLayout priceLayout,
                               RecyclerView itemList,
                               LinearLayout tagLayout,
                               RPTextView subtitleText,
                               RPTextView priceText,
                               RPTextView discountText,
                               RPTextView ratingText,
                               ConstraintLayout badgeLayout,
                               RPTextView labelText,
                               RPTextView valueText,
                               RPTextView timeText,
                               RPTextView distanceText,
                               RPTextView noteText) {
        // Passes the binding component, root view and observable field count to ViewDataBinding
        // before any view field is stored.
        super(obj, view, i);

        // Each assignment only copies a reference; nothing here checks for null, so the @NonNull
        // promise on these fields rests on the subclass passing real views.
        this.titleText = titleText;
        this.summaryLayout = summaryLayout;
        this.footerLayout = footerLayout;
        this.detailCard = detailCard;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;

        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;

        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.priceLayout = priceLayout;

        this.itemList = itemList;

        this.tagLayout = tagLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.ratingText = ratingText;

        this.badgeLayout = badgeLayout;

        this.labelText = labelText;
        this.valueText = valueText;
        this.timeText = timeText;
        this.distanceText = distanceText;
        this.noteText = noteText;
    }

}
