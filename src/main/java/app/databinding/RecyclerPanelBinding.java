/*
 * Abstract data-binding holder for a panel with a title, left and right LinearLayouts and a
 * RecyclerView. A concrete subclass supplies the views and implements setState to bind an
 * OrderItemViewModel2. The state is kept in a protected @Bindable field that stays null until a
 * value is stored, and getState returns it directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.location5.OrderItemViewModel2;

import com.tt.order.core.utils.uiwidget.RPTextView;

/**
 * Purpose: Binding class for RecyclerPanel.
 * Key Parameters/Members: Exposes UI references and view model data.
 */
public abstract class RecyclerPanelBinding extends ViewDataBinding {
	@NonNull
	public final RPTextView titleView;
	@NonNull
	public final LinearLayout leftPanel;
	@NonNull
	public final LinearLayout rightPanel;
	@NonNull
	public final RecyclerView listView;

	@Bindable
	protected OrderItemViewModel2 state;

	protected RecyclerPanelBinding(Object bindingComponent, View view, int localFieldCount, RPTextView titleView,
			LinearLayout leftPanel, LinearLayout rightPanel, RecyclerView listView) {
		super(bindingComponent, view, localFieldCount);
		this.titleView = titleView;
		this.leftPanel = leftPanel;
		this.rightPanel = rightPanel;
		this.listView = listView;
	}

	/**
	 * Abstract, so the concrete binding decides how the state reaches the views; per the
	 * annotation, null is accepted.
	 */
	public abstract void setState(@Nullable OrderItemViewModel2 state);

	@Nullable
	public OrderItemViewModel2 getState() {
		return state;
	}

}
