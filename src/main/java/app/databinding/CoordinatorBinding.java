/*
 * Binds a bottom-sheet layout that has no observable slots and no view updates. The only variable
 * it takes, sheetState, is stored in a superclass field, and executeBindings just clears the dirty
 * flags. invalidateAll sets bit 0x2 and requests a rebind, and that rebind does nothing beyond the
 * clearing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;
import app.ui.dish.ContextObservable;

public class CoordinatorBinding extends BottomSheetBinding{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags = -1;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The coordinator is found by id at index 1 of a two-slot bindings array; index 0 is the
		// root.
		sViewsWithIds.put(R.id.sheetCoordinator, 1);
	}

	public CoordinatorBinding(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
	}
	private CoordinatorBinding(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0
		, (CoordinatorLayout) bindings[1]
		, (ConstraintLayout) bindings[0]
		);
		this.contentLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll () {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings () {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}
	
	@Override
	protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true only for BR.sheetState; a value of any other type fails the cast.
		if (com.danbro.app.BR.sheetState == variableId) {
			setSheetState((ContextObservable) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setSheetState(@Nullable ContextObservable SheetState) {
		super.sheetState = SheetState;
	}
}
