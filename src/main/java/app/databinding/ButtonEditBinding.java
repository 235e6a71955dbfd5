/*
 * Binds an input row made of a submit button, an edit field, a check icon, a hint text and a
 * divider, and carries a ResultViewModel as its bindable variable. The constructor only stores the
 * views it is given, and the model field is left alone.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.ui.ResultViewModel;

import com.tt.order.core.utils.uiwidget.RPEditText;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ButtonEditBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final RPEditText inputField;
    @NonNull
    public final View dividerView;
    /**
     * Marked Bindable so that data binding gives it a property id. It starts null, and this class
     * declares no setter for it, so only a subclass can assign it.
     */
    @Bindable
    protected ResultViewModel buttonModel;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final RPTextView hintText;

    protected ButtonEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , RPEditText inputField
        , View dividerView
        , ImageView checkIcon
        , RPTextView hintText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.dividerView = dividerView;
        this.checkIcon = checkIcon;
        this.hintText = hintText;
    }

}
