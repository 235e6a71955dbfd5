/*
 * Binds a card layout to a ButtonViewModel. One LiveData supplies subtitle text and two
 * LiveData<Integer> supply the visibility of two CardViews. The action button forwards clicks to
 * the view model. LiveData changes and a new view model set bits in mDirtyFlags. executeBindings
 * re-subscribes and applies only what those bits cover. The click listener is created once in the
 * constructor and looks up the current view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.danbro.app.BR;
import com.danbro.app.R;
import app.viewmodel.ButtonViewModel;
import com.tt.order.generated.callback.OnClickListener;

public class ItemCardBinding6 extends ButtonCardBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once with source id 1 and installed only during a full invalidation, because it has
     * no per-model state to refresh.
     */
    private final View.OnClickListener actionClickListener;
    /**
     * Bit 1 is subtitle (observed slot 0), 2 is card visibility (slot 1), 4 is second card
     * visibility (slot 2), 8 is a new view model and 0x10 is a full invalidation.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final CardView cardView2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_card_first_image, 5);
        sViewsWithIds.put(R.id.item_card_second_image, 6);
        sViewsWithIds.put(R.id.item_card_text, 7);
    }

    public ItemCardBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Ignores field ids other than BR._all. Returning true makes the library schedule a rebind for
     * the card's second-visibility bit.
     */
    private boolean onChangeSecondCardVisibility(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeCardVisibility(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeCardVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return this.onChangeSecondCardVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Reads viewModel at click time, so a click after setViewModel reaches the new model. With no
     * view model the click does nothing. sourceId is not checked.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        ButtonViewModel viewModel = this.viewModel;
        boolean count = viewModel != null ;
        if (count) {
            viewModel.onActionClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ButtonViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8, which falls inside the subtitle and both visibility masks, so all three LiveData
     * are re-subscribed. It does not reinstall the click listener.
     */
    @Override
    public void setViewModel(@Nullable ButtonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * For example, a new view model gives flags 8. The masks 0x19, 0x1A and 0x1C all match, so
     * every LiveData is read. 0x10 does not match, so setOnClickListener is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ButtonViewModel viewModel = this.viewModel;
        String subtitle = null;
        int cardVisibility;
        int secondCardVisibility;
        if ((dirtyFlags & 0x1FL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                // A null view model yields a null LiveData, which unregisters slot 0 and leaves
                // subtitle null for setText.
                LiveData<String> liveData = viewModel != null ? viewModel.subtitle : null;
                updateLiveDataRegistration(0, liveData);
                subtitle = liveData != null ? liveData.getValue() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x1AL) != 0L) {
                LiveData<Integer> cardData = viewModel != null ? viewModel.cardVisibility : null;
                updateLiveDataRegistration(1, cardData);
                // safeUnbox maps a missing Integer to 0, View.VISIBLE, so an unset LiveData shows
                // the card.
                cardVisibility = ViewDataBinding.safeUnbox(cardData != null ? cardData.getValue() : null);
            } else {
                cardVisibility = 0;
            }
            if ((dirtyFlags & 0x1CL) != 0L) {
                LiveData<Integer> secondCardData = viewModel != null ? viewModel.secondCardVisibility : null;
                updateLiveDataRegistration(2, secondCardData);
                secondCardVisibility = ViewDataBinding.safeUnbox(secondCardData != null ? secondCardData.getValue() : null);
            } else {
                secondCardVisibility = 0;
            }
        } else {
            secondCardVisibility = 0;
            cardVisibility = 0;
        }

        // Only the invalidate bit installs the listener. The constructor's invalidateAll therefore
        // sets it on the first binding pass.
        if ((dirtyFlags & 0x10L) != 0L) {
            actionButton.setOnClickListener(this.actionClickListener);
        }
        if ((dirtyFlags & 0x1AL) != 0L) {
            cardView.setVisibility(cardVisibility);
        }
        if ((dirtyFlags & 0x1CL) != 0L) {
            this.cardView2.setVisibility(secondCardVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Slots 5 to 7 come from sViewsWithIds. 0 to 4 are tagged views. The 3 passed up matches the
     * three observed LiveData slots.
     */
    private ItemCardBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (Button) bindings[4], (CardView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[3]);
        mDirtyFlags = -1L;
        actionButton.setTag(null);
        cardView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        cardView2 = (CardView) bindings[2];
        cardView2.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the first executeBindings has a non-null listener to
        // install.
        actionClickListener = (new OnClickListener(this, 1));
        invalidateAll();
    }
}
