/*
 * Binds fragment_pickup_store_list and sets its views from five LiveData values of
 * DeliveryMenuViewModel. executeBindings registers each LiveData under local field 0 to 4, then
 * sets one text and four visibilities. A LiveData update arrives in onFieldChange, which sets the
 * dirty bit so that the next bind reads all five values again. setViewModel starts the same cycle
 * when the model itself is replaced.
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
 * Binding for fragment_pickup_store_list: maps the views of ShimmerListBinding2 to their ids in the layout,
 * and shows the pickup list's state from DeliveryMenuViewModel: the list title (deliveryLabel, shown with
 * toolbarTitle), the loading shimmer (emptyVisible), the list content (footerVisible) and the no-store view
 * (progressVisible).
 */
public class ShimmerListBinding2Impl extends app.databinding.ShimmerListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are sixteen ids in slots 1 to 16, matching the order of the constructor's casts.
        // The array length of 17 passed to mapBindings is one more than the highest slot.
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.searchIcon, 2);
        sViewsWithIds.put(R.id.filterIcon, 3);
        sViewsWithIds.put(R.id.contentContainer, 4);
        sViewsWithIds.put(R.id.emptyContainer, 5);
        sViewsWithIds.put(R.id.shimmerContainer, 6);
        sViewsWithIds.put(R.id.itemsList, 7);
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.subtitleView, 9);
        sViewsWithIds.put(R.id.countView, 10);
        sViewsWithIds.put(R.id.emptyLabel, 11);
        sViewsWithIds.put(R.id.actionButton, 12);
        sViewsWithIds.put(R.id.footerLabel, 13);
        sViewsWithIds.put(R.id.topDivider, 14);
        sViewsWithIds.put(R.id.middleDivider, 15);
        sViewsWithIds.put(R.id.bottomDivider, 16);
    }

    public ShimmerListBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ShimmerListBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves one registration slot for each LiveData that
        // executeBindings registers. The index passed to updateLiveDataRegistration must stay
        // below this count.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[8]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[9]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((order.menu.viewmodel.DeliveryMenuViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable order.menu.viewmodel.DeliveryMenuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Fields 0 to 4: deliveryLabel, toolbarTitle, emptyVisible, footerVisible, progressVisible. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes are reported with the field id BR._all, and any other field id returns
        // false. Updates only reach this method once a lifecycle owner has been set on the
        // binding, because the binding observes LiveData through that owner.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The copied flags are not checked. Every run reads and applies all five values, whichever
        // bit triggered it.
        order.menu.viewmodel.DeliveryMenuViewModel model = this.viewModel;
        // With a null model the array holds five nulls. Each registration is then dropped, the
        // title gets null text, and all four visibilities fall back to 0.
        androidx.lifecycle.LiveData<?>[] sources = model == null ? new androidx.lifecycle.LiveData<?>[5]
                : new androidx.lifecycle.LiveData<?>[] {model.getDeliveryLabel(), model.getToolbarTitle(),
                        model.getEmptyVisible(), model.getFooterVisible(), model.getProgressVisible()};
        for (int i = 0; i < sources.length; i++) {
            // Registering under an index replaces whatever LiveData that index held before, so
            // after a new view model is set, updates from the old one no longer trigger a rebind.
            updateLiveDataRegistration(i, sources[i]);
        }
        // The value is cast to CharSequence, so deliveryLabel must hold text or null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView,
                sources[0] == null ? null : (CharSequence) sources[0].getValue());
        // Position i in this array is paired with sources[i + 1]. Reordering either array changes
        // which LiveData drives which view.
        View[] shown = {this.titleView, this.shimmerContainer, this.contentContainer, this.emptyContainer};
        for (int i = 0; i < shown.length; i++) {
            // safeUnbox turns a missing value into 0, which is View.VISIBLE. With a null model all
            // four views show, and if progressVisible holds 8 (View.GONE) the empty container
            // hides. Each of these LiveData values must be an Integer, or the cast throws.
            shown[i].setVisibility(ViewDataBinding.safeUnbox(sources[i + 1] == null ? null : (Integer) sources[i + 1].getValue()));
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
