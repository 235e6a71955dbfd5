/*
 * Abstract data-binding base for a layout with a progress bar and a video view. It exposes both
 * views as final fields set once in the constructor and holds the bindable view model. The
 * subclass supplies setViewModel, which stores the model and schedules a rebind.
 */
package app.video.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodel.VideoViewModel;

public abstract class VideoViewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final VideoView videoView;

    @Bindable
    protected VideoViewModel viewModel;

    protected VideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ProgressBar progressBar,
                               VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

    /**
     * Implementations must store the model and request a rebind so the bound views pick it up.
     */
    public abstract void setViewModel(@Nullable VideoViewModel viewModel);

}
