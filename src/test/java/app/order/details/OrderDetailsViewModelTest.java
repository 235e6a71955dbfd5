package app.order.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import app.cart.facade.CartInteractor;
import com.danbro.app.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tt.order.order.cart.data.repository.CartRepo;
import com.tt.order.payment.datamodel.model.RewardRedemption;
import io.reactivex.Observable;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;

/** Job L.61 rules: the order's type picks the status header, its tenders the cash tip, and its address the joined address lines. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsViewModelTest {

    @Test
    public void theOrderTypeTendersAndAddressShapeWhatTheTrackingScreenShows() {
        Context context = RuntimeEnvironment.getApplication();
        OrderDetailsViewModel pickup = orderAnswering("{\"txnOid\":5,\"deliveryType\":\"pickup\",\"currencyCode\":\"INR\",\"billAmount\":12.5,"
                + "\"tenderDetails\":[{\"tenderCode\":\"T8\",\"tenderValue\":5.0},{\"tenderCode\":\"T100\",\"tenderValue\":20.0}]}");
        assertEquals(context.getString(R.string.status_pickup), pickup.getStatusLabel().getValue());
        assertEquals(View.GONE, (int) pickup.getHeaderVisibility().getValue());
        assertEquals("INR 20.00", pickup.getTipText().getValue());
        assertEquals("INR 12.50", pickup.getTotalText().getValue());
        assertEquals(context.getString(R.string.default_order_status), pickup.getTitle().getValue());

        OrderDetailsViewModel delivery = orderAnswering("{\"txnOid\":6,\"deliveryType\":\"DELIVERY\",\"currentAppStatus\":\"On the way\",\"currencyCode\":\"INR\",\"billAmount\":30.0,"
                + "\"deliveryAddress\":{\"addressType\":\"Home\",\"cityName\":\"Pune\",\"state\":\"MH\",\"address\":\"12 Main St\",\"pincode\":\"411001\","
                + "\"houseNo\":\"Flat 4\",\"deliveryNote\":\"Ring twice\"}}");
        assertEquals(context.getString(R.string.status_delivery), delivery.getStatusLabel().getValue());
        assertEquals(View.VISIBLE, (int) delivery.getHeaderVisibility().getValue());
        assertEquals("On the way", delivery.getTitle().getValue());
        assertEquals("Home, Pune,MH,12 Main St,-411001", delivery.getAddress().getValue());
        assertEquals("Flat 4,", delivery.addressPart.getValue());
        assertEquals(context.getString(R.string.delivery_notes_prefix) + " Ring twice", delivery.deliveryNotes.getValue());
    }

    /** The view model as the tracking screen builds it, over a cart remote whose order-detail call answers with this order. */
    private static OrderDetailsViewModel orderAnswering(String order) {
        JsonObject body = JsonParser.parseString(order).getAsJsonObject();
        CartRepo.CartRemoteData remote = (CartRepo.CartRemoteData) Proxy.newProxyInstance(CartRepo.class.getClassLoader(),
                new Class<?>[] {CartRepo.CartRemoteData.class},
                (proxy, method, args) -> method.getName().equals("viewOrderDetail") ? Observable.just(Response.success(body)) : Observable.never());
        OrderDetailsViewModel vm = new OrderDetailsViewModel(new CartInteractor(remote, null));
        vm.loadOrder(new RewardRedemption());
        for (int i = 0; i < 500 && vm.getStatusLabel().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue(vm.getStatusLabel().getValue() != null);
        return vm;
    }
}
