/*
 * Typed holder for a layout with a single ImageView and no data variables; the subclass looks the
 * view up and passes it to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconBinding extends ViewDataBinding {
	@NonNull
	public final ImageView imageView;

	protected AbstractIconBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
	}
}
