/*
 * Abstract data-binding holder for a layout with a card and an image inside it. It only stores the
 * two view references that a concrete subclass passes in, and it declares no bound variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Purpose: Binding class for CardImage.
 * Key Parameters/Members: Exposes UI references.
 */
public abstract class CardImageBinding3 extends ViewDataBinding {
	@NonNull
	public final CardView cardView;
	@NonNull
	public final ImageView imageView;

	protected CardImageBinding3(Object bindingComponent, View view, int localFieldCount, CardView cardView,
			ImageView imageView) {
		super(bindingComponent, view, localFieldCount);
		this.cardView = cardView;
		this.imageView = imageView;
	}

}
