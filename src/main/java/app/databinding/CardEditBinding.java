/*
 * Binds a search-list layout to nine observable slots and two click listeners, but no observable
 * is ever attached: setVariable rejects every id, and each executeBindings pass registers null in
 * every slot it touches. State lives in mDirtyFlags, with one bit per slot (0x1 to 0x100 for local
 * field ids 0 to 8) and 0x400 for a full invalidation. The constructor maps the views, builds the
 * listeners and calls invalidateAll. The rebind that follows sets fixed values: VISIBLE on six
 * views, null text on two, the null-case icon on iconImage1, and the save and edit listeners on
 * iconImage3 and iconImage4.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.BR;
import com.danbro.app.R;
import app.util.ImageBindingAdapters;

import com.tt.order.core.utils.uiwidget.RPEditText;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.order.generated.callback.OnClickListener;
import com.facebook.shimmer.ShimmerFrameLayout;

public class CardEditBinding extends SearchListBinding  implements OnClickListener.Listener{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
	 * invalidateAll narrows the flags to 0x400.
	 */
	private long mDirtyFlags = -1;
	@Nullable
	private final View.OnClickListener mEditClickListener;
	@Nullable
	private final View.OnClickListener mSaveClickListener;
	@NonNull
	private final ConstraintLayout mRootLayout;
	@NonNull
	private final LinearLayout mContentLayout;

	static {
		sIncludes = null;
		// These views are found by resource id rather than by tag; each value is the view's index
		// in the bindings array, which the public constructor sizes to 16 through mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.searchHeaderLayout, 11);
		sViewsWithIds.put(R.id.searchHeaderText, 12);
		sViewsWithIds.put(R.id.searchIconImage, 13);
		sViewsWithIds.put(R.id.searchInput, 14);
		sViewsWithIds.put(R.id.searchBarLayout, 15);
	}

	public CardEditBinding(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 16, sIncludes, sViewsWithIds));
	}
	private CardEditBinding(DataBindingComponent component, View view, Object[] bindings) {
		// 9 is the number of observable slots, which matches local field ids 0 to 8 in
		// onFieldChange; the views reach the superclass by their bindings index.
		super(component, view, 9
		, (RPEditText) bindings[14]
		, (ImageView) bindings[10]
		, (ImageView) bindings[13]
		, (ImageView) bindings[4]
		, (ImageView) bindings[2]
		, (RecyclerView) bindings[6]
		, (ShimmerFrameLayout) bindings[8]
		, (RPTextView) bindings[5]
		, (ConstraintLayout) bindings[15]
		, (RPTextView) bindings[7]
		, (RPTextView) bindings[12]
		, (ConstraintLayout) bindings[11]
		, (ConstraintLayout) bindings[1]
		, (ConstraintLayout) bindings[3]
		);
		this.iconImage1.setTag(null);
		this.iconImage3.setTag(null);
		this.iconImage4.setTag(null);
		this.mRootLayout = (ConstraintLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.mContentLayout = (LinearLayout) bindings[9];
		this.mContentLayout.setTag(null);
		this.recyclerList.setTag(null);
		this.shimmerLoader.setTag(null);
		this.emptyText.setTag(null);
		this.titleText.setTag(null);
		this.actionPanel2.setTag(null);
		this.actionPanel3.setTag(null);
		setRootTag(view);
		// Each listener carries this binding and its own id, 1 for edit and 2 for save; views
		// receive them only in executeBindings, and only when bit 0x400 is set.
		this.mEditClickListener = new OnClickListener(this, 1);
		this.mSaveClickListener = new OnClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll () {
		synchronized(this) {
			// Assigns the flags rather than ORing them in: 0x400 is part of every view-update mask
			// below (each is 0x6xx), so one full pass refreshes all views and reattaches the
			// listeners.
			mDirtyFlags = 0x400L;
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
		// Returning true tells the framework that the binding became dirty; a local field id
		// outside 0 to 8 returns false.
		switch (localFieldId) {
			case 0 :
				return onChangeTitle((androidx.databinding.ObservableInt) object, fieldId);
			case 1 :
				return onChangeLabel((androidx.databinding.ObservableInt) object, fieldId);
			case 2 :
				return onChangeColor((androidx.databinding.ObservableField<Integer>) object, fieldId);
			case 3 :
				return onChangeEnabled((androidx.databinding.ObservableInt) object, fieldId);
			case 4 :
				return onChangeLoading((androidx.databinding.ObservableInt) object, fieldId);
			case 5 :
				return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
			case 6 :
				return onChangeVisible((androidx.databinding.ObservableInt) object, fieldId);
			case 7 :
				return onChangeHintText((androidx.databinding.ObservableField<String>) object, fieldId);
			case 8 :
				return onChangeErrorText((androidx.databinding.ObservableField<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeTitle(androidx.databinding.ObservableInt Title, int fieldId) {
		// Only a whole-object change (BR._all) marks the slot dirty, and any other property id
		// returns false; each handler below follows this pattern with its own bit.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLabel(androidx.databinding.ObservableInt Label, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeColor(androidx.databinding.ObservableField<Integer> Color, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeEnabled(androidx.databinding.ObservableInt Enabled, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLoading(androidx.databinding.ObservableInt Loading, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVisible(androidx.databinding.ObservableInt Visible, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeHintText(androidx.databinding.ObservableField<String> HintText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeErrorText(androidx.databinding.ObservableField<String> ErrorText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Empty, so a click reported through this callback changes nothing in the binding.
	 */
	@Override
	public final void onItemClick(int sourceId, View callbackArg_) {
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Every variable id is rejected, so no value set from a layout or a caller reaches this
		// binding.
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are read and cleared under the lock, so a change that arrives while views are
		// updating sets fresh bits and gets its own pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int iconResource = 0;
		// 0x7ff covers every slot bit plus 0x200 and 0x400; for example, after invalidateAll
		// (0x400) each inner check passes and all nine slots are cleared.
		if ((dirtyFlags & 0x7ffL) != 0) {
			// No observable is bound, so each field registration is cleared with null.
			if ((dirtyFlags & 0x601L) != 0) {
				updateRegistration(0, (androidx.databinding.Observable) null);
			}
			if ((dirtyFlags & 0x602L) != 0) {
				updateRegistration(1, (androidx.databinding.Observable) null);
			}
			if ((dirtyFlags & 0x604L) != 0) {
				updateRegistration(2, (androidx.databinding.Observable) null);
				// With no observable, safeUnbox gets null, so the drawable comes from the null case.
				iconResource = ViewDataBinding.safeUnbox((Integer) null);
			}
			if ((dirtyFlags & 0x608L) != 0) {
				updateRegistration(3, (androidx.databinding.Observable) null);
			}
			if ((dirtyFlags & 0x610L) != 0) {
				updateRegistration(4, (androidx.databinding.Observable) null);
			}
			if ((dirtyFlags & 0x620L) != 0) {
				updateRegistration(5, (androidx.databinding.Observable) null);
			}
			if ((dirtyFlags & 0x640L) != 0) {
				updateRegistration(6, (androidx.databinding.Observable) null);
			}
			if ((dirtyFlags & 0x680L) != 0) {
				updateRegistration(7, (androidx.databinding.Observable) null);
			}
			if ((dirtyFlags & 0x700L) != 0) {
				updateRegistration(8, (androidx.databinding.Observable) null);
			}
		}
		// iconResource stays 0 unless 0x604 matched, and it is applied under the same mask, so the
		// default never reaches iconImage1 unrecomputed; bit 0x4 (slot 2) drives the image and bit
		// 0x2 (slot 1) drives the visibility below.
		if ((dirtyFlags & 0x604L) != 0) {
			ImageBindingAdapters.bindImageResource(this.iconImage1, iconResource);
		}
		if ((dirtyFlags & 0x602L) != 0) {
			// These views are always shown, whatever flag caused the pass.
			this.iconImage1.setVisibility(View.VISIBLE);
		}
		// The listeners are attached only on a full invalidation; a change to a single slot never
		// reattaches them.
		if ((dirtyFlags & 0x400L) != 0) {
			this.iconImage3.setOnClickListener(this.mSaveClickListener);
			this.iconImage4.setOnClickListener(this.mEditClickListener);
		}
		// Each remaining view follows one slot bit: 0x10 recyclerList, 0x40 shimmerLoader, 0x100
		// emptyText, 0x80 titleText's text, 0x8 titleText's visibility, 0x1 actionPanel2 and 0x20
		// actionPanel3. For example, onChangeTitle sets 0x1, which passes only the 0x601 tests, so
		// slot 0 is cleared and only actionPanel2 is made visible.
		if ((dirtyFlags & 0x610L) != 0) {
			this.recyclerList.setVisibility(View.VISIBLE);
		}
		if ((dirtyFlags & 0x640L) != 0) {
			this.shimmerLoader.setVisibility(View.VISIBLE);
		}
		if ((dirtyFlags & 0x700L) != 0) {
			TextViewBindingAdapter.setText(this.emptyText, null);
		}
		if ((dirtyFlags & 0x680L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, null);
		}
		if ((dirtyFlags & 0x608L) != 0) {
			this.titleText.setVisibility(View.VISIBLE);
		}
		if ((dirtyFlags & 0x601L) != 0) {
			this.actionPanel2.setVisibility(View.VISIBLE);
		}
		if ((dirtyFlags & 0x620L) != 0) {
			this.actionPanel3.setVisibility(View.VISIBLE);
		}
	}

}
