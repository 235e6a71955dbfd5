/*
 * Shows a receipt for one transaction passed in the "order_data" argument, binding its data into
 * the view model and layout. onCreateView inflates the binding and runs populateOrder before the
 * view exists, which fills the item groups and the stamp, earned-product and free-product lists.
 * Each list section is shown with its adapter when its list is non-empty and hidden otherwise.
 * onResume relies on the host activity stored during populateOrder to hide bottom navigation, then
 * sets up the back-key handling. The back key and the close icon both pop the fragment back stack.
 */
package app.receipt;

import app.util.AppUtils;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cart.CartGroup;
import app.databinding.PaymentFormBinding;
import app.detail.presenter.CartListAdapter;
import app.detail.presenter.PaymentItemAdapter;
import app.detail.presenter.PaymentSummaryAdapter;
import app.order.details.OrderDetailViewModel;
import com.danbro.app.R;
import app.payment.PaymentAdapter;

import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.payment.datamodel.model.LineItem2;
import com.tt.order.payment.datamodel.model.TransactionDetails;

import java.util.List;

public class ReceiptFragment extends Fragment {


    private OrderDetailViewModel viewModel;
    /**
     * The host activity cast to HideBottomNavigation; set in populateOrder, which runs before
     * onResume uses it.
     */
    private HideBottomNavigation bottomNavigation;
    private TransactionDetails orderData;
    private PaymentFormBinding binding;

    public ReceiptFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding must exist before populateOrder, which writes adapters and listeners into
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_view_receipt, container, false);
        populateOrder();
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so bottom navigation is hidden again after returning from another
        // screen.
        bottomNavigation.onClose();
        setupKeyListener();
    }

    private void setupKeyListener() {
        // The root view must be focusable and hold focus, or its key listener gets no key events.
        requireView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((view, keyCode, event) -> handleBackKey(view, keyCode, event));
    }

    private void populateOrder() {

        viewModel = ViewModelProviders.of(this).get(OrderDetailViewModel.class);
        // Lets the layout's bound LiveData values, such as the section visibilities, update while
        // this fragment is alive.
        binding.setLifecycleOwner(this);
        binding.setSummaryState(viewModel);

        // The host activity must implement HideBottomNavigation, or this cast throws
        // ClassCastException.
        bottomNavigation = (HideBottomNavigation) this.getActivity();

        // The fragment must be created with an arguments bundle holding a parcelable under
        // "order_data"; if the value is null, only the close listener and screen logging run.
        orderData = getArguments().getParcelable("order_data");

        if (orderData != null) {
            viewModel.bindOrder(orderData);             // fill in all the data of the viewModel

            if (orderData.getLineItems() != null && orderData.getLineItems().size() > 0) {


                if (orderData.getLineItems() != null && orderData.getLineItems().size() > 0) {
                    for (LineItem2 l : orderData.getLineItems()) {
                        // Writes the order's currency code into each line item's cart item id
                        // field, or an empty string when the code is null, before the items are
                        // grouped.
                        if (orderData.getCurrencyCode() != null) {
                            l.setCartItemId(orderData.getCurrencyCode()); //setting currencyCode
                        }else {
                            l.setCartItemId("");
                        }
                    }
                }


                // The view model groups the line items into CartGroup sections for the cart
                // adapter.
                List<CartGroup> groups = viewModel.buildSections(orderData.getLineItems());
                CartListAdapter cartAdapter = new CartListAdapter(groups, getActivity());
                binding.setHeaderState(cartAdapter);                    // display in the first sal
            }

            // A null stamp list and an empty one both hide the section, the same as for the other
            // two lists.
            if (orderData.getEarnedStampsList() != null && orderData.getEarnedStampsList().size() > 0) {
                viewModel.getPickupVisibility().setValue(View.VISIBLE);    // display in the second sal

                PaymentItemAdapter paymentList =
                        new PaymentItemAdapter(getActivity(), orderData.getEarnedStampsList());
                binding.setFooterState(paymentList);
            } else {
                viewModel.getPickupVisibility().setValue(View.GONE);
            }
            if (orderData.getEarnedFreeProductsList() != null && orderData.getEarnedFreeProductsList().size() > 0) {
                viewModel.getDeliveryVisibility().setValue(View.VISIBLE);
                // display in the second sal
                PaymentSummaryAdapter paymentSummaryAdapter = new PaymentSummaryAdapter(getActivity(),
                        orderData.getEarnedFreeProductsList());
                binding.setBodyState(paymentSummaryAdapter);
            } else {
                viewModel.getDeliveryVisibility().setValue(View.GONE);
            }


            if (orderData.getFreeProducts() != null && orderData.getFreeProducts().size() > 0) {
                viewModel.getDiscountVisibility().setValue(View.VISIBLE);// display in the third sal
                // This list scrolls with its parent instead of scrolling on its own.
                binding.listA.setNestedScrollingEnabled(false);
                PaymentAdapter paymentAdapter = new PaymentAdapter(getActivity(), orderData.getFreeProducts());
                binding.listA.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                binding.listA.setAdapter(paymentAdapter);

            } else {
                viewModel.getDiscountVisibility().setValue(View.GONE);
            }


        }

        binding.iconImage.setOnClickListener(v -> handleCloseClick(v));
        AppUtils.logScreenView("View Reciept",getClass().getName());


    }

    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        // Only the key release is handled, so the pop happens once per press; returning true
        // consumes it, and any other key or action is left to default handling.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

            getFragmentManager().popBackStack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Closes the receipt the same way as the back key, by popping the back stack.
     */
    private void handleCloseClick(View v) {
        getFragmentManager().popBackStack();
    }
}
