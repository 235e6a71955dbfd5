/*
 * Binds a String title and a subtitle to two RPTextViews of a label layout that also holds an icon
 * and a RecyclerView. The link runs through one dirty-flag word. setTitle ORs in its bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then writes only
 * the texts whose own bit or the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;

import com.danbro.app.BR;
import com.danbro.app.R;

public class LabelBindingImpl extends LabelBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Only the icon and the list get ids here; slots 0 to 2 hold the root and the two text
        // views.
        viewIds.put(R.id.label_icon, 3);
        viewIds.put(R.id.label_list, 4);
    }

    private long dirtyFlags = -1;
    public LabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private LabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (RPTextView) bindings[2]
            , (RPTextView) bindings[1]
            , (RecyclerView) bindings[4]
            );
        // The root and the two text views that receive content have their tags reset once they are
        // mapped.
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks everything dirty, so the first executeBindings sets both texts.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            // A value of another type for this id fails the cast with ClassCastException. Any
            // other id returns false, so the caller knows it was not handled.
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // Only the title bit is set, so the next pass rewrites secondaryText and leaves
            // subtitleText alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object m, int fieldId) {
        return false;
    }
    /*
     * Dirty flags: 0x1 title, 0x2 subtitle, 0x4 full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits a setter adds during the pass are kept
            // for the next rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String header = this.title;
        java.lang.String subTitle = this.subtitle;

        // 0x6 means subtitle or full rebind. Example: after setTitle alone the flags are 0x1, and
        // 0x1 & 0x6 is 0, so subtitleText is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subTitle);
        }
        // 0x5 means title or full rebind; the title is shown in secondaryText.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, header);
        }
    }
}
