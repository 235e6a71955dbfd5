/*
 * Binds a CartViewModel to a summary layout. Two LiveData strings fill two text views, two
 * LiveData integers set the visibility of three views, and a click on one text view calls
 * enableLoginGate on the model. Each LiveData is registered as an observed field; when one
 * changes, onFieldChange sets its dirty bit, and setDetailModel sets the model bit.
 * executeBindings then snapshots the bits and rereads and re-registers only the LiveData whose own
 * bit, the model bit or the full-rebind bit is set. It updates only the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tt.order.generated.callback.OnClickListener;

import app.cart.ui.CartViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class OrderSummaryBindingImpl extends DetailBinding3 implements OnClickListener.Listener {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Ids map to slots 7 to 13. Slots 1 to 6 hold the six views whose tags are reset in the
        // constructor, and slot 0 holds the LinearLayout root.
        viewIds.put(R.id.arrow_image, 7);
        viewIds.put(R.id.detail_layout, 8);
        viewIds.put(R.id.first_label_text, 9);
        viewIds.put(R.id.second_label_text, 10);
        viewIds.put(R.id.summary_layout, 11);
        viewIds.put(R.id.summary_icon, 12);
        viewIds.put(R.id.note_text, 13);
    }
    @NonNull
    private final LinearLayout containerLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    private long dirtyFlags = -1;
    private CartViewModel mDetailModel;
    public OrderSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
    }
    private OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, matching local ids 0 to 3 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        this.iconCenter.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings, which runs the 0x20 branch,
        // has a listener to attach.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit; every mask tested in executeBindings includes it, so
            // all views are refreshed.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.detailModel == variableId) {
            // The cast is unchecked, so a value of another type for this id throws
            // ClassCastException.
            setDetailModel((CartViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDetailModel(@Nullable CartViewModel detailModel) {
        this.mDetailModel = detailModel;
        synchronized(this) {
            // 0x10 appears in the masks 0x31, 0x32, 0x34 and 0x38, so a new model makes all four
            // LiveData be reread and re-registered.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.detailModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object m, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is deliveryInfo, 1
        // subtitle, 2 storeModel() and 3 disposables().
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((MutableLiveData<String>) m, fieldId);
            case 1 :
                return onSubtitleChanged((MutableLiveData<String>) m, fieldId);
            case 2 :
                return onCountChanged((MutableLiveData<Integer>) m, fieldId);
            case 3 :
                return onBadgeChanged((MutableLiveData<Integer>) m, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(MutableLiveData<String> viewModelTotalText, int fieldId) {
        // Only a whole-value change (BR._all) is acted on; returning true asks for a rebind, and
        // any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(MutableLiveData<String> viewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(MutableLiveData<Integer> viewModelOpenVisible, int fieldId) {
        // Bit 0x4 drives the visibility of iconCenter and actionText.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBadgeChanged(MutableLiveData<Integer> viewModelCancelVisible, int fieldId) {
        // Bit 0x8 drives the visibility of titleText.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /*
     * Dirty flags: 0x1 title, 0x2 subtitle, 0x4 storeModel(), 0x8 disposables(),
     * 0x10 detailModel, 0x20 full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits in one locked step, so a change flagged while the views are
            // being updated stays set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setDetailModel cannot switch models partway
        // through the pass.
        CartViewModel viewModel = mDetailModel;
        String titleValue = null;
        String subtitleValue = null;
        int disposablesVisibility = 0;
        int storeModelVisibility = 0;

        // 0x3f covers all six bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: deliveryInfo changes and the flags become 0x1. 0x1 & 0x31 is nonzero, so
            // only this block reruns, the other masks give 0, and only subtitleText is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.deliveryInfo;
                }
                // Called even with null, so the observation follows the current model's LiveData.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    titleValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateLiveDataRegistration(1, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    subtitleValue = viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Integer> viewModelStoreModel = null;
                if (viewModel != null) {
                    viewModelStoreModel = viewModel.storeModel();
                }
                updateLiveDataRegistration(2, viewModelStoreModel);

                // safeUnbox turns a null value into 0, which is View.VISIBLE, so with no model or
                // no value the views stay visible.
                storeModelVisibility = ViewDataBinding.safeUnbox(viewModelStoreModel != null ? viewModelStoreModel.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Integer> viewModelDisposablesGet = null;
                if (viewModel != null) {
                    viewModelDisposablesGet = viewModel.disposables();
                }
                updateLiveDataRegistration(3, viewModelDisposablesGet);

                disposablesVisibility = ViewDataBinding.safeUnbox(viewModelDisposablesGet != null ? viewModelDisposablesGet.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.iconCenter.setVisibility(storeModelVisibility);
            this.actionText.setVisibility(storeModelVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.titleText.setVisibility(disposablesVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The deliveryInfo text is shown in subtitleText, and the subtitle LiveData in
            // dateText below.
            TextViewBindingAdapter.setText(this.subtitleText, titleValue);
        }
        // Only on a full rebind, since the listener object never changes after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.priceText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, subtitleValue);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.cart.ui.CartViewModel detailModel = mDetailModel;
        boolean detailModelJavaLangObjectNull = false;



        // The model is null until setDetailModel is called, so until then the click does nothing.
        detailModelJavaLangObjectNull = (detailModel) != (null);
        if (detailModelJavaLangObjectNull) {



            detailModel.enableLoginGate();
        }
    }
}
