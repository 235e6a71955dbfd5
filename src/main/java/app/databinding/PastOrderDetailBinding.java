/*
 * Binds the past-order detail screen: a toolbar title, a header row, an amount row, a shimmer
 * placeholder and three included layouts that receive the same view model. The constructor maps 13
 * slots, registers the included bindings and calls invalidateAll. OrderDetailViewModel exposes
 * LiveData fields (statusVisibility, title, amountVisibility, badgeVisibility) that are observed
 * as local fields 0, 1, 2 and 4. setOrder and setViewModel set the variable bits 0x40 and 0x80.
 * executeBindings reads only the values whose bits are dirty, writes them to the views, passes the
 * view model and order down, and then flushes the included bindings.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.detail.model.OrderDetailViewModel;
import app.detail.presenter.CartListAdapter;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class PastOrderDetailBinding extends ShimmerListBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final LinearLayout headerLayout;

	private long mDirtyFlags = -1L;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		// The root includes two layouts, at indices 7 and 8, and the view at index 1 includes the
		// header view layout again at index 6, so that layout appears twice.
		sIncludes.setIncludes(0, new String[]{"past_order_detail_include", "past_order_detail_header_view"},
				new int[]{7, 8}, new int[]{R.layout.past_order_detail_include, R.layout.past_order_detail_header_view});
		sIncludes.setIncludes(1, new String[]{"past_order_detail_header_view"}, new int[]{6}, new int[]{R.layout.past_order_detail_header_view});
		sViewsWithIds = new SparseIntArray();
		// Views with ids but no expressions take indices 9 to 12, which completes the 13 slots.
		sViewsWithIds.put(R.id.toolbar, 9);
		sViewsWithIds.put(R.id.pastOrderIcon, 10);
		sViewsWithIds.put(R.id.pastOrderAction, 11);
		sViewsWithIds.put(R.id.pastOrderTitle, 12);
	}

	public PastOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private PastOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 6 is the number of local fields this binding watches: four LiveData values plus two
		// included bindings.
		super(bindingComponent, root, 6, (ImageView) bindings[10], (RPTextView) bindings[4],
				(AvatarBinding) bindings[8], (ImageView) bindings[11], (LinearLayout) bindings[3],
				(AvatarBinding) bindings[6], (OrderDetailBinding14) bindings[7], (ShimmerFrameLayout) bindings[5],
				(RPTextView) bindings[12], (androidx.appcompat.widget.Toolbar) bindings[9], (LinearLayout) bindings[1]);
		this.title.setTag(null);
		setContainedBinding(this.detailHeader);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		// headerLayout (index 2) is held here rather than in the superclass; its visibility
		// follows statusVisibility.
		headerLayout = (LinearLayout) bindings[2];
		headerLayout.setTag(null);
		this.amountLayout.setTag(null);
		setContainedBinding(this.header);
		setContainedBinding(this.detail);
		this.shimmer.setTag(null);
		this.headerContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 256 is 0x100, the full-refresh bit. Every mask in executeBindings (0x140, 0x197,
			// 0x180, 0x181, 0x182, 0x184, 0x190) contains it, so every branch runs on the next
			// pass.
			mDirtyFlags = 256;
		}
		// Each included binding is invalidated as well, so a full refresh reaches their views too.
		this.header.invalidateAll();
		this.detail.invalidateAll();
		this.detailHeader.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Reports pending work if this binding or any of the three included bindings still has
		// dirty flags.
		if (this.header.hasPendingBindings()) {
			return true;
		}
		if (this.detail.hasPendingBindings()) {
			return true;
		}
		if (this.detailHeader.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Local field id n sets bit 1<<n: 0 → 1, 1 → 2, 2 → 4, 3 → 8, 4 → 16, 5 → 32. Bits 8
			// and 32 come from included bindings and appear in no mask in executeBindings.
			case 0:
				return onChangeStatusVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
			case 1:
				return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 2:
				return onChangeAmountVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
			case 3:
				return onChangeHeaderBinding((AvatarBinding) object, fieldId);
			case 4:
				return onChangeBadgeVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
			case 5:
				return onChangeFooterBinding((AvatarBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeStatusVisibility(androidx.lifecycle.MutableLiveData<Integer> StatusVisibility, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeAmountVisibility(androidx.lifecycle.MutableLiveData<Integer> AmountVisibility, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeHeaderBinding(AvatarBinding HeaderBinding, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBadgeVisibility(androidx.lifecycle.MutableLiveData<Integer> BadgeVisibility, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeFooterBinding(AvatarBinding FooterBinding, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 32L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// The owner is forwarded to each included binding so that the LiveData they use is
		// observed under the same lifecycle as this one.
		super.setLifecycleOwner(lifecycleOwner);
		this.header.setLifecycleOwner(lifecycleOwner);
		this.detail.setLifecycleOwner(lifecycleOwner);
		this.detailHeader.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// BR.order maps to bit 0x40 and BR.viewModel to bit 0x80; any other id returns false.
		if (BR.order == variableId) {
			setOrder((CartListAdapter) variable);
			return true;
		}
		if (BR.viewModel == variableId) {
			setViewModel((OrderDetailViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setOrder(@Nullable CartListAdapter Order) {
		this.order = Order;
		synchronized (this) {
			mDirtyFlags |= 64L;
		}
		notifyPropertyChanged(BR.order);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 128L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CartListAdapter order = this.order;
		OrderDetailViewModel viewModel = this.viewModel;
		// 0x140 is the order bit plus the full-refresh bit; when neither is set, setOrder is
		// skipped below.
		long orderDirtyFlags = dirtyFlags & 0x140L;
		if (orderDirtyFlags == 0 || order == null) {
			order = null;
		}
		OrderDetailViewModel includedViewModel;
		int statusVisibility;
		String viewModelTitleValue;
		int amountVisibility;
		int badgeVisibility;

		// 0x197 collects the bits that depend on the view model: the four LiveData bits (1, 2, 4,
		// 16), the variable bit 0x80 and the full-refresh bit 0x100.
		if ((dirtyFlags & 0x197L) != 0) {
			// 0x180 is a new view model or a full refresh; only then is the model passed again to
			// the included bindings.
			if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
				// read viewModel
				includedViewModel = viewModel;
			} else {
				includedViewModel = null;
			}
			// For example, when statusVisibility emits, only bit 1 is set, so 0x181 matches and
			// this field alone is re-read and re-registered while title and the others are
			// skipped.
			if ((dirtyFlags & 0x181L) != 0) {
				LiveData<Integer> viewModelStatusVisibility = null;
				if (viewModel != null) {
					// read viewModel.statusVisibility
					viewModelStatusVisibility = viewModel.statusVisibility;
				}
				updateLiveDataRegistration(0, viewModelStatusVisibility);
				// safeUnbox turns a missing model or an unset value into 0, which is View.VISIBLE,
				// so the row shows until a value arrives.
				statusVisibility = ViewDataBinding.safeUnbox(viewModelStatusVisibility != null ? viewModelStatusVisibility.getValue() : null);
			} else {
				statusVisibility = 0;
			}
			if ((dirtyFlags & 0x182L) != 0) {
				LiveData<String> viewModelTitle = null;
				if (viewModel != null) {
					// read viewModel.title
					viewModelTitle = viewModel.title;
				}
				updateLiveDataRegistration(1, viewModelTitle);
				if (viewModelTitle != null) {
					viewModelTitleValue = viewModelTitle.getValue();
				} else {
					viewModelTitleValue = null;
				}
			} else {
				viewModelTitleValue = null;
			}
			if ((dirtyFlags & 0x184L) != 0) {
				LiveData<Integer> viewModelAmountVisibility = null;
				if (viewModel != null) {
					// read viewModel.amountVisibility
					viewModelAmountVisibility = viewModel.amountVisibility;
				}
				updateLiveDataRegistration(2, viewModelAmountVisibility);
				amountVisibility = ViewDataBinding.safeUnbox(viewModelAmountVisibility != null ? viewModelAmountVisibility.getValue() : null);
			} else {
				amountVisibility = 0;
			}
			if ((dirtyFlags & 0x190L) != 0) {
				LiveData<Integer> viewModelBadgeVisibility = null;
				if (viewModel != null) {
					// read viewModel.badgeVisibility
					viewModelBadgeVisibility = viewModel.badgeVisibility;
				}
				updateLiveDataRegistration(4, viewModelBadgeVisibility);
				badgeVisibility = ViewDataBinding.safeUnbox(viewModelBadgeVisibility != null ? viewModelBadgeVisibility.getValue() : null);
			} else {
				badgeVisibility = 0;
			}
		} else {
			// These defaults never reach a view, because each view update below is guarded by the
			// same mask as its read.
			badgeVisibility = 0;
			viewModelTitleValue = null;
			includedViewModel = null;
			amountVisibility = 0;
			statusVisibility = 0;
		}
		if ((dirtyFlags & 0x182L) != 0) {
			TextViewBindingAdapter.setText(this.title, viewModelTitleValue);
		}
		if ((dirtyFlags & 0x180L) != 0) {
			this.detailHeader.setViewModel(includedViewModel);
			this.header.setViewModel(includedViewModel);
			this.detail.setViewModel(includedViewModel);
		}
		if ((dirtyFlags & 0x181L) != 0) {
			// Header row visibility comes from statusVisibility.
			headerLayout.setVisibility(statusVisibility);
		}
		if ((dirtyFlags & 0x184L) != 0) {
			this.amountLayout.setVisibility(amountVisibility);
		}
		// The order reaches the detail binding on a new order or a full refresh; if no order was
		// set, null is passed.
		if (orderDirtyFlags != 0) {
			this.detail.setOrder(order);
		}
		if ((dirtyFlags & 0x190L) != 0) {
			// Shimmer visibility follows badgeVisibility.
			this.shimmer.setVisibility(badgeVisibility);
		}
		// The included bindings are flushed last, after their view model and order were set in
		// this pass, so they bind the new values.
		executeBindingsOn(this.header);
		executeBindingsOn(this.detail);
		executeBindingsOn(this.detailHeader);
	}
}
