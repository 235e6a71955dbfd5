/*
 * Binds an address form that pairs a Google Maps MapView with name, phone, address and zip inputs,
 * city and state texts, three check boxes, a progress bar, and cancel and apply buttons, along
 * with an AddressEditViewModel variable. The constructor stores every view it receives. It also
 * stores the cancel button a second time under clearOtherButton, so both fields point at one
 * Button. The model field starts null, and setting it is left to the concrete binding through
 * setCheckoutModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address.viewmodel.AddressEditViewModel;

import com.google.android.gms.maps.MapView;
import com.tt.order.core.utils.uiwidget.RPButton;
import com.tt.order.core.utils.uiwidget.RPEditText;

public abstract class MapCheckoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final RPEditText nameInput;
    @NonNull
    public final RPEditText phoneInput;
    @NonNull
    public final RPEditText addressInput;
    @NonNull
    public final RPEditText zipInput;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final TextView noteText;
    /**
     * A Maps SDK MapView draws only once its owner forwards the lifecycle calls to it, starting
     * with onCreate; this binding holds the reference and nothing more.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CheckBox saveCheck;
    @NonNull
    public final CheckBox defaultCheck;
    @NonNull
    public final RPButton applyButton;
    @NonNull
    public final CheckBox agreeCheck;
    /** The address form clears the "other" label with this button. */
    public final Button clearOtherButton;
    /**
     * Starts null, and this class only declares its setter as abstract, so any assignment happens
     * in a subclass.
     */
    @Bindable
    protected AddressEditViewModel checkoutModel;

    protected MapCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ConstraintLayout detailsLayout
        , Button cancelButton
        , TextView totalLabel
        , RPEditText nameInput
        , RPEditText phoneInput
        , RPEditText addressInput
        , RPEditText zipInput
        , TextView summaryText
        , LinearLayout optionsLayout
        , TextView noteText
        , MapView mapView
        , TextView cityText
        , TextView stateText
        , ProgressBar progressBar
        , CheckBox saveCheck
        , CheckBox defaultCheck
        , RPButton applyButton
        , CheckBox agreeCheck
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.detailsLayout = detailsLayout;
        this.cancelButton = cancelButton;
        // Same object as cancelButton. A View keeps a single click listener, so setting one
        // through either field replaces the one set through the other, and hiding or disabling it
        // under one name affects both.
        this.clearOtherButton = cancelButton;
        this.totalLabel = totalLabel;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.zipInput = zipInput;
        this.summaryText = summaryText;
        this.optionsLayout = optionsLayout;
        this.noteText = noteText;
        this.mapView = mapView;
        this.cityText = cityText;
        this.stateText = stateText;
        this.progressBar = progressBar;
        this.saveCheck = saveCheck;
        this.defaultCheck = defaultCheck;
        this.applyButton = applyButton;
        this.agreeCheck = agreeCheck;
    }

    /**
     * Abstract, so the concrete binding decides how the model reaches the views; null is accepted.
     */
    public abstract void setCheckoutModel(@Nullable AddressEditViewModel checkoutModel);
}
