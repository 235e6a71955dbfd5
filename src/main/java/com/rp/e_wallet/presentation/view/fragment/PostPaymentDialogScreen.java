/*
 * Shows a payment's outcome from the fragment arguments, then navigates away. onCreateView
 * inflates the layout, and initData injects the factory, builds a fragment-scoped ResultViewModel2
 * and sets two visibility values from the "pay_status" argument. On success it also schedules a
 * move to the success destination after three seconds. Separately, a SUCCESS state on the view
 * model's result LiveData pops back to addMoneyDestination. Injection must come before the
 * view-model lookup, and the view model must exist before observing starts.
 */
package com.rp.e_wallet.presentation.view.fragment;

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
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding2.CardItemBinding;

import com.danbro.app.R;

import javax.inject.Inject;
import javax.inject.Named;

import app.ui.state.StatePayload;

import wallet.viewmodel.ResultViewModel2;

import app.wallet.viewmodel.ViewModelFactory;

import app.WalletApp;

public class PostPaymentDialogScreen extends DialogFragment {

    @Inject
    @Named
    ViewModelFactory viewModelFactory;

    private ResultViewModel2 viewModel;

    private CardItemBinding binding;

    private String paymentStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_payment, container, false);

        initData();

        observePaymentStatus();

        return binding.getRoot();
    }

    private void initData() {
        WalletApp.appContext.getAppComponent().injectPostPaymentDialogScreen(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ResultViewModel2.class);

        binding.setLifecycleOwner(this);

        binding.setViewModel(viewModel);

        if (getArguments() != null) {
            paymentStatus = getArguments().getString("pay_status");
        }

        // The status match ignores case, and anything but SUCCESS counts as failure: "success"
        // shows pageNumber and hides itemCount, while "FAILED" does the reverse and shows
        // failure_reason as the message.
        if (paymentStatus.equalsIgnoreCase("SUCCESS")) {
            viewModel.pageNumber.setValue(View.VISIBLE);
            viewModel.itemCount.setValue(View.GONE);
            // Handler() takes the calling thread's looper, the main thread here, so
            // navigateAfterSuccessDelay runs there about 3000 ms later.
            new Handler().postDelayed(this::navigateAfterSuccessDelay, 3000L);
        } else {
            viewModel.pageNumber.setValue(View.GONE);
            viewModel.itemCount.setValue(View.VISIBLE);
            viewModel.message.setValue(getArguments().getString("failure_reason"));
        }

        // observePaymentStatus is also called from onCreateView after this method returns; it drops
        // earlier observers first, so onPaymentStatusChanged runs once per change.
        observePaymentStatus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupKeyListener();

    }

    private void setupKeyListener() {
        // The view must be focusable and focused to receive key events for the listener set below.
        requireView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> isBackKeyUp(v, keyCode, event));
    }

    /**
     * True only for the back key's release, which marks that event as consumed; the press and all
     * other keys pass on.
     */
    private static boolean isBackKeyUp(View v, int keyCode, KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;
    }

    private void navigateAfterSuccessDelay() {
        navigateAfterPayment(true);
    }

    private void observePaymentStatus() {
        viewModel.getResult().removeObservers(this);
        viewModel.getResult().observe(this, this::onPaymentStatusChanged);
    }

    private void onPaymentStatusChanged(StatePayload statePayload) {
        // Only SUCCESS leads anywhere; every other state is ignored.
        switch (statePayload.getState()) {
            case SUCCESS:
                navigateAfterPayment(false);
                break;
            default:
                break;
        }
    }

    public void navigateAfterPayment(boolean orderPlaced) {


        // getActivity() is null once the fragment is detached, which can happen before the delayed
        // callback fires; navigation is then skipped.
        if (getActivity() != null) {

            if (orderPlaced) {
                Bundle bundle = new Bundle();

                bundle.putParcelable("bundle", getArguments().getParcelable("bundle"));

                NavHostFragment.findNavController(this).navigate(R.id.payment_success_destination, bundle);
            } else {
                // false keeps addMoneyDestination itself on the stack and pops only the entries
                // above it.
                NavHostFragment.findNavController(this).popBackStack(R.id.addMoneyDestination, false);
            }
        }
    }
}
