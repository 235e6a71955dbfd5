/*
 * Holds typed references to 25 views of one layout, plus a bindable AddressViewModel slot, for
 * subclasses that locate the views and perform the binding. The views are edit fields, an
 * auto-complete field, text views, a button, containers, a progress bar and seven plain View
 * dividers. A subclass constructor passes the located views by position to the protected
 * constructor. That constructor hands the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view in a final field. Nothing here reads or writes the view
 * model; the class only declares where a subclass keeps it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPAutoCompleteTextView;
import com.tt.order.core.utils.uiwidget.RPButton;
import com.tt.order.core.utils.uiwidget.RPEditText;
import com.tt.order.core.utils.uiwidget.RPTextView;

/**
 * Abstract, so a concrete subclass must supply executeBindings and the other ViewDataBinding hooks
 * that decide how viewModel reaches these views.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final RPEditText inputAddress;
    @NonNull
    public final RPEditText inputName;
    @NonNull
    public final RPEditText inputNote;
    @NonNull
    public final RPTextView labelTitle;
    @NonNull
    public final RPAutoCompleteTextView inputAutoComplete;
    @NonNull
    public final RPEditText inputCode;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout layoutList;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final ConstraintLayout layoutFooter;
    @NonNull
    public final RPTextView textHeader;
    @NonNull
    public final RPTextView textSubheader;
    @NonNull
    public final RPTextView textHint;
    @NonNull
    public final RPButton buttonSubmit;
    @NonNull
    public final LinearLayout layoutExtra;
    @NonNull
    public final View dividerA;
    @NonNull
    public final View dividerB;
    @NonNull
    public final View dividerC;
    @NonNull
    public final View dividerD;
    @NonNull
    public final View dividerE;
    @NonNull
    public final View dividerF;
    @NonNull
    public final View dividerG;
    @Bindable
    protected app.viewmodel4.AddressViewModel viewModel;


    /**
     * Views arrive in the same order as the field declarations, so a subclass must pass them in
     * exactly this order. Swapping two views of the same type still compiles but wires the wrong
     * view to the field.
     */
    protected BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutRoot, ConstraintLayout layoutContent
        , RPEditText inputAddress, RPEditText inputName, RPEditText inputNote
        , RPTextView labelTitle, RPAutoCompleteTextView inputAutoComplete, RPEditText inputCode
        , ImageView iconImage, LinearLayout layoutList, ProgressBar progressBar
        , NestedScrollView scrollContainer, ConstraintLayout layoutFooter
        , RPTextView textHeader, RPTextView textSubheader, RPTextView textHint
        , RPButton buttonSubmit, LinearLayout layoutExtra
        , View dividerA, View dividerB, View dividerC, View dividerD
        , View dividerE, View dividerF, View dividerG
    ) {
        // The base class is initialised first. _localFieldCount tells ViewDataBinding how many
        // observable slots to reserve for the subclass's registration calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.layoutContent = layoutContent;
        this.inputAddress = inputAddress;
        this.inputName = inputName;
        this.inputNote = inputNote;
        this.labelTitle = labelTitle;
        this.inputAutoComplete = inputAutoComplete;
        this.inputCode = inputCode;
        this.iconImage = iconImage;
        this.layoutList = layoutList;
        this.progressBar = progressBar;
        this.scrollContainer = scrollContainer;
        this.layoutFooter = layoutFooter;
        this.textHeader = textHeader;
        this.textSubheader = textSubheader;
        this.textHint = textHint;
        this.buttonSubmit = buttonSubmit;
        this.layoutExtra = layoutExtra;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.dividerD = dividerD;
        this.dividerE = dividerE;
        this.dividerF = dividerF;
        this.dividerG = dividerG;

    }

}
