/*
 * Holds typed references to the views of a location search screen and the LocationSearchViewModel
 * bound to it: the input row with its icons, three lists, three progress bars and several text
 * labels. A subclass passes all of them to the constructor, which stores each one, and implements
 * setViewModel to write the model into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.location5.LocationSearchViewModel;
import com.tt.order.core.utils.uiwidget.RPEditText;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class SearchBarBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundView;
    @NonNull
    public final ConstraintLayout searchContainer;
    /**
     * searchInput is the only RPEditText here; every other text view in this binding is an
     * RPTextView.
     */
    @NonNull
    public final RPEditText searchInput;
    @NonNull
    public final RPTextView loginButton;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView micIcon;
    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final ConstraintLayout addAddressView;
    @NonNull
    public final ConstraintLayout addAddressButton;
    /**
     * Three ProgressBars are kept apart, loadingBar, pageLoadingBar and searchProgress, each a
     * separate view that can be shown or hidden on its own.
     */
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ProgressBar pageLoadingBar;
    /**
     * Three RecyclerViews are held, savedAddressList, recentLocationList and predictionList; none
     * has an adapter set in this class.
     */
    @NonNull
    public final RecyclerView savedAddressList;
    @NonNull
    public final RecyclerView recentLocationList;
    @NonNull
    public final ProgressBar searchProgress;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final RecyclerView predictionList;

    @NonNull
    public final RPTextView currentLocationText;
    @NonNull
    public final RPTextView resultTitle;
    @NonNull
    public final RPTextView resultSubtitle;
    @NonNull
    public final RPTextView noResultsText;
    @NonNull
    public final RPTextView savedTitle;
    @NonNull
    public final RPTextView savedSubtitle;
    @NonNull
    public final RPTextView hintText;
    @NonNull
    public final RPTextView helpText;

    /**
     * This class never assigns it, so it holds null until a subclass does.
     */
    @Bindable
    protected LocationSearchViewModel viewModel;

    /**
     * Parameters follow field order exactly. Nine are RPTextView and six are ImageView, so a
     * swapped pair of the same type still compiles and silently binds the wrong view.
     */
    protected SearchBarBinding(Object obj, View view, int i,
                               View backgroundView,
                               ConstraintLayout searchContainer,
                               RPEditText searchInput,
                               RPTextView loginButton,
                               View separator,
                               ImageView searchIcon,
                               ImageView clearIcon,
                               ImageView backButton,
                               ImageView micIcon,
                               ImageView filterIcon,
                               ConstraintLayout addAddressView,
                               ConstraintLayout addAddressButton,
                               ProgressBar loadingBar,
                               ProgressBar pageLoadingBar,
                               RecyclerView savedAddressList,
                               RecyclerView recentLocationList,
                               ProgressBar searchProgress,
                               ImageView emptyIcon,
                               RecyclerView predictionList,
                               RPTextView currentLocationText,
                               RPTextView resultTitle,
                               RPTextView resultSubtitle,
                               RPTextView noResultsText,
                               RPTextView savedTitle,
                               RPTextView savedSubtitle,
                               RPTextView hintText,
                               RPTextView helpText) {
        // The view fields are final, so every one must be assigned here; adding a view means
        // adding a field, a parameter and an assignment together.
        super(obj, view, i);

        this.backgroundView = backgroundView;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.loginButton = loginButton;

        this.separator = separator;

        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.backButton = backButton;
        this.micIcon = micIcon;
        this.filterIcon = filterIcon;

        this.addAddressView = addAddressView;
        this.addAddressButton = addAddressButton;
        this.loadingBar = loadingBar;
        this.pageLoadingBar = pageLoadingBar;
        this.savedAddressList = savedAddressList;
        this.recentLocationList = recentLocationList;
        this.searchProgress = searchProgress;
        this.emptyIcon = emptyIcon;
        this.predictionList = predictionList;

        this.currentLocationText = currentLocationText;
        this.resultTitle = resultTitle;
        this.resultSubtitle = resultSubtitle;
        this.noResultsText = noResultsText;
        this.savedTitle = savedTitle;
        this.savedSubtitle = savedSubtitle;
        this.hintText = hintText;
        this.helpText = helpText;
    }

    /**
     * Callers may pass null; the abstract declaration leaves how the model reaches the views to
     * the subclass.
     */
    public abstract void setViewModel(@Nullable LocationSearchViewModel viewModel);

}
