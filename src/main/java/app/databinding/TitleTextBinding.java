/*
 * Binds a title row: the title text view shows the title LiveData of a TitleViewModel stored as
 * item. The constructor maps 4 slots, clears the tags on the bound views and calls invalidateAll.
 * Setting the model (bit 2), a title emission (bit 1) and a full refresh (bit 4) all meet mask 7
 * in executeBindings. That pass re-observes the LiveData and writes its value to the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.danbro.app.BR;
import com.danbro.app.R;
import app.title.TitleViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class TitleTextBinding extends ImageTextBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		// Index 0 is the root container and index 1 the bound title, so the views with ids take
		// indices 2 and 3, giving 4 slots.
		sViewsWithIds.put(R.id.titleIcon, 2);
		sViewsWithIds.put(R.id.titleSubtext, 3);
	}

	public TitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (ImageView) bindings[2], (RPTextView) bindings[1], (RPTextView) bindings[3],
				(RelativeLayout) bindings[0]);
		this.title.setTag(null);
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 4 is the full-refresh bit; mask 7 in executeBindings also covers the title
			// LiveData (1) and the item variable (2).
			mDirtyFlags = 4;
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
		switch (localFieldId) {
			case 0:
				// Local field 0 is item.title, registered in executeBindings; an emission sets bit
				// 1.
				return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// The variable id is BR.item while the setter is setViewModel; both refer to the same item
		// field.
		if (BR.item == variableId) {
			setViewModel((TitleViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable TitleViewModel ViewModel) {
		// Stores the model, marks bit 2, notifies observers and schedules a pass; the text changes
		// only when executeBindings runs.
		this.item = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String itemTitleGetValue = null;
		LiveData<String> itemTitle = null;
		TitleViewModel item = this.item;

		// For example, setViewModel(null) sets bit 2: itemTitle stays null, registration 0 is
		// cleared and the title text is set to null.
		if ((dirtyFlags & 7) != 0) {


			if (item != null) {
				// read item.title
				itemTitle = item.title;
			}
			updateLiveDataRegistration(0, itemTitle);


			if (itemTitle != null) {
				// read item.title.getValue()
				itemTitleGetValue = itemTitle.getValue();
			}
		}
		if ((dirtyFlags & 7) != 0) {

			// Guarded by the same mask as the read, so the text is written only when the title may
			// have changed.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitleGetValue);
		}
	}
}
