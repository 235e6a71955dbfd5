/*
 * Binds an order-detail screen to a CartViewModel. Twenty-three LiveData properties of the view
 * model set the text and visibility of views held by OrderDetailBinding11. Two text views write
 * their edits back into the view model, and two views forward clicks to view-model actions. All
 * pending work is kept in one long mask, mDirtyFlags: bits 0 to 22 stand for the 23 observed
 * LiveData slots, bit 23 for a newly set view model and bit 24 for a full refresh. onFieldChange,
 * setViewModel and invalidateAll only set bits and ask for a rebind; executeBindings later takes
 * the mask, re-reads each flagged property, moves its observer and pushes the values into the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.danbro.app.BR;
import com.danbro.app.R;
import app.cart.ui.CartViewModel;

import com.tt.order.generated.callback.OnClickListener;

/**
 * The two click listeners built in the constructor call back through onItemClick, with id 1 or 2
 * as its first argument, because this class implements OnClickListener.Listener.
 */
public class OrderDetailBinding12 extends OrderDetailBinding11 implements OnClickListener.Listener {
    // the views of OrderDetailBinding11 under the names this binding reads them by
    @NonNull private final android.widget.TextView titleInput;
    @NonNull private final android.widget.TextView remarkInput;
    @NonNull private final android.widget.TextView contactView;
    @NonNull private final android.widget.TextView dateView;
    @NonNull private final android.widget.TextView shipStateView;
    @NonNull private final android.widget.TextView titleView;
    @NonNull private final android.widget.TextView noteView;
    @NonNull private final android.widget.TextView addressView;
    @NonNull private final android.widget.TextView orderNoView;
    @NonNull private final android.widget.TextView phoneView;
    @NonNull private final android.widget.TextView freightView;
    /**
     * These three are typed ConstraintLayout to match their superclass fields middleLayout,
     * bottomLayout and footerLayout; executeBindings only sets their visibility.
     */
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout discountGroup;
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout totalCountGroup;
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout countGroup;
    /**
     * totalButton is a plain View that gets primaryClickListener, and its visibility follows
     * viewModel.total (slot 11).
     */
    @NonNull private final android.view.View totalButton;
    @NonNull private final android.widget.TextView payStateGroup;
    @NonNull private final android.widget.TextView taxGroup;
    @NonNull private final android.widget.TextView quantityGroup;
    @NonNull private final android.widget.TextView unitPriceGroup;
    @NonNull private final android.widget.TextView weightGroup;
    @NonNull private final android.widget.TextView statusGroup;
    /**
     * secondaryButton is the superclass headerText; a click on it runs requestDetail through
     * secondaryClickListener and id 2.
     */
    @NonNull private final android.widget.TextView secondaryButton;
    @NonNull private final android.widget.TextView shipStateGroup;
    @NonNull private final android.widget.TextView totalCountView;

    /**
     * This is null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This maps view ids to fixed slots in the array that mapBindings fills. Slots 25 to 37 are
     * looked up by id, and the other slots come from the binding tags on the layout's views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put pairs one layout id with one slot index. The private constructor reads the
        // array by index, so changing a number here hands a different view to that superclass
        // parameter and can fail the cast there.
        sViewsWithIds.put(R.id.headerLayout, 25);
        sViewsWithIds.put(R.id.headerIcon, 26);
        sViewsWithIds.put(R.id.headerLabel, 27);
        sViewsWithIds.put(R.id.headerValue, 28);
        sViewsWithIds.put(R.id.inputEdit, 29);
        sViewsWithIds.put(R.id.listLabel, 30);
        sViewsWithIds.put(R.id.itemList, 31);
        sViewsWithIds.put(R.id.noteEdit, 32);
        sViewsWithIds.put(R.id.divider, 33);
        sViewsWithIds.put(R.id.summaryLabel, 34);
        sViewsWithIds.put(R.id.summaryValue, 35);
        sViewsWithIds.put(R.id.extraLabel, 36);
        sViewsWithIds.put(R.id.extraList, 37);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener primaryClickListener;
    /**
     * Both click listeners are built once in the constructor and are attached to views only during
     * a pass that follows invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener secondaryClickListener;
    // property field change listeners
    private androidx.databinding.InverseBindingListener titleinputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The text watcher that executeBindings installs on titleInput calls this on each text
        // change. It copies the view's current text into viewModel.customerName, the same LiveData
        // that executeBindings writes back into titleInput, which makes the binding two-way.
        @Override
        public void onChange() {
            // Inverse of viewModel.customerName.getValue()
            //         is viewModel.customerName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            // localize variables for thread safety
            // viewModel
            CartViewModel viewModel = OrderDetailBinding12.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerName = null;
            // viewModel.customerName != null
            boolean viewModelCustomerNameJavaLangObjectNull = false;


            // If there is no view model, or its customerName LiveData is null, the edit is
            // dropped: the typed text stays in the view and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is fetched again on every edit, so once setViewModel swaps the
                // model, edits go to the new model's customerName.
                viewModelCustomerName = viewModel.getCustomerName();

                viewModelCustomerNameJavaLangObjectNull = (viewModelCustomerName) != (null);
                if (viewModelCustomerNameJavaLangObjectNull) {




                    // setValue must run on the main thread, and text watchers fire there. The new
                    // value comes back through onFieldChange slot 6 as bit 0x40, and the next pass
                    // sets it into titleInput again.
                    viewModelCustomerName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This follows the same pattern for remarkInput, but it writes into viewModel.hint (slot 2,
     * bit 0x4), whose value executeBindings also sets as remarkInput's text.
     */
    private androidx.databinding.InverseBindingListener remarkinputAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hint.getValue()
            //         is viewModel.hint.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkInput);
            // localize variables for thread safety
            // viewModel.hint != null
            boolean viewModelHintJavaLangObjectNull = false;
            // viewModel
            CartViewModel viewModel = OrderDetailBinding12.this.viewModel;
            // viewModel.hint
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHint = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If there is no view model, or its hint LiveData is null, the edit is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelHint = viewModel.getHint();

                viewModelHintJavaLangObjectNull = (viewModelHint) != (null);
                if (viewModelHintJavaLangObjectNull) {




                    // This change reaches onChangeViewModelHint, so the next pass re-reads hint
                    // and writes it back into remarkInput.
                    viewModelHint.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 38-slot array, indices 0 to 37. It
     * uses binding tags for the bound views and sViewsWithIds for slots 25 to 37. The private
     * constructor then takes the views out of that array by index.
     */
    public OrderDetailBinding12(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding12(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of observable slots the base class reserves. It has to match ids 0 to
        // 22 as used in onFieldChange and in the updateLiveDataRegistration calls. Each cast
        // assumes its slot holds that view class; otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 23
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[33]
            );
        // The aliases read fields that super() has just stored, so they must be set after the
        // super call and before anything below uses them.
        this.titleInput = this.tipText;
        this.remarkInput = this.emailText;
        this.contactView = this.discountText;
        this.dateView = this.taxText;
        this.shipStateView = this.unitText;
        this.titleView = this.totalText;
        this.noteView = this.grandTotalText;
        this.addressView = this.addressText;
        this.orderNoView = this.serviceFeeText;
        this.phoneView = this.couponText;
        this.freightView = this.priceText;
        this.discountGroup = this.middleLayout;
        this.totalCountGroup = this.bottomLayout;
        this.countGroup = this.footerLayout;
        this.totalButton = this.divider1;
        this.payStateGroup = this.payableText;
        this.taxGroup = this.extraText;
        this.quantityGroup = this.quantityText;
        this.unitPriceGroup = this.couponValue;
        this.weightGroup = this.deliveryText;
        this.statusGroup = this.timeslotText;
        this.secondaryButton = this.headerText;
        this.shipStateGroup = this.changeText;
        this.totalCountView = this.totalLabel;
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        // Mapping is finished by now, so the tag is no longer needed and the view's tag is left
        // free.
        this.titleInput.setTag(null);
        this.discountGroup.setTag(null);
        this.totalCountGroup.setTag(null);
        this.countGroup.setTag(null);
        // Slot 0 holds the root NestedScrollView. It is not bound to any data, but its tag is
        // cleared like the others.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.totalButton.setTag(null);
        this.payStateGroup.setTag(null);
        this.contactView.setTag(null);
        this.dateView.setTag(null);
        this.taxGroup.setTag(null);
        this.shipStateView.setTag(null);
        this.titleView.setTag(null);
        this.remarkInput.setTag(null);
        this.noteView.setTag(null);
        this.quantityGroup.setTag(null);
        this.unitPriceGroup.setTag(null);
        this.weightGroup.setTag(null);
        this.statusGroup.setTag(null);
        this.addressView.setTag(null);
        this.secondaryButton.setTag(null);
        this.orderNoView.setTag(null);
        this.shipStateGroup.setTag(null);
        this.phoneView.setTag(null);
        this.freightView.setTag(null);
        this.totalCountView.setTag(null);
        // This stores the binding as a tag on root, so the binding can be found again from the
        // root view.
        setRootTag(root);
        // listeners
        primaryClickListener = new OnClickListener(this, 1);
        // Ids 1 and 2 are the values onItemClick switches on; any other id would fall through that
        // switch and do nothing.
        secondaryClickListener = new OnClickListener(this, 2);
        // This must come after every alias and listener above is set, because the first pass it
        // schedules reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Until the constructor reaches this point the mask holds its start value of -1L,
                // with every bit set, so hasPendingBindings already reports true.
                mDirtyFlags = 0x1000000L;
        }
        // This asks the base class to schedule a bind pass; the bits set above stay in place until
        // executeBindings takes them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // It returns true while any bit is set. It reads under the same lock the setters use, so
        // bits set from another thread are seen.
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
                // These casts hold because executeBindings registers each slot only with a
                // LiveData of the matching element type.
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCustomerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPayState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelShipState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelDiscount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelUnitPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelFreight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelTax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelTotalCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelWeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 22 marks nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * Each helper below sets bit 1 << n for its slot n under the lock, and only when fieldId is
     * BR._all, which LiveData observers report. For any other fieldId it leaves the mask alone and
     * returns false.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: hint is both the text written into remarkInput and the target of
     * remarkInput's edits.
     */
    private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: its Integer value becomes the visibility of statusGroup and orderNoView.
     */
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: customerName fills titleInput and receives titleInput's edits.
     */
    private boolean onChangeViewModelCustomerName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: payState sets the visibility of payStateGroup and contactView.
     */
    private boolean onChangeViewModelPayState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPayState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShipState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShipState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: quantity sets the visibility of dateView and quantityGroup.
     */
    private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUnitPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFreight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTax(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: totalCount sets the visibility of totalCountGroup and totalCountView.
     */
    private boolean onChangeViewModelTotalCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000, is the highest LiveData bit. Bit 23 (0x800000) belongs to
     * setViewModel and bit 24 (0x1000000) to invalidateAll, so an extra slot would land on the
     * view-model bit.
     */
    private boolean onChangeViewModelWeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        switch (position) {
            case 1: {
                // viewModel.requestShipment()
                {
                    // localize variables for thread safety
                    // viewModel
                    CartViewModel viewModel = OrderDetailBinding12.this.viewModel;

                    // When no view model is set, the click does nothing.
                    if (viewModel != null) {
                        viewModel.requestShipment();
                    }

                }
                break;
            }
            case 2: {
                // viewModel.requestDetail(true)
                {
                    // localize variables for thread safety
                    // viewModel
                    CartViewModel viewModel = OrderDetailBinding12.this.viewModel;

                    if (viewModel != null) {
                        // Every click on secondaryButton asks with Boolean.TRUE; no other value is
                        // passed from here.
                        viewModel.requestDetail(java.lang.Boolean.TRUE);
                    }

                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared together under the lock. Bits set by another thread while
        // the views are being updated below go into the fresh mask and cause another pass, instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every slot in this pass comes from the same model even
        // if setViewModel runs meanwhile.
        CartViewModel viewModel = OrderDetailBinding12.this.viewModel;
        // These defaults (null text and 0 visibility) are what a view receives when the view model
        // or the LiveData is null. Each default is used only by a setter guarded by the same mask
        // as the block that fills it, so an unread default never reaches a view.
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelRemarkGet = null;
        java.lang.String viewModelOrderNoGet = null;
        int viewModelStatusVisibility = 0;
        java.lang.String viewModelCustomerNameGet = null;
        java.lang.String viewModelAddressGet = null;
        int viewModelPayStateVisibility = 0;
        int viewModelShipStateVisibility = 0;
        int viewModelCountVisibility = 0;
        int viewModelTotalVisibility = 0;
        int viewModelDiscountVisibility = 0;
        java.lang.String viewModelNoteGet = null;
        int viewModelQuantityVisibility = 0;
        int viewModelUnitPriceVisibility = 0;
        int viewModelFreightVisibility = 0;
        java.lang.String viewModelContactGet = null;
        java.lang.String viewModelPhoneGet = null;
        int viewModelTaxVisibility = 0;
        int viewModelTotalCountVisibility = 0;
        java.lang.String viewModelDateGet = null;
        int viewModelWeightVisibility = 0;

        // 0x1ffffff covers bits 0 to 24, which is every bit this class sets.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


                // Each block's mask is 0x1800000 plus one slot bit; here it is 0x1, for title. The
                // block runs when title emits, when a new view model arrives (0x800000) or on a
                // full refresh (0x1000000).
                if (((dirtyFlags & 0x1800001L) != 0)) {

                    LiveData<java.lang.String> viewModelTitle = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // This points slot 0's observer at the current LiveData and drops any earlier
                    // one. With null, observation stops, so a replaced model's title can no longer
                    // mark this binding dirty.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
                }
                // subtitle (bit 0x2) supplies shipStateView's text, while shipStateView's
                // visibility comes from shipState.
                if (((dirtyFlags & 0x1800002L) != 0)) {

                    LiveData<java.lang.String> viewModelSubtitle = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGet = viewModelSubtitle.getValue();
                    }
                }
                // hint (bit 0x4) is read through getHint, the same accessor the inverse listener
                // writes through, so both directions use one LiveData.
                if (((dirtyFlags & 0x1800004L) != 0)) {

                    LiveData<java.lang.String> viewModelHint = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    updateLiveDataRegistration(2, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.getValue()
                        viewModelHintGet = viewModelHint.getValue();
                    }
                }
                // remark (bit 0x8) ends up as freightView's text, set further down.
                if (((dirtyFlags & 0x1800008L) != 0)) {

                    LiveData<java.lang.String> viewModelRemark = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateLiveDataRegistration(3, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.getValue()
                        viewModelRemarkGet = viewModelRemark.getValue();
                    }
                }
                if (((dirtyFlags & 0x1800010L) != 0)) {

                    LiveData<java.lang.String> viewModelOrderNo = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.orderNo
                        viewModelOrderNo = viewModel.orderNo;
                    }
                    updateLiveDataRegistration(4, viewModelOrderNo);


                    if (viewModelOrderNo != null) {
                        // read viewModel.orderNo.getValue()
                        viewModelOrderNoGet = viewModelOrderNo.getValue();
                    }
                }
                // For the Integer slots the stored value is used directly as a View visibility.
                // Bit 0x20 here covers statusGroup and orderNoView.
                if (((dirtyFlags & 0x1800020L) != 0)) {

                    LiveData<java.lang.Integer> viewModelStatus = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateLiveDataRegistration(5, viewModelStatus);


                    // safeUnbox turns a null Integer into 0. A null LiveData, null value or
                    // missing view model therefore gives 0, View.VISIBLE, and shows both views; a
                    // stored 8 (View.GONE) hides them.
                    viewModelStatusVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatus != null ? viewModelStatus.getValue() : null);
                }
                // customerName (bit 0x40) is read here and, if the block ran, set into titleInput
                // just after the read phase.
                if (((dirtyFlags & 0x1800040L) != 0)) {

                    LiveData<java.lang.String> viewModelCustomerName = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.customerName
                        viewModelCustomerName = viewModel.getCustomerName();
                    }
                    updateLiveDataRegistration(6, viewModelCustomerName);


                    if (viewModelCustomerName != null) {
                        // read viewModel.customerName.getValue()
                        viewModelCustomerNameGet = viewModelCustomerName.getValue();
                    }
                }
                if (((dirtyFlags & 0x1800080L) != 0)) {

                    LiveData<java.lang.String> viewModelAddress = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateLiveDataRegistration(7, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGet = viewModelAddress.getValue();
                    }
                }
                // payState's single value drives two views, payStateGroup and contactView, for
                // visibility only.
                if (((dirtyFlags & 0x1800100L) != 0)) {

                    LiveData<java.lang.Integer> viewModelPayState = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.payState
                        viewModelPayState = viewModel.getPayState();
                    }
                    updateLiveDataRegistration(8, viewModelPayState);


                    viewModelPayStateVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayState != null ? viewModelPayState.getValue() : null);
                }
                if (((dirtyFlags & 0x1800200L) != 0)) {

                    LiveData<java.lang.Integer> viewModelShipState = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.shipState
                        viewModelShipState = viewModel.getShipState();
                    }
                    updateLiveDataRegistration(9, viewModelShipState);


                    viewModelShipStateVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShipState != null ? viewModelShipState.getValue() : null);
                }
                if (((dirtyFlags & 0x1800400L) != 0)) {

                    LiveData<java.lang.Integer> viewModelCount = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    updateLiveDataRegistration(10, viewModelCount);


                    viewModelCountVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.getValue() : null);
                }
                // total (bit 0x800) sets only totalButton's visibility; it is not shown as text
                // anywhere here.
                if (((dirtyFlags & 0x1800800L) != 0)) {

                    LiveData<java.lang.Integer> viewModelTotal = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.total
                        viewModelTotal = viewModel.getTotal();
                    }
                    updateLiveDataRegistration(11, viewModelTotal);


                    viewModelTotalVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotal != null ? viewModelTotal.getValue() : null);
                }
                // The mask 0x1801000 is 0x1800000 plus bit 12 for discount, which drives
                // discountGroup's visibility.
                if (((dirtyFlags & 0x1801000L) != 0)) {

                    LiveData<java.lang.Integer> viewModelDiscount = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.discount
                        viewModelDiscount = viewModel.getDiscount();
                    }
                    updateLiveDataRegistration(12, viewModelDiscount);


                    viewModelDiscountVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscount != null ? viewModelDiscount.getValue() : null);
                }
                if (((dirtyFlags & 0x1802000L) != 0)) {

                    LiveData<java.lang.String> viewModelNote = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.note
                        viewModelNote = viewModel.note;
                    }
                    updateLiveDataRegistration(13, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGet = viewModelNote.getValue();
                    }
                }
                if (((dirtyFlags & 0x1804000L) != 0)) {

                    LiveData<java.lang.Integer> viewModelQuantity = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.quantity;
                    }
                    updateLiveDataRegistration(14, viewModelQuantity);


                    viewModelQuantityVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuantity != null ? viewModelQuantity.getValue() : null);
                }
                // unitPrice (bit 0x8000) sets the visibility of noteView and unitPriceGroup;
                // noteView's text comes from note.
                if (((dirtyFlags & 0x1808000L) != 0)) {

                    LiveData<java.lang.Integer> viewModelUnitPrice = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.unitPrice
                        viewModelUnitPrice = viewModel.unitPrice;
                    }
                    updateLiveDataRegistration(15, viewModelUnitPrice);


                    viewModelUnitPriceVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnitPrice != null ? viewModelUnitPrice.getValue() : null);
                }
                if (((dirtyFlags & 0x1810000L) != 0)) {

                    LiveData<java.lang.Integer> viewModelFreight = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.freight
                        viewModelFreight = viewModel.freight;
                    }
                    updateLiveDataRegistration(16, viewModelFreight);


                    viewModelFreightVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFreight != null ? viewModelFreight.getValue() : null);
                }
                // contact (bit 0x20000) supplies contactView's text, and payState decides whether
                // that text is visible.
                if (((dirtyFlags & 0x1820000L) != 0)) {

                    LiveData<java.lang.String> viewModelContact = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.contact
                        viewModelContact = viewModel.getContact();
                    }
                    updateLiveDataRegistration(17, viewModelContact);


                    if (viewModelContact != null) {
                        // read viewModel.contact.getValue()
                        viewModelContactGet = viewModelContact.getValue();
                    }
                }
                // phone (bit 0x40000) sets only phoneView's text; phoneView's visibility is never
                // touched in this class.
                if (((dirtyFlags & 0x1840000L) != 0)) {

                    LiveData<java.lang.String> viewModelPhone = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateLiveDataRegistration(18, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGet = viewModelPhone.getValue();
                    }
                }
                if (((dirtyFlags & 0x1880000L) != 0)) {

                    LiveData<java.lang.Integer> viewModelTax = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.tax
                        viewModelTax = viewModel.getTax();
                    }
                    updateLiveDataRegistration(19, viewModelTax);


                    viewModelTaxVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTax != null ? viewModelTax.getValue() : null);
                }
                // 0x1900000 = 0x1800000 | 0x100000, which is bit 20 for totalCount.
                if (((dirtyFlags & 0x1900000L) != 0)) {

                    LiveData<java.lang.Integer> viewModelTotalCount = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.totalCount
                        viewModelTotalCount = viewModel.getTotalCount();
                    }
                    updateLiveDataRegistration(20, viewModelTotalCount);


                    viewModelTotalCountVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalCount != null ? viewModelTotalCount.getValue() : null);
                }
                // 0x1a00000 = 0x1800000 | 0x200000, which is bit 21 for date.
                if (((dirtyFlags & 0x1a00000L) != 0)) {

                    LiveData<java.lang.String> viewModelDate = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateLiveDataRegistration(21, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGet = viewModelDate.getValue();
                    }
                }
                // 0x1c00000 = 0x1800000 | 0x400000, which is bit 22 for weight.
                if (((dirtyFlags & 0x1c00000L) != 0)) {

                    LiveData<java.lang.Integer> viewModelWeight = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.weight;
                    }
                    updateLiveDataRegistration(22, viewModelWeight);


                    viewModelWeightVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWeight != null ? viewModelWeight.getValue() : null);
                }
        }
        // Each setter below uses the same mask as the read that feeds it, so a view is touched
        // only when its source was re-read in this pass.
        if ((dirtyFlags & 0x1800040L) != 0) {
            // This also writes text typed into titleInput back into it after the inverse listener
            // has stored it in customerName.
            TextViewBindingAdapter.setText(this.titleInput, viewModelCustomerNameGet);
        }
        // Watchers and click listeners are attached only when bit 24 is set, not on data changes.
        // A new view model (bit 23) keeps the existing listeners, which read this.viewModel each
        // time they fire.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Only the inverse listener is supplied, with no before, on or after callbacks, so
            // each text change in titleInput calls titleinputAndroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleinputAndroidTextAttrChanged);
            this.totalButton.setOnClickListener(this.primaryClickListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, remarkinputAndroidTextAttrChanged);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            this.discountGroup.setVisibility(viewModelDiscountVisibility);
        }
        // One totalCount value sets both totalCountGroup and totalCountView, so the two always
        // share the same visibility.
        if ((dirtyFlags & 0x1900000L) != 0) {
            this.totalCountGroup.setVisibility(viewModelTotalCountVisibility);
            this.totalCountView.setVisibility(viewModelTotalCountVisibility);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            this.countGroup.setVisibility(viewModelCountVisibility);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            this.totalButton.setVisibility(viewModelTotalVisibility);
        }
        // contactView's visibility comes from payState here, while its text comes from contact in
        // the next block; each part updates only when its own slot is flagged.
        if ((dirtyFlags & 0x1800100L) != 0) {
            this.payStateGroup.setVisibility(viewModelPayStateVisibility);
            this.contactView.setVisibility(viewModelPayStateVisibility);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            TextViewBindingAdapter.setText(this.contactView, viewModelContactGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, viewModelDateGet);
        }
        // dateView takes its text from date but its visibility from quantity.
        if ((dirtyFlags & 0x1804000L) != 0) {
            this.dateView.setVisibility(viewModelQuantityVisibility);
            this.quantityGroup.setVisibility(viewModelQuantityVisibility);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            this.taxGroup.setVisibility(viewModelTaxVisibility);
            // titleView's visibility follows tax, while its text, set below, follows title.
            this.titleView.setVisibility(viewModelTaxVisibility);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            TextViewBindingAdapter.setText(this.shipStateView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            this.shipStateView.setVisibility(viewModelShipStateVisibility);
            // shipState controls the visibility of both shipStateView and shipStateGroup.
            this.shipStateGroup.setVisibility(viewModelShipStateVisibility);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            // remarkInput shows hint; edits typed into it flow back to hint through
            // remarkinputAndroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.remarkInput, viewModelHintGet);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            TextViewBindingAdapter.setText(this.noteView, viewModelNoteGet);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            // noteView's visibility follows unitPrice, while its text is note, set just above.
            this.noteView.setVisibility(viewModelUnitPriceVisibility);
            this.unitPriceGroup.setVisibility(viewModelUnitPriceVisibility);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            this.weightGroup.setVisibility(viewModelWeightVisibility);
            // weight sets the visibility of weightGroup and addressView; addressView's text comes
            // from address below.
            this.addressView.setVisibility(viewModelWeightVisibility);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            this.statusGroup.setVisibility(viewModelStatusVisibility);
            // status supplies visibility for orderNoView and statusGroup; orderNoView's text comes
            // from orderNo.
            this.orderNoView.setVisibility(viewModelStatusVisibility);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            TextViewBindingAdapter.setText(this.orderNoView, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneView, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            // freightView's visibility follows freight, and its text, set next, is the slot 3
            // remark value.
            this.freightView.setVisibility(viewModelFreightVisibility);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            TextViewBindingAdapter.setText(this.freightView, viewModelRemarkGet);
        }
    }
    // setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This generic setter accepts a variable by id, as used when the variable is set by id
        // instead of through setViewModel. Only BR.viewModel is accepted; any other id returns
        // false and changes nothing. A value that is not a CartViewModel throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CartViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CartViewModel ViewModel) {
        // This field is written outside the lock; executeBindings, the inverse listeners and
        // onItemClick each copy it into a local before use.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 23 is part of every read mask, so the next pass re-reads all 23 slots and moves
            // each observer onto the new model's LiveData. With null it drops them all, setting
            // text to null and visibility to 0.
            mDirtyFlags |= 0x800000L;
        }
        // This notifies property listeners on this binding that viewModel changed; the rebind
        // request after it runs the pass that applies bit 23.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
