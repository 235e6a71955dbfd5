/*
 * Binds a service-info layout that has no variables and no observed fields. The constructor maps 9
 * slots (the root plus 8 views with ids) into the SummaryBinding base, clears the root's binding
 * tag and calls invalidateAll. executeBindings then only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class ServiceInfoBinding extends SummaryBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.serviceIcon, 1);
		sViewsWithIds.put(R.id.titleText, 2);
		sViewsWithIds.put(R.id.serviceText, 3);
		sViewsWithIds.put(R.id.serviceDetailRow, 4);
		sViewsWithIds.put(R.id.serviceDetailText, 5);
		sViewsWithIds.put(R.id.serviceNoteRow, 6);
		sViewsWithIds.put(R.id.serviceNoteText, 7);
		sViewsWithIds.put(R.id.serviceDivider, 8);
	}

	public ServiceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private ServiceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Index 0, the root ConstraintLayout, becomes summaryLayout; the 0 means this binding
		// watches no observable fields.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[6],
				(ConstraintLayout) bindings[0], (RPTextView) bindings[3], (RPTextView) bindings[5], (RPTextView) bindings[7],
				(RPTextView) bindings[2], (View) bindings[8]);
		this.summaryLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A single bit: hasPendingBindings stays true until the next executeBindings clears
			// it.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are registered, so no change callback is handled.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// There is nothing to write to the views; clearing the flag is what turns
		// hasPendingBindings false again.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
