/*
 * Binds a card layout to a BadgeViewModel whose alpha, title, subtitle, price, image and
 * visibility are each LiveData, and passes the same model on to an included ItemImageTextBinding.
 * Changes arrive through setItem or through onFieldChange for one of seven local fields; each path
 * sets its own bit in mDirtyFlags and a rebind follows. executeBindings snapshots and clears those
 * bits, then re-registers and reads only the LiveData whose own bit, the item bit or the
 * full-refresh bit is set. It writes the matching views and finally runs the included binding's
 * pending work.
 */
package app.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.cake.viewmodel.BadgeViewModel;
import app.location5.OrderItemViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

@SuppressWarnings("unchecked")
public class OrderDetailBinding2 extends ItemCardBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(12);
    static {
        INCLUDES.setIncludes(6, new String[] {"cake_addons_add_button_layout"}, new int[] {8}, new int[] {R.layout.cake_addons_add_button_layout});
    }

    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // These views are looked up by id rather than by tag and land in slots 9, 10 and 11. The
        // constructor passes them on as two ConstraintLayouts and a LinearLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.contentLayout, 9);
        VIEW_IDS.put(R.id.wrapperLayout, 10);
        VIEW_IDS.put(R.id.listLayout, 11);
    }

    /**
     * Bit map of stale inputs: 0x1 alpha, 0x2 subtitle, 0x4 visibility, 0x8 image, 0x10 the
     * included add-button binding, 0x20 price, 0x40 title, 0x80 the item itself and 0x100 a full
     * refresh. Every read or write happens under synchronized(this).
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout contentContainer;

    @NonNull
    private final ImageView thumbImage;

    public OrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares seven local fields, ids 0 to 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
                , (LinearLayout) bindings[11], (CardView) bindings[0], (ItemImageTextBinding) bindings[8]
                , (LinearLayout) bindings[6], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[10]
                , (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]
                , (ImageView) bindings[7]);
        this.mDirtyFlags = -1L;
        // Clears each view's binding tag once the view has been mapped into a field.
        this.card.setTag(null);
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.imageText);
        this.infoLayout.setTag(null);
        this.contentContainer = (ConstraintLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.thumbImage = (ImageView) bindings[2];
        this.thumbImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when only the included binding has work, because
        // executeBindings runs it at the end.
        if (imageText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so this one bit forces all
            // six LiveData reads and every view write. The included binding is invalidated
            // separately.
            mDirtyFlags = 0x100L;
        }
        imageText.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed field with this local id changes. The handlers return true only
        // for BR._all, after marking their bit, and that true result leads to a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeBadgeAlpha((androidx.lifecycle.MutableLiveData<Float>) object, fieldId);
        case 1 :
            return onChangeBadgeSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        case 2 :
            return onChangeBadgeVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        case 3 :
            return onChangeBadgeImage((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        case 4 :
            return onChangeAddButtonLayout((ItemImageTextBinding) object, fieldId);
        case 5 :
            return onChangeBadgePrice((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        case 6 :
            return onChangeBadgeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the whole-value change a LiveData reports. Any
     * other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeBadgeAlpha(androidx.lifecycle.MutableLiveData<Float> BadgeAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeSubtitle(androidx.lifecycle.MutableLiveData<String> BadgeSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeVisibility(androidx.lifecycle.MutableLiveData<Integer> BadgeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeImage(androidx.lifecycle.MutableLiveData<String> BadgeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Its bit 0x10 is outside the 0x1ef mask in executeBindings, so no LiveData is read for it.
     * The included binding still runs through executeBindingsOn at the end of every pass.
     */
    private boolean onChangeAddButtonLayout(ItemImageTextBinding AddButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgePrice(androidx.lifecycle.MutableLiveData<String> BadgePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeTitle(androidx.lifecycle.MutableLiveData<String> BadgeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the badgeItem id is accepted, and an unknown id returns false. A value of another
        // type makes the cast throw ClassCastException.
        if (BR.badgeItem == variableId) {
            setItem((BadgeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable BadgeViewModel Item) {
        // Sets bit 0x80, which every per-field mask includes, so replacing the item rereads all
        // six LiveData and passes the item to the included binding again.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.badgeItem);
        // Schedules executeBindings instead of running it now, so several changes in a row share
        // one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int badgeVisibility = 0;
        float badgeAlpha = 0;
        LiveData<java.lang.String> badgePrice = null;
        LiveData<java.lang.Float> badgeAlpha2 = null;
        java.lang.Float badgeAlphaGet = null;
        java.lang.String badgePriceGet = null;
        BadgeViewModel Item2 = null;
        LiveData<java.lang.Integer> badgeVisibility2 = null;
        java.lang.Integer badgeVisibilityGet = null;
        LiveData<java.lang.String> badgeSubtitle = null;
        java.lang.String badgeSubtitleGet = null;
        java.lang.String badgeTitleGet = null;
        LiveData<java.lang.String> badgeTitle = null;
        LiveData<java.lang.String> badgeImage = null;
        java.lang.String badgeImageGet = null;

        synchronized (this) {
            // The flags are snapshot and cleared under the lock, so a change arriving mid-pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BadgeViewModel item = this.item;
        // 0x1ef is every bit except 0x10. For example, a title-only change gives dirtyFlags 0x40:
        // it passes here and at 0x1c0 but fails the other masks, so only titleText is written.
        if ((dirtyFlags & 0x1efL) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {


                    if (item != null) {
                        // read BadgeAlpha
                        badgeAlpha2 = item.getAlpha();
                    }
                    // Keeps local field 0 watching the current item's alpha LiveData, so later
                    // alpha changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, badgeAlpha2);


                    if (badgeAlpha2 != null) {
                        // read BadgeAlpha.getValue()
                        badgeAlphaGet = badgeAlpha2.getValue();
                    }


                    // read safeUnbox(BadgeAlpha.getValue())
                    badgeAlpha = ViewDataBinding.safeUnbox(badgeAlphaGet);
                }
                if ((dirtyFlags & 0x182L) != 0) {


                    if (item != null) {
                        // read BadgeSubtitle
                        badgeSubtitle = item.getSubtitle();
                    }
                    updateLiveDataRegistration(1, badgeSubtitle);


                    if (badgeSubtitle != null) {
                        // read BadgeSubtitle.getValue()
                        badgeSubtitleGet = badgeSubtitle.getValue();
                    }
                }
                // Item2 is set only when the item or full-refresh bit is dirty, and the included
                // binding is updated under the same 0x180 mask.
                if ((dirtyFlags & 0x180L) != 0) {

                        // read item
                        Item2 = item;
                }
                if ((dirtyFlags & 0x184L) != 0) {


                    if (item != null) {
                        // read BadgeVisibility
                        badgeVisibility2 = item.getVisibility();
                    }
                    updateLiveDataRegistration(2, badgeVisibility2);


                    if (badgeVisibility2 != null) {
                        // read BadgeVisibility.getValue()
                        badgeVisibilityGet = badgeVisibility2.getValue();
                    }


                    // read safeUnbox(BadgeVisibility.getValue())
                    badgeVisibility = ViewDataBinding.safeUnbox(badgeVisibilityGet);
                }
                if ((dirtyFlags & 0x188L) != 0) {


                    if (item != null) {
                        // read BadgeImage
                        badgeImage = item.getImage();
                    }
                    updateLiveDataRegistration(3, badgeImage);


                    if (badgeImage != null) {
                        // read BadgeImage.getValue()
                        badgeImageGet = badgeImage.getValue();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {


                    if (item != null) {
                        // read BadgePrice
                        badgePrice = item.getPrice();
                    }
                    updateLiveDataRegistration(5, badgePrice);


                    if (badgePrice != null) {
                        // read BadgePrice.getValue()
                        badgePriceGet = badgePrice.getValue();
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {


                    if (item != null) {
                        // read BadgeTitle
                        badgeTitle = item.getTitle();
                    }
                    updateLiveDataRegistration(6, badgeTitle);


                    if (badgeTitle != null) {
                        // read BadgeTitle.getValue()
                        badgeTitleGet = badgeTitle.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.imageText.setViewModel(Item2);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.contentContainer.setVisibility(badgeVisibility);
            this.iconImage.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // View.setAlpha needs API 11, so builds below that skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.thumbImage.setAlpha(badgeAlpha);
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // One image string feeds two adapters: a thumbnail load into thumbImage and the
            // BadgeViewModel image binding for iconImage.
            OrderItemViewModel.bindImageThumb(this.thumbImage, badgeImageGet);
            BadgeViewModel.Bindings.bindImage(this.iconImage, badgeImageGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, badgeTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, badgeSubtitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, badgePriceGet);
        }
        // Runs the included binding's own pending bindings in this same pass, whichever bits were
        // set here.
        ViewDataBinding.executeBindingsOn(this.imageText);
    }
}
