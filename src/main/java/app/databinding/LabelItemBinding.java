/*
 * Binds a CartItemViewModel, set as badge, to a small layout and writes one string into countText.
 * Local id 0 observes the model itself and id 1 the ObservableField returned by its getQuantity;
 * their bits are 0x1 and 0x2, and invalidateAll uses 0x4. setBadge registers the model and sets
 * 0x1, field callbacks set their own bits, and executeBindings re-reads the quantity field and
 * writes it whenever any bit is set.
 */
package app.databinding;


import com.danbro.app.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class LabelItemBinding extends BadgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.topLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LabelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is countText, and 2 and 3 are the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local observable count: the model and its quantity field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.countText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((app.location5.CartItemViewModel) object, fieldId);
            case 1 :
                return onChangeModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(app.location5.CartItemViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.badge == variableId) {
            setBadge((app.location5.CartItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBadge(@Nullable app.location5.CartItemViewModel Badge) {
        // Registering the model under id 0 means whole-model changes reported with BR._all also
        // set 0x1; passing null drops the old model's listener.
        updateRegistration(0, Badge);
        this.badge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.badge);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelsRemovableText = null;
        androidx.databinding.ObservableField<java.lang.String> ModelText = null;
        app.location5.CartItemViewModel Model = this.badge;

        // 0x7 covers every bit, so any change, a new badge or invalidateAll re-reads the quantity
        // field. With a null model or field, the text becomes null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Model != null) {
                    // read Model.text
                    ModelText = Model.getQuantity();
                }
                // Re-registering id 1 on each pass follows the field the current model returns, so
                // a replaced model's old field stops updating the view.
                updateRegistration(1, ModelText);


                if (ModelText != null) {
                    // read Model.text.get()
                    labelsRemovableText = ModelText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, labelsRemovableText);
        }
    }
}
