/*
 * Keeps the views of an item header (an icon, two RPTextViews, a LinearLayout and an arrow icon)
 * together with the bound OrderItemViewModel, for a subclass that implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.location5.OrderItemViewModel;

public abstract class ItemHeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final LinearLayout textLayout;
    @NonNull
    public final RPTextView subtitleText;
    @NonNull
    public final ImageView arrowIcon;

    /**
     * Starts null; setViewModel is abstract here, so only a subclass assigns it.
     */
    @Bindable
    protected OrderItemViewModel viewModel;

    protected ItemHeaderBinding2(Object bindingComponent, View root, int localFieldCount,
                                ImageView iconImage,
                                RPTextView infoText,
                                LinearLayout loadingLayout,
                                RPTextView titleText,
                                ImageView selectImage) {
        super(bindingComponent, root, localFieldCount);
        this.icon = iconImage;
        // Arguments map by position: infoText becomes titleText, loadingLayout becomes textLayout,
        // and the parameter named titleText becomes subtitleText.
        this.titleText = infoText;
        this.textLayout = loadingLayout;
        this.subtitleText = titleText;
        this.arrowIcon = selectImage;
    }

    public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);}
