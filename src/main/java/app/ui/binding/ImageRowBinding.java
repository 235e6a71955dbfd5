/*
 * Concrete binding for the image row layout: the constructor finds the root and four views with
 * ids in one pass and hands the four to the parent. With no variables or observables, the binding
 * work is limited to clearing one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class ImageRowBinding extends AbstractImageRowBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final ConstraintLayout layoutRoot;
	private long mDirtyFlags = -1L;

	public ImageRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root at index 0 and the four ids below at 1 to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// These slot numbers are read back by the private constructor, so a change here needs the
		// same change there.
		sViewsWithIds.put(R.id.rowLabel, 1);
		sViewsWithIds.put(R.id.rowIconLeft, 2);
		sViewsWithIds.put(R.id.rowIconRight, 3);
		sViewsWithIds.put(R.id.rowIconCenter, 4);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 1L;
		}

		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	private ImageRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots in parent order: 2 left icon, 4 center icon, 1 label, 3 right icon.
		super(bindingComponent, root, 0, (ImageView)bindings[2], (ImageView)bindings[4], (TextView)bindings[1], (ImageView)bindings[3]);
		this.layoutRoot = (ConstraintLayout)bindings[0];
		this.layoutRoot.setTag(null);
		this.setRootTag(root);
		// Leaves one bit set, so hasPendingBindings is true until the first executeBindings.
		this.invalidateAll();
	}
}
