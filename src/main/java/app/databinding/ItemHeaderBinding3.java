package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.location5.MenuItemViewModel2;

/**
 * Data binding abstract class for a layout with an icon, a divider and two text views.
 */
public abstract class ItemHeaderBinding3 extends ViewDataBinding {

    // --- Static Binding Fields ---

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RPTextView titleText;

    @NonNull
    public final RPTextView subtitleText;

    // --- Dynamic Binding Field ---

    /**
     * ViewModel instance bound to this layout.
     */
    @Bindable
    protected MenuItemViewModel2 viewModel;

    // --- Constructor ---

    /**
     * Constructs a new {@code ItemHeaderBinding3} instance.
     *
     * @param component      The databinding component reference.
     * @param root           The root view of the layout.
     * @param localFieldCount The number of local fields.
     * @param iconView       The icon image view.
     * @param dividerView    The divider view.
     * @param titleText      The title text view.
     * @param subtitleText   The subtitle text view.
     */
    protected ItemHeaderBinding3(
            final Object component,
            final View root,
            final int localFieldCount,
            final ImageView iconView,
            final View dividerView,
            final RPTextView titleText,
            final RPTextView subtitleText
    ) {
        // The base class is set up first so the view fields are assigned on a fully built binding.
        super(component, root, localFieldCount);

        this.iconView = iconView;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Retrieves the currently bound {@link MenuItemViewModel2}.
     *
     * @return The current ViewModel instance, or {@code null} if not set.
     */
    @Nullable
    public MenuItemViewModel2 getViewModel() {
        // Returns null until a model is set, or after null was passed to setViewModel.
        return viewModel;
    }

    /**
     * Sets the {@link MenuItemViewModel2} for this binding object.
     *
     * @param model The ViewModel instance to bind, or {@code null} to clear it.
     */
    public abstract void setViewModel(@Nullable final MenuItemViewModel2 model);
}
