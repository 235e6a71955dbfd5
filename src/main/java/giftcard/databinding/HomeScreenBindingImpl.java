package giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binds gift_card_details_fragment for GiftCardDetailsFragment, with the card template included; the fragment fills its texts and lists itself.
 */
public class HomeScreenBindingImpl extends giftcard.databinding.HomeScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, new String[] {"card_template_layout"}, new int[] {2}, new int[] {R.layout.card_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 1);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.searchInput, 4);
        sViewsWithIds.put(R.id.searchIcon, 5);
        sViewsWithIds.put(R.id.cardContainer, 6);
        sViewsWithIds.put(R.id.guidelineMiddle, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
        sViewsWithIds.put(R.id.closeIcon, 9);
        sViewsWithIds.put(R.id.backIcon, 10);
        sViewsWithIds.put(R.id.filterIcon, 11);
        sViewsWithIds.put(R.id.menuIcon, 12);
        sViewsWithIds.put(R.id.loadingSpinner, 13);
        sViewsWithIds.put(R.id.resultList, 14);
        sViewsWithIds.put(R.id.suggestionList, 15);
        sViewsWithIds.put(R.id.contentScroll, 16);
        sViewsWithIds.put(R.id.shimmerLayout, 17);
        sViewsWithIds.put(R.id.titleText, 18);
        sViewsWithIds.put(R.id.subtitleText, 19);
        sViewsWithIds.put(R.id.captionText, 20);
        sViewsWithIds.put(R.id.secondSearchInput, 21);
        sViewsWithIds.put(R.id.labelText, 22);
        sViewsWithIds.put(R.id.valueText, 23);
        sViewsWithIds.put(R.id.priceText, 24);
        sViewsWithIds.put(R.id.discountText, 25);
        sViewsWithIds.put(R.id.footerText, 26);
        sViewsWithIds.put(R.id.hintText, 27);
        sViewsWithIds.put(R.id.errorText, 28);
        sViewsWithIds.put(R.id.actionText, 29);
        sViewsWithIds.put(R.id.linkText, 30);
        sViewsWithIds.put(R.id.badgeText, 31);
        sViewsWithIds.put(R.id.timeText, 32);
        sViewsWithIds.put(R.id.dateText, 33);
        sViewsWithIds.put(R.id.countText, 34);
        sViewsWithIds.put(R.id.dividerView, 35);
    }

    public HomeScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (giftcard.databinding.CardLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ScrollView) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[35]
            );
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.listViewModel == variableId) {
            setListViewModel((app.giftcard.viewmodel.GiftCardAddViewModel) variable);
            return true;
        }
        if (BR.headerModel == variableId) {
            setHeaderModel((app.giftcard.GiftCardOutput) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListViewModel(@Nullable app.giftcard.viewmodel.GiftCardAddViewModel listViewModel) {
        this.mListViewModel = listViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listViewModel);
        super.requestRebind();
    }

    @Override
    public void setHeaderModel(@Nullable app.giftcard.GiftCardOutput headerModel) {
        this.mHeaderModel = headerModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
