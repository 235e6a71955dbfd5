/*
 * Binds the add-money screen's views to a WalletPaymentViewModel. Four LiveData fields of the view
 * model fill the amount and note texts and set the visibility of the shimmer and content areas,
 * and two text watchers write user edits back into two of those LiveData. Each change is recorded
 * as a bit in mDirtyFlags: LiveData slots 0 to 3 use 0x1 to 0x8, a new view model uses 0x10 and a
 * full invalidation uses 0x20. executeBindings later drains the bits and touches only the views
 * they cover. A nested binding for the included shimmer layout receives every invalidation,
 * pending check, lifecycle owner and execution in turn.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.danbro.app.BR;
import com.danbro.app.R;
import com.rp.e_wallet.generated.callback.OnClickListener;
import wallet.viewmodel.WalletPaymentViewModel;

public class AddMoneyFragmentBinding extends AddMoneyBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings fills a 14-slot array. The shimmer layout is included inside slot 7 and its
        // binding lands in slot 8, while the five id-only views take slots 9 to 13 so the
        // constructor can hand them to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(7, new String[]{"add_money_shimmer"},
                new int[]{8}, new int[]{R.layout.add_money_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFrom, 9);
        sViewsWithIds.put(R.id.ivMerchantIcon, 10);
        sViewsWithIds.put(R.id.tvMerchantName, 11);
        sViewsWithIds.put(R.id.amountContainer, 12);
        sViewsWithIds.put(R.id.rvItems, 13);
    }

    /**
     * Reverse binding for etMoney: each text change is stored into the view model's
     * getMerchantName() LiveData, but only when both the view model and that LiveData are
     * non-null; otherwise the edit is dropped. Setting the LiveData raises dirty bit 0x8, and the
     * rebind writes the same text back through TextViewBindingAdapter.setText, which skips the
     * write when the text is unchanged, so the round trip ends there.
     */
    private InverseBindingListener amountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String amount = TextViewBindingAdapter.getTextString(etMoney);
            WalletPaymentViewModel walletPaymentViewModel = viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (walletPaymentViewModel) != (null);
            // viewModel.merchantName != null
            boolean viewModelMerchantNameJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<String> viewModelMerchantName = walletPaymentViewModel.getMerchantName();

                viewModelMerchantNameJavaLangObjectNull = (viewModelMerchantName) != (null);
                if (viewModelMerchantNameJavaLangObjectNull) {
                    viewModelMerchantName.setValue(amount);
                }
            }
        }
    };
    /**
     * Same write-back for noteText, except the target is the LiveData returned by getCurrency(),
     * which is registered in slot 0 and shown in noteText by executeBindings.
     */
    private InverseBindingListener noteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String note = TextViewBindingAdapter.getTextString(noteText);
            WalletPaymentViewModel walletPaymentViewModel = viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (walletPaymentViewModel) != (null);
            // viewModel.orderId != null
            boolean viewModelOrderIdJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<String> viewModelOrderId = walletPaymentViewModel.getCurrency();

                viewModelOrderIdJavaLangObjectNull = (viewModelOrderId) != (null);
                if (viewModelOrderIdJavaLangObjectNull) {
                    viewModelOrderId.setValue(note);
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final AddMoneyItemBaseBinding mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with exactly
     * 0x20 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public AddMoneyFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AddMoneyFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local LiveData slots, 0 to 3, matching the four updateLiveDataRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
        );
        // Clearing each bound view's tag drops the marker mapBindings used to locate it.
        this.submitButton.setTag(null);
        this.addMoneyBottomSheetLayout.setTag(null);
        this.etMoney.setTag(null);
        this.contentImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[7];
        this.mboundView0.setTag(null);
        // Registering the shimmer binding as contained routes its rebind requests through this
        // binding.
        this.mboundView1 = (AddMoneyItemBaseBinding) bindings[8];
        setContainedBinding(this.mboundView1);
        this.contentLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Runs after every field is assigned, so the first full bind finds all views, the child
        // binding and the click callback in place.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than OR-ing it in. Because every block mask in
     * executeBindings contains 0x20, the next pass re-reads all four LiveData and re-attaches the
     * click listener and both text watchers. The child binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x20L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding's flags or the contained shimmer binding still
     * hold unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The owner is forwarded so LiveData observed by the child binding is tied to the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls: 0 is getCurrency(), 1 is progress
     * visibility, 2 is content visibility and 3 is getMerchantName(). Each helper marks that
     * slot's own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return amountWalletPaymentViewModelMerchantNameAmount((MutableLiveData<String>) object, fieldId);
            case 1 :
                return headerVisibilityWalletPaymentViewModelProgressVisibility((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return footerVisibilityWalletPaymentViewModelContentVisibility((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return noteWalletPaymentViewModelOrderIdNote((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the field id a LiveData change reports, sets bit 0x1 and returns true to
     * request a rebind; any other id is ignored and returns false.
     */
    private boolean amountWalletPaymentViewModelMerchantNameAmount(MutableLiveData<String> WalletPaymentViewModelMerchantNameAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, for the progress-visibility LiveData, under the same BR._all rule.
     */
    private boolean headerVisibilityWalletPaymentViewModelProgressVisibility(MutableLiveData<Integer> WalletPaymentViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean footerVisibilityWalletPaymentViewModelContentVisibility(MutableLiveData<Integer> WalletPaymentViewModelContentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for the getMerchantName() LiveData, which the 0x38 blocks show in etMoney.
     */
    private boolean noteWalletPaymentViewModelOrderIdNote(MutableLiveData<String> WalletPaymentViewModelOrderIdNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletPaymentViewModel viewModel = this.viewModel;
        java.lang.String viewModelOrderIdValue = null;
        int viewModelProgressVisibilityInt = 0;
        int viewModelContentVisibilityInt = 0;
        java.lang.String viewModelMerchantNameValue = null;

        // Each inner mask is a slot's own bit plus 0x10 and 0x20. For example, a progress change
        // sets only 0x2, so only the 0x32 blocks run and only shimmerLayout is updated.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                    MutableLiveData<java.lang.String> viewModelOrderId = null;
                    if (viewModel != null) {
                        // read viewModel.orderId
                        viewModelOrderId = viewModel.getCurrency();
                    }
                    // With no view model this registers null, which drops the observer left on the
                    // previous model's LiveData in slot 0, so a replaced model stops driving
                    // noteText.
                    updateLiveDataRegistration(0, viewModelOrderId);
                    if (viewModelOrderId != null) {
                        // read viewModel.orderId.value
                        viewModelOrderIdValue = viewModelOrderId.getValue();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    MutableLiveData<java.lang.Integer> viewModelProgressVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    // Registers the progress LiveData in slot 1, or drops the old observer when it
                    // is null. The safeUnbox that follows turns a missing LiveData or a null value
                    // into 0, View.VISIBLE, so the shimmer shows.
                    updateLiveDataRegistration(1, viewModelProgressVisibility);
                    // read safeUnbox(viewModel.progressVisibility.value)
                    viewModelProgressVisibilityInt = safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    MutableLiveData<java.lang.Integer> viewModelContentVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.getContentVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelContentVisibility);
                    // read safeUnbox(viewModel.contentVisibility.value)
                    viewModelContentVisibilityInt = safeUnbox(viewModelContentVisibility != null ? viewModelContentVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    MutableLiveData<java.lang.String> viewModelMerchantName = null;
                    if (viewModel != null) {
                        // read viewModel.merchantName
                        viewModelMerchantName = viewModel.getMerchantName();
                    }
                    updateLiveDataRegistration(3, viewModelMerchantName);
                    if (viewModelMerchantName != null) {
                        // read viewModel.merchantName.value
                        viewModelMerchantNameValue = viewModelMerchantName.getValue();
                    }
                }
              }
            // Wiring of the click listener and text watchers depends only on 0x20, so it happens
            // on the first bind and after invalidateAll but not on ordinary data changes.
            if ((dirtyFlags & 0x20L) != 0) {

                this.submitButton.setOnClickListener(mCallback2);
                TextViewBindingAdapter.setTextWatcher(this.etMoney, null, null, null, amountListener);
                TextViewBindingAdapter.setTextWatcher(this.noteText, null, null, null, noteListener);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // A missing view model or LiveData leaves the value null, which clears
                    // etMoney.
                    TextViewBindingAdapter.setText(this.etMoney, viewModelMerchantNameValue);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                    this.contentImage.setVisibility(viewModelContentVisibilityInt);

                    this.contentLayout.setVisibility(viewModelContentVisibilityInt);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                    this.shimmerLayout.setVisibility(viewModelProgressVisibilityInt);
                }
                if ((dirtyFlags & 0x31L) != 0) {

                    TextViewBindingAdapter.setText(this.noteText, viewModelOrderIdValue);
                }
                // The contained shimmer binding is executed after this binding's own views on
                // every pass.
                executeBindingsOn(this.mboundView1);

        }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel
        WalletPaymentViewModel viewModel = this.viewModel;
        // viewModel != null
        if (viewModelJavaLangObjectNull) {

            // submitFields is called only while a view model is set. The source id and the clicked
            // view are ignored, so this one callback serves the submit button.
            viewModel.submitFields();
        }
    }

    // Methods
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false, signalling that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((WalletPaymentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WalletPaymentViewModel ViewModel) {
        // The field is assigned before bit 0x10 is set, so the rebind requested below reads the
        // new object. notifyPropertyChanged tells observers of this binding that viewModel
        // changed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
