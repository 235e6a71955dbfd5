package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.ui.CartSnackbarViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

/**
 * Shared fields for detail layouts; subclasses supply the views and bind the view model.
 */
public abstract class BaseDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final RPTextView labelFirst;

    @NonNull
    public final RPTextView labelSecond;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RPTextView titleText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final RPTextView valueFifth;

    @NonNull
    public final RPTextView valueFirst;

    @NonNull
    public final RPTextView valueFourth;

    @NonNull
    public final RPTextView valueSecond;

    @NonNull
    public final RPTextView valueThird;

    /**
     * Bindable so the subclass setter can notify observers when it changes.
     */
    @Bindable
    protected CartSnackbarViewModel viewModel;

    /**
     * Parameter order differs from field order; subclasses must pass views in this constructor
     * order, starting with titleText.
     */
    protected BaseDetailBinding(Object bindingComponent, View root, int localFieldCount, RPTextView titleText, ConstraintLayout _contentLayout, ConstraintLayout detailLayout, ConstraintLayout footerLayout, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, RPTextView labelFirst, RPTextView labelSecond, ProgressBar progressBar, RPTextView valueFirst, RPTextView valueSecond, RPTextView valueThird, RPTextView valueFourth, RPTextView valueFifth) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = _contentLayout;
        this.detailLayout = detailLayout;
        this.footerLayout = footerLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.progressBar = progressBar;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.valueThird = valueThird;
        this.valueFourth = valueFourth;
        this.valueFifth = valueFifth;
    }

    /**
     * Subclasses store the value, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable CartSnackbarViewModel viewModel);

}
