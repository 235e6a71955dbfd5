/*
 * Holds the eight view references of the add-money item layout for a concrete binding that fills
 * them. It declares no variable or LiveData of its own, so all binding logic lives in the
 * subclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddMoneyItemBaseBinding extends ViewDataBinding {

    protected AddMoneyItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView addButton
            , android.view.View dividerView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView subtitleText
            , android.widget.TextView titleText
            , android.widget.EditText amountInput
            , android.widget.LinearLayout contentLayout
            , android.view.View spacerView
    ) {
        // localFieldCount is the number of observable slots the subclass will register. Each view
        // is stored exactly as the subclass passes it.
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.amountInput = amountInput;
        this.contentLayout = contentLayout;
        this.spacerView = spacerView;
    }

    @NonNull
    public final android.widget.TextView addButton;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.EditText amountInput;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.view.View spacerView;
}
