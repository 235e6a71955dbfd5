/*
 * Binds an OpeningHoursViewModel, set as the summary variable, to a card layout. Five views are
 * held here, and the rest are passed to ShimmerCardBinding. Eight observable fields of the summary
 * each get a local id 0–7 and a dirty bit 1<<id; setting summary sets 0x100 and invalidateAll sets
 * 0x200. Field change callbacks and setSummary only set bits and ask for a rebind. executeBindings
 * later takes the bits, re-reads only the affected fields, moves listeners onto the current
 * observables and writes text or visibility into the views, with all flag access under
 * synchronized(this).
 */
package app.databinding;


import com.danbro.app.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class CardItemBinding2 extends ShimmerCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings gets null here and fills only plain views.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: views found by id take slots 11–27,
        // while slots 0–10 are left for views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_info_text, 11);
        sViewsWithIds.put(R.id.lyt_content, 12);
        sViewsWithIds.put(R.id.order_status_layout, 13);
        sViewsWithIds.put(R.id.order_status_text, 14);
        sViewsWithIds.put(R.id.pickup_text, 15);
        sViewsWithIds.put(R.id.shimmer_layout, 16);
        sViewsWithIds.put(R.id.occasion_text, 17);
        sViewsWithIds.put(R.id.order_total_layout, 18);
        sViewsWithIds.put(R.id.grand_total_head_text, 19);
        sViewsWithIds.put(R.id.order_total_text, 20);
        sViewsWithIds.put(R.id.payment_info_layout, 21);
        sViewsWithIds.put(R.id.payment_info_text, 22);
        sViewsWithIds.put(R.id.lyt_left, 23);
        sViewsWithIds.put(R.id.tt_date, 24);
        sViewsWithIds.put(R.id.lyt_right, 25);
        sViewsWithIds.put(R.id.order_cost, 26);
        sViewsWithIds.put(R.id.divider, 27);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.LinearLayout bodyLayout;
    @NonNull
    private final android.widget.TextView subtitleText;

    public CardItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 28 slots, enough for the highest index 27, and fills them by walking the
        // root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable ids, matching cases 0–7 in onFieldChange. Each
        // cast must match the view type found at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (View) bindings[27]
            );
        // Tagged views have their layout tags cleared once they are mapped; these are the views
        // executeBindings writes to.
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        // Slots 0, 1, 7, 8 and 9 are kept as private fields that only executeBindings uses.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[7];
        this.titleText.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[8];
        this.bodyLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[9];
        this.subtitleText.setTag(null);
        this.leftLayout.setTag(null);
        this.noteText.setTag(null);
        this.labelText.setTag(null);
        this.dateText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x200 before any bind,
     * because instance initializers run right after the super call returns.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x200 alone is enough: every mask tested in
                // executeBindings includes it, so all views are rewritten.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, whether it came from a field change, a new
            // summary or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, and each id maps
        // to one bit; for example, id 5 (distanceText) sets 0x20. Unknown ids return false, and
        // only a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryCloseTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSummaryPickupVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSummaryAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSummaryOpenTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSummaryDistanceVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeSummaryDistanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSummaryDeliveryVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeSummaryDeliveryTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryCloseTimeText(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only BR._all marks the field dirty; ObservableField and ObservableInt report their own
        // changes with that id, so other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryPickupVisibility(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryAddressText(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryOpenTimeText(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryDistanceVisibility(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryDistanceText(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryDeliveryVisibility(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryDeliveryTimeText(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.summary is accepted; false tells the caller this layout has no variable with
        // that id.
        if (BR.summary == variableId) {
            setSummary((app.di3.OpeningHoursViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSummary(@Nullable app.di3.OpeningHoursViewModel summary) {
        // The summary itself is not registered for changes; only its eight fields are, when
        // executeBindings runs. Bit 0x100 is in every mask there, so a new summary refreshes all
        // views.
        this.summary = summary;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that summary changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive while views are
        // being written set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when summary or a field is null: strings stay null and visibilities
        // stay 0, which equals View.VISIBLE.
        java.lang.String summaryOpenTimeTextGet = null;
        java.lang.String summaryDeliveryTimeTextGet = null;
        app.di3.OpeningHoursViewModel summary = this.summary;
        java.lang.String summaryCloseTimeTextGet = null;
        java.lang.String summaryAddressTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> summaryCloseTimeText = null;
        java.lang.String summaryDistanceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> summaryDistanceText = null;
        int summaryDistanceVisibilityGet = 0;
        androidx.databinding.ObservableInt summaryDistanceVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> summaryDeliveryTimeText = null;
        androidx.databinding.ObservableInt summaryDeliveryVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> summaryAddressText = null;
        androidx.databinding.ObservableInt summaryPickupVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> summaryOpenTimeText = null;
        int summaryPickupVisibilityGet = 0;
        int summaryDeliveryVisibilityGet = 0;

        // 0x3ff is the union of all ten bits, so this guard passes whenever anything is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each group is keyed by its field bit plus 0x100 and 0x200. For example, 0x302 runs
            // for a pickupVisibility change, a new summary, or invalidateAll.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (summary != null) {
                        // read summary.pickupVisibility
                        summaryPickupVisibility = summary.getPickupVisibility();
                    }
                    // Registration runs even when the field is null, so a listener left on a
                    // previous summary's field is moved or dropped and its changes stop arriving.
                    updateRegistration(1, summaryPickupVisibility);


                    if (summaryPickupVisibility != null) {
                        // read summary.pickupVisibility.get()
                        summaryPickupVisibilityGet = summaryPickupVisibility.get();
                    }
            }
            // The openTimeText read here feeds both icons below, not a text view.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (summary != null) {
                        // read summary.openTimeText
                        summaryOpenTimeText = summary.getOpenTimeText();
                    }
                    updateRegistration(3, summaryOpenTimeText);


                    if (summaryOpenTimeText != null) {
                        // read summary.openTimeText.get()
                        summaryOpenTimeTextGet = summaryOpenTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (summary != null) {
                        // read summary.deliveryVisibility
                        summaryDeliveryVisibility = summary.getDeliveryVisibility();
                    }
                    updateRegistration(6, summaryDeliveryVisibility);


                    if (summaryDeliveryVisibility != null) {
                        // read summary.deliveryVisibility.get()
                        summaryDeliveryVisibilityGet = summaryDeliveryVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (summary != null) {
                        // read summary.deliveryTimeText
                        summaryDeliveryTimeText = summary.getDeliveryTimeText();
                    }
                    updateRegistration(7, summaryDeliveryTimeText);


                    if (summaryDeliveryTimeText != null) {
                        // read summary.deliveryTimeText.get()
                        summaryDeliveryTimeTextGet = summaryDeliveryTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (summary != null) {
                        // read summary.addressText
                        summaryAddressText = summary.getAddressText();
                    }
                    updateRegistration(2, summaryAddressText);


                    if (summaryAddressText != null) {
                        // read summary.addressText.get()
                        summaryAddressTextGet = summaryAddressText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (summary != null) {
                        // read summary.distanceText
                        summaryDistanceText = summary.getDistanceText();
                    }
                    updateRegistration(5, summaryDistanceText);


                    if (summaryDistanceText != null) {
                        // read summary.distanceText.get()
                        summaryDistanceTextGet = summaryDistanceText.get();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (summary != null) {
                        // read summary.closeTimeText
                        summaryCloseTimeText = summary.getCloseTimeText();
                    }
                    updateRegistration(0, summaryCloseTimeText);


                    if (summaryCloseTimeText != null) {
                        // read summary.closeTimeText.get()
                        summaryCloseTimeTextGet = summaryCloseTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (summary != null) {
                        // read summary.distanceVisibility
                        summaryDistanceVisibility = summary.getDistanceVisibility();
                    }
                    updateRegistration(4, summaryDistanceVisibility);


                    if (summaryDistanceVisibility != null) {
                        // read summary.distanceVisibility.get()
                        summaryDistanceVisibilityGet = summaryDistanceVisibility.get();
                    }
            }
        }
        // Both icons get the same openTimeText string through the static loadStoreImage method on
        // OpeningHoursViewModel.
        if ((dirtyFlags & 0x308L) != 0) {
            app.di3.OpeningHoursViewModel.loadStoreImage(this.iconStart, summaryOpenTimeTextGet);
            app.di3.OpeningHoursViewModel.loadStoreImage(this.iconEnd, summaryOpenTimeTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // rootLayout follows distanceVisibility; the int goes straight to setVisibility, so it
            // is expected to be VISIBLE, INVISIBLE or GONE.
            this.rootLayout.setVisibility(summaryDistanceVisibilityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // deliveryTimeText feeds two views: titleText here and labelText from the base class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, summaryDeliveryTimeTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, summaryDeliveryTimeTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.bodyLayout.setVisibility(summaryDeliveryVisibilityGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, summaryDistanceTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // leftLayout is a base-class view whose tag the constructor cleared; pickupVisibility
            // drives it.
            this.leftLayout.setVisibility(summaryPickupVisibilityGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, summaryAddressTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // dateText shows closeTimeText and is written only when bit 0x1, 0x100 or 0x200 was
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, summaryCloseTimeTextGet);
        }
    }
}
