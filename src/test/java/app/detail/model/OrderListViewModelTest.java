package app.detail.model;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.pastorder.PastOrderFragment;
import app.pastorder.PastOrderFragmentTest;
import app.payment.ui.PaymentOptionFragmentTest;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Through the stand-in: My orders shows a customer's orders newest first by date; a customer with none is told so. */
@RunWith(RobolectricTestRunner.class)
public class OrderListViewModelTest {

    @After
    public void signOut() {
        PaymentOptionFragmentTest.signOut();
    }

    @Test
    public void ordersAreShownNewestFirstAndNoOrdersSaysSo() throws Exception {
        // Customer 1005's finished orders (data.json's order.history): 906 of October at Hazratganj, which the
        // stand-in serves first, and 905 of December at Gomti Nagar.
        PastOrderFragment orders = myOrders("1005");
        assertTrue(UserRun.until(() -> UserRun.texts(orders.getView()).contains("Danbro Hazratganj")));
        List<String> rows = UserRun.texts(orders.getView());
        assertTrue(rows.toString(), rows.indexOf("Danbro Gomti Nagar") >= 0 && rows.indexOf("Danbro Gomti Nagar") < rows.indexOf("Danbro Hazratganj"));

        // A customer who never ordered.
        PastOrderFragment none = myOrders("1006");
        String noOrders = RuntimeEnvironment.getApplication().getString(R.string.noOrders);
        assertTrue(UserRun.until(() -> UserRun.texts(none.getView()).contains(noOrders)));
    }

    private static PastOrderFragment myOrders(String customer) throws Exception {
        UserRun.device();
        PaymentOptionFragmentTest.signIn(customer);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "past_order_action")).setup().get();
        return (PastOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
