/*
 * Binds one card item. A CouponTabViewModel, set through setItem() or setVariable(), supplies an
 * observable image URL, and executeBindings() passes its current string to
 * CouponTabViewModel.loadImage() for the card image. State lives in the dirty-bit field: 0x1 is
 * the URL field, 0x2 is the item and 0x4 is the first pass. Setters and change callbacks only set
 * bits and request a rebind. executeBindings() takes and clears the bits under the same lock, then
 * reloads the image whenever any bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.coupon2.CouponTabViewModel;
import com.danbro.app.BR;

public class CardBinding2 extends ItemCardBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call then narrows it to the
     * first-pass bit.
     */
    private long mDirtyFlags = -1;

    public CardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views under root: slot 0 is cast to
        // the card and slot 1 to the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
        );
        // The tags are cleared once mapBindings has located these views by them.
        this.cardView.setTag(null);
        this.cardImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // Bit 0x4 is the first-pass bit. It is included in mask 0x7 in executeBindings().
            this.mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the image-URL field registered in executeBindings(), and slot 1 is the
                // item registered in setItem().
                return onChangeIitleImageUrl((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeData((CouponTabViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIitleImageUrl(ObservableField<String> iitleImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(CouponTabViewModel data, int fieldId) {
        // A whole-item change sets 0x2, while a change to the item's imageUrl property sets 0x1.
        // Both lead to the same reload because executeBindings() tests 0x7.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((CouponTabViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CouponTabViewModel item) {
        // Observes the new item at slot 1, so its property changes reach onChangeData(). This
        // replaces whatever was observed there before.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CouponTabViewModel item = this.item;
        java.lang.String titleImageUrlTitleImageUrlUrl = null;
        ObservableField<String> titleImageUrl = null;

        // Any set bit reaches here, so the item and its URL field are re-read together. With a
        // null item the URL field is null, registration at slot 0 is dropped, and the URL passed
        // on stays null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                titleImageUrl = item.getImageUrl();
            }
            updateRegistration(0, titleImageUrl);

            if (titleImageUrl != null) {
                titleImageUrlTitleImageUrlUrl = titleImageUrl.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setItem(x) sets 0x2, and 0x2 & 0x7 is nonzero, so x's URL is read and
            // loaded. If x's URL field is null, loadImage receives null.
            CouponTabViewModel.loadImage(this.cardImage, titleImageUrlTitleImageUrlUrl);
        }
    }

}
