/*
 * Binds a cart screen to a CartViewModel. Eight LiveData fields of the model drive the visibility
 * of several views and the title text, and the same model is handed to three included layouts.
 * Each source has its own bit in mDirtyFlags, plus one bit for replacing the model and one for
 * invalidate all. Listeners and setters OR bits in under the lock. executeBindings snapshots the
 * mask, re-reads and re-registers only the LiveData whose bits are set, writes them to the views,
 * and then runs the three included bindings. setLifecycleOwner forwards the owner to all three
 * includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tt.order.core.utils.uiwidget.RPTextView;

import app.cart.ui.CartViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class CartFragmentBinding extends OrderBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 19 slots. The view in slot 5 includes cart_body, cart_header_layout and cart_footer as
        // slots 10, 11 and 12. The six id-bearing views fill slots 13 to 18, and the remaining
        // slots are views that mapBindings finds by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(5, new String[]{"cart_body", "cart_header_layout", "cart_footer"},
                new int[]{10, 11, 12},
                new int[]{R.layout.cart_body, R.layout.cart_header_layout, R.layout.cart_footer});
        // Maps each view id to the slot that mapBindings fills with that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarImageId, 13);
        sViewsWithIds.put(R.id.containerId, 14);
        sViewsWithIds.put(R.id.logoImageId, 15);
        sViewsWithIds.put(R.id.footerTextId, 16);
        sViewsWithIds.put(R.id.progressBarId, 17);
        sViewsWithIds.put(R.id.arrowImageId, 18);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout2;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final LinearLayout footerContainer;
    /**
     * Alias of the inherited summaryLayout. Field initializers run after the super constructor
     * call returns, so it holds whatever that constructor stored.
     */
    private final DetailBinding2 footerBinding = summaryLayout;

    public CartFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CartFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 matches the eleven local field ids, 0 to 10, that onFieldChange dispatches on.
        super(bindingComponent, root, 11
                , (OrderDetailBinding11) bindings[10]
                , (ConstraintLayout) bindings[5]
                , (DetailBinding2) bindings[12]
                , (DetailBinding3) bindings[11]
                , (ProgressBar) bindings[17]
                , (ImageView) bindings[15]
                , (ImageView) bindings[13]
                , (ImageView) bindings[18]
                , (RelativeLayout) bindings[8]
                , (RPTextView) bindings[9]
                , (LinearLayout) bindings[4]
                , (CoordinatorLayout) bindings[14]
                , (ShimmerFrameLayout) bindings[6]
                , (RPTextView) bindings[16]
                , (View) bindings[1]
        );

        // All three includes are registered as contained bindings of this one.
        setContainedBinding(headerLayout);

        rootLayout.setTag(null);

        setContainedBinding(footerBinding);

        setContainedBinding(detailLayout);

        // Views with no counterpart in the base class are kept as private fields here. The tag of
        // each one is cleared after lookup.
        coordinatorLayout2 = (CoordinatorLayout) bindings[0];
        coordinatorLayout2.setTag(null);
        frameLayout = (FrameLayout) bindings[2];
        frameLayout.setTag(null);
        linearLayout = (LinearLayout) bindings[3];
        linearLayout.setTag(null);
        footerContainer = (LinearLayout) bindings[7];
        footerContainer.setTag(null);
        toolbarLayout.setTag(null);
        titleText.setTag(null);
        contentLayout.setTag(null);
        shimmerLayout.setTag(null);
        divider.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and cascades to the includes, so the first pass binds
        // everything.
        invalidateAll();
    }
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1000 on its own is enough, because every read and write mask in executeBindings
            // contains bit 12.
            mDirtyFlags = 0x1000L;
        }
        // The includes keep their own dirty flags, so each one is invalidated separately.
        headerLayout.invalidateAll();
        detailLayout.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include makes this binding report pending too.
        if (headerLayout.hasPendingBindings()) {
            return  true;
        }
        if (detailLayout.hasPendingBindings()) {
            return  true;
        }
        if (footerBinding.hasPendingBindings()) {
            return  true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        detailLayout.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3, 5, 6, 8 and 9 match the updateLiveDataRegistration ids in executeBindings.
        // Cases 4, 7 and 10 receive the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVisible((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeItems((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeShowEmpty((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeFooterBinding((DetailBinding2) object, fieldId);
            case 5 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeHeaderBinding((DetailBinding3) object, fieldId);
            case 8 :
                return onChangeSubtotal((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeBadge((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeBodyBinding((OrderDetailBinding11) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the value dirty. Any other fieldId
     * is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Integer> LiveDataObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2). Read mask 0x1802 then re-reads visible and sets frameLayout visibility.
     */
    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<Integer> LiveDataObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4). Mask 0x1804 then re-reads items and sets shimmerLayout visibility.
     */
    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<Integer> LiveDataObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8). Mask 0x1808 then re-reads showEmpty and sets toolbarLayout visibility.
     */
    private boolean onChangeShowEmpty(androidx.lifecycle.MutableLiveData<Integer> LiveDataObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Include changes set bits 4, 7 and 10, which no mask in executeBindings tests. They only keep
     * hasPendingBindings true and schedule a pass, in which executeBindingsOn runs the includes'
     * own work.
     */
    private boolean onChangeFooterBinding(DetailBinding2 objObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20). Mask 0x1820 then re-reads title and sets titleText.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> LiveDataObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), the footerVisibility registration. Mask 0x1840 then updates all three
     * include roots.
     */
    private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<Integer> LiveDataObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(DetailBinding3 objObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), the footerTextVisibility registration. Mask 0x1900 then re-reads it and
     * sets divider visibility.
     */
    private boolean onChangeSubtotal(androidx.lifecycle.MutableLiveData<Integer> LiveDataObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200), the linearVisibility registration. Mask 0x1a00 then re-reads it and sets
     * linearLayout visibility.
     */
    private boolean onChangeBadge(androidx.lifecycle.MutableLiveData<Integer> LiveDataObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyBinding(OrderDetailBinding11 objObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    // binding methods
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.orderModel is recognised. Any other id returns false.
        if (BR.orderModel == variableId) {
            setOrderModel((CartViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrderModel(@Nullable CartViewModel Model) {
        this.orderModel = Model;
        synchronized(this) {
            // Bit 11 is in every read mask. Replacing the model therefore re-reads all eight
            // LiveData and moves each registration to the new model's fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.orderModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so changes posted during the pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CartViewModel orderModel = this.orderModel;
        // These locals keep their initial null or 0 unless their read block runs. Each write block
        // below uses the same mask as its read block, so an unread initial value is never written
        // to a view.
        LiveData<Integer> loadingLiveData = null;
        Integer loadingGetValue = null;
        int loadingGetValueVisibleInt = 0;
        LiveData<Integer> visibleLiveData = null;
        Integer visibleGetValue = null;
        int visibleGetValueVisibleInt = 0;
        LiveData<Integer> itemsLiveData = null;
        Integer itemsGetValue = null;
        int itemsGetValueVisibleInt = 0;
        LiveData<Integer> showEmptyLiveData = null;
        Integer showEmptyGetValue = null;
        int showEmptyGetValueVisibleInt = 0;
        LiveData<String> titleLiveData = null;
        String titleGetValue = null;
        LiveData<Integer> footerVisLiveData = null;
        Integer footerVisGetValue = null;
        int footerVisGetValueVisibleInt = 0;
        LiveData<Integer> footerTextVisibleLiveData = null;
        Integer footerTextVisibleGetValue = null;
        int footerTextVisibleGetValueVisibleInt = 0;
        LiveData<Integer> linearVisibleValue = null;
        Integer linearVisibleValueGetValue = null;
        int linearVisibleValueGetValueVisibleInt = 0;

        // 0x1b6f is the union of the eight read masks: bits 0 to 3, 5, 6, 8, 9, 11 and 12. A pass
        // triggered only by include bits 4, 7 or 10 skips every read.
        if ((dirtyFlags & 0x1b6fL) != 0) {


            // Example: if only loading posts a value, only bit 0 is set. 0x1801 then matches here
            // and in the contentLayout block, and every other group is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (orderModel != null) {
                        // read orderModel.loading
                        loadingLiveData = orderModel.loading;
                    }
                    // Registers slot 0 on the current LiveData, so a new orderModel moves the
                    // listener. With a null model the LiveData stays null and its value reads as
                    // null.
                    updateLiveDataRegistration(0, loadingLiveData);
                    loadingGetValue = loadingLiveData != null ? loadingLiveData.getValue() : null;
                    // safeUnbox turns a null value into 0, which setVisibility treats as
                    // View.VISIBLE.
                    loadingGetValueVisibleInt = ViewDataBinding.safeUnbox(loadingGetValue);
            }

            if ((dirtyFlags & 0x1802L) != 0) {
                    if (orderModel != null) {
                        // read orderModel.visible
                        visibleLiveData = orderModel.visible;
                    }
                    updateLiveDataRegistration(1, visibleLiveData);
                    visibleGetValue = visibleLiveData != null ? visibleLiveData.getValue() : null;
                    visibleGetValueVisibleInt = ViewDataBinding.safeUnbox(visibleGetValue);
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                    if (orderModel != null) {
                        // read orderModel.items
                        itemsLiveData = orderModel.items;
                    }
                    updateLiveDataRegistration(2, itemsLiveData);
                    itemsGetValue = itemsLiveData != null ? itemsLiveData.getValue() : null;
                    itemsGetValueVisibleInt = ViewDataBinding.safeUnbox(itemsGetValue);
            }

            if ((dirtyFlags & 0x1808L) != 0) {
                    if (orderModel != null) {
                        // read orderModel.showEmpty
                        showEmptyLiveData = orderModel.showEmpty;
                    }
                    updateLiveDataRegistration(3, showEmptyLiveData);
                    showEmptyGetValue = showEmptyLiveData != null ? showEmptyLiveData.getValue() : null;
                    showEmptyGetValueVisibleInt = ViewDataBinding.safeUnbox(showEmptyGetValue);
            }

            if ((dirtyFlags & 0x1820L) != 0) {
                    if (orderModel != null) {
                        // read orderModel.title
                        titleLiveData = orderModel.title;
                    }
                    updateLiveDataRegistration(5, titleLiveData);
                    // The title has no unboxing step, so a null value is passed to setText as is.
                    titleGetValue = titleLiveData != null ? titleLiveData.getValue() : null;
            }

            if ((dirtyFlags & 0x1840L) != 0) {
                    if (orderModel != null) {
                        // read orderModel.footerVisibility
                        footerVisLiveData = orderModel.footerVisibility;
                    }
                    updateLiveDataRegistration(6, footerVisLiveData);
                    footerVisGetValue = footerVisLiveData != null ? footerVisLiveData.getValue() : null;
                    footerVisGetValueVisibleInt = ViewDataBinding.safeUnbox(footerVisGetValue);
            }

            if ((dirtyFlags & 0x1900L) != 0) {
                    if (orderModel != null) {
                        // read orderModel.footerTextVisibility
                        footerTextVisibleLiveData = orderModel.footerTextVisibility;
                    }
                    updateLiveDataRegistration(8, footerTextVisibleLiveData);
                    footerTextVisibleGetValue = footerTextVisibleLiveData != null ? footerTextVisibleLiveData.getValue() : null;
                    footerTextVisibleGetValueVisibleInt = ViewDataBinding.safeUnbox(footerTextVisibleGetValue);
            }

            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (orderModel != null) {
                        // read orderModel.linearVisibility
                        linearVisibleValue = orderModel.linearVisibility;
                    }
                    updateLiveDataRegistration(9, linearVisibleValue);
                    linearVisibleValueGetValue = linearVisibleValue != null ? linearVisibleValue.getValue() : null;
                    linearVisibleValueGetValueVisibleInt = ViewDataBinding.safeUnbox(linearVisibleValueGetValue);
            }
        }

        // footerVisibility controls all three include roots at once, not just the footer.
        if ((dirtyFlags & 0x1840L) != 0) {
            this.headerLayout.getRoot().setVisibility(footerVisGetValueVisibleInt);
            this.footerBinding.getRoot().setVisibility(footerVisGetValueVisibleInt);
            this.detailLayout.getRoot().setVisibility(footerVisGetValueVisibleInt);
        }
        // 0x1800 means the model was replaced or everything was invalidated. The includes get the
        // model only then, not when one of its LiveData changes.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.headerLayout.setViewModel(orderModel);
            this.footerBinding.setFooterModel(orderModel);
            this.detailLayout.setDetailModel(orderModel);
        }
        // Each write block reuses its read mask. For example, 0x1802 read visible above and now
        // sets frameLayout.
        if ((dirtyFlags & 0x1802L) != 0) {
            this.frameLayout.setVisibility(visibleGetValueVisibleInt);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.linearLayout.setVisibility(linearVisibleValueGetValueVisibleInt);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.toolbarLayout.setVisibility(showEmptyGetValueVisibleInt);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.contentLayout.setVisibility(loadingGetValueVisibleInt);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.shimmerLayout.setVisibility(itemsGetValueVisibleInt);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.divider.setVisibility(footerTextVisibleGetValueVisibleInt);
        }
        // Runs after the include variables are set, so the includes bind the new model in this
        // same pass.
        ViewDataBinding.executeBindingsOn(headerLayout);
        ViewDataBinding.executeBindingsOn(detailLayout);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): orderModel.loading
        flag 1 (0x2L): orderModel.visible
        flag 2 (0x4L): orderModel.items
        flag 3 (0x8L): orderModel.showEmpty
        flag 4 (0x10L): footerBinding
        flag 5 (0x20L): orderModel.title
        flag 6 (0x40L): orderModel.footerVisibility
        flag 7 (0x80L): headerBinding
        flag 8 (0x100L): orderModel.footerTextVisibility
        flag 9 (0x200L): orderModel.linearVisibility
        flag 10 (0x400L): bodyBinding
        flag 11 (0x800L): orderModel
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
