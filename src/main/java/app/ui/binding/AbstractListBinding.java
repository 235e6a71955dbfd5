/*
 * Typed holder for a list screen's title, progress bar, list and root layout, plus a bindable
 * MoreViewModel2 slot that a concrete subclass fills through setViewModel and turns into view
 * updates.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel4.MoreViewModel2;

public abstract class AbstractListBinding extends ViewDataBinding {
	/**
	 * Stored by the subclass's setViewModel; getViewModel returns it, and it is null until a model
	 * is first set.
	 */
	@Bindable
	protected MoreViewModel2 viewModel;
	@NonNull
	public final TextView textTitle;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final ConstraintLayout layoutRoot;

	protected AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textTitle,
																ProgressBar progressBar, RecyclerView recyclerView, ConstraintLayout layoutRoot) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textTitle = textTitle;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.layoutRoot = layoutRoot;
	}

	/**
	 * The concrete override stores the model, marks it dirty and schedules a rebind.
	 */
	public abstract void setViewModel(@Nullable MoreViewModel2 moreViewModel2);

	@Nullable
	public MoreViewModel2 getViewModel() {
		return viewModel;
	}
}
