/*
 * Tests the notification inbox from two entry points. The first logs in, compares the Home
 * toolbar's unread count with the home data's notification array, opens the inbox through the
 * bell's intent and reads the nested list. Each day row holds its own RecyclerView of
 * notifications. It then taps the first notification, checks the intent it starts, and reopens the
 * inbox to see that notification's status changed. The second calls the fragment's `onClick` with
 * a notification parsed from JSON and expects an error dialog with no navigation. After each test,
 * `LoginRun.clearDevice()` resets the login state.
 */
package app.notification.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ui.binding.AbstractToolbarBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.login.LoginRun;
import com.rp.main.UserRun;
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

/** NotificationList shows the campaign notifications the servers' stand-in answers by day, and tapping an unread FAQ one marks it read and opens the FAQ tab. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListFragmentTest {

    @Test
    public void listsNotificationsAndRoutesByType() throws Exception {
        // Logged in from the launcher, back on Home: the Home toolbar's bell, beside the unread count, opens the inbox.
        LoginRun.logInFromLauncher("9876545104", "1357");
        // Taps the Home tab so that Home's toolbar is the one shown before its binding is looked
        // up.
        UserRun.tap(LoginRun.home.findViewById(R.id.home_fragment));
        View root = LoginRun.home.getWindow().getDecorView();
        AbstractToolbarBinding toolbar = HomeData.shown(root, AbstractToolbarBinding.class);
        UserRun.until(() -> toolbar.notificationCount.isShown() && toolbar.notificationCount.getText().length() > 0); // once the count came
        // The expected count is the size of the `notifications` array in the home data.
        assertEquals(String.valueOf(HomeData.home().getAsJsonArray("notifications").size()), toolbar.notificationCount.getText().toString());
        UserRun.tap(toolbar.logedInLayout);
        // Robolectric only records started activities, so the test builds the inbox itself from
        // the recorded intent.
        Intent inbox = UserRun.nextActivity();
        assertEquals("notificationList", inbox.getStringExtra("fragment_name"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, inbox).setup().get();
        // The fragment placed in `fragmentContainer` is the one selected by the `fragment_name`
        // extra checked above.
        NotificationListFragment page = (NotificationListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        RecyclerView days = page.binding.listView;
        UserRun.until(() -> days.findViewHolderForAdapterPosition(0) != null); // laid out in the window
        // Each day's item view nests its own RecyclerView at some depth, and `innerList` digs it
        // out.
        RecyclerView rows = innerList((ViewGroup) days.findViewHolderForAdapterPosition(0).itemView);
        UserRun.until(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // The first day holds two notifications.
        assertEquals(2, rows.getAdapter().getItemCount());

        // The first is unread: the tap marks it read at the stand-in, then opens it.
        UserRun.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        // The one-element array lets the lambda hand back the intent, since lambdas may only
        // capture effectively final locals. Each poll consumes one recorded intent, so intents
        // without a component are dropped and the next is tried.
        Intent[] next = new Intent[1];
        UserRun.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        Intent opened = next[0];
        assertEquals(BaseHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("notificationList", opened.getStringExtra("COMING_FROM"));
        // The `source` extra carries the type of the first notification in the home data.
        assertEquals(HomeData.text("notifications", 0, "type"), opened.getStringExtra("source"));

        // The next list the inbox loads has it read.
        NotificationListFragment again = (NotificationListFragment) open().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Waits for the reopened screen's view model to hold a notification response. Events
        // carrying other data keep the wait going.
        UserRun.until(() -> again.viewModel.events.getValue() != null && again.viewModel.events.getValue().data instanceof NotificationResponse);
        NotificationResponse list = (NotificationResponse) again.viewModel.events.getValue().data;
        assertEquals("Read", list.getNotifications().get(0).getContents().get(0).getNotificationContent().getNotificationStatus());
    }

    @Test
    public void anOrderNotificationWithoutAnOrderIdShowsAnError() {
        HomeActivity activity = open();
        NotificationListFragment page = (NotificationListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // An order-type notification whose `id` is empty, passed straight to the click handler.
        page.onClick(new Gson().fromJson("{\"notificationId\":7,\"type\":\"My Transactions\",\"notificationStatus\":\"Read\",\"id\":\"\"}",
                NotificationContent.class));
        // Runs the posted work so that the error dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.titleId);
        assertEquals(activity.getString(R.string.errorTitle), title.getText().toString());
        // The same fragment is still in the container, so the click did not navigate.
        assertSame(page, activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
    }

    @org.junit.After
    public void signOut() {
        // Runs after each test, so the login of one test does not carry into the next.
        LoginRun.clearDevice();
    }

    /**
     * Opens the inbox directly by its `fragment_name` extra, without going through Home.
     */
    private static HomeActivity open() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "notificationList");
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }

    /**
     * Depth-first search that returns the first RecyclerView under `group`, or null when there is
     * none.
     */
    private static RecyclerView innerList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) return (RecyclerView) child;
            // A child subtree found to contain a RecyclerView is searched again to return that
            // match.
            if (child instanceof ViewGroup && innerList((ViewGroup) child) != null) return innerList((ViewGroup) child);
        }
        return null;
    }
}
