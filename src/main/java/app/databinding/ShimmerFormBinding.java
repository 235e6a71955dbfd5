/*
 * Binds a search-form layout to a CouponViewModel held by the base class, driving view
 * visibilities and a header text from eight LiveData fields. Each LiveData is registered as local
 * field 0 to 7, and when one emits, onFieldChange routes it by id to a handler that sets its own
 * bit. executeBindings takes the bits under the lock. It re-reads only the LiveData whose bit, the
 * view-model bit 0x100 or the init bit 0x200 is set, refreshes its registration and applies the
 * values. Visibility values pass through safeUnbox, so a missing model, LiveData or value yields
 * 0.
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
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPButton;
import com.tt.order.core.utils.uiwidget.RPEditText;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerFormBinding extends SearchBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();


        // Only messageText is found by id, in slot 11; slot 0 is the root and the other views fill
        // their slots from their layout tags.
        sViewsWithIds.put(R.id.messageText, 11);


    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * headerLayout and footerLayout are kept only to clear their tags; no binding in this class
     * writes to them.
     */
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout footerLayout;

    // state
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills 12 slots: the root, messageText and the
     * tagged bound views.
     */
    public ShimmerFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShimmerFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (RPButton) bindings[3]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (RPEditText) bindings[2]
            , (ShimmerFrameLayout) bindings[4]
            , (ShimmerFrameLayout) bindings[6]
            , (RPTextView) bindings[8]
            , (TextView) bindings[11]
            );
        // Clears the tags mapBindings used to find each bound view, leaving the view tags free.
        this.submitButton.setTag(null);
        this.resultList.setTag(null);
        this.clearIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.searchInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[5];
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[7];
        this.footerLayout.setTag(null);
        this.loadingShimmer.setTag(null);
        this.emptyShimmer.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the init bit and is part of every mask in executeBindings, so the first
                // pass reads every LiveData and sets each view.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, the init bit included, counts as pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one passed to updateLiveDataRegistration, so case n matches
        // the n-th read in executeBindings and sets bit 1 << n; for example, case 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot n having been registered with the matching LiveData;
                // slot 1 holds a String, and the other slots hold Integer.
                return onChangeHeaderVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeProgressVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeEmptyVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeLoadingVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeButtonVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeActionVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeFooterVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderVisibility(androidx.lifecycle.MutableLiveData<Integer> HeaderVisibility, int fieldId) {
        // Only a whole-object change marks the bit; any other field id returns false and schedules
        // nothing. The seven handlers below follow the same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressVisibility(androidx.lifecycle.MutableLiveData<Integer> ProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyVisibility(androidx.lifecycle.MutableLiveData<Integer> EmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingVisibility(androidx.lifecycle.MutableLiveData<Integer> LoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonVisibility(androidx.lifecycle.MutableLiveData<Integer> ButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionVisibility(androidx.lifecycle.MutableLiveData<Integer> ActionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterVisibility(androidx.lifecycle.MutableLiveData<Integer> FooterVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * No variable id is accepted here, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHeaderVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
        int viewModelProgressVisibilityValue = 0;
        int viewModelEmptyVisibilityValue = 0;
        // The base-class viewModel is read once into a local, so one pass works with a single
        // model.
        app.coupon2.CouponViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        int viewModelLoadingVisibilityValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonVisibility = null;
        int viewModelButtonVisibilityValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelActionVisibility = null;
        int viewModelActionVisibilityValue = 0;
        int viewModelHeaderVisibilityValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFooterVisibility = null;
        java.lang.String viewModelTitleTextGet = null;
        int viewModelFooterVisibilityValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmptyVisibility = null;

        // 0x3ff is the union of all ten bits. Each sub-mask below is one LiveData bit plus 0x300,
        // so a new view model or the init pass re-reads all eight, while a single emission
        // re-reads one; flags 0x10, for example, match only 0x310.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerVisibility
                        viewModelHeaderVisibility = viewModel.getHeaderVisibility();
                    }
                    // Moves the listener for local field 0 to the current LiveData, or removes it
                    // when the model or field is null, so a replaced LiveData no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelHeaderVisibility);


                    // safeUnbox turns a null value into 0, which is View.VISIBLE, so a LiveData
                    // with no value leaves its views shown.
                    if (viewModelHeaderVisibility != null) {
                        // read viewModel.headerVisibility.getValue()
                        viewModelHeaderVisibilityValue = safeUnbox(viewModelHeaderVisibility.getValue());
                    }
            }
            // Same shape as above for local field 1; a title change alone re-reads no visibility.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(1, viewModelTitleText);


                    // The title stays null when the model or LiveData is null, so the header text
                    // is then set to null.
                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGet = viewModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.getValue()
                        viewModelProgressVisibilityValue = safeUnbox(viewModelProgressVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.getValue()
                        viewModelEmptyVisibilityValue = safeUnbox(viewModelEmptyVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityValue = safeUnbox(viewModelLoadingVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonVisibility
                        viewModelButtonVisibility = viewModel.getButtonVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelButtonVisibility);


                    if (viewModelButtonVisibility != null) {
                        // read viewModel.buttonVisibility.getValue()
                        viewModelButtonVisibilityValue = safeUnbox(viewModelButtonVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionVisibility
                        viewModelActionVisibility = viewModel.getActionVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelActionVisibility);


                    if (viewModelActionVisibility != null) {
                        // read viewModel.actionVisibility.getValue()
                        viewModelActionVisibilityValue = safeUnbox(viewModelActionVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footerVisibility
                        viewModelFooterVisibility = viewModel.getFooterVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelFooterVisibility);


                    if (viewModelFooterVisibility != null) {
                        // read viewModel.footerVisibility.getValue()
                        viewModelFooterVisibilityValue = safeUnbox(viewModelFooterVisibility.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {

            // One value drives all three views, so they always show or hide together.
            this.submitButton.setVisibility(viewModelEmptyVisibilityValue);
            this.searchIcon.setVisibility(viewModelEmptyVisibilityValue);
            this.searchInput.setVisibility(viewModelEmptyVisibilityValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // With flags 0x4 only this block and the read under 0x304 run; every other view keeps
            // its last state.
            this.resultList.setVisibility(viewModelProgressVisibilityValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.clearIcon.setVisibility(viewModelActionVisibilityValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The loading value goes to CartCouponViewModel.bindImageResource for clearIcon, while
            // clearIcon's visibility comes from the action value above, so the two update on
            // separate bits.
            app.coupon2.CartCouponViewModel.bindImageResource(this.clearIcon, viewModelLoadingVisibilityValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The two shimmer visibilities come from headerVisibility and buttonVisibility, each
            // written only when its own bit or 0x300 is set.
            this.loadingShimmer.setVisibility(viewModelHeaderVisibilityValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.emptyShimmer.setVisibility(viewModelButtonVisibilityValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // re-run under 0x300 does not reset an equal text.
            TextViewBindingAdapter.setText(this.headerText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // headerText takes its text from titleText and its visibility from footerVisibility;
            // these are separate bits, so either can update alone.
            this.headerText.setVisibility(viewModelFooterVisibilityValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): headerVisibility
        flag 1 (0x2L): titleText
        flag 2 (0x4L): progressVisibility
        flag 3 (0x8L): emptyVisibility
        flag 4 (0x10L): loadingVisibility
        flag 5 (0x20L): buttonVisibility
        flag 6 (0x40L): actionVisibility
        flag 7 (0x80L): footerVisibility
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
