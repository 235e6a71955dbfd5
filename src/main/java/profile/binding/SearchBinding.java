/*
 * Holds typed references to the views of a search screen together with a bindable
 * SendOtpViewModel. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding and stores each view. The view model can only be set through the abstract
 * setViewModel, which a subclass implements, and is read back through getViewModel.
 */
package profile.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.SendOtpViewModel;

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ProgressBar progressIndicator;
    @NonNull
    public final TextView emptyText;
    /**
     * A nested binding of type ThreeImageBinding rather than a single view, so its views are
     * reached through it.
     */
    @NonNull
    public final ThreeImageBinding toolbar;
    @NonNull
    public final TextView infoText1;
    @NonNull
    public final TextView infoText2;
    @NonNull
    public final TextView infoText3;
    @Bindable
    protected SendOtpViewModel viewModel;

    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText searchInput, ConstraintLayout container, ProgressBar progressIndicator
            , TextView emptyText, ThreeImageBinding toolbar, TextView infoText1
            , TextView infoText2, TextView infoText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.container = container;
        this.progressIndicator = progressIndicator;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
    }

    public abstract void setViewModel(@Nullable SendOtpViewModel viewModel);

  /**
   * Returns whatever is in viewModel, which is null until something assigns it.
   */
  @Nullable
  public SendOtpViewModel getViewModel() {
    return viewModel;
  }
}
