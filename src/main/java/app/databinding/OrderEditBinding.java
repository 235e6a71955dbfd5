/*
 * Keeps a scrolling form screen in step with a ContactUsViewModel through LiveData. Five LiveData
 * fields each own a local slot and a bit from 0x1 to 0x10 in mDirtyFlags; setViewModel sets 0x20
 * and a full invalidation sets 0x40. executeBindings snapshots and clears the bits, re-registers
 * and reads only the LiveData whose bits are set, unboxes nulls to 0 or false, and applies text,
 * enabled state and visibility. Six click listeners are built once, attached only on a full
 * invalidation, and each carries the id that onItemClick switches on to call a view-model action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.contactus2.ContactUsViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.generated.callback.OnClickListener;

public class OrderEditBinding extends LoginFormBinding implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * The root ScrollView in slot 0 is kept here rather than in the parent type; only its tag is
	 * touched.
	 */
	@NonNull
	private final ScrollView mScrollRoot;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Each id maps to the slot (10 to 22) where mapBindings stores that unbound view.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.contactHeaderLayout, 10);
		sViewsWithIds.put(R.id.contactHeaderTitle, 11);
		sViewsWithIds.put(R.id.contactFormLayout, 12);
		sViewsWithIds.put(R.id.contactDivider, 13);
		sViewsWithIds.put(R.id.contactFormTitle, 14);
		sViewsWithIds.put(R.id.contactPhoneInput, 15);
		sViewsWithIds.put(R.id.contactNameInput, 16);
		sViewsWithIds.put(R.id.contactEmailInput, 17);
		sViewsWithIds.put(R.id.contactMessageInput, 18);
		sViewsWithIds.put(R.id.contactErrorText, 19);
		sViewsWithIds.put(R.id.contactHintText, 20);
		sViewsWithIds.put(R.id.contactInfoText, 21);
		sViewsWithIds.put(R.id.contactButtonsRow, 22);
	}

	/**
	 * Slot 1 container, whose visibility follows errorVisibility.
	 */
	@NonNull
	private final LinearLayout mContainer;
	/**
	 * -1 lasts only until the constructor's invalidateAll sets 64.
	 */
	private long mDirtyFlags = -1;

	/**
	 * Each listener's number is the case it reaches in onItemClick; the mapping to views is set in
	 * executeBindings.
	 */
	@Nullable
	private final View.OnClickListener mCallback6;
	@Nullable
	private final View.OnClickListener mCallback4;
	@Nullable
	private final View.OnClickListener mCallback2;
	@Nullable
	private final View.OnClickListener mCallback5;
	@Nullable
	private final View.OnClickListener mCallback3;
	@Nullable
	private final View.OnClickListener mCallback1;

	public OrderEditBinding(@Nullable DataBindingComponent component, @NonNull View view) {
		// mapBindings returns 23 slots, which the private constructor casts by position.
		this(component, view, ViewDataBinding.mapBindings(component, view, 23, sIncludes, sViewsWithIds));
	}

	private OrderEditBinding(DataBindingComponent component, View view, Object[] bindings) {
		// 5 is the number of local observable slots, matching cases 0 to 4 in onFieldChange.
		super(component, view, 5
			, (Button) bindings[6]
			, (LinearLayout) bindings[22]
			, (EditText) bindings[17]
			, (EditText) bindings[18]
			, (EditText) bindings[16]
			, (EditText) bindings[15]
			, (ImageView) bindings[8]
			, (ImageView) bindings[4]
			, (ConstraintLayout) bindings[12]
			, (ProgressBar) bindings[7]
			, (ConstraintLayout) bindings[2]
			, (ConstraintLayout) bindings[10]
			, (ImageView) bindings[3]
			, (TextView) bindings[5]
			, (TextView) bindings[14]
			, (TextView) bindings[19]
			, (TextView) bindings[21]
			, (TextView) bindings[9]
			, (TextView) bindings[11]
			, (TextView) bindings[20]
			, (View) bindings[13]
		);
		this.submitButton.setTag(null);
		this.logoView.setTag(null);
		this.closeIcon.setTag(null);
		// The root and container are assigned here because the parent constructor does not take
		// them.
		this.mScrollRoot = (ScrollView) bindings[0];
		this.mScrollRoot.setTag(null);
		this.mContainer = (LinearLayout) bindings[1];
		this.mContainer.setTag(null);
		this.loadingBar.setTag(null);
		this.footerLayout.setTag(null);
		this.avatarView.setTag(null);
		this.nameView.setTag(null);
		this.detailView.setTag(null);
		setRootTag(view);
		// The listeners are assigned before invalidateAll schedules the first bind, the pass that
		// attaches them.
		this.mCallback6 = new OnClickListener(this, 6);
		this.mCallback4 = new OnClickListener(this, 4);
		this.mCallback2 = new OnClickListener(this, 2);
		this.mCallback5 = new OnClickListener(this, 5);
		this.mCallback3 = new OnClickListener(this, 3);
		this.mCallback1 = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 64 is 0x40, which is part of every mask (0x61, 0x62, 0x64, 0x68, 0x70) and is the
			// only bit that attaches click listeners.
			this.mDirtyFlags = 64;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Case numbers equal the slots used in executeBindings: 0 shimmerVisibility, 1
		// pageVisibility, 2 errorVisibility, 3 bottomHint, 4 shimmerEnabled. Each handler sets bit
		// 1 << slot.
		switch (localFieldId) {
			case 0:
				return onChangeQuantityLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 1:
				return onChangeAmountLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 2:
				return onChangeCountLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 3:
				return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 4:
				return onChangeEnabledLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
		}
		return false;
	}

	private boolean onChangeQuantityLiveData(androidx.lifecycle.MutableLiveData<Integer> quantityLiveData, int fieldId) {
		// Only the whole-object _all id marks the slot; any other id returns false and causes no
		// rebind.
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeAmountLiveData(androidx.lifecycle.MutableLiveData<Integer> amountLiveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeCountLiveData(androidx.lifecycle.MutableLiveData<Integer> countLiveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData<String> titleLiveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeEnabledLiveData(androidx.lifecycle.MutableLiveData<Boolean> enabledLiveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only the viewModel id is accepted; other ids return false.
		if (BR.viewModel == variableId) {
			setViewModel((ContactUsViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable ContactUsViewModel viewModel) {
		// The view model itself is not registered in a slot, so replacing it is seen only through
		// 0x20, which sits in every read mask (0x61 to 0x70). All five LiveData are then re-read
		// and re-registered against the new model.
		this.viewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copy and clear under the lock, so changes made during this pass set fresh bits for
			// another pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		ContactUsViewModel viewModel = this.viewModel;
		// These defaults stay when the view model or a LiveData is null.
		int androidxDatabindingViewDataBindingSafeUnboxViewModelShimmerVisibilityGetValue = 0;
		int androidxDatabindingViewDataBindingSafeUnboxViewModelPageVisibilityGetValue = 0;
		String viewModelBottomHintGetValue = null;
		int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGetValue = 0;
		LiveData<String> viewModelBottomHint = null;
		LiveData<Integer> viewModelShimmerVisibility = null;
		LiveData<Integer> viewModelPageVisibility = null;
		LiveData<Boolean> viewModelShimmerEnabled = null;
		LiveData<Integer> viewModelErrorVisibility = null;
		Boolean viewModelShimmerEnabledGetValue = null;
		Integer viewModelShimmerVisibilityGetValue = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShimmerEnabledGetValue = false;
		Integer viewModelPageVisibilityGetValue = null;
		Integer viewModelErrorVisibilityGetValue = null;

		// 0x7f covers all seven bits in use.
		if ((dirtyFlags & 0x7fL) != 0) {


			// 0x61 = 0x40 | 0x20 | 0x1: full refresh, new view model, or slot 0.
			if ((dirtyFlags & 0x61L) != 0) {

				if (viewModel != null) {
					// read viewModel.shimmerVisibility
					viewModelShimmerVisibility = viewModel.shimmerVisibility;
				}
				// Registering null releases the LiveData slot 0 watched before, so an old model
				// stops triggering rebinds.
				updateLiveDataRegistration(0, viewModelShimmerVisibility);


				if (viewModelShimmerVisibility != null) {
					// read viewModel.shimmerVisibility.getValue()
					viewModelShimmerVisibilityGetValue = viewModelShimmerVisibility.getValue();
				}

				// safeUnbox turns a null Integer (no value yet, or no view model) into 0, which is
				// View.VISIBLE.
				androidxDatabindingViewDataBindingSafeUnboxViewModelShimmerVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelShimmerVisibilityGetValue);
			}
			if ((dirtyFlags & 0x62L) != 0) {

				if (viewModel != null) {
					// read viewModel.pageVisibility
					viewModelPageVisibility = viewModel.pageVisibility;
				}
				updateLiveDataRegistration(1, viewModelPageVisibility);


				if (viewModelPageVisibility != null) {
					// read viewModel.pageVisibility.getValue()
					viewModelPageVisibilityGetValue = viewModelPageVisibility.getValue();
				}

				androidxDatabindingViewDataBindingSafeUnboxViewModelPageVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelPageVisibilityGetValue);
			}
			if ((dirtyFlags & 0x64L) != 0) {

				if (viewModel != null) {
					// read viewModel.errorVisibility
					viewModelErrorVisibility = viewModel.errorVisibility;
				}
				updateLiveDataRegistration(2, viewModelErrorVisibility);


				if (viewModelErrorVisibility != null) {
					// read viewModel.errorVisibility.getValue()
					viewModelErrorVisibilityGetValue = viewModelErrorVisibility.getValue();
				}

				androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelErrorVisibilityGetValue);
			}
			if ((dirtyFlags & 0x68L) != 0) {

				if (viewModel != null) {
					// read viewModel.bottomHint
					viewModelBottomHint = viewModel.bottomHint;
				}
				updateLiveDataRegistration(3, viewModelBottomHint);


				if (viewModelBottomHint != null) {
					// read viewModel.bottomHint.getValue()
					viewModelBottomHintGetValue = viewModelBottomHint.getValue();
				}
			}
			if ((dirtyFlags & 0x70L) != 0) {

				if (viewModel != null) {
					// read viewModel.shimmerEnabled
					viewModelShimmerEnabled = viewModel.shimmerEnabled;
				}
				updateLiveDataRegistration(4, viewModelShimmerEnabled);


				if (viewModelShimmerEnabled != null) {
					// read viewModel.shimmerEnabled.getValue()
					viewModelShimmerEnabledGetValue = viewModelShimmerEnabled.getValue();
				}

				// A null Boolean becomes false, so the three views below stay disabled until
				// shimmerEnabled holds true.
				androidxDatabindingViewDataBindingSafeUnboxViewModelShimmerEnabledGetValue = ViewDataBinding.safeUnbox(viewModelShimmerEnabledGetValue);
			}
		}
		if ((dirtyFlags & 0x68L) != 0) {

			// The bottomHint string becomes the submit button's text.
			TextViewBindingAdapter.setText(this.submitButton, viewModelBottomHintGetValue);
		}
		if ((dirtyFlags & 0x70L) != 0) {

			// One flag drives the enabled state of the button, logoView and detailView together.
			this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelShimmerEnabledGetValue);
			this.logoView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelShimmerEnabledGetValue);
			this.detailView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelShimmerEnabledGetValue);
		}
		// Only bit 0x40 reaches this block, so listeners are attached on the first bind and after
		// invalidateAll, not on a view-model change. They read this.viewModel at click time, so a
		// later setViewModel still routes clicks to the new model.
		if ((dirtyFlags & 0x40L) != 0) {

			this.submitButton.setOnClickListener(this.mCallback4);
			this.logoView.setOnClickListener(this.mCallback5);
			this.closeIcon.setOnClickListener(this.mCallback2);
			this.avatarView.setOnClickListener(this.mCallback1);
			this.nameView.setOnClickListener(this.mCallback3);
			this.detailView.setOnClickListener(this.mCallback6);
		}
		if ((dirtyFlags & 0x64L) != 0) {

			// The container follows errorVisibility, loadingBar follows shimmerVisibility and
			// footerLayout follows pageVisibility.
			this.mContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGetValue);
		}
		if ((dirtyFlags & 0x61L) != 0) {

			this.loadingBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShimmerVisibilityGetValue);
		}
		if ((dirtyFlags & 0x62L) != 0) {

			this.footerLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPageVisibilityGetValue);
		}
	}

	/**
	 * localFieldId here is a listener number, not an observable slot: 4 submitButton, 5 logoView,
	 * 2 closeIcon, 1 avatarView, 3 nameView, 6 detailView. A null view model makes the click a
	 * no-op.
	 */
	@Override
	public final void onItemClick(int localFieldId, View callbackArg_0) {
		switch (localFieldId) {
			case 4: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				ContactUsViewModel viewModel = this.viewModel;


				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {



					// The submit button's click calls onCloseClicked.
					viewModel.onCloseClicked();
				}
				break;
			}
			case 2: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				ContactUsViewModel viewModel = this.viewModel;


				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {



					// closeIcon's click.
					viewModel.onCountryPicker();
				}
				break;
			}
			case 6: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				ContactUsViewModel viewModel = this.viewModel;


				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {



					// detailView (6) and logoView (5) both call onCallPermission.
					viewModel.onCallPermission();
				}
				break;
			}
			case 5: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				ContactUsViewModel viewModel = this.viewModel;


				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {



					viewModel.onCallPermission();
				}
				break;
			}
			case 1: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				ContactUsViewModel viewModel = this.viewModel;


				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {



					// avatarView (1) calls onCountryPicker, as do closeIcon (2) and nameView (3).
					viewModel.onCountryPicker();
				}
				break;
			}
			case 3: {
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				ContactUsViewModel viewModel = this.viewModel;


				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {



					viewModel.onCountryPicker();
				}
				break;
			}
		}
	}
}
