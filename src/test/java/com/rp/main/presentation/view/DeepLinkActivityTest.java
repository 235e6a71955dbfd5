package com.rp.main.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.rp.login.presentation.view.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job A.3: a dynamic link opens the matching screen; orders need a login first. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    @Test
    public void routesALinkToItsScreenAndGatesOrdersBehindLogin() {
        Intent news = started("https://coffee.example/newsDetail?pressReleaseOid=7");
        assertEquals("com.tt.order.home.view.HomeActivity", news.getComponent().getClassName());
        assertEquals("news_details", news.getStringExtra("fragment_name"));
        assertEquals("7", news.getStringExtra("pressReleaseOid"));

        Intent orders = started("https://coffee.example/order");
        assertEquals(LoginActivity.class.getName(), orders.getComponent().getClassName());
    }

    private static Intent started(String link) {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class).putExtra("dynamicLink", link);
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, launch).create().get();
        return shadowOf(activity).getNextStartedActivity();
    }
}
