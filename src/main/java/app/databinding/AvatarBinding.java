/*
 * Abstract data-binding base for a layout with one avatar image and one bindable
 * OrderDetailViewModel. A concrete subclass implements setAvatarInfo, and setViewModel forwards to
 * it, so both names reach the same binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.detail.model.OrderDetailViewModel;

/**
 * Holds a single avatar image bound to a OrderDetailViewModel.
 */
public abstract class AvatarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @Bindable
    protected OrderDetailViewModel avatarInfo;

    /**
     * Hands the binding component, root view and observed-field count to ViewDataBinding, then
     * keeps the image view the subclass located.
     */
    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }

    public abstract void setAvatarInfo(@Nullable OrderDetailViewModel avatarInfo);


    /** setAvatarInfo under the name PastOrderDetailBinding calls. */
    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        setAvatarInfo(viewModel);
    }
}
