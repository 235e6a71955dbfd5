/*
 * Abstract data binding base for a row layout: left and right icons with their own
 * ConstraintLayouts, title, subtitle and price text, a badge, a count text, an arrow, and dividers
 * above and below. It also has a protected bindable AddressItemViewModel field that subclasses
 * read and write. The constructor lets ViewDataBinding initialise, then stores each view in its
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.address.viewmodel.AddressItemViewModel;

public abstract class OrderItemBinding extends ViewDataBinding {
    // 1. 綁定圖示與容器
    @NonNull
    public final ImageView ivIconLeft;
    @NonNull
    public final ImageView ivIconRight;
    @NonNull
    public final ConstraintLayout leftContainer;
    @NonNull
    public final ConstraintLayout rightContainer;

    // 2. 綁定文字
    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final RPTextView subtitleText;
    @NonNull
    public final RPTextView priceText;

    // 3. 綁定徽章、數量與箭頭
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final RPTextView countText;
    @NonNull
    public final ImageView ivArrow;

    // 4. 綁定分隔線
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    // 綁定數據物件
    @Bindable
    protected AddressItemViewModel viewModel;

    /**
     * Parameter order differs from field order: the containers come after the three texts, and
     * ivArrow comes before countText. A subclass must pass views in this list's order, not the
     * declaration order above.
     */
    protected OrderItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView ivIconLeft,
            ImageView ivIconRight,
            RPTextView titleText,
            RPTextView subtitleText,
            RPTextView priceText,
            ConstraintLayout leftContainer,
            ConstraintLayout rightContainer,
            ImageView ivBadge,
            ImageView ivArrow,
            RPTextView countText,
            View dividerTop,
            View dividerBottom
    ) {
        // The super call must come first, as Java requires, and each final field is then assigned
        // exactly once.
        super(bindingComponent, root, localFieldCount);

        // 賦值
        this.ivIconLeft = ivIconLeft;
        this.ivIconRight = ivIconRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.ivBadge = ivBadge;
        this.ivArrow = ivArrow;
        this.countText = countText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
