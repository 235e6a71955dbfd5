/*
 * Holds typed references to the views of a filter form layout, plus a bindable
 * CartItemProductViewModel. The constructor receives every view in one positional argument list
 * and stores each in a public final field, so callers reach views by name rather than by lookup.
 * setFilterState is left to a concrete subclass, which decides how the model is stored and reaches
 * the views. getFilterState returns whatever that setter last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.CartItemProductViewModel;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class FilterFormBinding extends ViewDataBinding {

    @Bindable
    protected CartItemProductViewModel filterState;

    // Action Buttons & Icons
    @NonNull public final ImageButton backButton;
    @NonNull public final ImageButton clearButton;
    @NonNull public final ImageButton undoButton;
    @NonNull public final ImageButton redoButton;
    @NonNull public final ImageButton helpButton;
    @NonNull public final ImageButton closeButton;
    @NonNull public final ImageButton shareButton;
    @NonNull public final ImageButton moreButton;

    // Layout Containers
    @NonNull public final LinearLayout searchRow;
    @NonNull public final LinearLayout sortRow;
    @NonNull public final LinearLayout dateRow;
    @NonNull public final LinearLayout priceRow;
    @NonNull public final LinearLayout maxRow;
    @NonNull public final LinearLayout tagRow;
    @NonNull public final LinearLayout historyRow;

    // Panels
    @NonNull public final ConstraintLayout advancedPanel;
    @NonNull public final ConstraintLayout rangePanel;
    @NonNull public final ConstraintLayout brandPanel;
    @NonNull public final ConstraintLayout colorPanel;
    @NonNull public final ConstraintLayout sizePanel;
    @NonNull public final ConstraintLayout conditionPanel;

    // Progress & Lists
    @NonNull public final ProgressBar sortProgress;
    @NonNull public final ProgressBar searchProgress;
    /**
     * resultList is the only RecyclerView here; nothing in this class sets its adapter or layout
     * manager.
     */
    @NonNull public final RecyclerView resultList;

    // Checkboxes
    @NonNull public final CheckBox selectAllBox;
    @NonNull public final CheckBox onlineBox;

    // Form Inputs
    @NonNull public final EditText keywordInput;
    @NonNull public final EditText minInput;
    @NonNull public final EditText maxInput;

    // Text Views
    @NonNull public final RPTextView titleText;
    @NonNull public final RPTextView subtitleText;
    @NonNull public final RPTextView resetText;
    @NonNull public final RPTextView applyText;
    @NonNull public final RPTextView cancelText;
    @NonNull public final RPTextView countText;
    @NonNull public final RPTextView minValue;
    @NonNull public final RPTextView maxValue;
    @NonNull public final RPTextView rangeValue;
    @NonNull public final RPTextView statusValue;
    @NonNull public final RPTextView dateValue;
    @NonNull public final RPTextView priceValue;
    @NonNull public final RPTextView emailValue;
    @NonNull public final RPTextView phoneValue;

    /**
     * emptyLabel and the labels below are plain TextView, unlike the RPTextView fields above. Each
     * type matches its constructor parameter, so changing one means changing both.
     */
    @NonNull public final TextView emptyLabel;
    @NonNull public final TextView minLabel;
    @NonNull public final TextView brandLabel;
    @NonNull public final TextView colorLabel;
    @NonNull public final TextView sizeLabel;
    @NonNull public final TextView conditionLabel;
    @NonNull public final TextView rangeLabel;
    @NonNull public final TextView tagLabel;
    @NonNull public final TextView dateLabel;
    @NonNull public final TextView statusLabel;
    @NonNull public final TextView priceLabel;
    @NonNull public final TextView noteLabel;
    @NonNull public final TextView extraLabel;
    @NonNull public final TextView addressLabel;
    @NonNull public final TextView phoneLabel;
    @NonNull public final TextView emailLabel;
    /**
     * addressValue and noteValue are plain TextView even though the other value fields are
     * RPTextView, so code that needs an RPTextView cannot take them.
     */
    @NonNull public final TextView addressValue;
    @NonNull public final TextView noteValue;
    @NonNull public final TextView unitLabel;

    @NonNull public final ImageView headerIcon;
    @NonNull public final ImageView footerIcon;

    /**
     * Parameters arrive in layout order, not in the field grouping above: btn1 goes to backButton,
     * btn3 to undoButton, tv17 to addressValue and et3 to maxInput. Many share a type, so swapping
     * two same-typed arguments compiles but silently exchanges fields. For example, swapping btn3
     * and btn4 exchanges undoButton and redoButton.
     */
    protected FilterFormBinding(Object bindingComponent, View root, int bufferSize,
                                ImageButton btn1, ImageButton btn2, LinearLayout row1,
                                LinearLayout row2, ProgressBar prog1, LinearLayout row3,
                                LinearLayout row4, ProgressBar prog2, RPTextView t1,
                                RPTextView t2, CheckBox cb1, CheckBox cb2, ConstraintLayout panel1,
                                TextView tv1, RecyclerView rv, ConstraintLayout panel2,
                                ConstraintLayout panel3, ConstraintLayout panel4, ConstraintLayout panel5,
                                ConstraintLayout panel6, ImageButton btn3, ImageButton btn4,
                                TextView tv2, RPTextView t3, LinearLayout row5, RPTextView t4,
                                LinearLayout row6, ImageButton btn5, ImageButton btn6,
                                ImageView img1, ImageView img2, RPTextView t5, RPTextView t6,
                                RPTextView t7, ImageButton btn7, LinearLayout row7,
                                ImageButton btn8, RPTextView t8, TextView tv3, TextView tv4,
                                TextView tv5, TextView tv6, TextView tv7, RPTextView t9,
                                TextView tv8, TextView tv9, TextView tv10, RPTextView t10,
                                RPTextView t11, TextView tv11, RPTextView t12, TextView tv12,
                                TextView tv13, TextView tv14, TextView tv15, TextView tv16,
                                RPTextView t13, RPTextView t14, TextView tv17, TextView tv18,
                                EditText et1, EditText et2, TextView tv19, EditText et3) {
        // bufferSize goes straight to ViewDataBinding as its count of observed local fields.
        super(bindingComponent, root, bufferSize);
        // All 64 view fields are final, so the compiler demands exactly one assignment for each
        // here. A new field needs a new parameter and an assignment in this block.
        this.backButton = btn1; this.clearButton = btn2; this.searchRow = row1;
        this.sortRow = row2; this.sortProgress = prog1; this.dateRow = row3;
        this.priceRow = row4; this.searchProgress = prog2; this.titleText = t1;
        this.subtitleText = t2; this.selectAllBox = cb1; this.onlineBox = cb2;
        this.advancedPanel = panel1; this.emptyLabel = tv1; this.resultList = rv;
        this.rangePanel = panel2; this.brandPanel = panel3; this.colorPanel = panel4;
        this.sizePanel = panel5; this.conditionPanel = panel6; this.undoButton = btn3;
        this.redoButton = btn4; this.minLabel = tv2; this.minValue = t3;
        this.maxRow = row5; this.maxValue = t4; this.tagRow = row6;
        this.helpButton = btn5; this.closeButton = btn6; this.headerIcon = img1;
        this.footerIcon = img2; this.resetText = t5; this.applyText = t6;
        this.cancelText = t7; this.shareButton = btn7; this.historyRow = row7;
        this.moreButton = btn8; this.countText = t8; this.brandLabel = tv3;
        this.colorLabel = tv4; this.sizeLabel = tv5; this.conditionLabel = tv6;
        this.rangeLabel = tv7; this.rangeValue = t9; this.tagLabel = tv8;
        this.dateLabel = tv9; this.statusLabel = tv10; this.statusValue = t10;
        this.dateValue = t11; this.priceLabel = tv11; this.priceValue = t12;
        this.noteLabel = tv12; this.extraLabel = tv13; this.addressLabel = tv14;
        this.phoneLabel = tv15; this.emailLabel = tv16; this.emailValue = t13;
        this.phoneValue = t14; this.addressValue = tv17; this.noteValue = tv18;
        this.keywordInput = et1; this.minInput = et2; this.unitLabel = tv19;
        this.maxInput = et3;
    }

    /**
     * Returns the last model stored by the subclass setter, or null before any is set.
     */
    @Nullable public CartItemProductViewModel getFilterState() { return filterState; }
    /**
     * Abstract, so the implementing binding decides when views refresh after a new model; null is
     * allowed.
     */
    public abstract void setFilterState(@Nullable CartItemProductViewModel filterState);
}
