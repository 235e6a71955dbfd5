/*
 * Abstract data-binding holder for a payment form screen with a toolbar, several card and layout
 * sections, name and phone inputs, TextInputLayouts, three progress bars and a set of price and
 * detail labels. A concrete subclass inflates the layout and hands every view to the protected
 * constructor, which stores each one in a public final field. The bound CartPaymentViewModel sits
 * in the protected viewModel field. The abstract setViewModel is the declared way to supply the
 * model, and its implementation decides how the model's data reaches these views. No getter for
 * the model is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel.CartPaymentViewModel;

/**
 * Purpose: Binding class for FormPage.
 * Key Parameters/Members: Exposes UI references and view model data.
 */
public abstract class FormPageBinding extends ViewDataBinding {
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final CardView headerCard;
	@NonNull
	public final ConstraintLayout rootContainer;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final ConstraintLayout footerLayout;
	@NonNull
	public final ConstraintLayout actionLayout;
	@NonNull
	public final ConstraintLayout infoLayout;
	@NonNull
	public final ConstraintLayout detailLayout;
	@NonNull
	public final ConstraintLayout summaryLayout;
	@NonNull
	public final ConstraintLayout bodyLayout;
	@NonNull
	public final CardView cardBody;
	@NonNull
	public final ConstraintLayout priceLayout;
	@NonNull
	public final CardView cardAction;
	@NonNull
	public final TextView codeText;
	@NonNull
	public final EditText nameInput;
	@NonNull
	public final EditText phoneInput;
	@NonNull
	public final ImageView leftIcon;
	@NonNull
	public final ImageView rightIcon;
	@NonNull
	public final ImageView closeIcon;
	@NonNull
	public final ImageView arrowIcon;
	@NonNull
	public final ImageView avatarIcon;
	@NonNull
	public final ProgressBar loadingBar;
	@NonNull
	public final ProgressBar uploadBar;
	@NonNull
	public final ProgressBar syncBar;
	@NonNull
	public final TextView errorText;
	@NonNull
	public final ConstraintLayout emptyLayout;
	@NonNull
	public final TextView hintText;
	@NonNull
	public final TextInputLayout nameLayout;
	@NonNull
	public final TextInputLayout phoneLayout;
	/**
	 * This is the androidx.appcompat Toolbar type, not android.widget.Toolbar, so it can be passed
	 * straight to AppCompatActivity.setSupportActionBar.
	 */
	@NonNull
	public final Toolbar toolbar;
	@NonNull
	public final TextView titleLabel;
	@NonNull
	public final TextView subtitleLabel;
	@NonNull
	public final TextView priceLabel;
	@NonNull
	public final TextView countLabel;
	@NonNull
	public final TextView statusLabel;
	@NonNull
	public final TextView dateLabel;
	@NonNull
	public final TextView addressLabel;
	@NonNull
	public final TextView phoneLabel;
	@NonNull
	public final TextView noteLabel;
	@NonNull
	public final TextView tagLabel;
	@NonNull
	public final TextView totalLabel;
	@NonNull
	public final TextView discountLabel;
	@NonNull
	public final TextView feeLabel;
	/**
	 * Declared as a plain View, so only View methods such as setVisibility are available on it
	 * without a cast.
	 */
	@NonNull
	public final View divider;
	@NonNull
	public final CardView bottomCard;

	@Bindable
	protected CartPaymentViewModel viewModel;

	/**
	 * Stores each view in its matching field with no checks, and the caller must pass them in this
	 * exact order. Many parameters share a type (18 TextView, 10 ConstraintLayout, 4 CardView), so
	 * a swapped pair still compiles but binds the wrong view to a field. The bindingComponent,
	 * view and localFieldCount go straight to ViewDataBinding.
	 */
	protected FormPageBinding(Object bindingComponent, View view, int localFieldCount, TextView titleText,
			TextView subtitleText, CardView headerCard, ConstraintLayout rootContainer, ConstraintLayout contentLayout,
			ConstraintLayout footerLayout, ConstraintLayout actionLayout, ConstraintLayout infoLayout,
			ConstraintLayout detailLayout, ConstraintLayout summaryLayout, ConstraintLayout bodyLayout,
			CardView cardBody, ConstraintLayout priceLayout, CardView cardAction, TextView codeText, EditText nameInput,
			EditText phoneInput, ImageView leftIcon, ImageView rightIcon, ImageView closeIcon, ImageView arrowIcon,
			ImageView avatarIcon, ProgressBar loadingBar, ProgressBar uploadBar, ProgressBar syncBar,
			TextView errorText, ConstraintLayout emptyLayout, TextView hintText, TextInputLayout nameLayout,
			TextInputLayout phoneLayout, Toolbar toolbar, TextView titleLabel, TextView subtitleLabel,
			TextView priceLabel, TextView countLabel, TextView statusLabel, TextView dateLabel, TextView addressLabel,
			TextView phoneLabel, TextView noteLabel, TextView tagLabel, TextView totalLabel, TextView discountLabel,
			TextView feeLabel, View divider, CardView bottomCard) {
		super(bindingComponent, view, localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.headerCard = headerCard;
		this.rootContainer = rootContainer;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.actionLayout = actionLayout;
		this.infoLayout = infoLayout;
		this.detailLayout = detailLayout;
		this.summaryLayout = summaryLayout;
		this.bodyLayout = bodyLayout;
		this.cardBody = cardBody;
		this.priceLayout = priceLayout;
		this.cardAction = cardAction;
		this.codeText = codeText;
		this.nameInput = nameInput;
		this.phoneInput = phoneInput;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.closeIcon = closeIcon;
		this.arrowIcon = arrowIcon;
		this.avatarIcon = avatarIcon;
		this.loadingBar = loadingBar;
		this.uploadBar = uploadBar;
		this.syncBar = syncBar;
		this.errorText = errorText;
		this.emptyLayout = emptyLayout;
		this.hintText = hintText;
		this.nameLayout = nameLayout;
		this.phoneLayout = phoneLayout;
		this.toolbar = toolbar;
		this.titleLabel = titleLabel;
		this.subtitleLabel = subtitleLabel;
		this.priceLabel = priceLabel;
		this.countLabel = countLabel;
		this.statusLabel = statusLabel;
		this.dateLabel = dateLabel;
		this.addressLabel = addressLabel;
		this.phoneLabel = phoneLabel;
		this.noteLabel = noteLabel;
		this.tagLabel = tagLabel;
		this.totalLabel = totalLabel;
		this.discountLabel = discountLabel;
		this.feeLabel = feeLabel;
		this.divider = divider;
		this.bottomCard = bottomCard;
	}

	public abstract void setViewModel(@Nullable CartPaymentViewModel viewModel);

}
