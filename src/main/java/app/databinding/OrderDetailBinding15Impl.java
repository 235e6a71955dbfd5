/*
 * Wires a forty-eight-slot menu detail screen, three slots of which are nested layouts, and drives
 * those nested bindings from this one. The static tables tell mapBindings which view id fills
 * which slot and which slots (21, 22 and 25, all under the root) are filled by included layouts.
 * The private constructor hands all slots to the superclass in index order and then attaches
 * stateView, infoView and itemView as contained bindings. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's flag and then on those three in the same order, so
 * one pass here also runs theirs.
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
 * Binding for fragment_menu_detail: maps the views of OrderDetailBinding15 to their ids in the layout.
 */
public class OrderDetailBinding15Impl extends app.databinding.OrderDetailBinding15 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 48 must match the slot count passed to mapBindings; slots run from 0, the root, to 47.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The three arrays are parallel: tag name, slot and layout id line up by position, so slot
        // 21 gets the first layout, 22 the second and 25 the third. Parent slot 0 places all three
        // directly under the root.
        sIncludes.setIncludes(0, new String[] {"no_menu_found_layout", "no_store_found_new_layout", "pickup_order_guide"}, new int[] {21, 22, 25}, new int[] {R.layout.no_menu_found_layout, R.layout.no_store_found_new_layout, R.layout.pickup_order_guide});
        // Ids take every slot from 1 to 47 except 21, 22 and 25, which the includes fill; adding a
        // view means taking slot 48 and raising both counts to 49.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.summaryCard, 4);
        sViewsWithIds.put(R.id.actionsLayout, 5);
        sViewsWithIds.put(R.id.imageStart, 6);
        sViewsWithIds.put(R.id.imageEnd, 7);
        sViewsWithIds.put(R.id.imageTop, 8);
        sViewsWithIds.put(R.id.imageBottom, 9);
        sViewsWithIds.put(R.id.imageClose, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.footerLayout, 13);
        sViewsWithIds.put(R.id.leftLayout, 14);
        sViewsWithIds.put(R.id.rightLayout, 15);
        sViewsWithIds.put(R.id.bottomLayout, 16);
        sViewsWithIds.put(R.id.filterLayout, 17);
        sViewsWithIds.put(R.id.sortLayout, 18);
        sViewsWithIds.put(R.id.secondRecyclerView, 19);
        sViewsWithIds.put(R.id.emptyLayout, 20);
        // 23 and 24 follow the include at 22, and 25 is left to the third include.
        sViewsWithIds.put(R.id.overlay, 23);
        sViewsWithIds.put(R.id.searchLayout, 24);
        sViewsWithIds.put(R.id.shimmer, 26);
        sViewsWithIds.put(R.id.listView, 27);
        sViewsWithIds.put(R.id.gridView, 28);
        sViewsWithIds.put(R.id.tagLayout, 29);
        sViewsWithIds.put(R.id.promoLayout, 30);
        sViewsWithIds.put(R.id.promoText, 31);
        sViewsWithIds.put(R.id.separatorOne, 32);
        sViewsWithIds.put(R.id.separatorTwo, 33);
        sViewsWithIds.put(R.id.separatorThree, 34);
        sViewsWithIds.put(R.id.noteText, 35);
        sViewsWithIds.put(R.id.firstSwitch, 36);
        sViewsWithIds.put(R.id.secondSwitch, 37);
        sViewsWithIds.put(R.id.tabLayout, 38);
        sViewsWithIds.put(R.id.labelOne, 39);
        sViewsWithIds.put(R.id.unselectedLabel, 40);
        sViewsWithIds.put(R.id.labelThree, 41);
        sViewsWithIds.put(R.id.selectedLabel, 42);
        sViewsWithIds.put(R.id.captionOne, 43);
        sViewsWithIds.put(R.id.captionTwo, 44);
        sViewsWithIds.put(R.id.captionThree, 45);
        sViewsWithIds.put(R.id.captionFour, 46);
        sViewsWithIds.put(R.id.bottomDivider, 47);
    }

    public OrderDetailBinding15Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding15Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched slots. Entries 21, 22 and 25 arrive as the included layouts' bindings and are
        // cast to binding types, the rest to view types, so a change of view type in the layout
        // must be mirrored in these casts.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (app.databinding.BannerBinding) bindings[21]
            , (app.databinding.ThreePanelBinding) bindings[22]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (app.databinding.OrderPanelBinding) bindings[25]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[35]
            , (android.widget.Switch) bindings[36]
            , (android.widget.Switch) bindings[37]
            , (com.google.android.material.tabs.TabLayout) bindings[38]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[39]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[40]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[41]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[47]
            );
        // Attached only after super has stored the three nested bindings in their fields; each
        // then has this binding as its container.
        setContainedBinding(this.stateView);
        setContainedBinding(this.infoView);
        setContainedBinding(this.itemView);
        setRootTag(root);
        // Marks this binding and all three nested ones dirty so the first pass covers every
        // included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The nested bindings are invalidated in the same order they are attached and executed.
        stateView.invalidateAll();
        infoView.invalidateAll();
        itemView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first nested binding with pending work; with none and no own flag the
        // answer is false.
        if (stateView.hasPendingBindings()) {
            return true;
        }
        if (infoView.hasPendingBindings()) {
            return true;
        }
        if (itemView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException; null is accepted and still sets
            // bit 0x1.
            setViewModel((app.location5.MenuViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.location5.MenuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting 0x1 schedules a pass; that pass clears the bit and runs the three nested
            // passes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Clearing under the lock keeps a change arriving during this pass for a later one.
            mDirtyFlags = 0;
        }
        // The three nested passes run after this binding's flags are cleared, in the fixed order
        // state, info, item.
        executeBindingsOn(stateView);
        executeBindingsOn(infoView);
        executeBindingsOn(itemView);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
