/*
 * Binds a card item layout to a ResultViewModel2: three LiveData values drive a title text and the
 * visibility of two cards, and a button posts success to the model. setViewModel() and the three
 * onChange methods set bits in dirtyFlags and a rebind is requested; executeBindings() then takes
 * and clears those bits, re-registers the LiveData it reads and updates only the views whose bits
 * are set. The slot ids 0, 1 and 2 passed to updateLiveDataRegistration() must match the ids
 * dispatched in onFieldChange().
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.rp.e_wallet.generated.callback.OnClickListener;

import com.danbro.app.BR;
import com.danbro.app.R;
import wallet.viewmodel.ResultViewModel2;

public class CardItemBindingImpl extends CardItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Only slots 5 to 7 are found by id; slots 0 to 4 (root, both cards, title and button)
        // come from the layout's binding tags.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardRightIcon, 5);
        viewIds.put(R.id.cardLeftIcon, 6);
        viewIds.put(R.id.cardSubtitle, 7);
    }

    // Bit 0: title, bit 1: count, bit 2: total, bit 3: view model, bit 4: full rebind.
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final CardView infoCardView;

    @Nullable
    private final View.OnClickListener clickCallback;

    public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<Integer> vm, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id returns false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<Integer> vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit; each mask in executeBindings() includes it so every view is set on
            // first bind.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object o, int attr) {
        // Ids are the slots registered in executeBindings(): 0 for message (title), 1 for
        // pageNumber (count), 2 for itemCount (total).
        if (id == 0) {
            return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) o, attr);
        } else if (id == 1) {
            return onChangeViewModelCount((androidx.lifecycle.MutableLiveData) o, attr);
        } else if (id == 2) {
            return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData) o, attr);
        }
        return false;
    }

    @Override
    public final void onItemClick(int entryId, View v) {
        ResultViewModel2 cur = viewModel;
        if (cur != null) {
            cur.postSuccess();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ResultViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ResultViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 3 is in all three masks below, so a new model re-reads every LiveData and moves
            // the observers off the old model's values.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long currentDirty;
        synchronized (this) {
            currentDirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        ResultViewModel2 cur = viewModel;
        String titleValue = null;
        Integer countValue = null;
        int countVisibility = 0;
        Integer totalValue = null;
        int totalVisibility = 0;

        // 0x1F is the union of all bits; each inner mask is one value bit plus the model bit 0x8
        // and the full-rebind bit 0x10. Example: a count change alone leaves dirty = 0x2, so 0x2 &
        // 0x1A runs the count block, while 0x2 & 0x19 and 0x2 & 0x1C are 0 and title and total are
        // left alone.
        if ((currentDirty & 0x1FL) != 0L) {
            if ((currentDirty & 0x19L) != 0L) {
                LiveData liveTitle = cur != null ? cur.message : null;
                // Registering a null LiveData drops this slot's observer, so a null model stops
                // updates from the previous one.
                updateLiveDataRegistration(0, liveTitle);
                titleValue = liveTitle != null ? (String) liveTitle.getValue() : null;
            }
            if ((currentDirty & 0x1AL) != 0L) {
                LiveData liveCount = cur != null ? cur.pageNumber : null;
                updateLiveDataRegistration(1, liveCount);
                countValue = liveCount != null ? (Integer) liveCount.getValue() : null;
                // The Integer is used directly as a View visibility code; safeUnbox turns null
                // into 0, which is View.VISIBLE, so a missing model or value shows the card.
                countVisibility = ViewDataBinding.safeUnbox(countValue);
            }
            if ((currentDirty & 0x1CL) != 0L) {
                LiveData liveTotal = cur != null ? cur.itemCount : null;
                updateLiveDataRegistration(2, liveTotal);
                totalValue = liveTotal != null ? (Integer) liveTotal.getValue() : null;
                totalVisibility = ViewDataBinding.safeUnbox(totalValue);
            }
        }

        // Only the full-rebind bit attaches the listener; clickCallback is final, so there is
        // never a different one to attach later.
        if ((currentDirty & 0x10L) != 0L) {
            button.setOnClickListener(clickCallback);
        }
        // These masks match the reads above, so countVisibility and totalVisibility are always
        // freshly computed when used, never their default 0.
        if ((currentDirty & 0x1AL) != 0L) {
            cardView.setVisibility(countVisibility);
        }
        if ((currentDirty & 0x1CL) != 0L) {
            infoCardView.setVisibility(totalVisibility);
        }
        if ((currentDirty & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(titleText, titleValue);
        }
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sets how many observed slots the base tracks, matching ids 0 to 2 in
        // onFieldChange().
        super(bindingComponent, root, 3,
                (Button) bindings[4], (CardView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[3]);
        button.setTag(null);
        cardView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        infoCardView = (CardView) bindings[2];
        infoCardView.setTag(null);
        titleText.setTag(null);

        setRootTag(root);
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }
}
