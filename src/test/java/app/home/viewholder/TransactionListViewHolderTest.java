package app.home.viewholder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.pastorder.PastOrderDetailFragment;
import app.pastorder.PastOrderFragmentTest;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.SplashActivity;
import com.rp.login.LoginRun;
import com.rp.main.UserRun;
import org.junit.After;
import androidx.lifecycle.ViewModelProvider;
import app.order.details.OrderDetailsViewModel;
import app.payment.ui.PaymentOptionFragmentTest;
import com.tt.order.order.order_tracking.presentation.view.fragment.OrderDetailFragment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import static org.junit.Assert.assertTrue;
import android.os.Looper;
import android.os.SystemClock;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.android.controller.ActivityController;

/** Home's cards, from the servers' stand-in: the live card opens a placed order's tracking, the orders card a finished order's detail and the past-order list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the app draws: the data-bound texts reach the screen
public class TransactionListViewHolderTest {

    /** From the launcher: a signed-in customer's Home shows the finished order the stand-in holds (data.json's order.history), which opens its detail. */
    @Test
    public void homeOrdersCardOpensTheFinishedOrdersDetail() throws Exception {
        LoginRun.logInFromLauncher("9876543212", "1357"); // the customer 1003
        BaseHomeActivity home = LoginRun.home;
        UserRun.tap(home.findViewById(R.id.home_fragment)); // back on Home, logged in
        View root = home.getWindow().getDecorView();
        PastOrderViewHolder[] card = new PastOrderViewHolder[1];
        // The order stands still: each of Home's later answers (rewards, news, social links) rebuilds the card's rows.
        assertTrue(waitLong(UserRun.steady(() -> {
            if ((card[0] = ordersCard(root)) == null && feed(root) != null) feed(root).scrollBy(0, root.getHeight() / 4); // as a user scrolls the feed
            RecyclerView orders = card[0] == null ? null : card[0].itemView.findViewById(R.id.recyclerView);
            return orders != null && orders.getChildCount() > 0 ? UserRun.place(orders.getChildAt(0)) : null;
        })));
        View order = ((RecyclerView) card[0].itemView.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("Danbro Hazratganj", ((TextView) order.findViewById(R.id.valueText)).getText().toString());

        UserRun.tap(order);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("DINE_ORDER_FEEDBACK", detail.getStringExtra("fragment_name"));
        assertEquals("903", detail.getStringExtra("txnOid"));
        HomeActivity opened = Robolectric.buildActivity(HomeActivity.class, detail).setup().get();
        Fragment[] shown = new Fragment[1];
        UserRun.until(() -> (shown[0] = opened.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)) instanceof PastOrderDetailFragment
                && UserRun.texts(shown[0].getView()).contains("1 × Masala Tea"));
        List<String> texts = UserRun.texts(shown[0].getView());
        assertTrue(texts.toString(), texts.contains("1 × Caffe Latte") && texts.contains("INR 241.50"));

        UserRun.tap(card[0].itemView.findViewById(R.id.subtitleView));
        assertEquals("past_order_action", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("fragment_name"));
    }

    /** From the Home live card: an order placed through the cart shows on the signed-in Home's live card, whose link opens its tracking. */
    @Test
    public void homeLiveCardOpensThePlacedOrdersTracking() throws Exception {
        PaymentOptionFragmentTest.placeLattes();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // the checkout's
        BaseHomeActivity home = launchHome();
        View root = home.getWindow().getDecorView();
        View[] link = new View[1];
        // The card opens 3 s after Home starts; with the cart empty it clears the card shown then, 100 ms on.
        // On a fast network the live orders come back before that: the clock stands (no frame moves it) until
        // they are on the card, which the clearing leaves.
        ShadowChoreographer.setPaused(true);
        ShadowLooper.idleMainLooper(homeStarted + 3000 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        ViewGroup coordinator = root.findViewById(R.id.coordinator);
        for (int i = 0; i < 250 && coordinator.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowChoreographer.setPaused(false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the clearing's 100 ms and a card's slide out
        waitLong(() -> (link[0] = liveOrderLink(root)) != null && link[0].isShown());
        assertTrue(UserRun.texts(root).toString(), UserRun.texts(root).contains("ORDER PLACED"));

        UserRun.tap(link[0]);
        Intent tracking = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("DINE_ORDER_CONFIRMATION", tracking.getStringExtra("fragment_name"));
        HomeActivity opened = Robolectric.buildActivity(HomeActivity.class, tracking).setup().get();
        Fragment shown = opened.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(shown instanceof OrderDetailFragment);
        OrderDetailsViewModel model = new ViewModelProvider(shown).get(OrderDetailsViewModel.class);
        UserRun.until(() -> model.getTotalText().getValue() != null);
        assertEquals("INR 315.00", model.getTotalText().getValue());
    }

    @After
    public void signOut() {
        LoginRun.clearDevice();
        PaymentOptionFragmentTest.signOut();
    }

    /** The clock when Home's page started. */
    private static long homeStarted;

    /** The launcher, then the home shell it opens. */
    private static BaseHomeActivity launchHome() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        ActivityController<BaseHomeActivity> shell = Robolectric.buildActivity(BaseHomeActivity.class, UserRun.nextActivity()).create();
        homeStarted = SystemClock.uptimeMillis(); // Home's page starts with the shell
        return shell.start().postCreate(null).resume().visible().get();
    }

    /** UserRun.until a few times over: Home's calls come one after another. */
    private static boolean waitLong(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 4; i++) if (UserRun.until(condition)) return true;
        return false;
    }

    /** The live card's link (the live-order snackbar's page). */
    private static View liveOrderLink(View view) {
        if (view instanceof TextView && view.getContext().getString(R.string.liveOrderLink).contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View link = liveOrderLink(((ViewGroup) view).getChildAt(i));
            if (link != null) return link;
        }
        return null;
    }

    /** The Home feed (the first list on the screen). */
    private static RecyclerView feed(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView feed = feed(((ViewGroup) view).getChildAt(i));
            if (feed != null) return feed;
        }
        return null;
    }

    /** The Home feed's orders card, once shown. */
    private static PastOrderViewHolder ordersCard(View view) {
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                RecyclerView.ViewHolder row = ((RecyclerView) view).getChildViewHolder(((RecyclerView) view).getChildAt(i));
                if (row instanceof PastOrderViewHolder) return (PastOrderViewHolder) row;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PastOrderViewHolder card = ordersCard(((ViewGroup) view).getChildAt(i));
                if (card != null) return card;
            }
        }
        return null;
    }
}
