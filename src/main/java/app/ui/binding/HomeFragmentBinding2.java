/*
 * Binds the home screen card layout, whose twelve id-located views go to HomeLayoutBaseBinding,
 * plus a delivery-type placeholder brought in by an include. It binds no variables and observes
 * nothing. executeBindings clears its own flag and runs any pending bindings of the included
 * layout, and invalidateAll and hasPendingBindings cover both bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.danbro.app.R;

public class HomeFragmentBinding2 extends HomeLayoutBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include lives inside slot 1 (contentLayout). Its binding, inflated from
        // home_layout_delivery_type_shimmer, fills slot 2 of the fifteen-slot array.
        sIncludes.setIncludes(1
                , new String[] {"home_layout_delivery_type_shimmer"}
                , new int[] {2}
                , new int[] {R.layout.home_layout_delivery_type_shimmer});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 14; slot 0 is the root, and slot 1 is found by its tag.
        sViewsWithIds.put(R.id.outerCard, 3);
        sViewsWithIds.put(R.id.footerLayout, 4);
        sViewsWithIds.put(R.id.buttonsLayout, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.valueText, 7);
        sViewsWithIds.put(R.id.headerLayout, 8);
        sViewsWithIds.put(R.id.rightIcon, 9);
        sViewsWithIds.put(R.id.bodyLayout, 10);
        sViewsWithIds.put(R.id.arrowIcon, 11);
        sViewsWithIds.put(R.id.cardView, 12);
        sViewsWithIds.put(R.id.leftIcon, 13);
        sViewsWithIds.put(R.id.shimmerLayout, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * The field is typed as DeliveryTypeBaseBinding, so the included layout's binding must extend
     * it, or the cast in the constructor fails.
     */
    @Nullable
    private final DeliveryTypeBaseBinding includedLayout;

    private long dirtyFlags = -1L;

    public HomeFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument lands in the base field with the same name as its id; for example, slot 12
        // (cardView) goes to cardView and slot 14 goes to shimmerLayout.
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (ConstraintLayout) bindings[8]
                , (CardView) bindings[12]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[13]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[5]
                , (ShimmerFrameLayout) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.includedLayout = (DeliveryTypeBaseBinding) bindings[2];
        // Makes the include a child binding so that its rebind requests are routed through this
        // one.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // A full refresh also invalidates the include.
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Only the include can have pending work; this binding writes nothing itself.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
