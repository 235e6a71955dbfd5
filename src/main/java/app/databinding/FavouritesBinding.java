/*
 * Binds a TermsViewModel, set as webModel, to a screen whose layout includes four copies of
 * favourites_shimmer_layout, bound as ReceiptBinding children. Four LiveData visibility values on
 * the model take local ids 0–3 and dirty bits 0x1–0x8; setting webModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings re-reads only the LiveData whose bits are set,
 * re-observes them, writes visibility into five views and then runs the four children's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to all four
 * children.
 */
package app.databinding;


import com.danbro.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class FavouritesBinding extends WebPageBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, the same size passed to mapBindings. setIncludes says the view in slot 4
        // contains four included layouts, which are bound into slots 7–10 by layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(4
            , new String[] {"favourites_shimmer_layout", "favourites_shimmer_layout", "favourites_shimmer_layout", "favourites_shimmer_layout"}
            , new int[] {7, 8, 9, 10}
            , new int[] {R.layout.favourites_shimmer_layout, R.layout.favourites_shimmer_layout, R.layout.favourites_shimmer_layout, R.layout.favourites_shimmer_layout});
        // Views found by id take slots 11–14; the other slots come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favourite_loader_layout, 11);
        sViewsWithIds.put(R.id.empty_layout, 12);
        sViewsWithIds.put(R.id.text_cart, 13);
        sViewsWithIds.put(R.id.star_favorite_red, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final app.databinding.ReceiptBinding itemShimmerOne;
    @Nullable
    private final app.databinding.ReceiptBinding itemShimmerTwo;
    @Nullable
    private final app.databinding.ReceiptBinding itemShimmerThree;
    @Nullable
    private final app.databinding.ReceiptBinding itemShimmerFour;
    @NonNull
    private final android.widget.LinearLayout loadingLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public FavouritesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FavouritesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local observable count, one for each LiveData handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (WebView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[4];
        this.rootLayout.setTag(null);
        // Each included layout arrives already bound, and setContainedBinding registers it as
        // contained in this binding.
        this.itemShimmerOne = (app.databinding.ReceiptBinding) bindings[7];
        setContainedBinding(this.itemShimmerOne);
        this.itemShimmerTwo = (app.databinding.ReceiptBinding) bindings[8];
        setContainedBinding(this.itemShimmerTwo);
        this.itemShimmerThree = (app.databinding.ReceiptBinding) bindings[9];
        setContainedBinding(this.itemShimmerThree);
        this.itemShimmerFour = (app.databinding.ReceiptBinding) bindings[10];
        setContainedBinding(this.itemShimmerFour);
        this.loadingLayout = (android.widget.LinearLayout) bindings[5];
        this.loadingLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        this.errorText.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The constructor's invalidateAll replaces this with 0x20, since instance initializers run
     * after the super call.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings, so one full pass rewrites all
                // five views.
                mDirtyFlags = 0x20L;
        }
        // Children keep their own flags, so they have to be invalidated separately.
        itemShimmerOne.invalidateAll();
        itemShimmerTwo.invalidateAll();
        itemShimmerThree.invalidateAll();
        itemShimmerFour.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because executeBindings here also runs the children's
        // bindings.
        if (itemShimmerOne.hasPendingBindings()) {
            return true;
        }
        if (itemShimmerTwo.hasPendingBindings()) {
            return true;
        }
        if (itemShimmerThree.hasPendingBindings()) {
            return true;
        }
        if (itemShimmerFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is one LiveData read in executeBindings. For example, id 2
        // (contentVisibility) sets 0x4, which triggers the 0x34 group and updates errorText and
        // webView.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSecondCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeThirdCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeFourthCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> MutableLiveData, int fieldId) {
        // LiveData changes reach this method with BR._all, so only that id marks the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData bindings are observed only once an owner is set. Each child gets the same owner
        // so that its own LiveData bindings work as well.
        super.setLifecycleOwner(lifecycleOwner);
        itemShimmerOne.setLifecycleOwner(lifecycleOwner);
        itemShimmerTwo.setLifecycleOwner(lifecycleOwner);
        itemShimmerThree.setLifecycleOwner(lifecycleOwner);
        itemShimmerFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.webModel == variableId) {
            setWebModel((app.terms2.TermsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWebModel(@Nullable app.terms2.TermsViewModel WebModel) {
        // The model object itself is not observed; only its four LiveData fields are, once
        // executeBindings registers them.
        this.webModel = WebModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.webModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the model or a LiveData is null, visibilities stay 0 (View.VISIBLE); safeUnbox also
        // yields 0 for a null Integer.
        androidx.lifecycle.LiveData<java.lang.Integer> WebModelShimmerVisibility = null;
        int webModelContentVisibilityValueOfValue = 0;
        int webModelProgressVisibilityValueOfValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> WebModelContentVisibility = null;
        int webModelShimmerVisibilityValueOfValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> WebModelProgressVisibility = null;
        app.terms2.TermsViewModel WebModel = this.webModel;
        int webModelErrorVisibilityValueOfValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> WebModelErrorVisibility = null;
        java.lang.Integer webModelErrorVisibilityGet = null;

        // 0x3f is the union of all six bits, so any dirty state enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {

                    if (WebModel != null) {
                        // read WebModel.progressVisibility
                        WebModelProgressVisibility = WebModel.progressVisibility;
                    }
                    // Registering the current LiveData, or null, moves the observer off whatever
                    // was registered under id 1 before.
                    updateLiveDataRegistration(1, WebModelProgressVisibility);


                    if (WebModelProgressVisibility != null) {
                        // read safeUnbox(WebModel.progressVisibility.getValue())
                        webModelProgressVisibilityValueOfValue = androidx.databinding.ViewDataBinding.safeUnbox(WebModelProgressVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (WebModel != null) {
                        // read WebModel.shimmerVisibility
                        WebModelShimmerVisibility = WebModel.shimmerVisibility;
                    }
                    updateLiveDataRegistration(0, WebModelShimmerVisibility);


                    if (WebModelShimmerVisibility != null) {
                        // read safeUnbox(WebModel.shimmerVisibility.getValue())
                        webModelShimmerVisibilityValueOfValue = androidx.databinding.ViewDataBinding.safeUnbox(WebModelShimmerVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (WebModel != null) {
                        // read WebModel.contentVisibility
                        WebModelContentVisibility = WebModel.contentVisibility;
                    }
                    updateLiveDataRegistration(2, WebModelContentVisibility);


                    if (WebModelContentVisibility != null) {
                        // read safeUnbox(WebModel.contentVisibility.getValue())
                        webModelContentVisibilityValueOfValue = androidx.databinding.ViewDataBinding.safeUnbox(WebModelContentVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (WebModel != null) {
                        // read WebModel.errorVisibility
                        WebModelErrorVisibility = WebModel.errorVisibility;
                    }
                    updateLiveDataRegistration(3, WebModelErrorVisibility);


                    // errorVisibility is read as a boxed Integer first and unboxed only when it is
                    // not null; a null value leaves 0.
                    if (WebModelErrorVisibility != null) {
                        // read WebModel.errorVisibility.getValue()
                        webModelErrorVisibilityGet = WebModelErrorVisibility.getValue();
                    }


                    if (webModelErrorVisibilityGet != null) {
                        // read safeUnbox(WebModel.errorVisibility.getValue())
                        webModelErrorVisibilityValueOfValue = androidx.databinding.ViewDataBinding.safeUnbox(webModelErrorVisibilityGet);
                    }
            }
        }
        // Sources map to views as follows: shimmerVisibility to loadingLayout, progressVisibility
        // to contentLayout, errorVisibility to shimmerLayout, and contentVisibility to errorText
        // and webView.
        if ((dirtyFlags & 0x31L) != 0) {

            this.loadingLayout.setVisibility(webModelShimmerVisibilityValueOfValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.contentLayout.setVisibility(webModelProgressVisibilityValueOfValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.shimmerLayout.setVisibility(webModelErrorVisibilityValueOfValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both views receive the same value, so they are shown or hidden together.
            this.errorText.setVisibility(webModelContentVisibilityValueOfValue);
            this.webView.setVisibility(webModelContentVisibilityValueOfValue);
        }
        // The children are bound after this layout's views on every pass, whether or not any flag
        // here was set.
        executeBindingsOn(itemShimmerOne);
        executeBindingsOn(itemShimmerTwo);
        executeBindingsOn(itemShimmerThree);
        executeBindingsOn(itemShimmerFour);
    }
}
