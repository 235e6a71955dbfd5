/*
 * Abstract base for a screen binding that exposes forty views as final public fields and holds one
 * bindable CakeOrderViewModel. A subclass finds the views, passes all of them by position to the
 * single constructor and implements setListModel. This class runs no binding logic of its own and
 * only keeps the view references.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.cake.viewmodel.CakeOrderViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

/**
 * By type the fields are three CardViews, eight ImageViews (icon1 to icon6 plus back and close),
 * six LinearLayout panels, three ConstraintLayouts, thirteen TextViews (label1 to label4, note1 to
 * note9), two RPTextViews, three EditTexts, a RecyclerView and a ViewPager.
 */
public abstract class ListScreenBinding extends ViewDataBinding {

    /**
     * One of three EditText fields; this class neither reads them nor attaches listeners, so input
     * handling is left to whoever holds the binding.
     */
    @NonNull
    public final EditText inputOne;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView note8;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final TextView note9;

    @NonNull
    public final LinearLayout panel4;

    @NonNull
    public final TextView note7;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditText inputThree;

    @NonNull
    public final EditText inputTwo;

    @NonNull
    public final LinearLayout panel2;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final LinearLayout panel1;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final TextView note3;

    @NonNull
    public final TextView note2;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView note4;

    @NonNull
    public final TextView note5;

    @NonNull
    public final TextView note6;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CardView cardThree;

    @NonNull
    public final RPTextView summaryText;

    @NonNull
    public final TextView label4;

    @NonNull
    public final LinearLayout panel6;

    @NonNull
    public final ImageView icon5;

    @NonNull
    public final TextView label3;

    @NonNull
    public final RPTextView titleText;

    @NonNull
    public final LinearLayout panel5;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView icon6;

    /**
     * Nothing in this class writes it; setListModel, implemented by a subclass, is the declared
     * setter.
     */
    @Bindable
    protected CakeOrderViewModel listModel;

    /**
     * The only ViewPager; this class sets no adapter on it.
     */
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final CardView cardOne;

    @NonNull
    public final TextView label1;

    @NonNull
    public final LinearLayout panel3;

    @NonNull
    public final TextView note1;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView backButton;

    /**
     * Parameters are ordered differently from the field declarations, and many neighbours share a
     * type (four labels, nine notes, three EditTexts). A swapped argument therefore compiles and
     * quietly binds the wrong view, so this order must stay in step with the subclass call.
     */
    protected ListScreenBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backButton
        , RecyclerView recyclerView
        , CardView cardOne
        , CardView cardTwo
        , CardView cardThree
        , RPTextView titleText
        , ConstraintLayout headerLayout
        , ImageView icon1
        , ImageView icon2
        , ImageView icon3
        , ImageView icon4
        , ImageView icon5
        , ImageView icon6
        , LinearLayout panel1
        , LinearLayout panel2
        , LinearLayout panel3
        , LinearLayout panel4
        , ConstraintLayout contentLayout
        , LinearLayout panel5
        , LinearLayout panel6
        , ImageView closeButton
        , ConstraintLayout footerLayout
        , TextView label1
        , TextView label2
        , TextView label3
        , TextView label4
        , RPTextView summaryText
        , TextView note1
        , TextView note2
        , TextView note3
        , TextView note4
        , TextView note5
        , TextView note6
        , TextView note7
        , TextView note8
        , TextView note9
        , EditText inputOne
        , EditText inputTwo
        , EditText inputThree
        , ViewPager pager
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.panel4 = panel4;
        this.contentLayout = contentLayout;
        this.panel5 = panel5;
        this.panel6 = panel6;
        this.closeButton = closeButton;
        this.footerLayout = footerLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.summaryText = summaryText;
        this.note1 = note1;
        this.note2 = note2;
        this.note3 = note3;
        this.note4 = note4;
        this.note5 = note5;
        this.note6 = note6;
        this.note7 = note7;
        this.note8 = note8;
        this.note9 = note9;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.pager = pager;
    }

    /**
     * The annotation allows null as the model.
     */
    public abstract void setListModel(@Nullable CakeOrderViewModel listModel);

}
