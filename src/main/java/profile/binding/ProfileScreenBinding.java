/*
 * Declares the view references and the view-model slot for a profile editing layout backed by
 * ProfileViewModel. The layout is made of labelled rows, inputs, icons, hint texts, save and
 * cancel actions and a progress bar. A subclass builds it by passing every located view into the
 * protected constructor, along with the number of observable fields it tracks. It then implements
 * setViewModel to store the model and schedule a refresh. Every view field is final and marked
 * non-null, so the set of views is fixed once the binding is built. getViewModel returns the
 * stored model, which is null until a subclass assigns it.
 */
package profile.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.ProfileViewModel;

public abstract class ProfileScreenBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout nameRow;

  @NonNull
  public final RelativeLayout phoneRow;

  @NonNull
  public final RelativeLayout emailRow;

  @NonNull
  public final RelativeLayout passwordRow;

  @NonNull
  public final RelativeLayout dobRow;

  @NonNull
  public final RelativeLayout genderRow;

  @NonNull
  public final RelativeLayout addressRow;

  @NonNull
  public final RelativeLayout countryRow;

  @NonNull
  public final RelativeLayout stateRow;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout saveRow;

  @NonNull
  public final RelativeLayout cancelRow;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelDob;

  @NonNull
  public final TextView labelGender;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelCountry;

  @NonNull
  public final TextView labelState;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView hintOne;

  @NonNull
  public final TextView hintTwo;

  @NonNull
  public final TextView hintThree;

  @NonNull
  public final TextView hintFour;

  @NonNull
  public final TextView hintFive;

  @NonNull
  public final TextView hintSix;

  @Bindable
  protected ProfileViewModel viewModel;

  /**
   * Parameters are assigned one to one, in the order the fields are declared, so a subclass must
   * pass the views in exactly this order. Several parameters share a type (two EditText, two
   * AppCompatEditText, many TextView and RelativeLayout). A swapped argument of the same type
   * still compiles and binds the wrong view to the field.
   */
  protected ProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, TextView titleText, TextView subtitleText, EditText firstInput,
      EditText secondInput, TextView labelText, AppCompatEditText codeInput, TextView hintText,
      TextView errorText, TextView actionText, AppCompatEditText emailInput, ImageView iconStart,
      ImageView iconEnd, ImageView iconClose, View divider, RelativeLayout headerLayout,
      ProgressBar progressBar, RelativeLayout nameRow, RelativeLayout phoneRow,
      RelativeLayout emailRow, RelativeLayout passwordRow, RelativeLayout dobRow,
      RelativeLayout genderRow, RelativeLayout addressRow, RelativeLayout countryRow,
      RelativeLayout stateRow, ImageView avatarImage, RelativeLayout saveRow,
      RelativeLayout cancelRow, TextView labelName, TextView labelPhone, TextView labelEmail,
      TextView labelDob, TextView labelGender, TextView labelAddress, TextView labelCountry,
      TextView labelState, TextView buttonSave, TextView buttonCancel, TextView hintOne,
      TextView hintTwo, TextView hintThree, TextView hintFour, TextView hintFive,
      TextView hintSix) {
    // The base constructor receives the binding component, the root view and the observed-field
    // count before any field is set. The views are only stored here and none of them is modified.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.labelText = labelText;
    this.codeInput = codeInput;
    this.hintText = hintText;
    this.errorText = errorText;
    this.actionText = actionText;
    this.emailInput = emailInput;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.iconClose = iconClose;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.nameRow = nameRow;
    this.phoneRow = phoneRow;
    this.emailRow = emailRow;
    this.passwordRow = passwordRow;
    this.dobRow = dobRow;
    this.genderRow = genderRow;
    this.addressRow = addressRow;
    this.countryRow = countryRow;
    this.stateRow = stateRow;
    this.avatarImage = avatarImage;
    this.saveRow = saveRow;
    this.cancelRow = cancelRow;
    this.labelName = labelName;
    this.labelPhone = labelPhone;
    this.labelEmail = labelEmail;
    this.labelDob = labelDob;
    this.labelGender = labelGender;
    this.labelAddress = labelAddress;
    this.labelCountry = labelCountry;
    this.labelState = labelState;
    this.buttonSave = buttonSave;
    this.buttonCancel = buttonCancel;
    this.hintOne = hintOne;
    this.hintTwo = hintTwo;
    this.hintThree = hintThree;
    this.hintFour = hintFour;
    this.hintFive = hintFive;
    this.hintSix = hintSix;
  }

  /**
   * Abstract so the concrete binding decides how a new model triggers a refresh; the annotation
   * allows a null argument.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return viewModel;
  }
}
