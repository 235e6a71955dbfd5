/*
 * Base binding that exposes three ImageView references (back button, second and third image) as
 * final fields set once by the constructor; a subclass supplies the views, and ViewDataBinding
 * gets the component, root and local field count.
 */
package profile.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding extends ViewDataBinding {
        @NonNull
        public final ImageView backButton;
        @NonNull
        public final ImageView secondImage;
        @NonNull
        public final ImageView thirdImage;
        
        protected ThreeImageBinding(final Object o, final View view, final int n, final ImageView backButton, final ImageView secondImage, final ImageView thirdImage) {
                super(o, view, n);
                this.backButton = backButton;
                this.secondImage = secondImage;
                this.thirdImage = thirdImage;
        }
}
