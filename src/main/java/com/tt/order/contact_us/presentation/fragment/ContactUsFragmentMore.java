/*
 * A contact-us form screen: each time its view is created it asks the view model for the profile
 * and observes the view model's ui-state events, which handleEvent routes to progress visibility,
 * dialogs, profile prefill, the country picker, dialing or submission. The country phone code and
 * flag come from the session's stored country code at first inflation and from the picker result
 * later. The profile's mobile number and email are decrypted with AesCipher before they fill the
 * form. Submission checks mobile, email and message in that order and sends a number without any
 * "+" to viewModel.loadContactUs, whose result returns as a CONTACT_US_RESPONSE event. The fields
 * customerCareData and contactUsData carry data from one event to later ones.
 */
package com.tt.order.contact_us.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.context.OrderApplication;
import app.contactus2.ContactUsViewModel;
import app.databinding.LoginFormBinding;
import app.di3.ViewModelFactory;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.LocationHelper;
import app.crypto2.AesCipher;

import com.tt.main.ttcountrypicker.activity.SearchCountryActivity;
import com.tt.main.ttcountrypicker.model.CountryModel;
import com.tt.order.contact_us.data.AboutUsResponse;
import com.tt.order.contact_us.data.ContactNumber;
import com.tt.order.contact_us.data.UserProfile;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import app.database.converters.SessionStore;
import picker.CountryPicker;
import app.base2.BaseFragment;
import log.Logger2;

public class ContactUsFragmentMore extends BaseFragment {

    /**
     * Only one dialog is visible at a time; showDialog dismisses and replaces whatever this field
     * holds.
     */
    private SingleButtonConfirmationDialog dialog;

    /**
     * Package-private so the members injector in this package can assign it; it must be set before
     * initViewModel passes it to ViewModelProviders.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    ContactUsViewModel viewModel;
    /**
     * Kept across view recreation, so onCreateView can return the same root and the typed form
     * contents survive.
     */
    LoginFormBinding binding;
    /**
     * Holds the last enquiry response, so a CONTACT_US_RESPONSE that arrives without data shows
     * the earlier message again.
     */
    AboutUsResponse contactUsData;
    /**
     * Filled by CUSTOMER_CARE_RESPONSE and read by CALL_PERMISSION; until it is set, a call
     * request does nothing.
     */
    private ContactNumber customerCareData;

    /**
     * Any exception from the picker lookup is swallowed, so an unknown code simply leaves the
     * phone code and flag views as they were.
     */
    private void loadCountryFromCode(String countryCode) {
        try {
            CountryModel model =
                    new CountryPicker.Builder(getContext())
                            .setCountryCode(countryCode)
                            .setLanguage("" + Locale.getDefault().getLanguage().toUpperCase())
                            .build();
            if (model != null) {
                showCountryPhoneCode(model);
                showCountryFlag(model.getCountryFlagResID());
            }
        } catch (Exception e) {

        }
    }

    /**
     * Null or empty input returns false before the pattern runs; otherwise the whole string must
     * match Android's EMAIL_ADDRESS pattern, not just a part of it.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private void handleEvent(ApiResult apiResult) {
        Logger2.logError("ContactUsFragment", "observeResponse");
        // The data is cast by status: String for the progress and error statuses, then
        // UserProfile, AboutUsResponse and ContactNumber for the response statuses; only
        // CUSTOMER_CARE_RESPONSE checks the type with instanceof, so any other mismatch throws
        // ClassCastException.
        switch (apiResult.status) {

            case LOADING:
                updateProgress(apiResult.status, (String) apiResult.data);
                break;
            case SHIMMER_ENABLE:
                updateProgress(apiResult.status, (String) apiResult.data);
                break;
            case HIDE_PROGRESS:
                updateProgress(apiResult.status, (String) apiResult.data);
                break;
            case SNACK_BAR:
                updateProgress(apiResult.status, (String) apiResult.data);
                break;
            case FAILED:
                showDialog(getActivity(), (String) apiResult.data, getResources().getString(R.string.alert_title));
                break;
            case DEFAULT_ERROR:
                showDialog(getActivity(), (String) apiResult.data, getResources().getString(R.string.alert_title));
                break;
            case NO_INTERNET_SNAKEBAR:
                showDialog(getActivity(), getResources().getString(R.string.no_internet_connection),
                        getResources().getString(R.string.alert_title));
                break;
            case NO_INTERNET_CONNECTION:
                showDialog(getActivity(), getResources().getString(R.string.no_internet_connection),
                        getResources().getString(R.string.alert_title));
                break;
            case COUNTRY_PICKER:
                openCountryPicker();
                break;
            case PROFILE_DATA_RESPONSE:
                if (apiResult.data != null) {
                    showProfileData((UserProfile) apiResult.data);
                }
                break;
            case CALL_PERMISSION:
                if (customerCareData != null)
                    dialPhoneNumber(customerCareData.getDialPadNumber());
                break;
            // When data is null the previous contactUsData is reused; if none was ever received,
            // no dialog is shown.
            case CONTACT_US_RESPONSE:
                if (apiResult.data != null) {
                    contactUsData = (AboutUsResponse) apiResult.data;
                }
                // Clears the field that submission validates as the message text, whether or not a
                // dialog follows.
                binding.passwordInput.setText("");
                if (contactUsData != null && contactUsData.getMessage() != null) {
                    if (getActivity() != null) {
                        AppUtils.hideKeyboard(getActivity());
                    }
                    showDialog(getActivity(), contactUsData.getMessage(), getResources().getString(R.string.alert_title));
                }
                break;
            case CUSTOMER_CARE_RESPONSE:
                if (apiResult.data != null && apiResult.data instanceof ContactNumber) {
                    viewModel.setLoadingVisible(false);
                    // Hides the loading state and sets maxLength to 0 only when a ContactNumber
                    // arrives; any other payload leaves both values and customerCareData
                    // untouched.
                    viewModel.maxLength.setValue(0);
                    customerCareData = (ContactNumber) apiResult.data;
                }
                break;
            case CLICK_CLOSE:
                // Submission starts from this view-model event, not from a click listener in this
                // class.
                onSubmitClicked();
                break;
            default:
                break;
        }
    }

    private void dismissDialog() {
        // Reached only through the callback that showDialog sets after assigning the field, so
        // dialog is non-null at this point.
        dialog.dismiss();
    }

    private void observeViewModel() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.getUiState().observe(getViewLifecycleOwner(), this::handleEvent);
    }

    private void dialPhoneNumber(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call itself,
        // so it needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            intent.setData(Uri.parse("tel:" + phoneNumber));
        } else {
            // A null or empty number falls back to this fixed one, so the dialer always opens with
            // a number.
            intent.setData(Uri.parse("tel:" + "+15555550100"));
        }
        startActivity(intent);
    }

    private void showDialog(Context context, String title, String message) {
        // Dismissing the current dialog first keeps only one dialog on screen when events arrive
        // quickly.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new SingleButtonConfirmationDialog(context,
                title,
                message,
                getResources().getString(R.string.ok));
        // Throws NullPointerException if the dialog has no window; the transparent background lets
        // the dialog layout draw its own shape.
        Objects.requireNonNull(dialog.getWindow())
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Non-cancelable, so back or an outside tap cannot close it; only the OK callback does.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setCallback(() -> {
            dismissDialog();
        });
    }

    private void openCountryPicker() {
        Intent intent = new Intent(getActivity(), SearchCountryActivity.class);
        intent.putExtra("COUNTRY_LANG", "" + Locale.getDefault().getLanguage().toUpperCase());
        intent.putExtra("IS_TWO_WAY_LIST", true);
        // startActivityForResult on a fragment throws IllegalStateException when the fragment is
        // not attached, so the launch is skipped in that case.
        if (isAdded()) {
            // Request code 200 must match the check in onActivityResult, or the picked country
            // would be ignored.
            startActivityForResult(intent, 200);
        }
    }

    private void showCountryPhoneCode(CountryModel model) {
        try {
            if (model != null) {
                // A null phone code keeps the previous text, and any exception is swallowed like
                // in loadCountryFromCode.
                if (model.getCountryPhoneCode() != null) {
                    binding.priceView.setText(model.getCountryPhoneCode());
                }
            }
        } catch (Exception e) {

        }
    }

    private void showCountryFlag(int defaultFlag) {
        binding.avatarView.setImageResource(defaultFlag);
    }

    private void showInitialState() {
        binding.contentLayout.setVisibility(View.VISIBLE);
        // The phone field is hidden but still laid out, so showPhoneNumber can fill it later.
        binding.phoneInput.setVisibility(View.INVISIBLE);
        // The profile arrives later as a PROFILE_DATA_RESPONSE event, which leads to
        // showProfileData.
        viewModel.fetchProfile();
    }

    private void showPhoneNumber(UserProfile data) {
        try {
            if (data.getMobileNo() != null && !data.getMobileNo().isEmpty()) {
                String phoneNumber = AesCipher.decrypt(data.getMobileNo());
                // The stored number's first two characters are replaced by a leading "+"
                phoneNumber = "+" + phoneNumber.substring(2, phoneNumber.length());
                binding.phoneInput.setText(phoneNumber);
            }
        } catch (Exception e) {
            // Any failure, including one from decrypt, logs the message and leaves the phone field
            // empty.
            Logger2.logError(ContactUsFragmentMore.class.getSimpleName(), e.getMessage());
            binding.phoneInput.setText("");
        }
    }

    private void showProfileData(UserProfile data) {
        showPhoneNumber(data);
        final String[] change_email_html = new String[1];
        // A null email leaves the field as it was, while a decrypted value replaces whatever the
        // user typed.
        if (data.getEmail() != null) {
            change_email_html[0] = AesCipher.decrypt(data.getEmail());
            binding.emailInput.setText(change_email_html[0]);
        }
    }

    private void updateProgress(AppEvent error, String message) {
        // SHIMMER_ENABLE leaves pageVisibility unchanged, while NO_INTERNET_CONNECTION hides
        // progress, page and error together.
        switch (error) {
            case SHIMMER_ENABLE:
                viewModel.progressVisibility.setValue(View.VISIBLE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.retryVisibility.setValue(View.GONE);
                break;
            case HIDE_PROGRESS:
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.pageVisibility.setValue(View.VISIBLE);
                break;
            case SNACK_BAR:
                AppUtils.showErrorMessage(binding.getRoot(), message);
                break;
            case FAILED:
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.pageVisibility.setValue(View.VISIBLE);
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.pageVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                break;
            default:
                break;
        }
    }


    private void submitGuestEnquiry() {
        // Checks run in a fixed order and stop at the first failure, so only one alert shows per
        // tap.
        if (binding.codeInput.getText().toString().isEmpty()) {
            showDialog(getActivity(), getResources().getString(R.string.enter_mobile_number), getResources().getString(R.string.alert_title));
        } else if (!isValidEmail(binding.emailInput.getText().toString())) {
            showDialog(getActivity(), getResources().getString(R.string.enter_valid_email), getResources().getString(R.string.alert_title));
        } else if (binding.passwordInput.getText().toString().isEmpty()) {
            showDialog(getActivity(), getResources().getString(R.string.enter_message), getResources().getString(R.string.alert_title));
        } else {
            // Example: phone code "+91" and input "98765" join to "+9198765", and removing every
            // "+" gives "9198765".
            String mobilenumber = binding.priceView.getText().toString() + binding.codeInput.getText().toString();
            mobilenumber = mobilenumber.replace("+", "");
            viewModel.loadContactUs(mobilenumber, binding.emailInput.getText().toString(), binding.passwordInput.getText().toString());
        }
    }

    private void submitLoggedInEnquiry() {
        if (binding.codeInput.getText().toString().isEmpty()) {
            showDialog(getActivity(), getResources().getString(R.string.enter_mobile_number), getResources().getString(R.string.alert_title));
        } else if (!isValidEmail(binding.emailInput.getText().toString())) {
            showDialog(getActivity(), getResources().getString(R.string.enter_valid_email), getResources().getString(R.string.alert_title));
        } else if (binding.passwordInput.getText().toString().isEmpty()) {
            showDialog(getActivity(), getResources().getString(R.string.enter_message), getResources().getString(R.string.alert_title));
        } else {
            // Only the typed number is used; the picked country code is not added here.
            String mobilenumber = binding.codeInput.getText().toString();
            // Every "+" is removed, so an entered "+12345" is sent as "12345".
            mobilenumber = mobilenumber.replace("+", "");
            viewModel.loadContactUs(mobilenumber, binding.emailInput.getText().toString(), binding.passwordInput.getText().toString());
        }
    }

    // Logged-in users send the number as entered; guests get the picked country code in front of it
    private void onSubmitClicked() {
        // The session's login state is read at each submit, so a login during this screen's life
        // changes the path on the next tap.
        if (SessionStore.INSTANCE.getSession().isLogin()) {
            submitLoggedInEnquiry();
        } else {
            submitGuestEnquiry();
        }
    }

    protected int getLayoutId() {
        return R.layout.contact_us_layout;
    }

    protected void initViewModel() {
        // Injection must happen before ViewModelProviders, which needs viewModelFactory; binding
        // must already be inflated for the two binding calls below.
        OrderApplication.getInstance().getOrderComponent().inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ContactUsViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        AppUtils.logScreenView("More Contact Us", getClass().getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only the picker's request code and a result whose extras hold a "RESULT_MODEL"
        // entry, read as a CountryModel.
        if (requestCode == 200 && data != null) {
            if (data.getExtras() != null) {
                if (data.getSerializableExtra("RESULT_MODEL") != null) {
                    CountryModel message = (CountryModel) data.getExtras().getSerializable("RESULT_MODEL");
                    showCountryFlag(message.getCountryFlagResID());
                    showCountryPhoneCode(message);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the existing binding when the view is recreated, so the form keeps its contents
        // and setup runs only once per instance.
        // This flag is set to "TRUE" here and reset to "FALSE" in onDestroyView.
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "TRUE");
        if (binding != null) {
            return binding.getRoot();
        }
        binding = (LoginFormBinding) DataBindingUtil.inflate(inflater, getLayoutId(),
                container, false);
        // Location is requested once per instance, like the rest of the setup.
        LocationHelper.INSTANCE.requestLocation(getActivity());
        initViewModel();
        // A missing or empty stored country code skips the lookup and leaves the default phone
        // code and flag.
        if (SessionStore.INSTANCE.getString("country_code") != null && !SessionStore.INSTANCE.getString("country_code").isEmpty()) {
            loadCountryFromCode(SessionStore.INSTANCE.getString("country_code"));
        }
        // setupViews runs once per instance because a kept binding returns early above.
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SessionStore.INSTANCE.putString("CURRENT LOCATION CALL", "FALSE");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * An empty protected hook; a subclass can override it to add view setup after the first
     * inflation.
     */
    protected void setupViews() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeActivity.setPendingAction(27);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        showInitialState();
        // Runs on every view creation, even when onCreateView returned the kept binding, so each
        // new view lifecycle gets its own observer and a fresh profile fetch.
        observeViewModel();
    }

}
