/*
 * Binding for fragment_game_rewards that finds five views by id and exposes them as public fields,
 * with the header wrapped in a small HeaderBinding holder. It binds no data: setVariable refuses
 * every id, and executeBindings only clears the dirty flag. setViewModel and getViewModel just
 * store and return a GameRewardsViewModel reference. They never mark the binding dirty or ask for
 * a rebind, so callers fill the views themselves.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

import viewmodel.GameRewardsViewModel;

/**
 * Binding for fragment_game_rewards: the header, the claimed reward's image, title and value, and
 * the action button.
 */
public class GameRewardsBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the views in this order. Slot 0 is the root, so mapBindings gets six
        // slots and no include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.rewardImage, 2);
        sViewsWithIds.put(R.id.rewardTitle, 3);
        sViewsWithIds.put(R.id.rewardValue, 4);
        sViewsWithIds.put(R.id.actionButton, 5);
    }

    /** The screen's header, whose view the screen hides. */
    public static class HeaderBinding {
        @NonNull
        public final LinearLayout headerView;

        /**
         * Built by the outer constructor from slot 1.
         */
        HeaderBinding(@NonNull LinearLayout headerView) {
            this.headerView = headerView;
        }
    }

    @NonNull
    public final HeaderBinding headerLayout;
    @NonNull
    public final ImageView rewardImage;
    @NonNull
    public final TextView rewardTitle;
    @NonNull
    public final TextView rewardValue;
    @NonNull
    public final Button actionButton;
    /**
     * Written by setViewModel; within this binding only getViewModel reads it.
     */
    @Nullable
    private GameRewardsViewModel mViewModel;

    public GameRewardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GameRewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The header's root view is wrapped rather than exposed directly, so callers reach it as
        // headerLayout.headerView.
        this.headerLayout = new HeaderBinding((LinearLayout) bindings[1]);
        this.rewardImage = (ImageView) bindings[2];
        this.rewardTitle = (TextView) bindings[3];
        this.rewardValue = (TextView) bindings[4];
        this.actionButton = (Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        // The root's tag was cleared just above and is now set to this binding, so the binding can
        // be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable GameRewardsViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public GameRewardsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so a view model passed through setVariable is not stored;
        // setViewModel is the only way to set it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
