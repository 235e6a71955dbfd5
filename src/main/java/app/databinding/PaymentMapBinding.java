package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.order.payment.datamodel.model.TransactionDetails;

import app.detail.presenter.CartListAdapter;
import app.order.details.OrderDetailsViewModel;

/**
 * Data binding class for a layout containing a {@link MapView} and a toolbar.
 */
public abstract class PaymentMapBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout infoRow;

    /**
     * This is the binding of an included layout whose own views are reached through it.
     */
    @NonNull
    public final OrderDetailBinding10 orderSheet;

    @NonNull
    public final View separatorView;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RPTextView directionsButton;

    // --- Data Binding Variables ---

    @Bindable
    protected OrderDetailsViewModel userViewModel;

    @Bindable
    protected TransactionDetails paymentModel;

    @Bindable
    protected CartListAdapter cartAdapter;

    // --- Constructor ---

    /**
     * Constructs a new {@code PaymentMapBinding} instance.
     *
     * @param component       The binding component.
     * @param root            The root view of the layout.
     * @param localFieldCount Number of local fields in the layout.
     * @param rootLayout      The root layout view.
     * @param infoRow         Linear layout row.
     * @param orderSheet Binding for the included layout.
     * @param separatorView   Separator view.
     * @param mapView         Map view.
     * @param coordinatorLayout Coordinator layout.
     * @param titleText        Title text view.
     * @param toolbar          Toolbar.
     * @param directionsButton     Action text view.
     */
    protected PaymentMapBinding(
            final Object component,
            final View root,
            final int localFieldCount,
            final ConstraintLayout rootLayout,
            final LinearLayout infoRow,
            final OrderDetailBinding10 orderSheet,
            final View separatorView,
            final MapView mapView,
            final CoordinatorLayout coordinatorLayout,
            final TextView titleText,
            final Toolbar toolbar,
            final RPTextView directionsButton
    ) {
        // The argument order must match the subclass call, because the types do not catch swapped
        // views of the same type.
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.infoRow = infoRow;
        this.orderSheet = orderSheet;
        this.separatorView = separatorView;
        this.mapView = mapView;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.directionsButton = directionsButton;
    }

    // --- Public Setters for ViewModels ---

    /**
     * Sets the user view model for binding.
     *
     * @param vm The {@link OrderDetailsViewModel} instance.
     */
    public abstract void setUserViewModel(@Nullable OrderDetailsViewModel vm);

    /**
     * Sets the order view model for binding.
     *
     * @param vm The {@link CartListAdapter} instance.
     */
    public abstract void setCartAdapter(@Nullable CartListAdapter vm);

    /**
     * Sets the payment model for binding.
     *
     * @param model The {@link TransactionDetails} instance.
     */
    public abstract void setPaymentModel(@Nullable TransactionDetails model);

    /**
     * Retrieves the currently bound payment model.
     *
     * @return The current {@link TransactionDetails}, or null if not set.
     */
    @Nullable
    public TransactionDetails getPaymentModel() {
        // Null until setPaymentModel runs. The user and order variables have no getters here.
        return paymentModel;
    }
}
