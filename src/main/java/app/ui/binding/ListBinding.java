/*
 * Concrete list-screen binding that takes a MoreViewModel2 and binds three of its LiveData values
 * to views: a string as the title text, a boolean as the title's enabled state, and an integer as
 * the progress bar's visibility. LiveData changes and model swaps set bits in mDirtyFlags, and
 * executeBindings re-reads and applies only the values whose bits are set.
 */
package app.ui.binding;


import com.danbro.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.R;
import app.viewmodel4.MoreViewModel2;

public class ListBinding extends AbstractListBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	// Dirty bits: 1 message, 2 button enabled, 4 progress visibility, 8 view model, 16 everything
	private long mDirtyFlags = -1L;

	public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: the root at 0, the title and progress bar at 1 and 2 through their binding
		// tags, and the list at 3 by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.listRecycler, 3);
	}

	private boolean onChangeMessage(MutableLiveData<String> liveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				this.mDirtyFlags |= 1L;
				return true;
			}
		} else {
			return false;
		}
	}

	private boolean onChangeButtonEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				this.mDirtyFlags |= 2L;
				return true;
			}
		} else {
			return false;
		}
	}

	private boolean onChangeProgressVisibility(MutableLiveData<Integer> liveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				this.mDirtyFlags |= 4L;
				return true;
			}
		} else {
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 16L;
		}

		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The ids match the slots used in executeBindings: 0 is message, 1 is button enabled and 2
		// is progress visibility.
		switch(localFieldId) {
			case 0:
				return this.onChangeMessage((MutableLiveData)object, fieldId);
			case 1:
				return this.onChangeButtonEnabled((MutableLiveData)object, fieldId);
			case 2:
				return this.onChangeProgressVisibility((MutableLiveData)object, fieldId);
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		if (BR.viewModel == variableId) {
			// A variable of the wrong type fails this cast with a ClassCastException.
			setViewModel((MoreViewModel2) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable MoreViewModel2 viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			this.mDirtyFlags |= 8L;
		}

		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			flags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		MoreViewModel2 model = this.viewModel;
		String message = null;
		Integer progressVisibility = 0;
		boolean enabled = false;

		// The local buttonEnabled holds each LiveData in turn. With a null model it stays null;
		// otherwise each branch must reassign it before registering, or the previous LiveData
		// would land in the wrong slot.
		LiveData buttonEnabled = null;
		if ((flags & 31L) != 0L) {
			// 25 is everything, view model and message; 26 and 28 follow the same pattern for bits
			// 2 and 4. Example: the progress LiveData fires, so flags is 4; only the 28 masks
			// match, and only the progress bar changes.
			if ((flags & 25L) != 0L) {
				if(model != null) {
					buttonEnabled = model.getMessage();
				}
				this.updateLiveDataRegistration(0, buttonEnabled);
				if(buttonEnabled!=null) {
					message =(String) buttonEnabled.getValue();
				}
			}

			if ((flags & 26L) != 0L) {
				if (model != null) {
					buttonEnabled = model.getButtonEnabled();
				}
				this.updateLiveDataRegistration(1, buttonEnabled);
				// A null model, LiveData or value unboxes to false, which disables the title.
				enabled = safeUnbox(buttonEnabled != null ? (Boolean) buttonEnabled.getValue() : null);
			}

			if ((flags & 28L) != 0L ) {
				if(model != null) {
					buttonEnabled = model.getProgressVisibility();
				}
				this.updateLiveDataRegistration(2, buttonEnabled);
				// A null value unboxes to 0, which is View.VISIBLE.
				progressVisibility = safeUnbox(buttonEnabled != null ? (Integer)buttonEnabled.getValue() : null);
			}
		}

		if ((flags & 25L) != 0L) {
			// The adapter leaves the view alone when the new text equals the current one.
			TextViewBindingAdapter.setText(this.textTitle, message);
		}

		if ((flags & 26L) != 0L) {
			this.textTitle.setEnabled(enabled);
		}

		if ((flags & 28L) != 0L) {
			this.progressBar.setVisibility(progressVisibility);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 3, (TextView)bindings[1], (ProgressBar)bindings[2], (RecyclerView)bindings[3], (ConstraintLayout)bindings[0]);
		this.textTitle.setTag(null);
		this.progressBar.setTag(null);
		// Tags are cleared only on views found by binding tag; the list was found by id and keeps
		// its tag.
		this.layoutRoot.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}
}
