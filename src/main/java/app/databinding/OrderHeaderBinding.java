/*
 * Binds a header layout to an ImageItemViewModel whose title and subtitle are
 * ObservableField<String> values. The title string goes to ImageItemViewModel.loadImage for the
 * image view, and the subtitle string becomes the label's text. setItem and the two field-change
 * handlers each set a bit in mDirtyFlags. executeBindings snapshots those bits, re-registers and
 * reads only the fields the bits call for, then writes the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.location5.ImageItemViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

@SuppressWarnings({"UnnecessaryLocalVariable", "RedundantCast"})
public class OrderHeaderBinding extends ItemDetailBinding {

    @Nullable
    private static final IncludedLayouts NO_ID_MAP = null;

    @Nullable
    private static final SparseIntArray SPARSE_ID_MAP;
    static {
        SPARSE_ID_MAP = new SparseIntArray();
        SPARSE_ID_MAP.put(R.id.contentLayout, 3);
        SPARSE_ID_MAP.put(R.id.wrapperLayout, 4);
    }

    // Bits: 0x1 title field, 0x2 subtitle field, 0x4 the item, 0x8 full refresh. They are touched
    // only under synchronized(this).
    private long mDirtyFlags;

    @NonNull
    private final ImageView imageView;

    public OrderHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves five slots, 0 to 4. Slot 1 is the ImageView held in this class, and the rest go
        // to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, NO_ID_MAP, SPARSE_ID_MAP));
    }

    private OrderHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local fields: id 0 for the title ObservableField and id 1 for the subtitle.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (RelativeLayout) bindings[4]
                , (RPTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.header.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both read masks, 0xd and 0xe, so a full refresh rereads both the title and
            // the subtitle.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handlers mark their bit and return true only for BR._all. Any other fieldId leaves
        // the flags unchanged.
        switch (localFieldId) {
        case 0 :
            return onChangeItemTitle((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeItemSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(ObservableField<String> ItemSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((ImageItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ImageItemViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // 0x4 is in both masks, so a new item rereads both fields. notifyPropertyChanged
            // reports BR.item before the rebind is requested.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemSubtitleText = null;
        ObservableField<String> itemSubtitle = null;
        java.lang.String itemTitleText = null;
        ObservableField<String> itemTitle = null;

        synchronized (this) {
            // The flags are snapshot and cleared under the lock, so changes during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageItemViewModel item = this.item;
        // 0xd covers title, item or full refresh. A subtitle-only change (0x2) skips this block
        // and leaves the image as it was.
        if ((dirtyFlags & 0xdL) != 0) {


                if (item != null) {
                    // read ItemTitle
                    itemTitle = item.getTitleText();
                }
                // Keeps local field 0 on the current item's title field, so later set calls come
                // back through onChangeItemTitle.
                updateRegistration(0, itemTitle);


                if (itemTitle != null) {
                    // read ItemTitle.get()
                    itemTitleText = itemTitle.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (item != null) {
                    // read ItemSubtitle
                    itemSubtitle = item.getSubtitleText();
                }
                // Keeps local field 1 on the subtitle field. With no item, itemSubtitle stays null
                // and the label gets null text.
                updateRegistration(1, itemSubtitle);


                if (itemSubtitle != null) {
                    // read ItemSubtitle.get()
                    itemSubtitleText = itemSubtitle.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageItemViewModel.loadImage(this.imageView, itemTitleText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.label, itemSubtitleText);
        }
    }
}
