/*
 * Binds an order-summary layout whose views are handed to the OrderDetailBinding base, with one
 * expression: the status icon shows the image URL of the detail view model. The constructor maps
 * 31 slots by id, clears the binding tags on the bound views, and calls invalidateAll so the first
 * pass runs. setDetail and changes in the observed imageUrl field set bits in mDirtyFlags under
 * the instance lock. executeBindings takes a snapshot of those bits, clears them, re-registers the
 * observable and reloads the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.coupon2.CouponViewModel2;
import com.danbro.app.BR;
import com.danbro.app.R;
import app.util.ImageBindingAdapters;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class OrderSummaryBinding2 extends OrderDetailBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final CoordinatorLayout rootLayout;

	private long mDirtyFlags = -1L;

	static {
		// Ids take indices 2 to 30; index 0 is the root and index 1 is statusIcon, the only view
		// with an expression, which makes the 31 slots passed to mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.summaryContent, 2);
		sViewsWithIds.put(R.id.summaryHeader, 3);
		sViewsWithIds.put(R.id.summaryIcon, 4);
		sViewsWithIds.put(R.id.summaryDivider, 5);
		sViewsWithIds.put(R.id.summaryBody, 6);
		sViewsWithIds.put(R.id.summaryDetail, 7);
		sViewsWithIds.put(R.id.summaryImageFrame, 8);
		sViewsWithIds.put(R.id.summaryImage, 9);
		sViewsWithIds.put(R.id.summaryName, 10);
		sViewsWithIds.put(R.id.summaryDescription, 11);
		sViewsWithIds.put(R.id.summaryInfo, 12);
		sViewsWithIds.put(R.id.summaryLabel, 13);
		sViewsWithIds.put(R.id.summaryValue, 14);
		sViewsWithIds.put(R.id.summaryRow, 15);
		sViewsWithIds.put(R.id.summaryRowLabel, 16);
		sViewsWithIds.put(R.id.summaryRowValue, 17);
		sViewsWithIds.put(R.id.summaryButton, 18);
		sViewsWithIds.put(R.id.summaryFooter, 19);
		sViewsWithIds.put(R.id.summaryFooterText, 20);
		sViewsWithIds.put(R.id.summaryBottom, 21);
		sViewsWithIds.put(R.id.summaryExtra, 22);
		sViewsWithIds.put(R.id.summaryGuideline, 23);
		sViewsWithIds.put(R.id.summaryTitle, 24);
		sViewsWithIds.put(R.id.summaryNote, 25);
		sViewsWithIds.put(R.id.summaryNoteLabel, 26);
		sViewsWithIds.put(R.id.summaryNoteValue, 27);
		sViewsWithIds.put(R.id.summaryNoteExtra, 28);
		sViewsWithIds.put(R.id.summaryTerms, 29);
		sViewsWithIds.put(R.id.summaryTermsText, 30);
	}

	public OrderSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
	}

	private OrderSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts must follow the parameter order of the OrderDetailBinding constructor; the 1
		// is the count of observable fields this binding watches.
		super(bindingComponent, root, 1, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[7],
			(ConstraintLayout) bindings[3], (ConstraintLayout) bindings[21], (View) bindings[5], (Guideline) bindings[23],
			(ImageView) bindings[9], (ImageView) bindings[1], (ImageView) bindings[4], (LinearLayout) bindings[15],
			(LinearLayout) bindings[19], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[12],
			(RelativeLayout) bindings[8], (ConstraintLayout) bindings[22], (TextView) bindings[13],
			(RPTextView) bindings[24], (TextView) bindings[10], (Button) bindings[18], (RPTextView) bindings[26],
			(RPTextView) bindings[27], (RPTextView) bindings[28], (RPTextView) bindings[25], (TextView) bindings[16],
			(TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[20], (RPTextView) bindings[29],
			(RPTextView) bindings[30], (TextView) bindings[11]);
		// Clears the tag that mapBindings used to find this view, leaving the view tag free for
		// other code.
		this.statusIcon.setTag(null);
		rootLayout = (CoordinatorLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 4 is the full-refresh bit; mask 7 in executeBindings covers it together with bit
			// 1 (the imageUrl field) and bit 2 (the detail variable).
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
				// Local field 0 is detail.imageUrl, registered in executeBindings; despite the
				// method name, a change there sets bit 1 and reloads the icon.
				return onChangeTitle((ObservableField<String>) object, fieldId);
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

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only BR.detail is accepted; any other id returns false, so a caller setting an unknown
		// variable can detect it.
		if (BR.detail == variableId) {
			setDetail((CouponViewModel2) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setDetail(@Nullable CouponViewModel2 Detail) {
		// Stores the model, marks bit 2, notifies observers of this binding and schedules a pass;
		// the views are updated later in executeBindings, not inside this call.
		this.detail = Detail;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(BR.detail);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String detailImageUrl1 = null;
		ObservableField<String> detailImageUrl = null;
		CouponViewModel2 detail = this.detail;

		// Any of bits 1, 2 and 4 re-reads the URL. For example, setDetail(null) sets bit 2:
		// detailImageUrl stays null, registration 0 is cleared, and the icon is bound with a null
		// URL.
		if ((dirtyFlags & 7) != 0) {


			if (detail != null) {
				// read detail.imageUrl
				detailImageUrl = detail.getImageUrl();
			}
			updateRegistration(0, detailImageUrl);


			if (detailImageUrl != null) {
				// read detail.imageUrl.get()
				detailImageUrl1 = detailImageUrl.get();
			}
		}
		if ((dirtyFlags & 7) != 0) {

			// Guarded by the same mask as the read above, so the icon is only touched when the URL
			// may have changed.
			ImageBindingAdapters.bindImageUrl(this.statusIcon, detailImageUrl1);
		}
	}
}
