/*
 * Typed holder for a toolbar layout of three ImageViews and two TextViews, filled once by a
 * subclass constructor; it declares no data variables, so any state it shows must be set on the
 * views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
	@NonNull
	public final ImageView logedOutLayout;
	@NonNull
	public final ImageView logedInLayout;
	@NonNull
	public final TextView notificationCount;
	@NonNull
	public final ImageView iconC;
	@NonNull
	public final TextView textSubtitle;

	/**
	 * The parameter order is two images, a text, an image, then a text; keep call sites in step
	 * with it.
	 */
	protected AbstractToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logedOutLayout,
																	 ImageView logedInLayout, TextView notificationCount, ImageView iconC,
																	 TextView textSubtitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.logedOutLayout = logedOutLayout;
		this.logedInLayout = logedInLayout;
		this.notificationCount = notificationCount;
		this.iconC = iconC;
		this.textSubtitle = textSubtitle;
	}
}
