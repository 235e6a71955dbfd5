/*
 * Binds a gift-card detail screen to a GiftCardAddViewModel and a GiftCardOutput header model, and
 * drives two nested layout bindings. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * uses bit masks to decide which LiveData to re-read and re-observe and which text, visibility and
 * text watchers to push onto views. Clicks on eight views return through onItemClick and go to
 * view-model handlers. Two inverse listeners copy edited text back into LiveData. The constructor
 * wires every view and callback before invalidateAll starts the first full pass.
 */
package giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.giftcard.GiftCardOutput;
import app.giftcard.viewmodel.GiftCardAddViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.rp.giftcard.generated.callback.OnClickListener;

public class GiftCardDetailBinding2 extends HomeScreenBinding implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The layout resolves into 39 slots. The include inside the view at slot 2 fills slot 16
		// with the card-template binding, and the include inside slot 15 fills slot 17 with the
		// shimmer binding.
		sIncludes = new ViewDataBinding.IncludedLayouts(39);
		sIncludes.setIncludes(2, new String[] {"card_template_layout"}, new int[] {16}, new int[] {R.layout.card_template_layout});
		sIncludes.setIncludes(15, new String[] {"giftcard_detail_shimmer_layout"}, new int[] {17}, new int[] {R.layout.giftcard_detail_shimmer_layout});
		// Views located by id take fixed slots 18 to 38. The constructor hands them to the base
		// class, but no step of executeBindings touches them.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.subtitle_text, 18);
		sViewsWithIds.put(R.id.progress_bar, 19);
		sViewsWithIds.put(R.id.scroll_view, 20);
		sViewsWithIds.put(R.id.card_view, 21);
		sViewsWithIds.put(R.id.card_image, 22);
		sViewsWithIds.put(R.id.top_guideline, 23);
		sViewsWithIds.put(R.id.divider, 24);
		sViewsWithIds.put(R.id.footer_text, 25);
		sViewsWithIds.put(R.id.info_text, 26);
		sViewsWithIds.put(R.id.note_text, 27);
		sViewsWithIds.put(R.id.label_text, 28);
		sViewsWithIds.put(R.id.start_guideline, 29);
		sViewsWithIds.put(R.id.end_guideline, 30);
		sViewsWithIds.put(R.id.header_text, 31);
		sViewsWithIds.put(R.id.list_container, 32);
		sViewsWithIds.put(R.id.template_list, 33);
		sViewsWithIds.put(R.id.content_image, 34);
		sViewsWithIds.put(R.id.list_title, 35);
		sViewsWithIds.put(R.id.list_subtitle, 36);
		sViewsWithIds.put(R.id.status_text, 37);
		sViewsWithIds.put(R.id.shimmer_layout, 38);
	}
	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Slot 15, the parent of the shimmer include; it is kept only so its layout tag can be
	 * cleared.
	 */
	@NonNull
	private final LinearLayout contentLayout;
	/**
	 * Slot 17, registered as a contained binding so that invalidation, lifecycle owner and
	 * execution calls all cascade into it alongside the card-template include.
	 */
	@Nullable
	private final FormScrollBinding shimmerBinding;
	/**
	 * Slot 2, the parent of the card-template include.
	 */
	@NonNull
	private final ConstraintLayout headerLayout;
	/**
	 * The eight click listeners are created once in the constructor and attached only on the 0x80
	 * pass. Each one carries its own source id, numbered 1 to 8.
	 */
	@Nullable
	private final View.OnClickListener mCallback6;
	@Nullable
	private final View.OnClickListener mCallback2;
	@Nullable
	private final View.OnClickListener mCallback7;
	@Nullable
	private final View.OnClickListener mCallback3;
	@Nullable
	private final View.OnClickListener mCallback8;
	@Nullable
	private final View.OnClickListener mCallback4;
	@Nullable
	private final View.OnClickListener mCallback5;
	@Nullable
	private final View.OnClickListener mCallback1;
	// listeners
	private TitleTextWatcher mTitleWatcher;
	/**
	 * Created lazily on the first pass that has a view model, then reused. setValue re-points it
	 * at whichever view model is current.
	 */
	private SubtitleTextWatcher mSubtitleWatcher;
	/**
	 * Attached to searchInput as its inverse listener. On every edit it reads the field's text and
	 * stores it into the view model's getPin() LiveData. It does nothing when either the view
	 * model or that LiveData is null.
	 */
	private InverseBindingListener mTitleInverseBinding = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of listViewModel.searchText.getValue()
			//         is listViewModel.searchText.setValue((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
			// localize variables for thread safety
			// listViewModel
			GiftCardAddViewModel listViewModel = GiftCardDetailBinding2.this.mListViewModel;
			// listViewModel.searchText != null
			boolean listViewModelTitleJavaLangObjectNull = false;
			// listViewModel.searchText
			MutableLiveData<String> listViewModelTitle = null;
			// listViewModel != null
			boolean listViewModelJavaLangObjectNull = false;

			listViewModelJavaLangObjectNull = (listViewModel) != (null);
			if (listViewModelJavaLangObjectNull) {

				listViewModelTitle = listViewModel.getPin();

				listViewModelTitleJavaLangObjectNull = (listViewModelTitle) != (null);
				if (listViewModelTitleJavaLangObjectNull) {

					// Setting the value fires the slot-4 observer and bit 0x10, which writes the
					// same string back into searchInput. TextViewBindingAdapter.setText leaves
					// unchanged text alone, so the round trip stops there.
					listViewModelTitle.setValue(((String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Attached to actionText on the first pass. It copies the field's text into getError(), the
	 * same LiveData whose value executeBindings writes into actionText under mask 0xc1.
	 */
	private InverseBindingListener mSubtitleInverseBinding = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of listViewModel.actionText.getValue()
			//         is listViewModel.actionText.setValue((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(actionText);
			// localize variables for thread safety
			// listViewModel
			GiftCardAddViewModel listViewModel = GiftCardDetailBinding2.this.mListViewModel;
			// listViewModel.actionText != null
			boolean listViewModelSubtitleJavaLangObjectNull1 = false;
			// listViewModel.actionText
			MutableLiveData<String> listViewModelSubtitle = null;
			// listViewModel != null
			boolean listViewModelJavaLangObjectNull = false;

			listViewModelJavaLangObjectNull = (listViewModel) != (null);
			if (listViewModelJavaLangObjectNull) {

				listViewModelSubtitle = listViewModel.getError();

				listViewModelSubtitleJavaLangObjectNull1 = (listViewModelSubtitle) != (null);
				if (listViewModelSubtitleJavaLangObjectNull1) {

					listViewModelSubtitle.setValue(((String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * All bits start set, so the first pass treats everything as dirty; invalidateAll() then narrows this to
	 * 0x80 before the first rebind.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	/**
	 * mapBindings walks the inflated tree once and returns the 39-slot array that the private
	 * constructor unpacks.
	 */
	public GiftCardDetailBinding2(@Nullable DataBindingComponent bindingComponent,
								  @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
	}
	private GiftCardDetailBinding2(DataBindingComponent bindingComponent, View root,
								   Object[] bindings) {
		// The value 5 is the number of observed local fields, matching ids 0 to 4 in
		// onFieldChange. The other arguments pass mapped slots in HomeScreenBinding's parameter
		// order, and each cast throws ClassCastException if the layout puts a different view type
		// in that slot.
		super(bindingComponent, root, 5
				, (androidx.constraintlayout.widget.Guideline) bindings[23]
				, (giftcard.databinding.CardLayoutBinding) bindings[16]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
				, (android.widget.EditText) bindings[10]
				, (android.widget.ImageView) bindings[34]
				, (androidx.cardview.widget.CardView) bindings[21]
				, (androidx.constraintlayout.widget.Guideline) bindings[29]
				, (androidx.constraintlayout.widget.Guideline) bindings[30]
				, (android.widget.ImageView) bindings[6]
				, (android.widget.ImageView) bindings[1]
				, (android.widget.ImageView) bindings[3]
				, (android.widget.ImageView) bindings[22]
				, (android.widget.ProgressBar) bindings[19]
				, (androidx.recyclerview.widget.RecyclerView) bindings[12]
				, (androidx.recyclerview.widget.RecyclerView) bindings[33]
				, (android.widget.ScrollView) bindings[20]
				, (com.facebook.shimmer.ShimmerFrameLayout) bindings[38]
				, (android.widget.TextView) bindings[13]
				, (android.widget.TextView) bindings[31]
				, (android.widget.TextView) bindings[11]
				, (android.widget.EditText) bindings[14]
				, (android.widget.TextView) bindings[35]
				, (android.widget.TextView) bindings[7]
				, (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[36]
				, (android.widget.TextView) bindings[28]
				, (android.widget.TextView) bindings[26]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[9]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[27]
				, (android.widget.TextView) bindings[18]
				, (android.widget.TextView) bindings[37]
				, (android.widget.TextView) bindings[25]
				, (android.view.View) bindings[24]
		);
		// Registers slot 16 as a child binding, so its rebind requests are routed through this
		// binding.
		this.setContainedBinding(includedLayout);
		// Clears the marker tags that mapBindings used to find these views.
		this.searchInput.setTag(null);
		this.closeIcon.setTag(null);
		this.backIcon.setTag(null);
		this.filterIcon.setTag(null);
		// Slot 0 is the inflated root itself.
		this.rootLayout =  ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
		this.rootLayout.setTag(null);
		this.contentLayout =  ((android.widget.LinearLayout) bindings[15]);
		this.contentLayout.setTag(null);
		this.shimmerBinding = (giftcard.databinding.FormScrollBinding) bindings[17];
		this.setContainedBinding(shimmerBinding);
		this.headerLayout =  ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]);
		this.headerLayout.setTag(null);
		this.resultList.setTag(null);
		this.titleText.setTag(null);
		this.captionText.setTag(null);
		this.secondSearchInput.setTag(null);
		this.valueText.setTag(null);
		this.priceText.setTag(null);
		this.errorText.setTag(null);
		this.actionText.setTag(null);
		this.linkText.setTag(null);
		// Tags the root with this binding; this must run before invalidateAll() schedules the first rebind.
		setRootTag(root);
		// listeners
		mCallback6 = new OnClickListener(this, 6);
		// Each listener is built with this binding as its target, and the source id is what
		// onItemClick switches on.
		mCallback2 = new OnClickListener(this, 2);
		mCallback7 = new OnClickListener(this, 7);
		mCallback3 = new OnClickListener(this, 3);
		mCallback8 = new OnClickListener(this, 8);
		mCallback4 = new OnClickListener(this, 4);
		mCallback5 = new OnClickListener(this, 5);
		mCallback1 = new OnClickListener(this, 1);
		// Runs last so that every view, include and callback exists before the first pass attaches
		// listeners under bit 0x80.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// A single bit is enough for a full refresh because every mask tested in
			// executeBindings contains 0x80. For example, with flags 0x80, the test 0xc1 & 0x80 is
			// non-zero, so actionText is refreshed.
			mDirtyFlags = 0x80L;
		}
		// Both includes are marked dirty too. Their pending work then runs at the end of this
		// binding's executeBindings through executeBindingsOn.
		includedLayout.invalidateAll();
		shimmerBinding.invalidateAll();
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Only the read of this binding's own flags holds the lock. The include checks that
			// follow use their own state.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (includedLayout.hasPendingBindings()) {
			return true;
		}
		if (shimmerBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// The owner is forwarded so that the included bindings observe their LiveData under the
		// same lifecycle. LiveData-backed expressions only update once an owner is set.
		super.setLifecycleOwner(lifecycleOwner);
		this.includedLayout.setLifecycleOwner(lifecycleOwner);
		this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Exactly two variable ids are accepted. The value is cast, so a wrong type throws
		// ClassCastException; any other id returns false.
		if (BR.headerModel == variableId) {
			setHeaderModel((GiftCardOutput) variable);
			return true;
		}
		if (BR.listViewModel == variableId) {
			setListViewModel((GiftCardAddViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids match the ids given to updateLiveDataRegistration: 0 is getError(), 1 is
		// getCardNumber(), 3 is getProgress() and 4 is getPin(). Returning true tells the library
		// to schedule a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeCardTemplateBinding((giftcard.databinding.CardLayoutBinding) object, fieldId);
			case 3 :
				return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
			case 4 :
				return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
		// Only a whole-object change (BR._all) counts. Slot 0 holds getError(), so bit 0x1 makes
		// the next pass re-read it and reset actionText.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
		// Slot 1 holds getCardNumber(), and bit 0x2 drives the linkText refresh under mask 0xc2.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeCardTemplateBinding(giftcard.databinding.CardLayoutBinding CardTemplateBinding, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
		// Slot 3 holds getProgress(). Bit 0x8 re-applies its value as the visibility of four views
		// under mask 0xc8.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
		// Slot 4 holds getPin(). Bit 0x10 rewrites searchInput's text under mask 0xd0.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	@Override
	public void setHeaderModel(@Nullable GiftCardOutput HeaderModel) {
		this.mHeaderModel = HeaderModel;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.headerModel);
		super.requestRebind();
	}
	@Override
	public void setListViewModel(@Nullable GiftCardAddViewModel ListViewModel) {
		this.mListViewModel = ListViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BR.listViewModel);
		super.requestRebind();
	}
	@Override
	public final void onItemClick(int sourceId, View view) {
		// The view model is read once, so every branch acts on the same reference even if
		// setListViewModel runs meanwhile.
		@Nullable java.lang.Object listViewModel = this.mListViewModel;
		boolean androidxDatabindingViewDataBindingSafeUnboxListViewModel = false;

		switch(sourceId) {
			case 1:
				// listViewModel != null
				androidxDatabindingViewDataBindingSafeUnboxListViewModel = (listViewModel) != (null);
				if (androidxDatabindingViewDataBindingSafeUnboxListViewModel) {

					((app.giftcard.viewmodel.GiftCardAddViewModel) listViewModel).onBackClick();
				}
				break;
			case 2:
				// listViewModel != null
				androidxDatabindingViewDataBindingSafeUnboxListViewModel = (listViewModel) != (null);
				if (androidxDatabindingViewDataBindingSafeUnboxListViewModel) {

					((app.giftcard.viewmodel.GiftCardAddViewModel) listViewModel).onEditClick();
				}
				break;
			case 3:
				// listViewModel != null
				androidxDatabindingViewDataBindingSafeUnboxListViewModel = (listViewModel) != (null);
				if (androidxDatabindingViewDataBindingSafeUnboxListViewModel) {

					((app.giftcard.viewmodel.GiftCardAddViewModel) listViewModel).onCouponClick();
				}
				break;
			case 4:
				// listViewModel != null
				androidxDatabindingViewDataBindingSafeUnboxListViewModel = (listViewModel) != (null);
				if (androidxDatabindingViewDataBindingSafeUnboxListViewModel) {

					((app.giftcard.viewmodel.GiftCardAddViewModel) listViewModel).onTncClick();
				}
				break;
			case 5:
				// listViewModel != null
				androidxDatabindingViewDataBindingSafeUnboxListViewModel = (listViewModel) != (null);
				if (androidxDatabindingViewDataBindingSafeUnboxListViewModel) {

					((app.giftcard.viewmodel.GiftCardAddViewModel) listViewModel).onSelfClick();
				}
				break;
			case 6:
				// listViewModel != null
				androidxDatabindingViewDataBindingSafeUnboxListViewModel = (listViewModel) != (null);
				if (androidxDatabindingViewDataBindingSafeUnboxListViewModel) {

					((app.giftcard.viewmodel.GiftCardAddViewModel) listViewModel).onShareClick();
				}
				break;
			case 7:
				// listViewModel != null
				androidxDatabindingViewDataBindingSafeUnboxListViewModel = (listViewModel) != (null);
				if (androidxDatabindingViewDataBindingSafeUnboxListViewModel) {

					((app.giftcard.viewmodel.GiftCardAddViewModel) listViewModel).onAddRecipientClick();
				}
				break;
			case 8:
				// listViewModel != null
				androidxDatabindingViewDataBindingSafeUnboxListViewModel = (listViewModel) != (null);
				if (androidxDatabindingViewDataBindingSafeUnboxListViewModel) {

					((app.giftcard.viewmodel.GiftCardAddViewModel) listViewModel).onDatePickerClick();
				}
				break;
		}
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshotting and zeroing under the lock means bits set by setters during this pass are
		// not lost; they trigger another pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		app.giftcard.GiftCardOutput headerModel = this.mHeaderModel;
		app.giftcard.viewmodel.GiftCardAddViewModel listViewModel = this.mListViewModel;
		// The result is non-zero when the header model was replaced (0x20) or a full refresh is
		// pending (0x80). When it is zero, headerModel is nulled, but setItem is not called
		// either.
		long headerModelDirtyFlags = dirtyFlags & 0xa0L;
		if (headerModelDirtyFlags == 0 || headerModel == null) {
			headerModel = null;
		}
		java.lang.String viewModelActionTextGetValue = null;
		java.lang.String viewModelLinkTextGetValue = null;
		java.lang.String viewModelSearchTextGetValue = null;
		int viewModelContentVisibilityGetValue = 0;
		giftcard.databinding.GiftCardDetailBinding2.TitleTextWatcher viewModelTitleWatcher = null;
		giftcard.databinding.GiftCardDetailBinding2.SubtitleTextWatcher viewModelSubtitleWatcher = null;

		// Mask 0xdb is 0x80|0x40|0x10|0x8|0x2|0x1, leaving out 0x20 and 0x4. For example, flags of
		// 0x20 alone give 0x20 & 0xdb = 0, so no LiveData is touched.
		if ((dirtyFlags & 0xdbL) != 0) {

			if ((dirtyFlags & 0xc1L) != 0) {
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActionText = null;
				if (listViewModel != null) {
					// read listViewModel.actionText
					viewModelActionText = listViewModel.getError();
				}
				// This runs even when the view model is null, so slot 0 stops observing the
				// previous model's LiveData. Passing null drops the observer.
				updateLiveDataRegistration(0, viewModelActionText);

				if (viewModelActionText != null) {
					// read listViewModel.actionText.getValue()
					viewModelActionTextGetValue = viewModelActionText.getValue();
				}
			}
			// Watchers are only prepared for a non-null view model. Otherwise both stay null, and
			// the setTextWatcher calls below remove the view-model callbacks from both inputs.
			if ((dirtyFlags & 0xc0L) != 0 && listViewModel != null) {
				if (mTitleWatcher == null) {
					mTitleWatcher = new TitleTextWatcher();
				}
				// For a non-null argument, setValue returns the watcher itself, so the same
				// instance keeps being reused.
				viewModelTitleWatcher = mTitleWatcher.setValue(listViewModel);

				if (mSubtitleWatcher == null) {
					mSubtitleWatcher = new SubtitleTextWatcher();
				}
				viewModelSubtitleWatcher = mSubtitleWatcher.setValue(listViewModel);
			}
			if ((dirtyFlags & 0xc2L) != 0) {
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLinkText = null;
				if (listViewModel != null) {
					// read listViewModel.linkText
					viewModelLinkText = listViewModel.getCardNumber();
				}
				updateLiveDataRegistration(1, viewModelLinkText);

				if (viewModelLinkText != null) {
					// read listViewModel.linkText.getValue()
					viewModelLinkTextGetValue = viewModelLinkText.getValue();
				}
			}
			if ((dirtyFlags & 0xc8L) != 0) {
				androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentVisibility = null;
				if (listViewModel != null) {
					// read listViewModel.contentVisibility
					viewModelContentVisibility = listViewModel.getProgress();
				}
				updateLiveDataRegistration(3, viewModelContentVisibility);

				// read safeUnbox(listViewModel.contentVisibility.getValue())
				viewModelContentVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibility != null ? viewModelContentVisibility.getValue() : null);
			}
			if ((dirtyFlags & 0xd0L) != 0) {
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
				if (listViewModel != null) {
					// read listViewModel.searchText
					viewModelSearchText = listViewModel.getPin();
				}
				updateLiveDataRegistration(4, viewModelSearchText);

				if (viewModelSearchText != null) {
					// read listViewModel.searchText.getValue()
					viewModelSearchTextGetValue = viewModelSearchText.getValue();
				}
			}
		}
		// batch finished
		if (headerModelDirtyFlags != 0) {

			// Passes null when the header model was cleared, so the include sees the removal.
			this.includedLayout.setItem(headerModel);
		}
		if ((dirtyFlags & 0xd0L) != 0) {

			// setText receives null when there is no view model or no getPin() value.
			TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGetValue);
		}
		if ((dirtyFlags & 0xc0L) != 0) {

			// searchInput gets the onMoneyTextChanged watcher plus the getPin() inverse listener.
			// secondSearchInput gets the onGcMessageChanged watcher and no inverse listener.
			TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, viewModelSubtitleWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mTitleInverseBinding);
			TextViewBindingAdapter.setTextWatcher(this.secondSearchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, viewModelTitleWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) null);
		}
		// Runs only on the first pass after invalidateAll(); the click listeners and the actionText inverse
		// watcher never change afterwards.
		if ((dirtyFlags & 0x80L) != 0) {

			this.closeIcon.setOnClickListener(mCallback4);
			this.backIcon.setOnClickListener(mCallback1);
			this.filterIcon.setOnClickListener(mCallback2);
			this.titleText.setOnClickListener(mCallback8);
			this.captionText.setOnClickListener(mCallback7);
			this.valueText.setOnClickListener(mCallback5);
			this.priceText.setOnClickListener(mCallback6);
			this.errorText.setOnClickListener(mCallback3);
			TextViewBindingAdapter.setTextWatcher(this.actionText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mSubtitleInverseBinding);
		}
		if ((dirtyFlags & 0xc8L) != 0) {

			// The one int taken from getProgress() is applied to all four views, so they always
			// share a visibility.
			this.resultList.setVisibility(viewModelContentVisibilityGetValue);
			this.titleText.setVisibility(viewModelContentVisibilityGetValue);
			this.captionText.setVisibility(viewModelContentVisibilityGetValue);
			this.secondSearchInput.setVisibility(viewModelContentVisibilityGetValue);
		}
		if ((dirtyFlags & 0xc1L) != 0) {

			TextViewBindingAdapter.setText(this.actionText, viewModelActionTextGetValue);
		}
		if ((dirtyFlags & 0xc2L) != 0) {

			TextViewBindingAdapter.setText(this.linkText, viewModelLinkTextGetValue);
		}
		// The includes run after this binding's own updates, so the header item set above is
		// applied in this same pass.
		androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedLayout);
		androidx.databinding.ViewDataBinding.executeBindingsOn(this.shimmerBinding);
	}
	// callback impls
	public static class TitleTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
		/**
		 * Adapts onTextChanged to the view model's onGcMessageChanged; attached to
		 * secondSearchInput. setValue returns null for a null model, which gives the adapter no
		 * watcher at all.
		 */
		private GiftCardAddViewModel value;
		public TitleTextWatcher setValue(GiftCardAddViewModel value) {
			this.value = value;
			return (value == null) ? null : this;
		}
		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			// value is non-null whenever this watcher is attached, because executeBindings hands
			// it out only after a setValue call with a non-null model.
			this.value.onGcMessageChanged(charSequence, i, i1, i2);
		}
	}
	/**
	 * Same pattern as TitleTextWatcher, but it forwards to onMoneyTextChanged and is attached to
	 * searchInput.
	 */
	public static class SubtitleTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
		private GiftCardAddViewModel value;
		public SubtitleTextWatcher setValue(GiftCardAddViewModel value) {
			this.value = value;
			return (value == null) ? null : this;
		}
		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			this.value.onMoneyTextChanged(charSequence, i, i1, i2);
		}
	}
	// dirty flag
	// flag mapping
	//   flag 0 (0x1L): listViewModel.actionText
	//   flag 1 (0x2L): listViewModel.linkText
	//   flag 2 (0x4L): cardTemplate
	//   flag 3 (0x8L): listViewModel.contentVisibility
	//   flag 4 (0x10L): listViewModel.searchText
	//   flag 5 (0x20L): headerModel
	//   flag 6 (0x40L): listViewModel
	//   flag 7 (0x80L): null
	// flag mapping end
}
