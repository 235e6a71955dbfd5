/*
 * Binds a card layout to a CouponTabViewModel: an image view is loaded from the model's image URL,
 * and two text views show its title and terms text. setStatusModel registers the model in
 * observable slot 0, and executeBindings registers the ObservableFields it reads in slots 1 to 3.
 * Each change notice sets one bit in mDirtyFlags; executeBindings then takes and clears the flags
 * under the lock and refreshes only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.coupon2.CouponTabViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class ItemCardBinding5 extends StatusBinding3 {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts INCLUDES;
        @Nullable
        private static final SparseIntArray VIEW_IDS;

        // 0x1 model, 0x2 image url, 0x4 terms text, 0x8 title text, 0x10 invalidateAll
        private long mDirtyFlags = -1L;

    public ItemCardBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));

    }
    private ItemCardBinding5(DataBindingComponent bindingComponent, View root,
                       Object[] bindings) {
        // 4 is the count of observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[5], (CardView) bindings[4], (ImageView) bindings[1]
                , (ProgressBar) bindings[6], (TextView) bindings[2], (TextView) bindings[3]
                , (TextView) bindings[7], (View) bindings[8]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);


        // Sets only the invalidateAll bit 0x10, which every mask in executeBindings contains, so
        // the first pass fills all three views.
        invalidateAll();

    }

    private static SparseIntArray INIT_VIEW_IDS(){
        SparseIntArray tmp=new SparseIntArray();
        tmp.put(R.id.tagText,5);
        tmp.put(R.id.loadingProgress,6);
        tmp.put(R.id.actionLabel,7);
        tmp.put(R.id.bottomLine,8);
        tmp.put(R.id.imageCard,4);
        return tmp;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        INCLUDES =null;
        VIEW_IDS = INIT_VIEW_IDS();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                        int fieldId) {
        // Go by slot, not by handler name: slot 1 holds the image URL field and sets 0x2, slot 2
        // the terms text field and sets 0x4, and slot 3 the title field and sets 0x8, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeStatusModel((CouponTabViewModel) object, fieldId);
            case 1:
                return onChangeStatusModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeStatusModelSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeStatusModelFooter((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CouponTabViewModel statusModel = this.statusModel;
        String statusModelimageurlGSD14Integer = null;
        ObservableField<String> statusModelTitle = null;
        String statusModelSubtitleGCM15Integer = null;
        ObservableField<String> statusModelTermsText = null;
        ObservableField<String> statusModelImageUrl = null;
        String statusModelTitleGLL13Integer = null;

        // Each inner mask is one field bit plus the model bit 0x1 and the invalidateAll bit 0x10;
        // for example, 0x13 = 0x10 | 0x2 | 0x1, so a new model refreshes the image, while a
        // title-only change (0x8) skips it.
        if ((dirtyFlags & 0x1fL) != 0) {



            if ((dirtyFlags & 0x13L) != 0) {


                    // read statusModel.getImageUrl()
                    statusModelImageUrl = statusModel != null ? statusModel.getImageUrl() : null;
                    // Registering on every read moves the slot 1 listener to whatever field the
                    // current model returns; with a null model, null is registered.
                    updateRegistration(1, statusModelImageUrl);


                    // A null model or field gives a null URL, which is still passed to loadImage
                    // below.
                    statusModelimageurlGSD14Integer = statusModelImageUrl != null ? statusModelImageUrl.get() : null;
            }
            if ((dirtyFlags & 0x15L) != 0) {

                            // read statusModel.getTermsText()
                            statusModelTermsText = statusModel != null ? statusModel.getTermsText() : null;
                            updateRegistration(2, statusModelTermsText);


                            statusModelSubtitleGCM15Integer = statusModelTermsText != null ? statusModelTermsText.get() : null;


            }
            if ((dirtyFlags & 0x19L) != 0) {


                    // read statusModel.getTitleText()
                    statusModelTitle = statusModel != null ? statusModel.getTitleText() : null;
                    updateRegistration(3, statusModelTitle);


                    statusModelTitleGLL13Integer = statusModelTitle != null ? statusModelTitle.get() : null;


            }
        }
        // Writes come after all reads, and each write uses the same mask as its read, so a view is
        // touched only when its value was recomputed.
        if ((0x13L & dirtyFlags) != 0) {

            CouponTabViewModel.loadImage(this.iconView, statusModelimageurlGSD14Integer);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, statusModelTitleGLL13Integer);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.detailText, statusModelSubtitleGCM15Integer);
        }
    }


    //propertychangelistener

    private boolean onChangeStatusModel(CouponTabViewModel statusModel, int fieldId) {
        // BR._all sets the model bit and so refreshes all three views; a single property id sets
        // only its own bit. For example, BR.termsText sets 0x4 and refreshes only detailText.
        // Unknown ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.titleText) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.termsText) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusModelTitle(ObservableField<String> statusModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusModelFooter(ObservableField<String> statusModelFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusModelSubtitle(ObservableField<String> statusModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.statusModel is accepted; any other id returns false and changes nothing.
        if (BR.statusModel == variableId) {
            setStatusModel((CouponTabViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStatusModel(@Nullable CouponTabViewModel statusModel) {
        // Registering before the field is assigned moves the slot 0 listener from the old model to
        // the new one, so the new model's property changes reach onChangeStatusModel.
        updateRegistration(0, statusModel);
        this.statusModel = statusModel;
        synchronized (this) {
            // The model bit is in every mask, so a new model, or null, rereads and rewrites all
            // three views.
            mDirtyFlags |= 0x1;
        }
        // Listeners of this binding learn that statusModel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.statusModel);
        super.requestRebind();
    }

}
