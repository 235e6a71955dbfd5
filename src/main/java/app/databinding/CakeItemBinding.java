/*
 * Binds one add-on item card to an AddonItemViewModel. setViewModel stores the model and marks it
 * dirty. Each observable field of the model (name, price, alpha, visibility, title, image) is
 * registered under its own local id, so a change to it sets one bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, reads only the fields whose own bit,
 * the model bit or the invalidate-all bit is set, and pushes the values into the text views, the
 * image, the icon and the root's visibility. The included button layout gets the same model, and
 * its own bindings run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cake.viewmodel.AddonItemViewModel;
import app.location5.OrderItemViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class CakeItemBinding extends CardBinding3 {

    /**
     * One include: the view at binding index 6 holds cake_add_add_button_layout, whose binding
     * lands at index 8 of the 12-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    /**
     * Puts the views found by id into slots 9 to 11. These container layouts go to the parent
     * constructor with no further setup here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mLayoutRoot;
    @NonNull
    private final ImageView mImage;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with the invalidate-all
     * bit 0x100 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(6, new String[]{"cake_add_add_button_layout"}, new int[]{8}, new int[]{R.layout.cake_add_add_button_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.detailLayout, 10);
        sViewsWithIds.put(R.id.buttonContainer, 11);
    }

    /**
     * Walks the inflated tree once to collect the views and the included binding into a 12-slot
     * array, indexed as sIncludes and sViewsWithIds describe.
     */
    public CakeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CakeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the count of local observable ids, matching the onFieldChange cases 0 to 6.
        // The views follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 7
            , (CardView) bindings[0]
            , (ImageTextItemBinding) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each tagged view.
        this.cardView.setTag(null);
        // Links the included button binding to this one as its container.
        this.setContainedBinding(this.includedBinding);
        this.footerRow.setTag(null);
        // The root layout and image in slots 1 and 2 are kept here because the visibility and
        // alpha bindings write to them.
        this.mLayoutRoot = (ConstraintLayout) bindings[1];
        this.mLayoutRoot.setTag(null);
        this.mImage = (ImageView) bindings[2];
        this.mImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // Forces a full first pass. Every mask in executeBindings includes 0x100, so all views get
        // values even before a model is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone already selects every branch of
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x100L;
        }
        // Also invalidates the included binding, so the whole card redraws, child included.
        includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button binding counts too, since executeBindings runs it at
        // the end.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration in executeBindings. An unknown id
        // returns false, so nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAlpha((ObservableField<Float>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeIncludeModel((ImageTextItemBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelImage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and leaves the flags alone. The handlers below follow the same pattern, each with
        // its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlpha(ObservableField<Float> ViewModelAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is outside the 0x1ef read mask and every view mask. Setting it only causes a pass
     * that runs the included binding, with no field read.
     */
    private boolean onChangeIncludeModel(ImageTextItemBinding IncludeModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<String> ViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the itemViewModel id. Returning false for any other id tells the caller
        // this layout does not declare that variable.
        if (BR.itemViewModel == variableId) {
            setViewModel((AddonItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddonItemViewModel ViewModel) {
        // The model is stored before bit 0x80 is set, so the next pass reads the new one. Bit 0x80
        // is in every mask, so every field is re-read and re-registered against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a bit set by a change during this
            // pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddonItemViewModel viewModel = this.mViewModel;
        String viewModelImage = null;
        AddonItemViewModel includeViewModel;
        String viewModelTitle;
        String viewModelPrice;
        String viewModelName;
        float viewModelAlpha;
        int viewModelVisibility;

        // 0x1ef is every bit except the included binding's 0x10. When none of those bits is set,
        // every value keeps its default and only the view masks below decide what is touched.
        if ((dirtyFlags & 0x1efL) != 0) {
            // Example: a name change sets only 0x1. This branch runs, while price, alpha,
            // visibility, title and image keep their defaults and their view updates are skipped.
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<String> nameField;
                if (viewModel != null) {
                    // read viewModel.name
                    nameField = viewModel.getName();
                } else {
                    nameField = null;
                }
                // Re-points local id 0 at the current name field, which drops the listener on any
                // previous model's field. A null model leaves nothing registered.
                updateRegistration(0, nameField);
                if (nameField != null) {
                    viewModelName = nameField.get();
                } else {
                    viewModelName = null;
                }
            } else {
                viewModelName = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableField<String> priceField;
                if (viewModel != null) {
                    // read viewModel.price
                    priceField = viewModel.getPrice();
                } else {
                    priceField = null;
                }
                updateRegistration(1, priceField);
                if (priceField != null) {
                    viewModelPrice = priceField.get();
                } else {
                    viewModelPrice = null;
                }
            } else {
                viewModelPrice = null;
            }
            // The included layout gets the same model, but only when the model itself or
            // everything was invalidated.
            includeViewModel = (dirtyFlags & 0x180L) != 0L && viewModel != null ? viewModel : null;
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<Float> alphaField;
                if (viewModel != null) {
                    // read viewModel.alpha
                    alphaField = viewModel.getAlpha();
                } else {
                    alphaField = null;
                }
                updateRegistration(2, alphaField);
                // A null model or null value gives 0.0 through safeUnbox, which makes the image
                // fully transparent.
                viewModelAlpha = ViewDataBinding.safeUnbox(alphaField != null ? alphaField.get() : null);
            } else {
                viewModelAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableInt visibilityField;
                if (viewModel != null) {
                    // read viewModel.visibility
                    visibilityField = viewModel.getVisibility();
                } else {
                    visibilityField = null;
                }
                updateRegistration(3, visibilityField);
                if (visibilityField != null) {
                    viewModelVisibility = visibilityField.get();
                } else {
                    // 0 equals View.VISIBLE, so with no model the root and icon stay shown.
                    viewModelVisibility = 0;
                }
            } else {
                viewModelVisibility = 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    // read viewModel.title
                    titleField = viewModel.getTitle();
                } else {
                    titleField = null;
                }
                updateRegistration(5, titleField);
                if (titleField != null) {
                    viewModelTitle = titleField.get();
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelTitle = null;
            }
            // viewModelImage keeps its initial null when this branch is skipped or the field is
            // null.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField<String> imageField;
                if (viewModel != null) {
                    // read viewModel.image
                    imageField = viewModel.getImage();
                } else {
                    imageField = null;
                }
                updateRegistration(6, imageField);
                if (imageField != null) {
                    viewModelImage = imageField.get();
                }
            }
        } else {
            viewModelImage = null;
            viewModelTitle = null;
            viewModelName = null;
            includeViewModel = null;
            viewModelPrice = null;
            viewModelAlpha = 0.0F;
            viewModelVisibility = 0;
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // The model is set on the included layout here, before executeBindingsOn runs that
                // layout's bindings at the end.
                includedBinding.setImageModel(includeViewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                // One visibility value drives both the whole root layout and the icon.
                mLayoutRoot.setVisibility(viewModelVisibility);
                this.iconView.setVisibility(viewModelVisibility);
        }
        // View.setAlpha exists from API 11, hence the build check.
        if (((dirtyFlags & 0x184L) != 0) && (ViewDataBinding.getBuildSdkInt() >= 11)) {
                this.mImage.setAlpha(viewModelAlpha);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                // The same image string feeds both helpers: bindImageThumb for mImage and
                // springboardMain for iconView.
                OrderItemViewModel.bindImageThumb(this.mImage, viewModelImage);
                AddonItemViewModel.Companion.springboardMain(this.iconView, viewModelImage);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleView, viewModelName);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                TextViewBindingAdapter.setText(this.priceView, viewModelPrice);
        }
        // Runs the included binding's own pending work last, after its model was set above.
        executeBindingsOn(includedBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.alpha
        flag 3 (0x8L): viewModel.visibility
        flag 4 (0x10L): includedBinding
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.image
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
