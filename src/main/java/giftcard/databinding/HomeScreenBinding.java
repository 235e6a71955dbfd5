/*
 * Declares the abstract base binding for a layout: it stores final references to the layout's
 * views, guidelines and one nested binding, plus two bindable model fields, and leaves the data
 * logic to a subclass. A concrete subclass passes the views it collects into the protected
 * constructor, which assigns them one to one. The subclass also implements the two setters for the
 * model fields. Callers reach views through the public fields and supply models through the
 * setters.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.giftcard.GiftCardOutput;
import app.giftcard.viewmodel.GiftCardAddViewModel;

public abstract class HomeScreenBinding extends ViewDataBinding {


    @Bindable
    protected GiftCardAddViewModel mListViewModel;
    @Bindable
    protected GiftCardOutput mHeaderModel;
    /**
     * Guidelines are ConstraintLayout helpers that position other views and are not drawn
     * themselves.
     */
    @NonNull
    public final Guideline guidelineStart;
    /**
     * Binding object for an included layout rather than a plain view, so the included layout's own
     * views are reached through its fields.
     */
    @NonNull
    public final CardLayoutBinding includedLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final ProgressBar loadingSpinner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView suggestionList;
    @NonNull
    public final ScrollView contentScroll;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final EditText secondSearchInput;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View dividerView;
    protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineStart, CardLayoutBinding includedLayout, androidx.constraintlayout.widget.ConstraintLayout rootLayout, EditText searchInput, ImageView searchIcon, androidx.cardview.widget.CardView cardContainer, Guideline guidelineMiddle, Guideline guidelineEnd, ImageView closeIcon, ImageView backIcon, ImageView filterIcon, ImageView menuIcon, ProgressBar loadingSpinner, androidx.recyclerview.widget.RecyclerView resultList, androidx.recyclerview.widget.RecyclerView suggestionList, ScrollView contentScroll, ShimmerFrameLayout shimmerLayout, TextView titleText, TextView subtitleText, TextView captionText, EditText secondSearchInput, TextView labelText, TextView valueText, TextView priceText, TextView discountText, TextView footerText, TextView hintText, TextView errorText, TextView actionText, TextView linkText, TextView badgeText, TextView timeText, TextView dateText, TextView countText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.includedLayout = includedLayout;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.cardContainer = cardContainer;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.filterIcon = filterIcon;
        this.menuIcon = menuIcon;
        this.loadingSpinner = loadingSpinner;
        this.resultList = resultList;
        this.suggestionList = suggestionList;
        this.contentScroll = contentScroll;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.secondSearchInput = secondSearchInput;
        this.labelText = labelText;
        this.valueText = valueText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.actionText = actionText;
        this.linkText = linkText;
        this.badgeText = badgeText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.countText = countText;
        this.dividerView = dividerView;
    }
    /**
     * Both setters are abstract, so how a model is stored and when the views refresh is left to
     * the concrete subclass; each accepts null.
     */
    public abstract void setListViewModel(@Nullable GiftCardAddViewModel ListViewModel);
    public abstract void setHeaderModel(@Nullable GiftCardOutput HeaderModel);
}
