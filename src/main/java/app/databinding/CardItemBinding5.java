/*
 * Abstract data-binding holder for a card row layout. A concrete subclass passes in the inflated
 * views, including the nested binding of an included header layout, and implements setItem to push
 * an OrderItemViewModel into them. The item is kept in a protected @Bindable field, which getItem
 * returns as it stands.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location5.OrderItemViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class CardItemBinding5 extends ViewDataBinding {
	@NonNull
	public final LinearLayout container;
	@NonNull
	public final CardView cardView;
	@NonNull
	public final ItemHeaderBinding2 itemHeader;
	@NonNull
	public final LinearLayout rowLayout;
	@NonNull
	public final ImageView iconView;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final RPTextView titleView;
	@NonNull
	public final RPTextView subtitleView;
	@NonNull
	public final RPTextView priceView;
	@NonNull
	public final ImageView badgeView;

	@Bindable
	protected OrderItemViewModel item;

	protected CardItemBinding5(Object bindingComponent, View view, int localFieldCount, LinearLayout container,
			CardView cardView, ItemHeaderBinding2 itemHeader, LinearLayout rowLayout, ImageView iconView,
			ConstraintLayout contentLayout, RPTextView titleView, RPTextView subtitleView, RPTextView priceView,
			ImageView badgeView) {
		super(bindingComponent, view, localFieldCount);
		this.container = container;
		this.cardView = cardView;
		this.itemHeader = itemHeader;
		this.rowLayout = rowLayout;
		this.iconView = iconView;
		this.contentLayout = contentLayout;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.priceView = priceView;
		this.badgeView = badgeView;
	}

	public abstract void setItem(@Nullable OrderItemViewModel item);

	@Nullable
	public OrderItemViewModel getItem() {
		return item;
	}

}
