/*
 * Shows the outcome of a payment as a dialog fragment driven by its arguments: a success card that
 * logs purchase analytics and opens order details after a delay, or a failure card showing the
 * failure reason. The view model reports a RETRY event and an API result, and depending on the
 * bill and the source argument these lead back through the back stack, to the cart dialog, or to a
 * retry call. Releases of the hardware back key are consumed without any action.
 */
package app.payment.ui;

import app.util.AppUtils;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.order.cart.data.model.BillDetailsModel;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.order.order_tracking.presentation.view.fragment.OrderDetailFragment;

import javax.inject.Inject;
import javax.inject.Named;

import app.databinding.ButtonCardBinding;
import app.viewmodel.ButtonViewModel;
import app.context.OrderApplication;
import app.di3.ViewModelFactory;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.payment2.PaymentResult;
import com.tt.order.core.database.AppDatabase;
import storage.PreferenceStore;
import app.analytics3.FirebaseAnalyticsTracker;
import app.analytics3.OrderEvents;
import app.util.FacebookEventLogger;
import app.util.FragmentUtils;
import app.util.LocationHelper;

/**
 * Expects arguments holding at least pay_status, source and the bill; a txnOid of -1 marks a
 * result with no order to track.
 */
public class PaymentResultFragment extends DialogFragment {

    private ButtonCardBinding binding;
    private BillDetailsModel billDetails;

    private String payStatus;
    private ButtonViewModel viewModel;

    @Inject
    @Named
    ViewModelFactory viewModelFactory;

    /**
     * Decides navigateBack: PAYMENT_OPTION pops the back stack, CART reopens the cart, and any
     * other value does nothing.
     */
    private String source;
    private String description;
    /**
     * Carries the delayed navigation to order details; onDestroyView clears it.
     */
    private final Handler handler = new Handler();

    /**
     * Pops the top back-stack entry inclusively; for example, with 3 entries the one at index 2 is
     * removed.
     */
    private void navigateBack() {
        if (source.equalsIgnoreCase(AppConstant.PAYMENT_OPTION)) {
            getActivity().getSupportFragmentManager().popBackStack(getActivity().getSupportFragmentManager().getBackStackEntryAt(getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

        } else if (source.equalsIgnoreCase(AppConstant.CART)) {
            navigateToCart();
        }
    }

    /**
     * Back-key releases are consumed with no action; other keys and press-down events return
     * false.
     */
    private void setupBackKeyListener() {
        requireView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;

                    } else return false;

                } else return false;
            }
        });
    }

    /**
     * Called from onCreateView, so the bill, status and source are in place before any event
     * arrives and before onViewCreated installs the back listener.
     */
    private void initData() {
        OrderApplication.getInstance().getOrderComponent().injectTrackingHolder(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ButtonViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        if (getArguments() != null) {
            billDetails = getArguments().getParcelable("PAYMENT_INITIATE_BILL_DETAILS");
            payStatus = getArguments().getString("pay_status");
            source = getArguments().getString("source");
            description = getArguments().getString("desc");
            // A non-empty desc argument replaces the layout's title text.
            if(description!=null && !description.isEmpty())
                binding.titleText.setText(description);
        }
        // pay_status must be present; any other value, including Success in a different letter
        // case, takes the failure path.
        if (payStatus.equals("Success")) {
            viewModel.cardVisibility.setValue(View.VISIBLE);
            viewModel.secondCardVisibility.setValue(View.GONE);
            try {
                // The success analytics share one try block, so an exception in one call skips the
                // rest but navigation is still scheduled.
                FirebaseAnalyticsTracker.instance.logPurchase("PURCHASE", billDetails.getTxnId(), AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()), new Gson().fromJson(PreferenceStore.getInstance(getActivity()).getString("BILL_MODEL"), BillDetailsModel.class), PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("CartId"));
                FacebookEventLogger.instance.logPurchase(OrderApplication.getAppContext(), billDetails.getCurrency(), billDetails.getBillAmount(), billDetails.getTxnId(), true);
                // Bundle.getInt returns 0 for a missing txnOid, so only an explicit -1 skips this
                // event.
                if(getArguments().getInt("txnOid")!=-1)
                    OrderEvents.sendOrderResult(getActivity(),"PG_Sucess","","Success",PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("CartId"),String.valueOf(getArguments().getInt("txnOid")));
            }
            catch (Exception e)
            {

            }
            // Success shows for 3 seconds before opening order details. The posted callback is
            // removed if the view is destroyed sooner.
            handler.postDelayed(() -> navigateToOrderDetail(), 3000);
        } else {
            try {
                FacebookEventLogger.instance.logPurchase(OrderApplication.getAppContext(), billDetails.getCurrency(), billDetails.getBillAmount(), billDetails.getTxnId(), false);
            } catch (Exception e) {

            }
            FirebaseAnalyticsTracker.instance.logOrderEvent(getActivity(), "payment_fail", "", String.valueOf(billDetails.getTxnId()), "", "", "", "", "", "", null);
            viewModel.cardVisibility.setValue(View.GONE);
            viewModel.secondCardVisibility.setValue(View.VISIBLE);
            // The failure card takes its subtitle from the failure_reason argument.
            viewModel.subtitle.setValue(getArguments().getString("failure_reason"));
            try {
                if(getArguments().getInt("txnOid")!=-1)
                    OrderEvents.sendOrderResult(getActivity(),"PG_Fail",getArguments().getString("failure_reason"),"Failure",PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("CartId"),String.valueOf(getArguments().getInt("txnOid")));
            }
            catch (Exception e)
            {

            }
        }
        observeEvents();
        AppUtils.logScreenView("Post Payment Dialog",getClass().getName());
    }

    private void navigateToOrderDetail()
    {
        // With txnOid -1 the dialog stays open, since there is no order to show.
        if(getArguments().getInt("txnOid")!=-1) {
            Fragment fragment = new OrderDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("txnOid", String.valueOf(getArguments().getInt("txnOid")));
            bundle.putString("source", "place_order_action");
            if(getArguments()!=null && getArguments().getString("parentsource")!=null && getArguments().getString("parentsource").equals("FOODIE_SNACKBAR"))
                bundle.putString("parentsource","FOODIE_SNACKBAR");
            fragment.setArguments(bundle);
            // Dismisses this dialog before swapping in order details, allowing state loss in case
            // the timer fires after state was saved.
            dismissAllowingStateLoss();
            FragmentUtils.replaceFragment(getContext(), fragment, R.id.fragmentContainer, 3);
        }
    }

    private void handlePaymentEvent(PaymentResult event) {
        switch (event.getState()) {
            case RETRY:
                // Gateway-only bills go back to the previous screen; other bills ask the view
                // model to retry the transaction unless txnOid is -1.
                if(billDetails.getPgOnly()) {
                    navigateBack();
                }
                else
                {
                    if(getArguments().getInt("txnOid")!=-1)
                        viewModel.retry(billDetails.getTxnOid());
                }
                break;
        }
    }

    private void observeEvents() {
        // Both observers follow the view lifecycle, so they stop when the view is destroyed.
        viewModel.getEvents().observe(getViewLifecycleOwner(), event -> handlePaymentEvent(event));
        viewModel.getApiResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(@Nullable ApiResult result) {
                switch (result.status) {
                    // UNBLOCK_SUCCESS leads back the same way a gateway-only retry does; every
                    // other status shows its data as an error, so that data must be non-null.
                    case UNBLOCK_SUCCESS:
                        navigateBack();
                        break;
                    default:
                        AppUtils.showErrorMessage(binding.getRoot(), result.data.toString());
                        break;
                }
            }
        });
    }

    /**
     * Always sends CART_SNACKBAR for both source keys, then pops the top back-stack entry
     * inclusively, as navigateBack does.
     */
    public void navigateToCart() {

        CartFragment dialogFragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source","CART_SNACKBAR");
        bundle.putString("parentsource","CART_SNACKBAR");
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getActivity().getSupportFragmentManager(), "add_photo_dialog_fragment");
        getActivity().getSupportFragmentManager().popBackStack(getActivity().getSupportFragmentManager().getBackStackEntryAt(getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (ButtonCardBinding) DataBindingUtil.inflate(
                inflater, R.layout.post_payment_layout, container, false);
        // Runs before the root is returned, so the card visibilities are set before the first
        // layout.
        initData();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBackKeyListener();
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
