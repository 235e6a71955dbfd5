/*
 * Binds a coordinator-layout toolbar screen that includes a coupon description sheet, wiring its
 * views into the ToolbarBinding base and pushing the view model's image URL and ticket into them.
 * The constructor maps the inflated hierarchy into a 7-slot array, hands the slots to the
 * superclass and registers the included ScratchTicketBaseBinding. It then calls invalidateAll so
 * that the first executeBindings runs every branch. Change callbacks and invalidateAll set bits in
 * mDirtyFlags under the instance lock; executeBindings takes a snapshot, clears the flags, updates
 * only the parts whose bits are set, and finally flushes the included sheet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.coupon2.CouponViewModel2;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class CouponToolbarBinding extends ToolbarBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final CoordinatorLayout rootLayout;

	private long mDirtyFlags = -1L;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		// The root (slot 0) includes coupon_desc_bottom_sheet, whose binding lands at array index
		// 2 and is passed to the superclass as ticketBase.
		sIncludes.setIncludes(0, new String[]{"coupon_desc_bottom_sheet"}, new int[]{2}, new int[]{R.layout.coupon_desc_bottom_sheet});
		sViewsWithIds = new SparseIntArray();
		// Views that have ids but no expressions take indices 3 to 6; with the root at 0, backIcon
		// at 1 and the sheet at 2, they fill all 7 slots passed to mapBindings.
		sViewsWithIds.put(R.id.appBar, 3);
		sViewsWithIds.put(R.id.toolbar, 4);
		sViewsWithIds.put(R.id.toolbarIcon, 5);
		sViewsWithIds.put(R.id.titleText, 6);
	}

	public CouponToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private CouponToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2, (com.google.android.material.appbar.AppBarLayout) bindings[3],
				(ScratchTicketBaseBinding) bindings[2], (ImageView) bindings[1], (ImageView) bindings[5],
				(RPTextView) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[4]);
		// Registering the included binding routes its change callbacks into onFieldChange as local
		// field 1.
		setContainedBinding(this.ticketBase);
		this.backIcon.setTag(null);
		rootLayout = (CoordinatorLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 8 is the full-refresh bit; it is part of both masks used in executeBindings (13
			// and 12), so the next pass re-reads everything.
			mDirtyFlags = 8;
		}
		// The included sheet is invalidated too, so a full refresh also redraws its content.
		this.ticketBase.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.ticketBase.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Local field 0 is the imageUrl observable registered in executeBindings; a change
				// sets bit 1, which mask 13 picks up to reload the back icon.
				return onChangeTitle((ObservableField<String>) object, fieldId);
			case 1:
				// A change in the included sheet sets bit 2, which neither mask in executeBindings
				// contains, so it only schedules a pass that re-binds nothing here.
				return onChangeCouponDescBinding((ScratchTicketBaseBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeCouponDescBinding(ScratchTicketBaseBinding CouponDescBinding, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String imageUrlGet = null;
		ObservableField<String> imageUrl = null;
		CouponViewModel2 ticket = null;
		CouponViewModel2 viewModel = this.viewModel;

		// Mask 13 is bits 1, 4 and 8, so this runs for an imageUrl change (1) or for invalidateAll
		// (8). updateRegistration is called even when imageUrl is null, which drops any field
		// observed before.
		if ((dirtyFlags & 13) != 0) {


			if (viewModel != null) {
				// read viewModel.imageUrl
				imageUrl = viewModel.getImageUrl();
			}
			updateRegistration(0, imageUrl);


			if (imageUrl != null) {
				// read viewModel.imageUrl.get()
				imageUrlGet = imageUrl.get();
			}
		}
		// Mask 12 is bits 4 and 8, so an imageUrl change alone (bit 1) does not re-set the ticket
		// on the sheet.
		if ((dirtyFlags & 12) != 0) {

				// read viewModel
				ticket = viewModel;
		}
		if ((dirtyFlags & 12) != 0) {

			this.ticketBase.setTicket(ticket);
		}
		if ((dirtyFlags & 13) != 0) {

			CouponViewModel2.loadImage(this.backIcon, imageUrlGet);
		}
		// Runs the sheet's own pending bindings in this same pass, after its ticket was set above.
		executeBindingsOn(this.ticketBase);
	}
}
