/*
 * Binds one row from an OrderItemViewModel2. Its caption field sets the caption text, its
 * transition field sets the lead image's alpha, and its expanded field sets whether that image is
 * clickable. Each of the three is an ObservableField registered at slots 0 to 2 while
 * executeBindings() reads it. A later change to one of them sets bit 0x1, 0x2 or 0x4 and rebinds
 * only its own view. Bit 0x8 marks a new model and bit 0x10 the first pass, and both re-read all
 * three fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.location5.OrderItemViewModel2;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class ProgressItemBinding extends HeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // increase_button has no binding tag and is found by id at slot 3. Slots 0 to 2 come from
        // tagged views.
        sViewsWithIds.put(R.id.increase_button, 3);
    }

    private long mDirtyFlags = -1;

    public ProgressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the three cases in onFieldChange().
        super(bindingComponent, root, 3
                , (ImageView) bindings[2]
                , (RPTextView) bindings[1]
                , (ImageView) bindings[3]
        );
        this.leadImage.setTag(null);
        this.captionText.setTag(null);
        // Init Root Layout
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Root row layout, assigned in the constructor above and untagged there like the bound views.
     */
    @NonNull
    private final LinearLayout mRootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the first-pass bit. Every mask in executeBindings() (0x19, 0x1a, 0x1c) includes it.
            this.mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each handler marks only its own bit, and only for BR._all, so a change to one
                // field leaves the other two views untouched.
                return onChangeCaption((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeAlpha((ObservableField<Float>) object, fieldId);
            case 2:
                return onChangeClickable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCaption(ObservableField<String> caption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlpha(ObservableField<Float> alpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClickable(ObservableField<Boolean> clickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.headerInfo == variableId) {
            setHeaderInfo((app.location5.OrderItemViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable app.location5.OrderItemViewModel2 headerInfo) {
        // Bit 0x8 lies in all three masks (0x19, 0x1a, 0x1c), so a new model re-reads and
        // re-registers every field.
        this.headerInfo = headerInfo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.location5.OrderItemViewModel2 headerInfo = this.headerInfo;
        float AlphaAlpha = 0f;
        java.lang.String CaptionCaptionCaption = null;
        ObservableField<Boolean> Clickable = null;
        boolean ImageClickableIsclickable = false;
        ObservableField<String> Caption = null;
        ObservableField<Float> Alpha = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // A null model yields a null field. Registration at the slot is then dropped, and
                // the caption passed on is null.
                Caption = (headerInfo != null) ? headerInfo.getCaption() : null;
                updateRegistration(0, Caption);

                if (Caption != null) {
                    CaptionCaptionCaption = Caption.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                Alpha = (headerInfo != null) ? headerInfo.getTransition() : null;
                updateRegistration(1, Alpha);

                // safeUnbox turns a null field or null value into 0f here and false below, so a
                // missing model leaves the image fully transparent and not clickable.
                AlphaAlpha = ViewDataBinding.safeUnbox(Alpha != null ? Alpha.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                Clickable = (headerInfo != null) ? headerInfo.getExpanded() : null;
                updateRegistration(2, Clickable);

                ImageClickableIsclickable = ViewDataBinding.safeUnbox(Clickable != null ? Clickable.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // Alpha is applied only when the build SDK is 11 or higher. Below that, the value is
            // computed but never set.
            this.leadImage.setAlpha(AlphaAlpha);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.leadImage.setClickable(ImageClickableIsclickable);
        }
        // Example: a caption change sets 0x1. 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 &
        // 0x1c are zero, so only the caption text is updated.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, CaptionCaptionCaption);
        }
    }

}
