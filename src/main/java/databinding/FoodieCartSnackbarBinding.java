/*
 * Binding for foodie_cart_snackbar_layout that finds the page indicator and view pager by id and
 * hands them to PageIndicatorBinding. It takes a CartSnackbarViewModel through setViewModel or
 * setVariable and stores it in the base's viewModel field. Storing it marks the binding dirty and
 * asks for a rebind. executeBindings reads nothing from the model and only clears the flag, so the
 * model changes no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binds foodie_cart_snackbar_layout for FoodieCartSnackBar, which fills the pager itself.
 */
public class FoodieCartSnackbarBinding extends app.databinding.PageIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the indicator and slot 2 the pager. The root takes slot 0, giving three slots.
        sViewsWithIds.put(R.id.pageIndicator, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public FoodieCartSnackbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FoodieCartSnackbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tt.util.circleindicator.CirclePageIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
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
            // The cast throws ClassCastException if a value of another type is set under
            // BR.viewModel; null passes through.
            setViewModel((app.cart.ui.CartSnackbarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.cart.ui.CartSnackbarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so model changes never arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
