/*
 * Binds a loading placeholder layout: a ShimmerFrameLayout root, handed to ShimmerBinding, wraps a
 * LinearLayout holding nine copies of one included row layout, each with its own CardGridBinding.
 * With no variables or observed fields of its own, the parent forwards lifecycle owners,
 * invalidation and binding passes to the nine children and reports pending work from itself or any
 * child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.danbro.app.R;

public class ShimmerListBinding3 extends ShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The LinearLayout at slot 1, which the static block names as the parent of the nine includes.
     */
    @NonNull
    private final LinearLayout contentLayout;

    /**
     * card0 to card8 hold the included bindings from slots 2 to 10 in order; every method below
     * reaches all nine, so adding or removing an include means editing each of those lists as well
     * as the static arrays.
     */
    @Nullable
    private final CardGridBinding card0;

    @Nullable
    private final CardGridBinding card1;

    @Nullable
    private final CardGridBinding card2;

    @Nullable
    private final CardGridBinding card3;

    @Nullable
    private final CardGridBinding card4;

    @Nullable
    private final CardGridBinding card5;

    @Nullable
    private final CardGridBinding card6;

    @Nullable
    private final CardGridBinding card7;

    @Nullable
    private final CardGridBinding card8;
    /**
     * Covers only this binding: nonzero means its own rebind is pending, while the children keep
     * their own flags.
     */
    private long dirtyFlags = -1;

    public ShimmerListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 the shimmer root, 1 the content layout, 2 to 10 the included rows; no
        // view is found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        // Each child is invalidated too, so a full refresh of the parent also rebinds every
        // placeholder row.
        this.card0.invalidateAll();
        this.card1.invalidateAll();
        this.card2.invalidateAll();
        this.card3.invalidateAll();
        this.card4.invalidateAll();
        this.card5.invalidateAll();
        this.card6.invalidateAll();
        this.card7.invalidateAll();
        this.card8.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding keeps its own lifecycle owner, so the owner set on the parent is
        // passed down to all nine.
        super.setLifecycleOwner(lifecycleOwner);
        this.card0.setLifecycleOwner(lifecycleOwner);
        this.card1.setLifecycleOwner(lifecycleOwner);
        this.card2.setLifecycleOwner(lifecycleOwner);
        this.card3.setLifecycleOwner(lifecycleOwner);
        this.card4.setLifecycleOwner(lifecycleOwner);
        this.card5.setLifecycleOwner(lifecycleOwner);
        this.card6.setLifecycleOwner(lifecycleOwner);
        this.card7.setLifecycleOwner(lifecycleOwner);
        this.card8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in this same pass, card0 to card8,
        // after the parent's flag is cleared.
        ViewDataBinding.executeBindingsOn(this.card0);
        ViewDataBinding.executeBindingsOn(this.card1);
        ViewDataBinding.executeBindingsOn(this.card2);
        ViewDataBinding.executeBindingsOn(this.card3);
        ViewDataBinding.executeBindingsOn(this.card4);
        ViewDataBinding.executeBindingsOn(this.card5);
        ViewDataBinding.executeBindingsOn(this.card6);
        ViewDataBinding.executeBindingsOn(this.card7);
        ViewDataBinding.executeBindingsOn(this.card8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child with pending work: with the own flag at 0 and only card3
        // pending, card0 to card3 are asked and true is returned without asking card4 to card8.
        if (this.card0.hasPendingBindings()) {
            return true;
        }
        if (this.card1.hasPendingBindings()) {
            return true;
        }
        if (this.card2.hasPendingBindings()) {
            return true;
        }
        if (this.card3.hasPendingBindings()) {
            return true;
        }
        if (this.card4.hasPendingBindings()) {
            return true;
        }
        if (this.card5.hasPendingBindings()) {
            return true;
        }
        if (this.card6.hasPendingBindings()) {
            return true;
        }
        if (this.card7.hasPendingBindings()) {
            return true;
        }
        if (this.card8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private ShimmerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShimmerFrameLayout) bindings[0]);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        // setContainedBinding links each child to this parent so the child's rebind requests are
        // routed through it.
        this.card0 = (CardGridBinding) bindings[2];
        setContainedBinding(this.card0);

        this.card1 = (CardGridBinding) bindings[3];
        setContainedBinding(this.card1);

        this.card2 = (CardGridBinding) bindings[4];
        setContainedBinding(this.card2);

        this.card3 = (CardGridBinding) bindings[5];
        setContainedBinding(this.card3);

        this.card4 = (CardGridBinding) bindings[6];
        setContainedBinding(this.card4);

        this.card5 = (CardGridBinding) bindings[7];
        setContainedBinding(this.card5);

        this.card6 = (CardGridBinding) bindings[8];
        setContainedBinding(this.card6);

        this.card7 = (CardGridBinding) bindings[9];
        setContainedBinding(this.card7);

        this.card8 = (CardGridBinding) bindings[10];
        setContainedBinding(this.card8);

        // shimmer is the superclass field holding slot 0; its tag is cleared like contentLayout's.
        this.shimmer.setTag(null);

        setRootTag(root);
        // Must stay last: invalidateAll calls into all nine children, which are assigned only
        // above.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Nine placeholder rows included into the layout at binding slots 2..10.
        String[] layoutNames = {"shimmer_main_category_item_layout", "shimmer_main_category_item_layout",
                "shimmer_main_category_item_layout", "shimmer_main_category_item_layout",
                "shimmer_main_category_item_layout", "shimmer_main_category_item_layout",
                "shimmer_main_category_item_layout", "shimmer_main_category_item_layout",
                "shimmer_main_category_item_layout"};
        int[] layoutIds = {2, 3, 4, 5, 6, 7, 8, 9, 10};
        int[] layoutDefaults = new int[]{R.layout.shimmer_main_category_item_layout, R.layout.shimmer_main_category_item_layout, R.layout.shimmer_main_category_item_layout, R.layout.shimmer_main_category_item_layout, R.layout.shimmer_main_category_item_layout, R.layout.shimmer_main_category_item_layout, R.layout.shimmer_main_category_item_layout, R.layout.shimmer_main_category_item_layout, R.layout.shimmer_main_category_item_layout};
        // Sized to the eleven binding slots; setIncludes with index 1 attaches the nine layouts,
        // at binding indexes 2 to 10 with their layout resources, under contentLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, layoutNames, layoutIds, layoutDefaults);
        // No view is looked up by id; every slot comes from layout tags or the includes.
        sViewsWithIds = null;
    }
}
