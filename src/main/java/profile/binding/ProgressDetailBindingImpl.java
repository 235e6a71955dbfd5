/*
 * Builds a ProgressDetailBinding from an inflated view tree. mapBindings fills a 34-slot array,
 * with the root ConstraintLayout at slot 0 and the thirty-three id-tagged views at the slots
 * listed in sViewsWithIds. The private constructor then casts each slot into the parent's fields.
 * The root is kept in a private field because the parent does not declare it. There are no
 * variables or observed fields, so the only state is dirtyFlags, which invalidateAll,
 * executeBindings and hasPendingBindings share under the instance lock.
 */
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

import com.danbro.app.R;

public class ProgressDetailBindingImpl extends ProgressDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers are the contract with the private constructor. Moving an id to
        // another slot without changing the matching cast hands the wrong view to a field, or
        // throws ClassCastException if the types differ.
        sViewsWithIds.put(R.id.progressHeaderLayout, 1);
        sViewsWithIds.put(R.id.progressItemLayout7, 2);
        sViewsWithIds.put(R.id.progressIcon, 3);
        sViewsWithIds.put(R.id.progressLabelText14, 4);
        sViewsWithIds.put(R.id.progressLabelText7, 5);
        sViewsWithIds.put(R.id.progressItemLayout2, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.progressLabelText4, 8);
        sViewsWithIds.put(R.id.progressLabelText3, 9);
        sViewsWithIds.put(R.id.progressTitleText, 10);
        sViewsWithIds.put(R.id.progressSubtitleText, 11);
        sViewsWithIds.put(R.id.progressLabelText12, 12);
        sViewsWithIds.put(R.id.progressItemLayout5, 13);
        sViewsWithIds.put(R.id.progressItemLayout1, 14);
        sViewsWithIds.put(R.id.progressSectionC, 15);
        sViewsWithIds.put(R.id.progressLabelText9, 16);
        sViewsWithIds.put(R.id.progressSectionB, 17);
        sViewsWithIds.put(R.id.progressLabelText8, 18);
        sViewsWithIds.put(R.id.progressSectionD, 19);
        sViewsWithIds.put(R.id.progressLabelText10, 20);
        sViewsWithIds.put(R.id.progressSectionA, 21);
        sViewsWithIds.put(R.id.progressLabelText2, 22);
        sViewsWithIds.put(R.id.progressSectionE, 23);
        sViewsWithIds.put(R.id.progressLabelText1, 24);
        sViewsWithIds.put(R.id.progressItemLayout4, 25);
        sViewsWithIds.put(R.id.progressLabelText6, 26);
        sViewsWithIds.put(R.id.progressLabelText5, 27);
        sViewsWithIds.put(R.id.progressItemLayout6, 28);
        sViewsWithIds.put(R.id.progressLabelText11, 29);
        sViewsWithIds.put(R.id.progressItemLayout3, 30);
        sViewsWithIds.put(R.id.progressLabelText13, 31);
        // bottomText and bottomLabelText also appear in ProfileCardBindingImpl. Ids can repeat
        // across bindings because each binding fills its own array.
        sViewsWithIds.put(R.id.bottomText, 32);
        sViewsWithIds.put(R.id.bottomLabelText, 33);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ProgressDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 34 is the thirty-three id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single non-zero bit is enough, because hasPendingBindings only checks for zero.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        return false;
    }

    private ProgressDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] components) {
        // For example, titleText takes slot 10, the progressTitleText view, and labelText1 takes
        // slot 24, the progressLabelText1 view.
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
        // Clears the marker tag that mapBindings used on the root. setRootTag then puts this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first scheduled rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
