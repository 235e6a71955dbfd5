/*
 * Concrete binding for a layout that holds two text views under a LinearLayout root. It has no
 * variables and no observed fields, so binding only clears a dirty flag. The constructor maps the
 * inflated tree into an array, hands the two text views to TwoTextBinding2 and marks itself dirty
 * so that the first rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

/**
 * Purpose: Binding class for LabelPair.
 * Key Parameters/Members: Exposes UI references.
 */
public class LabelPairBinding extends TwoTextBinding2 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIdMap;
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Starts at -1, with every bit set, so hasPendingBindings is true before the first
	 * executeBindings. A value of 1 means a rebind is pending, and 0 means the views are up to
	 * date.
	 */
	private long dirtyFlags = -1;

	static {
		includes = null;
		// Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root
		// LinearLayout, firstText goes to slot 1 and secondText to slot 2, which matches the count
		// of 3 passed below.
		viewIdMap = new SparseIntArray();
		LabelPairBinding.viewIdMap.put(R.id.firstText, 1);
		LabelPairBinding.viewIdMap.put(R.id.secondText, 2);
	}

	public LabelPairBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns false for every id, because this layout declares no variables to accept.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	private LabelPairBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(final int index, final Object o, final int i) {
		return false;
	}
}
