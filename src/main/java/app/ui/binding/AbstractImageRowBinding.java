/*
 * Typed holder for a row of three ImageViews and one TextView with no data variables, filled once
 * by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageRowBinding extends ViewDataBinding {
	@NonNull
	public final ImageView iconLeft;
	@NonNull
	public final ImageView iconCenter;
	@NonNull
	public final TextView textLabel;
	@NonNull
	public final ImageView iconRight;

	/**
	 * The three ImageView parameters are told apart only by position: left, then center, then
	 * right after the label.
	 */
	protected AbstractImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconLeft,
									  ImageView iconCenter, TextView textLabel, ImageView iconRight) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconLeft = iconLeft;
		this.iconCenter = iconCenter;
		this.textLabel = textLabel;
		this.iconRight = iconRight;
	}
}
