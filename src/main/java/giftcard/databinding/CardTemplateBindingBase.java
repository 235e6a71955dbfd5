/*
 * Declares the card-template binding's public view references: a card and three text views. A
 * concrete subclass passes them in after mapping the layout, and the first three constructor
 * arguments go unchanged to ViewDataBinding.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTemplateBindingBase extends ViewDataBinding {

	/**
	 * Each view is stored exactly once here and the fields are final, so a binding can never be
	 * re-pointed at other views after construction.
	 */
	protected CardTemplateBindingBase(Object bindingComponent, View view, int moduleVersion, CardView card, TextView titleText, TextView subtitleText, TextView actionText) {
		super(bindingComponent, view, moduleVersion);
		this.card = card;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.actionText = actionText;
	}

	@NonNull
	public final android.widget.TextView actionText;
	@androidx.annotation.NonNull
	public final android.widget.TextView subtitleText;
	@androidx.annotation.NonNull
	public final android.widget.TextView titleText;
	@androidx.annotation.NonNull
	public final androidx.cardview.widget.CardView card;


}
