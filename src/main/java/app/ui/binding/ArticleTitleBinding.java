/*
 * Abstract binding for row_news that holds the news image view, the right icon view and the bound
 * PressReleaseItemViewModel. Subclasses implement setItem and do the actual view updates.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for row_news: the views and variables that its callers use.
 */
public abstract class ArticleTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageNews;
    @NonNull
    public final android.widget.ImageView rightIcon;

    /**
     * Written by the subclass's setItem; getItem returns it as last set, and null before any call.
     */
    @Bindable
    protected app.viewmodel4.PressReleaseItemViewModel mItem;

    protected ArticleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageNews
        , android.widget.ImageView rightIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageNews = imageNews;
        this.rightIcon = rightIcon;
    }

    public abstract void setItem(@Nullable app.viewmodel4.PressReleaseItemViewModel item);

    @Nullable
    public app.viewmodel4.PressReleaseItemViewModel getItem() {
        return mItem;
    }
}
