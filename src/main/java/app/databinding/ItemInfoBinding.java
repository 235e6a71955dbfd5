/*
 * Binds a linear row layout to an opening-hours view model, whose four observable string fields
 * drive one image and three text views. setOrderInfo sets one dirty bit and each observable's
 * change callback sets its own bit. executeBindings then takes and clears the bits under the
 * object lock and re-reads and re-applies only the parts those bits cover. The constructor calls
 * invalidateAll, so the first pass fills every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

public class ItemInfoBinding extends app.databinding.OrderInfoBinding2 {
    /** The bound model as the generated body reads it; setOrderInfo also stores it in the base's orderInfo. */
    private app.di3.OpeningHoursViewModel mOrderInfo;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and placed at slots 5, 6 and 7; the
        // root sits at slot 0, and slots 1 to 4 hold the views the binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoLayout, 5);
        sViewsWithIds.put(R.id.actionLayout, 6);
        sViewsWithIds.put(R.id.fourthText, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each ObservableField registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[3]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[4]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[2]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Once mapBindings has run, the binding tags are no longer needed, so the root and the
        // four views written by executeBindings get null tags.
        this.statusImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // This must come after every field is assigned, because the pass it schedules writes to
        // statusImage and the three text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all four update masks (0x31, 0x32, 0x34, 0x38), so one invalidation
                // refreshes the image and all three texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slots 0 to 3 are the third
        // text, first text, image URL and second text fields, in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeText1((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeText2((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeText3((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeText4((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText1(androidx.databinding.ObservableField<String> Text, int fieldId) {
        // Only notifications carrying BR.text set a bit; any other field id returns false and
        // leaves the flags alone. Example: bit 0x1 on its own passes only the 0x31 mask in
        // executeBindings, so only thirdText is re-read and re-set.
        if (fieldId == BR.text) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText2(androidx.databinding.ObservableField<String> Text, int fieldId) {
        // Bit 0x2 falls only in mask 0x32, so a change here refreshes firstText alone.
        if (fieldId == BR.text) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText3(androidx.databinding.ObservableField<String> Text, int fieldId) {
        // Bit 0x4 falls only in mask 0x34, which reloads the image through loadStoreImage.
        if (fieldId == BR.text) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText4(androidx.databinding.ObservableField<String> Text, int fieldId) {
        // Bit 0x8 falls only in mask 0x38, which refreshes secondText alone.
        if (fieldId == BR.text) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the orderInfo id is accepted, and the cast throws ClassCastException for an object
        // of another type. Any other id returns false, telling the caller the variable was not
        // taken.
        if (BR.orderInfo == variableId) {
            setOrderInfo((app.di3.OpeningHoursViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrderInfo(@Nullable app.di3.OpeningHoursViewModel OrderInfo) {
        // executeBindings reads only mOrderInfo, so without this line the views would stay bound
        // to the previous model.
        this.mOrderInfo = OrderInfo;
        this.orderInfo = OrderInfo;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so a new model, or null, re-reads every observable
            // and re-registers or drops each listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.orderInfo);
        // Several setter calls before the pass runs merge their bits into a single
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderInfoI_Text = null;
        java.lang.String orderInfoF_Text = null;
        androidx.databinding.ObservableField<String> orderInfoI_Text1 = null;
        // The model is read once into a local, so the whole pass works on one model even if
        // setOrderInfo runs meanwhile.
        app.di3.OpeningHoursViewModel orderInfo = mOrderInfo;
        java.lang.String orderInfoT_Text = null;
        androidx.databinding.ObservableField<String> orderInfoI_Text2 = null;
        androidx.databinding.ObservableField<String> orderInfoI_Text3 = null;
        java.lang.String orderInfoJ_Text = null;
        androidx.databinding.ObservableField<String> orderInfoI_Text4 = null;



        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                        // With a null model the field reference stays null, and
                        // updateRegistration(0, null) then drops the listener on whatever slot 0
                        // watched before.
                        if (orderInfo != null) {
                            // read orderInfo.getThirdText()
                            orderInfoI_Text1 = orderInfo.getThirdText();
                        }
                        updateRegistration(0, orderInfoI_Text1);


                        // If the model or its field is null, orderInfoT_Text stays null and
                        // thirdText is later set to null.
                        if (orderInfoI_Text1 != null) {
                            // read orderInfo.getThirdText().get()
                            orderInfoT_Text = orderInfoI_Text1.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (orderInfo != null) {
                            // read orderInfo.getFirstText()
                            orderInfoI_Text2 = orderInfo.getFirstText();
                        }
                        updateRegistration(1, orderInfoI_Text2);


                        if (orderInfoI_Text2 != null) {
                            // read orderInfo.getFirstText().get()
                            orderInfoJ_Text = orderInfoI_Text2.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (orderInfo != null) {
                            // read orderInfo.getImageUrl()
                            orderInfoI_Text3 = orderInfo.getImageUrl();
                        }
                        updateRegistration(2, orderInfoI_Text3);


                        if (orderInfoI_Text3 != null) {
                            // read orderInfo.getImageUrl().get()
                            orderInfoF_Text = orderInfoI_Text3.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (orderInfo != null) {
                            // read orderInfo.getSecondText()
                            orderInfoI_Text4 = orderInfo.getSecondText();
                        }
                        updateRegistration(3, orderInfoI_Text4);


                        if (orderInfoI_Text4 != null) {
                            // read orderInfo.getSecondText().get()
                            orderInfoI_Text = orderInfoI_Text4.get();
                        }
            }
        }
        // Reads happen above and writes below, each write guarded by the same mask as its read, so
        // a view is touched only when its value was refreshed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            app.di3.OpeningHoursViewModel.loadStoreImage(this.statusImage, orderInfoF_Text);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, orderInfoJ_Text);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, orderInfoI_Text);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, orderInfoT_Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo.getThirdText().get()
        flag 1 (0x2L): orderInfo.getFirstText().get()
        flag 2 (0x4L): orderInfo.getImageUrl().get()
        flag 3 (0x8L): orderInfo.getSecondText().get()
        flag 4 (0x10L): orderInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
