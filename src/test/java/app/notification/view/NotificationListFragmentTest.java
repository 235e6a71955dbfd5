package app.notification.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.order2.ApiResult;
import app.util.AppEvent;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.tt.order.home.view.HomeActivity;
import notification.model.NotificationContent;
import notification.model.NotificationResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job F.34: notificationList shows the campaign notifications by day, and a read FAQ one opens the FAQ tab. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListFragmentTest {

    @Test
    public void listsNotificationsAndRoutesByType() {
        HomeActivity activity = open();
        NotificationListFragment page = (NotificationListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        NotificationResponse response = new Gson().fromJson("{\"notifications\":[{\"notificationDate\":\"01-03-26\",\"contents\":["
                + "{\"createdTime\":\"2026-03-01 09:30:00\",\"notificationContent\":{\"notificationId\":5,\"type\":\"FAQ\",\"title\":\"New answers\",\"notificationStatus\":\"Read\"}},"
                + "{\"createdTime\":\"2026-03-01 08:00:00\",\"notificationContent\":{\"notificationId\":6,\"type\":\"Points Summary\",\"title\":\"Points\",\"notificationStatus\":\"Read\"}}]}]}", NotificationResponse.class);
        page.viewModel.events.setValue(ApiResult.withStatus(AppEvent.SUCCESS, response));
        RecyclerView days = page.binding.listView;
        days.measure(0, 0);
        days.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = innerList((ViewGroup) days.findViewHolderForAdapterPosition(0).itemView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(2, rows.getAdapter().getItemCount());

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("notificationList", opened.getStringExtra("COMING_FROM"));
        assertEquals("FAQ", opened.getStringExtra("source"));
    }

    @Test
    public void anOrderNotificationWithoutAnOrderIdShowsAnError() {
        HomeActivity activity = open();
        NotificationListFragment page = (NotificationListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        page.onClick(new Gson().fromJson("{\"notificationId\":7,\"type\":\"My Transactions\",\"notificationStatus\":\"Read\",\"id\":\"\"}",
                NotificationContent.class));
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.titleId);
        assertEquals(activity.getString(R.string.errorTitle), title.getText().toString());
        assertSame(page, activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
    }

    private static HomeActivity open() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "notificationList");
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }

    private static RecyclerView innerList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) return (RecyclerView) child;
            if (child instanceof ViewGroup && innerList((ViewGroup) child) != null) return innerList((ViewGroup) child);
        }
        return null;
    }
}
