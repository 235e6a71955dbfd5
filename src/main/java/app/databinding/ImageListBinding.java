/*
 * Holds final references to an image, a RecyclerView and their LinearLayout container; no bindable
 * variable is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout container;

    /**
     * Arguments are stored in the order received: img to icon, rv to list and ll to container.
     */
    protected ImageListBinding(Object bindingComponent, View root, int bufferSize, 
                               ImageView img, RecyclerView rv, LinearLayout ll) {
        super(bindingComponent, root, bufferSize);
        this.icon = img;
        this.list = rv;
        this.container = ll;
    }
}
