/*
 * Binds a header layout to an AddressViewModel, whose four LiveData fields feed three text views
 * and a status icon. Setting the model, calling invalidateAll, or a change in any observed
 * LiveData sets bits in dirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits, re-reads only the affected LiveData, re-registers observers on them, and
 * writes the values into the views. The constructor order matters: views are mapped, their tags
 * cleared, the root tagged, and then invalidateAll queues the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.location5.AddressViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;
import com.tt.order.core.utils.uiwidget.RPTextView;

public class DetailHeaderBinding extends OrderStatusBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 5 to 8 of the nine-entry array from mapBindings. Slots 0 to 4 hold
        // the root and the views found by binding tags, which is why exactly those five have their
        // tags cleared below.
        sViewsWithIds.put(R.id.statusRow, 5);
        sViewsWithIds.put(R.id.statusProgress, 6);
        sViewsWithIds.put(R.id.statusDivider, 7);
        sViewsWithIds.put(R.id.statusContainer, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // Bits 0-3: observed LiveData fields, bit 4: status model, bit 5: full rebind.
    private long dirtyFlags = -1L;

    public DetailHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DetailHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] boundValues) {
        // The 4 passed up is the count of observed LiveData fields, matching indices 0 to 3
        // handled in onFieldChange.
        super(bindingComponent, root, 4, (RPTextView) boundValues[1],
                (RPTextView) boundValues[4], (ConstraintLayout) boundValues[8],
                (RPTextView) boundValues[2], (ImageView) boundValues[3],
                (ProgressBar) boundValues[6], (LinearLayout) boundValues[5],
                (View) boundValues[7]);
        
        // Once mapBindings has resolved these views by their binding tags, the tags are no longer
        // needed and are cleared.
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusIcon.setTag(null);
        
        this.rootLayout = (ConstraintLayout) boundValues[0];
        this.rootLayout.setTag(null);
        
        // setRootTag must run before invalidateAll, because invalidateAll schedules a rebind that reads the views attached here.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 5 is set, yet every mask tested in executeBindings includes 32, so this one bit refreshes
            // all four views.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the initial -1 before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * The index is the slot given to updateLiveDataRegistration in executeBindings: 0 is
     * addressText, 1 distanceText, 2 iconRes and 3 tagText. Any other index returns false.
     */
    @Override
    protected boolean onFieldChange(int index, Object viewModel, int value) {
        switch (index) {
            case 0:
                return onChangeTitle((androidx.lifecycle.MutableLiveData) viewModel, value);
            case 1:
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData) viewModel, value);
            case 2:
                return onChangeCount((androidx.lifecycle.MutableLiveData) viewModel, value);
            case 3:
                return onChangeLabel((androidx.lifecycle.MutableLiveData) viewModel, value);
        }
        return false;
    }

    /**
     * Only a BR._all notification marks bit 0 and returns true, which lets the base binding
     * schedule a rebind; any other field id is ignored. The next three handlers follow the same
     * pattern with values 2, 4 and 8.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLabel(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Only BR.statusModel is consumed, and its value must be an AddressViewModel or null. Any
     * other id returns false so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.statusModel == variableId) {
            setStatusModel((AddressViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStatusModel(@Nullable AddressViewModel viewModel) {
        this.mStatusModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.statusModel);
        // requestRebind schedules the pending rebind; the flag must be set first or the pass might run with no
        // dirty bits.
        super.requestRebind();
    }

    /**
     * Example: distanceText changes, so dirtyFlags is 2. 2 & 63 enters the read block, and 2 & 50
     * is nonzero while 2 & 49, 2 & 52 and 2 & 56 are zero. So only distanceText is re-read and
     * only subtitleText is written.
     */
    @Override
    protected void executeBindings() {
        long currentFlags;
        AddressViewModel model;
        
        String labelText = null;
        String titleText = null;
        String subtitleText = null;
        int countValue = 0;

        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and is
        // handled by the next pass instead of being lost.
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        model = this.mStatusModel;

        // Every per-field mask contains 16 and 32. A new model or invalidateAll therefore re-reads
        // all four LiveData and moves their observers to the new model's fields.
        if ((currentFlags & 63L) != 0L) {
            if ((currentFlags & 49L) != 0L) {
                LiveData<String> titleData = null;
                if (model != null) {
                    titleData = model.addressText;
                }
                // Registering slot 0 swaps observation from any previous LiveData to this one, or
                // drops it when the model is null.
                updateLiveDataRegistration(0, titleData);
                titleText = titleData != null ? titleData.getValue() : null;
            }
            if ((currentFlags & 50L) != 0L) {
                LiveData<String> subtitleData = null;
                if (model != null) {
                    subtitleData = model.distanceText;
                }
                updateLiveDataRegistration(1, subtitleData);
                subtitleText = subtitleData != null ? subtitleData.getValue() : null;
            }
            if ((currentFlags & 52L) != 0L) {
                LiveData<Integer> countData = null;
                if (model != null) {
                    countData = model.iconRes;
                }
                updateLiveDataRegistration(2, countData);
                Integer countValue2 = countData != null ? countData.getValue() : null;
                // safeUnbox turns a null Integer, from a null model or an unset LiveData, into 0,
                // so bindIcon always receives a primitive.
                countValue = ViewDataBinding.safeUnbox(countValue2);
            }
            if ((currentFlags & 56L) != 0L) {
                LiveData<String> labelData = null;
                if (model != null) {
                    labelData = model.tagText;
                }
                updateLiveDataRegistration(3, labelData);
                labelText = labelData != null ? labelData.getValue() : null;
            }
        }

        // Each view is written only when its source's bit is set. Mask 56 carries the tagText
        // value into titleText, and mask 49 carries the addressText value into actionText.
        if ((56L & currentFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, labelText);
        }
        if ((49L & currentFlags) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, titleText);
        }
        if ((50L & currentFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
        }
        if ((currentFlags & 52L) != 0L) {
            AddressViewModel.bindIcon(this.statusIcon, countValue);
        }
    }
}
