/*
 * Declares the shape shared by concrete bindings of a PIN screen: two included layout bindings,
 * toolbar and pinLayout, fixed at construction, and a bindable LoginPinViewModel that subclasses
 * must accept through setViewModel.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.databinding.FormBinding;
import app.login.databinding.ImagesBinding;
import app.login.viewmodel.LoginPinViewModel;

/**
 * Base binding for fragment_enter_password, as EnterPasswordScreen reads it: the toolbar include
 * and the PIN row include, and the LoginPinViewModel variable.
 */
public abstract class CardTemplateBinding extends ViewDataBinding {
    @NonNull
    public final ImagesBinding toolbar;
    @NonNull
    public final FormBinding pinLayout;

    @Bindable
    protected LoginPinViewModel viewModel;

    /**
     * The subclass constructor passes in the included bindings, and localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected CardTemplateBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImagesBinding toolbar, FormBinding pinLayout) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.pinLayout = pinLayout;
    }

    /**
     * Returns whatever the subclass last stored, or null before any model is set.
     */
    @Nullable
    public LoginPinViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable LoginPinViewModel viewModel);
}
