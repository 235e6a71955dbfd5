/*
 * Binds a RewardsViewModel to a 58-slot layout. The constructor maps the views and one included
 * PromoCardBinding, and executeBindings copies four LiveData<Integer> visibility values from the
 * view model onto views. Observed LiveData report changes through onFieldChange, which sets one
 * bit in mDirtyFlags. setViewModel and invalidateAll set broader bits that force all four values
 * to be re-read. executeBindings takes and clears the flags under the object's lock, then touches
 * only the views whose bits were set. The included binding shares invalidation, pending-state
 * checks, lifecycle owner and execution with this one.
 */
package app.ui.binding;


import com.danbro.app.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.viewmodel4.RewardsViewModel;
import com.danbro.app.R;

public class OrderDetailBinding2 extends app.ui.binding.AbstractHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is declared inside view slot 2 and lands in slot 6. The key table below
        // fills slots 7 to 57, so slots 0 to 6 do not come from that table.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(2, new String[]{"create_tim_wallet_item"},new int[]{6}, new int[]{R.layout.create_tim_wallet_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Q, 7);
        sViewsWithIds.put(R.id.u1, 8);
        sViewsWithIds.put(R.id.M0, 9);
        sViewsWithIds.put(R.id.b, 10);
        sViewsWithIds.put(R.id.U, 11);
        sViewsWithIds.put(R.id.i0, 12);
        sViewsWithIds.put(R.id.l1, 13);
        sViewsWithIds.put(R.id.V0, 14);
        sViewsWithIds.put(R.id.T, 15);
        sViewsWithIds.put(R.id.w, 16);
        sViewsWithIds.put(R.id.b0, 17);
        sViewsWithIds.put(R.id.Z0, 18);
        sViewsWithIds.put(R.id.R0, 19);
        sViewsWithIds.put(R.id.b2, 20);
        sViewsWithIds.put(R.id.n, 21);
        sViewsWithIds.put(R.id.h0, 22);
        sViewsWithIds.put(R.id.h2, 23);
        sViewsWithIds.put(R.id.E0, 24);
        sViewsWithIds.put(R.id.c2, 25);
        sViewsWithIds.put(R.id.f1, 26);
        sViewsWithIds.put(R.id.g1, 27);
        sViewsWithIds.put(R.id.Y0, 28);
        sViewsWithIds.put(R.id.c0, 29);
        sViewsWithIds.put(R.id.a0, 30);
        sViewsWithIds.put(R.id.z, 31);
        sViewsWithIds.put(R.id.k1, 32);
        sViewsWithIds.put(R.id.e2, 33);
        sViewsWithIds.put(R.id.f2, 34);
        sViewsWithIds.put(R.id.g2, 35);
        sViewsWithIds.put(R.id.O, 36);
        sViewsWithIds.put(R.id.r2, 37);
        sViewsWithIds.put(R.id.s2, 38);
        sViewsWithIds.put(R.id.I, 39);
        sViewsWithIds.put(R.id.g0, 40);
        sViewsWithIds.put(R.id.P, 41);
        sViewsWithIds.put(R.id.W1, 42);
        sViewsWithIds.put(R.id.V1, 43);
        sViewsWithIds.put(R.id.X1, 44);
        sViewsWithIds.put(R.id.Y1, 45);
        sViewsWithIds.put(R.id.U1, 46);
        sViewsWithIds.put(R.id.H, 47);
        sViewsWithIds.put(R.id.f0, 48);
        sViewsWithIds.put(R.id.P0, 49);
        sViewsWithIds.put(R.id.T1, 50);
        sViewsWithIds.put(R.id.Q1, 51);
        sViewsWithIds.put(R.id.R1, 52);
        sViewsWithIds.put(R.id.S1, 53);
        sViewsWithIds.put(R.id.P1, 54);
        sViewsWithIds.put(R.id.Q0, 55);
        sViewsWithIds.put(R.id.Z1, 56);
        sViewsWithIds.put(R.id.O0, 57);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutPrimary;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutSecondary;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutTertiary;
    @NonNull
    private final androidx.cardview.widget.CardView cardSummary;
    private long mDirtyFlags = -1L;

    public OrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array once and passes it to the private constructor, which needs it both
        // for the super call and for its own fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves observable slots 0 to 4, matching the case labels in onFieldChange.
        // Each cast must agree with the view found at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 5
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (app.ui.binding.PromoCardBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ScrollView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[54]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[51]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[52]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[53]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[50]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[46]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[43]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[42]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[44]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[45]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]

        );
        // Tags are cleared on the views this binding writes to later in executeBindings, now that
        // mapping is done.
        this.cardBottom.setTag(null);
        // Registers the included binding as contained by this one before the first rebind is
        // scheduled.
        setContainedBinding(this.toolbarInclude);
        this.layoutPrimary = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutPrimary.setTag(null);
        this.layoutSecondary = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutSecondary.setTag(null);
        this.layoutTertiary = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.layoutTertiary.setTag(null);
        this.cardSummary = (androidx.cardview.widget.CardView) bindings[5];
        this.cardSummary.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Runs last, so the first scheduled pass sees every view field and the include already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of all four update masks in executeBindings, so a full invalidation
            // re-reads and re-applies every visibility value.
            mDirtyFlags = 0x40L;
        }
        // The include keeps its own dirty flags, so it is invalidated separately; executeBindings
        // later runs it through executeBindingsOn.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding, even when this binding's
        // own flags are all clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under. A new observed value needs its
        // own case, its own flag bit and matching masks in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondaryLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelWalletItemVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCardVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeTimWalletBinding((app.ui.binding.PromoCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSecondaryLayoutVisibility, int fieldId) {
        // Only fieldId BR._all sets the bit and returns true, which makes the caller schedule a
        // rebind. Any other id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletItemVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWalletItemVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCardVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The include's bit 0x10 is in none of the update masks. When it is the only bit set, a pass
     * applies no visibility and only runs executeBindingsOn.
     */
    private boolean onChangeTimWalletBinding(app.ui.binding.PromoCardBinding TimWalletBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if the field is
        // replaced mid-pass. A null view model leaves all four values at 0.
        RewardsViewModel viewModel = this.viewModel;
        // 0 equals View.VISIBLE. A value that is not re-read stays 0 but is never applied, because
        // each apply check uses the same mask as its read.
        int secondaryLayoutVisibility = 0;
        int progressVisibility = 0;
        int walletItemVisibility = 0;
        int cardVisibility = 0;

        // 0x6f is the union of the four read masks (0x61, 0x62, 0x64, 0x68). It skips every read
        // when only the include bit 0x10 is set.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Example: after setViewModel, dirtyFlags is 0x20, and 0x20 & 0x61 is nonzero, so this
            // value and the other three are re-read. After a change to the progress LiveData
            // alone, dirtyFlags is 0x2 and only the 0x62 block runs.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Integer> viewModelSecondaryLayoutVisibility = null;
                if (viewModel != null) {
                    // getListVisibility supplies the value that is applied to layoutSecondary
                    // below.
                    viewModelSecondaryLayoutVisibility = viewModel.getListVisibility();
                }
                // Re-registering on each read moves the observer to the current view model's
                // LiveData under slot 0, and passing null drops the observation. The slot number
                // must keep matching onFieldChange.
                updateLiveDataRegistration(0, viewModelSecondaryLayoutVisibility);
                // safeUnbox turns a missing LiveData or a null value into 0, which shows the view.
                secondaryLayoutVisibility = ViewDataBinding.safeUnbox(viewModelSecondaryLayoutVisibility != null ? viewModelSecondaryLayoutVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Integer> viewModelProgressVisibility = null;
                if (viewModel != null) {
                    // Read from a field rather than a getter; this value drives progressBar.
                    viewModelProgressVisibility = viewModel.loadingVisibility;
                }
                updateLiveDataRegistration(1, viewModelProgressVisibility);
                progressVisibility = ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Integer> viewModelWalletItemVisibility = null;
                if (viewModel != null) {
                    // Drives the visibility of the included layout's root view, not a view of this
                    // layout.
                    viewModelWalletItemVisibility = viewModel.getWalletVisibility();
                }
                updateLiveDataRegistration(2, viewModelWalletItemVisibility);
                walletItemVisibility = ViewDataBinding.safeUnbox(viewModelWalletItemVisibility != null ? viewModelWalletItemVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Integer> viewModelCardVisibility = null;
                if (viewModel != null) {
                    // One value drives two views: cardBottom and cardSummary below.
                    viewModelCardVisibility = viewModel.getContentVisibility();
                }
                updateLiveDataRegistration(3, viewModelCardVisibility);
                cardVisibility = ViewDataBinding.safeUnbox(viewModelCardVisibility != null ? viewModelCardVisibility.getValue() : null);
            }
        }
        // A view is written only when its value was freshly computed in this pass, since each
        // apply check repeats its read mask.
        if ((dirtyFlags & 0x68L) != 0) {
            this.cardBottom.setVisibility(cardVisibility);
            this.cardSummary.setVisibility(cardVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.toolbarInclude.getRoot().setVisibility(walletItemVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.layoutSecondary.setVisibility(secondaryLayoutVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Runs the include's bindings after this binding's views are set, so the include root's
        // visibility is already applied.
        executeBindingsOn(toolbarInclude);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the include's LiveData registrations observe with the same owner. LiveData
        // bindings do not receive updates without one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted and any other id returns false. A value of
        // another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel4.RewardsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel4.RewardsViewModel ViewModel) {
        // Stored without the lock, then bit 0x20 marks all four visibility reads for the next
        // pass. A null model yields 0 for all four, leaving those views visible.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners of the new model; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /* Dirty flag bits: 0x1 secondary layout visibility, 0x2 progress visibility, 0x4 wallet item visibility,
       0x8 card visibility, 0x10 included wallet item binding, 0x20 viewModel, 0x40 invalidateAll */
}
