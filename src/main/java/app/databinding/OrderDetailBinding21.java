/*
 * Keeps a card row's views in step with a CartItemViewModel. The static tables tell mapBindings
 * how many view slots there are and where they go, and the constructor casts those slots into the
 * inherited view fields. Each observable read from the model owns a local slot and a bit in
 * mDirtyFlags. Change callbacks and setViewModel set bits and request a rebind. executeBindings
 * snapshots and clears the bits, re-reads and re-registers only the observables whose bits (or the
 * model or full-refresh bits) are set, then writes text, visibility and images. An included layout
 * binding gets the same model and is invalidated, checked for pending work and executed together
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

/**
 * Declares no view fields of its own; every bound view is inherited and filled by the private
 * constructor.
 */
public class OrderDetailBinding21 extends OrderItemBinding2 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// There are 26 slots; the include entry says the view in slot 9 hosts an included layout
		// whose binding is stored in slot 12.
		sIncludes = new ViewDataBinding.IncludedLayouts(26);
		sIncludes.setIncludes(9, new String[]{"recommended_add_item_button_layout"}
			, new int[]{12}, new int[]{R.layout.recommended_add_item_button_layout});
		// These views have ids but no bound expression; each id maps to the slot (13 to 25) where
		// mapBindings stores the view so the parent can still expose it.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.itemInfoLayout, 13);
		sViewsWithIds.put(R.id.itemPriceLayout, 14);
		sViewsWithIds.put(R.id.itemPriceText, 15);
		sViewsWithIds.put(R.id.itemStrikePriceText, 16);
		sViewsWithIds.put(R.id.addButtonLayout, 17);
		sViewsWithIds.put(R.id.addButtonIcon, 18);
		sViewsWithIds.put(R.id.itemQuantityText, 19);
		sViewsWithIds.put(R.id.addOnsLayout, 20);
		sViewsWithIds.put(R.id.addOnsIcon, 21);
		sViewsWithIds.put(R.id.itemOfferText, 22);
		sViewsWithIds.put(R.id.itemOfferIcon, 23);
		sViewsWithIds.put(R.id.itemOfferDetailText, 24);
		sViewsWithIds.put(R.id.itemTagText, 25);
	}

	/**
	 * Bit n (1 << n) stands for local slot n, 0 to 14, and 0x8000 means full refresh. Starting at
	 * -1 sets every bit until the constructor's invalidateAll replaces it with 0x8000.
	 */
	private long mDirtyFlags = -1;

	public OrderDetailBinding21(@Nullable DataBindingComponent component, @NonNull View view) {
		// mapBindings walks the inflated tree once and returns 26 slots, which the private
		// constructor casts by position, so each cast index must match the tables above.
		this(component, view, ViewDataBinding.mapBindings(component, view, 26, sIncludes, sViewsWithIds));
	}

	private OrderDetailBinding21(DataBindingComponent component, View view, Object[] bindings) {
		// 15 is the number of local observable slots, matching cases 0 to 14 in onFieldChange.
		super(component, view, 15
			, (ImageView) bindings[21]
			, (ImageView) bindings[23]
			, (LinearLayout) bindings[7]
			, (LinearLayout) bindings[8]
			, (LinearLayout) bindings[17]
			, (LinearLayout) bindings[20]
			, (ImageView) bindings[18]
			, (CardView) bindings[0]
			, (BadgeBinding) bindings[12]
			, (LinearLayout) bindings[9]
			, (RPTextView) bindings[5]
			, (RPTextView) bindings[6]
			, (RPTextView) bindings[15]
			, (RPTextView) bindings[16]
			, (RPTextView) bindings[4]
			, (ImageView) bindings[2]
			, (LinearLayout) bindings[13]
			, (ImageView) bindings[1]
			, (RPTextView) bindings[3]
			, (ConstraintLayout) bindings[14]
			, (RPTextView) bindings[22]
			, (RPTextView) bindings[24]
			, (RPTextView) bindings[19]
			, (RPTextView) bindings[10]
			, (RPTextView) bindings[25]
			, (RPTextView) bindings[11]
		);
		// Clears the tags mapBindings used to find bound views, leaving each view's tag free once
		// the slots are filled.
		this.rowOne.setTag(null);
		this.rowTwo.setTag(null);
		this.cardView.setTag(null);
		// Ties the included binding to this one so it follows this binding's lifecycle and rebind
		// requests.
		setContainedBinding(this.includedBinding);
		this.summaryRow.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.taxText.setTag(null);
		this.flagIcon.setTag(null);
		this.arrowIcon.setTag(null);
		this.footerText.setTag(null);
		this.hintText.setTag(null);
		this.statusText.setTag(null);
		// Links this binding to the root view so it can be looked up from that view later.
		setRootTag(view);
		// Schedules the first bind; without it the views would show no model data until some field
		// changed.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Plain assignment, not OR: 0x8000 is part of every branch mask in executeBindings
			// (0xa001 & 0x8000 != 0, 0xe000 & 0x8000 != 0, and so on), so this one bit forces
			// every view to rebind.
			this.mDirtyFlags = 0x8000L;
		}
		// The child is refreshed too, because executeBindings ends by running its pending
		// bindings.
		this.includedBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding counts as pending here, since both are executed in
		// one pass.
		if (this.includedBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration; each case casts the object to the
		// type registered in that slot. A true result tells the base class a rebind is needed.
		switch (localFieldId) {
			case 0:
				return onChangeItemModel((app.location5.CartItemViewModel) object, fieldId);
			case 1:
				return onChangeIconObservable((androidx.databinding.ObservableInt) object, fieldId);
			case 2:
				return onChangeSubtitleObservable((androidx.databinding.ObservableField<String>) object, fieldId);
			case 3:
				return onChangeBadgeObservable((androidx.databinding.ObservableInt) object, fieldId);
			case 4:
				return onChangeBannerObservable((androidx.databinding.ObservableInt) object, fieldId);
			case 5:
				return onChangeRecommendedLayout((BadgeBinding) object, fieldId);
			case 6:
				return onChangeLabelObservable((androidx.databinding.ObservableField<String>) object, fieldId);
			case 7:
				return onChangeCaptionObservable((androidx.databinding.ObservableField<String>) object, fieldId);
			case 8:
				return onChangeNoteObservable((androidx.databinding.ObservableField<String>) object, fieldId);
			case 9:
				return onChangeTipObservable((androidx.databinding.ObservableField<String>) object, fieldId);
			case 10:
				return onChangeCountObservable((androidx.databinding.ObservableInt) object, fieldId);
			case 11:
				return onChangePriceObservable((androidx.databinding.ObservableInt) object, fieldId);
			case 12:
				return onChangeHintObservable((androidx.databinding.ObservableField<String>) object, fieldId);
			case 13:
				return onChangeModelCounters((app.location5.CartItemViewModel) object, fieldId);
			case 14:
				return onChangeTotalObservable((androidx.databinding.ObservableInt) object, fieldId);
		}
		return false;
	}

	private boolean onChangeItemModel(app.location5.CartItemViewModel itemModel, int fieldId) {
		// Only the whole-object _all id marks the slot; any other field id returns false and
		// schedules nothing.
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIconObservable(androidx.databinding.ObservableInt iconObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSubtitleObservable(androidx.databinding.ObservableField<String> subtitleObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBadgeObservable(androidx.databinding.ObservableInt badgeObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBannerObservable(androidx.databinding.ObservableInt bannerObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRecommendedLayout(BadgeBinding recommendedLayout, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLabelObservable(androidx.databinding.ObservableField<String> labelObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeCaptionObservable(androidx.databinding.ObservableField<String> captionObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeNoteObservable(androidx.databinding.ObservableField<String> noteObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTipObservable(androidx.databinding.ObservableField<String> tipObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeCountObservable(androidx.databinding.ObservableInt countObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangePriceObservable(androidx.databinding.ObservableInt priceObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeHintObservable(androidx.databinding.ObservableField<String> hintObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 13 holds the model itself, registered by setViewModel. A whole-model change sets
	 * 0x2000, which is in every branch mask. A priceVisibility notification sets only 0x400, so
	 * just the 0xa400 branch re-reads price visibility and updates hintText.
	 */
	private boolean onChangeModelCounters(app.location5.CartItemViewModel modelCounters, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		else if (fieldId == BR.priceVisibility) {
			synchronized (this) {
				this.mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTotalObservable(androidx.databinding.ObservableInt totalObservable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only the itemViewModel id is accepted; any other id returns false so the caller knows
		// the variable is not part of this layout.
		if (BR.itemViewModel == variableId) {
			setViewModel((app.location5.CartItemViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable app.location5.CartItemViewModel viewModel) {
		// Re-registering slot 13 drops the listener on any previous model before the new one is
		// stored; a null model just empties the slot.
		updateRegistration(13, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			// 0x2000 appears in every branch mask, so a new model re-reads every observable and
			// rewrites every view on the next pass.
			this.mDirtyFlags |= 0x2000L;
		}
		notifyPropertyChanged(BR.itemViewModel);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copy and clear under the lock: a change that arrives while views are being written
			// sets fresh bits and triggers another pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		app.location5.CartItemViewModel viewModel = this.viewModel;
		// These defaults stay when the model or an observable is null: ints remain 0
		// (View.VISIBLE) and strings remain null.
		int viewModelControlsVisibilityGetValue = 0;
		int viewModelLoadingVisibilityGetValue = 0;
		int viewModelMinusVisibilityGetValue = 0;
		java.lang.String viewModelPriceGetValue = null;
		java.lang.String viewModelSelectedOptionGetValue = null;
		int viewModelPriceVisibilityGetValue = 0;
		int viewModelImageVisibilityGetValue = 0;
		java.lang.String viewModelUnitGetValue = null;
		java.lang.String viewModelDeliveryMsgGetValue = null;
		int viewModelAddVisibilityGetValue = 0;
		java.lang.String viewModelImageUrlGetValue = null;
		java.lang.String viewModelDescriptionGetValue = null;
		app.location5.CartItemViewModel itemModel = null;
		androidx.databinding.ObservableInt viewModelMinusVisibility = null;
		androidx.databinding.ObservableInt viewModelAddVisibility = null;
		androidx.databinding.ObservableInt viewModelImageVisibility = null;
		androidx.databinding.ObservableInt viewModelPriceVisibility = null;
		androidx.databinding.ObservableInt viewModelControlsVisibility = null;
		androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
		androidx.databinding.ObservableField<String> viewModelDescription = null;
		androidx.databinding.ObservableField<String> viewModelDeliveryMsg = null;
		androidx.databinding.ObservableField<String> viewModelUnit = null;
		androidx.databinding.ObservableField<String> viewModelSelectedOption = null;
		androidx.databinding.ObservableField<String> viewModelPrice = null;
		androidx.databinding.ObservableField<String> viewModelImageUrl = null;

		// 0xffdf covers bits 0 to 15 except 0x20, so the read block runs when the full-refresh
		// bit, the model bit or any of those other slots is dirty.
		if ((dirtyFlags & 0xffdfL) != 0) {


			// 0xa001 = 0x8000 | 0x2000 | 0x1: full refresh, a new model, or slot 0. The same model
			// is registered again in slot 0 and later passed to the included binding.
			if ((dirtyFlags & 0xa001L) != 0) {

				if (viewModel != null) {
					// the included layout is bound to the same view model
					itemModel = viewModel;
				}
				updateRegistration(0, itemModel);


			}
			if ((dirtyFlags & 0xa002L) != 0) {

				if (viewModel != null) {
					// read viewModel.getMinusVisibility()
					viewModelMinusVisibility = viewModel.getMinusVisibility();
				}
				// Registering even a null observable matters: it replaces whatever slot 1 watched
				// before, so an old model's observable no longer marks this binding dirty.
				updateRegistration(1, viewModelMinusVisibility);


				if (viewModelMinusVisibility != null) {
					// read viewModel.getMinusVisibility().get()
					viewModelMinusVisibilityGetValue = viewModelMinusVisibility.get();
				}
			}
			if ((dirtyFlags & 0xa004L) != 0) {

				if (viewModel != null) {
					// read viewModel.getPrice()
					viewModelPrice = viewModel.getPrice();
				}
				updateRegistration(2, viewModelPrice);


				if (viewModelPrice != null) {
					// read viewModel.getPrice().get()
					viewModelPriceGetValue = viewModelPrice.get();
				}
			}
			if ((dirtyFlags & 0xa008L) != 0) {

				if (viewModel != null) {
					// read viewModel.visibleToAddButton()
					viewModelAddVisibility = viewModel.visibleToAddButton();
				}
				updateRegistration(3, viewModelAddVisibility);


				if (viewModelAddVisibility != null) {
					// read viewModel.visibleToAddButton().get()
					viewModelAddVisibilityGetValue = viewModelAddVisibility.get();
				}
			}
			if ((dirtyFlags & 0xa010L) != 0) {

				if (viewModel != null) {
					// read viewModel.getImageVisibility()
					viewModelImageVisibility = viewModel.getImageVisibility();
				}
				updateRegistration(4, viewModelImageVisibility);


				if (viewModelImageVisibility != null) {
					// read viewModel.getImageVisibility().get()
					viewModelImageVisibilityGetValue = viewModelImageVisibility.get();
				}
			}
			if ((dirtyFlags & 0xa040L) != 0) {

				if (viewModel != null) {
					// read viewModel.getImageUrl()
					viewModelImageUrl = viewModel.getImageUrl();
				}
				updateRegistration(6, viewModelImageUrl);


				if (viewModelImageUrl != null) {
					// read viewModel.getImageUrl().get()
					viewModelImageUrlGetValue = viewModelImageUrl.get();
				}
			}
			if ((dirtyFlags & 0xa080L) != 0) {

				if (viewModel != null) {
					// read viewModel.getDeliveryMsg()
					viewModelDeliveryMsg = viewModel.getDeliveryMsg();
				}
				updateRegistration(7, viewModelDeliveryMsg);


				if (viewModelDeliveryMsg != null) {
					// read viewModel.getDeliveryMsg().get()
					viewModelDeliveryMsgGetValue = viewModelDeliveryMsg.get();
				}
			}
			if ((dirtyFlags & 0xa100L) != 0) {

				if (viewModel != null) {
					// read viewModel.getSelectedOption()
					viewModelSelectedOption = viewModel.getSelectedOption();
				}
				updateRegistration(8, viewModelSelectedOption);


				if (viewModelSelectedOption != null) {
					// read viewModel.getSelectedOption().get()
					viewModelSelectedOptionGetValue = viewModelSelectedOption.get();
				}
			}
			if ((dirtyFlags & 0xa200L) != 0) {

				if (viewModel != null) {
					// read viewModel.getUnit()
					viewModelUnit = viewModel.getUnit();
				}
				updateRegistration(9, viewModelUnit);


				if (viewModelUnit != null) {
					// read viewModel.getUnit().get()
					viewModelUnitGetValue = viewModelUnit.get();
				}
			}
			if ((dirtyFlags & 0xa400L) != 0) {

				if (viewModel != null) {
					// read viewModel.getPriceVisibility()
					viewModelPriceVisibility = viewModel.getPriceVisibility();
				}
				updateRegistration(10, viewModelPriceVisibility);


				if (viewModelPriceVisibility != null) {
					// read viewModel.getPriceVisibility().get()
					viewModelPriceVisibilityGetValue = viewModelPriceVisibility.get();
				}
			}
			if ((dirtyFlags & 0xa800L) != 0) {

				if (viewModel != null) {
					// read viewModel.visibleControlsButtons()
					viewModelControlsVisibility = viewModel.visibleControlsButtons();
				}
				updateRegistration(11, viewModelControlsVisibility);


				if (viewModelControlsVisibility != null) {
					// read viewModel.visibleControlsButtons().get()
					viewModelControlsVisibilityGetValue = viewModelControlsVisibility.get();
				}
			}
			if ((dirtyFlags & 0xb000L) != 0) {

				if (viewModel != null) {
					// read viewModel.getDescription()
					viewModelDescription = viewModel.getDescription();
				}
				updateRegistration(12, viewModelDescription);


				if (viewModelDescription != null) {
					// read viewModel.getDescription().get()
					viewModelDescriptionGetValue = viewModelDescription.get();
				}
			}
			// 0xe000 = 0x8000 | 0x4000 | 0x2000; as with 0xb000 above for slot 12, one slot bit
			// plus the full-refresh and model bits.
			if ((dirtyFlags & 0xe000L) != 0) {

				if (viewModel != null) {
					// read viewModel.getLoadingVisibility()
					viewModelLoadingVisibility = viewModel.getLoadingVisibility();
				}
				updateRegistration(14, viewModelLoadingVisibility);


				if (viewModelLoadingVisibility != null) {
					// read viewModel.getLoadingVisibility().get()
					viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.get();
				}
			}
		}
		// Each view is written only under the same mask that gated its read, so a branch never
		// pushes a default value it did not actually read.
		if ((dirtyFlags & 0xa800L) != 0) {

			this.rowOne.setVisibility(viewModelControlsVisibilityGetValue);
		}
		if ((dirtyFlags & 0xe000L) != 0) {

			this.rowTwo.setVisibility(viewModelLoadingVisibilityGetValue);
		}
		if ((dirtyFlags & 0xa001L) != 0) {

			// The included binding gets the model and is executed at the end of this method.
			this.includedBinding.setBadge(itemModel);
		}
		if ((dirtyFlags & 0xa008L) != 0) {

			this.summaryRow.setVisibility(viewModelAddVisibilityGetValue);
		}
		if ((dirtyFlags & 0xa200L) != 0) {

			TextViewBindingAdapter.setText(this.titleText, viewModelUnitGetValue);
		}
		if ((dirtyFlags & 0xa004L) != 0) {

			TextViewBindingAdapter.setText(this.subtitleText, viewModelPriceGetValue);
		}
		if ((dirtyFlags & 0xa080L) != 0) {

			TextViewBindingAdapter.setText(this.taxText, viewModelDeliveryMsgGetValue);
		}
		if ((dirtyFlags & 0xa010L) != 0) {

			// flagIcon takes visibility from slot 4 and its image from slot 6 under separate
			// masks, so either can change without rewriting the other.
			this.flagIcon.setVisibility(viewModelImageVisibilityGetValue);
		}
		if ((dirtyFlags & 0xa040L) != 0) {

			// The image url string, which may be null, goes to a static helper on the model class.
			app.location5.CartItemViewModel.bindVegIcon(this.flagIcon, viewModelImageUrlGetValue);
		}
		if ((dirtyFlags & 0xa100L) != 0) {

			app.location5.CartItemViewModel.bindImage(this.arrowIcon, viewModelSelectedOptionGetValue);
		}
		if ((dirtyFlags & 0xb000L) != 0) {

			TextViewBindingAdapter.setText(this.footerText, viewModelDescriptionGetValue);
		}
		if ((dirtyFlags & 0xa400L) != 0) {

			this.hintText.setVisibility(viewModelPriceVisibilityGetValue);
		}
		if ((dirtyFlags & 0xa002L) != 0) {

			this.statusText.setVisibility(viewModelMinusVisibilityGetValue);
		}
		// Runs the included binding's pending work now, after setBadge above, so it binds the new
		// model in this same pass.
		ViewDataBinding.executeBindingsOn(this.includedBinding);
	}
}
