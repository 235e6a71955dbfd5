/*
 * Abstract binding that exposes three ImageViews, for back, logo and right, and has no bindable
 * variables.
 */
package app.login.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView rightImage;

    /**
     * Bind resources.
     */
    protected ImagesBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageView backImage, ImageView logoImage, ImageView rightImage
    ) {
        // Callers must pass the images in back, logo, right order.
        super(bindingComponent, root, localFieldCount);

        this.backImage = backImage;
        this.logoImage = logoImage;
        this.rightImage = rightImage;

    }

}
