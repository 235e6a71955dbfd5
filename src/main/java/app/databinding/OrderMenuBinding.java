/*
 * Binds a MenuViewModel to a large menu screen and to three included layouts. Thirteen LiveData
 * values of the model, observed in slots 1 to 8 and 11 to 15, are written to visibilities and
 * texts of views, while slots 0, 9 and 10 hold the included bindings. Setting a lifecycle owner or
 * invalidating also reaches the included bindings, and each executeBindings pass ends by running
 * their pending bindings. Change callbacks only set bits in mDirtyFlags under the binding's lock.
 * executeBindings snapshots and clears the mask and refreshes only the views whose mask overlaps
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.danbro.app.BR;
import com.danbro.app.R;
import app.location5.MenuViewModel;

public class OrderMenuBinding extends OrderDetailBinding15  {

    /**
     * One include table serves both host slots, 2 and 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.view.View mBoundViewLeft;
    @NonNull
    private final android.widget.LinearLayout mBoundViewMiddle;
    @NonNull
    private final android.widget.LinearLayout mBoundViewRight;
    /**
     * Slot 4 is the view that hosts the pickup_order_guide include, not the layout root, which is
     * slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Pending-work bits: 0x1, 0x200 and 0x400 for the included bindings in slots 0, 9 and 10; 1 <<
     * slot for the LiveData slots 1 to 8 and 11 to 15 (0x2 to 0x100, 0x800 to 0x8000); 0x10000 for
     * a new view model; 0x20000 for a full refresh.
     */
    private long mDirtyFlags = -1L;
    static {
        // 51 is the size of the bindings array and must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // Slot 2 hosts two included layouts, which land in slots 15 and 17. Slot 4 hosts one,
        // which lands in slot 16. The constructor casts those slots to ThreePanelBinding, BannerBinding and
        // OrderPanelBinding.
        sIncludes.setIncludes(2,  new String[] {"no_store_found_new_layout", "no_menu_found_layout"}, new int[] {15, 17}, new int[] {R.layout.no_store_found_new_layout, R.layout.no_menu_found_layout});
        sIncludes.setIncludes(4,  new String[] {"pickup_order_guide"}, new int[] {16}, new int[] {R.layout.pickup_order_guide});
        // view ids without binding expressions, mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots missing from this table, 0 to 12 and 15 to 17, are filled by mapBindings from
        // the bound views and from the include table.
        sViewsWithIds.put(R.id.view13, 13);
        sViewsWithIds.put(R.id.view14, 14);
        sViewsWithIds.put(R.id.constraintLayout18, 18);
        sViewsWithIds.put(R.id.imageView19, 19);
        sViewsWithIds.put(R.id.textView20, 20);
        sViewsWithIds.put(R.id.constraintLayout21, 21);
        sViewsWithIds.put(R.id.textView22, 22);
        sViewsWithIds.put(R.id.view23, 23);
        sViewsWithIds.put(R.id.imageView24, 24);
        sViewsWithIds.put(R.id.textView25, 25);
        sViewsWithIds.put(R.id.linearLayout26, 26);
        sViewsWithIds.put(R.id.linearLayout27, 27);
        sViewsWithIds.put(R.id.textView28, 28);
        sViewsWithIds.put(R.id.recyclerView29, 29);
        sViewsWithIds.put(R.id.linearLayout30, 30);
        sViewsWithIds.put(R.id.imageView31, 31);
        sViewsWithIds.put(R.id.recyclerView32, 32);
        sViewsWithIds.put(R.id.linearLayout33, 33);
        sViewsWithIds.put(R.id.textView34, 34);
        sViewsWithIds.put(R.id.textView35, 35);
        sViewsWithIds.put(R.id.recyclerView36, 36);
        sViewsWithIds.put(R.id.constraintLayout37, 37);
        sViewsWithIds.put(R.id.linearLayout38, 38);
        sViewsWithIds.put(R.id.textView39, 39);
        sViewsWithIds.put(R.id.switch40, 40);
        sViewsWithIds.put(R.id.switch41, 41);
        sViewsWithIds.put(R.id.recyclerView42, 42);
        sViewsWithIds.put(R.id.view43, 43);
        sViewsWithIds.put(R.id.view44, 44);
        sViewsWithIds.put(R.id.view45, 45);
        sViewsWithIds.put(R.id.imageView46, 46);
        sViewsWithIds.put(R.id.cardView47, 47);
        sViewsWithIds.put(R.id.imageView48, 48);
        sViewsWithIds.put(R.id.tabLayout49, 49);
        sViewsWithIds.put(R.id.textView50, 50);
    }

    public OrderMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 51-slot array, creating the included bindings in slots 15, 16 and
        // 17, before the private constructor hands the entries out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private OrderMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots, matching cases 0 to 15 in onFieldChange. The
        // argument order decides which array slot becomes which base-class field, and each cast
        // assumes that slot holds that type, so layout and argument order must stay in step.
        super(bindingComponent, root, 16
                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[47]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.TextView) bindings[39]
                , (android.view.View) bindings[13]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (BannerBinding) bindings[17]
                , (ThreePanelBinding) bindings[15]
                , (android.view.View) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (OrderPanelBinding) bindings[16]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (android.widget.LinearLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[28]
                , (android.view.View) bindings[44]
                , (android.view.View) bindings[43]
                , (android.view.View) bindings[45]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[9]
                , (android.widget.Switch) bindings[41]
                , (android.widget.Switch) bindings[40]
                , (com.google.android.material.tabs.TabLayout) bindings[49]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[6]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[50]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[20]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[22]
                , (TextView) bindings[25]
                , (TextView) bindings[35]
                , (TextView) bindings[7]
                , (TextView) bindings[34]
                , (android.view.View) bindings[23]
        );
        // Clears the marker tags that mapBindings used on the bound views.
        this.contentLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.mBoundViewLeft = (android.view.View) bindings[1];
        this.mBoundViewLeft.setTag(null);
        this.mBoundViewMiddle = (android.widget.LinearLayout) bindings[11];
        this.mBoundViewMiddle.setTag(null);
        this.mBoundViewRight = (android.widget.LinearLayout) bindings[12];
        this.mBoundViewRight.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mRootLayout.setTag(null);
        this.sortLayout.setTag(null);
        this.emptyLayout.setTag(null);
        // Marks each included binding as contained in this one, so its rebinds run through this
        // binding's passes.
        setContainedBinding(this.stateView);
        setContainedBinding(this.infoView);
        this.priceLayout.setTag(null);
        setContainedBinding(this.itemView);
        this.loadingView.setTag(null);
        this.noteText.setTag(null);
        this.labelOne.setTag(null);
        this.captionThree.setTag(null);
        setRootTag(root);
        // Marks this binding and the included ones dirty, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x20000 is part of every mask in executeBindings,
                // since each includes 0x30000. This bit never reaches the included bindings, so
                // they are invalidated separately below.
                mDirtyFlags = 0x20000L;
        }
        // Each included binding keeps its own dirty mask, so it has to be invalidated directly.
        this.infoView.invalidateAll();
        this.itemView.invalidateAll();
        this.stateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts too, because executeBindings ends by running
        // it.
        if (infoView.hasPendingBindings()) {
            return true;
        }
        if (itemView.hasPendingBindings()) {
            return true;
        }
        if (stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 9 and 10 receive the included bindings themselves (BannerBinding,
        // ThreePanelBinding and OrderPanelBinding). The other slots receive the LiveData
        // registered under the same number in executeBindings; for example, slot 3, handled by
        // onChangeViewModelTotal, holds viewModel.loadingVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreObservable((BannerBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBadge((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeMenuObservable((ThreePanelBinding) object, fieldId);
            case 10 :
                return onChangeItemObservable((OrderPanelBinding) object, fieldId);
            case 11 :
                return onChangeViewModelOffset((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelEmptyTip((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreObservable(BannerBinding stateView, int fieldId) {
        // Only a whole-object notification (fieldId BR._all) sets the bit and returns true; other
        // ids return false and request nothing. Every handler below repeats this with bit 1 << its
        // slot, for example slot 15 giving 0x8000.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x40 is slot 6, which executeBindings registers on viewModel.toolbarTitle.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadge(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuObservable(ThreePanelBinding infoView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bits 0x1, 0x200 and 0x400 lie outside the 0x3f9fe mask in executeBindings, so
                // such a change alone re-reads no view-model value; the included binding updates
                // its own views when executeBindingsOn runs it.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservable(OrderPanelBinding itemView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffset(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyTip(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData is observed over the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.infoView.setLifecycleOwner(lifecycleOwner);
        this.itemView.setLifecycleOwner(lifecycleOwner);
        this.stateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is reported as not handled.
        if (BR.viewModel == variableId) {
            setViewModel((MenuViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MenuViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10000 is part of every value mask, so a new view model re-reads all thirteen
            // LiveData values and moves their observers onto the new model.
            mDirtyFlags |= 0x10000L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules the
        // next executeBindings pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuViewModel viewModel = this.viewModel;
        // field variables
        int viewModelTabVisibility = 0;
        String viewModelMessage;
        int viewModelLoadingVisibility;
        int viewModelCountLabel;
        int viewModelCheckoutVisibility;
        int viewModelBannerVisibility;
        int viewModelErrorVisibility;
        MenuViewModel stateViewModel;
        int viewModelPriceVisibility;
        String viewModelToolbarTitle;
        int viewModelHiddenVisibility;
        String viewModelTitle;
        int viewModelItemCountVisibility;
        int viewModelEmptyStateVisibility;

        // 0x3f9fe covers every bit except 0x1, 0x200 and 0x400. When only those are set, the else
        // branch assigns defaults, but no setter below runs, because none of their masks contains
        // those bits.
        if ((dirtyFlags & 0x3f9feL) != 0) {
            // Each value's mask is its slot bit | 0x30000. For example, a change on slot 1 sets
            // 0x2, and 0x2 & 0x30002 != 0, so the title is re-read and labelOne's text rewritten.
            // A change on slot 11 (0x800) leaves the title alone.
            if ((dirtyFlags & 0x30002L) != 0) {
                LiveData<String> titleText;
                if (viewModel != null) {
                    titleText = viewModel.titleText;
                } else {
                    titleText = null;
                }
                // Replaces the slot-1 observer with one on the current LiveData; null, when there
                // is no view model, only drops the old observer.
                updateLiveDataRegistration(1, titleText);
                if (titleText != null) {
                    // getValue() is null until the LiveData first holds a value, and setText then
                    // receives null.
                    viewModelTitle = titleText.getValue();
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelTitle = null;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                LiveData<String> messageText;
                if (viewModel != null) {
                    messageText = viewModel.messageText;
                } else {
                    messageText = null;
                }
                updateLiveDataRegistration(2, messageText);
                if (messageText != null) {
                    viewModelMessage = messageText.getValue();
                } else {
                    viewModelMessage = null;
                }
            } else {
                viewModelMessage = null;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                LiveData<Integer> loadingVisibility;
                if (viewModel != null) {
                    loadingVisibility = viewModel.loadingVisibility;
                } else {
                    loadingVisibility = null;
                }
                updateLiveDataRegistration(3, loadingVisibility);
                // safeUnbox gives 0 for a missing view model, LiveData or value; as a visibility,
                // 0 is View.VISIBLE.
                viewModelLoadingVisibility = ViewDataBinding.safeUnbox(loadingVisibility != null ? loadingVisibility.getValue() : null);
            } else {
                viewModelLoadingVisibility = 0;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData<Integer> countLabel;
                if (viewModel != null) {
                    countLabel = viewModel.countLabel;
                } else {
                    countLabel = null;
                }
                updateLiveDataRegistration(4, countLabel);
                viewModelCountLabel = ViewDataBinding.safeUnbox(countLabel != null ? countLabel.getValue() : null);
            } else {
                viewModelCountLabel = 0;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                LiveData<Integer> checkoutVisibility;
                if (viewModel != null) {
                    checkoutVisibility = viewModel.checkoutVisibility;
                } else {
                    checkoutVisibility = null;
                }
                updateLiveDataRegistration(5, checkoutVisibility);
                viewModelCheckoutVisibility = ViewDataBinding.safeUnbox(checkoutVisibility != null ? checkoutVisibility.getValue() : null);
            } else {
                viewModelCheckoutVisibility = 0;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                LiveData<String> toolbarTitle;
                if (viewModel != null) {
                    toolbarTitle = viewModel.toolbarTitle;
                } else {
                    toolbarTitle = null;
                }
                updateLiveDataRegistration(6, toolbarTitle);
                if (toolbarTitle != null) {
                    viewModelToolbarTitle = toolbarTitle.getValue();
                } else {
                    viewModelToolbarTitle = null;
                }
            } else {
                viewModelToolbarTitle = null;
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                LiveData<Integer> emptyStateVisibility;
                if (viewModel != null) {
                    emptyStateVisibility = viewModel.emptyStateVisibility;
                } else {
                    emptyStateVisibility = null;
                }
                updateLiveDataRegistration(7, emptyStateVisibility);
                viewModelEmptyStateVisibility = ViewDataBinding.safeUnbox(emptyStateVisibility != null ? emptyStateVisibility.getValue() : null);
            } else {
                viewModelEmptyStateVisibility = 0;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData<Integer> bannerVisibility;
                if (viewModel != null) {
                    bannerVisibility = viewModel.bannerVisibility;
                } else {
                    bannerVisibility = null;
                }
                updateLiveDataRegistration(8, bannerVisibility);
                viewModelBannerVisibility = ViewDataBinding.safeUnbox(bannerVisibility != null ? bannerVisibility.getValue() : null);
            } else {
                viewModelBannerVisibility = 0;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                LiveData<Integer> errorVisibility;
                if (viewModel != null) {
                    errorVisibility = viewModel.errorVisibility;
                } else {
                    errorVisibility = null;
                }
                // Slot 11 and bit 0x800 sit between the included-binding bits 0x200 and 0x400 and
                // slot 12, so this value's mask is 0x30800.
                updateLiveDataRegistration(11, errorVisibility);
                viewModelErrorVisibility = ViewDataBinding.safeUnbox(errorVisibility != null ? errorVisibility.getValue() : null);
            } else {
                viewModelErrorVisibility = 0;
            }
            // the included layout receives the same view model
            stateViewModel = (dirtyFlags & 0x30000L) != 0 && viewModel != null ? viewModel : null;
            if ((dirtyFlags & 0x31000L) != 0) {
                LiveData<Integer> itemCountVisibility;
                if (viewModel != null) {
                    itemCountVisibility = viewModel.itemCountVisibility;
                } else {
                    itemCountVisibility = null;
                }
                updateLiveDataRegistration(12, itemCountVisibility);
                viewModelItemCountVisibility = ViewDataBinding.safeUnbox(itemCountVisibility != null ? itemCountVisibility.getValue() : null);
            } else {
                viewModelItemCountVisibility = 0;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData<Integer> hiddenVisibility;
                if (viewModel != null) {
                    hiddenVisibility = viewModel.hiddenVisibility;
                } else {
                    hiddenVisibility = null;
                }
                updateLiveDataRegistration(13, hiddenVisibility);
                viewModelHiddenVisibility = ViewDataBinding.safeUnbox(hiddenVisibility != null ? hiddenVisibility.getValue() : null);
            } else {
                viewModelHiddenVisibility = 0;
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                LiveData<Integer> priceVisibility;
                if (viewModel != null) {
                    priceVisibility = viewModel.priceVisibility;
                } else {
                    priceVisibility = null;
                }
                updateLiveDataRegistration(14, priceVisibility);
                viewModelPriceVisibility = ViewDataBinding.safeUnbox(priceVisibility != null ? priceVisibility.getValue() : null);
            } else {
                viewModelPriceVisibility = 0;
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                LiveData<Integer> tabVisibility;
                if (viewModel != null) {
                    tabVisibility = viewModel.tabVisibility;
                } else {
                    tabVisibility = null;
                }
                updateLiveDataRegistration(15, tabVisibility);
                // There is no else here because viewModelTabVisibility was set to 0 at its
                // declaration.
                viewModelTabVisibility = ViewDataBinding.safeUnbox(tabVisibility != null ? tabVisibility.getValue() : null);
            }
        } else {
            // Defaults used when no value bit is pending; with such a mask no setter below reads
            // them.
            viewModelTabVisibility = 0;
            viewModelPriceVisibility = 0;
            viewModelHiddenVisibility = 0;
            viewModelItemCountVisibility = 0;
            viewModelCheckoutVisibility = 0;
            viewModelLoadingVisibility = 0;
            viewModelBannerVisibility = 0;
            viewModelErrorVisibility = 0;
            viewModelCountLabel = 0;
            viewModelEmptyStateVisibility = 0;
            viewModelTitle = null;
            viewModelMessage = null;
            stateViewModel = null;
            viewModelToolbarTitle = null;
        }
        // Each setter runs under the same mask used to read its value, so a view changes only when
        // its source or the view model changed. contentLayout follows priceVisibility, divider
        // follows checkoutVisibility, rightLayout follows tabVisibility, mBoundViewLeft follows
        // hiddenVisibility, mBoundViewRight follows bannerVisibility and sortLayout follows
        // countLabel.
        if ((dirtyFlags & 0x34000L) != 0) {
           this.contentLayout.setVisibility(viewModelPriceVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
           this.divider.setVisibility(viewModelCheckoutVisibility);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
           this.rightLayout.setVisibility(viewModelTabVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
           this.mBoundViewLeft.setVisibility(viewModelHiddenVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
           this.mBoundViewRight.setVisibility(viewModelBannerVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
           this.sortLayout.setVisibility(viewModelCountLabel);
        }
        // Hands the whole view model, or null when there is none, to the included stateView
        // whenever the view model changed or a full refresh is pending.
        if ((dirtyFlags & 0x30000L) != 0) {
           this.stateView.setItem(stateViewModel);
        }
        // overlay follows itemCountVisibility (slot 12), and loadingView below follows
        // loadingVisibility (slot 3).
        if ((dirtyFlags & 0x31000L) != 0) {
           this.overlay.setVisibility(viewModelItemCountVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
           this.loadingView.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, viewModelMessage);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // labelOne takes its text from slot 1 and its visibility from slot 11, each guarded by
            // its own bit, so one can change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, viewModelTitle);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
           this.labelOne.setVisibility(viewModelErrorVisibility);
        }
        // captionThree takes its visibility from slot 7 and its text from slot 6.
        if ((dirtyFlags & 0x30080L) != 0) {
           this.captionThree.setVisibility(viewModelEmptyStateVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionThree, viewModelToolbarTitle);
        }
        // The included layouts run after this binding's own views, so stateView sees the view
        // model given to setItem in this same pass.
        ViewDataBinding.executeBindingsOn(this.infoView);
        ViewDataBinding.executeBindingsOn(this.itemView);
        ViewDataBinding.executeBindingsOn(this.stateView);
    }
}
