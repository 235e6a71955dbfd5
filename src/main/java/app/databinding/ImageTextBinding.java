/*
 * Abstract binding for an image row with a title and subtitle, bound to a TitleViewModel. The
 * constructor stores four views, then points title at the same object as titleText, so either name
 * reaches one widget. setItem only forwards to the abstract setViewModel, so whatever a subclass
 * does in setViewModel also happens for setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.title.TitleViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final RPTextView subtitleText;
    @NonNull
    public final RelativeLayout container;
    /** The title view under the name the generated body reads. */
    @NonNull
    public final RPTextView title;
    @Bindable
    protected TitleViewModel item;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , com.tt.order.core.utils.uiwidget.RPTextView titleText
        , com.tt.order.core.utils.uiwidget.RPTextView subtitleText
        , android.widget.RelativeLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        // An alias rather than a second view: a change made through title shows on titleText,
        // because both are one object.
        this.title = titleText;
    }
    public void setItem(@Nullable TitleViewModel item) { setViewModel(item); }

    /** Sets the row model (the layout's item variable); the generated subclass stores it in item. */
    public abstract void setViewModel(@Nullable TitleViewModel viewModel);
}
