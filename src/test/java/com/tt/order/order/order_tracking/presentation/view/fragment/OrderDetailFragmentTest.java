package com.tt.order.order.order_tracking.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import app.databinding.PaymentMapBinding;
import app.order.details.OrderDetailsViewModel;
import app.order2.ApiResult;
import app.util.AppEvent;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.payment.datamodel.model.TransactionDetails;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job L.61: an order-confirmation push opens the live order screen for its txnOid. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailFragmentTest {

    @Test
    public void confirmationPushOpensTheOrderTracking() {
        OrderDetailFragment shown = openTracking();
        assertEquals("fromNotification", shown.getArguments().getString("source"));
        assertEquals(33, HomeActivity.getPendingAction());
    }

    @Test
    public void theLoadedOrderListsItsItemsInTheSheet() {
        OrderDetailFragment shown = openTracking();
        TransactionDetails order = new Gson().fromJson("{\"transactionId\":\"TXN-42\",\"lineItems\":[{\"productName\":\"Latte\",\"quantity\":1}]}", TransactionDetails.class);
        OrderDetailsViewModel model = new ViewModelProvider(shown).get(OrderDetailsViewModel.class);
        ((MutableLiveData<ApiResult>) model.getResult()).setValue(ApiResult.withStatus(AppEvent.ORDER_DETAILS, order));
        shadowOf(Looper.getMainLooper()).idle();
        PaymentMapBinding binding = DataBindingUtil.getBinding(shown.getView());
        assertEquals(1, binding.orderSheet.itemList.getChildCount());
    }

    private static OrderDetailFragment openTracking() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("type", "DINE_ORDER_CONFIRMATION").putExtra("txnOid", "42");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (OrderDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
