package profile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import profile.res.ViewIds;

/**
 * Concrete binding for the progress detail layout; it has no binding expressions, so it only looks
 * up views and tracks a dirty flag.
 */
public class ProgressDetailBindingImpl extends ProgressDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the components array; slot 0 is taken by the root layout,
     * which needs no id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.progressHeaderLayout, 1);
        sViewsWithIds.put(ViewIds.progressItemLayout7, 2);
        sViewsWithIds.put(ViewIds.progressIcon, 3);
        sViewsWithIds.put(ViewIds.progressLabelText14, 4);
        sViewsWithIds.put(ViewIds.progressLabelText7, 5);
        sViewsWithIds.put(ViewIds.progressItemLayout2, 6);
        sViewsWithIds.put(ViewIds.progressBar, 7);
        sViewsWithIds.put(ViewIds.progressLabelText4, 8);
        sViewsWithIds.put(ViewIds.progressLabelText3, 9);
        sViewsWithIds.put(ViewIds.progressTitleText, 10);
        sViewsWithIds.put(ViewIds.progressSubtitleText, 11);
        sViewsWithIds.put(ViewIds.progressLabelText12, 12);
        sViewsWithIds.put(ViewIds.progressItemLayout5, 13);
        sViewsWithIds.put(ViewIds.progressItemLayout1, 14);
        sViewsWithIds.put(ViewIds.progressSectionC, 15);
        sViewsWithIds.put(ViewIds.progressLabelText9, 16);
        sViewsWithIds.put(ViewIds.progressSectionB, 17);
        sViewsWithIds.put(ViewIds.progressLabelText8, 18);
        sViewsWithIds.put(ViewIds.progressSectionD, 19);
        sViewsWithIds.put(ViewIds.progressLabelText10, 20);
        sViewsWithIds.put(ViewIds.progressSectionA, 21);
        sViewsWithIds.put(ViewIds.progressLabelText2, 22);
        sViewsWithIds.put(ViewIds.progressSectionE, 23);
        sViewsWithIds.put(ViewIds.progressLabelText1, 24);
        sViewsWithIds.put(ViewIds.progressItemLayout4, 25);
        sViewsWithIds.put(ViewIds.progressLabelText6, 26);
        sViewsWithIds.put(ViewIds.progressLabelText5, 27);
        sViewsWithIds.put(ViewIds.progressItemLayout6, 28);
        sViewsWithIds.put(ViewIds.progressLabelText11, 29);
        sViewsWithIds.put(ViewIds.progressItemLayout3, 30);
        sViewsWithIds.put(ViewIds.progressLabelText13, 31);
        // These two shared ids fill slots 32 and 33, which become labelText16 and labelText15
        // respectively.
        sViewsWithIds.put(ViewIds.bottomText, 32);
        sViewsWithIds.put(ViewIds.bottomLabelText, 33);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit is set and the binding counts as pending until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ProgressDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 34 must be one more than the highest slot number (33); a smaller size
        // would leave slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit is used because the layout has no variables.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work done here, since no view is updated from data.
            dirtyFlags = 0L;
        }
        // No views with data binding expressions to update
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change is never reported.
        return false;
    }

    private ProgressDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] components) {
        // Each cast index must match the slot given to that view id in the static table; for
        // example slot 10 is the title text and slot 7 the progress bar.
        super(bindingComponent, root, 0
                , (TextView) components[10], (CircularProgressBar) components[7]
                , (ImageView) components[3], (LinearLayout) components[21]
                , (LinearLayout) components[17], (LinearLayout) components[15]
                , (LinearLayout) components[19], (LinearLayout) components[23]
                , (RelativeLayout) components[1], (TextView) components[11]
                , (RelativeLayout) components[14], (RelativeLayout) components[6]
                , (RelativeLayout) components[30], (RelativeLayout) components[25]
                , (RelativeLayout) components[13], (RelativeLayout) components[28]
                , (RelativeLayout) components[2], (TextView) components[24]
                , (TextView) components[22], (TextView) components[9]
                , (TextView) components[8], (TextView) components[27]
                , (TextView) components[26], (TextView) components[5]
                , (TextView) components[18], (TextView) components[16]
                , (TextView) components[20], (TextView) components[29]
                , (TextView) components[12], (TextView) components[31]
                , (TextView) components[4], (TextView) components[33]
                , (TextView) components[32]);
        this.rootLayout = (ConstraintLayout) components[0];
        // The root tag is cleared so the tag set by the framework during mapping does not remain
        // on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, which here only clears the flag.
        invalidateAll();
    }

}
