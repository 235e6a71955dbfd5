package com.tt.order.about_us.presentation.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.lifecycle.MutableLiveData;
import app.order2.ApiResult;
import app.util.AppEvent;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.contact_us.data.AboutUsResponse;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job E.25: About_Us opens the about-us page, which shows the "About Us" entry of the response in its WebView. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    @Test
    public void showsTheAboutUsEntry() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "About_Us");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        AboutUsFragment page = (AboutUsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        AboutUsResponse response = new Gson().fromJson("{\"aboutUsList\":[{\"contentFor\":\"Terms\",\"content\":\"<p>terms</p>\"},"
                + "{\"contentFor\":\"About Us\",\"content\":\"<p>Since 1965</p>\"}]}", AboutUsResponse.class);
        ((MutableLiveData<ApiResult>) page.viewModel.getViewState()).setValue(ApiResult.withStatus(AppEvent.ABOUT_US_RESPONSE, response));

        assertEquals("<p>Since 1965</p>", shadowOf(page.binding.webView).getLastLoadDataWithBaseURL().data);
    }
}
