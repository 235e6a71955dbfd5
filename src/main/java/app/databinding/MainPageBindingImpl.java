/*
 * Wires a twenty-slot menu page, including one nested layout, and drives that nested binding from
 * this one. The static tables tell mapBindings which view id fills which slot, and that slot 10
 * under the root comes from the included layout. The private constructor hands every slot to the
 * superclass and attaches the nested binding as footerState. invalidateAll, hasPendingBindings and
 * executeBindings each cover this binding's flag and then the nested one, so a pass on the page
 * also runs the nested layout's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binding for fragment_menu: maps the views of MainPageBinding to their ids in the layout.
 */
public class MainPageBindingImpl extends app.databinding.MainPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 20 must equal the slot count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Parent slot 0 means the include sits under the root; its tag name, slot 10 and layout id
        // are parallel arrays with one entry each.
        sIncludes.setIncludes(0, new String[] {"dine_no_menu_found_layout"}, new int[] {10}, new int[] {R.layout.dine_no_menu_found_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.headerCard, 2);
        sViewsWithIds.put(R.id.headerContent, 3);
        sViewsWithIds.put(R.id.avatarImage, 4);
        sViewsWithIds.put(R.id.coverImage, 5);
        sViewsWithIds.put(R.id.dividerView, 6);
        sViewsWithIds.put(R.id.bottomContent, 7);
        sViewsWithIds.put(R.id.listRecycler, 8);
        sViewsWithIds.put(R.id.footerLayout, 9);
        // Slot 10 is skipped here because the include fills it.
        sViewsWithIds.put(R.id.scrimView, 11);
        sViewsWithIds.put(R.id.coordinator, 12);
        sViewsWithIds.put(R.id.shimmerLayout, 13);
        sViewsWithIds.put(R.id.gridRecycler, 14);
        sViewsWithIds.put(R.id.tabContainer, 15);
        sViewsWithIds.put(R.id.titleText, 16);
        sViewsWithIds.put(R.id.subtitleText, 17);
        sViewsWithIds.put(R.id.tabs, 18);
        sViewsWithIds.put(R.id.badgeText, 19);
    }

    public MainPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; ids 1 to 19 and the include at 10 fill the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MainPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched slots; the slot 10 entry arrives as the included layout's own binding and is
        // cast to CardBinding, the rest to view types.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (app.databinding.CardBinding) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[16]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[19]
            );
        // Runs after super so footerState is already set; it ties the nested binding to this one
        // as its container.
        setContainedBinding(this.footerState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marking the nested binding too makes a full refresh reach the included layout.
        footerState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this binding's flag
        // is clear.
        if (footerState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewState == variableId) {
            // A value of another type throws ClassCastException; null is accepted.
            setViewState((app.location5.CouponViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable app.location5.CouponViewModel viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // Setting 0x1 schedules a pass on this binding; that pass clears the bit and runs the
            // nested pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pass as part of this one, whatever bits were taken above.
        executeBindingsOn(footerState);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
