/*
 * Binds a detail card layout to an OpeningHoursViewModel: six ObservableField<String> values are
 * read and written into five text views and two image views. A long bitmask records which fields
 * changed. Field callbacks, setViewModel and invalidateAll set bits in it, and executeBindings
 * takes and clears them under a lock, then touches only the views tied to changed fields. Each
 * field is re-registered by local id in executeBindings, and onFieldChange maps those ids back to
 * bits.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di3.OpeningHoursViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Flag bits: 0x1 closeTimeText, 0x2 addressText, 0x4 statusText, 0x8 openTimeText, 0x10 hoursText,
 * 0x20 deliveryTimeText, 0x40 the view model itself, 0x80 full invalidation. Each field's mask is
 * its own bit plus 0xc0.
 */
public class DetailItemBindingImpl extends CardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no bound value take slots 8 to 30. Slot 0 is the root, and slots 1 to
        // 7 hold the views that receive data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_header_layout, 8);
        sViewsWithIds.put(R.id.detail_card_view, 9);
        sViewsWithIds.put(R.id.detail_info_layout, 10);
        sViewsWithIds.put(R.id.detail_title_text, 11);
        sViewsWithIds.put(R.id.detail_top_row, 12);
        sViewsWithIds.put(R.id.detail_top_row_text, 13);
        sViewsWithIds.put(R.id.detail_middle_row, 14);
        sViewsWithIds.put(R.id.detail_middle_row_text, 15);
        sViewsWithIds.put(R.id.primary_option_layout, 16);
        sViewsWithIds.put(R.id.primary_option_text, 17);
        sViewsWithIds.put(R.id.primary_value_layout, 18);
        sViewsWithIds.put(R.id.primary_value_text, 19);
        sViewsWithIds.put(R.id.detail_shimmer, 20);
        sViewsWithIds.put(R.id.detail_content_layout, 21);
        sViewsWithIds.put(R.id.detail_note_text, 22);
        sViewsWithIds.put(R.id.detail_caption_text, 23);
        sViewsWithIds.put(R.id.detail_bottom_row, 24);
        sViewsWithIds.put(R.id.detail_bottom_row_text, 25);
        sViewsWithIds.put(R.id.secondary_option_layout, 26);
        sViewsWithIds.put(R.id.secondary_option_text, 27);
        sViewsWithIds.put(R.id.secondary_value_layout, 28);
        sViewsWithIds.put(R.id.secondary_value_text, 29);
        sViewsWithIds.put(R.id.detail_divider, 30);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public DetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the total slot count: the root, seven bound views and the 23 id-only views listed
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared as one step under the lock, so a change made during
        // this pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpeningHoursViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelCloseTimeText = null;
        String viewModelCloseTimeTextGet = null;
        ObservableField<String> viewModelAddressText = null;
        String viewModelAddressTextGet = null;
        ObservableField<String> viewModelStatusText = null;
        String viewModelStatusTextGet = null;
        ObservableField<String> viewModelOpenTimeText = null;
        String viewModelOpenTimeTextGet = null;
        ObservableField<String> viewModelHoursText = null;
        String viewModelHoursTextGet = null;
        ObservableField<String> viewModelDeliveryTimeText = null;
        String viewModelDeliveryTimeTextGet = null;

        // 0xff covers all eight bits. For example, a change to closeTimeText alone sets 0x1, which
        // passes only the 0xc1 test, so only that field is re-read and only noteText is rewritten
        // below.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.closeTimeText
                    viewModelCloseTimeText = viewModel.getCloseTimeText();
                }
                // With a null view model, null is registered for id 0 and the text stays null, so
                // noteText is cleared.
                updateRegistration(0, viewModelCloseTimeText);


                if (viewModelCloseTimeText != null) {
                    // read viewModel.closeTimeText.get()
                    viewModelCloseTimeTextGet = viewModelCloseTimeText.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressText
                    viewModelAddressText = viewModel.getAddressText();
                }
                updateRegistration(1, viewModelAddressText);


                if (viewModelAddressText != null) {
                    // read viewModel.addressText.get()
                    viewModelAddressTextGet = viewModelAddressText.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                }
                updateRegistration(2, viewModelStatusText);


                if (viewModelStatusText != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.openTimeText
                    viewModelOpenTimeText = viewModel.getOpenTimeText();
                }
                updateRegistration(3, viewModelOpenTimeText);


                if (viewModelOpenTimeText != null) {
                    // read viewModel.openTimeText.get()
                    viewModelOpenTimeTextGet = viewModelOpenTimeText.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hoursText
                    viewModelHoursText = viewModel.getHoursText();
                }
                updateRegistration(4, viewModelHoursText);


                if (viewModelHoursText != null) {
                    // read viewModel.hoursText.get()
                    viewModelHoursTextGet = viewModelHoursText.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deliveryTimeText
                    viewModelDeliveryTimeText = viewModel.getDeliveryTimeText();
                }
                updateRegistration(5, viewModelDeliveryTimeText);


                if (viewModelDeliveryTimeText != null) {
                    // read viewModel.deliveryTimeText.get()
                    viewModelDeliveryTimeTextGet = viewModelDeliveryTimeText.get();
                }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The openTimeText value is passed to OpeningHoursViewModel.loadStoreImage for both
            // iconOne and iconTwo. It is passed as null when the view model or the field is
            // missing.
            OpeningHoursViewModel.loadStoreImage(this.iconOne, viewModelOpenTimeTextGet);
            OpeningHoursViewModel.loadStoreImage(this.iconTwo, viewModelOpenTimeTextGet);
        }
        // Pairings: addressText goes to distanceText, deliveryTimeText to phoneText, closeTimeText
        // to noteText, hoursText to badgeText and statusText to ratingText.
        if ((dirtyFlags & 0xc2L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when the new text equals the
            // current one, so reapplying after a full invalidation does not reset unchanged views.
            TextViewBindingAdapter.setText(this.distanceText, viewModelAddressTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.phoneText, viewModelDeliveryTimeTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.noteText, viewModelCloseTimeTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.badgeText, viewModelHoursTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.ratingText, viewModelStatusTextGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x80 (128), which is in every mask, so the next pass re-reads all six
            // fields.
            mDirtyFlags = 128;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 closeTimeText, 1 addressText, 2
        // statusText, 3 openTimeText, 4 hoursText, 5 deliveryTimeText. An unknown id returns
        // false.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelCloseTimeText((ObservableField<String>) object, fieldId);
        case 1:
            return onChangeViewModelAddressText((ObservableField<String>) object, fieldId);
        case 2:
            return onChangeViewModelStatusText((ObservableField<String>) object, fieldId);
        case 3:
            return onChangeViewModelOpenTimeText((ObservableField<String>) object, fieldId);
        case 4:
            return onChangeViewModelHoursText((ObservableField<String>) object, fieldId);
        case 5:
            return onChangeViewModelDeliveryTimeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCloseTimeText(ObservableField<String> object, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressText(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenTimeText(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHoursText(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryTimeText(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the openingHoursViewModel variable is accepted; any other id returns false.
        if (BR.openingHoursViewModel == variableId) {
            setViewModel((OpeningHoursViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OpeningHoursViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every mask, so replacing or clearing the view model re-reads and
            // re-registers all six fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.openingHoursViewModel);
        super.requestRebind();
    }

    private DetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local ids, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[18], (LinearLayout) bindings[28], (CardView) bindings[9], (LinearLayout) bindings[16]
            , (LinearLayout) bindings[26], (ImageView) bindings[1], (ImageView) bindings[7], (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[21], (ShimmerFrameLayout) bindings[20]
            , (RPTextView) bindings[19], (RPTextView) bindings[29], (RPTextView) bindings[15]
            , (RPTextView) bindings[17], (RPTextView) bindings[27], (RPTextView) bindings[3]
            , (RPTextView) bindings[23], (RPTextView) bindings[6], (RPTextView) bindings[25]
            , (RPTextView) bindings[2], (RPTextView) bindings[22], (RPTextView) bindings[13]
            , (RPTextView) bindings[11], (RPTextView) bindings[5], (RPTextView) bindings[4]
            , (LinearLayout) bindings[12], (LinearLayout) bindings[24]
            , (View) bindings[30]
            );
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.distanceText.setTag(null);
        this.phoneText.setTag(null);
        this.noteText.setTag(null);
        this.badgeText.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x80 and requests the first full bind.
        invalidateAll();
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
