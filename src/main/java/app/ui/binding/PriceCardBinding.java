/*
 * Binds a card to a TextViewModel, read from the inherited viewModel field, with two-way text.
 * getTitle feeds labelText and getSubtitle feeds captionText, and edits in either view are written
 * back to the same LiveData. The subtitle sits in observer slot 0 with dirty bit 0x1, and the
 * title sits in slot 1 with bit 0x2. onFieldChange sets the matching bit, and executeBindings then
 * refreshes only that view. Bit 0x8, set by invalidateAll, forces both reads and installs the text
 * watchers that carry edits back.
 */
package app.ui.binding;


import com.danbro.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.danbro.app.R;
import app.viewmodel4.TextViewModel;

public class PriceCardBinding extends BaseSimpleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 5 hold views with no expressions; slots 0 to 2 are the root and the two bound
        // text views, found through their tags.
        sViewsWithIds.put(R.id.price_card_icon, 3);
        sViewsWithIds.put(R.id.price_card_value, 4);
        sViewsWithIds.put(R.id.price_card_caption, 5);
    }

    @NonNull
    private final CardView rootLayout;
    // writes text typed into the label back to the view model's title
    private InverseBindingListener firstInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If there is no view model or no title LiveData, the edit is simply not stored.
            // Otherwise setValue changes slot 1, and the resulting rebind writes the same text
            // back, which TextViewBindingAdapter.setText skips because the content is unchanged.
            String labelText1 = TextViewBindingAdapter.getTextString(labelText);

            TextViewModel boundViewModel = viewModel;

            boolean viewModelNotNull = (boundViewModel != null) ? true : false;
            if (viewModelNotNull) {
                MutableLiveData<String> title = boundViewModel.getTitle();
                boolean titleLiveDataNotNull = (title != null) ? true : false;
                if (titleLiveDataNotNull) {
                    title.setValue(labelText1);
                }
            }
        }
    };
    // writes text typed into the subtitle back to the view model's subtitle
    private InverseBindingListener secondInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors the title listener for captionText and getSubtitle, so a stored edit changes
            // slot 0 and sets bit 0x1.
            String subtitleText1 = TextViewBindingAdapter.getTextString(captionText);

            TextViewModel boundViewModel = viewModel;

            boolean viewModelNotNull = (boundViewModel != null) ? true : false;
            if (viewModelNotNull) {
                MutableLiveData<String> subtitle = boundViewModel.getSubtitle();
                boolean subtitleLiveDataNotNull = (subtitle != null) ? true : false;
                if (subtitleLiveDataNotNull) {
                    subtitle.setValue(subtitleText1);
                }
            }
        }
    };
    /**
     * Bit 0x1 is the subtitle slot, 0x2 the title slot and 0x8 a full pass; the value is -1 until
     * the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public PriceCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PriceCardBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The 2 is the number of observer slots; the view casts must follow the base class's
        // parameter order.
        super(bindingComponent, root, 2,
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4]
        );
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone triggers both text branches and the watcher setup, because it is part of
            // the masks 0xd, 0xe and 0x8.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateLiveDataRegistration calls in executeBindings: slot 0
        // is getSubtitle, handled by onChangeFirstLiveData, and slot 1 is getTitle, handled by
        // onChangeSecondLiveData.
        switch (localFieldId) {
            case 0:
                return onChangeFirstLiveData((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeSecondLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSecondLiveData(MutableLiveData<String> SecondLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR._all changes count; any other field ID returns false and leaves the flags as they
     * are.
     */
    private boolean onChangeFirstLiveData(MutableLiveData<String> FirstLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so edits that arrive mid-pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        java.lang.String SecondLiveDataGet = null;
        java.lang.String FirstLiveDataGet = null;
        TextViewModel boundViewModel = viewModel;
        MutableLiveData<String> SecondLiveData = null;
        MutableLiveData<String> FirstLiveData = null;

        // For example, a title edit sets 0x2. 0x2 & 0xd is 0, so the subtitle branch is skipped;
        // 0x2 & 0xe is 2, so the title is re-read and labelText updated; the watcher block needs
        // 0x8 and is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (boundViewModel != null) {
                        // read viewModel.getSubtitle()
                        SecondLiveData = boundViewModel.getSubtitle();
                    }
                    // Points slot 0 at the current subtitle LiveData; null clears the slot.
                    updateLiveDataRegistration(0, SecondLiveData);


                if (SecondLiveData != null) {
                    // read viewModel.getSubtitle().getValue()
                    SecondLiveDataGet = SecondLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (boundViewModel != null) {
                        // read viewModel.getTitle()
                        FirstLiveData = boundViewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, FirstLiveData);


                if (FirstLiveData != null) {
                    // read viewModel.getTitle().getValue()
                    FirstLiveDataGet = FirstLiveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.labelText, FirstLiveDataGet);
        }
        // Watchers are installed only on a full pass. setTextWatcher tracks the watcher it
        // attached to each view, so repeated passes replace it instead of stacking another.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.labelText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.captionText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondInverseListener);
        }
        // This text is written after the watcher is attached, so on the first pass, when it
        // differs from the current text, the subtitle watcher writes the same value back to
        // getSubtitle.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.captionText, SecondLiveDataGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any dirty bit is set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
