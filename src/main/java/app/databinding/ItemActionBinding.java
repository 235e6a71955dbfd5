/*
 * Keeps one list row's views in step with an OrderItemViewModel: five observable fields of the
 * model drive the icon's alpha and clickability, the visibility of the title and of the text
 * layout, and the subtitle text. Each observable owns one bit in mDirtyFlags, a new view model
 * owns a sixth and invalidateAll a seventh. Change callbacks only set bits and ask for a rebind.
 * executeBindings later reads and clears the mask, re-reads only the values whose bits are set and
 * pushes them onto the matching views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;
import app.location5.OrderItemViewModel;

public class ItemActionBinding extends ItemHeaderBinding2  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    /**
     * Pending-work bits: 0x1 to 0x10 for observable slots 0 to 4, 0x20 for a new view model and
     * 0x40 for a full refresh. Starting at -1 sets every bit until the constructor's invalidateAll
     * narrows the mask to 0x40.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Only imageView5 is located by id; it lands in slot 5 of the bindings array and becomes
        // the last view handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 5);
    }
    public ItemActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and fills a six-slot array, with slot 0 holding
        // the root ConstraintLayout, before the private constructor takes the views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding listens on, matching cases 0 to 4
        // in onFieldChange. Each cast assumes its array slot holds that view type, so the layout
        // and this argument order must stay in step.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[4]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
        );
        // Clears the marker tags that mapBindings used to find these bound views.
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.textLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then marks everything
        // dirty so the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x40 alone is part of every mask in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings has cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 alphaValue, 1
        // enabledValue, 2 getSecondaryVisibility(), 3 getPrimaryVisibility() and 4
        // getDiscountLabel().
        switch (localFieldId) {
            case 0 :
                return onChangeModelAlpha((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeModelClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelVisibilityLeft((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelVisibilityRight((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAlpha(androidx.databinding.ObservableField<java.lang.Float> modelAlpha, int fieldId) {
        // Only a whole-object notification (fieldId BR._all) sets the slot's bit and returns true.
        // Any other id returns false and requests no rebind. The other four handlers repeat this
        // with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClickable(androidx.databinding.ObservableField<java.lang.Boolean> modelClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibilityLeft(androidx.databinding.ObservableInt modelVisibilityLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibilityRight(androidx.databinding.ObservableInt modelVisibilityRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(androidx.databinding.ObservableField<java.lang.String> modelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is reported as not handled, and the view model stays unchanged.
        if (BR.itemViewModel == variableId) {
            setViewModel((OrderItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemViewModel);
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
        OrderItemViewModel viewModel = this.viewModel;
        // field variables
        java.lang.String modelText = null;
        boolean modelEnabled;
        int modelSecondaryVisibility;
        float modelAlpha;
        int modelVisibility;

        // 0x7f covers every bit; with none set, all values take their defaults and no setter below
        // runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each value is re-read when its own bit or 0x20 or 0x40 is set: 0x61 = 0x40 | 0x20 |
            // 0x1. A new view model therefore re-reads all five values, while a change on slot 0
            // alone re-reads only alpha.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableField<java.lang.Float> modelAlpha1;
                if (viewModel != null) {
                    modelAlpha1 = viewModel.alphaValue;
                } else {
                    modelAlpha1 = null;
                }
                // updateRegistration moves the slot-0 listener onto the current field, dropping
                // any listener on the previous model's field; with null it only drops it.
                updateRegistration(0, modelAlpha1);
                // safeUnbox turns a missing field or a null value into 0.0f, which makes the icon
                // fully transparent.
                modelAlpha = ViewDataBinding.safeUnbox(modelAlpha1 != null ? modelAlpha1.get() : null);
            } else {
                modelAlpha = 0.0f;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelClickable;
                if (viewModel != null) {
                    modelClickable = viewModel.enabledValue;
                } else {
                    modelClickable = null;
                }
                updateRegistration(1, modelClickable);
                modelEnabled = ViewDataBinding.safeUnbox(modelClickable != null ? modelClickable.get() : null);
            } else {
                modelEnabled = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableInt modelVisibilityLeft;
                if (viewModel != null) {
                    modelVisibilityLeft = viewModel.getSecondaryVisibility();
                } else {
                    modelVisibilityLeft = null;
                }
                updateRegistration(2, modelVisibilityLeft);
                if (modelVisibilityLeft != null) {
                    modelSecondaryVisibility = modelVisibilityLeft.get();
                } else {
                    // A missing view model or field yields 0, which as a visibility is
                    // View.VISIBLE.
                    modelSecondaryVisibility = 0;
                }
            } else {
                modelSecondaryVisibility = 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableInt modelVisibilityRight;
                if (viewModel != null) {
                    modelVisibilityRight = viewModel.getPrimaryVisibility();
                } else {
                    modelVisibilityRight = null;
                }
                updateRegistration(3, modelVisibilityRight);
                if (modelVisibilityRight != null) {
                    modelVisibility = modelVisibilityRight.get();
                } else {
                    modelVisibility = 0;
                }
            } else {
                modelVisibility = 0;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelText1;
                if (viewModel != null) {
                    modelText1 = viewModel.getDiscountLabel();
                } else {
                    modelText1 = null;
                }
                updateRegistration(4, modelText1);
                // When the field is missing, modelText keeps its initial null and the subtitle
                // text is cleared.
                if (modelText1 != null) {
                    modelText = modelText1.get();
                }
            }
        } else {
            modelText = null;
            modelEnabled = false;
            modelAlpha = 0.0f;
            modelVisibility = 0;
            modelSecondaryVisibility = 0;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // View.setAlpha exists only from API level 11, hence the guard.
            if(getBuildSdkInt() >= 11) {
                 this.icon.setAlpha(modelAlpha);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
           this.icon.setClickable(modelEnabled);
        }
        // Title visibility comes from getPrimaryVisibility() (slot 3, bit 0x8) and the text
        // layout's from getSecondaryVisibility() (slot 2, bit 0x4), so each setter uses the mask
        // of its own source.
        if ((dirtyFlags & 0x68L) != 0) {
           this.titleText.setVisibility(modelVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
           this.textLayout.setVisibility(modelSecondaryVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelText);
        }
    }
}
