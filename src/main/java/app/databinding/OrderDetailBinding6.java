/*
 * Binds an order-item panel layout to the OrderDetailViewModel held in the superclass field item.
 * The constructor resolves the views through mapBindings into a 29-slot array, passes most of them
 * to the superclass and keeps four itself, then calls invalidateAll to schedule the first pass.
 * Each LiveData change arrives through onFieldChange and sets one bit of dirtyFlags under the
 * instance lock. executeBindings takes and clears those bits, re-registers the affected LiveData,
 * and writes visibility or text into the matching views.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di3.OrderDetailViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class OrderDetailBinding6 extends ItemPanelBinding {

    /**
     * The layout has no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Maps ids of views without binding expressions to their slots in the objects array, which
        // gives slots 7 to 28; slots 0 to 6 hold the root and the bound views found by their
        // layout tags.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.item_row, 7);
        VIEW_ID_MAP.put(R.id.option_icon, 8);
        VIEW_ID_MAP.put(R.id.dine_in_icon, 9);
        VIEW_ID_MAP.put(R.id.currency, 10);
        VIEW_ID_MAP.put(R.id.price2, 11);
        VIEW_ID_MAP.put(R.id.points, 12);
        VIEW_ID_MAP.put(R.id.title_layout, 13);
        VIEW_ID_MAP.put(R.id.name_layout, 14);
        VIEW_ID_MAP.put(R.id.sub_item, 15);
        VIEW_ID_MAP.put(R.id.sub2_item, 16);
        VIEW_ID_MAP.put(R.id.price, 17);
        VIEW_ID_MAP.put(R.id.option_layout, 18);
        VIEW_ID_MAP.put(R.id.option_icon2, 19);
        VIEW_ID_MAP.put(R.id.sub1_item, 20);
        VIEW_ID_MAP.put(R.id.option_icon3, 21);
        VIEW_ID_MAP.put(R.id.charges_layout, 22);
        VIEW_ID_MAP.put(R.id.discount, 23);
        VIEW_ID_MAP.put(R.id.membership_value_layout, 24);
        VIEW_ID_MAP.put(R.id.status, 25);
        VIEW_ID_MAP.put(R.id.accept_btn_layout, 26);
        VIEW_ID_MAP.put(R.id.accept_btn, 27);
        VIEW_ID_MAP.put(R.id.split_layout, 28);
    }

    /**
     * Pending-refresh bits: 0x1, 0x2, 0x4, 0x8 and 0x10 are set by LiveData slots 0 to 4 through
     * onFieldChange, and 0x40 is the full-refresh bit. The starting value of -1 is overwritten by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout summaryLayout;

    @NonNull
    private final RPTextView summaryText;

    @NonNull
    private final LinearLayout detailLayout;

    @NonNull
    private final RPTextView detailText;

    public OrderDetailBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size and covers indices 0 to 28 as used in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, INCLUDES, VIEW_ID_MAP));
    }

    private OrderDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 5 is the number of observable slots, which matches cases 0 to 4 in onFieldChange and the
        // indices given to updateLiveDataRegistration.
        super(bindingComponent, root, 5
                , (RPTextView) objects[27]     // accept_btn
                , (LinearLayout) objects[26]   // accept_btn_layout
                , (LinearLayout) objects[22]   // charges_layout
                , (CardView) objects[10]       // currency
                , (LinearLayout) objects[18]   // option_layout
                , (ConstraintLayout) objects[7] // item_row
                , (ImageView) objects[9]       // dine_in_icon
                , (ImageView) objects[19]      // option_icon2
                , (ImageView) objects[21]      // option_icon3
                , (ImageView) objects[8]       // option_icon
                , (LinearLayout) objects[14]   // name_layout
                , (LinearLayout) objects[24]   // membership_value_layout
                , (ConstraintLayout) objects[0]
                , (RecyclerView) objects[28]   // split_layout
                , (LinearLayout) objects[13]   // title_layout
                , (RPTextView) objects[23]     // discount
                , (RPTextView) objects[25]     // status
                , (RPTextView) objects[16]     // sub2_item
                , (RPTextView) objects[20]     // sub1_item
                , (ConstraintLayout) objects[15] // sub_item
                , (RPTextView) objects[12]     // points
                , (RPTextView) objects[3]
                , (RPTextView) objects[11]     // price2
                , (RPTextView) objects[1]
                , (RPTextView) objects[17]     // price
        );

        // Clearing the tag each bound view carried in the inflated layout leaves the tag free for
        // other use once the view has been located.
        this.summaryLayout = (LinearLayout) objects[2];
        this.summaryLayout.setTag(null);
        this.summaryText = (RPTextView) objects[4];
        this.summaryText.setTag(null);
        this.detailLayout = (LinearLayout) objects[5];
        this.detailLayout.setTag(null);
        this.detailText = (RPTextView) objects[6];
        this.detailText.setTag(null);
        this.priceLayout.setTag(null);
        this.noteText.setTag(null);
        this.ratingText.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last so that every field is assigned before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x40 is part of every group mask in
            // executeBindings, so this one bit makes the next pass refresh every view, and the
            // other bits add nothing.
            dirtyFlags = 0x40L;
        }
        // This only schedules executeBindings; it does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1<<n.
        // For example, slot 3 is registered with getDiscountVisibility; a change there sets 0x8,
        // and 0x68 & 0x8 is non-zero, so summaryLayout, summaryText and noteText get new
        // visibility.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each slot handler marks its bit only for BR._all; any other fieldId returns false and leaves
     * the flags as they are.
     */
    private boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable: every id returns false, so the view model reaches this class only
        // through the superclass field item.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }

        OrderDetailViewModel viewModel = this.item;

        // The defaults only matter when their group is dirty, because the apply steps below test
        // the same masks.
        int discountVisibilityInt = 0;
        int summaryLayoutVisibilityInt = 0;

        String detailTextStr = null;
        String noteTextStr = null;
        String ratingTextStr = null;

        // 0x7f covers every bit from 0x1 to 0x40.
        if ((dirtyFlagsLocal & 0x7fL) != 0) {
            // Each group mask is its slot bit plus 0x20 and 0x40. For example, 0x61 =
            // 0x40|0x20|0x1, so this block runs after invalidateAll or after slot 0's LiveData
            // changes.
            if ((dirtyFlagsLocal & 0x61L) != 0) {
                LiveData vmLabel = null;
                if (viewModel != null) {
                    vmLabel = viewModel.getDiscountRowVisibility();
                }
                // Registering again on each pass moves observation to whatever LiveData the view
                // model returns now; with no view model it passes null for this slot.
                updateLiveDataRegistration(0, vmLabel);
                // safeUnbox turns a missing LiveData or a null value into 0, which is
                // View.VISIBLE.
                int labelVal = ViewDataBinding.safeUnbox(vmLabel != null ? (Integer) vmLabel.getValue() : null);
                discountVisibilityInt = labelVal;
            } else {
                discountVisibilityInt = 0;
            }

            if ((dirtyFlagsLocal & 0x62L) != 0) {
                LiveData vmCount = null;
                if (viewModel != null) {
                    vmCount = viewModel.getTotalPrice();
                }
                updateLiveDataRegistration(1, vmCount);
                if (vmCount != null) {
                    // If the view model or its LiveData is null, detailTextStr stays null and that
                    // null is what is written to detailText below.
                    detailTextStr = (String) vmCount.getValue();
                }
            }

            if ((dirtyFlagsLocal & 0x64L) != 0) {
                LiveData vmTotal = null;
                if (viewModel != null) {
                    vmTotal = viewModel.getNote();
                }
                updateLiveDataRegistration(2, vmTotal);
                if (vmTotal != null) {
                    noteTextStr = (String) vmTotal.getValue();
                }
            }

            if ((dirtyFlagsLocal & 0x68L) != 0) {
                LiveData vmName = null;
                if (viewModel != null) {
                    vmName = viewModel.getDiscountVisibility();
                }
                updateLiveDataRegistration(3, vmName);
                int discVisVal = ViewDataBinding.safeUnbox(vmName != null ? (Integer) vmName.getValue() : null);
                summaryLayoutVisibilityInt = discVisVal;
            }

            if ((dirtyFlagsLocal & 0x70L) != 0) {
                LiveData vmDesc = null;
                if (viewModel != null) {
                    vmDesc = viewModel.getRating();
                }
                updateLiveDataRegistration(4, vmDesc);
                if (vmDesc != null) {
                    ratingTextStr = (String) vmDesc.getValue();
                }
            }
        }

        // Uses the same mask as the slot-3 group, so all three views share a single visibility
        // value.
        if ((dirtyFlagsLocal & 0x68L) != 0) {
            this.summaryLayout.setVisibility(summaryLayoutVisibilityInt);
            this.summaryText.setVisibility(summaryLayoutVisibilityInt);
            this.noteText.setVisibility(summaryLayoutVisibilityInt);
        }

        if ((dirtyFlagsLocal & 0x61L) != 0) {
            this.detailLayout.setVisibility(discountVisibilityInt);
        }
        if ((dirtyFlagsLocal & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, detailTextStr);
        }

        if ((dirtyFlagsLocal & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, noteTextStr);
        }

        // ratingText is refreshed only by slot 4 (getRating), the full-refresh bit or 0x20.
        if ((dirtyFlagsLocal & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.ratingText, ratingTextStr);
        }
    }
}
