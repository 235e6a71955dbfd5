package com.tt.order.about_us.presentation.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job E.25: About_Us opens the about-us page, which loads from the servers' stand-in and shows its "About Us" entry in its WebView. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    @Test
    public void showsTheAboutUsEntry() throws Exception {
        UserRun.device();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "About_Us");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        AboutUsFragment page = (AboutUsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        UserRun.until(() -> shadowOf(page.binding.webView).getLastLoadDataWithBaseURL() != null);
        assertEquals(HomeData.text("aboutUs", 1, "content"), shadowOf(page.binding.webView).getLastLoadDataWithBaseURL().data);
    }
}
