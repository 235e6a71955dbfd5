/*
 * Abstract data-binding holder for a layout with left and right text views. It only keeps the two
 * references that a concrete subclass passes in, and it declares no bound variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {
	@NonNull
	public final TextView leftText;
	@NonNull
	public final TextView rightText;

	protected TwoTextBinding3(Object bindingComponent, View view, int localFieldCount, TextView leftText,
			TextView rightText) {
		super(bindingComponent, view, localFieldCount);
		this.leftText = leftText;
		this.rightText = rightText;
	}

}
