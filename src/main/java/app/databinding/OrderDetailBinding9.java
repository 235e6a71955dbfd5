/*
 * Binds an order-detail screen to a PickupMenuViewModel through four LiveData slots: progress
 * visibility drives the header layout, footer visibility the footer layout, cart count the loading
 * bar's visibility, and the delivery label the note text. setViewModel or invalidateAll sets dirty
 * bits and requests a rebind. executeBindings then re-registers the LiveData of each dirty slot
 * and pushes its value to the views. Text typed into noteText flows back into the delivery label
 * through mTitleInverseListener. Bits 0x1 to 0x8 are the slots, 0x10 a new view model and 0x20 a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.BR;
import com.danbro.app.R;

import com.google.android.gms.maps.MapView;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import order.menu.viewmodel.PickupMenuViewModel;

public class OrderDetailBinding9 extends MapOrderBinding{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	// Two-way binding: writes the edited text back into the view model.
	private InverseBindingListener mTitleInverseListener =new InverseBindingListener() {
		// Runs when noteText's text changes; if the view model or its delivery label is null, the
		// edit is dropped rather than stored.
		@Override
		public void onChange() {
			String callbackArg = TextViewBindingAdapter.getTextString(noteText);
			PickupMenuViewModel viewModel = OrderDetailBinding9.this.viewModel;
			if ((viewModel != null ? 1 : 0) != 0) {
				MutableLiveData<String> deliveryLabel = viewModel.getDeliveryLabel();
				if ((deliveryLabel == null ? 0 : 1) != 0) {
					deliveryLabel.setValue(callbackArg);
				}
			}
		}
	};
	/**
	 * Starts with all bits set; the constructor's invalidateAll replaces the value with 0x20.
	 */
	private long mDirtyFlags = -1;
	@NonNull
	private final ConstraintLayout mHeaderLayout;
	@NonNull
	private final ConstraintLayout mFooterLayout;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Views found by resource id take indices 5 to 41 of the 42-slot bindings array; indices 0
		// to 4 are tagged views.
		sViewsWithIds.put(R.id.headerImage, 5);
		sViewsWithIds.put(R.id.mapView, 6);
		sViewsWithIds.put(R.id.headerText, 7);
		sViewsWithIds.put(R.id.itemList, 8);
		sViewsWithIds.put(R.id.itemListCard, 9);
		sViewsWithIds.put(R.id.mapContainer, 10);
		sViewsWithIds.put(R.id.primaryDetailLayout, 11);
		sViewsWithIds.put(R.id.detailCard, 12);
		sViewsWithIds.put(R.id.primaryIcon, 13);
		sViewsWithIds.put(R.id.primaryTitle, 14);
		sViewsWithIds.put(R.id.primarySubtitle, 15);
		sViewsWithIds.put(R.id.labelRow, 16);
		sViewsWithIds.put(R.id.labelText, 17);
		sViewsWithIds.put(R.id.valueText, 18);
		sViewsWithIds.put(R.id.captionText, 19);
		sViewsWithIds.put(R.id.primaryInfoRow, 20);
		sViewsWithIds.put(R.id.primaryInfoText, 21);
		sViewsWithIds.put(R.id.extraText, 22);
		sViewsWithIds.put(R.id.extraRow, 23);
		sViewsWithIds.put(R.id.summaryText, 24);
		sViewsWithIds.put(R.id.primaryOptionRow, 25);
		sViewsWithIds.put(R.id.primaryOptionText, 26);
		sViewsWithIds.put(R.id.primaryButtonRow, 27);
		sViewsWithIds.put(R.id.primaryButtonText, 28);
		sViewsWithIds.put(R.id.detailShimmer, 29);
		sViewsWithIds.put(R.id.secondaryDetailLayout, 30);
		sViewsWithIds.put(R.id.secondaryIcon, 31);
		sViewsWithIds.put(R.id.secondaryTitle, 32);
		sViewsWithIds.put(R.id.secondarySubtitle, 33);
		sViewsWithIds.put(R.id.secondaryInfoRow, 34);
		sViewsWithIds.put(R.id.secondaryInfoText, 35);
		sViewsWithIds.put(R.id.secondaryOptionRow, 36);
		sViewsWithIds.put(R.id.secondaryOptionText, 37);
		sViewsWithIds.put(R.id.secondaryButtonRow, 38);
		sViewsWithIds.put(R.id.secondaryButtonText, 39);
		sViewsWithIds.put(R.id.dividerView, 40);
		sViewsWithIds.put(R.id.footerImage, 41);
	}

	public OrderDetailBinding9(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 42, sIncludes, sViewsWithIds));
	}
	private OrderDetailBinding9(DataBindingComponent component, View view, Object[] bindings) {
		// 4 is the number of LiveData slots, which matches local field ids 0 to 3 in
		// onFieldChange.
		super(component, view, 4
		, (LinearLayout) bindings[27]
		, (LinearLayout) bindings[38]
		, (CardView) bindings[12]
		, (LinearLayout) bindings[25]
		, (LinearLayout) bindings[36]
		, (ImageView) bindings[13]
		, (ImageView) bindings[31]
		, (ImageView) bindings[41]
		, (ImageView) bindings[5]
		, (LinearLayout) bindings[16]
		, (LinearLayout) bindings[23]
		, (MapView) bindings[6]
		, (ProgressBar) bindings[4]
		, (RelativeLayout) bindings[10]
		, (CoordinatorLayout) bindings[0]
		, (ConstraintLayout) bindings[11]
		, (ConstraintLayout) bindings[30]
		, (ShimmerFrameLayout) bindings[29]
		, (CardView) bindings[9]
		, (RecyclerView) bindings[8]
		, (RPTextView) bindings[28]
		, (RPTextView) bindings[39]
		, (RPTextView) bindings[24]
		, (RPTextView) bindings[26]
		, (RPTextView) bindings[37]
		, (RPTextView) bindings[15]
		, (RPTextView) bindings[33]
		, (RPTextView) bindings[21]
		, (RPTextView) bindings[35]
		, (RPTextView) bindings[14]
		, (RPTextView) bindings[32]
		, (RPTextView) bindings[22]
		, (RPTextView) bindings[19]
		, (RPTextView) bindings[7]
		, (TextView) bindings[2]
		, (RPTextView) bindings[18]
		, (RPTextView) bindings[17]
		, (LinearLayout) bindings[20]
		, (LinearLayout) bindings[34]
		, (View) bindings[40]
		);
		this.mHeaderLayout = (ConstraintLayout) bindings[1];
		this.mHeaderLayout.setTag(null);
		this.mFooterLayout = (ConstraintLayout) bindings[3];
		this.mFooterLayout.setTag(null);
		this.loadingBar.setTag(null);
		this.rootLayout.setTag(null);
		this.noteText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll () {
		synchronized(this) {
			// 0x20 is in every update mask and is the only bit that attaches the text watcher, so
			// the first pass binds all four views and sets up two-way editing once.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
		// Local field ids follow the registration order in executeBindings: 0 is progress
		// visibility, 1 footer visibility, 2 cart count and 3 delivery label.
		switch (localFieldId) {
			case 0 :
				return onChangeStatusColor((MutableLiveData<Integer>) object, fieldId);
			case 1 :
				return onChangeProgress((MutableLiveData<Integer>) object, fieldId);
			case 2 :
				return onChangeVisibility((MutableLiveData<Integer>) object, fieldId);
			case 3 :
				return onChangeTitleText((MutableLiveData<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeStatusColor(MutableLiveData<Integer> StatusColor, int fieldId) {
		// Only a BR._all notification sets the bit; the other three handlers repeat this with bits
		// 0x2, 0x4 and 0x8.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeProgress(MutableLiveData<Integer> Progress, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVisibility(MutableLiveData<Integer> Visibility, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTitleText(MutableLiveData<String> TitleText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		if (BR.viewModel == variableId) {
			setViewModel((PickupMenuViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable PickupMenuViewModel ViewModel) {
		// For example, a new model sets 0x10, which matches 0x31, 0x32, 0x34 and 0x38, so all four
		// LiveData are re-registered against the new model; 0x20 is not set, so the existing text
		// watcher is left as it is.
		super.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are read and cleared under the lock, so changes that arrive during the
			// pass set fresh bits for the next rebind.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PickupMenuViewModel viewModel = this.viewModel;
		int headerVisibility = 0;
		int footerVisibility = 0;
		int loadingVisibility = 0;
		String deliveryLabel = null;
		if ((dirtyFlags & 0x3fL) != 0) {
			// Each block fetches its LiveData only from a non-null model; passing null to
			// updateLiveDataRegistration drops the slot's earlier registration, so clearing the
			// model stops updates from the old one.
			if ((dirtyFlags & 0x31L) != 0) {
				LiveData progressVisibleData = null;
				if (viewModel != null) {
					progressVisibleData = viewModel.getProgressVisible();
				}
				updateLiveDataRegistration(0, progressVisibleData);
				// A missing view model or a null value goes through safeUnbox with null, so the header
				// gets the null case.
				headerVisibility = ViewDataBinding.safeUnbox(progressVisibleData != null ? (Integer)progressVisibleData.getValue() : null);
			}
			if ((dirtyFlags & 0x32L) != 0) {
				LiveData footerVisibleData = null;
				if (viewModel != null) {
					footerVisibleData = viewModel.getFooterVisible();
				}
				updateLiveDataRegistration(1, footerVisibleData);
				// The LiveData value is used directly as a View visibility constant: 8 hides the
				// footer (View.GONE), and a null value unboxes to 0, which is View.VISIBLE.
				footerVisibility = ViewDataBinding.safeUnbox(footerVisibleData != null ? (Integer)footerVisibleData.getValue() : null);
			}
			if ((dirtyFlags & 0x34L) != 0) {
				LiveData cartCountData = null;
				if (viewModel != null) {
					cartCountData = viewModel.getCartCount();
				}
				updateLiveDataRegistration(2, cartCountData);
				// The cart count is applied as the loading bar's visibility under the same rule: 0
				// shows the bar and 8 hides it.
				loadingVisibility = ViewDataBinding.safeUnbox(cartCountData != null ? (Integer)cartCountData.getValue() : null);
			}
			if ((dirtyFlags & 0x38L) != 0) {
				LiveData deliveryLabelData = null;
				if (viewModel != null) {
					deliveryLabelData = viewModel.getDeliveryLabel();
				}
				updateLiveDataRegistration(3, deliveryLabelData);
				// A missing model or LiveData leaves deliveryLabel null, which empties noteText.
				if (deliveryLabelData != null) {
					deliveryLabel = (String) deliveryLabelData.getValue();
				}
			}
		}
		if ((dirtyFlags & 0x31L) != 0) {
			this.mHeaderLayout.setVisibility(headerVisibility);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			this.mFooterLayout.setVisibility(footerVisibility);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			this.loadingBar.setVisibility(loadingVisibility);
		}
		if ((dirtyFlags & 0x38L) != 0) {
			TextViewBindingAdapter.setText(this.noteText, deliveryLabel);
		}
		// The watcher is attached after noteText's text in the same pass, so the first text
		// assigned does not fire mTitleInverseListener and write back into the model.
		if ((dirtyFlags & 0x20L) != 0) {
			TextViewBindingAdapter.setTextWatcher(this.noteText, null, null, null, this.mTitleInverseListener);
		}
	}
	
	@Override
	public boolean hasPendingBindings () {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

}
