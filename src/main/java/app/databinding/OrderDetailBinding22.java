/*
 * Binds an order-item row layout to the OrderItemViewModel2 held in viewModel, with one included
 * layout passed to the superclass that is fed the same model through setHeaderInfo. Each of the
 * eighteen observed slots owns dirty bit 1 << slot; setViewModel sets 0x40000 and invalidateAll
 * sets 0x80000. When an observable field changes, its handler sets that slot's bit.
 * executeBindings then takes and clears the bits under the lock, rereads only the fields whose
 * masks match, re-registers each under its own slot and pushes the values into the views.
 * statusText is two-way: textInverseListener writes typed text back into the model's getInfo
 * field, which comes back in through slot 15.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.location5.OrderItemViewModel2;
import com.danbro.app.BR;
import com.danbro.app.R;

public class OrderDetailBinding22 extends ProductDetailBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x20000 belong to observed slots 0 to 17 (bit 1 << slot), 0x40000 to
     * setViewModel and 0x80000 to invalidateAll; the field holds -1 until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    static {
        // 27 slots: the layout included at slot 14 lives inside the view at slot 11, which reaches
        // the superclass as its eighth view argument.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(11,
                new String[] {"add_item_button_layout"},
                new int[] {14},
                new int[] {R.layout.add_item_button_layout});
        // Views located by id take slots 15 to 26, after the tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 15);
        sViewsWithIds.put(R.id.summaryContainer, 16);
        sViewsWithIds.put(R.id.titleRow, 17);
        sViewsWithIds.put(R.id.iconImage, 18);
        sViewsWithIds.put(R.id.add_button, 19);
        sViewsWithIds.put(R.id.loadingProgress, 20);
        sViewsWithIds.put(R.id.quantityRow, 21);
        sViewsWithIds.put(R.id.priceRow, 22);
        sViewsWithIds.put(R.id.arrowImage, 23);
        sViewsWithIds.put(R.id.priceLabel, 24);
        sViewsWithIds.put(R.id.quantityLabel, 25);
        sViewsWithIds.put(R.id.bottomDivider, 26);
    }

    public OrderDetailBinding22(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding22(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observed slots, one per case in onFieldChange.
        super(bindingComponent, root, 18
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[21]
                , (HeaderBinding) bindings[14]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ProgressBar) bindings[20]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[19]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[24]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[12]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[25]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[5]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[6]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[13]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[4]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[9]
                , (android.view.View) bindings[26]
                );
        // Clears the tags on the bound views that mapBindings used to locate them.
        this.rowOne.setTag(null);
        setContainedBinding(this.includedBinding);
        this.progressRow.setTag(null);
        this.frameContainer.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.taxText.setTag(null);
        this.shippingText.setTag(null);
        this.noteText.setTag(null);
        this.actionText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run every branch and attach the text watcher to
        // statusText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80000 is in every mask in executeBindings, including the one that attaches the
                // text watcher; the included binding is invalidated separately because it keeps
                // its own flags.
                mDirtyFlags = 0x80000l;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set or the included binding has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case goes by slot number to a handler that sets bit 1 << slot; for example, slot 11
        // (onChangeStatusCode) sets 0x800, which is 1 << 11. These numbers match the
        // updateRegistration ids used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSelectedFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCountVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDividerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeCountValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeMarginFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeEnabledFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeItemButton((HeaderBinding) object, fieldId);
            case 8 :
                return onChangeNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeFooterVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeHeaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeStatusCode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeHtmlText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 15 :
                return onChangeHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeExtraVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeBadgeVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 7 is the included binding, and 0x80 is the one bit left out of 0xfff7f, so this change
     * alone reads nothing here and only keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangeItemButton(HeaderBinding ItemButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered from getTitle; bit 0x100 reruns bindVegIcon on imageOne.
     */
    private boolean onChangeNameText(androidx.databinding.ObservableField<java.lang.String> NameText, int fieldId) {
        // Observable fields report a set with BR._all; any other field id returns false, so no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is the getInfo field; 0x8000 resets statusText's text, including after
     * textInverseListener writes typed text into that field.
     */
    private boolean onChangeHintText(androidx.databinding.ObservableField<java.lang.String> HintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the Integer field from getColumns; 0x10 resets the visibility of both imageThree
     * and statusText.
     */
    private boolean onChangeCountValue(androidx.databinding.ObservableField<java.lang.Integer> CountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is registered from getPrice; 0x1 resets taxText's text.
     */
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is the getDate field; 0x2000 resets actionText's text.
     */
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is the Integer field from getCount1; 0x800 resets imageThree's image resource.
     */
    private boolean onChangeStatusCode(androidx.databinding.ObservableField<java.lang.Integer> StatusCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is getPrimaryVisibility; 0x2 resets rowOne visibility.
     */
    private boolean onChangeSelectedFlag(androidx.databinding.ObservableInt SelectedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is getSideVisibility; 0x40 resets progressRow visibility.
     */
    private boolean onChangeEnabledFlag(androidx.databinding.ObservableInt EnabledFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is getDiscountVisibility; 0x10000 falls under mask 0xd0000 and resets priceText
     * visibility.
     */
    private boolean onChangeExtraVisibility(androidx.databinding.ObservableInt ExtraVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is getActionVisibility; 0x4 resets totalText visibility.
     */
    private boolean onChangeCountVisibility(androidx.databinding.ObservableInt CountVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is getDetailVisibility; 0x8 resets taxText visibility, apart from its text, which
     * hangs on bit 0x1.
     */
    private boolean onChangeDividerVisibility(androidx.databinding.ObservableInt DividerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is getSubtitleVisibility; 0x400 applies the same visibility to both imageTwo and
     * imageFour.
     */
    private boolean onChangeHeaderVisibility(androidx.databinding.ObservableInt HeaderVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is getRatingVisibility; 0x200 resets shippingText visibility.
     */
    private boolean onChangeFooterVisibility(androidx.databinding.ObservableInt FooterVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is getEmptyVisibility; 0x20 resets noteText visibility.
     */
    private boolean onChangeMarginFlag(androidx.databinding.ObservableInt MarginFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is getDividerVisibility; 0x20000 falls under mask 0xe0000 and resets imageOne
     * visibility.
     */
    private boolean onChangeBadgeVisibility(androidx.databinding.ObservableInt BadgeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is the Spanned field from getSpanned; 0x4000 resets noteText's text.
     */
    private boolean onChangeHtmlText(androidx.databinding.ObservableField<android.text.Spanned> HtmlText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is getExtraLabel; 0x1000 resets totalText's text.
     */
    private boolean onChangeDescriptionText(androidx.databinding.ObservableField<java.lang.String> DescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Handed to the text watcher on statusText, this listener reads this.viewModel at each change,
     * so it follows later setViewModel calls without being attached again.
     */
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.InfoText.get()
            //         is viewModel.InfoText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(statusText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            OrderItemViewModel2 viewModel = OrderDetailBinding22.this.viewModel;
            // viewModel.InfoText
            androidx.databinding.ObservableField<java.lang.String> viewModelInfoText = null;
            // viewModel.InfoText != null
            boolean viewModelInfoTextJavaLangObjectNull = false;

            // With no model, or with a model whose getInfo returns null, the typed text is dropped
            // and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInfoText = viewModel.getInfo();

                viewModelInfoTextJavaLangObjectNull = (viewModelInfoText) != (null);
                if (viewModelInfoTextJavaLangObjectNull) {

                    // The set fires slot 15 and bit 0x8000, so the next pass sets the same text
                    // back; the setText adapter skips text equal to what is already shown, which
                    // keeps this round trip from repeating.
                    viewModelInfoText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means bits set during the view updates
            // below wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // in the meantime.
        OrderItemViewModel2 viewModel = this.viewModel;
        // These defaults stand in for a null model or field: null text, and 0, which as a
        // visibility is View.VISIBLE.
        java.lang.String viewModelTitleTextGet = null;
        int viewModelPrimaryVisibilityGet = 0;
        int viewModelActionVisibilityGet = 0;
        int viewModelDetailVisibilityGet = 0;
        int viewModelColumnCountGet = 0;
        int viewModelEmptyVisibilityGet = 0;
        int viewModelSideVisibilityGet = 0;
        OrderItemViewModel2 headerInfo = null;
        java.lang.String viewModelVegIconTypeGet = null;
        int viewModelRatingVisibilityGet = 0;
        int viewModelSubtitleVisibilityGet = 0;
        int viewModelCountValueGet = 0;
        java.lang.String viewModelExtraLabelTextGet = null;
        java.lang.String viewModelDateTextGet = null;
        android.text.Spanned viewModelHtmlTextGet = null;
        java.lang.String viewModelInfoTextGet = null;
        int viewModelDiscountVisibilityGet = 0;
        int viewModelDividerVisibilityGet = 0;

        // 0xfff7f is every bit from 0 to 19 except 0x80, the included binding's slot. Each test
        // below adds one slot bit to 0xc0000 (model set or invalidateAll). For example, a getDate
        // change sets 0x2000; 0x2000 & 0xc2000 is nonzero, while every other test gives 0, so only
        // that field is reread.
        if ((dirtyFlags & 0xfff7fl) != 0) {

                if ((dirtyFlags & 0xc0001l) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
                        if (viewModel != null) {
                            // read viewModel.TitleText
                            viewModelTitleText = viewModel.getPrice();
                        }
                        // Re-registering under slot 0 moves observation to the current model's
                        // field, or stops it when that field is null.
                        updateRegistration(0, viewModelTitleText);
                        if (viewModelTitleText != null) {
                            viewModelTitleTextGet = viewModelTitleText.get();
                        }
                }
                if ((dirtyFlags & 0xc0002l) != 0) {
                        androidx.databinding.ObservableInt viewModelPrimaryVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.PrimaryVisibility
                            viewModelPrimaryVisibility = viewModel.getPrimaryVisibility();
                        }
                        updateRegistration(1, viewModelPrimaryVisibility);
                        if (viewModelPrimaryVisibility != null) {
                            viewModelPrimaryVisibilityGet = viewModelPrimaryVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc0004l) != 0) {
                        androidx.databinding.ObservableInt viewModelActionVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.ActionVisibility
                            viewModelActionVisibility = viewModel.getActionVisibility();
                        }
                        updateRegistration(2, viewModelActionVisibility);
                        if (viewModelActionVisibility != null) {
                            viewModelActionVisibilityGet = viewModelActionVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc0008l) != 0) {
                        androidx.databinding.ObservableInt viewModelDetailVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.DetailVisibility
                            viewModelDetailVisibility = viewModel.getDetailVisibility();
                        }
                        updateRegistration(3, viewModelDetailVisibility);
                        if (viewModelDetailVisibility != null) {
                            viewModelDetailVisibilityGet = viewModelDetailVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc0010l) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelColumnCount = null;
                        if (viewModel != null) {
                            // read viewModel.ColumnCount
                            viewModelColumnCount = viewModel.getColumns();
                        }
                        updateRegistration(4, viewModelColumnCount);
                        // safeUnbox maps a null field or value to 0, so statusText and imageThree
                        // then get visibility 0.
                        viewModelColumnCountGet = ViewDataBinding.safeUnbox((viewModelColumnCount != null) ? viewModelColumnCount.get() : null);
                }
                if ((dirtyFlags & 0xc0020l) != 0) {
                        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.EmptyVisibility
                            viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                        }
                        updateRegistration(5, viewModelEmptyVisibility);
                        if (viewModelEmptyVisibility != null) {
                            viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc0040l) != 0) {
                        androidx.databinding.ObservableInt viewModelSideVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.SideVisibility
                            viewModelSideVisibility = viewModel.getSideVisibility();
                        }
                        updateRegistration(6, viewModelSideVisibility);
                        if (viewModelSideVisibility != null) {
                            viewModelSideVisibilityGet = viewModelSideVisibility.get();
                        }
                }
                // The included binding gets the model itself whenever the model was set or
                // everything was invalidated; with a null model it gets null.
                if ((dirtyFlags & 0xc0000l) != 0 && viewModel != null) {
                        headerInfo = viewModel;
                }
                if ((dirtyFlags & 0xc0100l) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelVegIconType = null;
                        if (viewModel != null) {
                            // read viewModel.VegIconType
                            viewModelVegIconType = viewModel.getTitle();
                        }
                        updateRegistration(8, viewModelVegIconType);
                        if (viewModelVegIconType != null) {
                            viewModelVegIconTypeGet = viewModelVegIconType.get();
                        }
                }
                if ((dirtyFlags & 0xc0200l) != 0) {
                        androidx.databinding.ObservableInt viewModelRatingVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.RatingVisibility
                            viewModelRatingVisibility = viewModel.getRatingVisibility();
                        }
                        updateRegistration(9, viewModelRatingVisibility);
                        if (viewModelRatingVisibility != null) {
                            viewModelRatingVisibilityGet = viewModelRatingVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc0400l) != 0) {
                        androidx.databinding.ObservableInt viewModelSubtitleVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.SubtitleVisibility
                            viewModelSubtitleVisibility = viewModel.getSubtitleVisibility();
                        }
                        updateRegistration(10, viewModelSubtitleVisibility);
                        if (viewModelSubtitleVisibility != null) {
                            viewModelSubtitleVisibilityGet = viewModelSubtitleVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc0800l) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelCountValue = null;
                        if (viewModel != null) {
                            // read viewModel.CountValue
                            viewModelCountValue = viewModel.getCount1();
                        }
                        updateRegistration(11, viewModelCountValue);
                        // A null count unboxes to 0 and is passed on as the image resource id.
                        viewModelCountValueGet = ViewDataBinding.safeUnbox((viewModelCountValue != null) ? viewModelCountValue.get() : null);
                }
                if ((dirtyFlags & 0xc1000l) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelExtraLabelText = null;
                        if (viewModel != null) {
                            // read viewModel.ExtraLabelText
                            viewModelExtraLabelText = viewModel.getExtraLabel();
                        }
                        updateRegistration(12, viewModelExtraLabelText);
                        if (viewModelExtraLabelText != null) {
                            viewModelExtraLabelTextGet = viewModelExtraLabelText.get();
                        }
                }
                if ((dirtyFlags & 0xc2000l) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
                        if (viewModel != null) {
                            // read viewModel.DateText
                            viewModelDateText = viewModel.getDate();
                        }
                        updateRegistration(13, viewModelDateText);
                        if (viewModelDateText != null) {
                            viewModelDateTextGet = viewModelDateText.get();
                        }
                }
                if ((dirtyFlags & 0xc4000l) != 0) {
                        androidx.databinding.ObservableField<android.text.Spanned> viewModelHtmlText = null;
                        if (viewModel != null) {
                            // read viewModel.HtmlText
                            viewModelHtmlText = viewModel.getSpanned();
                        }
                        updateRegistration(14, viewModelHtmlText);
                        if (viewModelHtmlText != null) {
                            viewModelHtmlTextGet = viewModelHtmlText.get();
                        }
                }
                if ((dirtyFlags & 0xc8000l) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelInfoText = null;
                        if (viewModel != null) {
                            // read viewModel.InfoText
                            viewModelInfoText = viewModel.getInfo();
                        }
                        updateRegistration(15, viewModelInfoText);
                        if (viewModelInfoText != null) {
                            viewModelInfoTextGet = viewModelInfoText.get();
                        }
                }
                if ((dirtyFlags & 0xd0000l) != 0) {
                        androidx.databinding.ObservableInt viewModelDiscountVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.DiscountVisibility
                            viewModelDiscountVisibility = viewModel.getDiscountVisibility();
                        }
                        updateRegistration(16, viewModelDiscountVisibility);
                        if (viewModelDiscountVisibility != null) {
                            viewModelDiscountVisibilityGet = viewModelDiscountVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xe0000l) != 0) {
                        androidx.databinding.ObservableInt viewModelDividerVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.DividerVisibility
                            viewModelDividerVisibility = viewModel.getDividerVisibility();
                        }
                        updateRegistration(17, viewModelDividerVisibility);
                        if (viewModelDividerVisibility != null) {
                            viewModelDividerVisibilityGet = viewModelDividerVisibility.get();
                        }
                }
        }
            // The views update from the locals read above, under the same masks, so a source
            // skipped while reading is also skipped here.
            if ((dirtyFlags & 0xc0002l) != 0) {
                this.rowOne.setVisibility(viewModelPrimaryVisibilityGet);
            }
            if ((dirtyFlags & 0xc0000l) != 0) {
                this.includedBinding.setHeaderInfo(headerInfo);
            }
            if ((dirtyFlags & 0xc0040l) != 0) {
                this.progressRow.setVisibility(viewModelSideVisibilityGet);
            }
            if ((dirtyFlags & 0xe0000l) != 0) {
                this.imageOne.setVisibility(viewModelDividerVisibilityGet);
            }
            if ((dirtyFlags & 0xc0100l) != 0) {
                // A static adapter on the model class sets imageOne from the title string; a null
                // model or field passes null.
                OrderItemViewModel2.bindVegIcon(this.imageOne, viewModelVegIconTypeGet);
            }
            if ((dirtyFlags & 0xc0400l) != 0) {
                this.imageTwo.setVisibility(viewModelSubtitleVisibilityGet);
                this.imageFour.setVisibility(viewModelSubtitleVisibilityGet);
            }
            if ((dirtyFlags & 0xc0010l) != 0) {
                // The Integer value is used as the visibility for two views.
                this.imageThree.setVisibility(viewModelColumnCountGet);
                this.statusText.setVisibility(viewModelColumnCountGet);
            }
            if ((dirtyFlags & 0xc0800l) != 0) {
                // imageThree takes its image from slot 11 and its visibility from slot 4,
                // independently of each other.
                this.imageThree.setImageResource(viewModelCountValueGet);
            }
            if ((dirtyFlags & 0xd0000l) != 0) {
                this.priceText.setVisibility(viewModelDiscountVisibilityGet);
            }
            if ((dirtyFlags & 0xc1000l) != 0) {
                TextViewBindingAdapter.setText(this.totalText, viewModelExtraLabelTextGet);
            }
            if ((dirtyFlags & 0xc0004l) != 0) {
                this.totalText.setVisibility(viewModelActionVisibilityGet);
            }
            if ((dirtyFlags & 0xc0001l) != 0) {
                TextViewBindingAdapter.setText(this.taxText, viewModelTitleTextGet);
            }
            if ((dirtyFlags & 0xc0008l) != 0) {
                this.taxText.setVisibility(viewModelDetailVisibilityGet);
            }
            if ((dirtyFlags & 0xc0200l) != 0) {
                this.shippingText.setVisibility(viewModelRatingVisibilityGet);
            }
            if ((dirtyFlags & 0xc4000l) != 0) {
                TextViewBindingAdapter.setText(this.noteText, viewModelHtmlTextGet);
            }
            if ((dirtyFlags & 0xc0020l) != 0) {
                this.noteText.setVisibility(viewModelEmptyVisibilityGet);
            }
            if ((dirtyFlags & 0xc2000l) != 0) {
                TextViewBindingAdapter.setText(this.actionText, viewModelDateTextGet);
            }
            if ((dirtyFlags & 0xc8000l) != 0) {
                // The model text is set before the watcher is attached below.
                TextViewBindingAdapter.setText(this.statusText, viewModelInfoTextGet);
            }
            if ((dirtyFlags & 0x80000l) != 0) {
                // All three text callbacks are null, so textInverseListener is the only listener.
                // 0x80000 is set only by invalidateAll, so this runs at construction and on later
                // invalidateAll calls, not on setViewModel.
                TextViewBindingAdapter.setTextWatcher(this.statusText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
            }
        // batch finished
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((OrderItemViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderItemViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40000 is in every per-field mask, so the next pass rereads all eighteen sources
            // from the new model and re-registers them.
            mDirtyFlags |= 0x40000l;
        }
        // notifyPropertyChanged tells observers of this binding that BR.viewModel changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
