/*
 * Shows one LineItem2 in a payment row. setPaymentModel stores the item, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then reads the product name, variant type and image path and
 * fills four views. No field of the item is observed, so a change inside it appears only after
 * setPaymentModel is called again or the binding is invalidated. invalidateAll uses bit 0x2, and
 * either bit triggers the same full update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.BR;
import com.danbro.app.R;
import app.order.details.OrderDetailsViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.order.payment.datamodel.model.LineItem2;

public class PaymentInfoBinding extends PaymentDetailBinding2{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags = -1;
	@NonNull
	private final ConstraintLayout mRootLayout;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Views found by id take indices 5 to 24 of the 25-slot bindings array; indices 0 to 4 are
		// tagged views.
		sViewsWithIds.put(R.id.paymentHeaderLayout, 5);
		sViewsWithIds.put(R.id.paymentHeaderImage, 6);
		sViewsWithIds.put(R.id.paymentTitleText, 7);
		sViewsWithIds.put(R.id.paymentSubtitleText, 8);
		sViewsWithIds.put(R.id.paymentCaptionText, 9);
		sViewsWithIds.put(R.id.paymentNoteText, 10);
		sViewsWithIds.put(R.id.paymentSummaryLayout, 11);
		sViewsWithIds.put(R.id.firstRowValue, 12);
		sViewsWithIds.put(R.id.firstRowLabel, 13);
		sViewsWithIds.put(R.id.secondRowValue, 14);
		sViewsWithIds.put(R.id.secondRowLabel, 15);
		sViewsWithIds.put(R.id.thirdRowValue, 16);
		sViewsWithIds.put(R.id.thirdRowLabel, 17);
		sViewsWithIds.put(R.id.paymentFooterLayout, 18);
		sViewsWithIds.put(R.id.paymentFooterImage, 19);
		sViewsWithIds.put(R.id.paymentFooterText, 20);
		sViewsWithIds.put(R.id.paymentExtraText, 21);
		sViewsWithIds.put(R.id.fourthRowValue, 22);
		sViewsWithIds.put(R.id.fourthRowLabel, 23);
		sViewsWithIds.put(R.id.paymentItemList, 24);
	}

	public PaymentInfoBinding(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 25, sIncludes, sViewsWithIds));
	}
	private PaymentInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
		// There are 0 observable slots, so onFieldChange always returns false.
		super(component, view, 0
		, (ConstraintLayout) bindings[18]
		, (TextView) bindings[20]
		, (RecyclerView) bindings[24]
		, (ConstraintLayout) bindings[11]
		, (ImageView) bindings[1]
		, (RPTextView) bindings[2]
		, (ImageView) bindings[19]
		, (RPTextView) bindings[9]
		, (RPTextView) bindings[8]
		, (RPTextView) bindings[7]
		, (ConstraintLayout) bindings[5]
		, (TextView) bindings[17]
		, (TextView) bindings[16]
		, (RPTextView) bindings[10]
		, (TextView) bindings[13]
		, (TextView) bindings[12]
		, (TextView) bindings[23]
		, (TextView) bindings[22]
		, (TextView) bindings[4]
		, (TextView) bindings[21]
		, (TextView) bindings[15]
		, (TextView) bindings[14]
		, (RPTextView) bindings[3]
		, (ImageView) bindings[6]
		);
		this.iconImage.setTag(null);
		this.amountText.setTag(null);
		this.mRootLayout = (ConstraintLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.infoText5.setTag(null);
		this.buttonText.setTag(null);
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
		// The flags are swapped out under the lock, so an item set during the pass is bound on the
		// next one.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LineItem2 paymentDetail = this.paymentDetail;
		String imgPath = null;
		String productName = null;
		String variantType = null;
		// A null item leaves all three strings null, so the text views are emptied and loadImage
		// receives a null path.
		if ((dirtyFlags & 0x3L) != 0) {
			if (paymentDetail != null) {
				productName = paymentDetail.getProductName();
				variantType = paymentDetail.getVariantType();
				imgPath = paymentDetail.getImgPath();
			}
		}
		// Both bits share one mask: invalidateAll (0x2) and a new item (0x1) each match 0x3, so
		// iconImage, amountText, infoText5 and buttonText are rewritten together. amountText and
		// infoText5 both show the product name, and buttonText shows the variant type.
		if ((dirtyFlags & 0x3L) != 0) {
			OrderDetailsViewModel.loadImage(this.iconImage, imgPath);
			TextViewBindingAdapter.setText(this.amountText, productName);
			TextViewBindingAdapter.setText(this.infoText5, productName);
			TextViewBindingAdapter.setText(this.buttonText, variantType);
		}
	}
	
	@Override
	public boolean setVariable (int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Returns true only for BR.paymentModel; any other id is reported as not set.
		if (BR.paymentModel == variableId) {
			setPaymentModel((LineItem2) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setPaymentModel(@Nullable LineItem2 PaymentModel) {
		// The item goes into the superclass field paymentDetail, which executeBindings reads;
		// notifyPropertyChanged tells listeners of BR.paymentModel before the rebind is requested.
		super.paymentDetail = PaymentModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.paymentModel);
		super.requestRebind();
	}
}
