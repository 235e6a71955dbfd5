/*
 * Typed holder for the seven views of a card row, with no data variables; a concrete subclass
 * looks the views up and passes them to the constructor, which stores each one once in a final
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardRowBinding extends ViewDataBinding {
	@NonNull
	public final CardView cardContainer;
	@NonNull
	public final Guideline guideline;
	@NonNull
	public final ImageView imageIcon;
	@NonNull
	public final ImageView imageBadge;
	@NonNull
	public final TextView textTitle;
	@NonNull
	public final TextView textSubtitle;
	@NonNull
	public final TextView textAmount;

	/**
	 * Same-typed parameters, such as the three TextViews, are matched only by position, so
	 * swapping two at a call site still compiles but wires the wrong view.
	 */
	protected AbstractCardRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
																	 CardView cardContainer, Guideline guideline, ImageView imageIcon, ImageView imageBadge,
																	 TextView textTitle, TextView textSubtitle,
																	 TextView textAmount) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardContainer = cardContainer;
		this.guideline = guideline;
		this.imageIcon = imageIcon;
		this.imageBadge = imageBadge;
		this.textTitle = textTitle;
		this.textSubtitle = textSubtitle;
		this.textAmount = textAmount;
	}
}
