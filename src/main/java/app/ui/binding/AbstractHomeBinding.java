/*
 * Gives typed access to every view of the rewards home layout, plus two bindable slots: a
 * RewardsViewModel and a RewardsFragment click handler. A concrete subclass looks the views up,
 * passes them all to the constructor in one fixed order, and implements setViewModel. The getters
 * read back whatever was last stored. The views are fixed once built, while the model and handler
 * can be swapped at any time and read back as null until set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.tt.order.core.utils.uiwidget.RPTextView;

import app.viewmodel4.RewardsViewModel;

public abstract class AbstractHomeBinding extends ViewDataBinding {
	@NonNull
	public final RPTextView titleText;
	@NonNull
	public final ConstraintLayout headerLayout;
	@NonNull
	public final CardView cardTop;
	@NonNull
	public final CardView cardBottom;
	/**
	 * A circular progress widget from a separate library rather than a platform ProgressBar, so
	 * its API differs from progressBar below.
	 */
	@NonNull
	public final CircularProgressBar progressRing;
	@NonNull
	public final ConstraintLayout layoutLeft;
	@NonNull
	public final ConstraintLayout layoutRight;
	/**
	 * Holds a nested binding object rather than a View, so View methods such as setVisibility do
	 * not apply to it directly.
	 */
	@NonNull
	public final PromoCardBinding toolbarInclude;
	@NonNull
	public final ConstraintLayout layoutCenter;
	@NonNull
	public final ConstraintLayout layoutFooter;
	@NonNull
	public final ImageView iconMain;
	@NonNull
	public final RelativeLayout relativeTop;
	/**
	 * Guideline is a ConstraintLayout helper that only positions other views and is not drawn, so
	 * changing its visibility has no visible effect.
	 */
	@NonNull
	public final Guideline guideline;
	/**
	 * The six icons share one type, so the constructor tells them apart only by argument position.
	 */
	@NonNull
	public final ImageView iconA;
	@NonNull
	public final ImageView iconB;
	@NonNull
	public final ImageView iconC;
	@NonNull
	public final ImageView iconD;
	@NonNull
	public final ImageView iconE;
	@NonNull
	public final ImageView iconF;
	@NonNull
	public final RPTextView textSubtitle;
	@NonNull
	public final ConstraintLayout layoutItemA;
	@NonNull
	public final ConstraintLayout layoutItemB;
	@NonNull
	public final ConstraintLayout layoutItemC;
	@NonNull
	public final LinearLayout layoutButtons;
	/**
	 * Nothing in this class gives the list an adapter or layout manager; that setup has to happen
	 * wherever the binding is used.
	 */
	@NonNull
	public final RecyclerView recyclerList;
	@NonNull
	public final TextView textEmpty;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final ScrollView scrollContent;
	@NonNull
	public final ConstraintLayout layoutBottom;
	@NonNull
	public final RelativeLayout relativeBottom;
	@NonNull
	public final TextView textLabelA;
	@NonNull
	public final TextView textLabelB;
	@NonNull
	public final TextView textLabelC;
	/**
	 * Typed as a plain View, so only generic View calls are available without a cast.
	 */
	@NonNull
	public final View dividerA;
	@NonNull
	public final TextView textLabelD;
	@NonNull
	public final RPTextView textValueA;
	@NonNull
	public final RPTextView textValueB;
	@NonNull
	public final RPTextView textValueC;
	@NonNull
	public final RPTextView textValueD;
	@NonNull
	public final RPTextView textValueE;
	@NonNull
	public final RPTextView textValueF;
	@NonNull
	public final RPTextView textValueG;
	@NonNull
	public final RPTextView textValueH;
	@NonNull
	public final RPTextView textValueI;
	@NonNull
	public final RPTextView textValueJ;
	@NonNull
	public final TextView textCaptionA;
	@NonNull
	public final TextView textCaptionB;
	@NonNull
	public final TextView textCaptionC;
	@NonNull
	public final TextView textCaptionD;
	@NonNull
	public final TextView textCaptionE;
	@NonNull
	public final TextView textCaptionF;
	@NonNull
	public final TextView textCaptionG;
	@NonNull
	public final View dividerB;
	@NonNull
	public final View dividerC;
	@Bindable
	protected RewardsViewModel viewModel;

	protected AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RPTextView titleText,
																ConstraintLayout headerLayout, CardView cardTop,
																CardView cardBottom, CircularProgressBar progressRing,
																ConstraintLayout layoutLeft, ConstraintLayout layoutRight,
																PromoCardBinding toolbarInclude,
																ConstraintLayout layoutCenter,
																ConstraintLayout layoutFooter, ImageView iconMain,
																RelativeLayout relativeTop, Guideline guideline, ImageView iconA,
																ImageView iconB, ImageView iconC, ImageView iconD,
																ImageView iconE, ImageView iconF, RPTextView textSubtitle,
																ConstraintLayout layoutItemA, ConstraintLayout layoutItemB,
																ConstraintLayout layoutItemC, LinearLayout layoutButtons,
																RecyclerView recyclerList, TextView textEmpty,
																ProgressBar progressBar, ScrollView scrollContent,
																ConstraintLayout layoutBottom, RelativeLayout relativeBottom,
																TextView textLabelA, TextView textLabelB, TextView textLabelC,
																View dividerA, TextView textLabelD, RPTextView textValueA,
																RPTextView textValueB, RPTextView textValueC,
																RPTextView textValueD, RPTextView textValueE,
																RPTextView textValueF, RPTextView textValueG,
																RPTextView textValueH, RPTextView textValueI,
																RPTextView textValueJ, TextView textCaptionA,
																TextView textCaptionB, TextView textCaptionC,
																TextView textCaptionD, TextView textCaptionE,
																TextView textCaptionF, TextView textCaptionG,
																View dividerB, View dividerC) {
		// The local field count passed up sizes the table of observable slots that the subclass
		// can register and watch.
		super(_bindingComponent, _root, _localFieldCount);
		// The assignments mirror the parameters one to one; adding a view means adding a
		// parameter, a field and a line here, all in matching order.
		this.titleText = titleText;
		this.headerLayout = headerLayout;
		this.cardTop = cardTop;
		this.cardBottom = cardBottom;
		this.progressRing = progressRing;
		this.layoutLeft = layoutLeft;
		this.layoutRight = layoutRight;
		this.toolbarInclude = toolbarInclude;
		this.layoutCenter = layoutCenter;
		this.layoutFooter = layoutFooter;
		this.iconMain = iconMain;
		this.relativeTop = relativeTop;
		this.guideline = guideline;
		this.iconA = iconA;
		this.iconB = iconB;
		this.iconC = iconC;
		this.iconD = iconD;
		this.iconE = iconE;
		this.iconF = iconF;
		this.textSubtitle = textSubtitle;
		this.layoutItemA = layoutItemA;
		this.layoutItemB = layoutItemB;
		this.layoutItemC = layoutItemC;
		this.layoutButtons = layoutButtons;
		this.recyclerList = recyclerList;
		this.textEmpty = textEmpty;
		this.progressBar = progressBar;
		this.scrollContent = scrollContent;
		this.layoutBottom = layoutBottom;
		this.relativeBottom = relativeBottom;
		this.textLabelA = textLabelA;
		this.textLabelB = textLabelB;
		this.textLabelC = textLabelC;
		this.dividerA = dividerA;
		this.textLabelD = textLabelD;
		this.textValueA = textValueA;
		this.textValueB = textValueB;
		this.textValueC = textValueC;
		this.textValueD = textValueD;
		this.textValueE = textValueE;
		this.textValueF = textValueF;
		this.textValueG = textValueG;
		this.textValueH = textValueH;
		this.textValueI = textValueI;
		this.textValueJ = textValueJ;
		this.textCaptionA = textCaptionA;
		this.textCaptionB = textCaptionB;
		this.textCaptionC = textCaptionC;
		this.textCaptionD = textCaptionD;
		this.textCaptionE = textCaptionE;
		this.textCaptionF = textCaptionF;
		this.textCaptionG = textCaptionG;
		this.dividerB = dividerB;
		this.dividerC = dividerC;
	}

	/**
	 * Concrete subclasses store the model into viewModel and decide how a change reaches the
	 * views; the annotation allows null.
	 */
	public abstract void setViewModel(@Nullable RewardsViewModel rewardsViewModel);

	@Nullable
	public RewardsViewModel getViewModel() {
		return viewModel;
	}

	/**
	 * The screen that handles the layout's clicks, as the rewards screen hands itself in.
	 */
	@Bindable
	protected com.rp.home.presentation.view.fragments.RewardsFragment handler;

	/**
	 * Only stores the reference; it marks nothing dirty and requests no rebind, so expressions
	 * reading the handler pick it up on the next rebind started elsewhere.
	 */
	public void setHandler(@Nullable com.rp.home.presentation.view.fragments.RewardsFragment handler) {
		this.handler = handler;
	}

	@Nullable
	public com.rp.home.presentation.view.fragments.RewardsFragment getHandler() {
		return handler;
	}
}
