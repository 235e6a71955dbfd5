/*
 * Binds a CartItemViewModel, held in the summary field, to a cross-product card. The constructor
 * maps 23 view and include slots. executeBindings then reads the model and up to twelve
 * observables it returns, and applies the values as texts, visibilities and images. The model is
 * watched twice: as local field 14 through setSummary, and as field 0 in executeBindings. Every
 * change handler only ORs a bit into mDirtyFlags. executeBindings takes and clears the bits under
 * the lock before re-reading just the flagged groups. The included add-item layout is a nested
 * binding that receives the whole model and is invalidated, checked and executed along with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.location5.CartItemViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class CrossProductBinding extends ProfileDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 8 holds a LinearLayout that includes the add-item button layout, whose binding is
        // placed in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(8, new String[]{"cross_product_add_item_button_layout"},
                new int[]{12}, new int[]{R.layout.cross_product_add_item_button_layout});
        // Slots 13 to 22 are found by resource id; slots 0 to 12 come from binding tags or the
        // include, making up the 23 slots mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crossProductContentLayout, 13);
        sViewsWithIds.put(R.id.crossProductHeaderLayout, 14);
        sViewsWithIds.put(R.id.crossProductTitleText, 15);
        sViewsWithIds.put(R.id.crossProductSubtitleText, 16);
        sViewsWithIds.put(R.id.crossProductPriceLayout, 17);
        sViewsWithIds.put(R.id.crossProductTagText, 18);
        sViewsWithIds.put(R.id.crossProductValueText, 19);
        sViewsWithIds.put(R.id.crossProductActionLayout, 20);
        sViewsWithIds.put(R.id.crossProductActionIcon, 21);
        sViewsWithIds.put(R.id.crossProductFooterText, 22);
    }

    /**
     * Bits 0x1 to 0x4000 stand for local field ids 0 to 14 and 0x8000 for a full invalidation; -1
     * marks every bit dirty until the constructor's invalidateAll narrows it to 0x8000.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout mBoundView1;

    /**
     * mapBindings walks the view tree once and returns each view or included binding by slot for
     * the private constructor to cast.
     */
    public CrossProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private CrossProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable field ids, 0 to 14, as dispatched in onFieldChange;
        // each slot index must match the layout order set up in the static block, otherwise a cast
        // throws ClassCastException.
        super(bindingComponent, root, 15,
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[14],
                (ImageView) bindings[21],
                (CardView) bindings[0],
                (ImageTextBinding2) bindings[12],
                (LinearLayout) bindings[8],
                (RPTextView) bindings[5],
                (RPTextView) bindings[6],
                (RPTextView) bindings[18],
                (RPTextView) bindings[19],
                (RPTextView) bindings[11],
                (ImageView) bindings[3],
                (LinearLayout) bindings[13],
                (ImageView) bindings[2],
                (RPTextView) bindings[4],
                (ConstraintLayout) bindings[17],
                (RPTextView) bindings[15],
                (RPTextView) bindings[22],
                (RPTextView) bindings[9],
                (RPTextView) bindings[16],
                (RPTextView) bindings[10]);

        // Tags used by mapBindings are cleared after mapping, leaving the view tags free for other
        // use.
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        // Marks the included binding as contained here, so its rebind requests go through this
        // binding.
        setContainedBinding(this.headerBinding);
        this.bodyLayout.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.labelText.setTag(null);
        this.iconImage.setTag(null);
        // Slot 1 has no superclass field, so it is kept here; its visibility follows the
        // minus-visibility observable.
        this.mBoundView1 = (ConstraintLayout) bindings[1];
        this.mBoundView1.setTag(null);
        this.arrowImage.setTag(null);
        this.noteText.setTag(null);
        this.totalText.setTag(null);
        this.shippingText.setTag(null);

        // invalidateAll has to run after mapping, so the first executeBindings reads every
        // observable and binds the header.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any flags that cause rebinding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 is inside every group mask in executeBindings (0xffdf, each 0xc0xx mask,
            // 0xd000 and 0xe000), so the next pass re-reads everything; assignment replaces any
            // narrower bits.
            this.mDirtyFlags = 32768L;
        }

        // The included binding tracks its own dirty state, so it is invalidated on its own;
        // executeBindings runs it at the end.
        this.headerBinding.invalidateAll();

        requestRebind();
    }

    /**
     * Returns true if any property has been invalidated.
     */
    @Override
    public boolean hasPendingBindings() {
        // Locked because the onChange handlers write mDirtyFlags from whichever thread changed an
        // observable.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts too, since executeBindings executes
        // it.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case ORs bit 1 << localFieldId into mDirtyFlags and returns true so the framework
        // schedules a rebind; ids 0 and 14 both receive the summary model itself, registered in
        // two places.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((CartItemViewModel) object, fieldId);
            case 1:
                return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelRating((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelSoldCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeCrossProductItemButton((ImageTextBinding2) object, fieldId);
            case 6:
                return onChangeViewModelTagline((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelSubtitleSecondary((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelCaption((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelStock((androidx.databinding.ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelBadge((androidx.databinding.ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelCartCount((androidx.databinding.ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelLabel((androidx.databinding.ObservableInt) object, fieldId);
            case 13:
                return onChangeViewModelDescription((androidx.databinding.ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelPrice((CartItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 is the summary registered again in executeBindings; bit 0x1 only re-passes the model
     * to the included binding under mask 0xc001.
     */
    private boolean onChangeViewModelName(CartItemViewModel ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 selects the minus-visibility read under mask 0xc002, applied to mBoundView1 and
     * shippingText.
     */
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 selects the price read under mask 0xc004, shown in priceText.
     */
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 selects the add-visibility read under mask 0xc008, applied to bodyLayout.
     */
    private boolean onChangeViewModelRating(androidx.databinding.ObservableInt ViewModelRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 selects the image-visibility read under mask 0xc010, applied to iconImage.
     */
    private boolean onChangeViewModelSoldCount(androidx.databinding.ObservableInt ViewModelSoldCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is the one bit left out of 0xffdf, so a rebind caused only by this change skips
     * every read and just executes the included binding.
     */
    private boolean onChangeCrossProductItemButton(ImageTextBinding2 CrossProductItemButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 6 is the image-url observable read under mask 0xc040 and handed to bindVegIcon.
     */
    private boolean onChangeViewModelTagline(androidx.databinding.ObservableField<String> ViewModelTagline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7 is the delivery-time observable read under mask 0xc080, shown in labelText.
     */
    private boolean onChangeViewModelSubtitleSecondary(androidx.databinding.ObservableField<String> ViewModelSubtitleSecondary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 8 is the selected-option observable read under mask 0xc100, bound into arrowImage.
     */
    private boolean onChangeViewModelCaption(androidx.databinding.ObservableField<String> ViewModelCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 9 is the quantity-visibility observable read under mask 0xc200, applied to dateText
     * and priceText.
     */
    private boolean onChangeViewModelStock(androidx.databinding.ObservableInt ViewModelStock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 10 is the unit observable read under mask 0xc400, shown in dateText.
     */
    private boolean onChangeViewModelBadge(androidx.databinding.ObservableField<String> ViewModelBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 11 is the chat-visibility observable read under mask 0xc800, applied to rootLayout.
     */
    private boolean onChangeViewModelCartCount(androidx.databinding.ObservableInt ViewModelCartCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 12 is the repeat-visibility observable; its bit 0x1000 is also set by the summary's
     * BR.repeatVisibility notification.
     */
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableInt ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 13 is the description observable read under mask 0xe000, shown in noteText.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 14 is the summary registered by setSummary. A whole-object change sets 0x4000, which
     * is inside every group mask, so everything is re-read. A change reported as
     * BR.repeatVisibility sets 0x1000 instead, so only the repeat-visibility observable is fetched
     * again (mask 0xd000) and only totalText is updated. Any other property id is ignored.
     */
    private boolean onChangeViewModelPrice(CartItemViewModel ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == BR.repeatVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.summary belongs to this layout; other ids return false.
        if (BR.summary == variableId) {
            setSummary((CartItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSummary(@Nullable CartItemViewModel Summary) {
        // The model is registered as field 14 before being stored, so its property notifications
        // reach onChangeViewModelPrice; a null summary drops that listener.
        updateRegistration(14, Summary);
        this.summary = Summary;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        // Observers of this binding's summary property are notified before the rebind runs.
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step lets a change during this pass set fresh
        // bits for a later pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // One snapshot of the summary is used for the whole pass even if setSummary runs
        // concurrently.
        final CartItemViewModel summary = this.summary;

        // summary itself
        CartItemViewModel summaryName = null;
        // summary.getMinusVisibility()
        androidx.databinding.ObservableInt summaryMinusVisibility = null;
        // Defaults when summary or an observable is null: 0 for ints, which setVisibility treats
        // as View.VISIBLE, and null for strings.
        int summaryMinusVisibilityGet = 0;
        // summary.getPrice()
        androidx.databinding.ObservableField<String> summaryPrice = null;
        String summaryPriceGet = null;
        // summary.getAddVisibility()
        androidx.databinding.ObservableInt summaryAddVisibility = null;
        int summaryAddVisibilityGet = 0;
        // summary.getImageVisibility()
        androidx.databinding.ObservableInt summaryImageVisibility = null;
        int summaryImageVisibilityGet = 0;
        // summary.getImageUrl()
        androidx.databinding.ObservableField<String> summaryImageUrl = null;
        String summaryImageUrlGet = null;
        // summary.getDeliveryTime()
        androidx.databinding.ObservableField<String> summaryDeliveryTime = null;
        String summaryDeliveryTimeGet = null;
        // summary.getSelectedOption()
        androidx.databinding.ObservableField<String> summarySelectedOption = null;
        String summarySelectedOptionGet = null;
        // summary.getQuantityVisibility()
        androidx.databinding.ObservableInt summaryStock = null;
        int summaryStockGet = 0;
        // summary.getUnit()
        androidx.databinding.ObservableField<String> summaryBadge = null;
        String summaryBadgeGet = null;
        // summary.getChatVisibility()
        androidx.databinding.ObservableInt summaryChatVisibility = null;
        int summaryChatVisibilityGet = 0;
        // summary.getRepeatVisibility()
        androidx.databinding.ObservableInt summaryCartCount = null;
        int summaryCartCountGet = 0;
        // summary.getDescription()
        androidx.databinding.ObservableField<String> summaryCaption = null;
        String summaryCaptionGet = null;

        // 0xffdf is every one of the sixteen bits except 0x20.
        if ((dirtyFlags & 0xffdfL) != 0) {


            // Example: setSummary sets 0x4000, and 0x4000 & 0xc001 is non-zero, so this and every
            // later group runs; a lone field change such as 0x200 passes only the 0xc200 test.
            if ((dirtyFlags & 0xc001L) != 0) {

                if (summary != null) {
                    summaryName = summary;
                }
                // Registering the summary here, or unregistering it when null, makes its
                // whole-object changes set bit 0x1.
                updateRegistration(0, summaryName);
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                if (summary != null) {
                    summaryMinusVisibility = summary.getMinusVisibility();
                }
                updateRegistration(1, summaryMinusVisibility);

                if (summaryMinusVisibility != null) {
                    summaryMinusVisibilityGet = summaryMinusVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                if (summary != null) {
                    summaryPrice = summary.getPrice();
                }
                updateRegistration(2, summaryPrice);

                if (summaryPrice != null) {
                    summaryPriceGet = summaryPrice.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                if (summary != null) {
                    summaryAddVisibility = summary.getAddVisibility();
                }
                updateRegistration(3, summaryAddVisibility);

                if (summaryAddVisibility != null) {
                    summaryAddVisibilityGet = summaryAddVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                if (summary != null) {
                    summaryImageVisibility = summary.getImageVisibility();
                }
                updateRegistration(4, summaryImageVisibility);

                if (summaryImageVisibility != null) {
                    summaryImageVisibilityGet = summaryImageVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                if (summary != null) {
                    summaryImageUrl = summary.getImageUrl();
                }
                updateRegistration(6, summaryImageUrl);

                if (summaryImageUrl != null) {
                    summaryImageUrlGet = summaryImageUrl.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                if (summary != null) {
                    summaryDeliveryTime = summary.getDeliveryTime();
                }
                updateRegistration(7, summaryDeliveryTime);

                if (summaryDeliveryTime != null) {
                    summaryDeliveryTimeGet = summaryDeliveryTime.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                if (summary != null) {
                    summarySelectedOption = summary.getSelectedOption();
                }
                updateRegistration(8, summarySelectedOption);

                if (summarySelectedOption != null) {
                    summarySelectedOptionGet = summarySelectedOption.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                if (summary != null) {
                    summaryStock = summary.getQuantityVisibility();
                }
                updateRegistration(9, summaryStock);

                if (summaryStock != null) {
                    summaryStockGet = summaryStock.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                if (summary != null) {
                    summaryBadge = summary.getUnit();
                }
                updateRegistration(10, summaryBadge);

                if (summaryBadge != null) {
                    summaryBadgeGet = summaryBadge.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                if (summary != null) {
                    summaryChatVisibility = summary.getChatVisibility();
                }
                updateRegistration(11, summaryChatVisibility);

                if (summaryChatVisibility != null) {
                    summaryChatVisibilityGet = summaryChatVisibility.get();
                }
            }
            // 0xd000 also includes bit 0x1000, set both by this observable and by the summary's
            // BR.repeatVisibility notification.
            if ((dirtyFlags & 0xd000L) != 0) {

                if (summary != null) {
                    summaryCartCount = summary.getRepeatVisibility();
                }
                updateRegistration(12, summaryCartCount);

                if (summaryCartCount != null) {
                    summaryCartCountGet = summaryCartCount.get();
                }
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                if (summary != null) {
                    summaryCaption = summary.getDescription();
                }
                updateRegistration(13, summaryCaption);

                if (summaryCaption != null) {
                    summaryCaptionGet = summaryCaption.get();
                }
            }
        }
        // Each view update is gated by the same mask as the read that produced its value, so a
        // view is touched only when its value was just re-read.
        if ((dirtyFlags & 0xc800L) != 0) {

            this.rootLayout.setVisibility(summaryChatVisibilityGet);
        }
        // The included binding gets the summary object itself, or null when there is no summary.
        if ((dirtyFlags & 0xc001L) != 0) {

            ((ImageTextBinding2) this.headerBinding).setViewModel(summaryName);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.bodyLayout.setVisibility(summaryAddVisibilityGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, summaryBadgeGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // One visibility value controls both text views.
            this.dateText.setVisibility(summaryStockGet);
            this.priceText.setVisibility(summaryStockGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, summaryPriceGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, summaryDeliveryTimeGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.iconImage.setVisibility(summaryImageVisibilityGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // iconImage gets both its visibility and its image in the same pass, under different
            // bits.
            CartItemViewModel.bindVegIcon(this.iconImage, summaryImageUrlGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // mBoundView1 and shippingText share the minus-visibility value.
            this.mBoundView1.setVisibility(summaryMinusVisibilityGet);
            this.shippingText.setVisibility(summaryMinusVisibilityGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            CartItemViewModel.bindImage(this.arrowImage, summarySelectedOptionGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            TextViewBindingAdapter.setText(this.noteText, summaryCaptionGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.totalText.setVisibility(summaryCartCountGet);
        }
        // The included binding runs last, after setViewModel above, so it binds against the
        // current summary in the same pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
