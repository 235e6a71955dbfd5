/*
 * Drives the payment-option screen of checkout. It binds a CartPaymentViewModel to the form, feeds
 * points and wallet entries from the two text inputs into the view model, and reacts to the
 * PaymentResult events the view model emits. A PROCEED_TO_PAY event sends an encrypted order-id
 * request, and GET_ORDER_ID_SUCCESS decrypts the returned order id and key and opens Razorpay
 * checkout; the checkout outcome comes in through onPaymentSuccess or onPaymentError and is sent
 * back for verification. A verified payment or a direct order placement replaces this screen with
 * PaymentResultFragment, while failures request a refund and show a dialog.
 */
package app.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.rp.profile.presentation.view.activity.ProfileActivity;
import com.tt.order.core.utils.alertdialog.ConfirmationDialog;
import com.tt.order.core.utils.alertdialog.DialogSingleButtonFragment;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.order.cart.data.model.BillDetailsModel;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.order.core.CartSnackBar;

import javax.inject.Inject;
import javax.inject.Named;

import app.databinding.FormPageBinding;
import app.viewmodel.CartPaymentViewModel;
import app.context.OrderApplication;
import app.di3.ViewModelFactory;
import storage.PreferenceStore;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.NumberConverter;
import app.display.DecimalDigitsInputFilter;
import app.order.model.GetOrderIdRequest;
import app.order.model.VerifyPaymentRequest;
import com.danbro.app.R;
import app.analytics3.OrderEvents;
import app.crypto2.SafeCipher;
import log.Logger2;
import app.payment2.PaymentResult;
import payment.GetOrderIdResponse;
import payment.VerifyPaymentSignatureResponse;
import org.json.JSONObject;

import org.json.JSONException;

/**
 * Keeps its binding and view model across view recreation; the host activity must implement
 * HideBottomNavigation, because onViewCreated casts to it.
 */
public class PaymentOptionFragment extends Fragment {

    /**
     * Created once in onCreateView and kept after the view is destroyed, so a recreated view
     * reuses the same inflated layout and the watchers already attached to it.
     */
    private FormPageBinding binding;
    private CartPaymentViewModel viewModel;
    private Context context;
    /**
     * The same bill object is also set on the view model; this field supplies the txnOid and the
     * bill handed to PaymentResultFragment.
     */
    private BillDetailsModel billDetails;
    private String tag = "PaymentOptionScreenForDelivery";
    /**
     * Raw profileCompleted preference, re-read in initData and onResume and parsed to decide
     * whether ordering is enabled.
     */
    private String profileStatus = "";
    /**
     * Stays 0 when no arguments were passed; used for loadBill and for the profile-dialog
     * analytics events.
     */
    private int cartId = 0;
    /**
     * Set only on the view-reuse path of onCreateView, where initData and setupListeners have
     * already run, so onViewCreated does not repeat them or register a second events observer.
     */
    private boolean isInitialized;
    /**
     * Set by onPaymentSuccess and cleared by onPaymentError; while it is clear, a Failure
     * verification result still requests a refund but shows no second dialog.
     */
    private boolean isPaymentInProgress = false;
    private boolean textWatchersAdded = false;
    /**
     * Defaults to DELIVERY but is overwritten from the DELIVERY_TYPE preference whenever arguments
     * are present.
     */
    private String deliveryType =  "DELIVERY";

    /**
     * Package-private so PaymentOptionFragmentInjector can assign it; the component injection at
     * the top of initData sets it before the view model is built from it.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;

    /**
     * Host activity, assigned in onViewCreated; onResume calls onClose on it, which relies on
     * onViewCreated having run first.
     */
    HideBottomNavigation bottomNavigation;

    /**
     * Makes the root focusable and focused so hardware key events reach its listener; it is called
     * from onResume so focus is regained each time the screen comes back.
     */
    private void setupBackKeyListener() {
        requireView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener((v, keyCode, event) -> handleKeyEvent(v, keyCode, event));
    }

    /**
     * Injects dependencies, binds the view model, evaluates profile completion and loads the bill
     * from the arguments. It must run before setupListeners and observeEvents, which both use the
     * view model created here.
     */
    private void initData() {
        OrderApplication.getInstance().getOrderComponent().injectStoreHolder(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CartPaymentViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        SharedPreferences pref = OrderApplication.getAppContext().getSharedPreferences(OrderApplication.getAppContext().getPackageName(), 0);
        if(pref.getString("profileCompleted", "") != null)
        {
            profileStatus = PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("profileCompleted");
        }
        if(profileStatus != null && !profileStatus.isEmpty())
        {
            Log.e(tag ,"Profile status:" + profileStatus);
            // Values above 82 enable ordering: 83 sets true, while 82 or any smaller number sets
            // false. An empty status leaves orderEnabled untouched.
            if(NumberConverter.INSTANCE.safeParseInt(profileStatus)>82)
            {
                viewModel.getOrderEnabled().setValue(true);
            }
            else {
                viewModel.getOrderEnabled().setValue(false);
            }
        }

        if (getArguments() != null) {
            billDetails = getArguments().getParcelable("PAYMENT_INITIATE_BILL_DETAILS");
            deliveryType = PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("DELIVERY_TYPE");
            // The points label shows only for delivery orders whose bill has cod set to true; a
            // null bill or a null cod hides it, and so does any other delivery type.
            if(deliveryType.equalsIgnoreCase("DELIVERY")) {
                if (billDetails != null && billDetails.getCod() != null && billDetails.getCod())
                    viewModel.getPointsLabelVisibility().setValue(View.VISIBLE);
                else
                    viewModel.getPointsLabelVisibility().setValue(View.GONE);
            }
            else {
                viewModel.getPointsLabelVisibility().setValue(View.GONE);
            }
            viewModel.getBillDetails().setValue(billDetails);
            // Bundle.getInt returns 0 when CartId is absent, so loadBill then receives 0.
            cartId = getArguments().getInt("CartId");
            viewModel.loadBill(cartId);
        }
    }

    /**
     * Clears the in-progress flag, reports a Failure verification that carries only the encrypted
     * transaction id, and requests a refund for the bill's txnOid before choosing a dialog; the
     * view model must already hold the bill.
     */
    public void onPaymentError(int code, String response) {
        isPaymentInProgress = false;
        VerifyPaymentRequest request = new VerifyPaymentRequest(SafeCipher.encrypt(viewModel.getBillDetails().getValue().getTxnId()) ,null,null,null,"Failure");
        viewModel.startVerifyTxn(request);
        viewModel.requestRefund(viewModel.getBillDetails().getValue().getTxnOid());
        // A response of exactly timeout, in any letter case, skips JSON parsing and shows the
        // timeout message.
        if(response.equalsIgnoreCase("timeout"))
        {
            showFailureDialog(OrderApplication.getAppContext().getResources().getString(R.string.timeoutMessage),OrderApplication.getAppContext().getResources().getString(R.string.okLabel));
        }
        else {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject data = jsonObject.getJSONObject("error");
                String desc = data.getString("description");
                // A user cancellation is also shown as the timeout message, and any other
                // description is shown as is. If the response is not JSON with error.description,
                // the exception is only logged and no dialog appears.
                if (!desc.equalsIgnoreCase("Payment processing cancelled by user"))
                {
                    showFailureDialog(desc,OrderApplication.getAppContext().getResources().getString(R.string.okLabel));
                }
                else
                {
                    showFailureDialog(OrderApplication.getAppContext().getResources().getString(R.string.timeoutMessage),OrderApplication.getAppContext().getResources().getString(R.string.okLabel));
                }
            } catch (JSONException e) {
                Logger2.logError(PaymentOptionFragment.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Marks the payment as in progress and shows emptyLayout while the four encrypted values are
     * verified; the VERIFY_SIGNATURE_SUCCESS branch hides it again.
     */
    public void onPaymentSuccess(String paymentId, PaymentData paymentData) {
        isPaymentInProgress = true;
        binding.emptyLayout.setVisibility(View.VISIBLE);
        VerifyPaymentRequest request = new VerifyPaymentRequest(SafeCipher.encrypt(viewModel.getBillDetails().getValue().getTxnId()),SafeCipher.encrypt(paymentData.getPaymentId()),SafeCipher.encrypt(paymentData.getOrderId()),SafeCipher.encrypt(paymentData.getSignature()),"Success");
        viewModel.startVerifyTxn(request);
    }

    private void onNavigationClick(View view) {
        navigateToCart();
    }

    /**
     * Only the release of the back key is consumed, so one press opens the cart once; press-down
     * events and all other keys return false and pass on.
     */
    private boolean handleKeyEvent(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                navigateToCart();
                return true;
            } else return false;

        } else return false;
    }

    /**
     * Several input error cases rewrite a field, which fires that field's TextWatcher and sends
     * the restored value back to the view model.
     */
    private void handlePaymentEvent(PaymentResult event) {
        switch (event.getState()) {
            case GET_ORDER_ID_SUCCESS:
                GetOrderIdResponse r = (GetOrderIdResponse) event.getData();
                // The gateway order id and key arrive encrypted and are decrypted before checkout,
                // while the email is passed on as received.
                startRazorpayCheckout(SafeCipher.decrypt(r.getPgOrderId()), SafeCipher.decrypt(r.getRazorPayKey()), r.getEmailID());

                break;
            case VERIFY_SIGNATURE_SUCCESS:
                binding.emptyLayout.setVisibility(View.GONE);
                // A status other than Success or Failure, or a null status, only hides the
                // overlay; a payload of any other type is handled as a failure.
                if(event.getData() instanceof VerifyPaymentSignatureResponse) {
                    VerifyPaymentSignatureResponse signatureData = (VerifyPaymentSignatureResponse) event.getData();
                    if (signatureData.getStatus() != null &&
                            signatureData.getStatus().equalsIgnoreCase("Success")) {
                        Fragment fragment = new PaymentResultFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("pay_status", "Success");
                        bundle.putInt("txnOid", billDetails.getTxnOid());
                        bundle.putString("source", AppConstant.PAYMENT_OPTION);
                        bundle.putParcelable("PAYMENT_INITIATE_BILL_DETAILS", billDetails);
                        if (getArguments() != null && getArguments().getString("parentsource") != null && getArguments().getString("parentsource").equals("FOODIE_SNACKBAR"))
                            bundle.putString("parentsource", "FOODIE_SNACKBAR");
                        fragment.setArguments(bundle);
                        // PaymentResultFragment reads pay_status, txnOid, source, the bill and
                        // parentsource from this bundle.
                        FragmentUtils.replaceFragment(getContext(), fragment, R.id.fragmentContainer, 3);
                    }

                    if (signatureData.getStatus() != null &&
                            signatureData.getStatus().equalsIgnoreCase("Failure")) {
                        viewModel.requestRefund(viewModel.getBillDetails().getValue().getTxnOid());
                        // Suppressed after onPaymentError, which has already shown its own dialog
                        // and cleared the flag.
                        if (isPaymentInProgress)
                            showFailureDialog("Failure", OrderApplication.getAppContext().getResources().getString(R.string.okLabel));
                    }
                }
                else
                {
                    viewModel.requestRefund(viewModel.getBillDetails().getValue().getTxnOid());
                    if (isPaymentInProgress)
                        showFailureDialog("Failure", OrderApplication.getAppContext().getResources().getString(R.string.okLabel));
                }
                break;
            case VERIFY_SIGNATURE_FAIL:
                showFailureDialog("Failure", OrderApplication.getAppContext().getResources().getString(R.string.okLabel));
                break;
            case PAYMENT_MODE_NOT_SELECTED:
                AppUtils.hideKeyboard(context);
                AppUtils.showErrorMessage(binding.getRoot(), event.getData().toString());
                break;
            case LESS_POINT_ERROR:
                AppUtils.hideKeyboard(context);
                AppUtils.showErrorMessage(binding.getRoot(), event.getData().toString());
                break;
            case LES_WALLET_AMOUNT_ERROR:
                binding.phoneInput.setText((event.getData().toString()));
                AppUtils.hideKeyboard(context);
                AppUtils.showErrorMessage(binding.getRoot(), OrderApplication.getAppContext().getString(R.string.lessAmountErrorMessage));
                break;
            case LES_POINT_AMOUNT_ERROR:
                binding.nameInput.setText((event.getData().toString()));
                AppUtils.hideKeyboard(context);
                AppUtils.showErrorMessage(binding.getRoot(), OrderApplication.getAppContext().getString(R.string.lessAmountErrorMessage));
                break;
            case LESS_TXN_AMOUNT_ERROR:
                binding.nameInput.setText((viewModel.getPointsInputText().getValue()));
                // Places the cursor at the trimmed length of the restored text; for example, a
                // restored value of 120 puts it at 3.
                binding.nameInput.setSelection(binding.nameInput.getText().toString().trim().length());
                AppUtils.hideKeyboard(context);
                AppUtils.showErrorMessage(binding.getRoot(), event.getData().toString());
                break;
            case LESS_WALLET_AMOUNT_ERROR:
                binding.phoneInput.setText((viewModel.getWalletText().getValue()));
                binding.phoneInput.setSelection(binding.phoneInput.getText().toString().trim().length());
                AppUtils.hideKeyboard(context);
                AppUtils.showErrorMessage(binding.getRoot(), event.getData().toString());
                break;
            case SET_POINTS:
                binding.nameInput.setText(event.getData().toString());
                break;
            case SET_WALLET_AMOUNT:
                binding.phoneInput.setText(event.getData().toString());
                break;
            case LESS_WALLET_AMOUNT:
                binding.phoneInput.setText(event.getData().toString());
                AppUtils.hideKeyboard(context);
                AppUtils.showErrorMessage(binding.getRoot(), OrderApplication.getAppContext().getString(R.string.lowWalletMessage));
                break;
            case PROCEED_TO_PAY:
                proceedToPay();
                break;
            case NOT_ELIGIBLE_FOR_REWARD:
                showProfileDialog(getString(R.string.notEligibleMessage));
                break;
            // Reached without the checkout step, yet it builds the same result bundle as a
            // verified payment.
            case PLACE_ORDER_SUCCESS:
                Bundle bundle = new Bundle();
                bundle.putString("pay_status", "Success");
                bundle.putInt("txnOid", billDetails.getTxnOid());
                bundle.putString("source", AppConstant.PAYMENT_OPTION);
                bundle.putParcelable("PAYMENT_INITIATE_BILL_DETAILS", billDetails);
                if (getArguments() != null && getArguments().getString("parentsource") != null && getArguments().getString("parentsource").equals("FOODIE_SNACKBAR"))
                    bundle.putString("parentsource", "FOODIE_SNACKBAR");
                Fragment fragment = new PaymentResultFragment();
                fragment.setArguments(bundle);
                FragmentUtils.replaceFragment(getContext(), fragment, R.id.fragmentContainer, 3);
                break;
            default:
                // Any state not listed shows the payload's text as an error, so such events need
                // non-null data.
                AppUtils.showErrorMessage(binding.getRoot(), event.getData().toString());
                break;
        }
    }

    /**
     * Opens the profile screen tagged with source profileCompleted; when the user returns,
     * onResume re-reads the preference and can enable ordering.
     */
    private void openProfile() {
        try {
            Intent intent = new Intent(context, Class.forName(ProfileActivity.class.getName()));
            intent.putExtra("source", "profileCompleted");
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            Logger2.logError(PaymentOptionFragment.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * A non-cancelable prompt that offers to open the profile. Both buttons log an analytics event
     * whose exceptions are swallowed, so logging cannot block the button's action.
     */
    private void showProfileDialog(String desc) {
        ConfirmationDialog dialog = new ConfirmationDialog(context, desc, OrderApplication.getAppContext().getString(R.string.dialogMessage) , OrderApplication.getAppContext().getString(R.string.okLabel), OrderApplication.getAppContext().getString(R.string.cancelLabel));
        dialog.setCallback(new ConfirmationDialog.ConfirmationCallcack() {

            @Override
            public void onConfirm() {
                try {
                    OrderEvents.sendCartOnlyEvent(getActivity(), "Points_Profile", String.valueOf(cartId));
                }
                catch (Exception e)
                {

                }
                openProfile();
            }

            @Override
            public void onCancel() {
                try {
                    OrderEvents.sendCartOnlyEvent(getActivity(), "Points_Profile_Skip", String.valueOf(cartId));
                }
                catch (Exception e)
                {

                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        // Replaces the window background with a fully transparent color (ARGB 0).
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    /**
     * Asks for a gateway order id for the remaining balance; the answer comes back as
     * GET_ORDER_ID_SUCCESS, which opens checkout.
     */
    private void proceedToPay() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("billDetailsObject", (viewModel.getBillDetails().getValue()));
        bundle.putString("source", AppConstant.PAYMENT_OPTION);
        if (getArguments() != null && getArguments().getString("parentsource") != null && getArguments().getString("parentsource").equals("FOODIE_SNACKBAR"))
            bundle.putString("parentsource", "FOODIE_SNACKBAR");
        // The transaction id, the remaining balance as its toString text and the currency are each
        // encrypted before they are sent.
        GetOrderIdRequest request1 = new GetOrderIdRequest(SafeCipher.encrypt(viewModel.getBillDetails().getValue().getTxnId()),SafeCipher.encrypt(viewModel.getBillDetails().getValue().getRemainingBalanceToPay().toString()),SafeCipher.encrypt(viewModel.getBillDetails().getValue().getCurrency()),1);
        viewModel.startPointsTxn(request1);


    }

    /**
     * The second argument becomes the dialog's single button label; every caller here passes the
     * OK string.
     */
    private void showFailureDialog(String failureReason, String description) {
        DialogSingleButtonFragment dialog = new DialogSingleButtonFragment(OrderApplication.getAppContext(), failureReason, OrderApplication.getAppContext().getString(R.string.dialogMessage) , description );
        dialog.setCallback(new DialogSingleButtonFragment.ConfirmationCallcack() {

            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

        });

        dialog.setCancelable(false);
        // Committing with state loss lets the dialog appear even when a payment callback arrives
        // after the activity saved its state; nothing is shown if the fragment is detached.
        if(getActivity() != null)
            getActivity().getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
    }

    /**
     * The toolbar listener and input filters are simply reassigned on each call, because
     * setFilters replaces the previous filter array instead of adding to it.
     */
    private void setupListeners() {
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        binding.nameInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        binding.phoneInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        // The binding and its inputs are reused across view recreation, so the watchers are added once.
        if (textWatchersAdded) return;
        textWatchersAdded = true;
        binding.nameInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone dot is cleared and an error is shown; clearing fires this watcher again
                // with empty text, which goes on to onPointsEntered. Input such as 0.5 passes
                // straight through.
                if (s.toString().equalsIgnoreCase(".")) {
                    binding.nameInput.setText("");
                    AppUtils.hideKeyboard(context);
                    AppUtils.showErrorMessage(binding.getRoot(), getString(R.string.pointsDecimalError));
                } else {
                    viewModel.onPointsEntered(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.phoneInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the points field, but it reports the wallet decimal error.
                if (s.toString().equalsIgnoreCase(".")) {
                    binding.phoneInput.setText("");
                    AppUtils.hideKeyboard(context);
                    AppUtils.showErrorMessage(binding.getRoot(), getString(R.string.walletDecimalError));
                } else {
                    viewModel.onWalletEntered(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The fragment, not its view, owns this observer, so it outlives the view and must be
     * registered once per instance; isInitialized prevents a second registration on the reuse
     * path.
     */
    private void observeEvents() {
        viewModel.getEvents().observe(this, event -> handlePaymentEvent(event));
    }

    /**
     * Shows the cart as a dialog, keeping FOODIE_SNACKBAR as parentsource when this screen was
     * opened with it and using CART_SNACKBAR otherwise, then pops this fragment's back-stack
     * entry.
     */
    public void navigateToCart() {
        CartFragment dialogFragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source","CART_SNACKBAR");
        if(getArguments()!=null && getArguments().getString("parentsource")!=null && getArguments().getString("parentsource").equals("FOODIE_SNACKBAR"))
            bundle.putString("parentsource","FOODIE_SNACKBAR");
        else
            bundle.putString("parentsource","CART_SNACKBAR");
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getActivity().getSupportFragmentManager(), "add_photo_dialog_fragment");
        getFragmentManager().popBackStack();
    }

    /**
     * Falls back to the default currency resource when the bill has none; the view model builds
     * the checkout options from the order id, bill amount, key and email. Any exception, including
     * one from open, shows a generic Razorpay error and is logged.
     */
    public void startRazorpayCheckout(String orderId, String razorpayKey, String email) {
        Checkout checkout = new Checkout();
        try {
            String currency = viewModel.getBillDetails().getValue().getCurrency() != null ? viewModel.getBillDetails().getValue().getCurrency() : OrderApplication.getAppContext().getString(R.string.defaultCurrency);

            JSONObject jsonData = viewModel.createPaymentFlow(orderId, currency, viewModel.getBillDetails().getValue().getBillAmount().toString(), razorpayKey, checkout, email);
            checkout.open(this.getActivity(), jsonData);
        } catch (Exception e) {
            AppUtils.showErrorMessage(binding.getRoot(), OrderApplication.getAppContext().getString(R.string.razorpayErrorMessage));
            Log.e(tag, "Error in starting Razorpay Checkout", e);
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for hiding the keyboard, building dialogs and starting the profile intent.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An existing binding means the view is being recreated: the old root is reused and its
        // data and inputs are refreshed here, and isInitialized stops onViewCreated from doing
        // this again.
        if (binding != null) {
            isInitialized = true;
            initData();
            setupListeners();
            return binding.getRoot();
        }

        binding = (FormPageBinding) DataBindingUtil.inflate(
                inflater, R.layout.payment_option_fragment, container, false);
        // Pan mode shifts the window so the focused input stays visible when the keyboard opens,
        // instead of resizing the layout.
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        bottomNavigation.onClose();
        setupBackKeyListener();
        // END combined with RIGHT aligns the points text to the trailing edge.
        binding.nameInput.setGravity(Gravity.END | Gravity.RIGHT);
        // Repeats the initData check so that a profile completed in ProfileActivity enables
        // ordering when the user comes back.
        SharedPreferences pref = OrderApplication.getAppContext().getSharedPreferences(OrderApplication.getAppContext().getPackageName(), 0);
        if(pref.getString("profileCompleted", "") != null)
        {
            profileStatus = PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("profileCompleted");
        }
        if(profileStatus != null && !profileStatus.isEmpty())
        {
            if(NumberConverter.INSTANCE.safeParseInt(profileStatus)>82)
            {
                viewModel.getOrderEnabled().setValue(true);
            }
            else {
                viewModel.getOrderEnabled().setValue(false);
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws ClassCastException unless the host activity implements HideBottomNavigation.
        bottomNavigation = (HideBottomNavigation) getActivity();
        CartSnackBar.setSnackBarMode(-1);
        // Preloads Razorpay checkout resources ahead of the first open.
        Checkout.preload(OrderApplication.getAppContext());
        // Skipped on the reuse path, where onCreateView has already initialized.
        if (!isInitialized) {
            initData();
            setupListeners();
            observeEvents();

        }
    }
}
