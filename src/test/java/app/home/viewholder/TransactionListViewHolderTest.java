package app.home.viewholder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.banner.HomeAdapter;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.rp.home.data.model.request.HomeDataModel;
import com.tt.order.home.view.HomeActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import transactions.Transaction;

/** Job C.17: the home cards open a live order's tracking, a past order's feedback, and the past-order list. */
@RunWith(RobolectricTestRunner.class)
public class TransactionListViewHolderTest {

    @Test
    public void orderCardsOpenTrackingFeedbackAndPastOrders() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView feed = new RecyclerView(activity);
        feed.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(feed);
        HomeAdapter adapter = new HomeAdapter(activity, payload -> { });
        feed.setAdapter(adapter);
        List<Transaction> orders = List.of(new Gson().fromJson("{\"txnOid\":42,\"transactionId\":\"T42\",\"orderStatus\":\"ORDER_PLACED\",\"deliveryType\":\"DELIVERY\",\"store\":{\"storeOid\":7,\"storeName\":\"Main St\"}}", Transaction.class));
        adapter.updateItems(List.of(new HomeDataModel(403, orders, false)));
        layout(feed);

        firstCard(feed.getChildAt(0)).performClick();
        Intent tracking = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), tracking.getComponent().getClassName());
        assertEquals("DINE_ORDER_CONFIRMATION", tracking.getStringExtra("fragment_name"));
        assertEquals("42", tracking.getStringExtra("txnOid"));

        adapter.updateItems(List.of(new HomeDataModel(404, orders, false)));
        layout(feed);
        firstCard(feed.getChildAt(0)).performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals("DINE_ORDER_FEEDBACK", feedback.getStringExtra("fragment_name"));
        assertEquals("7", feedback.getStringExtra("STORE_ID"));

        feed.getChildAt(0).findViewById(R.id.subtitleView).performClick();
        assertEquals("past_order_action", shadowOf(activity).getNextStartedActivity().getStringExtra("fragment_name"));
    }

    private static View firstCard(View row) {
        RecyclerView cards = row.findViewById(R.id.recyclerView);
        layout(cards);
        return cards.getChildAt(0);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 8000);
    }
}
