/*
 * Binds the two-line title layout without data: it maps the root ConstraintLayout and two text
 * views found by id and hands the text views to the base class. It has no variables and no
 * observed fields. Invalidation sets one bit, and a pass just clears it.
 */
package giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class TitleBindingImpl extends TitleBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Both text views are found by id in slots 1 and 2, and the root takes slot 0, so
		// mapBindings is asked for 3 slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.subtitle_text, 1);
		sViewsWithIds.put(R.id.title_text, 2);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	private long mDirtyFlags = 0xffffffffffffffffL;
	public TitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
				 @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private TitleBindingImpl(DataBindingComponent bindingComponent, View root,
				 Object[] bindings) {
		// Passes 0 as the third ViewDataBinding argument because nothing is observed. The slots
		// are swapped into base order: slot 2 (title_text) first, then slot 1 (subtitle_text).
		super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[1]
		);
		// The root is kept privately only to clear its tag; it is not exposed through the base
		// class.
		this.rootLayout =  ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets one dirty bit; executeBindings() binds nothing and only clears it, so hasPendingBindings() reports false after one
		// pass.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// With no variables, a single bit stands for the whole binding.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// There are no variables, so every id is rejected.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so no field change ever requests a rebind.
		return false;
	}
	@Override
	protected void executeBindings() {
		// Clearing under the same lock as invalidateAll keeps the dirty bit consistent with
		// hasPendingBindings.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
